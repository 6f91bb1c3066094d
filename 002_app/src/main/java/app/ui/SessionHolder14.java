/*
 * Mutable holder for a single user session reference.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionHolder14 {
   public UserSession session;
}
