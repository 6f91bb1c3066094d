/*
 * Handles an incoming deeplink. For links with deeplink_ig_tifu=1 it stores the current user's
 * launch time and may claim a direct transfer of items. The rest runs only with a session, a feed
 * deeplink, and either a cold start or an enabled mobile-config flag. In that case it logs the
 * link, seeds render and permalink state with injected_media_ids, resets the feed cache and
 * injects the query ids into ForYouFeedRepository. It then loads the feed by one of three paths: a
 * normal feed load, a coroutine that hands over fetched items, or the refresher's
 * refreshThenReadDirectTransfer.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.feed.data.repository.ForYouFeedRepository;
import com.dalnera.common.session.UserSession;

public final class DeeplinkHandler {
    /**
     * Shared instance, built with the int constructor, whose argument is ignored.
     */
    public static final DeeplinkHandler INSTANCE = new DeeplinkHandler(0);
    public static final ActionQueue deeplinkEvents = BarcelonaLogger.getOrCreateLogger(MainThreadScheduler2.INSTANCE);

    public DeeplinkHandler() {
    }

    /**
     * startupOrigin is unboxed in the feed branch, so it must be non-null there. A nonzero value
     * selects the main-activity labels and zero selects the URL-handler labels.
     */
    public final void handleDeeplink(final Context context, final android.net.Uri uri, final UserSession session, final Integer startupOrigin, final CoroutineScopeHolder diScope) {
        // True only for the exact value "1"; a missing parameter yields null and false.
        final boolean claimAndLaunch = "1".equals(uri.getQueryParameter("deeplink_ig_tifu"));
        if (claimAndLaunch) {
            // The key is suffixed with the stored user id, so each user keeps its own time; for a
            // uid of 42 the key is last_tifu_launch_ms_42. Without a stored user nothing is
            // written.
            final String uid = PreferenceHolder3.getInstance(AppContext2.CONTEXT).prefs.getString("current_user_id", null);
            if (uid != null) {
                final long now = System.currentTimeMillis();
                final PrefsEditor editor = DevicePreferences.getPreferences(context, "BcnSelfPrimeGate").edit();
                editor.putLong(StringHelper.concat("last_tifu_launch_ms_", uid), now);
                editor.apply();
            }
        }
        if (session != null && FeedDeeplinkGates.INSTANCE.isFeedDeeplink(uri)
            && (FeedStore2.get(AppContext2.CONTEXT).isColdStart()
                || CollectionUtils4.isEnabled(MobileConfigProvider.forSession(session), 36321683724582006L))) {
            final FeedStore2 feedStore = FeedStore2.get(AppContext2.CONTEXT);
            feedStore.annotate(feedStore.traceId, startupOrigin.intValue() != 0
                    ? "MAIN_ACTIVITY_FIRED_DIRECT_DEEPLINK_FETCH"
                    : "URL_HANDLER_FIRED_COLD_START_FETCH");
            final DeeplinkSessionLogger sessionLogger = DeeplinkSessionLogger.INSTANCE;
            sessionLogger.log(uri, session);
            // This one media id value serves as the render tracker's injected id, the permalink
            // cache's active comment id, and the candidate checked for direct transfer.
            final String queryParameter = uri.getQueryParameter("injected_media_ids");
            final BarcelonaLogger logger = DeeplinkHandler.deeplinkEvents;
            logger.logInfo(new ContinuationTask4(uri, startupOrigin, queryParameter, 4));
            // Uses the static instance when it is set, otherwise FeedRenderTracker.getInstance().
            final FeedRenderTracker feedRenderTrackerInstance = FeedRenderTracker.instance;
            (feedRenderTrackerInstance == null
                            ? FeedRenderTracker.getInstance()
                            : feedRenderTrackerInstance)
                        .setInjectedMediaId(queryParameter);
            if (FeedDeeplinkGates.INSTANCE.isFeedDeeplink(uri)) {
                PermalinkCache.getInstance(session).setActiveCommentId(queryParameter);
            }
            final String queryParameter2 = uri.getQueryParameter("injected_user_ids");
            final String queryParameter3 = uri.getQueryParameter("injected_media_logging_info_tokens");
            final String queryParameter4 = uri.getQueryParameter("xmt");
            final ForYouDeeplinkRefresher forYouDeeplinkRefresher = (ForYouDeeplinkRefresher)
                    CollectionUtils4.getOrCreate(session, ForYouDeeplinkRefresher.class, new NuxPromptAction(session, 0));
            Object items = null;
            boolean directTransferClaim = false;
            // Direct transfer is claimed only when the tifu flag is set and the refresher finds
            // the uri and media id eligible. Otherwise the refresh counter is bumped and, for tifu
            // links, the feed is fetched directly.
            if (!claimAndLaunch || !forYouDeeplinkRefresher.isDirectTransferEligible(uri, queryParameter)) {
                forYouDeeplinkRefresher.refreshCounter.incrementAndGet();
                if (claimAndLaunch) {
                    final DirectTransferFeedLoader instance = DirectTransferFeedLoader.INSTANCE;
                    // The last argument is true only when direct_transfer is exactly "0".
                    DirectTransferFeedLoader.fetchFeed(context, session, queryParameter, uri.getQueryParameter("direct_transfer_nonce"), queryParameter3, new ActionWithArgs(uri, forYouDeeplinkRefresher, 8), "0".equals(uri.getQueryParameter("direct_transfer")));
                    // getAndSet(null) takes the shared items and clears them in one step, so the
                    // same items cannot be picked up twice.
                    items = DirectTransferFeedLoader.sharedItems.getAndSet(null);
                    DirectTransferFeedLoader.logger.logInfo(SwitchedStateAction.create(items, 31));
                }
            } else {
				directTransferClaim = true;
				items = null;
			}
            // Runs on every path through this branch, before the repository receives the injected
            // ids.
            FeedCacheReset.reset(session);
            final ForYouFeedRepository feedRepository = ForYouFeedRepository.getInstance(session);
            final DeeplinkUriUtils uriUtils = DeeplinkUriUtils.INSTANCE;
            feedRepository.injectDeeplinkItems(queryParameter, queryParameter2, queryParameter3, queryParameter4, DeeplinkUriUtils.queryValue(uri), FeedDeeplinkGates.INSTANCE.isFeedDeeplink(uri), uriUtils.queryExtra(uri));
            // Not being a cold start here means the mobile-config flag let a warm start through,
            // and that case uses WARM_START_AS_COLD.
            final FeedRefreshKey feedRefreshKey = FeedStore2.get(AppContext2.CONTEXT).isColdStart()
                    ? FeedRefreshKey.COLD_START
                    : FeedRefreshKey.WARM_START_AS_COLD;
            final boolean hasItems = CollectionUtils4.hasValue(items);
            // Landing time is recorded only for warm starts; hasItems reports whether items were
            // taken from the direct fetch.
            if (feedRefreshKey == FeedRefreshKey.WARM_START_AS_COLD) {
                forYouDeeplinkRefresher.recordLandingTime(feedRepository, feedRefreshKey, queryParameter, hasItems);
            }
            if (!directTransferClaim) {
                // Without fetched items a normal feed load runs, tagged with the caller origin.
                if (items == null) {
                    logger.logDebug(LayoutInflaterUtils.message(38));
                    new FeedLoadRequest(session).load(feedRefreshKey, (startupOrigin != 0) ? "main_activity_direct_deeplink" : "url_handler_deeplink", true);
                } else {
                    logger.logInfo(SwitchedStateAction.create(items, 30));
                    // With fetched items, a coroutine on the default dispatcher in diScope hands
                    // them to the refresher under the refresh key.
                    CoroutineLauncher.launch(AppCoroutineDispatchers.DEFAULT.defaultDispatcher, new KeyedJob(feedRefreshKey, forYouDeeplinkRefresher, items, null, 2), diScope);
                }
            } else {
				// For a claimed transfer, the refresher refreshes and reads the transferred items
				// itself, using the same nonce, logging tokens and direct_transfer flag that the
				// fetch path uses.
				final String param = (startupOrigin != 0)
					? "main_activity_direct_deeplink"
					: "url_handler_deeplink";
                final DirectTransferFeedLoader instance = DirectTransferFeedLoader.INSTANCE;
                forYouDeeplinkRefresher.refreshThenReadDirectTransfer(
                    context,
                    feedRefreshKey,
                    queryParameter,
                    param,
                    uri.getQueryParameter("direct_transfer_nonce"),
                    queryParameter3,
                    "0".equals(uri.getQueryParameter("direct_transfer"))
                );
			}
        }
    }

    public DeeplinkHandler(int i) {
    }
}
