/*
 * Defers a session lookup. When run, it resolves the stored session through
 * SessionRegistry.getSession and passes the result to the callback on the running thread.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionCallbackRunnable implements Runnable {
   public final UserSession session;
   public final SessionCallback callback;

   public SessionCallbackRunnable(UserSession session, SessionCallback callback) {
      this.callback = callback;
      this.session = session;
   }

   @Override
   public final void run() {
      this.callback.onSessionReady(SessionRegistry.getSession(this.session));
   }
}
