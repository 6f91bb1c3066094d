/*
 * Turns profile tag lists into GraphQL mutations and converts the nested responses into tag-search
 * connection models and ProfileTagItem lists, all scoped to one UserSession. syncProfileTags is
 * the entry point for adding tags: a mobile config flag picks either one batch call to
 * updateProfileTags or a sequence of addProfileTag calls. Both paths walk the response tree down
 * to a tag-search connection and hand it to parseTagSearchResponse. Afterwards refreshTagCaches
 * stores the results, or the per-tag path writes the cache directly. getProfileTags reads tags
 * from a stored ProfileTagsQuery and also records each one in TagStore. Response models memoize
 * each child they read through the BTN/EP8 pair, so a child built once is reused on every later
 * read of the same model.
 */
package com.dalnera.barcelona.profile.profiletags.data

import X.LogLevel
import X.PrefKeys
import X.CaptionFailure
import X.NullSentinel
import X.BadgeType
import X.TagDictMapper
import X.LaunchContexts
import X.CoroutineBuilders
import X.MobileConfigProvider
import X.AdLogger
import X.UserSessionStore
import X.FeedCacheTimer
import X.EventBus
import X.FlairModel
import X.GraphQLModel
import X.Success
import X.ItasClientProvider
import X.ParamsMap
import X.RequestBuilder
import X.ProfileTagsQuery
import X.TagStore
import X.ProfileTagItem
import X.TagMapper
import X.FeatureGate
import X.PageInfoMerger
import X.CommunityWrapper
import X.BadgeListWrapper
import X.AddTagResponseWrapper
import X.FlairDictWrapper
import X.TagItemWrapper
import X.PageInfoWrapper
import X.TagSearchWrapper
import X.FlairSetWrapper
import X.BadgeSetWrapper
import X.TagUpdateWrapper
import X.TagDictWrapper
import X.EventFlag
import X.AddTagQueryFactory
import X.UpdateTagsQueryFactory
import X.SessionGraphQL

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.google.common.collect.ImmutableList
import com.dalnera.api.schemas.PageInfo
import com.dalnera.api.schemas.PageInfoImpl
import com.dalnera.api.schemas.XDTTextAppCommunityFlairDictImpl
import com.dalnera.api.schemas.XDTTextAppMediaCommunityBadgeResponseImpl
import com.dalnera.barcelona.yourfeeds.data.YourFeedsRepository
import com.dalnera.common.session.UserSession
import com.dalnera.graphql.executeQuery
import com.dalnera.user.model.TextAppTagDictImpl
import com.dalnera.user.model.XDTTextAppTagSearchResultsConnection
import com.dalnera.user.model.XDTTextAppTagSearchResultsConnectionEdgeImpl
import com.dalnera.user.model.XDTTextAppTagSearchResultsConnectionImpl

/**
 * The session passed in selects every executor, store, config value and feed repository this class
 * uses, so one instance serves exactly one user.
 */
class ProfileTagsRepository(val session: UserSession) {

