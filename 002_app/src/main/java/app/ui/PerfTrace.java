/*
 * Holds a start time in milliseconds, a performance logger and a listener.
 */
package app.ui;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;

public final class PerfTrace {
    public long startMs;
    public LightweightQuickPerformanceLogger logger;
    public PerfListener listener;
}
