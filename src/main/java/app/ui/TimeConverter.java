/*
 * Declares operations on long values, three of them named as clamped, plus division, sign, abs,
 * min, negate and rounding, a current-micros read, a monotonic check and conversion to a
 * TimeRange.
 */
package app.ui;

public interface TimeConverter {
    boolean isMonotonic();

    int sign(long value);

    long abs(long value);

    long addClamped(long first, long second);

    long divide(long first, long second);

    long getNowMicros();

    long min(long first, long second);

    long multiplyClamped(long first, long second);

    long negate(long value);

    long roundUp(long value);

    long subtractClamped(long first, long second);

    TimeRange toRange(long value);
}
