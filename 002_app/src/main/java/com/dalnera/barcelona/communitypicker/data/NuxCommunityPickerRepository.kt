/*
 * Loads the onboarding community picker screen through a GraphQL query and turns the response into
 * a CommunityPickerResult with its screen texts and a list of CommunityPickerItem entries.
 * getInstance hands out one repository per session, and its cache map is shared by every call on
 * that instance. fetchCommunityPicker returns a cached result when it has one; otherwise it
 * preloads the session, builds and runs the request, logs a marker point, and then maps the
 * payload. Only complete successful results are cached, so a failure or a missing field leads to a
 * new query on the next call. hasCommunities wraps the fetch with a fixed entry point.
 */
package com.dalnera.barcelona.communitypicker.data

import X.BaseRepository
import X.CaptionFailure
import X.CommunityPickerData
import X.CommunityPickerItem
import X.CommunityPickerResult
import X.ContextItemNode
import X.ContextNode
import X.GraphQLModel
import X.ImageNode
import X.ItasClientProvider
import X.ListFactory
import X.LogLevel
import X.NullSentinel
import X.ParamsMap
import X.PreviewUserEdge
import X.QuickLogLazy
import X.RequestBuilder
import X.RequestOptions
import X.Result
import X.ResponseHolder
import X.SessionGraphQL
import X.SessionPreloader
import X.Success
import X.UserProfileNode
import com.google.common.collect.ImmutableList
import com.dalnera.barcelona.search.model.ResultUserInfo
import com.dalnera.common.session.UserSession
import com.dalnera.common.typedurl.SimpleImageUrl
import com.dalnera.graphql.executeQuery

/**
 * Holds the session used for preloading, for the GraphQL client and for scoping the instance, plus
 * the per-instance result cache declared further down.
 */
