/*
 * Mutable holder pairing a user session with a session state reference.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class UserSessionHolder2 {
    public UserSession userSession;
    public SessionStateRef sessionState;
}
