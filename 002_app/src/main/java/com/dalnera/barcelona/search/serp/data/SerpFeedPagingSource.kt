/*
 * Pages search-result threads for one query into feed items, taking the first page from a result
 * cache when possible and otherwise from the network, either as one response or streamed in
 * chunks. load resolves the page key and hands off to fetchPage, which picks the cache, the plain
 * fetch or fetchSearchResults. The cache and plain-fetch paths pass responses through
 * processResults, which turns threads into items, adds page metrics and pushes header, banner,
 * section, tag and pivot data into state flows. resetForQuery must run when the query or entry
 * point changes, so stale flows, the cursor and the parked key are cleared before the next load. A
 * page key without a cursor can be parked in pageKey and reused only on a refresh.
 */
package com.dalnera.barcelona.search.serp.data

import X.AdFormatResolver
import X.AdMediaType
import X.ApiRequestBuilder2
import X.ErrorResult
import X.EventLoggerProvider
import X.FeedItem
import X.FeedParams
import X.FeedType2
import X.FragmentTextSelector
import X.ImmutableListFactory
import X.IntConstants
import X.MobileConfigProvider
import X.PageMetrics
import X.PageResult
import X.PagingConfig2
import X.PagingResult
import X.PagingSource
import X.ParserConfig
import X.PivotData
import X.PlaceholderItem
import X.PowerSearchInfoSerializer
import X.PrefetchLogger
import X.RefreshParams
import X.ReplyParser
import X.RepositoryScope
import X.ResponseSerializer
import X.SearchCacheStore
import X.SearchHeader
import X.SearchSection
import X.SearchTag
import X.SearchTopicMapper
import X.SecondaryStringTable
import X.SectionTrailer
import X.SerpChunkHandler
import X.SerpChunkParser
import X.SerpEntryPointParams
import X.SerpFetcher
import X.SerpPageKey
import X.SerpRequest
import X.SerpResponse
import X.StringTable
import X.SuccessResult2
import X.TagHolder
import X.ThreadWrapper
import X.UserProfilePicResolver

import android.os.SystemClock

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.quicklog.EventBuilder
import com.dalnera.api.schemas.TextAppAYSFImpl
import com.dalnera.api.schemas.TextAppFollowedInterestFeedImpl
import com.dalnera.api.schemas.TextAppPivotPageFeaturedMediaImpl
import com.dalnera.api.schemas.ThreadIntf
import com.dalnera.barcelona.search.data.SearchTopicsRepository
import com.dalnera.barcelona.search.filters.model.PowerSearchInfo
import com.dalnera.common.session.UserSession
import com.dalnera.common.typedurl.ProfilePicImageUrl
import com.dalnera.common.typedurl.SimpleImageUrl
import com.dalnera.user.model.TextAppTagDictImpl

import java.util.ArrayList
import java.util.HashSet

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the fixed parameters for one results screen. Optional string IDs are sent as request
 * params only when present, and several only when non-blank. queryProvider is read on every page
 * to get the tag ID used in requests and cache keys.
 */
