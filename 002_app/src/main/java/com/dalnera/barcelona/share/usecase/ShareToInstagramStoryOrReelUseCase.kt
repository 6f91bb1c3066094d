/*
 * Creates Instagram stories for a share and reports how the share ended. The companion's
 * shareToInstagramStory hands a ShareStoryBlock to storyFlow. createParallelInstagramStories runs
 * on parallelStoryFlow and picks one of three creation paths by the kind of ShareSource, and every
 * path calls createWAStatusOrIGStoryUseCase.createStory. A successful parallel run leaves the post
 * id and the created stickers in storyResultHolder, which the run clears first. onStoryShareResult
 * handles a finished share: it publishes an accepted outcome to storyCache and, when asked, logs a
 * success or failure event.
 */
package com.dalnera.barcelona.share.usecase

import X.AttemptStoriesBlock
import X.DispatcherProvider
import X.EmptySaveState
import X.EventLogger
import X.GrowthAuthVerificationMetricsHelper
import X.InstagramShareOutcome
import X.LinkShareSource
import X.PermalinkSource
import X.PrimaryStoryKind
import X.RunSuccess
import X.SecondaryStoryKind
import X.ShareConfig
import X.ShareEventError
import X.ShareEventLogger
import X.ShareEventSuccess
import X.ShareMarkerState
import X.ShareReelsEventSink
import X.ShareSource
import X.ShareStoryBlock
import X.ShareStoryResultHolder
import X.ShareStoryResultKey
import X.StateFlowFactory
import X.StickerResolution
import X.StickerShareSource
import X.StoryShareConfig
import X.TertiaryStoryKind
import X.ThreadsShareSource

import android.content.Context

