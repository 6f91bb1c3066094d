/*
 * Defers playback callbacks by posting tasks to the host's handler, so the work runs when the
 * handler processes them rather than inside the callback.
 */
package app.ui;

public final class PostingListener implements PlaybackListener {
    public final PostingHost host;
    public final long timestamp;
    public boolean posted;

    public PostingListener(PostingHost postingHost, long j) {
        this.host = postingHost;
        this.timestamp = j;
    }

    @Override
    public final void onClockUpdate(PlaybackClock playbackClock) {
        this.host.handler.post(new ClockUpdateTask((MediaPeriod) playbackClock, this));
    }

    @Override
    public final void onPeriodChanged(MediaPeriod mediaPeriod) {
        // posted is set at callback time, before the posted task has run.
        this.posted = true;
        this.host.handler.post(new PeriodEndTask(mediaPeriod, this));
    }
}
