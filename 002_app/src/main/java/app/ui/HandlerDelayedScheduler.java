/*
 * Singleton LiveTreeDelayedScheduler that posts each task to the shared timer Handler held by
 * SharedLiveTreeServiceJNI. The task therefore runs on that Handler's looper thread once the delay
 * has passed.
 */
package app.ui;

import android.os.Handler;

import com.dalnera.pando.livetree.LiveTreeDelayedScheduler;
import com.dalnera.pando.livetree.SharedLiveTreeServiceJNI;

public final class HandlerDelayedScheduler implements LiveTreeDelayedScheduler {

    public static final HandlerDelayedScheduler INSTANCE
        = new HandlerDelayedScheduler();

    // Posts the task to the shared timer Handler after {@code delayMillis} ms.
    @Override
    public final void schedule(Runnable task, long delayMillis) {
        Preconditions.requireNonNull(task);
        // The Handler is fetched through the timer delegate on every call, so all schedulers share
        // the one it returns.
        final Handler e = (Handler)SharedLiveTreeServiceJNI
            .timer$delegate.getValue();
        e.postDelayed(task, delayMillis);
    }
}
