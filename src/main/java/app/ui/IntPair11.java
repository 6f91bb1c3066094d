/*
 * Mutable row and column pair with value equality and a matching hash.
 */
package app.ui;

public final class IntPair11 {

  public int row;
  public int column;

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (other instanceof IntPair11) {
      final IntPair11 composite = (IntPair11) other;
      if ((row == composite.row) && (column == composite.column)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public int hashCode() {
      // Example: row 2 and column 3 hash to 65. Changing either field alters the hash.
      return row * 31 + column;
  }
}
