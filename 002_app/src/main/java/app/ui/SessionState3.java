/*
 * Mutable holder for a user session, its SessionHash config and a last-updated long.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionState3 {
    public UserSession userSession;
    public SessionHash sessionConfig;
    public long lastUpdated;
}
