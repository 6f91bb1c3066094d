/*
 * A mutable record of a start time, an end time and a count, compared by value across all three
 * fields.
 */
package app.ui;

public final class Checkpoint {
   public long startMillis;
   public long endMillis;
   public int count;

   @Override
   public boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof Checkpoint) {
            Checkpoint that = (Checkpoint)obj;
            TimeSpanCompanion companion = TimeSpan.COMPANION;
            if (this.startMillis == that.startMillis
               && this.endMillis == that.endMillis
               && this.count == that.count) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      TimeSpanCompanion companion = TimeSpan.COMPANION;
      // The start hash is fed into the end-hash combiner, and count is added last without a
      // multiplier. Raising count from 3 to 4 therefore raises the hash by exactly one.
      return this.count + MapFactory.hashLongCombine(this.endMillis, MapUtils.hashLong(this.startMillis));
   }
}
