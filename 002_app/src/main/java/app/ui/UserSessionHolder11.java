/*
 * Plain holder pairing a user session with its user config.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class UserSessionHolder11 {
    public UserSession session;
    public UserConfig config;
}
