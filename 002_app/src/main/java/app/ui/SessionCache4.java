/*
 * Mutable pair of a UserSession and a map, set by callers.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Map;

public final class SessionCache4 {
    public UserSession session;
    public Map cache;
}
