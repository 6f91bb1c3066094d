/*
 * Mutable single-field holder for a UserSession, null until assigned.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionContainer {
   public UserSession userSession;
}
