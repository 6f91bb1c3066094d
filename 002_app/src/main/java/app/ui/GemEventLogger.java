/*
 * Sends two analytics events about a gem on a media item, and only when the gem's mediaId parses
 * to a Long. Both methods create the event through a logger built from the analytics logger and
 * session. A sampled event gets the media id, the module name, the interaction source, a null
 * ranking token, the gem flag and a null repost id. logGemEducationTap is static and uses a
 * looked-up string as the source key. logGemAwardUnhide is an instance method, reached through
 * INSTANCE, that first requires a non-null session and logger.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class GemEventLogger {
    /**
     * Shared instance used to call logGemAwardUnhide. The int constructor does nothing beyond the
     * no-argument one.
     */
    public static final GemEventLogger INSTANCE = new GemEventLogger(0);

    public GemEventLogger() {}

    public static final void logGemEducationTap(EducationTapSource source, GemInfo gemInfo, AnalyticsLogger10 analyticsLogger10, UserSession userSession) {
        // When parseLong gives null, no event is created or logged.
        Long parseLong = StringUtils2.parseLong(gemInfo.mediaId);
        if (parseLong != null) {
            NavigationEventBuilder event = ObjectHelpers.wrapEvent(EventLoggerFactory.createLogger(analyticsLogger10, userSession).createEvent("threads_gem_education_tap"), 809);
            // Fields are set only on a sampled event. An unsampled event is created but never
            // filled.
            if (ObjectHelpers.isSampled(event)) {
                event.setMediaId(parseLong);
                ViewHelpers2.logModuleName(event, analyticsLogger10);
                event.setTargetAndString(source, StringLookupTable.lookupString(1));
                event.setNullableExtra("ranking_info_token", null);
                EventExtras.putFlag(event, null, BooleanUtils.toBoxed(gemInfo.gemFlag));
                InteropHelpers.putRepostMediaId(event, null);
            }
        }
    }

    public final void logGemAwardUnhide(UnhideSource source, GemInfo gemInfo, AnalyticsLogger10 analyticsLogger10, UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        Preconditions.requireNonNullValue(analyticsLogger10);
        Long parseLong = StringUtils2.parseLong(gemInfo.mediaId);
        if (parseLong != null) {
            NavigationEventBuilder event = ObjectHelpers.wrapEvent(EventLoggerFactory.createLogger(analyticsLogger10, userSession).createEvent("threads_gem_award_unhide"), 806);
            if (ObjectHelpers.isSampled(event)) {
                event.setMediaId(parseLong);
                ViewHelpers2.logModuleName(event, analyticsLogger10);
                event.setTargetAndString(source, "interaction_source");
                event.setNullableExtra("ranking_info_token", null);
                EventExtras.putFlag(event, null, BooleanUtils.toBoxed(gemInfo.gemFlag));
                InteropHelpers.putRepostMediaId(event, null);
            }
        }
    }

    public GemEventLogger(int i) {}
}
