/*
 * Measures the glyph outline bounds of a string, drawing into a Paint, Path and RectF that the
 * caller supplies.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class TextPathMeasurer {
   public TextPathMeasurer() {
   }

   /**
    * Returns false and leaves bounds unchanged when the text gives an empty path; otherwise bounds
    * receives the path's computed bounds.
    */
   public static final boolean measureTextBounds(Paint paint, Path path, RectF bounds, String text) {
      paint.getTextPath(text, 0, text.length(), 0.0F, 0.0F, path);
      boolean found;
      if (!path.isEmpty()) {
         found = true;
         path.computeBounds(bounds, true);
      } else {
         found = false;
      }

      return found;
   }

   public TextPathMeasurer(int ignored) {
   }
}
