/*
 * A ratio, a payload and an index, compared by value. The float ratio uses Float.compare, so NaN
 * equals NaN while 0.0 and -0.0 differ.
 */
package app.ui;

public final class ProgressState {
   public float ratio;
   public ProgressPayload payload;
   public int index;

   @Override
   public boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof ProgressState) {
            ProgressState that = (ProgressState)obj;
            if (Float.compare(this.ratio, that.ratio) == 0 && this.index == that.index && Checks.areEqual(this.payload, that.payload)) {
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
      // The ratio hash plus the index is multiplied by 31, and then the payload hash is added.
      return (FloatHashes.firstFloatHash(this.ratio) + this.index) * 31 + HashParts.objectHash(this.payload);
   }
}
