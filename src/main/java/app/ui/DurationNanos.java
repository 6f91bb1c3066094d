package app.ui;

import java.time.Duration;

public abstract class DurationNanos {
    /**
     * Converts the duration to the total length in nanoseconds expressed as a {@code long}, or
     * {@link Long#MIN_VALUE} if the duration is negative, or
     * {@link Long#MAX_VALUE} if the duration is positive,
     * if the length overflows.
     *
     * @return the total length of the duration in nanoseconds
     */
    public static long toNanosSaturated(Duration duration) {
        // Duration.toNanos throws ArithmeticException beyond about 292 years of nanoseconds.
        // Example: Duration.ofSeconds(Long.MAX_VALUE) returns Long.MAX_VALUE.
        try {
            return duration.toNanos();
        } catch (ArithmeticException ignored) {
            return duration.isNegative() ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
    }
}
