package app.ui;

import android.os.SystemClock;

/** {@link Clock3} backed by {@link SystemClock#uptimeMillis()}.
 *  Monotonic. Does not appreciate passing time while device
 *  sleeping (e.g. deep sleep or otherwise suspend).
 */
public final class UptimeClock implements Clock3 {
    /**
     * Shared instance; class holds no state, so one is enough.
     */
    public static final UptimeClock INSTANCE = new UptimeClock();
    @Override
    public long now() {
        return SystemClock.uptimeMillis();
    }
}
