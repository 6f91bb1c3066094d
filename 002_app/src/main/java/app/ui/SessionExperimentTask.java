/*
 * Task that, when run, invokes a pending action's callback, but only if a session config flag is
 * on and the action is still open.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionExperimentTask extends BaseTask {
    public final UserSession session;
    public final PendingActionHolder holder;

    public SessionExperimentTask(UserSession userSession, PendingActionHolder pendingActionHolder) {
        super(858139397, 3, false);
        this.session = userSession;
        this.holder = pendingActionHolder;
    }

    @Override
    public final void run() {
        UserSession userSession = this.session;
        // The flag is read from the session's config, and when it is off the task does nothing.
        if (CollectionUtils4.isFlagEnabled(CollectionUtils4.configFor(userSession), 36321164032751987L)) {
            PendingActionHolder pendingHolder = this.holder;
            PendingAction action = pendingHolder.pendingAction;
            // The callback needs three things: a pending action, a non-null current state, and a
            // status that StatusChecks does not report as finished. Otherwise it is not invoked.
            if (action != null && pendingHolder.state.current != null && !StatusChecks.isFinished(action.status)) {
                action.callback.invoke();
            }
        }
    }
}
