/*
 * Gives each UserSession its own SessionScopedManager through the session's scoped lazy store,
 * which builds it with a CacheSupplier2 bound to that session.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionScopedManager extends SearchIndex {

    public static final SessionScopedManager getInstance(UserSession userSession) {
        NullChecks.checkIndex(userSession, 0);
        return (SessionScopedManager) userSession.getScopedLazy(SessionScopedManager.class, new CacheSupplier2(userSession, 49)).getValue();
    }

    public SessionScopedManager(SearchIndexSource source, UserSession session) {
        super(source, session);
    }
}
