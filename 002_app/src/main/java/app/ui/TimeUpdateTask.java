package app.ui;

/**
 * Defers a reportTimeRange call on the holder's analytics with the start and end milliseconds
 * captured here. Their order is not checked.
 */
public final class TimeUpdateTask implements Runnable {
    public final MediaCompositionHolder reporter;
    public final long startMs;
    public final long endMs;

    public TimeUpdateTask(MediaCompositionHolder reporter, long startMs, long endMs) {
        this.reporter = reporter;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public final void run() {
        reporter.analytics.reportTimeRange(startMs, endMs);
    }
}
