/*
 * Logs action events for a thread through CohostEventLogger.INSTANCE, using the held userSession
 * and eventSink. The two methods differ only in the ThreadActionType, primary or secondary, that
 * each derives from Constants2.threadKey. Each one maps its LogEvent to a name via EventMapper.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionEventLogger {
    /**
     * This class never sets either field; the values present at call time are passed through
     * unchanged.
     */
    public UserSession userSession;
    public AnalyticsLogger10 eventSink;

    public final void logPrimaryEvent(LogEvent event, String threadId) {
        ThreadActionType threadActionType = ThreadActionTypes.primary(Constants2.threadKey);
        CohostEventLogger n = CohostEventLogger.INSTANCE;
        UserSession userSession = this.userSession;
        AnalyticsLogger10 analyticsLogger10 = this.eventSink;
        EventMapper eventMapper = EventMapper.of(event);
        n.logActionEventForThread(eventMapper.getName(), threadActionType, analyticsLogger10, userSession, threadId);
    }

    public final void logSecondaryEvent(LogEvent event, String threadId) {
        ThreadActionType threadActionType = ThreadActionTypes.secondary(Constants2.threadKey);
        CohostEventLogger n = CohostEventLogger.INSTANCE;
        UserSession userSession = this.userSession;
        AnalyticsLogger10 analyticsLogger10 = this.eventSink;
        EventMapper eventMapper = EventMapper.of(event);
        n.logActionEventForThread(eventMapper.getName(), threadActionType, analyticsLogger10, userSession, threadId);
    }
}
