/*
 * Stateless class with a shared INSTANCE; the int constructor ignores its argument.
 */
package app.ui;

public final class SingletonHolderB {
    public static final SingletonHolderB INSTANCE = new SingletonHolderB();

    public SingletonHolderB() {
    }

    public SingletonHolderB(int i) {
    }
}
