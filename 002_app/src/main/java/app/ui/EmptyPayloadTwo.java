/*
 * Field-less DwellState with a shared INSTANCE; the int argument is unused.
 */
package app.ui;

public final class EmptyPayloadTwo implements DwellState {
    public static final EmptyPayloadTwo INSTANCE = new EmptyPayloadTwo(0);

    public EmptyPayloadTwo() {}

    public EmptyPayloadTwo(int i) {}
}
