/*
 * Converts between Attachment2 bounds and android RectF, copying left, top, right and bottom
 * unchanged in both directions.
 */
package app.ui;

import android.graphics.RectF;

public abstract class RectFConverter2 {
   public static final RectF toRectF(Attachment2 bounds) {
      return new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
   }

   public static final Attachment2 toBounds(RectF rect) {
      return new Attachment2(rect.left, rect.top, rect.right, rect.bottom);
   }
}
