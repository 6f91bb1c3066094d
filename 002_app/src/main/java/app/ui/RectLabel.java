/*
 * Value type of a text, its bounds and a scale.
 */
package app.ui;

import android.graphics.RectF;

public final class RectLabel {

   public float scale;

   public RectF bounds;

   public String text;

   @Override
   public final boolean equals(Object other) {

      if (this != other) {
         // Float.compare treats two NaN scales as equal and 0.0 and -0.0 as different.
         return other instanceof RectLabel && Preconditions.areEqual(this.text, ((RectLabel)other).text) && Preconditions.areEqual(this.bounds, ((RectLabel)other).bounds) && Float.compare(this.scale, ((RectLabel)other).scale) == 0;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is built from text, then bounds, then scale, the same fields equals checks.
      return UiHelpers.mixFloatBits(CollectionUtils4.accumulateHash(this.bounds, CollectionUtils4.startStringHash(this.text)), this.scale);
   }


}
