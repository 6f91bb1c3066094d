/*
 * Folds each positive frame duration into the shared FrameStats total, count and last-frame slot;
 * zero or negative durations leave the stats untouched.
 */
package app.ui;

public final class FrameTimeRecorder implements FrameTimeListener {
    public final FrameStats stats;

    public FrameTimeRecorder(FrameStats stats) {
        this.stats = stats;
    }

    @Override
    public final void onDurationRecorded(long durationNanos) {
        if (durationNanos > 0) {
            FrameStats stats = this.stats;
            stats.totalDuration = durationNanos + stats.totalDuration;
            stats.frameCount++;
            stats.lastFrame.duration = durationNanos;
        }
    }
}
