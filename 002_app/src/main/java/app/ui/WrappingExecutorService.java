/*
 * Executor service that passes calls to a delegate, but first wraps each submitted Runnable or
 * Callable in a background task object carrying a supplier taken from the concrete subclass.
 * Lifecycle calls pass straight through unwrapped. The subclass must be a PrimaryWrapper or a
 * SecondaryWrapper: when this is not the first, the wrapping casts to the second and throws
 * ClassCastException otherwise.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class WrappingExecutorService implements ExecutorService, AutoCloseable {
    public ExecutorService delegate;

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final void close() {
        ExecutorCloser.closeQuietly(this);
    }

    @Override
    public final void execute(Runnable runnable) {
        // A null runnable fails in wrapRunnable with a NullPointerException before it reaches the
        // delegate.
        this.delegate.execute(wrapRunnable(runnable));
    }

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        return this.delegate.invokeAll(wrapTasks(collection));
    }

    @Override
    public final List invokeAll(Collection collection, long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.invokeAll(wrapTasks(collection), timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(wrapTasks(collection));
    }

    @Override
    public final Object invokeAny(Collection collection, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(wrapTasks(collection), timeout, unit);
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
        // The returned list holds the wrapped tasks the delegate queued, not the caller's own
        // objects.
        return this.delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable runnable, Object result) {
        return this.delegate.submit(wrapRunnable(runnable), result);
    }

    @Override
    public final Future<?> submit(Runnable runnable) {
        return this.delegate.submit(wrapRunnable(runnable));
    }

    /**
     * Builds an immutable list of wrapped callables in the collection's iteration order; a null
     * element throws in wrapCallable.
     */
    private ImmutableList wrapTasks(Collection collection) {
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator<Callable> callableIterator = ((Collection<Callable>) collection).iterator();
        while (callableIterator.hasNext()) {
            builder.add(wrapCallable(callableIterator.next()));
        }
        return builder.build();
    }

    public final BackgroundTaskCallable wrapCallable(Callable callable) {
        // The supplier is chosen by runtime type: PrimaryWrapper's own if this is one, otherwise
        // SecondaryWrapper's.
        return new BackgroundTaskCallable(
                4,
                this instanceof PrimaryWrapper
                        ? ((PrimaryWrapper) this).supplier
                        : ((SecondaryWrapper) this).supplier,
                Objects.requireNonNull(callable));
    }

    public final BackgroundTaskRunnable wrapRunnable(Runnable runnable) {
        // Chooses the supplier the same way as wrapCallable, but passes no leading constant.
        return new BackgroundTaskRunnable(
                this instanceof PrimaryWrapper
                        ? ((PrimaryWrapper) this).supplier
                        : ((SecondaryWrapper) this).supplier,
                Objects.requireNonNull(runnable));
    }

    @Override
    public final Future submit(Callable callable) {
        ExecutorService executorService = this.delegate;
        Objects.requireNonNull(callable);
        return executorService.submit(wrapCallable(callable));
    }
}
