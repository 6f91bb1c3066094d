/*
 * Mutable holder for a submit request and a user session; both fields are null until set.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionSubmitState {
    public SettingsStore submitRequest;
    public UserSession session;
    public SessionSubmitState() {
        super();
    }
}
