/*
 * Handles an incoming deeplink URI: it decides whether the URI should refresh the For You feed,
 * stores the deeplink's injected ids and tokens on the feed repository, and starts one of three
 * refresh paths. onDeeplinkReceived is the entry point. It filters the URI, takes any pending
 * direct-transfer result, resets the feed cache and picks a cold or warm refresh key. It then
 * calls refreshThenReadDirectTransfer, starts a plain FeedLoadRequest, or launches a coroutine
 * carrying the direct-transfer result. Mobile config checks in isDirectTransferEligible and
 * isWarmStartRefreshEnabled gate the direct-transfer and warm-start behaviour, and the shared
 * refreshCounter is bumped on every path that skips direct transfer and once per
 * refreshThenReadDirectTransfer run.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.appinitializer.feedrequest.FeedDeeplinkRefresher$refreshThenReadDirectTransfer$1;
import com.dalnera.barcelona.feed.data.cache.BarcelonaFeedCacheHandler;
import com.dalnera.barcelona.feed.data.cache.ForYouFeedLocalDataSource;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedCacheOperations;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedRepository;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.StandaloneCoroutine;

import redex.$StoreFenceHelper;

/**
 * Refreshes the feed when it is opened from a deeplink, optionally reading a
 * direct-transfer item for the deeplinked media.
 */
public final class ForYouDeeplinkRefresher extends BaseFeedJob {

    public static final DeeplinkCompanion Companion = new DeeplinkCompanion(0);

    public final UserSession session;
    /**
     * Built by BarcelonaLogger.getOrCreateLogger and cast back to BarcelonaLogger at every use, so
     * it must stay that concrete type for the logInfo and logDebug calls below to succeed.
     */
    public final ActionQueue actionQueue;
    /**
     * Starts at zero and is incremented when a deeplink does not use direct transfer, and once at
     * the start of each refreshThenReadDirectTransfer run; that run hands its incremented value to
     * its deadline task and coroutine.
     */
    public final AtomicLong refreshCounter;

    @NeverInline
    public ForYouDeeplinkRefresher(UserSession session) {
        // The number given to createJobId is the same one passed to getDispatcher in
        // refreshThenReadDirectTransfer.
        super(BaseFeedJob.createJobId(371960230), "barcelona_feed_deeplink_refresh");
        this.session = session;
        this.actionQueue =
                BarcelonaLogger.getOrCreateLogger(MainThreadScheduler2.INSTANCE);
        this.refreshCounter = new AtomicLong(0);
    }

    // ======================================================================
    // Public entry point
    // ======================================================================

