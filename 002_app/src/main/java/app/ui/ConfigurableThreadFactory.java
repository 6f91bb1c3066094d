/*
 * Builds threads from mutable settings: an optional priority, a name and an optional
 * uncaught-exception handler.
 */
package app.ui;

import java.util.concurrent.ThreadFactory;

public final class ConfigurableThreadFactory implements ThreadFactory {
    public int priority;
    public String threadName;
    public Thread.UncaughtExceptionHandler uncaughtHandler;

    @Override
    public final Thread newThread(Runnable runnable) {
        Preconditions.requireNonNull(runnable);
        Thread thread = new Thread(runnable);
        int threadPriority = this.priority;
        // A priority of -1 keeps the thread's default; any other value must lie in 1 to 10, so 0
        // or 11 throws.
        if (threadPriority != -1) {
            if (threadPriority < 1 || threadPriority >= 11) {
                throw ViewUtils.newPriorityException();
            }
            ThreadTuner.setPriority(thread, threadPriority);
        }
        // threadName must be set first, because Thread.setName throws a NullPointerException on
        // null.
        thread.setName(this.threadName);
        Thread.UncaughtExceptionHandler handler = this.uncaughtHandler;
        if (handler != null) {
            thread.setUncaughtExceptionHandler(handler);
        }
        return thread;
    }
}
