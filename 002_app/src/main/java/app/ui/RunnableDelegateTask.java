/*
 * Adapts a Runnable to BaseTask; run just invokes the wrapped runnable.
 */
package app.ui;

public final class RunnableDelegateTask extends BaseTask {
    public final Runnable runnable;

    public RunnableDelegateTask(Runnable runnable) {
        super(654812156, 5, false);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        runnable.run();
    }
}