    public final void onDeeplinkReceived(Context context, Uri uri) {
        // Computed before any filtering but only used when the plain FeedLoadRequest path starts
        // the refresh.
        boolean fromContext = CollectionUtils4.hasLaunchContext(context, uri);
        FeedDeeplinkGates gates = FeedDeeplinkGates.INSTANCE;

        // A feed deeplink on cold start, or with this config flag on, is only logged and nothing
        // else runs; a feed deeplink failing both conditions falls through to the final branch,
        // because the next check requires a non-feed deeplink.
        if (gates.isFeedDeeplink(uri)
                && (FeedStore2.getInstance(AppContext2.instance).isColdStart()
                || CollectionUtils4.isMobileConfigEnabled(
                        CollectionUtils4.getConfigContext(this.session), 36321683724582006L))) {
            ((BarcelonaLogger)this.actionQueue).logInfo(
                    (Function0) new DeferredInitTask2(28));
        } else if (!gates.isFeedDeeplink(uri)
                && uri.getQueryParameter("injected_media_ids") == null
                && uri.getQueryParameter("injected_user_ids") == null
                && (!"www.social-app.example".equals(uri.getHost())
                || !"/feed".equals(uri.getPath()))
                && !isFeedRefreshRequested(uri)) {
            ((BarcelonaLogger)this.actionQueue).logInfo(
                    new ErrorHandler(uri, 8));
        } else {
            String mediaId = uri.getQueryParameter("injected_media_ids");
            AnalyticsTracker3 tracker = AnalyticsTracker3.INSTANCE;
            if (tracker == null) {
                tracker = AnalyticsTracker3.getInstance();
            }
            // mediaId is passed even when null, before the checks below decide whether anything is
            // refreshed.
            tracker.setFeedPosition(mediaId);

            // Both injected media ids and injected user ids are accepted as deeplink params.
            String userId = uri.getQueryParameter("injected_user_ids");
            String injectedTokens = uri.getQueryParameter(
                    "injected_media_logging_info_tokens");
            String queryParam = uri.getQueryParameter("xmt");
            // Even past the outer filter, a URI with neither injected id and no refresh request
            // stops here, after only a log call.
            if (mediaId == null && userId == null
                    && !isFeedRefreshRequested(uri)) {
                ((BarcelonaLogger)this.actionQueue).logInfo(
                        (Function0) ListFactory2.createFunction(34));
                return;
            } else {
                ((BarcelonaLogger)this.actionQueue).logInfo(
                        new ClearInjectedMediaIdsAction(mediaId, 4));
                DeeplinkSessionLogger deeplinkLogger =
                        DeeplinkSessionLogger.INSTANCE;
                deeplinkLogger.logDeeplink(uri, this.session);
                // Only feed deeplinks write the media id into PermalinkCache; other deeplinks
                // leave it untouched.
                if (gates.isFeedDeeplink(uri)) {
                    PermalinkCache.getInstance(this.session)
                            .setActiveCommentId(mediaId);
                }

                // Both flags require the exact value "1"; a missing parameter or any other value
                // reads as false.
                boolean isStory = "1".equals(uri.getQueryParameter("deeplink_ig_tifu"));
                boolean isDTDeeplink = "1".equals(
                        uri.getQueryParameter("slide_direct_transfer"));
                ((BarcelonaLogger)this.actionQueue).logInfo(
                        new DirectTransferFlagsAction(isStory, isDTDeeplink));

                boolean useDirectTransfer;

                // Direct transfer is chosen only for the isStory case when
                // isDirectTransferEligible passes; every other case bumps refreshCounter instead.
                // isDirectTransferEligible itself resets the feed cache whenever it gets past its
                // id and landing checks.
                if (isStory) {
                    if (isDirectTransferEligible(uri, mediaId)) {
                        useDirectTransfer = true;
                    } else {
                        useDirectTransfer = false;
                        this.refreshCounter.incrementAndGet();
                    }
                } else {
                    useDirectTransfer = false;
                    this.refreshCounter.incrementAndGet();
                }

                // dtResult stays null unless a branch below takes it from
                // DirectTransferFeedLoader.sharedItems; getAndSet(null) empties that slot, so a
                // stored result is taken once and not seen by a later deeplink.
                Object dtResult = null;
                if (!useDirectTransfer) {
                    if (!isStory) {
                        if (!isDTDeeplink) {
                            // neither flag set: no direct-transfer result
                        } else {
                            dtResult = DirectTransferFeedLoader.sharedItems.getAndSet(null);
                            DirectTransferFeedLoader.logger.logInfo(
                                    SwitchedStateAction.create(dtResult, 31));
                        }
                    } else {
                        DirectTransferFeedLoader loader =
                                DirectTransferFeedLoader.INSTANCE;
                        String directParam = uri.getQueryParameter("direct_transfer_nonce");
                        // True only when direct_transfer is exactly "0".
                        boolean directTransferOff = "0".equals(uri.getQueryParameter("direct_transfer"));
                        // For an ineligible story, fetchFeed runs first and whatever sharedItems
                        // holds once it returns is taken; if that is null, the plain
                        // FeedLoadRequest path below runs.
                        DirectTransferFeedLoader.fetchFeed(context, this.session, mediaId, directParam, injectedTokens,
                                new ActionWithArgs(uri, this, 7), directTransferOff);
                        dtResult = DirectTransferFeedLoader.sharedItems.getAndSet(null);
                        DirectTransferFeedLoader.logger.logInfo(
                                SwitchedStateAction.create(dtResult, 31));
                    }
                }

                // Every path that gets here resets the cache before the new deeplink params are
                // written to the repository.
                FeedCacheReset.reset(this.session);

                ForYouFeedRepository repo = ForYouFeedRepository.getInstance(this.session);
                DeeplinkUriUtils uriUtils = DeeplinkUriUtils.INSTANCE;
                // Any of the ids, tokens or xmt value may be null when the URI lacks that
                // parameter; they are stored as they are.
                repo.setDeeplinkParams(mediaId, userId, injectedTokens, queryParam,
                        DeeplinkUriUtils.isLandingUri(uri),
                        gates.isFeedDeeplink(uri),
                        uriUtils.parseSource(uri));

                FeedRefreshKey refreshKey;

                // Any start that is not cold is treated as WARM_START_AS_COLD; this path has no
                // separate warm key.
                if (!FeedStore2.getInstance(
                        AppContext2.instance).isColdStart()) {
                    refreshKey = FeedRefreshKey.WARM_START_AS_COLD;
                } else {
                    refreshKey = FeedRefreshKey.COLD_START;
                }

                boolean hasDtResult = dtResult != null;
                // recordLandingTime repeats this key check itself, so this guard only skips the
                // call.
                if (refreshKey == FeedRefreshKey.WARM_START_AS_COLD) {
                    recordLandingTime(repo, refreshKey, mediaId, hasDtResult);
                }

                if (useDirectTransfer) {
                    DirectTransferFeedLoader dtLoader =
                            DirectTransferFeedLoader.INSTANCE;
                    String landingNonce = uri.getQueryParameter("direct_transfer_nonce");
                    // barcelonaSourceOnly is true exactly when direct_transfer=0; any other value,
                    // including a missing parameter, passes false. Both calls return at once, so
                    // none of the later paths run.
                    if (!"0".equals(uri.getQueryParameter("direct_transfer"))) {
                        refreshThenReadDirectTransfer(context, refreshKey, mediaId, "deeplink_landing_to_feed",
                                landingNonce, injectedTokens, false);
                        return;
                    }
                    refreshThenReadDirectTransfer(context, refreshKey, mediaId, "deeplink_landing_to_feed",
                            landingNonce, injectedTokens, true);
                    return;
                }
                // Without a direct-transfer result the refresh goes through a new FeedLoadRequest
                // using the key, the source tag and the launch-context flag.
                if (dtResult == null) {
                    ((BarcelonaLogger)this.actionQueue).logDebug(
                            ListFactory2.createFunction(35));
                    FeedLoadRequest loadRequest = new FeedLoadRequest(this.session);
                    loadRequest.start(refreshKey, "deeplink_landing_to_feed", fromContext);
                    return;
                }

                ((BarcelonaLogger)this.actionQueue).logInfo(
                        SwitchedStateAction.create(dtResult, 29));
                // With a direct-transfer result, the refresh runs as a coroutine on the io
                // dispatcher in this job's scope, carrying the key and the consumed result.
                CoroutineScopeHolder scope = super.scope;
                CoroutineLauncher.launch(AppCoroutineDispatchers.INSTANCE.io,
                        new BannerActionEffect(this, refreshKey, dtResult, null, 5, 42), scope);
                return;
            }
        }
    }

