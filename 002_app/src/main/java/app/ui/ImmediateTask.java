/*
 * Task with id -1 whose start check always succeeds. Its cancel reports success without touching
 * the running state or the scheduled timeout.
 */
package app.ui;

public final class ImmediateTask extends DelayedTask {
    public static final ImmediateTask INSTANCE;

    static {
        // This goes through the no-argument base constructor, so the shared instance gets a 5000
        // ms timeout.
        ImmediateTask immediateTask = new ImmediateTask(0);
        INSTANCE = immediateTask;
    }

    public ImmediateTask() {
    }

    @Override
    public int getId() {
        return -1;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public boolean canStart() {
        return true;
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        return true;
    }

    public ImmediateTask(int unused) {
    }
}
