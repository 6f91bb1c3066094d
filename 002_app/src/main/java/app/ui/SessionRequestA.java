/*
 * Mutable holder that pairs a user session with a request payload.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionRequestA {
    public UserSession userSession;
    public RequestPayload request;
}
