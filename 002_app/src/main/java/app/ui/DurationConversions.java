/*
 * Converts durations between units: convertAmount scales a double by the ratio of two TimeUnits,
 * and toMillisSaturated turns a whole count into milliseconds, clamping results beyond
 * Long.MAX_VALUE / 2 to that bound.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public abstract class DurationConversions {

    public static final double convertAmount(TimeUnitEnum from, TimeUnitEnum to, double amount) {
        TimeUnit toUnit = to.unit;
        TimeUnit fromUnit = from.unit;
        // TimeUnit.convert truncates, so this is positive only when converting to an equal or
        // finer unit. Seconds to millis gives 1000, so 2.5 becomes 2500.0; in the other direction
        // the amount is divided by the reverse factor.
        long convert = toUnit.convert(1L, fromUnit);
        if (convert > 0L) {
            return amount * convert;
        }
        return amount / fromUnit.convert(1L, toUnit);
    }

    // Converts to milliseconds, saturating at Long.MAX_VALUE / 2 on overflow.
    public static final long toMillisSaturated(TimeUnitEnum unit, long value) {
        long multiplier;
        // Only ordinals 2 to 6 have a millisecond factor, and any other unit throws.
        switch (unit.ordinal()) {
            case 2:
                multiplier = 1L;
                break;
            case 3:
                multiplier = 1000L;
                break;
            case 4:
                multiplier = 60000L;
                break;
            case 5:
                multiplier = 3600000L;
                break;
            case 6:
                multiplier = 86400000L;
                break;
            default:
                throw CollectionUtils4.newException("Wrong unit for millisMultiplier: " + unit);
        }

        if (value == 0L) {
            return 0L;
        }

        if (value == 1L) {
            if (multiplier <= Long.MAX_VALUE / 2) {
                return multiplier;
            }
        } else if (multiplier == 1L) {
            if (value <= Long.MAX_VALUE / 2) {
                return value;
            }
        } else {
            // Negative values mirror the positive case, and capping at -Long.MAX_VALUE avoids
            // negating Long.MIN_VALUE.
            if (value < 0L) {
                return -toMillisSaturated(unit, -Math.max(value, -Long.MAX_VALUE));
            }
            // The two bit lengths bound the product. Under 63 it always fits within the cap, over
            // 63 it always exceeds the cap, and at exactly 63 the real product must be checked.
            // For example, 10^9 days gives 30 + 27 = 57 bits.
            int bits = 128
                    - Long.numberOfLeadingZeros(value)
                    - Long.numberOfLeadingZeros(multiplier);
            if (bits < 63) {
                return value * multiplier;
            }
            if (bits > 63) {
                return Long.MAX_VALUE / 2;
            }
            value = value * multiplier;
            if (value <= Long.MAX_VALUE / 2) {
                return value;
            }
        }
        return Long.MAX_VALUE / 2;
    }
}
