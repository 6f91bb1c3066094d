/*
 * Holds a single UserSession, fixed at construction in a final field.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionHolder {
    public final UserSession session;

    public SessionHolder(UserSession userSession) {
        this.session = userSession;
    }
}
