/*
 * Holds one UserSession reference, set once in the constructor.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionHolder33 {
    public final UserSession userSession;

    public SessionHolder33(UserSession userSession) {
        this.userSession = userSession;
    }
}
