/*
 * Drawable state with four public FloatValue3 slots, all left null by either constructor.
 */
package app.ui;

public final class QuadSlotState extends MatrixTransformableDrawable {
    public FloatValue3 first;
    public FloatValue3 second;
    public FloatValue3 third;
    public FloatValue3 fourth;

    public QuadSlotState() {}

    public QuadSlotState(int i) {}
}
