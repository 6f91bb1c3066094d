/*
 * Stateless class with a shared INSTANCE; the int constructor ignores its argument.
 */
package app.ui;

public final class SingletonHolderG {
    public static final SingletonHolderG INSTANCE = new SingletonHolderG();

    public SingletonHolderG() {
    }

    public SingletonHolderG(int i) {
    }
}
