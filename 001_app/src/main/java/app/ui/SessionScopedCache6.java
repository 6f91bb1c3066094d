/*
 * A session-scoped holder that removes itself from its session when the session is about to end.
 * The creator must set session before onSessionWillEnd runs.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class SessionScopedCache6 implements AppLifecycleListener3 {
    public UserSession session;
    public SessionScopedStore3 storeHolder;

    public SessionScopedCache6() {
        // This volatile write keeps any stores made in construction from being reordered past it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public final void onSessionWillEnd() {
        ((SessionContext6) this.session).removeScoped(SessionScopedCache6.class);
    }
}
