/*
 * Logs a threads_toast_impression analytics event for a DM-me-ineligible toast. The event carries
 * the module name, the ineligible type and the media id parsed from text.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class DmMeIneligibleToastLogger {
    public static final DmMeIneligibleToastLogger INSTANCE = new DmMeIneligibleToastLogger(0);

    public DmMeIneligibleToastLogger() {}

    public final void logIneligible(DmMeIneligibleType dmMeIneligibleType, AnalyticsLogger10 analyticsLogger, UserSession session, String mediaIdText) {
        AnalyticsEvent3 newEvent = AnalyticsEventFactory.create(analyticsLogger, session).newEvent("threads_toast_impression");
        NavigationEventBuilder navigationEventBuilder = new NavigationEventBuilder(newEvent, 961);
        // Fields are filled and the event is sent only when the event is sampled; otherwise the
        // call does nothing.
        if (navigationEventBuilder.event.isSampled()) {
            navigationEventBuilder.setModule(analyticsLogger.getModuleName());
            navigationEventBuilder.putStringField(StringLookup3.lookupString(13), "dm_me_ineligible");
            // The media id arrives as text and is parsed to a long before it is attached.
            navigationEventBuilder.setMediaId(NumberParser.parseLong(mediaIdText));
            navigationEventBuilder.putEnumField(dmMeIneligibleType, "dm_me_ineligible_type");
            navigationEventBuilder.logEvent();
        }
    }

    public DmMeIneligibleToastLogger(int i) {}
}
