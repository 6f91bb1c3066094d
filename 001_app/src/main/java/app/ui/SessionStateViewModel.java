/*
 * Holds a session, a state store and a StateFlow2 repository, with no behavior of its own.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionStateViewModel extends BaseViewModel {
    public UserSession userSession;
    public StateStore stateHolder;
    public StateFlow2 repository;
}
