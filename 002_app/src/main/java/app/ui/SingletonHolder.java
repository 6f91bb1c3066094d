/*
 * SingletonBase subclass with a mutable static instance slot and a separate fixed EMPTY_INSTANCE;
 * the int constructor ignores its argument.
 */
package app.ui;

public final class SingletonHolder extends SingletonBase {
    public static SingletonHolder instance;
    public static final SingletonHolder EMPTY_INSTANCE = new SingletonHolder(0);

    public SingletonHolder() {
    }

    public SingletonHolder(int i) {
    }
}
