/*
 * Runnable that defers ScrollPerfTracker.startTracking for its tracker to whichever thread or
 * handler runs it.
 */
package app.ui;

public final class ScrollPerfStartRunnable implements Runnable {
    public final ScrollPerfTracker tracker;

    public ScrollPerfStartRunnable(final ScrollPerfTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        ScrollPerfTracker.startTracking(this.tracker);
    }
}
