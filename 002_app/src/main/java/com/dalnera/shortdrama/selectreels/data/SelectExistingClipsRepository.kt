/*
 * Wraps two GraphQL operations for a series episode picker: a paged feed query that turns the
 * user's media into selectable reels, and a mutation that attaches chosen media to a series as
 * episodes. Each method builds its variables into QueryParams, gets a request from PandoRequests,
 * runs it on the GraphQLClient and maps the Outcome to a result object rather than throwing. Only
 * CancellationException escapes; any other exception becomes a failure or error result. Response
 * models are read through cachedChild and cachedList, which key on the parent data, the model
 * class and a field hash. The feed loader follows cursors itself, so each call yields one result
 * that carries the cursor to resume from.
 */
package com.dalnera.shortdrama.selectreels.data

import X.AddEpisodesError
import X.AddEpisodesFailure
import X.AddEpisodesMutationResponse
import X.AddEpisodesPandoDependencies
import X.AddEpisodesPayload
import X.AddEpisodesPayloadItem
import X.AddEpisodesResult
import X.AddEpisodesSuccess
import X.CallInputHelpers
import X.GraphQLClient
import X.GraphQLHelpers
import X.GraphQLNullMarker
import X.GraphQLResult
import X.GraphQLStringPool
import X.ImageModelHelpers
import X.InputParams
import X.LinkedMediaFeedConnection
import X.LinkedMediaFeedEdge
import X.LinkedMediaFeedNode
import X.LinkedMediaFeedPandoDependencies
import X.LinkedMediaFeedResponse
import X.LinkedMediaFeedRoot
import X.LinkedMediaImage
import X.LinkedMediaImageCandidates
import X.LinkedMediaImageVersions
import X.LinkedMediaItem
import X.LinkedMediaSeriesInfo
import X.LoadLinkedMediaFeedError
import X.LoadLinkedMediaFeedExhausted
import X.LoadLinkedMediaFeedResult
import X.LoadLinkedMediaFeedSuccess
import X.MediaModelHelpers
import X.MobileConfigOptions
import X.MobileConfigs
import X.Outcome
import X.OutcomeFailure
import X.OutcomeSuccess
import X.PandoRequests
import X.QueryParamHelpers
import X.QueryParams
import X.SeriesDetailsInfoLinkedQuestionsItem
import X.SharedHelpers
import X.ShortDramaGating
import X.ShortDramaSelectableReel
import X.StringPool
import X.TreeModelCache
import X.TypedCallInput
import X.execute

import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.modelutil.GraphQLData
import com.dalnera.common.session.UserSession
import com.dalnera.common.typedurl.SimpleImageUrl

import java.util.concurrent.CancellationException

/**
 * Loads the user's reels for the series episode picker via `UserLinkedMediaSelectionFeed` and adds
 * selected reels to a series as episodes via `ShortDramaSeriesAddEpisodesMutation`.
 */
