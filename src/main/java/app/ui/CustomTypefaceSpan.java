/*
 * A text span that sets its typeface on the paint both when drawing and when measuring, so the
 * measured width matches the drawn glyphs.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class CustomTypefaceSpan extends MetricAffectingSpan {
   public Typeface typeface;

   @Override
   public final void updateDrawState(TextPaint paint) {
      paint.setTypeface(this.typeface);
   }

   @Override
   public final void updateMeasureState(TextPaint paint) {
      paint.setTypeface(this.typeface);
   }
}
