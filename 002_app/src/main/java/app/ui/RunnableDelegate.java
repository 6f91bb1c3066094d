/*
 * Runnable wrapper whose run hands the task to MainLooperProvider.post instead of executing it
 * directly.
 */
package app.ui;

public final class RunnableDelegate implements Runnable {
    public final Runnable task;

    public RunnableDelegate(Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public final void run() {
        MainLooperProvider.post(task);
    }
}
