/*
 * Clears four static feature flags when a user session is about to end, or at once if the session
 * is already stopped when registered. register subscribes the cache-reset listener to the event
 * bus only the first time it runs, then adds the shared instance to that session's listeners.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UserSessionHook implements UserSessionListener {

   public static final UserSessionHook INSTANCE = new UserSessionHook(0);
   public static final AtomicBoolean registered = StringResolver2.newAtomicFlag();
   public static final BusSubscriber sessionListener;


   public UserSessionHook() {}


   public static final void resetFlags() {
      if(ChatFlags.active) {
         ChatFlags.active = false;
      }

      if(SessionFlags.dirty) {
         SessionFlags.dirty = false;
      }

      if(ImageFlags.pending) {
         ImageFlags.pending = false;
      }

      if(BugReportController.enabled) {
         BugReportController.enabled = false;
      }

   }

   public static final void register(UserSession session) {
      NullChecks.checkIndex(session, 0);
      // compareAndSet lets only the first caller subscribe, even when several threads register at
      // once.
      if(registered.compareAndSet(false, true)) {
         EventBus6.bus.subscribe(sessionListener, CacheResetEvent.class);
      }

      SessionListeners sessionListeners = SessionListeners.forSession(session);
      sessionListeners.listeners.add(INSTANCE);
      // An already-stopped session has its flags reset immediately during registration.
      if(session.isStopped()) {
         resetFlags();
      }

   }

   @Override
   public final void onUserSessionWillEnd(boolean willEnd) {
      resetFlags();
   }

   public UserSessionHook(int i) {}

   static {
      sessionListener = CacheResetListener.INSTANCE;
   }
}
