/*
 * Plain holder for a user session, a ConfigHolder24 and a nullable enabled flag.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionConfig4 {
    public UserSession session;
    public ConfigHolder24 config;
    public Boolean enabled;
}
