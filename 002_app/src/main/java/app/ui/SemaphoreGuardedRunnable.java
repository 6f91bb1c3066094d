/*
 * Runs a task only while it holds a permit from the limiter's shared semaphore, which caps how
 * many such tasks run at once.
 */
package app.ui;

import java.util.concurrent.Semaphore;

public final class SemaphoreGuardedRunnable implements Runnable {
    public final ConcurrencyLimiter limiter;
    public final Runnable task;

    public SemaphoreGuardedRunnable(final ConcurrencyLimiter limiter, final Runnable task) {
        super();
        this.limiter = limiter;
        this.task = task;
    }

    @Override
    public void run() {
        Semaphore semaphore;
        try {
            semaphore = this.limiter.semaphore;
            // If this wait is interrupted, no permit was taken, so the task is skipped and release
            // is never reached.
            semaphore.acquire();
        }
        catch (InterruptedException ex) {
            ObjectHelpers2.interruptCurrentThread();
            return;
        }
        try {
            this.task.run();
        }
        finally {
            // Returns the permit even when the task throws.
            semaphore.release();
        }
    }
}
