/*
 * Gesture callbacks that toggle a ClipsViewer's animator. A press while the viewer is SCROLLING
 * moves it to FLINGING, marks the animator pressed and animates toward 0.9. A later scroll while
 * FLINGING unmarks it and animates back.
 */
package app.ui;

import android.view.MotionEvent;

public final class PressScaleGestureListener extends GestureListenerBase {
   public final ClipsViewer viewer;

   public PressScaleGestureListener(ClipsViewer viewer) {
      this.viewer = viewer;
   }

   @Override
   public final boolean onDown(MotionEvent event) {
      ClipsViewer current = this.viewer;
      if(current.state == Constants2.SCROLLING) {
         current.state = Constants2.FLINGING;
         PropertyAnimator animator = current.animator;
         animator.pressed = true;
         animator.animateTo(0.9D);
      }

      // Returns true on every press, whatever the state.
      return true;
   }

   @Override
   public final boolean onScroll(MotionEvent firstEvent, MotionEvent currentEvent, float distanceX, float distanceY) {
      ClipsViewer current = this.viewer;
      if(current.state == Constants2.FLINGING) {
         PropertyAnimator animator = current.animator;
         animator.pressed = false;
         animator.animateBack();
      }

      return true;
   }
}
