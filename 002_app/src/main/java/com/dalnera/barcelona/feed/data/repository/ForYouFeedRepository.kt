/*
 * Builds and holds the For You feed's lazily created FeedState and coordinates a prefetch slot
 * shared across coroutines. fetchFeedForPrefetch works in three phases on that slot: under its
 * lock it decides to skip, reuse or start a request, then fetches without holding the lock, then
 * installs the result only if the slot still holds the same in-flight request id. The other
 * methods reach the feed index, cache operations and refresh coordinator through stateOf, which
 * creates the state on first use. isRefreshReady, kickRefresh and close check isInitialized first
 * so they never force that creation. close unregisters the session entry and then, in a finally
 * block, cancels state jobs and closes the base repository.
 */
package com.dalnera.barcelona.feed.data.repository

import X.BaseRepository
import X.CacheMode
import X.CachePolicy
import X.CacheReloadTask
import X.CachedItem
import X.CallbackHolder
import X.ChunkResult
import X.CommitResult
import X.ContextSupport
import X.CoroutineScopeHolder
import X.CoroutineUtils3
import X.DefaultStateSource
import X.FeedCollector
import X.FeedComponent
import X.FeedEvent
import X.FeedKey
import X.FeedOrigin
import X.FeedState
import X.FeedType
import X.FetchCallbacks
import X.IdleState
import X.InFlightMarker
import X.InFlightState
import X.IntConstants
import X.LandingEvent
import X.LaunchMode
import X.LazyBuilder
import X.LazyValue
import X.LazyValue2
import X.PrefetchSlot
import X.PrefsProvider
import X.ReadyState
import X.RefreshCallback
import X.RefreshReason
import X.RequestToken
import X.ReusedReady
import X.ScopeLauncher
import X.ScopedFactory
import X.SessionComponent
import X.SessionRegistration
import X.SessionRegistry
import X.StateInitializer
import X.StatusEvent
import X.TaskDispatcher
import X.UnexpectedResultException
import X.ValueRef
import com.dalnera.barcelona.feed.data.cache.BarcelonaFeedCacheHandler
import com.dalnera.common.session.UserSession
import dalvik.annotation.optimization.NeverInline
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext

