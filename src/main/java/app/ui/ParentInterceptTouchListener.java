/*
 * A shared touch listener with no state that only toggles its parent's disallow-intercept flag and
 * never consumes an event.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class ParentInterceptTouchListener implements View.OnTouchListener {
    public static final ParentInterceptTouchListener INSTANCE = new ParentInterceptTouchListener();

    // Keeps the parent from intercepting touches until the gesture ends or is cancelled.
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // ACTION_UP and ACTION_CANCEL let the parent intercept again.
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            // ACTION_MOVE and any other action leave the flag as ACTION_DOWN set it.
            if (actionMasked == MotionEvent.ACTION_UP
                    || actionMasked == MotionEvent.ACTION_CANCEL) {
                final ViewParent parent = view.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
            }
        } else {
            // A view with no parent skips the request.
            final ViewParent parent = view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
