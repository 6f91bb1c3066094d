/*
 * A view model that holds a ShareStateHolder in an AtomicState and updates it through
 * compare-and-set retry loops. It launches a FetchCoroutine on its own scope and cancels
 * reply-approval jobs when cleared. cancelPendingJobs cancels only the selected id's job when
 * selectedId is set, and otherwise cancels every job in the map.
 */
package app.ui;

import com.dalnera.barcelona.permalink.data.repository.BarcelonaPostBatchPrefetchRepository;
import com.dalnera.barcelona.replyapprovals.data.ReplyApprovalsRepository;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.Map;

public final class ViewStateRenderer extends ViewModelBase {
    public UserSession userSession;
    public MediaItem12 pagingState;
    public String selectedId;
    public String pendingId;
    public BarcelonaPostBatchPrefetchRepository prefetchRepository;
    public ReplyApprovalsRepository approvalsRepository;
    public AtomicState stateFlow;
    public ExecutorRef scope;

    @NeverInline
    public static final void launchFetch(ViewStateRenderer renderer, boolean isPaging, boolean forceRefresh) {
        LaunchScope launchScope = ScopeProvider.scopeOf(renderer);
        ComposerUtils.launchIn(new FetchCoroutine(renderer, null, 1, forceRefresh, isPaging), launchScope);
    }

    @Override
    public final void onCleared() {
        cancelPendingJobs();
    }

    public final void cancelPendingJobs() {
        ReplyApprovalsRepository repository = approvalsRepository;
        String id = selectedId;
        Map map = repository.pendingJobs;
        // With a selectedId, only that entry is cancelled and removed; for an id with no entry,
        // map.get yields null and that null is what cancelJob receives.
        if (id != null) {
            SessionProvider2.cancelJob(map.get(id));
            map.remove(id);
            return;
        }

        // With no selection, every pending job is cancelled, and the map is cleared only after the
        // loop so the iteration is not disturbed.
        Iterator it = MapFactory.valuesIterator(map);
        while (it.hasNext()) {
            ((CancellableTask)it.next()).cancel(null);
        }
        map.clear();
    }

    public final void clearError() {
        AtomicState flow = stateFlow;

        Object value;
        // The three clear methods differ only in the mask given to copyWithDefaults, and each loop
        // retries until no other update slipped in between the read and the write.
        while (!flow.compareAndSet(value = flow.getValue(), ShareStateHolder.copyWithDefaults((ShareStateHolder)value, 2064383))) {}

    }

    public final void clearLoading() {
        AtomicState flow = stateFlow;

        Object value;
        while (!flow.compareAndSet(value = flow.getValue(), ShareStateHolder.copyWithDefaults((ShareStateHolder)value, 1966079))) {}

    }

    public final void clearPending() {
        AtomicState flow = stateFlow;

        Object value;
        while (!flow.compareAndSet(value = flow.getValue(), ShareStateHolder.copyWithDefaults((ShareStateHolder)value, 2031615))) {}

    }

    public final void removeItem(MediaModel4 item) {
        NullChecks.checkParameter(item, 0);
        AtomicState flow = stateFlow;

        // Returns early when the item is absent; the presence check reads the state once, outside
        // the retry loop.
        if (!((ShareStateHolder)flow.getValue()).items.contains(item)) {
            return;
        }

        Object value;
        while (!flow.compareAndSet(value = flow.getValue(), ShareStateHolder.copy(null, item, (ShareStateHolder)value, null, null, 2097149, false))) {}

    }
}
