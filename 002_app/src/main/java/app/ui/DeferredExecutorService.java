/*
 * Queues tasks until resume() is called, then creates the real ExecutorService from the factory,
 * hands it the queued tasks in order, and from then on execute forwards straight to it. accepting,
 * draining, executor and pending are guarded by lock. activeExecutor is volatile, so once it is
 * set the fast path in execute reads it without locking. The shutdown-related methods do nothing
 * and never report shutdown; close goes through Closer.closeExecutor.
 */
package app.ui;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public final class DeferredExecutorService extends AbstractExecutorService implements AutoCloseable {
    public final Function0 factory;
    public final Object lock;
    /**
     * True until resume(); while it is true, execute only queues.
     */
    public boolean accepting = true;
    public final ArrayDeque pending;
    public ExecutorService executor;
    /**
     * Set only at the end of a drain that emptied the queue; once non-null, execute skips the lock
     * entirely.
     */
    public volatile ExecutorService activeExecutor;
    public boolean draining;
    @Override
    public final void close() {
        Closer.closeExecutor(this);
    }

    @Override
    public void execute(Runnable runnable) {
        Checks.requireNonNull(runnable);
        Executor executor = this.activeExecutor;
        if (executor == null) {
            synchronized (this.lock) {
                // Re-read under the lock because another thread may have finished a drain since
                // the unlocked read.
                executor = this.activeExecutor;
                if (executor == null) {
                    // draining is true when a task that drain() runs inline calls execute again on
                    // the same thread, which already holds the reentrant lock. Queuing it lets the
                    // running drain loop pick it up in order instead of starting a nested drain.
                    if (this.accepting || this.draining) {
                        this.pending.add(runnable);
                        return;
                    } else {
                        // Reached when resume() ran but an earlier drain threw, so this call
                        // retries it.
                        executor = this.drain();
                    }
                }
            }
        }
        executor.execute(runnable);
    }

    private final ExecutorService drain() {
        this.draining = true;
        try {
            ExecutorService executorService = this.executor;
            if (executorService == null) {
                // The factory runs only when no executor was created before, so a retry after a
                // failed drain reuses it.
                executorService = (ExecutorService)this.factory.invoke();
                this.executor = executorService;
            }
            while (true) {
                Runnable runnable = (Runnable)this.pending.poll();
                if (runnable == null) {
                    break;
                }
                try {
                    executorService.execute(runnable);
                } catch (RejectedExecutionException unused) {
                    // A rejecting executor does not drop queued work; the task runs on the calling
                    // thread instead.
                    runnable.run();
                }
            }

            // Published only after the queue is empty, so every task queued before resume() is
            // handed over before any task can take the fast path.
            this.activeExecutor = executorService;
            return executorService;

        } finally {
            // Cleared even when the factory or an inline task throws, so a later execute can retry
            // the drain.
            this.draining = false;
        }
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public void shutdown() {
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        return false;
    }

    @Override
    public List shutdownNow() {
        return EmptyListHolder.EMPTY;
    }

    /**
     * Stops queuing and drains at once, unless the drain already completed or one is in progress
     * on this thread.
     */
    public final void resume() {
        synchronized (this.lock) {
            this.accepting = false;
            if (this.activeExecutor == null && !this.draining) {
                this.drain();
            }
        }
    }

    public DeferredExecutorService(Function0 factory) {
        this.factory = factory;
        this.lock = ObjectHelpers.newObject();
        this.pending = new ArrayDeque();
    }
}
