/*
 * Builds one BarcelonaFeedCache in the constructor and serves it as a ForYouFeedLocalDataSource.
 * The constructor wires an in-memory state holder, a Room-backed store, a raw store, a disk
 * writer, a prefetcher and a state updater, and several of them share the same lists, key set and
 * scope. Cache reads and tail peeks run on the dispatcher returned by
 * dataSourceDispatcherProvider, while fetch results are added on feedFetchDispatcher. Eviction and
 * clearAll also null out the job and pending references in cleanupJobHolder. Inserts replace the
 * first state in the state holder, and a user-initiated logout invalidates the cache and deletes a
 * per-user database.
 */
package com.dalnera.barcelona.feed.data.cache

import X.Atomics
import X.CacheAction
import X.CacheCallback
import X.CacheEvents
import X.CacheListener
import X.CacheLoadState
import X.CacheMetrics
import X.CachePrefetcher
import X.CacheReadLimits
import X.CacheSessionInfo
import X.CacheSizeConfig
import X.CollectionHelpers
import X.CoroutineBuilders
import X.EmptyIdSet
import X.FeedFetchResult
import X.FeedFetchType
import X.FeedInsertResult
import X.FeedItem
import X.FeedItemDaoImpl
import X.FeedLambda
import X.FeedPageInfo
import X.FeedState
import X.FeedStateHolder
import X.FeedStateUpdater
import X.ImmutableFeedLists
import X.InsertionLogger
import X.IoDispatcher
import X.ItemTypeFilter
import X.JobHolder
import X.Lazies
import X.MobileConfigs
import X.MutableStateHolder
import X.RawCacheStore
import X.RoomCacheLogger
import X.ScopeContexts
import X.ScopeFactory
import X.SeenItemsTracker
import X.SessionLambda
import X.SessionSyncTracker
import X.StateFlows
import X.StorageRegistry
import X.TaskDispatcher
import X.UnexpectedBranchException
import X.ValidationWindow
import android.content.Context
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.dalnera.common.session.UserSession
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

