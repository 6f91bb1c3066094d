/*
 * Mutable integer rectangle given by its left, top, right and bottom edges.
 */
package app.ui;

public final class ViewBounds3 {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
