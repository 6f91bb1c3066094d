/*
 * Runs a wrapped runnable, then releases the given wake lock through WakeLocks even if the
 * runnable throws; a null wake lock is skipped.
 */
package app.ui;

import android.os.PowerManager;

public final class WakeLockReleasingRunnable extends BaseTask {
    public final Runnable task;
    public final PowerManager.WakeLock wakeLock;

    public WakeLockReleasingRunnable(PowerManager.WakeLock wakeLock, Runnable runnable) {
        super(53, 3, false);
        this.task = runnable;
        this.wakeLock = wakeLock;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } finally {
            PowerManager.WakeLock lock = this.wakeLock;
            if (lock != null) {
                WakeLocks.release(lock);
            }
        }
    }
}
