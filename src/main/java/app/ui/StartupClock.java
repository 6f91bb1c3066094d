/*
 * Caches the process start uptime in a static field, where -1 means the value has not yet been
 * read.
 */
package app.ui;

import android.os.Process;

public abstract class StartupClock {
    public static long startUptimeMillis;

    static {
        startUptimeMillis = -1;
    }

    /**
     * On the first call the loop stores Process.getStartUptimeMillis() and returns it on the next
     * pass. There is no lock, so concurrent first callers may each query it.
     */
    public static final long getStartUptimeMillis() {
        while (true) {
            long millis = startUptimeMillis;
            if (millis != -1) {
                return millis;
            }
            millis = Process.getStartUptimeMillis();
            startUptimeMillis = millis;
        }
    }
}
