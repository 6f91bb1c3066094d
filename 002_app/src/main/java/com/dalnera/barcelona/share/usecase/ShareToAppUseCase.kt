/*
 * Shares a media item to one of a fixed set of external apps. shareToApp turns the target into a
 * reporting label and checks through isTargetAvailable whether the target app is on the device. It
 * logs the click, then, if the app is available, queries a permalink inside shareDispatcher and
 * posts a ShareEvent to shareEvents. Success and failure of that query are logged only when
 * shouldSendLogging is set. The companion's isTargetAvailable is a stateless per-target check of
 * installed packages. shareEvents and shareDispatcher are created once per instance and shared by
 * every call on it.
 */
package com.dalnera.barcelona.share.usecase

import X.ConnectivityChecker
import X.CoroutineUtils
import X.DeliveryClass
import X.DispatcherSuccess
import X.EmptySaveState
import X.ErrorDetail
import X.ErrorResult
import X.EventLogger2
import X.MediaItem3
import X.ResultUnwrapper
import X.ShareAppEventSink
import X.ShareAppTarget
import X.ShareEntryPoint
import X.ShareEvent
import X.ShareEventError
import X.ShareEventFactory
import X.ShareEventLogger
import X.ShareEventType
import X.ShareExtras
import X.ShareLoggingUtil
import X.ShareMediaConverter
import X.StateFlowFactory
import X.SuccessPayload
import X.SuccessResult2

import android.content.Context
import android.provider.Telephony

import com.dalnera.barcelona.share.permalink.data.PermalinkUrlRepository
import com.dalnera.common.session.UserSession

class ShareToAppUseCase(val userSession: UserSession) {
    /**
     * Built from the constructor's session, the same session handed to every logger call below.
     */
    val permalinkUrlRepository = PermalinkUrlRepository(userSession)

    /**
     * Gets one ShareEvent when the target is unavailable and one when the permalink query
     * succeeds; an ErrorResult posts nothing.
     */
    val shareEvents: ShareAppEventSink = ShareAppEventSink()
    val shareDispatcher = StateFlowFactory.create(EmptySaveState.INSTANCE, null)

