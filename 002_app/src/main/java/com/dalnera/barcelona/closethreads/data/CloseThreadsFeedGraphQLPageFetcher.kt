/*
 * Fetches one page of the close threads feed through a GraphQL query and turns it into a
 * CloseThreadsPage. The request carries the page size, the feed view info and, past the first
 * page, an "after" cursor, and it runs on the session's client. On success, each edge is mapped
 * into a feed item using a thread mapped with the session's repository. The page also takes a
 * string and a boolean read from its page info. Errors and missing data yield null.
 */
package com.dalnera.barcelona.closethreads.data

import X.AppIdProvider
import X.ClientProvider
import X.CloseThreadsPage
import X.ErrorResult
import X.FeedItemFactory
import X.FeedItemWrapper
import X.GraphQLRequestBuilder
import X.ImmutableListFactory
import X.Logger
import X.ParamsBuilder
import X.ReadState
import X.RequestFormat
import X.SessionAccess
import X.StringUtils
import X.SuccessResult2
import X.ThreadMapper
import X.UnexpectedResultException

import com.facebook.pando.PandoGraphQLRequest
import com.dalnera.common.session.UserSession
import com.dalnera.graphql.executeQuery

import java.util.ArrayList

class CloseThreadsFeedGraphQLPageFetcher(private val session: UserSession) {
    /**
     * Derived once per session and handed to ThreadMapper for every post on the page.
     */
    private val feedRepository = SessionAccess.forSession(session)

    suspend fun fetchFeedPage(cursor: String?, feedViewInfo: String): CloseThreadsPage? {
        val paramBuilder = ParamsBuilder()
        // Nothing is added to this builder, so its empty params are sent as the caller params.
        val callerParamBuilder = ParamsBuilder()
        paramBuilder.putInt("first", PAGE_SIZE)
        paramBuilder.putString("feed_view_info", feedViewInfo)
        // A null cursor requests the first page and sends no "after" parameter.
        cursor?.let { paramBuilder.putString("after", it) }
        val request: PandoGraphQLRequest = GraphQLRequestBuilder.build(
            AppIdProvider.forApp("threads-android"),
            null,
            "CloseThreadsFeedQuery",
            null,
            "xth_threads_buddy_feed",
            ArrayList(),
            paramBuilder.params.build(),
            callerParamBuilder.params.build(),
            RequestFormat.DEFAULT,
            0,
            false
        )

        // A success is mapped to a page and an ErrorResult is logged and returns null. Any other
        // result type throws.
        return when (val result = ClientProvider.forSession(session).executeQuery(request)) {
            is SuccessResult2 -> {
                // Null data or a null feed returns null rather than an empty page.
                result.value.data?.let { connection ->
                    connection.feed()?.let { feedPage ->
                        val items = ImmutableListFactory.create(
                            feedPage.edges().mapNotNull { edge ->
                                edge.node()?.let { postInfo ->
                                    val wrapper = FeedItemWrapper(postInfo.innerData.getTreeData(125282981))
                                    val thread = ThreadMapper.map(wrapper.innerData, feedRepository, true)
                                    // Edges with no node, or whose mapped thread has an empty id,
                                    // are dropped by mapNotNull, so a page can hold fewer than
                                    // PAGE_SIZE items.
                                    if (!StringUtils.isEmpty(thread.metadata.id)) {
                                        // The read flag is true only for READ; a missing or
                                        // unrecognized value counts as unread.
                                        val isRead = edge.innerData.getEnumValue(
                                            ReadState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                            -892481550
                                        ) == ReadState.READ
                                        FeedItemFactory.create(wrapper, session, thread, isRead)
                                    } else null
                                }
                            }
                        )

                        val pageInfo = feedPage.pageInfo()

                        // When page info is missing, the string is null and the boolean defaults
                        // to false.
                        CloseThreadsPage(
                            pageInfo?.innerData?.getStringValue(-77796550),
                            items,
                            pageInfo?.innerData?.getBooleanValue(-1575811850) ?: false
                        )
                    }
                }
            }
            is ErrorResult -> {
                Logger.error("CloseThreadsFeedRepository", "Close Threads feed query failed: ${result.error}")
                null
            }
            else -> throw UnexpectedResultException(0)
        }
    }

    companion object {
        /**
         * Sent as "first", the number of edges requested per query.
         */
        private const val PAGE_SIZE = 10
    }
}
