/*
 * When run, makes sure the bootstrap step has run, then calls
 * getSessionedNotificationCenterCallbackManager on the held AccountSession and discards the
 * result.
 */
package app.ui;

import com.facebook.msys.mci.AccountSession;

public final class SessionNotificationRunnable implements Runnable {
    public final AccountSession session;

    public SessionNotificationRunnable(AccountSession session) {
        super();
        this.session = session;
    }

    @Override
    public final void run() {
        // Runs before the session getter, so initialization is in place when the getter is called.
        MsysBootstrap.ensureInitialized();
        this.session.getSessionedNotificationCenterCallbackManager();
    }
}
