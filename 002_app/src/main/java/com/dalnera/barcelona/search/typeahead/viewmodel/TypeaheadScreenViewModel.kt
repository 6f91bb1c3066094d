/*
 * Runs a search typeahead screen. The UI watches one MutableStateFlow of ScreenState through
 * viewState. A typed query goes through startSearch, which launches keyword and user requests on
 * TypeaheadSearchUseCase or submits the query to it, and may also rank locally stored bootstrap
 * users. Results come back through fetchKeywordResults, fetchUserResults and onSearchCompleted
 * into updateUserResults, which merges users, keywords, trending topics and an optional echo row,
 * then logs the result set. A blank query, clearing history or deleting a recent entry goes
 * through resetSearchState instead, which shows the recent-search list. Most branches depend on
 * session config flags that are read again on each call, and the use case's rank tokens and result
 * lists are shared state that the logging methods read after each update.
 */
package com.dalnera.barcelona.search.typeahead.viewmodel

import X.AnalyticsLoggers
import X.AnalyticsModule
import X.AnalyticsModuleFactory
import X.ApiConfig
import X.ApiRequestFactory
import X.ApiUtil
import X.BannerState
import X.GarvoriaLauncherContext
import X.GarvoriaScreens
import X.BootstrapUserStore
import X.ClickContext
import X.ClickInfoFactory
import X.CoroutineLaunchers
import X.DebouncedQueryRunner
import X.DefaultQueryConfig
import X.EntryComparator
import X.EventSuspendBlock
import X.FlowCollection
import X.FlowOperators
import X.GraphQLResult
import X.ImpressionBatcher
import X.IntEnumValues
import X.KeywordEntry
import X.KeywordItem
import X.LoadState
import X.LoadedResults
import X.MobileConfigHelpers
import X.MobileConfigOptions
import X.NamedAnalyticsModule
import X.NavChainTracker
import X.PerformanceLoggerProvider
import X.QueryControllerFactory
import X.QuerySuspendBlock
import X.QueryText
import X.RankedUserComparator
import X.RecentEntryListBuilder
import X.RecentKeywordStore
import X.RecentSearchResults
import X.RecentSearchSync
import X.RecentSearchesHelper
import X.RecentUserStore
import X.ResultLists
import X.ResultRankContext
import X.ResultUserInfoParser
import X.ResultVector
import X.ResultsLog
import X.ResultsLogBuilder
import X.ScreenState
import X.SearchBanner
import X.SearchBannerTypes
import X.SearchEntityParams
import X.SearchHistoryApi
import X.SearchHistoryClearer
import X.SearchItemSource
import X.SearchItemType
import X.SearchLogger
import X.SearchResultItem
import X.SearchResultsNavigator
import X.SearchSessions
import X.SearchSurface
import X.SearchType
import X.SessionEventBus
import X.SessionMobileConfig
import X.SessionScopedFactory
import X.StringPool
import X.StringTable
import X.SuggestionReasonMapper
import X.SuggestionReasons
import X.ThrottlePolicy
import X.TopicCache
import X.TopicEntryPoint
import X.TopicInfo
import X.TopicNavigator
import X.TopicSource
import X.TransformedFlow
import X.TrendLogger
import X.TrendingTopic
import X.TypeModelInfo
import X.TypeaheadEvent
import X.TypeaheadResultsListener
import X.TypedEvent
import X.UseCaseQueryFunction
import X.UseCaseQueryListener
import X.UseCaseSuspendBlock
import X.UserEntries
import X.UserEntry
import X.UserIds
import X.UserItem
import X.UserMatcher
import X.UserModel
import X.UserRestrictionReader
import X.ViewModelAction
import X.ViewModelQuery
import X.ViewModelSuspendBlock
import X.ViewerContexts
import X.WrappedKeywordItem
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.quicklog.QuickPerformanceLogger
import com.google.common.collect.ImmutableMap
import com.dalnera.barcelona.fediverse.data.FediverseIngestUserRepository
import com.dalnera.barcelona.search.data.SearchTopicsRepository
import com.dalnera.barcelona.search.model.ResultUserInfo
import com.dalnera.barcelona.search.typeahead.data.SuggestedSearchTopicsRepository
import com.dalnera.common.session.UserSession
import com.dalnera.model.keyword.Keyword
import com.dalnera.search.common.analytics.SearchContext
import dalvik.annotation.optimization.NeverInline
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONArray

/**
 * AndroidViewModel for the typeahead screen. markerId is the search session id written into every
 * logged event, and function is handed to the impression batcher. skipInitialLoad only suppresses
 * the session-start log in init.
 */
