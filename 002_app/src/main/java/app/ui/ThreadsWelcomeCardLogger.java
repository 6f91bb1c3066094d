/*
 * Logs a threads welcome card action event for the session with the variant and action type, but
 * only when the entry is sampled. Unsampled calls build the event and then drop it.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class ThreadsWelcomeCardLogger {
    public static final void log(final WelcomeCardAction welcomeCardAction, final UserSession userSession, final int variant) {
        var event = EventLoggerFactory.forSession(userSession).newEvent("threads_welcome_card_action");
        var variableEntry = ObjectHelpers.createEntry(event, 978);

        if (ObjectHelpers.isSampled(variableEntry)) {
            variableEntry.putExtra("variant", ObjectHelpers.boxLong(variant));
            variableEntry.putAction(welcomeCardAction, "action_type");
            variableEntry.logEvent();
        }
    }
}
