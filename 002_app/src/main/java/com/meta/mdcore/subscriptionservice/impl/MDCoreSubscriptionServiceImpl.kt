/*
 * Creates and wires message-list, thread-list and thread-metadata subscriptions over one
 * authoritative store and one ephemeral cache, and answers one-shot reads from the same pair. Most
 * reads ask the store first and use the cache only when the store gives nothing; message lists and
 * thread lists instead combine both sources. Network fetchers are kept per sync group id, and the
 * message-list and metadata paths pick one by id before building a subscription. Subscriptions get
 * their fields and listeners first; their initialization is scheduled or launched last, in the
 * caller's coroutine scope.
 */
package com.meta.mdcore.subscriptionservice.impl

import X.BlankTag
import X.CoroutineLauncher
import X.CoroutineScopeHolder
import X.DefaultThreadFilter
import X.DefaultThreadListSource
import X.DeferredInitializer
import X.DeferredValue
import X.EphemeralStore
import X.InitializationJob
import X.KeyedThreadMetadataSource
import X.LaunchContext
import X.ListTag
import X.Logger2
import X.MessageIslandStore
import X.MessageListSource
import X.MessageScope
import X.NetworkMonitor
import X.NetworkStore
import X.NewestMessageTimestampFlow
import X.PagerConfig
import X.SnapshotListener
import X.StoreDeleteCallback
import X.SubscriptionChangeListener
import X.SubscriptionTask
import X.TaskDispatcher
import X.ThreadListListener
import X.ThreadMetadataSink
import X.ThreadMetadataSource
import X.TraceScope
import X.TraceSinkProvider
import X.Tracer

import com.meta.mdcore.intf.MDCoreNetworkFetcher
import com.meta.mdcore.persistence.MDCoreAuthoritativeStore
import com.meta.mdcore.util.MDCoreSerialExecutorV1

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

/**
 * Sync behaviour comes from two places: enableNetworkSync and enableBackgroundSync reach only
 * thread-list subscriptions, while message-list subscriptions take their own per-call flags.
 */
