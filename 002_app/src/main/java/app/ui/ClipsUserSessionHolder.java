/*
 * Mutable holder for a single UserSession reference, with no behaviour.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ClipsUserSessionHolder {
   public UserSession userSession;
}
