/*
 * Holds per-session state: getInstance gets or creates the session's SessionScopedHolder and
 * returns the value of its lazy state.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class LiveStateHolder {
    public LazyValue3 helper;
    public ConfigReader stateStore;

    public static final LiveStateHolder getInstance(UserSession userSession) {
        return (LiveStateHolder) ((SessionScopedHolder) CollectionUtils4.getOrCreate(userSession, SessionScopedHolder.class,
                new ServiceFactory2(userSession, 17))).lazyState.getValue();
    }
}
