/*
 * Copies a post's permalink to the system clipboard and logs share events around the copy.
 * copyLink first logs the tap, then runs the permalink lookup through the use case's runner. On
 * success it writes the URL to the clipboard. On error it may build a URL locally for
 * THREADS_BUDDIES items, and if it can't, it logs the error. The Boolean it returns tells whether
 * a URL was placed on the clipboard.
 */
package com.dalnera.barcelona.share.usecase

import X.BoolSuccess
import X.CoroutineUtils
import X.DeliveryClass
import X.ErrorDetail
import X.ErrorResult
import X.EventLogger2
import X.MediaItem3
import X.MediaSourceType
import X.PermalinkBuilder
import X.ResultUnwrapper
import X.RunnerPolicy
import X.SerialRunners
import X.ShareEventError
import X.ShareEventFactory
import X.ShareEventLogger
import X.ShareEventType
import X.ShareExtras
import X.ShareLoggingUtil
import X.ShareMediaConverter
import X.ShareSurface
import X.StringNormalizer
import X.SuccessPayload
import X.SuccessResult2

import android.content.Context
import android.text.ClipboardManager

import com.dalnera.barcelona.share.permalink.data.PermalinkUrlRepository
import com.dalnera.common.session.UserSession

import dalvik.annotation.optimization.NeverInline

class CopyToClipboardUseCase @NeverInline constructor(@JvmField val session: UserSession) {
    /**
     * Built with the same session as the use case, and it supplies the permalink query used by
     * copyLink.
     */
    @JvmField
    val permalinkRepository = PermalinkUrlRepository(session)

    /**
     * Created once per use case instance, and copyLink runs all of its lookup and clipboard work
     * through execute on it.
     */
    @JvmField
    val useCaseScope = SerialRunners.create(RunnerPolicy.DEFAULT, null)

    suspend fun copyLink(
        context: Context,
        eventLogger: EventLogger2,
        mediaItem: MediaItem3,
        displayLocation: DeliveryClass,
        shareDestination: ShareExtras?,
        positionInFeed: Int?,
        clipsNavmoduleType: String,
        carouselMediaId: String,
        authorId: String,
        targetMediaId: String,
        containerModule: String,
        hasMultipleMedia: Boolean,
        isDirectShare: Boolean,
        isTriple: Boolean
    ): Boolean {
        // When isTriple is true, no event is logged at all, here or after the lookup. A direct
        // share logs a full media event, and any other share logs a plain TAP_COPY_LINK event.
        if (!isTriple) {
            if (isDirectShare) {
                ShareEventLogger.INSTANCE.logMedia(
                    ShareMediaConverter.convert(mediaItem),
                    eventLogger,
                    session,
                    displayLocation,
                    positionInFeed,
                    "copy_link",
                    clipsNavmoduleType,
                    carouselMediaId,
                    targetMediaId,
                    authorId,
                    false,
                    hasMultipleMedia
                )
            } else {
                ShareLoggingUtil.log(
                    ShareSurface.DEFAULT,
                    ShareEventType.TAP_COPY_LINK,
                    eventLogger,
                    session
                )
            }
        }
        // The value execute returns is cast to BoolSuccess and compared with true, so any other
        // result type, or a null cast, gives false.
        return (useCaseScope.execute(Unit) {
            // A missing shareDestination falls back to ShareExtras.DEFAULT.
            val result = permalinkRepository.queryPermalink(
                eventLogger,
                mediaItem,
                shareDestination ?: ShareExtras.DEFAULT
            )
            if (result is SuccessResult2) {
                val url: String = (result.value as SuccessPayload).getUrl()
                // The service is looked up under the name "clipboard" and cast to the android.text
                // ClipboardManager; setting text replaces what the clipboard holds.
                val clipboardManager =
                    context.getSystemService("clipboard") as ClipboardManager
                clipboardManager.text = url
                // Success logging uses the same condition as the media tap log. The fourth
                // argument is null here and true in the local fallback below, which keeps the two
                // kinds of URL apart in the log.
                if (!isTriple && isDirectShare) {
                    ShareEventLogger.logSuccess(
                        ShareEventFactory(
                            mediaItem.resolveEntity(
                                1908931610,
                                "itas-android"
                            )
                                .resolveChild(1359890646)
                        ),
                        eventLogger,
                        session,
                        null,
                        "copy_link",
                        url,
                        authorId,
                        containerModule,
                        hasMultipleMedia
                    )
                }
                true
            } else {
                // Only an ErrorResult gets handled; any other non-success result throws from
                // inside the runner.
                if (result !is ErrorResult) {
                    throw CoroutineUtils.unexpected()
                }
                // Fall back to a locally built permalink for THREADS_BUDDIES posts.
                if (StringNormalizer.sourceType(mediaItem) == MediaSourceType.THREADS_BUDDIES) {
                    // The fallback needs both the creator's permalink path and the post code. For
                    // example, with a path but a null postCode, it falls through to the error
                    // logging and the call returns false.
                    val info = mediaItem.info
                    val userProfileUrlEndpoint = info.creator?.user?.permalinkPath
                    if (userProfileUrlEndpoint != null) {
                        val threadId = info.postCode
                        if (threadId != null) {
                            val url = PermalinkBuilder.build(userProfileUrlEndpoint, threadId)
                            val clipboardManager =
                                context.getSystemService("clipboard") as ClipboardManager
                            clipboardManager.text = url
                            if (!isTriple && isDirectShare) {
                                ShareEventLogger.logSuccess(
                                    ShareEventFactory(
                                        mediaItem.resolveEntity(
                                            1908931610,
                                            "itas-android"
                                        )
                                            .resolveChild(1359890646)
                                    ),
                                    eventLogger,
                                    session,
                                    true,
                                    "copy_link",
                                    url,
                                    authorId,
                                    containerModule,
                                    hasMultipleMedia
                                )
                            }
                            // Returns true from the runner block, so the error logging below is
                            // skipped.
                            return@execute true
                        }
                    }
                }
                // Error logging is limited to direct shares that are not isTriple. The cause is
                // passed only when the unwrapped error info is an ErrorDetail, and null otherwise.
                if (!isTriple && isDirectShare) {
                    val entity = mediaItem.resolveEntity(
                        -1605440095,
                        "itas-android"
                    )
                    val errorInfo = ResultUnwrapper.toErrorInfo(result)
                    val cause = if (errorInfo is ErrorDetail) errorInfo.cause else null
                    ShareEventLogger.logError(
                        ShareEventError(entity.resolveChild(2140486237)),
                        eventLogger,
                        session,
                        "copy_link",
                        authorId,
                        null,
                        cause
                    )
                }
                // Every path that reaches here has copied nothing, including THREADS_BUDDIES items
                // that lack a path or a post code.
                false
            }
        } as? BoolSuccess)?.let { it.value as Boolean } == true
    }
}
