/*
 * Retry policy allowing a fixed number of attempts, three by default, with zero delay between
 * them. Each consumeAttempt call lowers the remaining count, and getHasRemaining turns false at
 * zero.
 */
package app.ui;

public final class RetryCounter implements RetryPolicy {
    public final int maxAttempts;
    public int remainingAttempts;

    @Override
    public final long getDelayMs() {
        return 0L;
    }

    public RetryCounter() {
        this(3);
    }

    public RetryCounter(int maxAttempts) {
        this.maxAttempts = maxAttempts;
        this.remainingAttempts = maxAttempts;
    }

    @Override
    public final boolean getHasRemaining() {
        return this.remainingAttempts > 0;
    }

    @Override
    public final java.util.Map getDebugParams() {
        KeyValuePair typePair = CommonHelpers.pairOf(DebugKeys.keyFor(Constants2.KEY_TYPE), "simple");
        // Reports the current attempt as maxAttempts - remainingAttempts + 1: with 3 allowed and
        // one consumed, it reports "2".
        return MapHelpers.mapWithPair(DebugKeys.keyFor(Constants2.KEY_ATTEMPT), String.valueOf(this.maxAttempts - this.remainingAttempts + 1), typePair);
    }

    @Override
    public final RetryPolicy copy() {
        // The copy starts again with the full maxAttempts, not with the remaining count.
        int attempts = this.maxAttempts;
        return new RetryCounter(attempts);
    }

    @Override
    public final void consumeAttempt() {
        // There is no lower bound: calls past zero make the count negative, and getHasRemaining
        // stays false.
        this.remainingAttempts--;
    }
}
