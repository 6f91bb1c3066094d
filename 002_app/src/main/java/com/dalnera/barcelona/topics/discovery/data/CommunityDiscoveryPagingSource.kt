/*
 * Loads pages of community discovery results for a paging list by running one GraphQL query per
 * page and turning the returned connection into SearchUser rows. loadPage hands straight to
 * fetchPage, which builds the query variables from the constructor values plus the cursor of the
 * requested key. It executes the request through the session's client and walks the response tree
 * from connection to edges to nodes. The three private extensions read child trees and lists
 * through the model's field cache, so repeated reads of one field reuse the first result. Each
 * page returns its rows together with a next key derived from the page info.
 */
package com.dalnera.barcelona.topics.discovery.data

import X.AppIdProvider
import X.ClientProvider
import X.DiscoveryConnection
import X.DiscoveryEdge
import X.DiscoveryImage
import X.DiscoveryNode
import X.DiscoveryPageInfo
import X.EmptyVariables
import X.ErrorResult
import X.FetchResult
import X.GraphQLNode
import X.GraphQLRequestBuilder
import X.NullSentinel
import X.PageKey
import X.PageResult
import X.PagingConfig
import X.PagingSource
import X.ParamsBuilder
import X.ResponseWrapper
import X.SearchUser
import X.SuccessResult
import X.TagStore

import com.facebook.graphql.modelutil.GraphQLData
import com.facebook.pando.PandoGraphQLRequest
import com.google.common.collect.ImmutableList
import com.dalnera.common.session.UserSession
import com.dalnera.common.typedurl.SimpleImageUrl
import com.dalnera.graphql.execute

/**
 * pageSize, entryPoint and filterJoinedCommunities are fixed per instance and sent with every
 * page; only the cursor changes between calls.
 */
