/*
 * Runnable that calls PrefsHelper.release on its helper, skipping the call once the helper's
 * released flag is set.
 */
package app.ui;

public final class ReleaseRunnable implements Runnable {
    public final PrefsHelper task;

    public ReleaseRunnable(PrefsHelper task) {
        this.task = task;
    }

    @Override
    public final void run() {
        PrefsHelper task = this.task;
        if (task.released.get()) {
            return;
        }
        PrefsHelper.release(task);
    }
}
