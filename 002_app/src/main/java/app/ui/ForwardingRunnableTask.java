/*
 * Adapts a Runnable to BaseTask; run just invokes the wrapped runnable.
 */
package app.ui;

public final class ForwardingRunnableTask extends BaseTask {
    public final Runnable runnable;

    public ForwardingRunnableTask(Runnable runnable) {
        super(55, 2, false);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        runnable.run();
    }
}
