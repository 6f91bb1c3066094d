/*
 * Composes a messaging thread screen. It builds a ThreadViewModel from the entry parameters,
 * collects its UI, typing and presence state, and turns flags in that state into effects that open
 * sheets, focus the composer, follow links and mark the thread as seen. State owned by the
 * composable, such as scroll position, sheet states, draft, selection, measured heights and
 * offsets, is created with remember or rememberSaveable. All of it, with the unpacked callbacks,
 * goes to ThreadScreenContent in one call. A question-and-answer view model and its four effects
 * exist only for live chats whose session passes the gate. observeListState ties list scrolling to
 * the view model's mark-as-seen call.
 */
package app.ui

import android.app.Activity
import android.app.Application
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.loader.app.LoaderManager
import com.dalnera.barcelona.creation.mediapicker.config.MessagingThreadMediaPickerConfig
import com.dalnera.barcelona.integrity.IntegrityDelegate
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel
import com.dalnera.barcelona.messaging.livechat.qna.viewmodel.TextAppMessagingQnAViewModel
import com.dalnera.quickpromotion.intf.QuickPromotionSlot

/**
 * Holds no fields, so all screen state lives in the composition, the saveable registry or the view
 * models.
 */
object ThreadViewScreen {

    /**
     * The nine entry parameters default to null and are only copied into the view model factory.
     * Every callback is unpacked and forwarded to the content.
     */
    @Composable
    fun renderThreadScreen(
        entryPoint: ThreadEntryPoint,
        threadId: String,
        initialMessageId: String?,
        threadInfo: ThreadInfo,
        callbacks: ThreadCallbacks,
        navigationHost: NavigationHost,
        dialogHost: DialogHost,
        environment: MessagingEnvironment,
        linkRouter: LinkRouter,
        loaderManager: LoaderManager,
        entrySource: String? = null,
        entryPostId: String? = null,
        entryUserId: String? = null,
        entryText: String? = null,
        entryModule: String? = null,
        entryToken: String? = null,
        entryReferrer: String? = null,
        entryChain: String? = null,
        entryExtra: String? = null
    ) {
        // The locals are passed positionally to ThreadScreenContent. onMessagesChanged also goes
        // into the factory, so the view model and the content share the same callback.
        val onOpenLink = callbacks.onOpenLink
        val onBack = callbacks.onBack
        val onUserClick = callbacks.onUserClick
        val onPostClick = callbacks.onPostClick
        val onOpenProfile = callbacks.onOpenProfile
        val onLongPress = callbacks.onLongPress
        val onComposerFocused = callbacks.onComposerFocused
        val onReplyClick = callbacks.onReplyClick
        val onReactionClick = callbacks.onReactionClick
        val onShareClick = callbacks.onShareClick
        val headerContent = callbacks.headerContent
        val footerContent = callbacks.footerContent
        val messageDecoration = callbacks.messageDecoration
        val onOpenMenu = callbacks.onOpenMenu
        val onMediaClick = callbacks.onMediaClick
        val onOpenInfo = callbacks.onOpenInfo
        val onMessagesChanged = callbacks.onMessagesChanged

        val context = LocalContext.current
        // The cast throws ClassCastException unless the composition's context is itself an
        // Activity, not a wrapper around one.
        val hostActivity = context as Activity
        val session = LocalUserSession.current
        val lifecycleOwner = LocalLifecycleOwner.current
        // The store returns an untyped value that is cast here, so a missing entry or one of
        // another type fails at this line.
        val sessionState = SessionScopedStore.get(session, ThreadSessionState.KEY) as ThreadSessionState
        val screenHost = LocalScreenHost.current
        val focusController = LocalFocusController.current
        val keyboardController = LocalKeyboardController.current
        val analyticsModule = LocalAnalyticsModule.current

        // Nothing is composed once the host lifecycle has been destroyed.
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return

        val application = hostActivity.applicationContext as Application
        // Built anew on every recomposition without remember. It reaches the view model only
        // through the factory.
        val integrityDelegate = IntegrityDelegate(session, LocalAnalyticsModule.current)

        // The factory is rebuilt on each recomposition, but viewModel() calls it only when the
        // owner's store has no ThreadViewModel yet. A later change to threadId or any entry value
        // therefore does not replace an existing view model under the same owner.
        val params = ThreadViewModelFactory().also {
            it.entryPoint = entryPoint
            it.application = application
            it.threadId = threadId
            it.initialMessageId = initialMessageId
            it.threadInfo = threadInfo
            it.entryPostId = entryPostId
            it.session = session
            it.screenHost = screenHost
            it.integrityDelegate = integrityDelegate
            it.environment = environment
            it.onMessagesChanged = onMessagesChanged
            it.entrySource = entrySource
            it.entryUserId = entryUserId
            it.entryText = entryText
            it.entryModule = entryModule
            it.entryToken = entryToken
            it.entryReferrer = entryReferrer
            it.entryChain = entryChain
            it.entryExtra = entryExtra
        }
        val threadViewModel: ThreadViewModel = viewModel(factory = params)

        // Rebuilt only when the callbacks object or the view model instance changes, so children
        // receive a stable action object between those changes.
        val threadActions = remember(callbacks, threadViewModel) { ThreadActionLambda(8, callbacks, threadViewModel) }
        val interactionState = remember { ThreadInteractionState() }
        val threadState = threadViewModel.uiState.collectAsStateWithLifecycle()
        // The composer flow is subscribed only while the status is ACCEPTED. Any other status
        // yields ComposerUnavailable, and the cast throws if statusInfo is not a ThreadStatusInfo.
        val composerVisibility: ComposerVisibility =
            if ((threadState.value.statusInfo as ThreadStatusInfo).status == ThreadStatus.ACCEPTED) {
                threadViewModel.composerController.value.visibility.collectAsStateWithLifecycle().value
            } else {
                ComposerUnavailable
            }
        val typingState = threadViewModel.typingState.collectAsStateWithLifecycle()
        val presenceState = threadViewModel.presenceState.collectAsStateWithLifecycle()

        // The gate is read once per session, not on every recomposition.
        val isQnAEnabled = remember(session) { MessagingGates.isQnAEnabled(session) }
        val qnaViewModel: TextAppMessagingQnAViewModel?
        if (isQnAEnabled && threadState.value.isLiveChat()) {
            val qnaApplication = hostActivity.applicationContext as Application
            val qnaFactory = QnAViewModelFactory().also {
                it.application = qnaApplication
                it.session = session
                it.screenHost = screenHost
            }
            qnaViewModel = viewModel(factory = qnaFactory)
        } else {
            qnaViewModel = null
        }
        // Stays null when there is no QnA model, and the content receives that null.
        val qnaState = qnaViewModel?.questionsState?.collectAsStateWithLifecycle()?.value
        // Each effect is keyed on the QnA model plus one state value: open state, host role,
        // settings, or active flag. A change in that value disposes the previous effect and starts
        // a new one.
        if (qnaViewModel != null) {
            val isQnAOpen = threadState.value.isQnAOpen
            DisposableEffect(
                qnaViewModel,
                isQnAOpen,
                remember(qnaViewModel, isQnAOpen) { QnAEffectLambda(15, qnaViewModel, isQnAOpen) }
            )
            val isHost = threadState.value.liveChatInfo.isHost
            DisposableEffect(
                qnaViewModel,
                isHost,
                remember(qnaViewModel, isHost) { QnASyncLambda(12, qnaViewModel, isHost) }
            )
            val qnaSettings = threadState.value.qnaSettings
            DisposableEffect(
                qnaViewModel,
                qnaSettings,
                remember(qnaSettings, qnaViewModel) { ThreadDisposableLambda(qnaSettings, qnaViewModel, 34) }
            )
            val isQnAActive = threadState.value.liveChatInfo.isActive
            DisposableEffect(
                qnaViewModel,
                isQnAActive,
                remember(qnaViewModel, isQnAActive) { QnADisposableLambda(qnaViewModel, 16, isQnAActive) }
            )
        }

        val listState = rememberLazyListState()
        // Derived from the same list state the list and observeListState use, so all three see one
        // scroll position.
        val scrollPositionState = rememberScrollPositionState(listState)
        // Keyed on threadId and the view model, so the saved anchor is reset when either changes
        // but survives configuration changes otherwise.
        val anchorState = rememberSaveable(threadId, threadViewModel, init = remember { ThreadInitLambda(788) })
        val uriOpener = LocalUriOpener.current
        // Re-initialised per threadId. The init lambda is rebuilt only when initialMessageId
        // changes.
        val showInitialMessage = rememberSaveable(
            threadId,
            init = remember(initialMessageId) { SaveableInitLambda(initialMessageId, 27) }
        )
        val showRequestComposer = rememberSaveable(threadId, init = remember { SaveableStateInit(46) })

        // A pending request needs both a non-null requestInfo and status PENDING. Example: status
        // PENDING with requestInfo null takes the else branch, where composerVisibility is
        // ComposerUnavailable because the status is not ACCEPTED, so the hint is false.
        val isPendingRequest: Boolean
        val showComposerHint: Boolean
        if (threadState.value.requestInfo != null &&
            (threadState.value.statusInfo as ThreadStatusInfo).status == ThreadStatus.PENDING
        ) {
            isPendingRequest = true
            showComposerHint = showRequestComposer.value
        } else {
            isPendingRequest = false
            showComposerHint = showInitialMessage.value && composerVisibility is ComposerAvailable
        }

        val interactionSource = listState.interactionSource
        // Rebuilt when the pending flag flips, so the toggle writes to the flag that matches the
        // current branch.
        val composerHintToggle = remember(showRequestComposer, showInitialMessage, isPendingRequest) {
            ScrollDerivedLambda(showRequestComposer, showInitialMessage, 24, isPendingRequest)
        }
        // The observer is remembered only per interactionSource. These updated-state holders let
        // its providers read the latest hint flag and toggle without rebuilding the observer.
        val showComposerHintState = rememberUpdatedState(showComposerHint)
        val composerHintToggleState = rememberUpdatedState(composerHintToggle)
        val scrollObserver = remember(interactionSource) {
            ThreadScrollObserver().apply {
                enabledProvider = StateReaderLambda(showComposerHintState, 464)
                toggleProvider = StateReaderLambda(composerHintToggleState, 465)
            }
        }
        // Restarts only when the interaction source or the observer instance changes.
        LaunchedEffect(
            interactionSource,
            scrollObserver,
            remember(scrollObserver, interactionSource) { ThreadStateEffect(scrollObserver, interactionSource, null, 1) }
        )

        val toastHost = remember { ToastHostState() }
        // Photos and videos without SVG, at most 10 items, camera and gallery enabled, titled with
        // threadId. It is remembered without keys, so a later threadId change does not update the
        // title.
        val bizTooltipView = remember {
            MessagingThreadMediaPickerConfig().apply {
                this.mode = MediaType.PHOTO_AND_VIDEO_NO_SVG
                this.maxCount = 10
                this.showCamera = true
                this.showGallery = true
                this.title = threadId
            }
        }
        // These holders use plain remember and are lost on configuration change. reactionsExpanded
        // and the saveable flags above are the ones that survive.
        val selectedMessage = remember { mutableStateOf<Any?>(null) }
        val draftText = remember { mutableStateOf(DraftText.EMPTY) }
        val optionsSheetState = rememberModalBottomSheetState(rememberSheetAnimationSpec())
        val reportSheetState = rememberHiddenSheetState()
        val blockSheetState = rememberHiddenSheetState()
        val deleteSheetState = rememberHiddenSheetState()
        val muteSheetState = rememberHiddenSheetState()
        val infoSheetState = rememberHiddenSheetState()
        val shareSheetState = rememberHiddenSheetState()
        val reactionsSheetState = rememberHiddenSheetState()
        val reactionsExpanded = rememberSaveable(init = remember { SaveableStateInit(47) })
        val isEditing = remember { mutableStateOf(false) }
        val mediaSheetState = rememberHiddenSheetState()
        val replyTarget = remember { mutableStateOf<Any?>(null) }
        val pickerMode = remember { mutableStateOf(PickerMode.NONE) }
        val editTarget = remember { mutableStateOf<Any?>(null) }
        val isRecording = remember { mutableStateOf(false) }
        val composerHeight = remember { mutableIntStateOf(0) }
        val footerHeight = remember { mutableIntStateOf(0) }
        // Expanded only when sheets are pending and the view model has not recorded a dismissal.
        // The value is recomputed on every recomposition and passed to the sheet state below.
        val pendingSheetValue =
            if (threadState.value.pendingSheets.isNotEmpty() && !threadViewModel.isSheetDismissed) {
                SheetVisibility.Expanded
            } else {
                SheetVisibility.Hidden
            }
        val pendingSheetState = rememberModalBottomSheetState(rememberSheetAnimationSpec(), pendingSheetValue)
        // Header and toolbar heights start at 54 and the banner at 0, the values used before
        // content reports its own.
        val headerHeight = remember { mutableIntStateOf(54) }
        val toolbarHeight = remember { mutableIntStateOf(54) }
        val bannerHeight = remember { mutableIntStateOf(0) }
        val uiHelper = rememberPostToastHelper(toastHost)
        val pendingToast = remember { mutableStateOf<Any?>(null) }
        val pendingAttachment = remember { mutableStateOf<Any?>(null) }
        val isSending = remember { mutableStateOf(false) }
        val isSelecting = remember { mutableStateOf(false) }
        val isMenuOpen = remember { mutableStateOf(false) }
        val headerLabel = stringResource(2131955012)
        val headerInfo = threadState.value.headerInfo
        val toastSheetState = rememberHiddenSheetState()
        // Restarts whenever the pending toast value changes, including back to null.
        LaunchedEffect(
            pendingToast.value,
            remember(toastSheetState) { HatchSuspendLambda2(pendingToast, toastSheetState, null, 27) }
        )

        // Rebuilt when the toast helper, analytics module, view model or navigation host changes.
        // The dialog host, session and context are taken from the composition in which it was last
        // built.
        val bizIntegrityManager = remember(uiHelper, analyticsModule, threadViewModel, navigationHost) {
            val contextCallback = ThreadContextCallback(10, context, threadViewModel)
            val actionCallback = ThreadActionCallback(2, anchorState, uriOpener, threadState)
            val content1 = CardSheetConfig(
                context, navigationHost, uiHelper, dialogHost, session, analyticsModule, null, contextCallback,
                null, null, actionCallback, null, null, 65408, false, false, false
            )
            SocialCache().apply {
                this.config = content1
            }
        }
        // Remembered without keys, so it keeps the dialog host from the first composition.
        val chatAudioRecordUtils = remember {
            ThreadEmojiCallback().apply {
                this.host = dialogHost
            }
        }
        // Built once, and the controller is started inside remember before being stored on the
        // holder. Dismiss and action handlers run on the view model's scope, and the lifecycle
        // owner and surface key come from the first composition.
        val quickPromotionHolder = remember {
            val scope = threadViewModel.viewModelScope
            val holder = QuickPromotionHolder()
            holder.lifecycleOwner = lifecycleOwner
            holder.surfaceKey = QuickPromotionSurfaceKey.forSession(session)
            holder.visibleState = mutableStateOf(null)
            val dismissHandler = QuickPromotionDismissLambda(scope, 1)
            val actionHandler = QuickPromotionActionHandler(linkRouter, analyticsModule, null, null, null, scope)
            val impressionHandler = QuickPromotionImpressionLambda(context, holder, session)
            val visibilityHandler = QuickPromotionVisibilityLambda(holder)
            val provider1 = QuickPromotionInjector.createController(
                context,
                analyticsModule,
                session,
                QuickPromotionDelegates.create(
                    visibilityHandler, null, null, impressionHandler, null, null, null, null, null, null,
                    QuickPromotionHolderLambda(holder, 1), null, false
                ),
                QuickPromotionSlot.BARCELONA_THREAD_VIEW,
                actionHandler,
                dismissHandler
            )
            provider1.start()
            holder.controller = provider1
            holder
        }
        // Keyed on the view model, so the holder's link to it restarts only for a new view model
        // instance.
        LaunchedEffect(
            threadViewModel,
            remember(threadViewModel) { ThreadStateEffect(quickPromotionHolder, threadViewModel, null, 14) }
        )

        val footerOffset = remember { mutableStateOf(0.dp) }
        val density = LocalDensity.current
        val headerOffset = remember { mutableStateOf(0.dp) }
        // The scroll consumer is rebuilt when density changes, so pixel-to-dp conversion of
        // headerOffset uses the current density.
        val scrollableState = rememberScrollableState(remember(density) { NestedScrollLambda(headerOffset, density, 32) })
        // The target is never below zero. Example: header -20.dp and footer 30.dp give max(-20,
        // -30, 0) = 0, while header 12.dp and footer -8.dp give max(12, 8, 0) = 12.dp. A spring
        // animates between targets.
        val animatedOffset = animateDpAsState(maxOf(headerOffset.value, -footerOffset.value, 0.dp), spring())
        // The lambda form of offset reads the animated value during placement, so animation frames
        // relayout without recomposing this function.
        val offsetModifier = Modifier.offset(remember(animatedOffset) { OffsetLambda(animatedOffset, 90) })

        // Passes a bound reference to the view model's mark-as-seen method together with the index
        // of the first unseen message.
        observeListState(
            listState,
            threadState.value.scrollToUnseenIndex,
            threadViewModel::markThreadAsSeenIfNeeded
        )
        // Both view-model callbacks are remembered per view model so the toast host does not see
        // new lambdas on each recomposition.
        ThreadToastHost(
            toastHost,
            threadState.value,
            remember(threadViewModel) { ThreadViewModelCallback(threadViewModel, 9) },
            remember(threadViewModel) { ThreadViewModelCallback(threadViewModel, 5) }
        )
        // Keyed on Unit inside the branch. It runs once when the flag becomes true and again only
        // after the flag has gone false and returned.
        if (threadState.value.shouldFocusComposer) {
            DisposableEffect(
                Unit,
                remember(focusController, onComposerFocused, threadViewModel) {
                    ThreadActionCallback(1, onComposerFocused, focusController, threadViewModel)
                }
            )
        }
        val pendingLink = threadState.value.pendingLink
        // Present only while a link is pending. The effect restarts for each new link value.
        if (pendingLink != null) {
            LaunchedEffect(
                pendingLink,
                remember(session, pendingLink, threadViewModel, hostActivity) {
                    ThreadLinkEffect(hostActivity, pendingLink, threadViewModel, session, null, 17)
                }
            )
        }
        // Keyed on Unit, so it starts when the screen enters composition and is disposed when it
        // leaves.
        DisposableEffect(Unit, remember(session, threadViewModel) { ThreadDisposableLambda(session, threadViewModel, 31) })
        // The last argument is true only for the CREATION_PREVIEW entry point. The surface is
        // always DM_THREAD.
        val composerController = rememberThreadComposer(
            null,
            ComposerSurface.DM_THREAD,
            threadId,
            null,
            entryPoint == ThreadEntryPoint.CREATION_PREVIEW
        )
        // Receives the state holder rather than its value, so the effect reads the latest thread
        // state when it runs.
        LifecycleAwareEffect(
            null,
            Unit,
            remember(threadViewModel, threadState) { ThreadStateDisposable(1, threadState, threadViewModel) }
        )
        val lastSeenTimestamp = threadState.value.lastSeenTimestamp
        // Re-run whenever the last-seen timestamp changes.
        DisposableEffect(lastSeenTimestamp, remember(threadViewModel) { ThreadTimestampEffect(threadViewModel, 0) })
        // Waits until messages are loaded. The Unit key means the effect runs once when the
        // condition first holds, not on later message changes.
        if (initialMessageId != null && threadState.value.messages.isNotEmpty()) {
            DisposableEffect(
                Unit,
                remember(threadViewModel, initialMessageId) { InitialMessageEffect(initialMessageId, threadViewModel, 9) }
            )
        }
        val newestTimestamp = threadState.value.newestMessageTimestamp
        val oldestTimestamp = threadState.value.oldestMessageTimestamp
        // Restarts when either the newest or the oldest loaded message timestamp changes.
        LaunchedEffect(
            newestTimestamp,
            oldestTimestamp,
            remember(newestTimestamp, oldestTimestamp, threadViewModel) {
                ThreadSheetEffect.create(oldestTimestamp, newestTimestamp, threadViewModel, null, 37)
            }
        )
        // Each sheet effect is keyed on its own flag and restarts whenever that flag flips. The
        // holder is passed so the effect reads the state current at run time.
        LaunchedEffect(
            threadState.value.showReportSheet,
            remember(threadState, reportSheetState, threadViewModel) {
                ThreadSheetEffect.create(reportSheetState, threadState, threadViewModel, null, 38)
            }
        )
        LaunchedEffect(
            threadState.value.showMuteSheet,
            remember(threadState, muteSheetState) { ThreadStateEffect(muteSheetState, threadState, null, 8) }
        )
        LaunchedEffect(
            threadState.value.showBlockSheet,
            remember(threadState, blockSheetState) { ThreadStateEffect(blockSheetState, threadState, null, 9) }
        )
        LaunchedEffect(
            threadState.value.selectedReactionMessageId,
            remember(threadState, reactionsSheetState, reactionsExpanded) {
                ThreadSheetEffect.create(reactionsSheetState, reactionsExpanded, threadState, null, 39)
            }
        )
        LaunchedEffect(
            threadState.value.showDeleteSheet,
            remember(threadState, deleteSheetState) { ThreadStateEffect(deleteSheetState, threadState, null, 10) }
        )
        // Keyed on Unit, so it runs for as long as the screen stays composed and is not restarted
        // by state changes.
        LaunchedEffect(
            Unit,
            remember(listState, threadViewModel) { ThreadStateEffect(listState, threadViewModel, null, 11) }
        )
        LaunchedEffect(
            threadState.value.showInfoSheet,
            remember(threadState, infoSheetState) { ThreadStateEffect(infoSheetState, threadState, null, 12) }
        )

        // headerOffset is passed twice, in two positional slots of the content.
        ThreadScreenContainer {
            ThreadScreenContent(
                hostActivity, context, scrollableState, listState, toolbarHeight, bannerHeight, composerHeight,
                footerHeight, headerHeight, reactionsExpanded, editTarget, isRecording, pickerMode, headerOffset,
                headerOffset, footerOffset, selectedMessage, draftText, pendingToast, replyTarget, isEditing,
                isSelecting, showInitialMessage, showRequestComposer, pendingAttachment, isSending, isMenuOpen,
                threadState, scrollPositionState, typingState, presenceState, offsetModifier, keyboardController,
                focusController, environment, loaderManager, uriOpener, toastHost, bizTooltipView, navigationHost,
                composerController, dialogHost, entryPoint, scrollObserver, quickPromotionHolder, sessionState,
                bizIntegrityManager, composerVisibility, threadViewModel, chatAudioRecordUtils, qnaState,
                qnaViewModel, anchorState, screenHost, session, analyticsModule, toastSheetState, pendingSheetState,
                optionsSheetState, infoSheetState, reportSheetState, blockSheetState, deleteSheetState,
                muteSheetState, mediaSheetState, reactionsSheetState, shareSheetState, headerLabel, initialMessageId,
                onBack, onOpenInfo, onOpenMenu, onOpenLink, onMessagesChanged, onOpenProfile, onReplyClick,
                onUserClick, onMediaClick, onLongPress, onShareClick, threadActions, onPostClick, onReactionClick,
                headerContent, messageDecoration, footerContent, headerInfo, threadInfo, interactionState,
                showComposerHint
            )
        }
        // The dialog is composed only while a cancel prompt is set. Its confirm and dismiss
        // callbacks go to the view model.
        if (threadState.value.cancelPrompt != null) {
            showCancelDialog(
                remember(threadViewModel) { ThreadViewModelCallback(threadViewModel, 7) },
                remember(threadViewModel) { ThreadViewModelCallback(threadViewModel, 8) }
            )
        }
    }

    /**
     * Registers two list-driven effects that call markThreadAsSeenIfNeeded.
     */
    @Composable
    fun observeListState(
        lazyListState: LazyListState,
        scrollToUnseenIndex: Int?,
        markThreadAsSeenIfNeeded: () -> Unit
    ) {
        // Restarts whenever scrollToUnseenIndex changes, including to or from null.
        LaunchedEffect(
            scrollToUnseenIndex,
            remember(lazyListState, scrollToUnseenIndex, markThreadAsSeenIfNeeded) {
                ThreadRefreshEffect(lazyListState, scrollToUnseenIndex, markThreadAsSeenIfNeeded, null, 1)
            }
        )
        // Keyed on Unit, so the block launched first keeps running. Later changes to the list
        // state or callback do not restart it.
        LaunchedEffect(
            Unit,
            remember(lazyListState, markThreadAsSeenIfNeeded) {
                HatchSuspendLambda2(lazyListState, markThreadAsSeenIfNeeded, null, 24)
            }
        )
    }
}
