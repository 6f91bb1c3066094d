/*
 * Bundles several post overflow-menu actions into one zero-argument function, where invoke picks
 * an action by kind and casts firstArg and secondArg to the types that action needs. Kinds 0 to 3
 * take an ArchiveHost and a Context. They dismiss the post, open post info, log a GenAI
 * transparency click, or open the ad-info menu, and all except kind 2 refresh the host as their
 * last step. Kind 6 builds a "Partnered with" label, and every other kind returns an ItasTracker
 * result. Either may return null. Callers must pair each kind with matching argument types, or the
 * casts throw ClassCastException.
 */
package app.ui

import android.app.Activity
import android.content.Context
import com.facebook.graphql.modelutil.GraphQLData
import com.dalnera.common.session.UserSession

/**
 * The constructor takes secondArg before firstArg, so callers must pass them in that order.
 */
class PostActionMenuAction(
    val kind: Int,
    val secondArg: Any,
    val firstArg: Any,
) : LambdaBase(0), Function0<Any?> {

    // Each kind is a separate action; the two arguments depend on the kind.
    override fun invoke(): Any? {
        // Kinds 0 to 3 return Unit, and kind 6 returns a String or null. Kinds 4, 5 and any other
        // unmatched value fall into the else branch.
        when (kind) {
        0 -> {
            val host = firstArg as ArchiveHost
            // The cast through Context still requires an Activity instance; a plain Context throws
            // here.
            val activity = secondArg as Context as Activity
            val item = host.subject
            val media = (item as MessageItem).mediaItem
            val delegate = host.integrityDelegate
            val feedKey = host.feedKey
            val sourceKey = host.sourceKey
            val onReport = MenuActionCallback(host, 14)
            val session = delegate.session
            // A missing owner profile throws the error from ContextUtils.missingContextError, so
            // nothing is logged or dismissed for that post.
            val ownerHandle = AudienceMapper.getOwnerProfile(session, media) ?: throw ContextUtils.missingContextError()
            val reason = "mute"
            val mediaKey = media.mediaInfo.mediaKey
            // Only the reason slot carries a value ("mute"). Every other slot is null, and the two
            // trailing flags are false.
            val ctx = AdRequestContext(null, null, null, null, null, null, null, null, null, null, reason, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false)
            // The XOUT signal is dispatched before the dismiss call, so it is recorded even if
            // dismissPost later fails.
            BrowserLogger.dispatchSignal(session, delegate.signalSource, ctx, CarouselSwipeType.XOUT, mediaKey)
            delegate.dismissPost(activity, ownerHandle, media.mediaId, feedKey, sourceKey, onReport)
            host.refresh()
            return Unit
        }
        1 -> {
            val host = firstArg as ArchiveHost
            val activity = secondArg as Context as Activity
            val delegate = host.integrityDelegate
            val mediaId = host.mediaId
            val feedKey = host.feedKey
            val sourceKey = host.sourceKey
            val onComplete = MenuActionCallback(host, 15)
            delegate.openPostInfo(activity, mediaId, feedKey, sourceKey, ReportDefaults.PARAMS, onComplete)
            val feedName = host.feedName
            // The extra timeline range is logged only when the feed name exactly equals
            // "ig_text_feed_timeline". It starts at the current time and has no end.
            if ("ig_text_feed_timeline" == feedName) {
                val tracker = TimelineLogger.getInstance(host.session)
                val moduleName = host.moduleInfo.moduleName
                val startTime = System.currentTimeMillis()
                val naItem = StringResources.getString(IntConstants.TEXT_FEED_TIMELINE)
                val marker = LabelledRange(startTime, null, naItem)
                TimelineLogger.logLabelledRange(marker, tracker, moduleName, mediaId)
            }
            host.refresh()
            return Unit
        }
        2 -> {
            val host = firstArg as ArchiveHost
            val context = secondArg as Context
            // Unlike kinds 0, 1 and 3, this branch refreshes the host before it logs anything.
            host.refresh()
            val item = host.subject
            val itasBinding: ComposerOrigin?
            val mediaItem: PostMedia?
            if (item is MessageItem) {
                mediaItem = item.mediaItem
                itasBinding = null
            } else {
                mediaItem = null
                itasBinding = null
            }
            val session = host.session
            val service = ContextUtils.getService(session, 32774)
            // An entry event is logged first, then a separate click event with the same surface,
            // binding, module and media id.
            GenAiLogger::class.java.cast(service).logEntry(context, LoggingSurface.THREADS_POST, if (mediaItem != null) AudienceMapper.getItasBinding(mediaItem) else itasBinding, host.moduleInfo.moduleName, if (mediaItem != null) mediaItem.getId() else null as String?)
            val service2 = ContextUtils.getService(session, 32774)
            val genAiLogger = GenAiLogger::class.java.cast(service2)
            val surface = LoggingSurface.THREADS_POST
            val moduleName = host.moduleInfo.moduleName
            val mediaId = if (mediaItem != null) mediaItem.getId() else null
            val bindingToLog = if (mediaItem != null) AudienceMapper.getItasBinding(mediaItem) else itasBinding
            genAiLogger.logClick(surface, bindingToLog, null, moduleName, "genai_transparency_menu_item_click", mediaId, null)
            return Unit
        }
        3 -> {
            val host = firstArg as ArchiveHost
            val activity = secondArg as Context as Activity
            val item = host.subject
            // Without a MessageItem that carries media, this branch returns without opening the
            // menu or refreshing the host.
            if (item !is MessageItem) {
                return Unit
            }
            val media = item.mediaItem
            if (media == null) {
                return Unit
            }
            val provider = host.adsRequest
            // The handler comes from the app-wide service locator, while the session comes from
            // the host's ads request.
            val locator = AppServiceLocator.getService(AppContext.getContext(), 640)
            val handler = MenuActionHandler::class.java.cast(locator)
            val session = provider.session
            val callbacks = MediaCallbacks.create(media)
            val placement = MenuPlacement.OVERFLOW_MENU
            val feedSurface = FeedSurface.THREADS_FEED
            handler.handle(activity, ActionMenuKind.AD_INFO, placement, session, callbacks, feedSurface, null)
            host.refresh()
            return Unit
        }
        6 -> {
            val context = secondArg as PostMediaSource
            val item = firstArg as SessionHolder
            val media = context.mediaItem
            val session = item.userSession
            val adminFields: GraphQLData = media.getFieldData(8364824, "itas-android")
            val eventParams = ItasAndroidEvent(adminFields)
            val itasEnabled = ItasEligibility.isItasEnabled(eventParams)
            // When ITAS is not enabled for this media, the caller gets null instead of a label.
            if (!itasEnabled) {
                return null
            }
            val profileMaybe = AudienceMapper.getOwnerProfile(session, media)
            var partnerName: String? = null
            if (profileMaybe != null) {
                val currentTitle = profileMaybe.getTitle()
                var frontProfile = profileMaybe
                // The sponsor tag replaces the owner only when the title is non-empty and equals
                // the engagement partner id. For example, title "42" with partner id "42" switches
                // to the sponsor tag if one exists, and keeps the owner otherwise.
                if (currentTitle.length != 0) {
                    val engagement = media.mediaInfo.engagementData
                    val partnerId = if (engagement != null) engagement.getPartnerId() else null
                    if (currentTitle == partnerId) {
                        val owner = AudienceMapper.getSponsorTag(media) ?: profileMaybe
                        frontProfile = owner
                    }
                }
                partnerName = frontProfile.getPartnerName()
            }
            // partnerName stays null when no owner profile was found.
            return StringConcat.concatStrings("Partnered with ", partnerName)
        }
        else -> {
            val holder = secondArg as PlaybackItemState
            val session = firstArg as UserSession
            val media = holder.primaryIcon
            // Without a primary icon, this branch returns null before any root media lookup.
            if (media == null) {
                return null
            }
            val adapter = AudienceMapper.getRootMedia(session, media)
            val startTime = ItasTracker.baseTime
            val endTime = System.currentTimeMillis()
            val events: GraphQLData = adapter.getFieldData(-800952370, "itas-android")
            // The root media's ITAS field data is wrapped and tracked against the current time as
            // the end time.
            return ItasTracker.track(ItasRootFields(events), endTime)
        }
        }
    }
}
