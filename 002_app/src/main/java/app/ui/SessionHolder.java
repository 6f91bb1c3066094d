/*
 * Volatile UserSession slot that stays null until it is assigned.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionHolder {
    public volatile UserSession session;

    public SessionHolder() {}

    public SessionHolder(int ignored) {}
}