class SerpFeedPagingSource(
    val sessionStore: RepositoryScope,
    val powerSearchInfo: PowerSearchInfo,
    val feedParams: FeedParams?,
    val feedType: FeedType2,
    val resultCache: SearchCacheStore?,
    val userSession: UserSession,
    val metaPlaceId: String?,
    val trendFbid: String?,
    val pinnedPostIgids: String?,
    val seedMediaIgid: String?,
    val excludeMediaIgids: String?,
    val searchSessionId: String,
    val serpSessionId: String,
    val searchTopicId: String,
    val pinnedTrendFbid: String?,
    val boostTrendFbids: List<String>,
    val queryProvider: () -> String?,
    val isRecentFirstPage: Boolean,
    val isRecent: Boolean,
    val useAlternateEndpoint: Boolean,
    val taggedPostsOnly: Boolean,
) : PagingSource<SerpPageKey, FeedItem> {

    /**
     * Next-page key parked by createPageKey when the server gave no cursor. load reuses it only on
     * a refresh, and resetForQuery drops it when the query or entry point changes.
     */
    var pageKey: SerpPageKey? = null
    /**
     * Paging token of the latest page. It is replaced outright on a first or refreshed page and
     * kept when a later page brings none. It is passed to saveSession when a page comes back
     * empty.
     */
    var endCursor: String? = null
    /**
     * Entry-point state recorded by resetForQuery. entryPointId is kept only for the "metaai"
     * entry point, and isPullToRefresh is true only for a refresh from it.
     */
    var entryPoint: String? = null
    var entryPointId: String? = null
    var isPullToRefresh = false
    /**
     * Query of the active search. processResults compares against it so a late response for an
     * older query cannot overwrite the rank token.
     */
    var currentQuery = ""

    /**
     * Latest rank token for the current query. resetForQuery clears it, and processResults uses it
     * as the fallback token when building a section.
     */
    val _rankTokenFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    val rankTokenFlow: StateFlow<String?> = _rankTokenFlow.asStateFlow()
    /**
     * Plain, non-streaming fetcher. fetchSearchResults also reads its request parameters from the
     * paging source this fetcher holds.
     */
    var fetcher = SerpFetcher(this)

    val _headerFlow: MutableStateFlow<SearchHeader?> = MutableStateFlow(null)
    val headerFlow: StateFlow<SearchHeader?> = _headerFlow.asStateFlow()
    val _bannerFlow: MutableStateFlow<TextAppAYSFImpl?> = MutableStateFlow(null)
    val bannerFlow: StateFlow<TextAppAYSFImpl?> = _bannerFlow.asStateFlow()
    val _interestFeedFlow: MutableStateFlow<TextAppFollowedInterestFeedImpl?> = MutableStateFlow(null)
    val _sectionFlow: MutableStateFlow<SearchSection?> = MutableStateFlow(null)
    val sectionFlow: StateFlow<SearchSection?> = _sectionFlow.asStateFlow()
    val tagHolder = TagHolder()
    val tagFlow: StateFlow<TextAppTagDictImpl?> = tagHolder.flow
    val _pivotFlow: MutableStateFlow<PivotData?> = MutableStateFlow(null)
    val pivotFlow: StateFlow<PivotData?> = _pivotFlow.asStateFlow()
    val _featuredMediaFlow: MutableStateFlow<TextAppPivotPageFeaturedMediaImpl?> = MutableStateFlow(null)
    /**
     * Starts true and is set true again by resetForQuery. The plain network path sets it false for
     * every result except an empty first page.
     */
    val endOfResultsFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /** Thread IDs seen since the first or refreshed page, used only for duplicate-key counting. */
    val seenThreadIds = HashSet<String>()

    /**
     * Pair of session IDs copied into every PageMetrics, so each logged page event carries both.
     */
    val sessionIds = PrefetchLogger(serpSessionId, searchSessionId)

    // Without a cursor (and with the gate on) the key is parked for a later refresh instead of returned.
    private fun createPageKey(
        cursor: String?,
        pageToken: String?,
        pageNum: Int,
    ): SerpPageKey? {
        val key = SerpPageKey(cursor, pageToken, pageNum)
        // Example: a null cursor with the mobile-config check true stores the key and returns
        // null, so the paging consumer sees no next page. A key with a cursor clears any key
        // parked earlier, so that older key is not reused on a later refresh.
        if (cursor == null &&
            (MobileConfigProvider.get(userSession, false) as MobileConfigUnsafeContext).Arc(36332876408583144L)
        ) {
            pageKey = key
            return null
        }
        pageKey = null
        return key
    }

    private fun logPageRequest(
        state: PageMetrics,
        endpoint: String,
        result: String,
        hasNextPage: Boolean,
    ) {
        // Does nothing unless this mobile-config check returns true. processResults checks the
        // same key before counting unrenderable posts and duplicates, so those counters stay zero
        // when it is off.
        if (!(MobileConfigProvider.get(userSession, false) as MobileConfigUnsafeContext).Arc(36332515631461094L)) return

        // Latency uses elapsedRealtime on both ends, so wall-clock changes do not affect it. For
        // example, a start of 1200 and a now of 1450 logs 250.
        val now = SystemClock.elapsedRealtime()
        val builder: EventBuilder = EventLoggerProvider.get()
            .markEventBuilder(PAGE_REQUEST_EVENT_ID, "threads_serp_page_request")
        builder.apply {
            // Each pair is annotated according to its runtime type. A value of any other type, or
            // null, matches no branch and is dropped without error.
            listOf(
                "page_num" to state.pageNum,
                "source" to endpoint,
                "outcome" to result,
                "latency_ms" to (now - state.startTimeMs),
                "has_next_page" to hasNextPage,
                "chunks" to state.chunks,
                "threads_returned" to state.threadsReturned,
                "threads_without_thread" to state.threadsWithoutThread,
                "threads_without_items" to state.threadsWithoutItems,
                "threads_emitted" to state.threadsEmitted,
                "posts_not_renderable" to state.postsNotRenderable,
                "threads_duplicate_key" to state.threadsDuplicateKey,
                "serp_session_id" to state.sessionIds.serpSessionId,
                "search_session_id" to state.sessionIds.searchSessionId,
            ).forEach { (key, value) ->
                when (value) {
                    is String -> annotate(key, value)
                    is Int -> annotate(key, value)
                    is Long -> annotate(key, value)
                    is Boolean -> annotate(key, value)
                }
            }
            // Sends the event once all fields are annotated.
            report()
        }
    }

    /**
     * Turns one response into feed items and side-state. skipTrailer marks a first page and
     * isPullToRefresh a refreshed one. Either flag resets duplicate tracking, applies tag-section
     * data and makes the page token replace endCursor even when that token is null. source is the
     * fallback page token when the response has none or an empty one.
     */
    fun processResults(
        data: SerpResponse,
        state: PageMetrics,
        query: String,
        source: String?,
        skipTrailer: Boolean,
        isPullToRefresh: Boolean,
    ): List<FeedItem> {
        // With this check on, counts come from the thread wrappers, and wrappers with no thread
        // are skipped when unwrapping. With it off, the interfaces are used directly, so
        // threadsWithoutThread is always zero.
        val threadCount = (
            if ((MobileConfigProvider.get(userSession, false) as MobileConfigUnsafeContext).Arc(2342163778109585302L)) {
                data.threads
            } else {
                data.threadIntfs
            }
            ).size
        val rawIntfs: List<ThreadIntf> =
            if ((MobileConfigProvider.get(userSession, false) as MobileConfigUnsafeContext).Arc(2342163778109585302L)) {
                data.threads.mapNotNull { it.thread }
            } else {
                data.threadIntfs
            }
        // Example: a pageToken of "" with a null source gives null, while a pageToken of "p2"
        // gives "p2" whatever the source is.
        val pageToken = data.pageToken?.takeIf { it.isNotEmpty() } ?: source

        // Only threads with at least one item become feed items.
        val items = rawIntfs.filter { thread -> thread.items.isNotEmpty() }.map { thread ->
            val base = FeedItem.from(thread, IntConstants.DEFAULT)
            // Rebuilds each item from the base identity and type, passing this page's token.
            FeedItem(base.identity, base.type, null, pageToken)
        }

        // Track observability state for logging (not used for paging decisions).
        val threadsWithoutThread = threadCount - rawIntfs.size
        val threadsWithoutItems = rawIntfs.size - items.size
        state.threadsReturned += threadCount
        state.threadsWithoutThread += threadsWithoutThread
        state.threadsWithoutItems += threadsWithoutItems
        state.threadsEmitted += threadCount - threadsWithoutThread - threadsWithoutItems
        state.chunks++

        if ((MobileConfigProvider.get(userSession, false) as MobileConfigUnsafeContext).Arc(36332515631461094L)) {
            // Reset on the first or refreshed page
            if (skipTrailer || isPullToRefresh) seenThreadIds.clear()

            // Count posts whose content is neither a media type nor a placeholder.
            val postsNotRenderable = items.sumOf { feedItem ->
                feedItem.identity.metadata.count { metadata ->
                    when (metadata.content) {
                        is AdMediaType -> false
                        is PlaceholderItem -> false
                        else -> true
                    }
                }
            }
            // Duplicate keys: items whose key was already seen.
            val threadsDuplicateKey = items.count { feedItem ->
                !seenThreadIds.add(feedItem.identity.metadata.first().content.id)
            }
            state.postsNotRenderable += postsNotRenderable
            state.threadsDuplicateKey += threadsDuplicateKey
        }

        // Update rankToken in the current section while the query is still current
        if (query == currentQuery) {
            val token = data.rankToken
            if (token != null) {
                _rankTokenFlow.value = token
                // An existing section keeps its other fields and gets the new token. If no section
                // exists yet, nothing is created.
                _sectionFlow.update { current ->
                    current?.let { SearchSection(it.trailer, it.context, token, it.tags, it.hasMore) }
                }
            }
        }

        // Header, banner and interest feed are replaced only when present, so a later page without
        // them keeps the earlier values.
        data.header?.let { _headerFlow.value = it }
        data.banner?.let { _bannerFlow.value = it }
        data.interestFeed?.let { _interestFeedFlow.value = it }

        // Build the section from the discussion topic and its tags
        val topic = data.discussion?.topic
        val sectionContext = data.sectionContext
        // Without a topic the section is left as it is, apart from the rank-token update above.
        if (topic != null) {
            val media = topic.media
            // A missing topic ID becomes an empty string, and that string is also the ID used for
            // the repository lookup.
            val topicId = topic.id ?: ""
            val label = topic.label
            var title: String? = null
            // The repository title is looked up only for a non-blank label. When no title results,
            // the text fragments are joined with no separator and a limit of -1 (no limit), so the
            // "..." marker is never appended.
            if (label != null && !label.isBlank()) {
                title = SearchTopicsRepository.getInstance(userSession).getTopic(topicId)?.title
            }
            if (title == null) {
                title = topic.textFragments?.fragments
                    ?.joinToString("", "", "", -1, "...", FragmentTextSelector(1))
            }
            val name = topic.name ?: ""
            val description = topic.description
            val imageUrl = topic.imageUrl?.let { SimpleImageUrl(it) }
            val shareUrl = topic.shareUrl
            val linkUrl = topic.linkUrl
            val facepileUrls = ArrayList<SimpleImageUrl>()
            for (user in topic.facepileUsers ?: emptyList()) {
                val profilePic: ProfilePicImageUrl = UserProfilePicResolver.resolve(user)
                facepileUrls.add(SimpleImageUrl(profilePic))
            }
            val facepile = ImmutableListFactory.of(facepileUrls)
            val subtitle = topic.subtitle
            val style = topic.style
            val styleType = if (style != null) {
                // Example: style ordinal 1 maps to ALTERNATE and ordinal 3 to SECONDARY. Ordinals
                // 0, 2 or any other map to DEFAULT, as does a null style.
                when (style.ordinal) {
                    1 -> IntConstants.ALTERNATE
                    3 -> IntConstants.SECONDARY
                    else -> IntConstants.DEFAULT
                }
            } else {
                IntConstants.DEFAULT
            }
            // All media-derived fields are null when the topic has no media.
            val owner = if (media != null) media.data.owner else null
            val ownerUsername = if (owner != null) owner.profile.username else null
            val mediaText = if (media != null) AdFormatResolver.normalize(SearchTopicMapper.toText(media)) else null
            val mediaCaption = if (media != null) media.data.caption else null
            val cleanedCaption = if (media != null) AdFormatResolver.clean(mediaCaption) else null
            // Null flags count as false.
            val isHidden = true == topic.isHidden
            val fragments = topic.textFragments
            val isPinned = true == topic.isPinned
            val relatedIds = ImmutableListFactory.of(topic.relatedIds ?: emptyList())

            val trailer = SectionTrailer(
                null, null, null, fragments, null, imageUrl, styleType, name, description, topicId, label,
                shareUrl, linkUrl, subtitle, ownerUsername, mediaText, mediaCaption, cleanedCaption, title, null,
                facepile, relatedIds, isHidden, isPinned, false,
            )

            val tags = ArrayList<SearchTag>()
            for (tag in data.discussion?.tags ?: emptyList()) {
                // A tag is kept only if both its ID and name are non-null and non-blank. Missing
                // counts default to 0 and missing flags to false.
                val tagId = tag.tagId?.takeIf { !it.isBlank() }
                val tagName = tag.tagName?.takeIf { !it.isBlank() }
                if (tagId != null && tagName != null) {
                    val tagTitle = tag.title
                    val tagSubtitle = tag.subtitle
                    val iconUrl = tag.iconUrl
                    val isFollowing = true == tag.isFollowing
                    val isFeatured = true == tag.isFeatured
                    val previewPics = (tag.previewUsers ?: emptyList()).map { UserProfilePicResolver.resolve(it) }
                    val previewPicList = ImmutableListFactory.of(previewPics)
                    val postCount = tag.postCount ?: 0
                    val followerCount = tag.followerCount ?: 0
                    val memberCount = tag.memberCount ?: 0
                    tags.add(
                        SearchTag(
                            tagTitle, tagId, tagName, tagSubtitle, iconUrl, previewPicList,
                            postCount, followerCount, memberCount, isFollowing, isFeatured,
                        )
                    )
                }
            }
            val tagList = ImmutableListFactory.of(tags)
            val hasMore = data.discussion?.hasMore == true
            // Falls back to the current flow token, which the block above may have just set when
            // the query matched.
            val rankToken = data.rankToken ?: _rankTokenFlow.value
            _sectionFlow.value = SearchSection(trailer, sectionContext, rankToken, tagList, hasMore)
        }

        // Tag section data is only applied on the first or refreshed page
        if (skipTrailer || isPullToRefresh) {
            val pivotTag = data.tagSection?.tag
            // The tag is applied only if tagHolder still belongs to this query, while pivot data
            // is written regardless.
            if (query == tagHolder.query) {
                tagHolder.mutableFlow.value = pivotTag
            }
            _pivotFlow.value = data.tagSection?.pivot
        }

        // Featured media, like the header, is replaced only when present.
        data.featuredMedia?.let { _featuredMediaFlow.value = it }

        // Update endCursor (preserve existing when server returns none)
        endCursor = when {
            // Example: a later page with a null token keeps an endCursor of "c1", while a first
            // page with a null token sets it to null.
            skipTrailer -> pageToken
            isPullToRefresh -> pageToken
            pageToken == null -> endCursor
            else -> pageToken
        }

        return items
    }

    /**
     * Prepares for a new search or refresh. The parked page key survives only if the query, entry
     * point, scoped entry-point ID and metaai-refresh flag are all unchanged. The duplicate set,
     * endCursor and most flows are cleared unconditionally.
     */
    fun resetForQuery(query: String, entryPoint: String?, entryPointId: String?, refresh: Boolean) {
        val isMetaAi = "metaai" == entryPoint
        // The entry-point ID and refresh flag count only for the "metaai" entry point; for any
        // other they become null and false. Example: entry point "x" with refresh true stores
        // isPullToRefresh as false.
        val scopedEntryPointId = if (isMetaAi) entryPointId else null
        val metaAiRefresh = refresh && isMetaAi
        if (query != currentQuery ||
            entryPoint != this.entryPoint ||
            scopedEntryPointId != this.entryPointId ||
            metaAiRefresh != isPullToRefresh
        ) {
            pageKey = null
        }
        currentQuery = query
        this.entryPoint = entryPoint
        this.entryPointId = scopedEntryPointId
        isPullToRefresh = metaAiRefresh
        // Clear stale data from the previous query
        _rankTokenFlow.value = null
        // The tag is kept when the query is unchanged, so re-running the same query does not blank
        // the tag flow.
        if (query != tagHolder.query) {
            tagHolder.query = query
            tagHolder.mutableFlow.value = null
        }
        seenThreadIds.clear()
        // Reset to true until a page with results sets it false.
        endOfResultsFlow.value = true
        _headerFlow.value = null
        _bannerFlow.value = null
        _interestFeedFlow.value = null
        _featuredMediaFlow.value = null
        _sectionFlow.value = null
        _pivotFlow.value = null

        endCursor = null
    }

    /**
     * Uses the first metadata entry's content ID, which is the same ID that drives duplicate
     * counting in processResults.
     */
    override fun getItemKey(item: FeedItem): String = item.identity.metadata.first().content.id

    /**
     * A key given by the caller is passed through unchanged. Without one, the parked pageKey is
     * used only when params is a RefreshParams with refresh set and this mobile-config check
     * returns true. In every other case the request goes out as a first page.
     */
    override suspend fun load(
        params: PagingConfig2,
        key: SerpPageKey?,
        onChunkLoaded: ((SerpResponse) -> Unit)?,
    ): PagingResult {
        var resolvedKey = key
        if (resolvedKey == null) {
            // A parked key is only reused for a refresh
            val forceRefresh = (params as? RefreshParams)?.refresh == true
            resolvedKey = pageKey
            if (resolvedKey == null || !forceRefresh ||
                !(MobileConfigProvider.get(userSession, false) as MobileConfigUnsafeContext).Arc(36319695153934849L)
            ) {
                resolvedKey = null
            }
        }
        return fetchPage(params, resolvedKey, this, onChunkLoaded)
    }

    companion object {
        /**
         * Event ID passed to markEventBuilder for page-request logging.
         */
        private const val PAGE_REQUEST_EVENT_ID = 754129057

        /**
         * Loads one page through one of three paths: the result cache (first page only), the
         * streaming fetch, or the plain fetch. A null key means a first page, which uses page
         * number 0 in the metrics.
         */
        suspend fun fetchPage(
            params: PagingConfig2,
            key: SerpPageKey?,
            pageSource: SerpFeedPagingSource,
            onChunkLoaded: ((SerpResponse) -> Unit)?,
        ): PagingResult {
            val query = pageSource.currentQuery
            val forceRefresh = (params as? RefreshParams)?.refresh == true
            // Explicit feedParams win. Otherwise the alternate endpoint uses the feed type's
            // alternate params, falling back to its default params when those are null.
            val surface = pageSource.feedParams
                ?: if (pageSource.useAlternateEndpoint) {
                    pageSource.feedType.alternateParams ?: pageSource.feedType.defaultParams
                } else {
                    pageSource.feedType.defaultParams
                }
            // Read once per load, so the tag ID used in the cache key and in the request is the
            // same for this page.
            val tagId = pageSource.queryProvider()
            val isFirstPage = key == null
            val pageNum = key?.pageNum ?: 0
            val state = PageMetrics(pageSource.sessionIds, pageNum, SystemClock.elapsedRealtime())

            // Query cache before network (first page only, not after refresh)
            if (isFirstPage && !forceRefresh && "metaai" != pageSource.entryPoint) {
                val resultCache = pageSource.resultCache
                if (resultCache != null) {
                    val cached = resultCache.lookup(
                        pageSource.powerSearchInfo,
                        query,
                        tagId,
                        pageSource.trendFbid,
                        pageSource.pinnedPostIgids,
                        pageSource.seedMediaIgid,
                        pageSource.taggedPostsOnly,
                    )
                    if (cached != null) {
                        // A cached response is processed as a first page (skipTrailer true, not a
                        // refresh). The next key uses page number 1, as a network first page
                        // would.
                        val cachedItems = pageSource.processResults(cached, state, query, null, true, false)
                        pageSource.logPageRequest(
                            state = state,
                            endpoint = "cache",
                            result = if (cachedItems.isNotEmpty()) "success" else "empty",
                            hasNextPage = cached.nextCursor != null,
                        )
                        val nextKey = pageSource.createPageKey(cached.nextCursor, cached.pageToken, 1)
                        return SuccessResult2(PageResult(nextKey, cachedItems))
                    }
                }
            }

            val entryPoint = pageSource.entryPoint
            val entryPointId = pageSource.entryPointId
            val metaAiRefresh = pageSource.isPullToRefresh
            val cursor = key?.cursor
            val pageToken = key?.pageToken
            // Suggested users are requested only on the first page and only when isRecentFirstPage
            // is set.
            val includeSuggestedUsers = isFirstPage && pageSource.isRecentFirstPage
            // Example: a refresh with a key on page 3 sends page 0, while a non-refresh key on
            // page 3 sends 3.
            val requestPageNum = if (!forceRefresh && key != null) key.pageNum else 0
            val request = SerpRequest(
                pageSource.powerSearchInfo,
                surface,
                query,
                tagId,
                cursor,
                pageToken,
                entryPoint,
                entryPointId,
                requestPageNum,
                includeSuggestedUsers,
                forceRefresh,
                metaAiRefresh,
            )

            // Streams only when this check is on and a chunk callback was given; otherwise the
            // plain fetch below runs.
            if ((MobileConfigProvider.get(pageSource.userSession, false) as MobileConfigUnsafeContext)
                    .Arc(36326966533577064L) && onChunkLoaded != null
            ) {
                return fetchSearchResults(key, pageSource, request, state, onChunkLoaded)
            }

            val result = pageSource.fetcher.fetch(request)
            return when (result) {
                is SuccessResult2 -> {
                    val data = result.value as SerpResponse
                    // The refresh flag is passed as isPullToRefresh, so a refreshed later page
                    // also resets duplicate tracking and applies tag data.
                    val items = pageSource.processResults(data, state, query, null, isFirstPage, forceRefresh)
                    pageSource.logPageRequest(
                        state = state,
                        endpoint = "network",
                        result = if (items.isEmpty()) "empty" else "success",
                        hasNextPage = data.nextCursor != null,
                    )
                    // An empty first page marks the end of results and saves the session with the
                    // endCursor just set by processResults. Every other outcome, including an
                    // empty later page, marks results as continuing.
                    if (isFirstPage && items.isEmpty()) {
                        pageSource.endOfResultsFlow.value = true
                        pageSource.sessionStore.saveSession(
                            pageSource.searchSessionId,
                            pageSource.serpSessionId,
                            pageSource.searchTopicId,
                            query,
                            pageSource.endCursor,
                        )
                    } else {
                        pageSource.endOfResultsFlow.value = false
                    }
                    // Only first pages outside the "metaai" entry point are stored, matching the
                    // lookup condition above. A refreshed first page is stored even though it
                    // skipped the lookup.
                    if (isFirstPage && "metaai" != request.entryPoint) {
                        pageSource.resultCache?.store(
                            pageSource.powerSearchInfo,
                            data,
                            query,
                            tagId,
                            pageSource.trendFbid,
                            pageSource.pinnedPostIgids,
                            pageSource.seedMediaIgid,
                            pageSource.taggedPostsOnly,
                        )
                    }
                    // Example: a key with page 2 yields next page 3, a first page yields 1, and
                    // any refresh yields 1.
                    val nextKey = pageSource.createPageKey(
                        data.nextCursor,
                        data.pageToken,
                        if (forceRefresh) 1 else (key?.pageNum ?: 0) + 1,
                    )
                    SuccessResult2(PageResult(nextKey, items))
                }
                is ErrorResult -> {
                    pageSource.logPageRequest(
                        state = state,
                        endpoint = "network",
                        result = "error",
                        hasNextPage = false,
                    )
                    // The error result is returned unchanged, after logging with no next page.
                    result
                }
            }
        }

        // Streams the SERP response in chunks; the chunk handler collects threads and paging tokens.
        suspend fun fetchSearchResults(
            key: SerpPageKey?,
            pageSource: SerpFeedPagingSource,
            request: SerpRequest,
            state: PageMetrics,
            onChunkLoaded: ((SerpResponse) -> Unit)?,
        ): PagingResult {
            // The Ref holders and lists are shared with the chunk handler, so values it writes
            // during the stream can be read here once executeStreaming returns.
            val query = request.query
            val forceRefresh = request.isPullToRefresh
            val tagId = request.tagId
            val isFirstPage = key == null
            val chunkIndex = Ref.IntRef()
            val nextCursor = Ref.ObjectRef<String?>()
            val pageToken = Ref.ObjectRef<String?>()
            val hasItems = Ref.BooleanRef()
            val firstResponse = Ref.ObjectRef<SerpResponse?>()
            val allThreads = ArrayList<ThreadWrapper>()
            val allThreadIntfs = ArrayList<ThreadIntf>()
            val chunkHandler = SerpChunkHandler(
                pageSource, request, state, query, allThreads, allThreadIntfs, onChunkLoaded,
                hasItems, chunkIndex, pageToken, firstResponse, nextCursor, isFirstPage, forceRefresh,
            )

            // Settings such as isRecent, metaPlaceId and the ID lists come from the paging source
            // held by the fetcher. The query, tokens and page number come from the request.
            val requestSource = pageSource.fetcher.pagingSource
            val session = requestSource.userSession
            val builder = ApiRequestBuilder2(session, 867410569, 1, false)
            builder.setMethod(IntConstants.REQUEST_METHOD)
            builder.path = "fbsearch/text_app/serp/"
            builder.responseParser = ParserConfig(SerpChunkParser, ResponseSerializer(session), null, 120, true, false)
            builder.errorParser = ParserConfig(ReplyParser, ResponseSerializer(session), null, 124, false, false)
            builder.addParam("query", query)
            // Entry-point parameters are built from the request's entry point, entry-point ID and
            // metaai-refresh flag.
            for ((name, value) in SerpEntryPointParams.create(
                request.entryPoint,
                request.entryPointId,
                request.isMetaAiRefresh,
            )) {
                builder.addParam(name, value)
            }
            builder.addParam("search_surface", request.surface.surfaceName)
            builder.addParam("recent", if (requestSource.isRecent) "1" else "0")
            builder.addParam("is_from_pull_to_refresh", if (forceRefresh) "1" else "0")
            if (tagId != null) {
                builder.addParam("tag_id", tagId)
            }
            (if (requestSource.taggedPostsOnly) "1" else null)?.let { builder.addParam("tagged_posts_only", it) }
            requestSource.metaPlaceId?.let { builder.addParam("meta_place_id", it) }
            requestSource.trendFbid?.let { builder.addParam("trend_fbid", it) }
            // Example: boost IDs a and b are sent as "[a,b]", and an empty list sends no
            // parameter.
            val boostTrendFbids = requestSource.boostTrendFbids
            (if (boostTrendFbids.isNotEmpty()) boostTrendFbids.joinToString(",", "[", "]") else null)
                ?.let { builder.addParam("boost_trend_fbids", it) }
            request.pageToken?.let { builder.addParam("page_token", it) }
            request.rankToken?.let { builder.addParam("rank_token", it) }
            // Pinned IDs and excluded IDs are skipped when blank, whereas seed_media_igid is sent
            // whenever it is non-null.
            requestSource.pinnedPostIgids?.takeIf { !it.isBlank() }?.let { builder.addParam("pinned_post_igids", it) }
            requestSource.pinnedTrendFbid?.takeIf { !it.isBlank() }?.let { builder.addParam("pinned_trend_fbid", it) }
            requestSource.seedMediaIgid?.let { builder.addParam("seed_media_igid", it) }
            requestSource.excludeMediaIgids?.takeIf { !it.isBlank() }
                ?.let { builder.addParam("exclude_media_igids", it) }
            (if (request.includeSuggestedUsers) "1" else null)?.let { builder.addParam("include_suggested_users", it) }
            PowerSearchInfoSerializer.serialize(request.powerSearchInfo)?.let { builder.addParam("power_search_info", it) }
            builder.addParam("page_num", request.pageNum.toString())
            builder.addParam("search_session_id", requestSource.searchSessionId)
            builder.addParam("serp_session_id", requestSource.serpSessionId)
            // Scales a fixed 245 by the screen density and truncates. For example, a density of
            // 2.75 gives 673.75, which is sent as "673".
            val scaledSize = (245.0f * session.deviceSession.context.resources.displayMetrics.density).toInt().toString()
            builder.putParam(StringTable.get(210), scaledSize)
            // Runs the streaming request with chunkHandler receiving each chunk. The holders are
            // read only after this returns.
            val result = builder.build().executeStreaming(chunkHandler, 867410569, 1)

            val isError = result is ErrorResult
            // An error takes precedence; otherwise the outcome is success only if some chunk set
            // hasItems.
            val outcome = if (isError) "error" else if (hasItems.element) "success" else "empty"
            pageSource.logPageRequest(state, SecondaryStringTable.get(311), outcome, nextCursor.element != null)

            return when (result) {
                is SuccessResult2 -> {
                    // When no chunk reported items, the results are marked ended and the session
                    // is saved with the current endCursor.
                    if (!hasItems.element) {
                        pageSource.endOfResultsFlow.value = true
                        pageSource.sessionStore.saveSession(
                            pageSource.searchSessionId,
                            pageSource.serpSessionId,
                            pageSource.searchTopicId,
                            query,
                            pageSource.endCursor,
                        )
                    }
                    // Cache the first page as one response assembled from all chunks
                    val first = firstResponse.element
                    if (isFirstPage && first != null && "metaai" != request.entryPoint) {
                        // Threads come from all chunks and tokens from the holders' final values.
                        // Header, banner, section and tag data come from the first chunk's
                        // response only.
                        val merged = SerpResponse()
                        merged.threads = allThreads
                        merged.threadIntfs = allThreadIntfs
                        merged.nextCursor = nextCursor.element
                        merged.pageToken = pageToken.element
                        merged.header = first.header
                        merged.banner = first.banner
                        merged.interestFeed = first.interestFeed
                        merged.discussion = first.discussion
                        merged.sectionContext = first.sectionContext
                        merged.tagSection = first.tagSection
                        merged.featuredMedia = first.featuredMedia
                        pageSource.resultCache?.store(
                            pageSource.powerSearchInfo,
                            merged,
                            query,
                            tagId,
                            pageSource.trendFbid,
                            pageSource.pinnedPostIgids,
                            pageSource.seedMediaIgid,
                            pageSource.taggedPostsOnly,
                        )
                    }
                    val nextKey = pageSource.createPageKey(
                        nextCursor.element,
                        pageToken.element,
                        if (forceRefresh) 1 else (key?.pageNum ?: 0) + 1,
                    )
                    // The page result carries an empty item list. The next key is built from the
                    // cursor and token left in the holders, using the same page-number rule as
                    // fetchPage.
                    SuccessResult2(PageResult(nextKey, emptyList<FeedItem>()))
                }
                is ErrorResult -> ErrorResult(result.error)
            }
        }
    }
}
