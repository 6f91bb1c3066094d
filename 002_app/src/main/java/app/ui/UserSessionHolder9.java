/*
 * Mutable holder carrying one user session field.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class UserSessionHolder9 {
   public UserSession session;
}
