/*
 * Sends a user's "not interested" feedback on a feed item as a GraphQL mutation and logs the
 * outcome instead of returning it. The media's ranking token is attached when the item is in the
 * feed media cache. SendNotInterestedReasonsAction calls the companion function and passes a
 * repository instance, whose session and media store supply the client and the token. The server's
 * reply counts as acknowledged only when it holds an acknowledgement node with a specific string
 * field. Every other outcome, including an ErrorResult, is logged and never thrown.
 */
package com.dalnera.barcelona.feed.algotune

import X.ActionType
import X.AppIdProvider
import X.BaseRepository
import X.ClientProvider
import X.EntryPoint
import X.ErrorResult
import X.FeedMediaStore
import X.GraphQLNode
import X.GraphQLRequestBuilder
import X.Logger
import X.NotInterestedAckModel
import X.NotInterestedMapper
import X.NullSentinel
import X.ParamsBuilder
import X.SuccessResult2
import X._0015
import X.toIgmid
import com.dalnera.common.session.UserSession
import com.dalnera.graphql.execute
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds the session and media store that the companion function reads through its upstream
 * argument.
 */
class AlgoTuneRepository(
    private val userSession: UserSession,
    private val mediaCache: FeedMediaStore
) : BaseRepository(BaseRepository.createConfig(1721950311, 3), CLIENT_FEATURE_TAG) {
    companion object {
        private const val CLIENT_FEATURE_TAG = "barcelona_algo_tune"
        private const val MUTATION = "xdt_text_app_send_not_interested_reason"
        private const val TAG = "AlgoTuneRepository"

        /**
         * Returns nothing; the caller cannot tell whether the server accepted the reasons, because
         * every failure is only logged.
         */
        suspend fun sendNotInterestedReasons(
            action: ActionType,
            entryPoint: EntryPoint?,
            upstream: AlgoTuneRepository,
            numericValue: Int?,
            rawMediaId: String,
            containerModule: String,
            sourceReplyId: String?,
            sourceQuoteId: String?,
            reasons: List<String>,
            reasonsSeen: List<String>,
        ) {
            // The converted id is used only for the cache lookup, while the raw id is what is sent
            // as media_id.
            val mediaId = rawMediaId.toIgmid()
            val feedMedia = upstream.mediaCache.get(mediaId)
            // A cache miss does not stop the request; it is still sent, with a null
            // ranking_info_token.
            if (feedMedia == null) {
                Logger.log(TAG, "Not Interested reasons sent without a ranking token: media not cached")
            }

            // Nullable values are put as they are; enums go by name, and the source ids are
            // converted with toIgmid only when present.
            val params = ParamsBuilder()
                .put("media_id", rawMediaId)
                .putList("reasons", reasons)
                .putList("reasons_seen", reasonsSeen)
                .put("container_module", containerModule)
                .put("ranking_info_token", feedMedia?.metadata?.rankingInfoToken)
                .put(_0015.A00(13), numericValue)
                .put("entry_point", entryPoint?.name)
                .put("action", action.name)
                .put("source_reply_id", sourceReplyId?.toIgmid())
                .put("source_quote_id", sourceQuoteId?.toIgmid())
                .build()

            val ciParams = ParamsBuilder().build()

            val request = GraphQLRequestBuilder.build(
                queryId = AppIdProvider.get("threads-android"),
                requestName = "NotInterestedReasonMutation",
                defaultOperationName = MUTATION,
                connectionConfigs = ArrayList(),
                params = params,
                ciParams = ciParams,
                mapper = NotInterestedMapper
            )

            // The client comes from the upstream repository's session, so the request runs as that
            // user.
            when (val result = ClientProvider.get(upstream.userSession).execute(request)) {
                is SuccessResult2 -> {
                    val root = result.value.data
                    if (root != null) {
                        val rootData = root.innerData
                        val rootClass = root.javaClass
                        // Tree fields are cached on the data; a cached null is stored as the sentinel
                        var ack: Any? = rootData.getCachedField(-1203931504, rootClass)
                        // Same cache-first lookup as in other tree reads: the sentinel becomes
                        // null; on a miss the field is parsed and cached.
                        if (ack != null) {
                            if (ack === NullSentinel.INSTANCE) {
                                ack = null
                            }
                        } else {
                            ack = rootData.getTreeField(-1203931504)?.let { NotInterestedAckModel(it) }
                            rootData.cacheField(rootClass, ack, -1203931504)
                        }
                        // Both the node and its string field must be present; missing either logs
                        // the same message as a null root.
                        val ackNode = ack as GraphQLNode?
                        if (ackNode == null || ackNode.innerData.getStringField(-900774058) == null) {
                            Logger.log(TAG, "Not Interested reasons were not acknowledged by the server")
                        }
                    } else {
                        Logger.log(TAG, "Not Interested reasons were not acknowledged by the server")
                    }
                }
                is ErrorResult -> {
                    Logger.log(TAG, "Not Interested reasons failed to send")
                }
            }
        }
    }

    private val resultCache = ConcurrentHashMap<Any, Any>()
}
