package app.ui;

import android.os.SystemClock;

/**
 * Holds the clock chosen at class load: a nanosecond clock where
 * {@link SystemClock#elapsedRealtimeNanos()} is available, else a fallback clock.
 */
public abstract class MonotonicClockHolder {

    public static final MonotonicClock clock;

    static {
        MonotonicClock initialClock;
        // Any Throwable from the nanosecond probe, errors included, selects the fallback; the
        // choice is fixed for the class's lifetime.
        try {
            SystemClock.elapsedRealtimeNanos(); // Force early failure if not supported
            initialClock = new NanoClock(0);
        } catch (Throwable ignored) {
            SystemClock.elapsedRealtime();
            initialClock = new ElapsedRealtimeClock4(0);
        }
        clock = initialClock;
    }
}
