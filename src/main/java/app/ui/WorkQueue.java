/*
 * Holds process-wide static state: an atomic id counter, a concurrent pending queue and a volatile
 * queued count, plus a shared instance.
 */
package app.ui;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkQueue {
    public static final AtomicInteger nextId;
    public static volatile ConcurrentLinkedQueue pendingQueue;
    public static volatile int queuedCount;
    public static final WorkQueue INSTANCE = new WorkQueue(0);

    static {
        nextId = new AtomicInteger();
        pendingQueue = new ConcurrentLinkedQueue();
    }

    public WorkQueue() {
    }

    public WorkQueue(int i) {
    }
}
