/*
 * Polls the server for fresh view, repost, reply, like, permission and user values for a batch of
 * live posts, and writes any changes back into their cached media. fetchMediaUpdates first
 * snapshots each post's cached counts and revision. It then sends one batched GraphQL query and
 * compares every returned node against that snapshot, merging and applying new app info for the
 * posts that differ. Last, it reduces the collected changes into a summary saying whether the
 * counts should animate and whether the user value changed. All of this runs inside a task scope:
 * a task failure yields MediaUpdatesSkipped, and a GraphQL failure or null data yields
 * NoMediaUpdates.
 */
package com.dalnera.barcelona.livemetrics

import X.AdditionalCountCallback
import X.DisplayCountCallback
import X.DisplayCountComparator
import X.DisplayCountsFormatter
import X.GraphQlExecutor
import X.GraphQlFailure
import X.GraphQlParams
import X.GraphQlQueryFactory
import X.GraphQlResponse
import X.GraphQlSchemas
import X.GraphQlSuccess
import X.LivePost
import X.Media
import X.MediaInfoChecks
import X.MediaInfoExtractor
import X.MediaMetricsUpdate
import X.MediaUpdater
import X.MediaUpdatesResult
import X.MediaUpdatesSkipped
import X.MergedTextPostAppInfo
import X.MetricsUpdateSummary
import X.MobileConfigProvider
import X.NoMediaUpdates
import X.PostLiveMetricsQueryResponse
import X.PostMetrics
import X.PostMetricsChange
import X.QueryOptions
import X.RepositoryCallback
import X.RevisionConverter
import X.TaskFailure
import X.TaskScope
import X.TaskScopePolicy
import X.TaskScopes
import X.TaskSuccess
import X.TextPostAppInfo
import X.TextPostAppInfoMerger
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.google.common.collect.ImmutableList
import com.dalnera.common.session.UserSession
import kotlin.jvm.internal.Ref

/**
 * The session is used three times: for the config lookup, for executing the query, and for the
 * change notification sent to each updated media.
 */
class PostLiveMetricsRepository(val userSession: UserSession) {

    /**
     * The scope is created once per repository instance, and every fetch runs inside it.
     */
    val scope: TaskScope = TaskScopes.create(TaskScopePolicy.DEFAULT, null)

