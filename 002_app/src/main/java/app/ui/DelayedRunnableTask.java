/*
 * Adapts a Runnable to BaseTask with fixed constructor arguments; run() simply delegates to the
 * wrapped Runnable.
 */
package app.ui;

public final class DelayedRunnableTask extends BaseTask {
    public final Runnable runnable;

    public DelayedRunnableTask(Runnable runnable) {
        super(433475162, 3, false);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }
}
