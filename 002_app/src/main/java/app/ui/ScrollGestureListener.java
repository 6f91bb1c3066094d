/*
 * Gesture callbacks that move a ScrollHost's horizontal offset. A press stops any running fling, a
 * drag shifts the offset within 0 and the content range, and a fling hands the range, start offset
 * and velocity to the host's FlingState. The host's offset, flingState and scrollStarted fields
 * are read and written directly. Long press, show press and tap do nothing.
 */
package app.ui;

import android.view.MotionEvent;

public final class ScrollGestureListener extends GestureListenerBase {
    public final ScrollHost view;

    public ScrollGestureListener(ScrollHost view) {
        super();
        this.view = view;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        ScrollHost view = this.view;
        // A new touch halts an ongoing fling so the finger takes control from the current
        // position.
        if (view.flingState.running) {
            view.flingState.stop();
        }
        // With scrolling disabled the down event is not claimed.
        return view.scrollEnabled;
    }

    @Override
    public final boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        ScrollHost view = this.view;
        // The scrollable range, for example maxOffset 500 and minOffset 100 give 400.
        float contentLength = view.maxOffset - view.minOffset;
        // A fling is refused once the offset has reached the end of the range. At offset 0 it is
        // still allowed, because a fling may move forward.
        if (view.scrollEnabled && !(view.offset >= contentLength)) {
            FlingState flingState = view.flingState;
            flingState.range = contentLength;
            flingState.startOffset = view.offset;
            flingState.active = true;
            // The sign is flipped because the offset grows as content moves left, the same
            // direction in which onScroll adds distanceX.
            flingState.velocity = -velocityX;
            flingState.fling();
            return true;
        }
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onScroll(MotionEvent event, MotionEvent event1, float distanceX, float distanceY) {
        ScrollHost view = this.view;
        // distanceX is the previous x minus the current x, so dragging left by 30 px raises the
        // target by 30.
        float targetOffset = view.offset + distanceX;
        if (view.scrollEnabled) {
            // Bounds the target to the range. With a range of 400, offset 390 and distanceX 30,
            // the target 420 becomes 400.
            float newOffset = ViewHelpers.clamp(0.0f, view.maxOffset - view.minOffset, targetOffset);
            // At an edge the clamped value equals the current offset, so the event is not consumed
            // and no redraw happens.
            if (newOffset != view.offset) {
                if (!view.scrollStarted) {
                    ScrollListener listener = view.scrollListener;
                    if (listener != null) {
                        // The flag is set only when a listener exists and is never reset here, so
                        // the start notice fires at most once per host.
                        view.scrollStarted = true;
                        ListenerWrapper wrapper = (ListenerWrapper) listener;
                        ScrollCallback callback = wrapper.target.callback;
                        if (callback != null) {
                            callback.notifyScrollStarted(true);
                        }
                    }
                }
                view.offset = newOffset;
                // Redraw so the new offset shows up.
                view.invalidate();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        // Taps are left for other handlers.
        return false;
    }
}
