/*
 * Mutable holder for a load request and a user session; both fields are null until set.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionLoadState {
    public SettingsStore loadRequest;
    public UserSession session;
    public SessionLoadState() {
        super();
    }
}
