/*
 * Runs the timer's action, then reposts this same runnable on the timer's handler after
 * intervalMs, so each run schedules the next.
 */
package app.ui;

public final class RepeatingTask implements Runnable {
    public final RepeatingTimer task;
    
    public RepeatingTask(RepeatingTimer task) {
        super();
        this.task = task;
    }
    
    @Override
    public final void run() {
        RepeatingTimer task = this.task;
        task.action.invoke();
        task.handler.postDelayed(this, task.intervalMs);
    }
}
