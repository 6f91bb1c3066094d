/*
 * Field-less DwellState with one shared INSTANCE; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyPayloadThree implements DwellState {
    public static final EmptyPayloadThree INSTANCE = new EmptyPayloadThree(0);

    public EmptyPayloadThree() {}

    public EmptyPayloadThree(int i) {}
}
