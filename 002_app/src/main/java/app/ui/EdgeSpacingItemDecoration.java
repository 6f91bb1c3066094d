/*
 * Sets horizontal spacing between RecyclerView items. Every item except the first gets the spacing
 * on its leading side, and there are no vertical offsets.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EdgeSpacingItemDecoration extends RecyclerItemDecoration {
   public int spacing;

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerState state, RecyclerView parent) {
      ComposeLambdaFactory.applyDefaultInsets(0, outRect, view, parent);
      int position = RecyclerView.A02(view);
      outRect.top = 0;
      outRect.bottom = 0;
      int left;
      // With spacing 8, position 0 gets left 0 and position 3 gets left 8. In a right-to-left
      // layout the swap below moves that 8 to the right side.
      if (position == 0) {
         left = 0;
      } else {
         left = this.spacing;
      }

      outRect.left = left;
      ItemAdapterBase adapter = parent.A0I;
      // When there is no adapter, right keeps whatever the default insets call set.
      if (adapter != null) {
         adapter.getItemCount();
         outRect.right = 0;
      }

      // Mirror the horizontal offsets for right-to-left layouts.
      if (RtlUtils.isRtl(ViewUtils.getLayoutDirection(view))) {
         int oldLeft = outRect.left;
         outRect.left = outRect.right;
         outRect.right = oldLeft;
      }

   }
}
