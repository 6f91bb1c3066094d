/*
 * Mutable holder for a session, a load listener and a thread id.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ThreadLoadState {
    public UserSession userSession;
    public ThreadLoadListener listener;
    public String threadId;
}
