/*
 * Mutable holder for one UserSession, null until assigned.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionHolder20 {
    public UserSession session;
}
