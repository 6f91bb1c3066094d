/*
 * Keeps the live-chat state for a search results page and builds the live-chat section shown in
 * it. refresh() raises requestId under lock, lazily launches a coroutine in scope, publishes a
 * starting state and only then starts the task. runMdSync and fetchLiveChats report their outcome
 * through updateState, which ignores any result whose captured id is no longer current.
 * buildLiveChatSection is a separate synchronous check that returns a section only when the tab,
 * the user, config, the cooldown and the rate limit all allow it.
 */
package com.dalnera.barcelona.search.serp.viewmodel

import X.CacheEntry
import X.CoroutineBuilders
import X.CoroutineScopeHolder
import X.ExperimentGroups
import X.FetchSuccess
import X.ImmutableListFactory
import X.ImpressionCounter
import X.IntConstants
import X.IntProvider
import X.LaunchContext
import X.LaunchedTask
import X.LazyValue
import X.LiveChatDependencies
import X.LiveChatFetcher
import X.LiveChatRateLimiter
import X.LiveChatSection
import X.LiveChatSettings
import X.Logger
import X.LongHolder
import X.MobileConfigProvider
import X.MutableStateHolder
import X.ScopeBlock
import X.SearchUser
import X.SessionChecks
import X.StartMode
import X.StateFlowProvider
import X.SyncCallback
import X.Task
import X.TimeProvider
import X.TimeoutBlock
import X.TimeoutHelper
import X.UserProfilePicResolver
import X.UserSessionStore

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatCommunityIcon
import com.dalnera.barcelona.messaging.modularsync.ignition.BcnMDSyncManager
import com.dalnera.common.session.UserSession
import com.dalnera.common.typedurl.ProfilePicImageUrl

import dalvik.annotation.optimization.NeverInline

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import org.json.JSONObject

class SerpLiveChatUseCase {
    @JvmField
    var syncSource: Int = 0
    lateinit var dependencies: LiveChatDependencies
    lateinit var timeProvider: TimeProvider
    lateinit var rateLimiter: LiveChatRateLimiter
    lateinit var impressionCounter: ImpressionCounter
    @JvmField
    var searchUser: SearchUser? = null
    lateinit var userSession: UserSession
    @JvmField
    var tabType: Int? = null
    lateinit var lock: Any
    lateinit var query: String
    lateinit var mdSyncManager: LazyValue<BcnMDSyncManager>
    lateinit var searchFun: LazyValue<LiveChatFetcher>
    lateinit var scope: CoroutineScopeHolder
    @JvmField
    var job: Task? = null
    lateinit var liveChatState: MutableStateHolder<Any?>
    lateinit var stateProvider: StateFlowProvider<Any?>
    @JvmField
    var hasPending: Boolean = false

    // Bumped on every refresh; results of older requests are discarded.
    @Volatile
    @JvmField
    var requestId: Long = 0L

    /**
     * Uses the search user's username as the sync id when it is non-empty. Otherwise it gets the
     * id from a timeout block. An invalid session, or an id that comes back null or empty,
     * publishes IntProvider(22) instead of syncing.
     */
    suspend fun runMdSync(capturedId: Long) {
        val username = searchUser?.username
        val uid: String
        if (username != null && username.isNotEmpty()) {
            uid = username
        } else {
            if (!SessionChecks.isValidSession(userSession)) {
                updateState(IntProvider(22), capturedId)
                return
            }
            // Waits at most 5000 ms. A timeout is handled the same way as a null or empty result.
            val fetched = TimeoutHelper.runWithTimeout(TimeoutBlock(this, null, 34), 5000L) as String?
            if (fetched == null || fetched.isEmpty()) {
                updateState(IntProvider(22), capturedId)
                return
            }
            uid = fetched
        }
        // Only start the sync if no newer refresh has been launched meanwhile.
        if (requestId == capturedId) {
            // The callback receives this use case and capturedId together with the resolved id and
            // syncSource.
            mdSyncManager.value.sync(uid, null, SyncCallback(this, capturedId, 2), syncSource)
        }
    }

    /**
     * A failed fetch still publishes a state: FetchSuccess is built with a null result, so
     * observers are not left on the starting state.
     */
    suspend fun fetchLiveChats(capturedId: Long) {
        val result: List<*>? = try {
            searchFun.value.invoke(query)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.error("SerpLiveChatUseCase", "Failed to fetch SERP live chats", e)
            null
        }
        updateState(FetchSuccess(result, 57), capturedId)
    }

    // Applies the transform only while the given request is still the current one.
    @NeverInline
    fun updateState(function: Function1<Any?, Any?>, capturedId: Long) {
        // This is a compare-and-set retry loop. If the request is stale, next equals value and the
        // set writes the unchanged value, which ends the loop. For example, capturedId 3 with
        // requestId 4 leaves the state as it is, while 4 with 4 applies function. The loop repeats
        // only when another writer changed the state between the read and the set.
        val state = liveChatState
        var value: Any?
        var next: Any?
        do {
            value = state.value
            next = value
            if (requestId == capturedId) {
                next = function.invoke(value)
            }
        } while (!state.compareAndSet(value, next))
    }

