/*
 * Emits trace markers, with or without a detail message, each stamped with the device uptime in
 * milliseconds. Both methods do nothing while the static sink is null, and otherwise pass the
 * event to TraceSink.emit.
 */
package app.ui;

import android.os.SystemClock;

public abstract class EventTrace {

    public static TraceSink sink;

    public static final void logMarker(String tag) {
        if (sink != null) {
            // Uptime leaves out deep sleep and restarts at boot, so these stamps can only be
            // compared within one boot.
            long snapshotClockTimestamp = SystemClock.uptimeMillis();
            MarkerEvent markerEvent = new MarkerEvent(snapshotClockTimestamp);
            markerEvent.name = tag;
            TraceSink.emit(markerEvent);
        }
    }

    public static final void logMarkerWithDetail(String tag, String message) {
        if (sink != null) {
            long snapshotClockTimestamp = SystemClock.uptimeMillis();
            DetailEvent detailEvent = new DetailEvent(snapshotClockTimestamp);
            detailEvent.name = tag;
            detailEvent.detail = message;
            TraceSink.emit(detailEvent);
        }
    }
}