class CommunityDiscoveryPagingSource(
    val session: UserSession,
    val entryPoint: String,
    val pageSize: Int,
    val filterJoinedCommunities: Boolean
) : PagingSource<PageKey, SearchUser> {

    /**
     * params and onLog are not used, so the page depends only on the key and the constructor
     * values.
     */
    override suspend fun loadPage(
        params: PagingConfig,
        pageKey: PageKey?,
        onLog: ((Any?) -> Unit)?
    ): FetchResult = fetchPage(pageKey)

    /**
     * Items are told apart by the id read from each discovery node.
     */
    override fun getItemId(item: SearchUser): String = item.id

    suspend fun fetchPage(pageKey: PageKey?): FetchResult {
        val inputData = ParamsBuilder()
        // extraParams gets no entries, so the request is built with an empty second parameter map.
        val extraParams = ParamsBuilder()
        inputData.putInt("first", pageSize)
        // A null key, as on the first load, passes a null cursor for after.
        inputData.putString("after", pageKey?.cursor)
        inputData.putBoolean("should_filter_joined_communities", filterJoinedCommunities)
        inputData.putString("entry_point", entryPoint)

        val requestContext = AppIdProvider.getRequestContext("threads-android")
        val request: PandoGraphQLRequest = GraphQLRequestBuilder.build(
            requestContext,
            "CommunityDiscoveryQuery",
            "xdt_community_discovery_connection",
            ArrayList(),
            inputData.params.toTreeMap(),
            extraParams.params.toTreeMap(),
            EmptyVariables
        )

        val result = ClientProvider.from(session).execute(request)

        // A success is unpacked below; an ErrorResult is handed back to the caller as is, with no
        // retry.
        return when (result) {
            is SuccessResult -> {
                // A missing root, connection or page info does not fail the load: each step yields
                // null, and the page ends up with no rows and no next key.
                val root = (result.value as ResponseWrapper).data as GraphQLNode?
                val connection = root?.treeField(-576084102) { DiscoveryConnection(it) }
                val pageInfo = connection?.treeField(883555422) { DiscoveryPageInfo(it) }
                // Each kept node feeds its id and its subtitle value into the session's tag store
                // before its row is built, so paging updates the store as a side effect.
                val tagStore = TagStore.from(session)

                val users: List<SearchUser> = if (connection != null) {
                    val edges = connection.treeList(96356950) { DiscoveryEdge(it) }
                    val list = ArrayList<SearchUser>()
                    for (edge in edges) {
                        // Edges without a node are dropped rather than failing the page.
                        val node = edge.treeField(3386882) { DiscoveryNode(it) } ?: continue
                        // Entries without this text are skipped
                        val label = node.innerData.C4O(1751687733) ?: continue
                        tagStore.update(node.innerData.COw(3355), node.innerData.C4O(892044654), false)
                        val id = node.innerData.COw(3355)
                        // A missing image list gives an empty list, and images without a URL value
                        // are dropped, so two images of which only one has a URL give one
                        // SimpleImageUrl.
                        val images = node.optionalTreeList(-1002317330) { DiscoveryImage(it) }
                        val imageUrls: List<SimpleImageUrl> = if (images != null) {
                            images.mapNotNull { image -> image.innerData.C4O(1782139044)?.let { SimpleImageUrl(it) } }
                        } else {
                            emptyList()
                        }
                        // The three counts are passed through unchanged into the SearchUser's
                        // count positions.
                        val firstCount = node.innerData.B0M(1423954696)
                        val secondCount = node.innerData.B0M(-111462947)
                        val thirdCount = node.innerData.B0M(1488134179)
                        val subtitle = node.innerData.C4O(892044654)
                        // Every other SearchUser argument is a fixed null, empty list or false;
                        // only the id, label, subtitle, images and counts come from the node.
                        list.add(
                            SearchUser(
                                null, null, null, null, id, label, null, null, subtitle, null, null, null,
                                imageUrls, emptyList(), emptyList(), emptyList(), emptyList(),
                                firstCount, secondCount, thirdCount,
                                false, false, false, false, false, false, false
                            )
                        )
                    }
                    list
                } else {
                    emptyList()
                }

                // The next key needs page info with its boolean flag set. With cursor "abc" and
                // the flag true, the next key is PageKey("abc"). With the flag false, or with no
                // page info, it is null even when a cursor exists.
                val endCursor = if (pageInfo != null) pageInfo.innerData.C4O(-77796550) else null
                val candidateKey = PageKey(endCursor)
                val nextKey = if (pageInfo != null && pageInfo.innerData.COg(-1575811850)) candidateKey else null
                SuccessResult(PageResult(nextKey, users))
            }
            is ErrorResult -> result
        }
    }

    // Reads a child tree through the per-model field cache, filling the cache on a miss
    private fun <T : GraphQLNode> GraphQLNode.treeField(fieldKey: Int, create: (GraphQLData) -> T): T? {
        // A non-null lookup is a hit, and NullSentinel marks a child already found missing, so a
        // missing child is not read from the data twice.
        val data = innerData
        val modelClass = javaClass
        val cached = data.BTN(fieldKey, modelClass)
        if (cached != null) {
            return if (cached === NullSentinel) null else cached as T
        }
        val childData = data.C4R(fieldKey)
        val tree = if (childData != null) create(childData) else null
        // The result, null included, is written back under the model class and field key so later
        // reads take the hit path.
        data.EP8(modelClass, tree, fieldKey)
        return tree
    }

    // Reads a required list of child trees through the per-model field cache
    private fun <T : GraphQLNode> GraphQLNode.treeList(fieldKey: Int, create: (GraphQLData) -> T): ImmutableList<T> {
        // On a miss, the field is read as a required collection and each entry is wrapped with
        // create; the copied list is stored before it is returned.
        val data = innerData
        val modelClass = javaClass
        var cached = data.BTN(fieldKey, modelClass)
        if (cached != null) {
            if (cached === NullSentinel) {
                cached = null
            }
        } else {
            cached = ImmutableList.copyOf((data.COm(fieldKey) as Collection<GraphQLData>).map(create))
            data.EP8(modelClass, cached, fieldKey)
        }
        return cached as ImmutableList<T>
    }

    // Reads an optional list of child trees through the per-model field cache
    private fun <T : GraphQLNode> GraphQLNode.optionalTreeList(fieldKey: Int, create: (GraphQLData) -> T): ImmutableList<T>? {
        val data = innerData
        val modelClass = javaClass
        var cached = data.BTN(fieldKey, modelClass)
        if (cached != null) {
            if (cached === NullSentinel) {
                cached = null
            }
        } else {
            // Unlike treeList, an absent list stays null, and that null is cached too.
            val children = data.C4J(fieldKey)
            cached = if (children != null) {
                ImmutableList.copyOf((children as Collection<GraphQLData>).map(create))
            } else {
                null
            }
            data.EP8(modelClass, cached, fieldKey)
        }
        return cached as ImmutableList<T>?
    }
}