    /**
     * The untyped result is MediaUpdatesSkipped, NoMediaUpdates or a MediaUpdatesResult wrapping a
     * MetricsUpdateSummary, so callers must check its type.
     */
    suspend fun fetchMediaUpdates(posts: List<LivePost>): Any? {
        val context = MobileConfigProvider.getContext(userSession, false)
        // This one flag sets the query's fetch_additional_count parameter. It also gates every
        // comparison of permissions, reply and like counts further down, so the request and the
        // diff always agree.
        val shouldQueryRepliesV2 = (context as MobileConfigUnsafeContext).Arc(36320829025302479L)
        val result = scope.run(Unit) {
            // Posts are keyed by media id, so if two posts share an id only the later one is kept
            // and compared.
            val postsById: Map<String, LivePost> = posts.associateBy { it.media.getMediaId() }
            // The revision snapshot is taken before the network call and checked again after the
            // response. Posts whose revision moved during the request are then skipped.
            val threadsAppEvents: Map<String, Number?> = postsById.mapValues {
                RevisionConverter.toNumber(it.value.media.mediaData.revision)
            }
            val mediaMapCached: Map<String, Media> = postsById.mapValues { it.value.media }
            // These count snapshots are copied before the query, so the diff compares against the
            // values as they were when the request was sent. A post with no cached app info counts
            // as 0 for each count, while its user stays null.
            val viewCounts: Map<String, Int> =
                mediaMapCached.mapValues { it.value.getViewCount() }
            val repostCounts: Map<String, Int> =
                mediaMapCached.mapValues { it.value.mediaData.textPostAppInfo?.getRepostCount()?.toInt() ?: 0 }
            val replyCounts: Map<String, Int> =
                mediaMapCached.mapValues { it.value.mediaData.textPostAppInfo?.getReplyCount()?.toInt() ?: 0 }
            val likeCounts: Map<String, Int> =
                mediaMapCached.mapValues { it.value.mediaData.textPostAppInfo?.getLikeCount()?.toInt() ?: 0 }
            val permissions: Map<String, Int> =
                mediaMapCached.mapValues { it.value.mediaData.textPostAppInfo?.getPermissions()?.toInt() ?: 0 }
            val user: Map<String, Int?> =
                mediaMapCached.mapValues { it.value.mediaData.textPostAppInfo?.getUser() }

            // The ids are sent in the key order of the snapshot map.
            val builder = ImmutableList.builder<String>()
            builder.addAll(mediaMapCached.keys)
            val postIds = builder.build()
            val params = GraphQlParams()
            val extraParams = GraphQlParams()
            params.putStringList("post_ids", postIds)
            params.putBoolean("fetch_additional_count", shouldQueryRepliesV2)
            val session = userSession
            val httpResponse = GraphQlExecutor.execute(
                GraphQlQueryFactory.create(
                    GraphQlSchemas.forApp("threads-android"),
                    null,
                    "PostLiveMetricsQuery",
                    null,
                    "xdt_text_app_posts_batch",
                    ArrayList<Any>(),
                    params.store.toTreeMap(),
                    extraParams.store.toTreeMap(),
                    QueryOptions.DEFAULT,
                    0,
                    false,
                ),
                session,
            )

            // A successful response with null data is treated the same as a failure and yields
            // NoMediaUpdates.
            when (httpResponse) {
                is GraphQlSuccess<*> -> {
                    val data = (httpResponse.value as GraphQlResponse<*>).data as PostLiveMetricsQueryResponse?
                    if (data == null) {
                        NoMediaUpdates
                    } else {
                        val changes = ArrayList<PostMetricsChange>()
                        for (node in data.getPostsBatch().getPosts()) {
                            // The id is read from the node by an integer field key. Nodes whose id
                            // matches no requested post, or has no revision snapshot, are skipped.
                            val postId = node.innerData.getStringValue(3579)
                            val post = postsById[postId] ?: continue
                            val cachedRevision = threadsAppEvents[postId] ?: continue
                            val media = post.media
                            val mediaData = media.mediaData
                            val currentRevision = RevisionConverter.toNumber(mediaData.revision)
                            // Only posts still at the cached revision are compared.
                            if (currentRevision == null || cachedRevision.toInt() != currentRevision.toInt()) continue

                            val newViewCount = node.innerData.getIntValue(-792455577)
                            // When the response node lacks app info, each count defaults to 0,
                            // while newUser stays null, matching how the cached snapshot was
                            // built.
                            val newRepostCount = node.getTextPostAppInfo()?.innerData?.getIntValue(345297956) ?: 0
                            val newUser = node.getTextPostAppInfo()?.innerData?.getIntValue(-1260987559)
                            val newPermissions = node.getTextPostAppInfo()?.innerData?.getIntValue(1087448460) ?: 0
                            val newReplyCount = node.getTextPostAppInfo()?.innerData?.getIntValue(-1621000413) ?: 0
                            val newLikeCount = node.getTextPostAppInfo()?.innerData?.getIntValue(1456374940) ?: 0

                            // For example, cached views 100 against fetched 100, with reposts
                            // going from 2 to 3, gives basicChanged true.
                            val basicChanged =
                                viewCounts[postId] != newViewCount || repostCounts[postId] != newRepostCount
                            // With the flag off, a change in replies, likes or permissions alone
                            // produces no entry and no media update.
                            val additionalChanged = shouldQueryRepliesV2 &&
                                (permissions[postId] != newPermissions ||
                                    replyCounts[postId] != newReplyCount ||
                                    likeCounts[postId] != newLikeCount)
                            val userUnchanged = user[postId] == newUser
                            // A post whose compared counts and user all match is neither recorded
                            // nor written back.
                            if (!basicChanged && !additionalChanged && userUnchanged) continue

                            val displayMode = mediaData.textPostAppInfo?.getDisplayMode()
                            // The display mode comes from the cached app info and is shared by
                            // both snapshots, so it never shows up as a difference.
                            val previousMetrics = PostMetrics(
                                displayMode,
                                viewCounts[postId] ?: 0,
                                repostCounts[postId] ?: 0,
                                permissions[postId] ?: 0,
                                replyCounts[postId] ?: 0,
                                likeCounts[postId] ?: 0,
                            )
                            val currentMetrics = PostMetrics(
                                displayMode,
                                newViewCount,
                                newRepostCount,
                                newPermissions,
                                newReplyCount,
                                newLikeCount,
                            )
                            val previousUser = user[postId]
                            val eligible = MediaInfoChecks.isEligible(MediaInfoExtractor.extract(media))
                            val state = post.state
                            // Each entry carries the post's position, position count, eligibility,
                            // visibility and focus state along with both metric sets, for use in
                            // the summary below.
                            changes.add(
                                PostMetricsChange(
                                    previousMetrics,
                                    currentMetrics,
                                    previousUser,
                                    newUser,
                                    state.position,
                                    state.positionCount,
                                    eligible,
                                    state.isVisible,
                                    state.isFocused,
                                )
                            )
                            if (!basicChanged && !additionalChanged && userUnchanged) continue

                            // Rebuild the cached app info with the fetched counts.
                            val updatedInfo = Ref.ObjectRef<MergedTextPostAppInfo?>()
                            val appInfo = mediaData.textPostAppInfo
                            updatedInfo.element = if (appInfo != null) {
                                val infoBuilder = TextPostAppInfo.builder(appInfo.getId())
                                infoBuilder.repostCount = newRepostCount
                                infoBuilder.user = newUser
                                TextPostAppInfoMerger.merge(appInfo, infoBuilder.build())
                            } else {
                                null
                            }
                            if (additionalChanged) {
                                val info = updatedInfo.element
                                updatedInfo.element = if (info != null) {
                                    val infoBuilder = TextPostAppInfo.builder(info.getId())
                                    infoBuilder.replyCount = newReplyCount
                                    infoBuilder.likeCount = newLikeCount
                                    infoBuilder.permissions = newPermissions
                                    TextPostAppInfoMerger.merge(info, infoBuilder.build())
                                } else {
                                    null
                                }
                            }
                            // The fetched node, the merged info and the new view count are applied
                            // to the media before listeners are notified through the session.
                            MediaUpdater.apply(
                                media,
                                MediaMetricsUpdate(node, this@PostLiveMetricsRepository, media, updatedInfo, newViewCount),
                                0,
                            )
                            media.notifyChanged(userSession)
                        }

                        val callback = RepositoryCallback(this@PostLiveMetricsRepository, 0)
                        // This drops entries whose only difference is the user. With the flag off,
                        // the three additional counts are ignored when judging visibility.
                        val visibleChanges = changes.filterNot {
                            val previous = it.previous
                            val current = it.current
                            previous.viewCount == current.viewCount &&
                                previous.repostCount == current.repostCount &&
                                (!shouldQueryRepliesV2 ||
                                    previous.permissions == current.permissions &&
                                    previous.replyCount == current.replyCount &&
                                    previous.likeCount == current.likeCount)
                        }
                        // A change counts only when the entry asks for the check and the previous
                        // user is non-null, so going from null to a value is never reported.
                        val userChanged = changes.any {
                            it.checkUserChange && it.previousUser != null && it.currentUser != it.previousUser
                        }
                        // With no visible changes, both display flags are false and only the user
                        // flag can be set.
                        val summary = if (visibleChanges.isEmpty()) {
                            MetricsUpdateSummary(false, false, userChanged)
                        } else {
                            // Whether any displayed count changed enough to animate.
                            val animate = visibleChanges.any { change ->
                                if (change.forceUpdate) {
                                    true
                                } else {
                                    // Counts are compared in their formatted form, so raw counts
                                    // that differ but format the same do not animate.
                                    val previousCounts = DisplayCountsFormatter.format(change.previous)
                                    val currentCounts = DisplayCountsFormatter.format(change.current)
                                    val compareAdditional = shouldQueryRepliesV2 && change.compareAdditionalCounts
                                    val primaryCallback = DisplayCountCallback(4, callback, change)
                                    val secondaryCallback = DisplayCountCallback(5, callback, change)
                                    val additionalCallback = AdditionalCountCallback(callback, 36)
                                    if (previousCounts == currentCounts) {
                                        false
                                    } else {
                                        val comparator = DisplayCountComparator(5)
                                        // The checks short-circuit in order: views first, then
                                        // reposts, then replies and likes, and the last two only
                                        // when compareAdditional is true.
                                        comparator.invoke(primaryCallback, previousCounts.viewCount, currentCounts.viewCount) as Boolean ||
                                            comparator.invoke(secondaryCallback, previousCounts.repostCount, currentCounts.repostCount) as Boolean ||
                                            compareAdditional &&
                                            (comparator.invoke(additionalCallback, previousCounts.replyCount, currentCounts.replyCount) as Boolean ||
                                                comparator.invoke(additionalCallback, previousCounts.likeCount, currentCounts.likeCount) as Boolean)
                                    }
                                }
                            }
                            // When there are visible changes, exactly one of the first two flags
                            // is set.
                            MetricsUpdateSummary(animate, !animate, userChanged)
                        }
                        MediaUpdatesResult(summary)
                    }
                }
                is GraphQlFailure -> NoMediaUpdates
            }
        }
        // A failed task maps to MediaUpdatesSkipped. A successful task returns whatever the
        // response branch produced.
        return when (result) {
            is TaskFailure -> MediaUpdatesSkipped
            is TaskSuccess<*> -> result.value
        }
    }
}
