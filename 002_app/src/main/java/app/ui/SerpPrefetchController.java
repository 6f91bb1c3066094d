/*
 * Combines the source's badge stream with a ready flag into the shared prefetchResultFlow,
 * starting from FeedModel2(null, false), and starts a QueryJob for the query at construction.
 * onPrefetchReceived marks the event's id as seen in the cache and sets the ready flag.
 */
package app.ui;

import X.ARP;
import X._2bt;
import X._2ch;
import X.nbm;

/**
 * Tracks which SERP prefetch entries have been seen and exposes the prefetch state.
 */
public final class SerpPrefetchController {

    public final SerpPrefetchCache cache;
    public final ARP readyState;
    public final nbm prefetchResultFlow;

    public SerpPrefetchController(SearchLabelSource threadRef, String query, CoroutineScopeHolder scope) {
        this.cache = new SerpPrefetchCache(false);
        Boolean initialReady = false;
        this.readyState = new ValueStateImpl(initialReady);

        CombinedFlow combined = FlowCombiner.join2(
                new SourceEmitter(1, null),
                threadRef.getBadge(), readyState);

        this.prefetchResultFlow = FactoryBuilder.share(
                new FeedModel2(null, false), scope, combined,
                new SharingTimeout(0L, Long.MAX_VALUE));

        CoroutineLauncher.schedule(_2bt.A00,
                new QueryJob(threadRef, this, query, null, 6),
                scope, _2ch.DEFAULT);
    }

    public void onPrefetchReceived(AnalyticsEvent6 event) {
        String id = event.getPrimaryId();
        // Falls back to the secondary id; even if both are null the ready flag is still set,
        // because markSeen ignores null keys.
        if (id == null) {
            id = event.getFallbackId();
        }
        cache.markSeen(id);
        readyState.Ep7(true);
    }
}
