/*
 * Returns the session's SessionScopedService, creating it through a ThreadLambda bound to the
 * context and session when none exists yet.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public abstract class SessionScopedServiceProvider {
    public static final SessionScopedService getService(Context context, UserSession userSession) {
        return (SessionScopedService) CollectionUtils4.getOrCreateForSession(userSession, SessionScopedService.class, new ThreadLambda(48, context, userSession));
    }
}
