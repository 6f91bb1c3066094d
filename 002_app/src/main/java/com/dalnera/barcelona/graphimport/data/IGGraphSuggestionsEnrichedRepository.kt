/*
 * Session-level repository that owns the suggestions paging source and a pager built on it,
 * exposes their states, holds the current redesign variant and sends a follow-all mutation. The
 * single paging source is shared, so pagingState changes whenever the pager loads a page with a
 * bundle. fetchRedesignVariant reads the viewer's nux node to choose a variant and report bundle
 * availability. followAll reports only whether the mutation request succeeded.
 */
package com.dalnera.barcelona.graphimport.data

import X.AppIdProvider
import X.BaseRepository
import X.ClientProvider
import X.DefaultQueryOptions
import X.ErrorResult
import X.FollowAllCallInput
import X.FollowAllMapper
import X.GraphQLNode
import X.GraphQLRequestBuilder
import X.GraphQLResponse
import X.MutableStateHolder
import X.NullSentinel
import X.ObservableState
import X.ParamsBuilder
import X.QueryPreparer
import X.RedesignVariant
import X.RedesignVariantNode
import X.RequestContext
import X.SessionEventBus
import X.StartPolicy
import X.StateConverter
import X.StateHolder
import X.StateHolderImpl
import X.SuccessResult
import X.ViewerMapper
import X.ViewerNuxNode
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.modelutil.GraphQLData
import com.facebook.pando.PandoGraphQLRequest
import com.dalnera.barcelona.paging.BcnPager
import com.dalnera.common.session.UserSession
import com.dalnera.graphql.executeGraphQLQuery

