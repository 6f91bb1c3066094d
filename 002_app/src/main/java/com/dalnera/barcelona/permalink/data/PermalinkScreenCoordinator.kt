/*
 * Coordinates one permalink screen: it builds the reply-loading collaborators around a shared
 * PermalinkSession, exposes the combined screen state, and turns reply fetch requests and
 * responses into updates of one PermalinkUiState. The constructor registers the session in
 * sessionRegistry, wires every helper to that session's store, and, unless a restored store is
 * already loading or loaded, seeds the UI with the cached post. Fetch requests pass through
 * handleFetchRequest, which can defer paging, apply a held reflow, reuse a held or cached
 * response, consume a prefetch, or fall back to a network fetch through repliesRequest. Responses
 * are folded into the state by reduceRepliesResponse. close unregisters the session, and cleanup
 * and the onClose callback run only when that removal finds the session.
 */
package com.dalnera.barcelona.permalink.data

import X.AdCommentEntries
import X.AnalyticsEvent
import X.ApiRequestTracker
import X.BaseScreenCoordinator
import X.C6E
import X.CachedResponse
import X.CommunityVotingAction
import X.CoordinatorCleanup
import X.EnumOrdinals
import X.ErrorReporter
import X.FetchContext
import X.FetchStateController
import X.FocusHeader
import X.HeldReflow
import X.HeldResponse
import X.HeldResponseApplier
import X.HeldResponseJobs
import X.HeldResponseResolver
import X.HeldResponseTracker
import X.HiddenRepliesRepository
import X.HiddenThreadRegistry
import X.HoldReleaseHandlers
import X.InitialFetchRequest
import X.InlineRepliesStore
import X.LiveStateMergers
import X.LoadMoreRequest
import X.LoadPreviousRequest
import X.LoadState
import X.MediaKeys
import X.MediaThreadContent
import X.MobileConfigProvider
import X.NextPageHolder
import X.NominateCta
import X.NormalizedIds
import X.PermalinkActions
import X.PermalinkCallbacks
import X.PermalinkFlowFunctions
import X.PermalinkFlowPredicates
import X.PermalinkFlowTransforms
import X.PermalinkLaunchJobs
import X.PermalinkLaunchParams
import X.PermalinkLoadEvent
import X.PermalinkLoadTrace
import X.PermalinkPerfLogger
import X.PermalinkPrefetchStore
import X.PermalinkReplyHandler
import X.PermalinkSession
import X.PermalinkSessionIds
import X.PermalinkSessionRegistry
import X.PermalinkStateMappers
import X.PermalinkStore
import X.PermalinkSuspendActions
import X.PermalinkUiState
import X.PrefetchAttempt
import X.PrefetchConsumeJobs
import X.PrefetchConsumer
import X.PrefetchDispatchTasks
import X.PrefetchFailed
import X.PrefetchLoaded
import X.PrefetchPending
import X.PrefetchStateLogger
import X.PrefetchStreamed
import X.PrefetchStreaming
import X.QueueCallbacks
import X.RelatedThreadParser
import X.RepliesHeaderHelper
import X.RepliesLoader
import X.RepliesPagingInfo
import X.RepliesSource
import X.ReplyActionsApi
import X.ReplyCache
import X.ReplyCountUpdater
import X.ReplyFetchRequest
import X.ReplyFilter
import X.ReplyListUtils
import X.ReplyLoadController
import X.ReplyQueueController
import X.ReplySortOrder
import X.ReplyThread
import X.RequestSurface
import X.RestoredPermalinkState
import X.RunnerConfig
import X.ScreenLoadTracker
import X.ScrollTarget
import X.SerialRunner
import X.SerialRunners
import X.SubscriptionState
import X.ThreadCacheProvider
import X.ThreadContent
import X.ThreadEntry
import X.ThreadItem
import X.ThreadItemMode
import X.ThreadType
import X.UiStateCombiner
import X.UiStateMerger
import X.UserSessionScope
import X.ViewerStateRepository
import X._3as
import X._3au
import X._3aw
import X._3cm
import X._3ds
import X._3eo
import X._4sL
import X._4zV
import X._5tH
import X._5vf
import X._6dK
import X._7pR
import android.os.SystemClock
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.dalnera.api.schemas.TextAppRepliesResponseIntf
import com.dalnera.barcelona.replyapprovals.data.ReplyApprovalsRepository
import com.dalnera.common.session.UserSession
import com.dalnera.feed.media.MediaCache
import com.dalnera.feed.media.normalizeMediaId
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Owns the per-screen wiring between the session store, the reply loaders and the state flows the
 * UI observes. Most collaborators receive the same permalinkSession and the store's scope, so they
 * read and write one shared uiState. When restoredState is given, its store and in-flight load are
 * reused instead of starting over.
 */