internal class BarcelonaFeedCacheHandler(
    private val context: Context,
    private val userSession: UserSession,
    private val feedFetchDispatcher: TaskDispatcher,
    applicationScope: TaskDispatcher,
    private val dataSourceDispatcherProvider: () -> TaskDispatcher,
    shouldRefreshFeed: () -> Boolean,
    private val fetchTimestampProvider: () -> Long,
    private val clockProvider: () -> Long,
    private val feedTransactionFlagsFlagCall: () -> Boolean,
    private val prefetchEnabledProvider: () -> Boolean,
    isAcpEnabled: Boolean,
) : ForYouFeedLocalDataSource() {

    /**
     * Holds a job reference and a pending reference, which evictCacheAndReleaseJob, evictCache and
     * clearAll set back to null.
     */
    private val cleanupJobHolder = JobHolder(prefetchEnabledProvider, FeedLambda(this, 8), 1)

    private val cleanupInProgress = AtomicBoolean(false)
    /**
     * Assigned once, at the end of init; every override below delegates to it.
     */
    private val cache: BarcelonaFeedCache

    /**
     * Collaborators are built in dependency order: room, cacheScope, rawStore, pendingKeys and
     * cacheListeners must exist before the disk writer, which takes them all as constructor
     * arguments.
     */
    init {
        // A smaller cache is used when either size-reduction flag is on.
        val maxSize = if (CacheSizeConfig.get().isSmallCacheEnabled() || CacheSizeConfig.get().isReducedCacheEnabled()) {
            // With either flag on the cache keeps at most 100 items, otherwise 200.
            100
        } else {
            200
        }
        // Holds a single filter, ItemTypeFilter(0); this same list instance goes to both the cache
        // and the disk writer.
        val excludedItemTypes = ArrayList<ItemTypeFilter>()
        excludedItemTypes.add(ItemTypeFilter(0))
        val forYouPostInventory = inventory
        val prefetchController = FeedLambda(userSession, 4)
        val stateHolder = FeedStateHolder()
        val feedCache = BarcelonaFeedCache()
        feedCache.context = context
        feedCache.userSession = userSession
        feedCache.maxSize = maxSize
        feedCache.excludedItemTypes = excludedItemTypes
        feedCache.isAcpEnabled = isAcpEnabled
        feedCache.scope = applicationScope
        feedCache.shouldRefreshFeed = shouldRefreshFeed
        feedCache.prefetchController = prefetchController
        feedCache.forYouPostInventory = forYouPostInventory
        feedCache.stateHolder = stateHolder
        feedCache.metrics = CacheMetrics()
        feedCache.lastEvictionTime = AtomicLong(0L)

        // The database is scoped to the user session, and reading value here creates it during
        // construction rather than on first use.
        val database = userSession.getScopedLazy(
            BarcelonaFeedItemDatabase::class.java,
            SessionLambda(24, BarcelonaFeedItemDatabase.Companion, userSession),
        ).value
        val room = BarcelonaFeedCacheRoom()
        room.userSession = userSession
        room.ioDispatcher = IoDispatcher.INSTANCE
        // The DAO is created once per database instance, guarded by the database lock.
        val databaseImpl = database as BarcelonaFeedItemDatabase_Impl
        // Double-checked creation: the field is read without the lock first, then checked again
        // inside synchronized, so two threads cannot each install their own DAO.
        val dao: BarcelonaFeedItemDao = databaseImpl.feedItemDao ?: synchronized(databaseImpl) {
            var created = databaseImpl.feedItemDao
            if (created == null) {
                created = FeedItemDaoImpl(databaseImpl)
                databaseImpl.feedItemDao = created
            }
            created
        }
        room.dao = dao
        val syncTracker = SessionSyncTracker()
        syncTracker.userSession = userSession
        room.syncTracker = syncTracker
        room.logger = RoomCacheLogger(userSession)
        room.expiryEntries = ConcurrentHashMap()
        room.lastReadTime = AtomicLong(0L)
        room.lastWriteTime = AtomicLong(0L)
        feedCache.room = room

        // Concurrent key set shared by the cache and the disk writer, so both can add and remove
        // keys from different threads.
        val pendingKeys = ConcurrentHashMap.newKeySet<String>()
        feedCache.pendingKeys = pendingKeys
        val sessionInfo = CacheSessionInfo(userSession)
        feedCache.sessionInfo = sessionInfo
        val storageBackend = StorageRegistry.lookup(sessionInfo.storageKey).backend
        val rawStore = RawCacheStore(storageBackend, userSession)
        feedCache.rawStore = rawStore
        // Still empty when it is passed to the disk writer; the raw store and a CacheListener(0)
        // are added only at the end of init.
        val cacheListeners = ArrayList<Any>()
        feedCache.cacheListeners = cacheListeners
        feedCache.deferredLoader = Lazies.lazyOf(FeedLambda(feedCache, 6))
        // One scope is shared by the disk writer and the prefetcher.
        val cacheScope = ScopeFactory.create(ScopeContexts.DEFAULT)
        feedCache.cacheScope = cacheScope
        feedCache.diskWriter = BarcelonaFeedCacheDiskWriter(
            cacheScope,
            rawStore,
            room,
            excludedItemTypes,
            cacheListeners,
            forYouPostInventory.deliveredIds,
            pendingKeys,
            FeedLambda(feedCache, 5),
            prefetchController,
            isAcpEnabled,
        )

        val prefetcher = CachePrefetcher()
        prefetcher.userSession = userSession
        prefetcher.callback = CacheCallback(feedCache, 1)
        prefetcher.scope = cacheScope
        feedCache.prefetcher = prefetcher

        val cacheEvents = CacheEvents(0)
        feedCache.cacheEvents = cacheEvents
        // Starts from CacheLoadState(null, 0); the cast on the next line throws ClassCastException
        // if StateFlows.create returns something that is not a MutableStateHolder.
        feedCache.loadState = StateFlows.create(CacheLoadState(null, 0))
        val loadState = feedCache.loadState as MutableStateHolder
        // The updater receives the same state holder, events and load state as the cache, so its
        // changes are visible through cache.stateHolder and cache.loadState.
        val stateUpdater = FeedStateUpdater()
        stateUpdater.userSession = userSession
        stateUpdater.stateHolder = stateHolder
        stateUpdater.cacheEvents = cacheEvents
        stateUpdater.loadState = loadState
        stateUpdater.shouldRefreshFeed = shouldRefreshFeed
        stateUpdater.onStateChanged = CacheAction(feedCache, 9)
        feedCache.stateUpdater = stateUpdater

        cacheListeners.add(rawStore)
        cacheListeners.add(CacheListener(0))
        cache = feedCache
    }

    override suspend fun getItemsFromCacheRoom(
        seenTracker: SeenItemsTracker,
        inValidationWindow: ValidationWindow,
        feedTransactionIdentifier: Int?,
        maxDuplicates: Int?,
        cacheSizeLimit: Int?,
        supportsPreviouslySeenPosts: Boolean,
        supportsEmptyCacheAsNegativeResult: Boolean,
        updateSessionValue: Boolean,
    ): Any? = CoroutineBuilders.withContext(dataSourceDispatcherProvider()) {
        // An explicit cacheSizeLimit wins; otherwise a mobile config value is read and truncated
        // to Int.
        val minFetchPosition = cacheSizeLimit
            ?: (MobileConfigs.get(userSession, false) as MobileConfigUnsafeContext).Bpe(36598378406874682L).toInt()
        val excludedItemTypes = CollectionHelpers.singletonListOf(ItemTypeFilter.DEFAULT)
        // Falls back to the session's row limit when maxDuplicates is null.
        val maxPeekEndIndex = maxDuplicates ?: CacheReadLimits.maxRows(userSession)
        val prefetchEnabled = prefetchEnabledProvider()
        // Reads always use the single default item-type filter and a fixed 0L argument, and the
        // prefetch flag is sampled once per call.
        cache.readItems(
            seenTracker,
            inValidationWindow,
            feedTransactionIdentifier,
            excludedItemTypes,
            minFetchPosition,
            maxPeekEndIndex,
            0L,
            supportsPreviouslySeenPosts,
            supportsEmptyCacheAsNegativeResult,
            updateSessionValue,
            prefetchEnabled,
        )
    }

    suspend fun addItemsFromFeedFetchSuccess(
        fetchType: FeedFetchType,
        pageInfo: FeedPageInfo,
        transactionId: Int?,
        maxId: String?,
        requestId: String?,
        items: List<*>,
        seenIds: Set<*>,
        onItemsAdded: () -> Any?,
        onItemsMerged: (Any?, Any?, Any?) -> Any?,
    ): FeedFetchResult = CoroutineBuilders.withContext(feedFetchDispatcher) {
        // Taken before the items are added, so the returned timestamp does not include the time
        // spent in addItems.
        val fetchTimestamp = fetchTimestampProvider()
        // Ordinal 0 passes the caller's seenIds and true; ordinal 1 replaces seenIds with an empty
        // set and passes false; any other ordinal throws UnexpectedBranchException.
        val result = when (fetchType.ordinal) {
            0 -> cache.addItems(
                pageInfo,
                transactionId,
                maxId,
                requestId,
                items,
                seenIds,
                onItemsAdded,
                onItemsMerged,
                true,
            )
            1 -> cache.addItems(
                pageInfo,
                transactionId,
                maxId,
                requestId,
                items,
                EmptyIdSet.INSTANCE,
                onItemsAdded,
                onItemsMerged,
                false,
            )
            else -> throw UnexpectedBranchException(0)
        }
        // Same result, stamped with the time the fetch was handled.
        FeedFetchResult(
            result.hasMoreItems,
            fetchTimestamp,
            result.expiryTime,
            result.addedCount,
            result.droppedCount,
            result.wasReset,
            result.isFullRefresh,
        )
    }

    /**
     * Uses the same default filter and the same session row limit as the fallback in
     * getItemsFromCacheRoom.
     */
    suspend fun peekTailLoadCacheRows(rowCount: Int, skipSeen: Boolean): Any? =
        CoroutineBuilders.withContext(dataSourceDispatcherProvider()) {
            cache.peekTailRows(
                CollectionHelpers.singletonListOf(ItemTypeFilter.DEFAULT),
                rowCount,
                CacheReadLimits.maxRows(userSession),
                skipSeen,
            )
        }

    /**
     * An entry whose expiryTime is 0 or negative counts as having no expiry, so a missing entry
     * and an entry with expiryTime 0 both return null.
     */
    override fun getExpiryTime(i: String): Long? {
        val entry = cache.room.expiryEntries[i]
        if (entry != null) {
            val expiryTime = entry.expiryTime
            if (expiryTime > 0L) {
                return expiryTime
            }
        }
        return null
    }

    override suspend fun evictCacheAndReleaseJob(
        feedType: Any?,
        feedPage: () -> Long,
        feedInvalidationFlag: Long,
    ): Boolean {
        val evicted = cache.evictItems(feedPage, feedInvalidationFlag)
        if (evicted) {
            // Release the held cleanup job if it is the given one or has already finished.
            val reference = cleanupJobHolder.jobReference
            val currentJob = reference.get()
            // compareAndSet clears the reference only if it still holds currentJob, so a job
            // swapped in by another thread after the get is left in place.
            if ((currentJob === feedType || currentJob != null && currentJob.isFinished) &&
                Atomics.compareAndSet(currentJob, null, reference)
            ) {
                // The pending reference is cleared only when this caller's compareAndSet
                // succeeded.
                cleanupJobHolder.pendingReference.set(null)
            }
        }
        return evicted
    }

    override suspend fun evictCache(feedType: () -> Long, feedPage: Long): Boolean {
        val evicted = cache.evictItems(feedType, feedPage)
        if (evicted) {
            // Unlike evictCacheAndReleaseJob, both references are cleared whenever items were
            // evicted, whatever job they hold.
            cleanupJobHolder.jobReference.set(null)
            cleanupJobHolder.pendingReference.set(null)
        }
        return evicted
    }

    override fun getCurrentState(): FeedState =
        cache.stateHolder.currentState()

    override fun getItems(): List<FeedItem> =
        getCurrentState().items

    /**
     * Returns one of the FeedInsertResult codes and changes only the first state; later states
     * keep their old item lists.
     */
    override fun insertItemAt(forYouPost: FeedItem, position: Int): Int? {
        val fetchTracker = cache.fetchTracker
        // Captured before the insert so that the logger gets the position as it was before the
        // list grew.
        val previousFetchPosition = fetchTracker?.currentPosition()
        // An empty state list, or one emptied concurrently so that index access throws, yields
        // FAILURE before the position is checked.
        val currentState = try {
            CollectionHelpers.firstOrNull(cache.stateHolder.states) ?: return FeedInsertResult.FAILURE
        } catch (e: IndexOutOfBoundsException) {
            return FeedInsertResult.FAILURE
        }
        // Valid positions run from 0 to size inclusive, and size appends: with 3 items, position 3
        // appends, position 4 returns POSITION_OUT_OF_RANGE and -1 returns INVALID_POSITION.
        if (position < 0) return FeedInsertResult.INVALID_POSITION
        val currentItems = currentState.items
        if (position > currentItems.size) return FeedInsertResult.POSITION_OUT_OF_RANGE

        // The insert is made on a copy, and an immutable copy of it goes into the new state, so
        // the existing state's list is never mutated.
        val mutatedItems = ArrayList(currentItems)
        mutatedItems.add(position, forYouPost)

        try {
            // Slot 0 is replaced with a state that keeps cursor, page, request, session and seen
            // ids and only swaps the items; if the list was emptied meanwhile, set throws and the
            // method returns FAILURE.
            cache.stateHolder.states.set(
                0,
                FeedState.create(
                    currentState.cursor,
                    currentState.pageInfo,
                    currentState.requestInfo,
                    currentState.sessionInfo,
                    currentState.seenIds,
                    ImmutableFeedLists.copyOf(mutatedItems),
                ),
            )
        } catch (e: IndexOutOfBoundsException) {
            return FeedInsertResult.FAILURE
        }
        // Logging happens only when a fetch tracker existed and reported a position; the insert
        // has already been applied either way.
        if (fetchTracker != null && previousFetchPosition != null) {
            InsertionLogger.logInsertion(
                fetchTracker,
                forYouPost,
                mutatedItems,
                position,
                previousFetchPosition.toLong(),
            )
        }
        return FeedInsertResult.SUCCESS
    }

    override suspend fun clearAll() {
        cache.clearAll()
        // Both job references are cleared after the cache is cleared, and not only when items were
        // evicted.
        cleanupJobHolder.jobReference.set(null)
        cleanupJobHolder.pendingReference.set(null)
    }

    override fun onUserSessionWillEnd(isUserInitiatedLogout: Boolean) {
        // Other session endings leave the cache and its database in place.
        if (isUserInitiatedLogout) {
            BarcelonaFeedCache.invalidate(cache, true)
            // The database name includes the session's user id, so only this user's file is
            // deleted.
            context.deleteDatabase("bcn_spool_cache_room_db_${userSession.userId}")
        }
    }

}
