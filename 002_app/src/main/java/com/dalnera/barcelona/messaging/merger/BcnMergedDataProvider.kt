/*
 * Combines thread and message data from the subscription service's authoritative store with
 * messages kept in threadStore, and keeps optimistic placeholder threads for recipient lists that
 * have no server thread yet. Inbox and filter subscriptions sit in subscriptionsByKey under
 * "FOLDER:filterKey" keys, and the requery methods rebuild sorted thread lists and push them to
 * each holder's callback. Per-thread subscriptions sit in threadSubscriptions under
 * DirectThreadKey. subscribeForThread launches a job for a known thread id, or an
 * optimistic-thread job when only recipients are known. Most fetch paths resolve participants
 * through fetchParticipantUsers and messages through loadThreadsForSubscription, build a
 * ChatThread with ThreadFactory, and finish in attachThreadMetadata.
 */
package com.dalnera.barcelona.messaging.merger

import X.AccountType
import X.BooleanFlag
import X.ChatThread
import X.CollectionUtils
import X.CompletableSignal
import X.ContactFilter
import X.ContactLookupTransform
import X.ContactSubscription
import X.ContactUpdateHandler
import X.CoroutineLaunchers
import X.DefaultThreadFilter
import X.DispatcherFactory
import X.EmptyContext
import X.ErrorStrings
import X.HolderRequeryBlock
import X.HolderToggleBlock
import X.ImmutableLists
import X.InboxCursorProvider
import X.InboxJobHolder
import X.InboxKind
import X.InboxSubscription
import X.InboxType
import X.IslandInitBlock
import X.IslandInitializer
import X.IslandModeValues
import X.JobHolder
import X.LaunchMode
import X.LogStrings
import X.MessageIslandCallback
import X.MessageLookup
import X.MessageMapper
import X.MessageMerger
import X.MessagingUserProvider
import X.MessagingUserProviderKey
import X.MobileConfigs
import X.OptimisticThreadCallback
import X.OptimisticThreadEntry
import X.OptimisticThreadJob
import X.ProviderFactory
import X.RawMessage
import X.RequeryTrigger
import X.ScopeFactory
import X.SessionBinding
import X.SoftErrorReporter
import X.StringPool
import X.SubscriptionEvent
import X.SubscriptionHolder
import X.SubscriptionInitBlock
import X.TaskScope
import X.ThreadEntity
import X.ThreadFactory
import X.ThreadFetchMode
import X.ThreadFilter
import X.ThreadNavigationLoggerFactory
import X.ThreadSubscription
import X.ThreadType
import X.ThreadUser
import X.UploadState
import X.UserSessionStore
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.dalnera.common.session.UserSession
import com.dalnera.model.direct.DirectThreadKey
import com.meta.mdcore.contact.service.ContactService
import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageIslandSubscriptionImpl
import com.meta.mdcore.subscriptionservice.impl.MDCoreOptimisticThreadSubscriptionImpl
import com.meta.mdcore.subscriptionservice.impl.MDCoreSubscriptionServiceImpl
import com.meta.mdcore.util.MDCoreSerialExecutorV1
import java.util.concurrent.ConcurrentHashMap

/**
 * Session-level provider that builds ChatThread models and thread lists from the store, the
 * contact service and the subscription service given to the constructor.
 */
