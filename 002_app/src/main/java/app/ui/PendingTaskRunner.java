package app.ui;

// Runs the wrapped task unless it has already completed.
public final class PendingTaskRunner implements Runnable {
    public final TaskHandle task;

    public PendingTaskRunner(TaskHandle task) {
        this.task = task;
    }

    @Override
    public final void run() {
        TaskHandle handle = this.task;
        // A handle already marked completed is skipped, so a late run does not start the task
        // again.
        if (!handle.completed) {
            TaskHandle.runTask(handle);
        }
    }
}
