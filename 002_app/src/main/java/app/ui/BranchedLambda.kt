/*
 * Packs about forty small UI callbacks into one zero-argument function object. The constructor
 * captures three untyped references and one boolean, and invoke picks a branch by switchId,
 * casting each reference to the type that branch expects; a reference of the wrong type throws
 * ClassCastException only when invoke runs. Most branches write a Compose MutableState, log an
 * event, run a supplied callback, or replace a view model's state value inside a compare-and-set
 * retry loop; a few build and return an object such as a content descriptor, layout binding,
 * dispose handle, pair or Boolean. The catch-all branch turns a pending media item into a share
 * request, stores it on a share session state and may start a prefetch job. The static helper
 * adjustBubblesOffset takes the same rect, container, offset, holder and two sizes that branch 26
 * passes to BubblesOffsetRunnable and BubblesLayoutListener.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.loader.app.LoaderManager
import com.facebook.arctextaisdk.mdcore.conversation.ARCTextAiSdkConversation
import com.dalnera.barcelona.R
import com.dalnera.barcelona.communitypicker.ui.NuxCommunityPickerV2ViewModel
import com.dalnera.barcelona.creation.carousel.data.ThreadsCarouselEditorSessionRepository
import com.dalnera.barcelona.messaging.livechat.viewmodel.CreateLiveChatViewModel
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel
import com.dalnera.common.session.UserSession
import com.dalnera.pendingmedia.model.BrandedContentTag
import com.meta.hatch.model.HatchAttachmentFile
import java.util.Collections

/**
 * A single Function0 whose behaviour is selected by [switchId]; the captured values
 * are held in [ref0], [ref1], [ref2] and [flag].
 */
