/*
 * Runnable that passes its captured UserSession to SessionPrewarmer.INSTANCE.onSessionStart when
 * run.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionRefreshTask implements Runnable {
    public final UserSession session;

    public SessionRefreshTask(UserSession session) {
        this.session = session;
    }

    @Override
    public final void run() {
        SessionPrewarmer.INSTANCE.onSessionStart(this.session);
    }
}
