/*
 * Wraps a Runnable with a result, or a Callable, in a FutureTask2 and runs it when this object is
 * run, keeping a Handler in the base class.
 */
package app.ui;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

public class HandlerScheduledTask extends BaseScheduledFuture implements Runnable, Cancelable, ScheduledFuture {
    public final FutureTask2 task;

    /**
     * Ordering between scheduled tasks is not supported here and always throws.
     */
    @Override
    public final int compareTo(Object obj) {
        throw ErrorFactory.unsupportedOperation();
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        // No delay is tracked, so asking for one always throws.
        throw ErrorFactory.unsupportedOperation();
    }

    @Override
    public final void run() {
        // All execution goes through the wrapped task, which holds the Runnable or Callable given
        // at construction.
        this.task.run();
    }

    public HandlerScheduledTask(Handler handler, Object obj, Runnable runnable) {
        super.handler = handler;
        // Store fence so the handler write is visible before the task is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        FutureTask2 futureTask = new FutureTask2(runnable, obj);
        // Each task gets a no-op cancellation token before it is stored in the final field.
        futureTask.cancellation = new NoopCancellationToken();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.task = futureTask;
    }

    /**
     * Callable variant: the task's result comes from the Callable rather than from a fixed object.
     */
    public HandlerScheduledTask(Handler handler, Callable callable) {
        super.handler = handler;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        FutureTask2 futureTask = new FutureTask2(callable);
        futureTask.cancellation = new NoopCancellationToken();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.task = futureTask;
    }
}
