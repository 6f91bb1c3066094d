/*
 * Retries a config fetch. With no request in flight it fetches from the VIPER source now;
 * otherwise it reposts itself 5000 ms later with one fewer retry, stopping at zero retries or once
 * the session has ended.
 */
package app.ui;

import android.os.Handler;

public final class RetryCountdownRunnable implements Runnable {
    public final Viper2mConfigManager session;
    public final int retriesLeft;

    public RetryCountdownRunnable(Viper2mConfigManager session, int retriesLeft) {
        this.session = session;
        this.retriesLeft = retriesLeft;
    }

    @Override
    public final void run() {
        Viper2mConfigManager sessionManager = this.session;
        if (!sessionManager.sessionEnded) {
            if (!sessionManager.requestInFlight) {
                Viper2mConfigManager.fetchConfig(ConfigSource2.VIPER, sessionManager, sessionManager.session);
            } else if (this.retriesLeft > 0) {
                int next = this.retriesLeft - 1;
                Handler handler = sessionManager.handler;
                // The handler is created on first need and stored on the manager, so later retries
                // reuse the same one.
                if (handler == null) {
                    handler = StringResolver2.createHandler();
                    sessionManager.handler = handler;
                }
                handler.postDelayed(new RetryCountdownRunnable(sessionManager, next), 5000L);
            }
        }
    }
}
