/*
 * Sends a ChatEvent through the eventLogger field, which must be set before logEvent is called.
 * The event carries the action name derived from num, the screen and entry-point names, the
 * message and thread id. It is stamped with SystemClock.elapsedRealtime, milliseconds since boot.
 */
package app.ui;

import android.os.SystemClock;

public final class EventLogger {
    public HatchActionKey eventLogger;

    public static final void logEvent(EventLogger eventLogger, ChatEntryPoint chatEntryPoint, ChatScreenName chatScreenName, Integer num, String message, String threadId) {
        eventLogger.eventLogger.send(new ChatEvent(
                null,
                ChatActionNames.toName(num),
                chatScreenName.name,
                null,
                chatEntryPoint.name,
                message,
                threadId,
                null,
                null,
                SystemClock.elapsedRealtime()));
    }
}
