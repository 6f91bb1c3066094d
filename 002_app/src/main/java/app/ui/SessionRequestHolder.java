/*
 * A concrete request holder that only passes the session and feed context to its base class.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionRequestHolder extends SessionRequestBase {
    public SessionRequestHolder(UserSession userSession, FeedContext feedContext) {
        super(userSession, feedContext);
    }
}
