/*
 * Supplies a performance logger and a session logger by reading two LazyValue3 fields on every
 * call and casting the results.
 */
package app.ui;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class LazyLoggerPair implements LoggerProvider {
    public final LazyValue3 loaderLazy;
    public final LazyValue3 loggerLazy;

    /**
     * The first argument backs getPerformanceLogger and the second backs getSessionLogger.
     */
    public LazyLoggerPair(LazyValue3 loggerLazy, LazyValue3 loaderLazy) {
        this.loggerLazy = loggerLazy;
        this.loaderLazy = loaderLazy;
    }

    @Override
    public final QuickPerformanceLogger getPerformanceLogger() {
        return (QuickPerformanceLogger) this.loggerLazy.getValue();
    }

    @Override
    public final AnalyticsProvider2 getSessionLogger() {
        return (AnalyticsProvider2) this.loaderLazy.getValue();
    }
}
