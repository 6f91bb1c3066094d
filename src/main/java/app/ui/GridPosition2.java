/*
 * Value pair of a row and a column, with field-wise equality.
 */
package app.ui;

public final class GridPosition2 {
   public int row;
   public int column;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GridPosition2) {
            GridPosition2 position = (GridPosition2)other;
            if (this.row == position.row && this.column == position.column) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Example: row 2 and column 5 give 67. Row 1 with column 0 and row 0 with column 31 both
      // give 31, and equals still tells them apart.
      return this.row * 31 + this.column;
   }
}
