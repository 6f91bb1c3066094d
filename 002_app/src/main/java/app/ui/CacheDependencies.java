/*
 * Immutable bundle of the collaborators a feed-ads cache works with: the shared CacheState6, data
 * source, clock, model-id mapper, fetcher, handlers, request factory, slot queue and a reset
 * callback. The constructor only assigns each argument to a final field. Several field names
 * differ from the type they hold, as noted on those fields.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CacheDependencies {
    public final CacheState6 cacheState;
    public final Clock clock;
    public final DataSource dataSource;
    public final DeleteHandler deleteHandler;
    /**
     * Holds the FeedAdsFetcher argument.
     */
    public final FeedAdsFetcher logger;
    public final ModelIdentifier keyMapper;
    public final RequestFactory requestFactory;
    /**
     * Receives the reset-on-logout callback, which is stored here and never invoked.
     */
    public final Function0 onReset;
    public final ResponseHandler responseHandler;
    /**
     * Holds the FeedAdHandler argument.
     */
    public final FeedAdHandler tracker;
    /**
     * Holds the priority AdSlotQueue argument.
     */
    public final AdSlotQueue retryPolicy;

    public CacheDependencies(CacheState6 cacheState6, DataSource dataSource, Clock clock, ModelIdentifier modelIdentifierApply, FeedAdsFetcher feedAdsFetcherFeedAdsFetcher, FeedAdHandler feedAdHandlerFeedTracker, DeleteHandler deleteHandlerFeedAdsDeleteHandler, ResponseHandler responseHandlerFeedAdsResponseHandler, RequestFactory requestFactoryFeedAdsRequestFactoryImpl, AdSlotQueue adSlotQueuePriorityAdSlotQueue, Function0 function0ResetOnLogout) {
        this.dataSource = dataSource;
        this.cacheState = cacheState6;
        this.retryPolicy = adSlotQueuePriorityAdSlotQueue;
        this.tracker = feedAdHandlerFeedTracker;
        this.logger = feedAdsFetcherFeedAdsFetcher;
        this.responseHandler = responseHandlerFeedAdsResponseHandler;
        this.keyMapper = modelIdentifierApply;
        this.requestFactory = requestFactoryFeedAdsRequestFactoryImpl;
        this.deleteHandler = deleteHandlerFeedAdsDeleteHandler;
        this.onReset = function0ResetOnLogout;
        this.clock = clock;
    }
}
