/*
 * Starts a retried network fetch. When run, it passes the listener, the retry parameters and the
 * request to MDCoreRetryManager.runWithRetry, together with two callbacks and the fetcher's
 * coroutine scope holder.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.networkfetcher.DirectMDCoreNetworkFetcher;
import com.meta.mdcore.retry.MDCoreRetryManager;

public final class MDCoreRetryTask implements Runnable {
    public final DirectMDCoreNetworkFetcher fetcher;
    public final CallbackBinder2 request;
    public final RetryWithBackoff listener;
    public final RetryPolicy12 params;

    public MDCoreRetryTask(DirectMDCoreNetworkFetcher fetcher, RetryWithBackoff listener, RetryPolicy12 params, CallbackBinder2 request) {
        this.fetcher = fetcher;
        this.request = request;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public final void run() {
        MDCoreRetryManager mDCoreRetryManager = MDCoreRetryManager.INSTANCE;
        DirectMDCoreNetworkFetcher directMDCoreNetworkFetcher = this.fetcher;
        CoroutineScopeHolder scopeHolder = directMDCoreNetworkFetcher.dependencies.scopeHolder;
        CallbackBinder2 request = this.request;
        // Both ErrorRenderLambda callbacks wrap the same fetcher and differ only in their
        // selector: 33 for the first, 34 for the second. The last argument passed to runWithRetry
        // is false.
        ErrorRenderLambda firstCallback = new ErrorRenderLambda(directMDCoreNetworkFetcher, 33);
        mDCoreRetryManager.runWithRetry(this.listener, this.params, request, firstCallback, new ErrorRenderLambda(directMDCoreNetworkFetcher, 34), scopeHolder, false);
    }
}
