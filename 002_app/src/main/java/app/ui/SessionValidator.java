/*
 * Decides whether a given session is still the live one for this validator.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SessionValidator {
    public SessionScope sessionState;
    public Function3 onValidated;
    public Function0 onStart;
    public Function0 onStop;
    public UserSession session;
    public Function1 onSessionExpired;
    public Function1 onSessionChanged;
    public SessionStore store;

    public final boolean isSessionActive(UserSession userSession) {
        boolean z = false;
        Preconditions.checkNotNullParameter((Object) userSession, 0);
        // True only when every check holds: the session is this validator's own, it is not
        // stopped, its scope is active, the registry is initialized, and both the registry's
        // current session and a lookup by the session's token return this same object.
        if (userSession == this.session && !userSession.isStopped() && ScopeChecks.isActive(this.sessionState)) {
            SessionRegistry registry = AccountCheckRegistry.CURRENT;
            if (SessionRegistry.isInitialized() && SessionRegistry.getInstance().current.session == userSession && registry.getSession(userSession.token) == userSession) {
                z = true;
            }
        }
        return z;
    }
}
