/*
 * Stops a prompt session: an unstarted one only has its animator stopped, while a started one is
 * reset to the default state.
 */
package app.ui;

import java.util.List;

public final class SessionStopRunnable implements Runnable {
    public final PromptState2 session;
    public final SessionListener listener;

    public SessionStopRunnable(final SessionListener listener, final PromptState2 session) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public final void run() {
        final PromptState2 session = this.session;
        if (!session.started) {
            ((PropertyAnimator)session.animator.getValue()).stop();
        }
        else {
            // With a pending handle, the session leaves the listener owner's active set, the
            // listener is inserted at index 0 of the session's listeners, and the handle is
            // cleared.
            if (session.pendingHandle != null) {
                final SessionListener listener = this.listener;
                listener.owner.activeSessions.remove(session);
                final List listeners = session.listeners;
                Preconditions.checkNotNull(listeners);
                listeners.add(0, listener);
                session.pendingHandle = null;
            }
            session.state = Constants2.DEFAULT;
        }
    }
}
