/*
 * Resolver that returns the shared inspector log file only for a UserSession that
 * PromoExposureChecker reports as exposed, and null otherwise.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ScreenTimeV3InspectorProvider implements ServiceResolver {
    public static final ScreenTimeV3InspectorProvider INSTANCE = new ScreenTimeV3InspectorProvider(0);

    public ScreenTimeV3InspectorProvider() {
    }

    public ScreenTimeV3InspectorProvider(int i) {
    }

    @Override
    public final LogFileSource resolve(AnalyticsLogger9 analyticsLogger) {
        Preconditions.requireNonNull(analyticsLogger);
        // The instanceof test runs first, so the cast to UserSession cannot fail.
        if (analyticsLogger instanceof UserSession && PromoExposureChecker.isExposed((UserSession) analyticsLogger)) {
            return ScreenTimeV3InspectorLogFile.INSTANCE;
        }
        return null;
    }
}
