/*
 * Mutable pair of row and column, with value equality over both.
 */
package app.ui;

public final class GridPosition extends PlaceholderMarkerO {
    public int column;
    public int row;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof GridPosition) {
            GridPosition otherPos = (GridPosition) other;
            if (this.row == otherPos.row && this.column == otherPos.column) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Row 2 and column 3 give 2 * 31 + 3 = 65; equal positions always hash alike.
        return (this.row * 31) + this.column;
    }
}
