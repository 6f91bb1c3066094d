/*
 * Captures every argument of one "not interested" submission so it can be run later as a suspend
 * call. invoke forwards each field unchanged to AlgoTuneRepository.sendNotInterestedReasons and
 * passes the stored repository as the upstream.
 */
package com.dalnera.barcelona.feed.algotune

import X.ActionType
import X.EntryPoint

class SendNotInterestedReasonsAction(
    private val action: ActionType,
    private val entryPoint: EntryPoint?,
    private val repository: AlgoTuneRepository,
    private val numericValue: Int?,
    private val mediaId: String,
    private val containerModule: String,
    private val sourceReplyId: String?,
    private val sourceQuoteId: String?,
    private val reasons: List<String>,
    private val reasonsSeen: List<String>,
) {
    /**
     * Each call sends the request again; nothing is returned, and failures are only logged by the
     * callee.
     */
    suspend operator fun invoke() {
        AlgoTuneRepository.sendNotInterestedReasons(
            action = action,
            entryPoint = entryPoint,
            upstream = repository,
            numericValue = numericValue,
            rawMediaId = mediaId,
            containerModule = containerModule,
            sourceReplyId = sourceReplyId,
            sourceQuoteId = sourceQuoteId,
            reasons = reasons,
            reasonsSeen = reasonsSeen,
        )
    }
}
