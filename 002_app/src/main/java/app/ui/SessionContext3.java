/*
 * Plain holder for a user session, a SessionHash and a session id.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionContext3 {
    public UserSession userSession;
    public SessionHash mediaSource;
    public long sessionId;
}
