/*
 * Pairs an owner with an unbounded, non-blocking concurrent queue of pending items that starts
 * empty.
 */
package app.ui;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class TaskQueueHolder {
    public final TaskOwner owner;
    public final ConcurrentLinkedQueue pendingQueue;

    public TaskQueueHolder(final TaskOwner owner) {
        this.owner = owner;
        this.pendingQueue = new ConcurrentLinkedQueue();
    }
}
