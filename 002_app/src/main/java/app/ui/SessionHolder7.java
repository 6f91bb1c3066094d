/*
 * A mutable holder for one UserSession reference, assigned directly through its public field.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionHolder7 {
    public UserSession session;
}
