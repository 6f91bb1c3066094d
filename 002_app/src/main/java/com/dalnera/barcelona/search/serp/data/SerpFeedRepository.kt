/*
 * Builds a search-results feed by combining a pager's thread list with an optional prefetched
 * result set and with locally created posts that match a followed tag. During construction it
 * decides, using flags and the feed type, whether to use prefetched results and whether to watch
 * them through an observer. It also reports the prefetch state when the results page opens and
 * then wires a chain of flows: pager items plus prefetch state, then merge, filter and distinct
 * steps, then local post insertion, a debounce and a final mapping into serpFeed. search()
 * refreshes the pager and, on refresh, empties the prefetched threads and marks inserted local
 * posts as seen so they are not inserted again. Companion helpers extract post ids, match tags,
 * cap local post insertions and run two GraphQL mutations.
 */
package com.dalnera.barcelona.search.serp.data

import X.AysfItemsMerger
import X.BaseRepository
import X.CelebrationSeenParser
import X.CelebrationSeenPayload
import X.ClearBadgesParser
import X.ClearBadgesPayload
import X.CombinedFlow
import X.DataFlow
import X.DebouncedFlowBlock
import X.DelayProvider
import X.EmptyContext
import X.EventChannel
import X.EventChannels
import X.FeedContextProvider
import X.FeedItemMapper
import X.FeedItemTypes
import X.FeedMapper
import X.FeedParams
import X.FeedType
import X.FlowCombiner
import X.FlowFilters
import X.FlowSources
import X.GraphQLClients
import X.GraphQLError
import X.GraphQLExecutor
import X.GraphQLFailure
import X.GraphQLModel
import X.GraphQLParams
import X.GraphQLRequests
import X.GraphQLResponse
import X.GraphQLSuccess
import X.IdMatcher
import X.IntSum
import X.JobHandle
import X.Launcher
import X.LazyValue
import X.Logger
import X.MediaIdUtil
import X.MediaModel
import X.MobileConfigs
import X.NullModel
import X.ObserverConfig
import X.ObserverIdle
import X.ObserverStates
import X.PendingMediaStore
import X.PowerSearchInfos
import X.PrefetchCallback
import X.PrefetchCombineBlock
import X.PrefetchIdle
import X.PrefetchKey
import X.PrefetchKeyFactory
import X.PrefetchLoaded
import X.PrefetchLoading
import X.PrefetchLogContext
import X.PrefetchMergeBlock
import X.PrefetchMetadata
import X.PrefetchObserveBlock
import X.PrefetchObserver
import X.PrefetchRepositoryFactory
import X.PrefetchSnapshot
import X.PrefetchState
import X.QplProvider
import X.ReadableState
import X.RecentPostStore
import X.RepositoryLambda
import X.RepositoryScope
import X.RepositorySuspendBlock
import X.ScopedFactory
import X.ScopedFlowBlock
import X.ScopedFlowFilter
import X.ScopedFlowMap
import X.SerpFeedProvider
import X.SerpSessionCache
import X.SessionScope
import X.SessionStore
import X.SetUnion
import X.StateFilter
import X.StateFlows
import X.StateHolder
import X.StringTable
import X.SuggestedUserItem
import X.SyncLazy
import X.ThreadFactory
import X.ThreadItem
import X.ThreadListItem
import X.ThreadMergeBlock
import X.TimestampProvider
import X.TransformedFlow
import X.UserModel

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.dalnera.api.schemas.TextAppAYSFImpl
import com.dalnera.barcelona.paging.BcnPager
import com.dalnera.barcelona.search.filters.model.PowerSearchInfo
import com.dalnera.barcelona.search.serp.prefetch.SerpMediaPrefetchRepository
import com.dalnera.barcelona.suggestedusers.data.SuggestedUsersRepository
import com.dalnera.common.session.UserSession
import com.dalnera.user.model.TextAppTagDictImpl
import dalvik.annotation.optimization.NeverInline
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Repository behind one results page. All of its flows are built once in init. Among the public
 * members, only search() and removeSuggestedUser() change state later; the private helpers
 * clearPrefetchedThreads() and markLocalPostsSeen() are called only from search(). The count
 * parameter is read both as a bit mask of defaults and nowhere as a number, so callers pass the
 * mask through it.
 */
