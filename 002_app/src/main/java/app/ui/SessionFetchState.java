/*
 * Mutable holder for a fetch request and a user session; both fields are null until set.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionFetchState {
    public SettingsStore fetchRequest;
    public UserSession session;
    public SessionFetchState() {
        super();
    }
}
