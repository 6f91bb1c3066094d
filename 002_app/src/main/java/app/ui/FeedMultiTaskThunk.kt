/*
 * Bundles thirty indexed actions plus a fallback behind one Function0, with invoke choosing the
 * action by taskIndex and casting payload, host and text to whatever that branch needs. Most
 * branches log an analytics event, post or dispatch an event, or start a coroutine task on a scope
 * holder, then return Unit. Branch 8 returns the result of CoroutineLauncher.launch and branch 27
 * returns a newly built RefreshableViewModel2, so a caller that uses the result must know which
 * index it built. Several branches update a state flow with a compare-and-set retry loop before
 * starting background work.
 */
package app.ui

import android.app.Activity
import android.view.View

import com.dalnera.barcelona.closethreads.application.data.ThreadsFriendsApplicationRepository
import com.dalnera.barcelona.feed.post.data.PodcastLinkSettingCoordinator
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel
import com.dalnera.common.session.UserSession
import com.dalnera.quicksends.ui.QuickSendsConsentStore
import com.meta.foa.xegrowth.uul.FxFoaUnifiedWhatsappUpsellApi
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository

import java.util.Collections

import redex.`$StoreFenceHelper`

/**
 * The three values are stored without interpretation, and their meaning depends on taskIndex. For
 * example, payload is a CloseFriendsViewModel for index 0, an Activity for 6 and 7, and a
 * CoroutineScopeHolder for several others.
 */
