/*
 * Applies safe insets as margins on a FrameLayout. One flag leaves the margins untouched and
 * another zeroes the top margin. Insets are always reported as consumed, whatever the view type.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class InsetsListener implements InsetsListener2 {
  public final boolean skipBottom;
  public final boolean skipTop;
  public  InsetsListener(final boolean skipBottom, final boolean skipTop) {
    this.skipBottom = skipBottom;
    this.skipTop = skipTop;
  }
  @Override
  public final InsetsState onApplyInsets(final View v, final InsetsState insets) {
    final boolean skipBottom = this.skipBottom;
    final boolean skipTop = this.skipTop;
    // The insets are read before the type check, so this call happens for every view.
    final Insets4 safeInsets = ExperimentReader.getInsets(insets, 647);
      if (v instanceof FrameLayout) {
        // With skipBottom set, neither margin changes, not just the bottom one.
        if (!(skipBottom)) {
          final FrameLayout frameLayout = (FrameLayout)v;
          final ViewGroup.MarginLayoutParams marginLayoutParams = ExperimentReader.getMarginLayoutParams(frameLayout);
          marginLayoutParams.bottomMargin = safeInsets.bottom;
          int topMargin;
          // For example, safe insets with top 24 and bottom 48 and skipTop set give a top margin
          // of 0 and a bottom margin of 48.
          if (skipTop) {
            topMargin = 0;
          } else {
            topMargin = safeInsets.top;
          }
          marginLayoutParams.topMargin = topMargin;
        }
      }

    return InsetsState.CONSUMED;
  }
}
