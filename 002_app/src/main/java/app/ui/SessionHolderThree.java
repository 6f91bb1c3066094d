/*
 * Holds one mutable UserSession in a public field, with no accessors.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionHolderThree {
   public UserSession session;
}
