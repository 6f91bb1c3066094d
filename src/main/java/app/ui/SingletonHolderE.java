/*
 * Stateless class with a shared INSTANCE; the int constructor ignores its argument.
 */
package app.ui;

public final class SingletonHolderE {
    public static final SingletonHolderE INSTANCE = new SingletonHolderE();

    public SingletonHolderE() {
    }

    public SingletonHolderE(int i) {
    }
}
