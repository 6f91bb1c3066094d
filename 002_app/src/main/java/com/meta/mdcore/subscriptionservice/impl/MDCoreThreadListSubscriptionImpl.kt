/*
 * Keeps a live thread list for one folder and account tag by merging threads from an authoritative
 * store with threads from an ephemeral store, split across sync groups that each get their own
 * pager. The constructor builds the pagers from the fetcher map, registers insert, delete and
 * ephemeral callbacks, and queues an initialization task; pagination is queued on the same
 * executor. publishMergedThreads, holding the subscription's monitor, filters the snapshot and the
 * ephemeral threads by folder, known pager index and oldest cursor, merges them and hands the
 * result to the listener. loadPager and restorePages reload a pager and page it back to its
 * earlier depth, while unsubscribe cancels queued work and detaches every registered callback.
 */
package com.meta.mdcore.subscriptionservice.impl

import X.AccountType
import X.CoroutineScopeHolder
import X.EphemeralCallback
import X.EphemeralListener
import X.EphemeralStore
import X.InboxMessage
import X.InitializeTask
import X.Logger
import X.MessageFilter
import X.PagerConfig
import X.PaginateTask
import X.RestoreMode
import X.Snapshot
import X.StoreDeleteCallback
import X.StoreInsertCallback
import X.StoreListenerBase
import X.StoreUpdateCallback
import X.SubscriptionJob
import X.SubscriptionMode
import X.ThreadListListener
import X.ThreadMerger

import com.meta.mdcore.intf.MDCoreNetworkFetcher
import com.meta.mdcore.persistence.MDCoreAuthoritativeStore
import com.meta.mdcore.util.MDCoreSerialExecutorV1

