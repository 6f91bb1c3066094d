package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapts a RecyclerView to the fling interface. The layout's A1c and A1b checks decide whether the
 * single velocity and scroll factor apply to the y axis or the x axis. A1c takes priority, and
 * when neither holds the factor is 0 and no fling starts.
 */
public final class RecyclerViewScroller implements FlingTarget {
  public final RecyclerView recyclerView;
  public  RecyclerViewScroller(final RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }
  @Override
  public final float getScrollFactor() {
    final RecyclerView recyclerView = this.recyclerView;
    float factor;
    if (recyclerView.A0L.A1c()) {
        factor = recyclerView.A01;
    } else {
      if (!recyclerView.A0L.A1b()) {
        return 0.0F;
      }
      factor = recyclerView.A00;
    }
    return -factor;
  }
  @Override
  public final boolean startFling(final float velocity) {
    final RecyclerView recyclerView = this.recyclerView;
    int velocityY;
    int velocityX;
    if (recyclerView.A0L.A1c()) {
      // Velocity is truncated before the zero test, so -0.5 becomes 0 and returns false without
      // stopping any fling in progress.
      velocityY = (int)velocity;
      velocityX = 0;
      if (velocityY == 0) {
        return false;
      }
    }
    else {
      if (!recyclerView.A0L.A1b()) {
        return false;
      }
      velocityY = 0;
      velocityX = (int)velocity;
      if (velocityX == 0) {
        return false;
      }
    }
    recyclerView.A0l();
    return RecyclerView.A0S(recyclerView, velocityX, velocityY, 0, Integer.MAX_VALUE);
  }
  @Override
  public final void stopFling() {
    recyclerView.A0l();
  }
}
