/*
 * Mutable holder for a SuspendFunction2 listener, a user session and a SessionHolder2 store.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ViewerDependencies {
    public SuspendFunction2 listener;
    public UserSession session;
    public SessionHolder2 store;
}