class FeedMultiTaskThunk(
    val payload: Any?,
    val host: Any?,
    val text: String?,
    val taskIndex: Int,
) : LambdaBase(0), Function0<Any?> {

    /**
     * Casts happen inside each branch, so a mismatched pairing of index and arguments throws
     * ClassCastException partway through that branch, possibly after earlier side effects.
     */
    override fun invoke(): Any? {
        when (taskIndex) {
            0 -> {
                val viewModel = payload as CloseFriendsViewModel
                // Undo is applied to the view model first. The repository then records an ADDING
                // change for text, and finally a suspend task for text is launched on the
                // repository's scope holder.
                CloseFriendsViewModel.applyUndo(
                    viewModel,
                    Constants2.PRIMARY,
                    Constants2.SECONDARY,
                    Collections.singletonList("undo"),
                )
                val repository = host as ThreadsFriendsApplicationRepository
                // text is checked here, before it reaches applyChange and the launched task.
                Preconditions.requireNonNull(text)
                ThreadsFriendsApplicationRepository.applyChange(
                    ApplicationChange.ADDING,
                    repository,
                    text,
                )
                // The repository is cast to BaseFeedJob only to reach its scopeHolder. The
                // trailing 0 is a selector, like the other small integers passed to these helpers
                // in other branches.
                SuspendingTask3.launchSuspend(repository, text, (repository as BaseFeedJob).scopeHolder, 0)
            }
            // Branches 1, 2, 16, 19, 20 and 21 differ only in the trailing code handed to
            // dispatchWrappedEvent (1, 7, 15, 23, 24, 30). host and text pass through unchanged.
            1 -> InteropUtils.dispatchWrappedEvent(host, text, payload as CoroutineScopeHolder, 1)
            2 -> InteropUtils.dispatchWrappedEvent(host, text, payload as CoroutineScopeHolder, 7)
            // sendText receives text and the module name derived from payload. Every other
            // argument is a fixed null or false.
            3 -> (host as ActionHandler15).sendText(
                text,
                ComposeModifierHelpers.getModuleName2(payload),
                null,
                null,
                false,
                false,
                false,
                false,
                false,
            )
            4 -> {
                val state = host as AdsLaunchState
                val mediaId = text
                // payload may be null. In that case algoTuneSource stays null and the posted event
                // carries no source.
                val algoTuneMedia = payload as MediaModel4?
                val algoTuneSource = if (algoTuneMedia != null) {
                    // The same numeric id and the same string are passed to findGraphQLData and to
                    // configKey.
                    val data = algoTuneMedia.findGraphQLData(-1571825371, "itas-android")
                    ItasSource(
                        CollectionUtils4.configKey("itas-android", -1571825371),
                        data,
                    )
                } else {
                    null
                }
                val repositories = state.repositories
                val moduleInfo = state.moduleInfo
                // moduleInfo and its moduleName are checked before use, because the name serves
                // both as the junction tag and, later, as the event's module name.
                Preconditions.requireNonNullValue(moduleInfo)
                val repository = repositories.algoTuneRepository
                val junctionTag = moduleInfo.moduleName
                Preconditions.requireNonNullValue(junctionTag)
                // A cached entry for mediaId starts a MediaTaskCoroutine on the repository's
                // scope. On a miss, no task starts, but the event is still posted and the state
                // dismissed.
                val cached = repository.store.lookup(mediaId)
                if (cached != null) {
                    CollectionUtils4.startTask(
                        MediaTaskCoroutine(cached, repository, mediaId, junctionTag, null, 3),
                        (repository as BaseFeedJob).scopeHolder,
                    )
                }
                val eventBus = EventBus4.get(state.session)
                val moduleName = moduleInfo.moduleName
                Preconditions.requireNonNullString(moduleName)
                val event = ActionEvent()
                event.mediaId = mediaId
                // A position of -1 is written into every event this branch posts.
                event.position = -1
                event.moduleName = moduleName
                event.algoTuneSource = algoTuneSource
                // The write to this volatile field sits between filling the event's fields and
                // posting it, so those stores come before the publication.
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                eventBus.post(event)
                // dismiss comes last, after the event has been posted.
                state.dismiss()
            }
            5 -> {
                val state = host as AdsLaunchState
                val session = state.session
                // The POST_OVERFLOW surface open is logged before text is handed to the payload
                // callback.
                AnalyticsLogger7.logSurfaceOpen(state.moduleInfo, session, "POST_OVERFLOW", state.source)
                (payload as Function1<Any?, *>).invoke(text)
            }
            6 -> {
                val mediaId = text
                // When mediaId is null, branch 6 does nothing at all, not even dismiss.
                if (mediaId != null) {
                    val state = host as AdsLaunchState
                    val activity = payload as Activity
                    val subject = state.subject
                    // subject must be the media variant named in the message, and the cast on the
                    // next line relies on this check.
                    Preconditions.requireInstance(
                        subject,
                        "null cannot be cast to non-null type com.dalnera.barcelona.feed.post.actionmenu.PostActionMenuViewModel.Subject.Media",
                    )
                    val media = (subject as MessageItem).media
                    // Organic posts report ORGANIC attribution. Otherwise the attribution type is
                    // derived from the media.
                    state.integrityDelegate.reportContent(
                        activity,
                        if (state.isOrganic) AttributionType.ORGANIC else MediaUtils.getAttributionType(media),
                        mediaId,
                        null,
                        media.creationId,
                        state.originId,
                        state.surfaceTag,
                        ActionTask4(state, 13),
                        LayoutInflaterUtils.getStringId(553),
                    )
                    val session = state.session
                    // After reporting, a "block" XOUT signal is dispatched naming the media
                    // owner's username, and then the state is dismissed.
                    QuantumSignalsHelper.dispatchSignal(
                        session,
                        state.moduleInfo,
                        Config4(
                            null, null, null, null, null, null, null, null, null, null,
                            "block",
                            null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null,
                            false, false,
                        ),
                        InteractionType3.XOUT,
                        media.owner.username,
                    )
                    state.dismiss()
                }
            }
            // Opens details with the Activity from payload, and text as the last argument.
            7 -> (host as AdsLaunchState).openDetails(payload as Activity, null, text)
            // Unit is emitted on the payload flow before the background runner is launched in the
            // coordinator's own context.
            8 -> {
                val holder = payload as FlowHolder
                (holder as Flow2).emit(Unit)
                val coordinator = host as PodcastLinkSettingCoordinator
                val target = (coordinator as BaseFeedJob).scopeHolder
                val context = coordinator.context
                // This branch returns the launch result instead of Unit.
                return CoroutineLauncher.launch(
                    context,
                    BackgroundActionRunner(holder, coordinator, text, null, 4),
                    target,
                )
            }
            9 -> {
                // The link url comes from host's composer state, while text is passed to openLink
                // right after it.
                val url = (host as ThreadComposerState).linkInfo.url
                (payload as ActionHandler15).openLink(
                    AiTermsType.THREADS_GROUP_INVITE_LINK,
                    null,
                    url,
                    text,
                    null,
                    null,
                )
            }
            10 -> {
                val handler = host as ActionHandler15
                val sessionId = text
                val reply = payload as ReplyPreview
                // The reply is opened with the preview's author id and its first item id.
                // firstItem's result is cast to String, so itemIds must hold strings.
                handler.openReply(
                    sessionId,
                    null,
                    reply.authorId,
                    StringPool.get(184),
                    ListUtils4.firstItem(reply.itemIds) as String,
                    EmptyList2,
                )
            }
            11 -> {
                val session = host as UserSession
                // Logs a PERMALINK_UFI action, with text as the value.
                AnalyticsLogger7.logSurfaceAction(payload as ModuleInfo, session, "PERMALINK_UFI", text, null)
            }
            // Here host is the first argument to launchSuspend, and payload supplies the scope
            // with selector 14.
            12 -> SuspendingTask3.launchSuspend(host, text, payload as CoroutineScopeHolder, 14)
            13 -> (host as MainFeedViewModel).handleItemSelection(text, ComposeModifierHelpers.getModuleName2(payload))
            14 -> {
                val scopeHolder = payload as CoroutineScopeHolder
                val albumCallback = host as ComposerSettings
                val mediaId = text
                // Starts SuspendTask7 for the ComposerSettings from host and the mediaId text, on
                // payload's scope.
                CollectionUtils4.startTask(
                    SuspendTask7(albumCallback, mediaId, null, 5),
                    scopeHolder,
                )
            }
            15 -> {
                val session = host as UserSession
                // Logs an LLM_SUMMARY action, with text as the value.
                AnalyticsLogger7.logSurfaceAction(payload as ModuleInfo, session, "LLM_SUMMARY", text, null)
            }
            16 -> {
                val action = text
                val target = payload as CoroutineScopeHolder
                InteropUtils.dispatchWrappedEvent(host, action, target, 15)
            }
            17 -> {
                val dispatcher = payload as TextSource2
                val selectedItem = text
                // Posts text to payload's dispatcher, then marks host handled.
                InteropUtils.postNamedEvent(dispatcher, selectedItem)
                CollectionUtils4.markHandled(host)
            }
            18 -> {
                val viewModel = host as FeedViewModel3
                val mediaId = text
                // The tag header is marked seen before logging PERMALINK_HEADER and invoking the
                // payload callback with mediaId. The log-then-callback order matches branch 5.
                viewModel.viewModelHolder.markSeen(Constants2.TAG_HEADER)
                val currentState = viewModel.threadState
                val session = currentState.userSession
                AnalyticsLogger7.logSurfaceOpen(currentState.moduleInfo, session, "PERMALINK_HEADER", currentState.source)
                (payload as Function1<Any?, *>).invoke(mediaId)
            }
            19 -> InteropUtils.dispatchWrappedEvent(host, text, payload as CoroutineScopeHolder, 23)
            20 -> InteropUtils.dispatchWrappedEvent(host, text, payload as CoroutineScopeHolder, 24)
            21 -> {
                val requestId = text
                val coroutineScopeHolder = payload as CoroutineScopeHolder
                InteropUtils.dispatchWrappedEvent(host, requestId, coroutineScopeHolder, 30)
            }
            22 -> {
                // The shopping sheet launcher is looked up from the service locator each time this
                // branch runs.
                val launcher = ServiceLocator4.getService(AppContextProvider2.get(), 601) as ShoppingSheetLauncher
                val pageFragment = host as CommercePageFragment
                val session = pageFragment.getUserSession5()
                val fragment = pageFragment.selfFragment
                val anchorView = payload as View
                val media = pageFragment.media
                // A null media throws. The throw statement after throwUninitialized ends the
                // branch, so the compiler treats media as non-null afterward. entrypointEnum is
                // handled the same way.
                if (media == null) {
                    Preconditions.throwUninitialized("media")
                    throw ThrowHelper.createAndThrow()
                }
                val sellingAmbassador = media.owner.username
                val source = text
                val destinationPrefix = AiTermsType.DLP_MINI_PDP_VISIT_WEBSITE_CTA
                val entrypointEnum = pageFragment.entrypointEnum
                if (entrypointEnum == null) {
                    Preconditions.throwUninitialized("entrypointEnum")
                    throw ThrowHelper.createAndThrow()
                }
                // The shopping session id is the string form of what TrackingResolver derives from
                // the DLP mini PDP prefix and the entry point.
                val shoppingSessionId = TrackingResolver.resolve(destinationPrefix, entrypointEnum).toString()
                launcher.launch(
                    anchorView,
                    fragment,
                    null,
                    session,
                    pageFragment.effectiveOrigin,
                    null,
                    sellingAmbassador,
                    source,
                    shoppingSessionId,
                    null,
                    null,
                )
            }
            23 -> {
                val item = payload
                val sessionId = text
                val holder = host as CoroutineScopeHolder
                // Here host is the scope holder and payload is the item, the reverse of most
                // branches.
                SuspendTask7.launchTaskDetached(item, sessionId, holder, 38)
            }
            24 -> {
                val flag = text
                // Consent is saved only when flag is non-null, but payload is marked empty either
                // way.
                if (flag != null) {
                    QuickSendsConsentStore.saveConsent(host as UserSession, Constants2.PRIMARY, flag)
                }
                ComposeUtils.markEmpty(payload)
            }
            25 -> {
                val api = host as FxFoaUnifiedWhatsappUpsellApi
                // Marks the event, sends LINK_SUCCEEDED with text, and then emits a status event
                // on the payload flow. The volatile write separates setting the message from the
                // emit.
                api.logger.markEvent(758980481)
                CrosspostCallbackAlt(api.holder).send(EventSource2.LINK_SUCCEEDED, text, null)
                val flow = payload as Flow2
                val statusEvent = StatusEvent()
                statusEvent.message = "linking upsell succeeded"
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                flow.emit(statusEvent)
            }
            26 -> {
                val logger = payload as AnalyticsLogger6
                val audience = Audience3.ACCOUNT_LINKING
                val action = Action4.PROVIDER_TAP
                val eventName = AnalyticsEventName.PROVIDER_SELECTED
                val providerId = text
                // The provider id from text is logged as the only entry of the "provider" map.
                logger.logEvent(eventName, action, audience, MapFactory2.singleEntryMap("provider", providerId))
                val refreshableModel = host as RefreshableViewModel2
                val stateFlow = refreshableModel.stateFlow
                val source = (stateFlow.value as SearchFilterState).source
                // A refresh starts only when a source is set and the state is neither loading nor
                // enabled. Otherwise, only the log call above takes effect.
                if (source != null && !(stateFlow.value as SearchFilterState).isLoading && !(stateFlow.value as SearchFilterState).isEnabled) {
                    // The counter is bumped once, before the retry loop, so retried
                    // compare-and-set attempts reuse one request index, and the background task
                    // receives that index.
                    val requestIndex = ++refreshableModel.counter
                    // Retry until the state update is applied atomically.
                    while (true) {
                        val current = stateFlow.value
                        val currentState = current as SearchFilterState
                        // The new state copies source, query, isEnabled, isPinned and isHidden,
                        // clears the second field and writes fixed true/false flags into the rest.
                        val newValue = SearchFilterState(
                            currentState.source,
                            null,
                            currentState.query,
                            currentState.isEnabled,
                            true,
                            currentState.isPinned,
                            false,
                            currentState.isHidden,
                            true,
                        )
                        // accept compares against the value read at the top of this pass. A false
                        // result restarts the loop with a fresh read.
                        if (stateFlow.accept(current, newValue)) break
                    }
                    CollectionUtils4.startTask(
                        ProductBackgroundTask(
                            source,
                            refreshableModel,
                            null,
                            requestIndex,
                            3,
                        ),
                        ScopeProvider2.scopeFor(refreshableModel),
                    )
                }
            }
            27 -> {
                val selectedProductId = text
                val repository = host as HatchPermissionsSettingsRepository
                val previewState = payload as StateFlow2?
                val hasSelectedProduct = CollectionUtils4.matchesSession(selectedProductId, repository)
                val refreshableModel = RefreshableViewModel2()
                refreshableModel.query = selectedProductId
                refreshableModel.repository = repository
                val initialState = SearchFilterState(
                    null, null, null,
                    hasSelectedProduct,
                    hasSelectedProduct,
                    hasSelectedProduct,
                    hasSelectedProduct,
                    hasSelectedProduct,
                    hasSelectedProduct,
                )
                // The same wrapper is stored as both stateFlow and initialState, so both refer to
                // one object.
                val stateFlow = ObjectHelpers.newWrapper(initialState)
                refreshableModel.stateFlow = stateFlow
                refreshableModel.initialState = stateFlow
                // With a preview flow, a counter set to the count of its current value is shared
                // with HatchMultiSuspendLambda. With null, no task starts.
                if (previewState != null) {
                    val counter = CounterHolder10(0)
                    counter.count = CollectionUtils4.countOf(previewState.value)
                    CollectionUtils4.startTask(
                        HatchMultiSuspendLambda(previewState, counter, refreshableModel, null, 48),
                        ScopeProvider2.scopeFor(refreshableModel),
                    )
                }
                // The volatile write comes after all of the model's fields are set and before the
                // model is returned to the caller.
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                return refreshableModel
            }
            28 -> {
                // Here the logger is host and the dispatcher is payload, the reverse of branch
                // 29's logger placement.
                val logger = host as AnalyticsLogger6
                val audience = Audience3.CONTENT_INPUT
                val action = Action4.INPUT_TAP
                val eventName = AnalyticsEventName.ITEM_SELECTED
                logger.logAction(eventName, action, audience)
                InteropUtils.postNamedEvent(payload as TextSource2, text)
            }
            29 -> {
                val logger = payload as AnalyticsLogger6
                val audience = Audience3.CONTENT_INPUT
                val action = Action4.INPUT_TAP
                val eventName = AnalyticsEventName.PASTE_TEXT_TAP
                logger.logAction(eventName, action, audience)
                val viewModel = host as HatchPastedTextViewModel
                val pastedText = text
                Preconditions.requireNonNull(pastedText)
                val stateFlow = viewModel.stateFlow
                // Retry until the state update is applied atomically.
                while (true) {
                    val current = stateFlow.value
                    val uiState = current as WidgetUiState
                    // A busy state, or a context that is not PendingContent, leaves the state
                    // unchanged, but the compare-and-set still runs so the loop can exit.
                    val nextUiState = if (!uiState.isBusy && uiState.context is PendingContent) {
                        WidgetUiState.copyWith(uiState.context, uiState.extra, uiState.text, true)
                    } else {
                        uiState
                    }
                    if (stateFlow.accept(current, nextUiState)) {
                        // Whether to launch is decided from the value read in the successful
                        // attempt, not from a later re-read of the flow.
                        if (!uiState.isBusy) {
                            val context = uiState.context
                            if (context is PendingContent && context != null) {
                                CoroutineLauncher.launchInScope(
                                    viewModel.scopeHolder,
                                    ConversationAction(
                                        context,
                                        viewModel,
                                        pastedText,
                                        null,
                                        48,
                                    ),
                                    ScopeProvider2.scopeFor(viewModel),
                                )
                            }
                        }
                        break
                    }
                }
            }
            else -> {
                // The fallback handles every index outside 0–29. It logs the help link tap, then
                // asks host to open the fixed help URL with text.
                val logger = payload as AnalyticsLogger6
                val action = Action4.HELP_TAP
                val eventName = AnalyticsEventName.HELP_LINK_TAP
                EventLogHelper.logEvent(eventName, logger, action, null)
                val actionHandler = host as UrlActionHandler
                actionHandler.invoke(
                    "https://help.example/artificial-intelligence/0000000000000000/",
                    text,
                )
            }
        }
        return Unit
    }
}
