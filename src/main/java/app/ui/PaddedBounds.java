/*
 * Holds a rectangle's minimum and maximum float coordinates together with a padding amount.
 */
package app.ui;

public final class PaddedBounds {
    public float minX;
    public float minY;
    public float maxX;
    public float maxY;
    public float padding;
}
