/*
 * Mutable holder that pairs a user session with a pending ConfigHolder37 task.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionHolder15 {
    public UserSession userSession;
    public ConfigHolder37 pendingTask;
}
