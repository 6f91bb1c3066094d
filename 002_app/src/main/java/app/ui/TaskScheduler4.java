/*
 * Runs tasks on one background thread from a single-thread scheduled executor. Every exception,
 * whether raised while submitting or inside a task, is reported to the ErrorReporter6 instead of
 * escaping.
 */
package app.ui;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class TaskScheduler4 {
    public final ErrorReporter6 logger;
    public final ScheduledExecutorService executor;

    /**
     * Each instance creates its own executor and thread, which live until shutdown is called.
     */
    public TaskScheduler4(ErrorReporter6 logger) {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        this.logger = logger;
        this.executor = executor;
    }

    public final void shutdown() {
        ScheduledExecutorService executor = this.executor;
        try {
            if (!executor.isShutdown()) {
                // shutdownNow interrupts a running task and drops queued ones; a second shutdown
                // call does nothing because of the isShutdown check.
                executor.shutdownNow();
            }
        } catch (Throwable e) {
            this.logger.report("OxygenInstallSDK_UNEXPECTED_THREAD_EXCEPTION", e);
        }
    }

    public final void submit(final Runnable runnable) {
        try {
            ScheduledExecutorService executor = this.executor;
            // Tasks submitted after shutdown are dropped silently; if shutdown races this check,
            // the executor's rejection is caught below and reported.
            if (!executor.isShutdown()) {
                // The wrapper catches the task's own failure, which would otherwise be held in the
                // unread Future and never seen.
                executor.submit(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            runnable.run();
                        } catch (Throwable e) {
                            logger.report("OxygenInstallSDK_UNEXPECTED_THREAD_EXCEPTION", e);
                        }
                    }
                });
            }
        } catch (Throwable e) {
            this.logger.report("OxygenInstallSDK_UNEXPECTED_THREAD_EXCEPTION", e);
        }
    }
}
