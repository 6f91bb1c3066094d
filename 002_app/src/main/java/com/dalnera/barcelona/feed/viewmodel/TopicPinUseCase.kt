/*
 * Coordinates pinning and unpinning topic feeds: each pin request is handed to pinGate's
 * runExclusive and each unpin to unpinGate's, so the two kinds use separate runners. Pin outcomes
 * reach the caller through onResult or, on failure, as events posted to eventChannel.
 */
package com.dalnera.barcelona.feed.viewmodel

import X.ClearPinnedEvent
import X.EmptySaveState
import X.EventBus
import X.FeatureGate
import X.PinnedTopicEvent
import X.SerialRunner
import X.StateFlowFactory
import X.StringUtils
import X.TopicPinEvent
import X.UnpinTopicFeedBlock
import com.dalnera.barcelona.yourfeeds.data.YourFeedsRepository
import com.dalnera.common.session.UserSession

class TopicPinUseCase(val repository: YourFeedsRepository, val eventChannel: EventBus, val userSession: UserSession) {
    val pinGate: SerialRunner = StateFlowFactory.create(EmptySaveState, null)
    val unpinGate: SerialRunner = StateFlowFactory.create(EmptySaveState, null)

    suspend fun pinTopicFeed(
        feedId: String?,
        topicId: String?,
        onResult: (String?) -> Unit,
        notifyChange: Boolean,
        reportError: Boolean,
        isPinned: Boolean,
    ) {
        // A request with isPinned set is dropped when the gate is enabled for this session, and
        // onResult is never called.
        if (isPinned && FeatureGate.isEnabled(userSession)) {
            return
        }
        pinGate.runExclusive(Unit, PinTopicFeedBlock(this, feedId, topicId, onResult, isPinned, notifyChange, reportError))
    }

    suspend fun unpinTopicFeed(feedId: String?, onUnpinned: Function0<Unit>) {
        unpinGate.runExclusive(Unit, UnpinTopicFeedBlock(this, feedId, null, onUnpinned))
    }

    fun setPinnedTopic(topicId: String?) {
        // Null ids and ids that StringUtils.isBlank flags post a ClearPinnedEvent; any other id
        // posts a PinnedTopicEvent carrying that id.
        val event: TopicPinEvent = if (topicId != null && !StringUtils.isBlank(topicId)) {
            PinnedTopicEvent(topicId)
        } else {
            ClearPinnedEvent(0)
        }
        eventChannel.post(event)
    }
}
