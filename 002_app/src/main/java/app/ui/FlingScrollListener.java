/*
 * Gesture callbacks that drive a CarouselController's vertical offset. Drags move the offset
 * directly. Flings start a Scroller whose end point is clamped to the controller's range and then
 * hand off to the controller's settle runnable.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

public final class FlingScrollListener extends GestureListenerBase {
   public final CarouselController controller;

   public FlingScrollListener(CarouselController controller) {
      this.controller = controller;
   }

   @Override
   public final boolean onFling(MotionEvent firstEvent, MotionEvent currentEvent, float velocityX, float velocityY) {
      CarouselController current = this.controller;
      Scroller scroller = current.scroller;
      // Stops any running fling so the new one starts from the current offset.
      scroller.forceFinished(true);
      ScrollRange range = current.range;
      // Negating velocityY matches onScroll, where an upward drag increases the offset. The bounds
      // are left open here and the final position is clamped just after.
      scroller.fling(0, range.offset, 0, -(int)velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
      int finalY = scroller.getFinalY();
      scroller.setFinalY(range.clamp(finalY));

      current.state = Constants2.FLINGING;
      View view = current.view;
      Runnable settleRunnable = current.settleRunnable;
      // Removing the runnable before posting it keeps at most one pending settle callback.
      view.removeCallbacks(settleRunnable);
      view.post(settleRunnable);
      return true;
   }

   @Override
   public final boolean onScroll(MotionEvent firstEvent, MotionEvent currentEvent, float distanceX, float distanceY) {
      CarouselController current = this.controller;
      current.state = Constants2.SCROLLING;
      // The int cast truncates toward zero; for example, offset 10 plus distance 2.7 gives 12.
      CarouselController.setOffset(current, (int)(current.range.offset + distanceY));
      return true;
   }
}
