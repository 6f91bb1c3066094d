/*
 * Logs client cache events through the holder's analytics logger, sending one event per call.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class IpiCacheLogger {
   public UserSession userSession;
   public LazyValue3 logger;

   /**
    * Sends an "ipi_cache_event" with the given event name, entry point and error identifier, a
    * fixed step and a null flow id.
    */
   public static final void logCacheEvent(IpiCacheLogger cacheLogger, String eventName, String entryPoint, String errorIdentifier) {
      AnalyticsEvent3 event = ViewMathUtils.getAnalyticsLogger(cacheLogger.logger).createEvent("ipi_cache_event");
      MiscUtils.logEventName(event, eventName);
      MiscUtils.logEntryPoint(event, entryPoint);
      ObjectHelpers.setStep(event, "client_update_cached_info");
      event.addExtra("flow_id", null);
      event.addExtra("error_identifier", errorIdentifier);
      event.send();
   }
}
