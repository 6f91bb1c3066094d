/*
 * Coordinates refreshes of a ViewImpressionTracker target through a paused flag and an optional
 * pendingToken. The token methods act only when their argument equals the stored token, then call
 * dispatchUpdate. dispatchUpdate posts pendingTask to the shared mainHandler when not paused;
 * while paused, it enables the target and refreshes it at once.
 */
package app.ui;

import android.os.Handler;

public final class DelayedUpdateScheduler {
    public static final Handler mainHandler = ParcelObjectReader.createMainHandler();
    public Long pendingToken;
    public final Runnable pendingTask = new UpdateRunnable(this);
    public boolean paused;
    public ViewImpressionTracker target;

    /**
     * Without a target nothing happens. Any queued pendingTask is removed first, so a call
     * replaces a waiting run instead of adding another.
     */
    public static final void dispatchUpdate(DelayedUpdateScheduler delayedUpdateScheduler) {
        ViewImpressionTracker viewImpressionTracker = delayedUpdateScheduler.target;
        if (viewImpressionTracker != null) {
            Handler handler = mainHandler;
            Runnable runnable = delayedUpdateScheduler.pendingTask;
            handler.removeCallbacks(runnable);
            if (!delayedUpdateScheduler.paused) {
                handler.post(runnable);
                return;
            }
            viewImpressionTracker.enabled = true;
            ViewImpressionTracker.refreshVisibility(viewImpressionTracker);
        }
    }

    /**
     * With no stored token, or a j that differs from it, nothing changes: a stored token of 7 and
     * a j of 8 is ignored.
     */
    public final void resumeIfToken(long j) {
        Number number = this.pendingToken;
        if (number != null && j == number.longValue()) {
            this.paused = false;
            dispatchUpdate(this);
        }
    }

    public final void pauseIfToken(long j) {
        Number number = this.pendingToken;
        if (number != null && j == number.longValue()) {
            this.paused = true;
            dispatchUpdate(this);
        }
    }

    public final void clearIfToken(long j) {
        Number number = this.pendingToken;
        if (number != null && j == number.longValue()) {
            this.pendingToken = null;
            this.paused = false;
            dispatchUpdate(this);
        }
    }

    public final void setTarget(ViewImpressionTracker viewImpressionTracker) {
        this.target = viewImpressionTracker;
        // Any queued run is dropped when the target changes. A non-null target then gets enabled
        // derived from paused and is refreshed immediately.
        mainHandler.removeCallbacks(this.pendingTask);
        if (viewImpressionTracker != null) {
            viewImpressionTracker.enabled = MapFactory.isNonZero(this.paused ? 1 : 0);
            ViewImpressionTracker.refreshVisibility(viewImpressionTracker);
        }
    }
}
