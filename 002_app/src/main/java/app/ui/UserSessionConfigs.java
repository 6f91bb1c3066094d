/*
 * Fetches the Registry attached to a UserSession and passes it through Preconditions.checkNotNull
 * before returning it.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class UserSessionConfigs {
    public static final Registry getConfigForSession(UserSession userSession) {
        Preconditions.checkIndex(userSession, 0);
        Registry registry = Registry.getRegistry(userSession);
        Preconditions.checkNotNull(registry);
        return registry;
    }
}
