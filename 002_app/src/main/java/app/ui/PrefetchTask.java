/*
 * Builds a prefetch task for a media item and starts it in the application-wide scope; create must
 * run first, since launch reads the request that create stores.
 */
package app.ui;

import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class PrefetchTask {
    public UserSession userSession;
    public MediaItem request;
    public Long cachedValue;
    public boolean forceRefresh;

    public static final PrefetchTask create(ReactionMode mode, UserSession userSession, MediaItem request, boolean forceRefresh) {
        // A disabled mode yields null, so callers must check the result before launching.
        if (mode.disabled) {
            return null;
        }
        PrefetchTask task = new PrefetchTask();
        task.request = request;
        task.forceRefresh = forceRefresh;
        task.userSession = userSession;
        String id = request.metadata.id;
        // Snapshot taken at creation time.
        task.cachedValue = (Long) ValueCache.cache.get(id);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return task;
    }

    public final void launch(DraftSource source) {
        Checks.requireNonNull(source);
        String id = this.request.metadata.id;
        // The registry entry for the item id is updated before the action starts.
        PrefetchRegistry.entries.compute(id, EntryUpdater.INSTANCE);
        Worker scope = IgApplicationScope.get();
        ComposerUtils.launchAction(new ResultAction(this, null, source, 29), scope);
    }
}
