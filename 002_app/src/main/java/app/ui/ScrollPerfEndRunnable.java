/*
 * Records a frame-ended event on the tracker. It does so only while the tracker reports scrolling
 * and its lastFrameTimeNanos is not -1.
 */
package app.ui;

public final class ScrollPerfEndRunnable implements Runnable {
    public final ScrollPerfTracker tracker;

    public ScrollPerfEndRunnable(final ScrollPerfTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        ScrollPerfTracker scrollTracker = this.tracker;
        int sessionId = ScrollPerfTracker.sSessionId;
        long lastFrameTimeNanos = scrollTracker.lastFrameTimeNanos;
        // Both checks must pass; a lastFrameTimeNanos of -1 skips the event even during a scroll.
        if (scrollTracker.isScrolling.get() && lastFrameTimeNanos != -1L) {
            scrollTracker.recordEvent("ScrollPerf.FrameEnded");
        }
    }
}
