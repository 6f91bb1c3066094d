/*
 * Tracks whether per-profile feed data counts as fresh or pending, schedules user-info requests,
 * and turns GraphQL profile responses into feed results. makeCacheKey builds every store key from
 * a profile id and the feed type's keySuffix, and the same key is used for lookup, scheduling and
 * invalidation. isStale routes by feed type ordinal to isStaleRemote or isStaleLocal, which read
 * fetch time, cached-response and in-flight state from ProfileInfoCache, SurveyStateStore or
 * SettingsStore. fetchUserInfo builds either a plain or a streaming request and schedules it while
 * holding the target store's lock, and handleProfileResponse parses a response and then posts a
 * FeedResponseRunnable. onSessionWillEnd clears the shared collections and detaches the listeners
 * tied to the session.
 */
package app.ui

import android.content.Context
import com.facebook.systrace.Systrace
import com.dalnera.api.schemas.ProfileFeedDictIntf
import com.dalnera.common.session.UserSession
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.functions.Function0
import redex.`$StoreFenceHelper`

/**
 * Each instance is bound to one UserSession, and every store lookup goes through
 * getInstance(userSession), so keys and state never cross sessions from this class.
 */
class UserProfileCache(val userSession: UserSession) : AppLifecycleListener3 {

    val sessionListener = ProfileEventListener(this)
    /**
     * Concurrent set of profile ids; invalidate removes a single id and onSessionWillEnd clears
     * the whole set.
     */
    val pendingKeys = ConcurrentHashMap.newKeySet<String>()
    val cache = ConcurrentHashMap<Any, Any>()
    val lastUpdateMs = AtomicLong()
    /**
     * Guards removal of registrationListener: the compareAndSet in onSessionWillEnd lets only one
     * caller remove it, and only while the flag is true.
     */
    val registered = AtomicBoolean()
    val registrationListener = StaleCacheListener(this)

    init {
        // Subscribes sessionListener to TrendEvent for this session; onSessionWillEnd removes the
        // same listener for the same event class.
        EventBus4.getInstance(userSession).addListener(sessionListener, TrendEvent::class.java)
    }

    /**
     * Drops only the GRAPHQL_PROFILE_FEED entry from SurveyStateStore, so entries of other feed
     * types for the same id stay; for id "42" the removed key is "42_" followed by that type's
     * keySuffix.
     */
    fun invalidate(profileId: String) {
        pendingKeys.remove(profileId)
        val cacheKey = makeCacheKey(ProfileFeedType.GRAPHQL_PROFILE_FEED, profileId)
        SurveyStateStore.getInstance(userSession).remove(cacheKey)
    }

    /**
     * Uses ProfileInfoCache for another user's story highlights and SurveyStateStore otherwise,
     * and returns true when the key's last fetch is within the allowed age or a fetch is in
     * flight. With no fetch time recorded, only the in-flight check decides.
     */
    private fun isStaleLocal(feedType: ProfileFeedType, profileId: String, cacheKey: String): Boolean {
        val cache: SurveyStateBase = if (feedType == ProfileFeedType.STORY_HIGHLIGHTS && userSession.userId != profileId) {
            ProfileInfoCache.getInstance(userSession)
        } else {
            SurveyStateStore.getInstance(userSession)
        }
        val isFirstPage = cache.hasCachedResponse(cacheKey)
        val cacheTime = cache.getLastFetchTimeMs(cacheKey)
        if (cacheTime != null) {
            // Allowed age is 43200 seconds (43,200,000 ms) when a cached response exists and zero
            // otherwise, so without a cached response only an age of 0 ms or less passes. Example:
            // fetched 1,000,000 ms ago with a cached response gives 1,000,000 <= 43,200,000, so
            // true.
            val maxAge = if (isFirstPage) 43200L else 0L
            if (System.currentTimeMillis() - cacheTime.toLong() <= TimeUnit.SECONDS.toMillis(maxAge)) {
                return true
            }
        }
        return cache.isFetchInFlight(cacheKey)
    }

