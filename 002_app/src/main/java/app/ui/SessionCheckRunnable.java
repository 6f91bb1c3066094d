/*
 * Acts only if the presenter's current token is still the one captured here: it clears pending
 * state, updates state, and restarts when autoRestart is set. A replaced token makes the run a
 * no-op.
 */
package app.ui;

public final class SessionCheckRunnable implements Runnable {
    public final SessionPresenter manager;
    public final SessionToken token;

    /**
     * The token comes first in the constructor and the presenter second, the reverse of the field
     * order.
     */
    public SessionCheckRunnable(SessionToken token, SessionPresenter manager) {
        this.manager = manager;
        this.token = token;
    }

    @Override
    public final void run() {
        SessionPresenter presenter = this.manager;
        if (SessionPresenter.getCurrentToken(presenter) == this.token) {
            SessionPresenter.clearPending(presenter);
            SessionPresenter.updateState(presenter);
            if (SessionPresenter.getOptions(presenter).autoRestart) {
                SessionPresenter.restart(presenter);
            }
        }
    }
}
