/*
 * Mutable holder grouping a user session with a state holder, event pipeline and session state.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionHolder22 {
    public UserSession userSession;

    public StateHolder19 stateHolder;

    public EventPipeline eventPipeline;

    public SessionState sessionState;
}
