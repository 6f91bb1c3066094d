/*
 * Tracks the visibility of views through process-wide static state. Trackers are held in
 * viewStates under keys built by getViewKey. onImpression records viewability on a tracker and
 * resolves any pending visibility stored on it. onViewExited closes out a tracker with enough
 * queued entries, removes it, and hands its ImpressionData to the given listener. enterCount and
 * exitCount count these outcomes across all callers.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ImpressionTracker3 {
    /**
     * Every field is static, so any instance, including INSTANCE, works on the same maps, counters
     * and config.
     */
    public static final ImpressionTracker3 INSTANCE = new ImpressionTracker3(0);
    public static EventBuilder2 scheduler = null;
    public static boolean loggingEnabled = false;
    public static ImpressionListener listener = null;
    public static String lastKey = null;
    public static boolean trackingPaused = false;
    public static boolean initialized = false;
    /**
     * This class only reads and removes entries in this map.
     */
    public static java.util.Map viewStates = new LinkedHashMap();
    public static final java.util.Map pendingStates = new LinkedHashMap();
    public static int enterCount = 0;
    public static int exitCount = 0;
    public static ImpressionConfig config = new ImpressionConfig(false, false, false, false);
    public static int visibleCount = 0;
    public static int hitCount = 0;
    public static boolean keyedByView = false;
    public static boolean debugEnabled = false;
    public static WeakReference cachedViewRef;
    public static final MutableState visibleState = new ParcelableSnapshotMutableState(EmptyState10.DEFAULT, false);

    static {
        // The default configuration starts out active.
        config.active = true;
    }

    public ImpressionTracker3() {
    }

    public ImpressionTracker3(int i) {
    }

    public final int getImpressionCount(String viewId) {
        // The view is null here, so when keyedByView is set the key is built with a hash of 0. The
        // result is 0 when there is no tracker or no count.
        String key = getViewKey(null, viewId);
        ViewabilityTracker2 tracker = (ViewabilityTracker2) viewStates.get(key);
        if (tracker != null) {
            Number count = tracker.state.impressionCount;
            if (count != null) {
                return count.intValue();
            }
        }
        return 0;
    }

    @NeverInline
    public static final String getViewKey(View view, String baseKey) {
        int logId = view != null ? view.hashCode() : 0;
        // With keyedByView off, the view is ignored and every view with the same base key shares
        // one tracker.
        if (keyedByView) {
            return NumberExtensionsKt.prependString(baseKey, "_", logId);
        }
        return baseKey;
    }

    @NeverInline
    public static final boolean isTrackingEnabled() {
        ImpressionConfig current = config;
        // With the default config, both flags are false, so this returns false even though active
        // is true.
        return current.alwaysTrack || current.isDebug;
    }

    public final void onImpression(View view, Long timestampMs, String baseKey, long clientTime) {
        String key;
        if (baseKey == null || (key = getViewKey(view, baseKey)) == null) return;

        ViewabilityTracker2 tracker = (ViewabilityTracker2) viewStates.get(key);
        // An unknown key returns early, so enterCount is not incremented for it.
        if (tracker == null) return;

        // Recording is skipped only when both this tracker and global tracking are paused. The
        // enter count below still runs in that case.
        if (!(tracker.isPaused && trackingPaused)) {
            long timestamp = timestampMs != null ? timestampMs : System.currentTimeMillis();
            PendingVisibility pending = tracker.playbackTimer;
            // The pending visibility is cleared before use, so each one is recorded at most once.
            tracker.playbackTimer = null;

            // This covers no pending entry, or an impression earlier than the pending start. For
            // example, with startTimeMs 1000 and timestamp 900, only the current index is
            // recorded.
            if (pending == null || timestamp < pending.startTimeMs) {
                long monotonicTime = SystemClock.elapsedRealtime();
                ViewabilityTracker2.recordViewability(tracker, tracker.state.index, clientTime, timestamp, monotonicTime);
            } else {
                long startClientTime = pending.trackedAt;
                // With the same client time, the pending record alone stands for this impression
                // and keeps its own start and elapsed times.
                if (startClientTime == clientTime) {
                    ViewabilityTracker2.recordViewability(tracker, pending.index, clientTime, pending.startTimeMs, pending.elapsedAt);
                } else {
                    // With a different client time, the pending entry is recorded under its own
                    // client time first, then the current impression.
                    ViewabilityTracker2.recordViewability(tracker, pending.index, startClientTime, pending.startTimeMs, pending.elapsedAt);
                    long monotonicTime = SystemClock.elapsedRealtime();
                    ViewabilityTracker2.recordViewability(tracker, tracker.state.index, clientTime, timestamp, monotonicTime);
                }
            }
        }
        // Only impressions with an explicit timestamp are counted.
        if (timestampMs != null) {
            enterCount++;
        }
    }

    public final void onViewExited(ImpressionListener listener, String rawKey, String viewKey) {
        if (!keyedByView) {
            viewKey = rawKey;
        }
        ViewabilityTracker2 tracker = (ViewabilityTracker2) viewStates.get(viewKey);
        if (tracker == null) return;

        // A tracker that is already paused is dropped without telling the listener.
        if (tracker.isPaused) {
            viewStates.remove(viewKey);
            return;
        }

        if (listener != null) {
            ImpressionData state = tracker.state;
            List rawEvents = state.eventRecords;
            EventQueue eventQueue = state.eventQueue;
            // A tracker is closed out only when its queue holds at least two entries.
            int playCount = eventQueue != null ? eventQueue.entries.size() : 0;

            if (!tracker.isPaused && playCount >= 2) {
                // A recorded event with the looked-up name defers the exit.
                if (!(rawEvents instanceof Collection) || !rawEvents.isEmpty()) {
                    Iterator iterator = rawEvents.iterator();
                    while (iterator.hasNext()) {
                        String eventName = ((EventRecord) iterator.next()).name;
                        if (StringLookupTable.lookupString(370).equals(eventName)) {
                            // isPaused is false on this path, so isAttached becomes true and the
                            // tracker stays in viewStates.
                            tracker.isAttached = !tracker.isPaused;
                            return;
                        }
                    }
                }

                int currentIndex = state.index;
                long currentPosition = ViewabilityTracker2.getPosition(tracker, rawKey);
                long monotonicTime = SystemClock.elapsedRealtime();

                // The exit event is added before the flush, so it is included in flushedEvents.
                // The listener is called last, after the tracker has been removed and counted.
                ViewabilityTracker2.addEvent(tracker, "view_exited", currentIndex, currentPosition, monotonicTime);
                state.flushedEvents = ViewabilityTracker2.flushEvents(tracker);
                state.wasPaused = tracker.pausedTracking;
                state.eventQueue = null;
                state.exited = true;
                tracker.isPaused = true;
                viewStates.remove(viewKey);
                exitCount++;
                listener.onImpressionData(state);
                return;
            }
        }

        // Reaching here means isPaused is false, so the tracker stays registered and is marked
        // attached.
        tracker.isAttached = !tracker.isPaused;
    }
}
