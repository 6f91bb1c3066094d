/*
 * When run, hands the stored task to DeliveryQueue.runTask for the owning queue. That call is
 * therefore deferred to whatever thread executes this runnable.
 */
package app.ui;

/**
 * 배달 큐에 작업 실행을 맡기는 런너블.
 */
public final class ExecuteRunnable implements Runnable {
    public final DeliveryQueue owner;
    public final Runnable task;

    public ExecuteRunnable(DeliveryQueue queue, Runnable runnable) {
        this.owner = queue;
        this.task = runnable;
    }

    @Override
    public final void run() {
        DeliveryQueue.runTask(this.owner, this.task);
    }
}