    // Tree fields are cached on the model; NullSentinel.VALUE marks a cached null.
    private fun parseTagSearchResponse(
        tagSearchResults: TagSearchWrapper
    ): XDTTextAppTagSearchResultsConnectionImpl {
        // Page info from a connection built with all-null arguments is kept only for the merge
        // further down. The parsed page info is merged into it only when both values are non-null.
        val defaultPageInfo: PageInfo? = XDTTextAppTagSearchResultsConnectionImpl(null, null, null, null).pageInfo
        // The count, the hasMore flag and the page info are read from the same innerData as the
        // edges. They go into the result unchanged.
        val count = tagSearchResults.innerData.B0M(94851343)
        val innerData = tagSearchResults.innerData
        val resultsClass = tagSearchResults.javaClass
        // BTN is checked first. A non-null hit is either the stored edge list or
        // NullSentinel.VALUE, and the sentinel is turned back into null. On a miss the wrapped
        // list is built and stored with EP8, so a second parse of the same model skips the
        // rebuild.
        var cachedEdges = innerData.BTN(96356950, resultsClass)
        if (cachedEdges != null) {
            if (cachedEdges === NullSentinel.VALUE) {
                cachedEdges = null
            }
        } else {
            cachedEdges = ImmutableList.copyOf(innerData.COm(96356950).map { TagItemWrapper(it) })
            innerData.EP8(resultsClass, cachedEdges, 96356950)
        }
        // The edges are expected to be present. When the cached value was the sentinel,
        // cachedEdges is null by this point and the !! throws NullPointerException.
        @Suppress("UNCHECKED_CAST")
        val edges = (cachedEdges!! as Collection<GraphQLModel>).map { edge ->
            var tagDict: TextAppTagDictImpl? = null
            val edgeData = edge.innerData
            val edgeClass = edge.javaClass
            var cachedNode = edgeData.BTN(3386882, edgeClass)
            if (cachedNode != null) {
                if (cachedNode === NullSentinel.VALUE) {
                    cachedNode = null
                }
            } else {
                // EP8 runs even when C4R returned null and no wrapper was built, so the missing
                // node is stored as well.
                cachedNode = edgeData.C4R(3386882)?.let { FlairDictWrapper(it) }
                edgeData.EP8(edgeClass, cachedNode, 3386882)
            }
            val node = cachedNode as GraphQLModel?
            if (node != null) {
                val tagDictModel = TagDictWrapper(node.innerData.ERm_2(966651123))
                // The tag dict's id uses !!, so a node whose tag dict has no id throws instead of
                // producing an edge.
                val id = tagDictModel.innerData.COw(3355)!!
                // The name is read from the node itself, while every other tag field comes from
                // the tag dict under it.
                val name = node.innerData.C4O(3373707)
                val description = tagDictModel.innerData.C4O(1615086568)
                val subtitle = tagDictModel.innerData.C4O(1751687733)
                val isPinned = tagDictModel.innerData.B0I(1503611668)
                val mediaCount = tagDictModel.innerData.B0M(1423954696)
                val isHidden = tagDictModel.innerData.B0I(-1232408711)
                // hasFieldValue is checked first, so an absent field yields null rather than
                // whatever B0I would return for it. Later code can then tell "not sent" apart from
                // an explicit value.
                val isDefault =
                    if (tagDictModel.innerData.hasFieldValue(-1536311359)) tagDictModel.innerData.B0I(-1536311359) else null
                val displayName = tagDictModel.innerData.C4O(892044654)

                val communityFlairModel = tagDictModel.getCommunityFlairDict()
                val communityFlairDict = if (communityFlairModel != null) {
                    // The community id also uses !!, so a flair dict without an id throws.
                    val communityId = communityFlairModel.innerData.COw(3355)!!
                    val pictureUri = communityFlairModel.innerData.C4O(102727412)
                    XDTTextAppCommunityFlairDictImpl(communityId, pictureUri)
                } else {
                    null
                }

                val badgeModel = tagDictModel.getCommunityBadge()
                val communityBadge = if (badgeModel != null) {
                    val unset = BadgeType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                    // An unset or unrecognized badge type drops the whole badge to null, even when
                    // its text and color are present.
                    val badgeType = badgeModel.innerData.COo(unset, 1080916566) as BadgeType
                    if (badgeType != unset) {
                        val communityId = badgeModel.innerData.COw(102727412)
                        val badgeText = badgeModel.innerData.C4O(1616632950)
                        val badgeColor = badgeModel.innerData.C4O(1646702009)
                        XDTTextAppMediaCommunityBadgeResponseImpl(badgeType, badgeText, badgeColor, communityId)
                    } else {
                        null
                    }
                } else {
                    null
                }

                var flair: FlairModel? = null
                val flairModel = tagDictModel.getFlair()
                if (flairModel != null) {
                    val pictureUri = flairModel.innerData.C4O(102727412)
                    flair = FlairModel(pictureUri)
                }

                // The constructor is positional, and only the slots for the fields read above are
                // filled. The name goes into the slot after id, which getProfileTags leaves null.
                tagDict = TextAppTagDictImpl(
                    null, null, flair, null, null, null, null, null, null, communityFlairDict, communityBadge, null,
                    null, null, null, null, isDefault, null, isPinned, null, null, isHidden, null, null, null,
                    mediaCount, null, null, null, null, displayName, description, null, id, name, subtitle, null,
                    null, null, null, null, null
                )
            }
            // The matching flag is read from the edge, not the node, so it is kept even when
            // tagDict is null.
            val isMatching = edge.innerData.B0I(-951072798)
            XDTTextAppTagSearchResultsConnectionEdgeImpl(tagDict, isMatching)
        }

        val hasMore = tagSearchResults.innerData.B0I(111603192)
        val resultsData = tagSearchResults.innerData
        var cachedPageInfo = resultsData.BTN(883555422, resultsClass)
        if (cachedPageInfo != null) {
            if (cachedPageInfo === NullSentinel.VALUE) {
                cachedPageInfo = null
            }
        } else {
            // The page info follows the same read-or-build-and-store pattern as the edges. It
            // differs in one way: a missing child is allowed here and becomes a null pageInfo
            // rather than an error.
            cachedPageInfo = resultsData.C4R(883555422)?.let { PageInfoWrapper(it) }
            resultsData.EP8(resultsClass, cachedPageInfo, 883555422)
        }
        val pageInfoModel = cachedPageInfo as GraphQLModel?
        val pageInfo = if (pageInfoModel != null) {
            // COg is used for both boolean page flags, not B0I, and whatever it returns is passed
            // straight to PageInfoImpl.
            val hasNextPage = pageInfoModel.innerData.COg(-1575811850)
            val hasPreviousPage = pageInfoModel.innerData.COg(1547858418)
            val startCursor = pageInfoModel.innerData.C4O(-439748141)
            val endCursor = pageInfoModel.innerData.C4O(-77796550)
            // PageInfoImpl takes endCursor before startCursor, the reverse of the order in which
            // they were read.
            PageInfoImpl(endCursor, startCursor, hasNextPage, hasPreviousPage)
        } else {
            null
        }
        // When either side is null, no merge happens and the parsed page info, possibly null, is
        // used directly.
        val mergedPageInfo =
            if (defaultPageInfo != null && pageInfo != null) PageInfoMerger.merge(defaultPageInfo, pageInfo) else pageInfo
        return XDTTextAppTagSearchResultsConnectionImpl(mergedPageInfo, hasMore, count, edges)
    }

