/*
 * Mutable retry settings that start at 10 attempts, with the backoff, monitor and scheduler copied
 * from RetryDefaults.DEFAULT, which leaves the monitor and scheduler null until set.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class RetryConfig5 {
    public int maxAttempts = 10;
    public Function1 backoffFunction;
    public NetworkMonitor2 networkMonitor;
    public CacheLogger scheduler;

    {
        RetryDefaults retryDefaults = RetryDefaults.DEFAULT;
        this.backoffFunction = retryDefaults.backoffFunction;
        this.networkMonitor = retryDefaults.networkMonitor;
        this.scheduler = retryDefaults.scheduler;
    }
}
