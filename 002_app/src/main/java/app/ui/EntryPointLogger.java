/*
 * Logs an analytics event for the given screen destination, tagged with a fixed entry-point kind;
 * nothing is written when the event is not sampled.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class EntryPointLogger {

    public static final void logEntryPointEvent(ScreenDestination screenDestination, AnalyticsLogger10 analyticsLogger10, UserSession userSession) {
        AnalyticsEvent3 newEvent = EventLoggerFactory.createLogger(analyticsLogger10, userSession).newEvent(StringTable.get(2561));
        if (newEvent.isSampled()) {
            newEvent.putField(screenDestination, "event");
            newEvent.putField(ReactionKind2.entryPoint, "entry_point");
            newEvent.log();
        }
    }
}
