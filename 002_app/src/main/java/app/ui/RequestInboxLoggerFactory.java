/*
 * Builds a navigation performance logger for the hidden requests inbox from a user session. It
 * differs from the messaging logger factory in the controller, logger type and tag, and in a
 * session check at entry. Two config flags choose the step set and an extra logger flag, and the
 * field writes are fenced before the logger is returned.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnFOAHiddenRequestsNavigationLoggingController;

import java.util.HashMap;

import redex.$StoreFenceHelper;

public final class RequestInboxLoggerFactory {
   public static final RequestInboxLoggerFactory INSTANCE = new RequestInboxLoggerFactory(0);
   public static final MarkerDefinition slideRequestInboxNavigationEvent = new MarkerDefinition(236458838, "SLIDE_REQUEST_INBOX_NAVIGATION");

   public RequestInboxLoggerFactory() {
   }

   public static final HiddenRequestsNavLogger createRequestInboxLogger(UserSession session) {
      // session is passed to ArgumentChecks.checkIndex with 0 before any other work.
      ArgumentChecks.checkIndex(session, 0);
      HashMap extras = new HashMap<>();
      BcnFOAHiddenRequestsNavigationLoggingController controller = BcnFOAHiddenRequestsNavigationLoggingController.getInstance();
      MapUtils.putThreeDefaultEntries(MapUtils.putDefaultEntries(extras), extras, true);
      boolean reducedSteps = CollectionUtils4.isEnabled(MobileConfigProvider.get(session, false), 36321902769946009L);
      boolean extraFlag = CollectionUtils4.isEnabled(MobileConfigProvider.get(session, false), 36321902768504207L);
      NavigationSession navigationSession = new NavigationSession(session);
      MarkerDefinition marker = slideRequestInboxNavigationEvent;
      // With reducedSteps on, the set is {"rendered", "delta_sync", "dgw_connection"}; with it
      // off, "folder_refresh" is added as a fourth step.
      java.util.Set steps = CollectionUtils.setOf(reducedSteps ? new String[]{"rendered", "delta_sync", "dgw_connection"}
            : new String[]{"rendered", "delta_sync", "dgw_connection", "folder_refresh"});
      HiddenRequestsNavLogger logger = new HiddenRequestsNavLogger(session, controller, marker, navigationSession, extras, steps, extraFlag);
      // logged is true exactly when the shorter step set was chosen.
      logger.logged = reducedSteps;
      logger.tag = "BcnFOAHiddenRequestsNavigationLoggerImpl";
      // store fence before the logger is shared
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return logger;
   }

   public RequestInboxLoggerFactory(int unused) {
   }
}
