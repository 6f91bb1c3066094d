/*
 * Mutable pair of a LinkedAccount request and a UserSession.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionRequest3 {
    public LinkedAccount request;
    public UserSession session;
}
