/*
 * Pairs a user session with an ActionScope obtained from IgApplicationScope.createScope when the
 * instance is constructed. Both fields are final.
 */
package app.ui;

import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;

public final class SessionScope {
    public final ActionScope scope;
    public final UserSession session;

    public SessionScope(UserSession userSession) {
        ActionSession actionSession = IgApplicationScope.createScope(649434159);
        this.scope = actionSession;
        this.session = userSession;
    }
}
