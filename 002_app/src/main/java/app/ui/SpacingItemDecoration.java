/*
 * Sets item offsets in one of two ways, chosen by mode. Mode 0 starts from the default insets and
 * gives a left offset only to the first item. Any other mode sets the right offset on every item
 * and leaves the other sides as they were.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerItemDecoration {
   public final int mode;
   public final int spacing;

   public SpacingItemDecoration(int spacing, int mode) {
      this.mode = mode;
      this.spacing = spacing;
   }

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerState state, RecyclerView parent) {
      switch(this.mode) {
      case 0:
         ComposeLambdaFactory.applyDefaultInsets(0, outRect, view, parent);
         if (RecyclerView.A02(view) == 0) {
            // With spacing 12, position 0 gets (12, 0, 0, 0) and every later item gets all zeros.
            outRect.set(this.spacing, 0, 0, 0);
         } else {
            outRect.set(0, 0, 0, 0);
         }
         break;
      default:
         Preconditions.requireNonNull(outRect);
         outRect.right = this.spacing;
      }

   }
}
