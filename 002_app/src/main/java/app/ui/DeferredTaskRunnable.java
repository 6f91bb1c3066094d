/*
 * A BaseTask built with 527, 3 and false, whose run() starts the PendingMedia it was given.
 */
package app.ui;

public final class DeferredTaskRunnable extends BaseTask {
    public final PendingMedia task;

    public DeferredTaskRunnable(PendingMedia pendingMedia) {
        super(527, 3, false);
        this.task = pendingMedia;
    }

    @Override
    public final void run() {
        this.task.start();
    }
}
