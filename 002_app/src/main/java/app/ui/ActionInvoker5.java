/*
 * Packs many unrelated zero-argument UI actions into one Function0. The int kind chosen at
 * construction picks a case in invoke, and up to three captured objects supply that case's inputs.
 * Each constructor stores its arguments into captured0, captured1 and captured2 in a layout that
 * depends on kind, and the matching case in invoke casts those slots back. A kind must therefore
 * be paired with a constructor whose layout matches its case, or the casts fail when invoke runs.
 * Most cases launch a coroutine job in a captured scope, set or read Compose state, log an event,
 * or call a captured function. Case 4 builds a kind-3 instance over the same state, view model and
 * callback, then either runs it directly when nothing changed or hands it to the save job.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.search.surface.repository.SerpRepository;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Shared no-argument callback; {@code kind} selects the action and the captured values it works on.
 */
public final class ActionInvoker5 extends LambdaBase implements Function0 {
    /**
     * Picks the case in invoke, and in the typed constructors it also decides which slot each
     * argument lands in. The same value therefore governs both layout and behaviour, and changing
     * one side without the other breaks the casts.
     */
    public final int kind;
    /**
     * Third slot. Which argument it holds depends on the constructor and on kind. invoke casts it
     * to whatever its case expects, so a wrong slot surfaces as a ClassCastException when invoke
     * runs, not at construction.
     */
    public final Object captured2;
    /**
     * First slot, filled per constructor and kind like the others. Many cases cast it to
     * CoroutineScopeHolder, while others read a state, model or event from it.
     */
    public final Object captured0;
    /**
     * Second slot. Often holds a Function1, a flag state or the scope, depending on kind.
     */
    public final Object captured1;

    /**
     * Untyped constructor: first goes to captured0, second to captured2 and third to captured1, so
     * the second argument does not land in the second slot. For kind 0, for example, first is the
     * ClipHolder, second the ClipSelector and third the id that case 0 compares against
     * selectedId.
     */
    public ActionInvoker5(int kind, Object first, Object second, Object third) {
        super(0);
        this.kind = kind;
        captured2 = second;
        captured0 = first;
        captured1 = third;
    }

    /**
     * Arranges state, sheet state and scope per kind so each case finds its scope where it casts
     * it. Kind 8 puts scope in captured0, which case 8 reads as its scope. Kind 12 puts scope in
     * captured1, sheet state in captured0 and state in captured2, which are exactly case 12's
     * casts.
     */
    public ActionInvoker5(MutableState state, ModalBottomSheetState sheetState, CoroutineScopeHolder scope, int kind) {
        super(0);
        this.kind = kind;
        if (kind != 8) {
            if (kind != 12) {
                if (kind != 19) {
                    // Case 35 clears the flag in captured2, takes scope from captured0 and
                    // launches with the sheet state in captured1, so kind 35 stores them there.
                    if (kind == 35) {
                        captured0 = scope;
                        captured2 = state;
                        captured1 = sheetState;
                    } else if (kind == 37) {
                        captured0 = scope;
                        captured1 = sheetState;
                        captured2 = state;
                    } else if (kind == 40) {
                        captured1 = scope;
                        captured0 = sheetState;
                        captured2 = state;
                    } else if (kind == 41) {
                        captured0 = scope;
                        captured1 = sheetState;
                        captured2 = state;
                    } else if (kind == 44 || kind == 62) {
                        captured2 = scope;
                        captured1 = sheetState;
                        captured0 = state;
                    } else {
                        // Reached by any kind not matched above. Kinds 79 and 80 put scope in
                        // captured2 and state in captured1, matching cases 79 and 80, which set
                        // captured1 true and launch on captured2. Every other kind puts scope in
                        // captured1 and state in captured2. Case 53 is one match: it clears the
                        // flag in captured2 and launches captured0 on captured1.
                        if (kind != 79 && kind != 80) {
                            captured1 = scope;
                            captured2 = state;
                        } else {
                            captured2 = scope;
                            captured1 = state;
                        }
                        captured0 = sheetState;
                    }
                } else {
                    // Case 19 sets captured1 true and runs the state machine on the captured2
                    // scope, so state and scope go there.
                    captured2 = scope;
                    captured1 = state;
                    captured0 = sheetState;
                }
            } else {
                captured1 = scope;
                captured0 = sheetState;
                captured2 = state;
            }
        } else {
            captured0 = scope;
            captured1 = sheetState;
            captured2 = state;
        }
    }

    /**
     * Both branches produce one layout: thread state in captured0, callback in captured1 and view
     * model in captured2. This is the layout cases 3 and 4 read, and case 4 relies on it when it
     * builds its kind-3 retry.
     */
    public ActionInvoker5(ThreadState threadState, CloseThreadsSearchViewModel viewModel, Function1 callback, int kind) {
        super(0);
        this.kind = kind;
        captured0 = threadState;
        if (kind != 3) {
            captured1 = callback;
            captured2 = viewModel;
        } else {
            captured2 = viewModel;
            captured1 = callback;
        }
    }

