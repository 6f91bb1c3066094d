/*
 * Four edge flags that updateFlags only sets and never clears; copy returns an independent
 * snapshot.
 */
package app.ui;

import android.graphics.Rect;

public final class VisibilityFlags2 {
   public boolean topVisible;
   public boolean bottomVisible;
   public boolean leftVisible;
   public boolean rightVisible;

   public VisibilityFlags2() {
   }

   public final VisibilityFlags2 copy() {
      VisibilityFlags2 flags = new VisibilityFlags2(0);
      flags.topVisible = this.topVisible;
      flags.bottomVisible = this.bottomVisible;
      flags.leftVisible = this.leftVisible;
      flags.rightVisible = this.rightVisible;
      return flags;
   }

   /**
    * Skipped when either Rect is empty. Example: rect (0, 10, 100, 200) against bounds (0, 0, 100,
    * 200), in left, top, right, bottom order, sets bottom, left and right but leaves top as it
    * was, since 10 > 0.
    */
   public final void updateFlags(Rect rect, Rect bounds) {
      if (!rect.isEmpty() && !bounds.isEmpty()) {
         if (rect.top <= bounds.top) {
            this.topVisible = true;
         }

         if (rect.bottom >= bounds.bottom) {
            this.bottomVisible = true;
         }

         if (rect.left <= bounds.left) {
            this.leftVisible = true;
         }

         if (rect.right >= bounds.right) {
            this.rightVisible = true;
         }
      }

   }

   public VisibilityFlags2(int unused) {
   }
}