    /**
     * Returns null as soon as any gate fails: no user, a tab other than the live-chat tab,
     * shouldFetch false, a user that is not eligible, or a username on the config deny list.
     * Readiness, the boolean config flag, the cooldown, the absence of both muted ids and title,
     * and the rate limit are further gates.
     */
    fun buildLiveChatSection(
        searchUser: SearchUser?,
        shouldFetch: Boolean,
        skipRateLimit: Boolean,
    ): LiveChatSection? {
        if (searchUser != null && tabType == IntConstants.LIVE_CHAT_TAB && shouldFetch) {
            val username = searchUser.username
            if (searchUser.isLiveChatEligible) {
                val options = ExperimentGroups.LIVE_CHAT
                // This config string is split by LiveChatSettings.parseIds, and the section is
                // hidden for any username it contains.
                val denyCsv = (MobileConfigProvider.forSession(userSession, false) as MobileConfigUnsafeContext)
                    .Cij(options, 36894228635059993L)
                if (!LiveChatSettings.parseIds(denyCsv).contains(username) &&
                    LiveChatSettings.isReady(userSession) &&
                    (MobileConfigProvider.forSession(userSession, false) as MobileConfigUnsafeContext)
                        .Arc(36331278681271977L)
                ) {
                    // Hide the section for 72 hours after it was last seen.
                    if (LiveChatSettings.isCooldownEnabled(userSession)) {
                        if (timeProvider.nowMillis() - timeProvider.lastSeenMillis(username) < 259200000L) {
                            return null
                        }
                    }

                    val rawMem = (MobileConfigProvider.forSession(userSession, false) as MobileConfigUnsafeContext)
                        .Cij(options, 36894228634732312L)
                    // Malformed JSON, or a username that is not a key, gives null and therefore an
                    // empty muted list. For example {"u1":[" 12 ",""]} for u1 gives ["12"] after
                    // trimming and filtering.
                    val array = runCatching { JSONObject(rawMem).optJSONArray(username) }.getOrNull()
                    // Any non-string entry invalidates the whole list.
                    val trimmedMuted: List<String> = array?.let { json ->
                        (0 until json.length()).map { index -> json.opt(index) as? String ?: return@let null }
                    }?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

                    val trimmedTitle = searchUser.name.trim()
                    // A section needs at least muted ids or a non-blank title. A blank name is
                    // kept as the empty string.
                    if (trimmedMuted.isEmpty() && trimmedTitle.isEmpty()) return null

                    // The limiter caches only one entry. Asking again for the same username reuses
                    // the stored decision without reading the count again, while a different
                    // username replaces the entry. For example, a count of 2 against a threshold
                    // of 3 is allowed and cached.
                    if (!skipRateLimit) {
                        val limiter = rateLimiter
                        val cached = limiter.cache
                        val allowed: Boolean
                        if (cached != null && username == cached.key) {
                            allowed = cached.allowed
                        } else {
                            val count = limiter.countFor(username)
                            val max = limiter.threshold()
                            allowed = count < max
                            val entry = CacheEntry()
                            entry.key = username
                            entry.allowed = allowed
                            limiter.cache = entry
                        }
                        if (!allowed) return null
                    }

                    val mutedUserIds = ImmutableListFactory.copyOf(trimmedMuted)
                    // The config value is in seconds. For example, 60 becomes 60000 ms.
                    val expiryMillis = TimeUnit.SECONDS.toMillis(
                        (MobileConfigProvider.forSession(userSession, false) as MobileConfigUnsafeContext)
                            .Bpu(options, 36612753658159300L)
                    )
                    val icon = LiveChatCommunityIcon(searchUser.iconUrl, searchUser.iconEnabled, searchUser.iconName)
                    // Only the first three member URLs are kept, and fewer if the user has fewer.
                    val members = ImmutableListFactory.copyOf(searchUser.memberUrls.take(3))
                    val store = UserSessionStore.forSession(userSession)
                    // selfAvatar is null when the session store reports no profile picture.
                    val selfAvatar: ProfilePicImageUrl? = if (store.hasProfilePic()) {
                        UserProfilePicResolver.resolve(store.currentUser())
                    } else {
                        null
                    }
                    val section = LiveChatSection()
                    section.mutedUserIds = mutedUserIds
                    section.expiryMillis = expiryMillis
                    section.title = trimmedTitle
                    section.icon = icon
                    section.members = members
                    section.selfAvatar = selfAvatar
                    return section
                }
            }
        }
        return null
    }

    /**
     * Does nothing unless live chat is enabled. tabType must be set, because the !! throws on
     * null.
     */
    fun refresh() {
        if (LiveChatSettings.isEnabled(userSession)) {
            val idHolder: LongHolder
            val task: LaunchedTask
            val initialState: Int
            when (tabType!!) {
                0 -> {
                    idHolder = LongHolder(0)
                    // Raising requestId, capturing it and swapping job all happen under one lock.
                    // This way at most one job is tracked, and the previous job's late updates
                    // fail the id check. hasPending is cleared each time.
                    task = synchronized(lock) {
                        requestId += 1L
                        idHolder.value = requestId
                        hasPending = false
                        val launched = CoroutineBuilders.launch(
                            LaunchContext.DEFAULT,
                            ScopeBlock(idHolder, this, null, 31),
                            scope,
                            StartMode.LAZY,
                        )
                        job?.cancel(null)
                        job = launched
                        launched
                    }
                    initialState = 23
                }
                1 -> {
                    idHolder = LongHolder(0)
                    task = synchronized(lock) {
                        requestId += 1L
                        idHolder.value = requestId
                        hasPending = false
                        val launched = CoroutineBuilders.launch(
                            LaunchContext.DEFAULT,
                            ScopeBlock(idHolder, this, null, 32),
                            scope,
                            StartMode.LAZY,
                        )
                        job?.cancel(null)
                        job = launched
                        launched
                    }
                    initialState = 24
                }
                // These tabs return without raising requestId, so the current state and any
                // running job are left alone.
                2, 3, 4 -> return
                else -> throw NoWhenBranchMatchedException()
            }
            // The starting state, 23 or 24, is published with the new id. It applies unless
            // another refresh has raised requestId since this one.
            updateState(IntProvider(initialState), idHolder.value)
            // Launched lazily so the initial state is published before the work starts.
            task.start()
        }
    }
}
