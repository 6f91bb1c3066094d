/*
 * Stateless holder exposing a shared INSTANCE; the int constructor ignores its argument.
 */
package app.ui;

public final class NoOpListener12 {

    public static final NoOpListener12 INSTANCE = new NoOpListener12(0);

    public NoOpListener12() {}

    public NoOpListener12(int i) {}
}
