package app.ui;

import java.io.IOException;

/**
 * Hooks around retrying: scheduling, each attempt with its delay, delay limits, and a RetryAction
 * decision returned for a failing IOException.
 */
public interface RetryPolicy8 {
    void onRetryScheduled(HeaderParser headerParser, long delay, boolean i);
    void onRetryAttempt(HeaderParser headerParser, int attempt, long delay);
    void onRetryDelay(HeaderParser headerParser, long delay, long maxTimeMs);
    RetryAction onRetryFailed(HeaderParser headerParser, IOException iOException, int delay, long retryDelay);
}
