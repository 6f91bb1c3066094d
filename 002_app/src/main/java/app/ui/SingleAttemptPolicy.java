/*
 * Retry policy that stops when the attempt count equals 1 and continues otherwise, reporting its
 * constructor's delay value as the timeout.
 */
package app.ui;

public final class SingleAttemptPolicy implements RetryPolicy {
    public final RetryScheduler retryScheduler;
    public final long maxDelayMillis;

    public SingleAttemptPolicy(final RetryScheduler scheduler, final long delayMillis) {
        this.retryScheduler = scheduler;
        this.maxDelayMillis = delayMillis;
    }

    @Override
    public final long getTimeoutMillis() {
        return maxDelayMillis;
    }

    @Override
    public final PolicyResult evaluate(final ExecutionContext ctx) {
        final ExecutionState state = (ExecutionState) ctx;

        // Only exactly 1 stops: counts of 0 or 2 both yield CONTINUE.
        if (state.attemptCount == 1) {
            return PolicyResult.STOP;
        }

        return PolicyResult.CONTINUE;
    }
}
