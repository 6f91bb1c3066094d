/*
 * Mutable pair of a UserSession and a string label, with no logic.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionUserHolder {
    public UserSession session;
    public String label;

}
