/*
 * Returns the config store held by a session-scoped SessionConfigHolder, obtained from the session
 * through A04 with a factory instance.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

public abstract class SessionConfigAccessor {
    @NeverInline
    public static final ServiceHandleSession getConfigStore(UserSession session) {
        return ((SessionConfigHolder) session.A04(SessionConfigHolder.class, SessionConfigFactory.INSTANCE)).configStore;
    }
}
