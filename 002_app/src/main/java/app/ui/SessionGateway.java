/*
 * Pairs a user session with the config reader that MobileConfigProvider.create builds for that
 * same session at construction.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionGateway {
    public final UserSession session;
    public final ConfigReader sessionData;


    public SessionGateway(UserSession userSession) {
        this.session = userSession;
        this.sessionData = MobileConfigProvider.create(userSession);
    }
}
