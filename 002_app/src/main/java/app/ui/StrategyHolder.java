/*
 * Holds two shared retry policies, primary and fallback, created once during class initialization.
 */
package app.ui;

public abstract class StrategyHolder {
    public static final RetryPolicy12 primaryStrategy;
    public static final RetryPolicy12 fallbackStrategy;
    static {
        primaryStrategy = new PrimaryRetryPolicy();
        fallbackStrategy = new FallbackRetryPolicy();
    }
}
