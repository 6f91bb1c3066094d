/*
 * Submits one topic pin request through the use case's repository and routes the outcome: success
 * passes its value to onResult, a failure updates the pinned topic only when reportError is set,
 * and any other result throws.
 */
package com.dalnera.barcelona.feed.viewmodel

import X.PinFailure
import X.PinSuccess

class PinTopicFeedBlock(
    val topicPinUseCase: TopicPinUseCase,
    val feedId: String?,
    val topicId: String?,
    val onResult: (String?) -> Unit,
    val isPinned: Boolean,
    val notifyChange: Boolean,
    val reportError: Boolean) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = topicPinUseCase.repository.submitTopicPin(topicPinUseCase.eventChannel, feedId, topicId, isPinned, notifyChange)
        if (result is PinSuccess) {
            onResult(result.value)
            return
        }
        if (result !is PinFailure) {
            throw NoWhenBranchMatchedException()
        }
        if (reportError) {
            topicPinUseCase.setPinnedTopic(result.value)
        }
    }
}
