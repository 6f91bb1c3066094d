/*
 * Scheduler spec bound to one Handler. createWorker hands out HandlerScheduler workers that share
 * its handler and async flag, while schedule posts a task directly.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerSchedulerFactory extends SharedSpec {
    public boolean async;
    public Handler handler;

    @Override
    public final Scheduler createWorker() {
        HandlerScheduler worker = new HandlerScheduler();
        worker.handler = this.handler;
        worker.async = this.async;
        return worker;
    }

    @Override
    public final Disposable schedule(Runnable runnable, TimeUnit timeUnit, long delay) {
        if (timeUnit == null) {
            throw LayoutInflaterUtils.newNullPointerException("unit == null");
        }
        ScheduledTask scheduledRunnable = new ScheduledTask();
        scheduledRunnable.handler = this.handler;
        scheduledRunnable.runnable = runnable;
        // Unlike the worker, this message gets no obj token and skips any disposed check, so a
        // worker's dispose does not remove it.
        Message obtain = Message.obtain(this.handler, scheduledRunnable);
        // Asynchronous messages are not held back by the looper's synchronization barriers.
        if (this.async) {
            obtain.setAsynchronous(true);
        }
        this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(delay));
        return scheduledRunnable;
    }
}
