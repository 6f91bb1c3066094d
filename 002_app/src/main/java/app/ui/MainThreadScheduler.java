/*
 * Schedules blocks on MainHandlerHolder's handler: runWithTimeout wraps the block in a
 * TimeoutTask, posts it after the given delay, and returns that task as the handle, which release
 * later uses to remove the pending callback.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class MainThreadScheduler implements TimeoutRunner {
    public static final MainThreadScheduler INSTANCE = new MainThreadScheduler(0);

    public MainThreadScheduler() {
    }

    @Override
    public final Object runWithTimeout(long timeout, Function0 block) {
        TimeoutTask timeoutTask = new TimeoutTask(block);
        MainHandlerHolder.handler.postDelayed(timeoutTask, timeout);
        return timeoutTask;
    }

    @Override
    public final void release(Object handle) {
        // Handles that are not Runnable, including null, are ignored.
        if (handle instanceof Runnable) {
            Runnable runnable = (Runnable) handle;
            MainHandlerHolder.handler.removeCallbacks(runnable);
        }
    }

    public MainThreadScheduler(int ignored) {
    }
}
