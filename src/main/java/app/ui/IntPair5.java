/*
 * Immutable pair of ints with value-based equality and hashing.
 */
package app.ui;

public final class IntPair5 {
   public final int first;
   public final int second;

   public IntPair5(int first, int second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (!(other instanceof IntPair5)) {
            return false;
         }

         IntPair5 pair = (IntPair5)other;
         // Equal only when both first and second match.
         return this.first != pair.first ? false : this.second == pair.second ? result : false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // For (2, 3) the hash is 2 * 31 + 3 = 65.
      return this.first * 31 + this.second;
   }
}
