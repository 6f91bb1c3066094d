/*
 * Resolver that returns a per-session screen time log file for a UserSession and null for any
 * other logger.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class TypedServiceProvider implements ServiceResolver {
    public static final TypedServiceProvider INSTANCE = new TypedServiceProvider(0);

    public TypedServiceProvider() {
    }

    public TypedServiceProvider(int i) {
    }

    @Override
    public final LogFileSource resolve(AnalyticsLogger9 analyticsLogger) {
        Preconditions.requireNonNull(analyticsLogger);
        if (!(analyticsLogger instanceof UserSession)) {
            return null;
        }
        // The service is looked up or created under the ScreenTimeLogFile class key, with a
        // factory argument from BundleUtils2.newIntHolderB.
        return (ScreenTimeLogFile) CollectionUtils4.getOrCreateService(analyticsLogger, ScreenTimeLogFile.class, BundleUtils2.newIntHolderB(150));
    }
}