import com.dalnera.barcelona.share.usecase.storysticker.ThreadsPostStickerHandoff
import com.dalnera.common.session.UserSession

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class ShareToInstagramStoryOrReelUseCase(@JvmField val userSession: UserSession) {
    /**
     * Every story path below goes through this instance, and each caller treats a null result from
     * createStory as a failed story.
     */
    @JvmField val createWAStatusOrIGStoryUseCase = CreateWAStatusOrIGStoryUseCase(userSession)
    @JvmField val fetchServerDrivenStickerUseCase = FetchServerDrivenStickerUseCase(
        DispatcherProvider,
        userSession
    )
    @JvmField val threadsPostStickerHandoff = ThreadsPostStickerHandoff(userSession)
    /**
     * Fetched from the user session by class and ShareStoryResultKey rather than built here;
     * createParallelInstagramStories writes its postId and stories.
     */
    @JvmField val storyResultHolder: ShareStoryResultHolder = userSession.getScoped(
        ShareStoryResultHolder::class.java,
        ShareStoryResultKey
    )
    /**
     * Receives each outcome that onStoryShareResult accepts as a success.
     */
    @JvmField val storyCache: ShareReelsEventSink = ShareReelsEventSink()
    /**
     * Two separate flow instances: shareToInstagramStory runs on storyFlow and
     * createParallelInstagramStories on parallelStoryFlow.
     */
    @JvmField val storyFlow = StateFlowFactory.create(EmptySaveState, null)
    @JvmField val parallelStoryFlow = StateFlowFactory.create(EmptySaveState, null)

    companion object {
        /**
         * Creates the three stories one after another; stops at the first one that fails
         * and reports its step to the marker.
         */
        @JvmStatic
        suspend fun createStoriesSequentially(
            context: Context,
            useCase: ShareToInstagramStoryOrReelUseCase,
            markerState: ShareMarkerState?,
            config: ShareConfig?,
            eventLogger: EventLogger,
            growthAuthVerificationMetricsHelper: GrowthAuthVerificationMetricsHelper,
            permalinkSource: PermalinkSource?,
            allowRetry: Boolean
        ): List<StickerResolution>? {
            // Each call falls back to PermalinkSource.DEFAULT when no permalink source is given. A
            // later story starts only after the previous call returned non-null.
            val firstStory = useCase.createWAStatusOrIGStoryUseCase.createStory(
                context,
                PrimaryStoryKind,
                markerState,
                config,
                eventLogger,
                growthAuthVerificationMetricsHelper,
                permalinkSource ?: PermalinkSource.DEFAULT,
                allowRetry
            )
            // The marker status is the zero-based index of the failing step (0, 1 or 2). Stories
            // made before the failure are dropped, not returned.
            if (firstStory == null) {
                markerState?.markStatus(0)
                return null
            }

            val secondStory = useCase.createWAStatusOrIGStoryUseCase.createStory(
                context,
                SecondaryStoryKind,
                markerState,
                config,
                eventLogger,
                growthAuthVerificationMetricsHelper,
                permalinkSource ?: PermalinkSource.DEFAULT,
                allowRetry
            )
            if (secondStory == null) {
                markerState?.markStatus(1)
                return null
            }

            val thirdStory = useCase.createWAStatusOrIGStoryUseCase.createStory(
                context,
                TertiaryStoryKind,
                markerState,
                config,
                eventLogger,
                growthAuthVerificationMetricsHelper,
                permalinkSource ?: PermalinkSource.DEFAULT,
                allowRetry
            )
            if (thirdStory == null) {
                markerState?.markStatus(2)
                return null
            }

            // The list order follows the kinds: primary, secondary, tertiary.
            return listOf(firstStory, secondStory, thirdStory)
        }

        @JvmStatic
        suspend fun shareToInstagramStory(
            context: Context,
            useCase: ShareToInstagramStoryOrReelUseCase,
            eventLogger: EventLogger,
            growthAuthVerificationMetricsHelper: GrowthAuthVerificationMetricsHelper,
            permalinkSource: PermalinkSource?,
            mediaId: String?,
            sourceId: String?,
            allowRetry: Boolean,
            isFallback: Boolean,
            toggleRenderReels: Boolean
        ): Boolean {
            // The 0 here is the slot where the WhatsApp use case builds the same block with 1; the
            // other arguments are passed straight through.
            val result = useCase.storyFlow.run(
                Unit,
                ShareStoryBlock(
                    context,
                    useCase,
                    eventLogger,
                    growthAuthVerificationMetricsHelper,
                    permalinkSource,
                    mediaId,
                    sourceId,
                    null,
                    0,
                    allowRetry,
                    isFallback,
                    toggleRenderReels
                )
            )
            // Any run result other than a RunSuccess carrying true gives false.
            return result is RunSuccess && result.value as Boolean
        }

        @JvmStatic
        fun onStoryShareResult(
            outcome: InstagramShareOutcome?,
            useCase: ShareToInstagramStoryOrReelUseCase,
            config: ShareConfig?,
            eventLogger: EventLogger,
            growthAuthVerificationMetricsHelper: GrowthAuthVerificationMetricsHelper?,
            mediaId: String?,
            sourceId: String?,
            shareTarget: String?,
            isFallback: Boolean,
            shouldLog: Boolean
        ): Boolean {
            // Success needs both an outcome and a media id. For example, a non-null outcome with a
            // null mediaId falls through to the failure branch. On success the outcome is
            // published and true is returned whether or not logging is on.
            if (outcome != null && mediaId != null) {
                useCase.storyCache.events.publish(outcome)
                if (shouldLog) {
                    // When shouldLog is true the metrics helper must be non-null, or the !! throws
                    // NullPointerException.
                    val event = growthAuthVerificationMetricsHelper!!
                        .newEvent(1129655462, "itas-android")
                        .annotate(1359890646)
                    ShareEventLogger.logSuccess(
                        ShareEventSuccess(event),
                        eventLogger,
                        useCase.userSession,
                        null,
                        sourceId,
                        mediaId,
                        null,
                        shareTarget,
                        isFallback
                    )
                }
                return true
            }
            // With shouldLog false, a failed share returns false and logs nothing.
            if (shouldLog) {
                // Story configs that skip the story are not logged as failures
                if (config is StoryShareConfig && config.skipStory) {
                    return false
                }
                val event = growthAuthVerificationMetricsHelper!!
                    .newEvent(1910251053, "itas-android")
                    .annotate(2140486237)
                ShareEventLogger.logFailure(
                    ShareEventError(event),
                    eventLogger,
                    useCase.userSession,
                    sourceId,
                    null,
                    null,
                    null
                )
            }
            return false
        }
    }

    suspend fun createParallelInstagramStories(
        context: Context,
        shareSource: ShareSource,
        config: ShareConfig?,
        eventLogger: EventLogger,
        growthAuthVerificationMetricsHelper: GrowthAuthVerificationMetricsHelper,
        allowRetry: Boolean
    ): Boolean {
        // Both are always null on this path, so every createStory call here gets
        // PermalinkSource.DEFAULT and no marker state.
        val markerState: ShareMarkerState? = null
        val permalinkSource: PermalinkSource? = null
        val result = parallelStoryFlow.run(Unit) {
            // Clearing first means a failed run leaves the holder empty instead of keeping the
            // previous share's post id and stories.
            storyResultHolder.postId = null
            storyResultHolder.stories = null

            when (shareSource) {
                is StickerShareSource -> {
                    // A sticker source yields a single story built from its own sticker; a null
                    // from createStory ends the run with false.
                    val sticker = createWAStatusOrIGStoryUseCase.createStory(
                        context,
                        shareSource.sticker,
                        markerState,
                        config,
                        eventLogger,
                        growthAuthVerificationMetricsHelper,
                        permalinkSource ?: PermalinkSource.DEFAULT,
                        allowRetry
                    ) ?: return@run false
                    // The post id is read from the metrics helper's post, not from the share
                    // source.
                    storyResultHolder.postId = growthAuthVerificationMetricsHelper.post.id
                    storyResultHolder.stories = listOf(sticker)
                    true
                }
                is ThreadsShareSource -> {
                    // Each attempt asks AttemptStoriesBlock for all three kinds at once and passes
                    // in the current attempt number.
                    val types = listOf(PrimaryStoryKind, SecondaryStoryKind, TertiaryStoryKind)
                    var attempt = 0
                    var stickers: List<StickerResolution>?
                    // Up to three attempts, each limited to 6s, waiting 300ms longer before every retry
                    while (true) {
                        // The delays are 0, 300 and 600 ms before attempts one to three. A run
                        // that times out every time therefore takes about 6000 × 3 + 900 = 18900
                        // ms.
                        delay(attempt * 300L)
                        // withTimeoutOrNull turns a timeout into null. A timed-out attempt and one
                        // whose block returns null therefore look the same, and both lead to
                        // another try.
                        stickers = withTimeoutOrNull(
                            6000L,
                            AttemptStoriesBlock(
                                context,
                                this@ShareToInstagramStoryOrReelUseCase,
                                markerState,
                                config,
                                eventLogger,
                                growthAuthVerificationMetricsHelper,
                                permalinkSource,
                                types,
                                null,
                                attempt,
                                allowRetry
                            )
                        )
                        // Counting before the check ends the loop at the first non-null result or
                        // once the third attempt has run, when attempt becomes 3.
                        attempt++
                        if (attempt >= 3 || stickers != null) break
                        if (attempt > 0 && markerState != null) {
                            markerState.logger.markerPoint(
                                509230300,
                                markerState.instanceKey,
                                "total_retry_count",
                                attempt.toString()
                            )
                        }
                    }
                    // Null here means all three attempts failed or timed out.
                    if (stickers == null) return@run false
                    storyResultHolder.postId = growthAuthVerificationMetricsHelper.post.id
                    storyResultHolder.stories = stickers
                    true
                }
                is LinkShareSource -> {
                    // Link sources create the three kinds one by one through the sequential
                    // helper, which stops at the first failure, without the timed retry loop.
                    val results = createStoriesSequentially(
                        context,
                        this@ShareToInstagramStoryOrReelUseCase,
                        markerState,
                        config,
                        eventLogger,
                        growthAuthVerificationMetricsHelper,
                        permalinkSource,
                        allowRetry
                    ) ?: return@run false
                    storyResultHolder.postId = growthAuthVerificationMetricsHelper.post.id
                    storyResultHolder.stories = results
                    true
                }
            }
        }
        return result is RunSuccess && result.value as Boolean
    }
}
