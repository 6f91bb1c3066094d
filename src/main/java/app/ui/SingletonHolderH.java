/*
 * Stateless class with a shared INSTANCE; the int constructor ignores its argument.
 */
package app.ui;

public final class SingletonHolderH {
    public static final SingletonHolderH INSTANCE = new SingletonHolderH();

    public SingletonHolderH() {
    }

    public SingletonHolderH(int i) {
    }
}
