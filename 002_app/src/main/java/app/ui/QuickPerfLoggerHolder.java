/*
 * Plain mutable holder of one lightweight performance logger reference, with no behaviour of its
 * own.
 */
package app.ui;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;

public final class QuickPerfLoggerHolder {
    public LightweightQuickPerformanceLogger logger;
}
