/*
 * Runs one of fifty-five suspend blocks, chosen by caseIndex, that read their inputs from the four
 * argument slots and, in some cases, from the invoke parameter. Each case casts the slots to the
 * types it expects, so every slot must hold a value of the right type for its index or a
 * ClassCastException is thrown. Most cases fall through to a final Unit; cases 10, 18, 32, 47 and
 * 50 return a computed value, and an index without a branch returns null. Some cases are
 * long-lived flow collections that suspend until their flow ends or the caller is cancelled, while
 * others are one-shot UI-state, network or logging updates. The secondary constructors fix the
 * index and slot layout for cases 9, 47 and 35.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.glance.appwidget.AppWidgetSession
import androidx.glance.appwidget.`AppWidgetUtilsKt$runGlance$1$receiver$1`
import androidx.glance.session.Session
import com.dalnera.barcelona.feedbackhub.ui.FeedbackHubTabViewModel
import com.dalnera.barcelona.hatch.`BcnMuseChatOpenObserver$observe$job$1$1$1`
import com.dalnera.barcelona.hatch.inbox.`BcnMuseInboxPreviewInputKt$bcnMuseInboxPreviewUpdates$1$1`
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadOpenPromptCoordinator
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel
import com.dalnera.barcelona.messaging.merger.BcnMergedDataProvider
import com.dalnera.barcelona.messaging.merger.MergedDataUtilKt
import com.dalnera.barcelona.messaging.merger.MergedInboxSubscription
import com.dalnera.barcelona.messaging.modularcontact.TextAppMessagingExpiredAvatarContactCounter
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel
import com.dalnera.common.session.UserSession
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsCreationDraftViewModel
import com.dalnera.model.direct.DirectThreadKey
import com.dalnera.realtimeclient.RealtimeClientManager
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnInboxNavigationLoggerProvider
import com.meta.hatch.activation.HatchVmRepository
import com.meta.hatch.api.HatchSession
import com.meta.hatch.model.HatchAttachmentFile
import com.meta.hatch.model.HatchWidgetPresentation
import com.meta.hatch.model.ImageGalleryPresentationData
import com.meta.hatch.model.WalletSetupOption
import com.meta.hatch.ui.ccv.HatchCcvViewModel
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel
import com.meta.hatch.ui.chat.client.HatchChatClient
import com.meta.hatch.ui.chat.client.HatchConversationRepository
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository
import com.meta.hatch.ui.chat.rentalcars.RentalCarRepositoryKt
import com.meta.hatch.ui.chat.rentalcars.RentalCarResultsScreenKey
import com.meta.hatch.ui.chat.view.HatchConversationViewportKt
import com.meta.hatch.ui.chat.view.HatchMediaViewerKey
import com.meta.hatch.ui.chat.view.HatchModelLockSupportViewModel
import com.meta.hatch.ui.chat.view.HatchPodcastCatalog
import com.meta.hatch.ui.fileviewer.HatchFileReviewSheetKey
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel
import com.meta.hatch.ui.fileviewer.HtmlSourceEditorController
import com.meta.hatch.ui.settings.support.HatchBugReportScreenshotUtil
import com.meta.hatch.ui.settings.support.HatchContactSupportApi
import com.meta.hatch.ui.settings.support.HatchShakeToReportSheetKey
import com.meta.hatch.ui.settings.support.HelpTicketRequestJson
import com.meta.hatch.ui.settings.support.HelpTicketResponseJson
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Suspend blocks selected by [caseIndex]; the four argument slots hold the values each block captured.
 */
