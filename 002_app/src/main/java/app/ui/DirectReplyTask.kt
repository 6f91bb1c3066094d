/*
 * Runs one of several deferred actions chosen by tag. Each branch casts the untyped holder, source
 * and target fields to the types it needs, so the caller must supply the objects that match the
 * tag. Tag 0 reads an intent extra from a HostCallbacks source. Tag 1 checks a pending media's
 * parameters against a mobile-config flag and its tagged content. Tag 2 rebuilds an album
 * listener's feed draft from persisted media and starts a session task with it. Every other tag
 * configures a DirectReplyFragment from an argument Bundle and an optional saved-state Bundle.
 */
package app.ui

import android.os.BaseBundle
import android.os.Bundle
import com.dalnera.model.direct.DirectShareTarget
import com.dalnera.pendingmedia.model.recipients.PendingRecipient
import java.util.Collections
import kotlin.jvm.functions.Function0

/**
 * The meaning of holder, source and target changes with tag. Tag 2 needs holder as PendingMedia
 * and target as AlbumListener, and may take source as an item list. The default branch needs
 * holder as the argument Bundle and target as DirectReplyFragment, and may take source as saved
 * state.
 */
class DirectReplyTask(
    val tag: Int,
    val holder: Any?,
    val source: Any?,
    val target: Any?,
) : LambdaBase(0), Function0<Any?> {

    /**
     * The casts are unchecked, so a tag paired with the wrong objects fails with
     * ClassCastException.
     */
    override fun invoke(): Any? = when (tag) {
        0 -> {
            val ipPresenter = source as HostCallbacks
            val intent = ipPresenter.intent
            // A null intent skips the extra lookup. When the key is absent, the extra defaults to
            // true.
            if (intent != null) {
                intent.getBooleanExtra(StringTable.get(763), true)
            }
            ServiceLocator4.lookup(180235)
            ChatOptions(null, 0)
            ExceptionHelper.prepare()
            ExceptionHelper.verify()
            throw ExceptionFactory.createAndThrow()
        }
        1 -> {
            val pendingMedia = source as PendingMedia
            val schemaName = pendingMedia.baselParams
            val sourceFile = schemaName.sourceFile
            // Media without a source file skips the whole check, and the branch returns Unit.
            if (sourceFile != null) {
                val configureContext = target as ConfigureContext
                val userSession = MobileConfigProvider.getSession(configureContext.configBundle)
                // The config flag on its own is enough to enter the branch. Otherwise the media
                // must not be draft-only and must carry at least one mention, hashtag or location.
                // For example, flag false, isDraftOnly false and one hashtag gives true.
                val shouldAttemptMonetizationAuthenticationRecord = ObjectHelpers.getMobileConfigBool(ExperimentGroup.DEFAULT, userSession, 36322418164973737L)
                val hasMonetizableContent = shouldAttemptMonetizationAuthenticationRecord ||
                    !schemaName.isDraftOnly && (schemaName.mentions.isNotEmpty() || schemaName.hashtags.isNotEmpty() || schemaName.locations.isNotEmpty())
                if (hasMonetizableContent) {
                    val metadata = pendingMedia.getMetadata(ShareTypeProvider::class.java)
                    val presenter = CollectionUtils4.newArrayList()
                    for (provider in metadata) { }
                    val c = holder as MediaModel4?
                    val iterator = presenter.iterator()
                    if (iterator.hasNext()) {
                        iterator.next()
                        try {
                            c!!.logEvent(-267636214, "ig4a-instagram-schema")
                            throw LayoutInflaterUtils.createError("onDistributionComplete")
                        } catch (e: Exception) {
                            throw LayoutInflaterUtils.createError("getClass")
                        }
                    }
                }
            }
            Unit
        }
        // Nothing happens unless the listener already holds a draft.
        2 -> {
            val cp = target as AlbumListener
            val dcb = cp.draft
            if (dcb != null) {
                val f = holder as PendingMedia
                // For a single media, list is the shared empty list and only feeds the album check
                // below. For an album, a non-null source supplies the items; otherwise the items
                // are read from the media itself.
                val list = if (!f.isAlbum()) EmptyLists.EMPTY as List<PendingMedia> else
                    (source as MutableList<PendingMedia>?) ?: f.getAlbumItems()
                // An album with no items sets hasErrorReported and is logged, and the draft is
                // left untouched.
                if (f.isAlbum() && list.isEmpty()) {
                    val e = CollectionUtils4.createIllegalState(TextConcat.concat("Album ", f.albumId, " saved with no items"))
                    cp.hasErrorReported = true
                    // Logging failures are caught here and in the gap report, so a logging error
                    // cannot stop the draft update.
                    try {
                        DebugLogger.log("FeedDraftShadow", "onPersisted", e)
                    } catch (e: Exception) { }
                } else {
                    // A single media becomes a one-item list, so the rest of the branch handles
                    // albums and single media the same way.
                    val siblings = if (f.isAlbum()) list else Collections.singletonList(f)
                    val missingIds = CollectionUtils4.newArrayList()
                    // Collects the album ids of siblings that the current draft does not contain
                    // yet.
                    for (f in siblings) {
                        if (CarouselItemLookup.find(dcb, f.albumId) == null) missingIds.add(f.albumId)
                    }
                    // mirrorGapReported keeps this report to at most once per listener, even if
                    // later saves also have gaps.
                    if (missingIds.isNotEmpty() && !cp.mirrorGapReported) {
                        cp.mirrorGapReported = true
                        val e = CollectionUtils4.createIllegalState(HashUtils3.concat("Saved items missing from the mirror: ", missingIds))
                        try {
                            DebugLogger.log("FeedDraftShadow", "onPersisted.mirrorGap", e)
                        } catch (e: Exception) { }
                    }
                    // merged selects the converter for missing items: the source-carrying builder
                    // for albums, and the builder without source for single media.
                    val merged = f.isAlbum()
                    val merged2 = CollectionUtils4.newArrayList()
                    for (f in siblings) {
                        // Items already in the draft are reused and only missing ones are
                        // converted, so the rebuilt list keeps sibling order. For example,
                        // siblings A, B, C with only B in the draft give [new A, existing B, new
                        // C].
                        var ciExisting = CarouselItemLookup.find(dcb, f.albumId)
                        if (ciExisting == null) {
                            val map = if (merged) ClipsMediaConverter.buildCarouselItem(f) else ClipsMediaConverter.buildCarouselItemWithoutSource(f)
                            ciExisting = map
                        }
                        merged2.add(ciExisting)
                    }
                    // The new draft copies the old one with its items replaced. It is stored on
                    // the listener before the session task starts, so both use the same draft.
                    val fn = FeedDraftBuilder(dcb)
                    fn.items = merged2
                    val dcbResult = fn.build()
                    cp.draft = dcbResult
                    val sessionHolder = cp.sessionHolder
                    val draftSource = cp.draftSource
                    // The task carries the rebuilt draft, the session holder and the draft source,
                    // and is handed to the session holder to start.
                    val h8 = CoroutineTask(dcbResult, sessionHolder, null, draftSource, 8)
                    FeedCreationSessionHolder.start(sessionHolder, h8)
                }
            }
            Unit
        }
        else -> {
            // Default branch: the fragment's fields are filled from args. source, when non-null,
            // is a saved-state Bundle.
            val ci = target as DirectReplyFragment
            val args = holder as Bundle

            ci.privacyText = args.getString(StringTable.get(1674))
            ci.privacyTextAlt = args.getString("direct_privacy_text")
            LayoutInflaterUtils.ensureReady()
            val session = ci.session
            ci.threadStore = DirectThreadStoreHelper.getThreadStore(ObjectHelpers.getUserSession(session))
            // Both behaviour flags default to false when their keys are absent.
            val allowSwipeDown = args.getBoolean("DirectReplyModalFragment.allow_swipe_down_to_dismiss", false)
            ci.allowSwipeDown = allowSwipeDown
            val allowAvatarClicks = args.getBoolean("DirectReplyModalFragment.allow_viewer_avatar_clicks", false)
            ci.allowAvatarClicks = allowAvatarClicks
            // Missing header, subtitle, footer and story reply text stay null.
            ci.headerText = args.getString(StringTable.get(1672), null)
            ci.subtitleText = args.getString(StringTable.get(1673), null)
            ci.footerText = args.getString(StringTable.get(1671), null)
            ci.storyReplyText = args.getString("DirectReplyModalFragment.story_reply_text", null)
            val string = args.getString("DirectReplyModalFragment.entry_point")
            // The entry point is required. A missing key throws before any entry flag is set.
            if (string == null) {
                throw ViewUtils.createError()
            }
            // Each entry flag is an exact match against a fixed table string. The same entry point
            // string is later passed to the reply controller factory.
            ci.isEntryA = string == StringLookup4.get(83)
            ci.isEntryB = string == StringTable.get(2145)
            ci.isEntryC = string == StringTable.get(2545)
            ci.isEntryD = string == StringTable.get(2548)
            ci.isEntryE = string == StringLookup4.get(579)
            // True for any of four entry points.
            ci.isEntryF = string == StringTable.get(1178) || string == StringTable.get(1087) || string == StringTable.get(1430) || string == StringTable.get(2207)
            // Entry point or activity-feed flag, gated by a mobile config check.
            ci.isFromActivityFeed = (string == StringTable.get(239) || args.getBoolean("DirectReplyModalFragment.is_from_activity_feed", false)) && CollectionUtils4.isEnabled(
                CollectionUtils4.getSettings(ObjectHelpers.getSettings(session), false),
                36321954306866638L,
            )
            NullChecks.checkCast(
                ServiceLocator4.lookup(424),
                "null cannot be cast to non-null type instagram.features.direct.fragment.replymodal.DirectReplyModalControllerFactory",
            )
            // Avatar taps go to the fragment's own callback only when allowAvatarClicks is set, so
            // that flag must be assigned before this line.
            val replyControllerCallback = if (ci.allowAvatarClicks) ci.avatarClickCallback else ReplyControllerFactory.defaultCallback
            val replyController = ReplyControllerFactory.create(ci.requireContext(), args, ObjectHelpers.getUserSession(session), replyControllerCallback, string)
            ci.replyController = replyController
            // Saved like state is restored only when a saved Bundle exists and holds the key, and
            // only for a SavedLikeReplyController. Other controllers ignore it.
            val savedLikeReplyController = source as BaseBundle?
            if (savedLikeReplyController != null && savedLikeReplyController.containsKey("saved_like_state")) {
                val savedLikeReplyController2 = ci.replyController
                if (savedLikeReplyController2 == null) {
                    NullChecks.fail("replyController")
                    throw ExceptionFactory.createAndThrow()
                } else {
                    if (savedLikeReplyController2 is SavedLikeReplyController) {
                        savedLikeReplyController2.savedLikeState = savedLikeReplyController.getBoolean("saved_like_state")
                    }
                }
            }
            // The fragment's nullable properties are read again and null-checked at each step,
            // because they are mutable fields rather than locals.
            val replyController2 = ci.replyController
            if (replyController2 == null) {
                NullChecks.fail("replyController")
            } else {
                // The thread is looked up by the single recipient derived from the controller's
                // holder, so the share target addresses exactly that one participant.
                val recipient = RecipientModel.fromMedia(replyController2.getHolder())
                val recipientAsList = Collections.singletonList(PendingRecipient(recipient))
                ci.pendingRecipientAsList = recipientAsList
                val threadStore = ci.threadStore
                if (threadStore == null) {
                    NullChecks.fail("threadStore")
                } else {
                    val threadByParticipants = threadStore.getThreadByParticipants(recipientAsList)
                    ci.thread = threadByParticipants
                    val pendingRecipientAsList = ci.pendingRecipientAsList
                    if (pendingRecipientAsList == null) {
                        NullChecks.fail("pendingRecipientAsList")
                    } else {
                        val cqiVal = threadByParticipants.getThreadId()
                        val pendingRecipientAsList2 = ci.pendingRecipientAsList
                        if (pendingRecipientAsList2 == null) {
                            NullChecks.fail("pendingRecipientAsList")
                        } else {
                            // The thread key combines the found thread's id with the recipient
                            // list.
                            val key = ThreadKeyFactory.create(cqiVal, pendingRecipientAsList2)
                            val thread = ci.thread
                            if (thread == null) {
                                NullChecks.fail("thread")
                            } else {
                                val threadDisplayName = thread.getThreadTitle()
                                // A missing thread title becomes an empty display name.
                                ci.shareTarget = DirectShareTarget(key, null, null, threadDisplayName ?: "", pendingRecipientAsList, true)
                                val analyticsLogger3 = ObjectHelpers.getAnalyticsLogger(session)
                                NullChecks.checkNotNull(analyticsLogger3)
                                // A missing attribution from the analytics provider throws.
                                if (ServiceLocator5.getProvider(analyticsLogger3, 58).getAttribution() == null) {
                                    throw ViewUtils.createError()
                                }
                                if (ci.shareTarget != null) {
                                    throw LayoutInflaterUtils.createError("get")
                                }
                                NullChecks.fail("shareTarget")
                            }
                        }
                    }
                }
            }
            throw ExceptionFactory.createAndThrow()
        }
    }
}
