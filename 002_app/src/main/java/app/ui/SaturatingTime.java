/*
 * Subtracts two readings in a given unit and returns the difference as a duration. If the long
 * subtraction overflows, it splits the work or saturates to an infinite duration.
 */
package app.ui;

public abstract class SaturatingTime {
    public static final long subtractSaturated(TimeUnitEnum unit, long value, long origin) {
        long diff = value - origin;
        // The subtraction overflowed: split at millisecond precision or saturate to infinity.
        if (((diff ^ value) & ~(diff ^ origin)) < 0L) {
            TimeUnitEnum millis = TimeUnitEnum.MILLISECONDS;
            // For units finer than milliseconds, it subtracts whole milliseconds and remainders
            // separately, then adds them with saturation. For nanoseconds, unitsPerMilli is
            // 1,000,000.
            if (unit.compareTo(millis) < 0) {
                long unitsPerMilli = unit.timeUnit.convert(1L, millis.timeUnit);
                long wholeMillis = value / unitsPerMilli - origin / unitsPerMilli;
                long remainder = value % unitsPerMilli - origin % unitsPerMilli;
                return DurationConstants.addSaturated(DurationBuilder.durationOf(millis, wholeMillis), DurationBuilder.durationOf(unit, remainder));
            }
            long infinite;
            if (diff < 0L) {
                infinite = DurationConstants.NEGATIVE_INFINITE;
            } else {
                infinite = DurationConstants.POSITIVE_INFINITE;
            }
            // This negates the shifted value part of infinite and keeps its low bit. A wrapped
            // negative diff therefore gives the negation of NEGATIVE_INFINITE.
            return (-(infinite >> 1) << 1) + ((int) infinite & 1);
        }
        return DurationBuilder.durationOf(unit, diff);
    }
}
