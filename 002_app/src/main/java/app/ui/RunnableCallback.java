/*
 * Adapts a Runnable to ResultCallback2: onComplete runs the task inline and ignores its int
 * argument.
 */
package app.ui;

public final class RunnableCallback implements ResultCallback2 {
    public final Runnable task;

    public RunnableCallback(Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public final void onComplete(int i) {
        task.run();
    }
}
