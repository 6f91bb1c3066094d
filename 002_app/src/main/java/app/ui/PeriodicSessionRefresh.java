/*
 * Refreshes a session through SessionRefresher with the current time in seconds, then reschedules
 * itself on the handler every 10 seconds.
 */
package app.ui;

import android.os.Handler;

import com.dalnera.common.session.UserSession;

public final class PeriodicSessionRefresh implements Runnable {
    public final SessionSource source;
    public final SessionRefreshStore listener;
    public final Handler handler;

    public PeriodicSessionRefresh(Handler handler, SessionRefreshStore sessionRefreshStore, SessionSource sessionSource) {
        this.source = sessionSource;
        this.listener = sessionRefreshStore;
        this.handler = handler;
    }

    @Override
    public final void run() {
        SessionSource sessionSource = this.source;
        // The session is taken from whichever of the three holder types the source is; any other
        // type fails the LinkHolder cast.
        UserSession session = sessionSource instanceof SessionHolder ? ((SessionHolder) sessionSource).session : sessionSource instanceof LinkHolderAlt ? ((LinkHolderAlt) sessionSource).session : ((LinkHolder) sessionSource).session;
        SessionRefresher.refresh(this.listener, session, ComposerFlags.currentTimeSeconds());
        Handler handler = this.handler;
        // Removing first leaves at most one pending copy of this runnable, even if run is
        // triggered more than once.
        handler.removeCallbacks(this);
        handler.postDelayed(this, 10000L);
    }
}