    /**
     * Sends a single-tag add mutation. It returns the add-tag response model, or null on any
     * failure or empty data, and syncProfileTags counts a null as one failed tag.
     */
    suspend fun addProfileTag(tagName: String): GraphQLModel? {
        val params = ParamsMap()
        val constParamsMap = ParamsMap()
        params.put("tag_name", tagName)
        val request = RequestBuilder.build(
            ItasClientProvider.get("itas-android"),
            "ProfileAddToProfileTags",
            "xdt_text_app_add_to_profile_tags",
            ArrayList(),
            params.builder.toTreeMap(),
            constParamsMap.builder.toTreeMap(),
            AddTagQueryFactory
        )
        // The call suspends until the executor returns a result, which is either Success or
        // CaptionFailure.
        val res = SessionGraphQL.getExecutor(session).executeQuery(request)

        return when (res) {
            is Success -> {
                val response = res.value.data
                if (response != null) {
                    val responseData = response.innerData
                    val responseClass = response.javaClass
                    // A non-sentinel cached value is returned as is. A cached sentinel falls
                    // through to the warning below, just like a response with no data.
                    val cached = responseData.BTN(2012194364, responseClass)
                    if (cached != null) {
                        if (cached !== NullSentinel.VALUE) {
                            return cached as GraphQLModel
                        }
                    } else {
                        // On a cache miss the wrapper is built and stored with EP8 before
                        // returning, so later reads of this response reuse the same wrapper.
                        val addTagResponse = responseData.C4R(2012194364)?.let { AddTagResponseWrapper(it) }
                        responseData.EP8(responseClass, addTagResponse, 2012194364)
                        if (addTagResponse != null) {
                            return addTagResponse
                        }
                    }
                }
                // Reached when the data is null, when the cached value is the sentinel, or when
                // the field is missing. Each case is logged and returns null.
                AdLogger.instance.log(LogLevel.WARN, TAG, null) { "returned an empty response" }
                null
            }
            is CaptionFailure -> {
                // The throwable is passed to the logger, and the method returns null rather than
                // rethrowing.
                val error = res.error.throwable
                AdLogger.instance.log(LogLevel.WARN, TAG, error) { "request failed" }
                null
            }
        }
    }

