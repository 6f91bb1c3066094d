/*
 * Worker that posts runnables to an Android Handler as delayed messages and can cancel them as a
 * group. Each message carries this worker as its obj token. Because of that, dispose's
 * removeCallbacksAndMessages(this) drops every message this worker still has pending, and the
 * volatile flag makes later schedule calls return EmptyDisposable at once.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public boolean async;
    public volatile boolean disposed;
    public Handler handler;

    @Override
    public final Disposable schedule(Runnable runnable, TimeUnit timeUnit, long delay) {
        if (timeUnit == null) {
            throw LayoutInflaterUtils.newNullPointerException("unit == null");
        }
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        ScheduledTask scheduledRunnable2 = new ScheduledTask();
        scheduledRunnable2.handler = this.handler;
        scheduledRunnable2.runnable = runnable;
        Message obtain = Message.obtain(this.handler, scheduledRunnable2);
        obtain.obj = this;
        if (this.async) {
            obtain.setAsynchronous(true);
        }
        // toMillis truncates, so a delay under one millisecond is posted with no delay.
        this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(delay));
        // Rechecks after posting: a dispose running at the same time may have swept the queue
        // before this message arrived, so the message is removed here.
        if (this.disposed) {
            this.handler.removeCallbacks(scheduledRunnable2);
            return EmptyDisposable.INSTANCE;
        }
        return scheduledRunnable2;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }
}
