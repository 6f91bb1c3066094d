package app.ui;

import com.dalnera.common.session.UserSession;

/**
 * Plain holder for a session and mention state. Both fields start null.
 */
public final class MentionSessionState {
    public UserSession session;
    public MentionStateData state;
}
