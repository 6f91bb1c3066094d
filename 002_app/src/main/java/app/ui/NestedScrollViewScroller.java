/*
 * Adapts a NestedScrollView to the fling interface. The scroll factor is the view's vertical
 * factor negated. Starting a fling first stops any running one, and stopping aborts the animation
 * held in the view's A09 field.
 */
package app.ui;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollViewScroller implements FlingTarget {
  public final NestedScrollView scrollView;
  public  NestedScrollViewScroller(final NestedScrollView scrollView) {
    this.scrollView = scrollView;
  }
  @Override
  public final float getScrollFactor() {
    return -(scrollView.getVerticalScrollFactorCompat());
  }
  @Override
  public final boolean startFling(final float y) {
    if ((y == 0.0F)) {
      return false;
    } else {
      this.stopFling();
      // Velocity is truncated to int, so 0.9 passes the zero test, starts a fling with 0 and still
      // returns true.
      scrollView.A0A((int)y);
      return true;
    }
  }
  @Override
  public final void stopFling() {
    final NestedScrollView scrollView = this.scrollView;
    // Static read; the value is unused.
    final float unusedFactor = NestedScrollView.A0U;
      scrollView.A09.abortAnimation();
    }
  }
