package app.ui;

import com.dalnera.common.session.UserSession;

/**
 * A mutable holder. Every field stays null until it is assigned.
 */
public final class ComposeSessionState {
    public UserSession userSession;

    public ItemStore itemSource;

    public CoroutineRegistry sharedState;

    public Clock3 sessionHelper;

    public StateStream nveSource;
}
