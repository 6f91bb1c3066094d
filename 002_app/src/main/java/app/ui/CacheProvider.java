/*
 * Hands out the session-scoped CacheHandle for user sessions and null for any other session type,
 * so callers must check for null.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class CacheProvider implements ServiceProvider {
    public static final CacheProvider INSTANCE = new CacheProvider(0);

    public CacheProvider() {
    }

    @Override
    public ServiceHandle getService(final AnalyticsLogger9 session) {
        Preconditions.requireNonNull(session);
        if (!(session instanceof UserSession)) return null;
        return (CacheHandle) CollectionUtils4.getScoped(session, CacheHandle.class,
                new ScopeKeyFactory(126));
    }

    public CacheProvider(int i) {
    }
}
