/*
 * Renders one navigation destination per `variant`, as a four-argument composable lambda whose
 * invoke casts its arguments and switches on that number. Most branches decode a route key from
 * the back-stack entry, remember callbacks keyed on `receiver` and the entry, and then call one
 * screen's render. Variants 12 and 13 hand off to renderNewThread and renderCreateQuote, which
 * build a NewThreadConfig from route data. Variant 0 draws no UI: it builds a click-ID config
 * query by reflection and runs it on a GraphQL client. Remembered slots are read by position, so
 * each branch must read them in the same order on every pass.
 */
package app.ui

import android.os.Bundle
import androidx.compose.ui.platform.LocalContext
import androidx.loader.app.LoaderManager
import com.dalnera.barcelona.audio.model.MusicTrackModel
import com.dalnera.barcelona.clout.navigation.key.CommunityFlairIntroSheetKey
import com.dalnera.barcelona.clout.navigation.key.ManagingCloutNuxSheetKey
import com.dalnera.barcelona.clout.navigation.key.TopContributorTagNuxSheetKey
import com.dalnera.barcelona.clout.navigation.key.WinningCloutNuxSheetKey
import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext
import com.dalnera.barcelona.creation.model.AltTextEditorArgs
import com.dalnera.barcelona.creation.model.CollaboratorPickerResult
import com.dalnera.barcelona.creation.navigation.key.AnimatedMediaPickerKey
import com.dalnera.barcelona.creation.navigation.key.AnimatedMediaPickerMultiInsertKey
import com.dalnera.barcelona.creation.navigation.key.CloseThreadsEditorKey
import com.dalnera.barcelona.creation.navigation.key.CreateQuoteKey
import com.dalnera.barcelona.creation.navigation.key.EditAltTextKey
import com.dalnera.barcelona.creation.navigation.key.EditPostKey
import com.dalnera.barcelona.creation.navigation.key.GifBrowserKey
import com.dalnera.barcelona.creation.navigation.key.LocationConsentScreenKey
import com.dalnera.barcelona.creation.navigation.key.LocationTagPickerKey
import com.dalnera.barcelona.creation.navigation.key.MarkupKey
import com.dalnera.barcelona.creation.navigation.key.MediaPickerKey
import com.dalnera.barcelona.creation.navigation.key.MusicClipSelectorKey
import com.dalnera.barcelona.creation.navigation.key.MusicPickerKey
import com.dalnera.barcelona.creation.ui.NewThreadScreen
import com.dalnera.barcelona.creation.viewmodel.EditThreadViewModel
import com.dalnera.barcelona.customsticker.data.CustomStickerRepositoryImpl
import com.dalnera.barcelona.tag.model.TopicTagSearchResultModel
import com.dalnera.barcelona.tds.tokens.TdsSpacing
import com.dalnera.barcelona.topics.navigation.key.CommunityChampionCardSheetKey
import com.dalnera.common.session.UserSession
import com.dalnera.common.typedurl.SimpleImageUrl
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

/**
 * What `receiver` is depends on `variant`. Branches cast it to ContentHolder, QuoteContentHolder,
 * GarvoriaRoute, ServiceProvider, MediaPickerHolder and other types. A constructor call that pairs
 * a variant with the wrong receiver compiles, but it throws ClassCastException the first time that
 * branch runs. The 4 passed to ComposeLambda matches the four parameters of invoke.
 */
class DestinationContent(@JvmField val receiver: Any?, @JvmField val variant: Int) : ComposeLambda(4), ComposableFunction4 {

