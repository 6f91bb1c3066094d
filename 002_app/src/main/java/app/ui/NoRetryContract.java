/*
 * Retry policy that answers every publish result with a no-retry outcome whose reason code is
 * NO_RETRY_CONTRACT, exposed through one shared instance.
 */
package app.ui;

import com.dalnera.mediapublisher.graph.NoRetryReason;

/**
 * Policy that prevents any retries.
 */
public final class NoRetryContract implements RetryPolicy7 {
    public static final NoRetryContract instance = new NoRetryContract();

    @Override
    public final RetryResult2 shouldRetry(PublishResult publishResult) {
        NoRetryReason reason = new NoRetryReason("NO_RETRY_CONTRACT", null);
        return new NoRetryResult(reason);
    }
}
