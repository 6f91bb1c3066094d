/*
 * Mutable pair of a ConfigReader content and a UserSession.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionContentPair {
    public ConfigReader content;
    public UserSession session;
}
