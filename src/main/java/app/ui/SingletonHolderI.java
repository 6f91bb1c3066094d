/*
 * Stateless class with a shared INSTANCE; the int constructor ignores its argument.
 */
package app.ui;

public final class SingletonHolderI {
    public static final SingletonHolderI INSTANCE = new SingletonHolderI();

    public SingletonHolderI() {
    }

    public SingletonHolderI(int i) {
    }
}
