/*
 * Value key of an anchor rectangle with a row and an offset.
 */
package app.ui;

public final class PositionKey {

   public int offset;

   public int row;

   public BoundsRect anchor;

   @Override
   public final boolean equals(Object other) {

      if (this != other) {
         return other instanceof PositionKey && Preconditions.areEqual(this.anchor, ((PositionKey)other).anchor) && this.row == ((PositionKey)other).row && this.offset == ((PositionKey)other).offset;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // With an anchor hashing to 0, row 2 and offset 5 give (0 + 2) * 31 + 5 = 67.
      return (CollectionUtils4.hash(this.anchor) + this.row) * 31 + this.offset;
   }
}
