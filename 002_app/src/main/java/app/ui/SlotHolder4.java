/*
 * A mutable pair of references, primary and secondary, with no logic of its own.
 */
package app.ui;

public final class SlotHolder4 {
    public FocusWindowContext primary;
    public CoroutineScopeHolder secondary;
}
