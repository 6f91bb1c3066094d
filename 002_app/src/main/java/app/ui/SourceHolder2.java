/*
 * Holds a shared instance and the default ActionDispatcher7 as a static source.
 */
package app.ui;

public final class SourceHolder2 {
    public static final SourceHolder2 instance = new SourceHolder2(0);
    public static final ActionDispatcher7 source = ActionDispatchers.DEFAULT;

    public SourceHolder2() {}

    public SourceHolder2(int i) {}
}