class MDCoreThreadListSubscriptionImpl(
    val config: PagerConfig,
    val logger: Logger,
    val tag: AccountType,
    store: MDCoreAuthoritativeStore,
    ephemeralStore: EphemeralStore,
    mode: SubscriptionMode,
    listener: ThreadListListener,
    folderName: String,
    fetchers: Map<Int, MDCoreNetworkFetcher>,
    provider: () -> Any?,
    scope: CoroutineScopeHolder,
    ephemeralEnabled: Boolean,
    trackOldest: Boolean,
) {
    /**
     * Read by publishMergedThreads, which publishes nothing while this is null.
     */
    var snapshot: Snapshot? = null
    /**
     * Canceled and cleared by unsubscribe.
     */
    var job: SubscriptionJob? = null
    /**
     * Written by publishMergedThreads only when trackOldest is true; loadPager reads it as the
     * cutoff for restoring pages.
     */
    var oldestTimestamp: Long? = null
    val store: MDCoreAuthoritativeStore
    val ephemeralStore: EphemeralStore
    val ephemeralEnabled: Boolean
    val mode: SubscriptionMode
    val trackOldest: Boolean
    val listener: ThreadListListener
    @Volatile
    var pendingThreads: List<Any?>
    val folderName: String
    val fetchers: Map<Int, MDCoreNetworkFetcher>
    val provider: () -> Any?
    val pagers: Map<Int, MDCoreThreadListSyncGroupPager>
    val scope: CoroutineScopeHolder
    val executor: MDCoreSerialExecutorV1
    val ephemeralListener: EphemeralCallback
    val storeInsertListener: StoreUpdateCallback
    val storeDeleteListener: StoreListenerBase

    init {
        this.folderName = folderName
        this.store = store
        this.ephemeralStore = ephemeralStore
        this.fetchers = fetchers
        this.listener = listener
        this.ephemeralEnabled = ephemeralEnabled
        this.provider = provider
        this.scope = scope
        this.trackOldest = trackOldest
        this.mode = mode
        // The executor is created before the callbacks are registered and before the
        // initialization task is queued.
        executor = MDCoreSerialExecutorV1(scope, "mdcore-thread-list-sub")
        pendingThreads = emptyList()

        // one pager per sync group, keyed by the fetcher's index
        var pagers = LinkedHashMap<Int, MDCoreThreadListSyncGroupPager>()
        // A LinkedHashMap keeps the fetchers' iteration order, so fetchers {3: a, 7: b} give
        // pagers 3 then 7, each sharing this subscription's store, config and mode.
        for ((index, fetcher) in fetchers) {
            val pager = MDCoreThreadListSyncGroupPager()
            pager.index = index
            pager.fetcher = fetcher
            pager.folderName = folderName
            pager.tag = tag
            pager.store = store
            pager.ephemeralStore = ephemeralStore
            pager.ephemeralEnabled = ephemeralEnabled
            pager.logger = logger
            pager.config = config
            pager.mode = mode
            // Starting at false rather than null makes anyHasMore report false, not null, and
            // leaves these pagers out of getOldestCursor until they load.
            pager.hasMore = false
            pagers.put(index, pager)
        }
        this.pagers = pagers
        // Each callback is built with a reference to this subscription, so each one is removed
        // again in unsubscribe.
        this.ephemeralListener = EphemeralListener(this)
        this.storeInsertListener = StoreInsertCallback(this)
        this.storeDeleteListener = StoreDeleteCallback(this, 1)

        // Registration comes before the initialization task is queued, so store changes made while
        // it runs reach these callbacks.
        store.registerCallback(storeInsertListener)
        store.registerListener(storeDeleteListener)
        ephemeralStore.listeners.add(ephemeralListener)

        logger.i("MDCoreThreadListSubscriptionImpl", "initialization job scheduled for folder: "+folderName+" and tag: "+tag)
        // Initialization runs through the executor, so the constructor returns before any threads
        // are loaded or published.
        executor.enqueue(InitializeTask(null, this, 26))
    }

    /**
     * Hidden messages always pass whatever their age; any other message passes in DEFAULT mode
     * when its timestamp is at or after the cutoff, so with a cutoff of 1000 a timestamp of 1000
     * passes and 999 fails.
     */
    private fun passesTimestampFilter(message: InboxMessage, minTimestamp: Long): Boolean {
        if (!MessageFilter.isHidden(message.labels)) {
            return when (mode) {
                SubscriptionMode.DEFAULT -> message.timestamp >= minTimestamp
            }
        } else {
            return true
        }
    }

    /**
     * Cancels queued tasks and the job before detaching the store callbacks, then removes each
     * pager's threads from the ephemeral store by tag, index and folder name.
     */
    fun unsubscribe() {
        logger.i("MDCoreThreadListSubscriptionImpl", "`unsubscribe` called for thread list subscription for "+folderName+" and "+tag)
        executor.cancelAll()
        job?.cancel(null)
        job = null
        store.dropCallback(storeInsertListener)
        store.dropListener(storeDeleteListener)
        ephemeralStore.listeners.remove(ephemeralListener)
        for (o in pagers.values) {
            o.ephemeralStore.removeThreads(o.tag, o.index, o.folderName)
        }
    }

    /**
     * Returns the smallest oldestTime among pagers whose hasMore is true, treating a null hasMore
     * as false. For example, pagers with (true, 500), (true, 300) and (false, 100) give 300; no
     * qualifying time gives null, which publishMergedThreads reads as no cutoff.
     */
    fun getOldestCursor(): Long? {
        val collection = pagers.values
        val destination = ArrayList<MDCoreThreadListSyncGroupPager>()
        for (element in collection) {
            val pager = element
            val pagerHasMore = pager.hasMore
            var shouldInclude = false
            if (pagerHasMore != null) {
                shouldInclude = pagerHasMore
            }
            if (shouldInclude) {
                destination.add(element)
            }
        }

        val times = ArrayList<Long>()
        for (pager in destination) {
            val time = pager.oldestTime
            if (time != null) {
                times.add(time)
            }
        }

        return times.minOrNull()
    }

    fun getFirstActiveTimestamp(): Long? {
        val collection = pagers.values
        val destination = ArrayList<MDCoreThreadListSyncGroupPager>()
        for (element in collection) {
            val pager = element
            val pagerHasMore = pager.hasMore
            var shouldInclude = false
            if (pagerHasMore != null) {
                shouldInclude = pagerHasMore
            }
            if (shouldInclude) {
                destination.add(element)
            }
        }

        val times = ArrayList<Long>()
        for (pager in destination) {
            // no pager adds a timestamp here, so the result is always null
        }

        return times.minOrNull()
    }

    /**
     * Three-valued result: null when there are no pagers or every hasMore is null, true when any
     * is true, otherwise false. So [null, false] gives false and [null, null] gives null.
     */
    fun anyHasMore(): Boolean? {
        val collection = pagers.values
        val destination = ArrayList<Boolean>()
        for (element in collection) {
            val pagerHasMore = element.hasMore
            if (pagerHasMore != null) {
                destination.add(pagerHasMore)
            }
        }

        var shouldInclude: Boolean?
        if (destination.isEmpty()) {
            shouldInclude = null
        } else {
            shouldInclude = false
            for (check in destination) {
                if (check) {
                    shouldInclude = true
                    break
                }
            }
        }

        return shouldInclude
    }

    /**
     * Returns at once; onComplete is handed to the queued task.
     */
    fun paginate(onComplete: (Any?) -> Unit) {
        logger.i("MDCoreThreadListSubscriptionImpl", "pagination job scheduled for folder: "+folderName+" and tag: "+tag)
        executor.enqueue(PaginateTask(this, null, onComplete))
    }

    companion object {
        @JvmField
        val merger = ThreadMerger(0)

        @JvmStatic
        fun publishMergedThreads(
            subscription: MDCoreThreadListSubscriptionImpl,
        ) {
            // Locking the subscription keeps concurrent publishes from interleaving their writes
            // to oldestTimestamp and their listener calls.
            synchronized(subscription) {
                val snapshot = subscription.snapshot
                if (snapshot == null) {
                    return
                }
                // Computed once so the store messages and the ephemeral threads are cut at the
                // same point.
                val oldestTimestamp = subscription.getOldestCursor()
                // A store message is kept only if it belongs to this folder, comes from one of
                // this subscription's pagers and passes the timestamp filter when a cutoff exists.
                val storeMessages = snapshot.messages.filter { (_, value) ->
                    value.folderName == subscription.folderName && subscription.pagers.containsKey(
                        value.pagerIndex
                    ) && (oldestTimestamp == null || subscription.passesTimestampFilter(
                        value, oldestTimestamp
                    ))
                }
                // An empty filter result is passed to the merger as null.
                val storeList = if (storeMessages.isEmpty()) null else storeMessages
                val ephemeralMatching = subscription.ephemeralStore.getThreads(
                    subscription.tag,
                    subscription.folderName,
                    oldestTimestamp ?: 0L
                )
                // The ephemeral threads are filtered again by pager index and cutoff; the folder
                // is given to the getThreads query instead of being checked here.
                val ephemeralList = ephemeralMatching.filter { (_, value) ->
                    subscription.pagers.containsKey(value.pagerIndex) &&
                        (oldestTimestamp == null || subscription.passesTimestampFilter(value, oldestTimestamp))
                }

                val merged = ThreadMerger.merge(storeList, ephemeralList)

                if (subscription.trackOldest) {
                    // oldest timestamp among the merged threads that are not hidden
                    subscription.oldestTimestamp = merged
                        .filter { !MessageFilter.isHidden(it.labels) }
                        .minOfOrNull { it.timestamp }
                }
                // Only the thread objects reach the listener, hidden ones included.
                val threads = merged.map { it.thread }
                subscription.logger.i(
                    "MDCoreThreadListSubscriptionImpl",
                    "finish merging authoritative store and ephemeral store threads, going to call onThreadListUpdate for subscriber for "
                        + subscription.folderName + " and " + subscription.tag
                )
                // anyHasMore is evaluated here, inside the lock, together with the merged threads.
                subscription.listener.onThreadListUpdate(
                    subscription.anyHasMore(),
                    threads,
                    subscription.pendingThreads
                )
            }
        }

        // Reloads the pager, restores as many pages as it had before, then publishes the merged threads.
        @JvmStatic
        suspend fun loadPager(
            subscription: MDCoreThreadListSubscriptionImpl,
            pager: MDCoreThreadListSyncGroupPager,
        ) {
            // Page count and cutoff are read before pager.load() so the restore aims at the depth
            // and cutoff from before the reload.
            val pageCount = pager.pageCount
            val oldestTimestamp = subscription.oldestTimestamp
            pager.load()
            restorePages(subscription, pager, oldestTimestamp, pageCount)
            publishMergedThreads(subscription)
        }

        // Restores pages (at most 5) until the target page count or the given oldest timestamp is reached.
        @JvmStatic
        suspend fun restorePages(
            subscription: MDCoreThreadListSubscriptionImpl,
            pager: MDCoreThreadListSyncGroupPager,
            activeTimestamp: Long?,
            targetPages: Int,
        ): Boolean {
            var restoredAny = false
            while (true) {
                // With targetPages 3 and no cutoff, a pager at 1 page restores to 2, then 3, then
                // stops; with a cutoff of 1000 it stops once oldestTime is 1000 or less.
                if (pager.hasMore != true) {
                    break
                }
                val restoredPages = pager.pageCount
                // This cap holds even when targetPages is larger or the cutoff has not been
                // reached.
                if (restoredPages >= 5) {
                    break
                }
                if (activeTimestamp == null) {
                    if (restoredPages >= targetPages) {
                        break
                    }
                } else {
                    val pagerOldest = pager.oldestTime
                    // A null oldestTime counts as newest, so restoring continues until the pager
                    // reports a time.
                    if ((pagerOldest ?: Long.MAX_VALUE) <= activeTimestamp) {
                        break
                    }
                }

                val result = pager.restore(RestoreMode.RESTORE)

                // Stopping on a failed or empty restore keeps the loop from repeating when
                // pageCount does not grow.
                if (!result.success) {
                    break
                }

                if (result.count == 0) {
                    break
                }
                restoredAny = true
            }

            val pagesRestored = pager.pageCount
            subscription.logger.i(
                "MDCoreThreadListSubscriptionImpl",
                "restored " + pagesRestored + " pages (target " + targetPages +
                    " pages or oldest " + activeTimestamp + ") after folder load for " +
                    subscription.folderName + " and " + subscription.tag
            )
            // True when at least one restore succeeded with a nonzero count; loadPager ignores
            // this value.
            return restoredAny
        }
    }
}
