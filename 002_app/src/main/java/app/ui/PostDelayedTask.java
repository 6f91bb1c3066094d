/*
 * A Runnable that calls PostDelayedOwner.beforeRun on its owner and then posts the owner's
 * runnable on its handler after delayMs.
 */
package app.ui;

public final class PostDelayedTask implements Runnable {
    public final PostDelayedOwner task;

    public PostDelayedTask(final PostDelayedOwner task) {
        this.task = task;
    }

    @Override
    public final void run() {
        final PostDelayedOwner task = this.task;
        PostDelayedOwner.beforeRun(task);
        task.handler.postDelayed(task.runnable, task.delayMs);
    }
}
