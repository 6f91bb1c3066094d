/*
 * Resolver that returns a per-session delivery trace log file for a UserSession and null for any
 * other logger.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class DeliveryTraceProvider implements ServiceResolver {
    public static final DeliveryTraceProvider INSTANCE = new DeliveryTraceProvider(0);

    public DeliveryTraceProvider() {
    }

    public DeliveryTraceProvider(int i) {
    }

    @Override
    public final LogFileSource resolve(AnalyticsLogger9 analyticsLogger) {
        Preconditions.requireNonNull(analyticsLogger);
        if (analyticsLogger instanceof UserSession) {
            // The service is fetched or created for this session under the
            // ShopEverythingEmptyModel class key, using a ServiceFactory built from the session,
            // then cast to DeliveryTraceLogFile.
            return (DeliveryTraceLogFile) CollectionUtils4.getOrCreateService(analyticsLogger, ShopEverythingEmptyModel.class, new ServiceFactory(analyticsLogger, 24));
        }
        return null;
    }
}