class MDCoreSubscriptionServiceImpl(
    private val coreDWrap: PagerConfig,
    private val executor: NetworkStore,
    private val logger: Logger2,
    private val eventSink: TraceSinkProvider?,
    private val store: MDCoreAuthoritativeStore,
    private val cache: EphemeralStore,
    private val taskDispatcher: TaskDispatcher,
    private val networkMonitor: NetworkMonitor,
    private val subscriptionRegistry: MessageIslandStore,
    private val networkFetchers: Map<Int, MDCoreNetworkFetcher>,
    private val enableNetworkSync: Boolean,
    private val enableBackgroundSync: Boolean,
) {

    /**
     * Runs once per instance, so every instance adds its own observer and listener to the shared
     * store. The trace section is closed with a separate id before a construction failure is
     * rethrown.
     */
    init {
        Tracer.begin("MDCoreSubscriptionServiceImpl.initImpl", 901976560)
        try {
            // The lambda's first parameter shadows the store field, and its second is ignored. The
            // cache update is handed to taskDispatcher.dispatchPrimary rather than run on the
            // thread that notified the observer.
            store.addObserver { store, _ ->
                taskDispatcher.dispatchPrimary {
                    cache.onMessageIslandStoreUpdated(store)
                }
            }

            // Each deletion the store reports removes the cache entry with the same thread id,
            // scope and message id, so the cache does not keep serving a removed message.
            store.registerListener { threadId, scope, messageId ->
                cache.deleteEphemeralEntry(threadId, scope, messageId)
            }
        } catch (e: Throwable) {
            Tracer.end(-498264970)
            throw e
        }
        Tracer.end(-1420977447)
    }

    /**
     * Defined only when exactly one fetcher is registered. With keys {7} it yields 7; with keys
     * {1, 2}, or with none at all, it throws and lists the registered keys.
     */
    private val defaultSyncGroupId: Int
        get() {
            return if (networkFetchers.size == 1) {
                networkFetchers.keys.first()
            } else {
                throw IllegalStateException(
                    "syncGroupId is required when multiple sync groups are registered (registered: ${networkFetchers.keys})"
                )
            }
        }

    /**
     * With zero or one fetcher the thread is not looked up. With several, the thread's own sync
     * group is used only if a fetcher exists for it. Otherwise the fallback to defaultSyncGroupId
     * throws. Example: fetchers {1, 2} and a thread in group 2 gives 2, while a thread in group 3,
     * or a thread found in neither store nor cache, throws.
     */
    private fun resolveSyncGroupId(threadId: String): Int {
        if (networkFetchers.size <= 1) {
            return defaultSyncGroupId
        }
        val thread = store.getChannelById(threadId)
            ?: cache.getThread(threadId)
        return if (thread != null && networkFetchers.containsKey(thread.syncGroupId)) {
            thread.syncGroupId
        } else {
            defaultSyncGroupId
        }
    }

    /**
     * A caller-supplied requestedSyncGroupId is checked only here, so an unregistered id fails
     * before any subscription object is built or registered.
     */
    private fun getNetworkFetcher(syncGroupId: Int): MDCoreNetworkFetcher {
        return networkFetchers[syncGroupId]
            ?: throw IllegalStateException("No network fetcher registered for syncGroupId=$syncGroupId")
    }

    /**
     * Returns before initialization has run. initialize is queued on the subscription's own serial
     * executor after every field is set and every listener is attached, so the first load cannot
     * run against a half-built object.
     */
    fun subscribeToMessageList(
        source: MessageListSource,
        requestedSyncGroupId: Int?,
        threadId: String,
        coreDScope: CoroutineScopeHolder,
        networkSync: Boolean,
        backgroundSync: Boolean,
    ): MDCoreMessageListSubscriptionImpl {
        logger.i("MDCoreSubscriptionServiceImpl", "Subscribed to messageList for $threadId.")
        // The fetcher follows requestedSyncGroupId when given, otherwise the id resolved from
        // threadId.
        val syncGroupId = requestedSyncGroupId ?: resolveSyncGroupId(threadId)
        val networkFetcher = getNetworkFetcher(syncGroupId)
        // Set up the subscription, register its listeners and schedule its initialization.
        val messageListSourceImpl = MDCoreMessageListSubscriptionImpl()
        messageListSourceImpl.networkSync = networkSync
        messageListSourceImpl.backgroundSync = backgroundSync
        messageListSourceImpl.store = store
        messageListSourceImpl.cache = cache
        messageListSourceImpl.networkFetcher = networkFetcher
        messageListSourceImpl.executor = executor
        messageListSourceImpl.source = source
        messageListSourceImpl.logger = logger
        messageListSourceImpl.coroutineScope = coreDScope
        messageListSourceImpl.subscriptionRegistry = subscriptionRegistry
        messageListSourceImpl.syncGroupId = syncGroupId
        messageListSourceImpl.requestedSyncGroupId = requestedSyncGroupId
        messageListSourceImpl.eventSink = eventSink
        messageListSourceImpl.threadId = threadId
        messageListSourceImpl.deferredValue = DeferredValue(DeferredInitializer(13), 5)
        // Each subscription gets its own serial executor bound to the caller's scope, so its
        // queued work is ordered only relative to itself.
        messageListSourceImpl.serialExecutor = MDCoreSerialExecutorV1(coreDScope, "mdcore-message-list-sub")
        messageListSourceImpl.messages = emptyList()
        // Both fields start as the same empty list instance.
        messageListSourceImpl.previousMessages = messageListSourceImpl.messages
        messageListSourceImpl.messageScope = MessageScope.DEFAULT
        val changeListener = SubscriptionChangeListener(messageListSourceImpl, 1)
        messageListSourceImpl.changeListener = changeListener
        val deleteCallback = StoreDeleteCallback(messageListSourceImpl)
        messageListSourceImpl.deleteCallback = deleteCallback
        val snapshotListener = SnapshotListener(messageListSourceImpl)
        messageListSourceImpl.snapshotListener = snapshotListener
        // The snapshot listener is added to both the store and the cache, the delete callback only
        // to the store, and the change listener only to the cache.
        store.addDeleteCallback(deleteCallback)
        store.addSnapshotListener(snapshotListener)
        cache.snapshotListeners.add(snapshotListener)
        cache.changeListeners.add(changeListener)
        messageListSourceImpl.logger.i(
            "MDCoreMessageListSubscriptionImpl",
            "initialization job scheduled for thread with id: ${messageListSourceImpl.threadId}",
        )
        // The same job object is passed to eventSink, when one is set, before it is queued, and is
        // then handed to initialize. The thread id is copied onto it first.
        val job = InitializationJob()
        job.threadId = messageListSourceImpl.threadId
        messageListSourceImpl.eventSink?.onJobScheduled(job)
        messageListSourceImpl.serialExecutor.enqueue {
            messageListSourceImpl.initialize(job)
        }
        return messageListSourceImpl
    }

    /**
     * No fetcher is chosen here: the whole fetcher map, the fixed DefaultThreadListSource and the
     * service-wide sync flags go to the constructor, which does its own setup.
     */
    fun subscribeToThreadList(
        tag: ListTag,
        listener: ThreadListListener,
        folder: String,
        onUpdate: () -> Unit,
        coreDScope: CoroutineScopeHolder,
    ): MDCoreThreadListSubscriptionImpl {
        logger.i("MDCoreSubscriptionServiceImpl", "Subscribed to threadList for folder $folder, tag $tag, sortTag null.")
        return MDCoreThreadListSubscriptionImpl(
            coreDWrap,
            logger,
            tag,
            store,
            cache,
            DefaultThreadListSource,
            listener,
            folder,
            networkFetchers,
            onUpdate,
            coreDScope,
            enableNetworkSync,
            enableBackgroundSync,
        )
    }

    /**
     * Always uses defaultSyncGroupId, so this throws unless exactly one fetcher is registered. One
     * MDCoreLoadThreadFromNetworkUtil is built and shared by the subscription and its network
     * loader.
     */
    fun subscribeToThreadMetadata(
        source: ThreadMetadataSource,
        metadataSink: ThreadMetadataSink,
        coreDScope: CoroutineScopeHolder,
    ): MDCoreThreadMetadataSubscriptionImpl {
        val syncGroupId = defaultSyncGroupId
        logger.i("MDCoreSubscriptionServiceImpl", "Subscribed to thread metadata.")
        val networkFetcher = getNetworkFetcher(syncGroupId)
        val metadataSubscription = MDCoreThreadMetadataSubscriptionImpl()
        metadataSubscription.source = source
        metadataSubscription.store = store
        metadataSubscription.executor = executor
        metadataSubscription.cache = cache
        metadataSubscription.networkFetcher = networkFetcher
        metadataSubscription.metadataSink = metadataSink
        metadataSubscription.coroutineScope = coreDScope
        metadataSubscription.logger = logger
        metadataSubscription.subscriptionRegistry = subscriptionRegistry
        metadataSubscription.syncGroupId = syncGroupId
        metadataSubscription.eventSink = eventSink
        metadataSubscription.metadata = emptyList()
        // Only a KeyedThreadMetadataSource contributes a key; any other source leaves sourceKey
        // null.
        metadataSubscription.sourceKey = if (source is KeyedThreadMetadataSource) source.key else null
        System.nanoTime()
        val loadThreadUtil = MDCoreLoadThreadFromNetworkUtil(
            executor,
            logger,
            networkFetcher,
            cache,
            subscriptionRegistry,
            syncGroupId,
        )
        metadataSubscription.loadThreadUtil = loadThreadUtil
        val networkLoader = MDCoreThreadMatchingNetworkLoader()
        networkLoader.source = source
        networkLoader.loadThreadUtil = loadThreadUtil
        metadataSubscription.networkLoader = networkLoader
        val changeListener = SubscriptionChangeListener(metadataSubscription, 2)
        metadataSubscription.changeListener = changeListener
        metadataSubscription.metadata = emptyList()
        metadataSubscription.cache.changeListeners.add(changeListener)
        // The task is launched last, after the change listener is already in the cache's list, and
        // the returned job is kept on the subscription.
        metadataSubscription.job = CoroutineLauncher.launch(
            LaunchContext.DEFAULT,
            SubscriptionTask(metadataSubscription, null, 7),
            metadataSubscription.coroutineScope,
        )
        return metadataSubscription
    }

    /**
     * Results are never merged. A BlankTag whose value is empty returns an empty list without
     * reading anything. Otherwise non-empty entries from store.deleteByScope win, and only when
     * they are empty are the cache's entries for the thread filtered by scope.matches(tag). The
     * trace id passed to Tracer.end differs for each branch and for the failure path.
     */
    suspend fun getMessagesForThreadIdAndTag(
        tag: ListTag,
        threadId: String,
    ): List<Any?> {
        Tracer.begin("MDCoreSubscriptionServiceImpl.getMessagesForThreadIdAndTag", 956964332)
        val messages: List<Any?>
        val sectionId: Int
        try {
            if (tag is BlankTag && tag.value.isEmpty()) {
                messages = emptyList()
                sectionId = -2083783866
            } else {
                val entries = store.deleteByScope(tag, threadId)
                if (entries.isNotEmpty()) {
                    messages = entries.map { it.message }
                    sectionId = -624220107
                } else {
                    val entryMap = cache.getThreadEntries(threadId)
                    val filteredEntries = entryMap.values.filter { it.scope.matches(tag) }
                    messages = filteredEntries.map { it.message }
                    sectionId = -414070154
                }
            }
        } catch (e: Throwable) {
            Tracer.end(77902072)
            throw e
        }
        Tracer.end(sectionId)
        return messages
    }

    /**
     * The store call takes messageId first, while the cache call takes threadId first. The cache
     * is read only when the store returns null, and the trace scope is closed on every exit.
     */
    suspend fun fetchMessageByMessageId(threadId: String, messageId: String): Any? {
        val traceScope = TraceScope.start("MDCoreSubscriptionServiceImpl.fetchMessageByMessageID")
        try {
            logger.i(
                "MDCoreSubscriptionServiceImpl",
                "Fetched message by message ID $messageId for thread ID $threadId.",
            )
            return store.updateValue(messageId, threadId) ?: cache.getMessage(threadId, messageId)
        } finally {
            traceScope.end()
        }
    }

    /**
     * Null-chained: a non-null store answer, including false, is final. Only a null from the store
     * lets the cache's DEFAULT-scope check decide, and false is returned when both give null.
     */
    suspend fun hasThreadMetadata(threadId: String): Boolean {
        return store.removeByKey(threadId) ?: cache.containsEntry(MessageScope.DEFAULT, threadId) ?: false
    }

    /**
     * When the store returns a value, its thread is returned and the cache is not read.
     */
    suspend fun fetchThreadByThreadId(threadId: String): Any? {
        val traceScope = TraceScope.start("MDCoreSubscriptionServiceImpl.fetchThreadByThreadId")
        try {
            val message = store.loadAttachment(threadId)
            if (message != null) {
                return message.thread
            }

            val threadEntry = cache.getThread(threadId)
            return threadEntry?.thread
        } finally {
            traceScope.end()
        }
    }

    /**
     * The clearKey call runs whenever collection of this flow ends, whether normally, by failure
     * or by cancellation. A flow that is never collected never runs it.
     */
    suspend fun observeNewestMessageTimestampMs(threadId: String): Flow<Long?> {
        val timestamps = store.fetchState(threadId)
        return NewestMessageTimestampFlow(threadId, timestamps, 1)
            .onCompletion {
                store.clearKey(threadId)
            }
    }

    /**
     * The cache entries go in first and the store entries are put over them, so on a shared key
     * the store's value wins but keeps the position the cache gave it. Example: cache {a: A1, b:
     * B1} and store {b: B2, c: C2} give [A1, B2, C2]. A null store result leaves only the cache's
     * messages.
     */
    suspend fun fetchMessageList(
        threadId: String,
        cacheBypassLimit: Int,
        timestampMs: Long,
        bypassCache: Boolean,
    ): List<Any?> {
        val traceScope = TraceScope.start("MDCoreSubscriptionServiceImpl.fetchMessageList")
        try {
            logger.i(
                "MDCoreSubscriptionServiceImpl",
                "Fetched message list for $threadId, bypassCache $bypassCache and with cacheBypassLimit $cacheBypassLimit.",
            )
            val entryMap = cache.getMessageEntries(MessageScope.DEFAULT, threadId)
            val messages = LinkedHashMap<String, Any?>()
            messages.putAll(entryMap.mapValues { it.value.message })
            val storeEntries = store.insertWithFlags(
                threadId, cacheBypassLimit, timestampMs, bypassCache
            )
            if (storeEntries != null) {
                messages.putAll(storeEntries)
            }
            return messages.values.toList()
        } finally {
            traceScope.end()
        }
    }

    /**
     * The result keeps the order that merge produces and contains only the thread of each merged
     * entry. The list is presized to the merged count.
     */
    suspend fun fetchThreadList(folder: String, timestampMs: Long): List<Any?> {
        logger.i("MDCoreSubscriptionServiceImpl", "Fetched thread list for folder $folder.")
        val storeMessages = store.updateTimestamp(folder, timestampMs)
        val cacheThreads = cache.getThreads(DefaultThreadFilter, folder, timestampMs)
        val merged = MDCoreThreadListSubscriptionImpl.merge(storeMessages, cacheThreads)
        val threads = ArrayList<Any?>(merged.size)
        for (entry in merged) {
            threads.add(entry.thread)
        }
        return threads
    }

    /**
     * Reads every thread from the store and the cache with no folder or timestamp filter, then
     * reduces the merged entries to their threads as fetchThreadList does, inside a trace scope.
     */
    suspend fun fetchThreadListForAllSyncGroups(): List<Any?> {
        val traceScope = TraceScope.start("MDCoreSubscriptionServiceImpl.fetchThreadListForAllSyncGroups")
        try {
            logger.i("MDCoreSubscriptionServiceImpl", "Fetched thread list.")
            val storeMessages = store.fetchAllThreads()
            val cacheThreads = cache.getAllThreads()
            val merged = MDCoreThreadListSubscriptionImpl.merge(storeMessages, cacheThreads)
            val threads = ArrayList<Any?>(merged.size)
            for (entry in merged) {
                threads.add(entry.thread)
            }
            return threads
        } finally {
            traceScope.end()
        }
    }
}
