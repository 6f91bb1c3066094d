/*
 * Looks up the PandoConsistencyHolder held as a scoped lazy value under
 * PandoConsistencyHolder.class on the given session.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class PandoConsistencyProvider {
    public PandoConsistencyProvider() {
    }

    /**
     * Synchronized on the provider, so calls through the same provider run one at a time. A new
     * ScopedLazyInitializer is built on each call.
     */
    public final synchronized PandoConsistencyHolder getForSession(UserSession userSession) {
        ScopedLazyInitializer scopedLazyInitializer;
        Preconditions.checkIndex(userSession, 0);
        scopedLazyInitializer = new ScopedLazyInitializer(userSession, 66);
        return (PandoConsistencyHolder) userSession.getScopedLazy(PandoConsistencyHolder.class, scopedLazyInitializer).getValue();
    }

    public PandoConsistencyProvider(int i) {
    }
}
