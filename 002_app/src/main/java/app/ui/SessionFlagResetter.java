/*
 * At session end, removes the session's scoped object registered under this class; userSession
 * must be set before this is called.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionFlagResetter implements SessionEndListener {
    public UserSession userSession;
    public boolean hasPendingReset;

    @Override
    public final void onSessionWillEnd() {
        userSession.removeScopedObject(SessionFlagResetter.class);
    }
}
