/*
 * Retry policy subclass that adds no fields or overrides of its own.
 */
package com.meta.mdcore.retry;

import X.RetryPolicy;

public final class MDCoreRetryPolicyFactory$retryWaitingForNetwork$1 extends RetryPolicy {
}
