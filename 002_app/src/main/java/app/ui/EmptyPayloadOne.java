/*
 * Field-less DwellState with a shared INSTANCE; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyPayloadOne implements DwellState {
    public static final EmptyPayloadOne INSTANCE = new EmptyPayloadOne(0);

    public EmptyPayloadOne() {}

    public EmptyPayloadOne(int i) {}
}
