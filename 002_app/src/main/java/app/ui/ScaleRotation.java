/*
 * Value holder of X scale, Y scale and a rotation angle.
 */
package app.ui;

public final class ScaleRotation {
   public float scaleX;
   public float scaleY;
   public float rotation;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ScaleRotation) {
            ScaleRotation transform = (ScaleRotation)other;
            // Float.compare, unlike ==, treats NaN as equal to NaN and treats 0.0f and -0.0f as
            // different.
            if (Float.compare(this.rotation, transform.rotation) == 0
               && Float.compare(this.scaleX, transform.scaleX) == 0
               && Float.compare(this.scaleY, transform.scaleY) == 0) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Rotation is hashed first, then scale X and scale Y are folded in.
      return MapUtils.mixFloatBits(RepairRequestFailure.combineFloats(CollectionUtils.hashFloat(this.rotation), this.scaleX), this.scaleY);
   }
}
