/*
 * Mutable holder for one UserSession reference in a public field.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class UserSessionHolder4 {
    public UserSession userSession;
}
