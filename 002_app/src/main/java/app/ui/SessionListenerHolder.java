/*
 * Mutable pair of a UserSession and a LazyValue3 listener, with no logic.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionListenerHolder {
    public UserSession session;
    public LazyValue3 listener;

}
