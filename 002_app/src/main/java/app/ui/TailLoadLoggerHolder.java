/*
 * Static helper that returns the tail-load logger of the controller scoped to a given user
 * session.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.meta.foa.barcelona.performancelogging.tailload.BcnFOAMessagingTailLoadLogger;
import com.meta.foa.barcelona.performancelogging.tailload.BcnFOAMessagingTailLoadLoggingController;

public final class TailLoadLoggerHolder {
   public static final TailLoadLoggerHolder INSTANCE = new TailLoadLoggerHolder(0);
   public static final ContactSyncSource SLIDE_HEALTH_EVENT = new ContactSyncSource(236469006, "SLIDE_HEALTH_TAIL_LOAD");

   public TailLoadLoggerHolder() {
   }

   public static final BcnFOAMessagingTailLoadLogger getTailLoadLogger(final UserSession userSession) {
      // A null session fails here, before any lookup.
      Checks.requireNonNull(userSession);
      // The controller comes from getScopedService for this session, with a SwitchFunction built
      // from the session. CaseDisposable null-checks the logger it gets back.
      return ((BcnFOAMessagingTailLoadLoggingController)CommonHelpers.getScopedService(
            userSession, BcnFOAMessagingTailLoadLoggingController.class, new SwitchFunction(userSession, 24)
         ))
         .getLogger();
   }

   public TailLoadLoggerHolder(int unused) {
   }
}
