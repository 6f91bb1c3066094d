/*
 * Keeps the 20 most recent LogEvents in a synchronized queue and passes each recorded event's
 * name, type and message to the listener when one is set.
 */
package app.ui;

import com.google.common.collect.EvictingQueue;
import com.google.common.collect.Synchronized$SynchronizedQueue;

import java.util.Queue;

public final class RecentEventLog {

    public static final ThreadLocal THREAD_LOCAL = new ThreadLocalFactory();

    public EventReporter2 listener;

    public Queue recentEvents;

    public RecentEventLog() {
        this.listener = null;
        // EvictingQueue drops its oldest element once it holds 20; the synchronized wrapper lets
        // threads add events concurrently.
        EvictingQueue queue = new EvictingQueue(20);
        this.recentEvents = new Synchronized$SynchronizedQueue(queue);
    }

    public final void record(LogEvent event) {
        this.recentEvents.add(event);
        EventReporter2 delegate = this.listener;
        if (delegate != null) {
            delegate.logTriple(event.name, event.type, event.message);
        }
    }

    public RecentEventLog(int i) {
    }
}
