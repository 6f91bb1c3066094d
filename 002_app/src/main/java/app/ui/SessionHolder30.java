/*
 * Plain mutable holder for a UserSession and a sessionState; both fields start null.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionHolder30 {
    public UserSession session;
    public ActionBarConfigurable sessionState;
}
