/*
 * Checks that the session is non-null, wraps it in a session context and syncs the account for
 * that context.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class SessionRefreshHelper {
    public static final void syncSessionState(UserSession session) {
        Preconditions.requireNonNull(session);
        DeviceUtils.syncAccount(SessionContext6.from(session));
    }
}
