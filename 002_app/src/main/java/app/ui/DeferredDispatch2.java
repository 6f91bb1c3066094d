/*
 * Runnable that, under the fetcher's lock, queues a retry-policy and result pair on the owner's
 * pending requests, then reports the data spec to the dispatcher's listener as NOT_CACHED.
 */
package app.ui;

public final class DeferredDispatch2 implements Runnable {
    public final DispatchOwner owner;
    public final LoadResult result;
    public final RetryPolicy8 callback;
    public final DataSpec item;

    public DeferredDispatch2(DataSpec dataSpec, RetryPolicy8 retryPolicy8, LoadResult loadResult, DispatchOwner dispatchOwner) {
        this.owner = dispatchOwner;
        this.result = loadResult;
        this.callback = retryPolicy8;
        this.item = dataSpec;
    }

    @Override
    public final void run() {
        DispatchOwner dispatchOwner = this.owner;
        LoadResult loadResult = this.result;
        RetryPolicy8 retryPolicy8 = this.callback;
        DataSpec dataSpec = this.item;
        // The owner must be a ManifestFetcherBase or this cast throws. The state check and the
        // enqueue share one lock, so nothing can change the state between them.
        synchronized (((ManifestFetcherBase) dispatchOwner).lock) {
            // If the owner is not in the default state or is inactive, nothing is queued and no
            // notification is sent.
            if (dispatchOwner.state != Constants2.DEFAULT_STATE || !dispatchOwner.active) {
                return;
            }
            dispatchOwner.pendingRequests.enqueue(retryPolicy8, loadResult, 1);
        }
        ((ManifestFetcherBase) dispatchOwner).dispatcher.listener.notifyResult(dataSpec, PlaybackException2.NOT_CACHED);
    }
}
