/*
 * A SingletonBase subclass with no fields, exposed as one shared INSTANCE.
 */
package app.ui;

public final class EmptySingletonC extends SingletonBase {
    public static final EmptySingletonC INSTANCE = new EmptySingletonC(0);

    public EmptySingletonC() {}

    public EmptySingletonC(int i) {}
}
