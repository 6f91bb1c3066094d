/*
 * Mutable holder for login callbacks, an active flag and session.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class LoginFormState {
    public LoginCallbacks callbacks;
    public boolean isActive;
    public UserSession userSession;
}
