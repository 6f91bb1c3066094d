/*
 * Zero-argument task that runs one cold-start head prefetch through the refresh coordinator's feed
 * loader. invoke resolves a session id for the prefetch slot's session key from the coordinator's
 * feed config and session store. It then takes the next number from the coordinator's request
 * counter. It hands these, with the captured load request, feed request, prefetch count,
 * cancellable and index, to FeedLoader.load and returns its FeedLoadResult.
 */
package app.ui;

import com.dalnera.barcelona.feed.data.delivery.replay.ColdStartHeadLoadSlot$Prefetch;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedRefreshCoordinator;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class ColdStartPrefetchRequest extends LambdaBase implements Function0 {
    public final LoadRequest loadRequest;
    public final ForYouFeedRefreshCoordinator coordinator;
    public final ColdStartHeadLoadSlot$Prefetch prefetch;
    public final PrefetchParams prefetchParams;
    public final FeedRequest2 feedRequest;
    public final int index;

    @NeverInline
    public ColdStartPrefetchRequest(ColdStartHeadLoadSlot$Prefetch prefetch, ForYouFeedRefreshCoordinator coordinator, PrefetchParams prefetchParams, LoadRequest loadRequest, FeedRequest2 feedRequest, int index) {
        this.loadRequest = loadRequest;
        this.coordinator = coordinator;
        this.prefetch = prefetch;
        this.prefetchParams = prefetchParams;
        this.feedRequest = feedRequest;
        this.index = index;
        super(0);
    }

    @Override
    public final FeedLoadResult invoke() {
        LoadRequest loadRequest = this.loadRequest;
        ForYouFeedRefreshCoordinator forYouFeedRefreshCoordinator = this.coordinator;
        String sessionKey = this.prefetch.sessionKey;
        Long sessionId = SessionIdHelper.resolveSessionId(forYouFeedRefreshCoordinator.feedConfig, loadRequest, forYouFeedRefreshCoordinator.sessionStore, sessionKey);
        FeedLoader feedLoader = forYouFeedRefreshCoordinator.feedLoader;
        // Each invoke advances the coordinator's counter, so invoking twice uses two numbers.
        int requestNumber = forYouFeedRefreshCoordinator.requestCounter.incrementAndGet();
        PrefetchParams params = this.prefetchParams;
        Cancellable cancellable = params.cancellable;
        int count = params.count;
        FeedRequest2 feedRequest2 = this.feedRequest;
        int i = this.index;
        // The loader's own executor is passed back in, the trailing true is a fixed flag, and
        // several optional arguments are left null.
        return feedLoader.load(null, loadRequest, feedRequest2, count, sessionId, null, null, sessionKey, feedLoader.executor, null, cancellable, i, requestNumber, true);
    }
}
