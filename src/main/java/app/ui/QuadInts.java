/*
 * Holds four ints named left, top, right and bottom.
 */
package app.ui;

public final class QuadInts {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
