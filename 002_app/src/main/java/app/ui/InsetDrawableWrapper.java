/*
 * InsetDrawable that keeps the InsetSpec it was built with. It reports no padding through
 * getPadding, and both minimum dimensions return -1 instead of coming from the wrapped drawable.
 */
package app.ui;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class InsetDrawableWrapper extends InsetDrawable {
   public final InsetSpec insetSpec;

   public InsetDrawableWrapper(Drawable drawable, InsetSpec insetSpec, int insetLeft, int insetTop, int insetRight, int insetBottom) {
      super(drawable, insetLeft, insetTop, insetRight, insetBottom);
      this.insetSpec = insetSpec;
   }

   @Override
   public final boolean getPadding(Rect padding) {
      return false;
   }

   @Override
   public final int getMinimumWidth() {
      return -1;
   }

   @Override
   public final int getMinimumHeight() {
      return -1;
   }
}
