package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.List;

/**
 * Mutable holder grouping a user session, selected thread IDs and a refresh listener.
 */
public final class SessionItemsHolder {
    public UserSession userSession;
    public List selectedThreadIds;
    public LazyValue3 uiRefreshListener;
}