class BcnMergedDataProvider(
    @JvmField val threadStore: InboxCursorProvider,
    @JvmField val session: UserSession,
    @JvmField val contactService: ContactService,
    @JvmField val subscriptionService: MDCoreSubscriptionServiceImpl
) {
    @JvmField var inboxSubscription: InboxJobHolder? = null
    /**
     * The requery methods at the end of the class launch on threadJob, recipientSubscription and
     * archiveSubscription, and they do nothing while that holder is null.
     */
    @JvmField var requeryJob: JobHolder? = null
    @JvmField var unreadSubscription: JobHolder? = null
    @JvmField var verifiedSubscription: JobHolder? = null
    @JvmField var unansweredSubscription: JobHolder? = null
    @JvmField var ownerSubscription: JobHolder? = null
    @JvmField var recipientSubscription: JobHolder? = null
    @JvmField var archiveSubscription: JobHolder? = null
    @JvmField var threadJob: JobHolder? = null

    @JvmField val logger = SessionBinding.getInstance(session)
    /**
     * Values are cast at each read to ThreadSubscription, InboxSubscription or
     * OptimisticThreadEntry. Optimistic entries use a key with a null threadId plus the recipient
     * list, so a lookup by a real thread id never matches them.
     */
    @JvmField val threadSubscriptions = ConcurrentHashMap<DirectThreadKey, Any>()
    /**
     * Keyed by DirectThreadKey(null, recipientIds). Entries are dropped when a fetched thread with
     * the same recipient list shows up, or when handleAuthoritativeThreadCreated accepts a server
     * thread. The remaining values are appended to INBOX thread lists.
     */
    @JvmField val optimisticThreads = ConcurrentHashMap<DirectThreadKey, ChatThread>()
    /**
     * Keys have the form "FOLDER_NAME:filterKey", for example "INBOX:" followed by the ALL
     * filter's key. holder.count() serves as the version for list fetches, and callback() receives
     * the rebuilt lists.
     */
    @JvmField val subscriptionsByKey = ConcurrentHashMap<String, SubscriptionHolder>()
    @JvmField val threadsByKey = ConcurrentHashMap<Any, Any>()
    @JvmField var defaultParticipants: Set<Any> = emptySet()
    @JvmField val userCache: MutableMap<Any, Any> = LinkedHashMap()
    @JvmField val inboxLock: Any = Any()

    companion object {
        @JvmStatic
        fun getInstance(session: UserSession): BcnMergedDataProvider {
            // Looks up the session-scoped lazy value registered for this class, with
            // ProviderFactory supplying it, and casts it to this type.
            return session.getScopedLazy(BcnMergedDataProvider::class.java, ProviderFactory(session, 44))
                .value as BcnMergedDataProvider
        }

        // Final step of every thread build. It wraps the thread with a key derived from
        // threadStore and threadId. The self user id is attached when the session store has one;
        // otherwise the withoutSelf variant is returned.
        @JvmStatic
        fun attachThreadMetadata(
            provider: BcnMergedDataProvider,
            thread: ChatThread,
            threadId: String
        ): ChatThread {
            val key = BcnSubscriptionUtils.getKey(provider.threadStore, threadId)
            val newThread = ThreadFactory.create(key, thread)
            val selfMessagingUserId: String? = UserSessionStore.get(provider.session).selfUserId()
            if (selfMessagingUserId != null) {
                return ThreadFactory.withSelf(newThread, selfMessagingUserId)
            }
            return ThreadFactory.withoutSelf(newThread)
        }

        // Rebuilds the ALL-filter list for the thread's folder and delivers it through that
        // subscription's callback. The given thread replaces the freshly fetched copy that has the
        // same id and recipient set. Nothing happens when the thread has no folder, or when no
        // holder or callback is registered under the key.
        @JvmStatic
        suspend fun requeryForThreadList(
            provider: BcnMergedDataProvider,
            thread: ChatThread,
            selfMessagingUserId: String
        ) {
            val folder = thread.folder ?: return
            val folderName = folder.name
            val subscriptionKey = "$folderName:${ThreadFilter.ALL.toFilter().key()}"
            val holder = provider.subscriptionsByKey[subscriptionKey]
            if (holder == null || holder.callback() == null) {
                return
            }
            // Uses the holder's count as the fetch version. If the holder disappeared after the
            // check above, the version falls back to 0.
            val version = provider.subscriptionsByKey[subscriptionKey]?.count()
            val threadEntities = provider.subscriptionService.fetchThreadList(folderName, version?.toLong() ?: 0L)
            val threads = CollectionUtils.toMutableList(
                threadEntities.map { entity -> provider.fetchThreadForUser(entity, selfMessagingUserId) }
            )
            // Replace the stale copy of the requeried thread with the given one
            val index = threads.indexOfFirst { existing ->
                existing.threadId == thread.threadId &&
                    CollectionUtils.toSet(existing.recipientIds) == CollectionUtils.toSet(thread.recipientIds)
            }
            // When no fetched thread matches, the index is -1 and the given thread is not inserted
            // at all.
            if (index != -1) {
                threads[index] = thread
            }
            // Optimistic threads are added before sorting, so they take their sorted place among
            // the server threads. Only the INBOX folder gets them.
            if ("INBOX" == folderName) {
                threads.addAll(provider.optimisticThreads.values)
            }
            val sortedThreads = ImmutableLists.toImmutableList(sortThreads(threads))
            provider.logger.i(
                "BcnMergedDataProvider",
                "Requery triggers callback for $subscriptionKey subscription with for thread with id: ${thread.threadId}"
            )
            // The holder is read again after the suspending fetch, so a holder removed meanwhile
            // gets no callback, and a replaced holder is the one called.
            val currentHolder = provider.subscriptionsByKey[subscriptionKey]
            if (currentHolder != null) {
                val callback = currentHolder.callback()
                if (callback != null) {
                    callback.invoke(sortedThreads, provider.subscriptionsByKey[subscriptionKey]?.fetchRecipients())
                }
            }
        }

        // Same flow as requeryForThreadList for any folder and filter pair, but it relies on
        // fetchThreadsForFolder's folder and filter matching. No optimistic threads are added and
        // no thread is substituted.
        @JvmStatic
        suspend fun requeryForSubscription(
            provider: BcnMergedDataProvider,
            kind: InboxKind,
            filter: AccountType,
            selfMessagingUserId: String
        ) {
            val subscriptionKey = "${kind.name}:${filter.key()}"
            val holder = provider.subscriptionsByKey[subscriptionKey]
            if (holder == null || holder.callback() == null) {
                return
            }
            val threads = provider.fetchThreadsForFolder(kind, filter, selfMessagingUserId)
            provider.logger.i(
                "BcnMergedDataProvider",
                "Requery triggers callback for $subscriptionKey subscription"
            )
            val currentHolder = provider.subscriptionsByKey[subscriptionKey]
            if (currentHolder != null) {
                val callback = currentHolder.callback()
                if (callback != null) {
                    callback.invoke(threads, provider.subscriptionsByKey[subscriptionKey]?.fetchRecipients())
                }
            }
        }

        // Requeries the unread, verified-recipient and unanswered filters in turn. Each one is
        // skipped on its own when it has no subscription or callback.
        @JvmStatic
        suspend fun requeryForUnreadState(
            provider: BcnMergedDataProvider,
            kind: InboxKind,
            selfMessagingUserId: String
        ) {
            requeryForSubscription(provider, kind, ThreadFilter.IS_UNREAD.toFilter(), selfMessagingUserId)
            requeryForSubscription(provider, kind, ThreadFilter.HAS_VERIFIED_RECIPIENT.toFilter(), selfMessagingUserId)
            requeryForSubscription(provider, kind, ThreadFilter.IS_UNANSWERED.toFilter(), selfMessagingUserId)
        }

        // Merges up to limit messages fetched from the service, all marked UPLOADED, with messages
        // from threadStore and the pending ids stored under the thread-id-only key. When
        // recipientIds is given, messages stored under the recipient-only key are appended to the
        // stored list.
        @JvmStatic
        suspend fun loadThreadsForSubscription(
            provider: BcnMergedDataProvider,
            inboxType: InboxType,
            threadId: String,
            recipientIds: List<String>?,
            limit: Int,
            invalidateCache: Boolean
        ): Iterable<*> {
            val entry = provider.threadSubscriptions.entries.firstOrNull { it.key.threadId == threadId }
            // The version comes from the first thread subscription whose key has this thread id,
            // and defaults to 0 when there is none. Optimistic entries have a null threadId, so
            // they never match here.
            val version = (entry?.value as ThreadSubscription?)?.lastVersion()?.toLong() ?: 0L
            val messages = provider.subscriptionService.fetchMessages(threadId, limit, version, invalidateCache)
            val uploadedMessages = messages.map { message ->
                MessageMapper.toMessage(message, UploadState.UPLOADED, null, 0L, false)
            }
            // With invalidateCache, the oldest fetched timestamp becomes the olderThan bound for
            // stored messages. For example, fetched timestamps 100 and 250 give 100. An empty
            // fetch gives null, which means no bound.
            val oldestTimestamp: Long? = if (invalidateCache) {
                uploadedMessages.minByOrNull { it.timestamp.value }?.timestamp?.value
            } else {
                null
            }
            val storedMessages = if (recipientIds == null) {
                provider.fetchThreadWithParticipants(inboxType, null, oldestTimestamp, threadId)
            } else {
                // Passing "" as threadId makes fetchThreadWithParticipants use the recipient-only
                // key branch. No time bound is applied to that lookup.
                val participantMessages =
                    provider.fetchThreadWithParticipants(inboxType, DirectThreadKey(null, recipientIds), null, "")
                CollectionUtils.plus(
                    provider.fetchThreadWithParticipants(inboxType, null, oldestTimestamp, threadId),
                    participantMessages
                )
            }
            val pendingMessageIds =
                collectMessageIds(provider.threadStore.fetch(DirectThreadKey(threadId, emptyList()), null))
            return MessageMerger.merge(uploadedMessages, storedMessages, MessageLookup(provider, 36), pendingMessageIds)
        }

        // Wires a new optimistic-thread subscription to the service's store, registry, network
        // fetcher, executor and loggers, starts its init job asynchronously, and records an
        // OptimisticThreadEntry. participantIds is expected to include self and recipientIds not,
        // which is how subscribeForOptimisticThread calls it.
        @JvmStatic
        suspend fun createOptimisticThreadSubscription(
            provider: BcnMergedDataProvider,
            contactSubscription: ContactSubscription,
            participantIds: List<String>,
            recipientIds: List<String>,
            callback: (Any?, Any?) -> Unit,
            scope: TaskScope
        ) {
            val threadKey = DirectThreadKey(null, recipientIds)
            val optimisticCallback = OptimisticThreadCallback(provider, threadKey, recipientIds, callback, scope)
            val dataService = provider.subscriptionService
            val serviceLogger = dataService.logger
            serviceLogger.i(
                StringPool.get(673),
                "Subscribed to optimistic thread for recipients ${CollectionUtils.join(", ", "", "", participantIds)}."
            )
            // The same network mode is used to pick the fetcher and is stored on the subscription,
            // so both stay consistent.
            val networkMode = MDCoreSubscriptionServiceImpl.currentNetworkMode(dataService)
            val store = dataService.authoritativeStore
            val registry = dataService.registry
            val fetcher = MDCoreSubscriptionServiceImpl.networkFetcherFor(dataService, networkMode)
            val executorProvider = dataService.executorProvider
            val eventLogger = dataService.eventLogger
            val subscription = MDCoreOptimisticThreadSubscriptionImpl()
            subscription.participantIds = participantIds
            subscription.authoritativeStore = store
            subscription.registry = registry
            subscription.networkFetcher = fetcher
            subscription.executorProvider = executorProvider
            subscription.callback = optimisticCallback
            subscription.scope = scope
            subscription.logger = serviceLogger
            subscription.eventLogger = eventLogger
            subscription.networkMode = networkMode
            subscription.threads = emptyList()
            subscription.initJob =
                CoroutineLaunchers.async(EmptyContext, SubscriptionInitBlock(subscription, null, 7), scope)
            // Registered under DirectThreadKey(null, recipientIds). This replaces any earlier
            // entry for the same recipient list, and it happens before load is called.
            provider.threadSubscriptions[threadKey] =
                OptimisticThreadEntry(provider, threadKey, contactSubscription, subscription, recipientIds, callback, scope)

            provider.logger.i(
                "BcnMergedDataProvider",
                "trigger loadThreadByParticipantsFromServer for recipientIds: $recipientIds"
            )

            // Threads with this recipient are loaded even when they have no messages
            val alwaysFetch = recipientIds.contains("900861992856424")
            // The flag picks the fetch mode and is also passed on as load's third argument.
            val fetchMode = if (alwaysFetch) ThreadFetchMode.ALWAYS else ThreadFetchMode.ONLY_WITH_MESSAGES
            subscription.load(fetchMode, participantIds, alwaysFetch)
        }

        // Finds the non-archived thread whose participant set equals participantIds plus self and
        // that has the latest lastActivity. A GROUP thread qualifies only with more than two
        // participants. Both branches below pick the same thread, the first one holding the
        // greatest lastActivity. The config flag only switches between the stream-style form and
        // the explicit loop.
        @JvmStatic
        suspend fun fetchLocalAuthoritativeThread(
            provider: BcnMergedDataProvider,
            selfMessagingUserId: String,
            participantIds: List<String>
        ): ThreadEntity? {
            // An empty self id returns null after logging, because no participant set could
            // include it.
            if (selfMessagingUserId.length == 0) {
                provider.logger.e(
                    "BcnMergedDataProvider",
                    "fetchLocalAuthoritativeThreadFromAuthStore: selfMessagingUserId is null or empty",
                    null
                )
                return null
            }

            val threads = provider.subscriptionService.fetchAllThreads()
            if (!(MobileConfigs.get(provider.session) as MobileConfigUnsafeContext).getBoolean(36330518472387346L)) {
                val mutableRecipients = CollectionUtils.toMutableList(participantIds)
                // Example: participantIds [A, B] with self S gives {A, B, S}. A thread with [S, B,
                // A] matches. A thread with [S, A] does not match, and neither does a GROUP thread
                // with only two participants.
                if (!mutableRecipients.contains(selfMessagingUserId)) {
                    mutableRecipients.add(selfMessagingUserId)
                }
                return threads.filter { thread ->
                    CollectionUtils.toSet(thread.participantIds) == CollectionUtils.toSet(mutableRecipients) &&
                        (thread.threadType != ThreadType.GROUP || thread.participantIds.size > 2) &&
                        !thread.isArchived()
                }.maxByOrNull { thread -> thread.lastActivity }
            }

            val mutableRecipients = CollectionUtils.toMutableList(participantIds)
            if (!mutableRecipients.contains(selfMessagingUserId)) {
                mutableRecipients.add(selfMessagingUserId)
            }
            val targetParticipants = CollectionUtils.toSet(mutableRecipients)
            var latestThread: ThreadEntity? = null
            var latestActivity = Long.MIN_VALUE
            for (thread in threads) {
                if (!thread.isArchived() &&
                    (thread.threadType != ThreadType.GROUP || thread.participantIds.size > 2) &&
                    CollectionUtils.toSet(thread.participantIds) == targetParticipants
                ) {
                    val lastActivity = thread.lastActivity
                    // A thread is skipped unless its activity is strictly greater, so on ties the
                    // earliest thread is kept, the same as maxByOrNull.
                    if (latestThread != null && lastActivity <= latestActivity) {
                        continue
                    }
                    latestThread = thread
                    latestActivity = lastActivity
                }
            }
            return latestThread
        }

        // Returns the thread to show for a recipient list, delivering it through callback first.
        // An existing server thread is reported together with its thread-list details and then
        // subscribed to. Otherwise an optimistic thread is built and a contact observer plus an
        // optimistic subscription are started. The result is null for empty recipients or on
        // failure.
        @JvmStatic
        suspend fun subscribeForOptimisticThread(
            provider: BcnMergedDataProvider,
            selfMessagingUserId: String,
            recipientIds: List<String>,
            callback: (Any?, Any?) -> Unit,
            scope: TaskScope
        ): ChatThread? {
            val existingThread = provider.fetchThreadForRecipients(selfMessagingUserId, recipientIds)
            val existingThreadId = existingThread?.threadId

            // An empty thread id counts as no existing thread.
            if (existingThreadId != null && existingThreadId.length != 0) {
                provider.logger.i(
                    "BcnMergedDataProvider",
                    "triggered callback for existing thread with recipientIds: $recipientIds"
                )
                val threadDetails = provider.subscriptionService.subscribeToThreadList(existingThreadId)
                callback.invoke(existingThread, threadDetails)
                provider.subscribeForThread(existingThreadId, recipientIds, callback, scope, false, false, false)
                return existingThread
            }

            if (recipientIds.isEmpty()) {
                provider.logger.i(
                    "BcnMergedDataProvider",
                    "subscribe for thread from search results however the recipientIds is empty"
                )
                return null
            }

            // Handed to ContactUpdateHandler. It is completed only after the optimistic thread has
            // gone to the callback, and cancelled if anything in the try block throws.
            val contactsReady = CompletableSignal(null)
            val contactSubscription = provider.contactService.observeContacts(
                ContactUpdateHandler(provider, selfMessagingUserId, recipientIds, callback, contactsReady, scope),
                scope
            )
            try {
                val optimisticThread = provider.fetchOrCreateOptimisticThread(selfMessagingUserId, recipientIds, false)
                provider.logger.i(
                    "BcnMergedDataProvider",
                    "triggered callback for optimistic thread with recipientIds: $recipientIds"
                )
                // The second argument is false here, whereas the existing-thread path passes the
                // fetched thread details instead.
                callback.invoke(optimisticThread, false)
                contactsReady.complete(Unit)
                // Example: recipients [A] with self S gives participants [A, S] for the
                // subscription, while the recipient list stays [A].
                val selectedParticipants = CollectionUtils.toMutableList(recipientIds)
                if (!selectedParticipants.contains(selfMessagingUserId)) {
                    selectedParticipants.add(selfMessagingUserId)
                }

                createOptimisticThreadSubscription(
                    provider,
                    contactSubscription,
                    selectedParticipants,
                    recipientIds,
                    callback,
                    scope
                )

                return optimisticThread
            } catch (e: Exception) {
                // On failure the signal and the contact observer's job are both cancelled, so no
                // contact updates are left running for a thread that was never returned.
                contactsReady.cancel(null)
                contactSubscription.job.cancel(null)
                provider.logger.e("BcnMergedDataProvider", "failed to subscribe for optimistic thread", e)
                return null
            }
        }

        // Switches from an optimistic thread to its server thread once one arrives. The
        // participant sets must match. When createOptimisticThread is true, the thread must also
        // be non-archived and must not be a GROUP with two or fewer participants. When it is
        // false, set equality alone decides. Accepted threads drop the optimistic copy and its
        // subscription, and are subscribed with isFromSearch set to true.
        @JvmStatic
        fun handleAuthoritativeThreadCreated(
            provider: BcnMergedDataProvider,
            authoritativeThread: ThreadEntity,
            threadKey: DirectThreadKey,
            recipientFbids: List<String>,
            recipientIds: List<String>,
            callback: (Any?, Any?) -> Unit,
            scope: TaskScope,
            createOptimisticThread: Boolean
        ) {
            if (CollectionUtils.toSet(recipientFbids) == CollectionUtils.toSet(authoritativeThread.participantIds) &&
                (!createOptimisticThread ||
                    (authoritativeThread.threadType != ThreadType.GROUP || authoritativeThread.participantIds.size > 2) &&
                    !authoritativeThread.isArchived())
            ) {
                provider.logger.i(
                    "BcnMergedDataProvider",
                    "authoritative thread is created for optimistic thread with participants: $recipientFbids and threadKey: $threadKey"
                )

                // The optimistic copy is removed before subscribing, so INBOX lists rebuilt
                // afterwards do not show both the placeholder and the real thread.
                provider.optimisticThreads.remove(threadKey)
                val subscription = provider.threadSubscriptions[threadKey] as InboxSubscription?
                if (subscription != null) {
                    subscription.unsubscribe()
                }

                provider.subscribeForThread(
                    authoritativeThread.threadId,
                    recipientIds,
                    callback, scope, true, false,
                    false
                )
            }
        }
    }

    /**
     * Drops the optimistic placeholder keyed by this thread's recipient list. Fetch paths call it
     * for every fetched thread, so a placeholder disappears once a thread for the same recipients
     * comes back.
     */
    private fun cleanUpOptimisticThread(thread: ChatThread) {
        if (!optimisticThreads.isEmpty()) {
            val recipientIds = thread.recipientIds
            val overrideThreadId = DirectThreadKey(null, recipientIds)
            optimisticThreads.remove(overrideThreadId)
            logger.i(
                "BcnMergedDataProvider",
                "clean up optimistic thread with threadKey: $overrideThreadId and recipientFbids: $recipientIds"
            )
        }
    }

    /**
     * Builds a message-search subscription backed by a message-island subscription. The island
     * reports through a MessageIslandCallback wrapping the search subscription, uses a fetcher for
     * the thread's network mode, and runs its work on its own serial executor. cachedVersion is
     * stored as both cachedVersion and mode, and it also picks loadMode.
     */
    fun subscribeForMessageSearch(
        cachedVersion: Int,
        threadId: String,
        threadKey: String?,
        callback: Function3<Any?, Any?, Any?, Any?>,
        scope: TaskScope,
        messageIslandStateArg: Int,
        threadList: Boolean
    ): MergedMessageSearchSubscription {
        val subscription = MergedMessageSearchSubscription()
        subscription.session = session
        subscription.threadId = threadId
        subscription.threadKey = threadKey
        subscription.state = messageIslandStateArg
        subscription.scope = scope
        subscription.onMessagesLoaded = callback
        subscription.subscriptionService = subscriptionService
        subscription.contactService = contactService
        subscription.cachedVersion = cachedVersion
        subscription.logger = SessionBinding.getInstance(session)
        val islandCallback = MessageIslandCallback(subscription)
        val serviceLogger = subscriptionService.logger
        serviceLogger.i(StringPool.get(673), "Subscribed to messageIsland for $threadId.")
        val store = subscriptionService.authoritativeStore
        val registry = subscriptionService.registry
        val fetcher = MDCoreSubscriptionServiceImpl.networkFetcherFor(
            subscriptionService,
            MDCoreSubscriptionServiceImpl.networkModeForThread(subscriptionService, threadId)
        )
        val executorProvider = subscriptionService.executorProvider
        val messageIsland = MDCoreMessageIslandSubscriptionImpl()
        messageIsland.threadId = threadId
        messageIsland.threadKey = threadKey
        messageIsland.state = messageIslandStateArg
        messageIsland.threadList = threadList
        messageIsland.authoritativeStore = store
        messageIsland.registry = registry
        messageIsland.networkFetcher = fetcher
        messageIsland.executorProvider = executorProvider
        messageIsland.callback = islandCallback
        messageIsland.logger = serviceLogger
        messageIsland.scope = scope
        messageIsland.mode = cachedVersion
        val executor = MDCoreSerialExecutorV1(scope, "mdcore-message-island-sub")
        messageIsland.executor = executor
        // Only 0 through 3 are accepted; any other value throws here, before the initializer is
        // registered or any work is queued.
        messageIsland.loadMode = when (cachedVersion) {
            0 -> IslandModeValues.FIRST
            1 -> IslandModeValues.SECOND
            2 -> IslandModeValues.THIRD
            3 -> IslandModeValues.FOURTH
            else -> throw NoWhenBranchMatchedException()
        }
        val initializer = IslandInitializer(messageIsland, 0)
        messageIsland.initializer = initializer
        val message = "initialization job scheduled for thread with id: $threadId${LogStrings.get(137)}$threadKey"
        serviceLogger.i(LogStrings.get(79), message)
        // The initializer is added as a registry listener before the init block is queued, so it
        // is in place when initialization runs on the serial executor.
        registry.listeners.add(initializer)
        executor.enqueue(IslandInitBlock(messageIsland, null, 6))
        subscription.messageIsland = messageIsland
        return subscription
    }

    /**
     * Returns the stored optimistic thread for the recipients unless invalidate is set. Otherwise
     * it builds one from contact records for recipients plus self. An empty recipient list is only
     * logged. A freshly built thread is written back to optimisticThreads only when it refreshes
     * an existing entry.
     */
    fun fetchOrCreateOptimisticThread(
        selfMessagingUserId: String,
        recipientIds: List<String>,
        invalidate: Boolean
    ): ChatThread {
        if (recipientIds.isEmpty()) {
            logger.e(
                "BcnMergedDataProvider",
                "fetchOrCreateOptimisticThreadByRecipients: recipientIds is empty",
                null
            )
        }
        val key = DirectThreadKey(null, recipientIds)
        val existingOptimistic = optimisticThreads[key]
        if (existingOptimistic != null && !invalidate) {
            return existingOptimistic
        }
        // Example: recipients [A, B] with self S gives contact lookups for [A, B, S]. If S is
        // already listed, it is not added twice.
        val participants = ArrayList<String>(recipientIds)
        if (!participants.contains(selfMessagingUserId)) {
            participants.add(selfMessagingUserId)
        }
        val contacts = contactService.fetchContacts(
            CollectionUtils.toList(participants),
            ContactLookupTransform(5)
        )
        var thread = ThreadFactory.createOptimisticThread(
            session,
            selfMessagingUserId,
            ImmutableLists.toImmutableList(contacts),
            recipientIds
        )
        if (existingOptimistic != null) {
            // Keeps the existing entry as the base and copies in the fresh users, user ids,
            // display name and participants, so the entry's other fields survive a refresh.
            thread = ChatThread.copyWith(
                existingOptimistic, null, thread.threadUsers, thread.threadUserIds, thread.displayName, null,
                thread.participants, null, -4171, -1, 0L, 0L, false, false, false, false, false
            )
            optimisticThreads[key] = thread
        }
        return thread
    }

    /**
     * Converts the given entities into threads and drops each one's optimistic placeholder. For
     * INBOX with the default filter, the remaining optimistic threads are appended before the
     * sorted immutable list is built. Placeholders are cleared before appending, so a thread that
     * now exists is not listed twice.
     */
    suspend fun fetchThreadsByFilter(
        inboxType: InboxKind,
        threadFilter: AccountType,
        selfUserId: String,
        threadEntities: List<ThreadEntity>
    ): List<ChatThread> {
        val threads = CollectionUtils.toMutableList(
            threadEntities.map { entity ->
                val thread = fetchThreadForUser(entity, selfUserId)
                cleanUpOptimisticThread(thread)
                thread
            }
        )
        if (inboxType == InboxKind.INBOX && threadFilter == DefaultThreadFilter) {
            threads.addAll(optimisticThreads.values)
        }
        return ImmutableLists.toImmutableList(sortThreads(threads))
    }

    /**
     * Fetches the folder's thread list at the subscription holder's count, or 0 when there is no
     * holder. It converts each entity, clearing placeholders, and keeps only threads in this
     * folder that match the filter. Unlike fetchThreadsByFilter, no optimistic threads are added.
     */
    suspend fun fetchThreadsForFolder(
        folder: InboxKind,
        filter: AccountType,
        currentUserId: String
    ): List<ChatThread> {
        val folderName = folder.name
        val holder = subscriptionsByKey["$folderName:${filter.key()}"]
        val version = holder?.count()

        val threadEntities = subscriptionService.fetchThreadList(folderName, version?.toLong() ?: 0L)

        val threads = threadEntities.map { entity ->
            val thread = fetchThreadForUser(entity, currentUserId)
            cleanUpOptimisticThread(thread)
            thread
        }

        val matchingThreads = threads.filter { thread ->
            thread.folder == folder && ThreadFilter.matches(thread, filter)
        }
        val filteredThreads = ImmutableLists.toImmutableList(sortThreads(matchingThreads))

        logger.i(
            "BcnMergedDataProvider",
            "thread list tags are updated for $folder and ${filter.key()}: ${filteredThreads.size}"
        )

        return filteredThreads
    }

    /**
     * Chooses the threadStore key. A non-empty threadId wins, then threadKey is used, and
     * otherwise the message list is empty. For example, ("", key) reads messages stored under the
     * recipient-only key.
     */
    suspend fun fetchThreadWithParticipants(
        inboxType: InboxType,
        threadKey: DirectThreadKey?,
        olderThan: Long?,
        threadId: String
    ): List<Any?> {
        val messages = if (threadId.length > 0) {
            threadStore.fetch(DirectThreadKey(threadId, emptyList()), olderThan)
        } else if (threadKey != null) {
            threadStore.fetch(threadKey, olderThan)
        } else {
            emptyList()
        }

        return buildThreadMessages(inboxType, session, subscriptionService, threadId, messages)
    }

    /**
     * Builds a thread-list row. Contacts are fetched with forceFetch set, and messages are loaded
     * with limit 1 and invalidateCache true, so stored messages are bounded by the fetched
     * message's timestamp.
     */
    suspend fun fetchThreadForUser(entity: ThreadEntity, selfMessagingUserId: String): ChatThread {
        val participantMap = fetchParticipantUsers(entity, null, true)
        val thread = ThreadFactory.fromEntity(entity, session, selfMessagingUserId, participantMap)
        val threadType = InboxType.of(entity.threadType)
        val messages = loadThreadsForSubscription(this, threadType, entity.threadId, null, 1, true)
        return attachThreadMetadata(
            this,
            ChatThread.withMessages(thread, ImmutableLists.toImmutableList(messages)),
            entity.threadId
        )
    }

    /**
     * Builds a full thread with all messages (limit -1, no cache invalidation) and related ids.
     * When includeAdmins is true, the thread's recipientIds are passed on, so messages stored
     * under the recipient-only key are merged in too.
     */
    suspend fun fetchThreadForEntity(
        entity: ThreadEntity,
        selfMessagingUserId: String,
        includeAdmins: Boolean
    ): ChatThread {
        val participantMap = fetchParticipantUsers(entity, null, false)

        val threadModel = ThreadFactory.fromEntity(entity, session, selfMessagingUserId, participantMap)
        val threadType = InboxType.of(entity.threadType)
        val participantsIfExists = if (includeAdmins) threadModel.recipientIds else null

        val messages = loadThreadsForSubscription(this, threadType, entity.threadId, participantsIfExists, -1, false)
        val immutableMessages = ImmutableLists.toImmutableList(messages)
        val relatedIds = BcnSubscriptionUtils.fetchRelatedIds(
            session,
            subscriptionService,
            entity.threadId,
            threadModel.relatedIds
        )
        return attachThreadMetadata(
            this,
            ChatThread.withMessagesAndRelated(threadModel, immutableMessages, ImmutableLists.asImmutableList(relatedIds)),
            entity.threadId
        )
    }

    /**
     * Maps every member and participant id to a user record. When registerCallback is given, it is
     * only filtered to those ids and nothing is fetched. Otherwise contact records are looked up,
     * ids with no record are fetched as users, and any id still missing gets a placeholder
     * ThreadUser plus a soft error report.
     */
    suspend fun fetchParticipantUsers(
        thread: ThreadEntity,
        registerCallback: Map<String, Any?>?,
        forceFetch: Boolean
    ): Map<String, Any?> {
        val participantIds = thread.participantIds
        val allParticipantIds = CollectionUtils.toList(CollectionUtils.plus(thread.memberIds, participantIds))

        if (registerCallback != null) {
            return registerCallback.filterKeys { userId -> allParticipantIds.contains(userId) }
        }

        val contactInfo = if (forceFetch) {
            ContactFilter.fetch(contactService, allParticipantIds, null)
        } else {
            contactService.fetchContacts(allParticipantIds, null)
        }

        // Records whose userId() is null are dropped. If two records share an id, the later one
        // wins in toMap.
        val contactMap = contactInfo.mapNotNull { contactRecord ->
            contactRecord.userId()?.let { userId -> userId to contactRecord }
        }.toMap()

        // These ids are exactly the ones absent from contactMap, so the two maps joined below
        // never share a key.
        val missingIds = allParticipantIds.filter { id -> !contactMap.containsKey(id) }

        val missingContacts = contactService.fetchUsers(missingIds)

        // Participants without any contact info get a placeholder user
        val defaultUserMap = missingIds.associateWith { userId ->
            missingContacts[userId] ?: run {
                val errorMessage = "${ErrorStrings.get(541)}$userId"
                SoftErrorReporter.report(ErrorStrings.get(467), errorMessage, null, 817899461)
                ThreadUser(134217716, userId, userId, "Thread User", null, null)
            }
        }

        return contactMap + defaultUserMap
    }

    /**
     * Rebuilds a thread already known to the service from its stored messages, with
     * pendingMessages merged in as UPLOADED. It returns null when threadId is not in
     * fetchAllThreads. recipientIds only matters when persistTempThread is set, which appends
     * messages stored under the recipient-only key. invalidate is carried into the copied thread.
     */
    suspend fun fetchThreadByRecipients(
        threadId: String,
        selfMessagingUserId: String,
        recipientIds: List<String>,
        pendingMessages: List<RawMessage>,
        invalidate: Boolean,
        persistTempThread: Boolean
    ): ChatThread? {
        val thread = fetchThreadFromLocalCache(threadId, selfMessagingUserId, null) ?: return null
        val storedMessages = if (!persistTempThread) {
            fetchThreadWithParticipants(thread.inboxType, null, null, threadId)
        } else {
            val participantMessages =
                fetchThreadWithParticipants(thread.inboxType, DirectThreadKey(null, recipientIds), null, "")
            CollectionUtils.plus(
                fetchThreadWithParticipants(thread.inboxType, null, null, threadId),
                participantMessages
            )
        }
        val uploadedMessages = pendingMessages.map { message ->
            MessageMapper.toMessage(message, UploadState.UPLOADED, null, 0L, false)
        }
        val relatedIds = ImmutableLists.toImmutableList(
            BcnSubscriptionUtils.fetchRelatedIds(session, subscriptionService, thread.threadId, thread.relatedIds)
        )
        // Ids of messages stored under the thread-id-only key are passed to the merge alongside
        // both message lists.
        val pendingMessageIds = collectMessageIds(threadStore.fetch(DirectThreadKey(threadId, emptyList()), null))
        return attachThreadMetadata(
            this,
            ChatThread.copyWith(
                thread, null, null, null, null,
                ImmutableLists.toImmutableList(
                    MessageMerger.merge(uploadedMessages, storedMessages, MessageLookup(this, 36), pendingMessageIds)
                ),
                null, relatedIds, -65541, -2097153, 0L, 0L, false, invalidate, false, false, false
            ),
            thread.threadId
        )
    }

    /**
     * Scans every thread from the service for a matching id, so the cost grows with the size of
     * the thread list. Passing knownUsers skips the contact lookups.
     */
    suspend fun fetchThreadFromLocalCache(
        threadId: String,
        selfMessagingUserId: String,
        knownUsers: Map<String, Any?>?
    ): ChatThread? {
        val threadEntities = subscriptionService.fetchAllThreads()
        val entity = threadEntities.firstOrNull { it.threadId == threadId } ?: return null
        val participantMap = fetchParticipantUsers(entity, knownUsers, false)
        return ThreadFactory.fromEntity(entity, session, selfMessagingUserId, participantMap)
    }

    /**
     * Same build as fetchThreadForEntity, but it starts from a thread id and returns null when the
     * service has no such thread. includeRecipients also merges messages stored under the
     * recipient-only key.
     */
    suspend fun fetchThreadIdentity(
        threadId: String,
        selfMessagingUserId: String,
        knownUsers: Map<String, Any?>?,
        includeRecipients: Boolean
    ): ChatThread? {
        val chatThread = fetchThreadFromLocalCache(threadId, selfMessagingUserId, knownUsers) ?: return null
        val recipientIds = if (includeRecipients) chatThread.recipientIds else null
        val messages =
            loadThreadsForSubscription(this, chatThread.inboxType, chatThread.threadId, recipientIds, -1, false)
        val immutableMessages = ImmutableLists.toImmutableList(messages)
        val relatedIds = BcnSubscriptionUtils.fetchRelatedIds(
            session,
            subscriptionService,
            chatThread.threadId,
            chatThread.relatedIds
        )
        return attachThreadMetadata(
            this,
            ChatThread.withMessagesAndRelated(chatThread, immutableMessages, ImmutableLists.asImmutableList(relatedIds)),
            chatThread.threadId
        )
    }

    /**
     * Resolves the recipients to a local server thread through fetchLocalAuthoritativeThread and
     * builds it with all messages and related ids. It returns null when no thread matches or the
     * self id is empty.
     */
    suspend fun fetchThreadForRecipients(
        currentUserId: String,
        participantIds: List<String>
    ): ChatThread? {
        val entity = fetchLocalAuthoritativeThread(this, currentUserId, participantIds) ?: return null
        val participantMap = fetchParticipantUsers(entity, null, false)
        val threadType = InboxType.of(entity.threadType)
        val messages = loadThreadsForSubscription(this, threadType, entity.threadId, null, -1, false)
        val thread = ThreadFactory.fromEntity(entity, session, currentUserId, participantMap)
        val relatedIds = BcnSubscriptionUtils.fetchRelatedIds(
            session,
            subscriptionService,
            entity.threadId,
            entity.relatedIds
        )
        return attachThreadMetadata(
            this,
            ChatThread.withMessagesAndRelated(
                thread,
                ImmutableLists.asImmutableList(messages),
                ImmutableLists.asImmutableList(relatedIds)
            ),
            entity.threadId
        )
    }

    /**
     * The thread id is null when no local thread matches, giving a key made of participants only,
     * the same shape used for optimistic threads.
     */
    suspend fun fetchThreadKey(selfMessagingUserId: String, participantIds: List<String>): DirectThreadKey {
        val localAuthoritativeThread = fetchLocalAuthoritativeThread(this, selfMessagingUserId, participantIds)
        val overrideThreadId = localAuthoritativeThread?.threadId

        return DirectThreadKey(overrideThreadId, participantIds)
    }

    /**
     * Requeries through threadJob on that holder's own scope.
     */
    fun requeryCurrentSubscription(trigger: RequeryTrigger, origin: Boolean) {
        val holder = threadJob
        if (holder != null) {
            val owner = holder.scope
            CoroutineLaunchers.launch(EmptyContext, HolderRequeryBlock(holder, trigger, null, 2, origin), owner)
        }
    }

    /**
     * Requeries only for events keyed by a DirectThreadKey; other keys are ignored. addMainFirst
     * stays true only when no thread subscription exists for the key.
     */
    fun requeryForCurrentSubscriptions(event: SubscriptionEvent) {
        val key = event.key()
        if (key is DirectThreadKey) {
            val threadId = key.threadId
            val addMainFirst = BooleanFlag(0)
            addMainFirst.value = true
            val inboxSubscription = threadSubscriptions[key] as ThreadSubscription?
            if (inboxSubscription != null) {
                addMainFirst.value = false
            }

            // Without a thread subscription, fall back to the main inbox subscription's scope
            val fallbackKey = "INBOX:${ThreadFilter.ALL.toFilter().key()}"
            // Scope precedence: the thread subscription's scope, then the main INBOX ALL-filter
            // holder's scope, then a newly created scope.
            val scope = if (inboxSubscription != null) {
                inboxSubscription.scope()
            } else {
                val holder = subscriptionsByKey[fallbackKey]
                if (holder != null) {
                    holder.scope()
                } else {
                    ScopeFactory.create(DispatcherFactory.create(1138027301, 3))
                }
            }

            val job = RequeryForCurrentSubscriptionsJob(
                this, inboxSubscription, event, key, threadId, null, addMainFirst, scope
            )
            CoroutineLaunchers.launchWithStart(EmptyContext, job, scope, LaunchMode.DEFAULT)
        }
    }

    /**
     * Launches a thread subscription job on scope, using the self id read from the messaging user
     * config. A non-empty threadId gets SubscribeForThreadJob. A null or empty id gets
     * OptimisticThreadJob, which works from recipientIds. Without a self id, it only logs and
     * returns.
     */
    fun subscribeForThread(
        threadId: String?,
        recipientIds: List<String>,
        callback: (Any?, Any?) -> Unit,
        scope: TaskScope,
        isFromSearch: Boolean,
        enableNetworkSync: Boolean,
        allowDistinctThreadId: Boolean
    ) {
        val navigationLogger = ThreadNavigationLoggerFactory.get()
        val selfMessagingUserId =
            (UserSessionStore.getComponent(session, MessagingUserProviderKey) as MessagingUserProvider)
                .config.getString(-670399538)
        if (selfMessagingUserId == null) {
            logger.i(
                "BcnMergedDataProvider",
                "subscribeForThread returns early since selfMessagingUserFbid is null for thread with id: $threadId"
            )
            return
        }

        val job: Function2<*, *, *>
        if (threadId != null && threadId.length != 0) {
            val key = DirectThreadKey(threadId, recipientIds)
            // A second subscribe to the same threadId and recipients first unsubscribes the
            // existing one, so two thread jobs are not both active on it.
            if (threadSubscriptions.containsKey(key)) {
                val subscription = threadSubscriptions[key] as InboxSubscription?
                if (subscription != null) {
                    subscription.unsubscribe()
                }
                logger.w(
                    "BcnMergedDataProvider",
                    "the thread view should not subscribe to the same thread id twice"
                )
            }
            job = SubscribeForThreadJob(
                this, key, navigationLogger, threadId, selfMessagingUserId, recipientIds, null,
                callback, scope, isFromSearch, enableNetworkSync, allowDistinctThreadId
            )
        } else {
            job = OptimisticThreadJob(this, scope, recipientIds, callback, selfMessagingUserId, null, 1)
        }
        CoroutineLaunchers.launch(EmptyContext, job, scope)
    }

    /**
     * Requeries recipients through recipientSubscription on that holder's scope.
     */
    fun requeryForRecipients(recipientIds: List<String>, origin: Boolean) {
        val holder = recipientSubscription
        if (holder != null) {
            val owner = holder.scope
            CoroutineLaunchers.launch(EmptyContext, HolderRequeryBlock(holder, recipientIds, null, 1, origin), owner)
        }
    }

    /**
     * Passes the archived flag to archiveSubscription through HolderToggleBlock, on that holder's
     * scope.
     */
    fun requeryForArchived(archived: Boolean) {
        val holder = archiveSubscription
        if (holder != null) {
            val owner = holder.scope
            CoroutineLaunchers.launch(EmptyContext, HolderToggleBlock(holder, null, 4, archived), owner)
        }
    }
}
