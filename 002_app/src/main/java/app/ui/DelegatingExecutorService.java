/*
 * Executor service that passes every call unchanged to a replaceable delegate, so tasks, timeouts,
 * results and exceptions behave exactly as the delegate makes them. The delegate must be assigned
 * before any call, because each method dereferences it. close goes through ExecutorCloser with
 * this wrapper rather than straight to the delegate.
 */
package app.ui;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService, AutoCloseable {
    public static volatile int instanceCount;
    /**
     * Mutable: calls made after reassignment go to the new service, while tasks already handed
     * over stay with the old one.
     */
    public ExecutorService delegate;

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final void close() {
        // Passes this wrapper, so any shutdown or await calls the closer makes come back through
        // the forwarding methods here.
        ExecutorCloser.closeQuietly(this);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        return this.delegate.invokeAll(collection);
    }

    @Override
    public final List invokeAll(Collection collection, long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.invokeAll(collection, timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(collection);
    }

    @Override
    public final Object invokeAny(Collection collection, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(collection, timeout, unit);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        // Returns the never-started tasks exactly as the delegate holds them.
        return this.delegate.shutdownNow();
    }

    @Override
    public final Future submit(Callable callable) {
        return this.delegate.submit(callable);
    }

    @Override
    public final Future submit(Runnable runnable, Object result) {
        return this.delegate.submit(runnable, result);
    }

    @Override
    public final Future<?> submit(Runnable runnable) {
        return this.delegate.submit(runnable);
    }

    @Override
    public final String toString() {
        // The string form is the delegate's own, so logs show the wrapped service.
        return this.delegate.toString();
    }
}
