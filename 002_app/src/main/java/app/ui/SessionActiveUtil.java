/*
 * Reports a session as active only if it is not stopped, is the exact session held by the current
 * active account, and is the session the registry returns for its token.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class SessionActiveUtil {

    public static final boolean isActiveSession(UserSession userSession) {
        Preconditions.checkIndex(userSession, 0);
        if (!userSession.isStopped()) {
            AccountCheck accountCheck = AccountCheckRegistry.INSTANCE;
            if (AccountCheck.hasActiveAccount() && AccountCheck.getActiveAccount().state.session == userSession && accountCheck.getSessionByToken(userSession.token) == userSession) {
                return true;
            }
        }
        return false;
    }
}
