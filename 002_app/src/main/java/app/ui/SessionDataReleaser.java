/*
 * At session end, removes the object stored on the session under this class; userSession must be
 * set before this runs.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionDataReleaser implements SessionEndListener {
    public UserSession userSession;

    @Override
    public final void onSessionWillEnd() {
        userSession.removeScopedObject(SessionDataReleaser.class);
    }
}
