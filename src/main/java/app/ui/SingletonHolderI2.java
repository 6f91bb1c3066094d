/*
 * Stateless class with a shared INSTANCE; the int constructor ignores its argument.
 */
package app.ui;

public final class SingletonHolderI2 {
    public static final SingletonHolderI2 INSTANCE = new SingletonHolderI2();

    public SingletonHolderI2() {
    }

    public SingletonHolderI2(int i) {
    }
}
