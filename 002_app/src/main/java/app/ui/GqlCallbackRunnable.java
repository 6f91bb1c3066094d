/*
 * Wraps a callback for a request. It logs a gql_callback_started point only when
 * CommonUtils.compareAndSetTrue succeeds on the AtomicBoolean, which may be shared with other
 * runnables.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GqlCallbackRunnable implements Runnable {
    public final AtomicBoolean startedFlag;
    public final GqlFlowLogger logger;
    public final GqlRequestInfo request;
    public final Runnable callback;

    public GqlCallbackRunnable(GqlRequestInfo request, GqlFlowLogger logger, Runnable runnable, AtomicBoolean atomicBoolean) {
        this.startedFlag = atomicBoolean;
        this.logger = logger;
        this.request = request;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        if (CommonUtils.compareAndSetTrue(this.startedFlag)) {
            this.logger.markPoint(this.request, "gql_callback_started");
        }
        // Runs whether or not the point was logged.
        this.callback.run();
    }
}
