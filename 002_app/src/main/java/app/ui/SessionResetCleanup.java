/*
 * Session listener that obtains a SessionCacheCleaner for the ready session through
 * CollectionUtils4.getOrCreate and a SessionInstanceFactory, then calls clearCache on it with
 * true. Unlike the EMS listener, it catches no exception.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionResetCleanup implements SessionListener3 {
   public static final SessionResetCleanup INSTANCE = new SessionResetCleanup(0);

    public SessionResetCleanup() {
    }

    @Override
    public final void onSessionReady(final UserSession session) {
        Preconditions.requireNonNull(session);
        SessionInstanceFactory factory = new SessionInstanceFactory(session, 1);
        SessionCacheCleaner cleaner = (SessionCacheCleaner) CollectionUtils4.getOrCreate(session, SessionCacheCleaner.class, factory);
        SessionCacheCleaner.clearCache(cleaner, true);
    }

    public SessionResetCleanup(int ignored) {
    }
}
