/*
 * Mutable polling settings: retry count, interval, start, timeout and backoff times, running state
 * and a no-argument callback.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

/** Polling loop configuration. */
public final class PollingConfig {
    public int retries;
    public long intervalMs;
    public long startMs;
    public long timeoutMs;
    public long maxBackoffMs;
    public long backoffMs;
    public boolean running;
    /**
     * The one volatile field, so a cancel written from another thread is seen by the thread
     * running the loop.
     */
    public volatile boolean cancelled;
    public Function0 callback;
}