class IGGraphSuggestionsEnrichedRepository(
    val userSession: UserSession
) : BaseRepository(
    BaseRepository.createScope(361457497, 3),
    "barcelona_iggraph_enriched"
) {
    val eventBus: SessionEventBus = SessionEventBus.getInstance(userSession)

    /**
     * The pager and pagingState share this instance, so the state read through pagingState is
     * written by the pager's loads.
     */
    val pagingSource = IGGraphSuggestionsEnrichedPagingSource(userSession)

    val pager = BcnPager(pagingSource)
    val pagingState: ObservableState = pagingSource.state
    val pagerFlow: ObservableState = StateConverter.stateIn(eventBus, StartPolicy(11), pager.pagerState)

    /**
     * Starts at CONTROL and keeps the last value written by fetchRedesignVariant; redesignVariant
     * is this same object typed as a StateHolder.
     */
    val queryStore: MutableStateHolder = StateHolderImpl(RedesignVariant.CONTROL)
    val redesignVariant: StateHolder = queryStore

    val pagedItems: StateHolder = pager.pagedItems

    /**
     * Returns true for any SuccessResult without reading the response body, and false for an
     * ErrorResult. userIds go into the follower_data input under follow_ids, and containerModule
     * is a top-level variable.
     */
    suspend fun followAll(containerModule: String, userIds: List<String>): Boolean {
        val input: GraphQlCallInput = FollowAllCallInput(179)
        input.put("follow_ids", userIds)
        val variables = ParamsBuilder()
        val extraParams = ParamsBuilder()
        variables.put("container_module", containerModule)
        variables.putInput(input, "follower_data")
        val context: RequestContext = AppIdProvider.get("itas-android")
        val variableMap = variables.values.toTreeMap()
        val extraParamMap = extraParams.values.toTreeMap()
        // Built with buildMutation, unlike the queries in this file, and parsed with
        // FollowAllMapper.
        val request: PandoGraphQLRequest = GraphQLRequestBuilder.buildMutation(
            context,
            "FollowAllIgGraphSuggestionsEnriched",
            "xdt_text_app_follow_all_ig_graph_suggestions_enriched",
            ArrayList(),
            variableMap,
            extraParamMap,
            FollowAllMapper,
        )

        val mResponse = executeGraphQLQuery(ClientProvider.clientFor(userSession), request)

        return when (mResponse) {
            is SuccessResult -> true
            is ErrorResult -> false
        }
    }

    /**
     * setBundleAvailable is called once on every path that completes. It receives false when the
     * request fails, the viewer is null or the nux node is missing, and in those cases
     * redesignVariant keeps its previous value.
     */
    suspend fun fetchRedesignVariant(setBundleAvailable: (Boolean) -> Unit) {
        val session = userSession
        QueryPreparer.prepare(session, DefaultQueryOptions)
        val variables = ParamsBuilder()
        val extraParams = ParamsBuilder()
        val context: RequestContext = AppIdProvider.get("itas-android")
        val variableMap = variables.values.toTreeMap()
        val extraParamMap = extraParams.values.toTreeMap()
        val request: PandoGraphQLRequest = GraphQLRequestBuilder.build(
            context,
            "NuxRedesignVariantsQuery",
            "xdt_text_app_viewer",
            ArrayList(),
            variableMap,
            extraParamMap,
            ViewerMapper,
        )

        val mResponse = executeGraphQLQuery(ClientProvider.clientFor(session), request)

        var bundleAvailable = false
        when (mResponse) {
            is SuccessResult -> {
                val viewer = (mResponse.response as GraphQLResponse).data as GraphQLNode?
                if (viewer != null) {
                    // Child fields are memoized on the GraphQL data; NullSentinel marks a cached null.
                    val viewerData: GraphQLData = viewer.innerData
                    val viewerClass = viewer.javaClass
                    var cachedNux: Any? = viewerData.getCachedField(582243595, viewerClass)
                    if (cachedNux != null) {
                        if (cachedNux === NullSentinel) {
                            cachedNux = null
                        }
                    } else {
                        val nuxTree = viewerData.getOptionalTree(582243595)
                        val newNux = if (nuxTree != null) ViewerNuxNode(nuxTree) else null
                        cachedNux = newNux
                        viewerData.putCachedField(viewerClass, newNux, 582243595)
                    }
                    val nuxNode = cachedNux as GraphQLNode?
                    if (nuxNode != null) {
                        val nuxData: GraphQLData = nuxNode.innerData
                        val nuxClass = nuxNode.javaClass
                        var cachedVariant: Any? = nuxData.getCachedField(-186007835, nuxClass)
                        if (cachedVariant != null) {
                            if (cachedVariant === NullSentinel) {
                                cachedVariant = null
                            }
                        } else {
                            val variantTree = nuxData.getOptionalTree(-186007835)
                            val newVariant = if (variantTree != null) RedesignVariantNode(variantTree) else null
                            cachedVariant = newVariant
                            nuxData.putCachedField(nuxClass, newVariant, -186007835)
                        }
                        val variantNode = cachedVariant as GraphQLNode?
                        var variant: RedesignVariant? = null
                        if (variantNode != null) {
                            val tag = variantNode.innerData.getEnumString(1911533061)
                            if (tag != null) {
                                // The enum string is matched against each variant's key. A tag
                                // with no match, an absent tag and an absent variant node all fall
                                // back to CONTROL; for example, an unmatched tag writes CONTROL
                                // even if an earlier call stored another variant.
                                variant = RedesignVariant.values().firstOrNull { tag == it.key }
                            }
                        }
                        val selectedVariant = variant ?: RedesignVariant.CONTROL
                        // Read from the nux node even when the variant node is absent; the variant
                        // is written to queryStore before setBundleAvailable runs.
                        bundleAvailable = nuxNode.innerData.getOptionalBoolean(2052276501)
                        queryStore.setValue(selectedVariant)
                    }
                }
            }

            is ErrorResult -> {
            }
        }
        setBundleAvailable(bundleAvailable)
    }

    companion object {
        @JvmStatic
        fun getInstance(session: UserSession): IGGraphSuggestionsEnrichedRepository =
            session.getScopedLazy(IGGraphSuggestionsEnrichedRepository::class.java) {
                IGGraphSuggestionsEnrichedRepository(session)
            }.value
    }

}
