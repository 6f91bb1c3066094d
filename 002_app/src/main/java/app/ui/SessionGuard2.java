/*
 * Reports whether a session is the live one: the store is initialized, the session is not stopped,
 * and the store maps its token back to this exact instance.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class SessionGuard2 {
    public static final boolean isCurrentSession(UserSession session) {
        Preconditions.checkIndex(session, 0);
        SessionStore store = AccountCheckRegistry.instance;
        return SessionStore.isInitialized() && !session.isStopped() && store.getSessionForToken(session.token) == session;
    }
}
