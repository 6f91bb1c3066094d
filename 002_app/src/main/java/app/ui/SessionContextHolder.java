package app.ui;

import com.dalnera.common.session.UserSession;

/**
 * Plain mutable holder of requester, state and session fields.
 */
public final class SessionContextHolder extends BaseViewModel {
    public SupportStatus requester;
    public StateHolder state;
    public UserSession session;
}
