/*
 * Plain holder for row and column counts plus a GridSpec.
 */
package app.ui;

public final class GridLayoutState2 {
    public int rowCount;
    public int columnCount;
    public GridSpec layout;
}
