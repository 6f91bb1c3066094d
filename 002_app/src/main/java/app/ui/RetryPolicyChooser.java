/*
 * Chooses a retry policy by asking a list of filters, in order, about an error.
 */
package app.ui;

import com.meta.mdcore.retry.MDCoreRetryPolicyFactory$retryWithNetworkAwareExponentialBackoff$1;

import java.util.Iterator;
import java.util.List;

public final class RetryPolicyChooser implements RetryPolicy12 {
    public final List filters;

    public RetryPolicyChooser(List list) {
        this.filters = list;
    }

    @Override
    public final RetryWithBackoff chooseRetryPolicy(RetryWithBackoff retryWithBackoff, Throwable th) {
        // A null error returns NO_RETRY without asking any filter or checking the network.
        if (th != null) {
            Iterator it = this.filters.iterator();
            // The first filter with an answer decides; without one, retry only while offline.
            while (true) {
                Boolean decision;
                if (it.hasNext()) {
                    decision = ((RetryFilter) it.next()).shouldRetry(th);
                    if (decision == null) {
                        continue;
                    }
                } else if (!NetworkMonitor2.isNetworkAvailable()) {
                    decision = true;
                } else {
                    decision = null;
                }
                // A true decision keeps the given policy, or creates a new backoff policy when
                // none was given. A false decision, or no decision while online, breaks out to
                // NO_RETRY; for example, a filter answering false ends the search even while
                // offline.
                if (Boolean.valueOf(true).equals(decision)) {
                    return retryWithBackoff == null ? new MDCoreRetryPolicyFactory$retryWithNetworkAwareExponentialBackoff$1(20) : retryWithBackoff;
                }
                break;
            }
        }
        return DurationConverter.NO_RETRY;
    }
}
