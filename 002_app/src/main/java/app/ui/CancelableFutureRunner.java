/*
 * Runs the wrapped future task only when CommonUtils.compareAndSetTrue succeeds on the guard that
 * callers share. After the task it releases one permit on ConcurrencyGate's shared semaphore.
 */
package app.ui;

import java.util.concurrent.FutureTask;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelableFutureRunner implements Runnable {
    public final AtomicBoolean guard;
    public final FutureTask task;

    public CancelableFutureRunner(FutureTask futureTask, AtomicBoolean atomicBoolean) {
        this.guard = atomicBoolean;
        this.task = futureTask;
    }

    @Override
    public final void run() {
        AtomicBoolean guard = this.guard;

        // When the guard check fails, the task is not run and no permit is released.
        if (CommonUtils.compareAndSetTrue(guard)) {
            try {
                FutureTask task = this.task;
                task.run();
            } finally {
                Semaphore semaphore = ConcurrencyGate.semaphore;
                semaphore.release();
            }
        }
    }
}
