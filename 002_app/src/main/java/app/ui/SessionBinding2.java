/*
 * Pairs a user session with an event logger factory, created at construction from the given
 * analytics logger and that same session.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionBinding2 {
    public final UserSession session;
    public final EventLoggerFactory store;


    public SessionBinding2(AnalyticsLogger10 analyticsLogger, UserSession userSession) {
        this.session = userSession;
        this.store = EventLoggerFactory.create(analyticsLogger, userSession);
    }
}