    private fun isStaleRemote(feedType: ProfileFeedType, profileId: String, cacheKey: String): Boolean {
        val session = userSession
        // For the session's own profile, and only while this config flag is on, SettingsStore
        // decides: any cache state other than EXPIRED returns true. Every other case falls through
        // to isStaleLocal.
        if (session.userId == profileId && CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(session), 36323040934577119L)) {
            val cache = SettingsStore.getInstance(session)
            return cache.getCacheState(43200L, cacheKey) != Constants2.EXPIRED
        }
        return isStaleLocal(feedType, profileId, cacheKey)
    }

    /**
     * Clears both in-memory collections before detaching listeners; the compareAndSet means
     * registrationListener is removed at most once even if this runs again or concurrently.
     */
    override fun onSessionWillEnd() {
        pendingKeys.clear()
        cache.clear()
        if (registered.compareAndSet(true, false)) {
            DeviceCapabilities.getInstance().removeListener(registrationListener)
        }
        EventBus4.getInstance(userSession).removeListener(sessionListener, TrendEvent::class.java)
    }

    /**
     * Without useMinimalFields, a non-null userId gets a plain request scheduled on
     * SurveyStateStore; with useMinimalFields, a streaming request is scheduled on
     * ProfileInfoCache. A null userId returns without scheduling anything unless useMinimalFields
     * is on and a username is given.
     */
    fun fetchUserInfo(
        userId: String?,
        username: String?,
        module: String?,
        entryPoint: String?,
        callback: Function0<Unit>,
        useMinimalFields: Boolean
    ) {
        // The stream request is keyed by the user name when one is given, otherwise by the user id.
        val cacheKey: String
        if (username != null && useMinimalFields) {
            cacheKey = username
        } else {
            if (userId == null) {
                return
            }
            cacheKey = userId
            if (!useMinimalFields) {
                val fetcherFactory = FactoryHolder2.factory
                val session = userSession
                val adapter = StringResolver2.newRequestBuilder(fetcherFactory, RequestEndpoint.INSTANCE, session)
                val infoPath = StringTable.getString(2643)
                adapter.path = infoPath
                adapter.addParam("user_id", userId)
                adapter.fallbackPath = infoPath
                adapter.setRequestType(Constants2.STANDARD_REQUEST)
                val feedType = ProfileFeedType.USER_INFO
                val realAdapter = adapter.build()
                val eventBus = SurveyStateStore.getInstance(session)
                val cacheKeyFull = makeCacheKey(feedType, userId)
                val fetchCallback = FetchOp.INSTANCE
                // The caller's callback reaches the plain request only through this wrapper; the
                // streaming branch below passes null in its place.
                val wrappedCallback = ModalCallbackWrapper(callback, eventBus, cacheKeyFull, 2)
                // Scheduling runs while holding the monitor of the same store instance passed as
                // the first argument, serializing it with other code that locks that instance.
                synchronized(eventBus) {
                    SurveyStateStore.schedule(eventBus, fetchCallback, wrappedCallback, realAdapter, cacheKeyFull)
                }
                return
            }
        }
        val session = userSession
        val builder = ProfileRequestBuilder(session, 302881412, 1, false)
        builder.setResponseFormat(Constants2.STREAMING)
        val endpoint = RequestEndpoint.INSTANCE
        val requestContext = SessionHolder38(session)
        // The selection set is read from a config int only while the gating flag is on; otherwise
        // RequestCachePolicy receives null.
        val selectionSet = if (CollectionUtils4.isEnabled(MobileConfigProvider.getUserConfig(session, false), 36320433889031742L)) {
            CollectionUtils4.getInt(MobileConfigProvider.getUserConfig(session, false), 36601908865799357L)
        } else {
            null
        }
        builder.cachePolicy = RequestCachePolicy(endpoint, requestContext, selectionSet, 0x38, true, false)
        // userId takes precedence for the path even when the key came from the username, so with
        // both present and useMinimalFields on, the request targets the id while the stored key is
        // "<username>_<suffix>".
        if (userId != null) {
            builder.path = "users/{user_id}/info_stream/"
            builder.fallbackPath = StringTable.getString(2643)
            builder.requestName = "user_info_stream_by_id"
            builder.addParam("user_id", userId)
        } else if (username != null) {
            builder.path = "users/{user_name}/usernameinfo_stream/"
            builder.fallbackPath = "users/{user_name}/info/"
            builder.requestName = "user_info_stream_by_username"
            builder.addParam("user_name", username)
        }
        builder.setRequestType(Constants2.STANDARD_REQUEST)
        builder.addParam("entry_point", entryPoint)
        builder.addParam("module", module)
        val eventLogger = EventLogger10.getComponent(AppContextProvider2.getAppContext(), 194) as FeatureGate16
        // The extra "true" parameter is added only when the gate rejects this device id.
        if (!eventLogger.isAllowedFor(session.deviceSession.getDeviceId())) {
            builder.addParam(StringTable.getString(2439), "true")
        }
        val feedType = ProfileFeedType.USER_INFO
        // The hint is derived from the same STREAMING format set on the builder, so changing one
        // without the other makes them disagree.
        builder.addHeader("X-IG-Accept-Hint", HeaderFactory.acceptHint(Constants2.STREAMING))
        builder.apiCategory = ServiceType2.CriticalAPI
        val request = builder.build()
        val eventBus = ProfileInfoCache.getInstance(session)
        val cacheKeyFull = makeCacheKey(feedType, cacheKey)
        val fetchCallback = FetchCallback.INSTANCE
        synchronized(eventBus) {
            ProfileInfoCache.schedule(eventBus, fetchCallback, null, null, request, cacheKeyFull)
        }
    }

    fun isStale(feedType: ProfileFeedType, profileId: String): Boolean {
        val cacheKey = makeCacheKey(feedType, profileId)
        // Ordinals 0 and 2 use their own freshness checks; every other type uses the local one.
        val ordinal = feedType.ordinal
        if (ordinal != 0) {
            if (ordinal != 2) {
                return isStaleLocal(feedType, profileId, cacheKey)
            }
            val session = userSession
            val cache = ProfileInfoCache.getInstance(session)
            val hasFullData = cache.isFetchInFlight(cacheKey)
            val cacheTime = cache.getLastFetchTimeMs(cacheKey)
            // A missing fetch time leaves isFresh null, which falls through to return false.
            val isFresh = if (cacheTime != null) SurveyStateBase.isWithinTtl(cacheTime.toLong()) else null

            // An in-flight fetch returns true in both branches; with the flag on, a key without a
            // cached response returns false before the TTL check, otherwise only a fresh fetch
            // time gives true.
            if (CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(session), 36323040933987288L)) {
                if (hasFullData) return true
                if (!cache.hasCachedResponse(cacheKey)) return false
            } else {
                if (hasFullData) return true
            }
            if (isFresh == true) {
                return true
            }
            return false
        }
        return isStaleRemote(feedType, profileId, cacheKey)
    }

    companion object {
        /**
         * Joins id and suffix with an underscore: id "123" with suffix "feed" gives "123_feed".
         */
        @JvmStatic
        fun makeCacheKey(feedType: ProfileFeedType, profileId: String): String =
            "${profileId}_${feedType.keySuffix}"

        /**
         * Parsing runs on the calling thread and any failure is rethrown to the caller, so nothing
         * is posted unless every step succeeds.
         */
        @JvmStatic
        fun handleProfileResponse(
            context: Context,
            response: NetworkResponse,
            userProfileCache: UserProfileCache,
            isFromCache: Boolean
        ) {
            val userSession = userProfileCache.userSession
            val featureFlags = FeatureFlags9.enabled
            // Trace sections open only when Systrace.A0F() is true, and each catch ends its own
            // section before rethrowing, keeping nested begin and end calls paired on failure.
            if (Systrace.A0F()) {
                SystraceTracer.beginSection("graphQLResponseToMediaFeedResponse", 1052375633)
            }
            val feedResult: ProfileFeedResult = try {
                val gqlResponse = response.payload as PluginMarker
                // A payload that is not a GraphQLResponse is rejected here; the outer catch ends
                // the trace section and rethrows.
                if (gqlResponse !is GraphQLResponse) {
                    throw Exception("Unexpected Response type")
                }

                val internalData = gqlResponse.getResponseTree().innerData.getTreeValueByHashCode(626048953)
                if (Systrace.A0F()) {
                    SystraceTracer.beginSection("ProfileGQLResponse.fragmentToRestModel", -367278734)
                }
                val profileDict: ProfileFeedDict = try {
                    val registry = Registry.getInstance(userSession)
                    val readerResult = ApiTypeModelReader.fromTree(internalData, ProfileFeedDict::class.java) as ProfileFeedDictIntf
                    AnalyticsSessionHelper.attachToRegistry(readerResult, registry)
                    readerResult as ProfileFeedDict
                } catch (e: Throwable) {
                    if (Systrace.A0F()) {
                        SystraceTracer.endSection(-1713692944)
                    }
                    throw e
                }
                if (Systrace.A0F()) {
                    SystraceTracer.endSection(-1377672759)
                }
                if (Systrace.A0F()) {
                    SystraceTracer.beginSection("ProfileGQLResponse.fromProfileFeedDict", -105322066)
                }
                val parsedResult: ProfileFeedResult = try {
                    val result = ProfileFeedResult()
                    // With the flag on, items come from each page's media, skipping pages without
                    // media; with it off, from feedItems. A null source in either branch yields
                    // EmptyList2.INSTANCE, so items is never null.
                    val mediaList = if (CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(userSession), 36328053160304433L)) {
                        profileDict.pages?.mapNotNull { it.media }?.let { ArrayList(it) } ?: EmptyList2.INSTANCE
                    } else {
                        profileDict.feedItems ?: EmptyList2.INSTANCE
                    }
                    result.items = mediaList
                    result.cursor = profileDict.getStringValueByHashCode(1750174712)
                    // These values are read but not used.
                    profileDict.getStringValueByHashCode(-879187555)
                    profileDict.getOptionalBooleanValueByHashCode(-1202000768)
                    val chainingInfo = profileDict.getChainingInfo()
                    if (chainingInfo != null) {
                        val data = chainingInfo.getPayload()
                        result.chainingInfo = ProfileFeedResponse(
                            data.kind, data.source, data.count, data.primaryItems,
                            data.secondaryItems, data.tertiaryItems, data.extraItems
                        )
                    }
                    val pages = profileDict.pages
                    val productList = if (pages != null) {
                        // One ItemRecord per page, copying reelItem, metadata and media from its
                        // product; unlike items, reelItems stays null when pages is null.
                        val items = ListFactory2.arrayListSizedFor(pages)
                        for (page in pages) {
                            val product = page.product
                            val item = ItemRecord(StringTable.getString(1864))
                            item.reelItem = product.reelItem
                            item.metadata = product.metadata
                            item.media = product.media
                            `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                            items.add(item)
                        }
                        items
                    } else {
                        null
                    }
                    result.reelItems = productList

                    profileDict.getOptionalBooleanValueByHashCode(1024940639)
                    profileDict.readFieldByHashCode(1314516130)
                    result
                } catch (e: Throwable) {
                    if (Systrace.A0F()) {
                        SystraceTracer.endSection(-911077139)
                    }
                    throw e
                }
                if (Systrace.A0F()) {
                    SystraceTracer.endSection(2075644191)
                }
                // Timing fields are set only for a HeadersResponse; for other responses they keep
                // ProfileFeedResult's defaults.
                if (response is HeadersResponse) {
                    parsedResult.responseStartTime = response.getResponseStartTime()
                    parsedResult.responseEndTime = response.getResponseEndTime()
                }
                internalData.getBooleanValueByHashCode(872693662)
                val trackedHeaders = response.rawResponse.trackedResponseHeaders
                // requestElapsedTimeMs is set only when the header is present and parseLongOrNull
                // gives a non-null value; otherwise it is left unset.
                if (trackedHeaders != null) {
                    val elapsedTime = trackedHeaders["X-IG-Request-Elapsed-Time-MS"]
                    if (elapsedTime != null) {
                        val parsed = ComposeUtils.parseLongOrNull(elapsedTime)
                        if (parsed != null) {
                            parsedResult.requestElapsedTimeMs = parsed.toLong()
                        }
                    }
                }
                parsedResult
            } catch (e: Throwable) {
                if (Systrace.A0F()) {
                    SystraceTracer.endSection(-1370138229)
                }
                throw e
            }
            if (Systrace.A0F()) {
                SystraceTracer.endSection(1529287559)
            }
            // Hands the parsed result, context, cache and isFromCache to TaskRunner; this line is
            // reached only after every parse step above succeeded.
            TaskRunner.post(FeedResponseRunnable(context, userProfileCache, feedResult, isFromCache))
        }
    }

}
