/*
 * Holds a user session together with a prefs provider and two editor providers.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class UserSessionState4 {
    public UserSession userSession;
    public SessionPrefsProvider helper;
    public EditorProvider optionA;
    public EditorProvider optionB;
}
