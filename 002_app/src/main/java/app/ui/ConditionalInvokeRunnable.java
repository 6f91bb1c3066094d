/*
 * Invokes a task's action on its target only when, at run time, the task is neither cancelled nor
 * marked running.
 */
package app.ui;

public final class ConditionalInvokeRunnable implements Runnable {
    public final InvocationTask task;

    public ConditionalInvokeRunnable(InvocationTask invocationTask) {
        this.task = invocationTask;
    }

    @Override
    public final void run() {
        if (!(this.task.cancelled || this.task.running)) {
            this.task.action.invoke(this.task.target);
        }
    }
}
