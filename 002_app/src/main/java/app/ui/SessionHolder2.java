/*
 * Mutable holder for one user session; the field stays null until a caller assigns it.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionHolder2 {
    public UserSession session;
}
