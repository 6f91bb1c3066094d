/*
 * Records timing snapshots for each id when a surface is entered and exited, then turns a matching
 * pair into a flat map of durations. onEnterSurface and onExitSurface each store a SessionTracker
 * snapshot under the caller's id. getTimings later takes both snapshots for that id and compares
 * them, key by key, with a fresh snapshot taken at call time. For a given id, getTimings must run
 * after both callbacks, or it returns an empty map.
 */
package app.ui;

import android.util.LruCache;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class SurfaceTimingLogger implements SurfaceTimingSink {
    /**
     * Keyed by the id passed to onEnterSurface and capped at 30 ids, so an id whose snapshot is
     * evicted before getTimings runs yields no timings; exitSnapshots works the same way for
     * onExitSurface.
     */
    public final LruCache enterSnapshots = new LruCache(30);
    public final LruCache exitSnapshots = new LruCache(30);
    public final SessionTracker sessionTracker;
    public final int surfaceId;

    public SurfaceTimingLogger(SessionTracker sessionTracker, int i) {
        this.sessionTracker = sessionTracker;
        this.surfaceId = i;
    }

    @Override
    public final HashMap getTimings(int i) {
        TimingEvent timingEvent = TimingEvent.AFTER_EXIT_SURFACE;
        SessionTracker sessionTracker = this.sessionTracker;
        // The after-exit snapshot is taken on every call, even when no pair is found, and its
        // entries supply the after values.
        TimingSnapshot snapshot = SessionTracker.snapshot(timingEvent, sessionTracker, this.surfaceId, false);
        HashMap hashMap = new HashMap();
        // Both removes run before the null check, so one call uses up the id's enter and exit
        // snapshots even when only one of them exists.
        TimingSnapshot timingSnapshot = (TimingSnapshot) this.enterSnapshots.remove(Integer.valueOf(i));
        TimingSnapshot timingSnapshot2 = (TimingSnapshot) this.exitSnapshots.remove(Integer.valueOf(i));
        if (timingSnapshot == null || timingSnapshot2 == null) {
            return hashMap;
        }
        HashMap hashMap2 = new HashMap();
        // The exit and after-exit entries are indexed by key so each enter entry finds its partner
        // in one lookup; if a snapshot holds a key twice, the later entry wins.
        Iterator it = ((Collection) timingSnapshot2.entries).iterator();
        while (it.hasNext()) {
            TimingEntry timingEntry = (TimingEntry) it.next();
            hashMap2.put(timingEntry.key, timingEntry);
        }
        HashMap hashMap3 = new HashMap();
        Iterator it2 = ((Collection) snapshot.entries).iterator();
        while (it2.hasNext()) {
            TimingEntry timingEntry2 = (TimingEntry) it2.next();
            hashMap3.put(timingEntry2.key, timingEntry2);
        }
        Iterator it3 = ((Collection) timingSnapshot.entries).iterator();
        while (it3.hasNext()) {
            TimingEntry timingEntry3 = (TimingEntry) it3.next();
            TimestampedEntry4 timestampedEntry4 = timingEntry3.key;
            // Entries under the three excluded keys, and enter keys with no exit entry, add
            // nothing to the result.
            if (timestampedEntry4 != TimestampedEntry4.EXCLUDED_KEY_1 && timestampedEntry4 != TimestampedEntry4.EXCLUDED_KEY_2 && timestampedEntry4 != TimestampedEntry4.EXCLUDED_KEY_3) {
                TimingEntry timingEntry4 = (TimingEntry) hashMap2.get(timestampedEntry4);
                if (timingEntry4 != null) {
                    // The suffix joins the key's name and formatted index, and the start, end,
                    // accum and after names are each prefixed onto it.
                    String concat = StringConcat.concat("_", timestampedEntry4.getName(), "_", LabelFormatter.format(timestampedEntry4.index));
                    long timestamp = timingEntry3.timestamp();
                    long timestamp2 = timingEntry4.timestamp();
                    hashMap.put(StringConcat.prefixed("start", concat), Long.valueOf(timestamp));
                    hashMap.put(StringConcat.prefixed("end", concat), Long.valueOf(timestamp2));
                    // Example: a start timestamp of 100 and an end of 160 give an accum of 60; an
                    // after-exit entry at 175 then gives an after of 15.
                    hashMap.put(StringConcat.prefixed("accum", concat), Long.valueOf(timestamp2 - timestamp));
                    TimingEntry timingEntry5 = (TimingEntry) hashMap3.get(timestampedEntry4);
                    if (timingEntry5 != null) {
                        // after is written only when the after-exit snapshot holds the same key,
                        // and it is measured from the exit timestamp.
                        hashMap.put(StringConcat.prefixed("after", concat), Long.valueOf(timingEntry5.timestamp() - timestamp2));
                    }
                }
            }
        }
        return hashMap;
    }

    @Override
    public final void onEnterSurface(int i, boolean z, boolean z2, boolean z3) {
        TimingEvent timingEvent = TimingEvent.ENTER_SURFACE;
        SessionTracker sessionTracker = this.sessionTracker;
        TimingSnapshot snapshot = SessionTracker.snapshot(timingEvent, sessionTracker, this.surfaceId, false);
        this.enterSnapshots.put(Integer.valueOf(i), snapshot);
    }

    @Override
    public final void onExitSurface(int i) {
        TimingEvent timingEvent = TimingEvent.EXIT_SURFACE;
        SessionTracker sessionTracker = this.sessionTracker;
        TimingSnapshot snapshot = SessionTracker.snapshot(timingEvent, sessionTracker, this.surfaceId, false);
        this.exitSnapshots.put(Integer.valueOf(i), snapshot);
    }
}
