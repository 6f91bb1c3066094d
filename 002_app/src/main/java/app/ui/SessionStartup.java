/*
 * At session start, logs an event and clears the session's cache unless this is the first launch.
 * It then has the session-scoped SessionTimeTrackerManager register nine callbacks, each built
 * over the session.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class SessionStartup implements SessionStartListener {
    public static final SessionStartup instance = new SessionStartup(0);

    public SessionStartup() {}

    @Override
    public final void startSession(Context context, UserSession session, boolean isFirstLaunch) {
        ArgumentChecks.checkIndex(session, 0);
        EventLogger.log(273);
        // Clearing is skipped on first launch; every later start empties the cache before the
        // trackers are registered again.
        if (!isFirstLaunch) {
            SessionCacheAccess.get(session).clear();
        }
        ((SessionTimeTrackerManager) session.getScopedLazy(SessionTimeTrackerManager.class, new ScopedSingletonFactory(9)).getValue()).registerTrackers(new DelegatingFunction(session, 32), new DelegatingFunction(session, 33), new DelegatingFunction(session, 34), new DelegatingFunction(session, 35), new DelegatingFunction(session, 36), new DelegatingFunction(session, 37), new DispatchLambda(session, 8), new DispatchLambda(session, 9), new FunctionWrapper(session, 17));
    }

    public SessionStartup(int i) {}
}
