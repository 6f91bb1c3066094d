/*
 * Logs a tap in the poll composer flow as a sampled event carrying the flow fields, the navigation
 * chain, the step name and the option id.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class PollComposerLogger {
    public static final void logOptionTap(EventType2 stepName, AnalyticsLogger10 analyticsLogger10, UserSession userSession, Long optionId) {
        EventLoggerFactory loggerFactory = EventLoggerFactory.create(analyticsLogger10, userSession);
        NavigationEventBuilder event = ObjectHelpers.createEntry(loggerFactory.newEvent("barcelona_poll_composer_flow_tap"), 92);
        if (ObjectHelpers.isSampled(event)) {
            BooleanUtils.applyFlowFields(event, analyticsLogger10, HashUtils3.getNavChain());
            event.putValue(stepName, "step_name");
            // A null option id is passed to the event unchanged.
            event.putLong("option_id", optionId);
            event.logEvent();
        }
    }
}
