/*
 * A SingletonBase subclass with no state, reached only through its static INSTANCE.
 */
package app.ui;

public final class EmptySingletonB extends SingletonBase {
    public static final EmptySingletonB INSTANCE = new EmptySingletonB(0);

    public EmptySingletonB() {}

    public EmptySingletonB(int i) {}
}
