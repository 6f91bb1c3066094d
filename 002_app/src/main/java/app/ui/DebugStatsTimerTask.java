/*
 * On each timer run it copies the view's current playback figures into a new FrameSample, stores
 * it in the view's ring buffer and asks the view to redraw. The copy and the index updates happen
 * while holding the view's monitor. The buffer stays consistent only if other code reading or
 * writing samples, writeIndex or oldestIndex locks the same view.
 */
package app.ui;

import com.dalnera.video.player.common.LiveVideoDebugStatsView;

import java.util.TimerTask;

public final class DebugStatsTimerTask extends TimerTask {
    public final LiveVideoDebugStatsView view;

    public DebugStatsTimerTask(LiveVideoDebugStatsView liveVideoDebugStatsView) {
        this.view = liveVideoDebugStatsView;
    }

    @Override
    public final void run() {
        final LiveVideoDebugStatsView liveVideoDebugStatsView = this.view;
        synchronized (liveVideoDebugStatsView) {
            FrameSample[] samples = liveVideoDebugStatsView.samples;
            int i = liveVideoDebugStatsView.writeIndex;
            final long timestampMs = liveVideoDebugStatsView.timestampMs;
            final long bitrate = liveVideoDebugStatsView.bitrate;
            final long bufferedMs = liveVideoDebugStatsView.bufferedMs;
            final long latencyMs = liveVideoDebugStatsView.latencyMs;
            final long droppedFrames = liveVideoDebugStatsView.droppedFrames;
            // A fresh sample per tick replaces the slot's old object rather than mutating it.
            FrameSample sample = new FrameSample();
            sample.timestampMs = timestampMs;
            sample.bitrate = bitrate;
            sample.bufferedMs = bufferedMs;
            sample.latencyMs = latencyMs;
            sample.droppedFrames = droppedFrames;
            samples[i] = sample;
            // Ring buffer: when the write index catches up with the oldest entry, drop that entry.
            int next = liveVideoDebugStatsView.writeIndex = (i + 1) % samples.length;
            int oldest = liveVideoDebugStatsView.oldestIndex;
            if (next == oldest) {
                // Example with length 4: oldest is 0, slot 3 is written and writeIndex wraps to 0,
                // which equals oldest, so oldest moves to 1 and the readable range 1..3 holds at
                // most length - 1 samples.
                liveVideoDebugStatsView.oldestIndex = (oldest + 1) % samples.length;
            }
        }
        // Called after the lock is released; postInvalidate schedules a redraw from this non-UI
        // Timer thread.
        liveVideoDebugStatsView.postInvalidate();
    }
}
