/*
 * Holds cached feed requests and a list of listeners, and drives a refresh for each listener.
 * getState reads the first cached request or falls back to an empty default request. refreshAll
 * walks the listeners: for an active tracker it dispatches a new request through the channel, and
 * otherwise it submits a prefetch request.
 */
package app.ui;

import com.dalnera.barcelona.feed.data.repository.ForYouFeedColdStartHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FeedRefresher2 {
    /**
     * Both lists are copy-on-write, so reads and iteration see a stable snapshot while other
     * threads add or remove entries.
     */
    public final List cachedItems = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public final FeedRequest3 getState() {
        try {
            FeedRequest3 feedRequest = (FeedRequest3) ListUtils4.firstOrNull((List) this.cachedItems);
            return feedRequest == null ? new FeedRequest3(FeedPage.EMPTY, FeedOrigin.DEFAULT, (String) null, (String) null, (String) null, EmptySet2.INSTANCE, Alignment7.DEFAULT) : feedRequest;
        } catch (IndexOutOfBoundsException unused) {
            return new FeedRequest3(FeedPage.EMPTY, FeedOrigin.DEFAULT, (String) null, (String) null, (String) null, EmptySet2.INSTANCE, Alignment7.DEFAULT);
        }
    }

    public final void refreshAll() {
        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        // Iterates a copy of the listener list, so listeners added or removed during the loop
        // don't affect this pass.
        Iterator it = new ArrayList(copyOnWriteArrayList).iterator();
        while (it.hasNext()) {
            TrackerHolder2 trackerHolder2 = (TrackerHolder2) it.next();
            TrackerState trackerState = trackerHolder2.delegate;
            boolean z;
            // active is read under the tracker's lock, and the branch below then acts on that
            // value without holding the lock.
            synchronized (trackerState.lock) {
                z = trackerState.active;
            }
            if (z) {
                ActionDispatcher33 actionDispatcher33 = (ActionDispatcher33) trackerState.channelState.getValue();
                FeedRequest3 itemInfo = TrackerState.getItemInfo(trackerState);
                // A SuspendResult2 from dispatch is only logged for debugging, and the loop moves
                // on to the next listener.
                if (actionDispatcher33.dispatch(new ComposeCallbackHolder(itemInfo, (String) null, (String) null, (String) null, false)) instanceof SuspendResult2) {
                    trackerState.logger.logDebug(new DefaultClock2(60));
                }
            } else {
                ForYouFeedColdStartHelper forYouFeedColdStartHelper = trackerState.coldStartHelper;
                Integer cursor = forYouFeedColdStartHelper.getCursor();
                FeedRequest3 latest = forYouFeedColdStartHelper.getLatest();
                PrefetchScope prefetchScope = trackerState.prefetchScope;
                // If the cold start helper has a latest request, a request built from it and the
                // cursor is submitted, the prefetching flag is set, and work is launched on the IO
                // dispatcher in the tracker's scope. Without one, the tracker's current request is
                // submitted on its own.
                if (latest != null) {
                    RequestSubmitter.submit(forYouFeedColdStartHelper.buildRequest(latest, cursor), prefetchScope);
                    trackerState.prefetching.set(true);
                    CoroutineLauncher.launch(AppDispatchers.IO, new ItemLambda(trackerState, null, 12), trackerState.scope);
                } else {
                    RequestSubmitter.submit(TrackerState.getItemInfo(trackerState), prefetchScope);
                }
            }
        }
    }
}
