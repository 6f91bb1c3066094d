/*
 * Routes a one-argument callback to one of many behaviours chosen by kind, and casts firstArg and
 * secondArg to whatever that branch needs, so a wrong pairing of kind and arguments fails with a
 * ClassCastException when invoked. The item button and removal branches forward to the ItemSource
 * helpers. Kinds 4 to 6 drive a browser page and its menu, and 7 handles link share sheet options.
 * Kinds 8 to 11 log a NUX screen event and return a new state or navigation object, while 12 and
 * the remaining kinds open links, going through a consent prompt when ConsentGate refuses. Most
 * branches return Unit, but kinds 8 to 11 return the object they build.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.text.ClipboardManager
import android.view.View
import com.dalnera.barcelona.share.viewmodel.LinkShareSheetViewModel
import com.dalnera.common.session.UserSession
import com.dalnera.modal.ModalActivity
import com.dalnera.modal.TransparentBackgroundModalActivity
import com.dalnera.model.reels.ReelItem
import com.dalnera.nux.viewmodel.SessionlessNuxRegistrationViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Runs one of several item, browser menu, share and link callbacks, picked by [kind].
 */
class ActionDispatcher2(val kind: Int, val firstArg: Any?, val secondArg: Any?) : LambdaBase(1), Function1<Any?, Any?> {
    /**
     * kind is fixed for each instance, and every branch casts p1 and the two stored arguments
     * without checks. An ordinal outside a branch's listed values throws through
     * CoreHelpers.unexpectedValue.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0 and 1 behave the same way: button ordinal 0, 1 or 2 picks PRIMARY, SECONDARY or
        // TERTIARY, which goes to ItemSourceDispatch with the same source and view options.
        0, 1 -> {
            val button = p1 as ActionButton
            val itemSource = firstArg as ItemSource
            val viewOptions = secondArg as ViewOptions
            when (button.ordinal) {
                0 -> {
                    ItemSourceDispatch.dispatch(viewOptions, itemSource, IntEnums.PRIMARY, null)
                    Unit
                }
                1 -> {
                    ItemSourceDispatch.dispatch(viewOptions, itemSource, IntEnums.SECONDARY, null)
                    Unit
                }
                2 -> {
                    ItemSourceDispatch.dispatch(viewOptions, itemSource, IntEnums.TERTIARY, null)
                    Unit
                }
                else -> throw CoreHelpers.unexpectedValue()
            }
        }
        // The event's targetId is first applied through ItemRemoval, then the entry is cleared and
        // only then is the host notified, so the host sees the source after both changes.
        2 -> {
            val listener = p1 as RemovalEvent
            val itemSource = firstArg as ItemSource
            val mainList = secondArg as ViewOptions
            val ctaConfig = listener.targetId
            ItemRemoval.apply(itemSource, ctaConfig)
            ItemSourceActions.clearEntry(itemSource, ctaConfig)
            ItemSourceActions.notifyHost(mainList, itemSource, listener)
            Unit
        }
        // This follows the same sequence as kind 2, except that the removal step goes through
        // EntryRemoval.
        3 -> {
            val listener = p1 as RemovalEvent
            val itemSource = firstArg as ItemSource
            val mainList = secondArg as ViewOptions
            val ctaConfig = listener.targetId
            EntryRemoval.apply(itemSource, ctaConfig)
            ItemSourceActions.clearEntry(itemSource, ctaConfig)
            ItemSourceActions.notifyHost(mainList, itemSource, listener)
            Unit
        }
        4, 5 -> {
            // Both kinds load the current page and differ only in their callback codes.
            @Suppress("UNCHECKED_CAST") val function = p1 as Function1<Any?, Any?>
            val fragment = firstArg as BrowserPage
            val path = fragment.currentUrl()
            // With a null or empty URL the callback gets false at once and no loader is touched.
            if (path == null || path.isEmpty()) {
                CallbackHelpers.deliver(false, function)
                Unit
            } else {
                // The host's pageLoader holds a lazily provided value, which is cast to PageLoader
                // here.
                val vm = (secondArg as BrowserHost).pageLoader.value as PageLoader
                // Kind 4 pairs codes 10 and 28, and kind 5 pairs 9 and 29. Both wrappers hold the
                // same caller function.
                val listener = ResultCallback(function, if (kind == 4) 10 else 9)
                val producer = LoadCallback(function, if (kind == 4) 28 else 29)
                PageLoader.load(vm, path, listener, producer)
                Unit
            }
        }
        6 -> {
            val item = p1 as BrowserMenuItem
            val capture = secondArg as BrowserMenuController
            // The client may be null. In that case the record calls below are skipped, but the
            // menu action itself still runs.
            val browserClient = capture.clientProvider.invoke() as BrowserClient?
            val ordinal = item.ordinal
            // Some menu items are reported to the browser client first.
            when (ordinal) {
                0, 1, 2, 3, 5, 7 -> {}
                // Only ordinals 4, 6 and 8 are recorded, each as its own BrowserAction. Any
                // ordinal above 8 throws here before the context is resolved, so the else branch
                // further down only ever handles ordinal 8.
                4 -> if (browserClient != null) { BrowserClient.record(BrowserAction.OPEN_EXTERNAL, browserClient) }
                6 -> if (browserClient != null) { BrowserClient.record(BrowserAction.SHARE, browserClient) }
                8 -> if (browserClient != null) { BrowserClient.record(BrowserAction.BOTTOM_SHEET, browserClient) }
                else -> throw CoreHelpers.unexpectedValue()
            }
            // firstArg must be a View, because its context launches every modal, intent and toast
            // below.
            val ctx   = ViewHelpers.contextOf(firstArg as View)
            val data = capture.pageProvider
            val report = capture.eventLogger

            when (ordinal) {
                // Back and forward act only when the current page is a WebViewBrowserPage with a
                // web view; otherwise the item does nothing.
                0 -> {
                    (data.currentPage() as WebViewBrowserPage?)?.webView?.goBack()
                    return Unit
                }
                1 -> {
                    (data.currentPage() as WebViewBrowserPage?)?.webView?.goForward()
                    return Unit
                }
                2 -> {
                    // The refresh is logged even when there is no current page to reload.
                    report.logRefresh(null)
                    data.currentPage()?.let { PageActions.reload(it) }
                    return Unit
                }
                3 -> {
                    ModalLauncher.launch(ctx, RuntimeHelpers.newBundle(), ModalActivity::class.java, "browser_settings")
                    return Unit
                }
                4 -> {
                    val url = data.currentPage()?.currentUrl() ?: return Unit
                    // A SecurityException or UnsupportedOperationException while parsing yields
                    // null. In that case no intent is started and nothing is logged.
                    val openUri = try { UriParser.parse(url) } catch (e: java.lang.SecurityException) { null } catch (e: UnsupportedOperationException) { null }
                    if (openUri != null) {
                        IntentLauncher.start(ctx, Intent("android.intent.action.VIEW", openUri))
                        report.logAction(null, "open_external", url)
                    }
                    return Unit
                }
                5 -> {
                    val url = data.currentPage()?.currentUrl() ?: return Unit
                    ClipboardHelper.copy(ctx, url)
                    // The copy is confirmed with a short toast and then logged together with the
                    // URL.
                    ToastHelper.show(ctx, null, 2131951731, 0)
                    report.logCopyLink(null, url, null)
                    return Unit
                }
                6 -> {
                    val url = data.currentPage()?.currentUrl() ?: return Unit
                    // The plain text share intent is wrapped in a system chooser with no title.
                    val intent = Intent.createChooser(ShareIntents.textIntent(url), null)
                    IntentLauncher.start(ctx, intent)
                    return Unit
                }
                7 -> {
                    // This item opens the URL returned by C3E.A00(88) instead of the page URL, and
                    // it ends without any action if that URL cannot be parsed.
                    val url = C3E.A00(88)
                    val openUri = try { UriParser.parse(url) } catch (e: java.lang.SecurityException) { null } catch (e: UnsupportedOperationException) { null }
                    val intent = openUri?.let { Intent("android.intent.action.VIEW", it) } ?: return Unit
                    IntentLauncher.start(ctx, intent)
                    return Unit
                }
                else -> {
                    // For ordinal 8 the opening is logged, then a transparent modal bottom sheet
                    // is launched for the URL and asked to finish its host activity when
                    // dismissed.
                    val url = data.currentPage()?.currentUrl() ?: return Unit
                    report.logBottomSheetOpened(url, null)
                    val params = RuntimeHelpers.newBundle()
                    params.putString(_000.A00(26), _004.A00(209))
                    params.putString("url", url)
                    params.putBoolean("finish_host_activity_on_dismissed", true)
                    ModalLauncher.launch(ctx, params, TransparentBackgroundModalActivity::class.java, "bottom_sheet")
                    return Unit
                }
            }
        }
        7 -> {
            val action = p1 as ShareOption
            val model = secondArg as LinkShareSheetViewModel
            // Options 0, 1, 5 and 6 share the link and then call onShareCompleted, while option 10
            // only opens more options. The other listed ordinals do nothing, and any ordinal above
            // 22 throws.
            when (action.ordinal) {
                0 -> {
                    // firstArg must be a Context. The link is written with the legacy text
                    // ClipboardManager, and a SimpleShareEvent(0) is posted on the session's bus.
                    val systemService = (firstArg as Context).getSystemService("clipboard")
                    (systemService as ClipboardManager).setText(model.link)
                    val exposureLogger = ShareEventBus.forSession(model.userSession)
                    val event = SimpleShareEvent(0)
                    exposureLogger.post(event)
                    model.onShareCompleted()
                }
                1 -> {
                    val ctx = firstArg as Context
                    val sessionObj = model.userSession
                    val link = model.link
                    val garvoriaApp = model.analyticsModule
                    // The share is reported before the system sheet is shown. The link travels
                    // both as EXTRA_TEXT in the bundle and inside the ShareLinkPayload.
                    SharedHelpers.reportShare(1, sessionObj, link, garvoriaApp)
                    val message = ShareLinkPayload(link)
                    val params = RuntimeHelpers.newBundle()
                    params.putString("android.intent.extra.TEXT", link)
                    SystemShareSheet.instance.show(ctx, params, garvoriaApp, sessionObj, "share_to_system_sheet", message, EmptyAction.instance)
                    model.onShareCompleted()
                }
                5 -> {
                    // sendShare requires model.link to be non-null; if it is null, the call throws
                    // before onShareCompleted runs.
                    sendShare(model, model.eventBus, ShareTarget.MESSENGER)
                    model.onShareCompleted()
                }
                6 -> {
                    sendShare(model, model.eventBus, ShareTarget.WHATSAPP)
                    model.onShareCompleted()
                }
                10 -> model.showMoreOptions(null)
                2, 3, 4, 7, 8, 9, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22 -> {}
                else -> throw CoreHelpers.unexpectedValue()
            }
            Unit
        }
        8 -> {
            val selector = firstArg as NuxScreen
            val host = secondArg as NuxRegistrationHost
            // Without a view model, both flowId and the flow info are null, no log entry is
            // written, and the returned NuxFlowState carries nulls.
            val model: SessionlessNuxRegistrationViewModel? = NuxRegistrationHost.getViewModel(host)
            val optionValue = model?.flowId
            // The view model is fetched a second time here to read the flow info string from its
            // arguments bundle.
            val listener = NuxRegistrationHost.getViewModel(host)?.let { it.arguments.getString("arg_nux_flow_info") }
            optionValue?.let {
                NuxLogger(listener).log(selector, IntEnums.SELECTION_EVENT, it, null)
            }
            NuxFlowState(selector, optionValue, listener)
        }
        // Kinds 9 and 10 differ only in the logged event and the NuxNavigation code, 4 or 5. The
        // lazy view model is resolved twice, once for the logger and once for flowId.
        9, 10 -> {
            val dispatchState = secondArg as ShareStepHost
            val media = dispatchState.viewModelLazy
            val logger = MiscHelpers.loggerFor(RuntimeHelpers.lazyValue(media))
            val screen = firstArg as NuxScreen
            val mediaId = RuntimeHelpers.lazyValue(media).flowId
            if (kind == 9) {
                logger.log(screen, IntEnums.FIRST_SHARE_EVENT, mediaId, null)
                NuxNavigation(4, screen, dispatchState)
            } else {
                logger.log(screen, IntEnums.SECOND_SHARE_EVENT, mediaId, null)
                NuxNavigation(5, screen, dispatchState)
            }
        }
        11 -> {
            val dispatchState = secondArg as OtherShareStepHost
            val media = dispatchState.viewModelLazy
            val logger = MiscHelpers.loggerFor(RuntimeHelpers.lazyValue(media))
            val screen = firstArg as NuxScreen
            val mediaId = RuntimeHelpers.lazyValue(media).flowId
            logger.log(screen, IntEnums.THIRD_SHARE_EVENT, mediaId, null)
            // Kind 11 follows the same steps with a different host type, the third share event and
            // code 6.
            NuxNavigation(6, screen, dispatchState)
        }
        12 -> {
            // Here p1 must be a non-null String, and kind 12 opens the link without any consent
            // check.
            LinkOpener.handleLink(secondArg as LinkOpener, firstArg as LinkKind, p1 as String)
            Unit
        }
        else -> {
            // Here p1 may be null. When consent is granted a null URL is ignored, but when consent
            // is refused the prompt is shown regardless.
            val url = p1 as String?
            val opener = secondArg as LinkOpener
            val openKind = firstArg as LinkKind
            if (!ConsentGate.isAllowed(opener.context, opener.userSession, 0, true)) {
                val listener = ConsentGate.instance
                val session   = opener.userSession
                val cn       = opener.context
                // This string is read from the context's resources and used as prompt text only
                // for the plain link kind.
                val cp       = cn.getString(2131960563)
                // The media source checked for the plain link kind is always an empty string.
                val source: Any = ""
                // The prompt text depends on the link kind, and any kind not matched below throws.
                val analytics = when {
                    openKind == PlainLinkKind.INSTANCE -> {
                        // A source that is neither a MediaItem nor a ReelItem with media leaves
                        // through this elvis chain, calling finishDispatch with no prompt text.
                        val media = source as? MediaItem ?: (source as? ReelItem)?.media ?: return finishDispatch(opener, url, session, cn, 0, listener, null, source)
                        val ci = media.details
                        // Prompt text is built only when the media details have a non-empty
                        // primary or secondary text.
                        if (ci.primaryText?.length?.let { it > 0 } == true || NullHelpers.orEmpty(ci.secondaryText).isNotEmpty()) {
                            PromptText().also { it.text = cp }
                        } else null
                    }
                    // Web, app and text kinds use the URL itself as the prompt text, and get none
                    // when the URL is null or blank.
                    openKind is WebLinkKind || openKind is AppLinkKind || openKind is TextLinkKind ->
                        url?.takeIf { !TextHelpers.isBlank(it) }?.let { PromptText().also { a  -> a.text = it } }
                    openKind is QueryLinkKind -> {
                        url?.takeIf { !TextHelpers.isBlank(it) }?.let { u ->
                            val trimmed = CallbackHelpers.normalize(u)
                            // Of the two candidate parts, the first is always null, and the
                            // normalized URL is passed only when non-empty. The remaining non-null
                            // parts are joined with a single space.
                            val spaced = JoinHelpers.join(" ", MiscHelpers.listOfNonNull(null, if (trimmed.length <= 0) null else trimmed))
                            PromptText().also { it.text = spaced }
                        }
                    }
                    else -> throw CoreHelpers.unexpectedValue()
                }
                // finishDispatch returns Unit, which becomes the result of invoke.
                return finishDispatch(opener, url, session, cn, 0, listener, analytics, source)
            } else if (url != null) {
                LinkOpener.handleLink(opener, openKind, url)
            }
            Unit
        }
    }

    /**
     * Posts an AppShareEvent carrying the chosen target and the model's link. The !! throws a
     * NullPointerException when the link is null, before anything is posted.
     */
    private fun sendShare(model: LinkShareSheetViewModel, exposureLogger: ShareEventBus, childToken: ShareTarget) {
        val link = model.link!!
        val event = AppShareEvent()
        event.target = childToken
        event.link = link
        exposureLogger.post(event)
    }

