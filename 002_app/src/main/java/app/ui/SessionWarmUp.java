/*
 * On every session start, whatever the context or isInitialized, fetches the session's SearchIndex
 * from ServiceLocator and reloads it.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class SessionWarmUp implements SessionStartListener {
    public static final SessionWarmUp instance = new SessionWarmUp(0);

    public SessionWarmUp() {}

    @Override
    public final void startSession(Context context, UserSession session, boolean isInitialized) {
        // Checks the session before looking anything up.
        ArgumentChecks.checkIndex(session, 0);
        ((SearchIndex) ServiceLocator.get(session, 720)).reload();
    }

    public SessionWarmUp(int i) {}
}
