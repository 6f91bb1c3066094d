/*
 * Base entry holding an optional timestamp; getTimeMillis passes the stored millis, or when null
 * UiHelpers2.startOfDayMillis for a current Calendar, through CoreUtils.millisToSeconds.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.Calendar;

public abstract class TimestampedEntry2 implements PairMarker {
    public final Long millis;
    public final SearchDateRange source;

    public TimestampedEntry2(SearchDateRange source, Long millis) {
        this.millis = millis;
        this.source = source;
    }

    @NeverInline
    public final long getTimeMillis() {
        Long l = this.millis;
        long v = CoreUtils.millisToSeconds(l != null ? l.longValue() : UiHelpers2.startOfDayMillis(Calendar.getInstance()));
        return v;
    }
}
