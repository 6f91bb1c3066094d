/*
 * Mutable holder that pairs a UserSession with a label string.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionHolder28 {
    public UserSession session;
    public String label;
}
