/*
 * Connects a feed data source to the sponsored-ads pipeline. The constructor builds feedLoader
 * from several parts: the session registry's slot queue and persistence for the default feed key,
 * a proxy fetcher, and pieces gated by mobile config. deliverSponsoredItems packs each new item
 * that the model identifier accepts with its gap settings and a count of feed items, passes the
 * packed list to the callback attached to the fetcher, then calls logAdsCount. logAdsCount prunes
 * the carry-over cache against the current ad item states and records how many ads count as shown.
 * findItemByKey looks up a feed item by its ad key.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.api.schemas.ClientGapRulesClientDictIntf;
import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SponsoredFeedController {
    public final UserSession session;
    public final FeedDataSource dataSource;
    public final BarcelonaFeedAdsProxyFetcher fetcher;
    public final AdsSurfaceController feedLoader;
    public final CarryOverCache carryOverCache;
    public final FeedState3 sessionConfig;

    public SponsoredFeedController(FeedDataSource feedDataSource, UserSession userSession, FeedState3 feedState) {
        this.session = userSession;
        this.dataSource = feedDataSource;
        this.sessionConfig = feedState;
        SponsoredModelIdentifier sponsoredModelIdentifier = SponsoredModelIdentifier.INSTANCE;
        // The same fetcher instance goes to FeedAdsControllerBuilder below, and
        // deliverSponsoredItems later reads its attached callback.
        BarcelonaFeedAdsProxyFetcher fetcher = new BarcelonaFeedAdsProxyFetcher(userSession, sponsoredModelIdentifier);
        this.fetcher = fetcher;
        ThreadModuleName tracker = new ThreadModuleName("ig_text_feed_timeline");
        // The default feed key setup is registered only once
        if (!FeedAdsConstants.isInitialized) {
            FeedKey initialKey = FeedAdsConstants.defaultKey;
            FeedAdsRegistry.register(new FeedAdsSetup(), initialKey);
            // The flag is set after registration, so the default-key lookups below always follow a
            // registration.
            FeedAdsConstants.isInitialized = true;
        }
        FeedKey feedKey = FeedAdsConstants.defaultKey;
        // Slot queue and persistence are looked up per session for the default feed key.
        AdSlotQueue policy = FeedAdsRegistry.getInstance(userSession).getSlotQueue(feedKey);
        ThreadFeedAdPolicy policy2 = new ThreadFeedAdPolicy(feedDataSource, sponsoredModelIdentifier);
        AdPersistence persistence = FeedAdsRegistry.getInstance(userSession).getPersistence(feedKey);
        FeedItemsProvider pool = new FeedItemsProvider(feedDataSource);
        AdItemMetadataReader reader = new AdItemMetadataReader(sponsoredModelIdentifier);
        String carouselIdProvider = feedState.getId();
        if (carouselIdProvider == null) {
            // The feed state must have an id; without one, construction stops here before the ads
            // source is built.
            throw new IllegalStateException("Required value was null.");
        }
        // The LoadAction is created only when this config flag is on; otherwise null goes into
        // AdsSourceConfig.
        LoadAction callback = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).As7(36317354398851516L) ? new LoadAction(carouselIdProvider, feedState, 1) : null;
        AdsSourceComponent source = AdsSourceFactory.create(userSession, reader, OriginSurface.FEED, new AdsSourceConfig(userSession, tracker, sponsoredModelIdentifier, reader, persistence, carouselIdProvider, pool, callback), carouselIdProvider);
        FeedAdsListener listener = FeedAdsConstants.listener;
        AdRequestHandler requestHandler = new AdRequestHandler(userSession, sponsoredModelIdentifier, policy2, source, policy, listener);
        AdStorage storage = new AdStorage();
        // If the first flag is off, a no-op tracker is used. If it is on, the configured tracker
        // gets an enabled policy when the second flag is also on, and the default policy
        // otherwise.
        HoverSignalTracker hoverSignalTracker = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).As7(36317354397213106L) ? new ConfiguredHoverSignalTracker(((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).As7(36317354397737398L) ? new EnabledHoverPolicy(true) : HoverPolicy.DEFAULT, sponsoredModelIdentifier, true) : new NoOpHoverSignalTracker();
        AdsConfigProvider configProvider = new AdsConfigProvider(feedDataSource, userSession, hoverSignalTracker, sponsoredModelIdentifier, policy);
        AdsPlacementMode ti = AdsPlacementMode.FEED_MODE;
        FeedAdsControllerBuilder builder = new FeedAdsControllerBuilder(userSession, ti, sponsoredModelIdentifier, fetcher, policy2, requestHandler, source, policy, configProvider, storage);
        // Both builder options are set before build, so the built controller sees them.
        builder.immediateMode = true;
        builder.sessionScoped = true;
        this.feedLoader = builder.build();
        this.carryOverCache = new CarryOverCache();
    }

    /**
     * Scans the feed items in order and returns the first DirectItem whose ad key equals adKey, or
     * null once the iterator is exhausted. Items with no thread item are compared using a null
     * key.
     */
    public static final DirectItem findItemByKey(SponsoredFeedController controller, String adKey) {
        Iterator iterator = controller.dataSource.getFeedState().items.iterator();
        do {
            if (!iterator.hasNext()) return null;
            Object obj = iterator.next();
            MediaItem12 adItem = ThreadItemCounter.getThreadItemIntf((DirectItem)obj);
            if (Preconditions.areEqual(adItem != null ? adItem.model.adKey : null, adKey)) return (DirectItem)obj;
        } while (true);
    }

    public static final void logAdsCount(SponsoredFeedController controller) {
        UserSession session = controller.session;
        // Both config flags must be on; otherwise nothing is pruned and no signal is recorded.
        if (!((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false)).As7(36317740944074040L)) return;

        if (!((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false)).As7(2342160750157899066L)) return;

        java.util.Map<?, ?> feedLoader = controller.feedLoader.getItemStates();
        AdsSurface surface = AdsSurface.BARCELONA_FEED;
        CarryOverCache cache = controller.carryOverCache;

        Preconditions.checkIndex(feedLoader, 0);
        AbstractMap cacheMap = cache.entries;

        java.util.Set entrySet = cacheMap.entrySet();
        Preconditions.checkNotNull(entrySet);
        // Removes the cache entries matched by a predicate built from the current item states;
        // this changes the cache itself.
        MutableCollectionUtilsKt.removeMatching(entrySet, new MapKeyPredicate(feedLoader, 4), false);

        java.util.Set<?> keySet = cacheMap.keySet();
        Preconditions.checkNotNull(keySet);
        // A snapshot of the remaining keys, so the loop below reads a fixed set.
        java.util.Set set = ListUtils4.toSet(keySet);
        Preconditions.checkIndex(set, 3);
        int adsCount = 0;
        Iterator loaderIter = feedLoader.entrySet().iterator();
        while (loaderIter.hasNext()) {
            java.util.Map.Entry<?, ?> entry = (java.util.Map.Entry<?, ?>)loaderIter.next();
            Object key = entry.getKey();
            AdItemState state = (AdItemState)entry.getValue();
            boolean carried = false;
            // Carried means the key is still in the cache and the status was not INVALIDATED
            // before update.
            if (set.contains(key) && ((BaseAdItemState)state).status != AdStatus.INVALIDATED) {
                carried = true;
            }

            state.update();
            AdStatus status = ((BaseAdItemState)state).status;
            // The status is read after update. For example, the states SEEN, carried-and-pending,
            // and INVALIDATED give a count of 2.
            if (status == AdStatus.SEEN || (carried && status != AdStatus.INVALIDATED)) {
                ++adsCount;
            }
        }

        SignalsSource signals = SignalTrackerFactory.getInstance(session);
        InteractionType3 interactionType = InteractionType3.ADS_COUNT_CURRENT_SURFACE_CURRENT_SESSION;
        AdsCountSignal countSignal = new AdsCountSignal(adsCount);
        // The count is recorded for the BARCELONA_FEED surface under the current-session
        // interaction type.
        signals.recordSignal(countSignal, interactionType, surface);
    }

    /**
     * offset starts at baseIndex and grows by one for every input item, accepted or not, so each
     * item's offset is its feed position. Once an item is rejected, refreshed stays true for all
     * later items. Example with baseIndex 10 and items A accepted, B rejected, C accepted: A gets
     * offset 10 with refreshed false, and C gets offset 12 with refreshed true.
     */
    public final void deliverSponsoredItems(List newItems, int baseIndex, boolean carryOver) {
        int offset = baseIndex;
        BarcelonaFeedAdsProxyFetcher fetcher = this.fetcher;
        SubListableList itemList = dataSource.getFeedState().items;

        boolean refreshed = false;

        ArrayList packedItems = new ArrayList();
        Iterator iterator = newItems.iterator();
        while (iterator.hasNext()) {
            DirectItem currentItem = (DirectItem)iterator.next();
            if (fetcher.itemFactory.isItasEnabledFor(currentItem) != false) {

                MediaItem12 threadItem = ThreadItemCounter.getThreadItemIntf(currentItem);
                // Gap rules come from the item's thread item and are null when it has none.
                ClientGapRulesClientDictIntf schemaData = threadItem != null ? threadItem.model.gapRules : null;

                GapIterator gapConfig = new GapIterator(null, 0, 0, baseIndex, 130913, carryOver, refreshed, false);
                gapConfig.minNetegoGap(offset);
                Number gapValue;
                int ranksForAdType;
                // Uses the schema's value when present and GapRule.DEFAULT otherwise.
                if (schemaData != null && (gapValue = schemaData.Bwj()) != null) {
                    ranksForAdType = gapValue.intValue();
                } else {
                    ranksForAdType = GapRule.DEFAULT.value;
                }
                gapConfig.schemaData(ranksForAdType);
                // Counts items in the current feed list from 0 up to this item's offset; the count
                // is stored with the packed item.
                int adCount = ThreadItemCounter.INSTANCE.countItemsInRange(fetcher.userSession, itemList, 0, offset);
                packedItems.add(new PackedAdItem(currentItem, gapConfig, adCount));
            } else {
                refreshed = true;
            }
            ++offset;
        }

        try {
            FeedAdsCallback callback = fetcher.feedCallback;
            // With no callback attached, the packed items are dropped, but the ads count is still
            // logged.
            if (callback != null) {
                callback.onAdsDelivered(IntConstants.DELIVERY_SOURCE, IntConstants.DELIVERY_TRIGGER, packedItems, -1, false);
            }
        } catch (Exception exception) {
            ErrorReporter3 reporter = ErrorReporter3.INSTANCE;
            reporter.reportEventWithId(IntConstants.ERROR_CATEGORY, "threads_feed_sponsored_content_delivery_failed", exception, new DefaultRbFactory(70), 976034446);
        }
        logAdsCount(this);
    }
}
