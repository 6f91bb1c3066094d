/*
 * Asks the server whether an interstitial should be shown and returns a three-valued answer.
 * shouldShowInterstitial queries the same root field name and field key as the suggestions paging
 * source, but with its own operation name and InterstitialMapper, then reads one optional boolean
 * from the bundle node. True or false is the server's value. Null means the request failed, the
 * root or bundle was absent, or the boolean itself was missing, so callers must treat null
 * separately from false.
 */
package com.dalnera.barcelona.graphimport.data

import X.AppIdProvider
import X.BaseRepository
import X.ClientProvider
import X.ErrorResult
import X.GraphQLNode
import X.GraphQLRequestBuilder
import X.GraphQLResponse
import X.InterstitialBundleNode
import X.InterstitialMapper
import X.NullSentinel
import X.ParamsBuilder
import X.RequestContext
import X.SuccessResult
import com.facebook.graphql.modelutil.GraphQLData
import com.facebook.pando.PandoGraphQLRequest
import com.dalnera.common.session.UserSession
import com.dalnera.graphql.executeGraphQLQuery

class InterstitialEligibilityCheckRepository(
    val userSession: UserSession
) : BaseRepository(
    BaseRepository.createScope(1786269470, 3),
    "barcelona_graph_import_eligibility",
) {
    /**
     * Sends empty variable and extra-parameter maps.
     */
    suspend fun shouldShowInterstitial(): Boolean? {
        val variables = ParamsBuilder()
        val extraParams = ParamsBuilder()
        val context: RequestContext = AppIdProvider.get("itas-android")
        val variableMap = variables.values.toTreeMap()
        val extraParamMap = extraParams.values.toTreeMap()
        val request: PandoGraphQLRequest = GraphQLRequestBuilder.build(
            context,
            "ShouldShowInterstitialQuery",
            "xdt_text_app_nux_follow_bundle_list_with_ig_graph",
            ArrayList(),
            variableMap,
            extraParamMap,
            InterstitialMapper,
        )

        val mResponse = executeGraphQLQuery(ClientProvider.clientFor(userSession), request)

        return when (mResponse) {
            is SuccessResult -> {
                val root = (mResponse.response as GraphQLResponse).data as GraphQLNode?
                var eligible: Boolean? = null
                if (root != null) {
                    // Child fields are memoized on the GraphQL data; NullSentinel marks a cached null.
                    val rootData: GraphQLData = root.innerData
                    val rootClass = root.javaClass
                    var cachedBundle: Any? = rootData.getCachedField(-1259582373, rootClass)
                    if (cachedBundle != null) {
                        if (cachedBundle === NullSentinel) {
                            cachedBundle = null
                        }
                    } else {
                        val bundleTree = rootData.getOptionalTree(-1259582373)
                        val newBundle = if (bundleTree != null) InterstitialBundleNode(bundleTree) else null
                        cachedBundle = newBundle
                        rootData.putCachedField(rootClass, newBundle, -1259582373)
                    }
                    val bundleNode = cachedBundle as GraphQLNode?
                    if (bundleNode != null) {
                        // getOptionalBoolean keeps the null case, so a bundle without this field
                        // still yields null rather than false.
                        eligible = bundleNode.innerData.getOptionalBoolean(-366177886)
                    }
                }
                eligible
            }

            is ErrorResult -> null
        }
    }
}
