/*
 * Mutable value holding a layout transform: opacity, scale, scaleY, horizontal translation,
 * rotation, pivot, stacking order and a flip flag. equals, hashCode and toString all cover every
 * field, so an instance stored as a map key or set member must not be changed while it is stored
 * there.
 */
package app.ui;

public final class LayoutTransform2 {
   public Float opacity;
   public float pivot;
   public float rotationDegrees;
   public float scale;
   public float scaleY;
   public float translationX;
   public boolean isFlipped;
   public int zIndex;

   /**
    * Defaults: no opacity, scale 1, scaleY 0, translationX 0, rotation 0, pivot 1, zIndex 0, and
    * not flipped.
    */
   public LayoutTransform2() {
      this((Float)null, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0, false);
   }

   public LayoutTransform2(Float opacity, float scale, float scaleY, float translationX, float rotationDegrees, float pivot, int zIndex, boolean isFlipped) {
      this.scale = scale;
      this.scaleY = scaleY;
      this.translationX = translationX;
      this.rotationDegrees = rotationDegrees;
      this.isFlipped = isFlipped;
      this.opacity = opacity;
      this.zIndex = zIndex;
      this.pivot = pivot;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof LayoutTransform2)) {
         return false;
      } else {
         LayoutTransform2 transform = (LayoutTransform2)other;
         // Floats are compared with Float.compare, so NaN matches NaN while 0.0 and -0.0 do not;
         // opacity may be null on either side.
         if(Float.compare(this.scale, transform.scale) == 0 && Float.compare(this.scaleY, transform.scaleY) == 0 && Float.compare(this.translationX, transform.translationX) == 0 && Float.compare(this.rotationDegrees, transform.rotationDegrees) == 0 && this.isFlipped == transform.isFlipped && Preconditions.areEqual(this.opacity, transform.opacity) && this.zIndex == transform.zIndex && Float.compare(this.pivot, transform.pivot) == 0) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds scale, scaleY, translationX, rotation, the flip flag, opacity, zIndex and pivot in
      // that order, multiplying by 31 between the integer steps.
      return UiHelpers.mixFloatBits(((HashUtils3.mixBoolean(this.isFlipped, HashUtils3.mixFloat(HashUtils3.mixFloat(HashUtils3.mixFloat(CoreUtils.hashFloat(this.scale), this.scaleY), this.translationX), this.rotationDegrees)) + HashUtils3.hashObjectOrZero(this.opacity)) * 31 + this.zIndex) * 31, this.pivot);
   }

   @Override
   public final String toString() {
      float scale = this.scale;
      float scaleY = this.scaleY;
      float translationX = this.translationX;
      float rotationDegrees = this.rotationDegrees;
      boolean isFlipped = this.isFlipped;
      Float opacity = this.opacity;
      int zIndex = this.zIndex;
      float pivot = this.pivot;
      // Builds the text from literal labels and pieces taken from the string tables, with pivot
      // appended last.
      return SharedHelpers2.appendFloatArg(StringTable5.getString(116), InteropHelpers.appendFloat("IgLayoutTransform(scale=", scale).append(StringTable5.getString(12)).append(scaleY).append(StringTable5.getString(16)).append(translationX).append(", rotationDegrees=").append(rotationDegrees).append(StringLookupTable.lookupString(82)).append(isFlipped).append(StringConstants.lookupString(62)).append(opacity).append(", zIndex=").append(zIndex), pivot);
   }
}
