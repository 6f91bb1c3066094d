/*
 * Loads pages of suggested users from a GraphQL query and, on each successful page, publishes
 * bundle-level display data into an observable state. The pager calls load with a key, and load
 * runs fetchPage on the caller's continuation. fetchPage sends the key's cursor as the "after"
 * variable, runs the request for the user session, and walks the response tree from the root
 * bundle field down to its items, flags, texts, user edges and page info. Each child node is read
 * through a memoizing cache on the response data, so repeated reads of the same response reuse the
 * wrapper. The result is a SuccessResult holding the next cursor and the parsed users, or the
 * ErrorResult as received, and a performance marker is ended on both paths with different status
 * values.
 */
package com.dalnera.barcelona.graphimport.data

import X.AppIdProvider
import X.BundleListResponse
import X.ClientProvider
import X.ErrorResult
import X.EventLoggerProvider
import X.FlagsNode
import X.GraphQLNode
import X.GraphQLRequestBuilder
import X.GraphQLResponse
import X.GraphQLResult
import X.LoadedPage
import X.MutableStateHolder
import X.NullSentinel
import X.PageCursor
import X.PageInfoNode
import X.PagedDataSource
import X.PagingParams
import X.ParamsBuilder
import X.PerformanceLogger
import X.ReadOnlyLists
import X.ReadOnlyStateHolder
import X.RequestContext
import X.ResponseParser
import X.StateHolder
import X.StateHolderImpl
import X.StringPairModel
import X.SuccessResult
import X.SuggestedUserNode
import X.SuggestionFlags
import X.SuggestionsState
import X.TextItemNode
import X.UserCache
import X.UserModel
import X.UserParser
import com.facebook.graphql.modelutil.GraphQLData
import com.facebook.pando.PandoGraphQLRequest
import com.facebook.quicklog.QuickPerformanceLogger
import com.google.common.collect.ImmutableList
import com.dalnera.common.session.UserSession
import com.dalnera.graphql.executeGraphQLQuery
import java.util.AbstractCollection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Holds no cursor of its own: every page position arrives as the key passed to load.
 */
class IGGraphSuggestionsEnrichedPagingSource(val userSession: UserSession) : PagedDataSource {

    val quickPerformanceLogger: PerformanceLogger = EventLoggerProvider.provideLogger()

    /**
     * Starts with an empty primary text and nulls elsewhere. fetchPage replaces the whole
     * SuggestionsState, in the order flags, primary text, secondary text, scalar list and item
     * details, only when the response contains a bundle.
     */
    val mutableState: MutableStateHolder = StateHolderImpl(SuggestionsState(null, "", null, null, null))
    /**
     * Read-only view over mutableState, which the repository exposes as pagingState, so readers
     * see the bundle of the most recently loaded page that had one, not necessarily the first
     * page.
     */
    val state: StateHolder = ReadOnlyStateHolder(null, mutableState)

    /**
     * Items are keyed by user id, and any item that is not a UserModel fails the cast with
     * ClassCastException.
     */
    override fun getKey(item: Any?): String {
        val user = item as UserModel
        return user.getId()
    }

