/*
 * Wraps a RetryListener so that each failure is logged as a retry event before it is passed on.
 * Attempts are counted in the shared RetryState map, keyed by the delegate, so several wrappers
 * around one delegate share one count; the entry is dropped on success or when a sequence ends.
 */
package app.ui;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class RetryLoggingListener implements RetryListener {
    public final RetryListener delegate;
    public final RetryState state;

    public RetryLoggingListener(RetryState state, RetryListener retryListener) {
        this.state = state;
        this.delegate = retryListener;
    }

    @Override
    public final void onFailure(Exception e, Map map, int i, boolean z) {
        RetryState retryState = this.state;
        RetryListener retryListener = this.delegate;
        try {
            ConcurrentHashMap concurrentHashMap = retryState.attemptsByListener;
            // get followed by putIfAbsent keeps one counter per delegate even when two threads
            // race; the thread that loses adopts the winner's counter.
            AtomicInteger atomicIntegerNewAtomicInteger = (AtomicInteger) concurrentHashMap.get(retryListener);
            if (atomicIntegerNewAtomicInteger == null) {
                atomicIntegerNewAtomicInteger = ObjectHelpers2.newAtomicInteger(0);
                AtomicInteger atomicInteger = (AtomicInteger) concurrentHashMap.putIfAbsent(retryListener, atomicIntegerNewAtomicInteger);
                if (atomicInteger != null) {
                    atomicIntegerNewAtomicInteger = atomicInteger;
                }
            }
            // The value before the increment is logged, so the first failure reports 0 and the
            // sixth reports 5, which is the last attempt.
            int andIncrement = atomicIntegerNewAtomicInteger.getAndIncrement();
            // A non-retriable failure or the fifth retry ends the sequence
            boolean lastAttempt = !z || andIncrement >= 5;
            MediaEventLogger mediaEventLogger = retryState.logger;
            PendingMedia pendingMedia = retryState.pendingMedia;
            Integer num = Constants2.CATEGORY_TRANSPORT;
            Integer num2 = Constants2.SOURCE_RETRY;
            Integer num3 = z ? Constants2.RESULT_RETRYABLE : Constants2.RESULT_FINAL;
            // Status codes of zero or below are logged as null.
            Integer num4 = i <= 0 ? null : i;
            String strDescribe = CollectionUtils4.describe(e);
            RetryConfig2 retryConfig2 = new RetryConfig2(null, num, num2, num3, num4, strDescribe, andIncrement, 5, lastAttempt);
            mediaEventLogger.logEvent(pendingMedia, retryConfig2);
            // Removing the counter makes the next failure for this delegate start again at 0.
            if (lastAttempt) {
                concurrentHashMap.remove(retryListener);
            }
        } catch (Throwable th) {
            DebugLog.logError("IGRetryLoggingServerRequestDispatcher", "Failed to log TRANSPORT_DISPATCHER retry attempt", th);
        }
        retryListener.onFailure(e, map, i, z);
    }

    @Override
    public final void onSuccess(String str, int i, Map map) {
        this.state.attemptsByListener.remove(this.delegate);
        this.delegate.onSuccess(str, i, map);
    }
}
