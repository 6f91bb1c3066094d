/*
 * Fetches the per-session SessionCache6 from the session's scoped lazy store, supplying
 * SingletonFactory2(4) as its factory.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionCacheProvider {
    public static final SessionCache6 getSessionCache(UserSession userSession) {
        return (SessionCache6) userSession.getScopedLazy(SessionCache6.class, new SingletonFactory2(4)).getValue();
    }
}