class PermalinkScreenCoordinator(
    filter: ReplyFilter,
    val perfLogger: PermalinkPerfLogger?,
    val prefetchStore: PermalinkPrefetchStore,
    val sessionRegistry: PermalinkSessionRegistry,
    val restoredState: RestoredPermalinkState?,
    initialScrollTarget: ScrollTarget?,
    val userSession: UserSession,
    val mediaCache: MediaCache,
    mediaId: String,
    sourceNavModule: String,
    launchThreadId: String?,
    seenAtToken: String?,
    chainingTrayJson: String?,
    launchReplyIds: List<*>?,
    val onClose: (RestoredPermalinkState) -> Unit,
    autofocusPinDelivery: Boolean,
    highlightActive: Boolean,
    exposedPrefillAllowlisted: Boolean,
    seenAtTokenEnabled: Boolean,
    routingPf2Entry: Boolean,
    routingUseCacheOnly: Boolean,
) : BaseScreenCoordinator(BaseScreenCoordinator.createConfig(1340669765, 3), "barcelona") {
    /**
     * Per-user reply cache handed to both repliesRequest and inlineReplies.
     */
    val replyCache: ReplyCache
    val loadTracker: ScreenLoadTracker
    /**
     * Session registered in sessionRegistry under its own id. Nearly every helper below receives
     * it, and its store holds the uiState, task queue, lock and refresh hold they share.
     */
    val permalinkSession: PermalinkSession

    /**
     * Starts true and is cleared by the first InitialFetchRequest in handleFetchRequest. For
     * restored screens it lets that first request return early when the restored state is already
     * loading or loaded.
     */
    @Volatile
    var isFirstFetch: Boolean
    /**
     * Starts at initialScrollTarget and is reset to null on every fresh load that reaches the
     * fetch stage. It feeds liveUiState only on restored screens.
     */
    val scrollTargetFlow: MutableStateFlow<ScrollTarget?>
    /**
     * The session store's own task queue, shared with repliesRequest and inlineReplies.
     */
    val taskQueue: _3aw
    /**
     * Request tracker for the PERMALINK surface, shared by nextPageHolder and repliesRequest.
     */
    val requestTracker: ApiRequestTracker
    /**
     * The store's MutableStateFlow itself, so updates made here and by the helpers land in the
     * same state.
     */
    val uiState: MutableStateFlow<PermalinkUiState>
    /**
     * Serial runner used by handleFetchRequest to execute PrefetchDispatchTasks for initial
     * fetches.
     */
    val eventRunner: SerialRunner
    val replyApprovalsRepository: ReplyApprovalsRepository
    val hiddenRepliesRepository: HiddenRepliesRepository
    /**
     * Held state of the store's refresh hold. handleFetchRequest acquires that hold around
     * pull-to-refresh fetches.
     */
    val refreshHoldState: StateFlow<*>
    /**
     * Receives submitted actions such as held-reflow application and reply-count updates. It is
     * also passed to fetchStateController and heldResponseResolver.
     */
    val queueController: ReplyQueueController
    val inlineRepliesStore: InlineRepliesStore
    val repliesSource: RepliesSource
    val loadController: ReplyLoadController
    val repliesLoader: RepliesLoader
    val fetchStateController: FetchStateController
    val prefetchLogger: PrefetchStateLogger
    /**
     * Checks the prefetch store's held responses. handleFetchRequest uses its session, store and
     * scope to decide whether a held or cached response can replace the first fetch.
     */
    val heldResponseResolver: HeldResponseResolver
    val nextPageHolder: NextPageHolder
    val headerHelper: RepliesHeaderHelper
    /**
     * Performs the actual replies fetch when no held response, cached response or prefetch covers
     * the request.
     */
    val repliesRequest: PermalinkRepliesRequest
    val inlineReplies: PermalinkInlineReplies
    val prefetchConsumer: PrefetchConsumer
    /**
     * On restored screens, uiState merged with scrollTargetFlow through LiveStateMergers.
     * Otherwise it is uiState unchanged.
     */
    val liveUiState: Flow<*>
    /**
     * Final observable state: the combined UI, viewer and hidden-reply flows after the
     * session-scoped stages below, mapped through PermalinkStateMappers.
     */
    val screenState: Flow<*>

    /**
     * Builds collaborators in dependency order. queue, repliesLoader, pageHolder and headerHelper
     * must exist before the helpers that take them as arguments.
     */
    init {
        val viewerStateRepository = ViewerStateRepository.getInstance(userSession)
        val actionsApi = ReplyActionsApi(userSession)
        val threadCache = ThreadCacheProvider.getInstance(userSession).cache
        replyCache = ReplyCache(userSession)
        loadTracker = ScreenLoadTracker.create()
        // The launch reply ids are converted only when present. Otherwise the launch params carry
        // null.
        val launchReplyList = if (launchReplyIds != null) _7pR.A0v(launchReplyIds) else null
        val launchParams =
            PermalinkLaunchParams(
                filter,
                mediaId,
                sourceNavModule,
                launchThreadId,
                seenAtToken,
                chainingTrayJson,
                launchReplyList,
                autofocusPinDelivery,
                highlightActive,
                exposedPrefillAllowlisted,
                seenAtTokenEnabled,
                routingPf2Entry,
                routingUseCacheOnly,
            )
        // A restored screen keeps its previous store; otherwise a new one is bound to this coordinator's scope.
        val store = restoredState?.store ?: PermalinkStore(_3au.A01(_3as.A00, null), coordinatorScope)
        // Session ids come from a shared counter's incrementAndGet, so every coordinator gets a
        // new id even when it reuses a restored store.
        val newSession = PermalinkSession(store, launchParams, PermalinkSessionIds.counter.incrementAndGet())
        // Registration here is what close later checks. If the id has already been removed, close
        // skips cleanup and onClose.
        sessionRegistry.activeSessions.put(newSession.sessionId, newSession)
        permalinkSession = newSession
        // True only for a restored store whose load state is LOADING, REFRESHING or SUCCESS. For
        // example, a restored SUCCESS state skips the cached-post seeding below, so already loaded
        // replies are not replaced by a single parent entry. A restored state in any other load
        // state is reseeded.
        val resumedInFlight =
            if (restoredState != null) {
                val loadState = permalinkSession.store.uiState.value.loadState
                loadState == LoadState.LOADING || loadState == LoadState.REFRESHING || loadState == LoadState.SUCCESS
            } else {
                false
            }
        // Reset for each coordinator, even one built on a restored store.
        isFirstFetch = true
        val scrollTargets = MutableStateFlow(initialScrollTarget)
        scrollTargetFlow = scrollTargets
        val sessionStore = permalinkSession.store
        val jobs = sessionStore.taskQueue
        taskQueue = jobs
        requestTracker = ApiRequestTracker(userSession, RequestSurface.PERMALINK, 593699576)
        val uiStates = sessionStore.uiState
        uiState = uiStates
        // Used only for the prefetch dispatch task in handleFetchRequest.
        eventRunner = SerialRunners.create(RunnerConfig.DEFAULT)
        replyApprovalsRepository = ReplyApprovalsRepository.getInstance(userSession)
        hiddenRepliesRepository = HiddenRepliesRepository.getInstance(userSession)
        refreshHoldState = permalinkSession.store.refreshHold.heldState
        val storeScope = sessionStore.scope
        // Built before fetchStateController and heldResponseResolver because both take it.
        val queue = ReplyQueueController(threadCache, actionsApi, permalinkSession, userSession, mediaCache, storeScope)
        queueController = queue
        inlineRepliesStore = InlineRepliesStore(permalinkSession, userSession)
        // Depends on inlineRepliesStore, and in turn feeds loadController.
        repliesSource = RepliesSource(inlineRepliesStore, permalinkSession, userSession)
        loadController =
            ReplyLoadController(
                repliesSource,
                permalinkSession,
                hiddenRepliesRepository,
                userSession,
                PermalinkActions(this, 67),
            )
        // Shared by fetchStateController, heldResponseResolver and repliesRequest.
        // handleFetchRequest also calls reset on it for fresh loads and reads its session store
        // for the fetch lock.
        repliesLoader = RepliesLoader(permalinkSession, PermalinkSuspendActions(this, null, 16), storeScope)
        fetchStateController =
            FetchStateController(
                queue,
                repliesLoader,
                permalinkSession,
                PermalinkCallbacks(this, 28),
                PermalinkReplyHandler(this, null, 1),
                storeScope,
            )
        prefetchLogger = PrefetchStateLogger(prefetchStore, permalinkSession, userSession)
        heldResponseResolver =
            HeldResponseResolver(
                prefetchStore,
                queue,
                repliesLoader,
                permalinkSession,
                userSession,
                HeldResponseApplier(this, null),
                storeScope,
            )
        // Requests raised by nextPageHolder are sent back through handleFetchRequest with this
        // coordinator, so they pass the same hidden-thread check, paging deferral and prefetch
        // logic as any other request.
        val heldNextPages: suspend (ReplyFetchRequest, FetchContext?) -> Unit = { request, context ->
            handleFetchRequest(context, this, request)
        }
        // Receives the lambda above, so follow-up page requests it issues run through the normal
        // request path.
        val pageHolder = NextPageHolder(requestTracker, permalinkSession, userSession, heldNextPages, storeScope)
        nextPageHolder = pageHolder
        // Shared by repliesRequest and prefetchConsumer.
        headerHelper = RepliesHeaderHelper(this)
        repliesRequest =
            PermalinkRepliesRequest(
                requestTracker,
                prefetchStore,
                pageHolder,
                headerHelper,
                inlineRepliesStore,
                repliesLoader,
                permalinkSession,
                replyCache,
                jobs,
                userSession,
                mediaCache,
                PermalinkCallbacks(this, 27),
            )
        // Uses the same replyCache and task queue as repliesRequest.
        inlineReplies = PermalinkInlineReplies(permalinkSession, replyCache, jobs, userSession)
        // Consumes an existing prefetch for an initial fetch. perfLogger may be null, and
        // handleFetchRequest checks it before annotating.
        prefetchConsumer =
            PrefetchConsumer(
                perfLogger,
                prefetchStore,
                headerHelper,
                permalinkSession,
                PermalinkSuspendActions(this, null, 15),
                storeScope,
            )
        // Only restored screens merge in scrollTargetFlow. New screens observe the store's uiState
        // directly.
        liveUiState =
            if (restoredState != null) _3eo.A01(LiveStateMergers(0, null), uiStates, scrollTargets) else uiStates
        val viewerStates = _5vf(PermalinkFlowTransforms(userSession, null, viewerStateRepository.stateFlow, 16))
        // UiStateCombiner joins three inputs: the live UI state, the viewer state derived from
        // viewerStateRepository, and the hidden reply ids.
        val combinedStates =
            _3eo.A00(
                UiStateCombiner(this, null),
                liveUiState,
                viewerStates,
                hiddenRepliesRepository.hiddenReplyIds,
            )
        // The combined flow then passes through several stages bound to the user session's scope
        // before PermalinkStateMappers produces screenState.
        val sharedStates = _4zV.A01(UserSessionScope.get(userSession), PermalinkFlowFunctions(9), combinedStates)
        val distinctStates = _3cm.A01(PermalinkFlowTransforms(sharedStates, null, PermalinkFlowPredicates(0), 12))
        val bufferedStates = _3ds.A00(EnumOrdinals.FIRST, distinctStates, -1)
        screenState = _4sL.A00(UserSessionScope.get(userSession), PermalinkStateMappers(this, 11), bufferedStates)
        // Starts a coroutine in coordinatorScope as soon as the coordinator is built, so its
        // lifetime is bound to that scope.
        coordinatorScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, PermalinkLaunchJobs(this, null, 31))
        // Seeding runs for every new screen and for restored screens that are not already loading
        // or loaded.
        if (!resumedInFlight) {
            // Seed the screen with the cached post while the first page of replies loads.
            val media = mediaCache.getMedia(mediaId)
            // True only when the cached media reports a non-zero hidden reply count. A missing
            // media or a null count gives false.
            val hasHiddenReplies = media?.getHiddenReplyCount()?.let { it.toInt() != 0 } ?: false
            val repliesRestricted = media?.getThreadInfo()?.getRepliesRestricted() ?: false
            uiStates.update { state ->
                val focusedMedia: MediaThreadContent?
                val replies: List<ThreadEntry>
                // Without a cached post, focusedMedia is cleared and the reply list starts empty.
                if (media != null) {
                    focusedMedia = MediaThreadContent(media)
                    val postContent = MediaThreadContent(media)
                    val normalizedId =
                        NormalizedIds.fromKey(MediaKeys.keyOf(media))
                            ?: throw IllegalStateException("The cached permalink post has no normalizedId")
                    // The cached post becomes a single FIRST-kind parent entry built by
                    // createParentEntry.
                    replies = listOf(createParentEntry(postContent, normalizedId))
                } else {
                    focusedMedia = null
                    replies = emptyList()
                }
                // The sort order is forced to TOP. Fields of the previous state not listed here
                // are kept.
                state.copy(
                    filter = filter,
                    sortOrder = ReplySortOrder.TOP,
                    focusedMedia = focusedMedia,
                    replies = replies,
                    hasHiddenReplies = hasHiddenReplies,
                    repliesRestricted = repliesRestricted,
                )
            }
        }
    }

    /**
     * super.close runs first, whether or not the session is still registered.
     */
    override fun close() {
        super.close()
        val registry = sessionRegistry
        val session = permalinkSession
        val sessionId = session.sessionId
        // Cleanup runs only if this call is the one that removes the session, so a second close
        // does no further work.
        if (registry.activeSessions.remove(sessionId) != null) {
            // Detaching uses the store's cleanupScope rather than coordinatorScope.
            CoordinatorCleanup.detach(this, null, session.store.cleanupScope)
            val restored = restoredState
            // onClose receives the same restoredState the coordinator was built with. A screen
            // created without restored state never triggers the callback.
            if (restored != null) {
                onClose.invoke(restored)
            }
        }
    }

    companion object {
        /**
         * Folds one replies response into a new PermalinkUiState. There are four cases: a
         * streaming chunk carrying only ad comments; a load-more page that is appended; an
         * earlier-replies page whose parent items are merged; and a fresh load that replaces the
         * list. It is pure except that a non-streaming fresh load clears the session's heldReflow,
         * and a streaming fresh load may apply that held reflow to its result. A malformed reply
         * thread throws unless a config flag allows skipping it.
         */
        @JvmStatic
        fun reduceRepliesResponse(
            response: TextAppRepliesResponseIntf,
            coordinator: PermalinkScreenCoordinator,
            request: ReplyFetchRequest,
            state: PermalinkUiState,
            isStreamingChunk: Boolean,
            forceAdPagingUpdate: Boolean,
        ): PermalinkUiState {
            // The request's isFreshLoad and isLoadMore flags, together with isStreamingChunk,
            // choose which branch below builds the state.
            val isFreshLoad = request.isFreshLoad
            val isLoadMore = request.isLoadMore
            val parentThread = response.getParentThread()
            // A response parent thread becomes a FIRST-kind entry, the same kind the seeding in
            // init uses.
            val parentEntry =
                if (parentThread != null) {
                    ThreadEntry(ReplyThread.fromThread(parentThread), EnumOrdinals.FIRST, null, null)
                } else {
                    null
                }
            // adCommentList starts as the same list as adComments. Only the streaming fresh-load
            // path reassigns it to a merged list.
            val adComments = ArrayList<Any?>()
            var adCommentList: List<*> = adComments
            val replyEntries = ArrayList<ThreadEntry>()
            // Threads with a null type are parsed as replies. Ordinal 2 is collected as an ad
            // comment, ordinals 1 and 3 are parsed as replies, and every other ordinal is dropped.
            for (thread in response.getReplyThreads()) {
                val type = thread.getThreadType()
                if (type != null) {
                    val ordinal = type.ordinal
                    if (ordinal == 2) {
                        // An ordinal-2 thread without an ad-sourced comment is dropped rather than
                        // parsed as a reply.
                        val comment = thread.getAdSourcedComment()
                        if (comment != null) {
                            adComments.add(AdCommentEntries.fromComment(comment, thread.id))
                        }
                        continue
                    }
                    if (ordinal != 3 && ordinal != 1) {
                        continue
                    }
                }
                // Each reply thread is parsed on its own, so one bad thread need not lose the rest
                // of the page.
                val parsed = runCatching {
                    ThreadEntry(ReplyThread.fromThread(thread), EnumOrdinals.SECOND, null, null)
                }
                val error = parsed.exceptionOrNull()
                if (error == null) {
                    replyEntries.add(parsed.getOrThrow())
                    continue
                }
                // With the config flag off, the parse error is rethrown and the whole reduction
                // fails. With it on, the thread is soft-reported and skipped.
                if (!(MobileConfigProvider.getUnsafeContext(coordinator.userSession, false) as MobileConfigUnsafeContext)
                        .B3R(36329178442326700L)
                ) {
                    throw error
                }
                ErrorReporter.softReport("BarcelonaRepliesParser", "Skipping malformed reply thread " + thread.id, error)
            }
            val relatedThreads = ArrayList<Any?>()
            var relatedList: List<*> = relatedThreads
            // Related threads that fail to parse are logged and left out. Their errors are never
            // rethrown.
            for (related in response.getRelatedThreads()) {
                val parsed = runCatching { RelatedThreadParser.parse(related) }
                val error = parsed.exceptionOrNull()
                if (error != null) {
                    ErrorReporter.logError("BarcelonaRepliesParser", "Failed to parse related thread", error)
                }
                if (parsed.isSuccess) {
                    relatedThreads.add(parsed.getOrNull())
                }
            }
            // The focused media is the first parent-thread item whose normalized pk equals the
            // response's focused media id. With no parent thread or no match, it is null.
            val focusedMedia =
                if (parentThread != null) {
                    val focusedItem =
                        parentThread.getThreadItems().firstOrNull {
                            normalizeMediaId(it.getPost().modelData.pk) == response.getFocusedMediaId()
                        }
                    if (focusedItem != null) MediaThreadContent(focusedItem.getPost()) else null
                } else {
                    null
                }
            val prevCursor = response.getPaging().getPrevCursor()
            val nextCursor = response.getPaging().getNextCursor()
            val hasMoreReplies = response.getHasMoreReplies()
            // A response with no ad paging tokens gives null token and max id, adHasMore false and
            // hasAdTokens false.
            val adNextToken = response.getAdPagingTokens()?.getNextToken()
            val adMaxId = response.getAdPagingTokens()?.getMaxId()
            val adHasMore = response.getAdPagingTokens()?.getHasMore() ?: false
            val hasAdTokens = response.getAdPagingTokens() != null
            val isSubscribed = response.isSubscribed()
            val repliesLimited = response.getRepliesLimited()
            val focusTitle = response.getFocusTitle()
            val focusSubtitle = response.getFocusSubtitle()
            var focusContext = response.getFocusContext()
            val focusedMediaId = response.getFocusedMediaId()
            val votingCta = response.getVotingCta()
            val ctaMediaId = response.getFocusedMediaId()
            // A nominate CTA is built only when the action is NOMINATE, the focused media id is
            // non-empty, the title is non-empty and C6E.A1B is false for the subtitle.
            var nominateCta: NominateCta? = null
            if (votingCta != null &&
                votingCta.getAction() == CommunityVotingAction.NOMINATE &&
                ctaMediaId != null &&
                ctaMediaId.length > 0
            ) {
                val ctaTitle = votingCta.getTitle()
                if (ctaTitle.length > 0) {
                    val ctaSubtitle = votingCta.getSubtitle()
                    if (!C6E.A1B(ctaSubtitle)) {
                        nominateCta = NominateCta(ctaMediaId, ctaTitle, ctaSubtitle)
                    }
                }
            }
            // A non-streaming fresh load always takes the response's focus. A streaming fresh
            // chunk takes it only if the chunk carries a focused media, context or id. Otherwise
            // the previous focusContext is kept. For example, a streaming chunk with replies but
            // no focus fields keeps the old focusContext and focusedMediaId.
            val keepPreviousFocus: Boolean
            if (isFreshLoad && (!isStreamingChunk || focusedMedia != null || focusContext != null || focusedMediaId != null)) {
                keepPreviousFocus = false
            } else {
                keepPreviousFocus = true
                focusContext = state.focusContext
            }
            // When the response's focus is taken, its focusedMediaId survives only alongside a
            // non-null focusContext. A response with an id but no context gives null.
            val resolvedFocusedMediaId =
                if (keepPreviousFocus) {
                    state.focusedMediaId
                } else if (focusContext != null) {
                    focusedMediaId
                } else {
                    null
                }
            // Because && binds tighter than ||, every non-fresh load keeps the state's CTA. A
            // fresh streaming chunk keeps it only when the chunk has neither a focused media nor
            // its own CTA.
            if (!isFreshLoad || isStreamingChunk && focusedMedia == null && nominateCta == null) {
                nominateCta = state.nominateCta
            }
            val result: PermalinkUiState
            // The ad-only test needs no parent entry, no parsed replies and no related threads. A
            // chunk whose reply threads all failed to parse can therefore qualify.
            if (isStreamingChunk && parentEntry == null && replyEntries.isEmpty() && !adComments.isEmpty() && relatedList.isEmpty()) {
                // A chunk carrying only ad comments only updates the ad list and its paging.
                val mergedAds = ReplyListUtils.mergeAdComments(state.adComments, adCommentList)
                val paging = state.pagingInfo
                // A missing paging info is replaced by an empty one, so withAdPaging always gets
                // an object to update.
                result =
                    state.copy(
                        focusContext = focusContext,
                        pagingInfo =
                            ReplyListUtils.withAdPaging(
                                paging ?: RepliesPagingInfo(null, null, null, null, null, false),
                                adNextToken,
                                adMaxId,
                                hasAdTokens,
                                forceAdPagingUpdate,
                                adHasMore,
                            ),
                        nominateCta = nominateCta,
                        focusedMediaId = resolvedFocusedMediaId,
                        adComments = mergedAds,
                    )
                // A non-fresh ad-only chunk returns right away. A fresh one continues to the
                // held-reflow step at the end.
                if (!isFreshLoad) {
                    return result
                }
            } else {
                if (!isFreshLoad) {
                    // Load-more appends a later page. The focus, header and subscription fields
                    // are left as they are.
                    if (isLoadMore) {
                        val paging = state.pagingInfo
                        // The chain merge needs the previous paging to say hasMore and both lists
                        // to be non-empty. firstNew's thread is copied with its items combined
                        // with lastExisting's items through _7pR.A0j, and that entry is joined
                        // with existingHead and newTail.
                        val combinedReplies =
                            if (paging != null &&
                                paging.hasMore == true &&
                                !replyEntries.isEmpty() &&
                                !state.replies.isEmpty()
                            ) {
                                // The new page continues the last existing reply chain: merge their items.
                                val existing = state.replies
                                val lastExisting = _7pR.A0Y(existing)
                                val existingHead = _7pR.A13(existing, 1)
                                val firstNew = _7pR.A0W(replyEntries)
                                val newTail = _7pR.A0y(replyEntries, 1)
                                val thread = firstNew.thread
                                val priorItems = lastExisting.thread.items
                                _7pR.A0j(
                                    newTail,
                                    _7pR.A0k(
                                        ThreadEntry.create(
                                            thread.copy(items = _7pR.A0j(thread.items, priorItems)),
                                            firstNew.kind,
                                            firstNew.metadata,
                                            firstNew.extras,
                                        ),
                                        existingHead,
                                    ),
                                )
                            } else {
                                // Otherwise the new replies, the possibly-null parentEntry and the
                                // existing replies are joined, and the result goes through
                                // _7pR.A0s before deduplication.
                                _7pR.A0j(_7pR.A0j(replyEntries, listOf(parentEntry)), state.replies)
                            }
                        val dedupedReplies = ReplyListUtils.dedupeReplies(_7pR.A0s(combinedReplies))
                        val mergedAds = ReplyListUtils.mergeAdComments(state.adComments, adCommentList)
                        val mergedRelated = _7pR.A0j(relatedList, state.relatedThreads)
                        // The previous prevCursor is kept, while hasMore and nextCursor come from
                        // the response. For example, a state with prevCursor "p1" and a response
                        // with next cursor "n2" gives paging with "p1" and "n2". Without a
                        // previous paging, prevCursor is null.
                        val keptPrevCursor = paging?.prevCursor
                        val hasMore: Boolean? = hasMoreReplies
                        val keptAdPagingToken: String?
                        var keptAdMaxId: String? = null
                        val keptAdHasMore: Boolean
                        // Ad paging fields are carried over from the previous paging, or reset to
                        // null and false when there was none.
                        if (paging != null) {
                            keptAdPagingToken = paging.adPagingToken
                            keptAdMaxId = paging.adMaxId
                            keptAdHasMore = paging.adHasMore
                        } else {
                            keptAdPagingToken = null
                            keptAdHasMore = false
                        }
                        val updatedPaging =
                            RepliesPagingInfo(hasMore, keptPrevCursor, nextCursor, keptAdPagingToken, keptAdMaxId, keptAdHasMore)
                        // Ad paging is rewritten only when the response carries ad tokens or the
                        // caller forces it. Otherwise the carried-over ad fields stand.
                        val finalPaging =
                            if (hasAdTokens || forceAdPagingUpdate) {
                                ReplyListUtils.withAdPaging(updatedPaging, adNextToken, adMaxId, hasAdTokens, forceAdPagingUpdate, adHasMore)
                            } else {
                                updatedPaging
                            }
                        // A streaming chunk leaves the list LOADING and a complete page marks
                        // SUCCESS. Only the listed fields change.
                        return state.copy(
                            loadState = if (isStreamingChunk) LoadState.LOADING else LoadState.SUCCESS,
                            pagingInfo = finalPaging,
                            replies = dedupedReplies,
                            adComments = mergedAds,
                            relatedThreads = mergedRelated,
                            repliesLimited = repliesLimited,
                        )
                    }
                    // Loading earlier replies: fold the new parent items into the existing parent entry.
                    val existing = state.replies
                    // The first FIRST-kind entry in the current list is the parent that receives
                    // the earlier items.
                    val existingParent = existing.firstOrNull { it.kind == EnumOrdinals.FIRST }
                    // mergedParent is null when either the response or the current state lacks a
                    // parent entry.
                    val mergedParent =
                        if (parentEntry != null && existingParent != null) {
                            val thread = existingParent.thread
                            val newItems = parentEntry.thread.items
                            ThreadEntry.create(
                                thread.copy(items = _7pR.A0j(thread.items, newItems)),
                                existingParent.kind,
                                existingParent.metadata,
                                existingParent.extras,
                            )
                        } else {
                            null
                        }
                    val newEntries = _7pR.A0j(replyEntries, listOf(mergedParent))
                    val remaining = ArrayList<ThreadEntry>()
                    // Every existing entry except FIRST-kind ones is kept in order, so the old
                    // parent is not duplicated next to the merged one.
                    for (entry in existing) {
                        if (entry.kind != EnumOrdinals.FIRST) {
                            remaining.add(entry)
                        }
                    }
                    // The remaining entries and the new ones are joined, passed through _7pR.A0s
                    // and deduplicated.
                    val dedupedReplies = ReplyListUtils.dedupeReplies(_7pR.A0s(_7pR.A0j(remaining, newEntries)))
                    val existingAds = state.adComments
                    // Loading earlier replies updates only prevCursor from the response.
                    // nextCursor, hasMore and every ad field come from the previous paging, or
                    // from null and false when it is missing.
                    val paging = state.pagingInfo
                    val keptNextCursor: String?
                    val keptHasMore: Boolean?
                    val keptAdPagingToken: String?
                    var keptAdMaxId: String? = null
                    val keptAdHasMore: Boolean
                    if (paging != null) {
                        keptNextCursor = paging.nextCursor
                        keptHasMore = paging.hasMore
                        keptAdPagingToken = paging.adPagingToken
                        keptAdMaxId = paging.adMaxId
                        keptAdHasMore = paging.adHasMore
                    } else {
                        keptNextCursor = null
                        keptHasMore = null
                        keptAdPagingToken = null
                        keptAdHasMore = false
                    }
                    val updatedPaging =
                        RepliesPagingInfo(keptHasMore, prevCursor, keptNextCursor, keptAdPagingToken, keptAdMaxId, keptAdHasMore)
                    // Ad comments and related threads stay as they were, even if this response
                    // carried its own.
                    return state.copy(
                        loadState = if (isStreamingChunk) LoadState.LOADING else LoadState.SUCCESS,
                        pagingInfo = updatedPaging,
                        replies = dedupedReplies,
                        adComments = existingAds,
                        repliesLimited = repliesLimited,
                    )
                }
                // A fresh load starts the list from the response's replies plus its parent entry,
                // deduplicated.
                var freshReplies = ReplyListUtils.dedupeReplies(_7pR.A0s(_7pR.A0j(replyEntries, listOf(parentEntry))))
                // An empty streaming chunk keeps the existing replies when there are any or when
                // it brought ads. For example, five existing replies and a chunk with only related
                // threads still leaves those five.
                if (isStreamingChunk && freshReplies.isEmpty()) {
                    val existing = state.replies
                    if (!existing.isEmpty() || !adComments.isEmpty()) {
                        freshReplies = existing
                    }
                }
                // Streaming chunks merge ads into the existing ones and fall back to the existing
                // related threads. A complete fresh load replaces both with the response's own.
                if (isStreamingChunk) {
                    adCommentList = ReplyListUtils.mergeAdComments(state.adComments, adCommentList)
                    if (relatedList.isEmpty()) {
                        relatedList = state.relatedThreads
                    }
                }
                val hasMore: Boolean? = hasMoreReplies
                val paging = state.pagingInfo
                // Ad paging survives a fresh load only while streaming or when the response carries ad tokens.
                val keepAdPaging = isStreamingChunk || hasAdTokens
                // For example, a non-streaming fresh load without ad tokens clears the ad token
                // and max id to null and adHasMore to false. Unless forced, withAdPaging is then
                // skipped.
                val keptAdPagingToken = if (paging != null && keepAdPaging) paging.adPagingToken else null
                val keptAdMaxId = if (paging != null && keepAdPaging) paging.adMaxId else null
                val keptAdHasMore = if (paging != null && keepAdPaging) paging.adHasMore else false
                val updatedPaging =
                    RepliesPagingInfo(hasMore, prevCursor, nextCursor, keptAdPagingToken, keptAdMaxId, keptAdHasMore)
                val finalPaging =
                    if (hasAdTokens || forceAdPagingUpdate) {
                        ReplyListUtils.withAdPaging(updatedPaging, adNextToken, adMaxId, hasAdTokens, forceAdPagingUpdate, adHasMore)
                    } else {
                        updatedPaging
                    }
                // FocusHeader takes the subtitle first and the title second.
                val focusHeader = FocusHeader(focusSubtitle, focusTitle)
                val subscriptionState = if (isSubscribed) SubscriptionState.SUBSCRIBED else SubscriptionState.UNSUBSCRIBED
                val loadState = if (isStreamingChunk) LoadState.LOADING else LoadState.SUCCESS
                // Both pendingInserts and pendingDeletes are set to the same _5tH.A00 value on
                // every fresh load.
                val cleared = _5tH.A00
                result =
                    state.copy(
                        focusContext = focusContext,
                        subscriptionState = subscriptionState,
                        loadState = loadState,
                        pagingInfo = finalPaging,
                        nominateCta = nominateCta,
                        focusHeader = focusHeader,
                        focusedMedia = focusedMedia,
                        focusedMediaId = resolvedFocusedMediaId,
                        replies = freshReplies,
                        adComments = adCommentList,
                        relatedThreads = relatedList,
                        pendingInserts = cleared,
                        pendingDeletes = cleared,
                        repliesLimited = repliesLimited,
                    )
                // A complete fresh load drops any held reflow and returns its result without
                // applying it.
                if (!isStreamingChunk) {
                    coordinator.permalinkSession.heldReflow = null
                    return result
                }
            }
            // Only streaming fresh loads reach here. The held reflow is applied when the raw
            // response has a parent thread or any reply thread, counted before parsing and
            // filtering.
            if (response.getParentThread() != null || !response.getReplyThreads().isEmpty()) {
                val heldReflow = coordinator.permalinkSession.heldReflow
                if (heldReflow != null) {
                    return heldReflow.applyTo(result)
                }
            }
            return result
        }

        /**
         * Wraps content in a single DEFAULT-mode item inside a THREAD-type ReplyThread carrying
         * normalizedId, returned as a FIRST-kind entry. init uses it for the cached post, and
         * handleFetchRequest re-kinds its thread as SECOND for held reflow entries.
         */
        @JvmStatic
        fun createParentEntry(content: ThreadContent, normalizedId: String): ThreadEntry {
            val items =
                listOf(
                    ThreadItem(
                        null,
                        null,
                        ThreadItemMode.DEFAULT,
                        content,
                        null,
                        false,
                        null,
                        null,
                        null,
                        emptyList<Any>(),
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                    ),
                )
            val thread = ReplyThread(ThreadType.THREAD, null, null, null, null, null, normalizedId, null, null, items)
            return ThreadEntry(thread, EnumOrdinals.FIRST, null, null)
        }

        /**
         * Routes one fetch request through a fixed order of gates. It checks hidden threads,
         * defers paging, handles the held reflow and reply count, the restored-state early return,
         * held or cached response reuse, the fresh-load reset, then a direct fetch, prefetch
         * consumption or a plain fetch. Each return ends the request without a network fetch from
         * this method.
         */
        @JvmStatic
        suspend fun handleFetchRequest(
            context: FetchContext?,
            coordinator: PermalinkScreenCoordinator,
            request: ReplyFetchRequest,
        ) {
            val session = coordinator.permalinkSession
            val launchParams = session.launchParams
            val userSession = coordinator.userSession
            // A thread hidden for this user gets no fetch of any kind.
            if (HiddenThreadRegistry.isHidden(userSession, launchParams.threadKey)) {
                return
            }
            val loader = coordinator.repliesLoader
            // Only load-more and load-previous requests are deferred. An initial fetch is never
            // parked here.
            if (request is LoadMoreRequest || request is LoadPreviousRequest) {
                // Paging requests wait while another fetch is still pending.
                val store = loader.permalinkSession.store
                synchronized(store.lock) {
                    // The check and the store run under store.lock. Because the assignment
                    // overwrites, only the latest deferred paging request is kept.
                    if (store.pendingFetchId != null) {
                        store.deferredRequest = request
                        return
                    }
                }
            }
            val uiState = coordinator.uiState
            val loadState = uiState.value.loadState
            val isInitialFetch = request is InitialFetchRequest
            // An initial fetch counts as pull-to-refresh unless a load is already running. For
            // example, SUCCESS plus InitialFetchRequest gives true, while LOADING gives false.
            val isPullToRefresh =
                isInitialFetch && loadState != LoadState.LOADING && loadState != LoadState.REFRESHING
            val isFreshLoad = request.isFreshLoad
            // Non-initial fresh loads drop any held reflow so it cannot be applied to an unrelated
            // list.
            if (!isInitialFetch) {
                if (isFreshLoad) {
                    session.heldReflow = null
                }
            } else {
                // Inside this block, return@prefetchCheck continues to the fetch stage below,
                // while a plain return ends the whole request.
                run prefetchCheck@{
                    val initialRequest = request as InitialFetchRequest
                    val launchReplyIds = initialRequest.replyIds
                    if (launchReplyIds != null) {
                        // The flag is set whenever the launch request carries reply ids and is not
                        // cleared in this method.
                        session.hasLaunchReplies = true
                    }
                    if (isPullToRefresh) {
                        session.heldReflow = null
                        // Held reflow entries are gathered only for a non-UNSEEN filter with the
                        // "top" sort key.
                        if (uiState.value.filter != ReplyFilter.UNSEEN && "top" == initialRequest.sortKey) {
                            val ids = _7pR.A0r(launchReplyIds ?: emptyList<String>())
                            val heldEntries = ArrayList<ThreadEntry>()
                            // Each launch reply id whose cached media has a root post id matching
                            // the launch media, after normalization, becomes a SECOND-kind entry.
                            // For example, ids [a, b] where only a is cached under this post give
                            // one held entry.
                            for (id in ids) {
                                val media = coordinator.mediaCache.getMedia(id)
                                if (media != null) {
                                    val rootPostId = media.getThreadInfo()?.getRootPostId()
                                    val normalizedRootId = if (rootPostId != null) normalizeMediaId(rootPostId) else null
                                    if (normalizedRootId == normalizeMediaId(launchParams.mediaId)) {
                                        val content = MediaThreadContent(media)
                                        // A matching cached reply without a normalized id throws
                                        // here.
                                        val normalizedId = checkNotNull(NormalizedIds.fromKey(MediaKeys.keyOf(media)))
                                        val entry = createParentEntry(content, normalizedId)
                                        heldEntries.add(ThreadEntry.create(entry.thread, EnumOrdinals.SECOND, null, null))
                                    }
                                }
                            }
                            // The reflow is stored and applied only when entries exist and a
                            // config flag is on. reduceRepliesResponse later applies it to
                            // streaming chunks and clears it on a complete fresh load.
                            if (!heldEntries.isEmpty() &&
                                (MobileConfigProvider.getUnsafeContext(userSession, false) as MobileConfigUnsafeContext)
                                    .B3R(36334349582366292L)
                            ) {
                                val heldReflow = HeldReflow(heldEntries)
                                session.heldReflow = heldReflow
                                val applyHeld = PermalinkActions(heldReflow, 68)
                                val queue = coordinator.queueController
                                queue.submit(PermalinkActions(queue, 66), applyHeld)
                            }
                        }
                    }
                    // Every initial fetch submits the cached reply count of the launch post when
                    // the media, its thread info and the count all exist.
                    val queue = coordinator.queueController
                    val launchMedia = queue.mediaCache.getMedia(queue.permalinkSession.launchParams.mediaId)
                    if (launchMedia != null) {
                        val threadInfo = launchMedia.getThreadInfo()
                        if (threadInfo != null) {
                            val replyCount = threadInfo.getReplyCount()
                            if (replyCount != null) {
                                queue.submit(ReplyCountUpdater(queue, replyCount.toInt()), QueueCallbacks(70))
                            }
                        }
                    }
                    // The flag is read and cleared together, so only the first initial fetch sees
                    // wasFirstFetch true.
                    val wasFirstFetch = coordinator.isFirstFetch
                    coordinator.isFirstFetch = false
                    // Restored screens never look at held or cached responses. Only their first
                    // initial fetch may stop early, when the restored state is already LOADING,
                    // REFRESHING or SUCCESS.
                    if (coordinator.restoredState != null) {
                        if (wasFirstFetch) {
                            val currentLoadState = uiState.value.loadState
                            if (currentLoadState == LoadState.LOADING ||
                                currentLoadState == LoadState.REFRESHING ||
                                currentLoadState == LoadState.SUCCESS
                            ) {
                                return
                            }
                        }
                    } else {
                        val resolver = coordinator.heldResponseResolver
                        val resolverSession = resolver.permalinkSession
                        // compareAndSet lets only the first initial fetch of the session check
                        // stored responses. The flag is set even when launch reply ids then skip
                        // the check.
                        if (!resolverSession.cacheCheckStarted.compareAndSet(false, true) || launchReplyIds != null) {
                            return@prefetchCheck
                        }
                        val resolverParams = resolverSession.launchParams
                        if (resolverParams.bypassHeldResponses) {
                            return@prefetchCheck
                        }
                        val prefetchStore = resolver.prefetchStore
                        val launchMediaId = resolverParams.mediaId
                        val registry = prefetchStore.registry
                        var held: HeldResponse? = registry.value.heldResponses.get(normalizeMediaId(launchMediaId))
                        // A held response whose expiresAt is not in the future is removed from the
                        // registry and ignored.
                        if (held != null && held.expiresAt <= System.currentTimeMillis()) {
                            registry.value.heldResponses.remove(normalizeMediaId(launchMediaId))
                            held = null
                        }
                        val responseCache = prefetchStore.responseCache
                        var cached: CachedResponse? = responseCache.get(normalizeMediaId(launchMediaId))
                        // Cached responses older than 300000 ms are evicted. For example, one
                        // fetched 400000 ms ago is removed and not used.
                        if (cached != null && System.currentTimeMillis() - cached.fetchedAt > 300000L) {
                            responseCache.remove(normalizeMediaId(launchMediaId))
                            cached = null
                        }
                        if (held == null && cached == null) {
                            return@prefetchCheck
                        }
                        val sessionUiState = resolverSession.store.uiState
                        val current = sessionUiState.value
                        // A stored response is reusable only for the same sort and filter and when it has replies.
                        if (held != null) {
                            val heldState = held.state
                            // Both stored kinds are rejected while the current state has hidden
                            // replies.
                            val reusable =
                                !current.hasHiddenReplies &&
                                    heldState.sortOrder == current.sortOrder &&
                                    heldState.filter == current.filter &&
                                    !heldState.replies.isEmpty()
                            if (!reusable) {
                                held = null
                            }
                        }
                        if (cached != null) {
                            val cachedState = cached.state
                            val reusable =
                                !current.hasHiddenReplies &&
                                    cachedState.sortOrder == current.sortOrder &&
                                    cachedState.filter == current.filter &&
                                    !cachedState.replies.isEmpty()
                            if (!reusable) {
                                cached = null
                            }
                        }
                        // A cached response is applied only with its config flag on and an age
                        // within a configured window. That window is the value from _6dK.A0B with
                        // 300 as its second argument, in seconds, times 1000. A cached response
                        // outside that window is skipped and a held response may still be used.
                        if (cached != null) {
                            val resolverUserSession = resolver.userSession
                            if ((MobileConfigProvider.getUnsafeContext(resolverUserSession, false) as MobileConfigUnsafeContext)
                                    .B3R(36334027459884483L) &&
                                System.currentTimeMillis() - cached.fetchedAt <=
                                _6dK.A0B(
                                    (MobileConfigProvider.getUnsafeContext(resolverUserSession, false) as MobileConfigUnsafeContext)
                                        .C0V(36615502436639424L),
                                    300L,
                                ) * 1000L
                            ) {
                                resolver.applyCachedResponse(cached)
                                return
                            }
                        }
                        // A held response is applied only when its own config flag is on.
                        // Otherwise control continues to the normal fetch stage.
                        if (held != null &&
                            (MobileConfigProvider.getUnsafeContext(resolver.userSession, false) as MobileConfigUnsafeContext)
                                .B3R(36329178442392237L)
                        ) {
                            val store = resolver.repliesLoader.permalinkSession.store
                            // Recording a pending fetch id under the lock makes later paging
                            // requests wait in the deferral check above until it clears.
                            val fetchId =
                                synchronized(store.lock) {
                                    val nextId = store.fetchIdCounter.incrementAndGet()
                                    store.pendingFetchId = nextId
                                    nextId
                                }
                            resolverSession.usedHeldResponse = true
                            val heldState = held.state
                            // The held state replaces the current one, or is merged with it when
                            // mergeHeldResponses is on. The latest hidden and restricted flags are
                            // kept, and the list is marked REFRESHING from a held response
                            // scrolled to HEAD.
                            sessionUiState.update { latest ->
                                val mergeEnabled = resolver.queueController.mergeHeldResponses.value
                                val base = if (mergeEnabled) UiStateMerger.merge(heldState, latest) else heldState
                                base.copy(
                                    loadState = LoadState.REFRESHING,
                                    scrollTarget = ScrollTarget.HEAD,
                                    hasHiddenReplies = latest.hasHiddenReplies,
                                    repliesRestricted = latest.repliesRestricted,
                                    isFromHeldResponse = true,
                                )
                            }
                            HeldResponseTracker.onApplied(heldState)
                            // The follow-up job gets the fetch id reserved above, so its work can
                            // be matched to this pending fetch.
                            resolver.scope.launch(EmptyCoroutineContext, block = HeldResponseJobs(resolver, null, fetchId))
                            return
                        }
                    }
                }
            }
            // Every fresh load reaching the fetch stage resets the loader and clears the scroll
            // target before any fetch starts.
            if (isFreshLoad) {
                loader.reset()
                coordinator.scrollTargetFlow.value = null
            }
            // Requests that disallow prefetch go straight to repliesRequest with their context and
            // acquire no refresh hold. This is the only path that forwards the context.
            if (!request.allowPrefetch) {
                coordinator.repliesRequest.fetch(context, request, null, false)
                return
            }
            // Prefetch is looked up only for initial fetches not sorted by MOST_LIKED, without
            // launch reply ids, and with the ALL filter.
            if (isInitialFetch) {
                val prefetch: StateFlow<*>?
                val prefetchValue: Any?
                if (uiState.value.sortOrder != ReplySortOrder.MOST_LIKED &&
                    (request as InitialFetchRequest).replyIds == null &&
                    uiState.value.filter == ReplyFilter.ALL
                ) {
                    val store = coordinator.prefetchStore
                    val launchMediaId = launchParams.mediaId
                    prefetch =
                        PermalinkPrefetchStore.findPrefetch(
                            store,
                            normalizeMediaId(launchMediaId),
                            store.cacheKeyFor.invoke(launchMediaId),
                        )
                    prefetchValue = prefetch?.value
                } else {
                    prefetch = null
                    prefetchValue = null
                }
                val logger = coordinator.prefetchLogger
                val event = AnalyticsEvent.create(PermalinkLoadEvent.INSTANCE)
                // The prefetch attempt is removed from the registry only when the event is
                // sampled, and the trace and attempt fields are filled only then.
                if (event.isSampled()) {
                    val prefetchState =
                        when (prefetchValue) {
                            null -> "none"
                            is PrefetchPending, is PrefetchStreaming -> "in_progress"
                            is PrefetchLoaded, is PrefetchStreamed -> "loaded"
                            is PrefetchFailed -> "error"
                            else -> throw NoWhenBranchMatchedException()
                        }
                    AnalyticsEvent.putString(event.payload, "permalink_prefetch_state", prefetchState)
                    val loggedStore = logger.prefetchStore
                    val loggedMediaId = logger.permalinkSession.launchParams.mediaId
                    val attempt: PrefetchAttempt? =
                        loggedStore.registry.value.prefetchAttempts.remove(normalizeMediaId(loggedMediaId))
                    val trace = PermalinkLoadTrace.current
                    if (trace != null) {
                        trace.prefetchOutcome =
                            when (prefetchValue) {
                                // With no prefetch value, the trace says "not_attempted" when no
                                // attempt was recorded and "miss" when one was.
                                null -> if (attempt == null) "not_attempted" else "miss"
                                is PrefetchPending, is PrefetchStreaming -> "pending"
                                is PrefetchLoaded, is PrefetchStreamed -> "hit"
                                is PrefetchFailed -> "error"
                                else -> throw NoWhenBranchMatchedException()
                            }
                    }
                    if (attempt != null) {
                        val streaming = attempt.streaming
                        if (streaming != null) {
                            AnalyticsEvent.putBoolean(event.payload, streaming, "permalink_prefetch_streaming")
                        }
                        val skipReason = attempt.skipReason
                        if (skipReason != null) {
                            AnalyticsEvent.putString(event.payload, "permalink_prefetch_skip_reason", skipReason)
                        }
                        val startedAt = attempt.startedAt
                        if (startedAt != null) {
                            // The lead time is the current uptime minus the attempt's recorded
                            // start, in milliseconds.
                            val leadMs = SystemClock.uptimeMillis() - startedAt.toLong()
                            AnalyticsEvent.putLong(event.payload, "permalink_prefetch_lead_ms", leadMs)
                        }
                    }
                }
                // The dispatch task runs for every initial fetch that reaches here, with a null
                // prefetch when none was found.
                coordinator.eventRunner.execute(PrefetchDispatchTasks(48, prefetch, coordinator))
                if (prefetch != null) {
                    val consumer = coordinator.prefetchConsumer
                    val consumerLogger = consumer.perfLogger
                    if (consumerLogger != null) {
                        // Unlike the analytics label above, a failed prefetch is annotated as
                        // "none" here.
                        val stateLabel =
                            when (prefetch.value) {
                                is PrefetchPending, is PrefetchStreaming -> "in_progress"
                                is PrefetchLoaded, is PrefetchStreamed -> "prefetched"
                                is PrefetchFailed -> "none"
                                else -> throw NoWhenBranchMatchedException()
                            }
                        consumerLogger.annotate("prefetch_state", stateLabel)
                    }
                    val consumerSession = consumer.permalinkSession
                    // The request is recorded and any previous prefetch reference cleared before
                    // the consume job starts.
                    consumerSession.lastRequest = request
                    consumerSession.lastPrefetch = null
                    // A pull-to-refresh holds the refresh state while the prefetch is consumed.
                    // The token goes to HoldReleaseHandlers, which runs when the job completes.
                    val holdToken = if (isPullToRefresh) consumerSession.store.refreshHold.acquire() else null
                    // The store generation is captured now and passed to the consume job.
                    val generation = consumerSession.store.generation.get()
                    consumer.scope
                        .launch(
                            EmptyCoroutineContext,
                            CoroutineStart.DEFAULT,
                            PrefetchConsumeJobs(request, consumer, prefetch, null, generation, 4),
                        )
                        .invokeOnCompletion(HoldReleaseHandlers(27, holdToken, consumer))
                    return
                }
            }
            // Without a usable prefetch, the performance log records "none" before the plain
            // fetch.
            val launchLogger = coordinator.perfLogger
            if (launchLogger != null) {
                launchLogger.annotate("prefetch_state", "none")
            }
            // Only a pull-to-refresh acquires the hold. The finally block releases the token, null
            // or not, even when the fetch throws.
            val holdToken = if (isPullToRefresh) session.store.refreshHold.acquire() else null
            try {
                coordinator.repliesRequest.fetch(null, request, null, false)
            } finally {
                coordinator.permalinkSession.store.refreshHold.release(holdToken)
            }
        }
    }
}
