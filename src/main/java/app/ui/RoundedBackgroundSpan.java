/*
 * A replacement span that draws only a filled rectangle in place of its text and takes no
 * horizontal width. getSize raises the line ascent so the line has room for the bar's height plus
 * padding.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class RoundedBackgroundSpan extends ReplacementSpan {
   public int backgroundColor;
   public int height;
   public int padding;

   @Override
   public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      int previousColor = paint.getColor();
      paint.setColor(this.backgroundColor);
      // The bar is centred between the line's top and bottom, not on the baseline.
      float centerY = (top + bottom) / 2.0F;
      float halfHeight = (float) this.height / 2.0F;
      // The rectangle runs from the span's x to the right edge of the canvas, whatever the text
      // width is.
      canvas.drawRect(x, centerY - halfHeight, (float) canvas.getWidth(), centerY + halfHeight, paint);
      // Restoring the colour keeps the shared paint unchanged for the text drawn after this span.
      paint.setColor(previousColor);
   }

   @Override
   public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics) {
      if (fontMetrics != null) {
         // The ascent is the height plus padding on both sides, so height 20 with padding 4 gives
         // -28, with descent 0.
         int ascent = -(this.height + this.padding + this.padding);
         fontMetrics.ascent = ascent;
         fontMetrics.descent = 0;
         fontMetrics.top = ascent;
         fontMetrics.bottom = 0;
      }

      return 0;
   }
}
