/*
 * Turns a non-null UserSession into a new SessionStore that pairs the session with the cache
 * UserCache.forSession returns for it.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.function.Function;

public final class SessionStoreFactory implements Function {
    public static final SessionStoreFactory INSTANCE = new SessionStoreFactory();

    @Override
    public final Object apply(Object a) {
        UserSession session = (UserSession) a;
        Preconditions.requireNonNull(session);
        UserCache forSession = UserCache.forSession(session);
        return new SessionStore(session, forSession);
    }
}
