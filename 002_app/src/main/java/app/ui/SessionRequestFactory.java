/*
 * Builds a UserSettingsStore request that pairs the current session with a query parsed by
 * QueryParser.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class SessionRequestFactory {
    public UserSession session;

    public final UserSettingsStore createRequest(String query) {
        // The session is read once, so the null check and the request use the same value; the
        // query is parsed before that check runs.
        UserSession currentSession = this.session;
        QueryHolder holder = QueryHolder.of(new QueryParser(), query);
        Preconditions.checkNotNull(currentSession);
        UserSettingsStore req = new UserSettingsStore();
        req.session = currentSession;
        req.query = holder;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return req;
    }
}
