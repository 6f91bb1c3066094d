/*
 * Stateless class with a shared INSTANCE; the int constructor ignores its argument.
 */
package app.ui;

public final class SingletonHolderM {
    public static final SingletonHolderM INSTANCE = new SingletonHolderM();

    public SingletonHolderM() {
    }

    public SingletonHolderM(int i) {
    }
}
