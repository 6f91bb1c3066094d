/*
 * Measures the width a text range would take with the given paint, mapping range indices through
 * the starts and ends arrays.
 */
package app.ui;

import android.text.Layout;
import android.text.Spannable;
import android.text.TextPaint;

public final class SpannableTextMeasurer implements TextMeasurer {
   public final Spannable text;
   public final int[] starts;
   public final int[] ends;
   public final TextPaint paint;

   public SpannableTextMeasurer(Spannable text, TextPaint paint, int[] starts, int[] ends) {
      this.text = text;
      this.starts = starts;
      this.ends = ends;
      this.paint = paint;
   }

   @Override
   public final float measure(int start, int end) {
      // end is exclusive, so measure(2, 5) measures from starts[2] to ends[4]. end must be at
      // least 1.
      return Layout.getDesiredWidth(this.text, this.starts[start], this.ends[end - 1], this.paint);
   }
}