/** Repository that handles data-layer operations: fetching, caching, preloading, and pagination. */
class ForYouFeedRepository(
    session: UserSession,
    feedDataSourceLazy: LazyValue<*>,
    sessionComponentLazy: LazyValue<*>,
    feedStateLazy: LazyValue<*>,
    prefetchStateLazy: LazyValue<*>,
    cacheHandleLazy: LazyValue<*>,
    sessionIdProvider: () -> String,
    callback: (Any?) -> Unit,
    scope: CoroutineScopeHolder,
) : BaseRepository(scope, "barcelona_for_you_feed") {

    val sessionIdProvider = sessionIdProvider
    val sessionComponentLazy = sessionComponentLazy
    val callbackHolder = CallbackHolder().apply { this.callback = callback }
    val eventSink = TaskDispatcher.create(DefaultStateSource)
    val feedDataSourceLazy = feedDataSourceLazy
    val feedStateLazy = feedStateLazy
    val prefetchStateLazy = prefetchStateLazy
    val cacheHandleLazy = cacheHandleLazy

    /**
     * Reading value, which stateOf does, builds the FeedState from the cache handle, prefetch
     * state, session and session component. isInitialized lets callers check for it without
     * creating it.
     */
    val lazyState: LazyValue<*> = LazyValue2(
        null,
        LazyBuilder(26, StateInitializer(1, cacheHandleLazy, prefetchStateLazy, session, sessionComponentLazy), this),
    )

    /**
     * Incremented only by transferToCache, and only when isInitialLoad is true.
     */
    val activeRequestCount = AtomicInteger()

    /**
     * Scans the feed index ids in order and returns the position of the first match, or -1. For
     * example, with ids [a, b, c], "c" gives 2.
     */
    @NeverInline
    fun indexOf(id: String): Int {
        var index = 0
        for (e in stateOf(this).feedIndex.entries.ids) {
            if (id == e) return index
            index += 1
        }
        return -1
    }

    /**
     * Fetches the cold start head load in the background and parks the result in the prefetch
     * slot without consuming it.
     *
     * Skips the network call when a request is already in flight, and reuses a Ready result only
     * while it is younger than both its own TTL and [maxReusableAgeMs].
     */
    suspend fun fetchFeedForPrefetch(dispatcher: TaskDispatcher, freshnessTtlMs: Long, maxReusableAgeMs: Long) {
        // The calling coroutine's job is captured here so it can be stored on the in-flight state
        // once this call owns the slot.
        val prefetchJob = ContextSupport.jobOf(coroutineContext)

        val slot = prefetchStateLazy.value as PrefetchSlot
        // The skip, reuse or start decision happens under the slot lock, so two concurrent callers
        // cannot both start a request. The block yields InFlightMarker, a ReusedReady or a
        // RequestToken.
        val request: Any = synchronized(slot) {
            val current = slot.state
            if (current is InFlightState) {
                slot.status = "skipped_in_flight"
                return@synchronized InFlightMarker
            }
            if (current is ReadyState) {
                // Worked example: clock 10000 and readyAtMs 7000 give an age of 3000. With ttlMs
                // 5000 and maxReusableAgeMs 4000 the result is reused. With maxReusableAgeMs 2000
                // the code falls through and starts a new request.
                val ageMs = (slot.clock.invoke() as Number).toLong() - current.readyAtMs
                if (ageMs < current.ttlMs && ageMs < maxReusableAgeMs) {
                    slot.status = "reused_ready"
                    val reused = ReusedReady()
                    reused.ageMs = ageMs
                    return@synchronized reused
                }
            } else if (current != IdleState) {
                // Any state other than InFlight, Ready or Idle is treated as unexpected and
                // throws.
                throw UnexpectedResultException(0)
            }
            // Idle, or Ready but too old: start a new request.
            val newRequestId = slot.sequence + 1L
            slot.sequence = newRequestId
            val startedAtMs = (slot.clock.invoke() as Number).toLong()
            val inFlight = InFlightState()
            inFlight.requestId = newRequestId
            inFlight.startedAtMs = startedAtMs
            // freshnessTtlMs travels on the in-flight state and becomes the Ready state's ttlMs
            // when the result is installed.
            inFlight.maxAgeMs = freshnessTtlMs
            slot.state = inFlight
            slot.status = "started"
            val token = RequestToken()
            token.requestId = newRequestId
            token
        }
        if (request is RequestToken) {
            val jobSlot = prefetchStateLazy.value as PrefetchSlot
            val tokenId = request.requestId
            // The slot is locked again because its state may have changed since the first block.
            // The job is attached only if this request still owns the slot.
            synchronized(jobSlot) {
                val current = jobSlot.state
                if (current is InFlightState && current.requestId == tokenId) {
                    current.job = prefetchJob
                }
            }
        } else {
            // On both skip paths only a status event is sent, and the method returns without a
            // network call.
            val logMessage = when {
                request == InFlightMarker -> "in_flight"
                request is ReusedReady -> "reusing_ready_prefetch, ageMs=${request.ageMs}"
                else -> throw UnexpectedResultException(0)
            }
            dispatcher.dispatch(StatusEvent(logMessage, 3))
            return
        }
        val requestId = request.requestId

        // A random UUID serves as the entry point passed to fetchFeed, as the status message and
        // as the result id.
        val entryPoint = UUID.randomUUID().toString()
        dispatcher.dispatch(StatusEvent(entryPoint, 4))

        val chunks = mutableListOf<CachedItem>()
        val errorRef = ValueRef(0)
        val feedComponent = feedStateLazy.value as FeedComponent
        val feedKey = FeedKey.COLD_START
        val sessionId = sessionIdProvider.invoke()
        val generatorRef = feedComponent.feedGenerator
        val secondaryCallbacks = FetchCallbacks(59)

        // collect suspends until the flow ends. FeedCollector appends chunks and records any error
        // in errorRef, which are read below.
        generatorRef.fetchFeed(
            FeedType.FOR_YOU,
            feedKey.refreshTracker,
            null,
            entryPoint,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            sessionId,
            null,
            null,
            null,
            "hot_bg_refresh_app_bg",
            null,
            FetchCallbacks(58),
            secondaryCallbacks,
            false,
            false,
            false,
            true,
            false,
        ).collect(FeedCollector(0, chunks, errorRef))

        val errorSummary = errorRef.value
        // The checks run in order: an error wins, then an empty result, then any cached chunk. For
        // example, three chunks with one from cache give "cached_response", so only fully fresh
        // network results can become Ready.
        val failureReason: String? = when {
            errorSummary != null -> "error"
            chunks.isEmpty() -> "no_chunks"
            chunks.any { it.isFromCache() } -> "cached_response"
            else -> null
        }

        if (failureReason == null) {
            val readySlot = prefetchStateLazy.value as PrefetchSlot
            val result = ChunkResult()
            result.id = entryPoint
            result.chunks = chunks
            val installed = synchronized(readySlot) {
                val current = readySlot.state
                if (current is InFlightState && current.requestId == requestId) {
                    val ready = ReadyState()
                    ready.result = result
                    // Age is measured from when the request started, not when it finished, so time
                    // spent fetching counts against the TTL.
                    ready.readyAtMs = current.startedAtMs
                    ready.ttlMs = current.maxAgeMs
                    readySlot.state = ready
                    readySlot.status = "ready"
                    true
                } else {
                    // If the slot no longer holds this request, the status is marked "dropped"
                    // only when this request still carries the latest sequence number. Otherwise a
                    // newer request's status is left untouched.
                    if (requestId == readySlot.sequence) {
                        readySlot.status = "dropped"
                    }
                    false
                }
            }
            // installed tells the dispatcher whether the chunks actually landed in the slot.
            dispatcher.dispatch(CommitResult(entryPoint, chunks, installed))
        } else {
            val failedSlot = prefetchStateLazy.value as PrefetchSlot
            synchronized(failedSlot) {
                val current = failedSlot.state
                // The slot returns to Idle only if this request still owns it, so the next call
                // can start a fresh request without disturbing a newer one.
                if (current is InFlightState && current.requestId == requestId) {
                    failedSlot.state = IdleState
                    failedSlot.status = "failed_$failureReason"
                }
            }
            dispatcher.dispatch(FeedEvent(3, chunks, errorSummary))
        }
    }

    /**
     * Stores directly transferred items in the feed cache and asks the refresh coordinator
     * for a refresh.
     */
    suspend fun transferToCache(feedKey: FeedKey, task: List<CachedItem>, isInitialLoad: Boolean) {
        // The landing event is dispatched before anything is stored.
        eventSink.dispatch(LandingEvent(11, task, feedKey))
        if (isInitialLoad) {
            // On an initial load, pending cache operations are flushed before the transferred
            // items are stored.
            stateOf(this).cacheOperations.flusher.flush()
            activeRequestCount.incrementAndGet()
        }
        stateOf(this).cacheOperations.store(FeedOrigin.DEFAULT, task)
        stateOf(this).refreshCoordinator.requestRefresh(
            feedKey,
            RefreshReason.UNKNOWN,
            null,
            "direct_transfer_landing",
            null,
            false,
            false,
        )
    }

    /** Returns true when the refresh coordinator reports success and still holds a pending payload. */
    suspend fun isRefreshReady(): Boolean {
        // Returns false without creating the feed state when it does not exist yet.
        if (!lazyState.isInitialized()) return false
        val coordinator = stateOf(this).refreshCoordinator
        val metadata = coordinator.awaitRefresh(RefreshCallback(this, 5))
        if (!metadata) return false
        val pendingSlot = stateOf(this).refreshCoordinator.pendingSlot
        // The pending payload is read under the slot's lock. A true metadata result alone is not
        // enough to report ready.
        val hasPending = synchronized(pendingSlot.lock) {
            pendingSlot.pending != null
        }
        return hasPending
    }

    /** Asks the refresh coordinator for a refresh; no-op if the feed state was never created. */
    fun kickRefresh() {
        if (lazyState.isInitialized()) {
            stateOf(this).refreshCoordinator.scheduleRefresh(IntConstants.REFRESH_REASON)
        }
    }

    /**
     * Reloads the feed cache and, once per cache handler, removes the persisted pagination keys.
     */
    fun clearPersistedPagination() {
        val cacheOperations = stateOf(this).cacheOperations
        val localDataSource = cacheOperations.localDataSource
        val onLoaded = cacheOperations.onLoaded
        val handler = localDataSource as BarcelonaFeedCacheHandler
        val cache = handler.cache
        val config = handler.config
        // Policy is null when the cache is disabled. Otherwise it uses the override's mode and
        // timestamp, or DEFAULT mode with the config clock's current time.
        val policy: CachePolicy? = if (!(config.isEnabled.invoke() as Boolean)) {
            null
        } else {
            val override = config.overrideRef.get()
            val mode: CacheMode
            val timestamp: Long
            if (override != null) {
                mode = override.mode
                timestamp = override.timestamp
            } else {
                mode = CacheMode.DEFAULT
                timestamp = (config.clock.invoke() as Number).toLong()
            }
            CachePolicy(mode, timestamp)
        }
        val cacheScope = cache.scope
        // The reload is launched asynchronously on the cache's scope. The preference cleanup below
        // does not wait for it.
        ScopeLauncher.launch(
            cache.contextProvider.invoke(),
            CacheReloadTask(cache, onLoaded, policy, null, 14),
            cacheScope,
            LaunchMode.DEFAULT,
        )
        // compareAndSet lets the preference check run at most once per handler. The flag stays set
        // even when neither key is present.
        if (handler.prefsCleared.compareAndSet(false, true)) {
            val prefs = PrefsProvider.get(handler.context).prefs
            if (prefs.contains("for_you_feed_persisted_pagination") ||
                prefs.contains("for_you_feed_persisted_prefetch_pagination")
            ) {
                val editor = prefs.edit()
                editor.remove("for_you_feed_persisted_pagination")
                editor.remove("for_you_feed_persisted_prefetch_pagination")
                // apply commits the removal asynchronously.
                editor.apply()
                return
            }
        }
    }

    /**
     * Updates the fetch params held by the feed index and bumps their version. The cursor is
     * stored as the committed one only when [shouldIncludeCache] is set.
     */
    fun updateFeedParams(
        pageCursor: String?,
        page: String?,
        sessionId: String?,
        entryPoint: String?,
        isRefresh: Boolean,
        shouldIncludeCache: Boolean,
        shouldCommit: Boolean,
    ) {
        val feedIndex = stateOf(this).feedIndex
        synchronized(feedIndex.lock) {
            // When a new cursor or page is supplied, the completion flag is cleared unless
            // keepCompletion says to keep it.
            if (!(feedIndex.keepCompletion.invoke() as Boolean) && (pageCursor != null || page != null)) {
                feedIndex.pageState.isComplete.set(false)
            }
            val params = feedIndex.params
            params.updatePageCursor(pageCursor)
            params.updatePage(page)
            params.updateSessionId(sessionId)
            params.updateEntryPoint(entryPoint)
            params.updateRefresh(isRefresh)
            params.updateCommit(shouldCommit)
            // When shouldIncludeCache is false, the committed cursor is cleared to null rather
            // than left at its old value.
            val committedCursor = if (shouldIncludeCache) pageCursor else null
            val paramsLock = params.lock
            synchronized(paramsLock) {
                params.committedCursor = committedCursor
            }
            // Each call raises the version by exactly one, for example from 4 to 5. The read and
            // write each take the params lock while the feed index lock is held.
            val version = synchronized(paramsLock) {
                params.version
            }
            synchronized(paramsLock) {
                params.version = version + 1L
            }
        }
    }

    /**
     * Returns true only for a Ready result younger than its TTL. For example, age 3000 with ttlMs
     * 5000 is fresh. Unlike fetchFeedForPrefetch, this check ignores any maximum reusable age.
     */
    fun isPrefetchFresh(): Boolean {
        val slot = prefetchStateLazy.value as PrefetchSlot
        return synchronized(slot) {
            val current = slot.state as? ReadyState
            current != null && (slot.clock.invoke() as Number).toLong() - current.readyAtMs < current.ttlMs
        }
    }

    /**
     * Reads the current snapshot of the state flow and reports true while either loading or
     * refreshing is in progress.
     */
    fun hasPendingState(): Boolean {
        val flows = stateOf(this).stateHolder.flows
        val snapshot = flows.stateFlow.value
        return snapshot.loadState == IntConstants.LOADING || snapshot.refreshState == IntConstants.LOADING
    }

    /**
     * Replaces the registration with one that wraps the previous entry and a false flag, then
     * removes that entry for the session's user. The finally block makes sure jobs are cancelled
     * and the base close runs even if unregistration throws.
     */
    override fun close() {
        try {
            if (sessionComponentLazy.isInitialized()) {
                val tracker = (sessionComponentLazy.value as SessionComponent).feedComponent.feedGenerator.registrationTracker
                synchronized(tracker.lock) {
                    val previous = tracker.registration.entry
                    tracker.registration = SessionRegistration(previous, false)
                    val current = tracker.registration.entry
                    if (current != null) {
                        val session = tracker.session
                        SessionRegistry.entries.remove(session.userId, current)
                    }
                }
            }
        } finally {
            if (lazyState.isInitialized()) {
                CoroutineUtils3.cancelJobs(stateOf(this).jobHolder)
            }
            super.close()
        }
    }

    /**
     * stateOf creates the FeedState on first call. getInstance returns the repository held by the
     * session's scoped lazy for this class.
     */
    companion object {
        @JvmStatic
        fun stateOf(repository: ForYouFeedRepository): FeedState = repository.lazyState.value as FeedState

        @JvmStatic
        fun getInstance(session: UserSession): ForYouFeedRepository {
            val repository = session.getScopedLazy(ForYouFeedRepository::class.java, ScopedFactory(session, 25)).value
                as ForYouFeedRepository
            return repository
        }
    }
}
