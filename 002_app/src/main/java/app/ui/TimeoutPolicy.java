/*
 * Wraps another retry policy and turns its decision into STOP once the elapsed time plus that
 * decision's delay would reach the time limit.
 */
package app.ui;

public final class TimeoutPolicy implements RetryPolicy {
    public RetryPolicy delegate;
    public long timeoutMillis;

    @Override
    public final long getTimeoutMillis() {
        return timeoutMillis;
    }

    @Override
    public final PolicyResult evaluate(ExecutionContext context) {
        // The delegate is always evaluated first, even when the result is then replaced by STOP.
        PolicyResult decision = delegate.evaluate(context);

        long limit = timeoutMillis;
        // A limit of 0 or less disables the check. For example, with limit 1000 and delay 300,
        // remaining is 700, so an elapsedMillis of 700 or more stops.
        if (limit > 0L) {
            ExecutionState ctx = (ExecutionState) context;
            long remaining = limit - decision.delayMillis;
            if (ctx.elapsedMillis >= remaining) {
                return PolicyResult.STOP;
            }
        }

        return decision;
    }
}