class SelectExistingClipsRepository(
    val userSession: UserSession,
    val requestClient: GraphQLClient,
) {
    /** Adds [mediaIds] to the series [seriesId] as episodes. */
    suspend fun addEpisodes(
        seriesId: String,
        mediaIds: List<String>,
        originSeriesIds: List<String>,
        showOnProfileGrid: Boolean,
    ): AddEpisodesResult =
        try {
            // The profile-grid media ids are only sent when gated in, enabled by config and non-empty;
            // otherwise null is sent.
            val unlinkSeriesMediaIds: List<String>? =
                if (ShortDramaGating.isEnabled(userSession)) {
                    // The session-scoped config is read only after the gate passes, so users
                    // outside the gate never reach this lookup.
                    val treatment = MobileConfigs.forSession(userSession, false)
                    // Both the config flag and a non-empty originSeriesIds are needed; an empty
                    // list sends null, the same as a disabled flag.
                    if (SharedHelpers.getMobileConfigBoolean(MobileConfigOptions.DEFAULT, treatment, 36329251456377901L) &&
                        originSeriesIds.isNotEmpty()
                    ) {
                        originSeriesIds
                    } else null
                } else null
            val input =
                TypedCallInput(mediaIds, seriesId, 75).apply {
                    // When showOnProfileGrid is false, the second argument is null instead of a
                    // pooled string.
                    A0B(
                        GraphQLStringPool.get(743),
                        if (showOnProfileGrid) GraphQLStringPool.get(438) else null,
                    )
                    // This key receives the list from the gated check above, or null when any of
                    // its three conditions fails.
                    put("should_show_on_profile_grids_media_ids", unlinkSeriesMediaIds)
                }
            val params = QueryParams()
            val extraParams = QueryParams()
            val query = GraphQLHelpers.buildQuery(input, params, "data")
            val request =
                PandoRequests.newMutation(
                    query,
                    "ShortDramaSeriesAddEpisodesMutation",
                    "linked_media_playlist_add_episodes",
                    ArrayList(),
                    params.callInput.A04(),
                    extraParams.callInput.A04(),
                    AddEpisodesPandoDependencies.INSTANCE,
                )
            // parseAddEpisodes runs inside the try, so a failed cast while parsing also becomes an
            // AddEpisodesFailure carrying the exception message.
            parseAddEpisodes(requestClient.execute(request))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine is still cancelled; the generic catch
            // below would otherwise turn it into a failure result.
            throw e
        } catch (e: Exception) {
            AddEpisodesFailure().apply {
                message = e.message
                code = null
            }
        }

    /**
     * Maps the mutation Outcome to one of three results: AddEpisodesFailure for transport errors,
     * a missing response or payload, or a top-level error code; AddEpisodesError when the payload
     * lists no items; and AddEpisodesSuccess otherwise. The when has no else branch, so it
     * compiles only if these two subtypes cover Outcome.
     */
    private fun parseAddEpisodes(result: Outcome<*>): AddEpisodesResult {
        return when (result) {
            is OutcomeSuccess<*> -> {
                val response = (result.value as GraphQLResult<*>).getResponse() as AddEpisodesMutationResponse?
                if (response != null) {
                    val payload =
                        cachedChild(response.innerData, response.javaClass, -824021566) {
                            response.innerData.C4R(-824021566)?.let { AddEpisodesPayload(it) }
                        } as AddEpisodesPayload?
                    if (payload != null) {
                        // A non-null top-level code takes priority: the per-item list is not read
                        // at all, and the message is read from the payload next to it.
                        if (payload.innerData.C4O(1635686852) != null) {
                            return AddEpisodesFailure().apply {
                                message = payload.innerData.C4O(-1938755376)
                                code = payload.innerData.C4O(1635686852)
                            }
                        }
                        // cachedList can return null; asCollection is applied before mapping, and
                        // each element is cast to AddEpisodesPayloadItem.
                        val linkedMedia =
                            SharedHelpers.asCollection(
                                cachedList(payload.innerData, payload.javaClass, -1491333585) {
                                    AddEpisodesPayloadItem(it)
                                },
                            )
                        val items =
                            linkedMedia.map { item ->
                                val media = item as AddEpisodesPayloadItem
                                SeriesDetailsInfoLinkedQuestionsItem().apply {
                                    // A blank id becomes null, so an item with only whitespace in
                                    // its id keeps just its message and code.
                                    mediaId = media.innerData.C4O(-949402342)?.takeIf { !it.isBlank() }
                                    message = media.innerData.C4O(-1938755376)
                                    code = media.innerData.C4O(1635686852)
                                }
                            }
                        // nextAsset is read before the branch, so both the error and the success
                        // result carry it.
                        val nextAsset = payload.innerData.B0M(261936400)
                        // An empty item list with no top-level code is reported as
                        // AddEpisodesError rather than as success.
                        return if (items.isEmpty()) {
                            AddEpisodesError().apply { this.nextAsset = nextAsset }
                        } else {
                            AddEpisodesSuccess().apply {
                                this.nextAsset = nextAsset
                                this.items = items
                            }
                        }
                    }
                }
                // Reached when the response or its payload is null; the result has neither message
                // nor code.
                AddEpisodesFailure().apply {
                    message = null
                    code = null
                }
            }
            is OutcomeFailure ->
                AddEpisodesFailure().apply {
                    // Only the message from the transport error is kept; code stays null because
                    // this path has no server error code.
                    message = GraphQLHelpers.errorOf(result).message
                    code = null
                }
        }
    }

    /**
     * Loads the user's reels starting at the cursor [mediaId]. Pages that come back empty while
     * reporting a next page are skipped, with at most ten requests in total.
     */
    suspend fun loadLinkedMediaFeed(mediaId: String): LoadLinkedMediaFeedResult {
        // Declared outside the try so every error result, including one from the catch, carries
        // the cursor that was being requested.
        var nextMaxId = mediaId
        // Collects each requested cursor so a page that points back to a cursor already requested
        // ends the loop instead of cycling.
        val seenCursors = mutableSetOf<String>()
        // Checked once, so every page in one call uses the same include_linked_media_data value.
        val includeLinkedMedia = ShortDramaGating.checker.isLinkedMediaEnabled(userSession)
        try {
            var page = 1
            while (page < 11) {
                // The cursor is recorded before its request, so a server that returns the same
                // cursor as the next page is caught at once.
                seenCursors += nextMaxId
                val mediaParams = CallInputHelpers.newParams(GraphQlCallInput.A02, null, "media_id")
                InputParams.putString(mediaParams, nextMaxId, "max_id")
                val params = QueryParams()
                val extraParams = QueryParams()
                params.addVariable(StringPool.get(247))
                params.addProvidedVariable(StringPool.get(158))
                params.addVariable(StringPool.get(253))
                params.addVariable("include_linked_media_data")
                params.addVariable("include_series_membership")
                params.putString("user_id", userSession.userId)
                val input = params.callInput
                CallInputHelpers.putParams(mediaParams, input, "data")
                params.addProvidedVariable("include_series_membership")
                // The boolean from the gate check goes under the same name declared as a variable
                // above.
                QueryParamHelpers.putBoolean(params, "include_linked_media_data", includeLinkedMedia)
                val query = QueryParamHelpers.newFeedQuery()
                val request =
                    PandoRequests.newQuery(
                        query,
                        "UserLinkedMediaSelectionFeed",
                        StringPool.get(1633),
                        ArrayList(),
                        input.A04(),
                        extraParams.callInput.A04(),
                        LinkedMediaFeedPandoDependencies.INSTANCE,
                    )
                val result = requestClient.execute(request)
                // A transport failure on any page stops the loop; reels from earlier skipped pages
                // were empty, so nothing is lost.
                if (result is OutcomeFailure) {
                    return LoadLinkedMediaFeedError(GraphQLHelpers.errorOf(result).message, nextMaxId)
                }
                val feedResponse =
                    ((result as OutcomeSuccess<*>).value as GraphQLResult<*>).getResponse() as LinkedMediaFeedResponse?
                var feed: LinkedMediaFeedConnection? = null
                if (feedResponse != null) {
                    val root =
                        cachedChild(feedResponse.innerData, feedResponse.javaClass, -415114033) {
                            LinkedMediaFeedRoot(feedResponse.innerData.COz(-415114033))
                        } as LinkedMediaFeedRoot?
                    if (root != null) {
                        feed =
                            cachedChild(root.innerData, root.javaClass, -2063504238) {
                                root.innerData.C4R(-2063504238)?.let { LinkedMediaFeedConnection(it) }
                            } as LinkedMediaFeedConnection?
                    }
                }
                // A missing root or connection ends the call with an error that keeps the current
                // cursor for a retry.
                if (feed == null) {
                    return LoadLinkedMediaFeedError(null, nextMaxId)
                }
                val edges =
                    SharedHelpers.asCollection(
                        cachedList(feed.innerData, feed.javaClass, 100526016) { LinkedMediaFeedEdge(it) },
                    )
                val linkedMedia = ArrayList<ShortDramaSelectableReel>()
                for (edgeItem in edges) {
                    val edge = edgeItem as LinkedMediaFeedEdge
                    // This cast is non-null, so a null node throws here, and the outer catch turns
                    // that into an error result with the current cursor.
                    val node =
                        cachedChild(edge.innerData, edge.javaClass, 103772132) {
                            LinkedMediaFeedNode(edge.innerData.COz(103772132))
                        } as LinkedMediaFeedNode
                    // Nodes whose flag is present and true are skipped; a missing flag keeps the
                    // node.
                    if (node.innerData.hasFieldValue(-261484209) && GraphQLHelpers.readBoolean(node, -261484209)) {
                        continue
                    }
                    val media = LinkedMediaItem(node.innerData.ERm_2(1716289069))
                    val id = MediaModelHelpers.readId(media)
                    val imageVersions =
                        cachedChild(media.innerData, media.javaClass, -1876344045) {
                            media.innerData.C4R(-1876344045)?.let { LinkedMediaImageVersions(it) }
                        } as LinkedMediaImageVersions?
                    val preview: String? =
                        if (imageVersions != null) {
                            val candidates =
                                cachedChild(imageVersions.innerData, imageVersions.javaClass, -668751256) {
                                    imageVersions.innerData.C4R(-668751256)?.let { LinkedMediaImageCandidates(it) }
                                } as LinkedMediaImageCandidates?
                            if (candidates != null) {
                                val image =
                                    cachedChild(candidates.innerData, candidates.javaClass, -702473442) {
                                        candidates.innerData.C4R(-702473442)?.let { LinkedMediaImage(it) }
                                    } as LinkedMediaImage?
                                if (image != null) ImageModelHelpers.readUrl(image) else null
                            } else null
                        } else null
                    val previewUrl = SimpleImageUrl(preview)
                    val multipleEpisodes = media.innerData.B0I(1159580641)
                    val seriesInfo =
                        cachedChild(node.innerData, node.javaClass, 1610980619) {
                            node.innerData.C4R(1610980619)?.let { LinkedMediaSeriesInfo(it) }
                        } as LinkedMediaSeriesInfo?
                    val inSeries = seriesInfo != null
                    // Media without an id are dropped, so a page whose every node is dropped or
                    // skipped counts as empty for the loop below.
                    if (id != null) {
                        linkedMedia.add(
                            ShortDramaSelectableReel().apply {
                                this.mediaId = id
                                this.thumbnailUrl = previewUrl
                                // A null flag counts as false.
                                this.hasMultipleEpisodes = multipleEpisodes == true
                                this.isInSeries = inSeries
                            },
                        )
                    }
                }
                val pageCursor = feed.pageInfo()?.innerData?.C4O(-1081138730)
                // A missing pageInfo gives no next page, so the page is returned as success with a
                // null cursor.
                val hasNextPage = feed.pageInfo()?.innerData?.COg(1024940639) ?: false

                // Only empty pages that report a next page are skipped; an empty last page is
                // still a success. Example: cursor A returns no reels and next cursor B, so page 2
                // requests B; if B's page then reports A, A is already in seenCursors and an error
                // is returned.
                if (linkedMedia.isEmpty() && hasNextPage) {
                    if (pageCursor == null || pageCursor.isBlank() || pageCursor in seenCursors) {
                        return LoadLinkedMediaFeedError(null, nextMaxId)
                    }
                    // page starts at 1, so pages 1 to 9 may advance, and at most ten requests are
                    // sent before giving up.
                    if (page < 10) {
                        page++
                        nextMaxId = pageCursor
                        continue
                    }
                    // After the tenth empty page the new cursor is handed back, so the caller can
                    // resume past the pages already skipped.
                    return LoadLinkedMediaFeedExhausted().apply {
                        this.nextMaxId = pageCursor
                    }
                }

                // Returned for the first page with reels, or for an empty page without a next
                // page; isOnNextPage tells the caller whether more can be loaded from pageCursor.
                return LoadLinkedMediaFeedSuccess().apply {
                    this.items = linkedMedia
                    this.nextMaxId = pageCursor
                    this.isOnNextPage = hasNextPage
                }
            }
            return LoadLinkedMediaFeedError(null, nextMaxId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The error keeps the cursor of the failed page, which is mediaId itself if the first
            // request failed.
            return LoadLinkedMediaFeedError(e.message, nextMaxId)
        }
    }

    /** Returns the cached child model for [fieldHash], building and caching it on first access. */
    private inline fun cachedChild(
        innerData: GraphQLData,
        modelClass: Class<*>,
        fieldHash: Int,
        create: () -> Any?,
    ): Any? {
        val cached = innerData.BTN(fieldHash, modelClass)
        if (cached != null) {
            // A non-null cached value that is GraphQLNullMarker.VALUE is reported as null; any
            // other non-null value is returned as is, and create is not called.
            return if (cached === GraphQLNullMarker.VALUE) null else cached
        }
        val created = create()
        // The built model is passed back with the same class and hash even when create returned
        // null.
        innerData.EP8(modelClass, created, fieldHash)
        return created
    }

    /** Returns the cached model list for [fieldHash], building and caching it on first access. */
    private inline fun cachedList(
        innerData: GraphQLData,
        modelClass: Class<*>,
        fieldHash: Int,
        create: (GraphQLData) -> Any,
    ): Any? {
        val cached = innerData.BTN(fieldHash, modelClass)
        if (cached != null) {
            return if (cached === GraphQLNullMarker.VALUE) null else cached
        }
        // Each element is cast to GraphQLData before create; an element of another type throws,
        // which both public methods turn into a failure result.
        val models = innerData.COm(fieldHash).map { create(it as GraphQLData) }
        return TreeModelCache.putList(innerData, modelClass, models, fieldHash)
    }
}
