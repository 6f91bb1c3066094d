/*
 * Volatile timeout starting at 60_000, visible across threads, plus an optional cached Long.
 */
package app.ui;

public final class TimeoutConfig {
    public volatile long timeoutMs = 60_000;
    public Long cachedTime;

    public TimeoutConfig() {
    }
}
