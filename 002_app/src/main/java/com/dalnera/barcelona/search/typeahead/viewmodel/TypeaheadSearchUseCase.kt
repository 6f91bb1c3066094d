/*
 * Turns typeahead queries into display-ready result rows for a search screen. Keyword results come
 * from a combined search request or from a keyword suggestions endpoint, chosen by a config flag.
 * User results are fetched page by page and merged into mutable state held here, together with
 * keyword results, topic id, rank token and paging cursor, all of which reset clears. Keyword
 * items tagged "metaai" also become KeywordEntry records whose text fragments go into the topics
 * repository cache. submitQuery checks queryController's store first and, on cached user results,
 * hands them to the screen's view model instead of loading.
 */
package com.dalnera.barcelona.search.typeahead.viewmodel

import X.AiWrappedItem
import X.ApiResult
import X.CacheKey
import X.CoroutineLauncher
import X.DispatcherProvider
import X.EmptyImmutableLists
import X.EnumValue
import X.ErrorResult
import X.FragmentFormatter
import X.FragmentNode
import X.FragmentParser
import X.FragmentSpec
import X.FragmentStylingNode
import X.FragmentsNode
import X.IntConstants
import X.ItasPayload
import X.ItemKind
import X.KeywordEntry
import X.KeywordResult
import X.KeywordSuggestionsApi
import X.MentionHolder
import X.MobileConfigProvider
import X.NullSentinel
import X.ParamsBuilder
import X.QueryNormalizer
import X.ResultItem
import X.ResultItemList
import X.ResultItemLists
import X.ResultUserInfoFactory
import X.ResultsCleaner
import X.SearchCache
import X.SearchContext
import X.SearchDataSource
import X.SearchItem
import X.SearchItemNode
import X.SearchPayload
import X.SearchRequestFactory
import X.SearchResultBundle
import X.SearchSource
import X.SearchUser
import X.SuccessResult
import X.TopUsers
import X.TreeModel
import X.TypeaheadItem
import X.TypeaheadPayload
import X.TypeaheadState
import X.TypeaheadTracker
import X.UserResultsUpdate
import X.UserSearchMapper
import X.UserSearchRequest
import X.ViewModelHolder
import X.ViewModelScopes
import X.executeRequest

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.google.common.collect.ImmutableList
import com.dalnera.api.schemas.TextAppTextFragment
import com.dalnera.api.schemas.TextAppTextFragmentStylingInfoImpl
import com.dalnera.api.schemas.TextAppTextFragmentsImpl
import com.dalnera.barcelona.search.data.SearchTopicsRepository
import com.dalnera.common.session.UserSession
import com.dalnera.common.typedurl.SimpleImageUrl
import com.dalnera.model.keyword.Keyword

import java.util.Collections
import java.util.HashSet

/**
 * Holds per-query search state between calls, so one instance belongs with one search screen;
 * resultsCleanup is optional and is only invoked from reset.
 */
