/*
 * Holds a shared instance and a static no-op SheetState4 default.
 */
package app.ui;

public final class ValueHolder2 {
    public static final ValueHolder2 instance = new ValueHolder2(0);
    public static final SheetState4 handler = new NoOpCallbacks();

    public ValueHolder2() {}

    public ValueHolder2(int i) {}
}
