/*
 * Runnable wrapper that calls the static WorkQueue.flush on the queue given at construction.
 */
package app.ui;

public final class FlushRunnable implements Runnable {
    public final WorkQueue target;

    public FlushRunnable(WorkQueue target) {
        this.target = target;
    }

    @Override
    public final void run() {
        WorkQueue.flush(this.target);
    }
}
