/*
 * Holder of left and top int positions, left non-final so it can be subclassed.
 */
package app.ui;

public class PositionBounds {
    public int left;
    public int top;
}