    // ======================================================================
    // Eligibility check
    // ======================================================================

    private boolean isWarmStartRefreshEnabled(FeedRefreshKey refresh) {
        // The first flag enables warm-start refresh for any key. Without it only
        // WARM_START_AS_COLD qualifies, and then only if either of the two later flags is on;
        // COLD_START with the first flag off always gives false.
        UserSession session = this.session;
        if (CollectionUtils4.isMobileConfigEnabled(
                CollectionUtils4.getMobileConfigContext(session, false), 36329126902784997L)) {
            return true;
        }
        if (refresh != FeedRefreshKey.WARM_START_AS_COLD) {
            return false;
        }
        MobileConfigUnsafeContext mc =
                (MobileConfigUnsafeContext) CollectionUtils4.getMobileConfigContext(session, false);
        return mc.getBoolean(36317294270423397L)
                || mc.getBoolean(36317294270226787L);
    }

    public static final boolean isFeedRefreshRequested(Uri uri) {
        boolean forced = "1".equals(uri.getQueryParameter("force_refresh"));
        boolean result = true;
        if (!forced) {
            String containerModule = uri.getHost();
            if (!"feed".equals(containerModule) && !"mainfeed".equals(containerModule)) {
                result = false;
            }
        }
        return result;
    }

    public final Object refreshFeed(FeedRefreshKey refresh, List items, FeedContinuation continuation) {
        ForYouFeedRepository repo = ForYouFeedRepository.getInstance(this.session);
        LoadRequestFactory requestFactory = new LoadRequestFactory(this, 1);
        Object result;
        // When warm-start refresh is enabled, loading goes through a fresh FeedLoadRequest from
        // the factory, which is logged and has its loading state set to false first; otherwise the
        // repository loads directly with the last flag false.
        if (isWarmStartRefreshEnabled(refresh)) {
            FeedLoadRequest request = (FeedLoadRequest) requestFactory.invoke();
            request.logger.logInfo(new ActionWithArgs(15, items, refresh));
            request.loadingState.update(false);
            result = request.repository.loadItems(refresh, items, continuation, true);
            if (result != SuspendState.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
        } else {
            result = repo.loadItems(refresh, items, continuation, false);
        }
        // Every non-suspended result becomes Unit, so callers only ever get Unit or
        // COROUTINE_SUSPENDED; the suspended marker must pass through unchanged so the caller
        // suspends instead of finishing.
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        return result != suspended ? Unit.INSTANCE : result;
    }

    // ======================================================================
    // Sub-pipelines
    // ======================================================================

    public final void refreshThenReadDirectTransfer(
            Context context,
            FeedRefreshKey refresh,
            String targetMediaId,
            String sourceTag,
            String directTransferNonce,
            String targetsMsdk,
            boolean barcelonaSourceOnly) {

        // Only the application context is handed to the coroutine launched at the end.
        Context appContext = context.getApplicationContext();
        UserSession validatedSession = this.session;
        ForYouFeedRepository repo = ForYouFeedRepository.getInstance(validatedSession);
        LazyValue3 cacheLazy = repo.localDataSource;

        BarcelonaFeedCacheHandler writeCache =
                (BarcelonaFeedCacheHandler) (ForYouFeedLocalDataSource) cacheLazy.getValue();
        // Ranking output read once here; the worker below gets this snapshot, not a value read
        // later.
        Object rankingOutputProvider = writeCache.outputHolder.current.get();

        // The incremented value identifies this run and is passed to both the deadline task and
        // the refresh coroutine.
        long refreshCounterLong = this.refreshCounter.incrementAndGet();

        LabelInfo outcomePending = null;
        FeedModelProvider currentManager =
                FeedStore2.getInstance(AppContext2.instance).feedManager;
        FeedStore2.addAnnotation(FeedStore2.getInstance(AppContext2.instance).markerState,
                "tixu_direct_transfer_read", "async");

        // Register pending render labels for the direct-transfer outcome and its late insert.
        AnalyticsTracker3 tracker = AnalyticsTracker3.getInstance();
        List labels = ViewUtils.listOf(
                "tixu_direct_transfer_outcome",
                "tixu_direct_transfer_late_insert");
        ArrayList pendingLabels = null;
        // Pending render labels are registered only while holding the tracker's feed store lock
        // and only if its manager is still the one read above; when the manager is null or has
        // changed, both pending entries stay null.
        if (currentManager != null) {
            FeedStore2 txn = tracker.feedStore;
            synchronized (txn) {
                if (txn.feedManager == currentManager) {
                    pendingLabels = ListBuilders.newListFor(labels);
                    Iterator iter = labels.iterator();
                    while (iter.hasNext()) {
                        String labelKey = CollectionUtils4.nextString(iter);
                        ParamChecks.checkParam(labelKey, 0);
                        LabelInfo pending = new LabelInfo();
                        pending.label = labelKey;
                        pending.model = currentManager;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        tracker.pendingRenders.put(labelKey, pending);
                        pendingLabels.add(pending);
                    }
                }
            }
        }
        LabelInfo insertPending = null;
        if (pendingLabels != null) {
            // The label list has two entries in a fixed order, so index 0 is the outcome entry and
            // index 1 the late-insert entry.
            outcomePending = (LabelInfo) ListUtils4.getAt(pendingLabels, 0);
            insertPending = (LabelInfo) ListUtils4.getAt(pendingLabels, 1);
        }

        BarcelonaFeedCacheHandler poolCache =
                (BarcelonaFeedCacheHandler) (ForYouFeedLocalDataSource) cacheLazy.getValue();
        // Pool version captured before the worker and coroutine start; both receive this same
        // value.
        long poolVersion = poolCache.poolState.version.get();
        DeadlineTask deadlineCallback =
                new DeadlineTask(this, refreshCounterLong, 4);

        ForYouFeedCacheOperations forYouCache = ForYouFeedRepository.getCore(repo).cacheOperations;
        StandaloneCoroutine listenerCoroutine = null;
        // The read worker is launched in the cache's own scope only when the cache operations are
        // not busy; otherwise listenerCoroutine stays null and the coroutine below receives null.
        if (!forYouCache.isBusy()) {
            ReadDirectTransferWorker worker =
                    new ReadDirectTransferWorker(deadlineCallback, forYouCache, rankingOutputProvider, null,
                            3, poolVersion);
            CoroutineScopeHolder cacheScope = forYouCache.scope;
            listenerCoroutine = ObjectHelpers.launchCoroutine(worker, cacheScope);
        }

        FeedLoadRequest legacyChain = new FeedLoadRequest(validatedSession);
        // The legacy load chain is prepared with the key and source tag but not started here.
        legacyChain.prepare(refresh, sourceTag);

        CoroutineScopeHolder scope = super.scope;

        // The coroutine gets every value captured above, including both pending labels, the
        // listener coroutine, the run's counter value and the barcelonaSourceOnly flag.
        FeedDeeplinkRefresher$refreshThenReadDirectTransfer$1 refreshCoroutine =
                new FeedDeeplinkRefresher$refreshThenReadDirectTransfer$1(
                        appContext, this, repo, outcomePending,
                        insertPending, tracker, targetMediaId,
                        directTransferNonce, targetsMsdk, null, listenerCoroutine,
                        refreshCounterLong, poolVersion, barcelonaSourceOnly);
        CoroutineLauncher.launch(AppCoroutineDispatchers.INSTANCE.getDispatcher(371960230, 2),
                refreshCoroutine, scope);
    }

    public final void recordLandingTime(
            ForYouFeedRepository repo,
            FeedRefreshKey refresh,
            String targetMediaId,
            boolean hasDtResult) {

        // Only a warm start with a known media id records anything; a cold start or null id
        // returns at once.
        if (refresh != FeedRefreshKey.WARM_START_AS_COLD || targetMediaId == null) {
            return;
        }

        UserSession session = this.session;
        // With this flag on, the playback state's second signal fires whether or not the landing
        // event below is published.
        if (CollectionUtils4.isMobileConfigEnabled(
                CollectionUtils4.getConfigContext(session), 36333864251324140L)) {
            PlaybackState9.getInstance(session)
                    .secondSignal.emit(Unit.INSTANCE);
        }

        // When a direct-transfer result exists and warm-start refresh is not enabled, the landing
        // event is skipped.
        if (hasDtResult && !isWarmStartRefreshEnabled(refresh)) {
            return;
        }

        PlaybackState9 playbackState = PlaybackState9.getInstance(session);
        ForYouFeedRepository.getCore(repo);
        // The event carries the media id, the repository instance counter and the current elapsed
        // realtime in milliseconds.
        playbackState.publishEvent(targetMediaId, ForYouFeedRepository2.instanceCounter.get(),
                SystemClock.elapsedRealtime());
    }

    /**
     * Resets the feed cache unless the URI is a landing URI; returns whether it did.
     */
    public final boolean clearFeedCacheIfNeeded(Uri uri) {
        boolean didAwaitCleared = false;
        boolean isLanding = DeeplinkUriUtils.isLandingUri(uri);
        // Landing URIs return false with the cache untouched; any other URI resets the cache and
        // returns true.
        if (!isLanding) {
            UserSession userSession = this.session;
            FeedCacheReset.reset(userSession);
            ForYouFeedRepository.getCore(ForYouFeedRepository.getInstance(userSession));
            return true;
        }
        return didAwaitCleared;
    }

    public final boolean isDirectTransferEligible(Uri uri, String targetMediaId) {
        // A null or empty media id fails before any cache reset or config read.
        if (targetMediaId == null || targetMediaId.length() == 0) {
            return false;
        }
        boolean isLanding = DeeplinkUriUtils.isLandingUri(uri);
        if (isLanding) {
            return false;
        }
        UserSession session = this.session;
        // The cache reset happens here for every non-landing URI with a media id, even when the
        // config flags below turn out false.
        FeedCacheReset.reset(session);
        ForYouFeedRepository repo = ForYouFeedRepository.getInstance(session);
        ForYouFeedRepository.getCore(repo);
        DirectTransferFeedLoader dtLoader = DirectTransferFeedLoader.INSTANCE;
        MobileConfigUnsafeContext mcContext =
                (MobileConfigUnsafeContext) MobileConfigProvider.getConfigContext(session, false);
        // Both flags must be on; either flag off makes the deeplink ineligible for direct
        // transfer.
        return mcContext.getBoolean(36329126902129630L)
                && mcContext.getBoolean(36329126902391777L);
    }

}
