/*
 * Provides shape-based sample counts, a black anti-aliased Paint with clamped alpha, and 24
 * unit-circle points built once at class load.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CirclePaths {

   public static final List unitCircle;


   /**
    * Returns 0 when count or size is not positive. Otherwise scale * count / size is clamped
    * between the smaller and larger shape factor times count, and a positive result is rounded to
    * at least 1. Example: scale 2, count 10 and size 4 give 5, which stays inside 2..10 for
    * factors 0.2 and 1.
    */
   public static final int computeSampleCount(ShapeType shape, float size, int count) {
      int samples = 0;
      Preconditions.checkIndex(shape, 0);
      if(count > 0 && !(size <= 0.0F)) {
         float countValue = (float)count;
         float scaled = shape.scale * (countValue / size);
         float widthFactor = shape.widthFactor;
         float heightFactor = shape.heightFactor;
         float clamped = CoerceKt.coerceInFloat(scaled, Math.min(widthFactor, heightFactor) * countValue, Math.max(widthFactor, heightFactor) * countValue);
         if(!(clamped <= 0.0F)) {
            samples = Math.max(1, BottomSheetHeight.round(clamped));
         }
      }

      return samples;
   }

   public static final Paint alphaPaint(float alpha) {
      Paint paint = new Paint(1);
      // An alpha of 1.2 gives 306, which is capped to 255; a negative alpha gives 0.
      int scaled = BottomSheetHeight.round(255.0F * alpha);
      int clamped;
      if(scaled < 0) {
         clamped = 0;
      } else if(scaled > 255) {
         clamped = 255;
      } else {
         clamped = scaled;
      }

      paint.setColor(Color.argb(clamped, 0, 0, 0));
      return paint;
   }

   static {
      IntRange4 range = CoerceKt.zeroUntil(24);
      ArrayList points = ListFactory2.newListFor(range);
      Iterator iterator = range.iterator();

      while(iterator.hasNext()) {
         // Index i maps to i/24 of a full turn, so the points step by 15 degrees.
         double angle = ComposeUtils2.unwrapSelectorId(iterator) / 24.0D * 2.0D * 3.141592653589793D;
         float x = (float)Math.cos(angle);
         ComposeUtils.addUnitPoint(x, (float)Math.sin(angle), points);
      }

      unitCircle = points;
   }

}
