/*
 * Mutable holder for a single UserSession, kept in a public field that starts null.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class UserSessionHolder15 {
    public UserSession session;
}
