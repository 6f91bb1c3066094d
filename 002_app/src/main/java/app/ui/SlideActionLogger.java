/*
 * Logs a slide action event through the session's logger. It adds the common slide properties and
 * fires only when the event passes the sampling check.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class SlideActionLogger {
    public static final void logSlideAction(SlideContext slideContext, AnalyticsLogger10 analyticsLogger10, UserSession userSession) {
        AnalyticsEvent8 analyticsEventLog = AnalyticsEvent8.create(EventLoggerFactory.forSession(analyticsLogger10, userSession));
        if (ObjectHelpers.isSampled(analyticsEventLog)) {
            AnalyticsHelpers.addCommonProperties(slideContext, analyticsEventLog, analyticsLogger10);
            analyticsEventLog.logEvent();
        }
    }
}
