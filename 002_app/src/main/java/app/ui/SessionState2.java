package app.ui;

import com.dalnera.common.session.UserSession;

/**
 * Plain holder of a session and its payload; fields are mutable.
 */
public final class SessionState2 extends BaseViewModel {
    public UserSession session;
    public SessionPayload payload;
}
