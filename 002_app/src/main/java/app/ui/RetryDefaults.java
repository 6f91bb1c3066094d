/*
 * Immutable retry defaults. DEFAULT and the no-argument constructor use the same values: no
 * scheduler, no network monitor, a BackoffLambda built with 46, and 10 attempts. The constructor
 * takes the scheduler first and the attempt count last.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class RetryDefaults {
    public static final RetryDefaults DEFAULT = new RetryDefaults(null, null, new BackoffLambda(46), 10);
    public final int maxAttempts;
    public final Function1 backoffFunction;
    public final NetworkMonitor2 networkMonitor;
    public final CacheLogger scheduler;

    public RetryDefaults() {
        this(null, null, new BackoffLambda(46), 10);
    }

    public RetryDefaults(CacheLogger cacheLogger, NetworkMonitor2 networkMonitor2, Function1 function1, int i) {
        this.maxAttempts = i;
        this.backoffFunction = function1;
        this.networkMonitor = networkMonitor2;
        this.scheduler = cacheLogger;
    }
}
