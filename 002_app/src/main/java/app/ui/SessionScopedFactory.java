/*
 * Builds session-bound objects. getStore fetches a SessionStore kept per UserSession through
 * getOrCreate. The two ModuleSession factories build the same object and differ only in which
 * arguments they check first.
 */
package app.ui;

import android.app.Activity;

import com.dalnera.common.session.UserSession;

public abstract class SessionScopedFactory {
    public static final SessionStore getStore(UserSession userSession) {
        ArgChecks.requireNonNull(userSession);
        // getOrCreate is keyed by SessionStore.class on this session and receives a
        // SessionFactoryImpl for this session as its creator.
        return (SessionStore) CollectionUtils4.getOrCreate(userSession, SessionStore.class, new SessionFactoryImpl(userSession, 36));
    }

    public static final ModuleSession createValidated(Activity activity, AnalyticsLogger10 analyticsLogger10, UserSession userSession, ModuleConfig moduleConfig, ModuleListener moduleListener, String str) {
        // validateSession checks the session, activity, logger and str together; the config and
        // listener are then checked one by one.
        HashUtils3.validateSession(userSession, activity, analyticsLogger10, str);
        ArgChecks.checkParameter(moduleConfig);
        ArgChecks.checkValue(moduleListener);
        return new ModuleSession(activity, analyticsLogger10, userSession, moduleConfig, moduleListener, str);
    }

    public static final ModuleSession createUnchecked(Activity activity, AnalyticsLogger10 analyticsLogger10, UserSession userSession, ModuleConfig moduleConfig, ModuleListener moduleListener, String str) {
        // Only str is checked here; the other arguments reach the constructor as given.
        ArgChecks.checkNotNull(str);
        return new ModuleSession(activity, analyticsLogger10, userSession, moduleConfig, moduleListener, str);
    }
}
