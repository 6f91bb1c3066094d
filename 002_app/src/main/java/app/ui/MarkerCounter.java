/*
 * Holds a marker's start time and a running count, and reports that count as a quick-log event.
 */
package app.ui;

import com.facebook.quicklog.QuickEventImpl;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class MarkerCounter {
    /**
     * Starts at the constructor's i2 value.
     */
    public final AtomicInteger markerCount;
    public final int markerId;
    public final MarkerLogger markerLogger;
    public final long startTime;

    @NeverInline
    public MarkerCounter(MarkerLogger markerLogger, int i, int i2, long j) {
        this.startTime = j;
        this.markerId = i;
        this.markerLogger = markerLogger;
        this.markerCount = new AtomicInteger(i2);
    }

    public final void reportCount(final int i) {
        // The counter is reset before the enabled check, so it drops to zero even when logging is
        // off.
        markerCount.set(0);
        MarkerLogger markerLogger = this.markerLogger;
        long j = this.startTime;
        final QuickLogger quickLogger = markerLogger.quickLogger;
        if (QuickLogger.isEnabled(quickLogger)) {
            // The event carries the given count, the stored start time in milliseconds and a fixed
            // event id. Its extras tag it as a MARKER_COUNT report.
            QuickEventImpl newEvent = QuickLogger.newEvent(quickLogger, TimeUnit.MILLISECONDS, 27791726, i, j);
            QuickEventExtras quickEventExtras = newEvent.A0U;
            quickEventExtras.putString("type", "MARKER_COUNT");
            quickEventExtras.putInt("marker_count", i);
            quickLogger.executor.execute(newEvent);
            // Once the event has been handed to the executor, the logger's pending flag is
            // cleared.
            quickLogger.pending.set(false);
        }
    }
}
