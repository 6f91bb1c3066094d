/*
 * Drawable state with three FloatValue3 slots that both constructors leave null.
 */
package app.ui;

public final class TripleSlotState extends MatrixTransformableDrawable {
    public FloatValue3 first;
    public FloatValue3 second;
    public FloatValue3 third;

    public TripleSlotState() {}

    public TripleSlotState(int i) {}
}
