/*
 * Wraps a QuickPerformanceLogger in a PerfLoggerWrapper and builds a PerfLoggerBridge around this
 * holder.
 */
package app.ui;

import com.facebook.quicklog.QuickPerformanceLogger;

import redex.$StoreFenceHelper;

public final class QuickPerfLoggerHolder2 {
    public PerfEventListener listener;
    public final PerfLoggerBridge bridge;
    public final PerfLoggerWrapper wrapper;

    public QuickPerfLoggerHolder2(QuickPerformanceLogger quickPerformanceLogger) {
        PerfLoggerWrapper perfLoggerWrapper = new PerfLoggerWrapper();
        perfLoggerWrapper.logger = quickPerformanceLogger;
        // Store fence so the fields are published before the object is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.wrapper = perfLoggerWrapper;
        // The bridge receives this during construction, after wrapper is set but while listener is
        // still null.
        this.bridge = new PerfLoggerBridge(this);
    }
}
