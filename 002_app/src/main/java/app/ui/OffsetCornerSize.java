/*
 * Wraps another AreaMeasurer and shifts its measurement by a fixed offset, clamping the sum so it
 * is never negative. The constructor throws when the inner measurer is itself an OffsetCornerSize,
 * so offsets never nest, and equality and hashing go by the inner measurer and the offset
 * together.
 */
package app.ui;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements AreaMeasurer {
   public final AreaMeasurer inner;
   public final float offset;

   public OffsetCornerSize(AreaMeasurer inner, float offset) {
      if(inner instanceof OffsetCornerSize) {
         throw ResultFactory.illegalArgument("adjustment");
      } else {
         (this).inner = inner;
         (this).offset = offset;
      }
   }

   @Override
   public final float measureArea(RectF bounds) {
      // Example: if inner measures 4 and offset is -6, the sum -2 is clamped to 0.
      return Math.max(0.0F, (this).inner.measureArea(bounds) + (this).offset);
   }

   @Override
   public final boolean equals(Object other) {
      boolean matches = true;
      boolean equal;
      if(this == other) {
         equal = matches;
      } else {
         compared: {
            if(other instanceof OffsetCornerSize) {
               OffsetCornerSize that = (OffsetCornerSize)other;
               if((this).inner.equals(that.inner) && (this).offset == that.offset) {
                  break compared;
               }
            }

            equal = false;
            return equal;
         }

         equal = matches;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{(this).inner, Float.valueOf((this).offset)});
   }
}
