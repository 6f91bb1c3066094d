/*
 * Resolves a session's DirectThreadStoreImpl through ServiceLocator5, with shortcuts that start
 * from an IrisSyncManager's session and read the store's current sync status as a name.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.direct.store.impl.DirectThreadStoreImpl;

import dalvik.annotation.optimization.NeverInline;

public abstract class DirectThreadStoreHelper {
    @NeverInline
    public static final DirectThreadStoreImpl getThreadStore(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        // A null session fails the precondition first; the result is cast, so id 196656 must
        // resolve to a DirectThreadStoreImpl.
        return (DirectThreadStoreImpl) ServiceLocator5.getService(userSession, 196656);
    }

    public static DirectThreadStoreImpl getThreadStoreFor(IrisSyncManager syncManager) {
        return getThreadStore(syncManager.userSession);
    }

    public static String getThreadStatusName(IrisSyncManager syncManager) {
        return ((SyncStatus) getThreadStore(syncManager.userSession).stateHolder.status.getValue()).name();
    }
}