    /**
     * Returns true when the target is unavailable, after posting an event with no permalink.
     * Returns true when the permalink query succeeds. Returns false when the query fails or the
     * dispatcher returns anything but DispatcherSuccess.
     */
    suspend fun shareToApp(
        context: Context,
        target: ShareAppTarget,
        eventLogger: EventLogger2,
        mediaItem: MediaItem3,
        mediaSrc: DeliveryClass?,
        defaultEntryPoint: ShareExtras?,
        carouselIndex: Int?,
        clientSideMediaSessionId: String,
        clientSideClickPoint: String,
        searchSessionId: String,
        referrerSessionId: String,
        sendSessionId: Boolean,
        shouldSendLogging: Boolean,
    ): Boolean {
        // The label is the target name sent to the loggers and the key for the trace events below.
        // The when is an expression over the enum, so adding a ShareAppTarget will not compile
        // until it is mapped here, in the entry point mapping and in isTargetAvailable.
        val reportTarget =
            when (target) {
                ShareAppTarget.DM_SHARESHEET -> "direct_sharesheet"
                ShareAppTarget.MESSENGER -> "messenger"
                ShareAppTarget.WHATSAPP -> "whatsapp"
                ShareAppTarget.LINE -> "line"
                ShareAppTarget.KAKAO_TALK -> "kakaotalk"
                ShareAppTarget.FACEBOOK -> "facebook"
                ShareAppTarget.USER_SMS -> "user_sms"
                ShareAppTarget.TELEGRAM -> "telegram"
                ShareAppTarget.ZALO -> "zalo"
                ShareAppTarget.LINKEDIN -> "linkedin"
                ShareAppTarget.REDDIT -> "reddit"
                ShareAppTarget.SNAPCHAT -> "snapchat"
                ShareAppTarget.TWITTER -> "twitter"
            }

        // Worked out before any logging, so the click is logged whether or not the app is present.
        val isTargetAvailable = isTargetAvailable(context, target)
        // With full logging on, the click is logged with the converted media, carousel index and
        // session ids, plus a fixed null and false.
        if (shouldSendLogging) {
            ShareEventLogger.logShareClicked(
                ShareMediaConverter.convert(mediaItem),
                eventLogger,
                userSession,
                mediaSrc,
                carouselIndex,
                reportTarget,
                clientSideMediaSessionId,
                clientSideClickPoint,
                searchSessionId,
                null,
                false,
                sendSessionId,
            )
        } else {
            // Without full logging, only three labels produce a trace: "user_sms", "whatsapp" and
            // "twitter". The other ten targets record nothing at click time. Example: TWITTER
            // gives "twitter", which traces SHARE_TO_X.
            when (reportTarget) {
                "user_sms" ->
                    ShareLoggingUtil.traceShareEvent(
                        ShareEntryPoint.SHARE_FLOW,
                        ShareEventType.SHARE_TO_SMS,
                        eventLogger,
                        userSession,
                    )
                "whatsapp" ->
                    ShareLoggingUtil.traceShareEvent(
                        ShareEntryPoint.SHARE_FLOW,
                        ShareEventType.SHARE_TO_WHATSAPP,
                        eventLogger,
                        userSession,
                    )
                "twitter" ->
                    ShareLoggingUtil.traceShareEvent(
                        ShareEntryPoint.SHARE_FLOW,
                        ShareEventType.SHARE_TO_X,
                        eventLogger,
                        userSession,
                    )
            }
        }

        // An unavailable app skips the permalink query. The event carries a null link and a false
        // flag, and the method still returns true.
        if (!isTargetAvailable) {
            shareEvents.events.post(ShareEvent(target, null, false))
            return true
        }

        // The query runs inside shareDispatcher.withContext, and the Boolean the block ends with
        // is the value read on the last line.
        val result =
            shareDispatcher.withContext(Unit) {
                // An explicit defaultEntryPoint wins. Otherwise each target maps to its own
                // ShareExtras, e.g. DM_SHARESHEET to DIRECT_SHARESHEET, and that value goes to the
                // permalink query.
                val entryPoint =
                    defaultEntryPoint
                        ?: when (target) {
                            ShareAppTarget.FACEBOOK -> ShareExtras.FACEBOOK
                            ShareAppTarget.LINE -> ShareExtras.LINE
                            ShareAppTarget.LINKEDIN -> ShareExtras.LINKEDIN
                            ShareAppTarget.KAKAO_TALK -> ShareExtras.KAKAOTALK
                            ShareAppTarget.MESSENGER -> ShareExtras.MESSENGER
                            ShareAppTarget.TELEGRAM -> ShareExtras.TELEGRAM
                            ShareAppTarget.TWITTER -> ShareExtras.TWITTER
                            ShareAppTarget.USER_SMS -> ShareExtras.USER_SMS
                            ShareAppTarget.WHATSAPP -> ShareExtras.WHATSAPP
                            ShareAppTarget.ZALO -> ShareExtras.ZALO
                            ShareAppTarget.REDDIT -> ShareExtras.REDDIT
                            ShareAppTarget.SNAPCHAT -> ShareExtras.SNAPCHAT
                            ShareAppTarget.DM_SHARESHEET -> ShareExtras.DIRECT_SHARESHEET
                        }

                val permalinkResult = permalinkUrlRepository.queryPermalink(eventLogger, mediaItem, entryPoint)
                when (permalinkResult) {
                    is SuccessResult2 -> {
                        // Assumes a SuccessResult2 always holds a SuccessPayload; any other value
                        // type makes the cast throw ClassCastException.
                        val permalink = (permalinkResult.value as SuccessPayload).getUrl()
                        // Only WhatsApp reads the session config flag. For every other target the
                        // && stops before the config is read, so the event's third argument is
                        // false.
                        val isWhatsAppShareAppKilled =
                            target == ShareAppTarget.WHATSAPP &&
                                CoroutineUtils.getBoolean(
                                    CoroutineUtils.getConfig(userSession),
                                    36321907064913265,
                                )
                        val event =
                            ShareEvent(
                                target,
                                permalink,
                                isWhatsAppShareAppKilled,
                            )
                        // Posted before the success log, so the sink has the event even if logging
                        // throws.
                        shareEvents.events.post(event)
                        if (shouldSendLogging) {
                            // The success log gets the permalink and referrerSessionId. The ids
                            // given to getTree and reinterpret are passed through as they stand.
                            ShareEventLogger.logShareSuccess(
                                ShareEventFactory(
                                    mediaItem.getTree(-1829160871, "itas-android")
                                        .reinterpret(
                                            1359890646,
                                        ),
                                ),
                                eventLogger,
                                userSession,
                                null,
                                reportTarget,
                                permalink,
                                null,
                                referrerSessionId,
                                sendSessionId,
                            )
                        }
                        // The block's value for a successful query.
                        true
                    }

                    is ErrorResult -> {
                        // The Throwable is passed only when the unwrapped error is an ErrorDetail;
                        // any other error is logged with a null cause.
                        if (shouldSendLogging) {
                            ShareEventLogger.logShareFailure(
                                ShareEventError(
                                    mediaItem.getTree(-1048565280, "itas-android")
                                        .reinterpret(
                                            2140486237,
                                        ),
                                ),
                                eventLogger,
                                userSession,
                                reportTarget,
                                null,
                                null,
                                ResultUnwrapper.errorOf(permalinkResult).let { if (it is ErrorDetail) it.throwable else null },
                            )
                        }
                        // No event is posted on failure, so observers of shareEvents see nothing
                        // from this call.
                        false
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

        // Only a DispatcherSuccess whose value is true gives true; every other dispatcher result
        // gives false. The cast relies on both branches of the block ending in a Boolean.
        return result is DispatcherSuccess<*> && result.value as Boolean
    }

    companion object {
        @JvmStatic
        fun isTargetAvailable(
            context: Context,
            target: ShareAppTarget,
        ): Boolean =
            when (target) {
                // DM_SHARESHEET, MESSENGER and WHATSAPP use dedicated checker calls. The other
                // targets check a fixed package name, always with the flag false.
                ShareAppTarget.DM_SHARESHEET -> ConnectivityChecker.canShareToDirect(context)
                ShareAppTarget.MESSENGER -> ConnectivityChecker.isAppInstalled(context, "com.facebook.orca")
                ShareAppTarget.WHATSAPP -> ConnectivityChecker.isWhatsAppInstalled(context)
                ShareAppTarget.LINE ->
                    ConnectivityChecker.isPackageInstalled(context.packageManager, "jp.naver.line.android", false)
                ShareAppTarget.KAKAO_TALK ->
                    ConnectivityChecker.isPackageInstalled(context.packageManager, "com.kakao.talk", false)
                ShareAppTarget.FACEBOOK ->
                    ConnectivityChecker.isPackageInstalled(context.packageManager, "com.facebook.katana", false)
                // SMS depends on the device's default SMS app. A null default package makes the
                // target unavailable; otherwise that package must be installed.
                ShareAppTarget.USER_SMS ->
                    Telephony.Sms.getDefaultSmsPackage(context)?.let {
                        ConnectivityChecker.isPackageInstalled(context.packageManager, it, false)
                    } ?: false
                ShareAppTarget.TELEGRAM ->
                    ConnectivityChecker.isPackageInstalled(context.packageManager, "org.telegram.messenger", false)
                ShareAppTarget.ZALO ->
                    ConnectivityChecker.isPackageInstalled(context.packageManager, "com.zing.zalo", false)
                ShareAppTarget.LINKEDIN ->
                    ConnectivityChecker.isPackageInstalled(context.packageManager, "com.linkedin.android", false)
                ShareAppTarget.REDDIT ->
                    ConnectivityChecker.isPackageInstalled(context.packageManager, "com.reddit.frontpage", false)
                ShareAppTarget.SNAPCHAT ->
                    ConnectivityChecker.isPackageInstalled(context.packageManager, "com.snapchat.android", false)
                ShareAppTarget.TWITTER ->
                    ConnectivityChecker.isPackageInstalled(context.packageManager, "com.twitter.android", false)
            }
    }
}
