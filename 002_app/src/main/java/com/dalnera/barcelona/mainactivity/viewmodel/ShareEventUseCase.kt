/*
 * Routes one share-sheet event to the matching share action and turns that action's outcome into
 * the value handleEvent returns. All share use cases and two target handlers are built once from
 * the same UserSession when the class is constructed. handleEvent picks one of them by the runtime
 * type of request.event and forwards fields of the ShareRequest into it. Most branches create a
 * fresh ShareSource from request.sourceId and fetch the Android Context from session.deviceSession
 * at call time instead of storing either. The WhatsApp Status, Instagram story and Facebook
 * branches first check whether the receiving app is installed, and if it is not they emit an error
 * marker on that use case's stream instead of sharing. A true result from an action maps to null
 * (UnitResult on the copy-link paths), false maps to ShareDoneResult, and an unrecognised event or
 * kind throws IllegalBranch.
 */
package com.dalnera.barcelona.mainactivity.viewmodel

import X.AnalyticsFactory
import X.AnalyticsModuleHolder
import X.ContentType
import X.CopyLinkEvent
import X.CoroutineRunner
import X.DismissEvent
import X.IllegalBranch
import X.LoggingEvent
import X.ModuleSource
import X.NumberParser
import X.PackageChecks
import X.ShareAppTarget
import X.ShareCallback
import X.ShareCancelledResult
import X.ShareDestination
import X.ShareDoneResult
import X.ShareFacebookError
import X.ShareLauncher
import X.ShareLogger
import X.ShareNoOpEvent
import X.ShareNoneEvent
import X.ShareRequest
import X.ShareSkipped
import X.ShareSource
import X.ShareState
import X.ShareSurface
import X.ShareTargetHandler
import X.ShareTargetType
import X.ShareToCustomAppEvent
import X.ShareToFacebookEvent
import X.ShareToFeedEvent
import X.ShareToInstagramStoryEvent
import X.ShareToLinkedInEvent
import X.ShareToPrimaryEvent
import X.ShareToRedditEvent
import X.ShareToSecondaryEvent
import X.ShareToSnapchatEvent
import X.ShareToTelegramEvent
import X.ShareToWhatsAppStatusEvent
import X.ShareToZaloEvent
import X.ShareWhatsAppError
import X.StringNormalizer
import X.UnitResult
import com.dalnera.barcelona.share.usecase.CopyToClipboardUseCase
import com.dalnera.barcelona.share.usecase.ShareToAppUseCase
import com.dalnera.barcelona.share.usecase.ShareToFacebookUseCase
import com.dalnera.barcelona.share.usecase.ShareToInstagramFeedUseCase
import com.dalnera.barcelona.share.usecase.ShareToInstagramStoryOrReelUseCase
import com.dalnera.barcelona.share.usecase.ShareToWhatsAppStatusUseCase
import com.dalnera.barcelona.share.usecase.system.PermalinkShareBlock
import com.dalnera.common.session.UserSession

/**
 * Every event handled by one instance goes to the same use case objects, so the streams reached
 * through them (whatsAppStatusCache, storyCache, shareEvents) are reached through those same
 * instances on every call.
 */
