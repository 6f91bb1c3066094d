/*
 * Builds a bundle that pairs a user session with a SessionClient. That client holds the same
 * session and a SessionService obtained from EventLogger10.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class SessionBundle {
    public UserSession session;
    public volatile SessionClient client;

    public static final SessionBundle create(UserSession userSession) {
        SessionService service = (SessionService) EventLogger10.get(225);
        // A null lookup result fails here, before any client is created.
        Preconditions.requireNonNullValue(service);
        SessionClient sessionClient = new SessionClient();
        sessionClient.session = userSession;
        sessionClient.service = service;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        SessionBundle sessionBundle = new SessionBundle();
        sessionBundle.session = userSession;
        // client is volatile and is written after the client's fields are set, so a thread that
        // reads it sees those fields.
        sessionBundle.client = sessionClient;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return sessionBundle;
    }
}
