/*
 * Holds a user session with its lazy feed and pending states.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionStates {
    public UserSession session;
    public LazyValue3 feedState;
    public LazyValue3 pendingState;
}
