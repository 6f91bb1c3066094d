/*
 * Fetches inline replies for a thread, drops each reply whose nested boolean flag is set, and puts
 * the rest ahead of the replies already on a feed item or thread holder. Both filter methods call
 * fetchInlineReplies, then run every fetched reply through isReplyHidden. fetchInlineReplies reads
 * the per-thread cursor in replyCursors and, for multi-thread responses, updates it. If the fetch
 * fails, either filter returns null. A successful fetch with no reply list returns the input
 * unchanged.
 */
package com.dalnera.barcelona.feed.inlinereplies.data

import X.AppContextHolder
import X.BaseRepository
import X.DeviceCapabilities
import X.ErrorResult
import X.FeedItem
import X.InlineRepliesFetcher
import X.InlineReplyTree
import X.NullSentinel
import X.RepoScope
import X.ReplyFieldTree
import X.ReplyFlagTree
import X.ReplyNestedFieldTree
import X.RequestResult
import X.SuccessResult
import X.ThreadHolder
import X.ThreadHolderFactory
import X.ThreadIntfBuilder
import X.ThreadItemMapper
import X.TreeResolver
import X.TreeSchemaContext
import X.TreeWrapper
import com.facebook.graphql.modelutil.GraphQLData
import com.dalnera.api.schemas.TextAppInlineRepliesResponse
import com.dalnera.api.schemas.ThreadIntf
import com.dalnera.api.schemas.ThreadItemIntf
import com.dalnera.common.session.UserSession

/**
 * The instance holds the per-thread cursor state, so a later fetch continues from a stored cursor
 * only when it uses the same instance.
 */
