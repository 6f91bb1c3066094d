/*
 * Executor decorator that wraps each callback in a GqlCallbackRunnable carrying the request,
 * logger and shared cancelled flag, then hands it to the delegate executor. Before submitting, it
 * logs gql_callback_enqueued, but only when CommonUtils.compareAndSetTrue on loggingEnabled
 * returns true. Both flags are AtomicBooleans supplied by the caller, so their state is shared
 * with whoever created this executor.
 */
package app.ui;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GqlCallbackExecutor implements Executor {
    public final Executor executor;
    public final GqlRequest request;
    public final GqlLogger logger;
    public final AtomicBoolean cancelled;
    public final AtomicBoolean loggingEnabled;

    /**
     * The fourth argument becomes loggingEnabled and the fifth becomes cancelled, so callers must
     * pass the two flags in that order.
     */
    public GqlCallbackExecutor(GqlRequest gqlRequest, GqlLogger gqlLogger, Executor executor, AtomicBoolean atomicBoolean, AtomicBoolean atomicBoolean2) {
        this.loggingEnabled = atomicBoolean;
        this.logger = gqlLogger;
        this.request = gqlRequest;
        this.executor = executor;
        this.cancelled = atomicBoolean2;
    }

    @Override
    public final void execute(Runnable runnable) {
        if (CommonUtils.compareAndSetTrue(this.loggingEnabled)) {
            this.logger.logEvent(this.request, "gql_callback_enqueued");
        }
        this.executor.execute(new GqlCallbackRunnable(this.request, this.logger, runnable, this.cancelled));
    }
}
