/*
 * Holds a concurrent queue of pending tasks along with a handler, a priority, the enqueue time in
 * milliseconds and an event name.
 */
package app.ui;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class QueuedEventState {
    public ConcurrentLinkedQueue pendingTasks;

    public MediaEntry3 handler;

    public Integer priority;

    public Long enqueuedAtMillis;

    public String eventName;
}
