/*
 * Flushes the global TaskCoordinator with a null argument; if no instance exists, run does
 * nothing.
 */
package app.ui;

public final class ScheduledFlushTask2 extends BaseTask {
    public ScheduledFlushTask2() {
        super(122, 2, false);
    }

    @Override
    public final void run() {
        TaskCoordinator scheduler = TaskCoordinator.instance;
        if (scheduler != null) {
            scheduler.flush(null);
        }
    }
}
