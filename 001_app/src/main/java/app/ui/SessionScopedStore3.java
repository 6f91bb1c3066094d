/*
 * A session-scoped holder of a UserCache2 that removes itself from its session when the session is
 * about to end. session must be set before onSessionWillEnd is called.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class SessionScopedStore3 implements AppLifecycleListener3 {
    public UserCache2 cache;
    public UserSession session;

    public SessionScopedStore3() {
        // This volatile write keeps any stores made in construction from being reordered past it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public final void onSessionWillEnd() {
        ((SessionContext6) this.session).removeScoped(SessionScopedStore3.class);
    }
}