class TypeaheadSearchUseCase(
    private val userSession: UserSession,
    private val screenViewModelHolder: ViewModelHolder,
    private val dataSource: SearchDataSource,
    private val queryController: SearchCache,
    private val topicsRepository: SearchTopicsRepository,
    private val searchState: TypeaheadState,
    private val tracker: TypeaheadTracker,
    private val resultsCleanup: ResultsCleaner? = null,
) {

    /**
     * Accumulated user results; a load-more page in updateResults is merged against this list, so
     * it must hold the previous page when the next one arrives.
     */
    @Volatile var currentResults: List<MentionHolder> = emptyList()
    /**
     * Replaced wholesale by each successful fetchTypeaheadResults call and emptied by reset.
     */
    var keywordResults: List<KeywordResult> = emptyList()
    /**
     * Set by submitQuery before the cache lookup and cleared by reset.
     */
    @Volatile private var query: String? = null
    @Volatile private var topicId: String? = null
    /**
     * Written by updateResults and read by fetchUserPage when building its request, so each
     * follow-up page carries the rank token returned with the previous page.
     */
    @Volatile private var rankToken: String? = null
    private var sessionId: String? = null
    /**
     * Written by fetchTypeaheadResults on both of its paths, from the suggestions cursor or from
     * the search results.
     */
    private var pagingCursor: String? = null
    private var userResults: List<ResultItem> = emptyList()

    /**
     * Produces the cache record for one "metaai" item: normalized query, rank token, and fragments
     * that fall back to shortText when the given fragments are missing or render as blank text.
     */
    private fun buildEntry(
        query: String,
        rankToken: String?,
        shortText: String?,
        fragments: List<TextAppTextFragment>?,
    ): KeywordEntry {
        // A null from the normalizer becomes an empty string, so the entry's query is never null.
        val normalizedQuery = QueryNormalizer.normalize(query).orEmpty()
        // Null input fragments stay null here and force the shortText fallback below.
        val initialFragments = fragments?.let { FragmentParser.parse(TextAppTextFragmentsImpl(it)) }
        // Falls back to a single plain-text fragment built from the short text when no usable fragments exist.
        val resolvedFragments =
            if (initialFragments == null || FragmentFormatter.plainText(initialFragments).isBlank()) {
                shortText?.let {
                    // The fallback is a single PLAINTEXT fragment with no styling. For example,
                    // blank fragments with shortText "Ask" yield one plain fragment "Ask".
                    val fallbackFragment = TextAppTextFragment.createEmpty().apply {
                        this.type = EnumValue.PLAINTEXT
                        this.text = shortText
                        setStyling(null)
                    }
                    val fallbackFragments = FragmentParser.parse(
                        TextAppTextFragmentsImpl(Collections.singletonList(fallbackFragment.build()))
                    )
                    // If the short text is itself blank the entry ends up with null fragments,
                    // which makes cacheEntries remove the key rather than store it.
                    if (FragmentFormatter.plainText(fallbackFragments).isBlank()) null else fallbackFragments
                }
            } else {
                initialFragments
            }
        // A null fragments value here means nothing displayable was found, either from the
        // fragments or from the short text.
        return KeywordEntry(
            query = normalizedQuery,
            rankToken = rankToken,
            fragments = resolvedFragments,
        )
    }

    /**
     * Records a page of user results into this object's state and returns an update that carries
     * only the new page's items, not the merged list.
     */
    private fun updateResults(
        topUsers: TopUsers?,
        context: SearchContext?,
        topicId: String?,
        rankToken: String?,
        items: List<MentionHolder>,
        isLoadMore: Boolean,
        keepTopic: Boolean,
    ): UserResultsUpdate {
        // When the response does not ask to keep the topic, the stored topic id is cleared.
        val effectiveTopicId = if (keepTopic) topicId else null
        val merged =
            if (isLoadMore) {
                // New items come first; previously loaded users that reappear are dropped.
                val seenKeys = HashSet<Any?>()
                // Keys from the new page mark which older users must be dropped so each user
                // appears once.
                for (holder: MentionHolder in items) {
                    seenKeys.add(UserSearchMapper.keyOf(holder.user))
                }
                val deduped = ArrayList<MentionHolder>()
                for (holder: MentionHolder in currentResults) {
                    val key = UserSearchMapper.keyOf(holder.user)
                    if (!seenKeys.contains(key)) {
                        deduped.add(holder)
                    }
                }
                // Example: currentResults [A, B, C] and a new page [C, D] give [C, D, A, B]; the
                // older copy of C is removed.
                items + deduped
            } else {
                items
            }
        // State is written before returning, so a later load-more merges against this merged list.
        this.currentResults = merged
        this.topicId = effectiveTopicId
        this.rankToken = rankToken
        // The returned items are the new page only; callers that map update.items see just this
        // page.
        return UserResultsUpdate(
            topUsers = topUsers,
            context = context,
            rankToken = rankToken,
            items = items,
        )
    }

    /**
     * Runs the combined search request and packs keyword items, keyword grid entries, "metaai"
     * entries and the session id into a single bundle with timing; unlike fetchTypeaheadResults it
     * stores nothing on this object.
     */
    suspend fun fetchSearchResults(query: String): ApiResult<List<SearchResultBundle>, Throwable> {
        // Start and end times bracket the request so callers can measure latency.
        val start = System.currentTimeMillis()
        val error: Throwable
        when (
            val result = executeRequest(
                SearchRequestFactory.create(
                    ParamsBuilder().apply {
                        put("query", query)
                    },
                    ParamsBuilder(),
                ),
                userSession,
            )
        ) {
            is SuccessResult -> {
                val end = System.currentTimeMillis()
                val response = result.value.data
                val results = response?.results()
                if (results != null) {
                    // A null item list becomes empty, so a present but empty result still yields a
                    // success with empty lists.
                    val allItems = results.items() ?: EmptyImmutableLists.EMPTY
                    val searchResults = allItems.toSearchItems()
                    // Each raw item also becomes a grid keyword; its id may be null and its name
                    // defaults to an empty string.
                    val keywords = allItems.map { item: SearchItemNode ->
                        val id = item.innerData.getString(3355)
                        val name = item.innerData.getString(3373707) ?: ""
                        // Only the id and name of the Keyword are filled; the remaining fields are
                        // null, zero or false.
                        val entry = Keyword(
                            null, id, name, null, null, null, null, null, null, null, null,
                            null, null, null, null, 0L, false, false,
                        )
                        KeywordResult(entry)
                    }
                    // The session id comes from the results node, not from individual items.
                    val sessionId = results.innerData.getString(1582405670)
                    val metaKeywordEntries = buildMetaAiEntries(allItems)
                    return SuccessResult(
                        listOf(
                            SearchResultBundle(
                                startTime = start,
                                endTime = end,
                                items = searchResults,
                                keywords = keywords,
                                metaAiResults = metaKeywordEntries,
                                sessionId = sessionId,
                            ),
                        ),
                    )
                }
                // Reached when the response data or its results are null, so a success without
                // results still returns an error.
                error = IllegalStateException("null keyword search result")
            }
            is ErrorResult -> {
                val errorInfo = result.error
                // Errors without an attached exception are wrapped in a RuntimeException built
                // from the error's text.
                error = errorInfo.exception() ?: RuntimeException(errorInfo.toString())
            }
        }
        return ErrorResult(error)
    }

    /**
     * Suggestions counterpart of fetchSearchResults: same bundle shape, built from the suggestions
     * payload, and it also leaves this object's state untouched.
     */
    suspend fun fetchKeywordSuggestions(query: String): ApiResult<List<SearchResultBundle>, Throwable> {
        val start = System.currentTimeMillis()
        return when (val result = KeywordSuggestionsApi.fetch(userSession, query)) {
            is SuccessResult -> {
                val end = System.currentTimeMillis()
                val payload = result.value
                val keywords = payload.keywords
                // The payload cursor is what is returned as the bundle's session id.
                val sessionId = payload.cursor
                // "metaai" entries are built from the original keywords; the list items and grid
                // entries below share a separate set of copies.
                val metaEntries = buildMetaAiRecentEntries(keywords)
                val copiedKeywords = keywords.map { keyword -> keyword.copy() }
                val searchItems = copiedKeywords.toKeywordItems()
                val keywordsGrid = copiedKeywords.map { keyword -> KeywordResult(keyword) }
                SuccessResult(
                    listOf(
                        SearchResultBundle(
                            startTime = start,
                            endTime = end,
                            items = searchItems,
                            keywords = keywordsGrid,
                            metaAiResults = metaEntries,
                            sessionId = sessionId,
                        ),
                    ),
                )
            }
            is ErrorResult -> {
                val errorInfo = result.error
                ErrorResult(errorInfo.exception() ?: RuntimeException(errorInfo.toString()))
            }
        }
    }

    /**
     * Loads one page of users for the query. A null cursor means a first page that replaces
     * currentResults; any non-null cursor appends via updateResults. Returns null on error,
     * leaving state unchanged.
     */
    suspend fun fetchUserPage(
        query: String,
        pagingCursor: String?,
    ): SearchPayload? {
        // The request reads the rankToken field, so the token from the last updateResults is sent
        // with this page.
        val request =
            UserSearchRequest(
                query,
                "typeahead_search_page",
                pagingCursor,
                rankToken,
                null,
                null,
                30,
                false,
                true,
                true,
            )
        return when (
            val response =
                UserSearchApiUtil.loadSearchUsers(
                    userSession,
                    request,
                    1431393523,
                )
        ) {
            is SuccessResult -> {
                val data = response.value
                // Items of any other type in the response are dropped before merging.
                val validItems = data.items.filterIsInstance<MentionHolder>()
                val update =
                    updateResults(
                        topUsers = data.topUsers,
                        context = data.context,
                        topicId = data.topicId,
                        rankToken = data.rankToken,
                        items = validItems,
                        isLoadMore = pagingCursor != null,
                        keepTopic = data.keepTopic,
                    )
                // Only the freshly fetched page is mapped, each row marked with source "server".
                val mappedItems = update.items.toUserResults(isPrepend = false)
                // Bootstrap rows come from the response's top users and depend on a config flag
                // inside buildUserItems.
                val bootstrap = buildUserItems(update.topUsers, query)
                SearchPayload(
                    context = data.context,
                    rankToken = data.rankToken,
                    items = mappedItems,
                    bootstrapItems = bootstrap,
                )
            }
            is ErrorResult -> null
        }
    }

    /**
     * Fetches typeahead keyword rows for the query and, unlike the fetch* bundle methods, updates
     * keywordResults and pagingCursor and caches "metaai" fragments as a side effect. Returns null
     * on error or missing results.
     */
    suspend fun fetchTypeaheadResults(query: String): TypeaheadPayload? {
        // The config flag picks the source: when false the suggestions endpoint is used, otherwise
        // the combined search request.
        val enabled =
            (MobileConfigProvider.getContext(userSession, false) as MobileConfigUnsafeContext)
                .getBoolean(36320768895760276L)
        val start = System.currentTimeMillis()
        if (!enabled) {
            return when (val result = KeywordSuggestionsApi.fetch(userSession, query)) {
                is SuccessResult -> {
                    val end = System.currentTimeMillis()
                    val payload = result.value
                    // Fragments for "metaai" suggestions are cached before the rows are built, so
                    // they are present by the time the rows are shown.
                    cacheEntries(buildMetaAiRecentEntries(payload.keywords))
                    val keywords = payload.keywords
                    val suggestions = keywords.map { keyword -> keyword.copy() }
                    val keywordEntries = suggestions.map { suggestion -> KeywordResult(suggestion) }
                    // State is replaced only on success; an error returns null and leaves the
                    // previous keyword results in place.
                    this.keywordResults = keywordEntries
                    // The same cursor serves as the stored paging cursor and as the payload's
                    // request id.
                    this.pagingCursor = payload.cursor
                    val items = suggestions.toKeywordItems()
                    TypeaheadPayload(
                        searchRequestId = payload.cursor,
                        results = items,
                        startTimeMs = start,
                        endTimeMs = end,
                    )
                }
                is ErrorResult -> null
            }
        }
        // Reached only when the flag is on; the request carries just the query parameter.
        val request =
            SearchRequestFactory.create(
                ParamsBuilder().apply { put("query", query) },
                ParamsBuilder(),
            )

        return when (val result = executeRequest(request, userSession)) {
            is SuccessResult -> {
                val end = System.currentTimeMillis()
                val results = result.value.data?.results()
                // Missing results produce null without touching keywordResults or pagingCursor.
                if (results == null) {
                    null
                } else {
                    val items = (results.items() ?: EmptyImmutableLists.EMPTY).toSearchItems()
                    // Caching uses the raw items, so it covers "metaai" items that toSearchItems
                    // might drop for lacking a name.
                    cacheEntries(buildMetaAiEntries(results.items() ?: EmptyImmutableLists.EMPTY))
                    val keywords = (results.items() ?: EmptyImmutableLists.EMPTY).map { item: SearchItemNode ->
                        val id = item.innerData.getString(3355)
                        val name = item.innerData.getString(3373707) ?: ""
                        val keywordToEntry = Keyword(
                            null, id, name, null, null, null, null, null, null, null, null,
                            null, null, null, null, 0L, false, false,
                        )
                        KeywordResult(keywordToEntry)
                    }
                    // Grid keywords are rebuilt with only id and name, the same way
                    // fetchSearchResults builds them.
                    keywordResults = keywords
                    pagingCursor = results.innerData.getString(1582405670)
                    val nextCursor = results.innerData.getString(1582405670)
                    TypeaheadPayload(
                        searchRequestId = nextCursor,
                        results = items,
                        startTimeMs = start,
                        endTimeMs = end,
                    )
                }
            }
            is ErrorResult -> null
        }
    }

    /**
     * Turns up to two server-picked top users into leading user rows; returns an empty list when
     * topUsers is null or the config flag is off.
     */
    fun buildUserItems(topUsers: TopUsers?, query: String): List<ResultItem> {
        if (topUsers != null &&
            (MobileConfigProvider.getContext(userSession, false) as MobileConfigUnsafeContext)
                .getBoolean(36320206255043846L)
        ) {
            val result = mutableListOf<ResultItem>()
            // The first user's username defaults to an empty string and its display name falls
            // back to the query; it is created with the boolean true, the second with false.
            topUsers.topUser()?.let { node ->
                val fields = node.data
                val username = fields.getString(3136215) ?: ""
                val fullname = fields.getString(659855278)
                result +=
                    TypeaheadItem(
                        SearchSource.TYPEAHEAD,
                        ResultUserInfoFactory.create(
                            username,
                            fullname ?: query,
                            fields.getString(1782139041),
                            true,
                        ),
                        null,
                        ItemKind.USER,
                        username,
                        "server",
                    )
            }
            // For the second user the username is read from the same field the first user uses for
            // its full name, falls back to the query, and doubles as the display name.
            topUsers.secondUser()?.let { node ->
                val fields = node.data
                val username = fields.getString(659855278) ?: query
                result +=
                    TypeaheadItem(
                        SearchSource.TYPEAHEAD,
                        ResultUserInfoFactory.create(
                            username,
                            username,
                            fields.getString(1873272280),
                            false,
                        ),
                        null,
                        ItemKind.USER,
                        username,
                        "server",
                    )
            }
            // Order is fixed: the top user, when present, comes before the second user.
            return result
        }
        return emptyList()
    }

    /**
     * Converts raw search items of type "metaai" that have a name into KeywordEntry records,
     * reading their fragments and styling out of the underlying tree data.
     */
    fun buildMetaAiEntries(items: List<TreeModel>): List<KeywordEntry> {
        // Items without a name are skipped, so each entry has a non-empty source query before
        // normalization.
        val metaAiItems = items.filter { item ->
            "metaai" == item.innerData.getString(-1589677104) && item.innerData.getString(3373707) != null
        }
        return metaAiItems.map { item ->
            val query = item.innerData.getString(3373707) ?: ""
            val rankToken = item.innerData.getString(-1186336008)
            // Child trees are cached on the underlying data; NullSentinel marks a cached missing value.
            val itemData = item.innerData
            val itemClass = item.javaClass
            // Child nodes are cached on the item's data. A non-null hit is used directly, with
            // NullSentinel.VALUE meaning the child was already found missing, while a null result
            // means nothing has been cached yet.
            var fragmentsNode: Any? = itemData.getCachedValue(1119062236, itemClass)
            if (fragmentsNode != null) {
                if (fragmentsNode === NullSentinel.VALUE) {
                    fragmentsNode = null
                }
            } else {
                // On a cache miss the child is wrapped and written back, so later reads of the
                // same item reuse the wrapper.
                fragmentsNode = itemData.getTree(1119062236)?.let { data -> FragmentsNode(data) }
                itemData.putCachedValue(itemClass, fragmentsNode, 1119062236)
            }
            val fragmentsTree = fragmentsNode as TreeModel?
            var fragments: List<TextAppTextFragment>? = null
            if (fragmentsTree != null) {
                val fragmentsData = fragmentsTree.innerData
                val fragmentsClass = fragmentsTree.javaClass
                var fragmentNodes: Any? = fragmentsData.getCachedValue(381249571, fragmentsClass)
                if (fragmentNodes != null) {
                    if (fragmentNodes === NullSentinel.VALUE) {
                        fragmentNodes = null
                    }
                } else {
                    fragmentNodes = fragmentsData.getTreeList(381249571)
                        ?.map { data -> FragmentNode(data) }
                        ?.let { nodes -> ImmutableList.copyOf(nodes) }
                    fragmentsData.putCachedValue(fragmentsClass, fragmentNodes, 381249571)
                }
                // A missing fragment list leaves fragments null, which makes buildEntry fall back
                // to the item's short text.
                val fragmentList = fragmentNodes as Collection<TreeModel>?
                if (fragmentList != null) {
                    fragments = fragmentList.map { fragment ->
                        val fragmentType =
                            fragment.innerData.getEnum(EnumValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -858826807) as EnumValue
                        val fragmentText = fragment.innerData.getString(1973234167)
                        val fragmentData = fragment.innerData
                        val fragmentClass = fragment.javaClass
                        var stylingNode: Any? = fragmentData.getCachedValue(-75778017, fragmentClass)
                        if (stylingNode != null) {
                            if (stylingNode === NullSentinel.VALUE) {
                                stylingNode = null
                            }
                        } else {
                            stylingNode = fragmentData.getTree(-75778017)?.let { data -> FragmentStylingNode(data) }
                            fragmentData.putCachedValue(fragmentClass, stylingNode, -75778017)
                        }
                        val stylingTree = stylingNode as TreeModel?
                        val stylingFlag: Boolean? = stylingTree?.innerData?.getBoolean(2081722490)
                        TextAppTextFragment.createEmpty().apply {
                            this.type = fragmentType
                            this.text = fragmentText
                            setStyling(
                                if (stylingFlag != null) {
                                    // The flag fills the third constructor slot; every other
                                    // styling field is null.
                                    TextAppTextFragmentStylingInfoImpl(null, null, stylingFlag, null, null, null, null, null)
                                } else {
                                    null
                                }
                            )
                        }.build()
                    }
                }
            }
            // The short text passed here is what buildEntry falls back to when the fragments are
            // blank.
            buildEntry(
                query,
                rankToken,
                item.innerData.getString(-1442658732),
                fragments,
            )
        }
    }

    /**
     * Maps raw search nodes to keyword rows, attaching a user only for super-verified accounts and
     * wrapping "metaai" rows when the bot flag is on.
     */
    fun List<SearchItemNode>.toSearchItems(): List<ResultItem> {
        // The flag is read once per list, not once per item.
        val metabotEnabled =
            (MobileConfigProvider.getContext(userSession, false) as MobileConfigUnsafeContext)
                .getBoolean(36331257205976726L)
        return mapNotNull { item ->
            val name = item.innerData.getString(3373707) ?: return@mapNotNull null
            val info = item.userInfo()
            val user =
                if (info != null) {
                    // The username comes from one field, with a second field as fallback.
                    val username = info.innerData.getString(1615086568) ?: info.innerData.getString(3373707)
                    val superVerified = info.innerData.getBoolean(1503611668)
                    // A user is attached only when a username exists and the super-verified flag
                    // is set; otherwise the row has no user.
                    if (username != null && superVerified) {
                        val userId = info.innerData.getNonNullString(3355)
                        val profilePicUrls =
                            info.images()
                                ?.map { image -> SimpleImageUrl(image.innerData.getString(1782139044)) }
                                ?: emptyList()
                        val mediaCount = info.innerData.getInt(1423954696)
                        val followerCount = info.innerData.getInt(-111462947)
                        val followingCount = info.innerData.getInt(1488134179)
                        val fullname = info.innerData.getString(892044654)
                        val isVerified = info.innerData.getBoolean(-1979854003)
                        val isPrivate = info.innerData.getBoolean(1779125828)
                        SearchUser(
                            null, null, null, null, userId, username, null, null, fullname, null, null, null,
                            profilePicUrls, emptyList(), emptyList(), emptyList(), emptyList(),
                            mediaCount, followerCount, followingCount,
                            false, false, isVerified, false, false, isPrivate, false,
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
            val id = item.innerData.getString(3355)
            val subtitle = item.innerData.getString(-863159961)
            val detail = item.innerData.getString(294105299)
            // The count is read from the user info even when no user was built, and is null only
            // when the info node is missing.
            val count: Int? = info?.innerData?.getInt(-111462947)
            val resultType = item.innerData.getString(-1589677104)
            val metaAiValue = item.innerData.getString(-1186336008)
            // The meta text is carried only for items of type "metaai"; other types get null even
            // if the field is set.
            val metaAiText = if ("metaai" == item.innerData.getString(-1589677104)) metaAiValue else null
            val baseItem =
                SearchItem(
                    SearchSource.TYPEAHEAD,
                    user,
                    ItemKind.KEYWORD,
                    count,
                    id,
                    name,
                    "server",
                    subtitle,
                    detail,
                    null,
                    resultType,
                    metaAiText,
                )
            // With the flag on, "metaai" rows are wrapped in AiWrappedItem; all other rows, and
            // every row when the flag is off, stay plain.
            val result: ResultItem =
                if (metabotEnabled && "metaai" == item.innerData.getString(-1589677104)) {
                    AiWrappedItem(baseItem)
                } else {
                    baseItem
                }
            result
        }
    }

    /**
     * Suggestion counterpart of toSearchItems: rows have no user or count, and "metaai" handling
     * follows the same flag and tag rule.
     */
    fun List<Keyword>.toKeywordItems(): List<ResultItem> {
        val metabotEnabled =
            (MobileConfigProvider.getContext(userSession, false) as MobileConfigUnsafeContext)
                .getBoolean(36331257205976726L)
        return map { keyword ->
            val baseItem =
                SearchItem(
                    SearchSource.TYPEAHEAD,
                    null,
                    ItemKind.KEYWORD,
                    null,
                    keyword.id,
                    keyword.text,
                    "server",
                    keyword.subtitle,
                    keyword.detail,
                    null,
                    keyword.tag,
                    if (keyword.tag == "metaai") {
                        keyword.metaAiText
                    } else {
                        null
                    },
                )
            val result: ResultItem =
                if (metabotEnabled && keyword.tag == "metaai") {
                    AiWrappedItem(baseItem)
                } else {
                    baseItem
                }
            result
        }
    }

    /**
     * Builds cache entries from suggestions tagged "metaai": the text is the query, metaAiText the
     * rank token, and subtext the fallback short text.
     */
    fun buildMetaAiRecentEntries(items: List<Keyword>): List<KeywordEntry> {
        return items.filter { it.tag == "metaai" }.map { keyword: Keyword ->
            val query = keyword.text
            val rankToken = keyword.metaAiText
            val fragments = keyword.fragments?.fragments
            buildEntry(
                query,
                rankToken,
                keyword.subtext,
                fragments,
            )
        }
    }

    /**
     * Maps mention holders to user rows; isPrepend marks each row's source as "bootstrap" instead
     * of "server", which mergeAndDedupe checks.
     */
    fun List<MentionHolder>.toUserResults(isPrepend: Boolean): List<ResultItem> {
        return map { mention ->
            val username = mention.username
            // Profile tags are converted into data that ResultUserInfoFactory can read, and the
            // same spec values are used for both calls.
            val profileData = mention.profileTags(userSession).toGraphQLData(-2115202157, "itas-android")
            val userInfo =
                ResultUserInfoFactory.toUserInfo(
                    ItasPayload(FragmentSpec(emptyList(), -2115202157, "itas-android"), profileData),
                    userSession,
                )
            TypeaheadItem(
                SearchSource.TYPEAHEAD,
                userInfo,
                null,
                ItemKind.USER,
                username,
                if (isPrepend) "bootstrap" else "server",
            )
        }
    }

    /**
     * Combines user and bootstrap rows, removes duplicates by item key, and relabels keyword rows
     * whose lowercased text is in metaQueries as recent typeahead results.
     */
    fun mergeAndDedupe(
        rawQuery: String?,
        bootstrap: List<ResultItem>,
        user: List<ResultItem>,
        metaQueries: Set<String>,
    ): ResultItemList {
        var trailingItems = bootstrap
        var leadingItems = user
        // The user list's first element must be a TypeaheadItem or absent, since it is cast before
        // its source is checked.
        val firstUser = user.firstOrNull() as TypeaheadItem?
        // For short queries a leading bootstrap user is moved behind the other results.
        if (firstUser != null &&
            firstUser.source == "bootstrap" &&
            rawQuery != null &&
            rawQuery.length <= 4
        ) {
            // Example: query "ab", user [U1 (bootstrap), U2], bootstrap [B1] gives [U2, B1, U1];
            // with a five-character query the order stays [U1, U2, B1].
            trailingItems = bootstrap + listOf(firstUser)
            leadingItems = user.drop(1)
        }
        // distinctBy keeps the first occurrence, so a duplicate in the leading list wins over one
        // in the trailing list.
        val deduped = (leadingItems + trailingItems).distinctBy { item -> item.itemKey() }

        // metaQueries must already be lowercase to match, since only the item text is lowercased.
        return ResultItemLists.copyOf(
            deduped.map { item ->
                if (
                    item is SearchItem &&
                    item.source == SearchSource.TYPEAHEAD &&
                    metaQueries.isNotEmpty() &&
                    metaQueries.contains(item.text.lowercase())
                ) {
                    // Every field is copied unchanged except the source, which becomes
                    // RECENT_TYPEAHEAD.
                    SearchItem(
                        SearchSource.RECENT_TYPEAHEAD,
                        item.user,
                        item.kind,
                        item.count,
                        item.id,
                        item.text,
                        item.origin,
                        item.subtitle,
                        item.detail,
                        item.sessionParam,
                        item.resultType,
                        item.metaAiText,
                    )
                } else {
                    item
                }
            }
        )
    }

    /**
     * Clears all per-query state on this object, then the query controller and the optional
     * cleaner.
     */
    fun reset() {
        currentResults = emptyList()
        keywordResults = emptyList()
        userResults = emptyList()
        topicId = null
        rankToken = null
        query = null
        sessionId = null
        pagingCursor = null
        queryController.clear()
        resultsCleanup?.cleanup()
    }

    /**
     * Stores each entry's fragments in the topics cache, or removes the key when an entry has
     * none; later entries for the same key replace earlier ones.
     */
    fun cacheEntries(entries: List<KeywordEntry>) {
        entries.forEach { entry ->
            val query = entry.query
            val rankToken = entry.rankToken
            val fragments = entry.fragments
            // A blank rank token is turned into null, so an empty token and a missing token map to
            // the same key.
            val key = CacheKey(
                query = query,
                rankToken = if (rankToken.isNullOrBlank()) null else rankToken,
            )
            val cache = topicsRepository.topicsCache
            if (fragments == null) {
                cache.remove(key)
            } else {
                cache.put(key, fragments)
            }
        }
    }

    /**
     * Reads the gating config flag for the search feature; nothing else here consults it.
     */
    fun isSearchFeatureEnabled(): Boolean {
        val enabled =
            (MobileConfigProvider.getContext(userSession, false) as MobileConfigUnsafeContext)
                .getBoolean(36319312901845040L)
        return enabled
    }

    /**
     * Returns true when cached user results were replayed to the view model, otherwise whatever
     * queryController.tryLoad returns.
     */
    fun submitQuery(rawQuery: String): Boolean {
        query = rawQuery
        val cached = queryController.store.lookup(rawQuery)
        val cachedItems = cached.items
        // Only cached entries of the user-results kind that carry items are replayed; anything
        // else falls through to tryLoad.
        if (cached.kind == IntConstants.USER_RESULTS && cachedItems != null) {
            // Passed as a first page, so the cached items replace currentResults and its topic id
            // and rank token become current.
            val update = updateResults(null, null, cached.topicId, cached.rankToken, cachedItems, false, cached.keepTopic)
            val viewModel = screenViewModelHolder.viewModel
            val scope = ViewModelScopes.of(viewModel)
            // handleUserResults is launched on the main dispatcher within the view model's scope,
            // so it runs after this method has returned true.
            CoroutineLauncher.launch(
                DispatcherProvider.instance.main,
                { viewModel.handleUserResults(update, rawQuery) },
                scope,
            )
            return true
        }
        return queryController.tryLoad(rawQuery)
    }
}
