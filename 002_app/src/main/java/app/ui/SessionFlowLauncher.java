/*
 * Checks the session, then hands the session, the reminder result, the action's URL and action
 * kind, and the callback to the reminder logger's shared instance.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class SessionFlowLauncher {
    public static final void launchFlow(UserSession userSession, ReminderResult2 reminderResult, MediaItemAction mediaItemAction, Function0 callback) {
        Preconditions.requireNotNull(userSession);
        ReminderLogger.INSTANCE.log(userSession, reminderResult, mediaItemAction.getUrl(), callback, mediaItemAction.getAction());
    }
}
