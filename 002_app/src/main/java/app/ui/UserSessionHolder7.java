/*
 * A mutable holder for one user session, null until set.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class UserSessionHolder7 {
    public UserSession session;
}
