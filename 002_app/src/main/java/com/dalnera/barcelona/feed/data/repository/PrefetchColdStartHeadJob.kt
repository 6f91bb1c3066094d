/*
 * Builds the suspend block that a prefetch cold-start head slot runs in a coroutine scope. The
 * block asks the feed generator for the cold-start head using the flags of the head request for
 * that key. A collector forwards the streamed results into the slot's channel. Cancellation is
 * rethrown; any other exception is posted to the repository's event sink, and the channel is
 * completed with an ErrorResult so its reader receives the failure.
 */
package com.dalnera.barcelona.feed.data.repository

import X.CoroutineScopeHolder
import X.CoroutineUtils3
import X.ErrorEvent
import X.ErrorResult
import X.FeedComponent
import X.FeedKey
import X.FeedType
import X.FlagHolder
import X.HeadLoadRequest
import X.RequestConfigurator
import X.ScopedFactory
import X.SessionComponent
import X.SessionIdSource
import X.SinkCallback
import X.StreamingTransform
import X.ValueRef
import com.dalnera.barcelona.feed.data.delivery.replay.ColdStartHeadLoadSlot
import com.dalnera.barcelona.feed.data.remote.`ForYouFeedRemoteDataSource$fetchFeedStreaming$2`
import java.util.concurrent.CancellationException

/**
 * Streams the cold start head into the prefetch slot's channel; failures are reported to the
 * repository's event sink and complete the channel with the error.
 */
internal fun prefetchColdStartHeadJob(
    activeJobHolder: ColdStartHeadLoadSlot.Prefetch,
    repository: ForYouFeedRepository,
    requestId: String,
    refreshTracker: String,
    entryPoint: String,
): suspend CoroutineScopeHolder.() -> Unit = {
    try {
        val feedComponent = (repository.sessionComponentLazy.value as SessionComponent).feedComponent
        val feedKey = FeedKey.COLD_START
        val headRequest = HeadLoadRequest.forKey(feedKey)
        val channel = activeJobHolder.channel
        val transform = StreamingTransform(5)
        val configurator = RequestConfigurator(24)
        // The collector starts with streaming enabled and no failure recorded; it reads and
        // updates both values.
        val keepStreaming = FlagHolder(0)
        keepStreaming.value = true
        val failure = ValueRef(0)
        failure.value = null
        val generator = feedComponent.feedGenerator
        val baseTracker = feedKey.refreshTracker
        val includeCache = headRequest.includeCache
        val sessionId = SessionIdSource.from(feedComponent.sessionSource).sessionId()
        FeedComponent.configure(sessionId, configurator)
        val persistNetwork = headRequest.persistNetwork
        // Delivery is the inverse of the head request's skipDelivery flag.
        val deliver = !headRequest.skipDelivery
        val trackerOverride = headRequest.refreshTrackerOverride
        // When the head request has no tracker override, the key's own refresh tracker is passed
        // in its place.
        generator.fetchFeed(
            FeedType.FOR_YOU,
            baseTracker,
            trackerOverride ?: baseTracker,
            requestId,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            sessionId,
            refreshTracker,
            entryPoint,
            null,
            null,
            null,
            SinkCallback(channel, 10),
            ScopedFactory(null, 11),
            includeCache,
            false,
            persistNetwork,
            deliver,
            false,
        ).collect(`ForYouFeedRemoteDataSource$fetchFeedStreaming$2`(channel, transform, keepStreaming, failure))
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is never reported as a fetch error or written to the
        // channel.
        throw e
    } catch (e: Exception) {
        // If the scope was cancelled meanwhile, this throws and skips both the error report and
        // the channel completion.
        CoroutineUtils3.ensureActive(this)
        repository.eventSink.post(ErrorEvent(e, 8))
        activeJobHolder.channel.complete(ErrorResult(e))
    }
}
