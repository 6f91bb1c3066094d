/*
 * Mutable holder for a user session and a lazily resolved store.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionAndStoreHolder {
   public UserSession session;
   public LazyValue3 store;
}
