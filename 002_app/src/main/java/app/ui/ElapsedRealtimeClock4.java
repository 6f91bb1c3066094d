/*
 * MonotonicClock backed by SystemClock.elapsedRealtime, which keeps counting through deep sleep;
 * milliseconds times 1000000 give nanoseconds.
 */
package app.ui;

import android.os.SystemClock;

public final class ElapsedRealtimeClock4 extends MonotonicClock {
    public ElapsedRealtimeClock4() {
    }

    @Override
    public final long nowNanos() {
        return SystemClock.elapsedRealtime() * 1000000;
    }

    public ElapsedRealtimeClock4(int i) {
    }
}
