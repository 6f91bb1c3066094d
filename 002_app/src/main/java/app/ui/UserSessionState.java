/*
 * Mutable holder that pairs a user session with an enabled flag.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class UserSessionState implements SessionStateHolder {
    public UserSession session;
    public boolean enabled;
}