class HatchSuspendLambda2(
    val caseIndex: Int,
    @JvmField var firstArg: Any?,
    @JvmField var secondArg: Any?,
    @JvmField var thirdArg: Any?,
    @JvmField var fourthArg: Any?
) : suspend (Any?) -> Any? {

    /**
     * Builds case 9: the view model goes in firstArg and the other three slots stay null.
     */
    constructor(viewModel: PostActionMenuViewModel) : this(9, viewModel, null, null, null)

    /**
     * Builds case 47: the catalog is read from secondArg, so firstArg is left null.
     */
    constructor(catalog: HatchPodcastCatalog) : this(47, null, catalog, null, null)

    /**
     * Builds case 35: the action to run goes in firstArg and the view model in fourthArg, matching
     * the casts inside that case.
     */
    constructor(model: HatchConnectorViewModel, function: suspend () -> Any?) : this(35, function, null, null, model)

    /**
     * Dispatches on caseIndex. The parameter p1 is read only by the cases that cast it (for
     * example a producer scope, a coroutine scope, an item id or a previous state); every other
     * case ignores it.
     */
    override suspend fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // p1 must be the producer scope of a channel flow, because the receiver created
                // below is built from it together with a fresh reference.
                val producerScope = p1 as ProducerScope<Any?>
                val reference = AtomicReference<Any?>(null)
                val receiver = `AppWidgetUtilsKt$runGlance$1$receiver$1`(reference, producerScope)
                // The block runs in a context made from the receiver and suspends here until the
                // block created from the first three slots finishes.
                withContext(receiver, GlanceRunBlock.create(firstArg, secondArg, thirdArg, null, 10))
            }
            1 -> {
                // Handles an error raised inside a composition effect: secondArg is the session,
                // firstArg the context, thirdArg the effect scope and fourthArg the error.
                val session = secondArg as Session
                val context = firstArg as Context
                val error = fourthArg as Throwable
                // Sets the session's A01 flag first, then passes the error to
                // AppWidgetSession.A03, and only after that cancels the effect scope with the same
                // throwable as its cause.
                session.A01.set(true)
                AppWidgetSession.A03(context, session as AppWidgetSession, error)
                (thirdArg as CoroutineScope).cancel("Error in composition effect coroutine", fourthArg as Throwable)
            }
            2 -> {
                // Collects changes of the state read from secondArg and hands each one to a
                // selection collector over the other three slots. This suspends for as long as the
                // observed flow keeps running.
                ComposeValues.observe(StateReader(secondArg, 28))
                    .collect(SelectionCollector(2, firstArg, fourthArg, thirdArg))
            }
            3 -> {
                // A null request in firstArg means there is nothing to track, so the block returns
                // at once.
                val target = firstArg as PendingScroll? ?: return Unit
                val tracker = thirdArg as ScrollTracker
                // Keeps refreshing the pending position while this request is still the tracked one.
                while (true) {
                    // Exit rule: the loop ends when the tracker's pending request is cleared or
                    // replaced by one with a different id. This is checked before each frame wait.
                    val current = tracker.pending.value as PendingScroll?
                    if (current == null || current.id != target.id) return Unit
                    // Waits for a frame before sampling the position. The pending value is read
                    // again afterwards because it may have changed during the wait.
                    FrameAwaits.await(FrameRequests.create(30))
                    val id = target.id
                    // Calls the position provider held in the secondArg state. Because the state
                    // is read each time, a newly installed provider is picked up on the next
                    // frame.
                    val position = ((secondArg as State<*>).value as () -> ScrollPosition?).invoke()
                    val state = tracker.pending as MutableState<PendingScroll?>
                    val pending = state.value
                    if (pending != null && pending.id == id) {
                        // An unresolved position ends tracking for this id through tracker.finish.
                        // A resolved position that differs from the stored one replaces it and
                        // keeps the same id. Example: pending (id 5, A) and provider returning B
                        // gives (5, B); if the next frame still returns B, nothing is written.
                        if (!ScrollPositions.isResolved(position)) {
                            tracker.finish(id)
                        } else if (position != null && !ScrollPositions.isSame(position, pending.position)) {
                            state.value = PendingScroll(pending.id, position)
                        }
                    }
                }
            }
            4 -> {
                // Collects results published under the "music_picker_result" key. The store itself
                // is also passed to the collector along with the other three slots.
                val store = secondArg as ResultStore
                store.resultFlow(null, "music_picker_result")
                    .collect(MusicPickerResultCollector(1, firstArg, thirdArg, fourthArg, store))
            }
            5 -> {
                val source = fourthArg as ObservedSource
                // collectLatest cancels the action still running for an older snapshot whenever
                // the observed source produces a new value, so only the latest value is fully
                // handled.
                snapshotFlow(SourceReader(source, 11))
                    .collectLatest(FlowAction(thirdArg, secondArg, firstArg, null, 1))
            }
            6 -> {
                // p1 must be the scope the two sheet animations are launched in, so they run in
                // parallel with the progress animation driven below.
                val scope = p1 as CoroutineScope
                val sheet = fourthArg as AnimatedSheetState
                val first = scope.launch(block = SheetAnimationBlock(sheet, null, 20))
                val second = scope.launch(block = SheetAnimationBlock(sheet, null, 21))
                // The progress animation runs in this coroutine while the two launched blocks run
                // alongside it. The joins below make the visibility change wait until all three
                // have finished.
                ProgressAnimator.animateTo(sheet.progress, SheetAnimationSpecs.DEFAULT, ComposeValues.targetProgress())
                first.join()
                second.join()
                // The sheet is marked invisible only when keepVisible is false after the
                // animations end. If keepVisible is true, visible is left as it was.
                if (!(sheet.keepVisible as State<Boolean>).value) {
                    (sheet.visible as MutableState<Boolean>).value = false
                }
            }
            7 -> {
                val viewModel = fourthArg as AlgoComposerViewModel
                // Suspends until uiState emits a value that matches the ready predicate. The value
                // read on the next line is the state at that moment, which can be newer than the
                // matched one.
                viewModel.uiState.first(ComposerReadyPredicate(22, null))
                val state = viewModel.uiState.value as ComposerUiState
                val module = thirdArg as AnalyticsModule
                val logger = firstArg as AnalyticsLogger
                val entryPoint = secondArg as ComposerEntryPoint
                val composerType = state.composerType
                val itemCount = state.items.size
                val duration = state.duration
                val sessionId = viewModel.sessionId
                // Logs the impression only if the wrapped event is sampled. When it is not, none
                // of the fields below are computed into it and nothing is sent.
                val event = EventHelpers.wrap(
                    AnalyticsEvents.create(logger, module).event("threads_your_algo_composer_impression"), 984
                )
                if (EventHelpers.isSampled(event)) {
                    event.put(ComposerLogValues.composerType(composerType), "composer_type")
                    // The item count is the number of entries in the composer state's item list at
                    // the time the impression is built.
                    event.putLong(StringPool.get(932), itemCount.toLong())
                    event.putLong("duration_seconds", ComposerLogValues.durationSeconds(duration))
                    event.setSessionId(sessionId)
                    event.put(entryPoint, "entry_point")
                    event.put(null, LogKeys.get(18))
                    CommonEventFields.add(event, logger)
                    event.log()
                }
            }
            8 -> {
                // Waits 180 ms before acting. If the coroutine is cancelled during this wait, none
                // of the state writes below happen and secondArg keeps its current value.
                delay(180L)
                // The focus request happens only if the fourthArg condition is still true after
                // the delay. The secondArg flag is reset to false in both cases.
                if ((fourthArg as State<Boolean>).value) {
                    (thirdArg as MutableState<Boolean>).value = true
                    (firstArg as FocusTarget).request()
                }
                (secondArg as MutableState<Boolean>).value = false
            }
            9 -> {
                val viewModel = firstArg as PostActionMenuViewModel
                // Moves the menu to the SECOND status before any work starts. Every exit below
                // writes a final status: FOURTH for a failure or a missing input, FIRST for
                // cancellation, and THIRD on success.
                viewModel.uiState.update { PostActionMenuState.withStatus(it, Ordinals.SECOND) }
                val session = viewModel.userSession
                // Without an assistant account id for this session the request cannot go ahead, so
                // the status becomes FOURTH and the block returns.
                val assistantUserId = SessionValues.get(session, AssistantAccount.KEY)
                if (assistantUserId == null) {
                    PostActionMenuViewModel.setAskMetaAiStatus(viewModel, Ordinals.FOURTH)
                    return Unit
                }
                // Only a media share target provides media. Any other share target, or one with
                // null media, ends with status FOURTH.
                val media = (viewModel.shareTarget as? MediaShareTarget)?.media
                if (media == null) {
                    PostActionMenuViewModel.setAskMetaAiStatus(viewModel, Ordinals.FOURTH)
                    return Unit
                }
                try {
                    // Initialisation failures are not reported here: cancellation sets FIRST and
                    // other exceptions set FOURTH, and both are rethrown to the caller. The later
                    // steps behave differently and report their errors before returning normally.
                    MessagingRepositoryInit.getInstance(session).ensure(MessagingInitStep.MESSAGE_SEND_REPOSITORY_INIT)
                } catch (e: CancellationException) {
                    PostActionMenuViewModel.setAskMetaAiStatus(viewModel, Ordinals.FIRST)
                    throw e
                } catch (e: Exception) {
                    PostActionMenuViewModel.setAskMetaAiStatus(viewModel, Ordinals.FOURTH)
                    throw e
                }
                // A fixed single-recipient list. The same list is used to fetch the thread and is
                // carried in the navigation state at the end.
                val recipientIds = listOf("900861992856424")
                // The request id is created before the fetch so that the same id goes into the
                // media share and into the navigation state.
                val requestId = UUID.randomUUID().toString()
                val threadKey: DirectThreadKey?
                try {
                    // A failure to fetch the thread is reported under a fetchThread tag, sets
                    // FOURTH and returns without rethrowing. A null key is allowed and flows on to
                    // the send.
                    threadKey = BcnMergedDataProvider.getInstance(session).fetchThreadKey(assistantUserId, recipientIds)
                } catch (e: CancellationException) {
                    PostActionMenuViewModel.setAskMetaAiStatus(viewModel, Ordinals.FIRST)
                    throw e
                } catch (e: Exception) {
                    ErrorReporter.INSTANCE.report(
                        Ordinals.FIFTH, "PostActionMenuViewModel::handleAskMetaAI::fetchThread", ErrorMessage(e, 16), 817898032
                    )
                    PostActionMenuViewModel.setAskMetaAiStatus(viewModel, Ordinals.FOURTH)
                    return Unit
                }
                val threadId = threadKey?.threadId
                try {
                    val entryPoint = ShareEntryPoint.ASK_META_AI
                    // The last argument is true when no thread id is known, and that value is
                    // passed on to sendMediaShare. A send failure is reported under its own tag
                    // and ends with FOURTH.
                    MediaShareSender.getInstance(viewModel.userSession).sendMediaShare(
                        ThreadReachability.REACHABLE, null, media, threadKey, null,
                        viewModel.analyticsModule.getModuleName(), null, "POST_SHARE", entryPoint.surface(),
                        null, entryPoint.source(), requestId, threadId == null
                    )
                } catch (e: CancellationException) {
                    PostActionMenuViewModel.setAskMetaAiStatus(viewModel, Ordinals.FIRST)
                    throw e
                } catch (e: Exception) {
                    ErrorReporter.INSTANCE.report(
                        Ordinals.FIFTH, "PostActionMenuViewModel::handleAskMetaAI::sendMediaShare", ErrorMessage(e, 15), 817898032
                    )
                    PostActionMenuViewModel.setAskMetaAiStatus(viewModel, Ordinals.FOURTH)
                    return Unit
                }
                // Reached only after a successful send. It stores a navigation target with the
                // request id, the thread id (which may be null) and the recipients, and sets
                // status THIRD.
                viewModel.uiState.update {
                    PostActionMenuState.copyWith(
                        null, AskMetaAiNavigation(requestId, threadId, recipientIds), null, null, it, null,
                        Ordinals.THIRD, null, 3407871
                    )
                }
            }
            10 -> {
                // p1 is the id of the item whose next update is wanted.
                val itemId = p1 as String
                val items = (firstArg as () -> Iterable<TrackedItem>).invoke()
                // Returns null without subscribing unless the provider lists an item with that id
                // that also has a non-null download.
                if (items.none { it.download != null && it.descriptor.id() == itemId }) return null
                // Builds an update flow for the item from secondArg and fourthArg and suspends
                // until it emits once. That first value is the block's result.
                return Flows.create(ItemUpdatesBlock(secondArg, fourthArg, itemId, 3)).first()
            }
            11 -> {
                val scope = p1 as CoroutineScope
                val item = firstArg as FeedbackItem
                val viewModel = thirdArg as FeedbackHubTabViewModel
                val removed = try {
                    // Starts the removal and, if secondArg holds a PendingWork, registers it there
                    // before waiting on the result.
                    val removal = HighlightRemoval.start(
                        item, viewModel.mediaRepository, viewModel.highlightStore, viewModel.userSession
                    )
                    (secondArg as PendingWork?)?.track(removal)
                    removal.await() as Boolean
                } catch (e: Exception) {
                    // The catch also receives cancellation. ensureActive rethrows it when the
                    // scope is cancelled, so a cancelled removal is not logged or treated as a
                    // failure.
                    scope.ensureActive()
                    AppLog.e("FeedbackHubTabViewModel", "Failed to remove highlight for media " + item.mediaId, e)
                    false
                }
                // A successful removal calls onHighlightRemoved with true. A failed or thrown
                // removal reloads the tab instead.
                if (removed) {
                    FeedbackHubTabViewModel.onHighlightRemoved(viewModel, true)
                    return Unit
                }
                FeedbackHubTabViewModel.reload(viewModel)
            }
            12 -> {
                // Same removal flow as case 11, but for the hub view model in fourthArg. Failure
                // calls onHighlightRemovalFailed instead of reloading.
                val scope = p1 as CoroutineScope
                val item = firstArg as FeedbackItem
                val viewModel = fourthArg as FeedbackHubViewModel
                val removed = try {
                    val removal = HighlightRemoval.start(
                        item, viewModel.mediaRepository, viewModel.highlightStore, viewModel.userSession
                    )
                    (secondArg as PendingWork?)?.track(removal)
                    removal.await() as Boolean
                } catch (e: Exception) {
                    // As in case 11, a cancellation caught here is rethrown by ensureActive rather
                    // than logged as a failure.
                    scope.ensureActive()
                    AppLog.e("FeedbackHubViewModel", "Failed to remove highlight for media " + item.mediaId, e)
                    false
                }
                if (removed) {
                    FeedbackHubViewModel.onHighlightRemoved(viewModel)
                } else {
                    FeedbackHubViewModel.onHighlightRemovalFailed(viewModel)
                }
            }
            13 -> {
                val session = secondArg as HatchSession
                val chatState = thirdArg as MuseChatOpenState
                // combine emits only after each of the four sources has emitted at least once, and
                // after that on every change of any of them.
                val updates = combine(
                    session.chatStore.openThreads, session.activeThread, firstArg as Flow<Any?>,
                    chatState.visibleThread, `BcnMuseChatOpenObserver$observe$job$1$1$1`(null)
                )
                // collectLatest cancels the handler still working on an older combination whenever
                // any source changes.
                updates.collectLatest(ChatOpenHandler(session, chatState, fourthArg, null, 4))
            }
            14 -> {
                // p1 is the downstream collector, so this case acts as the body of a flow builder.
                val collector = p1 as FlowCollector<Any?>
                // The transform holds two references that persist across emissions for this
                // collection. distinctUntilChanged drops a preview equal to the one emitted just
                // before it.
                val previews = combine(
                    thirdArg as Flow<Any?>, secondArg as Flow<Any?>, firstArg as Flow<Any?>,
                    `BcnMuseInboxPreviewInputKt$bcnMuseInboxPreviewUpdates$1$1`(null, Ref.ObjectRef<Any?>(), Ref.ObjectRef<Any?>())
                ).distinctUntilChanged()
                // Forwards previews until the combined flow completes or the collector is
                // cancelled.
                collector.emitAll(previews)
            }
            15 -> {
                // Consumes a one-shot selection request. A null request, or an id that is not in
                // the list, returns early and leaves the request in place.
                val selectedId = (fourthArg as State<String?>).value ?: return Unit
                val index = (secondArg as List<ListEntry>).indexOfFirst { selectedId == it.id }
                // Only a found index leads on: the id is recorded as selected, the list scrolls to
                // it, and the request is cleared only after scrollTo returns.
                if (index < 0) return Unit
                (firstArg as MutableState<String?>).value = selectedId
                (thirdArg as ScrollController).scrollTo(index)
                (fourthArg as MutableState<String?>).value = null
            }
            16 -> {
                val phase = ((secondArg as State<*>).value as ComposerUploadState).phase
                val context = firstArg as Context
                // Only phase ordinals 1 to 4 have a message. Any other ordinal returns before the
                // message is shown and before the phase is reset.
                val messageRes = when (phase.ordinal) {
                    1 -> 2131969766
                    2 -> 2131970050
                    3 -> 2131970049
                    4 -> 2131970048
                    else -> return Unit
                }
                val message = context.getString(messageRes)
                (thirdArg as MessagePresenter).show(Ordinals.SECOND, Ordinals.FIRST, message, "media_viewer_composer")
                val uploadState = (fourthArg as MediaViewerComposerViewModel).uploadState
                // Retries with a freshly read value until resetPhase reports success, so a
                // concurrent change between the read and the write leads to another attempt rather
                // than a lost update.
                do {
                    val value = uploadState.value
                } while (!ComposerUploadState.resetPhase(value as ComposerUploadState, UploadPhase.None, value, uploadState))
            }
            17 -> {
                val notice = secondArg as SafetyNotice
                // Shows the notice sheet on the main dispatcher and suspends until the sheet
                // reports an outcome.
                val outcome = withContext(
                    AppDispatchers.INSTANCE.main,
                    SafetyNoticeSheetBlock(firstArg as Activity, thirdArg as UserSession, notice.id, notice.type, null)
                )
                // An unacknowledged dismissal is reported as an error. The notice is removed from
                // the thread state in both cases.
                if (outcome == SafetyNoticeOutcome.UNACKNOWLEDGED) {
                    ReportingHelpers.report(
                        ErrorReporter.INSTANCE, Ordinals.FIRST,
                        "SafetyNoticeSheetActions: notice dismissed without acknowledgement"
                    )
                }
                (fourthArg as ThreadViewModel).uiState.update {
                    // The notice is cleared only if the state still holds an equal notice, so a
                    // different notice installed while the sheet was open is kept.
                    if (it.safetyNotice == notice) ThreadUiState.copyWithMask(it, -268435457) else it
                }
            }
            18 -> {
                val coordinator = fourthArg as ThreadOpenPromptCoordinator
                // firstOrNull returns the first host state that matches the predicate, or null if
                // the flow completes without one.
                val match = coordinator.hostState.firstOrNull(
                    FlowAction(secondArg, coordinator, firstArg, thirdArg, null, 2)
                )
                // The failure check comes before the match check, so a failed host gives
                // HOST_STATE_FAILED even when a match was found.
                if ((secondArg as HostStatus).failed) return PromptOutcome.HOST_STATE_FAILED
                if (match != null) return PromptOutcome.SATISFIED
                // With no failure and no match, the block never returns normally and suspends
                // until it is cancelled.
                awaitCancellation()
            }
            19 -> {
                // p1 is the lookup result. It may be null, and its thread id may be null.
                val lookup = p1 as ThreadLookupResult?
                val threadId = lookup?.threadId
                // Opens the thread only when an id was found. The first element of the thirdArg
                // array is dismissed in either case, after the opener returns, if that element is
                // non-null.
                if (threadId != null) {
                    val key = DirectThreadKey(threadId, secondArg as List<*>)
                    (firstArg as suspend (DirectThreadKey) -> Any?).invoke(key)
                }
                (thirdArg as Array<Dismissable?>)[0]?.dismiss()
            }
            20 -> {
                // The lazy state is computed on its first access here. Nothing happens unless its
                // limit has been reached.
                val chatState = thirdArg as Lazy<LiveChatState>
                if (!chatState.value.limitReached) return Unit
                val context = firstArg as Context
                val messageRes = chatState.value.messageRes
                // The message resource is formatted with the limit value. The message is shown
                // before the view model state is updated.
                val message = context.getString(messageRes, chatState.value.limit)
                (secondArg as MessagePresenter).show(
                    Ordinals.FIRST, Ordinals.FIRST, message, "live_chat_participant_limit_reached"
                )
                (fourthArg as LiveChatViewModel).state.update { LiveChatState.copyWith(it, null, null, 4031) }
            }
            21 -> {
                val subscription = fourthArg as MergedInboxSubscription
                // Uses the logger registered for this navigation key and inbox type, or the
                // subscription's default logger when the provider returns none.
                val logger = BcnInboxNavigationLoggerProvider.getNavigationLogger(
                    subscription.navigationKey, subscription.inboxType.id()
                ) ?: subscription.defaultLogger
                // Loads threads for the ids in firstArg. The summary is built from that list
                // before listeners are called, and the expired-avatar logging then uses that
                // summary.
                val threads = MergedInboxSubscription.loadThreads(subscription, firstArg as List<*>, null, 0L) as List<*>
                val session = subscription.userSession
                val summary = MergedDataUtilKt.buildSummary(session, logger, threads, MergedDataUtilKt.DEFAULT_OPTIONS)
                // Passes the loaded threads to the listener together with the extra value from
                // secondArg.
                subscription.onThreadsLoaded.invoke(threads, secondArg)
                MergedDataUtilKt.logExpiredAvatars(
                    summary, session, TextAppMessagingExpiredAvatarContactCounter.SHARED,
                    subscription.onContactsCounted, subscription.scope
                )
                return Unit
            }
            22 -> {
                // Renames a feed in the picker. A missing feed, or any entry that is not a custom
                // feed, returns without calling the repository.
                val feedId = (secondArg as FeedItem).feedId
                val viewModel = thirdArg as FeedPickerViewModel
                val feed = viewModel.feeds[feedId] as FeedEntry?
                if (feed !is CustomFeedEntry) return Unit
                // The new name is read from the state at the time the rename runs, not at the time
                // the block was created.
                val name = (firstArg as State<*>).value as String
                val result = viewModel.repository.renameFeed(feed.id, name, false) as RenameResult
                // A failure with a non-blank message becomes FeedRenameError with that message. A
                // null or blank message, such as "  ", becomes FeedRenameFailed(0).
                val event: FeedEvent = when (result) {
                    is RenameSucceeded -> FeedRenamed(name)
                    is RenameFailed -> {
                        val message = result.message
                        if (message != null && !message.isBlank()) FeedRenameError(message) else FeedRenameFailed(0)
                    }
                }
                viewModel.events.post(event)
            }
            23 -> {
                // Same rename logic as case 22, but for the manager view model. Both cases must
                // stay in step.
                val feedId = (secondArg as FeedItem).feedId
                val viewModel = thirdArg as FeedManagerViewModel
                val feed = viewModel.feeds[feedId] as FeedEntry?
                if (feed !is CustomFeedEntry) return Unit
                val name = (firstArg as State<*>).value as String
                val result = viewModel.repository.renameFeed(feed.id, name, false) as RenameResult
                val event: FeedEvent = when (result) {
                    is RenameSucceeded -> FeedRenamed(name)
                    is RenameFailed -> {
                        val message = result.message
                        // Same message rule as case 22: only a non-blank failure message is shown
                        // as it is.
                        if (message != null && !message.isBlank()) FeedRenameError(message) else FeedRenameFailed(0)
                    }
                }
                viewModel.events.post(event)
            }
            // Cases 24 to 26 each collect one gallery view model flow with a different
            // StateCollector variant. Each is given p1 and the first two slots, and suspends for
            // as long as its flow runs.
            24 -> {
                (thirdArg as GalleryViewModel).selectionUpdates.collect(StateCollector(3, p1, firstArg, secondArg))
            }
            25 -> {
                (thirdArg as GalleryViewModel).mediaUpdates.collect(StateCollector(4, p1, firstArg, secondArg))
            }
            26 -> {
                (thirdArg as GalleryViewModel).albumUpdates.collect(StateCollector(5, p1, firstArg, secondArg))
            }
            27 -> {
                // Combines the composer's text and attachment states and sends each combined value
                // to an action collector over the other slots and the binding.
                val binding = fourthArg as ComposerBinding
                val composer = binding.composer
                combine(composer.textState, composer.attachmentState, CombineTransform(2, null))
                    .collect(ActionCollector(3, firstArg, thirdArg, binding, secondArg))
            }
            28 -> {
                val model = fourthArg as ClipsCreationDraftViewModel
                val context = firstArg as CreationContext
                val target = secondArg as DraftTarget
                val selected = thirdArg as List<*>
                // Saves using the draft list as it is at call time, together with the selection
                // passed in thirdArg.
                val drafts = (model.draftListState.value as DraftListState).drafts()
                val request = DraftSaveRequest(context.userSession, target, drafts, selected)
                ClipsCreationDraftViewModel.saveDrafts(model, request)
            }
            29 -> {
                val retry = fourthArg as SeriesInsightsRetry
                val status = thirdArg as SeriesInsightsLoadState
                // Branches 0 and 1 log nothing. Branch 2 logs a retry load and branch 3 a retry
                // failure, and any other branch throws NoWhenBranchMatchedException.
                val branch = StatusMapping.index(status)
                if (branch != 0 && branch != 1) {
                    val event = when (branch) {
                        2 -> SeriesInsightsEvent.SERIES_INSIGHTS_RETRY_LOADED
                        3 -> SeriesInsightsEvent.SERIES_INSIGHTS_RETRY_FAILED
                        else -> throw NoWhenBranchMatchedException()
                    }
                    SeriesInsightsRetry.log(event, retry)
                }
                // The timeout is only armed while the status is IDLE or LOADING. Every other
                // status returns after the logging above.
                if (status != SeriesInsightsLoadState.IDLE && status != SeriesInsightsLoadState.LOADING) return Unit
                val deadline = firstArg as RetryDeadline
                val now = (secondArg as () -> Long).invoke()
                val remaining = deadline.deadlineMs - now
                // Waits out the remaining time, never less than zero. Example: deadline 10000 and
                // now 9400 waits 600 ms, while now 10200 gives -200 and logs the timeout at once.
                // Cancellation during the wait skips the timeout event.
                delay(if (remaining < 0L) 0L else remaining)
                SeriesInsightsRetry.log(SeriesInsightsEvent.SERIES_INSIGHTS_RETRY_TIMEOUT, retry)
            }
            30 -> {
                val source = thirdArg as ToggleSource
                (firstArg as (Boolean) -> Unit).invoke(source.isEnabled())
                if (source.isEnabled()) {
                    snapshotFlow(StateReader(fourthArg, 158)).collect(ValueCollector(secondArg, 65))
                }
            }
            31 -> {
                // p1 is the producer scope of a channel flow that emits the connection state of
                // the realtime client.
                val producerScope = p1 as ProducerScope<Any?>
                val connection = fourthArg as RealtimeConnection
                val observer = MqttStatusObserver(connection, producerScope)
                val instance = RealtimeClientManager.getInstance(connection.userSession)
                try {
                    // Registering the observer and sending the initial state both happen while
                    // holding the connection's lock. trySend is used because it does not suspend,
                    // and its result is not checked.
                    synchronized(connection) {
                        instance.addObserver(observer)
                        producerScope.trySend(instance.isMqttConnected())
                    }
                    // Keeps the producer open until the collector cancels it. The finally block
                    // then removes the observer, and it does so even if registration threw.
                    awaitCancellation()
                } finally {
                    instance.removeObserver(observer)
                }
            }
            32 -> {
                // p1 is the previous VM state, or null when there is none.
                val previous = p1 as HatchVmState?
                val baseConfig = previous?.config
                    ?: HatchClientConfig(ClientIdentity(null, null, null, "Hatch"), null, null, 0, false)
                val config = HatchConfigs.merge(baseConfig, secondArg as ConfigOverrides)
                // An existing VM id is kept. The environment is asked to resolve one only when
                // there is no previous state or it has no id.
                val vmId = previous?.vmId ?: HatchVmRepository.resolveVmId(firstArg as HatchEnvironment) as String
                // Copies every field of the previous state except the merged config. With no
                // previous state, the creation time is 0, the other fields are null, and the vmId
                // is the resolved one.
                return HatchVmState(
                    previous?.createdAtMs ?: 0L,
                    config,
                    previous?.status,
                    previous?.expiresAtMs,
                    previous?.lastUsedAtMs,
                    previous?.hostName,
                    previous?.region,
                    vmId
                )
            }
            // Collects the view model's event flow and hands each event to a collector over the
            // first three slots.
            33 -> {
                (fourthArg as HatchCcvViewModel).events.collect(StateCollector(10, firstArg, secondArg, thirdArg))
            }
            34 -> {
                val destination = fourthArg as BrowserDestinationState
                try {
                    // An unavailable screen, or a non-cancellation error during the check, sets
                    // the same fixed screen state and stops. Cancellation is rethrown so that it
                    // does not produce that state.
                    val available = destination.repository.isAvailable(destination.screenKey) as Boolean
                    if (!available) {
                        destination.screenState.value = BrowserScreenState(null, false, true, false, false, false, false, false)
                        return Unit
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    destination.screenState.value = BrowserScreenState(null, false, true, false, false, false, false, false)
                    return Unit
                }
                // Only an available screen reaches this point, where it collects updates for its
                // key until the flow ends.
                destination.repository.updates(destination.screenKey)
                    .collect(ActionCollector(4, p1, secondArg, destination, firstArg))
            }
            35 -> {
                val model = fourthArg as HatchConnectorViewModel
                // Runs the action from firstArg. Cancellation is rethrown unchanged, and every
                // other exception is sorted below.
                try {
                    (firstArg as suspend () -> Any?).invoke()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    var reconnectError: ConnectorException? = null
                    if (e is ConnectorException) {
                        // A reconnect error requires three things: a ConnectorException, the
                        // "connector_reconnect" flow, and a code in RECONNECT_CODES. The same code
                        // under a different flow counts as a plain error.
                        if ("connector_reconnect" == model.request.flow && ConnectorErrors.RECONNECT_CODES.contains(e.code)) {
                            reconnectError = e
                        }
                    }
                    if (reconnectError == null) {
                        HatchConnectorViewModel.showError(model, e, Ordinals.FIRST)
                        return Unit
                    }
                    // For a reconnect error, the connector is refreshed first when its id is
                    // known. Then the code decides: "reauth_not_required" calls onReauthSkipped,
                    // and any other code shows the error.
                    val connectorId = model.request.connectorId
                    if (connectorId != null) {
                        model.repository.refreshConnector(connectorId, true)
                    }
                    if ("reauth_not_required" == reconnectError.code) {
                        HatchConnectorViewModel.onReauthSkipped(model)
                    } else {
                        HatchConnectorViewModel.showError(model, e, Ordinals.FIRST)
                    }
                }
            }
            36 -> {
                // The found flag is set to true when the lookup run on the environment's IO
                // context returns a non-null result, and to false otherwise.
                val found = (fourthArg as ConnectorLookupState).found
                val lookup = secondArg as ConnectorLookup
                val result = withContext(
                    HatchEnvironment.ioContext(lookup.environment), HatchBlocks.create(firstArg, lookup, null, 46)
                )
                found.value = result != null
                return Unit
            }
            37 -> {
                val controller = thirdArg as ShoppingResultsController
                val query = firstArg as ProductQuery
                // Starts from the sections already shown in the previous results state, or from an
                // empty list on the first load.
                var sections: List<ProductSection> = (secondArg as ResultsState?)?.sections ?: emptyList()
                // Fetches pages until one yields results or there are no more pages.
                while (true) {
                    // The loop ends when there is no next page left, when a loaded page leaves at
                    // least one section, or when a page fails.
                    val page = controller.nextPage ?: break
                    val repository = controller.repository
                    val result = withContext(
                        HatchEnvironment.ioContext(repository.environment),
                        ProductPageBlock(query.connector, repository, query.tag, controller.context.conversationId, null, page)
                    ) as PageResult
                    when (result) {
                        is PageLoaded -> {
                            val loaded = result.page
                            val title = loaded.title
                            // A page title replaces the stored results title only when it is
                            // non-null. The next-page token is always taken from the loaded page.
                            if (title != null) controller.resultsTitle = title
                            controller.nextPage = loaded.nextPage
                            val existing = sections
                            val tag = query.tag
                            var offset = 0
                            // The rank offset is the total product count of the existing sections.
                            // Example: sections of 3 and 2 products give offset 5, so the new
                            // items get ranks 5, 6 and so on.
                            for (section in existing) {
                                offset += section.products.size
                            }
                            val grouped = ArrayList<Pair<String, MutableList<ProductEntry>>>()
                            // Groups only consecutive items that share a group key. Key order A,
                            // A, B, A gives three groups: A, B, then A again.
                            loaded.items.forEachIndexed { index, entry ->
                                val product = entry.product.copy(rank = index + offset, trackingData = null)
                                val updated = ProductEntry(product, entry.groupKey, entry.itemId)
                                val last = grouped.lastOrNull()
                                if (last != null && last.first == entry.groupKey) {
                                    last.second.add(updated)
                                } else {
                                    grouped.add(Pair(entry.groupKey, mutableListOf(updated)))
                                }
                            }
                            val newSections = grouped.map { ProductSections.build(it.first, tag, it.second) }
                            val lastExisting = existing.lastOrNull()
                            val firstNew = newSections.firstOrNull()
                            // When the first new section has the same title as the last existing
                            // one, the two are rebuilt as one section. Products are paired with
                            // their refs by position, and the other new sections follow.
                            val merged = if (lastExisting != null && firstNew != null && lastExisting.title == firstNew.title) {
                                // The new page continues the last section: join both into one.
                                val oldEntries = lastExisting.products.zip(lastExisting.refs ?: emptyList()) { product, ref ->
                                    ProductEntry(product, lastExisting.title, ref.itemId)
                                }
                                val newEntries = firstNew.products.zip(firstNew.refs ?: emptyList()) { product, ref ->
                                    ProductEntry(product, firstNew.title, ref.itemId)
                                }
                                existing.dropLast(1) +
                                    ProductSections.build(lastExisting.title, tag, oldEntries + newEntries) +
                                    newSections.drop(1)
                            } else {
                                existing + newSections
                            }
                            sections = merged
                            // A page that still leaves no sections does not end the loop, so the
                            // next page is fetched right away.
                            if (merged.isNotEmpty()) break
                        }
                        is PageFailed -> {
                            // A retryable failure keeps the next-page token. A non-retryable one
                            // clears it.
                            val hasMore = result.retryable
                            if (!hasMore) controller.nextPage = null
                            val previous = secondArg
                            controller.uiState.update { state ->
                                if (previous != null) {
                                    ResultsState(
                                        state.attribution, state.error, state.header, state.footer, state.refreshState,
                                        if (hasMore) Ordinals.THIRD else Ordinals.FOURTH,
                                        state.title, state.subtitle, state.sections, state.isRefreshing
                                    )
                                } else {
                                    ResultsState(
                                        state.attribution, LoadError(hasMore), state.header, state.footer,
                                        state.refreshState, state.pagingState, state.title, state.subtitle,
                                        state.sections, false
                                    )
                                }
                            }
                            // Returns without publishing, so any sections loaded earlier in this
                            // loop are not written to the UI state.
                            return Unit
                        }
                    }
                }
                // Publishes the controller snapshot first and then the results. The header uses
                // the stored title or an empty string.
                controller.screenState.value = ShoppingResultsController.snapshot(controller)
                controller.uiState.update { state ->
                    val items = sections.toImmutableList()
                    val header = SearchHeader(controller.resultsTitle ?: "")
                    // Paging state FIRST marks that more pages can be loaded, and null marks the
                    // end.
                    val pagingState = if (controller.nextPage != null) Ordinals.FIRST else null
                    ResultsState(null, null, header, null, null, pagingState, state.title, state.subtitle, items, false)
                }
            }
            38 -> {
                // p1 is the state that receives the wallet setup result. It is set to null when
                // setup fails.
                val state = p1 as MutableState<Any?>
                val repository = firstArg as HatchConnectorRepository
                val result = repository.setUpWallet((secondArg as WalletSetupOption).id, false)
                state.value = result.getOrNull()
                return Unit
            }
            39 -> {
                val repository = fourthArg as HatchConversationRepository
                // Filled by the server load's callback so that, on failure, the captured work can
                // still be launched below.
                val pendingResult = Ref.ObjectRef<Any?>()
                try {
                    // Remote load goes through the server and then finishLoad. Local load restores
                    // a stored pending conversation, if any, while holding the load mutex.
                    if (repository.useRemoteLoad) {
                        HatchConversationRepository.loadFromServer(repository, null, null, PendingCallback(pendingResult, 75))
                        HatchConversationRepository.finishLoad(repository)
                    } else {
                        repository.loadMutex.withLock(null) {
                            val pending = repository.store.pendingConversation()
                            if (pending != null) {
                                HatchConversationRepository.restoreConversation(pending, repository)
                            }
                        }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // When a retry is allowed, the error state is not shown and retry is started
                    // instead.
                    if (HatchConversationRepository.shouldRetry(repository, e, true)) {
                        repository.retry()
                        return Unit
                    }
                    synchronized(repository.stateLock) {
                        // The error state is written under the state lock and only while the
                        // repository is open. The pending launch below runs whether or not the
                        // repository is closed.
                        if (!repository.isClosed) {
                            repository.uiState.value = ConversationState.withError(
                                repository.currentState.value as ConversationState, e, 2031
                            )
                        }
                    }
                    val pending = pendingResult.element
                    if (pending != null) {
                        HatchBlocks.launch(pending, repository, repository.scope, 64)
                    }
                }
            }
            40 -> {
                val binding = fourthArg as PermissionsBinding
                // Combines granted and pending permissions, drops consecutive duplicates, maps
                // them, and collects the result with an action collector.
                val permissions = binding.permissions
                val updates = combine(permissions.grantedState, permissions.pendingState, CombineTransform(binding, null))
                    .distinctUntilChanged()
                FlowTransforms.map(PermissionMapper(12, null), updates)
                    .collect(ActionCollector(5, firstArg, thirdArg, binding, secondArg))
            }
            41 -> {
                val screenState = (fourthArg as RentalCarScreenState).state
                val key = secondArg as RentalCarResultsScreenKey
                // A null search result shows the error screen. Otherwise the results are shown
                // with a date range taken from the first offer.
                val search = RentalCarRepositoryKt.searchRentalCars(
                    firstArg as HatchChatClient, key.searchId, key.conversationId
                ) as RentalCarSearch?
                screenState.value = if (search != null) {
                    val offer = search.offers.firstOrNull() as RentalCarOffer?
                    val dates = if (offer != null) RentalDateRange(offer.dropOff.date, offer.pickUp.date) else null
                    RentalCarScreenLoaded(RentalCarResults(search, dates))
                } else {
                    RentalCarScreenError.INSTANCE
                }
                return Unit
            }
            42 -> {
                val state = thirdArg as MutableState<Any?>
                // Computes the value on the default background dispatcher. The state is written
                // after withContext returns to the caller's context.
                state.value = withContext(BackgroundDispatchers.DEFAULT, BackgroundBlock(secondArg, firstArg, null, 7))
                return Unit
            }
            43 -> {
                // A new empty set is made on every invoke and passed to the collector, so whatever
                // it records does not carry over between collections.
                val seen = LinkedHashSet<Any?>()
                (thirdArg as Flow<Any?>).collect(ActionCollector(6, p1, secondArg, seen, firstArg))
            }
            44 -> {
                val key = secondArg as HatchMediaViewerKey
                try {
                    // When the key lists URIs, one file is built for each without loading.
                    // Otherwise the attachment list is loaded on the environment's IO context,
                    // starting from the selected URI.
                    val files: List<HatchAttachmentFile> = if (key.uris.isNotEmpty()) {
                        key.uris.map { uri ->
                            HatchAttachmentFile(null, null, null, uri, key.displayName, key.origin, null, emptyList<Any?>(), false)
                        }.toImmutableList()
                    } else {
                        val loader = thirdArg as MediaViewerLoader
                        val file = HatchAttachmentFile(
                            null, null, null, key.selectedUri, key.displayName, key.origin, null, emptyList<Any?>(), false
                        )
                        withContext(
                            HatchEnvironment.ioContext(loader.environment),
                            AttachmentLoadBlock(file, key.contentSource, loader, key.selectedUri, key.messageId, key.conversationId, null)
                        ) as List<HatchAttachmentFile>
                    }
                    // The selected file is the first one whose URI equals the key's selected URI.
                    // It stays visible even when it is marked hidden, because the filter compares
                    // by identity.
                    val selected = files.firstOrNull { it.uri == key.selectedUri }
                    val hiddenFiles = firstArg as HiddenFiles
                    val visible = files.filter { it === selected || !hiddenFiles.isHidden(it.uri) }
                    val uiState = (fourthArg as MediaViewerState).uiState
                    val items = visible.toImmutableList()
                    // If the selected file is not in the visible list, the index falls back to 0.
                    val selectedIndex = visible.indexOfFirst { it === selected }.let { if (it < 0) 0 else it }
                    val loader = thirdArg as MediaViewerLoader
                    val messageId = key.messageId
                    val messages = ConversationSnapshots.current(loader.environment).messages
                    // The message is matched on either its server id or its client id. With no
                    // message id, no message is looked up.
                    val message = if (messageId != null) {
                        messages.firstOrNull { messageId == it.id || messageId == it.clientId } as HatchMessage?
                    } else {
                        null
                    }
                    val presentations = message?.presentations ?: emptyList()
                    // Keeps only gallery presentations that are not hidden and that carry image
                    // gallery data.
                    val galleries = presentations.filter { presentation: HatchWidgetPresentation ->
                        WidgetPresentations.isGallery(presentation.kind) &&
                            !WidgetPresentations.isHidden(presentation) &&
                            presentation.data is ImageGalleryPresentationData
                    }
                    // Produces one entry per visible file, so the media list has the same length
                    // and order as the files. An entry is null when there is no message or when no
                    // gallery image matches the file.
                    val media = visible.map { file ->
                        val gallery = galleries.firstOrNull { presentation ->
                            (presentation.data as ImageGalleryPresentationData).images.any { image ->
                                image.copy(mimeType = image.mimeType ?: "image/*") == file
                            }
                        }
                        if (message == null || gallery == null) {
                            null
                        } else {
                            // The media source id is the gallery's id, or the message id when the
                            // gallery has none.
                            val sourceId = gallery.id ?: message.id
                            val context = MediaContext(sourceId, file.uri, messages)
                            MediaItemSequences.first(
                                MediaItemSequences.generate(MediaItemFactory(6, context, file), IndexCounter(intArrayOf(0), 0))
                            ) as MediaItem
                        }
                    }
                    uiState.value = MediaViewerUiState(items, media.toImmutableList(), selectedIndex, false)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown. For any other error, the current files, media and
                    // index are kept and only the final flag is set to false.
                    throw e
                } catch (e: Exception) {
                    (fourthArg as MediaViewerState).uiState.update {
                        MediaViewerUiState(it.files, it.media, it.selectedIndex, false)
                    }
                }
            }
            // Collects the lock state and hands each value to a collector over the first three
            // slots.
            45 -> {
                (fourthArg as HatchModelLockSupportViewModel).lockState
                    .collect(LockCollector(6, firstArg, secondArg, thirdArg))
            }
            46 -> {
                val target = firstArg as Pair<*, *>
                try {
                    // Scrolls to the item keyed "message:" plus the message key, passing a
                    // callback built from the lazy value in secondArg.
                    val messageKey = target.first as String
                    HatchConversationViewportKt.scrollToKey(
                        thirdArg as LazyListState, "message:" + messageKey, ViewportCallback(secondArg as Lazy<*>, 1172), false
                    )
                } finally {
                    // Runs even on failure or cancellation. Example: a set {"a", "b"} and a target
                    // whose first element is "a" leaves {"b"}.
                    val state = fourthArg as MutableState<Set<Any?>>
                    state.value = state.value - target.first
                }
            }
            47 -> {
                val scope = p1 as CoroutineScope
                val catalog = secondArg as HatchPodcastCatalog
                // Both loads are started in p1's scope before either is awaited, so they run at
                // the same time. The result pairs them in start order.
                val first = scope.async(block = PodcastBlocks.create(catalog, null, 15))
                val second = scope.async(block = PodcastBlocks.create(catalog, null, 16))
                return Pair(first.await(), second.await())
            }
            48 -> {
                val source = thirdArg
                // Turns the selection read from the source into a flow, filters it with secondArg,
                // and collects it with a collector over the remaining slots.
                val selection = snapshotFlow(SelectionReader(source, 33))
                FilteredFlow(2, source, secondArg, selection).collect(StateCollector(15, firstArg, source, fourthArg))
            }
            49 -> {
                // Updates the model only when the editor returns HTML, and opens the review sheet
                // only when a review is pending. The finally block resets the firstArg flag to
                // false in every case.
                try {
                    val html = (secondArg as HtmlSourceEditorController).readHtml() as String?
                    val model = thirdArg as HatchFileViewerViewModel
                    if (html != null) {
                        model.updateHtml(html)
                    }
                    if (model.hasPendingReview()) {
                        (fourthArg as SheetNavigator).push(HatchFileReviewSheetKey(model.fileId), false)
                    }
                } finally {
                    (firstArg as MutableState<Boolean>).value = false
                }
            }
            50 -> {
                try {
                    val attachments = firstArg as List<*>
                    val api = fourthArg as HatchContactSupportApi
                    val request = thirdArg as HelpTicketRequestJson
                    // With attachments, the ticket goes through the attachment path. Without them,
                    // the request is JSON-encoded as UTF-8 and posted with a 60000 ms timeout.
                    val response = if (attachments.isNotEmpty()) {
                        HatchContactSupportApi.submitWithAttachments(secondArg as Context, api, request, attachments)
                    } else {
                        val bytes = HatchJson.json.encodeToString(HelpTicketRequestJson.serializer(), request)
                            .toByteArray(Charsets.UTF_8)
                        api.client.request(
                            ControlPlaneEndpoint.HELP_TICKET, "POST", StringPool.get(24), emptyMap<Any?, Any?>(),
                            ByteBody(bytes, 27), 60000L, false
                        )
                    } as ControlPlaneResponse
                    val statusCode = response.statusCode
                    // Only 2xx statuses are accepted, so 299 passes and 300 fails. The exception
                    // thrown here is caught below and gives null.
                    if (200 > statusCode || statusCode >= 300) {
                        throw IllegalStateException()
                    }
                    val ticketId = HatchJson.json.decodeFromString(
                        HelpTicketResponseJson.serializer(), String(response.body, Charsets.UTF_8)
                    ).ticketId
                    // A blank ticket id gives null, the same result as any failure. Callers cannot
                    // tell these cases apart.
                    return if (!ticketId.isBlank()) ticketId else null
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Every exception other than cancellation gives null, whether it came from the
                    // HTTP call, the status check or JSON decoding.
                    return null
                }
            }
            51 -> {
                // Captures the screen with a random UUID name and the two screen areas from
                // thirdArg and secondArg. The report sheet is shown whether or not a file was
                // produced.
                val file = HatchBugReportScreenshotUtil.captureScreenshot(
                    firstArg as Activity, UUID.randomUUID().toString(), thirdArg as ScreenArea, secondArg as ScreenArea
                ) as File?
                val navigator = fourthArg as SheetNavigator
                // When no screenshot file exists, the sheet is opened with a null URI.
                val screenshotUri = if (file != null) Uri.fromFile(file).toString() else null
                SheetNavigator.show(HatchShakeToReportSheetKey(screenshotUri), navigator)
                return Unit
            }
            52 -> {
                val expanded = firstArg as MutableState<Boolean>
                // Nothing to do if the sheet has already been marked expanded.
                if (expanded.value) return Unit
                val sheet = thirdArg as SheetController
                // Waits up to 400 ms for the sheet value block. On timeout, or a null result, it
                // falls back to the draggable state's current value.
                val value = withTimeoutOrNull(400L, SheetValueBlock(sheet, null, 24))
                    ?: sheet.sheetState.draggable.currentValue.value as SheetValue
                // Expanded: the collapsing flag is set while the sheet hides, hide failures are
                // ignored, the sheet is marked expanded, and the flag is cleared.
                // PartiallyExpanded only marks it expanded, and any other value changes nothing.
                if (value == SheetValue.Expanded) {
                    val collapsing = secondArg as MutableState<Boolean>
                    collapsing.value = true
                    runCatching { sheet.sheetState.hide() }
                    expanded.value = true
                    collapsing.value = false
                } else if (value == SheetValue.PartiallyExpanded) {
                    expanded.value = true
                }
            }
            53 -> {
                val holder = fourthArg as EmailStatusState
                val state = holder.state
                val loaded = try {
                    // The loaded state is built only after both the fetch and the checking block
                    // succeed. Other failures show the error state, and cancellation leaves the
                    // state unchanged.
                    val status = holder.repository.fetchStatus(holder.emailId) as EmailStatus
                    val checked = coroutineScope(EmailStatusBlock(holder, null, status, 54)) as EmailStatus
                    EmailStatusLoaded(checked)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    state.value = EmailStatusError.INSTANCE
                    return Unit
                }
                state.value = loaded
                return Unit
            }
            54 -> {
                // Snapshots the form values read from all four slots and collects each one into
                // the holder in fourthArg.
                snapshotFlow(FormReader(75, firstArg, secondArg, fourthArg, thirdArg))
                    .collect(FormCollector(fourthArg, 8))
            }
            else -> return null
        }
        // The shared result for every case that does not return its own value. Only an unknown
        // index returns null instead.
        return Unit
    }
}
