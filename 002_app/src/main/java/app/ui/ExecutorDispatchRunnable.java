/*
 * Submits the task to the owning queue's executor. If the executor refuses it, the task goes
 * through DeliveryQueue.runInline on the current thread instead.
 */
package app.ui;

import java.util.concurrent.RejectedExecutionException;

public final class ExecutorDispatchRunnable implements Runnable {
    public final DeliveryQueue owner;
    public final Runnable task;

    public ExecutorDispatchRunnable(DeliveryQueue queue, Runnable runnable) {
        this.owner = queue;
        this.task = runnable;
    }

    @Override
    public final void run() {
        try {
            ThreadLocal local = DeliveryQueue.threadState;
            this.owner.executor.execute(this.task);
        } catch (RejectedExecutionException e) {
            DeliveryQueue.runInline(this.owner, this.task);
        }
    }
}
