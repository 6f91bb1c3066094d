/*
 * Forwards marker annotations and a marker end to an optional performance logger. Every call does
 * nothing when the logger is null.
 */
package app.ui;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class PerformanceMarkerLogger {
    public final QuickPerformanceLogger logger;

    public PerformanceMarkerLogger(QuickPerformanceLogger quickPerformanceLogger) {
        this.logger = quickPerformanceLogger;
    }

    /**
     * Targets a different marker id from the other two methods, and does not check either argument
     * for null.
     */
    public final void annotateMarker(String str, String str2) {
        QuickPerformanceLogger quickPerformanceLogger = this.logger;
        if (quickPerformanceLogger != null) {
            quickPerformanceLogger.markerAnnotate(569125366, str, str2);
        }
    }

    public final void annotateMarkerChecked(String keyName, String value) {
        Preconditions.checkNotNullArg(value, 1);
        QuickPerformanceLogger quickPerformanceLogger = this.logger;
        if (quickPerformanceLogger != null) {
            quickPerformanceLogger.markerAnnotate(569122749, keyName, value);
        }
    }

    /**
     * Ends the marker that annotateMarkerChecked writes to, passing action code 2 for success and
     * 3 for failure.
     */
    public final void endMarker(boolean success) {
        QuickPerformanceLogger quickPerformanceLogger = this.logger;
        if (quickPerformanceLogger != null) {
            quickPerformanceLogger.markerEnd(569122749, success ? (short) 2 : (short) 3);
        }
    }
}
