/*
 * Propagates cancellation. When run after the owning task was cancelled, it cancels the linked
 * future, allowing interruption; otherwise it does nothing.
 */
package app.ui;

import java.util.concurrent.Future;

public final class FutureCancelRunnable implements Runnable {
    public final CancellableTask owner;
    public final Future future;

    public FutureCancelRunnable(CancellableTask task, Future future) {
        this.owner = task;
        this.future = future;
    }

    @Override
    public final void run() {
        CancellableTask task = this.owner;
        if (task.isCancelled()) {
            this.future.cancel(true);
        }
    }
}
