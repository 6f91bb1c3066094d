/*
 * Adds a listener to the current dispatcher's pending list under its lock and, if a pending
 * factory is set, replaces tasks queued under its token with one new dispatch task.
 */
package app.ui;

import android.os.Handler;

public final class ListenerRegistry9 implements ListenerHost {
    public volatile FlushCallback dispatcher;

    @Override
    public final void addListener(PendingListener pendingListener) {
        Factory3 factory;
        FlushCallback flushCallback = this.dispatcher;
        if (flushCallback != null) {
            synchronized (flushCallback) {
                flushCallback.pendingListeners.add(pendingListener);
                factory = flushCallback.pendingFactory;
            }
            if (factory != null) {
                Handler handler = flushCallback.handler;
                Object token = flushCallback.handlerToken;
                // Uptime 0 is past, so the task is due at once.
                handler.removeCallbacksAndMessages(token);
                handler.postAtTime(new StaticDispatchTask(flushCallback), token, 0L);
            }
        }
    }
}
