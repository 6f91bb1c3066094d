/*
 * A Runnable that calls PostDelayedOwner.beforeRun on its owner and then sets the owner's flag to
 * false.
 */
package app.ui;

public final class ResetFlagTask implements Runnable {
    public final PostDelayedOwner task;

    public ResetFlagTask(final PostDelayedOwner task) {
        this.task = task;
    }

    @Override
    public final void run() {
        final PostDelayedOwner task = this.task;
        PostDelayedOwner.beforeRun(task);
        task.flag.set(false);
    }
}
