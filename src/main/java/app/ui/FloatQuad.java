/*
 * Mutable holder of four floats and an index.
 */
package app.ui;

/** Float quad. */
public final class FloatQuad {
    public float first;
    public float second;
    public float third;
    public float fourth;
    public int index;
}