    /**
     * Kinds 26, 27 and 36 move scope to captured1 and sheet state to captured0, because those
     * cases read scope from captured1. The other kinds keep scope in captured0. The model always
     * lands in captured2.
     */
    public ActionInvoker5(ThreadViewModel model, ModalBottomSheetState state, CoroutineScopeHolder scope, int kind) {
        super(0);
        this.kind = kind;
        if (kind != 26 && kind != 27 && kind != 36) {
            captured0 = scope;
            captured1 = state;
        } else {
            captured1 = scope;
            captured0 = state;
        }
        captured2 = model;
    }

    /**
     * Kinds 32 to 34 put scope in captured0, the function in captured1 and sheet state in
     * captured2. Any other kind shifts them, with the function in captured2, scope in captured1
     * and sheet state in captured0. That default matches case 39, which discards captured2 and
     * dispatches captured0 on the captured1 scope.
     */
    public ActionInvoker5(ModalBottomSheetState state, Function1 function, CoroutineScopeHolder scope, int kind) {
        super(0);
        this.kind = kind;
        switch (kind) {
            // Kinds 32, 33 and 34 end with the same layout; only the order of the assignments
            // differs.
            case 32, 33 -> {
                captured1 = function;
                captured0 = scope;
                captured2 = state;
            }
            case 34 -> {
                captured0 = scope;
                captured1 = function;
                captured2 = state;
            }
            default -> {
                captured2 = function;
                captured1 = scope;
                captured0 = state;
            }
        }
    }

    /**
     * Places sheet state, function and scope per kind. Kinds 42 and 43 put scope in captured2,
     * sheet state in captured0 and the function in captured1, which are exactly the casts in cases
     * 42 and 43. Kinds 9, 54, 65 and 66 share one layout: function in captured1, scope in
     * captured2 and state in captured0.
     */
    public ActionInvoker5(ModalBottomSheetState state, Function0 function, CoroutineScopeHolder scope, int kind) {
        super(0);
        this.kind = kind;
        if (kind != 9) {
            if (kind != 10) {
                if (kind != 11 && kind != 13) {
                    if (kind != 38) {
                        if (kind != 39) {
                            if (kind != 42 && kind != 43) {
                                if (kind != 45) {
                                    if (kind != 54) {
                                        // Kind 55 keeps scope in captured2 and state in captured0,
                                        // the same slots kinds 54, 65 and 66 use. Case 55 discards
                                        // the function only after the launch.
                                        if (kind == 55) {
                                            captured2 = scope;
                                            captured1 = function;
                                            captured0 = state;
                                        } else if (kind != 65 && kind != 66) {
                                            if (kind != 69 && kind != 70) {
                                                // Any kind not listed, for example 74, stores the
                                                // function in captured0, sheet state in captured1
                                                // and scope in captured2. Case 74 discards captured0
                                                // and launches captured1 on the captured2 scope.
                                                captured0 = function;
                                                captured2 = scope;
                                                captured1 = state;
                                            } else {
                                                // Kinds 69 and 70 move scope to captured1 and state
                                                // to captured2, since those cases discard captured0
                                                // and launch captured2 on captured1.
                                                captured0 = function;
                                                captured1 = scope;
                                                captured2 = state;
                                            }
                                        } else {
                                            captured1 = function;
                                            captured2 = scope;
                                            captured0 = state;
                                        }
                                    } else {
                                        captured1 = function;
                                        captured2 = scope;
                                        captured0 = state;
                                    }
                                } else {
                                    captured0 = scope;
                                    captured2 = state;
                                    captured1 = function;
                                }
                            } else {
                                captured2 = scope;
                                captured0 = state;
                                captured1 = function;
                            }
                        } else {
                            captured2 = function;
                            captured1 = scope;
                            captured0 = state;
                        }
                    } else {
                        captured0 = scope;
                        captured1 = state;
                        captured2 = function;
                    }
                } else {
                    captured1 = scope;
                    captured0 = state;
                    captured2 = function;
                }
            } else {
                captured2 = scope;
                captured0 = state;
                captured1 = function;
            }
        } else {
            captured1 = function;
            captured2 = scope;
            captured0 = state;
        }
    }

