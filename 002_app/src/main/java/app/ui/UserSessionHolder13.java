/*
 * Holds a single UserSession in a public field that callers replace directly.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class UserSessionHolder13 {

    public UserSession value;

}
