/*
 * Holds a grid's column count and row count.
 */
package app.ui;

public final class GridSize {
   public int columnCount;
   public int rowCount;
}
