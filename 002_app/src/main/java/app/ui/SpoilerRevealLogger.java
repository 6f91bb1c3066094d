/*
 * Logs a spoiler reveal tap as a sampled event with the module name, the media id, the containing
 * media id and an offset.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class SpoilerRevealLogger {
    public static final void logReveal(AnalyticsLogger10 analyticsLogger10, UserSession userSession, Long mediaId, Long containingMediaId, Long offset) {
        EventLoggerFactory loggerFactory = CoreUtils.createLogger(analyticsLogger10, userSession);
        NavigationEventBuilder event = ObjectHelpers.createEntry(loggerFactory.newEvent("threads_spoiler_reveal_tap"), 939);
        // Any of the Long arguments may be null and is passed to the event as is.
        if (ObjectHelpers.isSampled(event)) {
            ViewHelpers2.logModuleName(event, analyticsLogger10);
            event.setMediaId(mediaId);
            event.putLong("containing_media_id", containingMediaId);
            event.putLong("offset", offset);
            event.logEvent();
        }
    }
}
