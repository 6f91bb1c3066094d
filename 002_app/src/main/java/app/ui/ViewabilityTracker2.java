/*
 * Records playback pause and viewability events for one impression into the shared ImpressionData.
 * addEvent appends to state.events, while insertEventSorted places an event in timestamp order. A
 * pause also stores its time and playback offset. recordViewability adds timing snapshots to a
 * lazily created ViewBuffer and inserts one viewability_changed event the first time it runs.
 * flushEvents drains that buffer into a summary string. The player is held through a weak
 * reference, so the tracker does not keep it alive.
 */
package app.ui;

import android.os.SystemClock;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class ViewabilityTracker2 {
    public final boolean pausedTracking;
    public final ImpressionData state;
    public Pair2 clock;
    public boolean isAttached;
    public boolean isPaused;
    public boolean isVisible;
    public Long lastPauseTime;
    public PendingVisibility playbackTimer;
    public int sessionCount;
    public final boolean trackingEnabled;
    public WeakReference<PlayerState2> viewRef;

    @NeverInline
    public ViewabilityTracker2(ImpressionData impressionState, PlayerState2 progressState, boolean trackingEnabled, boolean pausedTracking) {
        this.state = impressionState;
        this.trackingEnabled = trackingEnabled;
        this.pausedTracking = pausedTracking;
        this.viewRef = new WeakReference<>(progressState);
    }

    @NeverInline
    public static final void addEvent(ViewabilityTracker2 $this, String type, int id, long duration, long timestamp) {
        ImpressionData $this$eventBuffer = $this.state;
        $this$eventBuffer.events.add(new ViewEvent(type, id, timestamp, duration));
    }

    /**
     * The live player's position wins. Without it, only the media matching the last cached key is
     * read from the cached controller: other media give 0, and a cleared cache gives -1.
     */
    public static final long getCurrentPosition(ViewabilityTracker2 $this, String mediaId) {
        PlayerState2 progressState = $this.viewRef.get();
        int position;
        if (progressState == null) {
            if (!mediaId.equals(ImpressionTracker3.lastKey)) {
                return 0L;
            }
            Reference reference = ImpressionTracker3.cachedViewRef;
            if (reference == null) {
                return -1L;
            }
            PlayerController3 pos = (PlayerController3) reference.get();
            if (pos == null) {
                return -1L;
            }
            position = (int) pos.player.timeBase.currentMillis();
        } else {
            position = progressState.getPositionMs();
        }
        return position;
    }

    /**
     * Walks past every event stamped at or before the new one, so equal timestamps keep insertion
     * order. For example, inserting 5 into [3, 5, 8] places it before 8.
     */
    public static final void insertEventSorted(ViewEvent newEvent, ViewabilityTracker2 $this) {
        List events = $this.state.events;
        int index = 0;
        while (true) {
            int size = events.size();
            if (index < size) {
                ViewEvent viewEvent = (ViewEvent) events.get(index);
                if (viewEvent.timestamp <= newEvent.timestamp) {
                    ++index;
                } else {
                    if (index < 0) {
                        break;
                    }
                    events.add(index, newEvent);
                    return;
                }
            } else {
                break;
            }
        }
        // Reaching the end means no later event exists, so the new one is appended.
        events.add(newEvent);
    }

    public final void pauseTracking(String mediaId) {
        long pos = getCurrentPosition(this, mediaId);
        // elapsedRealtime is monotonic, so pause times are unaffected by wall-clock changes.
        long timestamp = SystemClock.elapsedRealtime();
        Long boxedTimestamp = timestamp;
        this.state.pauseTimes.add(boxedTimestamp);
        addEvent(this, "paused", state.sessionIndex, pos, timestamp);
        // The same boxed timestamp keys the offset map, tying each pause time to its playback
        // position.
        this.state.pauseOffsets.put(boxedTimestamp, pos);
    }

    public static final void recordViewability(ViewabilityTracker2 $this, int sessionId, long viewTimeMs, long durationMs, long timestamp) {
        ImpressionData $this$viewBuffer = $this.state;
        ViewBuffer buffer = $this$viewBuffer.buffer;
        if (buffer == null) {
            buffer = new ViewBuffer();
            $this$viewBuffer.buffer = buffer;
        }

        $this$viewBuffer.viewCount = RuntimeHelpers.countOrZero($this$viewBuffer.viewCount) + 1;
        if (buffer != null) {
            TimingSnapshot2 viewEntry = new TimingSnapshot2();
            // Times are scaled by 100. For example, a viewTimeMs of 250 stores 25000 as both
            // viewTime and totalTime.
            viewEntry.viewTime = (viewEntry.totalTime = viewTimeMs * 100L);
            long elapsed = viewEntry.elapsedTime = durationMs * 100L;
            viewEntry.endTime = -1L;
            viewEntry.deadline = -100L;
            // The deadline stays -100 unless the session id is at least 50 and tracking is
            // enabled; then it copies the scaled duration.
            if (sessionId >= 50 && $this.trackingEnabled) {
                viewEntry.deadline = elapsed;
            }

            buffer.add(viewEntry);
            // Only the first recorded view sets endTimestamp, clears isAttached and inserts the
            // viewability_changed event; later views only add snapshots.
            if (!$this$viewBuffer.viewReported) {
                $this$viewBuffer.viewReported = true;
                $this.isAttached = false;
                $this$viewBuffer.endTimestamp = timestamp;
                insertEventSorted(new ViewEvent("viewability_changed", sessionId, timestamp, viewTimeMs), $this);
            }
        }
    }

    public static final String flushEvents(ViewabilityTracker2 $this) {
        ImpressionData events = $this.state;
        ViewBuffer buffer = events.buffer;

        ArrayList pending;
        if (buffer != null) {
            pending = SharedUtils.newArrayList();
            buffer.queue.drainTo(pending);
        } else {
            pending = null;
        }

        events.drained = ObjectChecks.hasValue(events.buffer);

        String summary = null;
        // Without a buffer nothing is flushed and null is returned. Detailed summaries need both
        // the global config flag and trackingEnabled.
        if (pending != null) {
            events.flushed = true;
            boolean detailed = ImpressionTracker3.config.enabled && $this.trackingEnabled;
            summary = ViewBuffer.summarize(pending, pending.size(), detailed);
        }

        return summary;
    }
}