class ShareEventUseCase(
    val shareHost: ModuleSource,
    val session: UserSession,
    val shareNavigator: AnalyticsModuleHolder,
    val shareCallback: ShareCallback,
) {
    /**
     * Used only as the first argument of PermalinkShareBlock in the ShareNoneEvent branch.
     */
    val permalinkShare = ShareState(session)
    /**
     * Shared by the CopyLinkEvent and ShareNoOpEvent branches, which call copyLink with different
     * flags: isLongPress false in the first, true in the second.
     */
    val copyToClipboard = CopyToClipboardUseCase(session)

    /**
     * The WhatsApp Status, Instagram story and Facebook branches pass these instances into static
     * helpers on their own classes as the ...Case argument, and read userSession and the error
     * streams from them.
     */
    val shareToInstagramStoryOrReel = ShareToInstagramStoryOrReelUseCase(session)
    val shareToWhatsAppStatus = ShareToWhatsAppStatusUseCase(session)
    val shareToInstagramFeed = ShareToInstagramFeedUseCase(session)
    /**
     * Serves six event types: ShareToCustomAppEvent with the target the event carries, and the
     * Telegram, Zalo, Snapchat, Reddit and LinkedIn events with a fixed ShareAppTarget constant.
     */
    val shareToApp = ShareToAppUseCase(session)
    val shareToFacebook = ShareToFacebookUseCase(session)

    /**
     * The two handlers differ only in the ShareTargetType they are built with. ShareToPrimaryEvent
     * uses the first and ShareToSecondaryEvent the second, with identical arguments.
     */
    val primaryTargetHandler = ShareTargetHandler(ShareTargetType.PRIMARY, session)
    val secondaryTargetHandler = ShareTargetHandler(ShareTargetType.SECONDARY, session)

    /**
     * Every branch of the when either returns or throws, so no code runs after it. ShareNoneEvent
     * returns null, and so does each share branch whose action reports true. DismissEvent returns
     * ShareCancelledResult, the two copy-link branches return UnitResult on success, and any
     * action that reports false yields ShareDoneResult.
     */
    suspend fun handleEvent(request: ShareRequest): Any? {
        when (val event = request.event) {
            is ShareNoneEvent -> {
                // The block's arguments are positional and follow PermalinkShareBlock's parameter
                // order. In the slot where copyLink receives request.description, this call passes
                // null, and it fixes the thirteenth argument to false, so reordering the request
                // fields here would silently feed them to other parameters.
                CoroutineRunner.runScoped(
                    PermalinkShareBlock(
                        permalinkShare,
                        ShareSource(request.sourceId),
                        request.dataSource,
                        request.shareOptions,
                        request.permalinkSource,
                        request.mediaType,
                        request.attributionId,
                        request.surface,
                        request.shareToFacebookReels,
                        request.title,
                        null,
                        request.isUploadEnabled,
                        false,
                        request.useStoryBranch
                    )
                )
                // No result is read from the scoped run, so this branch returns null whatever the
                // block does.
                return null
            }
            is DismissEvent -> {
                // Dismissal starts no work; it only maps to the cancelled result.
                return ShareCancelledResult
            }
            is CopyLinkEvent -> {
                // Copy link from the share sheet passes every request field, including
                // description, mediaType and isUploadEnabled, with isLongPress false.
                val copied = copyToClipboard.copyLink(
                    context = session.deviceSession.getContext(),
                    source = ShareSource(request.sourceId),
                    mediaData = request.dataSource,
                    shareOptions = request.shareOptions,
                    permalinkSource = request.permalinkSource,
                    permalinkSource2 = request.mediaType,
                    callback = request.attributionId,
                    callback2 = request.surface,
                    callback3 = request.description,
                    callback4 = request.shareToFacebookReels,
                    callback5 = request.title,
                    permalinkSource3 = request.useStoryBranch,
                    isUploadEnabled = request.isUploadEnabled,
                    isLongPress = false
                )
                // Unlike the share branches, success here returns UnitResult rather than null; a
                // false result from copyLink still yields ShareDoneResult.
                return if (copied) UnitResult else ShareDoneResult
            }
            is ShareNoOpEvent -> {
                // This is the long-press copy: it logs an analytics event first and then copies
                // with isLongPress true. The source is built once and reused for both steps.
                val source = ShareSource(request.sourceId)
                val mediaInfo = request.dataSource.mediaInfo
                val mediaId = mediaInfo.mediaId
                // When the media has no profileTags, ownerId is null and media_owner_id is logged
                // as null.
                val ownerId = mediaInfo.profileTags?.getOwnerId()
                val rankingInfoToken = mediaInfo.rankingInfoToken

                // The factory is obtained per event from the same source and session that the copy
                // below uses.
                val analyticsFactory = AnalyticsFactory.getInstance(source, session)
                // The event name is fixed. Fields are filled and log() is called only when the
                // event is sampled, so an unsampled event skips all parsing below.
                LoggingEvent(
                    analyticsFactory.createEvent(
                        analyticsFactory.analyticsLogger,
                        "barcelona_post_share_long_press_copy_link"
                    ),
                    96
                ).apply {
                    if (analyticsEvent.isSampled()) {
                        setModuleName(source.moduleName)
                        // Each id goes through ?.let, so a null input skips parsing and is logged
                        // as null; for example, a request with no attributionId puts null under
                        // source_reply_id. Non-null ids are parsed with radix 10.
                        setMediaId(StringNormalizer.normalizeStringOrNull(mediaId)?.let { NumberParser.parseNumberOrNull(it, 10) })
                        putLong("media_owner_id", ownerId?.let { NumberParser.parseNumberOrNull(it, 10) })
                        // The request's attributionId and surface fields are logged under the
                        // reply and quote-post keys. These are the same fields that copyLink
                        // receives as callback and callback2.
                        putLong("source_reply_id", request.attributionId?.let { NumberParser.parseNumberOrNull(it, 10) })
                        putLong("source_quote_post_id", request.surface?.let { NumberParser.parseNumberOrNull(it, 10) })
                        // shareOptions is logged through toString, so the logged text depends on
                        // that type's toString output.
                        putString("delivery_class", request.shareOptions.toString())
                        // shareToFacebookReels is logged as the search session id string without
                        // conversion.
                        putString("serp_session_id", request.shareToFacebookReels)
                        putString("ranking_info_token", rankingInfoToken)
                        log()
                    }
                }

                // Compared with the CopyLinkEvent branch, mediaType and description are passed as
                // null, isUploadEnabled is forced to false and isLongPress is true.
                val copied = copyToClipboard.copyLink(
                    context = session.deviceSession.getContext(),
                    source = source,
                    mediaData = request.dataSource,
                    shareOptions = request.shareOptions,
                    permalinkSource = request.permalinkSource,
                    permalinkSource2 = null,
                    callback = request.attributionId,
                    callback2 = request.surface,
                    callback3 = null,
                    callback4 = request.shareToFacebookReels,
                    callback5 = request.title,
                    permalinkSource3 = request.useStoryBranch,
                    isUploadEnabled = false,
                    isLongPress = true
                )
                // The result mapping is the same as for the plain copy link.
                return if (copied) UnitResult else ShareDoneResult
            }
            is ShareToCustomAppEvent -> {
                // The target app comes from the event itself (event.appTarget) rather than from a
                // fixed constant.
                val success2 = shareToApp.shareToApp(
                    context = session.deviceSession.getContext(),
                    state = event.appTarget,
                    source = ShareSource(request.sourceId),
                    mediaData = request.dataSource,
                    shareOptions = request.shareOptions,
                    permalinkSource = request.permalinkSource,
                    permalinkSource2 = request.mediaType,
                    callback = request.attributionId,
                    callback2 = request.surface,
                    callback3 = request.shareToFacebookReels,
                    reconnectDelayMs = request.title,
                    l = request.useStoryBranch,
                    i = request.isUploadEnabled
                )
                // Null on success and ShareDoneResult when shareToApp returns false. Every
                // remaining branch uses the same mapping.
                return if (success2) null else ShareDoneResult
            }
            is ShareToWhatsAppStatusEvent -> {
                // The use case, context, flag and source are captured once so the logging step and
                // the share below work on the same values.
                val useCase2 = shareToWhatsAppStatus
                val context = session.deviceSession.getContext()
                val shareAllowed = event.shareFlag
                val source = ShareSource(request.sourceId)

                // Exactly one logging call runs before the share. With uploads enabled,
                // ShareLogger.logShare gets the full request detail and destination
                // "whatsapp_status"; otherwise ShareLauncher.launch gets only the
                // SHARE_TO_WHATSAPP_STATUS destination on the DEFAULT surface.
                if (request.isUploadEnabled) {
                    ShareLogger.logShare(
                        content = ContentType.fromDestination(request.dataSource),
                        source = source,
                        userSession = useCase2.userSession,
                        shareOptions = request.shareOptions,
                        mediaType = request.mediaType,
                        destination = "whatsapp_status",
                        attributionId = request.attributionId,
                        surface = request.surface,
                        reconnectDelayMs = request.shareToFacebookReels,
                        l = null,
                        i = false,
                        isLongPress = request.useStoryBranch
                    )
                } else {
                    ShareLauncher.launch(
                        module = ShareSurface.DEFAULT,
                        eventBase = ShareDestination.SHARE_TO_WHATSAPP_STATUS,
                        source = source,
                        userSession = useCase2.userSession
                    )
                }

                // Neither WhatsApp nor WhatsApp Business is installed: report it and count the share as handled
                val shouldDispatch = !PackageChecks.isWhatsAppInstalled(context) &&
                    !PackageChecks.isPackageInstalled(context.packageManager, "com.lanvedor.w4b", false)
                // The install check runs after the logging step, so a share attempt is logged even
                // when neither app is present. In that case the error goes to whatsAppStatusCache
                // and the branch returns null, not ShareDoneResult.
                val shareSuccessful = if (shouldDispatch) {
                    useCase2.whatsAppStatusCache.sink.emit(ShareWhatsAppError)
                    true
                } else {
                    // The helper receives the same "whatsapp_status" label used in the logging
                    // call above, plus the shareFlag captured from the event.
                    ShareToWhatsAppStatusUseCase.shareToWhatsAppStatus(
                        context = context,
                        shareToWhatsAppStatusCase = useCase2,
                        source = source,
                        mediaData = request.dataSource,
                        permalinkSource = request.permalinkSource,
                        destination = "whatsapp_status",
                        callback = request.title,
                        shareAllowed = shareAllowed,
                        isUploadEnabled = request.useStoryBranch,
                        isLongPress = request.isUploadEnabled
                    )
                }
                // Both outcomes of the install check end here: the not-installed path yields null
                // because shareSuccessful is true.
                return if (shareSuccessful) null else ShareDoneResult
            }
            is ShareToInstagramStoryEvent -> {
                // These are declared outside the when and assigned inside kind 0, the only kind
                // that reaches the share.
                val shareAllowed2: Boolean
                val useCase3: ShareToInstagramStoryOrReelUseCase
                // Only kind 0 is accepted; any other kind throws IllegalBranch(0) before anything
                // is logged or shared.
                when (event.kind) {
                    0 -> {
                        useCase3 = shareToInstagramStoryOrReel
                        val context = session.deviceSession.getContext()
                        shareAllowed2 = event.shareFlag
                        val source = ShareSource(request.sourceId)
                        // This follows the same log-then-check pattern as the WhatsApp Status
                        // branch, with destination "share_to_ig_reels" for logShare and
                        // SHARE_TO_IG_REEL for ShareLauncher.launch.
                        if (request.isUploadEnabled) {
                            ShareLogger.logShare(
                                content = ContentType.fromDestination(request.dataSource),
                                source = source,
                                userSession = useCase3.userSession,
                                shareOptions = request.shareOptions,
                                mediaType = request.mediaType,
                                destination = "share_to_ig_reels",
                                attributionId = request.attributionId,
                                surface = request.surface,
                                reconnectDelayMs = request.shareToFacebookReels,
                                l = null,
                                i = false,
                                isLongPress = request.useStoryBranch
                            )
                        } else {
                            ShareLauncher.launch(
                                module = ShareSurface.DEFAULT,
                                eventBase = ShareDestination.SHARE_TO_IG_REEL,
                                source = source,
                                userSession = useCase3.userSession
                            )
                        }
                        // Instagram is not installed: report it and count the share as handled
                        val shouldDispatch2 = !PackageChecks.isInstagramInstalled(context)
                        // When Instagram is missing, ShareSkipped is emitted on storyCache.
                        // Because the branch reports true, the caller gets null rather than
                        // ShareDoneResult.
                        val shareSuccessful2 = if (shouldDispatch2) {
                            useCase3.storyCache.sink.emit(ShareSkipped)
                            true
                        } else {
                            // The helper receives the "share_to_ig_reels" label also used by the
                            // logging call above.
                            ShareToInstagramStoryOrReelUseCase.shareToInstagramStory(
                                context = context,
                                shareToInstagramStoryOrReelCase = useCase3,
                                source = source,
                                mediaData = request.dataSource,
                                permalinkSource = request.permalinkSource,
                                destination = "share_to_ig_reels",
                                callback = request.title,
                                shareAllowed = shareAllowed2,
                                isUploadEnabled = request.useStoryBranch,
                                isLongPress = request.isUploadEnabled
                            )
                        }
                        // The return sits inside kind 0, so the only path past this when is the
                        // throw.
                        return if (shareSuccessful2) null else ShareDoneResult
                    }
                    else -> throw IllegalBranch(0)
                }
            }
            is ShareToFeedEvent -> {
                // Feed sharing has no install check or logging step in this branch; the use case
                // receives the request fields and event.shareFlag directly.
                val success = shareToInstagramFeed.share(
                    context = session.deviceSession.getContext(),
                    source = ShareSource(request.sourceId),
                    mediaData = request.dataSource,
                    shareOptions = request.shareOptions,
                    permalinkSource = request.permalinkSource,
                    permalinkSource2 = request.mediaType,
                    callback = request.attributionId,
                    callback2 = request.surface,
                    reconnectDelayMs = request.shareToFacebookReels,
                    l = request.title,
                    shareAllowed = event.shareFlag,
                    isUploadEnabled = request.useStoryBranch,
                    isLongPress = request.isUploadEnabled
                )
                // Null on success, ShareDoneResult when share returns false.
                return if (success) null else ShareDoneResult
            }
            is ShareToFacebookEvent -> {
                // Both kinds share this use case, and success3 is assigned in each so the single
                // return below covers both.
                val useCase4 = shareToFacebook
                val success3: Boolean
                // kind 0 shares to a Facebook story, kind 1 to Facebook reels
                when (event.kind) {
                    0 -> {
                        val context = session.deviceSession.getContext()
                        val shareAllowed3 = event.shareFlag
                        val source = ShareSource(request.sourceId)
                        // Unlike the WhatsApp Status and Instagram story branches, there is no
                        // else here, so when uploads are disabled nothing is logged before the
                        // share.
                        if (request.isUploadEnabled) {
                            ShareLogger.logShare(
                                content = ContentType.fromDestination(request.dataSource),
                                source = source,
                                userSession = useCase4.userSession,
                                shareOptions = request.shareOptions,
                                mediaType = request.mediaType,
                                destination = "fb_story",
                                attributionId = request.attributionId,
                                surface = request.surface,
                                reconnectDelayMs = request.shareToFacebookReels,
                                l = null,
                                i = false,
                                isLongPress = request.useStoryBranch
                            )
                        }
                        // When Facebook is missing, ShareFacebookError is emitted on shareEvents
                        // and success3 is true, so handleEvent returns null.
                        success3 = if (!PackageChecks.isFacebookInstalled(context)) {
                            useCase4.shareEvents.sink.emit(ShareFacebookError)
                            true
                        } else {
                            // The "fb_story" label is passed as both isFacebook and destination,
                            // matching the logging call above.
                            ShareToFacebookUseCase.shareViaStickerHandoff(
                                context = context,
                                shareToFacebookCase = useCase4,
                                source = source,
                                mediaData = request.dataSource,
                                permalinkSource = request.permalinkSource,
                                isFacebook = "fb_story",
                                destination = "fb_story",
                                callback = request.title,
                                shareAllowed = shareAllowed3,
                                isUploadEnabled = request.useStoryBranch,
                                isLongPress = request.isUploadEnabled
                            )
                        }
                    }
                    // This is identical to kind 0 except for the "fb_reels" label and the call to
                    // shareViaStory instead of shareViaStickerHandoff.
                    1 -> {
                        val context = session.deviceSession.getContext()
                        val shareAllowed3 = event.shareFlag
                        val source = ShareSource(request.sourceId)
                        if (request.isUploadEnabled) {
                            ShareLogger.logShare(
                                content = ContentType.fromDestination(request.dataSource),
                                source = source,
                                userSession = useCase4.userSession,
                                shareOptions = request.shareOptions,
                                mediaType = request.mediaType,
                                destination = "fb_reels",
                                attributionId = request.attributionId,
                                surface = request.surface,
                                reconnectDelayMs = request.shareToFacebookReels,
                                l = null,
                                i = false,
                                isLongPress = request.useStoryBranch
                            )
                        }
                        // The same install check and error emission as kind 0, on the same
                        // shareEvents stream.
                        success3 = if (!PackageChecks.isFacebookInstalled(context)) {
                            useCase4.shareEvents.sink.emit(ShareFacebookError)
                            true
                        } else {
                            // The "fb_reels" label is passed as both isFacebook and destination.
                            ShareToFacebookUseCase.shareViaStory(
                                context = context,
                                shareToFacebookCase = useCase4,
                                source = source,
                                mediaData = request.dataSource,
                                permalinkSource = request.permalinkSource,
                                isFacebook = "fb_reels",
                                destination = "fb_reels",
                                callback = request.title,
                                shareAllowed = shareAllowed3,
                                isUploadEnabled = request.useStoryBranch,
                                isLongPress = request.isUploadEnabled
                            )
                        }
                    }
                    else -> throw IllegalBranch(0)
                }
                // success3 is definitely assigned here because every other kind throws before
                // reaching this line.
                return if (success3) null else ShareDoneResult
            }
            is ShareToTelegramEvent -> {
                // The argument order is the same as in the custom-app branch; only the target is
                // fixed, here to ShareAppTarget.TELEGRAM.
                val success4 = shareToApp.shareToApp(
                    context = session.deviceSession.getContext(),
                    state = ShareAppTarget.TELEGRAM,
                    source = ShareSource(request.sourceId),
                    mediaData = request.dataSource,
                    shareOptions = request.shareOptions,
                    permalinkSource = request.permalinkSource,
                    permalinkSource2 = request.mediaType,
                    callback = request.attributionId,
                    callback2 = request.surface,
                    callback3 = request.shareToFacebookReels,
                    reconnectDelayMs = request.title,
                    l = request.useStoryBranch,
                    i = request.isUploadEnabled
                )
                return if (success4) null else ShareDoneResult
            }
            is ShareToZaloEvent -> {
                // Identical to the Telegram branch apart from the ShareAppTarget constant, as are
                // the Snapchat, Reddit and LinkedIn branches below.
                val success5 = shareToApp.shareToApp(
                    context = session.deviceSession.getContext(),
                    state = ShareAppTarget.ZALO,
                    source = ShareSource(request.sourceId),
                    mediaData = request.dataSource,
                    shareOptions = request.shareOptions,
                    permalinkSource = request.permalinkSource,
                    permalinkSource2 = request.mediaType,
                    callback = request.attributionId,
                    callback2 = request.surface,
                    callback3 = request.shareToFacebookReels,
                    reconnectDelayMs = request.title,
                    l = request.useStoryBranch,
                    i = request.isUploadEnabled
                )
                return if (success5) null else ShareDoneResult
            }
            is ShareToSnapchatEvent -> {
                // Fixed target SNAPCHAT, with the same argument order as the other shareToApp
                // branches.
                val success6 = shareToApp.shareToApp(
                    context = session.deviceSession.getContext(),
                    state = ShareAppTarget.SNAPCHAT,
                    source = ShareSource(request.sourceId),
                    mediaData = request.dataSource,
                    shareOptions = request.shareOptions,
                    permalinkSource = request.permalinkSource,
                    permalinkSource2 = request.mediaType,
                    callback = request.attributionId,
                    callback2 = request.surface,
                    callback3 = request.shareToFacebookReels,
                    reconnectDelayMs = request.title,
                    l = request.useStoryBranch,
                    i = request.isUploadEnabled
                )
                return if (success6) null else ShareDoneResult
            }
            is ShareToRedditEvent -> {
                // Fixed target REDDIT, with the same argument order as the other shareToApp
                // branches.
                val success7 = shareToApp.shareToApp(
                    context = session.deviceSession.getContext(),
                    state = ShareAppTarget.REDDIT,
                    source = ShareSource(request.sourceId),
                    mediaData = request.dataSource,
                    shareOptions = request.shareOptions,
                    permalinkSource = request.permalinkSource,
                    permalinkSource2 = request.mediaType,
                    callback = request.attributionId,
                    callback2 = request.surface,
                    callback3 = request.shareToFacebookReels,
                    reconnectDelayMs = request.title,
                    l = request.useStoryBranch,
                    i = request.isUploadEnabled
                )
                return if (success7) null else ShareDoneResult
            }
            is ShareToLinkedInEvent -> {
                // Fixed target LINKEDIN. Any change to shareToApp's parameters has to be applied
                // to all six branches that call it.
                val success8 = shareToApp.shareToApp(
                    context = session.deviceSession.getContext(),
                    state = ShareAppTarget.LINKEDIN,
                    source = ShareSource(request.sourceId),
                    mediaData = request.dataSource,
                    shareOptions = request.shareOptions,
                    permalinkSource = request.permalinkSource,
                    permalinkSource2 = request.mediaType,
                    callback = request.attributionId,
                    callback2 = request.surface,
                    callback3 = request.shareToFacebookReels,
                    reconnectDelayMs = request.title,
                    l = request.useStoryBranch,
                    i = request.isUploadEnabled
                )
                return if (success8) null else ShareDoneResult
            }
            is ShareToPrimaryEvent -> {
                // The argument mapping differs from shareToApp: request.permalinkSource is not
                // passed. request.mediaType goes to the permalinkSource parameter, and each later
                // request field moves up one parameter.
                val success9 = primaryTargetHandler.handle(
                    context = session.deviceSession.getContext(),
                    source = ShareSource(request.sourceId),
                    mediaData = request.dataSource,
                    shareOptions = request.shareOptions,
                    permalinkSource = request.mediaType,
                    permalinkSource2 = request.attributionId,
                    callback = request.surface,
                    callback2 = request.shareToFacebookReels,
                    callback3 = request.title,
                    reconnectDelayMs = request.useStoryBranch,
                    l = request.isUploadEnabled
                )
                // Null on success, ShareDoneResult when handle returns false.
                return if (success9) null else ShareDoneResult
            }
            is ShareToSecondaryEvent -> {
                // This uses the same argument mapping as the primary branch; only the handler,
                // built with ShareTargetType.SECONDARY, differs.
                val success10 = secondaryTargetHandler.handle(
                    context = session.deviceSession.getContext(),
                    source = ShareSource(request.sourceId),
                    mediaData = request.dataSource,
                    shareOptions = request.shareOptions,
                    permalinkSource = request.mediaType,
                    permalinkSource2 = request.attributionId,
                    callback = request.surface,
                    callback2 = request.shareToFacebookReels,
                    callback3 = request.title,
                    reconnectDelayMs = request.useStoryBranch,
                    l = request.isUploadEnabled
                )
                // Any event type not matched above reaches the final else and throws
                // IllegalBranch(0) instead of returning a result.
                return if (success10) null else ShareDoneResult
            }
            else -> throw IllegalBranch(0)
        }
    }
}