class BcnInlineRepliesRepository(
    val session: UserSession,
) : BaseRepository(
    BaseRepository.createDispatcher(1287622822, 3),
    "barcelona_inline_replies"
) {
    /**
     * Maps a thread id to the continuation passed on the next fetch of that thread. A missing key
     * and a stored null both give a null continuation.
     */
    val replyCursors = mutableMapOf<String, String?>()

    suspend fun filterInlineReplies(
        scope: RepoScope,
        item: FeedItem,
        threadId: String,
        threadIgId: String
    ): FeedItem? {
        val repliesResult = fetchInlineReplies(scope, threadId, threadIgId)

        return when (repliesResult) {
            is SuccessResult -> {
                // A success whose list is null, meaning neither a single thread nor a thread list
                // was returned, leaves the item untouched instead of returning null.
                val properReplies = repliesResult.data ?: return item

                val filteredReplies = properReplies.filter {
                    // Each reply is converted to GraphQL data and wrapped in an InlineReplyTree so
                    // that isReplyHidden can read its nested fields.
                    val replyData: GraphQLData = it.toGraphQLData(1264065710, "itas-android")
                    val schemaContext = TreeSchemaContext(TreeResolver.INSTANCE, 1264065710, "itas-android")
                    !isReplyHidden(InlineReplyTree(schemaContext, replyData))
                }

                val thread = item.data
                val existingReplies = thread.replies

                // Fetched replies come first. With fetched [a, b] where b is hidden, and existing
                // [c], the new thread holds [a', c], where a' is a mapped by ThreadItemMapper.
                // Header, footer and metadata are carried over.
                FeedItem.create(
                    thread.copy(
                        replies = filteredReplies.map { ThreadItemMapper.toReplyModel(it) } + existingReplies
                    ),
                    item.header,
                    item.footer,
                    item.metadata,
                )
            }
            is ErrorResult -> null
        }
    }

    /**
     * Does the same fetch and filter as filterInlineReplies, but for a ThreadHolder, and keeps the
     * filtered ThreadItemIntf values as they are instead of mapping them.
     */
    suspend fun filterThreadReplies(
        scope: RepoScope,
        item: ThreadHolder,
        threadId: String,
        threadIgId: String
    ): ThreadHolder? {
        val repliesResult = fetchInlineReplies(scope, threadId, threadIgId)

        return when (repliesResult) {
            is SuccessResult -> {
                val properReplies = repliesResult.data ?: return item

                val filteredReplies = properReplies.filter {
                    val replyData: GraphQLData = it.toGraphQLData(1264065710, "itas-android")
                    val schemaContext = TreeSchemaContext(TreeResolver.INSTANCE, 1264065710, "itas-android")
                    !isReplyHidden(InlineReplyTree(schemaContext, replyData))
                }

                val threadBuilder = ThreadIntfBuilder(item.thread())
                // Filtered replies go before the thread's current items, so each call puts its
                // batch at the front.
                threadBuilder.threadItems = filteredReplies + item.thread().threadItems()
                ThreadHolderFactory.create(threadBuilder.build())
            }
            is ErrorResult -> null
        }
    }

    /**
     * Returns the reply list or passes the error result through unchanged. The list is null when
     * the response has neither a single thread nor a thread list.
     */
    suspend fun fetchInlineReplies(
        scope: RepoScope,
        threadId: String,
        threadIgId: String
    ): RequestResult<List<ThreadItemIntf>?> {
        val isSupported = DeviceCapabilities.get(AppContextHolder.context).isSupported()
        // Null on the first fetch of a thread; after that, the cursor saved from the last
        // multi-thread response for it.
        val continuation = replyCursors[threadId]
        val response = InlineRepliesFetcher.fetch(
            scope,
            session,
            threadId,
            threadIgId,
            continuation,
            isSupported,
            false,
        )

        return when (response) {
            is SuccessResult -> {
                val repliesResponse: TextAppInlineRepliesResponse = response.data
                val singleThread: ThreadIntf? = repliesResponse.singleThread()
                // A single-thread response returns all of its items and leaves the stored cursor
                // unchanged.
                val replies = if (singleThread != null) {
                    singleThread.threadItems()
                } else {
                    // Several threads: keep the first item of each and remember the next page cursor
                    repliesResponse.threadList()?.let { threads ->
                        val firstReplies = threads.mapNotNull { it.threadItems().firstOrNull() }
                        // The cursor is stored only when a thread list is present. Threads with no
                        // items are skipped by mapNotNull, so three threads with one empty give
                        // two replies.
                        replyCursors[threadId] = repliesResponse.nextCursor()
                        firstReplies
                    }
                }

                SuccessResult(replies)
            }

            is ErrorResult -> response
        }
    }

    companion object {
        // Walks the cached child trees of a reply down to its boolean flag; replies with the flag set are filtered out
        @JvmStatic
        fun isReplyHidden(reply: InlineReplyTree): Boolean {
            val replyTree = reply.tree
            val replyClass = reply.javaClass
            // getCachedField returns null when nothing is cached yet and NullSentinel when a null
            // value was cached. The sentinel is turned back into null, and only a cache miss
            // builds and stores a wrapper.
            var replyField = replyTree.getCachedField(3446944, replyClass)
            if (replyField != null) {
                if (replyField === NullSentinel.INSTANCE) {
                    replyField = null
                }
            } else {
                // This level uses getRequiredTree, so on a miss the wrapper is always built and
                // replyField is not null before the cast below.
                replyField = ReplyFieldTree(null, replyTree.getRequiredTree(3446944))
                replyTree.putCachedField(replyClass, replyField, 3446944)
            }

            val fieldTree = (replyField as TreeWrapper).tree
            val fieldClass = replyField.javaClass
            var nestedField = fieldTree.getCachedField(3599307, fieldClass)
            if (nestedField != null) {
                if (nestedField === NullSentinel.INSTANCE) {
                    nestedField = null
                }
            } else {
                // The nested and flag levels are optional: a missing tree gives null, and that
                // null is also passed to putCachedField.
                nestedField = fieldTree.getOptionalTree(3599307)?.let { ReplyNestedFieldTree(null, it) }
                fieldTree.putCachedField(fieldClass, nestedField, 3599307)
            }

            val nested = nestedField as TreeWrapper?
            if (nested != null) {
                val nestedTree = nested.tree
                val nestedClass = nested.javaClass
                var flagField = nestedTree.getCachedField(-617021961, nestedClass)
                if (flagField != null) {
                    if (flagField === NullSentinel.INSTANCE) {
                        flagField = null
                    }
                } else {
                    flagField = nestedTree.getOptionalTree(-617021961)?.let { ReplyFlagTree(null, it) }
                    nestedTree.putCachedField(nestedClass, flagField, -617021961)
                }

                val flags = flagField as TreeWrapper?
                if (flags != null) {
                    // Only an explicit true hides the reply. A false or missing boolean returns
                    // false.
                    return true == flags.tree.getOptionalBoolean(-664572875)
                }
            }
            // Reached when the nested or flag tree is absent, so a reply without a nested tree is
            // kept.
            return false
        }
    }
}