    /**
     * Runs the action for kind. Cases 0 to 2 return a Boolean. Cases 20 to 22, 56, 57, 60, 61 and
     * 67 return whatever invokeAndReturnUnit returns, and case 71 returns Unit itself. Every other
     * case breaks and reaches the final Unit return. Kinds without a case, such as 63, 64 or
     * anything above 80, fall to the default branch.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // True only when the selector matches the holder in captured0 and its selectedId
                // equals captured1. Because of short-circuiting, areEqual is evaluated only after
                // matches succeeds.
                ClipSelector selector = (ClipSelector) captured2;
                // selectedId is compared by value with the captured id.
                if (ClipSelector.matches(selector, (ClipHolder) captured0) && Preconditions.areEqual(selector.selectedId, captured1)) {
                    return true;
                }
                return false;
            }
            case 1: {
                // The flag in captured0 must be true before the clip of the ClipHolder in
                // captured2 is tested against the bounds in captured1. Failing either check gives
                // false.
                if (!BooleanUtils.isTrue(captured0)) {
                    return false;
                }
                if (!ClipBounds.intersects(((ClipHolder) captured2).clip, (ClipBounds) captured1)) {
                    return false;
                }
                return true;
            }
            case 2: {
                // The same test as case 1 with the slots permuted: the flag is in captured1, the
                // item is in captured0 and the bounds are in captured2.
                if (!BooleanUtils.isTrue(captured1)) {
                    return false;
                }
                if (!ClipBounds.intersects((ClipItem) captured0, (ClipBounds) captured2)) {
                    return false;
                }
                return true;
            }
            case 3: {
                // hasPending decides two things: whether the upsell path may be taken at all, and
                // the flag later handed to the callback.
                boolean hasPending = !((ThreadState) captured0).pendingItems.isEmpty();
                CloseThreadsSearchViewModel viewModel = (CloseThreadsSearchViewModel) captured2;
                // The upsell needs pending items and the view model in SETUP mode. Otherwise
                // control goes straight to invokeWithFlag.
                if (hasPending && viewModel.mode == SearchMode.SETUP) {
                    PrefsWrapper wrapper = viewModel.prefsWrapper;
                    // The save upsell is offered only once.
                    if (!wrapper.prefsHolder.prefs.getBoolean("threads_friends_application_save_upsell_offered", false) && HashUtils3.hasChanges(viewModel.threadId)) {
                        // The preference is written and applied before the UI state is published.
                        // A later call therefore reads true and takes the callback path instead.
                        PrefsEditor3 editor = ViewMathUtils.getPrimaryEntry(wrapper.prefsHolder);
                        editor.putBoolean("threads_friends_application_save_upsell_offered", true);
                        editor.apply();
                        UiStateStore flow = viewModel.uiState;
                        FlagValue flagValue = new FlagValue();
                        flagValue.flag = hasPending;
                        // Writing the volatile field after flagValue.flag is set orders that store
                        // before the object is placed in the holder and published.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        SimpleStateHolder holder = new SimpleStateHolder();
                        holder.state = flagValue;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        flow.publish(holder);
                        // Breaking here skips invokeWithFlag, so when the upsell is shown the
                        // callback in captured1 is not called on this tap.
                        break;
                    }
                }

                // Reached when there are no pending items, the mode is not SETUP, the upsell was
                // already offered, or hasChanges is false. The callback receives hasPending.
                ComposeUtils.invokeWithFlag(hasPending, (Function1) captured1);
                break;
            }
            case 4: {
                ThreadState threadState = (ThreadState) captured0;
                // A null thread state skips the whole save path and hands the callback to
                // resetAndInvoke instead.
                if (threadState == null) {
                    HashUtils3.resetAndInvoke((Function1) captured1);
                    break;
                } else {
                    CloseThreadsSearchViewModel viewModel = (CloseThreadsSearchViewModel) captured2;
                    Function1 function = (Function1) captured1;
                    // retry is a kind-3 invoker over the same thread state, view model and
                    // callback. It runs directly when nothing changed and is otherwise passed to
                    // SaveChangesJob.
                    ActionInvoker5 retry = new ActionInvoker5(threadState, viewModel, function, 3);
                    UiStateStore flow = viewModel.threadFlow;
                    Object value = flow.getValue();
                    // Only a ThreadState in threadFlow continues. Any other value ends the case
                    // without logging, saving or calling retry.
                    if (value instanceof ThreadState) {
                        ThreadState current = (ThreadState) value;
                        // A set isSaving stops a repeated tap from starting another save, because
                        // this case sets the flag before it launches.
                        if (current == null || viewModel.isSaving) {
                            break;
                        }

                        Config2 options = viewModel.originalOptions;
                        // removed is originalOptions minus the current options and added is the
                        // reverse. With original {a, b} and current {b, c}, and subtract meaning
                        // set difference, removed is [a] and added is [c].
                        List removed = ListUtils4.toList(ListUtils4.subtract(options, CloseThreadsSearchViewModel.optionsOf(viewModel)));
                        List added = ListUtils4.toList(ListUtils4.subtract(CloseThreadsSearchViewModel.optionsOf(viewModel), options));
                        // A difference in either direction is enough to save. When both lists are
                        // empty the no-change path below runs instead.
                        if (!removed.isEmpty() || !added.isEmpty()) {
                            CloseFriendsEditorEvent event = CloseFriendsEditorEvent.SAVE_ATTEMPT;
                            // The sizes of both lists, as returned by getCountOrNull, are logged
                            // with the SAVE_ATTEMPT event before any state changes.
                            Integer removedCount = ViewUtils.getCountOrNull(removed);
                            Integer addedCount = ViewUtils.getCountOrNull(added);
                            CloseThreadsSearchViewModel.logEvent(event, EventSource.DEFAULT_SOURCE, viewModel, removedCount, addedCount, null);
                            // isSaving is set before the copy is made and the job launched, so a
                            // re-entry during this launch already sees it.
                            viewModel.isSaving = true;
                            ThreadState mutated = ThreadState.copyFull(current, null, null, null, null, null, 0, 10239, false, false, false, false, false, true, false);
                            // The session is created from the view model, the copied state and
                            // threadFlow. The save job runs in that session's scope and receives
                            // retry along with both lists.
                            CoroutineScope3 scope = SessionProvider5.createSession(viewModel, mutated, flow);
                            CollectionUtils4.launch(new SaveChangesJob(retry, removed, viewModel, added, null, 3), scope);
                            break;
                        }

                        // Nothing changed: leave without saving.
                        viewModel.dirty = false;
                        // Publishes a partial copy of current and then runs retry. retry repeats
                        // case 3's checks against the thread state this invoker captured, not the
                        // value just published.
                        flow.publish(ThreadState.copyPartial(current, null, null, null, 0, 12159, false));
                        retry.invoke();
                        break;
                    }

                    // Reached when threadFlow holds something other than a ThreadState.
                    break;
                }
            }
            case 5: {
                MutableState state = (MutableState) captured1;
                // The stay event is logged only when isDirty reports the state as dirty. Both
                // states are reset to defaultFlag either way.
                if (HashUtils3.isDirty(state)) {
                    CloseThreadsSearchViewModel viewModel = (CloseThreadsSearchViewModel) captured2;
                    CloseThreadsSearchViewModel.logEventBasic(CloseFriendsEditorEvent.DISCARD_PROMPT_STAY, EventSource.DEFAULT_SOURCE, viewModel);
                }
                // One Boolean is written to both the state in captured1 and the state in
                // captured0, so the two stay in step.
                Boolean flag = ComposeUtils.defaultFlag();
                state.setValue(flag);
                ComposeUtils2.setMutableState(captured0, flag);
                break;
            }
            case 6: {
                // Unlike case 5, the stay event is logged unconditionally, and only captured0 is
                // updated, with captured1 converted to a Boolean.
                Boolean flag = BooleanUtils.asBoolean(captured1);
                CloseThreadsSearchViewModel viewModel = (CloseThreadsSearchViewModel) captured2;
                CloseThreadsSearchViewModel.logEventBasic(CloseFriendsEditorEvent.DISCARD_PROMPT_STAY, EventSource.DEFAULT_SOURCE, viewModel);
                ComposeUtils2.setMutableState(captured0, flag);
                break;
            }
            case 7: {
                // The flag in captured1 is cleared before the state check, so it ends up false
                // even when no job is launched.
                ComposeHelpers.setStateFalse(captured1);
                CommunityChampionViewModel viewModel = (CommunityChampionViewModel) captured2;
                Object target = captured0;
                Object value = viewModel.stateFlow.getValue();
                // The job is launched in the view model's own scope, and only when stateFlow
                // currently holds a ChampionCardState.
                if (value instanceof ChampionCardState && value != null) {
                    CoroutineScope3 scope = ScopeProvider2.scopeOf(viewModel);
                    CollectionUtils4.launch(new TripleKeyedJob(target, viewModel, value, null, 13), scope);
                    break;
                }
                break;
            }
            case 8: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured0;
                // Scope comes from captured0, matching the kind-8 layout. Sheet state and state go
                // on as captured1 and captured2.
                FeedRefreshAction.runEffect(captured1, captured2, scope, 17);
                break;
            }
            case 9: {
                // Under the kind-9 layout captured1 is the function, which is handed to discard.
                // The sheet state in captured0 then drives the state machine on the captured2
                // scope.
                CollectionUtils4.discard(captured1);
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured2;
                ScopeCallback.launchStateMachine(captured0, scope, 28);
                break;
            }
            // Cases 10, 11 and 13 differ only in which slot holds the scope and in the last number
            // given to BarcelonaSuspendLambda.
            case 10: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured2;
                Object first = captured0;
                Object second = captured1;
                CollectionUtils4.launch(new BarcelonaSuspendLambda(first, second, null, 37), scope);
                break;
            }
            case 11: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured1;
                Object first = captured0;
                Object second = captured2;
                CollectionUtils4.launch(new BarcelonaSuspendLambda(first, second, null, 38), scope);
                break;
            }
            case 12: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured1;
                ModalBottomSheetState sheetState = (ModalBottomSheetState) captured0;
                MutableState mutableState = (MutableState) captured2;
                // The state goes first and the sheet state second, the reverse of their slot
                // order.
                CollectionUtils4.launch(new BarcelonaSuspendLambda(mutableState, sheetState, null, 43), scope);
                break;
            }
            case 13: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured1;
                Object first = captured0;
                Object second = captured2;
                CollectionUtils4.launch(new BarcelonaSuspendLambda(first, second, null, 44), scope);
                break;
            }
            // Cases 14 to 18 share one layout, with scope in captured0 and captured1 then
            // captured2 as arguments. Only the final number passed to CoroutineTask4 differs: 26,
            // 28, 30, 32 or 34.
            case 14: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured0;
                Object first = captured1;
                Object second = captured2;
                CollectionUtils4.launch(new CoroutineTask4(first, second, null, 26), scope);
                break;
            }
            case 15: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured0;
                Object first = captured1;
                Object second = captured2;
                CollectionUtils4.launch(new CoroutineTask4(first, second, null, 28), scope);
                break;
            }
            case 16: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured0;
                Object first = captured1;
                Object second = captured2;
                CollectionUtils4.launch(new CoroutineTask4(first, second, null, 30), scope);
                break;
            }
            case 17: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured0;
                Object first = captured1;
                Object second = captured2;
                CollectionUtils4.launch(new CoroutineTask4(first, second, null, 32), scope);
                break;
            }
            case 18: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured0;
                Object first = captured1;
                Object second = captured2;
                CollectionUtils4.launch(new CoroutineTask4(first, second, null, 34), scope);
                break;
            }
            case 19: {
                // The flag in captured1 is set true before the state machine starts on the
                // captured2 scope.
                BooleanHelper.setStateTrue(captured1);
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured2;
                ScopeCallback.launchStateMachine(captured0, scope, 60);
                break;
            }
            // Cases 20 to 22 report their CardAction to captured1 first, then return the result of
            // passing captured0 to the function in captured2.
            case 20: {
                ((Function1) captured1).invoke(CardAction.SEE_MORE);
                Function1 function = (Function1) captured2;
                return ViewMathUtils.invokeAndReturnUnit(captured0, function);
            }
            case 21: {
                ((Function1) captured1).invoke(CardAction.CARD);
                Function1 function = (Function1) captured2;
                return ViewMathUtils.invokeAndReturnUnit(captured0, function);
            }
            case 22: {
                ((Function1) captured1).invoke(CardAction.POST_BUTTON);
                Function1 function = (Function1) captured2;
                return ViewMathUtils.invokeAndReturnUnit(captured0, function);
            }
            case 23: {
                Function1 function = (Function1) captured1;
                BadgeSpec badge = (BadgeSpec) captured0;
                // enabled picks the action and is negated for the suspend call. An enabled badge
                // reports REMIND_ME_UNSET and passes false, while a disabled one reports REMIND_ME
                // and passes true.
                boolean enabled = badge.enabled;
                function.invoke(enabled ? CardAction.REMIND_ME_UNSET : CardAction.REMIND_ME);
                CoreUtils.invokeBoolean(badge, (SuspendFunction2) captured2, !enabled);
                break;
            }
            case 24: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured0;
                Object second = captured2;
                Object first = captured1;
                CollectionUtils4.launch(new SuspendedTask2(first, second, null, 15), scope);
                break;
            }
            case 25: {
                // Unlike case 24, scope sits in captured1 and captured0 goes first to
                // BottomSheetJob.
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured1;
                Object second = captured2;
                Object first = captured0;
                CollectionUtils4.launch(new BottomSheetJob(first, second, null, 13), scope);
                break;
            }
            // Cases 26 and 27 read scope from captured1, as the ThreadViewModel constructor lays
            // it out, passing sheet state and then model. Cases 28 to 30 read scope from captured0
            // and pass captured1 then captured2, which under that constructor is again sheet state
            // then model.
            case 26: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured1;
                MultiTaskContinuation.startIn(captured0, captured2, scope, 2);
                break;
            }
            case 27: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured1;
                MultiTaskContinuation.startIn(captured0, captured2, scope, 3);
                break;
            }
            case 28: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured0;
                MultiTaskContinuation.startIn(captured1, captured2, scope, 4);
                break;
            }
            case 29: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured0;
                MultiTaskContinuation.startIn(captured1, captured2, scope, 5);
                break;
            }
            case 30: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured0;
                MultiTaskContinuation.startIn(captured1, captured2, scope, 6);
                break;
            }
            case 31: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured0;
                Object first = captured1;
                Object second = captured2;
                CollectionUtils4.launch(new BottomSheetJob(first, second, null, 23), scope);
                break;
            }
            // The function in captured1 is called with null before the launch that uses the sheet
            // state in captured2. Case 33 differs only in the final number.
            case 32: {
                ((Function1) captured1).invoke(null);
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured0;
                BooleanUtils.launchTask(captured2, scope, 36);
                break;
            }
            case 33: {
                ((Function1) captured1).invoke(null);
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured0;
                BooleanUtils.launchTask(captured2, scope, 37);
                break;
            }
            case 34: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured0;
                Object second = captured2;
                // Unlike cases 32 and 33, the job is launched before the function in captured1 is
                // called with null.
                CollectionUtils4.launch(new ChatViewModelCoroutine(second, null, 23), scope);
                ObjectHelpers.invokeFunction1(captured1, null);
                break;
            }
            case 35: {
                // The state in captured2 is cleared first, then the sheet state in captured1 is
                // launched on the captured0 scope.
                ComposeHelpers.setStateFalse(captured2);
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured0;
                BooleanUtils.launchTask(captured1, scope, 39);
                break;
            }
            case 36: {
                ((ThreadViewModel) captured2).handleSheetAction();
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured1;
                BooleanUtils.launchTask(captured0, scope, 43);
                break;
            }
            case 37: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured0;
                AnimationRunner.runAnimation(captured1, captured2, scope, 7);
                break;
            }
            // Cases 38, 42, 43 and 45 all build BottomSheetJob from sheet state, null and the
            // function. They differ in slot positions and in the trailing number.
            case 38: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured0;
                ModalBottomSheetState state = (ModalBottomSheetState) captured1;
                Function0 function = (Function0) captured2;
                CollectionUtils4.launch(new BottomSheetJob(state, null, function, 28), scope);
                break;
            }
            case 39: {
                // Under the default layout of the Function1 constructor, captured2 is the function
                // being discarded and captured0 is the sheet state being dispatched.
                CollectionUtils4.discard(captured2);
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured1;
                FeedDispatcher.dispatch(captured0, scope, 30);
                break;
            }
            case 40: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured1;
                Object first = captured0;
                Object second = captured2;
                CollectionUtils4.launch(new DraftResetJob(first, second, null, 67), scope);
                break;
            }
            case 41: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured0;
                Object first = captured1;
                Object second = captured2;
                CollectionUtils4.launch(new DraftResetJob(first, second, null, 68), scope);
                break;
            }
            case 42: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured2;
                ModalBottomSheetState state = (ModalBottomSheetState) captured0;
                Function0 function = (Function0) captured1;
                CollectionUtils4.launch(new BottomSheetJob(state, null, function, 36), scope);
                break;
            }
            case 43: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured2;
                ModalBottomSheetState state = (ModalBottomSheetState) captured0;
                Function0 function = (Function0) captured1;
                CollectionUtils4.launch(new BottomSheetJob(state, null, function, 37), scope);
                break;
            }
            case 44: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured2;
                BooleanUtils.scheduleTask(captured1, scope, 16);
                // Scheduling with captured1 comes first, and only then is the state in captured0
                // set to null.
                ComposeUtils2.setMutableState(captured0, null);
                break;
            }
            case 45: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured0;
                ModalBottomSheetState state = (ModalBottomSheetState) captured2;
                Function0 function = (Function0) captured1;
                CollectionUtils4.launch(new BottomSheetJob(state, null, function, 47), scope);
                break;
            }
            case 46: {
                BaseViewModel viewModel = (BaseViewModel) captured2;
                Object first = captured1;
                // captured1 is wrapped in a BoundCallback and launched with captured0 in the view
                // model's own scope rather than in a captured one.
                BoundCallback callback = new BoundCallback(first, 8);
                Object second = captured0;
                CoroutineScope3 scope = ScopeProvider2.scopeOf(viewModel);
                CollectionUtils4.launch(new TripleKeyedJob(second, viewModel, callback, null, 57), scope);
                break;
            }
            case 47: {
                AccountSwitcher2 host = (AccountSwitcher2) captured1;
                NavigationBinder.bind((ComposeScopeKey) captured0, host);
                // After bind runs with captured0 and the host, the job is launched in the
                // application scope, so it is not tied to any captured scope.
                AppScope appScope = IgApplicationScope.get();
                Object target = captured2;
                CollectionUtils4.launch(new SuspendWorkLambda(target, null, 5), appScope);
                break;
            }
            case 48: {
                ValueHolder30 holder = (ValueHolder30) captured0;
                // holder.value keeps the last launched job between calls, so the check only works
                // when the same holder is captured each time.
                Cancellable7 job = (Cancellable7) holder.value;
                // Start a new job unless the previous one is still running.
                if (job == null || !job.isRunning()) {
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) captured1;
                    Object target = captured2;
                    Cancellable7 launched = ObjectHelpers.launchCoroutine(new TargetJob(target, null, 58), scope);
                    // Storing the new job lets the next call see it as running and skip launching
                    // a second one.
                    holder.value = launched;
                }
                break;
            }
            case 49: {
                // The flag in captured1 is set before onAdd is called with the model.
                BooleanHelper.setStateTrue(captured1);
                ((DiscoveryHost)captured0).onAdd((ActivityModel)captured2);
                break;
            }
            case 50: {
                // When the flag in captured1 is already true, onAdd is skipped. onComplete runs in
                // both branches.
                if (!BooleanHelper.getBooleanState(captured1)) {
                    ((DiscoveryHost)captured0).onAdd((ActivityModel)captured2);
                }
                ((DiscoveryHost)captured0).onComplete();
                break;
            }
            case 51: {
                GalleryViewModel model = (GalleryViewModel) captured2;
                // prepareAction runs on the model before the media job is launched in the model's
                // own scope.
                GalleryViewModel.prepareAction(model);
                CoroutineScope3 scope = ScopeProvider2.scopeOf(model);
                Object second = captured1;
                Object first = captured0;
                CollectionUtils4.launch(new PendingMediaWorkCoroutine(first, model, second, null, 0), scope);
                break;
            }
            case 52: {
                CollectionUtils4.discard(captured0);
                // Nothing is called when the state in captured2 holds null. Otherwise the pair's
                // two parts become the suspend function's two arguments.
                Pair2 pair = (Pair2) ObjectHelpers.getStateValue(captured2);
                if (pair != null) {
                    ((SuspendFunction2) captured1).invoke(pair.first, pair.second);
                }
                break;
            }
            case 53: {
                // The flag in captured2 is cleared before the launch that uses captured0 on the
                // captured1 scope.
                ComposeHelpers.setStateFalse(captured2);
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured1;
                BugReportSuspendLambda.launch(captured0, scope, 19);
                break;
            }
            case 54: {
                Function0 function = (Function0) captured1;
                // A non-null function in captured1 replaces the launch entirely. The job starts
                // only when that function is null.
                if (function != null) {
                    function.invoke();
                } else {
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) captured2;
                    BugReportSuspendLambda.launch(captured0, scope, 38);
                }
                break;
            }
            case 55: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured2;
                BugReportSuspendLambda.launch(captured0, scope, 39);
                // Here discard runs after the launch, whereas cases 9, 39, 65 and 66 discard
                // before launching.
                CollectionUtils4.discard(captured1);
                break;
            }
            case 56: {
                Function1 function = (Function1) captured1;
                ReferralEvent event = (ReferralEvent) captured0;
                ReferralSource source = (ReferralSource) captured2;
                // Builds a key from the event in captured0 and the source in captured2 and passes
                // it to the function in captured1. Case 57 differs only in building a
                // TwoPartKeyAlt.
                TwoPartKey key = new TwoPartKey();
                key.primaryKey = event;
                key.secondaryKey = source;
                // The same volatile write as in case 3, placed after both fields are stored and
                // before the key is passed on.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return ViewMathUtils.invokeAndReturnUnit(key, function);
            }
            case 57: {
                Function1 function = (Function1) captured1;
                ReferralEvent event = (ReferralEvent) captured0;
                ReferralSource source = (ReferralSource) captured2;
                TwoPartKeyAlt key = new TwoPartKeyAlt();
                key.primaryKey = event;
                key.secondaryKey = source;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return ViewMathUtils.invokeAndReturnUnit(key, function);
            }
            case 58:
            case 59: {
                ((SuspendFunction2) captured1).invoke(captured0, captured2);
                break;
            }
            case 60: {
                Function1 function = (Function1) captured1;
                ReferralClickEvent event = (ReferralClickEvent) captured0;
                ReferralContext context = (ReferralContext) captured2;
                // The click carries the event and context, with extra explicitly null. Case 61
                // differs only in building a SecondaryReferralClick.
                PrimaryReferralClick click = new PrimaryReferralClick();
                click.event = event;
                click.extra = null;
                click.context = context;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return ViewMathUtils.invokeAndReturnUnit(click, function);
            }
            case 61: {
                Function1 function = (Function1) captured1;
                ReferralClickEvent event = (ReferralClickEvent) captured0;
                ReferralContext context = (ReferralContext) captured2;
                SecondaryReferralClick click = new SecondaryReferralClick();
                click.event = event;
                click.extra = null;
                click.context = context;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return ViewMathUtils.invokeAndReturnUnit(click, function);
            }
            case 62: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured2;
                // Launches with captured1 on the captured2 scope, then clears the state in
                // captured0, in the same order as case 44.
                BugReportSuspendLambda.launch(captured1, scope, 69);
                ComposeUtils2.setMutableState(captured0, null);
                break;
            }
            case 65: {
                CollectionUtils4.discard(captured1);
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured2;
                // Cases 65 and 66 discard the function in captured1, then launch the sheet state
                // in captured0 on the captured2 scope, differing only in the final number.
                SuspendLambdaImpl2.launchDefault(captured0, scope, 6);
                break;
            }
            case 66: {
                CollectionUtils4.discard(captured1);
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured2;
                SuspendLambdaImpl2.launchDefault(captured0, scope, 7);
                break;
            }
            case 67: {
                BooleanHelper.setStateTrue(captured0);
                Function1 function = (Function1) captured1;
                // The flag in captured0 is set true before the state in captured2 is read. The
                // function then receives that read value and its result is returned.
                return ViewMathUtils.invokeAndReturnUnit(ComposerHelpers.readState((MutableState) captured2), function);
            }
            case 68: {
                ((Function1) captured2).invoke(ResetSignal.INSTANCE);
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured1;
                SuspendLambdaImpl2.launchDefault(captured0, scope, 9);
                break;
            }
            case 69: {
                CollectionUtils4.discard(captured0);
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured1;
                // Cases 69 and 70 discard captured0 and launch captured2 on the captured1 scope,
                // differing only in the final number.
                SuspendLambdaImpl2.launchDefault(captured2, scope, 30);
                break;
            }
            case 70: {
                CollectionUtils4.discard(captured0);
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured1;
                SuspendLambdaImpl2.launchDefault(captured2, scope, 31);
                break;
            }
            case 71: {
                Object target = captured2;
                SearchSectionConfig config = (SearchSectionConfig) captured1;
                String query = config.query;
                int offset = config.offset;
                int limit = config.limit;
                String key = config.key;
                Object owner = captured0;
                // A null or empty key skips everything, and the case still returns Unit.
                if (key != null && key.length() > 0) {
                    ThreadLambda probe = new ThreadLambda(50, owner, target);
                    ConsentLambda consent = new ConsentLambda(owner, target, key, 23);
                    ClearInjectedIdsAction clear = new ClearInjectedIdsAction(query, 46);
                    DispatchingFunction4 dispatch = new DispatchingFunction4(query, 38);
                    // The lookup runs only when offset and limit are both 0. Offset 0 with limit
                    // 20, for example, skips it.
                    if (offset == 0 && limit == 0) {
                        // Any Throwable from the probe, consent, clear or dispatch is caught and
                        // discarded, so failures never leave invoke. The case still returns Unit.
                        try {
                            // consent is asked only after the probe's result passes checkResult.
                            if (CollectionUtils4.checkResult(probe.invoke())) {
                                Object lock = ObjectHelpers.newObject();
                                // The lock and holder are passed into the LoginFlowLambda given to
                                // consent, so both sides work on the same objects.
                                ResultHolder holder = new ResultHolder(0);
                                consent.invoke(new LoginFlowLambda(dispatch, lock, holder, key, 16));
                                // Deliver a result that arrived synchronously, if it matches the key.
                                synchronized (lock) {
                                    // Under the lock, clear runs and done is set. Then any stored
                                    // result is taken out and the field cleared, so one result is
                                    // delivered at most once here.
                                    clear.invoke();
                                    holder.done = true;
                                    Pair2 pair = holder.result;
                                    holder.result = null;
                                    if (pair != null) {
                                        holder.delivered = true;
                                        // The payload is dispatched only when the pair's first
                                        // element equals the requested key and the payload is
                                        // non-null. A result for another key is dropped.
                                        if (Preconditions.areEqual(pair.first, key)) {
                                            Object payload = pair.second;
                                            if (payload != null) {
                                                dispatch.invoke(payload);
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 72: {
                SerpRepository repository = (SerpRepository) captured2;
                SearchSectionConfig config = (SearchSectionConfig) captured1;
                String query = config.query;
                String subtitle = config.subtitle;
                MetaAiResponseState responseState = (MetaAiResponseState) captured0;
                ProductItem item = responseState.item;
                // Passes position, item, sourceId and debug from the response state, together with
                // the query and subtitle from the config, to the repository.
                SerpRepository.handleItemAction(responseState.position, item, repository, query, subtitle, responseState.sourceId, responseState.debug);
                break;
            }
            case 73: {
                SerpRepository repository = (SerpRepository) captured2;
                SearchSectionConfig config = (SearchSectionConfig) captured1;
                String query = config.query;
                String subtitle = config.subtitle;
                Object owner = captured0;
                // The callback is built from the repository and captured0, and true is passed as
                // the last argument.
                SerpRepository.requestSection(repository, query, subtitle, new PendingCallback(26, repository, owner), true);
                break;
            }
            case 74: {
                CollectionUtils4.discard(captured0);
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured2;
                // captured0 is discarded, then captured1 is launched on the default path using the
                // captured2 scope.
                CoroutineStateMachine3.launchOnDefault(captured1, scope, 40);
                break;
            }
            case 75: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured1;
                Object first = captured0;
                CollectionUtils4.launch(new TaskBody(first, null, 18), scope);
                // resume runs on the fragment in captured2 once the launch call has returned.
                ResumableFragment.resume((ResumableFragment) captured2);
                break;
            }
            case 76: {
                // A null selected value skips everything. Otherwise owner must be non-null, which
                // requireNonNull checks before the job launches in the view model's scope.
                String selected = (String) ((ValueHolder30) captured1).value;
                if (selected != null) {
                    ResumableFragment fragment = (ResumableFragment) captured2;
                    Object owner = captured0;
                    YourAlgoPreferencesViewModel vm = ResumableFragment.getViewModel(fragment);
                    Preconditions.requireNonNull(owner);
                    CoroutineScope3 scope = ScopeProvider2.scopeOf(vm);
                    CollectionUtils4.launch(new RepoActionContinuation(vm, owner, selected, null, 5), scope);
                }
                break;
            }
            case 77: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured2;
                Object first = captured0;
                Object second = captured1;
                CollectionUtils4.launch(new SuspendBlock2(first, second, null, 2), scope);
                break;
            }
            case 78: {
                AnalyticsLogger6 logger = (AnalyticsLogger6) captured1;
                // Navigation to the setting happens first, whatever state the view model is in.
                DataControls.navigateToSetting(AnalyticsEventName.SETTINGS, logger, ChatEntryPoint.DEFAULT);
                AiTrainingViewModel viewModel = (AiTrainingViewModel) captured2;
                Object target = captured0;
                UiStateStore flow = viewModel.stateFlow;
                Object value = flow.getValue();
                EmptyMarker empty = EmptyMarker.INSTANCE;
                // Nothing more happens when the state already equals EmptyMarker. Otherwise a null
                // target publishes NullMarker, and a non-null target creates a session with
                // EmptyMarker and launches the job.
                if (!Preconditions.areEqual(value, empty)) {
                    if (target == null) {
                        flow.publish(NullMarker.INSTANCE);
                        break;
                    }

                    CoroutineScope3 scope = SessionProvider5.createSession(viewModel, empty, flow);
                    CollectionUtils4.launch(new HatchMultiSuspendLambda(viewModel, null, target, 49), scope);
                }
                break;
            }
            case 79: {
                // Cases 79 and 80 set the flag in captured1 true before launching captured0 on the
                // captured2 scope, differing only in the final number.
                BooleanHelper.setStateTrue(captured1);
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured2;
                MotionContinuation2.launch(captured0, scope, 34);
                break;
            }
            case 80: {
                BooleanHelper.setStateTrue(captured1);
                CoroutineScopeHolder scope = (CoroutineScopeHolder) captured2;
                MotionContinuation2.launch(captured0, scope, 36);
                break;
            }
            // Any unmatched kind, including 63, 64 and values above 80, treats captured2 as a
            // suspend function and passes it the value wrapped in captured1 and then captured0. A
            // mismatched layout throws ClassCastException here.
            default: {
                ((SuspendFunction2) captured2).invoke(((ValueWrapper) captured1).value, captured0);
                break;
            }
        }

        // Every case that breaks out of the switch ends here.
        return Unit.INSTANCE;
    }
}
