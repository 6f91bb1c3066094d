/*
 * Measures the time elapsed since a nanosecond reading. It subtracts the reading from the current
 * System.nanoTime offset by the clock origin, and returns the saturating difference as a duration.
 */
package app.ui;

public abstract class TimeoutHelper implements Comparable {
    public static long elapsedNow(long reading) {
        long now = System.nanoTime() - InternalMonotonicClock.originNanos;
        TimeUnitEnum timeUnitEnum = TimeUnitEnum.NANOSECONDS;
        // Readings of Long.MAX_VALUE or Long.MIN_VALUE are infinite; the result is the negated infinity.
        if ((1L | reading - 1L) == Long.MAX_VALUE) {
            long infinite;
            if (reading < 0L) {
                infinite = DurationConstants.NEGATIVE_INFINITE;
            } else {
                infinite = DurationConstants.POSITIVE_INFINITE;
            }
            return (-(infinite >> 1) << 1) + ((int) infinite & 1);
        }
        // Finite readings go through subtractSaturated, so an overflowing difference still gives a
        // valid duration.
        return SaturatingTime.subtractSaturated(timeUnitEnum, now, reading);
    }
}
