/*
 * Task whose run method just calls execute on the task body given at construction.
 */
package app.ui;

public final class DelegatingTask extends BaseTask {
    public final TaskBody task;

    public DelegatingTask(TaskBody task) {
        super(338, 3, false);
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.execute();
    }
}
