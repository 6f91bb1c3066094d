/*
 * Retry policy subclass that only stores the maximum attempt count given to its constructor.
 */
package com.meta.mdcore.retry;

import X.RetryPolicy;

public final class MDCoreRetryPolicyFactory$retryWithNetworkAwareExponentialBackoff$1 extends RetryPolicy {
    public final int $maxAttempts;

    public MDCoreRetryPolicyFactory$retryWithNetworkAwareExponentialBackoff$1(int i) {
        this.$maxAttempts = i;
    }
}
