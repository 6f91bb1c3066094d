/*
 * Tracks scroll distance during drags in static state shared by every caller, and reports it to
 * registered listeners when a fling is dispatched. updateDrag runs a small state machine: starting
 * a drag records the offset and item position, and releasing adds the distance moved since then to
 * accumulated. dispatchFling computes the total and pending distances, resets all state to idle,
 * then posts a ScrollRunnable2 on the UI thread of each attached listener that still has an
 * activity.
 */
package app.ui;

import android.app.Activity;

import java.util.Iterator;
import java.util.Set;

public abstract class FlingTracker
{
    public static int lastPosition;
    public static int startPosition;
    public static int accumulated;
    public static final Set listeners;
    public static Integer state;

    static {
        listeners = BundleUtils2.newLinkedHashSet();
        state = Constants2.STATE_IDLE;
    }

    public static final void dispatchFling(final int offset, final int itemSize, final int startOffset, final int position) {
        // Total distance is offset plus the whole items scrolled minus the start offset. Example:
        // offset 30, item size 100, position 3 and start offset 10 give 320.
        final int total = offset + itemSize * position - startOffset;
        int pending;
        if (FlingTracker.state == Constants2.STATE_DRAGGING) {
            // While a drag is still open, its unfinished distance is folded in. With lastPosition
            // 1, startPosition 50 and accumulated 20, the call above gives 30 + 200 - 50 + 20 =
            // 200.
            pending = offset + (position - FlingTracker.lastPosition) * itemSize - FlingTracker.startPosition + FlingTracker.accumulated;
        }
        else {
            pending = FlingTracker.accumulated;
        }
        // State is reset before listeners run, so the next drag starts from zero.
        FlingTracker.accumulated = 0;
        FlingTracker.lastPosition = 0;
        FlingTracker.startPosition = 0;
        FlingTracker.state = Constants2.STATE_IDLE;
        final Iterator iterator = FlingTracker.listeners.iterator();
        while (iterator.hasNext()) {
            final ScrollListener scrollListener = (ScrollListener)iterator.next();
            // Detached listeners and listeners without an activity are skipped but stay in the
            // set.
            if (scrollListener.isAttached) {
                final Activity activity = scrollListener.getActivity();
                if (activity == null) {
                    continue;
                }
                activity.runOnUiThread(new ScrollRunnable2(scrollListener, total, offset, pending));
            }
        }
    }

    public static final void updateDrag(final int offset, final int itemSize, final int position, final boolean dragging) {
        // In state 0, a drag update starts tracking and a release moves to STATE_RELEASED. In
        // state 1, further drag updates are ignored, and a release adds the drag's distance to
        // accumulated before moving to STATE_RELEASED. In any other state, a drag update starts
        // tracking and a release is ignored.
        final int current = FlingTracker.state.intValue();
        if (current != 0) {
            if (current != 1) {
                if (!dragging) {
                    return;
                }
                FlingTracker.state = Constants2.STATE_DRAGGING;
                FlingTracker.startPosition = offset;
                FlingTracker.lastPosition = position;
                return;
            }
            if (dragging) {
                return;
            }
            FlingTracker.accumulated += offset + (position - FlingTracker.lastPosition) * itemSize - FlingTracker.startPosition;
        }
        else if (dragging) {
            FlingTracker.state = Constants2.STATE_DRAGGING;
            FlingTracker.startPosition = offset;
            FlingTracker.lastPosition = position;
            return;
        }
        FlingTracker.state = Constants2.STATE_RELEASED;
    }
}
