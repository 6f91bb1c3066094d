/*
 * View model that stores a user session and a key alongside a session mutable flow and a state
 * flow.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class UserSessionStateAlt extends BaseViewModel {
    public UserSession userSession;
    public String key;
    public SessionMutableFlow mutableFlow;
    public SessionStateFlow stateFlow;
}
