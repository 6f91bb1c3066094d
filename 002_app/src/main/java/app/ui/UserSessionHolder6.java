/*
 * Mutable holder for a user session and three LazyValue3 slots.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class UserSessionHolder6 {
   public UserSession userSession;
   public LazyValue3 primary;
   public LazyValue3 secondary;
   public LazyValue3 tertiary;
}