class NuxCommunityPickerRepository(
    val session: UserSession,
) : BaseRepository(BaseRepository.createConfig(583927164, 3), "barcelona_nux_community_picker") {
    /**
     * Its marker logger is read on every fetch that misses the cache, whether the query succeeds
     * or fails.
     */
    val quickLogLazy = QuickLogLazy()

    suspend fun fetchCommunityPicker(
        entryPoint: String,
        includeProfilesToFollow: Boolean,
    ): CommunityPickerResult? {
        // Checked before preloading or querying, so a cached entry point never causes network
        // work. The key is the entry point together with includeProfilesToFollow, so each flag
        // value has its own cached result.
        val cacheKey = "$entryPoint|$includeProfilesToFollow"
        cache[cacheKey]?.let { return it }

        // Runs on each cache miss and always before the request is built.
        SessionPreloader.preload(session, LogLevel.DEFAULT)

        // Query variables for the request; the separate input map below is left empty.
        val args = ParamsMap().apply {
            putString("entry_point", "ONBOARDING")
            addKey("include_profiles_to_follow")
            putString("entry_point", entryPoint)
            putBoolean("include_profiles_to_follow", includeProfilesToFollow)
        }

        val input = ParamsMap()

        val itasContext = ItasClientProvider.get("threads-android")

        // Both parameter maps are converted to TreeMaps, so their keys reach the request in sorted
        // order whatever order they were added in.
        val request =
            RequestBuilder.build(
                itasContext,
                "NuxCommunityPickerScreenInfoQuery",
                "text_app_nux_community_picker_info",
                arrayListOf(),
                args.params.toTreeMap(),
                input.params.toTreeMap(),
                RequestOptions.DEFAULT,
            )

        // After this point the result is expected to be either a Success or a CaptionFailure; any
        // other type falls through to the throw at the end of the method.
        val fetchResult = executeQuery(SessionGraphQL.forSession(session), request) as Result<*, *>

        // Both outcomes are worked out before branching so the marker point below can be logged
        // once for either case.
        val success = fetchResult is Success<*, *>
        val failedResult = fetchResult as? CaptionFailure<*>

        // The logged count is the raw item count before any filtering, and 0 on failure or when
        // the payload or info is missing; for example, 5 returned items of which 2 lack an id log
        // 5 but yield at most 3 communities.
        val queryResponse = (fetchResult as? Success<*, *>)?.value as ResponseHolder<*>?
        val queryResult = queryResponse?.payload as CommunityPickerData?
        val queryCount = queryResult?.info()?.items()?.size ?: 0

        // The error's class name is attached only when the result is a CaptionFailure, and the
        // marker is completed in both cases.
        quickLogLazy.markerLogger.value.withMarker(134753142).pointEditor("community_picker_query_returned").addPointData("community_picker_count", queryCount)
            .apply {
                failedResult?.error?.let { error ->
                    addPointData("community_picker_error", error.javaClass.simpleName)
                }
                markerEditingCompleted()
            }

        if (success) {
            // If the payload, the info, the item list or any of the six screen texts is missing,
            // the method returns null without caching, so the next call queries again.
            val communityPickerResult = ((fetchResult as Success<*, *>).value as ResponseHolder<*>).payload as CommunityPickerData? ?: return null
            val communityPickerInfo = communityPickerResult.info() ?: return null

            val items = communityPickerInfo.items()
            // An empty list gives null rather than an empty result, which hasCommunities reports
            // as false.
            if (items.isEmpty()) return null

            val infoData = communityPickerInfo.innerData
            val titleText = infoData.C4O(110371416) ?: return null
            val subtitleText = infoData.C4O(-2060497896) ?: return null
            val buttonText = infoData.C4O(1932263261) ?: return null
            val skipText = infoData.C4O(1687144399) ?: return null
            val footerText = infoData.C4O(592568050) ?: return null
            val nextPageText = infoData.C4O(-1454592369) ?: return null

            // Items without an id or a name are dropped, and after mapping, distinctBy keeps only
            // the first item for each id.
            val mappedItems = items.mapNotNull { item ->
                val id = item.innerData.C4O(3355) ?: return@mapNotNull null
                val itemData = item.innerData
                val itemClass = item.javaClass

                // Tree fields are built once and cached on the model; the sentinel marks a cached null
                var cachedUserEdges: Any? = itemData.BTN(-320388128, itemClass)
                if (cachedUserEdges != null) {
                    if (cachedUserEdges === NullSentinel.VALUE) {
                        cachedUserEdges = null
                    }
                } else {
                    // When the edges field is absent, null is stored and userEdges falls back to
                    // an empty list.
                    cachedUserEdges = itemData.C4J(-320388128)?.let { edges ->
                        ImmutableList.copyOf(edges.map { PreviewUserEdge(it) })
                    }
                    itemData.EP8(itemClass, cachedUserEdges, -320388128)
                }
                val userEdges = (cachedUserEdges as ImmutableList<GraphQLModel>?) ?: emptyList()

                // Edges without a user are skipped, and users are then deduplicated by id; for
                // example, three edges where one has no user and two share an id give one preview
                // user.
                val previewUsers = ListFactory.copyOf(
                    userEdges
                        .mapNotNull { edge ->
                            val edgeData = edge.innerData
                            val edgeClass = edge.javaClass
                            var cachedUser: Any? = edgeData.BTN(3599307, edgeClass)
                            if (cachedUser != null) {
                                if (cachedUser === NullSentinel.VALUE) {
                                    cachedUser = null
                                }
                            } else {
                                cachedUser = edgeData.C4R(3599307)?.let { UserProfileNode(it) }
                                edgeData.EP8(edgeClass, cachedUser, 3599307)
                            }
                            (cachedUser as GraphQLModel?)?.let { user ->
                                val userId = user.innerData.COw(3355)
                                // A missing username becomes an empty string, while a missing
                                // picture URL stays null.
                                val username = user.innerData.C4O(-265713450) ?: ""
                                val profilePicUrl = user.innerData.C4O(1782139044)?.let { SimpleImageUrl(it) }
                                val isVerified = user.innerData.B0I(1565553213)
                                // The full name comes from the edge's own data, not from the user
                                // node.
                                val fullName = edge.innerData.C4O(1515687132)
                                ResultUserInfo(
                                    null, null, profilePicUrl, null, null, userId, username, null, null, fullName,
                                    null, null, isVerified, false, false, false, false, false, false, false, false,
                                    false,
                                )
                            }
                        }
                        .distinctBy { it.id },
                )

                // This key is the same one used for the screen title on the info node; an item
                // without it is dropped even though its preview users were already built.
                val name = itemData.C4O(110371416) ?: return@mapNotNull null
                val subtitle = itemData.C4O(-2060497896)
                val avatarUrl = itemData.C4O(-1546624185)

                var cachedImages: Any? = itemData.BTN(549161688, itemClass)
                if (cachedImages != null) {
                    if (cachedImages === NullSentinel.VALUE) {
                        cachedImages = null
                    }
                } else {
                    // Image nodes without a URL are skipped below, so previewImages can be shorter
                    // than the image list.
                    cachedImages = ImmutableList.copyOf(itemData.COm(549161688).map { ImageNode(it) })
                    itemData.EP8(itemClass, cachedImages, 549161688)
                }
                val previewImages = ListFactory.copyOf(
                    (cachedImages as ImmutableList<GraphQLModel>?)!!
                        .mapNotNull { node -> node.innerData.C4O(1782139044)?.let { SimpleImageUrl(it) } },
                )

                val description = itemData.C4O(307282032)
                val memberCount = itemData.B0M(1919900571)
                val categoryLabel = itemData.C4O(892044654)

                var cachedCategory: Any? = itemData.BTN(-678250486, itemClass)
                if (cachedCategory != null) {
                    if (cachedCategory === NullSentinel.VALUE) {
                        cachedCategory = null
                    }
                } else {
                    cachedCategory = itemData.C4R(-678250486)?.let { ContextNode(it) }
                    itemData.EP8(itemClass, cachedCategory, -678250486)
                }
                // Only the first element of the category context is read; the name is null when
                // the category is absent or has no elements.
                val categoryName = (cachedCategory as GraphQLModel?)?.let { category ->
                    val categoryData = category.innerData
                    val categoryClass = category.javaClass
                    var cachedElements: Any? = categoryData.BTN(-1396647632, categoryClass)
                    if (cachedElements != null) {
                        if (cachedElements === NullSentinel.VALUE) {
                            cachedElements = null
                        }
                    } else {
                        cachedElements = ImmutableList.copyOf(categoryData.COm(-1396647632).map { ContextItemNode(it) })
                        categoryData.EP8(categoryClass, cachedElements, -1396647632)
                    }
                    (cachedElements as ImmutableList<GraphQLModel>?)!!.firstOrNull()?.innerData?.C4O(102727412)
                }

                val isJoined = itemData.B0I(1451773609)

                // previewUserCount equals the size of the deduplicated previewUsers list, not the
                // number of raw edges.
                CommunityPickerItem(
                    id = id,
                    name = name,
                    subtitle = subtitle,
                    avatarUrl = avatarUrl,
                    previewImages = previewImages,
                    memberCount = memberCount,
                    description = description,
                    categoryLabel = categoryLabel,
                    categoryName = categoryName,
                    isJoined = isJoined,
                    previewUsers = previewUsers,
                    previewUserCount = previewUsers.size,
                )
            }.distinctBy { it.id }

            val result = CommunityPickerResult(
                titleText = titleText,
                subtitleText = subtitleText,
                buttonText = buttonText,
                skipText = skipText,
                footerText = footerText,
                nextPageText = nextPageText,
                communities = ListFactory.copyOf(mappedItems),
            )

            // Written only here, after every required field was found, so partial or failed
            // responses are never cached.
            cache[cacheKey] = result
            return result
        }

        // A failure returns null and leaves the cache unchanged.
        if (failedResult != null) {
            return null
        }

        // Reached only when the result is neither a Success nor a CaptionFailure.
        throw NoWhenBranchMatchedException()
    }

    companion object {
        @JvmStatic
        fun getInstance(session: UserSession): NuxCommunityPickerRepository {
            // The scoped lazy is keyed by this class, so each session gets one repository and
            // therefore one cache.
            return session.getScopedLazy(NuxCommunityPickerRepository::class.java) {
                NuxCommunityPickerRepository(session)
            }.value as NuxCommunityPickerRepository
        }
    }

    /**
     * Keys combine the entry point and the flag; the shown code never evicts entries, so a result
     * lasts as long as this repository.
     */
    val cache: MutableMap<String, CommunityPickerResult> = mutableMapOf()

    /**
     * Always uses the ONBOARDING entry point, so it shares that cache entry with direct fetches
     * for the same entry point and includeProfilesToFollow value.
     */
    suspend fun hasCommunities(includeProfilesToFollow: Boolean): Boolean {
        val entryPoint = "ONBOARDING"
        val result = fetchCommunityPicker(entryPoint, includeProfilesToFollow)

        // False both when the fetch returns null and when the community list is null or empty.
        return result != null && !result.communities.isNullOrEmpty()
    }
}
