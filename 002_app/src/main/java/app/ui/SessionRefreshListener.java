/*
 * Session listener that refreshes a session-scoped refresher with the context and the session's
 * serial pool, and skips the refresh when the update flag z is true.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class SessionRefreshListener implements SessionListener6 {
    public static final SessionRefreshListener INSTANCE = new SessionRefreshListener(0);

    public SessionRefreshListener() {}

    @Override
    public final void onSessionUpdate(Context context, UserSession userSession, boolean z) {
        Preconditions.checkIndex(userSession, 0);
        Preconditions.checkIndex(context, 1);
        // Only z false triggers a refresh; the object comes from the session's scoped lazy keyed
        // by FeedPickerHolder.class and is used as a SessionRefresher.
        if (!z) {
            ((SessionRefresher) userSession.getScopedLazy(FeedPickerHolder.class, new SessionLambda(userSession, 42)).getValue()).refresh(context, SerialPoolProvider.of(userSession));
        }
    }

    public SessionRefreshListener(int i) {}
}
