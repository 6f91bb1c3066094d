/*
 * Registers a user-flow logger with UserFlowJNIProvider when that provider is not yet initialized.
 * The logger is created once from the QuickPerformanceLogger instance and cached in a static field
 * for later registrations.
 */
package app.ui;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.facebook.quicklog.reliability.UserFlowJNIProvider;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.quicklog.reliability.UserFlowLoggerImpl;

public final class UserFlowLoggerHolder {
    public static UserFlowLogger userFlowLogger;

    /**
     * Synchronized so that concurrent first calls cannot each build a logger. Throws when no
     * QuickPerformanceLogger instance is available yet.
     */
    public static final synchronized void ensureInitialized() {
        if (!UserFlowJNIProvider.isInitialized()) {
            UserFlowLogger logger = userFlowLogger;
            if (logger == null) {
                QuickPerformanceLogger qplInstance = QuickPerformanceLoggerProvider.getQPLInstance();
                if (qplInstance == null) {
                    throw ErrorHelpers.missingInstance();
                }
                logger = new UserFlowLoggerImpl(qplInstance, true, false);
                userFlowLogger = logger;
            }
            UserFlowJNIProvider.setUserFlowLogger(logger);
        }
    }
}
