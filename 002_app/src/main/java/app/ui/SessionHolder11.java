/*
 * Public holder whose one field carries a UserSession for callers.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionHolder11 {
    public UserSession userSession;
}
