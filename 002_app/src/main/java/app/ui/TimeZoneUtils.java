/*
 * Returns the default time zone's UTC offset at timeMs in whole minutes; 19800000 ms gives 330.
 * timeProvider is only null-checked.
 */
package app.ui;

import java.util.TimeZone;

public abstract class TimeZoneUtils {
    public static final int getOffsetMinutes(TimeProvider timeProvider, long timeMs) {
        NullChecks.requireNonNull(timeProvider);
        TimeZone timeZone = TimeZone.getDefault();
        NullChecks.checkNotNull(timeZone);
        return timeZone.getOffset(timeMs) / 60000;
    }
}
