/*
 * Mutable holder pairing a title string with a UserSession.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionTitleHolder {
    public String title;
    public UserSession session;
}
