/*
 * Bridges a callback-based fetch to a suspending call: the intercepted continuation is wrapped in
 * a PendingResult, the fetch reports into it through a ResultCallback, and pendingResult.await()
 * gives the return value.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ResultAwaiter {
    public static final Object awaitFirstResult(Tag4 tag4, DataFetcher dataStore, FetchOptions options, SuspendContinuation completion) {
        AtomicReferenceFieldUpdater updater = PendingResult.RESULT_UPDATER;
        SuspendContinuation intercepted = CoroutineHelpers.intercepted(completion);
        PendingResult pendingResult = new PendingResult(intercepted);
        // The callback is registered before await runs, so a result delivered during fetch is
        // already held by pendingResult when await is called.
        dataStore.fetch(tag4, new ResultCallback(pendingResult), options);
        return pendingResult.await();
    }
}