class TypeaheadScreenViewModel(
    application: Application,
    val suggestedTopicsRepository: SuggestedSearchTopicsRepository,
    val userSession: UserSession,
    val markerId: String,
    function: () -> Unit,
    val skipInitialLoad: Boolean
) : AndroidViewModel(application) {
    /**
     * Reassigned each time startSearch launches a keyword query on the path without the new use
     * case; only the latest job is held.
     */
    public final var keywordSearchJob: Job? = null
    /**
     * Latest user-search job launched by startSearch, either for a follow-up page or when reactive
     * search is off.
     */
    public final var userSearchJob: Job? = null
    /**
     * Makes reportScreenLeft report the screen-left event at most once per started search;
     * startSearch sets it back to false.
     */
    public final var leaveReported: Boolean = false
    public final val typeaheadListener: TypeaheadResultsListener
    public final val isSearchV2Enabled: Boolean
    public final val keywordStore: RecentKeywordStore
    /**
     * Read once from config. In startSearch, queries shorter than this skip the keyword search and
     * only load bootstrap users when they are four characters or fewer.
     */
    public final val minQueryLength: Int
    public final val perfLogger: QuickPerformanceLogger
    /**
     * Single perf marker: startSearch starts it, onSearchCompleted and the failure path of
     * fetchUserResults end it, and the other methods annotate it in between.
     */
    public final val qplMarkerId: Int
    public final val searchLogger: SearchLogger
    public final val searchSessionId: Long
    public final val trendLogger: TrendLogger
    public final val viewState: StateFlow<ScreenState>
    public final val analyticsModule: NamedAnalyticsModule
    public final val bannerState: BannerState
    /**
     * Same config key that the debounced runner created in init reads for its own delay.
     */
    public final val debounceMs: Long
    /**
     * Buffers item impressions from logItemImpression; flushed after each enqueue and again in
     * reportScreenLeft when the impression flag is on.
     */
    public final val eventBatcher: ImpressionBatcher
    public final val fediverseUserRepository: FediverseIngestUserRepository
    /**
     * Owns the recent user and keyword stores, the history API, and loggedEntries, the recent list
     * that is logged while the query is blank.
     */
    public final val recentSearchesHelper: RecentSearchesHelper
    public final val searchTopicsRepository: SearchTopicsRepository
    public final val searchUseCase: TypeaheadSearchUseCase
    /**
     * The only mutable copy of the screen state. Every writer goes through update, so concurrent
     * coroutines apply their copy to the latest value.
     */
    public final val uiState: MutableStateFlow<ScreenState>
    /**
     * When set, startSearch hands first-page queries to searchUseCase.submitQuery instead of
     * launching a user-search job. resetSearchState also detaches the query controller and resets
     * the paging cursor.
     */
    public final val isReactiveSearch: Boolean
    /**
     * Chooses between the debounced paginationJob created in init and a keyword job launched
     * directly from startSearch.
     */
    public final val usesNewUseCase: Boolean

    /**
     * uiState and viewState are assigned before any coroutine is launched and before
     * resetSearchState runs, because both read and write the state.
     */
    init {
        this.analyticsModule = AnalyticsModuleFactory.create("ig_text_search_typeahead", false, false)
        // The listener receives this view model and is installed on the use case below as its
        // screenViewModelHolder, so use-case callbacks can reach back into this class.
        this.typeaheadListener = TypeaheadResultsListener(this)
        val searchTopicsRepository = SearchTopicsRepository.getInstance(userSession)
        // The use case starts with empty result lists and a fresh session id. Its queryHistory
        // wraps the use case itself and is passed into the query controller created next.
        val searchUseCase = TypeaheadSearchUseCase()
        searchUseCase.userSession = userSession
        searchUseCase.screenViewModelHolder = typeaheadListener
        searchUseCase.topicsRepository = searchTopicsRepository
        searchUseCase.currentResults = emptyList()
        searchUseCase.userResults = emptyList()
        searchUseCase.keywordResults = emptyList()
        searchUseCase.sessionId = ApiUtil.newSessionId()
        searchUseCase.queryHistory = UseCaseQueryListener(searchUseCase)
        // Paging cursor bound to this session and the current search session id. onCleared cancels
        // and destroys it, and resetSearchState resets it in reactive mode.
        searchUseCase.pagingCursor =
            QueryControllerFactory.create(
                userSession,
                null,
                searchUseCase.queryHistory,
                null,
                DefaultQueryConfig(),
                IntEnumValues.DEFAULT_MODE,
                null,
                2,
                0L,
                SearchSessions.currentSessionId(userSession)
            )
        searchUseCase.rankToken = UseCaseSuspendBlock(searchUseCase, null, 43)
        this.searchUseCase = searchUseCase
        this.isSearchV2Enabled = (SessionMobileConfig.get(userSession, false) as MobileConfigUnsafeContext).Arc(36332498452640429L)
        // Captured for the initial ScreenState before uiState exists.
        val isSearchFeatureEnabled = searchUseCase.isSearchFeatureEnabled()
        val loadedResults = LoadedResults(ResultVector.EMPTY)
        val loadState = LoadState.LOADED
        // Random UUID placed in the initial state, so each view model instance starts with a
        // distinct value there.
        val toString =
            UUID.randomUUID().toString()
        val searchContext = SearchContext(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            0,
            0,
            false
        )
        // Starts LOADED with an empty result vector and an empty query string.
        val initialState =
            ScreenState(
                null,
                loadState,
                loadedResults,
                null,
                searchContext,
                null,
                "",
                toString,
                isSearchFeatureEnabled,
                true
            )
        this.uiState = MutableStateFlow(initialState)
        // Read-only view for the UI; internal code reads both flows, which always hold the same
        // value.
        this.viewState = uiState.asStateFlow()
        // Config value narrowed to Int and compared with the normalized query length in
        // startSearch.
        this.minQueryLength = (SessionMobileConfig.get(userSession, false) as MobileConfigUnsafeContext).Bpe(36600787878613750L).toInt()
        this.debounceMs = (SessionMobileConfig.get(userSession, false) as MobileConfigUnsafeContext).Bpe(36600787878679287L)
        this.searchSessionId = SearchSessions.currentSessionId(userSession)
        this.searchLogger = SearchLogger(userSession, analyticsModule)
        this.trendLogger = TrendLogger(userSession, analyticsModule)
        this.perfLogger = PerformanceLoggerProvider.get()
        this.qplMarkerId = 754136729
        val function0 = function
        // The batcher receives the constructor callback plus two helpers bound to this view model;
        // logItemImpression feeds it.
        val action = ViewModelAction(this, 29)
        val queryFunction = ViewModelQuery(this, 6)
        this.eventBatcher = ImpressionBatcher(function0, action, queryFunction)
        // Recent users and keywords come from per-session store instances. The helper also uses
        // the history API for server-side deletes.
        val userStore = RecentUserStore.getInstance(userSession)
        val recentKeywordStore = RecentKeywordStore.getInstance(userSession)
        val historyApi = SearchHistoryApi(userSession)
        this.recentSearchesHelper = RecentSearchesHelper(historyApi, userSession, recentKeywordStore, userStore)
        // Looked up again by session for this class's own reads: trending lookups use the topics
        // repository, and recentKeywordNames uses the keyword store.
        this.searchTopicsRepository = SearchTopicsRepository.getInstance(userSession)
        this.keywordStore = RecentKeywordStore.getInstance(userSession)
        this.bannerState = BannerState(false)
        this.fediverseUserRepository = FediverseIngestUserRepository(userSession)
        this.isReactiveSearch = (SessionMobileConfig.get(userSession, false) as MobileConfigUnsafeContext).Arc(36328847729320466L)
        this.usesNewUseCase = (SessionMobileConfig.get(userSession, false) as MobileConfigUnsafeContext).Arc(36328847729254929L)
        // With the new use case, a debounced runner is created only if the use case has none yet.
        // startSearch then submits queries to it instead of launching jobs, and onCleared stops
        // it.
        if (usesNewUseCase) {
            val scope = viewModelScope
            if (searchUseCase.paginationJob == null) {
                val policy = ThrottlePolicy(0)
                val block = UseCaseSuspendBlock(searchUseCase, null, 42)
                val queryFunction2 = UseCaseQueryFunction(searchUseCase)
                val session = searchUseCase.userSession
                // Debounce delay read from the same config key as debounceMs.
                val debounce = (SessionMobileConfig.get(session, false) as MobileConfigUnsafeContext).Bpe(36600787878679287L)
                searchUseCase.paginationJob = DebouncedQueryRunner(queryFunction2, policy, block, scope, debounce)
            }
        }
        // Collects TypeaheadEvent instances from the session event bus for the lifetime of
        // viewModelScope; each event runs a suspend block bound to this view model.
        val events = FlowOperators.filterByType(SessionEventBus.events(userSession), TypeaheadEvent::class.java)
        val onEvent = EventSuspendBlock(this, null, 20)
        val eventFlow = TransformedFlow(onEvent, events, 12)
        FlowCollection.launchIn(viewModelScope, eventFlow)
        // Two flag-gated blocks are launched here and two more after the null-state load below.
        // All run in viewModelScope and are cancelled when the view model is cleared.
        if (isTypeaheadEnabled()) {
            val scope = viewModelScope
            val block = ViewModelSuspendBlock(this, null, 51)
            CoroutineLaunchers.launch(EmptyCoroutineContext, block, scope)
        }
        if (isSearchV2Enabled) {
            val scope = viewModelScope
            val block = ViewModelSuspendBlock(this, null, 50)
            CoroutineLaunchers.launch(EmptyCoroutineContext, block, scope)
        }
        // The session-start log is the only step that skipInitialLoad turns off.
        if (!skipInitialLoad) {
            searchLogger.logSessionStart(analyticsModule, markerId)
        }
        // When the normalized query is null or blank, the empty result vector is replaced by the
        // recent-searches list, and those entries are logged as the null-state results.
        val query = QueryText.normalize(uiState.value.query)
        if (query == null || query.isBlank()) {
            // Besides publishing recent items, this refreshes recentSearchesHelper.loggedEntries,
            // which the log call below reads.
            resetSearchState()
            val currentQuery = viewState.value.query
            val logBuilder = ResultsLogBuilder.INSTANCE
            // The logged list keeps the order in which resetSearchState sorted loggedEntries.
            // Rank-token arguments are null because no request was made.
            val entryBuilder = RecentEntryListBuilder(false)
            entryBuilder.addAll(recentSearchesHelper.loggedEntries, null)
            searchLogger.logResults(logBuilder.build(entryBuilder.build()), markerId, currentQuery, null, null, analyticsModule.getModuleName())
        }
        if (isTypeaheadEnabled()) {
            val scope = viewModelScope
            val block = ViewModelSuspendBlock(this, null, 48)
            CoroutineLaunchers.launch(EmptyCoroutineContext, block, scope)
        }
        if (isSearchV2Enabled) {
            val scope = viewModelScope
            val block = ViewModelSuspendBlock(this, null, 49)
            CoroutineLaunchers.launch(EmptyCoroutineContext, block, scope)
        }
    }

    /**
     * Returns ERROR only when the state holds loaded results with no item other than typed-text
     * echo keywords (an empty list counts) and the config flag is on. Otherwise, including while
     * recent searches are shown, it returns LOADED. Example: [echo 'ca'] gives ERROR with the flag
     * on; [echo, user] gives LOADED.
     */
    public final fun resolveLoadState(): LoadState {
        val results = uiState.value.results
        val items = if (results is LoadedResults) results.items else null
        var hasNonEchoResults: Boolean? = null
        if (items != null) {
            hasNonEchoResults = items.any { !(it is KeywordItem && it.itemSource == SearchItemSource.ECHO) }
        }
        if (hasNonEchoResults == false) {
            if ((SessionMobileConfig.get(userSession, false) as MobileConfigUnsafeContext).Arc(36332515631854315L)) {
                return LoadState.ERROR
            }
        }
        return LoadState.LOADED
    }

    /**
     * Only loaded results are logged; while recent searches are shown the list is empty. Positions
     * are indices in the displayed list, and item rank contexts are ignored.
     */
    public final fun buildLoggedResults(): ResultsLog {
        val results = viewState.value.results
        val items = if (results is LoadedResults) results.items else emptyList()
        return buildResultsLog(items.withIndex().toList(), false)
    }

    /**
     * Builds parallel lists with one entry per keyword or user item, in input order. Other items
     * are skipped, but positions still come from the input indices, so gaps can appear. Example:
     * [keyword@0, other@1, user@2] logs positions [0, 2].
     */
    public final fun buildResultsLog(indexedItems: List<IndexedValue<SearchResultItem>>, useItemRankToken: Boolean): ResultsLog {
        val ids = ArrayList<String?>()
        val names = ArrayList<String?>()
        val types = ArrayList<String>()
        val positions = ArrayList<Long>()
        val sources = ArrayList<String?>()
        val rankTokens = ArrayList<String?>()
        val hasSocialContext = ArrayList<Boolean>()
        val socialContextTypes = ArrayList<Any?>()
        for (indexedItem in indexedItems) {
            val index = indexedItem.index
            val item = indexedItem.value
            // Wrapped keyword items are unwrapped so they log like plain keywords.
            val keywordItem: KeywordItem? = when (item) {
                is WrappedKeywordItem -> item.keywordItem
                is KeywordItem -> item
                else -> null
            }
            val userItem = item as? UserItem
            if (keywordItem == null && userItem == null) {
                continue
            }
            // For a user, the matching use-case entry supplies social context. With no match, the
            // item logs false and null below.
            var userLog: ResultsLog? = null
            if (userItem != null) {
                val useCase = searchUseCase
                // Bootstrap items are looked up among the locally ranked userResults; all other
                // users are looked up among currentResults.
                val entries = if ("bootstrap" == userItem.source) useCase.userResults else useCase.currentResults
                val entry = entries.firstOrNull { it.id() == userItem.id }
                if (entry != null) {
                    userLog = ResultsLogBuilder.INSTANCE.buildForUsers(listOf(entry))
                }
            }
            if (keywordItem != null) {
                // A keyword without an id logs its name as the id. All keywords share the use
                // case's keywordRankToken.
                ids.add(keywordItem.id ?: keywordItem.name)
                names.add(keywordItem.name)
                types.add(keywordItem.itemType.toString())
                sources.add(keywordItem.source)
                rankTokens.add(searchUseCase.keywordRankToken)
            } else if (userItem != null) {
                val info = userItem.userInfo
                ids.add(info.id)
                names.add(info.username)
                types.add(userItem.itemType.toString())
                val source = userItem.source
                sources.add(source)
                val rankContext = userItem.rankContext
                // The item's own rank token is used only when the caller asks for it and the item
                // carries a rank context. Otherwise the token follows the item's source.
                val rankToken = if (useItemRankToken && rankContext != null) {
                    rankContext.rankToken
                } else {
                    val useCase = searchUseCase
                    if ("bootstrap" == source) useCase.bootstrapRankToken else useCase.userRankToken
                }
                rankTokens.add(rankToken)
            }
            positions.add(index.toLong())
            // Only the first value of the single-entry user log is taken; keywords always log
            // false and null here.
            hasSocialContext.add((userLog?.hasSocialContext?.firstOrNull() as Boolean?) ?: false)
            socialContextTypes.add(userLog?.socialContextTypes?.firstOrNull())
        }
        return ResultsLog(ids, names, types, positions, sources, null, emptyList(), hasSocialContext, socialContextTypes, rankTokens, emptyList(), null)
    }

    /**
     * Fetches keyword suggestions and merges them into the current state, keeping existing user
     * items. A null result returns without touching state or logs. If the load state was ERROR
     * before, it is recomputed afterwards, so new keywords can clear the error.
     */
    public final suspend fun fetchKeywordResults(query: String, onComplete: (() -> Unit)?) {
        val result = searchUseCase.fetchKeywordResults(query) ?: return
        val state = uiState
        val wasError = state.value.loadState == LoadState.ERROR
        val results = state.value.results
        // User items are kept from loaded results; while recent searches are shown there are none
        // to keep.
        val userItems = if (results is LoadedResults) {
            results.items.filterIsInstance<UserItem>()
        } else if (results is RecentSearchResults) {
            ResultVector.EMPTY
        } else {
            throw NoWhenBranchMatchedException()
        }
        // userItems were captured before this update. The keyword list, trending matches and
        // recent names are computed inside the lambda, which may run again if another writer
        // changes the state first.
        state.update { current ->
            val trending = matchTrendingTopics(query)
            val trendIds = trendingTopicIdsByName()
            // At most one trend source contributes: matchTrendingTopics needs both trend flags on,
            // while trendingTopicIdsByName needs the first on and the second off. Appended TREND
            // items pass through applyTrendingTopics unchanged.
            val keywordItems = applyTrendingTopics(result.items + trending, trendIds)
            val merged = searchUseCase.mergeResults(query, keywordItems, userItems, recentKeywordNames())
            current.copy(results = LoadedResults(merged))
        }
        val rankToken = result.rankToken
        logSearchCompleted(rankToken, result.startTs, result.endTs)
        logSearchResults(rankToken)
        onComplete?.invoke()
        // Queries of up to four characters also load up to three locally ranked bootstrap users as
        // a bootstrap update.
        if (query.length <= 4) {
            loadBootstrapUsers(query, 3)
        }
        if (wasError) {
            val loadState = resolveLoadState()
            state.update { it.copy(loadState = loadState) }
        }
    }

    /**
     * On success, the server users go to onSearchCompleted, which ends the perf marker. On a null
     * result, the load state is recomputed and the marker is annotated and ended, so the marker is
     * closed on both paths.
     */
    public final suspend fun fetchUserResults(query: String, onComplete: (() -> Unit)?) {
        perfLogger.markerPoint(qplMarkerId, "user_search_request_start")
        val useCase = searchUseCase
        // Passing nextMaxId makes this a follow-up page request whenever the use case holds a
        // cursor.
        val result = useCase.fetchUserResults(query, useCase.nextMaxId)
        if (result != null) {
            onSearchCompleted(result.banner, query, result.rankToken, result.users, result.extraItems, onComplete)
        } else {
            val loadState = resolveLoadState()
            uiState.update { it.copy(loadState = loadState) }
            val logger = perfLogger
            val marker = qplMarkerId
            logger.markerAnnotate(marker, "error", "fetch_failed")
            logger.markerEnd(marker, 87.toShort())
        }
    }

    /**
     * Returns a rank token, not a query. A non-empty preferredRankToken wins, otherwise the first
     * non-empty, non-echo token in the log; with neither, userRankToken is returned. A candidate
     * that differs from userRankToken is returned only with the flag on. Example: tokens [null,
     * 'k1'] with sources [echo, 'server'] give 'k1' when the flag is on.
     */
    public final fun resolveSearchQuery(resultsLog: ResultsLog, preferredRankToken: String?): String? {
        val defaultRankToken = searchUseCase.userRankToken
        // First rank token of a logged result that is not the typed-text echo.
        var rankToken: String? = resultsLog.rankTokens.withIndex().firstOrNull { (index, token) ->
            !(token == null || token.length == 0 || "typeahead_echo" == resultsLog.sources.getOrNull(index))
        }?.value
        if (preferredRankToken != null && preferredRankToken.length != 0) {
            rankToken = preferredRankToken
        } else if (rankToken == null) {
            return defaultRankToken
        }
        if (rankToken != defaultRankToken) {
            if ((SessionMobileConfig.get(userSession, false) as MobileConfigUnsafeContext).Arc(2342176332300973352L)) {
                return rankToken
            }
        }
        return defaultRankToken
    }

    /**
     * Turns up to three trending topics whose lower-cased name starts with the lower-cased query
     * into TREND keyword items, in repository order. A null or blank query, or either trend flag
     * off, gives an empty list. Example: 'Wo' matches 'world cup' but not 'my world'.
     */
    public final fun matchTrendingTopics(query: String?): List<SearchResultItem> {
        if (query != null && !query.isBlank()) {
            val session = userSession
            if ((SessionMobileConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36328074635206378L) &&
                (SessionMobileConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36328074635271915L)
            ) {
                val lowerQuery = query.lowercase(Locale.ROOT)
                return searchTopicsRepository.state.value.topics
                    .filterIsInstance<TrendingTopic>()
                    .filter { it.name.lowercase(Locale.ROOT).startsWith(lowerQuery) }
                    .take(3)
                    .map {
                        // Each item carries the source string 'server' and the topic's trendId.
                        KeywordItem(
                            SearchItemSource.TREND,
                            null,
                            SearchItemType.KEYWORD,
                            null,
                            null,
                            it.name,
                            "server",
                            null,
                            null,
                            it.trendId,
                            null,
                            null
                        )
                    }
            }
        }
        return emptyList()
    }

    /**
     * Maps each lower-cased trending topic name to its trend id for applyTrendingTopics to re-tag
     * exact name matches. It is empty unless the first trend flag is on and the second is off.
     * Names that collide after lower-casing keep the last topic's id.
     */
    public final fun trendingTopicIdsByName(): Map<String, String?> {
        val session = userSession
        return if ((SessionMobileConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36328074635206378L) &&
            !(SessionMobileConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36328074635271915L)
        ) {
            searchTopicsRepository.state.value.topics
                .filterIsInstance<TrendingTopic>()
                .associate { it.name.lowercase(Locale.ROOT) to it.trendId }
        } else {
            emptyMap()
        }
    }

    /**
     * Lower-cased names of stored recent keywords, handed to mergeResults; empty when the flag is
     * off. The store is read under its own monitor, and null entries are dropped.
     */
    public final fun recentKeywordNames(): Set<String> {
        if (!MobileConfigHelpers.getBoolean(MobileConfigHelpers.forSession(userSession), 36328074635140841L)) {
            return emptySet()
        }
        val store = keywordStore
        val keywords = synchronized(store) {
            store.storage.entries()
        }
        return keywords.mapNotNull { keyword -> keyword?.let { it.name.lowercase(Locale.ROOT) } }.toSet()
    }

    /**
     * Opens the profile screen through the screen launcher, passing profileArgument under a pooled
     * parameter key. The launcher context ties the navigation to this activity, analytics module
     * and session.
     */
    public final fun openFediverseProfile(activity: FragmentActivity, profileArgument: String) {
        val launcher = GarvoriaLauncherContext(activity, analyticsModule, userSession)
        val params = hashMapOf(StringPool.get(732) to profileArgument)
        GarvoriaScreens.open(launcher.activityHost, launcher.sessionHolder, "com.garvoria.www.txt.fediverse.profile", "", params)
    }

    /**
     * Runs only with the impression flag on. Each call enqueues one impressed event and flushes
     * the batcher at once. Non-user items and users without a rank context are always enqueued.
     */
    public final fun logItemImpression(item: SearchResultItem, position: Int) {
        if ((SessionMobileConfig.get(userSession, false) as MobileConfigUnsafeContext).Arc(36332515632116463L)) {
            val query = uiState.value.query
            if (item is UserItem) {
                val rankContext = item.rankContext
                // Skip results that were ranked for a different query.
                if (rankContext != null && rankContext.query != query) {
                    return
                }
            }
            val batcher = eventBatcher
            val key = item.itemKey()
            val event = ImpressionBatcher.createEvent(batcher, IndexedValue(position, item), query, key, position)
            event.isImpressed = true
            ImpressionBatcher.enqueue(event, batcher, query, key)
            batcher.flush()
        }
    }

    /**
     * Finishes a user search: stores the banner, merges users through updateUserResults, runs the
     * callback, then ends the perf marker. showResultBanner is decided once; a value already in
     * the state is kept, otherwise it becomes true only when the banner type equals the
     * exact-match banner value.
     */
    public final fun onSearchCompleted(
        banner: SearchBanner?,
        query: String?,
        rankToken: String?,
        users: List<UserItem>,
        extraItems: List<UserItem>,
        onComplete: (() -> Unit)?
    ) {
        if (banner != null) {
            uiState.update { state ->
                val showBanner = state.showResultBanner ?: run {
                    val type = banner.type
                    type != null && type.toInt() == SearchBannerTypes.toValue(IntEnumValues.EXACT_MATCH_BANNER)
                }
                state.copy(banner = banner, showResultBanner = showBanner)
            }
        }
        // Pagination is inferred from whether the use case still holds a next cursor. Pagination
        // keeps existing items and suppresses the echo row.
        updateUserResults(query, rankToken, users, extraItems, searchUseCase.nextMaxId != null, false)
        onComplete?.invoke()
        val logger = perfLogger
        val marker = qplMarkerId
        // The result count is annotated only while the marker is running; markerEnd runs
        // regardless.
        if (logger.isMarkerOn(marker)) {
            if ((SessionMobileConfig.get(userSession, false) as MobileConfigUnsafeContext).Arc(36332515631395557L)) {
                logger.markerAnnotate(marker, "account_result_count", users.size + extraItems.size)
            }
        }
        logger.markerEnd(marker, 2.toShort())
    }

    /**
     * Normalizes the click source before logging. Recent-search taps log as 'recent' with the
     * position lowered by one, typeahead sources collapse to 'typeahead', three placeholder
     * sources log as empty, and any other source passes through. clickInfo still gets the raw
     * source. Example: a recent item at position 3 logs 'recent' at 2.
     */
    public final fun logResultClick(
        module: NamedAnalyticsModule,
        itemType: SearchItemType,
        clickContext: ClickContext?,
        clickType: Int?,
        source: String,
        rankToken: String?,
        resultId: String,
        position: Int
    ) {
        var loggedSource = source
        val clickInfo = ClickInfoFactory.create(null, clickContext, null, null, resultId, itemType.toString(), null, source, false)
        val logger = searchLogger
        val sessionId = markerId
        val query = uiState.value.query
        var loggedPosition = position
        if ("null_state_recent" == source) {
            loggedPosition--
        }
        val keywordRankToken = searchUseCase.keywordRankToken
        when (source) {
            "null_state_recent" -> loggedSource = "recent"
            "bootstrap", "typeahead_echo", "query_cache", "server", "keyboard_search_tapped", "client_side_matching" ->
                loggedSource = "typeahead"
            StringTable.get(38), "undefined", "category" -> loggedSource = ""
        }
        logger.logResultClick(module, itemType, clickInfo, clickType, sessionId, query, rankToken, keywordRankToken, loggedSource, loggedPosition)
    }

    /**
     * Records the destination the user left for, only while the marker runs and the flag is on; it
     * does not end the marker.
     */
    public final fun logFocusLeft(surface: String) {
        val logger = perfLogger
        val marker = qplMarkerId
        if (logger.isMarkerOn(marker)) {
            if ((SessionMobileConfig.get(userSession, false) as MobileConfigUnsafeContext).Arc(36332515631395557L)) {
                logger.markerAnnotate(marker, "left_for", surface)
            }
        }
    }

    /**
     * Searches locally stored bootstrap users with no network call, ranks them by stored scores
     * and pushes the top `limit` as a bootstrap update. An empty query takes every stored user;
     * otherwise only the first-character bucket is scanned, and each user is matched against the
     * full query. Users whose restriction reads as excluded are skipped.
     */
    public final fun loadBootstrapUsers(query: String, limit: Int) {
        val useCase = searchUseCase
        val session = useCase.userSession
        // Session-scoped lazy store; every read below happens under its monitor after
        // ensureLoaded.
        val store = session.getScopedLazy(BootstrapUserStore::class.java, SessionScopedFactory(session, 70)).value
        // A set, so a user reached twice is kept once.
        val matches = HashSet<UserModel>()
        // Null means no ranking entry, so no score filter applies. A ranking with null scores
        // becomes an empty map, which filters out every user.
        var scores: Map<String, Number>? = null
        synchronized(store) {
            store.ensureLoaded()
            val ranking = store.rankings.entriesById["bootstrap_main_search_typeahead"]
            if (ranking != null) {
                scores = ranking.scores ?: LinkedHashMap()
            }
            val length = query.length
            if (length == 0) {
                for (user in store.users.entriesById.values) {
                    val restriction = UserRestrictionReader(user).read()
                    if (restriction != null && restriction.isExcluded() == true) {
                        continue
                    }
                    if (scores != null && !scores!!.containsKey(user.userId())) {
                        continue
                    }
                    matches.add(user)
                }
            } else {
                val index = store.prefixIndex
                if (length > 0) {
                    // Users are bucketed by the lower-cased first character.
                    val bucket = index.buckets[Character.toLowerCase(query[0]).code % 30] as Set<UserModel>?
                    if (bucket != null) {
                        // The bucket is copied to a list before it is iterated.
                        for (user in bucket.toList()) {
                            val data = user.asGraphQLData(-643067286, "ig4a-instagram-schema")
                            TypeModelInfo(emptyList(), -643067286, "ig4a-instagram-schema")
                            if (UserMatcher.matches(data, query)) {
                                val restriction = UserRestrictionReader(user).read()
                                if (restriction != null && restriction.isExcluded() == true) {
                                    continue
                                }
                                if (scores != null && !scores!!.containsKey(user.userId())) {
                                    continue
                                }
                                matches.add(user)
                            }
                        }
                    }
                }
            }
        }
        // Without a ranking entry no sort runs, and the order follows the set's iteration order.
        val ranked = UserEntries.fromUsers(matches).toMutableList()
        val rankingConfig = UserSearchApiUtil.RANKING_CONFIG
        // The store is locked again to read the scores, which are converted to doubles for the
        // comparator.
        synchronized(store) {
            store.ensureLoaded()
            val ranking = store.rankings.entriesById["bootstrap_main_search_typeahead"]
            if (ranking != null) {
                val builder = ImmutableMap.Builder<String, Double>()
                for ((key, value) in ranking.scores ?: LinkedHashMap()) {
                    builder.put(key, value.toDouble())
                }
                val rankingScores = builder.build()
                ranked.sortWith(RankedUserComparator(rankingConfig, rankingScores))
            }
        }
        // At most `limit` users are kept: three from fetchKeywordResults or the short-query path
        // without keywords, and one when a server keyword search also runs.
        val users = ranked.take(limit).filterIsInstance<UserEntry>()
        // buildResultsLog and onProfileClicked read userResults later. bootstrapRankToken comes
        // from the same ranking entry and is null when there is none.
        useCase.userResults = users
        val session2 = useCase.userSession
        val ranking = session2.getScopedLazy(BootstrapUserStore::class.java, SessionScopedFactory(session2, 70)).value
            .rankings.entriesById["bootstrap_main_search_typeahead"]
        useCase.bootstrapRankToken = ranking?.rankToken
        val items = useCase.buildUserItems(useCase.userResults, true)
        // As a bootstrap update, this keeps existing results, adds no echo row and leaves the
        // state LOADING_MORE.
        updateUserResults(query, useCase.bootstrapRankToken, items, emptyList(), true, true)
    }

    /**
     * Sends the search-completed event for keyword searches only when the event is sampled. A null
     * rank token logs as an empty string, and the server-cache field is always false.
     */
    public final fun logSearchCompleted(rankToken: String?, startTs: Long, endTs: Long) {
        val session = userSession
        val module: AnalyticsModule = analyticsModule
        val token = rankToken ?: ""
        val query = uiState.value.query
        val sessionId = markerId
        val start = startTs.toDouble()
        val end = endTs.toDouble()
        val isFromServerCache: Boolean? = false
        val event = TypedEvent(AnalyticsLoggers.forModule(module, session).createEvent("threads_search_completed_client"), 901)
        if (event.event.isSampled()) {
            event.setModule(module.getModuleName())
            event.putString("search_rank_token", token)
            event.putEnum(SearchType.KEYWORD, "search_type")
            event.putString("search_query_text", query)
            event.setSearchSessionId(sessionId)
            event.putDouble(start, "start_ts")
            event.putDouble(end, "end_ts")
            event.putBoolean("is_from_server_cache", isFromServerCache)
            event.send()
        }
    }

    /**
     * Main merge for user results, called from onSearchCompleted for server users and from
     * loadBootstrapUsers for local ones. It combines new users with existing items and an optional
     * echo row, splits users from keywords, adds trending data, deduplicates users and lets the
     * use case merge, then logs the set.
     */
    private final fun updateUserResults(
        query: String?,
        rankToken: String?,
        users: List<UserItem>,
        extraItems: List<UserItem>,
        isPagination: Boolean,
        isBootstrap: Boolean
    ) {
        val logger = perfLogger
        val marker = qplMarkerId
        logger.markerPoint(marker, "update_user_results_start")
        val echoItems: List<SearchResultItem>
        // An echo keyword holding the raw query is added only for a first-page, unfiltered search
        // with the search feature off; pagination never adds it.
        if (!isPagination && viewState.value.activeFilter == null && !searchUseCase.isSearchFeatureEnabled()) {
            echoItems = listOf(
                KeywordItem(
                    SearchItemSource.ECHO,
                    null,
                    SearchItemType.ECHO,
                    null,
                    null,
                    query,
                    "typeahead_echo",
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )
        } else {
            echoItems = emptyList()
        }
        val existingItems: Iterable<SearchResultItem>
        // A first-page search with the feature off starts from nothing. Otherwise, the current
        // loaded items are kept, so earlier pages and keyword results stay in the list.
        if (!isPagination && !searchUseCase.isSearchFeatureEnabled()) {
            existingItems = emptyList()
        } else {
            val results = uiState.value.results
            existingItems = if (results is LoadedResults) {
                results.items
            } else if (results is RecentSearchResults) {
                emptyList()
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
        // When the impression flag is on and users are present, query must be non-null here or the
        // !! throws. Each user gets one shared rank context holding this query and token, which
        // logItemImpression later compares with the current query.
        var userItems: List<UserItem> = users + extraItems
        if (!userItems.isEmpty()) {
            if ((SessionMobileConfig.get(userSession, false) as MobileConfigUnsafeContext).Arc(36332515632116463L)) {
                val rankContext = ResultRankContext()
                rankContext.query = query!!
                rankContext.rankToken = rankToken
                userItems = userItems.map { UserItem(it.itemSource, it.userInfo, rankContext, it.itemType, it.id, it.source) }
            }
        }
        val useCase = searchUseCase
        uiState.update { state ->
            val combined = userItems + (existingItems + echoItems)
            val userResults = ArrayList<UserItem>()
            val keywordResults = ArrayList<SearchResultItem>()
            for (item in combined) {
                if (item is UserItem) {
                    userResults.add(item)
                    continue
                }
                // Items that are neither users nor keywords are dropped from the merged list.
                if (item !is KeywordItem && item !is WrappedKeywordItem) {
                    continue
                }
                keywordResults.add(item)
            }
            // Trend matching uses the query held in the state at update time, not the query
            // argument.
            val normalizedQuery = QueryText.normalize(state.query)
            val trending = matchTrendingTopics(normalizedQuery)
            val trendIds = trendingTopicIdsByName()
            val keywords = applyTrendingTopics(keywordResults + trending, trendIds)
            val dedupedUsers = userResults.distinctBy { it.dedupKey }
            val merged = useCase.mergeResults(normalizedQuery, keywords, dedupedUsers, recentKeywordNames())
            // Results count as final only with no pending page and a non-bootstrap update;
            // bootstrap updates are never final and report LOADING_MORE.
            val isFinalResult = useCase.nextMaxId == null && !isBootstrap
            val loadState = if (isBootstrap) LoadState.LOADING_MORE else LoadState.LOADED
            state.copy(results = LoadedResults(merged), loadState = loadState, isFinalResult = isFinalResult)
        }
        // The logged token is userRankToken whenever it is non-null. bootstrapRankToken is used
        // only for a bootstrap update with the flag on and no user token. Example: userRankToken
        // null and bootstrap 'b1' give 'b1' with the flag on and null with it off.
        val preferBootstrapToken = isBootstrap &&
            (SessionMobileConfig.get(userSession, false) as MobileConfigUnsafeContext).Arc(2342176328004498693L)
        val userRankToken = useCase.userRankToken
        var loggedRankToken = useCase.bootstrapRankToken
        if (!preferBootstrapToken || userRankToken != null) {
            loggedRankToken = userRankToken
        }
        // The detailed results log is sent only with the impression flag off; the results event
        // below is sent either way.
        if (!(SessionMobileConfig.get(userSession, false) as MobileConfigUnsafeContext).Arc(36332515632116463L)) {
            val resultsLog = buildLoggedResults()
            searchLogger.logResults(
                resultsLog,
                markerId,
                viewState.value.query,
                resolveSearchQuery(resultsLog, loggedRankToken),
                useCase.keywordRankToken,
                analyticsModule.getModuleName()
            )
        }
        logSearchResults(loggedRankToken)
        logger.markerPoint(marker, "update_user_results_end")
    }

    /**
     * True if either of the first two flags is on; otherwise the third flag, read with STANDARD
     * options, decides.
     */
    private final fun isTypeaheadEnabled(): Boolean {
        val session = userSession
        if (!(SessionMobileConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36316289244994152L) &&
            !(SessionMobileConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36316289245321834L)
        ) {
            val config = SessionMobileConfig.get(session, false)
            if (!(config as MobileConfigUnsafeContext).Arj(MobileConfigOptions.STANDARD, 36323985826269323L)) {
                return false
            }
        }
        return true
    }

    /**
     * Starts a search for the normalized query and returns whether a request was started. With no
     * pending page, it may start a keyword search and load bootstrap users. It then starts the
     * perf marker and either launches the user-search job (returning true) or submits the query in
     * reactive mode. A blank query returns false without touching the marker.
     */
    public final fun startSearch(isRetry: Boolean): Boolean {
        // Clears the recent entries logged for the blank query; resetSearchState rebuilds them.
        recentSearchesHelper.loggedEntries = emptyList()
        val query = QueryText.normalize(uiState.value.query)
        var started = false
        if (query != null && !query.isBlank()) {
            val useCase = searchUseCase
            // Keyword and bootstrap loading only happen for a first page; a pending nextMaxId
            // means this call pages user results.
            if (useCase.nextMaxId == null) {
                val length = query.length
                // Example: with minQueryLength 3 and the feature on, 'ab' starts no keyword search
                // but loads three bootstrap users, while 'abc' starts one and loads a single
                // bootstrap user.
                if (useCase.isSearchFeatureEnabled() && length >= minQueryLength) {
                    if (usesNewUseCase) {
                        useCase.paginationJob?.submit(query)
                    } else {
                        val scope = viewModelScope
                        val block = QuerySuspendBlock(null, this, query, null, 9)
                        keywordSearchJob = CoroutineLaunchers.launchJob(EmptyCoroutineContext, block, scope, CoroutineStart.DEFAULT)
                    }
                    if (length <= 4) {
                        loadBootstrapUsers(query, 1)
                    }
                } else if (length <= 4) {
                    loadBootstrapUsers(query, 3)
                }
            }
            val logger = perfLogger
            val marker = qplMarkerId
            logger.markerStart(marker)
            if (isRetry) {
                logger.markerAnnotate(marker, "is_retry", true)
            }
            leaveReported = false
            logger.markerAnnotate(marker, "search_text", query)
            val maxId = useCase.nextMaxId
            if (maxId != null && !maxId.isBlank()) {
                logger.markerAnnotate(marker, "next_max_id", useCase.nextMaxId)
            }
            // Here started means pagination, which forces the user-search job below even in
            // reactive mode.
            if (useCase.nextMaxId != null) {
                started = true
            }
            if (logger.isMarkerOn(marker)) {
                if ((SessionMobileConfig.get(userSession, false) as MobileConfigUnsafeContext).Arc(36332515631395557L)) {
                    logger.markerAnnotate(marker, "query_length", query.length)
                    logger.markerAnnotate(marker, "is_pagination", started)
                }
            }
            if (started || !isReactiveSearch) {
                val scope = viewModelScope
                val block = QuerySuspendBlock(null, this, query, null, 10)
                userSearchJob = CoroutineLaunchers.launchJob(EmptyCoroutineContext, block, scope, CoroutineStart.DEFAULT)
                return true
            }
            // In reactive mode the use case decides whether to send. A refused query ends the
            // marker with a not-sent reason and returns false.
            started = useCase.submitQuery(query)
            if (!started) {
                logger.markerAnnotate(marker, "cancel_reason", "not_sent")
                logger.markerEnd(marker, 4.toShort())
            }
        }
        return started
    }

    /**
     * Reports the screen-left event first, then detaches the query controller, cancels and
     * destroys the paging cursor, and stops the debounced runner if one was created.
     */
    public final override fun onCleared() {
        reportScreenLeft()
        val useCase = searchUseCase
        useCase.queryController = null
        val controller = useCase.pagingCursor
        controller.cancel()
        controller.onDestroy()
        useCase.paginationJob?.stop()
    }

    /**
     * Clears local recent users and keywords, and also clears blended history on the server when
     * the sync flag is on. It then rebuilds the now-empty null state. The user store is cleared
     * under its own monitor.
     */
    public final fun clearSearchHistory() {
        val session = userSession
        if ((SessionMobileConfig.get(session, false) as MobileConfigUnsafeContext).Arc(2342176328004826378L)) {
            val event = searchLogger.eventLogger.createEvent("clear_search_history")
            event.addString("nav_chain", NavChainTracker.INSTANCE.current())
            event.send()
        }
        val helper = recentSearchesHelper
        val userStore = helper.userStore
        synchronized(userStore) {
            userStore.storage.clear()
        }
        helper.keywordStore.clear()
        if ((SessionMobileConfig.get(helper.userSession, false) as MobileConfigUnsafeContext).Arc(36321546284841691L)) {
            SearchHistoryClearer.clear(helper.historyApi.userSession, SearchSurface.BLENDED, null)
        }
        resetSearchState()
    }

    /**
     * Flushes pending impressions, then reports the screen-left event at most once per search.
     * leaveReported is set only when the event is actually reported, so a call made while the
     * marker is off does not block a later one.
     */
    public final fun reportScreenLeft() {
        val session = userSession
        if ((SessionMobileConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36332515632116463L)) {
            eventBatcher.flush()
        }
        if (!leaveReported) {
            val logger = perfLogger
            val marker = qplMarkerId
            if (logger.isMarkerOn(marker) &&
                (SessionMobileConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36332515631330020L)
            ) {
                leaveReported = true
                logger.markEventBuilder(marker, "threads_typeahead_screen_left")
                    .annotate("cancel_reason", "screen_left")
                    .report()
            }
        }
    }

    /**
     * Looks up the clicked user by id in server results, then bootstrap results, then the
     * recent-user store. A found user is added to recent searches locally, and also on the server
     * when the sync flag is on. selectedUser is set even when nothing matched.
     */
    public final fun onProfileClicked(resultUserInfo: ResultUserInfo) {
        logFocusLeft("profile")
        val id = resultUserInfo.id
        val useCase = searchUseCase
        var user: UserEntry? = useCase.currentResults.firstOrNull { id == UserIds.idOf(it.user()) }
        if (user == null) {
            user = useCase.userResults.firstOrNull { id == UserIds.idOf(it.user()) }
            if (user == null) {
                user = recentSearchesHelper.userStore.entries()
                    .firstOrNull { id == UserIds.idOf((it as UserEntry).user()) } as UserEntry?
            }
        }
        if (user != null) {
            val session = userSession
            if ((SessionMobileConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36321546284841691L)) {
                val sync = RecentSearchSync.INSTANCE
                val userId = user.id()
                val name = user.user().graph.getStringField(-265713450)
                // A missing name is sent as an empty string.
                sync.record(session, userId, name ?: "", 0, false)
            }
            val helper = recentSearchesHelper
            helper.userStore.add(user.user().withViewer(ViewerContexts.of(helper.userSession)))
        }
        uiState.update { it.copy(selectedUser = resultUserInfo) }
    }

    /**
     * Logs a keyword row impression. With a null query it returns early when the impression flag
     * is on; otherwise it falls back to the state query. Trend-sourced items also log a trend
     * impression when the trend flag is on, whether or not the event was sampled.
     */
    public final fun logKeywordImpression(item: KeywordItem, query: String?, position: Int) {
        if (query == null) {
            if ((SessionMobileConfig.get(userSession, false) as MobileConfigUnsafeContext).Arc(36332515632116463L)) {
                return
            }
        }
        val session = userSession
        val module: AnalyticsModule = analyticsModule
        val rankToken = searchUseCase.keywordRankToken ?: ""
        val loggedQuery = query ?: uiState.value.query
        val sessionId = markerId
        val topicName = item.name
        val userCount = item.topic?.userCount
        val postCount = item.postCount
        val reason = SuggestionReasonMapper.toLogged(SuggestionReasons.of(item).reason)
        val event = TypedEvent(AnalyticsLoggers.forModule(module, session).createEvent("threads_typeahead_search_result_impression"), 966)
        if (event.event.isSampled()) {
            event.setModule(module.getModuleName())
            event.putString("search_rank_token", rankToken)
            event.putString("search_query_text", loggedQuery)
            event.putLong("selected_position", position.toLong())
            event.setSearchSessionId(sessionId)
            event.putString("topic_name", topicName)
            // Counts pass through Int before being logged as Long; null counts stay null.
            event.putLong("user_count", userCount?.toInt()?.toLong())
            event.putLong("post_count", postCount?.toInt()?.toLong())
            event.putEnum(reason, "typeahead_suggestion_reason")
            event.send()
        }
        if (item.itemSource == SearchItemSource.TREND &&
            (SessionMobileConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36328074635206378L)
        ) {
            trendLogger.logTrendImpression(topicName, position, item.trendId)
        }
    }

    /**
     * Counts the tapped row as an impression before logging the click. The rank token follows the
     * item's source, not its rank context.
     */
    @NeverInline
    public final fun onUserResultClicked(item: UserItem, position: Int) {
        logItemImpression(item, position)
        val source = item.source
        val itemType = item.itemType
        val clickType = IntEnumValues.USER_CLICK
        val useCase = searchUseCase
        val rankToken = if ("bootstrap" == source) useCase.bootstrapRankToken else useCase.userRankToken
        val resultId = item.userInfo.id
        logResultClick(analyticsModule, itemType, null, clickType, source, rankToken, resultId, position)
    }

    /**
     * With the item-context flag on, the item's rank context wins, and it is dropped when query is
     * null; without a context, the token follows bootstrap versus user source. With the flag off,
     * users log the keyword rank token. Non-numeric user ids log as null.
     */
    public final fun logUserImpression(item: UserItem, query: String?, position: Int) {
        if (query == null) {
            if ((SessionMobileConfig.get(userSession, false) as MobileConfigUnsafeContext).Arc(36332515632116463L)) {
                return
            }
        }
        var rankContext = item.rankContext
        if (query == null) {
            rankContext = null
        }
        val session = userSession
        val useItemContext = (SessionMobileConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36332515631919852L)
        var rankToken: String?
        if (rankContext != null && useItemContext) {
            rankToken = rankContext.rankToken
        } else {
            val isBootstrap = "bootstrap" == item.source
            val useCase = searchUseCase
            val userRankToken = useCase.userRankToken
            val bootstrapRankToken = useCase.bootstrapRankToken
            rankToken = useCase.keywordRankToken
            if (useItemContext) {
                rankToken = if (isBootstrap) bootstrapRankToken else userRankToken
            }
        }
        val module: AnalyticsModule = analyticsModule
        val token = rankToken ?: ""
        val loggedQuery = query ?: uiState.value.query
        val sessionId = markerId
        val userId = item.userInfo.id.toLongOrNull()
        val event = TypedEvent(AnalyticsLoggers.forModule(module, session).createEvent("threads_typeahead_search_result_impression"), 966)
        if (event.event.isSampled()) {
            event.setModule(module.getModuleName())
            event.putString("search_rank_token", token)
            event.putString("search_query_text", loggedQuery)
            event.putLong("selected_position", position.toLong())
            event.setSearchSessionId(sessionId)
            event.putLong("result_user_id", userId)
            event.send()
        }
    }

    /**
     * Logs the click with this class's module and the popular-topic source, then maps the topic
     * source by ordinal to a navigation entry point. Ordinals 0 to 4 map one to one, and any other
     * ordinal throws. For ordinal 3, a TopicInfo holding only the topic name is cached under that
     * name before navigating with the module argument.
     */
    public final fun onTopicClicked(source: TopicSource, module: AnalyticsModule, topic: String, position: Int) {
        logFocusLeft("serp")
        logResultClick(analyticsModule, SearchItemType.KEYWORD, null, IntEnumValues.TOPIC_CLICK, "typeahead_popular_topic", null, topic, position)
        val entryPoint = when (source.ordinal) {
            0 -> TopicEntryPoint.RECENT_TOPIC
            1 -> TopicEntryPoint.FOR_YOU_TOPIC
            2 -> TopicEntryPoint.POPULAR_TOPIC
            3 -> {
                val cache = TopicCache.getInstance(userSession)
                cache.put(
                    TopicInfo(
                        null, null, null, null, "", topic, null, null, null, null, null, null,
                        emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
                        0, 0, 0, false, false, false, false, false, false, false
                    ),
                    topic
                )
                TopicEntryPoint.COMMUNITY_TOPIC
            }
            4 -> TopicEntryPoint.COMMUNITY_TREND_PIVOT
            else -> throw NoWhenBranchMatchedException()
        }
        TopicNavigator.open(entryPoint, module, userSession, "0", topic, position)
    }

    /**
     * Opens the full results page for query. With the flag on, it passes a SearchContext carrying
     * the session id, the user rank token and the query currently in the state, which may differ
     * from the argument.
     */
    public final fun openSearchResults(query: String) {
        val navigator = SearchResultsNavigator.INSTANCE
        val session = userSession
        val module = analyticsModule
        val context: SearchContext?
        if ((SessionMobileConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36332515631985389L)) {
            val sessionId = markerId
            val rankToken = searchUseCase.userRankToken
            val currentQuery = uiState.value.query
            context = SearchContext(
                null, null, null, sessionId, rankToken, currentQuery,
                null, null, null, null, null, null, null, null, null, null, null, null,
                0, 0, false
            )
        } else {
            context = null
        }
        navigator.open(session, module, context, null, query)
    }

    /**
     * Notifies the registered result listeners, then sends the results event if it is sampled. The
     * lists come from buildLoggedResults, so recent-search states log empty lists.
     */
    public final fun logSearchResults(rankToken: String?) {
        val logger = searchLogger
        val sessionId = markerId
        val query = viewState.value.query
        val resultsLog = buildLoggedResults()
        val listeners = logger.resultListeners
        if (listeners != null) {
            for (listener in listeners.listeners) {
                listener.onResultsLogged()
            }
        }
        val event = TypedEvent(logger.eventLogger.createEvent("instagram_search_results"), 564)
        if (event.event.isSampled()) {
            event.setSearchSessionId(sessionId)
            event.putString("query_text", query)
            event.putString("rank_token", rankToken)
            event.putList("results_list", resultsLog.resultIds)
            event.putList("results_list_names", resultsLog.resultNames)
            event.putList("results_type_list", resultsLog.resultTypes)
            event.putList("results_source_list", resultsLog.sources)
            event.putList("results_has_social_context", resultsLog.hasSocialContext)
            event.putList("results_social_context_type", resultsLog.socialContextTypes)
            event.setNavChain(NavChainTracker.INSTANCE.current())
            event.send()
        }
    }

    /**
     * Removes a Keyword built from the submitted text from the recent-keyword storage. When the
     * sync flag is on, it also hides that keyword on the server, then rebuilds the null state.
     */
    public final fun logSearchSubmit(query: String) {
        val helper = recentSearchesHelper
        val store = helper.keywordStore
        val keyword = Keyword(
            null,
            query,
            query,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            0L,
            false,
            false
        )
        synchronized(store) {
            store.storage.remove(keyword)
        }
        if ((SessionMobileConfig.get(helper.userSession, false) as MobileConfigUnsafeContext).Arc(36321546284841691L)) {
            val session = helper.historyApi.userSession
            val request = ApiRequestFactory.INSTANCE.create(ApiConfig.DEFAULT, session)
            request.setMethod(IntEnumValues.POST)
            request.path = "fbsearch/hide_search_entities/"
            request.addParam("section", "recent")
            // Names are sent as a JSON array string of one entry, e.g. ["cats"].
            val keywordNames = JSONArray(listOf(query)).toString()
            request.addParam("keyword_names", keywordNames)
            ApiUtil.schedule(request.build())
        }
        resetSearchState()
    }

    /**
     * Removes a recent user by id locally. When the sync flag is on, it also hides the user on the
     * server under the first entity parameter name (an empty name if that is null), then rebuilds
     * the null state.
     */
    public final fun deleteRecentSearch(id: String) {
        val helper = recentSearchesHelper
        helper.userStore.remove(id)
        if ((SessionMobileConfig.get(helper.userSession, false) as MobileConfigUnsafeContext).Arc(36321546284841691L)) {
            val session = helper.historyApi.userSession
            val paramName = (SearchEntityParams.NAMES.get(0) as String?) ?: ""
            val request = ApiRequestFactory.INSTANCE.create(ApiConfig.DEFAULT, session)
            request.setMethod(IntEnumValues.POST)
            request.path = "fbsearch/hide_search_entities/"
            request.addParam("section", "recent")
            val ids = JSONArray(listOf(id)).toString()
            request.addParam(paramName, ids)
            ApiUtil.schedule(request.build())
        }
        resetSearchState()
    }

    /**
     * Rebuilds the null state from recent searches. Use-case results are cleared, and the recent
     * entries are stored in one order in loggedEntries for logging. The same entries are converted
     * in another order into display items, deduplicated and published as a final, LOADED
     * RecentSearchResults.
     */
    public final fun resetSearchState() {
        if (isReactiveSearch) {
            val useCase = searchUseCase
            useCase.queryController = null
            useCase.pagingCursor.reset()
        }
        searchUseCase.resetResults()
        val helper = recentSearchesHelper
        val users = helper.userStore.entries()
        val entries = helper.keywordStore.entries() + users
        helper.loggedEntries = entries.sortedWith(EntryComparator(8))
        val sorted = entries.sortedWith(EntryComparator(9))
        val items = ArrayList<SearchResultItem>()
        for (entry in sorted) {
            val item: SearchResultItem
            if (entry is UserEntry) {
                val id = entry.id()
                val parser = ResultUserInfoParser.INSTANCE
                val session = helper.userSession
                // userGraph must return non-null for every stored user entry, or the !! throws.
                val user = entry.userGraph(session)!!
                val data = user.asGraphQLData(-2115202157, "itas-android")
                val typeInfo = TypeModelInfo(emptyList(), -2115202157, "itas-android")
                val info = parser.parse(GraphQLResult(typeInfo, data), session)
                // Recent items carry the 'null_state_recent' source, which logResultClick maps to
                // 'recent' with a shifted position.
                item = UserItem(SearchItemSource.RECENT_SEARCH, info, null, SearchItemType.USER, id, "null_state_recent")
            } else {
                // Entries that are neither user nor keyword entries are skipped.
                if (entry !is KeywordEntry) {
                    continue
                }
                val keyword = entry.keyword
                item = KeywordItem(
                    SearchItemSource.RECENT_SEARCH,
                    null,
                    SearchItemType.KEYWORD,
                    null,
                    keyword.id,
                    keyword.name,
                    "null_state_recent",
                    null,
                    null,
                    null,
                    null,
                    null
                )
            }
            items.add(item)
        }
        // distinctBy keeps the first item per key, meaning the earlier one in display order.
        val resultList = ResultLists.copyOf(items.distinctBy { it.itemKey() })
        uiState.update {
            it.copy(
                results = RecentSearchResults(null, null, null, null, resultList),
                loadState = LoadState.LOADED,
                isFinalResult = true
            )
        }
    }

    companion object {
        /**
         * Marks typeahead keyword results whose name matches a trending topic as trends.
         */
        public final fun applyTrendingTopics(items: List<SearchResultItem>, trendIds: Map<String, String?>): List<SearchResultItem> {
            // An empty map means trend tagging is off, and the input list is returned unchanged.
            if (trendIds.isEmpty()) {
                return items
            }
            return items.map { item ->
                var result = item
                // Only typeahead-sourced keywords without a topic are re-tagged. A match copies
                // every field, switches the source to TREND and sets the trend id. Example: with
                // {'cats' to 't1'}, the typeahead keyword 'Cats' becomes a TREND item with trendId
                // 't1'.
                if (item is KeywordItem && item.itemSource == SearchItemSource.TYPEAHEAD) {
                    val topic = item.topic
                    if (topic == null) {
                        val name = item.name
                        val key = name.lowercase(Locale.ROOT)
                        var keywordItem = item
                        if (trendIds.containsKey(key)) {
                            keywordItem = KeywordItem(
                                SearchItemSource.TREND,
                                topic,
                                item.itemType,
                                item.postCount,
                                item.id,
                                name,
                                item.source,
                                item.socialContext,
                                item.subtitle,
                                trendIds[key],
                                item.suggestionReason,
                                item.suggestionReasonType
                            )
                        }
                        result = keywordItem
                    }
                }
                result
            }
        }
    }
}