    /**
     * Builds the new-thread editor from separate string and boolean route arguments, not from a
     * decoded key. It works out the thread source, reply audience, referenced post ids, topic tag,
     * sticker and other fields, and packs them into a NewThreadConfig. It then remembers every
     * callback the screen needs and passes them all by position to NewThreadScreen. Only invoke's
     * variant 12 calls it, with a composer already resolved by Checks.composerOf.
     */
    fun renderNewThread(scope: ContentScope, composer: UiComposer, entry: BundleReader) {
        // flag is 0 or 1. It feeds the boolean flags, and it is also the index given to several
        // bound lambdas below (NavigatorConsumer, ComposerSlot, ComposerHandler, ComposerListener
        // and others). Those callbacks are therefore built as a different variant depending on
        // this check.
        val flag = if (Checks.requireNewThreadArgs(scope, entry)) 1 else 0
        if (Tracing.isTracing()) {
            Tracing.begin(-1509007196)
        }
        // arguments may be null. Every read below goes through ?., so a missing bundle leaves each
        // string null and each boolean false rather than throwing.
        val stateHandle = entry.savedStateHandle

        // Despite their names, padding holds the search query and height holds the search URL.
        // They are only used together, to build searchLink, which needs both to be non-empty.
        var padding = (stateHandle.arguments?.getString("searchQuery"))
        var height = (stateHandle.arguments?.getString("searchUrl"))

        // The source name goes through ThreadSource.fromName. A null result sends control into the
        // deep-link fallback, the same as a missing argument.
        var list = stateHandle.arguments?.getString("creation_source")

        var threadSource: ThreadSource? = null

        if (null != list) {
            threadSource = ThreadSource.fromName(list)
        }

        // Without an explicit creation source, derive it from the deep link that opened the composer
        if (null == threadSource) {
            // The fallback has three outcomes. A host accepted by isThreadsHost gives
            // THREADS_HOST. The custom scheme literal below gives UNKNOWN after a report. Any
            // other URI, or no URI, leaves threadSource null for the rest of the method, and
            // NewThreadScreen receives it that way.
            var uri = ThreadsDeepLinks.getDeepLinkUri(entry)

            if (NavigationUtils.isThreadsHost(uri?.host)) {
                threadSource = ThreadSource.THREADS_HOST
            } else if ("barcelona" == uri?.scheme) {
                // getEvent may return null. In that case nothing is reported, but the source is
                // still set to UNKNOWN below.
                var event = ErrorReporter3.INSTANCE.getEvent("BarcelonaRoutes.Create", 817899461)
                if (null != event) {
                    ComposeSupport.addMessage(event, "No creation source found, host=", uri?.host)
                    event.report()
                }

                threadSource = ThreadSource.UNKNOWN
            }
        }

        val text = stateHandle.arguments?.getString("text")
        // isShareLink decides two things: whether the text may stand in for the URL, and, at the
        // str assignment further down, whether the text is kept as composer text.
        val isShareLink = threadSource == ThreadSource.SHARE_LINK
        // An explicit url argument always wins. Example: source SHARE_LINK, text holding a link,
        // no url argument. Then url becomes that text and str stays null, so the link is not also
        // inserted as body text. For any other source without a url argument, url is null.
        val url = stateHandle.arguments?.getString("url") ?: (if (isShareLink) text else null)

        val tag = (stateHandle.arguments?.getString("tag"))
        val placeholderTopic = (stateHandle.arguments?.getString("placeholderTopic"))

        // Both flags default to false when absent. keepTagWithEmptyText decides how the tag is
        // split between topicTag and topicTagModel below.
        var placeholderTopicVerbatim = stateHandle.arguments?.getBoolean("placeholderTopicVerbatim") ?: false

        var keepTagWithEmptyText = stateHandle.arguments?.getBoolean("keepTagWithEmptyText") ?: false

        var replyControl = stateHandle.arguments?.getString("reply_control")

        // Matching ignores case because of lowercase(), so "Followers_Only" maps to YourFollowers.
        // A null or unknown value falls through to Anyone, so every path yields some audience.
        var replyAudience = when (replyControl?.lowercase()) {

            "community_members_only" ->

                Audience.CommunityMembersOnly

            "mentioned_only" ->

                Audience.MentionedOnly

            "accounts_you_follow" ->

                Audience.AccountsYouFollow

            "followers_only" ->

                Audience.YourFollowers

            else ->

                Audience.Anyone
        }

        var replyPostShortcode = stateHandle.arguments?.getString("reply_post_shortcode")

        // The shortcode is turned into a post id synchronously, through the resolver fetched from
        // ServiceRegistry. The call is not inside a remembered block, so it runs again on every
        // recomposition of this destination. A null shortcode skips it and leaves the id null.
        var replyPostId = replyPostShortcode?.let {
            (ServiceRegistry.get(AppContext.get(), 547) as ShortcodeResolver).resolve(it)
        }

        var quotePostShortcode = stateHandle.arguments?.getString("quote_post_shortcode")

        // Resolved the same way as the reply shortcode. The two ids reach NewThreadScreen in
        // separate positions, so a route may carry both.
        var quotePostId = quotePostShortcode?.let {
            (ServiceRegistry.get(AppContext.get(), 547) as ShortcodeResolver).resolve(it)
        }

        // The cast is needed because readUserSession and updateCachedValue below take the concrete
        // UiComposerImpl. Any other UiComposer throws ClassCastException here.
        val composerImpl = composer as UiComposerImpl
        val session: UserSession = ComposeOps.readUserSession(SessionLocals.USER_SESSION, composerImpl)
        // rememberScope receives the next remembered slot and the EMPTY sentinel, so it can tell a
        // first composition from a later one. The scope it returns is one of the keys of the
        // remembered publisher further down.
        var coroutine = ComposeOps.rememberScope(composer, composer.rememberedValue(), Slots.EMPTY) as PostingScope

        // closeHandler is also a key of the publisher block, so a new handler instance makes the
        // publisher rebuild.
        var closeHandler = EditThreadState.createCloseHandler(composer)

        var source: EntryPointSource? = null

        var gifEntryPoint = (stateHandle.arguments?.getString("gifInitialEntryPoint"))

        // A linear scan over EntryPointSources.ALL by exact name, where the first match wins. A
        // null or unknown gifInitialEntryPoint leaves source null, and the value stored in the
        // entry's analytics is used instead.
        for (item in EntryPointSources.ALL) {

            if (item.name == gifEntryPoint) {

                source = item

                break
            }
        }

        if (null == source) {

            // The fallback may itself be null. NewThreadScreen receives whatever this lookup
            // yields, with no further default.
            source = entry.analytics.get(StringTable.get(351)) as EntryPointSource?
        }

        // holder is the receiver seen as the new-thread holder. Its navigator, composerSlot and
        // onDismiss are passed through, and holder is the key of most remembered callbacks below.
        val holder = receiver as ContentHolder

        val navigator = holder.navigator

        // Each remembered block below has the same shape. It compares its key with the previous
        // composition, reads the next slot by position, and rebuilds only when the key changed or
        // the slot is still EMPTY. Because slots are positional, these blocks must run in the same
        // order every time. Adding one of them under a condition would shift every later slot.
        val navigatorConsumer0 = run {
            val invalid = composer.changed(navigator)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = NavigatorConsumer(navigator, 0)
                composer.updateRememberedValue(value)
            }
            value
        } as BoundReference
        // composerSlot and onDismiss are taken from the holder as they are, without being
        // remembered. They are passed to NewThreadScreen next to the remembered callbacks.
        val composerSlot = holder.composerSlot
        val navigatorContent0 = run {
            val invalid = composer.changed(navigator)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = NavigatorContent(navigator, 0)
                composer.updateRememberedValue(value)
            }
            value
        } as BoundReference
        val onDismiss = holder.onDismiss
        // Only offered while the composer is the root of the back stack
        val rootCloseHandler = run {
            val invalid = composer.changed(navigator)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                val backStack = navigator.backStack
                // This root check runs only when the block is rebuilt, which means on first
                // composition or when the navigator instance changes. Pushing or popping entries
                // on the same navigator does not refresh it. Example: if the composer opened as
                // the root, the handler stays even after another entry is pushed above it.
                value = if (backStack.rootEntry() !== backStack.currentEntry()) null else RootCloseHandler(navigator)
                composer.updateRememberedValue(value)
            }
            value
        } as RootCloseHandler?
        val navigatorListener0 = run {
            val invalid = composer.changed(navigator)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = NavigatorListener(navigator, 0)
                composer.updateRememberedValue(value)
            }
            value
        } as BoundReference
        // Same class as navigatorConsumer0, but built with flag as its index. It is either the 0
        // variant or the 1 variant, depending on the argument check at the top.
        val flaggedNavigatorConsumer = run {
            val invalid = composer.changed(navigator)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = NavigatorConsumer(navigator, flag)
                composer.updateRememberedValue(value)
            }
            value
        } as BoundReference
        // This is the same analytics store that supplied the fallback source. NewThreadScreen
        // receives it as its saved state.
        val savedState = entry.analytics

        // The key name comes from StringTable, the same table used for the analytics lookups. The
        // value is passed on unchanged as the screen's state key.
        val stateKey = stateHandle.arguments?.getString(StringTable.get(426))

        val sourceNamespace = stateHandle.arguments?.getString("sourceNamespace")

        var str: String? = null

        // Share-link text has already been used as the URL, so it is not passed again as body
        // text.
        if (!isShareLink) {
            str = text
        }

        // isGhost is true only for the GHOST source. It is one of the trailing booleans of
        // NewThreadConfig.
        val isGhost = threadSource == ThreadSource.GHOST
        // Paths arrive joined by ';'. Example: "a.jpg;b.mp4" gives [a.jpg, b.mp4]. A missing
        // argument gives null, not an empty list.
        val mediaFilePaths = stateHandle.arguments?.getString("mediaFilePaths")?.split(";")
            ?.let { ImmutableCollections.toImmutableList(it) }
        // Tappable elements use the same ';' format and go into a separate list passed next to the
        // paths. Nothing here checks that the two lists have the same length.
        val mediaTappableElements = stateHandle.arguments?.getString("mediaTappableElements")?.split(";")
            ?.let { ImmutableCollections.toImmutableList(it) }
        // musicInfo is passed as raw text into NewThreadConfig without parsing. isMusicDisabled
        // defaults to false when absent.
        val isMusicDisabled = stateHandle.arguments?.getBoolean("isMusicDisabled") ?: false
        val musicInfo = stateHandle.arguments?.getString("musicInfo")
        // The tag goes into the text only when there is text, unless it should be kept anyway
        val topicTag = if (text.isNullOrBlank()) {
            if (keepTagWithEmptyText) tag else null
        } else {
            tag
        }
        // This is the opposite of the null case above. The tag becomes a preselected
        // TopicTagSearchResultModel only when the text is blank and the tag is not kept. So in any
        // one case, at most one of topicTag and topicTagModel is non-null, and both are null when
        // there is no tag.
        val topicTagModel = if (tag != null && text.isNullOrBlank() && !keepTagWithEmptyText) {
            TopicTagSearchResultModel(null, tag)
        } else {
            null
        }
        val locationTagId = stateHandle.arguments?.getString("locationTagId")
        // An exact, case-sensitive match against the enum names. An unknown value yields null,
        // whereas valueOf would throw.
        val attachmentRequest = stateHandle.arguments?.getString("attachmentRequest")?.let { name -> AttachmentRequest.values().firstOrNull { it.name == name } }
        // Both parts must be non-empty. With only a query, or only a URL, there is no search link.
        val searchLink = if (!padding.isNullOrEmpty() && !height.isNullOrEmpty()) {
            val link = SearchLink()
            link.query = padding
            link.url = height
            link
        } else {
            null
        }

        // feedId is passed unchanged into NewThreadConfig, with no lookup or check here.
        var feedId = stateHandle.arguments?.getString("feedId")

        val openWithGhostMode = stateHandle.arguments?.getBoolean("openWithGhostMode") ?: false
        var audienceType: AudienceType? = null
        val initialAudience = stateHandle.arguments?.getString("initialAudience")
        // Matchers.hasKey decides the match, and no match leaves audienceType null. This value is
        // separate from replyAudience, which comes from reply_control.
        if (initialAudience != null) {
            audienceType = AudienceType.ALL.firstOrNull { Matchers.hasKey(it, initialAudience) }
        }
        // Only the sticker id arrives as an argument. The sticker itself is looked up in the
        // custom-sticker repository below.
        val myStickerId = stateHandle.arguments?.getString("myStickerId")
        // A nested trace section covers just the sticker lookup.
        if (Tracing.isTracing()) {
            Tracing.begin(-363961635)
        }
        val stickerSession = ComposeOps.readUserSession(SessionLocals.USER_SESSION, composerImpl)
        val stickerLabel = StringResources.get(composer, 2131953789)
        // The remembered sticker is recomputed when any of three keys changes: the localized
        // label, the session or myStickerId.
        val stickerChanged = ComposeOps2.changedStringWith(
            composer, stickerLabel, composer.changed(stickerSession), GroupOps.changedString(composer, myStickerId)
        )
        var sticker = composer.rememberedValue()
        if (stickerChanged || sticker === Slots.EMPTY) {
            // The result is null when there is no id, no provider, no repository, no loaded
            // stickers, or no sticker with that id. It is recomputed only when a key changes.
            // Stickers that finish loading after the first composition are therefore not picked up
            // by this block on their own.
            if (myStickerId != null) {
                val provider = Plugins.get(1422).resolve() as CustomStickerRepositoryProvider?
                val repository: CustomStickerRepositoryImpl? = provider?.get(stickerSession)
                sticker = null
                if (repository != null) {
                    val stickers = repository.loadedStickers()
                    if (stickers != null) {
                        // Each element is cast to CustomSticker before its id is compared, so an
                        // element of another type throws ClassCastException. Example: myStickerId
                        // "42" and a loaded sticker with id "42" give a picker result built from
                        // that sticker and the label.
                        val match = stickers.firstOrNull { myStickerId == (it as CustomSticker).id } as CustomSticker?
                        if (match != null) {
                            sticker = StickerResults.from(match, "", stickerLabel)
                        }
                    }
                }
            } else {
                sticker = null
            }
            composer.updateRememberedValue(sticker)
        }
        val stickerResult = sticker as AnimatedMediaPickerResult?
        if (Tracing.isTracing()) {
            Tracing.end(-1693645526)
        }
        val friendsApplicationName = stateHandle.arguments?.getString("threadsFriendsApplication")
        // Resolved like audienceType, through Matchers.hasKey over FriendsApplication.ALL. A
        // missing argument or no match gives null.
        val friendsApplication = if (friendsApplicationName != null) {
            FriendsApplication.ALL.firstOrNull { Matchers.hasKey(it, friendsApplicationName) }
        } else {
            null
        }
        val gizmoSourcePostId = stateHandle.arguments?.getString("gizmoSourcePostId")
        val gizmoSourceShareUrl = stateHandle.arguments?.getString("gizmoSourceShareUrl")
        // Arguments are positional and must follow the constructor order exactly. Fields this
        // destination never fills are passed as null or an empty list. The last five are isGhost,
        // isMusicDisabled, openWithGhostMode, placeholderTopicVerbatim and a fixed false.
        val config = NewThreadConfig(
            friendsApplication, stickerResult, attachmentRequest, audienceType, replyAudience, null, searchLink,
            topicTagModel, str, gizmoSourcePostId, gizmoSourceShareUrl, musicInfo, topicTag, locationTagId, url,
            feedId, null, null, placeholderTopic, null, mediaFilePaths, mediaTappableElements, emptyList<Any>(), null,
            isGhost, isMusicDisabled, openWithGhostMode, placeholderTopicVerbatim, false
        )
        // These two flags are not part of NewThreadConfig. They go directly to NewThreadScreen as
        // its last two arguments.
        val useGhostTrayPresentation = stateHandle.arguments?.getBoolean("useGhostTrayPresentation") ?: false
        val shouldStubGhostPostAttachments = stateHandle.arguments?.getBoolean("shouldStubGhostPostAttachments") ?: false

        // From here on, callbacks are keyed on holder, sometimes together with entry. The helpers
        // in ComposeLambda and ComposeLambdas build them when the key changed or the slot is
        // empty. Otherwise the stored instance is reused.
        val entryAction3 = run {
            val invalid = Checks.changedTwo(composer, holder, entry)
            val value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) ComposeLambda.rememberEntryAction(composer, entry, holder, 3) else value
        } as Function0<*>
        val entryCallback9 = run {
            val invalid = ComposeOps.changedAny(composer, entry, holder)
            val value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) ComposeLambda.rememberEntryCallback(composer, entry, holder, 9) else value
        } as Function0<*>
        val content0 = run {
            val invalid = composer.changed(holder)
            val value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) ComposeLambdas.rememberContent(composer, holder, 0) else value
        } as Function3<*, *, *, *>
        val composerContent0 = run {
            val invalid = composer.changed(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerContent(holder, 0)
                composer.updateRememberedValue(value)
            }
            value
        } as Function3<*, *, *, *>
        // The publisher is rebuilt when the holder, coroutine scope, session or close handler
        // changes. Unlike its neighbours, it is stored with updateCachedValue instead of
        // updateRememberedValue.
        val publisher = run {
            val invalid = Checks.changedAnd(composer, holder, ComposeOps3.changed3(composer, coroutine, session, closeHandler))
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ThreadPublisher(holder, session, closeHandler, coroutine)
                composerImpl.updateCachedValue(value)
            }
            value
        } as ComposableFunction5
        val callback0 = run {
            val invalid = composer.changed(holder)
            val value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) ComposeLambda.rememberCallback(composer, holder, 0) else value
        } as Callback2
        val flaggedContent = run {
            val invalid = composer.changed(holder)
            val value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) ComposeLambdas.rememberContent(composer, holder, flag) else value
        } as Function3<*, *, *, *>
        val flaggedCallback = run {
            val invalid = composer.changed(holder)
            val value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) ComposeLambda.rememberCallback(composer, holder, flag) else value
        } as Callback2
        val composerCallback2 = run {
            val invalid = composer.changed(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerCallback(holder, 2)
                composer.updateRememberedValue(value)
            }
            value
        } as Callback2
        val composerSlot0 = run {
            val invalid = composer.changed(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerSlot(holder, 0)
                composer.updateRememberedValue(value)
            }
            value
        } as ComposableFunction4
        val composerHandler0 = run {
            val invalid = composer.changed(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerHandler(holder, 0)
                composer.updateRememberedValue(value)
            }
            value
        } as Callback2
        val flaggedComposerHandler = run {
            val invalid = composer.changed(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerHandler(holder, flag)
                composer.updateRememberedValue(value)
            }
            value
        } as Callback2
        // The navigator consumers are remembered as BoundReference and only seen as Function1
        // here. The cast creates no new instance, so the remembered identity is kept.
        val onNavigate = navigatorConsumer0 as Function1<*, *>
        val sourceConsumer = run {
            val holderChanged = composer.changed(holder)
            // Keyed on the enum ordinal of threadSource as well as on holder. A change of source
            // rebuilds the consumer with the new value captured.
            val invalid = composer.changedInt(ComposeOps.ordinalOf(threadSource)) or holderChanged
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = SourceConsumer(3, threadSource, holder)
                composer.updateRememberedValue(value)
            }
            value
        } as Function1<*, *>
        val composerCallback3 = run {
            val invalid = composer.changed(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerCallback(holder, 3)
                composer.updateRememberedValue(value)
            }
            value
        } as Callback2
        val composerExtension0 = run {
            val invalid = composer.changed(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerExtension(holder, 0)
                composer.updateRememberedValue(value)
            }
            value
        } as ComposableFunction7
        val composerAction0 = run {
            val invalid = composer.changed(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerAction(holder, 0)
                composer.updateRememberedValue(value)
            }
            value
        } as Function0<*>
        val navigatorContent = navigatorContent0 as Function3<*, *, *, *>
        val flaggedComposerListener = run {
            val invalid = composer.changed(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerListener(holder, flag)
                composer.updateRememberedValue(value)
            }
            value
        } as Function1<*, *>
        val composerConsumer0 = run {
            val invalid = composer.changed(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerConsumer(holder, 0)
                composer.updateRememberedValue(value)
            }
            value
        } as Function1<*, *>
        val flaggedConsumer = run {
            val invalid = composer.changed(holder)
            val value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) ComposeLambda.rememberConsumer(composer, holder, flag) else value
        } as Function1<*, *>
        val composerConsumer2 = run {
            val invalid = composer.changed(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerConsumer(holder, 2)
                composer.updateRememberedValue(value)
            }
            value
        } as Function1<*, *>
        val navigatorListener = navigatorListener0 as Function1<*, *>
        val composerOverlay2 = run {
            val invalid = composer.changed(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerOverlay(holder, 2)
                composer.updateRememberedValue(value)
            }
            value
        } as Function3<*, *, *, *>
        val composerConsumer3 = run {
            val invalid = composer.changed(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerConsumer(holder, 3)
                composer.updateRememberedValue(value)
            }
            value
        } as Function1<*, *>
        val flaggedComposerSlot = run {
            val invalid = composer.changed(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerSlot(holder, flag)
                composer.updateRememberedValue(value)
            }
            value
        } as ComposableFunction4
        val composerOverlay3 = run {
            val invalid = composer.changed(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerOverlay(holder, 3)
                composer.updateRememberedValue(value)
            }
            value
        } as Function3<*, *, *, *>
        val flaggedComposerExtension = run {
            val invalid = composer.changed(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerExtension(holder, flag)
                composer.updateRememberedValue(value)
            }
            value
        } as ComposableFunction7
        val composerCallback4 = run {
            val invalid = composer.changed(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerCallback(holder, 4)
                composer.updateRememberedValue(value)
            }
            value
        } as Callback2
        val flaggedNavigate = flaggedNavigatorConsumer as Function1<*, *>
        val composerSink0 = run {
            val invalid = composer.changed(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerSink(holder, 0)
                composer.updateRememberedValue(value)
            }
            value
        } as Function1<*, *>
        val content4 = run {
            val invalid = composer.changed(holder)
            val value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) ComposeLambdas.rememberContent(composer, holder, 4) else value
        } as Function3<*, *, *, *>

        // Every argument is positional. The remembered callbacks are passed in the order the
        // screen expects, and the integers after the last lambda are passed on unchanged.
        // quotePostId sits in the same position that renderCreateQuote fills with its quoted post
        // id.
        NewThreadScreen(
            composer, null, savedState, source, threadSource, config, rootCloseHandler, null, null, replyPostId, null,
            quotePostId, sourceNamespace, null, null, stateKey, entryAction3, entryCallback9, composerAction0,
            onDismiss, null, onNavigate, sourceConsumer, flaggedComposerListener, composerConsumer0, flaggedConsumer,
            composerConsumer2, navigatorListener, composerConsumer3, flaggedNavigate, composerSink0, callback0,
            flaggedCallback, composerCallback2, null, composerHandler0, flaggedComposerHandler, composerCallback3,
            composerCallback4, content0, composerContent0, flaggedContent, navigatorContent, composerOverlay2,
            composerOverlay3, content4, composerSlot0, flaggedComposerSlot, publisher, composerSlot,
            composerExtension0, flaggedComposerExtension, 0, 0, 0, 0, 0, 0, 6146, 3328000, false,
            useGhostTrayPresentation, shouldStubGhostPostAttachments
        )
        if (Tracing.isTracing()) {
            Tracing.end(973977297)
        }
    }

    /**
     * Builds the editor in quote mode from a decoded CreateQuoteKey instead of separate arguments.
     * It uses the same NewThreadScreen as renderNewThread. Only the quoted post id, the quote
     * text, the thread source and the entry-point source come from the route; the rest of the
     * configuration is null or driven by flag. Only invoke's variant 13 calls it.
     */
    fun renderCreateQuote(scope: ContentScope, composer: UiComposer, entry: BundleReader) {
        val flag = if (Checks.requireQuoteArgs(scope, entry)) 1 else 0
        if (Tracing.isTracing()) {
            Tracing.begin(-1882178137)
        }

        // The key is decoded once per entry and kept in a slot. A new entry instance forces a
        // fresh decode.
        var key = run {
            val invalid = composer.changed(entry)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = RouteKeys.decode(entry, CreateQuoteKey::class.java) as CreateQuoteKey
                composer.updateRememberedValue(value)
            }
            value
        } as CreateQuoteKey

        // There is no route argument for the entry point here, unlike renderNewThread. Only the
        // analytics store is consulted, and the result may be null.
        var source = entry.analytics.get(StringTable.get(351)) as EntryPointSource?

        val holder = receiver as QuoteContentHolder

        val navigator = holder.navigator

        val navigatorConsumer2 = run {
            val invalid = composer.changed(navigator)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = NavigatorConsumer(navigator, 2)
                composer.updateRememberedValue(value)
            }
            value
        } as BoundReference
        val composerSlot = holder.composerSlot
        val navigatorContent1 = run {
            val invalid = composer.changed(navigator)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = NavigatorContent(navigator, 1)
                composer.updateRememberedValue(value)
            }
            value
        } as BoundReference
        val onDismiss = holder.onDismiss
        // This consumer is built by a ComposeLambdas helper, not the NavigatorConsumer
        // constructor. It reaches the screen as a separate navigation callback from
        // navigatorConsumer2 and navigatorConsumer3.
        val navigatorReference = run {
            val invalid = composer.changed(navigator)
            val value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) ComposeLambdas.rememberNavigatorConsumer(composer, navigator, 1) else value
        } as BoundReference
        val navigatorConsumer3 = run {
            val invalid = composer.changed(navigator)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = NavigatorConsumer(navigator, 3)
                composer.updateRememberedValue(value)
            }
            value
        } as BoundReference
        val savedState = entry.analytics

        // A null result from fromName falls back to QUOTE. threadSource is therefore never null
        // past this point, unlike in renderNewThread.
        var threadSource = ThreadSource.fromName(key.source)

        if (null == threadSource) {

            threadSource = ThreadSource.QUOTE
        }

        val postId3 = key.postId
        val quotePostText = key.quoteText

        // Only quotePostText comes from the key. Every other field is null or empty, and the five
        // trailing booleans all mirror flag.
        val config = NewThreadConfig(
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            quotePostText, null, null, null, null, null, emptyList<Any>(), null, flag != 0, flag != 0, flag != 0,
            flag != 0, flag != 0
        )
        // From here on, the holder-keyed blocks use changedInstance where renderNewThread used
        // changed. The entry actions are keyed on holder and entry together.
        val entryAction4 = run {
            val invalid = ComposeOps.changedBoth(composer, holder, entry)
            val value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) ComposeLambda.rememberEntryAction(composer, entry, holder, 4) else value
        } as Function0<*>
        val entryAction5 = run {
            val invalid = ComposeOps.changedBoth(composer, holder, entry)
            val value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) ComposeLambda.rememberEntryAction(composer, entry, holder, 5) else value
        } as Function0<*>
        val content9 = run {
            val invalid = composer.changedInstance(holder)
            val value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) ComposeLambdas.rememberContent(composer, holder, 9) else value
        } as Function3<*, *, *, *>
        val composerContent1 = run {
            val invalid = composer.changedInstance(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerContent(holder, 1)
                composer.updateRememberedValue(value)
            }
            value
        } as Function3<*, *, *, *>
        val callback8 = run {
            val invalid = composer.changedInstance(holder)
            val value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) ComposeLambda.rememberCallback(composer, holder, 8) else value
        } as Callback2
        val content5 = run {
            val invalid = composer.changedInstance(holder)
            val value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) ComposeLambdas.rememberContent(composer, holder, 5) else value
        } as Function3<*, *, *, *>
        val composerCallback5 = run {
            val invalid = composer.changedInstance(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerCallback(holder, 5)
                composer.updateRememberedValue(value)
            }
            value
        } as Callback2
        val composerSlot2 = run {
            val invalid = composer.changedInstance(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerSlot(holder, 2)
                composer.updateRememberedValue(value)
            }
            value
        } as ComposableFunction4
        val composerHandler2 = run {
            val invalid = composer.changedInstance(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerHandler(holder, 2)
                composer.updateRememberedValue(value)
            }
            value
        } as Callback2
        val composerHandler3 = run {
            val invalid = composer.changedInstance(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerHandler(holder, 3)
                composer.updateRememberedValue(value)
            }
            value
        } as Callback2
        val onNavigate = navigatorConsumer2 as Function1<*, *>
        val composerListener2 = run {
            val invalid = composer.changedInstance(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerListener(holder, 2)
                composer.updateRememberedValue(value)
            }
            value
        } as Function1<*, *>
        val callback6 = run {
            val invalid = composer.changedInstance(holder)
            val value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) ComposeLambda.rememberCallback(composer, holder, 6) else value
        } as Callback2
        val composerExtension2 = run {
            val invalid = composer.changedInstance(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerExtension(holder, 2)
                composer.updateRememberedValue(value)
            }
            value
        } as ComposableFunction7
        val composerAction1 = run {
            val invalid = composer.changedInstance(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerAction(holder, 1)
                composer.updateRememberedValue(value)
            }
            value
        } as Function0<*>
        val navigatorContent = navigatorContent1 as Function3<*, *, *, *>
        val consumer4 = run {
            val invalid = composer.changedInstance(holder)
            val value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) ComposeLambda.rememberConsumer(composer, holder, 4) else value
        } as Function1<*, *>
        val consumer5 = run {
            val invalid = composer.changedInstance(holder)
            val value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) ComposeLambda.rememberConsumer(composer, holder, 5) else value
        } as Function1<*, *>
        val consumer6 = run {
            val invalid = composer.changedInstance(holder)
            val value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) ComposeLambda.rememberConsumer(composer, holder, 6) else value
        } as Function1<*, *>
        val onNavigateReference = navigatorReference as Function1<*, *>
        val content6 = run {
            val invalid = composer.changedInstance(holder)
            val value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) ComposeLambdas.rememberContent(composer, holder, 6) else value
        } as Function3<*, *, *, *>
        val consumer7 = run {
            val invalid = composer.changedInstance(holder)
            val value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) ComposeLambda.rememberConsumer(composer, holder, 7) else value
        } as Function1<*, *>
        val composerSlot3 = run {
            val invalid = composer.changedInstance(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerSlot(holder, 3)
                composer.updateRememberedValue(value)
            }
            value
        } as ComposableFunction4
        val content7 = run {
            val invalid = composer.changedInstance(holder)
            val value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) ComposeLambdas.rememberContent(composer, holder, 7) else value
        } as Function3<*, *, *, *>
        val composerExtension3 = run {
            val invalid = composer.changedInstance(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerExtension(holder, 3)
                composer.updateRememberedValue(value)
            }
            value
        } as ComposableFunction7
        val callback7 = run {
            val invalid = composer.changedInstance(holder)
            val value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) ComposeLambda.rememberCallback(composer, holder, 7) else value
        } as Callback2
        val onNavigateBack = navigatorConsumer3 as Function1<*, *>
        val composerSink1 = run {
            val invalid = composer.changedInstance(holder)
            var value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) {
                value = ComposerSink(holder, 1)
                composer.updateRememberedValue(value)
            }
            value
        } as Function1<*, *>
        val content8 = run {
            val invalid = composer.changedInstance(holder)
            val value = composer.rememberedValue()
            if (invalid || value === Slots.EMPTY) ComposeLambdas.rememberContent(composer, holder, 8) else value
        } as Function3<*, *, *, *>

        // The quoted post id is passed where renderNewThread passes quotePostId. The root-close,
        // reply-id and state-key positions stay null.
        NewThreadScreen(
            composer, null, savedState, source, threadSource, config, null, null, null, null, null, postId3, null,
            null, null, null, entryAction4, entryAction5, composerAction1, onDismiss, null, onNavigate,
            composerListener2, null, consumer4, consumer5, consumer6, onNavigateReference, consumer7, onNavigateBack,
            composerSink1, callback8, composerCallback5, null, null, composerHandler2, composerHandler3, callback6,
            callback7, content9, composerContent1, content5, navigatorContent, content6, content7, content8,
            composerSlot2, composerSlot3, null, composerSlot, composerExtension2, composerExtension3, flag, flag, flag,
            flag, flag, flag, 8395810, 8124544, flag != 0, flag != 0, flag != 0
        )
        if (Tracing.isTracing()) {
            Tracing.end(-37296731)
        }
    }

    /**
     * p1 to p4 mean different things in each variant. In the composable branches, p2 is the
     * back-stack entry, p3 the composer and p4 the change flags, with p1 the content scope where
     * one is used. Variant 0 instead takes a cache age, two callbacks and an optional executor.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant) {
            0 -> {
                // Fetches the click-ID configuration. p1 is the cache age in milliseconds, p2
                // receives the result, p3 receives a failure, and p4 chooses the executor for the
                // request.
                val cacheAgeMs = p1 as Long
                val onSuccess = p2 as Function1<*, *>
                val onFailure = p3 as Function1<*, *>
                val executor = p4 as Executor?
                val service = Injector.get(receiver as ServiceProvider, 65555) as GraphQlService
                val builder: IABClickIDConfigQueryBuilder
                try {
                    // The builder comes from a static create method found by reflection. The five
                    // listed reflective exception types are wrapped in RuntimeException. Any other
                    // exception is rethrown unchanged, so callers can see either kind.
                    builder = ReflectionOps.invokeStatic("create", IABClickIDConfigQuery::class.java) as IABClickIDConfigQueryBuilder
                } catch (e: Exception) {
                    if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                        e !is InstantiationException && e !is InvocationTargetException &&
                        e !is NoSuchMethodException
                    ) {
                        throw e
                    }
                    throw RuntimeException(e)
                }
                // The cache age is applied to the built request exactly as received. Zero or
                // negative values are not checked here.
                val request = builder.build().setFreshCacheAgeMs(cacheAgeMs)
                // onFailure is wired in twice: inside the response callback, and inside the
                // separate ClickIdFailureHandler passed first to execute.
                val callback = ClickIdConfigCallback(onSuccess, onFailure)
                val client = service.client
                // With no executor, the request runs with InlineExecutor.INSTANCE. Otherwise the
                // caller's executor is used. Both paths pass the same handler, callback and
                // request.
                if (executor == null) {
                    client.execute(ClickIdFailureHandler(onFailure), callback, request, InlineExecutor.INSTANCE)
                } else {
                    client.execute(ClickIdFailureHandler(onFailure), callback, request, executor)
                }
            }

            1 -> {
                // Hosts a Garvoria surface. It builds or reuses a GarvoriaHostState held by a view
                // model scoped to the entry, renders the host and its back handler, and records
                // the entry id in the activity's navigation tracker.
                val entry = p2 as BundleReader
                val composer = p3 as UiComposer
                if (ComposeLambda.startTrace(p4, entry)) {
                    Tracing.begin(-1450314951)
                }
                val contextLocal = LocalContext
                val composerImpl = composer as UiComposerImpl
                // The activity comes from the LocalContext value. It is a key of mapParams and
                // chooses the navigation tracker further down.
                val activity = ContextUtils.activity(ComposeOps.readContext(contextLocal, composerImpl))
                val userSession = LocalReader.read(SessionLocals.USER_SESSION, composerImpl)
                val route = receiver as GarvoriaRoute
                // mapParams turns decoded GarvoriaArgs into GarvoriaParams. It is rebuilt when the
                // route, session or activity changes, but it is only called while the host state
                // is first being built.
                val mapParams = run {
                    val invalid = ComposeOps3.changed3Alt(composer, route, userSession, activity)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = RouteLambda(1, activity, route, userSession)
                        composer.updateRememberedValue(value)
                    }
                    value
                } as Function1<Any?, Any?>
                if (Tracing.isTracing()) {
                    Tracing.begin(-1214358903)
                }
                val context = ComposeOps.readContext(contextLocal, composerImpl)
                // The view model uses the entry as its owner. It takes the entry's default
                // creation extras when the entry provides them, and EmptyExtras otherwise.
                val viewModel = ViewModels.get(
                    GarvoriaViewModelFactory(0),
                    entry,
                    if (entry is DefaultExtrasProvider) entry.defaultViewModelCreationExtras else EmptyExtras.EMPTY,
                    null,
                    GarvoriaHostViewModel::class
                ) as GarvoriaHostViewModel
                // The host state is built only when the slot is EMPTY. Even then, a state the view
                // model already holds is reused, so a fresh composition of the same entry gets the
                // existing surface instead of a second one.
                var hostState = composer.rememberedValue()
                val empty = Slots.EMPTY
                if (hostState === empty) {
                    val stateHolder = Ref.ObjectRef<Any?>()
                    stateHolder.element = viewModel.state
                    // Build the host state once and register it so it survives recreation of the entry
                    if (stateHolder.element == null) {
                        val stateKey = ExtraStringTable.get(426)
                        var bundle = entry.analytics.get(stateKey) as Bundle?
                        if (bundle == null) {
                            bundle = entry.savedStateHandle.arguments
                            if (bundle == null) {
                                throw Checks.argumentError("Arguments should be provided for a Garvoria destination.")
                            }
                        }
                        // The same bundle is parsed by GarvoriaArgs.fromBundle separately for the
                        // params and for the payload.
                        val params = mapParams.invoke(GarvoriaArgs.fromBundle(bundle)) as GarvoriaParams
                        val owner = entry.savedStateHandle.owner
                        val state = GarvoriaHostState()
                        state.owner = owner
                        // owner is already set when the surface factory receives the state.
                        // payload and payloadRef are set only after the surface exists.
                        state.surface = GarvoriaSurfaceFactory.create(context, bundle, state, params)
                        val payload = GarvoriaArgs.fromBundle(bundle).payload
                        state.payload = Payloads.from(payload)
                        state.payloadRef = Holders.wrap(state.payload)
                        stateHolder.element = state
                        // A StateSaver wrapping the same ObjectRef is registered under stateKey.
                        // That is the key whose saved bundle is checked first above.
                        entry.analytics.registry.providers.put(stateKey, StateSaver(stateHolder))
                    }
                    val state = stateHolder.element as GarvoriaHostState
                    hostState = state
                    // The state is written back to the view model even when it came from there. It
                    // is then stored in the slot for later compositions.
                    viewModel.state = state
                    composer.updateRememberedValue(hostState)
                }
                val garvoriaState = hostState as GarvoriaHostState
                val unit = Unit
                // The first disposable effect is keyed on the entry and the view model.
                // rememberEntryEffect with index 0 builds it when either changes.
                val stateEffectChanged = ComposeOps.changedBoth(composer, entry, viewModel)
                val stateEffect = composer.rememberedValue()
                if (EffectOps.disposableEffectThenTracing(
                        composer,
                        if (stateEffectChanged || stateEffect === empty) ComposeSupport.rememberEntryEffect(composer, entry, viewModel, 0) else stateEffect,
                        unit
                    )
                ) {
                    Tracing.end(-393953808)
                }
                GarvoriaHost.render(composer, route.host, garvoriaState, 0)
                val tracker = NavigationTrackers.get(activity)
                val entryId = entry.id
                val idChanged = composer.changed(entryId)
                val recorded = composer.rememberedValue()
                // Runs once per entry id. The id is added to tracker.routes only when the entry
                // has arguments and is_push_navigation is false; Bundle.getBoolean reads a missing
                // key as false. The contains check keeps each id at most once. Example: two passes
                // for the same entry without push navigation add its id a single time.
                if (idChanged || recorded === empty) {
                    val arguments = entry.savedStateHandle.arguments
                    if (arguments != null && !arguments.getBoolean("is_push_navigation")) {
                        val routes = tracker.routes
                        if (!routes.contains(entryId)) {
                            routes.add(entryId)
                        }
                    }
                    // Unit is stored only so the slot is no longer EMPTY. The id change check
                    // above decides when the next run happens.
                    composer.updateRememberedValue(unit)
                }
                GarvoriaBackHandler.render(composer, garvoriaState, 0)
                // The second effect is keyed on the entry and the tracker, and rememberEntryEffect
                // builds it with index 1.
                val trackerEffectChanged = ComposeOps.changedBoth(composer, entry, tracker)
                val trackerEffect = composer.rememberedValue()
                if (EffectOps.disposableEffectThenTracing(
                        composer,
                        if (trackerEffectChanged || trackerEffect === empty) ComposeSupport.rememberEntryEffect(composer, entry, tracker, 1) else trackerEffect,
                        unit
                    )
                ) {
                    Tracing.end(1989541747)
                }
            }

            2 -> {
                // Wraps content in a surface that fills the available space after two inset
                // modifiers are applied. p2 and the receiver are captured by SurfaceContent, not
                // used directly here.
                val composer = p3 as UiComposer
                if (ComposeLambda.startTrace(p4, p2)) {
                    Tracing.begin(-256259989)
                }
                val modifier = LayoutOps.fillMax(
                    InsetsOps.applyInsets(composer, InsetsOps.applyNavigationInsets(composer, UiModifier.EMPTY))
                )
                val target = receiver
                if (ComposeOps.surfaceThenTracing(composer, modifier, SurfaceContent(0, p2, target), -994379589)) {
                    Tracing.end(1657186730)
                }
            }

            3 -> {
                // Shows the community champion card for the communityId decoded from the key.
                // onResult is rebuilt when the receiver, entry or communityId changes. onDismiss
                // and onClose are entry callbacks 0 and 1 on the same receiver.
                val entry = p2 as BundleReader
                val composer = p3 as UiComposer
                if (ComposeLambda.startTrace(p4, entry)) {
                    Tracing.begin(1769572107)
                }
                val key = run {
                    val invalid = composer.changed(entry)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = RouteKeys.decode(entry, CommunityChampionCardSheetKey::class.java) as CommunityChampionCardSheetKey
                        composer.updateRememberedValue(value)
                    }
                    value
                } as CommunityChampionCardSheetKey
                val communityId = key.communityId
                val target = receiver
                val onResult = run {
                    val invalid = ComposeOps3.changed3(composer, target, entry, communityId)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = EntryResultLambda(entry, target, communityId, 0)
                        composer.updateRememberedValue(value)
                    }
                    value
                } as Function1<*, *>
                val onDismiss = run {
                    val invalid = ComposeOps.changedBoth(composer, target, entry)
                    val value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) ComposeLambda.rememberEntryCallback(composer, entry, target, 0) else value
                } as Function0<*>
                val onClose = run {
                    val invalid = ComposeOps.changedBoth(composer, target, entry)
                    val value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) ComposeLambda.rememberEntryCallback(composer, entry, target, 1) else value
                } as Function0<*>
                CommunityChampionCard.render(composer, null, null, communityId, onDismiss, onClose, onResult, 0, 24)
                if (Tracing.isTracing()) {
                    Tracing.end(-1849401917)
                }
            }

            4 -> {
                // Shows the flair intro sheet. Both actions are FlairAction over the same
                // community and flair, differing only in index: 0 for the primary action and 1 for
                // the secondary. Both rebuild when the receiver, communityId or flairId changes.
                val entry = p2 as BundleReader
                val composer = p3 as UiComposer
                if (ComposeLambda.startTrace(p4, entry)) {
                    Tracing.begin(258602347)
                }
                val key = run {
                    val invalid = composer.changed(entry)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = RouteKeys.decode(entry, CommunityFlairIntroSheetKey::class.java) as CommunityFlairIntroSheetKey
                        composer.updateRememberedValue(value)
                    }
                    value
                } as CommunityFlairIntroSheetKey
                val communityId = key.communityId
                val flairId = key.flairId
                val target = receiver
                val primaryAction = run {
                    val invalid = ComposeOps3.changed3Instance(composer, target, communityId, flairId)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = FlairAction(communityId, flairId, 0, target)
                        composer.updateRememberedValue(value)
                    }
                    value
                } as Function0<*>
                val secondaryAction = run {
                    val invalid = ComposeOps3.changed3Instance(composer, target, communityId, flairId)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = FlairAction(communityId, flairId, 1, target)
                        composer.updateRememberedValue(value)
                    }
                    value
                } as Function0<*>
                val onDismiss = run {
                    val invalid = ComposeOps.changedBoth(composer, target, entry)
                    val value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) ComposeLambda.rememberEntryCallback(composer, entry, target, 2) else value
                } as Function0<*>
                CommunityFlairIntroSheet.render(composer, null, communityId, flairId, primaryAction, secondaryAction, onDismiss, 0, 32)
                if (Tracing.isTracing()) {
                    Tracing.end(431575357)
                }
            }

            5 -> {
                // Shows the managing nux sheet. A missing imageUrl gives a null image. The primary
                // action is CommunityAction with index 1, keyed on the receiver and communityId,
                // and dismissal uses entry handler 8.
                val entry = p2 as BundleReader
                val composer = p3 as UiComposer
                if (ComposeLambda.startTrace(p4, entry)) {
                    Tracing.begin(500461895)
                }
                val key = run {
                    val invalid = composer.changed(entry)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = RouteKeys.decode(entry, ManagingCloutNuxSheetKey::class.java) as ManagingCloutNuxSheetKey
                        composer.updateRememberedValue(value)
                    }
                    value
                } as ManagingCloutNuxSheetKey
                val imageUrl = key.imageUrl
                val communityId = key.communityId
                val communityName = key.communityName
                val image: SimpleImageUrl? = if (imageUrl != null) ComposeHelpers.toImageUrl(imageUrl) else null
                val target = receiver
                val primaryAction = run {
                    val invalid = ComposeOps.changedAny(composer, target, communityId)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = CommunityAction(communityId, target, 1)
                        composer.updateRememberedValue(value)
                    }
                    value
                } as Function0<*>
                val onDismiss = run {
                    val invalid = ComposeOps.changedBoth(composer, target, entry)
                    val value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) ComposeLambda.rememberEntryHandler(composer, entry, target, 8) else value
                } as Function0<*>
                ManagingCloutNuxSheet.render(composer, image, communityId, communityName, primaryAction, onDismiss, 0, 0)
                if (Tracing.isTracing()) {
                    Tracing.end(339035628)
                }
            }

            6 -> {
                // Shows the top-contributor tag sheet. The primary action captures route,
                // communityId, communityName and tagCount, and rebuilds when any of them changes.
                // The title goes straight to the sheet and is not one of the action's keys.
                val entry = p2 as BundleReader
                val composer = p3 as UiComposer
                if (ComposeLambda.startTrace(p4, entry)) {
                    Tracing.begin(-1272404636)
                }
                val key = run {
                    val invalid = composer.changed(entry)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = RouteKeys.decode(entry, TopContributorTagNuxSheetKey::class.java) as TopContributorTagNuxSheetKey
                        composer.updateRememberedValue(value)
                    }
                    value
                } as TopContributorTagNuxSheetKey
                val title = key.title
                val imageUrl = key.imageUrl
                val communityName = key.communityName
                val communityId = key.communityId
                val tagCount = key.tagCount
                val image: SimpleImageUrl? = if (imageUrl != null) ComposeHelpers.toImageUrl(imageUrl) else null
                val route = receiver as TopContributorNuxHolder
                val primaryAction = run {
                    val invalid = ComposeHelpers.changedIntWith(
                        composer, tagCount, ComposeOps3.changed3Instance(composer, route, communityId, communityName)
                    )
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = TopContributorAction(route, communityId, communityName, tagCount)
                        composer.updateRememberedValue(value)
                    }
                    value
                } as Function0<*>
                val onDismiss = run {
                    val invalid = ComposeOps.changedBoth(composer, route, entry)
                    val value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) ComposeLambda.rememberEntryCallback(composer, entry, route, 3) else value
                } as Function0<*>
                TopContributorTagNuxSheet.render(composer, null, image, title, communityName, primaryAction, onDismiss, 0, 32)
                if (Tracing.isTracing()) {
                    Tracing.end(1907014781)
                }
            }

            7 -> {
                // Shows either the champion card or the winning nux sheet for the decoded key.
                // flags is 0 or 1 from the parameter check, and it is passed to the render calls
                // and to the config lookup.
                val entry = p2 as BundleReader
                val composer = p3 as UiComposer
                val flags = if (ComposeLambdas.checkParams(p4, p1, entry)) 1 else 0
                if (Tracing.isTracing()) {
                    Tracing.begin(2132480975)
                }
                val key = run {
                    val invalid = composer.changed(entry)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = RouteKeys.decode(entry, WinningCloutNuxSheetKey::class.java) as WinningCloutNuxSheetKey
                        composer.updateRememberedValue(value)
                    }
                    value
                } as WinningCloutNuxSheetKey
                val title = key.title
                val imageUrl = key.imageUrl
                val communityName = key.communityName
                val showBadge = key.showBadge
                val communityId = key.communityId
                val level = key.level
                val isChampion = key.isChampion
                val isTopContributor = key.isTopContributor
                // A blank id counts as absent. Example: communityId "  " gives null, so the
                // champion card is never chosen and the nux sheet is shown.
                val championCommunityId = if (communityId.isNullOrBlank()) null else communityId
                val composerImpl = composer as UiComposerImpl
                val session = ComposeOps.readUserSession(SessionLocals.USER_SESSION, composerImpl)
                // The champion card replaces the nux only when the matching config is on
                var showChampionCard = false
                if (championCommunityId != null) {
                    val featureEnabled = CommunityFeatures.isEnabled(session)
                    if (featureEnabled) {
                        val config = MobileConfigs.forSession(session, flags != 0)
                        // There are two config parameter ids, one for top contributors and one for
                        // everyone else. Which one is read depends only on isTopContributor.
                        val param = if (isTopContributor) 36324548467968855L else 36324548468034392L
                        showChampionCard = Checks.isEnabled(config, param)
                    }
                }
                if (championCommunityId != null && showChampionCard) {
                    // Each branch opens its own replace group with a distinct key. Switching
                    // between card and sheet therefore never lets one branch read the other's
                    // remembered slots. endGroupThenTracing closes whichever group was opened,
                    // after the if.
                    composer.startReplaceGroup(-306896050)
                    val target = receiver
                    val onResult = run {
                        val invalid = ComposeOps3.changed3(composer, target, entry, championCommunityId)
                        var value = composer.rememberedValue()
                        if (invalid || value === Slots.EMPTY) {
                            // Index 1 sets this result handler apart from the one in variant 3.
                            // Dismiss and close use entry callbacks 4 and 5 here.
                            value = EntryResultLambda(entry, target, championCommunityId, 1)
                            composer.updateRememberedValue(value)
                        }
                        value
                    } as Function1<*, *>
                    val onDismiss = run {
                        val invalid = ComposeOps.changedBoth(composer, target, entry)
                        val value = composer.rememberedValue()
                        if (invalid || value === Slots.EMPTY) ComposeLambda.rememberEntryCallback(composer, entry, target, 4) else value
                    } as Function0<*>
                    val onClose = run {
                        val invalid = ComposeOps.changedBoth(composer, target, entry)
                        val value = composer.rememberedValue()
                        if (invalid || value === Slots.EMPTY) ComposeLambda.rememberEntryCallback(composer, entry, target, 5) else value
                    } as Function0<*>
                    CommunityChampionCard.render(composer, null, null, championCommunityId, onDismiss, onClose, onResult, flags, 24)
                } else {
                    composer.startReplaceGroup(-306325216)
                    val image: SimpleImageUrl? = if (imageUrl != null) ComposeHelpers.toImageUrl(imageUrl) else null
                    // isChampion is checked separately and folded into the route check. The
                    // primary action therefore rebuilds when level, title, communityId,
                    // communityName, route or isChampion changes.
                    val championChanged = composer.changedBoolean(isChampion)
                    val route = receiver as WinningCloutNuxHolder
                    val primaryAction = run {
                        val invalid = ComposeHelpers.changedIntWith(
                            composer,
                            level,
                            ComposeOps4.changedStrings(
                                composer, title, communityId, communityName, Checks.changedWith(composer, route, championChanged)
                            )
                        )
                        var value = composer.rememberedValue()
                        if (invalid || value === Slots.EMPTY) {
                            value = WinningCloutAction(route, title, communityId, communityName, level, isChampion)
                            composer.updateRememberedValue(value)
                        }
                        value
                    } as Function0<*>
                    val onDismiss = run {
                        val invalid = ComposeOps.changedBoth(composer, route, entry)
                        val value = composer.rememberedValue()
                        if (invalid || value === Slots.EMPTY) ComposeLambda.rememberEntryCallback(composer, entry, route, 6) else value
                    } as Function0<*>
                    // showBadge and isChampion come straight from the key. flags is passed where
                    // the other sheets pass a literal 0.
                    WinningCloutNuxSheet.render(
                        composer, null, image, communityName, primaryAction, onDismiss, flags, 16, showBadge, isChampion
                    )
                }
                if (Tracing.endGroupThenTracing(composerImpl, flags != 0)) {
                    Tracing.end(-428997293)
                }
            }

            8 -> {
                // Opens the single-insert animated media picker. If GifPickerContexts cannot
                // resolve a launch context, the destination pops itself and returns before
                // anything is drawn.
                val entry = p2 as BundleReader
                val composer = p3 as UiComposer
                val flags = if (ComposeLambdas.checkParams(p4, p1, entry)) 1 else 0
                if (Tracing.isTracing()) {
                    Tracing.begin(1857201912)
                }
                val key = run {
                    val invalid = composer.changed(entry)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = RouteKeys.decode(entry, AnimatedMediaPickerKey::class.java) as AnimatedMediaPickerKey
                        composer.updateRememberedValue(value)
                    }
                    value
                } as AnimatedMediaPickerKey
                val requestId = key.requestId
                val stickersEnabled = key.stickersEnabled
                val gifsEnabled = key.gifsEnabled
                val emojisEnabled = key.emojisEnabled
                val mediaType = key.mediaType
                val avatarsEnabled = key.avatarsEnabled
                val gifsOnly = key.gifsOnly
                // The launch context depends on the entry, the key's own launch context, gifsOnly
                // and stickersEnabled. A null result means none applies.
                val context = GifPickerContexts.resolve(entry, key.launchContext, gifsOnly, stickersEnabled)
                if (context == null) {
                    // Nothing can be picked here, so leave the destination
                    composer.startReplaceGroup(-1589682517)
                    val target = receiver
                    val invalid = ComposeOps.changedBoth(composer, target, entry)
                    var popEffect = composer.rememberedValue()
                    if (invalid || popEffect === Slots.EMPTY) {
                        popEffect = PopEffect(entry, target, null, flags)
                        composer.updateRememberedValue(popEffect)
                    }
                    // The pop runs as an effect keyed on the entry, not as a direct call during
                    // composition.
                    ComposeHelpers.launchEffect(composer, popEffect, entry)
                    if (GroupOps.endGroupThenTracing(composer, flags != 0)) {
                        Tracing.end(-776237492)
                    }
                    return Unit
                }
                // On the normal path, an empty group with its own key takes the place of the pop
                // group. The slot layout stays aligned whichever path ran last.
                GroupOps.emptyGroup(composer, -1589527796, flags != 0)
                val surface = GifSurfaces.fromName(key.surface)
                var searchQuery = key.searchQuery
                // A blank query becomes null, so "   " behaves exactly like no query.
                if (searchQuery.isNullOrBlank()) {
                    searchQuery = null
                }
                val target = receiver
                val onResult = run {
                    val invalid = ComposeOps.changedBoth(composer, target, entry)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = ResultLambda(flags, entry, target)
                        composer.updateRememberedValue(value)
                    }
                    value
                } as Function1<*, *>
                val onClose = run {
                    val invalid = ComposeOps.changedBoth(composer, target, entry)
                    val value = composer.rememberedValue()
                    // flags (0 or 1) is used as the action index here, so the close action built
                    // depends on the parameter check.
                    if (invalid || value === Slots.EMPTY) ComposeLambda.rememberEntryAction(composer, entry, target, flags) else value
                } as Function0<*>
                val onSelect = run {
                    val invalid = ComposeOps3.changed3(composer, target, entry, requestId)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        // onSelect also captures requestId, so a key with a different request id
                        // rebuilds it.
                        value = SelectionLambda(target, entry, requestId, flags)
                        composer.updateRememberedValue(value)
                    }
                    value
                } as Function1<*, *>
                AnimatedMediaPickerScreen.render(
                    composer, null, surface, context, requestId, mediaType, null, searchQuery, onClose, null, onResult,
                    onSelect, flags, 3072, 1268864, stickersEnabled, gifsEnabled, emojisEnabled, avatarsEnabled
                )
                if (Tracing.isTracing()) {
                    Tracing.end(-822994282)
                }
            }

            9 -> {
                // Opens the multi-insert picker. Unlike variant 8, an unavailable key does not
                // return early: the pop effect is launched and the picker is still composed below.
                val entry = p2 as BundleReader
                val composer = p3 as UiComposer
                val flags = if (ComposeLambda.changedFlag(p4, p1)) 1 else 0
                if (LayoutOps.startTraceCheck(1, entry)) {
                    Tracing.begin(1530729853)
                }
                val key = run {
                    val invalid = composer.changed(entry)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = RouteKeys.decode(entry, AnimatedMediaPickerMultiInsertKey::class.java) as AnimatedMediaPickerMultiInsertKey
                        composer.updateRememberedValue(value)
                    }
                    value
                } as AnimatedMediaPickerMultiInsertKey
                val requestId = key.requestId
                val mediaType = key.mediaType
                val allowStickers = key.allowStickers
                val remembered = composer.rememberedValue()
                val empty = Slots.EMPTY
                // The scope is remembered by position. The pop effect, onInsert, onSelect and
                // onDone all capture it and are keyed on it.
                val scopeHandle = ComposeOps.rememberScope(composer, remembered, empty)
                if (!key.isAvailable) {
                    val groupUnit = GroupStarts.startGroupUnit(composer, 1841814622)
                    val target = receiver
                    val invalid = ComposeOps.changedBoth(composer, target, scopeHandle)
                    var popEffect = composer.rememberedValue()
                    if (invalid || popEffect === empty) {
                        popEffect = PopEffect(scopeHandle, target, null, 1)
                        composer.updateRememberedValue(popEffect)
                    }
                    ComposeHelpers.launchEffect(composer, popEffect, groupUnit)
                    ComposeHelpers.endReplaceGroup(composer, flags != 0)
                } else {
                    GroupOps.emptyGroup(composer, 1841904956, flags != 0)
                }
                val route = receiver as MultiInsertHolder
                // Read only while the slot is EMPTY and never keyed again. The previous back-stack
                // entry's analytics store is captured at first composition and kept; it is null
                // when there is no previous entry.
                var previousState = composer.rememberedValue()
                if (previousState === empty) {
                    val previousEntry = route.navigator.controller.previousEntry()
                    previousState = previousEntry?.analytics
                    composer.updateRememberedValue(previousState)
                }
                val unit = Unit
                // The observer is rebuilt when that store or requestId changes. It is installed
                // through a disposable effect keyed on Unit.
                val observerChanged = ComposeOps.changedAny(composer, previousState, requestId)
                var observer = composer.rememberedValue()
                if (observerChanged || observer === empty) {
                    observer = ResultObserver(requestId, previousState, flags)
                    composer.updateRememberedValue(observer)
                }
                ComposeHelpers.disposableEffect(composer, observer, unit)
                // The surface and launch context are fixed here rather than taken from the key:
                // POST_COMPOSER and GifsDisabled.
                val surface = GifSurface.POST_COMPOSER
                var searchQuery = key.searchQuery
                if (searchQuery.isNullOrBlank()) {
                    searchQuery = null
                }
                val disabled = GifPickerLaunchContext.GifsDisabled
                val onInsert = run {
                    val invalid = ComposeOps.changedBoth(composer, route, scopeHandle)
                    var value = composer.rememberedValue()
                    if (invalid || value === empty) {
                        value = MultiInsertLambda(4, scopeHandle, route)
                        composer.updateRememberedValue(value)
                    }
                    value
                } as Function1<*, *>
                val onClose = run {
                    val invalid = ComposeOps.changedBoth(composer, route, entry)
                    val value = composer.rememberedValue()
                    if (invalid || value === empty) ComposeLambda.rememberEntryAction(composer, entry, route, 1) else value
                } as Function0<*>
                val onSelect = run {
                    val invalid = ComposeOps3.changed3Mixed(composer, route, requestId, scopeHandle)
                    var value = composer.rememberedValue()
                    if (invalid || value === empty) {
                        value = SelectionLambda(route, scopeHandle, requestId, 1)
                        composer.updateRememberedValue(value)
                    }
                    value
                } as Function1<*, *>
                val onDone = run {
                    val invalid = ComposeOps.changedBoth(composer, route, scopeHandle)
                    val value = composer.rememberedValue()
                    if (invalid || value === empty) ComposeLambda.rememberEntryAction(composer, scopeHandle, route, 2) else value
                } as Function0<*>
                // allowStickers is the only boolean taken from the key. The three literal trues
                // and the flags-derived values are set by this destination.
                AnimatedMediaPickerScreen.renderMultiInsert(
                    composer, null, surface, disabled, requestId, mediaType, null, searchQuery, onClose, onDone,
                    onInsert, onSelect, null, 1576368, 805309488, flags, 1265792, flags != 0, true, true, true,
                    flags != 0, flags != 0, flags != 0, allowStickers, flags != 0
                )
                if (Tracing.isTracing()) {
                    Tracing.end(-2140935991)
                }
            }

            10 -> {
                // Shows the sheet for closing the editor, but only while closeSheetEnabled holds
                // for the current session. Otherwise the destination pops itself and returns.
                val entry = p2 as BundleReader
                val composer = p3 as UiComposer
                val startTracing = ComposeLambda.startTrace(p4, entry)
                val missingOrdinal = -1
                if (startTracing) {
                    Tracing.begin(125706930)
                }
                val composerImpl = composer as UiComposerImpl
                val context = LocalReader.read(LocalContext, composerImpl)
                val session = ComposeOps.readUserSession(SessionLocals.USER_SESSION, composerImpl)
                // The setting is read once per session and remembered. A change to it while this
                // destination is showing has no effect until the session instance changes.
                val closeEnabled = run {
                    val invalid = composer.changed(session)
                    val value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        ComposeHelpers.rememberValue(composer, ComposerSettings.closeSheetEnabled(session))
                    } else {
                        value
                    }
                }
                if (!Checks.isTrue(closeEnabled)) {
                    composer.startReplaceGroup(-549261485)
                    val target = receiver
                    val invalid = ComposeOps.changedBoth(composer, target, entry)
                    var popEffect = composer.rememberedValue()
                    if (invalid || popEffect === Slots.EMPTY) {
                        popEffect = ClosePopEffect(entry, target, null, 1)
                        composer.updateRememberedValue(popEffect)
                    }
                    ComposeHelpers.launchEffect(composer, popEffect, entry)
                    if (LayoutOps.closeGroupThenTracing(composerImpl)) {
                        Tracing.end(-1517545961)
                    }
                    return Unit
                }
                // The normal path opens an empty group with its own key and closes it at once.
                // This mirrors the pop branch, so later slots keep their positions.
                composer.startReplaceGroup(-549022196)
                UiComposerImpl.endGroup(composerImpl, false)
                val key = run {
                    val invalid = composer.changed(entry)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = RouteKeys.decode(entry, CloseThreadsEditorKey::class.java) as CloseThreadsEditorKey
                        composer.updateRememberedValue(value)
                    }
                    value
                } as CloseThreadsEditorKey
                val sourceName = key.source
                var source: ThreadSource? = null
                // An exact name match over ThreadSource.ALL. A null or unknown name leaves source
                // null.
                if (sourceName != null) {
                    for (candidate in ThreadSource.ALL) {
                        if (candidate.name == sourceName) {
                            source = candidate
                            break
                        }
                    }
                }
                // Reasons are matched by key, and SETTINGS is used when nothing matches. Example:
                // an unrecognized key.reason opens the sheet with the SETTINGS reason.
                var reason = ExitReasons.ALL.firstOrNull { it.key == key.reason }
                if (reason == null) {
                    reason = ExitReason.SETTINGS
                }
                val target = receiver
                val onBack = run {
                    val invalid = ComposeOps.changedBoth(composer, target, entry)
                    val value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) ComposeLambda.rememberEntryCallback(composer, entry, target, 7) else value
                } as Function0<*>
                val onSource = run {
                    val pairChanged = ComposeOps.changedBoth(composer, target, entry)
                    // A null source is keyed as ordinal -1 (missingOrdinal). Moving from null to
                    // the first enum constant, ordinal 0, therefore still counts as a change.
                    val invalid = composer.changedInt(if (source != null) source.ordinal else missingOrdinal) or pairChanged
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = RouteLambda(2, source, target, entry)
                        composer.updateRememberedValue(value)
                    }
                    value
                } as Function1<*, *>
                val onReason = run {
                    // onReason is rebuilt when the resolved reason, the receiver or the entry
                    // changes.
                    val invalid = ComposeOps.changedWith(composer, reason, ComposeOps.changedBoth(composer, target, entry))
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = RouteLambda(3, reason, target, entry)
                        composer.updateRememberedValue(value)
                    }
                    value
                } as Function1<*, *>
                // onSettings captures the context, session and receiver, and is keyed on all
                // three.
                val onSettings = run {
                    val invalid = ComposeOps3.changed3Alt(composer, context, session, target)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = SettingsLambda(0, context, target, session)
                        composer.updateRememberedValue(value)
                    }
                    value
                } as Function0<*>
                CloseThreadsEditorSheet.render(composer, null, reason, onBack, onSettings, onSource, onReason, 0, 32)
                if (Tracing.isTracing()) {
                    Tracing.end(1011112244)
                }
            }

            11 -> {
                // Shows the collaborator picker, seeded with any result stored in the analytics
                // store. A missing result or a null list yields EmptyItems.EMPTY rather than null.
                val entry = p2 as BundleReader
                val composer = p3 as UiComposer
                if (ComposeLambda.startTrace(p4, entry)) {
                    Tracing.begin(-2114684936)
                }
                val result = entry.analytics.get(StringTable.get(731)) as CollaboratorPickerResult?
                val collaborators = result?.collaborators?.let { ImmutableCollections.toImmutableList(it) } ?: EmptyItems.EMPTY
                val target = receiver
                val onDismiss = run {
                    val invalid = ComposeOps.changedBoth(composer, target, entry)
                    val value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) ComposeLambda.rememberEntryCallback(composer, entry, target, 8) else value
                } as Function0<*>
                val onSelect = run {
                    val invalid = ComposeOps.changedBoth(composer, target, entry)
                    val value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) ComposeSupport.rememberEntryEffect(composer, entry, target, 2) else value
                } as Function1<*, *>
                CollaboratorPickerScreen.render(composer, null, onDismiss, onSelect, collaborators, 0, 8)
                if (Tracing.isTracing()) {
                    Tracing.end(1049048864)
                }
            }

            12 -> {
                // Checks.composerOf gets the composer from p3 and p4. p1 must be the ContentScope
                // and p2 the entry.
                renderNewThread(p1 as ContentScope, Checks.composerOf(p3, p4), p2 as BundleReader)
            }

            13 -> {
                renderCreateQuote(p1 as ContentScope, Checks.composerOf(p3, p4), p2 as BundleReader)
            }

            14 -> {
                // Edits alt text for one media item. The editor is shown only when the
                // AltTextEditorArgs in the analytics store refer to the same itemId and media key
                // as the route key. Otherwise the destination pops itself.
                val entry = p2 as BundleReader
                val composer = p3 as UiComposer
                if (ComposeLambda.startTrace(p4, entry)) {
                    Tracing.begin(1836845041)
                }
                val key = run {
                    val invalid = composer.changed(entry)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = RouteKeys.decode(entry, EditAltTextKey::class.java) as EditAltTextKey
                        composer.updateRememberedValue(value)
                    }
                    value
                } as EditAltTextKey
                val itemId = key.itemId
                val mediaKey = key.mediaKey
                val args = entry.analytics.get(StringTable.get(675)) as AltTextEditorArgs?
                if (args?.itemId == itemId && args!!.media.key() == mediaKey) {
                    composer.startReplaceGroup(-1454282710)
                    val savedState = entry.analytics
                    val target = receiver
                    val onDone = run {
                        val invalid = ComposeOps.changedBoth(composer, target, entry)
                        val value = composer.rememberedValue()
                        if (invalid || value === Slots.EMPTY) ComposeLambda.rememberEntryAction(composer, entry, target, 6) else value
                    } as Function0<*>
                    val onSave = run {
                        val invalid = ComposeOps.changedBoth(composer, target, entry)
                        var value = composer.rememberedValue()
                        if (invalid || value === Slots.EMPTY) {
                            value = ResultLambda(1, entry, target)
                            composer.updateRememberedValue(value)
                        }
                        value
                    } as Function1<*, *>
                    AltTextEditorScreen.render(composer, null, savedState, args, onDone, onSave, 0, 16)
                    ComposeHelpers.endReplaceGroup(composer, false)
                } else {
                    // The arguments belong to another item, so leave the editor
                    val groupUnit = GroupStarts.startGroupUnit(composer, -1453881818)
                    val target = receiver
                    val invalid = ComposeOps.changedBoth(composer, target, entry)
                    var popEffect = composer.rememberedValue()
                    if (invalid || popEffect === Slots.EMPTY) {
                        popEffect = PopEffect(entry, target, null, 2)
                        composer.updateRememberedValue(popEffect)
                    }
                    ComposeHelpers.launchEffect(composer, popEffect, groupUnit)
                    ComposeHelpers.endGroup(composer)
                }
                if (Tracing.isTracing()) {
                    Tracing.end(-1464873524)
                }
            }

            15 -> {
                // Loads a post for editing, then shows the edit screen. The post is produced as an
                // EditPostState that starts at EditPostLoading. The branch shows a loading
                // indicator, a failure toast or the editor, depending on that state.
                val entry = p2 as BundleReader
                val composer = p3 as UiComposer
                val flags = if (ComposeLambdas.checkParams(p4, p1, entry)) 1 else 0
                if (Tracing.isTracing()) {
                    Tracing.begin(-1343287331)
                }
                val key = run {
                    val invalid = composer.changed(entry)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = RouteKeys.decode(entry, EditPostKey::class.java) as EditPostKey
                        composer.updateRememberedValue(value)
                    }
                    value
                } as EditPostKey
                val postId = key.postId
                if (Tracing.isTracing()) {
                    Tracing.begin(437422561)
                }
                val composerImpl = composer as UiComposerImpl
                val session = ComposeOps.readUserSession(SessionLocals.USER_SESSION, composerImpl)
                val loading = EditPostLoading
                // The loader is keyed on the session instance and postId, and produce is also
                // keyed on postId. Until the loader delivers a value, the state equals loading.
                val loader = run {
                    val invalid = composer.changedInstance(session) or ViewModelOps.changedString(composer, postId)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = EditPostLoader(session, postId, null, flags)
                        composer.updateRememberedValue(value)
                    }
                    value
                } as Callback2
                val value = StateProducers.produce(composer, loading, postId, loader).value as EditPostState
                if (Tracing.isTracing()) {
                    Tracing.end(-2050798220)
                }
                // Each early return closes the replace group opened for its state. The loaded path
                // below therefore opens its own group and closes it straight away.
                if (value == loading) {
                    composer.startReplaceGroup(-1687291221)
                    LoadingIndicator.render(composer, flags)
                    if (Tracing.endGroupThenTracing(composerImpl, flags != 0)) {
                        Tracing.end(1047032803)
                    }
                    return Unit
                }
                // On failure, the toast effect captures the context, entry and receiver. It
                // rebuilds when the context instance changes.
                if (value == EditPostFailed) {
                    composer.startReplaceGroup(-1687144839)
                    val context = LocalReader.read(LocalContext, composerImpl)
                    val groupUnit = Unit
                    val contextChanged = composer.changedInstance(context)
                    val target = receiver
                    val invalid = FactoryOps.changedWithFlag(composer, target, entry, contextChanged)
                    var errorEffect = composer.rememberedValue()
                    if (invalid || errorEffect === Slots.EMPTY) {
                        errorEffect = ErrorToastEffect(context, entry, target, null, flags)
                        composer.updateRememberedValue(errorEffect)
                    }
                    EffectLaunchers.launchThenEndGroup(composer, composerImpl, errorEffect, groupUnit, flags != 0)
                    if (Tracing.isTracing()) {
                        Tracing.end(746734957)
                    }
                    return Unit
                }
                // Only the three known states are handled. Any other value throws through
                // BranchErrors.unexpectedState.
                if (value !is EditPostLoaded) {
                    throw BranchErrors.unexpectedState(composer, composerImpl, 84116457, flags != 0)
                }
                composer.startReplaceGroup(84139323)
                UiComposerImpl.endGroup(composerImpl, flags != 0)
                val post = value.post
                val route = receiver as EditPostHolder
                val composerSlot = route.composerSlot
                val navigator = route.navigator
                val navigatorContent = run {
                    val invalid = composer.changed(navigator)
                    var slot = composer.rememberedValue()
                    if (invalid || slot === Slots.EMPTY) {
                        slot = NavigatorContent(navigator, 2)
                        composer.updateRememberedValue(slot)
                    }
                    slot
                } as BoundReference
                val savedState = entry.analytics
                val viewModelSession = ComposeOps.readUserSession(SessionLocals.USER_SESSION, composerImpl)
                val module = LocalReader.read(AnalyticsLocals.MODULE, composerImpl) as AnalyticsModule
                val factoryState = entry.analytics
                // The factory arguments are checked before the factory is filled in. The loaded
                // post is handed to the factory along with the ids and session.
                FactoryOps.checkFactoryArgs(flags, postId, viewModelSession, module, factoryState)
                val factory = EditThreadViewModelFactory()
                factory.postId = postId
                factory.session = viewModelSession
                factory.module = module
                factory.state = factoryState
                factory.post = post
                // A missing view-model owner throws instead of rendering without one.
                val owner = ComposeOps2.currentViewModelOwner(composer) ?: throw ComposeHelpers.missingOwner()
                val viewModel = FactoryOps.obtainViewModel(
                    factory, owner, ViewModelOps.creationExtrasOf(owner), EditThreadViewModel::class.java
                ) as EditThreadViewModel
                val onClose = run {
                    val invalid = ComposeOps.changedBoth(composer, route, entry)
                    val slot = composer.rememberedValue()
                    if (invalid || slot === Slots.EMPTY) ComposeLambda.rememberEntryAction(composer, entry, route, 7) else slot
                } as Function0<*>
                val onDone = run {
                    val invalid = ComposeOps.changedBoth(composer, route, entry)
                    val slot = composer.rememberedValue()
                    if (invalid || slot === Slots.EMPTY) ComposeLambda.rememberEntryAction(composer, entry, route, 8) else slot
                } as Function0<*>
                val composerHandler = run {
                    val invalid = composer.changedInstance(route)
                    var slot = composer.rememberedValue()
                    if (invalid || slot === Slots.EMPTY) {
                        slot = ComposerHandler(route, 4)
                        composer.updateRememberedValue(slot)
                    }
                    slot
                } as Callback2
                val callback = run {
                    val invalid = composer.changedInstance(route)
                    val slot = composer.rememberedValue()
                    if (invalid || slot === Slots.EMPTY) ComposeLambda.rememberCallback(composer, route, 9) else slot
                } as Callback2
                val composerSink = run {
                    val invalid = composer.changedInstance(route)
                    var slot = composer.rememberedValue()
                    if (invalid || slot === Slots.EMPTY) {
                        slot = ComposerSink(route, 2)
                        composer.updateRememberedValue(slot)
                    }
                    slot
                } as Function1<*, *>
                // The post slot captures the decoded key as well as the route, so a new key
                // instance rebuilds it.
                val postSlot = run {
                    val invalid = ComposeOps.changedBoth(composer, route, key)
                    var slot = composer.rememberedValue()
                    if (invalid || slot === Slots.EMPTY) {
                        slot = EditPostSlot(flags, route, key)
                        composer.updateRememberedValue(slot)
                    }
                    slot
                } as Function3<*, *, *, *>
                EditThreadScreen.render(
                    composer, savedState, viewModel, postId, onClose, onDone, composerSink, composerHandler, callback,
                    postSlot, navigatorContent as Function3<*, *, *, *>, composerSlot, flags, flags, flags
                )
                if (Tracing.isTracing()) {
                    Tracing.end(1119904894)
                }
            }

            16 -> {
                // Opens the GIF browser. As in variant 8, an unresolvable launch context pops the
                // destination and returns. Here the resolver's last argument is always true rather
                // than a key value.
                val entry = p2 as BundleReader
                val composer = p3 as UiComposer
                val flags = if (ComposeLambda.changedFlag(p4, p1)) 1 else 0
                if (LayoutOps.startTraceCheck(1, entry)) {
                    Tracing.begin(936602234)
                }
                val key = run {
                    val invalid = composer.changed(entry)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = RouteKeys.decode(entry, GifBrowserKey::class.java) as GifBrowserKey
                        composer.updateRememberedValue(value)
                    }
                    value
                } as GifBrowserKey
                val gifsOnly = key.gifsOnly
                val context = GifPickerContexts.resolve(entry, key.launchContext, gifsOnly, true)
                if (context == null) {
                    composer.startReplaceGroup(1789757915)
                    val target = receiver
                    val invalid = ComposeOps.changedBoth(composer, target, entry)
                    var popEffect = composer.rememberedValue()
                    if (invalid || popEffect === Slots.EMPTY) {
                        popEffect = PopEffect(entry, target, null, 3)
                        composer.updateRememberedValue(popEffect)
                    }
                    ComposeHelpers.launchEffect(composer, popEffect, entry)
                    if (GroupOps.endGroupThenTracing(composer, flags != 0)) {
                        Tracing.end(502167519)
                    }
                    return Unit
                }
                val composerImpl = GroupOps.emptyGroupImpl(composer, 1789912636, flags != 0)
                val input = LocalReader.read(UiLocals.INPUT, composerImpl)
                val groupUnit = Unit
                val inputChanged = composer.changed(input)
                var inputEffect = composer.rememberedValue()
                // The input effect is rebuilt only when the input value read from UiLocals
                // changes, and it is installed as a disposable effect.
                if (inputChanged || inputEffect === Slots.EMPTY) {
                    inputEffect = InputEffect(input, 2)
                    composer.updateRememberedValue(inputEffect)
                }
                ComposeHelpers.disposableEffect(composer, inputEffect, groupUnit)
                val requestId = key.requestId
                val surface = GifSurfaces.fromName(key.surface)
                // The modifier applies insets, fills the space, and then adds TdsSpacing.space4
                // padding.
                val modifier = PaddingOps.padding(
                    ModifierOps.withInsets(composer, UiModifier.EMPTY).then(LayoutTokens.FILL), TdsSpacing.space4
                )
                val target = receiver
                val onResult = run {
                    val invalid = ComposeOps.changedBoth(composer, target, entry)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = ResultLambda(2, entry, target)
                        composer.updateRememberedValue(value)
                    }
                    value
                } as Function1<*, *>
                GifBrowserScreen.render(composer, modifier, surface, context, requestId, null, onResult, flags, 16)
                if (Tracing.isTracing()) {
                    Tracing.end(-1099587567)
                }
            }

            17 -> {
                val entry = p2 as BundleReader
                val composer = p3 as UiComposer
                if (ComposeLambda.startTrace(p4, entry)) {
                    Tracing.begin(-1143924625)
                }
                val key = run {
                    val invalid = composer.changed(entry)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = RouteKeys.decode(entry, LocationConsentScreenKey::class.java) as LocationConsentScreenKey
                        composer.updateRememberedValue(value)
                    }
                    value
                }
                val modifier = InsetsOps.paddedModifier(composer, WindowInsetsOps.from(LayoutTokens.WRAP))
                val target = receiver
                // The consent action captures the receiver, entry and decoded key, and rebuilds
                // when any of the three changes.
                val onConsent = run {
                    val invalid = ComposeOps3.changed3Alt(composer, target, entry, key)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = LocationConsentAction(0, entry, key, target)
                        composer.updateRememberedValue(value)
                    }
                    value
                } as Function0<*>
                LocationConsentScreen.render(composer, modifier, onConsent, 0)
                if (Tracing.isTracing()) {
                    Tracing.end(1588277130)
                }
            }

            18 -> {
                // Opens the location tag picker. selectedAt is read from the analytics store and
                // may be null. The picked handler is stored with updateCachedValue, like the
                // publisher in renderNewThread.
                val entry = p2 as BundleReader
                val composer = p3 as UiComposer
                if (ComposeLambda.startTrace(p4, entry)) {
                    Tracing.begin(-1469920705)
                }
                val key = run {
                    val invalid = composer.changed(entry)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = RouteKeys.decode(entry, LocationTagPickerKey::class.java) as LocationTagPickerKey
                        composer.updateRememberedValue(value)
                    }
                    value
                } as LocationTagPickerKey
                val requestId = key.requestId
                val selectedAt = entry.analytics.get(StringTable.get(997)) as Long?
                val query = key.query
                val selectedId = key.selectedId
                val allowClear = key.allowClear
                val route = receiver as LocationTagPickerHolder
                val invalid = ComposeOps.changedBoth(composer, route, entry)
                var onPicked = composer.rememberedValue()
                if (invalid || onPicked === Slots.EMPTY) {
                    onPicked = LocationPickedHandler(entry, route)
                    (composer as UiComposerImpl).updateCachedValue(onPicked)
                }
                LocationTagPickerScreen.render(
                    composer, null, selectedAt, requestId, query, selectedId, null, null, onPicked as Callback2, 0, 900,
                    allowClear, false
                )
                if (Tracing.isTracing()) {
                    Tracing.end(-2063554051)
                }
            }

            19 -> {
                // Opens the markup editor for one media item. A missing source name, or one
                // fromName does not resolve, falls back to MARKUP. onDone rebuilds when mediaId,
                // receiver, entry, mediaPath or the source changes.
                val entry = p2 as BundleReader
                val composer = p3 as UiComposer
                if (ComposeLambda.startTrace(p4, entry)) {
                    Tracing.begin(-1861813630)
                }
                val key = run {
                    val invalid = composer.changed(entry)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = RouteKeys.decode(entry, MarkupKey::class.java) as MarkupKey
                        composer.updateRememberedValue(value)
                    }
                    value
                } as MarkupKey
                val mediaPath = key.mediaPath
                val mediaId = key.mediaId
                val sourceName = key.source
                val threadSource = sourceName?.let { ThreadSource.fromName(it) } ?: ThreadSource.MARKUP
                val target = receiver
                val onClose = run {
                    val invalid = ComposeOps.changedBoth(composer, target, entry)
                    val value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) ComposeLambda.rememberEntryCallback(composer, entry, target, 10) else value
                } as Function0<*>
                val onDone = run {
                    val invalid = Checks.changedAnd(
                        composer, mediaId,
                        ComposeOps3.changed3With(composer, target, entry, mediaPath, ModifierOps.changedEnum(composer, threadSource))
                    )
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = MarkupDoneHandler(entry, threadSource, target, mediaPath, mediaId, 0)
                        composer.updateRememberedValue(value)
                    }
                    value
                } as Function1<*, *>
                MarkupScreen.render(composer, null, mediaPath, mediaId, onClose, onDone, 0, 16)
                if (Tracing.isTracing()) {
                    Tracing.end(1966837307)
                }
            }

            20 -> {
                // Opens the media picker. Previously selected ids come from the analytics store
                // and become an immutable set, so duplicates collapse and a missing list becomes
                // an empty set.
                val entry = p2 as BundleReader
                val composer = p3 as UiComposer
                if (ComposeLambda.startTrace(p4, entry)) {
                    Tracing.begin(1936126318)
                }
                val key = run {
                    val invalid = composer.changed(entry)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = RouteKeys.decode(entry, MediaPickerKey::class.java) as MediaPickerKey
                        composer.updateRememberedValue(value)
                    }
                    value
                } as MediaPickerKey
                val requestId = key.requestId
                // LoaderManager.A00 receives the entry, and the same call appears again in variant
                // 22.
                val loader = LoaderManager.A00(entry)
                val selectedIds = entry.analytics.get("selected_media_ids") as Iterable<*>?
                val selection = ImmutableCollections.toImmutableSet(selectedIds ?: emptyList<Any>())
                val config = entry.analytics.get("media_picker_config") as MediaPickerConfig?
                val route = receiver as MediaPickerHolder
                // multiSelect comes from the holder, not from the route key, and is the picker's
                // last argument.
                val multiSelect = route.multiSelect
                val onClose = run {
                    val invalid = ComposeOps.changedBoth(composer, route, entry)
                    val value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) ComposeLambda.rememberEntryCallback(composer, entry, route, 11) else value
                } as Function0<*>
                // The selection handler and onDone are both keyed on requestId, together with the
                // receiver and the entry.
                val onSelected = run {
                    val invalid = ComposeOps3.changed3(composer, route, entry, requestId)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = MediaSelectedHandler(entry, route, requestId)
                        composer.updateRememberedValue(value)
                    }
                    value
                } as Callback2
                val onAction = run {
                    val invalid = composer.changedInstance(route)
                    val value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) ComposeLambda.rememberHolderAction(composer, route, 2) else value
                } as Function0<*>
                val onDone = run {
                    val invalid = ComposeOps3.changed3(composer, route, entry, requestId)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = MediaPickerLambda(entry, route, requestId, 0)
                        composer.updateRememberedValue(value)
                    }
                    value
                } as Function0<*>
                MediaPickerScreen.render(
                    composer, null, loader, config, onClose, onAction, onDone, onSelected, selection, 0, 256, multiSelect
                )
                if (Tracing.isTracing()) {
                    Tracing.end(-1909425690)
                }
            }

            21 -> {
                // Opens the music clip selector for the track stored in the analytics store. With
                // no track, the pop branch runs instead. Both branches open a group, and
                // endGroupIsTracing closes whichever one ran.
                val entry = p2 as BundleReader
                val composer = p3 as UiComposer
                if (ComposeLambda.startTrace(p4, entry)) {
                    Tracing.begin(11984922)
                }
                val key = run {
                    val invalid = composer.changed(entry)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = RouteKeys.decode(entry, MusicClipSelectorKey::class.java) as MusicClipSelectorKey
                        composer.updateRememberedValue(value)
                    }
                    value
                } as MusicClipSelectorKey
                val requestId = key.requestId
                val track = entry.analytics.get(StringTable.get(909)) as MusicTrackModel?
                if (track != null) {
                    composer.startReplaceGroup(-464142270)
                    val target = receiver
                    val onResult = run {
                        val invalid = ComposeOps3.changed3(composer, target, entry, requestId)
                        var value = composer.rememberedValue()
                        if (invalid || value === Slots.EMPTY) {
                            value = EntryResultLambda(entry, target, requestId, 2)
                            composer.updateRememberedValue(value)
                        }
                        value
                    } as Function1<*, *>
                    val onClose = run {
                        val invalid = ComposeOps.changedBoth(composer, target, entry)
                        val value = composer.rememberedValue()
                        if (invalid || value === Slots.EMPTY) ComposeLambda.rememberEntryAction(composer, entry, target, 9) else value
                    } as Function0<*>
                    MusicClipSelectorScreen.render(composer, track, onClose, onResult, 0)
                } else {
                    // Without a track there is nothing to trim, so leave the destination
                    val groupUnit = GroupStarts.startGroupUnit(composer, -463441546)
                    val target = receiver
                    val invalid = ComposeOps.changedBoth(composer, target, entry)
                    var popEffect = composer.rememberedValue()
                    if (invalid || popEffect === Slots.EMPTY) {
                        popEffect = PopEffect(entry, target, null, 4)
                        composer.updateRememberedValue(popEffect)
                    }
                    ComposeHelpers.launchEffect(composer, popEffect, groupUnit)
                }
                if (GroupOps.endGroupIsTracing(composer)) {
                    Tracing.end(1071020964)
                }
            }

            22 -> {
                // Opens the music picker. The content scope supplies the visibility transition;
                // entering is computed from it and passed as the last render argument.
                val scope = p1 as ContentScope
                val entry = p2 as BundleReader
                val composer = p3 as UiComposer
                val flags = if (ComposeLambdas.checkParams(p4, scope, entry)) 1 else 0
                if (Tracing.isTracing()) {
                    Tracing.begin(189756423)
                }
                val key = run {
                    val invalid = composer.changed(entry)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = RouteKeys.decode(entry, MusicPickerKey::class.java) as MusicPickerKey
                        composer.updateRememberedValue(value)
                    }
                    value
                } as MusicPickerKey
                val requestId = key.requestId
                val loader = LoaderManager.A00(entry)
                val transition = scope.transition()
                val current = transition.currentState.read()
                val visible = VisibilityPhase.Visible
                // True while the destination is still entering
                val entering: Boolean
                // Worked cases: current not Visible and target Visible gives true. Current Visible
                // gives false whatever the target. Current and target both not Visible gives
                // false.
                if (current !== visible) {
                    entering = transition.targetState.value === visible
                } else {
                    entering = false
                }
                val target = receiver
                val onResult = run {
                    val invalid = ComposeOps3.changed3(composer, target, entry, requestId)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = EntryResultLambda(entry, target, requestId, 3)
                        composer.updateRememberedValue(value)
                    }
                    value
                } as Function1<*, *>
                val onClose = run {
                    val invalid = ComposeOps.changedBoth(composer, target, entry)
                    val value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) ComposeLambda.rememberEntryCallback(composer, entry, target, 12) else value
                } as Function0<*>
                // maxDuration may be null. Track ids become a persistent list, which is empty when
                // nothing is stored.
                val maxDuration = entry.analytics.get(StringTable.get(910)) as Int?
                val trackIds = entry.analytics.get(StringTable.get(911)) as Iterable<*>?
                val tracks = ImmutableCollections.toPersistentList(trackIds ?: emptyList<Any>())
                // onResult and onSelect are both EntryResultLambda over the same entry, receiver
                // and requestId, differing only in index (3 and 4).
                val onSelect = run {
                    val invalid = ComposeOps3.changed3(composer, target, entry, requestId)
                    var value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) {
                        value = EntryResultLambda(entry, target, requestId, 4)
                        composer.updateRememberedValue(value)
                    }
                    value
                } as Function1<*, *>
                MusicPickerScreen.render(
                    composer, null, loader, maxDuration, requestId, onClose, onResult, onSelect, tracks, flags, 32, entering
                )
                if (Tracing.isTracing()) {
                    Tracing.end(-722570725)
                }
            }

            else -> {
                // Handles any variant without its own branch: a default screen whose close action
                // is entry action 10 on the receiver. p2 is used as the entry without a cast.
                val composer = p3 as UiComposer
                if (ComposeLambda.startTrace(p4, p2)) {
                    Tracing.begin(877369029)
                }
                val target = receiver
                val onClose = run {
                    val invalid = ComposeOps.changedBoth(composer, target, p2)
                    val value = composer.rememberedValue()
                    if (invalid || value === Slots.EMPTY) ComposeLambda.rememberEntryAction(composer, p2, target, 10) else value
                } as Function0<*>
                DefaultDestinationScreen.render(composer, null, onClose, 0, 2)
                if (Tracing.isTracing()) {
                    Tracing.end(694306782)
                }
            }
        }
        // Variant 0 also returns Unit. Its outcome arrives only through the success and failure
        // callbacks.
        return Unit
    }
}
