/*
 * Returns the session-scoped FeatureRepository only for user sessions whose config reader has the
 * feature parameter enabled; otherwise it returns null.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class FeatureProvider implements ServiceProvider {
    public static final FeatureProvider INSTANCE = new FeatureProvider(0);

    public FeatureProvider() {
    }

    @Override
    public ServiceHandle getService(final AnalyticsLogger9 session) {
        Preconditions.checkNotNullArgument(session, 0);
        if (!(session instanceof UserSession)) return null;
        final MobileConfigSync reader = MobileConfigProvider.getReader(session, false);
        // Same parameter as the first gate in the bug report attachment, read here through a
        // reader fetched with false.
        if (!CollectionUtils4.isParamEnabled(reader, 36322126115061423L)) return null;
        return (FeatureRepository) CollectionUtils4.getScoped(session, FeatureKey.class,
                new LocalFactory(20));
    }

    public FeatureProvider(int i) {
    }
}
