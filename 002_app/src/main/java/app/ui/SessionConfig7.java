/*
 * Mutable pair of a ConfigSnapshot config and a UserSession.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionConfig7 {
    public ConfigSnapshot config;
    public UserSession session;
}
