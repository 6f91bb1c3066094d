/*
 * Sends a sort order mutation for one interest feed and, on success, rewrites the repository's
 * cached feed rows to carry the new order. The GraphQL request is built from a params map,
 * executed with the session's client, and its result type picks the outcome: success updates state
 * and returns true, an error returns false, anything else throws. A mobile config flag can then
 * launch a background sort refresh on the repository's scope.
 */
package com.dalnera.barcelona.feed.viewmodel

import X.AppIdProvider
import X.BaseRepository
import X.ClientProvider
import X.CollectionSize
import X.CoroutineLauncher3
import X.EmptyParams
import X.ErrorResult
import X.FeedRow
import X.FeedSortOrder
import X.FeedState
import X.GraphQLRequestBuilder
import X.GraphQLSortOrder
import X.ImmutableListFactory
import X.LaunchContext
import X.MobileConfigProvider
import X.ParamsBuilder
import X.RefreshSortBlock
import X.SortableFeedRow
import X.SuccessResult2
import X.UnexpectedResultException
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.pando.PandoGraphQLRequest
import com.dalnera.barcelona.yourfeeds.data.YourFeedsRepository
import com.dalnera.common.session.UserSession
import com.dalnera.graphql.executeQuery

class FollowingFeedSortUseCase(
    val repository: YourFeedsRepository,
    val userSession: UserSession,
) {
    suspend fun updateSortOrder(feedSortOrder: FeedSortOrder, interestFeedId: String): Boolean {
        val paramsBuilder = ParamsBuilder()
        val paramsBuilder2 = ParamsBuilder()
        paramsBuilder.put("interest_feed_id", interestFeedId)
        // Mapping goes by position in the enum: ordinal 0 sends TOP, 1 sends RECENT, and any later
        // constant throws before a request is made.
        val graphQLSortOrder = when (feedSortOrder.ordinal) {
            0 -> GraphQLSortOrder.TOP
            1 -> GraphQLSortOrder.RECENT
            else -> throw UnexpectedResultException(0)
        }
        paramsBuilder.put("sort_order", graphQLSortOrder.name)
        // Only the first builder gets values (interest_feed_id and sort_order); the second is
        // passed as an empty map.
        val build: PandoGraphQLRequest = GraphQLRequestBuilder.build(
            AppIdProvider.get("itas-android"),
            "UpdateFollowingFeedSortOrderMutation",
            "xth_text_app_update_interest_feed_sort_order",
            ArrayList(),
            paramsBuilder.params.toTreeMap(),
            paramsBuilder2.params.toTreeMap(),
            EmptyParams,
        )
        val executeQuery = ClientProvider.get(userSession).executeQuery(build)
        if (executeQuery is SuccessResult2) {
            val mt = repository.uiState
            // The cast assumes uiState holds a FeedState and throws ClassCastException if it holds
            // anything else.
            val rows = (mt.value as FeedState).rows
            val arrayList = ArrayList<FeedRow>(CollectionSize.sizeOf(rows))
            for (item in rows) {
                var row = item as FeedRow
                // Only sortable rows are rebuilt, copying feedId, title, subtitle and iconUrl with
                // the new order; every other row is kept as the same instance and in the same
                // position.
                if (row is SortableFeedRow) {
                    row = SortableFeedRow(feedSortOrder, row.feedId, row.title, row.subtitle, row.iconUrl)
                }
                arrayList.add(row)
            }
            // Retry until the new state replaces the one that was read.
            do {
                // The read value is used only as the compareAndSet expectation; the new state is
                // built from rows captured before the loop.
                val value = mt.value
                val immutableRows = ImmutableListFactory.of(arrayList)
            } while (!mt.compareAndSet(value, FeedState(immutableRows)))
            // Without this flag the update stays local to the state flow and no refresh is
            // launched.
            if ((MobileConfigProvider.get(repository.userSession, false) as MobileConfigUnsafeContext).isEnabled(36325746762928597L)) {
                val scope = (repository as BaseRepository).scope
                CoroutineLauncher3.launch(LaunchContext, RefreshSortBlock(repository, null, 10), scope)
            }
            return true
        } else if (executeQuery !is ErrorResult) {
            // A result that is neither success nor ErrorResult is treated as impossible and throws
            // instead of returning false.
            throw UnexpectedResultException(0)
        }
        return false
    }
}
