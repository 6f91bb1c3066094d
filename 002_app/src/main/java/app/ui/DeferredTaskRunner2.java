/*
 * When run, passes its TaskRunner to the static TaskRunner.runPendingTasks.
 */
package app.ui;

public final class DeferredTaskRunner2 implements Runnable {
    public final TaskRunner taskRunner;

    public DeferredTaskRunner2(TaskRunner taskRunner) {
        this.taskRunner = taskRunner;
    }

    @Override
    public final void run() {
        TaskRunner.runPendingTasks(this.taskRunner);
    }
}
