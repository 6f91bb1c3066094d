/*
 * A SingletonBase subclass with no state, used through its one shared INSTANCE.
 */
package app.ui;

public final class EmptySingletonA extends SingletonBase {
    public static final EmptySingletonA INSTANCE = new EmptySingletonA(0);

    public EmptySingletonA() {}

    public EmptySingletonA(int i) {}
}
