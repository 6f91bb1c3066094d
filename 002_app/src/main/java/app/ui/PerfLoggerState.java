/*
 * Holds a performance logger, a concurrent event map and two further perf-related objects.
 */
package app.ui;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.ConcurrentHashMap;

public final class PerfLoggerState {
    public QuickPerformanceLogger quickLogger;
    public ConcurrentHashMap eventMap;
    public PerfTypeA perfA;
    public TraceManager perfB;
}