    /**
     * The key is the PageCursor carried in the previous LoadedPage, or null for the first page.
     */
    override fun load(
        params: PagingParams,
        key: Any?,
        continuation: Continuation<Any?>,
        onResult: Function1<Any?, Unit>,
    ): Any? =
        // Runs the suspending fetch on the caller's continuation.
        (suspend { fetchPage(key as PageCursor?) }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * A null cursor and a PageCursor whose cursor string is null both send "after" as null, which
     * asks for the start of the list; extraParams stays empty.
     */
    suspend fun fetchPage(cursor: PageCursor?): GraphQLResult {
        val variables = ParamsBuilder()
        val extraParams = ParamsBuilder()
        variables.put("after", cursor?.cursor)
        val context: RequestContext = AppIdProvider.get("itas-android")
        val variableMap = variables.values.toTreeMap()
        val extraParamMap = extraParams.values.toTreeMap()
        val request: PandoGraphQLRequest = GraphQLRequestBuilder.build(
            context,
            "IGGraphSuggestionsEnriched",
            "xdt_text_app_nux_follow_bundle_list_with_ig_graph",
            ArrayList(),
            variableMap,
            extraParamMap,
            ResponseParser,
        )

        val result = executeGraphQLQuery(ClientProvider.clientFor(userSession), request)

        val mapped: GraphQLResult = when (result) {
            is SuccessResult -> {
                val rootNode = (result.response as GraphQLResponse).data as GraphQLNode?

                // Child fields are memoized on the GraphQL data; NullSentinel marks a cached null.
                val bundleResponse = if (rootNode != null) {
                    val rootData: GraphQLData = rootNode.innerData
                    val rootClass = rootNode.javaClass
                    // The same integer is the field key for the lookup, the tree read and the
                    // store below; changing one without the others breaks the memoization for that
                    // field.
                    var cachedBundle: Any? = rootData.getCachedField(-1259582373, rootClass)
                    if (cachedBundle != null) {
                        if (cachedBundle === NullSentinel) {
                            cachedBundle = null
                        }
                    } else {
                        val bundleTree = rootData.getOptionalTree(-1259582373)
                        val newBundle = if (bundleTree != null) BundleListResponse(bundleTree) else null
                        cachedBundle = newBundle
                        // Storing right after the tree read means a later pass over this same
                        // response data takes the cached branch instead of rebuilding the wrapper.
                        rootData.putCachedField(rootClass, newBundle, -1259582373)
                    }
                    cachedBundle as BundleListResponse?
                } else {
                    null
                }

                val users: List<Any?>
                val pageInfo: GraphQLNode?
                if (bundleResponse != null) {
                    // getBundle is called again for the state, the users and the page info, and
                    // each branch handles a null bundle on its own. A bundle response without a
                    // bundle therefore gives no state update, an empty user list and no next
                    // cursor.
                    val bundle = bundleResponse.getBundle()
                    if (bundle != null) {
                        val bundleData: GraphQLData = bundle.innerData
                        val bundleClass = bundle.javaClass
                        var cachedItems: Any? = bundleData.getCachedField(1776830553, bundleClass)
                        if (cachedItems != null) {
                            if (cachedItems === NullSentinel) {
                                cachedItems = null
                            }
                        } else {
                            val itemTrees = bundleData.getOptionalTreeList(1776830553)
                            cachedItems = if (itemTrees != null) {
                                // The TextItemNode wrappers are copied into an immutable Guava
                                // list before caching, so the cached value does not share the list
                                // built by map.
                                ImmutableList.copyOf(itemTrees.map { TextItemNode(it) })
                            } else {
                                null
                            }
                            bundleData.putCachedField(bundleClass, cachedItems, 1776830553)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val items = cachedItems as AbstractCollection<GraphQLNode>?
                        val details = if (items != null) {
                            // Each item becomes a StringPairModel holding two optional strings
                            // read by field key; either may be null, and the item order is kept.
                            ReadOnlyLists.of(items.map { item ->
                                val first = item.innerData.getOptionalString(1515687132)
                                val second = item.innerData.getOptionalString(278336536)
                                val detail = StringPairModel(0)
                                detail.firstValue = first
                                detail.secondValue = second
                                detail
                            })
                        } else {
                            null
                        }

                        val flagsData: GraphQLData = bundle.innerData
                        var cachedFlags: Any? = flagsData.getCachedField(54077682, bundleClass)
                        if (cachedFlags != null) {
                            if (cachedFlags === NullSentinel) {
                                cachedFlags = null
                            }
                        } else {
                            val flagsTree = flagsData.getOptionalTree(54077682)
                            val newFlags = if (flagsTree != null) FlagsNode(flagsTree) else null
                            cachedFlags = newFlags
                            flagsData.putCachedField(bundleClass, newFlags, 54077682)
                        }
                        val flagsNode = cachedFlags as GraphQLNode?
                        val flags = if (flagsNode != null) {
                            // A missing flags node leaves flags null in the state, rather than
                            // producing two false values.
                            val firstFlag = flagsNode.innerData.getBooleanField(-1759629128)
                            val secondFlag = flagsNode.innerData.getBooleanField(-290418463)
                            val suggestionFlags = SuggestionFlags(0)
                            suggestionFlags.primaryFlag = firstFlag
                            suggestionFlags.secondaryFlag = secondFlag
                            suggestionFlags
                        } else {
                            null
                        }

                        val primaryText = bundle.innerData.getOptionalString(110371416)
                        // A missing primary text is stored as an empty string, matching the
                        // initial state, while the secondary text and scalar list stay nullable.
                        val primaryTextOrEmpty = primaryText ?: ""
                        val secondaryText = bundle.innerData.getOptionalString(-2060497896)
                        val scalarValues = bundle.innerData.getOptionalList(1204797769)
                        val scalarList = if (scalarValues != null) ReadOnlyLists.of(scalarValues) else null
                        // This runs before the users are parsed, so the state is already updated
                        // if user parsing then throws.
                        mutableState.setValue(
                            SuggestionsState(flags, primaryTextOrEmpty, secondaryText, scalarList, details)
                        )
                    }

                    // Each edge is parsed against this session's UserCache.
                    val userCache = UserCache.getInstance(userSession)
                    val usersBundle = bundleResponse.getBundle()
                    users = if (usersBundle != null) {
                        val usersData: GraphQLData = usersBundle.innerData
                        val usersClass = usersBundle.javaClass
                        var cachedEdges: Any? = usersData.getCachedField(111578632, usersClass)
                        if (cachedEdges != null) {
                            if (cachedEdges === NullSentinel) {
                                cachedEdges = null
                            }
                        } else {
                            // Unlike the optional fields above, the user edges are read as a
                            // required list whenever the bundle exists.
                            cachedEdges = ImmutableList.copyOf(
                                usersData.getRequiredTreeList(111578632).map { SuggestedUserNode(it) }
                            )
                            usersData.putCachedField(usersClass, cachedEdges, 111578632)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val edges = cachedEdges!! as AbstractCollection<GraphQLNode>
                        // Users keep the edge order. Each edge's fragment data is asserted
                        // non-null with !!, so a missing fragment throws and fails the load
                        // instead of skipping that user.
                        edges.map { edge ->
                            UserParser.parse(edge.innerData.getFragmentData(-989994528)!!, userCache!!, true)
                        }
                    } else {
                        emptyList()
                    }

                    val pageBundle = bundleResponse.getBundle()
                    pageInfo = if (pageBundle != null) {
                        val pageData: GraphQLData = pageBundle.innerData
                        val pageClass = pageBundle.javaClass
                        var cachedPageInfo: Any? = pageData.getCachedField(883555422, pageClass)
                        if (cachedPageInfo != null) {
                            if (cachedPageInfo === NullSentinel) {
                                cachedPageInfo = null
                            }
                        } else {
                            // Page info is also read as a required tree whenever the bundle
                            // exists.
                            cachedPageInfo = PageInfoNode(pageData.getRequiredTree(883555422))
                            pageData.putCachedField(pageClass, cachedPageInfo, 883555422)
                        }
                        cachedPageInfo as GraphQLNode?
                    } else {
                        null
                    }
                } else {
                    users = emptyList()
                    pageInfo = null
                }

                val logger: QuickPerformanceLogger = quickPerformanceLogger
                // The marker is annotated and ended here only on success; the error path ends the
                // same marker id further down with a different status value.
                logger.markerAnnotate(134752414, "request", "finished_fetch")
                logger.markerEnd(134752414, 2.toShort())
                var nextCursor: PageCursor? = null
                // A next cursor exists only when page info is present and its boolean field is
                // true. For example, true with end cursor "abc" gives a PageCursor holding "abc".
                // True with no end cursor gives a PageCursor holding null, so the next load sends
                // after = null. False gives null even when an end cursor is present.
                if (pageInfo != null && pageInfo.innerData.getBooleanField(-1575811850)) {
                    val endCursor = pageInfo.innerData.getOptionalString(-77796550)
                    nextCursor = PageCursor()
                    nextCursor.cursor = endCursor
                }
                SuccessResult(LoadedPage(nextCursor, users))
            }

            is ErrorResult -> result
        }

        // An ErrorResult from the query passes through unchanged; only the marker end is added.
        return when (mapped) {
            is SuccessResult -> mapped

            is ErrorResult -> {
                quickPerformanceLogger.markerEnd(134752414, 87.toShort())
                mapped
            }
        }
    }

}