class BranchedLambda(
    @JvmField val switchId: Int,
    @JvmField val ref0: Any?,
    @JvmField val ref1: Any?,
    @JvmField val ref2: Any?,
    @JvmField val flag: Boolean,
) : BaseLambda(0), Function0<Any?> {

    /**
     * Holds the bubble-offset geometry step as a static function, so it can be called without a
     * BranchedLambda instance.
     */
    companion object {
        /**
         * Moves the friendly bubbles container up by as much as it reaches below the area above
         * the tab bar; the located view is cached in [taggedView].
         */
        @JvmStatic
        fun adjustBubblesOffset(
            rect: Rect,
            decorView: ViewGroup,
            offset: AnimatedOffset,
            taggedView: ValueHolder,
            navBarHeight: Int,
            keyboardGap: Int
        ) {
            // The first call searches the decor view tree by tag and caches the match in the
            // holder, so later calls skip the search; if nothing carries the tag, the function
            // returns with the offset untouched and the holder still empty, so the next call
            // searches again.
            val bubblesView: View = taggedView.value as View?
                ?: decorView.findViewWithTag<View>("friendly_bubbles_container")
                    ?.also { resolved -> taggedView.value = resolved }
                ?: return

            // getLocationInWindow writes x into index 0 and y into index 1, both in window
            // coordinates; only the top edge, index 1, is used.
            val windowLoc = IntArray(2)
            bubblesView.getLocationInWindow(windowLoc)

            // This is the offset's current value, truncated toward zero, so a current offset of
            // -30.7 gives -30; subtracting it below adds back a shift already in effect.
            val navBarTopPadding = CommonHelpers.floatValueOf(offset.current).toInt()
            // Subtracting the bar height from the bottom of the visible display frame gives the
            // lowest y the container may reach; with rect.bottom 2000 and navBarHeight 150 this is
            // 1850.
            val keyboardOverlap = rect.bottom - navBarHeight

            // The container bottom is top plus height, corrected by the current offset, measured
            // against that limit and widened by keyboardGap. Example: top 1600, height 200,
            // current 0, limit 1850, gap 80 gives 1600 + 200 - 0 - 1850 + 80 = 30.
            val totalShift = windowLoc[1] + bubblesView.height - navBarTopPadding - keyboardOverlap + keyboardGap
            // A positive shift becomes a negative offset, moving the container up (30 becomes
            // -30f); zero or a negative shift sets 0f, so the container is never pushed down.
            offset.update(if (totalShift > 0) -totalShift.toFloat() else 0f)
        }
    }

    /**
     * Any switchId from 0 to 40 picks its own branch; every other value, negative or above 40,
     * runs the share-request builder in the else branch. Branches that only cause effects return
     * Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (switchId) {
            // The constructor arguments are passed in a different order from the fields: spec from
            // ref2, density from ref1, then the function from ref0 and the flag.
            0 -> {
                val z2 = flag
                val density = ref1 as PixelDensity?
                val spec = ref2 as ContentSpec?
                val function1 = ref0 as Function1<*, *>?
                return DensityAwareContent(spec, density, function1, z2)
            }

            1 -> {
                // With the flag set, the option's value is only written into the state, with no
                // logging; with the flag clear, only the interaction is logged and the state is
                // left as it was.
                if (flag) {
                    val state = ref1 as MutableState<Any?>
                    state.value = (ref0 as TextOption).value
                    return Unit
                }
                // Only position, value, title, subtitle and category fill argument slots of
                // logInteraction; every other slot gets null.
                val option = ref0 as TextOption
                val value = option.value
                val title = option.title
                val subtitle = option.subtitle
                val position = option.position
                val category = option.category
                (ref2 as InteractionLogger).logInteraction(
                    position, null, value, null, null, title, subtitle, null, null, category, null, null, null
                )
                return Unit
            }

            2 -> {
                // Works like branch 1 for a RichOption, except that the logged call also passes
                // option.extra in its last slot.
                if (flag) {
                    val state = ref1 as MutableState<Any?>
                    state.value = (ref0 as RichOption).value
                    return Unit
                }
                val logger = ref2 as InteractionLogger
                val option = ref0 as RichOption
                val value = option.value
                val title = option.title
                val subtitle = option.subtitle
                logger.logInteraction(
                    option.position, null, value, null, null, title, subtitle, null, null, option.category, null, null,
                    option.extra
                )
                return Unit
            }

            3 -> {
                // The status update runs first and on both paths, with a frame delay that may be
                // null; the flag then chooses which launcher entry point opens the screen.
                val updater = ref0 as StatusUpdater
                val frameDelay = ref2 as Int?
                StatusUpdater.update(updater, EnumValues.SECOND, frameDelay)
                val z2 = flag
                val launcher = ref1 as ScreenLauncher
                if (z2) {
                    val source = LaunchSource.DEFAULT
                    launcher.openFromSurface(LaunchSurface.THREADS_BUDDIES, source)
                    return Unit
                }
                launcher.openFromPlacement(LaunchPlacement.POST_FOOTER, LaunchSource.DEFAULT)
                return Unit
            }

            4 -> {
                val controller = ref2 as SetupController
                // While the controller is in the SETUP stage, the first call that finds the guard
                // open and the ready flag true closes the guard, posts a SetupEvent carrying
                // DismissAction and skips the callback; any later call falls through to the
                // callback.
                if (controller.stage == SetupStage.SETUP) {
                    val guard = controller.setupGuard
                    // isDone is checked first, so once the guard is closed the ready flag is no
                    // longer read at all.
                    if (!guard.isDone() && StateHelpers.readFlag(controller.readyState)) {
                        guard.markDone()
                        val events = controller.events
                        val integer = EnumValues.SECOND
                        val action = DismissAction.INSTANCE
                        events.value = SetupEvent(action, integer)
                        return Unit
                    }
                }
                // Falls back to running ref1 when the flag is set and ref0 otherwise, which covers
                // both the non-SETUP case and a closed guard.
                CommonHelpers.invokeCallback(if (flag) ref1 else ref0)
                return Unit
            }

            5 -> {
                // When the flag is clear and the state holds anything other than UNSET, that value
                // goes to the ref2 consumer first; ref1 runs afterwards on every path.
                if (!flag) {
                    val state = ref0 as MutableState<*>
                    if (state.value != PlaceholderValues.UNSET) {
                        (ref2 as (Any?) -> Any?).invoke(state.value)
                    }
                }
                CommonHelpers.invokeCallback(ref1)
                return Unit
            }

            6 -> {
                val session = ref1 as UserSession
                val loggerProvider = CommunityPickerNuxLogger.defaultLoggerProvider
                // The logged action follows the flag, TOGGLE_OFF when it is set and TOGGLE_ON when
                // clear; logging happens once, before the retry loop, however many times the loop
                // repeats.
                val action = if (flag) ToggleAction.TOGGLE_OFF else ToggleAction.TOGGLE_ON
                val section = PickerSection.COMMUNITY
                val item = ref0 as CommunityPickerItem
                CommunityPickerNuxLogger.logSuggestionClick(
                    section, action, loggerProvider, session, 0, null, ValueChecks.boxValue(item.position)
                )
                val model = ref2 as NuxCommunityPickerV2ViewModel
                val communityId = item.communityId
                val uiState = model.uiState
                // Retry until the state update is applied atomically.
                do {
                    // Each attempt re-reads the current state and recomputes the new one from it,
                    // so a concurrent writer's change is kept instead of being overwritten by a
                    // stale copy.
                    val value = uiState.value
                    val current = value as CommunityPickerUiState
                    val selected = current.selectedIds
                    // Selecting toggles membership and always records the id as changed; adding
                    // also marks its mode SINGLE. Example: selected {A}, changed {}; tapping B
                    // gives selected {A,B}, changed {B}; tapping A then gives selected {B},
                    // changed {A,B}.
                    val updated = if (selected.contains(communityId)) {
                        CommunityPickerUiState.copySelection(
                            current, null, selected.removing(communityId), current.changedIds.adding(communityId), null,
                            131059
                        )
                    } else {
                        val added = selected.adding(communityId)
                        val changed = current.changedIds.adding(communityId)
                        CommunityPickerUiState.copy(
                            current, null, null, null, null,
                            current.selectionModes.withEntry(communityId, SelectionMode.SINGLE),
                            added, changed, null, null, null, 130803, false, false
                        )
                    }
                } while (!uiState.compareAndSet(value, updated))
                return Unit
            }

            7 -> {
                val repository = ref2 as ThreadsCarouselEditorSessionRepository
                val lock = repository.lock
                val session = ref1 as CarouselEditorSession
                val content = ref0 as CarouselContent?
                val z2 = flag
                // The map lookup, the fallback search and the save all run under the repository
                // lock, so two callers with the same key cannot both decide to create a session.
                return synchronized(lock) {
                    val key = session.key
                    var existing = repository.sessions.get(key) as CarouselEditorSession?
                    if (existing == null) {
                        existing = ThreadsCarouselEditorSessionRepository.findSession(repository, key)
                    }
                    // A new session replaces the stored one only when no session exists for the
                    // key or the stored one has the same draftId; a session for a different draft
                    // is returned unchanged.
                    if (existing == null || existing.draftId == session.draftId) {
                        val now = Clocks.now(repository.clock)
                        // The cover path comes from the content when the flag is set, otherwise
                        // from the stored session, falling back to the incoming session's path
                        // when the stored one is null; with nothing stored it is the incoming
                        // session's path.
                        val coverPath = if (z2) {
                            CarouselCoverResolver.coverPathOf(content)
                        } else if (existing != null) {
                            existing.coverPath ?: session.coverPath
                        } else {
                            session.coverPath
                        }
                        existing = CarouselEditorSession.create(
                            session.mode, content, session.draftId, key, session.title, coverPath, session.items,
                            session.metadata, now
                        )
                        ThreadsCarouselEditorSessionRepository.saveSession(existing, repository)
                    }
                    // The block's value becomes invoke's return value: either the freshly saved
                    // session or the stored one kept as is.
                    existing
                }
            }

            8 -> {
                val viewModel = ref2 as DraftsViewModel
                val draftId = (ref0 as DraftItem).draftId
                val z2 = flag
                val logger = DraftsLogger.INSTANCE
                // A null draft id is logged as an empty string in logDraftOpened, while logAction
                // receives null instead of a parsed id.
                val safeDraftId = draftId ?: ""
                val module = viewModel.analyticsModule
                val session = viewModel.userSession
                logger.logDraftOpened(null, module, session, safeDraftId)
                logger.logAction(
                    DraftAction.SELECT_DRAFT, null, module, session,
                    if (draftId != null) IdParsers.parseId(draftId) else null, null
                )
                // The draft is selected in the store before either path, so the state update and
                // the callback both run after selection.
                viewModel.draftStore.selectDraft(draftId)
                // With the flag clear, the UI state is rebuilt with its fourth argument set to
                // true and every other field carried over, and the callback is not run; with the
                // flag set, only ref1 runs.
                if (!z2) {
                    val uiState = viewModel.uiState
                    // Retry until the state update is applied atomically.
                    do {
                        val value = uiState.value
                        val state = value as DraftsUiState
                        val selection = state.selection
                        val isLoading = state.isLoading
                    } while (!uiState.compareAndSet(
                            value,
                            DraftsUiState.create(state.drafts, selection, isLoading, true, state.hasMore, state.errorMessage)
                        )
                    )
                    return Unit
                }
                CommonHelpers.invokeCallback(ref1)
                return Unit
            }

            9 -> {
                // Returns a Boolean: false when ref0 is not set; otherwise true when the lookup
                // finds an item at the index stored in ref1's state, and the flag's value when it
                // finds none. Example: ref0 set, index 5, no item at 5, flag false gives false.
                if (ValueChecks.isSet(ref0)) {
                    if ((ref2 as ItemLookup).itemAt(MiscHelpers.readInt(ref1 as MutableState<*>)) == null) {
                        return flag
                    }
                    return true
                }
                return false
            }

            10 -> {
                val z2 = flag
                // The secondary switch is read before the flag is checked, so it is read even when
                // the result is false.
                val includeSecondary = StateHelpers.readBoolean((ref2 as VisibilityConfig).includeSecondary)
                val first = ConditionLambda(ref0, 54)
                val second = ConditionLambda(ref1, 55)
                // The result is true when the flag is set and the first condition holds;
                // otherwise, with the flag set and the secondary switch on, it is the second
                // condition's result; in every other case it is false.
                if (z2) {
                    if (CommonHelpers.isTrue(first.invoke())) {
                        return true
                    }
                    if (includeSecondary) {
                        return CommonHelpers.isTrue(second.invoke())
                    }
                }
                return false
            }

            11 -> {
                if (flag) {
                    val number = ref1 as Number?
                    if (number != null) {
                        val tracker = ref2 as ConversationReadTracker
                        val conversationId = (ref0 as ARCTextAiSdkConversation).conversationId
                        val longValue = number.toLong()
                        val lastReadTimes = tracker.readState.lastReadTimes
                        val previous = lastReadTimes.get(conversationId) as Number?
                        if ((previous?.toLong() ?: Long.MIN_VALUE) < longValue) {
                            // The original Number object is stored, not the converted long used in
                            // the comparison.
                            lastReadTimes.put(conversationId, number)
                            val source = tracker.markReadSource
                            // Without a mark-read source, the local read time still advances but
                            // no task is launched; when a source exists, MarkReadTask runs in the
                            // tracker's view-model scope on its IO dispatcher.
                            if (source != null) {
                                val scope = ViewModelScopes.scopeOf(tracker)
                                CoroutineLaunchers.launch(
                                    tracker.ioDispatcher, MarkReadTask(source, conversationId, null, 18), scope
                                )
                            }
                        }
                    }
                }
                return Unit
            }

            12 -> {
                // ref2 runs first on both paths; the flag then chooses between running ref0 and
                // dismissing ref1.
                CommonHelpers.invokeCallback(ref2)
                if (flag) {
                    CallbackHelpers.runCallback(ref0)
                    return Unit
                }
                (ref1 as Dismissible).dismiss()
                return Unit
            }

            13 -> {
                (ref0 as DialogController).setVisible(false)
                if (flag) {
                    // With the flag set, the retry loop copies the live chat state with one
                    // boolean argument true and the rest false, under the bit masks shown; with
                    // the flag clear, ref1 runs instead.
                    val uiState = (ref2 as CreateLiveChatViewModel).uiState
                    // Retry until the state update is applied atomically.
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(
                            value,
                            CreateLiveChatUiState.copy(
                                null, null, null, value as CreateLiveChatUiState, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, -536870913, 4095,
                                false, false, false, false, false, false, false, false, true, false, false,
                                false, false, false, false, false, false, false
                            )
                        )
                    )
                    return Unit
                }
                CommonHelpers.invokeCallback(ref1)
                return Unit
            }

            14 -> {
                // With the flag set, only the message id goes to the one-argument function;
                // otherwise the two-argument callback receives both the message id and the thread
                // id.
                if (flag) {
                    val function = ref1 as (Any?) -> Any?
                    function.invoke((ref2 as MessageEntry).messageId)
                    return Unit
                }
                val callback = ref0 as BiCallback
                val entry = ref2 as MessageEntry
                callback.invoke(entry.messageId, entry.threadId)
                return Unit
            }

            15 -> {
                // The callback takes ref2 first and ref0 second, and runs only when the flag is
                // clear.
                if (!flag) {
                    (ref1 as BiCallback).invoke(ref2, ref0)
                }
                return Unit
            }

            16 -> {
                val host = ref2 as LoaderHost
                val context = ref0 as Context
                val manager = ref1 as LoaderManager?
                val z2 = flag
                // The adapter's last argument is true only on the load-more path; the callback
                // carries the same flag, so its handling can match the kind of request.
                val adapter = if (z2) LoadResultAdapter(context, false, false) else LoadResultAdapter(context, false, true)
                val callback = LoadCallback(host, adapter, z2)
                // The loader comes from the registry under a fixed key and is cast directly, so an
                // entry of another type throws at this line.
                val loader = ServiceRegistry.get(103) as ContentLoader
                val session = host.userSession
                val targetId = host.targetId
                val cursor = host.cursor
                // With the flag set, the host's cursor goes to loadFresh; otherwise it goes to
                // loadMore, which takes one more trailing null.
                if (z2) {
                    loader.loadFresh(context, manager, session, callback, targetId, cursor, null)
                    return Unit
                }
                loader.loadMore(context, manager, session, callback, targetId, cursor, null, null)
                return Unit
            }

            17 -> {
                if (flag) {
                    val holder = ref2 as ValueHolder
                    // Acts only when the flag is set, the holder reads PEEK and a host activity
                    // can be found from the context; any other case returns without effect.
                    if (holder.value == SheetPosition.PEEK) {
                        val hostActivity = HostActivity.from(ref1 as Context)
                        if (hostActivity != null) {
                            val activity = ref0 as Activity
                            val fragment = hostActivity.visibleFragment()
                            // Posting to the decor view runs the runnable on a later pass of the
                            // UI thread's message queue, not during this call.
                            activity.window.decorView.post(PeekSheetRunnable(fragment, hostActivity, holder))
                        }
                    }
                }
                return Unit
            }

            18 -> {
                val state = ref1 as ObservedState
                // The height is chosen in this order: a pending banner gives 78; a compact layout
                // gives 105 or 74 depending on a config check; a non-empty media selection gives
                // 112 with the flag set and 0 without; anything else gives 0. Example: no banner,
                // not compact, three items selected, flag true gives 112.
                val height = if ((state.value as GalleryUiState).pendingBanner != null) {
                    78f
                } else if ((ref2 as GalleryViewModel).isCompactLayout) {
                    if (CommonHelpers.isConfigEnabled(CommonHelpers.configOf(ref0 as ConfigOwner?), 36322418165629103L)) 105f else 74f
                } else if (!(state.value as GalleryUiState).selectedMedia.isEmpty()) {
                    if (flag) 112f else 0f
                } else {
                    0f
                }
                return HeightDp(height)
            }

            19 -> {
                val function = ref2 as (Any?) -> Any?
                val anySet = if (!ValueChecks.isSet(ref0) && !ValueChecks.isSet(ref1)) flag else true
                function.invoke(anySet)
                return Unit
            }

            20 -> {
                // With the flag set, ref1 is written into the state unconditionally; otherwise the
                // state is reset to INITIAL only when ref0 is unset, and is left alone when ref0
                // is set.
                if (flag) {
                    val state = ref2 as MutableState<Any?>
                    state.value = ref1
                    return Unit
                }
                if (!ValueChecks.isSet(ref0)) {
                    val state = ref2 as MutableState<Any?>
                    state.value = ResetValues.INITIAL
                }
                return Unit
            }

            21 -> {
                // With the flag set, only ref2 runs; otherwise a toast shows the string resource,
                // with 96 converted to pixels by the density and truncated to Int as its last
                // argument.
                if (flag) {
                    CommonHelpers.invokeCallback(ref2)
                    return Unit
                }
                val context = ref0 as Context
                ToastPresenter.show(
                    context, null, context.getString(2131960909), null, null,
                    (ref1 as PixelDensity).toPixels(96.0f).toInt()
                )
                return Unit
            }

            22 -> {
                // With the flag set, the current text of the input field is handed to ref2;
                // otherwise the boolean in ref0's state is inverted.
                if (flag) {
                    val function = ref2 as (Any?) -> Any?
                    function.invoke(((ref1 as MutableState<*>).value as InputFieldState).content.text)
                    return Unit
                }
                val state = ref0 as MutableState<*>
                CommonHelpers.setBoolean(state, !StateHelpers.readBoolean(state))
                return Unit
            }

            23 -> {
                // Runs only when the flag is clear and ref2 reads true; a null reporter skips the
                // report, but the callback still runs.
                if (!flag && ValueChecks.isTrue(ref2)) {
                    val reporter = ref0 as FieldReporter?
                    reporter?.report("dropout_severity")
                    CommonHelpers.invokeCallback(ref1)
                }
                return Unit
            }

            24 -> {
                // The flag selects the binding class, evaluation when set and render tree when
                // clear; both paths set the same spec, result and host, and spec!! throws if ref2
                // is null.
                val z2 = flag
                val spec = ref2 as LayoutSpec?
                val result = ref1 as CommittedLayoutResult<*>
                val binding: LayoutResultBinding
                if (z2) {
                    val host = ref0 as LayoutHost
                    val evaluationBinding = EvaluationLayoutBinding()
                    binding = evaluationBinding
                    binding.spec = spec!!
                    binding.result = result
                    evaluationBinding.host = host
                } else {
                    val host = ref0 as LayoutHost
                    val renderTreeBinding = RenderTreeLayoutBinding()
                    binding = renderTreeBinding
                    binding.spec = spec!!
                    binding.result = result
                    renderTreeBinding.host = host
                }
                return binding
            }

            25 -> {
                // ref1 always runs first; DeferredTask wrapping ref2 is launched in the given
                // scope only when the flag is set.
                CommonHelpers.invokeCallback(ref1)
                if (flag) {
                    val scope = ref0 as TaskScope?
                    CommonHelpers.launchIn(DeferredTask(ref2, null, 8), scope)
                }
                return Unit
            }

            26 -> {
                // Setup happens only when the flag is set, the observable flag is true and the tab
                // host exposes a bottom bar; otherwise the handle wraps a no-op, so disposing it
                // is always allowed.
                val callback = if (flag && CommonHelpers.isTrue((ref1 as ObservableFlag).value)) {
                    val bottomBar = (ref2 as TabbedScreen).tabHost?.bottomBar()
                    if (bottomBar != null) {
                        val group = bottomBar.container()
                        val context = SharedHelpers.contextOf(group)
                        // The tab bar height comes from a theme attribute, and the corner-radius
                        // dimension is passed on as the extra gap added to the shift.
                        val tabBarHeight = ThemeHelpers.resolveDimensionPixelSize(context, R.attr.tabBarHeight)
                        val dimensionPixelSize = context.resources
                            .getDimensionPixelSize(R.dimen.album_rounded_corner_overlay_radius)
                        val rect = GraphicsHelpers.newRect()
                        // The visible display frame is read once here; its bottom is the value
                        // that adjustBubblesOffset reduces by the tab bar height.
                        group.getWindowVisibleDisplayFrame(rect)
                        // One holder is shared by the posted runnable and the layout listener, so
                        // the tag search happens at most once between them after a match.
                        val holder = FactoryHelpers.newValueHolder()
                        val offset = ref0 as AnimatedOffset?
                        group.post(BubblesOffsetRunnable(rect, group, offset, holder, tabBarHeight, dimensionPixelSize))
                        val listener = BubblesLayoutListener(
                            rect, group, offset, bottomBar, holder, tabBarHeight, dimensionPixelSize
                        )
                        bottomBar.addLayoutListener(listener)
                        // Disposing the handle runs this lambda, which is given the bottom bar and
                        // the listener that was just added to it.
                        ListenerRemovalLambda(41, bottomBar, listener)
                    } else {
                        FactoryHelpers.noOpLambda(4)
                    }
                } else {
                    FactoryHelpers.noOpLambda(3)
                }
                return DisposeHandle(callback as Function0<*>)
            }

            27 -> {
                val controller = ref2 as OverlayController
                // isActive follows the flag on both paths; only activation attaches the overlay
                // and returns a dispose handle, and deactivation returns null instead of a handle.
                controller.isActive = flag
                if (flag) {
                    SharedHelpers.attachOverlay(controller.anchorView, controller.overlayView)
                    val cleanup = OverlayCleanupLambda(34, ref0, controller, ref1)
                    return DisposeHandle(cleanup)
                }
                return null
            }

            28 -> {
                val pager = ref0 as TabPager
                val tab = TabKind.CONTENT
                // The tab index is looked up in the list returned by tabsFor for this flag; if
                // CONTENT is absent, indexOf yields -1 and that value is passed to selectTab as
                // is.
                pager.selectTab(ProfileTabs.tabsFor(flag, false, true).indexOf(tab), "account_unified_content_tab")
                val function1 = ref1 as (Any?) -> Any?
                val follows = FollowFilter.FOLLOWS
                // The follows filter is sent to ref1 before the view model state is changed.
                function1.invoke(follows)
                val viewModel = ref2 as ProfileViewModel
                val uiState = viewModel.uiState
                // Retry until the state update is applied atomically.
                do {
                    val value = uiState.value
                    val current = value as ProfileUiState
                    val filters = current.filterState
                    // The new filter state fixes FOLLOWS and PeopleFilter.ALL and copies every
                    // other filter field from the current state, while the top-level state also
                    // takes the CONTENT tab.
                    val people = PeopleFilter.ALL
                    val timeRange = filters.timeRange
                    val sortOrder = filters.sortOrder
                    val layoutMode = filters.layoutMode
                    val includeReplies = filters.includeReplies
                    val includeReposts = filters.includeReposts
                    val includeMedia = filters.includeMedia
                } while (!uiState.compareAndSet(
                        value,
                        ProfileUiState.copy(
                            tab, null, null, current, null, null,
                            ProfileFilterState.create(
                                sortOrder, follows, people, timeRange, layoutMode, filters.cursor, filters.query,
                                includeReplies, includeReposts, includeMedia
                            ),
                            null, null, null, 4030
                        )
                    )
                )
                // refresh runs only after compareAndSet succeeds, so it is called once, with the
                // new filter state already stored.
                ProfileViewModel.refresh(viewModel)
                return Unit
            }

            29 -> {
                val tracked = CommonHelpers.newArrayList()
                val catalog = ref1 as AccountCatalog
                val accounts = catalog.accounts()
                // A null or empty account list skips the loop entirely; tracked then stays empty.
                if (accounts != null && !accounts.isEmpty()) {
                    val iterator = catalog.accounts().iterator()
                    while (iterator.hasNext()) {
                        val s = SharedHelpers.nextTree(iterator).getStringField(115792)
                        if (s != null) {
                            val manager = ref0 as OneTapLoginManager
                            // Tracked status is checked before the nonce is cleared, so the list
                            // records accounts that were tracked when this call began.
                            if (manager.isTracked(s)) {
                                tracked.add(s)
                            }
                            OneTapLoginManager.clearNonce(s)
                            val request = FactoryHelpers.newCallbackRequest("one_tap_login_nonce_callback")
                            val integer = EnumValues.EIGHTH
                            val environment = ref2 as LoginEnvironment
                            val session = environment.userSession
                            val context = environment.context
                            // Each account is marked as requested before its nonce request is
                            // sent, and each request gets a fresh callback request object.
                            OneTapLoginManager.markRequested(manager, s)
                            OneTapLoginManager.requestNonce(context, request, session, manager, integer, s)
                        }
                    }
                }
                // With the flag set, the tracked list, even when empty, is saved while holding the
                // manager's lock.
                if (flag) {
                    synchronized((ref0 as OneTapLoginManager).lock) {
                        OneTapLoginManager.saveTracked(tracked)
                    }
                }
                return Unit
            }

            30 -> {
                val confirmation = ref2 as ActionConfirmation
                // When confirmation is required, choices!! throws if no choices exist; the chosen
                // item goes through the choice handler, which wraps the confirmed-action lambda.
                if (confirmation.requiresConfirmation) {
                    val sheet = ref1 as ActionSheetHost
                    val choices = confirmation.choices
                    val confirmed = ConfirmedActionLambda(ref0, sheet, 58, flag)
                    sheet.showChoices(choices!!, ChoiceHandlerLambda(42, sheet, confirmed))
                } else {
                    // With no confirmation and no choices, the action runs at once with the flag;
                    // with choices but no confirmation, the sheet shows them and the
                    // confirmed-action lambda receives the pick directly.
                    if (!confirmation.hasChoices) {
                        val item = ref0 as ActionItem?
                        ActionRunner.run(ref1 as ActionSheetHost?, item, flag)
                        return Unit
                    }
                    val sheet = ref1 as ActionSheetHost
                    val choices = confirmation.choices
                    sheet.showChoices(choices, ConfirmedActionLambda(ref0, sheet, 59, flag))
                }
                return Unit
            }

            31 -> {
                // The map is parsed according to the flag; a non-null ref0 is added to the parsed
                // params under a fixed key, and the result pairs those params with the parsed
                // extras.
                val parsed = ParamsParser.INSTANCE.parse(ref1 as Map<*, *>?, flag)
                val params = parsed.params
                val extra = ref0
                return CommonHelpers.pairOf(
                    if (extra != null) MiscHelpers.plusEntry(StringKeys.get(91), extra, params) else params,
                    parsed.extras
                )
            }

            32 -> {
                val controller = ref2 as ToggleController
                val source = ToggleSource.SETTINGS
                val option = ref1 as ToggleOption?
                val z2 = flag
                // Logging comes before the handler, so the toggle is recorded even if onToggle
                // throws.
                ToggleController.logToggle(source, option, controller, ref0 as Map<*, *>?, z2)
                controller.onToggle.invoke(option, z2)
                return Unit
            }

            33 -> {
                val tasks = ref2 as SnapshotStateList<*>
                val matching = CommonHelpers.newArrayList()
                // Only tasks whose status equals EnumValues.SECOND are kept, then mapped to their
                // media ids. Example: three tasks, two of them matching, give two ids to submit.
                for (task in tasks) {
                    if ((task as UploadTask).status == EnumValues.SECOND) {
                        matching.add(task)
                    }
                }
                val mediaIds = CollectionHelpers.newListSizedFor(matching)
                val iterator = matching.iterator()
                while (iterator.hasNext()) {
                    mediaIds.add((iterator.next() as UploadTask).media.mediaId())
                }
                // Nothing is submitted when no task matches, but ref1 is still called with DONE
                // when the flag is set and SKIP when it is clear.
                if (!mediaIds.isEmpty()) {
                    FactoryHelpers.submitIds(ref0, mediaIds)
                }
                val function = ref1 as (Any?) -> Any?
                function.invoke(if (flag) FlowResult.DONE else FlowResult.SKIP)
                return Unit
            }

            34 -> {
                // The video-picked event is logged only with the flag set; the reset of ref0 and
                // the counter step run on both paths.
                if (flag) {
                    (ref1 as HatchLogger).logEvent(HatchEvent.VIDEO_PICKED, MapHelpers.singleEntryMap("media_type", "video"))
                }
                CommonHelpers.setBoolean(ref0 as MutableState<*>?, false)
                val state = ref2 as MutableState<Any?>
                // The counter is read from the state and written back one higher, so 4 becomes 5
                // on each call.
                state.value = MiscHelpers.readInt(state) + 1
                return Unit
            }

            35 -> {
                val z2 = flag
                val logger = ref1 as HatchLogger?
                val file = ref0 as HatchAttachmentFile?
                AttachmentLogging.logAttachment(HatchEvent.ATTACHMENT_RELOAD, logger, file, z2)
                val viewModel = ref2 as AttachmentComposerViewModel
                val task = AttachmentTask(viewModel, null, 11)
                val scope = ViewModelScopes.scopeOf(viewModel)
                CommonHelpers.launchIn(RetryingTask(task, viewModel, null, 3), scope)
                return Unit
            }

            36 -> {
                val z2 = flag
                val logger = ref1 as HatchLogger?
                val file = ref0 as HatchAttachmentFile?
                AttachmentLogging.logAttachment(HatchEvent.ATTACHMENT_REFRESH, logger, file, z2)
                val viewModel = ref2 as AttachmentComposerViewModel
                val task = AttachmentTask(viewModel, null, 10)
                val scope = ViewModelScopes.scopeOf(viewModel)
                CommonHelpers.launchIn(RetryingTask(task, viewModel, null, 3), scope)
                return Unit
            }

            37 -> {
                val z2 = flag
                val logger = ref1 as HatchLogger?
                val file = ref0 as HatchAttachmentFile?
                AttachmentLogging.logAttachment(HatchEvent.ATTACHMENT_PICKER_OPEN, logger, file, z2)
                val uiState = (ref2 as AttachmentPickerViewModel).uiState
                // Retry until the state update is applied atomically.
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(
                        value,
                        AttachmentPickerState.copy(value as AttachmentPickerState, null, 0, 126, true, false, false, false, false)
                    )
                )
                return Unit
            }

            38 -> {
                val z2 = flag
                val logger = ref1 as HatchLogger?
                val file = ref0 as HatchAttachmentFile?
                AttachmentLogging.logAttachment(HatchEvent.ATTACHMENT_REMOVE_AND_RELOAD, logger, file, z2)
                val viewModel = ref2 as AttachmentPickerViewModel
                // The selection is reset synchronously before the reload task is launched, so the
                // reload starts from an empty selection.
                viewModel.resetSelection()
                val scope = ViewModelScopes.scopeOf(viewModel)
                CommonHelpers.launchIn(PickerReloadTask(viewModel, null, 36), scope)
                return Unit
            }

            39 -> {
                val z2 = flag
                val logger = ref1 as HatchLogger?
                val file = ref0 as HatchAttachmentFile?
                AttachmentLogging.logAttachment(HatchEvent.ATTACHMENT_REMOVE, logger, file, z2)
                (ref2 as AttachmentPickerViewModel).resetSelection()
                return Unit
            }

            40 -> {
                if (!flag) {
                    val listState = ref2 as LazyListState
                    // Returns true only when the flag is clear, the list shows at least one item,
                    // and every visible item's index maps through ref1 to a key the store
                    // contains; no visible items gives false.
                    if (!(listState.A03() as ListLayoutResult).visibleItems.isEmpty()) {
                        val items = (listState.A03() as ListLayoutResult).visibleItems
                        val keys = ref0 as KeyedStore
                        val itemKeys = ref1 as List<*>?
                        return items.all { keys.containsKey(ListHelpers.getOrNull(itemKeys, (it as ListItemInfo).index)) }
                    }
                }
                return false
            }

            else -> {
                // Builds a ShareRequest from the pending media: each optional part is built only
                // when its source is present and is null otherwise, and the result goes onto the
                // share session state. children is dereferenced with !! for a carousel and when
                // the flag is set.
                val media = ref1 as PendingMedia
                val children = ref0 as List<*>?
                val emptyItems = EmptyCollections.LIST
                val uploadId = media.uploadId
                val version = 1
                val createdAtMs = media.createdAtMs
                val caption = media.caption
                val allowSharing = media.allowSharing
                val mediaSource = media.mediaSource
                val mediaSourceName = mediaSource?.name
                val mediaCount = media.mediaCount
                val locale = media.locale
                val shareType = media.shareType
                val shareTypeName = shareType?.toString()
                val musicInfo = media.musicInfo()
                val track = if (musicInfo != null) UploadMappers.toAudioOverlayTrack(musicInfo) else null
                val quoteId = media.quoteId
                val replyToId = media.replyToId
                // Upload metadata is sent only for carousel posts; single posts send null.
                val uploadMetadata = if (media.isCarousel()) media.uploadMetadata else null
                val baselParams = media.baselParams
                val isBasel: Boolean
                val baselPublic: Boolean
                val baselTopic: String?
                val baselTag: String?
                if (baselParams.enabled) {
                    isBasel = true
                    baselPublic = baselParams.isPublic
                    baselTopic = baselParams.topic
                    baselTag = baselParams.tag
                } else {
                    isBasel = false
                    baselPublic = false
                    baselTag = null
                    baselTopic = null
                }
                val attributionId = media.attributionId
                val sharingConfig = media.sharingConfig
                var crosspostInput: CrosspostInput? = null
                val sharingTargets = sharingConfig?.sharingTargets()
                val sharingInput: SharingTargetsInput?
                if (sharingTargets != null) {
                    val targetId = sharingTargets.id()
                    val recipients = sharingTargets.recipients() ?: emptyItems
                    val recipientIds = CollectionHelpers.newListSizedFor(recipients)
                    for (recipient in recipients) {
                        // A recipient with a null user id contributes an empty string, so the id
                        // list stays the same length as the recipient list.
                        recipientIds.add((recipient as RecipientInfo).userId() ?: "")
                    }
                    val audience = sharingTargets.audience()
                    val audienceValue = audience?.value
                    val mode = sharingTargets.mode()
                    val modeName = mode?.toString()
                    val input = SharingTargetsInput()
                    input.id = targetId
                    input.recipientIds = recipientIds
                    input.audience = audienceValue
                    input.mode = modeName
                    sharingInput = input
                } else {
                    sharingInput = null
                }
                var hasShareTarget = false
                // Without a sharing config, crosspostInput stays null and hasShareTarget stays
                // false.
                if (sharingConfig != null) {
                    val crosspost = sharingConfig.crosspostTargets()
                    if (crosspost != null) {
                        val crosspostId = crosspost.id()
                        val members = crosspost.members() ?: emptyItems
                        val memberIds = CollectionHelpers.newListSizedFor(members)
                        for (member in members) {
                            memberIds.add((member as RecipientInfo).userId() ?: "")
                        }
                        val count = crosspost.count()
                        val input = CrosspostInput()
                        input.id = crosspostId
                        input.memberIds = memberIds
                        input.count = count
                        crosspostInput = input
                    }
                    hasShareTarget = sharingConfig.shareTarget() != null
                }
                val scheduledTime = media.scheduling.scheduledTime
                val userTags = media.userTags ?: emptyItems
                val eventMetadata = media.eventTags.metadata
                val eventTag: EventTagInput?
                if (eventMetadata != null) {
                    // Event metadata without an eventId throws here, because of !!.
                    val eventId = eventMetadata.eventId!!
                    val startTime = eventMetadata.startTime
                    val endTime = eventMetadata.endTime
                    val title = eventMetadata.title
                    val eventLocation = eventMetadata.location
                    val venueId = eventLocation?.venueId
                    val venueName = eventLocation?.name
                    val url = eventMetadata.url
                    val input = EventTagInput()
                    input.eventId = eventId
                    input.startTime = startTime
                    input.endTime = endTime
                    input.title = title
                    input.venueId = venueId
                    input.venueName = venueName
                    input.url = url
                    eventTag = input
                } else {
                    eventTag = null
                }
                val venue = media.venue()
                val locationInput: LocationInput?
                if (venue != null) {
                    val venueId = venue.venueId()
                    val name = venue.details.title()
                    val latitude = venue.latitude()
                    val longitude = venue.longitude()
                    val address = venue.address()
                    val city = venue.city()
                    // An empty city is sent as null, while the address is passed on unchanged.
                    val cityOrNull = if (city.length == 0) null else city
                    val input = LocationInput()
                    input.id = venueId
                    input.name = name
                    input.latitude = latitude
                    input.longitude = longitude
                    input.address = address
                    input.city = cityOrNull
                    locationInput = input
                } else {
                    locationInput = null
                }
                val linkInfo = media.mvLinkInfo
                val linkTitle = linkInfo?.linkTitle
                val linkedMediaId = linkInfo?.linkedMediaId
                val linkType = linkInfo?.linkType
                val replyControlSource = media.postSettings.replyControl
                val replyControl: ReplyControlInput?
                if (replyControlSource != null) {
                    val level = replyControlSource.level()
                    val label = replyControlSource.label()
                    val audience = replyControlSource.audience()
                    val input = ReplyControlInput()
                    input.level = level
                    input.label = label
                    input.audience = audience
                    replyControl = input
                } else {
                    replyControl = null
                }
                val newFundraiser = media.newFundraiser
                var existingFundraiserInput: ExistingFundraiserInput? = null
                val fundraiserInput: FundraiserInput?
                if (newFundraiser != null) {
                    val charityId = newFundraiser.charityId
                    val charityName = newFundraiser.charityName
                    val goalAmount = newFundraiser.goalAmount
                    val currency = newFundraiser.currency
                    val title = newFundraiser.title
                    val description = newFundraiser.description
                    val coverImageUrl = newFundraiser.coverImageUrl
                    val endDate = newFundraiser.endDate
                    val durationDays = newFundraiser.durationDays
                    val isPersonal = newFundraiser.isPersonal
                    val isPublic = newFundraiser.isPublic
                    val fundraiserTags = newFundraiser.tags
                    val tagList = fundraiserTags ?: emptyItems
                    val input = FundraiserInput()
                    input.charityId = charityId
                    input.charityName = charityName
                    input.goalAmount = goalAmount
                    input.currency = currency
                    input.title = title
                    input.description = description
                    input.coverImageUrl = coverImageUrl
                    input.endDate = endDate
                    input.durationDays = durationDays
                    input.isPersonal = isPersonal
                    input.isPublic = isPublic
                    input.tags = tagList
                    fundraiserInput = input
                } else {
                    fundraiserInput = null
                }
                val existingFundraiser = media.existingFundraiser
                if (existingFundraiser != null) {
                    val fundraiserId = existingFundraiser.fundraiserId
                    val title = existingFundraiser.title
                    val ownerId = existingFundraiser.ownerId
                    val input = ExistingFundraiserInput()
                    input.fundraiserId = fundraiserId
                    input.title = title
                    input.ownerId = ownerId
                    existingFundraiserInput = input
                }
                val reminder = media.scheduling.reminder
                val reminderId = reminder?.id
                val postSettings = media.postSettings
                val hideLikeCount = postSettings.hideLikeCount
                val disableComments = postSettings.disableComments
                val shareMode = media.shareMode
                // The DEFAULT share mode is sent as null; any other mode sends its value.
                val shareModeValue = if (shareMode == ShareMode.DEFAULT) null else shareMode.value
                val topics = postSettings.topics ?: emptyItems
                val event = media.upcomingEvent
                val upcomingEventInput: UpcomingEventInput?
                if (event != null) {
                    val id = event.getId()
                    val title = event.title()
                    val startTime = event.startTime()
                    val endTime = event.endTime()
                    val eventType = event.eventType().toString()
                    val reminderSet = event.isReminderSet()
                    val input = UpcomingEventInput()
                    input.id = id
                    input.title = title
                    input.startTime = startTime
                    input.endTime = endTime
                    input.eventType = eventType
                    input.reminderSet = reminderSet
                    upcomingEventInput = input
                } else {
                    upcomingEventInput = null
                }
                val brandedTags = media.brandedContentTags ?: emptyItems
                val tagInputs = CollectionHelpers.newListSizedFor(brandedTags)
                for (element in brandedTags) {
                    val tag = element as BrandedContentTag
                    val sponsorId = tag.sponsorId
                    // A branded tag with a null sponsor username throws here, because of !!.
                    val sponsorUsername = tag.sponsorUsername!!
                    val requiresApproval = tag.requiresApproval
                    val isApproved = tag.isApproved
                    val input = BrandedTagInput()
                    input.sponsorId = sponsorId
                    input.sponsorUsername = sponsorUsername
                    input.requiresApproval = requiresApproval
                    input.isApproved = isApproved
                    tagInputs.add(input)
                }
                val gatingInfo = media.brandedContentGating
                var projectInput: ProjectMetadataInput? = null
                val gatingInput: GatingInput?
                if (gatingInfo != null) {
                    val minimumAge = gatingInfo.minimumAge()
                    val gatingType = gatingInfo.gatingType()
                    val countries = gatingInfo.countries() ?: emptyItems
                    val ageLimits = gatingInfo.countryAgeLimits() ?: EmptyMaps.MAP
                    // Each entry of the per-country age map becomes a CountryAgeInput in iteration
                    // order; a null country key throws at the !! below.
                    val ageInputs = ListFactories.withCapacity(ageLimits.size)
                    val iterator = CommonHelpers.entryIterator(ageLimits)
                    while (iterator.hasNext()) {
                        val entry = CommonHelpers.nextEntry(iterator)
                        val country = FactoryHelpers.entryKey(entry)
                        val age = EntryValues.intValue(entry)
                        val ageInput = CountryAgeInput()
                        ageInput.country = country!!
                        ageInput.minimumAge = age
                        ageInputs.add(ageInput)
                    }
                    val input = GatingInput()
                    input.minimumAge = minimumAge
                    input.gatingType = gatingType
                    input.countries = countries
                    input.countryAgeLimits = ageInputs
                    gatingInput = input
                } else {
                    gatingInput = null
                }
                val projectMetadata = media.brandedContentProject
                if (projectMetadata != null) {
                    val projectId = projectMetadata.projectId()
                    val projectName = projectMetadata.projectName()
                    val brandId = projectMetadata.brandId()
                    val brandName = projectMetadata.brandName()
                    val status = projectMetadata.status().toString()
                    val campaignId = projectMetadata.campaignId()
                    val campaignName = projectMetadata.campaignName()
                    val deadline = TextHelpers.stringOf(projectMetadata.deadline())
                    val isActive = projectMetadata.isActive()
                    val input = ProjectMetadataInput()
                    input.projectId = projectId
                    input.projectName = projectName
                    input.brandId = brandId
                    input.brandName = brandName
                    input.status = status
                    input.campaignId = campaignId
                    input.campaignName = campaignName
                    input.deadline = deadline
                    input.isActive = isActive
                    projectInput = input
                }
                val isPaidPartnership = media.isPaidPartnership
                val hasPartnerAds = media.hasPartnerAds
                val brandedContentInput: BrandedContentInput?
                if (tagInputs.isEmpty() && gatingInput == null && projectInput == null && !isPaidPartnership && !hasPartnerAds) {
                    brandedContentInput = null
                } else {
                    val input = BrandedContentInput()
                    input.tags = tagInputs
                    input.gating = gatingInput
                    input.project = projectInput
                    input.isPaidPartnership = isPaidPartnership
                    input.hasPartnerAds = hasPartnerAds
                    brandedContentInput = input
                }
                val shareToFacebook = media.shareToFacebook
                val requireReplyApproval = media.postSettings.isReplyApproval
                val trial = media.trial
                val trialInput: TrialInput?
                if (trial != null) {
                    val id = trial.id
                    val kind = trial.kind
                    val title = trial.title
                    val subtitle = trial.subtitle
                    val url = trial.url
                    val durationHours = trial.durationHours
                    val enabled = trial.enabled
                    val strategy = trial.graduationStrategy
                    val strategyName = if (strategy != null) GraduationStrategies.nameOf(strategy) else null
                    val input = TrialInput()
                    input.id = id
                    input.kind = kind
                    input.title = title
                    input.subtitle = subtitle
                    input.url = url
                    input.durationHours = durationHours
                    input.enabled = enabled
                    input.graduationStrategy = strategyName
                    trialInput = input
                } else {
                    trialInput = null
                }
                val settingsParams = media.postSettings
                val allowRemix = settingsParams.allowRemix
                val allowDownload = settingsParams.allowDownload
                val isAiGenerated = settingsParams.isAiGenerated
                val trackingToken = media.trackingToken
                val settings = ShareSettings()
                settings.attributionId = attributionId
                settings.sharingInput = sharingInput
                settings.crosspostInput = crosspostInput
                settings.hasShareTarget = hasShareTarget
                settings.location = locationInput
                settings.userTags = userTags
                settings.shareMode = shareModeValue
                settings.disableComments = disableComments
                settings.replyControl = replyControl
                settings.allowRemix = allowRemix
                settings.allowDownload = allowDownload
                settings.isAiGenerated = isAiGenerated
                settings.hideLikeCount = hideLikeCount
                settings.requireReplyApproval = requireReplyApproval
                settings.topics = topics
                settings.reminderId = reminderId
                settings.scheduledTime = scheduledTime
                settings.linkedMediaId = linkedMediaId
                settings.linkType = linkType
                settings.linkTitle = linkTitle
                settings.trackingToken = trackingToken
                settings.fundraiser = fundraiserInput
                settings.existingFundraiser = existingFundraiserInput
                settings.upcomingEvent = upcomingEventInput
                settings.trial = trialInput
                settings.brandedContent = brandedContentInput
                settings.shareToFacebook = shareToFacebook
                settings.eventTag = eventTag
                // A carousel maps every child pending media to a carousel child in list order; a
                // single post becomes a one-item list built from the media itself.
                val items = if (media.isCarousel()) {
                    val childItems = CollectionHelpers.newListSizedFor(children)
                    val iterator = children!!.iterator()
                    while (iterator.hasNext()) {
                        childItems.add(UploadMappers.toCarouselChild(IteratorHelpers.nextPendingMedia(iterator)))
                    }
                    childItems
                } else {
                    Collections.singletonList(UploadMappers.toSingleChild(media))
                }
                val request = ShareRequest()
                // Composer session id, edit time and hashtags are fixed values here and are not
                // read from the media.
                request.composerSessionId = ""
                request.uploadId = uploadId
                request.createdAtMs = createdAtMs
                request.caption = caption
                request.allowSharing = allowSharing
                request.editTimeMs = -1L
                request.hashtags = emptyItems
                request.version = version
                request.mediaSource = mediaSourceName
                request.mediaCount = mediaCount
                request.locale = locale
                request.shareType = shareTypeName
                request.audioTrack = track
                request.quoteId = quoteId
                request.items = items
                request.replyToId = replyToId
                request.uploadMetadata = uploadMetadata
                request.baselTopic = baselTopic
                request.isBasel = isBasel
                request.baselPublic = baselPublic
                request.baselTag = baselTag
                request.settings = settings
                val builder = ShareRequestBuilder(request)
                builder.clientContext = CommonHelpers.newDefaultValue()
                val sessionState = ref2 as ShareSessionState
                // The built request is stored before any prefetch is started, so it is already on
                // the session state when the job is launched.
                sessionState.request = builder.build()
                if (flag) {
                    val repository = sessionState.repository
                    // Prefetch ids are the children's upload ids followed by the media's own id.
                    // Example: children c1 and c2 with own id u give [c1, c2, u].
                    val ownId = Collections.singletonList(media.uploadId)
                    val childIds = CollectionHelpers.newListSizedFor(children)
                    val iterator = children!!.iterator()
                    while (iterator.hasNext()) {
                        childIds.add(IteratorHelpers.nextPendingMedia(iterator).uploadId)
                    }
                    val allIds = ListHelpers.plus(childIds, ownId)
                    val scope = repository.scope
                    val task = PrefetchTask(allIds, repository, null, 34)
                    // The launched job is kept on the session state as prefetchJob, replacing any
                    // job stored there before.
                    sessionState.prefetchJob = CoroutineLaunchers.launchJob(StartModes.DEFAULT, task, scope)
                }
                return Unit
            }
        }
    }
}
