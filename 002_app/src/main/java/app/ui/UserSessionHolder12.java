/*
 * Holds one public, mutable UserSession reference and nothing else.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class UserSessionHolder12 {
    public UserSession userSession;
}
