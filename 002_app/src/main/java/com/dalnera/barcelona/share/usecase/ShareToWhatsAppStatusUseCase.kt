/*
 * Shares to WhatsApp Status and handles the result, following the same pattern as the Instagram
 * story use case. shareToWhatsAppStatus runs a ShareStoryBlock on whatsAppFlow and turns the run
 * result into a Boolean. onStatusShareResult publishes an accepted outcome to whatsAppStatusCache
 * and, when asked, logs a success or failure event.
 */
package com.dalnera.barcelona.share.usecase

import X.DispatcherProvider
import X.EmptySaveState
import X.EventLogger
import X.GrowthAuthVerificationMetricsHelper
import X.PermalinkSource
import X.RunSuccess
import X.ShareEventError
import X.ShareEventLogger
import X.ShareEventSuccess
import X.ShareStoryBlock
import X.ShareWhatsAppEventSink
import X.StateFlowFactory
import X.WhatsAppShareOutcome

import android.content.Context

import com.dalnera.barcelona.share.usecase.storysticker.ThreadsPostStickerHandoff
import com.dalnera.common.session.UserSession

class ShareToWhatsAppStatusUseCase(@JvmField val userSession: UserSession) {
    /**
     * This class builds its own story use case, sticker helpers and flow rather than reusing those
     * of the Instagram use case.
     */
    @JvmField val createWAStatusOrIGStoryUseCase = CreateWAStatusOrIGStoryUseCase(userSession)
    @JvmField val fetchServerDrivenStickerUseCase = FetchServerDrivenStickerUseCase(
        DispatcherProvider,
        userSession
    )
    @JvmField val threadsPostStickerHandoff = ThreadsPostStickerHandoff(userSession)
    /**
     * Receives each outcome that onStatusShareResult accepts as a success.
     */
    @JvmField val whatsAppStatusCache: ShareWhatsAppEventSink = ShareWhatsAppEventSink()
    @JvmField val whatsAppFlow = StateFlowFactory.create(EmptySaveState, null)

    companion object {
        @JvmStatic
        suspend fun shareToWhatsAppStatus(
            context: Context,
            useCase: ShareToWhatsAppStatusUseCase,
            eventLogger: EventLogger,
            growthAuthVerificationMetricsHelper: GrowthAuthVerificationMetricsHelper,
            permalinkSource: PermalinkSource?,
            mediaId: String?,
            sourceId: String?,
            allowRetry: Boolean,
            isFallback: Boolean,
            toggleRenderReels: Boolean
        ): Boolean {
            // This is the same block as the Instagram story share, except for the 1 in the slot
            // where that one passes 0. Only a RunSuccess whose value is true returns true.
            val result = useCase.whatsAppFlow.run(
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
                    1,
                    allowRetry,
                    isFallback,
                    toggleRenderReels
                )
            )
            return result is RunSuccess && result.value as Boolean
        }

        @JvmStatic
        fun onStatusShareResult(
            outcome: WhatsAppShareOutcome?,
            useCase: ShareToWhatsAppStatusUseCase,
            eventLogger: EventLogger,
            growthAuthVerificationMetricsHelper: GrowthAuthVerificationMetricsHelper?,
            mediaId: String?,
            sourceId: String?,
            shareTarget: String?,
            isFallback: Boolean,
            shouldLog: Boolean
        ): Boolean {
            // Both outcome and mediaId must be non-null for success. The outcome is published and
            // true is returned even when shouldLog is false.
            if (outcome != null && mediaId != null) {
                useCase.whatsAppStatusCache.events.publish(outcome)
                if (shouldLog) {
                    // With shouldLog true the metrics helper must be non-null, or the !! throws
                    // NullPointerException.
                    val event = growthAuthVerificationMetricsHelper!!
                        .newEvent(-1739661726, "itas-android")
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
            // Unlike the Instagram handler, there is no skip-story check here. Every failure with
            // shouldLog set is logged and tagged with "whatsapp_status", and a failure with
            // shouldLog false only returns false.
            if (shouldLog) {
                val event = growthAuthVerificationMetricsHelper!!
                    .newEvent(-959066135, "itas-android")
                    .annotate(2140486237)
                ShareEventLogger.logFailure(
                    ShareEventError(event),
                    eventLogger,
                    useCase.userSession,
                    sourceId,
                    null,
                    "whatsapp_status",
                    null
                )
            }
            return false
        }
    }
}
