/*
 * Calls onSessionStart on the host's listener when run. The listener is read at run time, so a
 * null listener at that moment makes the run do nothing.
 */
package app.ui;

public final class SessionStartTask implements Runnable {
    public final SessionStartHost host;

    public SessionStartTask(SessionStartHost sessionStartHost) {
        this.host = sessionStartHost;
    }

    @Override
    public final void run() {
        SessionStartListener listener = this.host.listener;
        if (listener != null) {
            listener.onSessionStart();
        }
    }
}
