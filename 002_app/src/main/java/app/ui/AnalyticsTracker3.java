/*
 * Records startup timing for a feed screen and decides when that startup marker ends. Callbacks
 * for request scheduling and start, responses, render start and end, and first media start, load
 * and error write points and annotations into the feed store's marker logger. reportState then
 * ends the marker with success or a failure reason. Most state shared with other callers is read
 * and written inside synchronized(feedStore), and currentSession is re-read under that lock before
 * acting. onHeadLoadRequestStart moves requestStatus to STARTED. A response or a direct transfer
 * then moves it to SUCCEEDED or FAILED. The ending can be held until a retained feed attaches, or
 * while an activity start or resume is pending. resetSession clears per-request state but keeps
 * held items that still belong to the current session.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.MediaType;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class AnalyticsTracker3 implements FeedAnalyticsSource {
    /**
     * Read by getInstance, which throws when this is still null.
     */
    public static AnalyticsTracker3 instance;
    public static volatile AnalyticsTracker3 sharedInstance;
    /**
     * Reported when the network request fails, or when a failure held for activity resume is
     * released in releaseSessionToken.
     */
    public static final FeedFailureReason FEED_FAILED = new FeedFailureReason("feed_failed", true, true);
    /**
     * Given to the render timeout handler, and reported by onFirstMediaError when the first
     * network media fails after the other stages are ready.
     */
    public static final FeedFailureReason MEDIA_LOADING_FAILED = new FeedFailureReason("media_loading_failed", true, true);
    /**
     * Written together with prefetchPath in updateRequestSession under the feedStore lock, and
     * reported by addDiagnostics.
     */
    public int prefetchFeedItemCount;
    /**
     * Set by reportState when the ending must wait for a retained feed to attach; onFeedAttached
     * takes it and reports its stored reason.
     */
    public HeldFeedAttach heldFeedAttach;
    /**
     * Taken and cleared by onFeedAttached, which replays it through deferRequest if its session is
     * still current.
     */
    public PendingRequest3 pendingRequest;
    /**
     * Stored by deferRequest while no request has started; onHeadLoadRequestStart takes it and
     * replays it through handleDirectTransfer.
     */
    public PendingRequest3 deferredRequest;
    /**
     * Session whose network result has already been claimed; it stops a second direct transfer and
     * makes onFeedResponse skip the state changes for it.
     */
    public FeedSession lastSession;
    /**
     * Null until the first response chunk arrives, then the priming cache flag, with false when
     * that flag is unknown; addDiagnostics maps it to pending, hit or miss.
     */
    public Boolean hasResponse;
    /**
     * Status code from ResponseStatusMapper.resolve for the first chunk; addDiagnostics turns it
     * into text with describe.
     */
    public Integer responseStatus;
    /**
     * Null means no client hints; addDiagnostics reports it as received false with a count of 0.
     */
    public Integer clientHintMediaCount;
    /**
     * An activity resume failure is held only while this is non-null; releaseSessionToken clears
     * it when the same object is passed.
     */
    public Object sessionToken;
    public String prefetchPath;
    public String injectedMediaId;
    public boolean warmupPlayerInvoked;
    public boolean retainedRenderDone;
    /**
     * When true and prime is active, addDiagnostics adds the tifu startup blocker, read result and
     * request phase annotations.
     */
    public boolean tifuTracked;
    public boolean hasRenderedItems;
    /**
     * When true, holdFailureForActivityStart does not hold a failure.
     */
    public boolean failureHeld;
    /**
     * If false once a response has arrived, addDiagnostics reports the startup blocker as
     * waiting_response_processing.
     */
    public boolean responseDelivered;
    /**
     * Makes the injected_media_rendered_as_top annotation be written once per injected id;
     * setInjectedMediaId resets it when the id changes.
     */
    public boolean injectedMediaRendered;
    /**
     * Chooses between the network path and the cache or retained path in the first media
     * callbacks.
     */
    public boolean networkResponseReceived;
    /**
     * When true, onFeedResponse only records chunk data through handleStreamingRemainder and
     * changes no request state.
     */
    public boolean responseHandledEarly;
    public MediaType firstMediaType;
    public Object pendingRequestCaller;
    public String firstMediaId;
    /**
     * First media id seen on the cache path; renderNetworkFeed compares it with the first network
     * item to tell whether the same media is already on screen.
     */
    public String pendingFirstMediaId;
    public String retainedMediaId;
    public volatile FeedSession lastVisibleSession;
    public volatile FeedSession lastRenderedSession;
    public volatile FeedSession attachedSession;
    public volatile FeedSession heldFailureSession;
    /**
     * Failure held until the matching session token is released; cleared when a successful
     * response arrives or a session reset finds it stale.
     */
    public volatile HeldResume heldResumeFailure;
    public final SessionContext6 session;
    public final FeedStore2 feedStore;
    public final MessageQueue messageQueue;
    public final Handler mainHandler;
    public final FeedSessions feedSessions;
    /**
     * Request state for the current session; deferRequest and isReadyToRender compare its level
     * with 2.
     */
    public RequestStatus requestStatus;
    /**
     * Reported as prime_origin by addDiagnostics.
     */
    public String primeOrigin;
    /**
     * Timeout posted for 15 seconds by renderNetworkFeed, and removed when first network media
     * loads or fails, or when the session resets.
     */
    public final RenderTimeout renderTimeoutHandler;
    /**
     * Maps a label to its LabelInfo; endPendingRender removes an entry only when it holds that
     * same LabelInfo object.
     */
    public final HashMap pendingRenders;

    /**
     * Takes the three values that equals and hashCode compare; everything else starts in its reset
     * state with requestStatus INITIALIZED.
     */
    public AnalyticsTracker3(MessageQueue messageQueue, SessionContext6 session, FeedStore2 feedStore) {
        this.session = session;
        this.feedStore = feedStore;
        this.messageQueue = messageQueue;
        // Bound to the main looper, so posted attach, flush and timeout work runs on the main
        // thread whichever thread posts it.
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Resolved once here, so every stage lookup uses the same FeedSessions object as the
        // store.
        this.feedSessions = (FeedSessions) feedStore.sessionsLazy.getValue();
        this.requestStatus = RequestStatus.INITIALIZED;
        this.primeOrigin = "other";
        // The timeout handler gets the media loading failure reason and callbacks bound to this
        // tracker.
        this.renderTimeoutHandler = new RenderTimeout(this.mainHandler, MEDIA_LOADING_FAILED, feedStore, new CallbackBinding(this, 52), new CallbackBinding(this, 53), new Callback11(this, 1));
        this.pendingRenders = new HashMap<>();
    }

    @NeverInline
    public static final AnalyticsTracker3 getInstance() {
        AnalyticsTracker3 tracker = instance;
        if (tracker == null) {
            NullChecks.throwUninitialized("instance");
            throw ExceptionFactory2.createAndThrow();
        }
        return tracker;
    }

    /**
     * Builds each marker name from a prefix and the chunk index, so chunk 2 yields the point and
     * two annotations for chunk 2; item count and priming cache flag are logged per chunk.
     */
    @NeverInline
    private final void recordChunkResponse(int chunkIndex, int resultCount, boolean fromCache) {
        markPoint(this, MarkerNames.concatWithInt("STREAMING_CHUNK_RESPONSE_RECEIVED_CHUNK_", chunkIndex));
        FeedStore2 feedStore = this.feedStore;
        String markerAnnotation = MarkerNames.concatWithInt("feed_response_item_count_chunk_", chunkIndex);
        FeedStore2.markInt(feedStore.markerLogger, markerAnnotation, resultCount);
        String fromCacheAnnotation = MarkerNames.concatWithInt("feed_response_from_priming_cache_chunk_", chunkIndex);
        FeedStore2.markBool(feedStore.markerLogger, fromCache, fromCacheAnnotation);
    }

    /**
     * Turns a locally available result into the network result of the running request: it claims
     * the session, marks the request SUCCEEDED and starts the network render. index is passed on
     * as the item count.
     */
    private final void handleDirectTransfer(TextAppModelAdapterB request, int index, boolean render) {
        FeedStore2 feedStore = this.feedStore;
        synchronized (feedStore) {
            FeedSession feedSession = feedStore.currentSession;
            // Nothing happens without a current session, if the session is already claimed, or
            // unless the request is STARTED; a repeated call for the same session does nothing.
            if (feedSession == null || lastSession == feedSession || requestStatus != RequestStatus.STARTED) {
                return;
            }
            // Claiming the session inside the lock lets only one caller pass, and makes a later
            // onFeedResponse for this session take its matching branch.
            lastSession = feedSession;
        }

        FeedStore2.markString(feedStore.markerLogger, "network_content_source", "direct_transfer");
        if (render) {
            FeedStore2.markBool(feedStore.markerLogger, true, "direct_transfer_rendered_before_request_start");
        }
        // The network render ends and the session clears before the status changes, as
        // onFeedResponse does for a real success.
        feedStore.endNetworkRender();
        feedStore.clearSession();
        requestStatus = RequestStatus.SUCCEEDED;
        networkResponseReceived = true;

        if (request != null) {
            TreeNode4 node = request.node;
            // When the transferred first item has the id of the retained media, it becomes
            // pendingFirstMediaId, so renderNetworkFeed sees a match and ends the render at once
            // instead of waiting for media.
            if (NullChecks.areEqual(node.getStringField(3355), retainedMediaId)) {
                pendingFirstMediaId = node.getStringField(3355);
            }
        }
        // Rendered as the FOR_YOU feed; renderNetworkFeed still skips it when that feed type is
        // not the one shown.
        renderNetworkFeed(FeedType.FOR_YOU, request, index);
    }

    // Transfers the request right away while the network request is in flight, else keeps it until the request starts.
    public static final void deferRequest(TextAppModelAdapterB request, AnalyticsTracker3 tracker, FeedSession session, int index) {
        FeedStore2 feedStore = tracker.feedStore;
        boolean transferNow;
        synchronized (feedStore) {
            // Gives up when the session is no longer current, is already claimed, or a pending
            // network session exists with the request level at 2 or more.
            if (feedStore.currentSession != session || tracker.lastSession == session
                    || (feedStore.hasPendingNetworkSession() && tracker.requestStatus.level >= 2)) {
                return;
            }
            // Only a STARTED request with a pending network session gets the result now;
            // handleDirectTransfer runs after the lock is released and rechecks under its own
            // lock.
            if (feedStore.hasPendingNetworkSession() && tracker.requestStatus == RequestStatus.STARTED) {
                transferNow = true;
            } else {
                // Otherwise the request is kept, replacing any earlier deferred request, until
                // onHeadLoadRequestStart replays it.
                PendingRequest3 req = new PendingRequest3();
                req.session = session;
                req.request = request;
                req.index = index;
                tracker.deferredRequest = req;
                transferNow = false;
            }
        }
        if (transferNow) {
            tracker.handleDirectTransfer(request, index, false);
        }
    }

    /**
     * Ends the startup marker with the given reason, unless the session is tracked for a landing
     * source other than the current feed type, or the ending is held for a retained feed attach.
     */
    public static final void reportState(AnalyticsTracker3 tracker, FeedFailureReason feedFailureReason) {
        FeedStore2 feedStore = tracker.feedStore;
        String feedType = tracker.getFeedType();
        FeedSession session = feedStore.currentSession;
        if (session == null || !session.tracked || feedType.equals(session.landingSource)) {
            FeedSession currentSession = feedStore.currentSession;
            // A hold is needed only for a retained session that no tracker owns, that this tracker
            // has not yet attached, and only when the config flag read with As7 is on.
            if (currentSession != null && feedStore.hasRetainedSession() && currentSession.ownerTracker == null && tracker.attachedSession != currentSession
                    && ((MobileConfigUnsafeContext) MobileConfigProvider.unsafeContext(tracker.session, false)).As7(36316310732741285L)) {
                boolean stillCurrent;
                boolean held = false;
                synchronized (feedStore) {
                    // currentSession can change between the first read and taking the lock; if it
                    // did, no hold is made and the normal ending follows.
                    stillCurrent = feedStore.currentSession == currentSession;
                    if (stillCurrent) {
                        HeldFeedAttach existing = tracker.heldFeedAttach;
                        // Only the first report for a session is stored, so its reason wins and
                        // later reports for that session return without replacing it.
                        if ((existing != null ? existing.session : null) != currentSession) {
                            tracker.heldFeedAttach = new HeldFeedAttach(feedFailureReason, currentSession);
                            held = true;
                        }
                    }
                }
                // Ending is held until the retained feed gets attached.
                if (stillCurrent) {
                    if (held) {
                        FeedStore2.markBool(feedStore.markerLogger, true, "hot_start_end_held_for_feed_attach");
                    }
                    // Returns whether or not a new hold was stored; onFeedAttached ends the marker
                    // later.
                    return;
                }
            }
            if (feedFailureReason == FeedFailureReason.SUCCESS) {
                String landingFeedType = tracker.getFeedType();
                FeedSession hotStartSession = feedStore.currentSession;
                if (hotStartSession != null) {
                    String landingSource = feedStore.lastLandingSource;
                    // A success counts as landing on an untracked surface only when the last
                    // landing source differs from the feed type, is not background or unknown, and
                    // is not a tracked source.
                    if (hotStartSession.landingTracked && !landingFeedType.equals(landingSource) && !"background".equals(landingSource) && !"unknown".equals(landingSource)
                            && !FeedStore2.isTrackedSource(feedStore, landingSource)) {
                        FeedStore2.markString(feedStore.markerLogger, "success_on_untracked_landing", landingSource);
                        if (((MobileConfigUnsafeContext) MobileConfigProvider.unsafeContext(hotStartSession.session, false)).As7(36316310732937895L)) {
                            // With the flag on, the reason comes from FeedStore2.resolveReason
                            // over the store's untracked landing values, replacing SUCCESS.
                            FeedFailureReason resolvedReason = FeedStore2.resolveReason(FeedStore2.untrackedLandingPrimary, FeedStore2.untrackedLandingFallback, feedStore);
                            feedStore.finishWithReason(feedStore.markerLogger, resolvedReason, null);
                            return;
                        }
                    }
                }
            }
            feedStore.finishWithReason(feedStore.markerLogger, feedFailureReason, null);
        }
    }

    /**
     * Marks usable content once per session: the session flag stops later sources, so with cache
     * items shown first, network_render_started is not recorded afterwards.
     */
    public static final void markUsableContentVisible(AnalyticsTracker3 tracker, FeedSession feedSession, String str) {
        if (feedSession == null) return;
        FeedStore2 feedStore = tracker.feedStore;
        synchronized (feedStore) {
            // Callers pass a session read earlier; one that is no longer current is ignored.
            if (feedStore.currentSession == feedSession) {
                FeedSession usableSession = feedStore.currentSession;
                if (usableSession != null && !usableSession.usableContentVisible) {
                    usableSession.usableContentVisible = true;
                    feedStore.markPointWithSource(feedStore.markerLogger, "USABLE_CONTENT_VISIBLE", str);
                    FeedStore2.markString(feedStore.markerLogger, "usable_content_source", str);
                }
            }
        }
    }

    /**
     * With z set, the hot start refresh runs only if the session is still current and no network
     * session is pending, and it runs while the feedStore lock is held.
     */
    public static final void refreshFeed(AnalyticsTracker3 tracker, FeedSession feedSession, String str, boolean z) {
        if (z) {
            FeedStore2 feedStore = tracker.feedStore;
            synchronized (feedStore) {
                if (feedStore.currentSession == feedSession && !feedStore.hasPendingNetworkSession()) {
                    tracker.refreshOnHotStart(str);
                }
            }
        } else {
            tracker.refreshOnHotStart(str);
        }
    }

    /**
     * Clears the token only if it is the same object; a resume failure held on that token is
     * dropped and reported as FEED_FAILED when its session is still current.
     */
    public static final void releaseSessionToken(AnalyticsTracker3 tracker, Object o) {
        FeedStore2 feedStore = tracker.feedStore;
        synchronized (feedStore) {
            if (tracker.sessionToken == o) {
                tracker.sessionToken = null;
            }
            HeldResume resume = tracker.heldResumeFailure;
            if (resume != null && resume.token == o) {
                tracker.heldResumeFailure = null;
                if (resume.session == feedStore.currentSession) {
                    reportState(tracker, FEED_FAILED);
                }
            }
        }
    }

    /**
     * Writes a point only for sessions that no tracker owns or that this tracker owns.
     */
    public static final void markPoint(AnalyticsTracker3 tracker, String markerPoint) {
        FeedStore2 feedStore = tracker.feedStore;
        LightweightQuickPerformanceLogger logger = feedStore.markerLogger;
        FeedSession feedSession = feedStore.currentSession;
        if (feedSession != null && feedSession.ownerTracker != null) {
            // A session owned by a tracker only takes points from that tracker.
            FeedSession ownedSession = feedStore.currentSession;
            if (ownedSession == null || ownedSession.ownerTracker != tracker) {
                return;
            }
        }
        // currentSession is read again here, so the marker enabled check uses the latest session.
        FeedSession feedSession2 = feedStore.currentSession;
        if (feedSession2 != null && feedSession2.markerEnabled) {
            // The first marker gets the point only when the session enables it; every point that
            // passes the owner check goes to the second marker.
            logger.markerPoint(25100289, markerPoint);
        }
        logger.markerPoint(15335435, markerPoint);
    }

    /**
     * Handles chunks after a response was already handled early. On success, chunk null or 0 sets
     * hasResponse, and a null chunk stops there. For example chunk 0 with a null cache flag stores
     * false and records chunk 0 as not from cache.
     */
    private final void handleStreamingRemainder(Boolean fromPrimingCache, Integer chunkIndex, String error, int itemCount, boolean succeeded) {
        if (succeeded) {
            if (chunkIndex == null || chunkIndex.intValue() == 0) {
                this.hasResponse = fromPrimingCache == null ? Boolean.valueOf(false) : fromPrimingCache;
                if (chunkIndex == null) return;
            }
            this.recordChunkResponse(chunkIndex.intValue(), itemCount, fromPrimingCache != null ? fromPrimingCache.booleanValue() : false);
            return;
        }
        // A failed remainder is only annotated; request status and the marker ending stay
        // unchanged.
        FeedStore2 feedStore = this.feedStore;
        FeedStore2.markBool(feedStore.markerLogger, true, "split_remainder_failed");
        if (error != null) {
            FeedStore2.markString(feedStore.markerLogger, "feed_request_error", error);
        }
    }

    /**
     * A null id always logs; otherwise the event is logged only for the id now held in
     * prefetchState, so a stale request's failure is dropped.
     */
    public static final void markMediaPrefetchFailed(Integer requestId) {
        PerfLogger2 perfLogger = PerfLogger2.perfLogger;
        if (requestId != null) {
            PrefetchState3 prefetchState = PerfLogger2.prefetchState;
            if (requestId.intValue() != prefetchState.requestId.get()) {
                return;
            }
        }
        PerfLogger2.markEvent(perfLogger, "media_prefetch_failed", PerfLogger2.clock.now(), true);
    }

    /**
     * Ends with SUCCESS only when the network request stage is not STARTED, so an in-flight
     * request keeps the marker open.
     */
    private final void refreshOnHotStart(String str) {
        if (this.feedSessions.networkStages.requestStage.state().stateFlow.getValue() != RequestStatus.STARTED) {
            if (str != null) {
                FeedStore2.markString(this.feedStore.markerLogger, "hot_start_no_refresh_fix_variant", str);
            }
            reportState(this, FeedFailureReason.SUCCESS);
        }
    }

    /**
     * Compares the injected id with the part of the path that substringBeforeOrSelf returns for
     * the "_" delimiter, and marks it rendered as top only once and only when the store allows
     * injection.
     */
    private final void markInjectedMediaRendered(String str) {
        String injectedMediaId = this.injectedMediaId;
        if (injectedMediaId != null && !injectedMediaRendered) {
            FeedStore2 feedStore = this.feedStore;
            if (feedStore.isInjectionEligible() && injectedMediaId.equals(StringUtils3.substringBeforeOrSelf(str, "_", str))) {
                injectedMediaRendered = true;
                FeedStore2.markBool(feedStore.markerLogger, true, "injected_media_rendered_as_top");
            }
        }
    }

    /**
     * Starts a drawn_to_surface trace for a media key with the flag false; markSurfaceDrawnEnd
     * pairs with it using flag true.
     */
    @NeverInline
    public static final void markDrawnToSurface(String str) {
        ComponentSignalBus signalBus = PerfLogger2.signalBus;
        ComponentType type = ComponentType.MEDIA;
        signalBus.trackKey(type, str, false);
        long nowMs = PerfLogger2.clock.now();
        signalBus.startTrace(type, null, str, "drawn_to_surface", nowMs, false);
    }

    /**
     * Closes the media trace for the key, passing no trace name and the flag true.
     */
    @NeverInline
    public static final void markSurfaceDrawnEnd(String str) {
        ComponentSignalBus signalBus = PerfLogger2.signalBus;
        ComponentType type = ComponentType.MEDIA;
        signalBus.trackKey(type, str, true);
        long nowMs = PerfLogger2.clock.now();
        signalBus.startTrace(type, null, str, null, nowMs, true);
    }

    /**
     * Records where a feed id came from, unless the flag is exactly false, since a null flag
     * counts as enabled.
     */
    public static final void recordFeedSource(String feedId, boolean isHint) {
        String source = isHint ? "hint" : "feed_item";
        Boolean enabled = PerfLogger2.enabledFlag;
        if (!Boolean.valueOf(false).equals(enabled)) {
            SourceCache cache = PerfLogger2.sourceCache;
            synchronized (cache) {
                AbstractMap map = cache.entries;
                // Removing then putting again keeps the first source seen, so an id recorded as
                // hint stays hint when later seen as a feed item.
                String existing = (String) map.remove(feedId);
                map.put(feedId, existing == null ? source : existing);
                // Keeps at most 128 entries, dropping the oldest.
                if (map.size() > 128) {
                    java.util.Set keys = map.keySet();
                    String oldest = (String) ListUtils4.firstKeyOf(keys);
                    if (oldest != null) {
                        map.remove(oldest);
                    }
                    // Set once any eviction was needed, even when no oldest key was found.
                    cache.evicted = true;
                }
                // Keeps every source kind seen, whether or not the id was new.
                cache.seenSources.add(source);
            }
        }
    }

    /**
     * Holds a network failure for activity start when a session exists, none is held yet, prime is
     * active and the flag is on; onFeedResponse then skips the FEED_FAILED report.
     */
    private final boolean holdFailureForActivityStart() {
        FeedStore2 feedStore = this.feedStore;
        boolean held;
        synchronized (feedStore) {
            FeedSession currentSession = feedStore.currentSession;
            if (currentSession != null && !failureHeld && feedStore.isPrimeActive()
                    && ((MobileConfigUnsafeContext) MobileConfigProvider.defaultContext(this.session)).As7(36329775443306338L)) {
                // Cleared again by a successful response in onFeedResponse.
                this.heldFailureSession = currentSession;
                FeedStore2.markBool(feedStore.markerLogger, true, "feed_failure_held_for_activity_start");
                held = true;
            } else {
                held = false;
            }
        }
        return held;
    }

    /**
     * Both network media and render stages must be loaded and the request level at least 2 before
     * the network path may report an ending.
     */
    private final boolean isReadyToRender() {
        FeedStages feedStages = feedSessions.networkStages;
        return feedStages.mediaStage.isLoaded() && feedStages.renderStage.isLoaded() && requestStatus.level >= 2;
    }

    /**
     * A cold session whose warmup is not done, with the flag on, keeps a failed request from
     * ending the marker.
     */
    private final boolean isColdStartUnrendered() {
        FeedSession currentSession = feedStore.currentSession;
        return currentSession != null && currentSession.kind == SessionKind.COLD && !currentSession.warmupDone
                && ((MobileConfigUnsafeContext) MobileConfigProvider.defaultContext(this.session)).As7(36316310732544676L);
    }

    // Compares the destination of the feed type with the feed shown to the user.
    public static final boolean isFeedTypeActive(FeedType feedType, AnalyticsTracker3 tracker) {
        // Ordinal 2 maps to the following feed, 3 to the timeline and any other to the custom
        // recent feed, then compares with getFeedType.
        int ordinal = feedType.ordinal();
        return (ordinal != 2 ? ordinal != 3 ? "ig_text_feed_custom_recent_feed" : "ig_text_feed_timeline"
                : "ig_text_feed_timeline_following").equals(tracker.getFeedType());
    }

    /**
     * Holds a failure until the session token is released; it returns true even when an equal hold
     * already exists, and only new holds are annotated.
     */
    public static final boolean holdFailureForActivityResume(AnalyticsTracker3 tracker) {
        FeedStore2 feedStore = tracker.feedStore;
        synchronized (feedStore) {
            FeedSession currentSession = feedStore.currentSession;
            Object token = tracker.sessionToken;
            if (currentSession != null && token != null && feedStore.isPrimeActive()
                    && ((MobileConfigUnsafeContext) MobileConfigProvider.defaultContext(tracker.session)).As7(36329775443634022L)) {
                HeldResume existing = tracker.heldResumeFailure;
                // A hold is replaced only when its session or token differs, so repeats for the
                // same pair make no extra annotation.
                if (existing == null || existing.session != currentSession || existing.token != token) {
                    HeldResume resume = new HeldResume();
                    resume.session = currentSession;
                    resume.token = token;
                    tracker.heldResumeFailure = resume;
                    FeedStore2.markBool(feedStore.markerLogger, true, "feed_failure_held_for_activity_resume");
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Acts only while the cached render stage is STARTED, so a second call logs nothing; the point
     * goes through the stage's own QuickPerformanceLogger.
     */
    public final void onCachedRenderEnd() {
        FeedStage feedStage = this.feedSessions.cachedStages.renderStage;
        if (feedStage.state().stateFlow.getValue() == RequestStatus.STARTED) {
            QuickLogHolder quickLog = feedStage.quickLog;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            ((QuickPerformanceLogger) quickLog.loggerLazy.getValue()).markerPoint(15335435, "CACHED_FEED_UI_RENDER_END", -1L, unit);
            feedStage.state().setState(RequestStatus.SUCCEEDED);
        }
    }

    /**
     * Only a STARTED network render stage is ended; after that, the ending is reported only if
     * first media is loaded and the request is done.
     */
    public final void onNetworkRenderEnd() {
        FeedTrace.markStage("feed_ui_render_end");
        FeedStage feedStage = this.feedSessions.networkStages.renderStage;
        if (feedStage.state().stateFlow.getValue() == RequestStatus.STARTED) {
            feedStage.quickLog.markPoint("NETWORK_FEED_UI_RENDER_END");
            feedStage.state().setState(RequestStatus.SUCCEEDED);
            if (this.isReadyToRender()) {
                // An injected media that never rendered as top is recorded as false before success
                // is reported.
                if (this.injectedMediaId != null && !this.injectedMediaRendered) {
                    this.injectedMediaRendered = true;
                    FeedStore2.markBool(this.feedStore.markerLogger, false, "injected_media_rendered_as_top");
                }
                reportState(this, FeedFailureReason.SUCCESS);
            }
        }
    }

    /**
     * Clears per-request state before a new request; the render timeout is cancelled so it cannot
     * fire for the old request.
     */
    public final void resetSession() {
        this.pendingFirstMediaId = null;
        this.retainedRenderDone = false;
        this.renderTimeoutHandler.handler.removeCallbacks(this.renderTimeoutHandler.timeoutTask);
        this.requestStatus = RequestStatus.INITIALIZED;
        this.networkResponseReceived = false;
        this.hasRenderedItems = false;
        this.tifuTracked = false;
        this.hasResponse = null;
        this.responseStatus = null;
        FeedStore2 feedStore = this.feedStore;
        // These fields are written by updateRequestSession under the same lock, so they are
        // cleared under it too.
        synchronized (feedStore) {
            this.clientHintMediaCount = null;
            this.prefetchPath = null;
            this.prefetchFeedItemCount = 0;
            this.warmupPlayerInvoked = false;
            this.pendingRequestCaller = null;
        }
        this.responseDelivered = false;
        this.lastSession = null;
        this.retainedMediaId = null;
        // Held state of the current session survives the reset.
        synchronized (feedStore) {
            // Each held or pending item is dropped unless it belongs to the current session, so a
            // reset does not lose a hold for that session.
            if ((this.deferredRequest != null ? this.deferredRequest.session : null) != feedStore.currentSession) {
                this.deferredRequest = null;
            }
            if ((this.pendingRequest != null ? this.pendingRequest.session : null) != feedStore.currentSession) {
                this.pendingRequest = null;
            }
            if ((this.heldFeedAttach != null ? this.heldFeedAttach.session : null) != feedStore.currentSession) {
                this.heldFeedAttach = null;
            }
            HeldResume resume = this.heldResumeFailure;
            if ((resume != null ? resume.session : null) != feedStore.currentSession) {
                this.heldResumeFailure = null;
            }
        }
        this.responseHandledEarly = false;
        // Stage states return to their start, so render and media stages can start again.
        this.feedSessions.resetStages();
    }

    /**
     * Runs when a feed attaches with postCount posts. It replays a pending request, then, for a
     * retained or unused session, ends a held ending or schedules the attach work after a delay or
     * on idle.
     */
    public final void onFeedAttached(int postCount) {
        FeedStore2 feedStore = this.feedStore;
        PendingRequest3 request;
        synchronized (feedStore) {
            // Taking and clearing under the lock lets each pending request replay only once.
            request = this.pendingRequest;
            this.pendingRequest = null;
        }

        if (request != null) {
            FeedSession pending = request.session;
            if (feedStore.currentSession == pending) {
                // deferRequest either transfers the request at once or stores it as the deferred
                // request.
                deferRequest(request.request, this, pending, request.index);
            }
        }

        Pair2 sessionPair;
        synchronized (feedStore) {
            FeedSession curr = feedStore.currentSession;
            sessionPair = null;
            if (curr != null) {
                // Retained sessions are tagged true and unused ones false; a session that is
                // neither gets no attach work.
                if (feedStore.hasRetainedSession()) {
                    sessionPair = new Pair2(curr, true);
                } else if (feedStore.hasUnusedSession()) {
                    sessionPair = new Pair2(curr, false);
                }
            }
        }

        if (sessionPair != null) {
            FeedSession attached = (FeedSession) sessionPair.first;
            boolean isRetained = (Boolean) sessionPair.second;

            if (isRetained) {
                // Content is usable only when the attached feed shows at least one post.
                if (postCount > 0) {
                    markUsableContentVisible(this, attached, "retained_feed_attached");
                }
                this.attachedSession = attached;

                HeldFeedAttach held;
                synchronized (feedStore) {
                    held = this.heldFeedAttach;
                    this.heldFeedAttach = null;
                }

                // An ending held for this session is now reported with its stored reason, which
                // replaces the scheduled attach work.
                if (held != null && held.session == attached) {
                    reportState(this, held.reason);
                    return;
                }
            }

            // With the keep-marker-open condition and its flag, the marker is left open and
            // nothing is scheduled.
            if (feedStore.shouldKeepMarkerOpen() && ((MobileConfigUnsafeContext) MobileConfigProvider.defaultContext(this.session)).As7(2342159319943027337L)) {
                FeedStore2.markBool(feedStore.markerLogger, true, "ffws_keep_marker_open");
                return;
            }

            SessionContext6 context = this.session;
            // The delay in milliseconds comes from the config value read with BqH.
            long delay = ((MobileConfigUnsafeContext) MobileConfigProvider.defaultContext(context)).BqH(36597785704205557L);

            boolean checkPending;
            // Retained sessions take checkPending from a flag; unused ones use the session's
            // hasPendingRender.
            if (isRetained) {
                checkPending = ((MobileConfigUnsafeContext) MobileConfigProvider.defaultContext(context)).As7(36316310730054288L);
            } else {
                FeedSession sessionUnused = feedStore.currentSession;
                checkPending = sessionUnused != null && sessionUnused.hasPendingRender;
            }

            // A negative delay waits for the main thread to go idle instead.
            if (delay >= 0L) {
                // The runnable gets the delay as well, along with the session and checkPending.
                this.mainHandler.postDelayed(new AttachRunnable(this, attached, delay, checkPending), delay);
                return;
            }
            // The idle handler gets the same session and checkPending, with no delay.
            this.messageQueue.addIdleHandler(new IdleAttachHandler(this, attached, checkPending));
        }
    }

    @NeverInline
    public final void onFeedScrolled(int distanceFromTop) {
        // Zero or negative distances are ignored, so only real scrolling down is logged.
        if (distanceFromTop > 0) {
            PerfLogger2.markEvent(PerfLogger2.perfLogger, "first_post_scrolled_past", PerfLogger2.clock.now(), false);
            markPoint(this, "FEED_SCROLL_DOWN");
            FeedStore2.markInt(this.feedStore.markerLogger, "feed_scroll_down_distance", distanceFromTop);
        }
    }

    /**
     * Streaming responses log the background streaming point with the chunk index and return, so
     * the regular point is only for non-streaming responses.
     */
    public final void onResponseReceived(int chunkIndex, boolean isStreaming, boolean loggingRequest) {
        if (loggingRequest) {
            PerfLogger2.markEvent(PerfLogger2.perfLogger, "head_load_request_end", PerfLogger2.clock.now(), true);
        }
        FeedTrace.markStage("feed_response_received");

        if (isStreaming) {
            markPoint(this, "FEED_STREAMING_RESPONSE_RECEIVED_BACKGROUND");
            FeedStore2.markInt(this.feedStore.markerLogger, "FEED_STREAMING_RESPONSE_RECEIVED_BACKGROUND_CHUNK_INDEX", chunkIndex);
            return;
        }
        markPoint(this, "FEED_REGULAR_RESPONSE_RECEIVED_BACKGROUND");
    }

    /**
     * Starts the network render stage once per reset. It compares the first network item with the
     * media already shown, then either waits up to 15 seconds for first media or treats it as
     * loaded right away.
     */
    public final void renderNetworkFeed(FeedType feedType, TextAppModelAdapterB request, int feedItemCount) {
        FeedStore2 feedStore = this.feedStore;
        FeedSession currentSession = feedStore.currentSession;
        // Feeds other than the shown one are skipped; only a skipped FOR_YOU render records the
        // current destination as the reason.
        if (!isFeedTypeActive(feedType, this)) {
            if (feedType == FeedType.FOR_YOU) {
                String concat = MarkerNames.concatString("destination:", getFeedType());
                FeedStore2.markString(feedStore.markerLogger, "network_feed_ui_render_skip_reason", concat);
            }
            return;
        }
        FeedTrace.markStage("feed_ui_render_start");
        if (feedItemCount > 0) {
            markUsableContentVisible(this, currentSession, "network_render_started");
        }
        FeedStage stage = feedSessions.networkStages.renderStage;
        // Only the first call after a reset starts the stage.
        if (stage.state().stateFlow.getValue() != RequestStatus.INITIALIZED) return;

        RequestStatus started = RequestStatus.STARTED;
        // With the flag on, a render during an in-flight request is skipped; handleDirectTransfer
        // sets SUCCEEDED before calling, so it passes this check.
        if (requestStatus == started && ((MobileConfigUnsafeContext) MobileConfigProvider.defaultContext(session)).As7(36316310730709653L)) {
            FeedStore2.markString(feedStore.markerLogger, "network_feed_ui_render_skip_reason", "request_in_flight");
            return;
        }

        stage.quickLog.markPoint("NETWORK_FEED_UI_RENDER_START");
        stage.state().setState(started);
        FeedStore2.markInt(feedStore.markerLogger, "first_network_feed_ui_render_feed_session_items_size", feedItemCount);

        boolean noMedia;
        if (request != null) {
            TreeNode4 node = request.node;
            // True when the first media from the cache path has the same id as the first network
            // item.
            boolean match = NullChecks.areEqual(pendingFirstMediaId, node.getStringField(3355));

            TreeNode4 withFieldAt = node.withFieldAt(800955720);
            TreeNode4 withFieldAt2 = withFieldAt.withFieldAt(1125481609);
            ImageResult imageResult = MediaUtils.getMainMediaSource(new ImageKey(withFieldAt2));
            AbstractCollection items;
            boolean hasMedia;
            // With no main media items, the item counts as having media only if one of two fields
            // read with fallback defaults says so.
            if ((imageResult == null || (items = imageResult.getItems()) == null || items.isEmpty())
                    && !(Boolean) NullSentinel.readFieldOr(withFieldAt, new ConstantFunction(67), -1465335324)) {
                hasMedia = (Boolean) NullSentinel.readFieldOr(withFieldAt, new ConstantFunction(68), -732121899);
            } else {
                hasMedia = true;
            }

            TreeNode4 firstAnchor = node.withFieldAt(-1999788376);
            MediaType mediaSource = MediaUtils.getMediaType(new MediaTypeSource(firstAnchor));
            boolean isAudio = mediaSource == MediaType.AUDIO;

            String s = mediaSource.toString();
            FeedStore2.markString(feedStore.markerLogger, "first_thread_from_network_ui_render_media_type", s);
            FeedStore2.markBool(feedStore.markerLogger, match, "are_network_and_cache_first_media_same");

            if (!hasMedia) {
                FeedStore2.markString(feedStore.markerLogger, "first_thread_from_network_first_media_type", "TEXT");
            }

            // The media type seen at first media start is reported when either the cache or the
            // first media id matches this item.
            if (match || NullChecks.areEqual(firstMediaId, node.getStringField(3355))) {
                String typeString = firstMediaType != null ? firstMediaType.name() : null;
                FeedStore2.markString(feedStore.markerLogger, "first_thread_from_network_first_media_type", typeString);
            }
            // New, non-audio media must load before the render can end, and the 15000 ms timeout
            // reports a loading failure if it does not.
            if (!match && hasMedia && !isAudio) {
                // Waits for the first network media to load before giving up.
                renderTimeoutHandler.handler.postDelayed(renderTimeoutHandler.timeoutTask, 15000L);
            } else {
                // Matching, text-only or audio items count as loaded now, and a matching item also
                // ends the render at once.
                onFirstMediaLoaded(null, node.getStringField(3355));
                if (match) {
                    onNetworkRenderEnd();
                }
            }
            noMedia = false;
        } else {
            noMedia = true;
        }
        // True only when no request item was given.
        FeedStore2.markBool(feedStore.markerLogger, noMedia, "first_media_null");
        // The flush runs on the main thread after the current work.
        mainHandler.post(new FlushRunnable2(this));
    }

    /**
     * Applies a response for a feed type. A response for a session already claimed by direct
     * transfer only adds chunk data. Otherwise success or failure sets requestStatus, and a
     * failure may end the marker with FEED_FAILED unless a hold applies.
     */
    public final void onFeedResponse(FeedType feedType,
                                     Boolean injectedIdsNull,
                                     Boolean fromPrimingCache,
                                     Integer chunkIndex,
                                     Integer mediaCount,
                                     String error,
                                     int itemCount,
                                     boolean succeeded,
                                     boolean allowEmpty) {
        if (!succeeded) {
            // The media count is set on every failure, before the feed type check, and is null
            // except for FOR_YOU.
            PerfLogger2.perfLogger.setMediaCount(feedType == FeedType.FOR_YOU ? mediaCount : null);
        }
        if (!isFeedTypeActive(feedType, this)) return;
        // After an early handling, only chunk data and errors are recorded.
        if (responseHandledEarly) {
            handleStreamingRemainder(fromPrimingCache, chunkIndex, error, itemCount, succeeded);
            return;
        }

        FeedSession lastSess = lastSession;
        boolean sessionMatching = false;

        FeedStore2 feedStore = this.feedStore;
        // A session already claimed by handleDirectTransfer counts as matching, and its status
        // changes are not repeated.
        if (lastSess != null && lastSess == feedStore.currentSession) {
            sessionMatching = true;
        } else {
            feedStore.endNetworkRender();
        }

        if (succeeded) {
            if (!sessionMatching) {
                feedStore.clearSession();
                requestStatus = RequestStatus.SUCCEEDED;
                networkResponseReceived = true;

                // A success clears failures held for activity start or resume, so they are never
                // reported.
                if (heldFailureSession != null || heldResumeFailure != null) {
                    synchronized (feedStore) {
                        heldFailureSession = null;
                        heldResumeFailure = null;
                    }
                }
            }

            if (itemCount > 0) {
                hasRenderedItems = true;
            }

            // The first chunk, or a non-chunked response, sets hasResponse and responseStatus;
            // responseStatus stays null when the injected id flag is null.
            if (chunkIndex == null || chunkIndex.intValue() == 0) {
                hasResponse = fromPrimingCache == null ? Boolean.valueOf(false) : fromPrimingCache;
                responseStatus = injectedIdsNull != null
                        ? ResponseStatusMapper.resolve(fromPrimingCache, !injectedIdsNull.booleanValue())
                        : null;
            }

            // An empty response is flagged unless allowEmpty is set.
            if (itemCount <= 0 && !allowEmpty) {
                FeedStore2.markBool(feedStore.markerLogger, true, "feed_response_is_empty");
            }

            if (chunkIndex != null) {
                recordChunkResponse(chunkIndex.intValue(), itemCount, fromPrimingCache != null ? fromPrimingCache.booleanValue() : false);
            } else if (itemCount <= 0) {
                FeedTrace.feedTrace.finish();
            }
        } else if (!sessionMatching) {
            feedStore.endCachedRender();
            requestStatus = RequestStatus.FAILED;
            networkResponseReceived = false;

            if (error != null) {
                FeedStore2.markString(feedStore.markerLogger, "feed_request_error", error);
            }

            // The cold start check, start hold and resume hold are tried in order and stop at the
            // first that applies; FEED_FAILED is reported only when none applies.
            if (!isColdStartUnrendered() && !holdFailureForActivityStart() && !holdFailureForActivityResume(this)) {
                reportState(this, FEED_FAILED);
            }
            // The trace fails even when the ending is held.
            FeedTrace.feedTrace.fail(error);
        }

        if (injectedIdsNull != null) {
            FeedStore2.markBool(feedStore.markerLogger, injectedIdsNull.booleanValue(), "is_injected_media_ids_null");
        }
    }

    /**
     * Records a cache render for the current session and starts the cached render stage once; an
     * idle handler on the message queue gets the session.
     */
    public final void onCacheFeedRendered(CacheFeedResult cacheFeedResult,
                                          String cacheFeedItemSource,
                                          int numCacheFeedItemsRendered,
                                          long renderDelayMs) {
        if (cacheFeedResult != null) {
            FeedSession target = cacheFeedResult.session;
            FeedSession curr = feedStore.currentSession;
            // Results for another session are ignored; a null result or no current session is
            // accepted.
            if (curr != null && curr != target) {
                return;
            }
        }

        FeedStore2 feedStore = this.feedStore;
        FeedSession session = feedStore.currentSession;
        FeedStore2.markInt(feedStore.markerLogger, "count_rendered_starting_flash_cache_feed_items", numCacheFeedItemsRendered);
        FeedStore2.markInt(feedStore.markerLogger, "cache_render_delay_ms", renderDelayMs);
        FeedStore2.markString(feedStore.markerLogger, "cache_feed_item_source", cacheFeedItemSource);

        // Only a render with at least one item marks usable content.
        if (numCacheFeedItemsRendered > 0) {
            markUsableContentVisible(this, session, "cache_items_rendered");
        }

        FeedStage stage = feedSessions.cachedStages.renderStage;
        // Only the first render after a reset starts the stage.
        if (stage.state().stateFlow.getValue() == RequestStatus.INITIALIZED) {
            stage.quickLog.markPoint("CACHED_FEED_UI_RENDER_START");
            stage.state().setState(RequestStatus.STARTED);

            this.messageQueue.addIdleHandler(new IdleRenderHandler(this, session));
        }
    }

    /**
     * Ends a pending render registered under the label. The label is used as the annotation key
     * for str, and z marks its session as last visible.
     */
    public final void endPendingRender(LabelInfo labelInfo,
                                       String str,
                                       boolean z) {
        if (labelInfo == null) {
            return;
        }

        FeedStore2 feedStore = this.feedStore;
        synchronized (feedStore) {
            AbstractMap map = pendingRenders;
            String str2 = labelInfo.label;
            // Identity comparison keeps a stale LabelInfo from removing a newer entry with the
            // same label.
            if (map.get(str2) == labelInfo) {
                map.remove(str2);

                if (str != null) {
                    FeedSession currentSession = feedStore.currentSession;
                    FeedSession otherSession = labelInfo.model;
                    // The annotation and visibility are written only for the current session.
                    if (currentSession == otherSession) {
                        FeedStore2.markString(feedStore.markerLogger, str2, str);
                        if (z) {
                            lastVisibleSession = otherSession;
                        }
                    }
                }
            }
        }
    }

    /**
     * After a network response, ends the network media stage and reports success when ready.
     * Before one, records the media as the first cached or retained media.
     */
    public final void onFirstMediaLoaded(MediaType mediaType, String mediaPath) {
        markInjectedMediaRendered(mediaPath);

        if (networkResponseReceived) {
            // The timeout is cancelled so it cannot report a loading failure for media that did
            // load.
            renderTimeoutHandler.handler.removeCallbacks(renderTimeoutHandler.timeoutTask);

            FeedStage feedStage = feedSessions.networkStages.mediaStage;
            feedStage.quickLog.markPoint("FIRST_MEDIA_FROM_NETWORK_CONTENT_LOAD_END");
            feedStage.state().setState(RequestStatus.SUCCEEDED);

            if (isReadyToRender()) {
                if (injectedMediaId != null && !injectedMediaRendered) {
                    injectedMediaRendered = true;
                    FeedStore2.markBool(feedStore.markerLogger, false, "injected_media_rendered_as_top");
                }
                reportState(this, FeedFailureReason.SUCCESS);
            }
            return;
        }

        // Set on each call without a network response, so handleDirectTransfer can match against
        // the latest one.
        this.retainedMediaId = mediaPath;

        // For retained content with the flag on, only a point is written and pendingFirstMediaId
        // is not changed.
        if (!retainedRenderDone && feedStore.hasRetainedSession()
                && ((MobileConfigUnsafeContext) MobileConfigProvider.unsafeContext(session, false)).As7(36316310730906263L)) {
            markPoint(this, "FIRST_MEDIA_FROM_RETAINED_CONTENT_LOAD_END");
            return;
        }

        // renderNetworkFeed compares this id with the first network item.
        this.pendingFirstMediaId = mediaPath;

        FeedStage feedStage = feedSessions.cachedStages.mediaStage;
        feedStage.quickLog.markPoint("FIRST_MEDIA_FROM_CACHE_CONTENT_LOAD_END");
        feedStage.state().setState(RequestStatus.SUCCEEDED);

        if (mediaType != null) {
            String name = mediaType.name();
            FeedStore2.markString(feedStore.markerLogger, "first_thread_from_cache_first_media_type", name);
        }
    }

    /**
     * Maps media type ordinal 0 to image_error and 1 to player_error, and anything else or null to
     * unknown, then reports on the network or cache path.
     */
    public final void onFirstMediaError(MediaType mediaType, String mediaPath) {
        String errorKind = "unknown";
        String printableName;
        if (mediaType != null) {
            printableName = mediaType.name();
            int ord = mediaType.ordinal();
            if (ord == 0) {
                errorKind = "image_error";
            } else if (ord == 1) {
                errorKind = "player_error";
            }
        } else {
            printableName = "unknown";
        }

        if (networkResponseReceived) {
            renderTimeoutHandler.handler.removeCallbacks(renderTimeoutHandler.timeoutTask);
            feedSessions.reportNetworkError(errorKind);
            FeedStore2.markString(feedStore.markerLogger, "first_thread_from_network_first_media_type", printableName);
            // The loading failure is reported only when the other stages are ready.
            if (isReadyToRender()) {
                reportState(this, MEDIA_LOADING_FAILED);
            }
            return;
        }

        // A failed cache media still counts for matching, so a network render of the same item
        // need not wait for it.
        this.pendingFirstMediaId = mediaPath;
        feedSessions.reportCacheError(errorKind);
        FeedStore2.markString(feedStore.markerLogger, "first_thread_from_cache_first_media_type", printableName);
    }

    /**
     * On the network path, only the first start is logged while the media stage is not loaded;
     * before a network response, the id and type are kept for renderNetworkFeed.
     */
    public final void onFirstMediaStart(MediaType mediaType, String mediaPath) {
        markInjectedMediaRendered(mediaPath);
        if (networkResponseReceived) {
            FeedStage feedStage = feedSessions.networkStages.mediaStage;
            if (!feedStage.isLoaded()) {
                feedStage.quickLog.markPoint("FIRST_MEDIA_FROM_NETWORK_CONTENT_LOAD_START");
                feedStage.state().setState(RequestStatus.STARTED);
                if (mediaType != null) {
                    FeedStore2.markString(feedStore.markerLogger, "first_thread_from_network_first_media_type", mediaType.name());
                }
            }
            return;
        }
        this.firstMediaId = mediaPath;
        this.firstMediaType = mediaType;
    }

    /**
     * Records prefetch details in the shared prefetch state and in this tracker. Each is written
     * only when still empty, or when the same owner object sends the same key again.
     */
    public final void updateRequestSession(FeedSession feedSession,
                                           Object obj,
                                           String str,
                                           int j,
                                           boolean z) {
        PrefetchState3 prefetchState = PerfLogger2.prefetchState;
        synchronized (prefetchState) {
            boolean match = obj != null && obj == prefetchState.owner && str.equals(prefetchState.key);

            // The first owner claims the state, so owner A with key p1 blocks owner B with key p2,
            // while A with p1 can update the position.
            if (prefetchState.key == null || match) {
                prefetchState.key = str;
                prefetchState.position = j;
                prefetchState.owner = obj;
            }
        }

        FeedStore2 feedStore = this.feedStore;
        synchronized (feedStore) {
            boolean matchCaller = obj != null && obj == pendingRequestCaller && str.equals(prefetchPath);

            // Only the current session is updated; the caller and path pair acts like the prefetch
            // claim above.
            if (feedSession != null && feedStore.currentSession == feedSession && (prefetchPath == null || matchCaller)) {
                prefetchPath = str;
                prefetchFeedItemCount = j;
                // Once set, the warmup flag stays true until resetSession.
                warmupPlayerInvoked = warmupPlayerInvoked || z;
                pendingRequestCaller = obj;
            }
        }
    }

    // Keeps the first id of a bracketed, comma separated list.
    public final void setInjectedMediaId(String str) {
        String cleanId = null;
        if (str != null) {
            // The input is trimmed before the enclosing brackets are removed, and input left empty
            // produces no id.
            String unwrapped = StringUtils3.trimEnclosing("[", "]", StringUtils3.trimmed(str).toString());
            if (unwrapped.length() != 0) {
                String firstElement = (String) ListUtils4.firstElementOf(StringUtils3.split(unwrapped, new String[]{","}, 0));
                if (firstElement != null) {
                    String trimmed = StringUtils3.trimmed(firstElement).toString();
                    // A blank first element also gives a null id.
                    if (trimmed != null && trimmed.length() > 0) {
                        cleanId = trimmed;
                    }
                }
            }
        }

        // Only a changed id resets the rendered flag; setting the same id again keeps it.
        if (!NullChecks.areEqual(cleanId, injectedMediaId)) {
            injectedMediaId = cleanId;
            injectedMediaRendered = false;
        }
    }

    /**
     * The point name depends on whether the request is streaming.
     */
    public final void onRequestScheduled(boolean isStreaming, boolean loggingRequest) {
        if (loggingRequest) {
            PerfLogger2.markEvent(PerfLogger2.perfLogger, "head_load_request_scheduled", PerfLogger2.clock.now(), true);
        }
        markPoint(this, isStreaming ? "FEED_STREAMING_REQUEST_SCHEDULED" : "FEED_REGULAR_REQUEST_SCHEDULED");
    }

    /**
     * Returns true when the current session is retained. The session is reset only when no network
     * session is pending or the flag is off, so an in-flight request keeps its state.
     */
    public final boolean consumeRetainedSession() {
        FeedStore2 feedStore = this.feedStore;
        FeedSession currentSession = feedStore.currentSession;
        boolean consumed = false;
        if (currentSession != null) {
            synchronized (feedStore) {
                // The session read before the lock is checked again inside it.
                if (feedStore.currentSession == currentSession && feedStore.hasRetainedSession()) {
                    if (!feedStore.hasPendingNetworkSession()
                            || !((MobileConfigUnsafeContext) MobileConfigProvider.unsafeContext(session, false)).As7(36316310730054288L)) {
                        resetSession();
                    }
                    consumed = true;
                }
            }
            return consumed;
        }
        return false;
    }

    /**
     * Adds annotations through markerPoint, each group gated by its own config flag. The prime,
     * client hint and prefetch groups need a request to have started.
     */
    @Override
    public final void addDiagnostics(MarkerAnnotator markerPoint) {
        SessionContext6 context = this.session;
        if (context instanceof UserSession && ((MobileConfigUnsafeContext) MobileConfigProvider.unsafeContext(context, false)).As7(36332507041592163L)) {
            String sessionId = LoggerProvider.forSession(context).getSessionId();
            markerPoint.invoke("pigeon_session_id", sessionId == null ? "" : sessionId);
        }

        RequestStatus status = this.requestStatus;
        RequestStatus initialized = RequestStatus.INITIALIZED;
        if (status != initialized) {
            Integer statusCode = responseStatus;
            // A known status is described; otherwise it is NO_RESPONSE with no response, or
            // UNKNOWN.
            String str = statusCode != null ? ResponseStatusMapper.describe(statusCode)
                    : hasResponse == null ? "NO_RESPONSE" : "UNKNOWN";
            if (((MobileConfigUnsafeContext) MobileConfigProvider.unsafeContext(context, false)).As7(36332507041657700L)) {
                markerPoint.invoke("app_start_prime_read_status", str);
            }
        }

        if (requestStatus != initialized) {
            Number clientHintCount = clientHintMediaCount;
            if (((MobileConfigUnsafeContext) MobileConfigProvider.unsafeContext(context, false)).As7(36332507041723237L)) {
                // Hints count as received exactly when the count is non-null, and a missing count
                // is reported as 0.
                markerPoint.invoke("client_hints_received", String.valueOf(clientHintCount != null));
                markerPoint.invoke("client_hints_media_count_v2", String.valueOf(clientHintCount != null ? clientHintCount.intValue() : 0));
            }
        }

        if (requestStatus != initialized) {
            String path = prefetchPath;
            if (path == null) {
                path = "none";
            }
            if (((MobileConfigUnsafeContext) MobileConfigProvider.unsafeContext(context, false)).As7(36332507041788774L)) {
                markerPoint.invoke("app_start_prefetch_path", path);
                markerPoint.invoke("app_start_prefetch_feed_item_count", String.valueOf(prefetchFeedItemCount));
                markerPoint.invoke("app_start_warmup_player_invoked", String.valueOf(warmupPlayerInvoked));
            }
        }

        // The tifu group needs tifuTracked and an active prime.
        if (tifuTracked && feedStore.isPrimeActive()) {
            FeedStages tifuStages = feedSessions.networkStages;
            RequestStatus reqStatus = requestStatus;
            String phase;
            // Phases are not_sent, in_flight, failed, rendered if the network render stage has
            // started or succeeded, and received otherwise.
            if (reqStatus == initialized) {
                phase = "not_sent";
            } else {
                RequestStatus started = RequestStatus.STARTED;
                if (reqStatus == started) {
                    phase = "in_flight";
                } else if (reqStatus == RequestStatus.FAILED) {
                    phase = "failed";
                } else if (tifuStages.renderStage.state().stateFlow.getValue() == started
                        || tifuStages.renderStage.state().stateFlow.getValue() == RequestStatus.SUCCEEDED) {
                    phase = "rendered";
                } else {
                    phase = "received";
                }
            }

            boolean notSent = phase.equals("not_sent");
            String startupBlocker;
            if (notSent) {
                startupBlocker = "waiting_request_dispatch";
            } else if (phase.equals("in_flight")) {
                startupBlocker = "waiting_network";
            } else {
                startupBlocker = "none";
                // For example, a delivered response whose render has not started is in phase
                // received, so the blocker is waiting_ui; rendered without loaded media gives
                // waiting_media.
                if (!phase.equals("failed")) {
                    if (!responseDelivered) {
                        startupBlocker = "waiting_response_processing";
                    } else if (phase.equals("received")) {
                        startupBlocker = "waiting_ui";
                    } else if (!tifuStages.mediaStage.isLoaded()) {
                        startupBlocker = "waiting_media";
                    }
                }
            }

            String code;
            if (notSent) {
                code = "not_attempted";
            } else if (phase.equals("failed")) {
                code = "error";
            } else {
                Boolean response = hasResponse;
                // A started request reports pending until hasResponse is set, then hit for true
                // and miss for false.
                code = response == null ? "pending" : response.equals(Boolean.valueOf(true)) ? "hit" : "miss";
            }

            if (((MobileConfigUnsafeContext) MobileConfigProvider.unsafeContext(context, false)).As7(36332507041395552L)) {
                markerPoint.invoke("tifu_startup_blocker", startupBlocker);
                markerPoint.invoke("tifu_prime_read_result", code);
                markerPoint.invoke("tifu_request_phase_at_end", phase);
                markerPoint.invoke("prime_origin", primeOrigin);
            }
        }
    }

    @Override
    public final String getFeedType() {
        SessionContext6 s = this.session;
        String feedType = "ig_text_feed_timeline";
        if (s instanceof UserSession) {
            String feedTypeName = FeedTypeResolver.resolveName((UserSession) s);
            if (feedTypeName != null && !feedTypeName.equals("for_you_feed")) {
                if (!feedTypeName.equals("following_feed")) {
                    return "ig_text_feed_custom_recent_feed";
                }
                feedType = "ig_text_feed_timeline_following";
            }
        }
        return feedType;
    }

    @Override
    public final void onFeedStart() {
    }

    @Override
    public final void onFeedEnd() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnalyticsTracker3)) return false;
        AnalyticsTracker3 o = (AnalyticsTracker3) other;
        return session.equals(o.session) && feedStore.equals(o.feedStore) && messageQueue.equals(o.messageQueue);
    }

    @Override
    public final int hashCode() {
        int result = session.hashCode();
        result = result * 31 + feedStore.hashCode();
        result = result * 31 + messageQueue.hashCode();
        return result;
    }

    /**
     * Logs a request start for the perf logger, then, for the shown feed, starts the request stage
     * once per reset and replays a deferred request.
     */
    public final void onHeadLoadRequestStart(FeedRefreshKey reason,
                                             FeedRefreshKey priSource,
                                             FeedType feedType,
                                             Boolean isStreaming,
                                             Integer jId,
                                             String apiMethodName) {
        SessionContext6 context = this.session;
        if (context instanceof UserSession) {
            UserSession userSession = (UserSession) context;
            PerfLogger2 boundLogger = PerfLogger2.perfLogger;
            synchronized (boundLogger) {
                PerfLogger2.bindSession(boundLogger, userSession);
            }
        }

        PerfLogger2 perfLogger2 = PerfLogger2.perfLogger;
        // Only FOR_YOU requests with a count update the last media count.
        if (feedType == FeedType.FOR_YOU && jId != null) {
            int mediaCount = jId.intValue();
            synchronized (PerfLogger2.ownerLock) {
                PerfLogger2.lastMediaCount = mediaCount;
            }
        }

        long nowMs = PerfLogger2.clock.now();
        // Events older than 10000 ms before now are trimmed before the new one is added.
        PerfLogger2.trimBefore(nowMs - 10000L);

        synchronized (PerfLogger2.headLock) {
            // Only the first start fills the head fields, since they stay set while feedTypeName
            // is non-null.
            if (PerfLogger2.feedTypeName == null) {
                PerfLogger2.sessionStartMs = nowMs;
                PerfLogger2.feedTypeName = priSource.name();
                PerfLogger2.callerName = apiMethodName;
                PerfLogger2.mediaCountInput = jId;
            }
        }

        PerfLogger2.markEvent(perfLogger2, "head_load_request_start", nowMs, true);

        // Requests for feeds other than the shown one stop after the perf logger work.
        if (!isFeedTypeActive(feedType, this)) {
            return;
        }

        FeedStore2 feedStore = this.feedStore;
        FeedSession currentSession = feedStore.currentSession;
        if (currentSession != null) {
            synchronized (feedStore) {
                if (feedStore.currentSession == currentSession && feedStore.hasRetainedSession()
                        && ((MobileConfigUnsafeContext) MobileConfigProvider.unsafeContext(context, false)).As7(36316310730054288L)) {
                    FeedSession toClear = feedStore.currentSession;
                    // compareAndSet lets only one caller reset for a retained session, so a second
                    // start does not clear it again.
                    if (toClear != null && toClear.consumed.compareAndSet(false, true)) {
                        resetSession();
                    }
                }
            }
        }

        // Only a request starting from INITIALIZED runs the rest, so repeated starts before a
        // reset change nothing.
        if (requestStatus == RequestStatus.INITIALIZED) {
            hasRenderedItems = false;
            FeedTrace.feedTrace.begin();

            FeedSession sessC = feedStore.currentSession;
            if (sessC != null) {
                sessC.consumed.compareAndSet(false, true);
            }

            Object feedSessions2 = feedStore.sessionsLazy.getValue();
            // With a session, the request stage starts; without one, the store starts the marker
            // directly.
            if (feedStore.currentSession != null) {
                FeedStage headStage = ((FeedSessions) feedSessions2).networkStages.requestStage;
                headStage.quickLog.markPoint("FEED_REQUEST_START");
                headStage.state().setState(RequestStatus.STARTED);
            } else {
                feedStore.startMarker(feedStore.markerLogger, "FEED_REQUEST_START");
            }

            requestStatus = RequestStatus.STARTED;

            String reasonStr = String.valueOf(reason);
            FeedStore2.markString(feedStore.markerLogger, "fetch_reason", reasonStr);
            FeedStore2.markString(feedStore.markerLogger, "feed_request_caller", apiMethodName);

            if (isStreaming != null) {
                FeedStore2.markBool(feedStore.markerLogger, isStreaming.booleanValue(), "is_streaming_request");
            }

            PendingRequest3 deferred;
            synchronized (feedStore) {
                deferred = deferredRequest;
                deferredRequest = null;
            }

            // A deferred result for the current session is replayed now that the status is
            // STARTED, and is annotated as rendered before the request started.
            if (deferred != null && feedStore.currentSession == deferred.session) {
                handleDirectTransfer(deferred.request, deferred.index, true);
            }
        }
    }
}
