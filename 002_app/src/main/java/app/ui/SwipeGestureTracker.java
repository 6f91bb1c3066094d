package app.ui;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewParent;

import com.dalnera.common.session.UserSession;

/*
 * Tracks horizontal swipe gestures on a view.
 */
public final class SwipeGestureTracker {

    /**
     * Compared with raw event offsets, so it must be in the same pixel units as MotionEvent
     * coordinates.
     */
    public int touchSlop;
    public ViewParent parentContainer;

    // Velocity tracking
    public VelocityTracker velocityTracker;
    public EventPayload2 swipeState;
    public UserSession userSession;
    public boolean isDragging;
    public float downX;
    public float downY;

    /**
     * Records the starting position of the touch and starts velocity tracking.
     *
     * @param event The motion event.
     * @param view The view on which the motion occurred.
     * @param wrap The containing instance with swipe gesture state.
     */
    public static final void onTouchDown(MotionEvent event, View view, SwipeGestureTracker wrap) {
        wrap.downX = event.getX();
        wrap.downY = event.getY();
        event.getX();

        wrap.isDragging = false;
        ViewParent parent = view.getParent();
        wrap.parentContainer = parent;
        if (parent != null) {
            // The parent is kept from intercepting until the move is classified. classifyMove or
            // onTouchUp hands control back.
            parent.requestDisallowInterceptTouchEvent(true);
        }
        VelocityTracker tracker = wrap.velocityTracker;
        // A tracker left from an earlier gesture is recycled before a new one is obtained.
        if (tracker != null) {
            tracker.recycle();
        }
        VelocityTracker velocityTracker = VelocityTracker.obtain();
        wrap.velocityTracker = velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
    }

    /**
     * Checks if horizontal motion exceeds the touch slop, indicating a swipe sequence.
     *
     * @param event The motion event.
     * @param wrap The containing instance with swipe gesture state.
     * @return the classification of the move.
     */
    public static final Integer classifyMove(MotionEvent event, SwipeGestureTracker wrap) {
        float touchX = event.getX();
        float downX = wrap.downX;
        float touchY = event.getY();
        float downY = wrap.downY;
        float dX = touchX - downX;
        float dY = touchY - downY;
        float absDx = Math.abs(dX);
        float slop = wrap.touchSlop;

        // Horizontal means |dX| exceeds both the slop and |dY|. With a slop of 8: dX 10, dY 4 is
        // horizontal; dX 10, dY 12 is vertical and returns SELECTED; dX 5, dY 5 is undecided and
        // returns DEFAULT.
        if (absDx > slop && absDx > Math.abs(dY)) {
            // Horizontal gesture
            EventPayload2 eventPayload = wrap.swipeState;
            // A move to the right in phase 0 with the flag off does not start a drag. It falls
            // through and releases the parent.
            if (!(dX > 0.0F)
                    || eventPayload.phase != 0
                    || CollectionUtils4.isFeatureEnabled(
                        CollectionUtils4.sessionFlags(wrap.userSession),
                        36323826912479199L
                    )) {
                wrap.isDragging = true;
                event.getX();
                SystemClock.uptimeMillis();
                EventPayload2.emit(eventPayload, 138);
                return Constants2.ALTERNATE;
            }
        } else {
            if (!(Math.abs(dY) > slop)) {
                return Constants2.DEFAULT;
            }
        }
        // Let the parent intercept the touch again
        ViewParent parent = wrap.parentContainer;
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
        // Cleared so a later release does not touch the same parent again.
        wrap.parentContainer = null;
        return Constants2.SELECTED;
    }

    /**
     * Emits the end of a drag, if one was in progress.
     * Cleans up drag state and input blocks.
     *
     * @param event The motion event.
     * @param wrap The containing instance with swipe gesture state.
     * @return whether a drag was in progress.
     */
    public static final boolean onTouchUp(MotionEvent event, SwipeGestureTracker wrap) {
        boolean isDragging = wrap.isDragging;
        if (isDragging) {
            VelocityTracker velocityTracker = wrap.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.addMovement(event);
            }
            VelocityTracker velocityTracker2 = wrap.velocityTracker;
            if (velocityTracker2 != null) {
                // 1000 units gives velocity in pixels per second.
                velocityTracker2.computeCurrentVelocity(1000);
            }
            EventPayload2 eventPayload = wrap.swipeState;
            event.getX();
            VelocityTracker velocityTracker3 = wrap.velocityTracker;
            if (velocityTracker3 != null) {
                velocityTracker3.getXVelocity();
            }
            EventPayload2.emit(eventPayload, 141);
        }
        // This reset runs whether or not a drag happened, so every gesture ends with the parent
        // released and the tracker recycled.
        wrap.isDragging = false;
        ViewParent parent = wrap.parentContainer;
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
        wrap.parentContainer = null;

        VelocityTracker velocityTracker4 = wrap.velocityTracker;
        if (velocityTracker4 != null) {
            velocityTracker4.recycle();
        }
        wrap.velocityTracker = null;

        return isDragging;
    }
}
