/*
 * Stateless class with a shared INSTANCE; the int constructor ignores its argument.
 */
package app.ui;

public final class SingletonHolderJ {
    public static final SingletonHolderJ INSTANCE = new SingletonHolderJ();

    public SingletonHolderJ() {
    }

    public SingletonHolderJ(int i) {
    }
}
