/*
 * Session callback that empties every PendingLikeStore in the session's ThreadMapRegistry,
 * clearing both its pending and completed collections.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Collection;

public final class ThreadMapCacheReset implements SessionListener3 {
    public static final ThreadMapCacheReset INSTANCE = new ThreadMapCacheReset(0);

    public ThreadMapCacheReset() {
    }

    @Override
    public final void onSessionReady(UserSession session) {
        Preconditions.requireNonNull(session);
        java.util.Map threadMaps = ThreadMapRegistry.getInstance(session).threadMaps;
        Preconditions.checkNotNull(threadMaps);
        // Iterating under the map's monitor stops other code that synchronizes on it from adding
        // or removing stores mid-loop.
        synchronized (threadMaps) {
            for (PendingLikeStore pendingLikeStore : (Collection<PendingLikeStore>) threadMaps.values()) {
                // Both collections are cleared under the store's own lock, so code syncing on it
                // sees them emptied together.
                synchronized (pendingLikeStore.lock) {
                    pendingLikeStore.pending.clear();
                    pendingLikeStore.completed.clear();
                }
            }
        }
    }

    public ThreadMapCacheReset(int i) {
    }
}
