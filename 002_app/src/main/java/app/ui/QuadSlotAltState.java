/*
 * Holds four FloatValue3 slots on a matrix-transformable drawable; both constructors leave all
 * four unset.
 */
package app.ui;

public final class QuadSlotAltState extends MatrixTransformableDrawable {
    public FloatValue3 first;
    public FloatValue3 fourth;
    public FloatValue3 second;
    public FloatValue3 third;

    public QuadSlotAltState() {}

    public QuadSlotAltState(int i) {}
}
