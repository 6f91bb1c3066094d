/*
 * Task that calls the wrapped Runnable's run when it runs itself, with no checks or error handling
 * added.
 */
package app.ui;

public final class RunnableWrapperTask extends BaseTask {
    public final Runnable runnable;

    public RunnableWrapperTask(Runnable runnable) {
        super(423630341, 3, false);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }
}
