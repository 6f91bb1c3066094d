/*
 * Holds a row and a column with row and column spans, all ints.
 */
package app.ui;

public final class QuadIndex {
    public int row;
    public int column;
    public int rowSpan;
    public int columnSpan;
}
