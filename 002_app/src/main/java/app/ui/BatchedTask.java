/*
 * Holds a scheduler, a callback, day and interval lists and a priority. Running it does not do the
 * work on the calling thread; it wraps itself in a TaskRunnable and hands that to the scheduler's
 * executor.
 */
package app.ui;

import java.util.List;

public final class BatchedTask implements Runnable {
    public final TaskScheduler task;
    public final List days;
    public final List intervals;
    public final int priority;
    public final Runnable callback;

    /**
     * The argument order differs from the field order: callback comes second, before days and
     * intervals.
     */
    public BatchedTask(
            final TaskScheduler task,
            final Runnable callback,
            final List days,
            final List intervals,
            final int priority) {
        this.task = task;
        this.days = days;
        this.intervals = intervals;
        this.priority = priority;
        this.callback = callback;
    }

    @Override
    public void run() {
        // TaskCallable is built from this object and wrapped by TaskFutures with the true flag
        // before it goes to the executor.
        TaskRunnable task = new TaskRunnable(this, TaskFutures.wrap(new TaskCallable(this), true));
        this.task.executor.execute(task);
    }
}
