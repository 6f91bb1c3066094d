/*
 * Stateless class with a shared INSTANCE; the int constructor ignores its argument.
 */
package app.ui;

public final class SingletonHolderL {
    public static final SingletonHolderL INSTANCE = new SingletonHolderL();

    public SingletonHolderL() {
    }

    public SingletonHolderL(int i) {
    }
}
