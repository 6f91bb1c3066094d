/*
 * Keeps a list of event records that are appended under the queue's own monitor.
 */
package app.ui;

import android.os.Handler;
import android.os.SystemClock;

import java.util.List;

public final class EventQueue {
    public Handler handler;
    public List<EventRecord> events;

    public static final void addEvent(EventQueue eventQueue) {
        // Appends while holding the queue's monitor; events must already be non-null, or the add
        // throws NullPointerException.
        synchronized (eventQueue) {
            SystemClock.elapsedRealtime();
            EventRecord eventRecord = new EventRecord();
            eventQueue.events.add(eventRecord);
        }
    }
}
