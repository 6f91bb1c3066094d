/*
 * Logs a click on the hidden-reply transparency action as a sampled event, carrying the given
 * value and the logger's module name.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class HiddenReplyTransparencyLogger {
    public static final void logTransparencyClick(AnalyticsLogger10 analyticsLogger10, UserSession userSession, String value) {
        Preconditions.requireNonNullValue(analyticsLogger10);
        EventLoggerFactory loggerFactory = EventLoggerFactory.create(analyticsLogger10, userSession);
        NavigationEventBuilder event = ObjectHelpers.createEntry(loggerFactory.newEvent("threads_hidden_reply_transparency_action_click"), 816);
        // When the event is not sampled, nothing is added or sent.
        if (ObjectHelpers.isSampled(event)) {
            event.putString(StringTable2.getString(306), value);
            ViewHelpers2.logModuleName(event, analyticsLogger10);
            event.logEvent();
        }
    }
}
