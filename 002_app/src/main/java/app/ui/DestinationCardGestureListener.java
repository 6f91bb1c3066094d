/*
 * Gesture listener whose behaviour depends on kind. Kind 0 drives a DestinationCardContainer's
 * scrolled, expanded and callback state; every other kind passes touch coordinates to a CardHost
 * handler. onDown starts each gesture by clearing the container's flags, and onScroll and
 * onSingleTapUp then read them.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.dalnera.ads.destinationcard.DestinationCardContainer;

import kotlin.jvm.functions.Function0;

public final class DestinationCardGestureListener extends GestureDetector.SimpleOnGestureListener {
   public final int kind;
   public final Object target;

   public DestinationCardGestureListener(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   public boolean onDown(MotionEvent event) {
      switch (this.kind) {
         case 0:
            DestinationCardContainer container = (DestinationCardContainer)this.target;
            // Clearing both flags here lets each new gesture expand once and be clicked again.
            container.scrolled = false;
            container.expanded = false;
            break;
         default:
            Preconditions.checkNotNullValue(event);
            ((CardHost)this.target).handler.handleDown(event.getX(), event.getY());
      }

      return true;
   }

   public boolean onScroll(MotionEvent firstEvent, MotionEvent secondEvent, float distanceX, float distanceY) {
      Preconditions.checkNotNullParameter(secondEvent, 1);
      switch (this.kind) {
         case 0:
            DestinationCardContainer container = (DestinationCardContainer)this.target;
            container.scrolled = true;
            // Expands at most once per gesture: the container must be neither expanded nor locked,
            // the finger must be moving up, and the total upward travel from the first event must
            // exceed threshold. For example, first Y 500, current Y 380 and threshold 100 give 120
            // > 100, so the callback runs.
            if (!container.expanded && !container.locked && distanceY > 0.0F && firstEvent != null
               && firstEvent.getY() - secondEvent.getY() > container.threshold) {
               container.expanded = true;
               Function0 callback = container.callback;
               if (callback != null) {
                  callback.invoke();
               }
            }

            return false;
         default:
            ((CardHost)this.target).handler.handleDown(secondEvent.getX(), secondEvent.getY());
            return true;
      }
   }

   public boolean onSingleTapUp(MotionEvent event) {
      boolean handled;
      switch (this.kind) {
         case 0:
            DestinationCardContainer container = (DestinationCardContainer)this.target;
            // A gesture that scrolled is not treated as a click.
            if (container.scrolled) {
               return false;
            }

            handled = container.performClick();
            break;
         default:
            // Other kinds keep the base class result.
            handled = super.onSingleTapUp(event);
      }

      return handled;
   }
}
