/*
 * Drawable state carrying six public FloatValue3 slots, first to sixth. Neither constructor
 * assigns them, so all start null.
 */
package app.ui;

public final class SixSlotState extends MatrixTransformableDrawable {
    public FloatValue3 first;
    public FloatValue3 fourth;
    public FloatValue3 second;
    public FloatValue3 sixth;
    public FloatValue3 third;
    public FloatValue3 fifth;

    public SixSlotState() {}

    public SixSlotState(int i) {}
}
