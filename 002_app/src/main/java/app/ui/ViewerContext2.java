/*
 * Mutable holder grouping a user session with cursor, data, mutation executor, action state and
 * update sources.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ViewerContext2 {
    public UserSession userSession;
    public CursorSource cursorSource;
    public DataSourceRef dataSource;
    public ExecutorRef mutationSource;
    public ActionStateSource actionSource;
    public UpdateSource updateSource;
}
