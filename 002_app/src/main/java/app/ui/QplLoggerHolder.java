/*
 * Pairs an integer marker id with a QuickPerformanceLogger; plain mutable fields.
 */
package app.ui;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class QplLoggerHolder {
    public int markerId;
    public QuickPerformanceLogger logger;
}