    /**
     * Shows the consent prompt and records the link. The prompt id is non-null only when prompt
     * text was built and the flag for the source type is on, and every caller passes 0 as
     * openKind.
     */
    private fun finishDispatch(
        opener: LinkOpener,
        url: String?,
        session: UserSession,
        cn: Context,
        openKind: Int,
        listener: ConsentGate,
        analytics: PromptText?,
        source: Any,
    ): Any? {
        // The prompt text is stored only when the matching config flag is on.
        var promptId: String? = null
        if (analytics != null) {
            val config = CoreHelpers.configFor(opener.userSession, false)
            val defaultFlag = ConfigFlag(config, 1396)
            val reelFlag = ConfigFlag(config, 1397)
            // A ReelItem source reads flag 1397 and any other source reads 1396; both flags are
            // built from the same session config.
            if (CoreHelpers.isTrue(if (source is ReelItem) reelFlag.invoke() else defaultFlag.invoke())) {
                // A fresh id keys the saved text, and the same id is then passed to showPrompt.
                promptId = CoreHelpers.newId()
                PromptStore.save(opener.userSession, promptId, analytics.text)
            }
        }
        listener.showPrompt(cn, session, openKind, null, promptId)
        // Null or blank URLs still get the prompt but are not recorded.
        if (url != null && !TextHelpers.isBlank(url)) LinkOpener.recordLink(opener, url)
        return Unit
    }
}
