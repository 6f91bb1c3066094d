/*
 * Logs the named slide profile action event for the session. It attaches the common properties and
 * the given Boolean under a key taken from the string table, and does so only when the event is
 * sampled.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class SlideProfileLogger {
    public static final void logSlideProfileAction(ActionBridge actionBridge, AnalyticsLogger10 analyticsLogger10, UserSession userSession, Boolean bool) {
        AnalyticsEvent8 analyticsEventLog = ObjectHelpers.createEntry(EventLoggerFactory.forSession(analyticsLogger10, userSession).newEvent("barcelona_slide_profile_action"), 114);
        if (ObjectHelpers.isSampled(analyticsEventLog)) {
            AnalyticsHelpers.addCommonProperties(actionBridge, analyticsEventLog, analyticsLogger10);
            analyticsEventLog.putKeyedValue(StringTable4.lookupString(25), bool);
            analyticsEventLog.logEvent();
        }
    }
}
