/*
 * Turns vertical drags into claims by listeners. onDown resets the per-gesture state. The first
 * onScroll only marks the scroll as started; later ones, unless claimingDisabled is set, turn the
 * raw Y distance into a direction code and offer it to each listener through onKey. Listeners that
 * accept are added to activeListeners and set claimed. After that, each scroll passes the raw Y
 * distance to them through onScale and is consumed, while onFling records the Y velocity and
 * returns claimed.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.Iterator;
import java.util.List;

public final class GestureScrollListener implements GestureDetector.OnGestureListener {
    public float scrollDeltaY;
    public float flingVelocityY;
    public int touchSlop;
    public GestureDetector gestureDetector;
    public List activeListeners;
    public List listeners;
    public boolean scrollStarted;
    public boolean claimingDisabled;
    public boolean claimed;

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        this.scrollDeltaY = 0.0f;
        this.flingVelocityY = 0.0f;
        this.scrollStarted = false;
        this.claimed = false;
        this.activeListeners.clear();
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        this.flingVelocityY = f2;
        return this.claimed;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        Preconditions.checkIndex(motionEvent2, 1);
        int direction = 0;
        // A null start event never reaches the listeners; the call only marks the scroll as
        // started.
        if (motionEvent != null) {
            // Distance is measured from the gesture's start event, not from the per-callback
            // distance. For example, a start at 100, a current position of 130 and a slop of 24
            // give 30, which is past 24, so the direction is 2.
            float rawY = motionEvent2.getRawY() - motionEvent.getRawY();
            if (this.claimed) {
                this.scrollDeltaY = rawY;
                Iterator it = this.activeListeners.iterator();
                while (it.hasNext()) {
                    ((TouchListener4) it.next()).onScale(rawY);
                }
                return true;
            } else if (this.scrollStarted) {
                if (!this.claimingDisabled) {
                    float slop = this.touchSlop;
                    float distance = Math.abs(rawY);
                    // 2: moved down past the slop, 1: moved up past the slop, 0: within the slop
                    if (slop < distance && rawY > 0.0f) {
                        direction = 2;
                    } else if (slop < distance && rawY < 0.0f) {
                        direction = 1;
                    }
                    Iterator it2 = this.listeners.iterator();
                    // Every listener is offered the direction even after one accepts, so several
                    // listeners can claim the same gesture.
                    while (it2.hasNext()) {
                        TouchListener4 touchListener4 = (TouchListener4) it2.next();
                        if (touchListener4.onKey(direction)) {
                            this.claimed = true;
                            this.activeListeners.add(touchListener4);
                        }
                    }
                }
                return this.claimed;
            }
        }
        this.scrollStarted = true;
        return false;
    }
}
