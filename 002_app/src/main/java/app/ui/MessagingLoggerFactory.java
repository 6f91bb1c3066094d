/*
 * Builds a navigation performance logger for the messaging requests inbox from a user session,
 * choosing its expected steps from a session config flag. The logger is configured through public
 * fields after construction, and those writes are fenced before it is returned.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnFOAMessagingRequestsNavigationLogger;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnFOAMessagingRequestsNavigationLoggingController;

import java.util.HashMap;

import redex.$StoreFenceHelper;

public final class MessagingLoggerFactory {
   public static final MessagingLoggerFactory INSTANCE = new MessagingLoggerFactory(0);
   /**
    * Same id and name as slideRequestInboxNavigationEvent in RequestInboxLoggerFactory.
    */
   public static final MarkerDefinition slideMessagingNavigationEvent = new MarkerDefinition(236458838, "SLIDE_REQUEST_INBOX_NAVIGATION");

   public MessagingLoggerFactory() {
   }

   public static final BcnFOAMessagingRequestsNavigationLogger createMessagingLogger(UserSession session) {
      HashMap extras = new HashMap<>();
      BcnFOAMessagingRequestsNavigationLoggingController controller = BcnFOAMessagingRequestsNavigationLoggingController.getInstance();
      // Two MapUtils helpers fill extras before the logger receives it.
      MapUtils.putThreeDefaultEntries(MapUtils.putDefaultEntries(extras), extras, true);
      // Both flags are read from the session's config. reducedSteps drops "folder_refresh" from
      // the step set: enabled gives three steps, disabled gives four.
      boolean reducedSteps = CollectionUtils4.isEnabled(MobileConfigProvider.get(session, false), 36321902769946009L);
      boolean extraFlag = CollectionUtils4.isEnabled(MobileConfigProvider.get(session, false), 36321902768504207L);
      NavigationSession navigationSession = new NavigationSession(session);
      MarkerDefinition marker = slideMessagingNavigationEvent;
      java.util.Set steps = CollectionUtils.setOf(reducedSteps ? new String[]{"rendered", "delta_sync", "dgw_connection"}
            : new String[]{"rendered", "delta_sync", "dgw_connection", "folder_refresh"});
      MessagingRequestsNavLogger logger = new MessagingRequestsNavLogger(session, controller, marker, navigationSession, extras, steps, extraFlag);
      // logged mirrors reducedSteps, so it is true exactly when the three-step set is used.
      logger.logged = reducedSteps;
      logger.tag = "BcnFOAMessagingRequestsNavigationLoggerImpl";
      // store fence before the logger is shared
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return logger;
   }

   /**
    * INSTANCE uses this constructor; its argument is ignored, and the no-argument constructor does
    * nothing either.
    */
   public MessagingLoggerFactory(int unused) {
   }
}
