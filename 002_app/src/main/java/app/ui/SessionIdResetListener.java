/*
 * Session listener that, when SessionIdFeature is enabled, resets the session-scoped session-id
 * holder and tells its generator that the session changed.
 */
package app.ui;

import android.content.Context;

import com.facebook.tigon.appnetsessionid.SessionIdGenerator;
import com.dalnera.common.session.UserSession;

public final class SessionIdResetListener implements SessionListener6 {
    public static final SessionIdResetListener INSTANCE = new SessionIdResetListener(0);

    public SessionIdResetListener() {}

    @Override
    public final void onSessionUpdate(Context context, UserSession userSession, boolean z) {
        Preconditions.checkIndex(userSession, 0);
        if (ConfigReader.isEnabled(SessionIdFeature.FEATURE)) {
            // The holder is created lazily per session through the scoped-lazy lambda, so the
            // first update also builds it.
            SessionIdHolder sessionIdHolder = (SessionIdHolder) userSession.getScopedLazy(SessionIdHolder.class, new SessionIdLambda(userSession, 3)).getValue();
            // The notify, clear and generator calls run under the holder's monitor, so other code
            // that locks the same holder never sees them half done.
            synchronized (sessionIdHolder) {
                LifecycleCallbackList.notifyChange(sessionIdHolder, false);
                CacheStateUtil.clear(sessionIdHolder);
                ((SessionIdGenerator) sessionIdHolder.generator.getValue()).onSessionChange();
            }
        }
    }

    public SessionIdResetListener(int i) {}
}
