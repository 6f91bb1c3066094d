/*
 * Stateless holder exposing a shared INSTANCE; the int constructor ignores its argument.
 */
package app.ui;

public final class NoOpCallbacks4 {

    public static final NoOpCallbacks4 INSTANCE = new NoOpCallbacks4(0);

    public NoOpCallbacks4() {}

    public NoOpCallbacks4(int i) {}
}