class SerpFeedRepository(
    repositoryScope: RepositoryScope,
    val powerSearchInfo: PowerSearchInfo?,
    initialFeedParams: FeedParams,
    feedType: FeedType,
    val session: UserSession,
    query: String?,
    entryPointId: String?,
    searchSurface: String?,
    entryPoint: String?,
    seedMediaIgid: String?,
    pinnedTrendFbid: String?,
    pinnedPostIgids: String,
    trendFbid: String,
    searchSessionId: String?,
    serpSessionId: String?,
    boostTrendFbids: String?,
    seenThreadIds: List<String>,
    eventBusSharedInfoFetcher: Function0<Unit>?,
    // bit flags selecting the default value of optional parameters
    count: Int,
    isRecent: Boolean,
    taggedPostsOnly: Boolean,
    prefetchEnabled: Boolean,
    isPullToRefresh: Boolean,
    endOfResults: Boolean,
    banner: Boolean,
) : BaseRepository(BaseRepository.createScope(1202383409), "barcelona_serp_feed"), SerpFeedProvider {
    /**
     * Last tag dictionary seen with isFollowing true. mergeLocalPosts falls back to it when a
     * later emission has no followed tag, so one empty tagDictState value does not drop local
     * posts.
     */
    var tagDict: TextAppTagDictImpl? = null
    /**
     * Holds the query argument. search() compares each incoming query against this value.
     */
    val initialQuery: String? = query
    /**
     * Used only by removeSuggestedUser() after the suggestion card state has been updated.
     */
    val suggestedUsersRepository: SuggestedUsersRepository = SuggestedUsersRepository(session)
    val sessionStore: SessionStore = SessionStore.get(session)
    /**
     * Session-scoped instance shared with other repositories in the same session. Its
     * prefetchStates and prefetchMetadata maps are read directly in init and written in
     * clearPrefetchedThreads().
     */
    val mediaPrefetchRepository: SerpMediaPrefetchRepository = session.getScopedLazy(
        SerpMediaPrefetchRepository::class.java,
        PrefetchRepositoryFactory(session, 10),
    ).value as SerpMediaPrefetchRepository
    /**
     * Mutable so search() can clear it once the query differs from initialQuery. After that it
     * stays null even if the original query is searched again.
     */
    var serpSessionId: String? = serpSessionId
    var boostTrendFbids: String? = boostTrendFbids
    /**
     * Bit 0x1000000 of count forces the default false. For example, count = 0x1000000 with banner
     * = true still gives banner = false.
     */
    var banner: Boolean = if ((count and 0x1000000) != 0) false else banner

    /**
     * True only when prefetching is enabled and both observer flags are on. In that case
     * prefetchState is a private holder fed by PrefetchObserver rather than the repository's own
     * holder.
     */
    val observePrefetch: Boolean
    val prefetchKey: LazyValue
    val prefetchState: StateHolder?
    val prefetchSnapshot: PrefetchSnapshot
    val pagingSource: SerpFeedPagingSource
    val pager: BcnPager
    val threadItems: ReadableState
    val events: EventChannel
    val pagingState: ReadableState
    val errorState: ReadableState
    val headerState: ReadableState
    val tagDictState: ReadableState
    val emptyState: ReadableState
    val feedContext: LazyValue
    val pinnedMediaId: LazyValue
    val threadsFlow: DataFlow
    val loadingFlow: DataFlow
    val loadingStateFlow: DataFlow
    val filteredThreadsFlow: DataFlow
    /**
     * Local posts that matched the followed tag in the last mergeLocalPosts run.
     * markLocalPostsSeen() reads their reply roots.
     */
    var localPosts: List<MediaModel>
    /**
     * Root ids already inserted by this repository instance. The set is backed by
     * ConcurrentHashMap because shouldInsertLocalPost adds to it from inside the flow pipeline.
     */
    val insertedIds: MutableSet<String>
    /**
     * One of the sources of the combined flow. Adding ids here re-runs mergeLocalPosts, which then
     * rejects those roots through shouldInsertLocalPost.
     */
    val seenLocalIds: StateHolder
    val serpFeed: DataFlow
    val bannerFlow: DataFlow

    init {
        // Each masked bit swaps the passed argument for its default. For example, count = 0x410
        // forces both prefetchEnabled and endOfResults to false, and the arguments given for them
        // are ignored.
        val prefetchEnabledArg = if ((count and 0x10) != 0) false else prefetchEnabled
        val endOfResultsArg = if ((count and 0x400) != 0) false else endOfResults
        val searchSessionIdArg = if ((count and 0x40000) != 0) null else searchSessionId
        val seenThreadIdsArg = if ((count and 0x2000000) != 0) emptyList() else seenThreadIds

        // Captured before any prefetch work so that prefetch_age_ms and the expiry check measure
        // from the moment the page opened.
        val currentTimeMillis = System.currentTimeMillis()
        val isMetaAi = "metaai" == serpSessionId
        val shouldPrefetch: Boolean
        val shouldObserve: Boolean
        // Prefetching is skipped when the session id is the literal "metaai", when any seen thread
        // ids were passed in, when the results are already at their end, or when only tagged posts
        // are wanted.
        if (!isMetaAi && seenThreadIdsArg.isEmpty() && !endOfResultsArg && !taggedPostsOnly) {
            // each feed type is gated by its own config flag
            val surfaceEnabled = when (feedType.ordinal) {
                0 -> (MobileConfigs.getForSession(session) as MobileConfigUnsafeContext).Arc(36320841910859784L)
                1, 2, 5, 6 ->
                    (MobileConfigs.getForSession(session) as MobileConfigUnsafeContext).Arc(36320841910663173L) ||
                        (MobileConfigs.getForSession(session) as MobileConfigUnsafeContext).Arc(36320841911777301L)
                7, 8, 9 ->
                    (MobileConfigs.getForSession(session) as MobileConfigUnsafeContext).Arc(36320841910269955L) ||
                        (MobileConfigs.getForSession(session) as MobileConfigUnsafeContext).Arc(36320841910990858L)
                10 -> (MobileConfigs.getForSession(session) as MobileConfigUnsafeContext).Arc(36320841910925321L)
                11 -> (MobileConfigs.getForSession(session) as MobileConfigUnsafeContext).Arc(36320841911318542L)
                12 -> (MobileConfigs.getForSession(session) as MobileConfigUnsafeContext).Arc(36320841911187468L)
                // Ordinal 13 has no flag and is always enabled. Any ordinal not listed in the
                // when, such as 3, 4 or 14, uses the else flag.
                13 -> true
                15 -> (MobileConfigs.getForSession(session) as MobileConfigUnsafeContext).Arc(36320841910794247L)
                16 -> (MobileConfigs.getForSession(session) as MobileConfigUnsafeContext).Arc(36320841910728710L)
                18 -> (MobileConfigs.getForSession(session) as MobileConfigUnsafeContext).Arc(36320841911253005L)
                else -> (MobileConfigs.getForSession(session) as MobileConfigUnsafeContext).Arc(36320841910597636L)
            }
            if (surfaceEnabled) {
                shouldPrefetch = true
                // Observing needs both flags in addition to the surface flag. If either flag is
                // off, the repository's own observe() holder is used instead.
                shouldObserve =
                    (MobileConfigs.getForSession(session) as MobileConfigUnsafeContext).Arc(36320841911646227L) &&
                        (MobileConfigs.getForSession(session) as MobileConfigUnsafeContext).Arc(36320841911711764L)
            } else {
                shouldPrefetch = false
                shouldObserve = false
            }
        } else {
            shouldPrefetch = false
            shouldObserve = false
        }
        observePrefetch = shouldObserve
        // Built lazily from the feed type, the seed media id and the shared-info fetcher. The same
        // key indexes prefetchStates and prefetchMetadata below and in clearPrefetchedThreads().
        prefetchKey = SyncLazy(null, PrefetchKeyFactory(eventBusSharedInfoFetcher, feedType, this, seedMediaIgid, 4))

        val observedState: StateHolder?
        if (shouldPrefetch) {
            // Reading the lazy value here creates the key only when prefetching is on. When
            // observing, the key is asserted non-null.
            val key = prefetchKey.value as PrefetchKey?
            if (shouldObserve) {
                // subscribe an observer to the prefetch and report its state at SERP open
                val coroutineScope = scope
                val observedKey = key!!
                // Private holder that starts idle. onStateChange writes observer states into it,
                // and threadsFlow and loadingFlow combine it.
                observedState = StateFlows.create(PrefetchIdle.INSTANCE)
                val observer = PrefetchObserver()
                observer.resolver = PrefetchCallback(mediaPrefetchRepository, 46)
                observer.scope = coroutineScope
                observer.config = ObserverConfig.INSTANCE
                observer.clock = TimestampProvider(14)
                // The same holder is assigned to both state and publicState, so the two always
                // show the same value.
                val observerState = StateFlows.create(ObserverIdle.INSTANCE)
                observer.state = observerState
                observer.publicState = observerState
                observer.generation = AtomicLong(0L)
                // Forwards every state the observer produces into observedState.
                val onStateChange = PrefetchCallback(observedState, 47)
                // A newly built observer has no key, so this branch runs, no cancel happens and
                // the generation moves from 0 to 1. The generation is passed to the launched block
                // with the key.
                if (observer.key != observedKey) {
                    if (observer.key != null) {
                        observer.cancel("replaced")
                    }
                    val generation = observer.generation.incrementAndGet()
                    observer.key = observedKey
                    // The subscription time comes from the observer's clock before the prefetch
                    // state is resolved.
                    observer.subscribedAtMs = observer.clock.invoke() as Long?
                    val source = observer.resolver.invoke(observedKey) as ReadableState?
                    val snapshot = ObserverStates.snapshot(if (source != null) source.value as PrefetchState? else null)
                    // The snapshot turns the resolved repository state into an observer state. A
                    // missing source becomes a snapshot of null.
                    val state = snapshot.state
                    // The first state is set directly so the report and onStateChange below see it
                    // before the collecting coroutine starts.
                    observer.state.setValue(state)
                    try {
                        val threadCount = ObserverStates.threadCount(state)
                        val terminalReason = snapshot.terminalReason
                        // Reports the state, the thread count and, when there is one, the terminal
                        // reason at the moment of subscribing.
                        val builder = QplProvider.get()
                            .markEventBuilder(754129057, "threads_serp_prefetch_observer_subscribed_at_serp_open")
                            .annotate("observer_state_at_subscribe", state.stateName())
                            .annotate("observer_thread_count", threadCount)
                        if (terminalReason != null) {
                            builder.annotate("observer_terminal_reason", terminalReason)
                        }
                        // Any error from building or sending the report is swallowed, while
                        // CancellationException is rethrown so coroutine cancellation still
                        // propagates.
                        builder.report()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                    }
                    // Seeds observedState with the first state. It uses the same rule: errors are
                    // swallowed and cancellation is rethrown.
                    try {
                        onStateChange.invoke(state)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                    }
                    // A collecting job is launched only when the repository has a state for the
                    // key. Without one, observedState keeps the first snapshot.
                    if (source != null) {
                        observer.job = Launcher.launch(
                            EmptyContext.INSTANCE,
                            PrefetchObserveBlock(snapshot, observer, null, onStateChange, source, generation),
                            observer.scope,
                        )
                    }
                } else {
                    try {
                        onStateChange.invoke(observer.state.value)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                    }
                }
                // Registers a completion callback on the repository scope's job, if the scope has
                // one, so the observer is handled when the scope ends.
                val job = coroutineScope.scopeContext().find(JobHandle.KEY) as JobHandle?
                job?.onCompletion(PrefetchCallback(observer, 48))
            } else {
                observedState = mediaPrefetchRepository.observe(key)
            }
        } else {
            observedState = null
        }
        // Null whenever prefetching is off. Every later prefetch-dependent branch checks this
        // value.
        prefetchState = observedState

        var prefetchedThreadIds: String? = null
        val stateHolder = prefetchState
        if (stateHolder != null) {
            // Only a loaded state contributes ids. Idle and loading states leave
            // prefetchedThreadIds null, so the paging source gets no exclusion list.
            when (val state = stateHolder.value as PrefetchState) {
                is PrefetchLoaded -> {
                    val ids = ArrayList<String>()
                    for (item in state.threads as List<ThreadListItem>) {
                        ids.addAll(postIds(item))
                    }
                    // Joins the ids without quotes. For example, ids a and b give "[a,b]", a
                    // single id x gives "[x]", and an empty list leaves the value null rather than
                    // "[]".
                    if (ids.isNotEmpty()) {
                        val joined = StringBuilder()
                        val size = ids.size
                        ids.forEachIndexed { index, id ->
                            joined.append(id)
                            if (index < size - 1) {
                                joined.append(",")
                            }
                        }
                        prefetchedThreadIds = "[$joined]"
                    }
                }
                is PrefetchIdle, is PrefetchLoading -> Unit
            }
        }
        // Read a second time, separately from the when above, to count excluded media ids.
        val currentState = if (stateHolder == null) null else stateHolder.value as PrefetchState?

        var excludedCount = 0
        if (currentState is PrefetchLoaded) {
            for (item in currentState.threads as List<ThreadListItem>) {
                for (threadItem in item.thread.items as List<ThreadItem>) {
                    // Counts every post across all loaded threads whose normalized id is
                    // non-empty. For example, two threads with 3 and 2 such posts give 5.
                    if (MediaIdUtil.normalize(threadItem.post.id).length > 0) {
                        excludedCount++
                    }
                }
            }
        }

        val logContextEnabled =
            (MobileConfigs.getForUser(session, false) as MobileConfigUnsafeContext).Arc(36332515631461094L)
        val snapshotState: PrefetchState?
        val snapshotMetadata: PrefetchMetadata?
        if (shouldPrefetch) {
            // The snapshot reads the repository's maps directly, not prefetchState. On the
            // observer path it can therefore reflect the repository entry rather than the private
            // holder.
            val stateKey = prefetchKey.value
            val state = mediaPrefetchRepository.prefetchStates[stateKey] as StateHolder?
            snapshotState = if (state != null) state.value as PrefetchState? else null
            val metadataKey = prefetchKey.value
            snapshotMetadata = mediaPrefetchRepository.prefetchMetadata[metadataKey] as PrefetchMetadata?
        } else {
            snapshotState = null
            snapshotMetadata = null
        }
        val surface = feedType.surface.value
        // The pinned ids are attached to the log only when the log-context flag is on.
        val logContext = if (logContextEnabled) PrefetchLogContext(pinnedPostIgids, pinnedTrendFbid) else null
        prefetchSnapshot = PrefetchSnapshot(
            logContext,
            snapshotMetadata,
            snapshotState,
            surface,
            excludedCount,
            currentTimeMillis,
            shouldPrefetch,
            logContextEnabled,
        )

        // Reported once per construction, whether or not prefetching is enabled.
        val builder = QplProvider.get().markEventBuilder(754129057, "threads_serp_prefetch_state_at_serp_open")
        builder.annotate("prefetch_enabled", prefetchSnapshot.prefetchEnabled)
        val snapshotSurface = prefetchSnapshot.searchSurface
        if (snapshotSurface != null) {
            builder.annotate("prefetch_search_surface", snapshotSurface)
        }
        // A snapshot with no state is logged as "missing". Otherwise the description comes from
        // PrefetchSnapshot.describeState.
        val openState = prefetchSnapshot.state
        builder.annotate(
            "prefetch_state_at_serp_open",
            if (openState == null) "missing" else PrefetchSnapshot.describeState(prefetchSnapshot),
        )
        // Uses the loaded thread count when a loaded state exists, otherwise the metadata count,
        // otherwise 0.
        val threadCount = if (openState is PrefetchLoaded) {
            openState.threads.size
        } else {
            val metadata = prefetchSnapshot.metadata
            if (metadata != null) metadata.threadCount else 0
        }
        builder.annotate("prefetch_thread_count", threadCount)
        val loadedState = if (openState is PrefetchLoaded) openState else null
        // Only a loaded state can count as expired. For example, expiresAtMs 1000 with openedAtMs
        // 1000 counts as expired because the comparison is less-or-equal.
        builder.annotate("prefetch_expired", loadedState != null && loadedState.expiresAtMs <= prefetchSnapshot.openedAtMs)
        builder.annotate("prefetch_excluded_media_ids_count", prefetchSnapshot.excludedMediaIdsCount)
        val metadata = prefetchSnapshot.metadata
        if (metadata != null) {
            val completedAtMs = metadata.completedAtMs
            // Falls back to the request time when no completion time is recorded.
            val finishedAtMs = if (completedAtMs != null) completedAtMs.toLong() else metadata.requestedAtMs
            val ageMs = prefetchSnapshot.openedAtMs - finishedAtMs
            // Negative ages are clamped. For example, opened at 10000 and completed at 9400 gives
            // 600, while completed at 10200 gives 0 rather than -200.
            builder.annotate("prefetch_age_ms", if (ageMs < 0L) 0L else ageMs)
            builder.annotate(StringTable.get(910), metadata.statusDetail)
            builder.annotate(StringTable.get(911), metadata.resultDetail)
            val extraDurationMs = metadata.extraDurationMs
            if (extraDurationMs != null) {
                builder.annotate(StringTable.get(909), extraDurationMs.toLong())
            }
        }
        // The log context adds its own annotations only when it exists, that is, when the flag is
        // on.
        prefetchSnapshot.logContext?.annotate(builder)
        builder.report()

        var sessionCache: SerpSessionCache? = null
        // The session cache uses the same metaai and seen-ids exclusions as prefetching. It also
        // needs one of the listed ordinals and a user-level flag; otherwise it stays null.
        if (!isMetaAi && seenThreadIdsArg.isEmpty()) {
            when (feedType.ordinal) {
                1, 2, 3, 4, 5, 6, 13, 14, 22, 23 ->
                    if ((MobileConfigs.getForUser(session, false) as MobileConfigUnsafeContext).Arc(36327842707430825L)) {
                        sessionCache = session.getScopedLazy(
                            SerpSessionCache::class.java,
                            ScopedFactory(session, 6),
                        ).value as SerpSessionCache
                    }
            }
        }

        // Receives the masked arguments and the joined prefetched ids. The paging source also
        // supplies the paging, error, header, tag, empty, banner and suggestion states used below.
        pagingSource = SerpFeedPagingSource(
            repositoryScope,
            powerSearchInfo,
            initialFeedParams,
            feedType,
            sessionCache,
            session,
            entryPoint,
            seedMediaIgid,
            query,
            entryPointId,
            prefetchedThreadIds,
            pinnedTrendFbid,
            pinnedPostIgids,
            trendFbid,
            searchSessionIdArg,
            seenThreadIdsArg,
            eventBusSharedInfoFetcher,
            isRecent,
            taggedPostsOnly,
            isPullToRefresh,
            endOfResultsArg,
        )
        pager = BcnPager(pagingSource)
        threadItems = pager.items
        events = EventChannels.create()
        pagingState = pagingSource.pagingState
        errorState = pagingSource.errorState
        headerState = pagingSource.headerState
        tagDictState = pagingSource.tagDictState
        emptyState = pagingSource.emptyState
        // Gets the masked prefetchEnabled and endOfResults values, not the raw arguments.
        feedContext = SyncLazy(null, FeedContextProvider(this, query, prefetchEnabledArg, taggedPostsOnly, endOfResultsArg))
        pinnedMediaId = SyncLazy(null, ScopedFactory(this, 5))
        // With prefetching, pager items are combined with the prefetch state so that prefetched
        // threads can appear. Without it, the items are only transformed.
        threadsFlow = if (prefetchState != null) {
            FlowCombiner.combine(PrefetchCombineBlock(this, null, 1), threadItems, prefetchState)
        } else {
            TransformedFlow(RepositorySuspendBlock(this, null, 13), threadItems, 12)
        }
        val pagerLoadingFlow = pager.loadingFlow
        // With prefetching, the loading flag combines pager loading with the prefetch state;
        // otherwise pager loading is used as is.
        loadingFlow = if (prefetchState != null) {
            FlowCombiner.combine(PrefetchMergeBlock(3, null), pagerLoadingFlow, prefetchState)
        } else {
            pagerLoadingFlow
        }
        loadingStateFlow = TransformedFlow(RepositorySuspendBlock(this, null, 12), loadingFlow, 12)
        // Thread items are mapped, filtered by a repository lambda and de-duplicated in the
        // session scope. The result is the first source of the local-post merge.
        val mergedThreads = ScopedFlowMap.map(SessionScope.get(session), FeedItemMapper(2), ThreadMergeBlock(0, this, threadsFlow))
        val filteredThreads = ScopedFlowFilter.filter(SessionScope.get(session), RepositoryLambda(this, 20), mergedThreads)
        val threadsScope = SessionScope.get(session)
        val threadsBlock = RepositoryLambda(this, 21)
        filteredThreadsFlow = FlowFilters.distinct(
            FlowSources.create(ScopedFlowBlock(threadsBlock, null, filteredThreads, threadsScope, 7)),
        )
        localPosts = emptyList()
        insertedIds = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())
        seenLocalIds = StateFlows.create(emptySet<String>())

        // local posts matching the followed tag are appended to the feed
        val mergeLocalPosts: suspend (
            List<ThreadListItem>,
            Iterable<MediaModel>,
            Collection<MediaModel>,
            TextAppTagDictImpl?,
            Set<String>,
        ) -> List<ThreadListItem> = merge@{ threads, pendingPosts, recentPosts, latestTagDict, seenIds ->
            val info = powerSearchInfo
            // A power search with active filters never gets local posts. Returning early also
            // leaves localPosts as it was.
            if (info != null && !PowerSearchInfos.isUnfiltered(info)) {
                return@merge threads
            }
            // A followed tag from the latest emission replaces the remembered one. A non-followed
            // or missing tag falls back to the remembered one.
            var currentTag = latestTagDict
            if (currentTag != null && currentTag.isFollowing == true) {
                tagDict = currentTag
            } else {
                currentTag = tagDict
            }
            val tag = currentTag
            // With no followed tag, localPosts is emptied so markLocalPostsSeen() has nothing to
            // mark.
            if (tag == null || tag.isFollowing != true) {
                localPosts = emptyList()
                return@merge threads
            }
            // Normalized ids of every post already in the feed. They are used to skip local
            // replies whose root is shown.
            val feedPostIds = threads
                .flatMap { it.thread.items as List<ThreadItem> }
                .map { MediaIdUtil.normalize(it.post.id) }
                .toSet()
            // Pending and recent posts are re-added fresh below. Earlier copies with the same pk
            // are therefore dropped from keptPosts so the fresh copy wins.
            val freshPks = (pendingPosts + recentPosts).map { it.pk }.toSet()
            val keptPosts = localPosts.filter { post ->
                if (freshPks.contains(post.pk)) {
                    false
                } else {
                    val replyInfo = post.threadItems.firstOrNull()?.replyInfo
                    // A kept post survives if it is not a reply, or if it is a reply whose root is
                    // not yet in the feed.
                    replyInfo == null || !feedPostIds.contains(MediaIdUtil.normalize(replyInfo.rootPost.mediaId))
                }
            }
            // Kept posts come first in distinctBy, but fresh pks were already removed from them,
            // so duplicates can only come from pending and recent posts. In that case the pending
            // copy is kept.
            val matchingPosts = (keptPosts + (pendingPosts + recentPosts))
                .distinctBy { it.pk }
                .filter { matchesTag(it, tag) }
            // Stored before the flag check, so markLocalPostsSeen() works from the matched set
            // even when insertion is off.
            localPosts = matchingPosts
            if (matchingPosts.isEmpty() ||
                !(MobileConfigs.getForUser(session, false) as MobileConfigUnsafeContext).Arc(36327765397757297L)
            ) {
                return@merge threads
            }
            // The per-root insertion cap read from config. A value of 0 or less means no cap in
            // shouldInsertLocalPost.
            val limit = (MobileConfigs.getForUser(session, false) as MobileConfigUnsafeContext)
                .Bpe(36609240374582586L).toInt()
            val inserted = ArrayList<ThreadListItem>()
            // Posts that are not replies are always inserted. Replies are skipped if their root is
            // already in the feed or the cap check rejects them.
            for (post in matchingPosts) {
                val first = post.threadItems.firstOrNull()
                if (first != null) {
                    val replyInfo = first.replyInfo
                    if (replyInfo != null) {
                        val rootId = MediaIdUtil.normalize(replyInfo.rootPost.mediaId)
                        // shouldInsertLocalPost is evaluated only when the root is not in the
                        // feed, so a skipped post does not use up a slot.
                        if (rootId != null &&
                            (feedPostIds.contains(rootId) || !shouldInsertLocalPost(this, rootId, seenIds, limit))
                        ) {
                            continue
                        }
                    }
                }
                // Each accepted post becomes its own thread item with the default item type.
                val thread = ThreadFactory.INSTANCE.fromMedia(session, post, false)
                inserted.add(ThreadListItem(thread, FeedItemTypes.DEFAULT, null, null))
            }
            // Inserted posts go after every feed thread, never between them.
            if (inserted.isNotEmpty()) threads + inserted else threads
        }
        // Any change in feed threads, pending media, recent posts, the tag dictionary or the seen
        // roots re-runs mergeLocalPosts.
        val combined = CombinedFlow(
            1,
            mergeLocalPosts,
            arrayOf<DataFlow>(
                filteredThreadsFlow,
                PendingMediaStore.get(session).pendingFlow,
                RecentPostStore.get(session).recentFlow,
                tagDictState,
                seenLocalIds,
            ),
        )
        // Bursts of source changes are debounced with DelayProvider(125), and identical results
        // are dropped before mapping.
        val debounced = FlowFilters.distinct(FlowSources.create(DebouncedFlowBlock(combined, null, DelayProvider(125), 7)))
        serpFeed = ScopedFlowMap.map(SessionScope.get(session), FeedMapper(25), debounced)
        val bannerSource = pagingSource.bannerState
        // The banner state is filtered, then transformed by a repository block.
        val filteredBanner = ScopedFlowFilter.filter(SessionScope.get(session), StateFilter(10), bannerSource)
        bannerFlow = TransformedFlow(RepositorySuspendBlock(this, null, 14), filteredBanner, 12)
    }

    /**
     * Empties the threads of a loaded prefetch while keeping its expiry. Idle and loading states
     * are left unchanged.
     */
    private fun clearPrefetchedThreads() {
        // When observing, prefetchState only mirrors the observer, so the repository entry for the
        // key is the one emptied.
        if (observePrefetch) {
            val repository = mediaPrefetchRepository
            val key = prefetchKey.value!!
            // The compare-and-set loop runs under repository.lock and retries if another writer
            // changes the value between the read and the set.
            synchronized(repository.lock) {
                val state = repository.prefetchStates[key] as StateHolder?
                if (state != null) {
                    var expected: Any?
                    var updated: PrefetchState
                    do {
                        expected = state.value
                        updated = expected as PrefetchState
                        if (updated is PrefetchLoaded) {
                            updated = PrefetchLoaded(emptyList(), updated.expiresAtMs)
                        }
                    } while (!state.compareAndSet(expected, updated))
                }
            }
        } else {
            // On this path the held state is updated directly. The expiry comes from the value
            // read before the loop.
            val state = prefetchState
            val value = if (state != null) state.value as PrefetchState? else null
            if (state != null && value is PrefetchLoaded) {
                var expected: Any?
                do {
                    expected = state.value
                } while (!state.compareAndSet(expected, PrefetchLoaded(emptyList(), value.expiresAtMs)))
            }
        }
    }

    /**
     * Collects the normalized root ids of local replies and adds them to seenLocalIds. Posts that
     * are not replies contribute nothing.
     */
    private fun markLocalPostsSeen() {
        val rootIds = ArrayList<String>()
        for (post in localPosts) {
            val first = post.threadItems.firstOrNull()
            if (first != null) {
                val replyInfo = first.replyInfo
                if (replyInfo != null) {
                    val rootId = MediaIdUtil.normalize(replyInfo.rootPost.mediaId)
                    if (rootId != null) {
                        rootIds.add(rootId)
                    }
                }
            }
        }
        // An empty list causes no write, so the combined flow is not re-triggered for nothing.
        if (rootIds.isNotEmpty()) {
            val seen = seenLocalIds
            var expected: Any?
            do {
                // Retries until the union of the new roots and the current set is stored without
                // an overlapping write.
                expected = seen.value
            } while (!seen.compareAndSet(expected, SetUnion.of(rootIds, expected as Set<*>)))
        }
    }

    /**
     * Returns the position of a post in the pager's posts flattened across threads. For example,
     * with threads of 3 and 2 posts, a match at index 1 of the second thread gives 4.
     */
    fun indexOfThread(id: String): Int {
        var offset = 0
        for (item in pager.items.value as List<ThreadListItem>) {
            val posts = item.thread.items as List<ThreadItem>
            // A post matches on either its id or its mediaPk.
            val index = posts.indexOfFirst { id == it.post.id || id == it.post.mediaPk() }
            if (index >= 0) {
                return offset + index
            }
            // The offset grows by each thread's full post count, including posts that do not
            // match.
            offset += posts.size
        }
        val pinned = pinnedMediaId
        // When the id is not in the pager but normalizes to the pinned media id, it is reported at
        // position 0. Any other id gives -1.
        if (pinned.value != null && MediaIdUtil.normalize(id) == pinned.value) {
            return 0
        }
        return -1
    }

    /**
     * Removes one user from the suggestion card state, then tells SuggestedUsersRepository.
     */
    suspend fun removeSuggestedUser(user: UserModel) {
        val aysfState = pagingSource.aysfState
        var expected: Any?
        var updated: TextAppAYSFImpl?
        do {
            // If the state is null, null is written back, and removeUser still runs.
            expected = aysfState.value
            val current = expected as TextAppAYSFImpl?
            if (current != null) {
                val suggestions = current.suggestions
                // Drops every suggestion whose userId equals the user's id.
                val remaining = suggestions.suggestionList().filter { (it as SuggestedUserItem).userId() != user.id }
                val builder = suggestions.toBuilder()
                builder.suggestions = remaining
                // All fields other than the suggestion list are copied from the current card.
                updated = TextAppAYSFImpl(
                    current.header,
                    current.footer,
                    AysfItemsMerger.merge(suggestions, builder.build()),
                    current.id,
                    current.title,
                    current.subtitle,
                    current.seeAllLabel,
                    current.trackingToken,
                    current.maxCount,
                )
            } else {
                updated = null
            }
        } while (!aysfState.compareAndSet(expected, updated))
        // Runs only after the compare-and-set succeeded.
        suggestedUsersRepository.removeUser(user, null, null)
    }

    /**
     * Updates the paging source's query and refreshes the pager. When isRefresh is true, it also
     * empties prefetched threads and may mark local posts as seen.
     */
    suspend fun search(query: String, isRefresh: Boolean) {
        // A new query clears the session id, boost ids and banner. They are not restored later.
        if (query != initialQuery) {
            serpSessionId = null
            boostTrendFbids = null
            banner = false
        }
        pagingSource.updateQuery(query, serpSessionId, boostTrendFbids, banner)
        val pager = pager
        // The generation is recorded before refresh so the check below can tell whether the
        // refresh replaced the paged data.
        val generation = pager.generation
        // The second argument can be true only when isRefresh is true and the flag is on.
        pager.refresh(
            isRefresh,
            isRefresh && (MobileConfigs.getForUser(session, false) as MobileConfigUnsafeContext).Arc(36319695153934849L),
        )
        if (isRefresh) {
            // Prefetched threads are emptied on every refresh, whether or not the generation
            // changed.
            clearPrefetchedThreads()
            // Local posts are marked seen only when the pager generation actually moved during
            // refresh().
            if (this.pager.generation != generation) {
                markLocalPostsSeen()
            }
        }
    }

    override fun pagingStateFlow(): ReadableState = pagingState

    /**
     * Returns the paging source's current session id, not the serpSessionId field.
     */
    override fun currentSessionId(): String? = pagingSource.sessionId

    companion object {
        @NeverInline
        fun firstPostId(item: ThreadListItem): String? {
            // Returns the normalized id of a thread's first post. It returns null when the thread
            // is empty, the id is null or normalization gives null or an empty string.
            val first = item.thread.items.firstOrNull() as ThreadItem?
            if (first != null) {
                val id = first.post.id
                if (id != null) {
                    val normalized = MediaIdUtil.normalize(id)
                    if (normalized != null && normalized.length > 0) {
                        return normalized
                    }
                }
            }
            return null
        }

        /**
         * Returns normalized ids of all posts in a thread, in order, skipping empty ones. init
         * uses it to build prefetchedThreadIds.
         */
        fun postIds(item: ThreadListItem): ArrayList<String> {
            val ids = ArrayList<String>()
            for (threadItem in item.thread.items as List<ThreadItem>) {
                val id = MediaIdUtil.normalize(threadItem.post.id)
                if (id.length > 0) {
                    ids.add(id)
                }
            }
            return ids
        }

        /**
         * Sends one mutation with the community id as the only variable. It returns true only when
         * the response payload is present and its B0I check passes.
         */
        suspend fun clearCommunityActivityBadges(session: UserSession, communityId: String): Boolean {
            val params = GraphQLParams()
            val extraParams = GraphQLParams()
            // The variable name comes from the string table. The extra variables map is sent
            // empty.
            params.putString(StringTable.get(296), communityId)
            val client = GraphQLClients.forApp("threads-android")
            val variables = params.params.asTreeMap()
            val extraVariables = extraParams.params.asTreeMap()
            val result = GraphQLExecutor.execute(
                GraphQLRequests.create(
                    client,
                    "ClearCommunityActivityBadgesMutation",
                    "clear_community_activity_badges",
                    ArrayList(),
                    variables,
                    extraVariables,
                    ClearBadgesParser.INSTANCE,
                ),
                session,
            )
            // Failures return false without logging, unlike markCommunityCelebrationSeen.
            return when (result) {
                is GraphQLSuccess -> {
                    val model = (result.value as GraphQLResponse).data as GraphQLModel?
                    if (model != null) {
                        val innerData = model.innerData
                        val modelClass = model.javaClass
                        // A NullModel.INSTANCE result is treated as null. When BTN gives nothing,
                        // the C4R value is wrapped in ClearBadgesPayload and passed to EP8 with
                        // the model class and the same key.
                        var payload: Any? = innerData.BTN(-135737192, modelClass)
                        if (payload != null) {
                            if (payload === NullModel.INSTANCE) {
                                payload = null
                            }
                        } else {
                            val data = innerData.C4R(-135737192)
                            val wrapped = if (data != null) ClearBadgesPayload(data) else null
                            payload = wrapped
                            innerData.EP8(modelClass, wrapped, -135737192)
                        }
                        // A missing response model or payload gives false.
                        val typed = payload as GraphQLModel?
                        typed != null && typed.innerData.B0I(-1867169789)
                    } else {
                        false
                    }
                }
                is GraphQLFailure -> false
            }
        }

        /**
         * Sends one mutation with the community id and the dismissed flag. Success is decided the
         * same way as in clearCommunityActivityBadges, using a different key and
         * CelebrationSeenPayload.
         */
        suspend fun markCommunityCelebrationSeen(session: UserSession, communityId: String, dismissed: Boolean): Boolean {
            val params = GraphQLParams()
            val extraParams = GraphQLParams()
            params.putString(StringTable.get(42), communityId)
            // The dismissed variable is sent under a literal name, while the id name comes from
            // the string table.
            params.putBoolean("dismissed", dismissed)
            val client = GraphQLClients.forApp("threads-android")
            val variables = params.params.asTreeMap()
            val extraVariables = extraParams.params.asTreeMap()
            val result = GraphQLExecutor.execute(
                GraphQLRequests.create(
                    client,
                    "MarkCommunityCelebrationSeenMutation",
                    "mark_community_celebration_seen",
                    ArrayList(),
                    variables,
                    extraVariables,
                    CelebrationSeenParser.INSTANCE,
                ),
                session,
            )
            return when (result) {
                is GraphQLSuccess -> {
                    val model = (result.value as GraphQLResponse).data as GraphQLModel?
                    if (model != null) {
                        val innerData = model.innerData
                        val modelClass = model.javaClass
                        var payload: Any? = innerData.BTN(-1291822856, modelClass)
                        if (payload != null) {
                            if (payload === NullModel.INSTANCE) {
                                payload = null
                            }
                        } else {
                            val data = innerData.C4R(-1291822856)
                            val wrapped = if (data != null) CelebrationSeenPayload(data) else null
                            payload = wrapped
                            innerData.EP8(modelClass, wrapped, -1291822856)
                        }
                        val typed = payload as GraphQLModel?
                        typed != null && typed.innerData.B0I(-1867169789)
                    } else {
                        false
                    }
                }
                is GraphQLFailure -> {
                    // Logs the error's cause when it has one, otherwise the error itself, and then
                    // returns false.
                    val error = result.error
                    val cause = (error as GraphQLError).cause()
                    if (cause != null) {
                        Logger.error("SerpFeedRepository", "Failed to mark the community celebration seen", cause)
                    } else {
                        Logger.error("SerpFeedRepository", "Failed to mark the community celebration seen: $error")
                    }
                    false
                }
            }
        }

        /**
         * Decides whether a local reply to root id may be inserted. A true result from the cap
         * check records the insertion as a side effect.
         */
        @JvmStatic
        fun shouldInsertLocalPost(repository: SerpFeedRepository, id: String, seenIds: Set<String>, limit: Int): Boolean {
            // Roots already marked seen are always rejected.
            if (!seenIds.contains(id)) {
                val inserted = repository.insertedIds
                // A root already inserted by this instance is accepted again without touching the
                // cap. Emissions after the first therefore keep the same post in place.
                if (!inserted.contains(id)) {
                    val store = RecentPostStore.get(repository.session)
                    // For example, with a cap of 3, a stored count of 3 rejects the post, while a
                    // stored count of 2 is raised to 3 and the post is accepted.
                    if (limit > 0) {
                        val insertCount = store.insertCounts[MediaIdUtil.normalize(id)] as Number?
                        if (insertCount != null && insertCount.toInt() >= limit) {
                            return false
                        }
                    }
                    // Recorded before the count is raised, so this instance never counts the same
                    // root twice.
                    inserted.add(id)
                    if (limit > 0) {
                        // The stored count is shared through RecentPostStore across instances in
                        // the session and starts at 1 for a new root.
                        store.insertCounts.merge(MediaIdUtil.normalize(id), 1, IntSum.INSTANCE)
                    }
                }
                return true
            }
            return false
        }

        /**
         * Returns true only for a threads post with no linked media whose first item's tag matches
         * the dictionary, by id or else by name.
         */
        @JvmStatic
        fun matchesTag(media: MediaModel, tagDict: TextAppTagDictImpl): Boolean {
            if (media.isThreadsPost() && media.barcelonaParams.linkedMedia == null) {
                val first = media.threadItems.firstOrNull()
                if (first != null) {
                    val params = first.barcelonaParams
                    val tagInfo = params.tagInfo
                    // The tag info's id takes precedence over the parameter's tag id.
                    val tagId = if (tagInfo != null) tagInfo.tagId else params.tagId
                    if (!IdMatcher.INSTANCE.matches(tagId, tagDict.id)) {
                        // Without tag info there is no name to fall back on, so an id mismatch is
                        // final.
                        if (tagInfo == null) {
                            return false
                        }
                        val tagName = tagInfo.tagName
                        // A name match is accepted only on exact equality. For example, a post
                        // with tag name "cats" and a different id still matches a dictionary named
                        // "cats".
                        if (tagName == null || tagName != tagDict.name) {
                            return false
                        }
                    }
                    return true
                }
            }
            // Also reached when the post has no thread items.
            return false
        }
    }
}
