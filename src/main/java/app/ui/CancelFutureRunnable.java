/*
 * Cancels the held future with mayInterruptIfRunning set to false, so a task that is already
 * running is not interrupted.
 */
package app.ui;

import java.util.concurrent.ScheduledFuture;

public final class CancelFutureRunnable implements Runnable {
    public final ScheduledFuture future;
    
    public CancelFutureRunnable(ScheduledFuture future) {
        super();
        this.future = future;
    }
    
    @Override
    public final void run() {
        this.future.cancel(false);
    }
}
