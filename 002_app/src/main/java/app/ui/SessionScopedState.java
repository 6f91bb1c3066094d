/*
 * Ties a UserSession to a lazily built value, created with LazyMode.NONE from an
 * ActionDispatcher36 that receives this object. WhisperPushLogger reads that value as an
 * EventLoggerFactory.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionScopedState {
   public final LazyValue3 lazyDelegate;
   public final UserSession session;

   public SessionScopedState(UserSession session) {
      super();
      this.session = session;
      this.lazyDelegate = LazyFactory.create(LazyMode.NONE, new ActionDispatcher36(this, 18));
   }
}
