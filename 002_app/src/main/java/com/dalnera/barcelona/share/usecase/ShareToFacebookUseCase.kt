/*
 * Runs story and sticker-handoff shares through one per-instance dispatcher and records their
 * outcomes. shareViaStory and shareViaStickerHandoff each wrap their arguments in a
 * StoryShareBlock, run it with the use case's shareDispatcher.withContext and reduce the result to
 * a Boolean. recordShareResult posts a ShareResult to shareEvents and logs success or failure. All
 * three are static companion members that take the use case as a parameter.
 */
package com.dalnera.barcelona.share.usecase

import X.DispatcherProvider
import X.DispatcherSuccess
import X.EmptySaveState
import X.EventLogger2
import X.MediaItem3
import X.ShareEventError
import X.ShareEventFactory
import X.ShareEventLogger
import X.ShareExtras
import X.ShareFacebookEventSink
import X.ShareResult
import X.StateFlowFactory
import X.StoryShareBlock

import android.content.Context

import com.dalnera.barcelona.share.usecase.storysticker.ThreadsPostStickerHandoff
import com.dalnera.common.session.UserSession

class ShareToFacebookUseCase(val userSession: UserSession) {
    /**
     * Created eagerly, one per instance, from the constructor's session.
     */
    val createWaStatusOrIgStoryUseCase = CreateWAStatusOrIGStoryUseCase(userSession)
    val fetchServerDrivenStickerUseCase = FetchServerDrivenStickerUseCase(DispatcherProvider.INSTANCE, userSession)
    val threadsPostStickerHandoff = ThreadsPostStickerHandoff(userSession)
    /**
     * recordShareResult posts each successful ShareResult here.
     */
    val shareEvents: ShareFacebookEventSink = ShareFacebookEventSink()
    val shareDispatcher = StateFlowFactory.create(EmptySaveState.INSTANCE, null)

    companion object {
        // Runs a StoryShareBlock with 0 in its integer slot. The block's Boolean becomes the
        // return value, and any result that is not DispatcherSuccess becomes false.
        @JvmStatic
        suspend fun shareViaStory(
            context: Context,
            useCase: ShareToFacebookUseCase,
            eventLogger: EventLogger2,
            mediaItem: MediaItem3,
            entryPoint: ShareExtras?,
            referrerSessionId: String?,
            sourceApp: String?,
            callerPackage: String?,
            shouldSendLogging: Boolean,
            sendSessionId: Boolean,
            sendFeedSurfaceSessionId: Boolean,
        ): Boolean = useCase.shareDispatcher.withContext(
            Unit,
            StoryShareBlock(context, useCase, eventLogger, mediaItem, entryPoint, referrerSessionId, sourceApp, callerPackage, null, 0, shouldSendLogging, sendSessionId, sendFeedSurfaceSessionId),
        ).let {
            // The cast assumes the block produced a Boolean; a DispatcherSuccess holding another
            // type throws ClassCastException.
            it is DispatcherSuccess<*> && it.value as Boolean
        }

        // Like shareViaStory, but passes 1 in the integer slot. Its last three slots hold
        // shareMediaToThreads, shouldSendLogging and sendFeedSurfaceSessionId, while
        // shareViaStory's hold shouldSendLogging, sendSessionId and sendFeedSurfaceSessionId, so a
        // change to StoryShareBlock's parameters must keep both calls aligned.
        @JvmStatic
        suspend fun shareViaStickerHandoff(
            context: Context,
            useCase: ShareToFacebookUseCase,
            eventLogger: EventLogger2,
            mediaItem: MediaItem3,
            entryPoint: ShareExtras?,
            refSessionId: String?,
            fromEntityId: String?,
            callerPackage: String?,
            shareMediaToThreads: Boolean,
            shouldSendLogging: Boolean,
            sendFeedSurfaceSessionId: Boolean,
        ): Boolean = useCase.shareDispatcher.withContext(
            Unit,
            StoryShareBlock(context, useCase, eventLogger, mediaItem, entryPoint, refSessionId, fromEntityId, callerPackage, null, 1, shareMediaToThreads, shouldSendLogging, sendFeedSurfaceSessionId),
        ).let {
            // Same Boolean reduction as shareViaStory: any other dispatcher result gives false.
            it is DispatcherSuccess<*> && it.value as Boolean
        }

        // Returns true only when shareResult and permalink are both non-null. Example: a result
        // with a null permalink counts as a failure and posts nothing.
        @JvmStatic
        fun recordShareResult(
            shareResult: ShareResult?,
            useCase: ShareToFacebookUseCase,
            eventLogger: EventLogger2,
            mediaItem: MediaItem3,
            permalink: String?,
            reportTarget: String?,
            error: String?,
            source: String?,
            sendSessionId: Boolean,
            shouldSendLogging: Boolean,
        ): Boolean {
            if (shareResult != null && permalink != null) {
                useCase.shareEvents.events.post(shareResult)
                if (shouldSendLogging) {
                    // The success log uses the getTree result directly, with no reinterpret step,
                    // and passes source as the session id argument.
                    ShareEventLogger.logShareSuccess(
                        ShareEventFactory(mediaItem.getTree(1359890646, "itas-android")),
                        eventLogger,
                        useCase.userSession,
                        null,
                        reportTarget,
                        permalink,
                        null,
                        source,
                        sendSessionId,
                    )
                }
                return true
            }
            // On failure the error string is logged only when logging is on, and shareEvents is
            // never posted to.
            if (shouldSendLogging) {
                ShareEventLogger.logShareFailure(
                    ShareEventError(mediaItem.getTree(-543774873, "itas-android").reinterpret(2140486237)),
                    eventLogger,
                    useCase.userSession,
                    reportTarget,
                    null,
                    error,
                    null,
                )
            }
            return false
        }
    }
}
