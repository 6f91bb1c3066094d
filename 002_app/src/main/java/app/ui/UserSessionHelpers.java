/*
 * Looks up the UserSessionStore scoped to the session, passing the class together with
 * SessionStoreKeys.FACTORY.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class UserSessionHelpers {
    public static final UserSessionStore getSessionStore(UserSession userSession) {
        return (UserSessionStore) userSession.getScoped(UserSessionStore.class, SessionStoreKeys.FACTORY);
    }
}
