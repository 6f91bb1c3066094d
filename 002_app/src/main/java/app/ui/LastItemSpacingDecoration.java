/*
 * Gives each RecyclerView child before the last one a right offset of 4 dp converted to pixels.
 * The left offset is forced to 0 after the defaults are applied.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LastItemSpacingDecoration extends BaseItemDecoration {
  public LastItemSpacingDecoration() {}

  @Override
  public void getItemOffsets(
      Rect outRect,
      View view,
      RecyclerState state,
      RecyclerView recyclerView) {
    ComposeLambdaFactory.applyDefaults(0, outRect, view, recyclerView);
    float displayDensity = CommonUtils.getDisplayDensity(view.getContext());
    float margin = 4; // DP
    // Example: density 2.75 gives 4 × 2.75 = 11 pixels. The cast drops any fraction.
    int spacing = (int) (displayDensity * margin);
    int childPosition = RecyclerView.A02(view);
    ItemAdapterBase adapter = recyclerView.A0I;
    // With no adapter the count is 0 and lastItemIndex is -1, so every child gets a right offset
    // of 0.
    int itemCount = adapter != null ? adapter.getItemCount() : 0;
    int lastItemIndex = itemCount - 1;
    if (childPosition >= lastItemIndex) {
      spacing = 0;
    }
    outRect.right = spacing;
    outRect.left = 0;
  }
}
