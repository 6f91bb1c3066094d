/*
 * Returns the SessionScopedFeature scoped to the user session, passing a SessionFactoryLambda
 * built from the session to getScoped.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class SessionFeatureProvider {
    public static final SessionScopedFeature getFeatureOf(UserSession userSession) {
        return (SessionScopedFeature) CollectionUtils4.getScoped(userSession, SessionScopedFeature.class, new SessionFactoryLambda(userSession, 25));
    }
}
