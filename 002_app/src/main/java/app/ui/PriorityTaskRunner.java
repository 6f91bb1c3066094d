/*
 * Runs queued tasks one at a time, lowest priority value first. runNextTask returns early when the
 * queue state is empty or a task is already claimed. Otherwise, under lock, it finds the minimum
 * priority, removes the first task carrying it and sets claimed. After leaving the lock it wraps
 * the task and a TaskCallback in a PriorityRunnable and hands that to the executor.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class PriorityTaskRunner extends QueuedTaskBase {
    public boolean claimed;
    public final Object lock = ObjectFactory.newObject();

    public PriorityTaskRunner(SurfaceCallback2 surfaceCallback2, TaskQueueState taskQueueState) {
        super(surfaceCallback2, taskQueueState);
    }

    @Override
    public final void runNextTask() {
        // Cheap check before taking the lock; the selection below still returns on its own if the
        // task collection turns out empty.
        if (super.queueState.isEmpty()) {
            return;
        }
        BaseTask task;
        synchronized (this.lock) {
            // Only one task may be claimed at a time, so a call made while one is outstanding does
            // nothing.
            if (this.claimed) {
                return;
            }
            Collection collection;
            // Pick the first task with the lowest priority value; retry until it is removed from the queue.
            do {
                collection = this.tasks;
                Iterator it = collection.iterator();
                if (!it.hasNext()) {
                    return;
                }
                Integer lowest = ((BaseTask) it.next()).priority;
                while (it.hasNext()) {
                    Integer candidate = ((BaseTask) it.next()).priority;
                    // compareTo above zero means the candidate is smaller, so equal values keep
                    // the earlier one; priorities 3, 1, 1 end with lowest 1.
                    if (lowest.compareTo(candidate) > 0) {
                        lowest = candidate;
                    }
                }
                int intValue = lowest.intValue();
                Iterator it2 = collection.iterator();
                Object next;
                do {
                    if (!it2.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it2.next();
                } while (((BaseTask) next).priority != intValue);
                task = (BaseTask) next;
            } while (task == null || !collection.remove(task));
            // Set while still holding the lock, so a concurrent caller that takes the lock next
            // sees the claim and returns.
            this.claimed = true;
        }
        SurfaceCallback2 executor = super.executor;
        TaskCallback callback = new TaskCallback(this, 7);
        int runnableId = task.runnableId;
        int priority = task.priority;
        PriorityRunnable runnable = new PriorityRunnable(runnableId, priority, false);
        runnable.task = task;
        runnable.callback = callback;
        // Volatile write after the runnable's fields are set; under the Java memory model it
        // orders those earlier writes before itself.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Handed off outside the lock, so the executor's work never runs while lock is held.
        executor.onSurfaceDestroyed(runnable);
    }
}
