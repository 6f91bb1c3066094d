/*
 * Adapts start, success and cancel callbacks to two completion signals. Start does nothing.
 * Success delivers an empty cursor to the secondary signal, then posts a ForceRefreshEvent on the
 * session's event bus. Cancel delivers the empty cursor to the primary signal.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ActionHandler implements ActionListener2 {

    public final CompletionSignal primaryListener;

    public final CompletionSignal secondaryListener;

    public final UserSession session;

    public ActionHandler(CompletionSignal primaryListener,
            CompletionSignal secondaryListener,
            UserSession session) {
        this.primaryListener = primaryListener;
        this.secondaryListener = secondaryListener;
        this.session = session;
    }

    @Override
    public void onStart() {
        return;
    }

    @Override
    public void onSuccess() {
        secondaryListener.deliver(ArrayCursor.EMPTY);
        EventBus4.forSession(session).post(new ForceRefreshEvent(0));
    }

    @Override
    public void onCancel() {
        primaryListener.deliver(ArrayCursor.EMPTY);
    }
}