    /**
     * Runs after tags change. It optionally promotes tags, stores the new search results,
     * refreshes the feed and moves the feed cache timestamp into the past.
     */
    private fun refreshTagCaches(
        tagSearchResults: XDTTextAppTagSearchResultsConnection?,
        tagsToPromote: List<String>
    ) {
        // Promotion happens only for a non-empty list, and only while the split feed gate is off.
        // With the gate on, the event-bus post below runs instead.
        if (tagsToPromote.isNotEmpty()) {
            if (!FeatureGate.isSplitFeedEnabled(session)) {
                val feedsRepository = YourFeedsRepository.getInstance(session)
                val scope = feedsRepository.coroutineScope
                // Launched on the feeds repository's own scope with LaunchContexts.DEFAULT, so
                // this method does not wait for promoteTags to finish.
                CoroutineBuilders.launch(
                    LaunchContexts.DEFAULT,
                    { feedsRepository.promoteTags(tagsToPromote) },
                    scope
                )
            }
        }

        // A null result leaves the stored search results untouched. The feed refresh and timer
        // update below still run.
        if (tagSearchResults != null) {
            val profileTagsCache = UserSessionStore.get(session).getProfileTagsCache()
            profileTagsCache.setTagSearchResults(tagSearchResults)
            profileTagsCache.persist(session)
        }

        // This refresh runs on every call, whatever the arguments, with empty strings for both
        // parameters.
        YourFeedsRepository.getInstance(session).refreshFeed("", "")
        if (FeatureGate.isSplitFeedEnabled(session)) {
            EventBus.getInstance(session).post(EventFlag(0))
        }
        val feedCacheTimer = FeedCacheTimer.getInstance(session)
        // Store a timestamp seven days in the past.
        val expiredTime = System.currentTimeMillis() - 604800000L
        // The timestamp is written with apply(), so the preference write finishes asynchronously
        // after this method returns.
        val editor = feedCacheTimer.prefs.edit()
        editor.putLong(PrefKeys.get(220), expiredTime)
        editor.apply()
    }

    /**
     * Replaces the whole tag list on the server with profileTags. addedTags are used only to pick
     * which names to promote, and only when shouldPromoteTagsOnHomePage is true.
     */
    suspend fun updateProfileTags(
        profileTags: List<ProfileTagItem>,
        addedTags: List<ProfileTagItem>,
        shouldPromoteTagsOnHomePage: Boolean
    ): Boolean {
        val params = ParamsMap()
        val constParamsMap = ParamsMap()
        // Only the tag names are sent, in the order given, under one list parameter.
        params.putList("profile_tags", profileTags.map { it.tagName })
        val request = RequestBuilder.build(
            ItasClientProvider.get("itas-android"),
            "ProfileUpdateProfileTags",
            "xdt_text_app_update_user_profile_tags",
            ArrayList(),
            params.builder.toTreeMap(),
            constParamsMap.builder.toTreeMap(),
            UpdateTagsQueryFactory
        )
        val res = SessionGraphQL.getExecutor(session).executeQuery(request)

        return when (res) {
            is Success -> {
                val response = res.value.data
                var searchResults: XDTTextAppTagSearchResultsConnectionImpl? = null
                if (response != null) {
                    val responseData = response.innerData
                    val responseClass = response.javaClass
                    // The response is walked down four levels: the update, then the profile, then
                    // the connection, then the tag-search results. Each level uses the
                    // cache-or-build pattern, and a null at any level leaves searchResults null.
                    var cachedUpdate = responseData.BTN(1328668070, responseClass)
                    if (cachedUpdate != null) {
                        if (cachedUpdate === NullSentinel.VALUE) {
                            cachedUpdate = null
                        }
                    } else {
                        cachedUpdate = responseData.C4R(1328668070)?.let { TagUpdateWrapper(it) }
                        responseData.EP8(responseClass, cachedUpdate, 1328668070)
                    }
                    val update = cachedUpdate as GraphQLModel?
                    if (update != null) {
                        val updateData = update.innerData
                        val updateClass = update.javaClass
                        var cachedProfile = updateData.BTN(3599307, updateClass)
                        if (cachedProfile != null) {
                            if (cachedProfile === NullSentinel.VALUE) {
                                cachedProfile = null
                            }
                        } else {
                            // Unlike the other levels, the COz result is wrapped without a null
                            // check, so a BadgeSetWrapper is always built and stored on a cache
                            // miss.
                            cachedProfile = BadgeSetWrapper(updateData.COz(3599307))
                            updateData.EP8(updateClass, cachedProfile, 3599307)
                        }
                        val profile = cachedProfile as GraphQLModel?
                        if (profile != null) {
                            val profileData = profile.innerData
                            val profileClass = profile.javaClass
                            var cachedConnection = profileData.BTN(1223886063, profileClass)
                            if (cachedConnection != null) {
                                if (cachedConnection === NullSentinel.VALUE) {
                                    cachedConnection = null
                                }
                            } else {
                                cachedConnection = profileData.C4R(1223886063)?.let { FlairSetWrapper(it) }
                                profileData.EP8(profileClass, cachedConnection, 1223886063)
                            }
                            val connection = cachedConnection as GraphQLModel?
                            if (connection != null) {
                                // The tag-search tree is reached through ERm_2 on the connection
                                // and parsed with the same routine used by the per-tag path.
                                searchResults = parseTagSearchResponse(
                                    TagSearchWrapper(connection.innerData.ERm_2(693146672))
                                )
                            }
                        }
                    }
                }

                // Runs on every Success, even when nothing could be parsed. In that case the feed
                // is still refreshed but the stored search results are kept.
                refreshTagCaches(
                    searchResults,
                    if (shouldPromoteTagsOnHomePage) addedTags.map { it.tagName } else emptyList()
                )
                true
            }
            is CaptionFailure -> {
                // A failure returns false without logging and without touching any cache or feed.
                false
            }
        }
    }

