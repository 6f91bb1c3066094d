/*
 * Exposes a UserSession to callers through one getter.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public interface UserSessionProvider {
    UserSession getUserSession();
}
