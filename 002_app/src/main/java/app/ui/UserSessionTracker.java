/*
 * Per-session service exposing the account FetchCache for a UserSession. getInstance passes the
 * session, this class and a FlowSource4 to ComposerUtils.getOrCreate, and onSessionWillEnd removes
 * the service registered under this class from the session.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

public final class UserSessionTracker extends AccountStatusSource implements SessionEndListener {
    public final FetchCache tracker;
    public final UserSession session;

    @NeverInline
    public UserSessionTracker(UserSession userSession) {
        this.session = userSession;
        this.tracker = AccountSession2.of(userSession);
    }

    @NeverInline
    public static final UserSessionTracker getInstance(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        return (UserSessionTracker) ComposerUtils.getOrCreate(userSession, UserSessionTracker.class, new FlowSource4(userSession, 55));
    }

    @Override
    public FetchCache getAccountStore() {
        return this.tracker;
    }

    @Override
    public void onSessionWillEnd() {
        this.session.removeService(UserSessionTracker.class);
    }
}