    suspend fun syncProfileTags(
        tags: List<ProfileTagItem>,
        shouldPromoteTagsOnHomePage: Boolean
    ): Boolean {
        // An empty list succeeds at once, with no network call.
        if (tags.isEmpty()) return true

        // This config flag chooses between one batch replace (false) and one add call per tag
        // (true).
        val addTagsOneByOne =
            (MobileConfigProvider.get(session, false) as MobileConfigUnsafeContext).Arc(2342175297211757102L)
        if (!addTagsOneByOne) {
            // Batch path: only tags not already present are new. Example: with tags [a, b] and
            // current [b, c], diff is [a], the request sends [a, b, c] with new tags first, and
            // only a is a promotion candidate.
            val currentTags = getProfileTags(
                UserSessionStore.getOrCreate(session, ProfileTagsQuery.KEY) as ProfileTagsQuery
            )
            val diff = tags.filter { !TagMapper.containsTag(it.tagName, currentTags) }

            // When every tag is already present, the method returns true without making a request.
            return if (diff.isNotEmpty()) {
                updateProfileTags(diff + currentTags, diff, shouldPromoteTagsOnHomePage)
            } else {
                true
            }
        }

        // Holds only the last successfully parsed connection, because each successful add
        // overwrites it.
        var addTagResponse: XDTTextAppTagSearchResultsConnection? = null
        val tagsToPromote = ArrayList<ProfileTagItem>()
        var numProfileTagUpdateFailures = 0

        // Tags are added one at a time, in list order. A failed add is counted and the loop goes
        // on with the next tag.
        for (item in tags) {
            val response = addProfileTag(item.tagName)
            if (response == null) {
                numProfileTagUpdateFailures++
            } else {
                // A tag is queued for promotion only when this response flag is set, regardless of
                // shouldPromoteTagsOnHomePage, which is checked later.
                if (response.innerData.B0I(92659968)) {
                    tagsToPromote.add(item)
                }
                val responseData = response.innerData
                val responseClass = response.javaClass
                var cachedProfile = responseData.BTN(3599307, responseClass)
                if (cachedProfile != null) {
                    if (cachedProfile === NullSentinel.VALUE) {
                        cachedProfile = null
                    }
                } else {
                    // Same profile-to-connection walk as in updateProfileTags, but with the
                    // wrapper types used for add responses.
                    cachedProfile = responseData.C4R(3599307)?.let { BadgeListWrapper(it) }
                    responseData.EP8(responseClass, cachedProfile, 3599307)
                }
                val profile = cachedProfile as GraphQLModel?
                if (profile != null) {
                    val profileData = profile.innerData
                    val profileClass = profile.javaClass
                    var cachedConnection = profileData.BTN(1223886063, profileClass)
                    if (cachedConnection != null) {
                        if (cachedConnection === NullSentinel.VALUE) {
                            cachedConnection = null
                        }
                    } else {
                        cachedConnection = profileData.C4R(1223886063)?.let { CommunityWrapper(it) }
                        profileData.EP8(profileClass, cachedConnection, 1223886063)
                    }
                    val connection = cachedConnection as GraphQLModel?
                    if (connection != null) {
                        addTagResponse = parseTagSearchResponse(
                            TagSearchWrapper(connection.innerData.ERm_2(693146672))
                        )
                    }
                }
            }
        }

        // A full refresh runs only if at least one tag was flagged. Otherwise the last parsed
        // results, if any, are stored without a feed refresh, and with neither, nothing is
        // updated.
        if (tagsToPromote.isNotEmpty()) {
            refreshTagCaches(
                addTagResponse,
                if (shouldPromoteTagsOnHomePage) tagsToPromote.map { it.tagName } else emptyList()
            )
        } else if (addTagResponse != null) {
            val profileTagsCache = UserSessionStore.get(session).getProfileTagsCache()
            profileTagsCache.setTagSearchResults(addTagResponse)
            profileTagsCache.persist(session)
        }

        // Returns true only when every add returned a response. Caches may still have been updated
        // by the tags that succeeded.
        return numProfileTagUpdateFailures == 0
    }

