/*
 * Dismisses the host's target when a fling moves downward far and fast enough; onDown accepts
 * every down event.
 */
package app.ui;

import android.view.MotionEvent;

public final class SwipeDismissGestureListener extends GestureListenerBase {
    public SwipeHost host;
    public int minDistance;
    public int minVelocity;

    @Override
    public final boolean onDown(final MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onFling(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
        RuntimeChecks.checkNotNullParameter(motionEvent2, 1);
        // Without a start event there is no distance to measure, so the fling is refused.
        if (motionEvent == null) {
            return false;
        }
        // Screen y grows downward, so a positive n3 means a downward move; for example, start y
        // 100 and end y 400 give 300.
        final float n3 = motionEvent2.getY() - motionEvent.getY();
        // Only a long enough, fast enough downward fling dismisses.
        if (Math.abs(n3) >= this.minDistance && Math.abs(n2) >= this.minVelocity && n3 > 0.0f) {
            DismissHelper.dismiss(this.host.target);
            return true;
        }
        return false;
    }
}
