/*
 * A text span that sets letter spacing for both drawing and measuring, scaled down as the text
 * size grows past baseSize.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
   public float baseSize;
   public float spacing;

   @Override
   public final void updateDrawState(TextPaint paint) {
      // The spacing is divided by the text size over baseSize. For example, spacing 0.1, base size
      // 10 and text size 20 give 0.1 / 2 = 0.05.
      paint.setLetterSpacing(this.spacing / (paint.getTextSize() / this.baseSize));
   }

   @Override
   public final void updateMeasureState(TextPaint paint) {
      paint.setLetterSpacing(this.spacing / (paint.getTextSize() / this.baseSize));
   }
}