    /**
     * Maps each node in the query's stored payload to a ProfileTagItem. A null payload or null
     * edges give an empty list.
     */
    fun getProfileTags(profileTags: ProfileTagsQuery): List<ProfileTagItem> {
        val tagStore = TagStore.getInstance(session)
        val payload = profileTags.getPayload()
        if (payload != null) {
            val edges = payload.getEdges()
            if (edges != null) {
                val result = ArrayList<ProfileTagItem>()
                for (edge in edges) {
                    val node = edge.getNode()
                    if (node != null) {
                        val fields = node.data
                        // Each node is recorded in TagStore before its item is built, so this
                        // happens even when the mapper later returns null. The selected flag is
                        // compared with true, so a null counts as false.
                        tagStore.put(fields.COw(3355), fields.C4O(892044654), fields.C4D(-1979854003) == true)
                        val id = fields.COw(3355)
                        val description = fields.C4O(1615086568)
                        val subtitle = fields.C4O(1751687733)
                        val isPinned = fields.C4D(1503611668)
                        val position = fields.C4N(-111462947)
                        val mediaCount = fields.C4N(1423954696)
                        val category = fields.C4O(307282032)
                        val displayName = fields.C4O(892044654)
                        val isSelected = fields.C4D(-1979854003)

                        val communityFlairModel = node.getCommunityFlairDict()
                        val communityFlairDict = if (communityFlairModel != null) {
                            val flairFields = communityFlairModel.data
                            val communityId = flairFields.COw(3355)
                            val pictureUri = flairFields.C4O(102727412)
                            XDTTextAppCommunityFlairDictImpl(communityId, pictureUri)
                        } else {
                            null
                        }

                        val badgeModel = node.getCommunityBadge()
                        val communityBadge = if (badgeModel != null) {
                            val badgeFields = badgeModel.data
                            // Unlike parseTagSearchResponse, there is no check against the unset
                            // value here, so a badge is built even for an unrecognized type.
                            val badgeType =
                                badgeFields.C4L(BadgeType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1080916566) as BadgeType
                            val communityId = badgeFields.C4O(102727412)
                            val badgeText = badgeFields.C4O(1616632950)
                            val badgeColor = badgeFields.C4O(1646702009)
                            XDTTextAppMediaCommunityBadgeResponseImpl(badgeType, badgeText, badgeColor, communityId)
                        } else {
                            null
                        }

                        val isHidden = fields.C4D(-1232408711)
                        val isDefault = fields.C4D(-1536311359)

                        val flairModel = node.getFlair()
                        val flair = if (flairModel != null) {
                            val pictureUri = flairModel.data.C4O(102727412)
                            FlairModel(pictureUri)
                        } else {
                            null
                        }

                        // The tag dict goes through TagDictMapper and then TagMapper, along with
                        // the session and the edge's matching flag. The name slot is left null
                        // here, while category and position are filled.
                        val item = TagMapper.toProfileTagItem(
                            TagDictMapper.toTagDict(
                                TextAppTagDictImpl(
                                    null, null, flair, null, null, null, null, null, null, communityFlairDict,
                                    communityBadge, null, null, null, null, null, isDefault, isSelected, isPinned,
                                    null, null, isHidden, null, null, position, mediaCount, null, null, category,
                                    null, displayName, description, null, id, null, subtitle, null, null, null,
                                    null, null, null
                                )
                            ),
                            session,
                            edge.data.C4D(-951072798),
                            null
                        )
                        // Nodes the mapper rejects are skipped, so the result may be shorter than
                        // the list of edges.
                        if (item != null) {
                            result.add(item)
                        }
                    }
                }
                // The items come back in edge order.
                return result
            }
        }
        return emptyList()
    }

    companion object {
        /**
         * Tag passed to AdLogger for the warnings in addProfileTag.
         */
        private const val TAG = "ProfileTagsRepository"
    }
}
