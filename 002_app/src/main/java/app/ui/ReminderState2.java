/*
 * Runs the entry work of each reminder state. The constructor gives every state its own child
 * coroutine scope and a lazily built, lock-guarded state holder. processState picks the concrete
 * subclass through an instanceof chain and runs that state's entry steps: starting or cancelling
 * timers, writing the state into the shared ReminderStateManager store, launching tasks on the
 * child scope, reporting events, or queueing a blocking-screen request in the shared
 * BlockingScreenRequests.pending map. Most branches drive a SuspendReminderStateMachine
 * continuation that carries a per-branch kind number and a label that moves from 0 to 1. reset
 * clears the holder and cancels the child scope, which stops the work that processState launched
 * there.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.wellbeing.timetools.reminder.blockingscreenstate.BlockingScreenBaseState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.AccumulatingInitialScreenTimeState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.AccumulatingScreenTimeAfterBlockState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.AccumulatingScreenTimeAfterNearExtensionState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.AccumulatingScreenTimeAfterNearLimitState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.BlockingUserState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.DailyLimitBackgroundedState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.DismissedForDayState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.QueueingBlockingViewState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.ShowingBlockingDailyLimitState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.WaitingForSettingsChangeAfterDismissState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.FocusWindowBaseState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.InitializationState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.OutsideOfFocusWindowState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.OutsideOfFocusWindowWithinNearLimitState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.ShowingBlockingFocusWindowState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.ShowingEndNotificationState;
import com.dalnera.wellbeing.timetools.reminder.fullsizeblockingwarning.fullsizeblockingwarningreminder.state.AccumulatingScreenTimeState;
import com.dalnera.wellbeing.timetools.reminder.fullsizeblockingwarning.fullsizeblockingwarningreminder.state.QueueingFullSizeBlockingWarningState;
import com.dalnera.wellbeing.timetools.reminder.util.ReminderUtilKt;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

/**
 * Base for reminder states. Subclasses add their own timers, trackers and settings, and
 * processState reads those fields by casting this to the matching subclass.
 */
public abstract class ReminderState2 {
    /**
     * Child scope built from scope in the constructor. Every task that processState launches runs
     * in it, and reset cancels it, so the lifetime of state-owned work is tied to this field
     * rather than to scope.
     */
    public final CoroutineScope coroutineScope;
    /**
     * Scope passed in by the caller. Only dismissBlockingSleepScreen runs work on it directly, and
     * reset does not cancel this field itself.
     */
    public final CoroutineScope scope;
    /**
     * Holds a value that is built on the first getValue call. SYNCHRONIZED mode means concurrent
     * first calls create only one instance. reset reads it as a LazyState and forces its creation
     * if it was never built.
     */
    public final LazyValue3 lazyState;
    /**
     * Identifies the reminder. Its key indexes the entry this state puts into
     * BlockingScreenRequests.pending.
     */
    public final ReminderId context;

    @NeverInline
    public ReminderState2(ReminderId context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
        // Derived from the given scope before any launch can happen, so every branch of
        // processState finds a ready child scope.
        this.coroutineScope = Collector.createObservable(AnalyticsUtils.getFirstAccessor(scope), scope);
        // The holder lambda captures this while construction is still running. Creation is
        // deferred to the first getValue, so every field above is already assigned when the lambda
        // runs.
        this.lazyState = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new ChatActionLambda2(this, 29));
    }

    @NeverInline
    public static void dismissBlockingSleepScreen(ShowingBlockingFocusWindowState $this$dismissBlockingSleepScreen) {
        CoroutineScope stateScope = ((ReminderState2) $this$dismissBlockingSleepScreen).scope;
        ReminderUtilKt.runCoordinated("dismiss the blocking sleep mode screen through the coordinator", new DismissBlockingScreenLambda($this$dismissBlockingSleepScreen, null), stateScope);
    }

    /**
     * Runs the entry work of the concrete reminder state.
     */
    public final Object processState(Continuation $completion) {
        // Branches that finish early leave with break done and fall through to the single Unit
        // return at the end of the method.
        done: {
            // A scheduled blocking screen needs no continuation bookkeeping. It decides
            // synchronously whether to queue a request or to report a skip.
            if (this instanceof ScheduledBlockingScreenState) {
                ScheduledBlockingScreenState blockingState = (ScheduledBlockingScreenState) this;
                long currentTimeMillis = System.currentTimeMillis();
                long endTimeMs = blockingState.endTimeMs;
                // Nothing happens once the current time reaches endTimeMs. For example, with
                // endTimeMs 10_000 and a clock reading 10_000, no screen is queued and no skip is
                // reported.
                if (currentTimeMillis < endTimeMs) {
                    BlockingScreenSkipReason skipReason;
                    // Readiness is checked before content. When readyTracker reports no change,
                    // contentProvider is never invoked and the skip reason is NOT_READY_TO_SHOW.
                    if (!HashUtils3.isChanged(blockingState.readyTracker)) {
                        skipReason = BlockingScreenSkipReason.NOT_READY_TO_SHOW;
                        blockingState.reportSkipped(skipReason, null);
                    } else {
                        // A null result from the provider means the reminder is not eligible. In
                        // that case no request is stored and the skip reason is NOT_ELIGIBLE.
                        BlockingScreenContent content = (BlockingScreenContent) blockingState.contentProvider.invoke();
                        if (content != null) {
                            ReminderId reminderId = ((ReminderState2) blockingState).context;
                            UserSession session = blockingState.dependencies.userSession;
                            ReminderActionRunner callback = new ReminderActionRunner(blockingState, 59);
                            // A null session throws here. That happens before the request is
                            // built, so no entry reaches the pending map.
                            NullChecks.checkNotNull(session);
                            BlockingScreenRequest request = new BlockingScreenRequest(session, content, callback, endTimeMs);
                            // Keyed by the reminder key, so a newer request for the same reminder
                            // replaces the earlier one in the shared map.
                            BlockingScreenRequests.pending.put(reminderId.key, request);
                            // The request is already stored in the pending map when the screen is
                            // asked to show. The value returned by showBlockingScreen is not
                            // passed on; processState still returns Unit.
                            BlockingScreenBaseState.showBlockingScreen(blockingState, $completion);
                        } else {
                            skipReason = BlockingScreenSkipReason.NOT_ELIGIBLE;
                            blockingState.reportSkipped(skipReason, null);
                        }
                    }
                }
            } else {
                // Full-size warning queueing writes the state to the store and then launches the
                // task selected by tag 43 on the child scope.
                if (this instanceof QueueingFullSizeBlockingWarningState) {
                    QueueingFullSizeBlockingWarningState state = (QueueingFullSizeBlockingWarningState) this;
                    SuspendReminderStateMachine continuation;
                    int currentLabel;
                    // Reuse the caller's continuation when it already belongs to this state
                    if ($completion instanceof SuspendReminderStateMachine && (continuation = (SuspendReminderStateMachine) $completion).kind == 66 && ((currentLabel = continuation.label) & 0x80000000) != 0) {
                        // Clears the top flag bit and keeps the low label bits. For example,
                        // 0x80000001 minus Integer.MIN_VALUE gives label 1.
                        continuation.label = currentLabel - Integer.MIN_VALUE;
                    } else {
                        // Any other continuation, or one without the flag, is wrapped in a fresh
                        // machine that carries kind 66 and starts at label 0.
                        continuation = SuspendReminderStateMachine.create(state, $completion, 66);
                    }
                    Object result = continuation.result;
                    int label = continuation.label;
                    // Only labels 0 and 1 are valid. Any other label throws the exception built by
                    // CollectionUtils4.createIllegalStateException.
                    if (label != 0) {
                        if (label != 1) {
                            throw CollectionUtils4.createIllegalStateException();
                        }
                        // When the machine is resumed at label 1, a failed result is rethrown
                        // before any entry work repeats.
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        // On first entry the label moves to 1. No suspension happens between here
                        // and the work below, so both label paths run the same steps.
                        continuation.label = 1;
                    }
                    // The state is persisted before the task is launched, so the store already
                    // holds this state when the task starts.
                    ReminderStateManager.instance.getStore().update(state, false);
                    MultiTaskSuspendLambda3.launchOnDispatcher(state, ((ReminderState2) state).coroutineScope, 43);
                    return Unit.INSTANCE;
                }
                if (this instanceof AccumulatingScreenTimeState) {
                    AccumulatingScreenTimeState state = (AccumulatingScreenTimeState) this;
                    SuspendReminderStateMachine continuation;
                    int currentLabel;
                    // Same continuation reuse as the other branches, but matched on kind 65, so a
                    // machine built for a different state kind is never reused here.
                    if ($completion instanceof SuspendReminderStateMachine && (continuation = (SuspendReminderStateMachine) $completion).kind == 65 && ((currentLabel = continuation.label) & 0x80000000) != 0) {
                        continuation.label = currentLabel - Integer.MIN_VALUE;
                    } else {
                        continuation = SuspendReminderStateMachine.create(state, $completion, 65);
                    }
                    Object result = continuation.result;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw CollectionUtils4.createIllegalStateException();
                        }
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        continuation.label = 1;
                    }
                    // The only entry work for accumulating screen time is scheduling the timer,
                    // with a callback that carries tag 0.
                    AccumulatingScreenTimeState.scheduleTimer(state, new ScreenTimeCallback(state, 0));
                    return Unit.INSTANCE;
                }
                if (this instanceof InitializationState) {
                    InitializationState state = (InitializationState) this;
                    SuspendReminderStateMachine continuation;
                    int currentLabel;
                    // Initialization reuses a machine only when its kind is 54.
                    if ($completion instanceof SuspendReminderStateMachine && (continuation = (SuspendReminderStateMachine) $completion).kind == 54 && ((currentLabel = continuation.label) & 0x80000000) != 0) {
                        continuation.label = currentLabel - Integer.MIN_VALUE;
                    } else {
                        continuation = SuspendReminderStateMachine.create(state, $completion, 54);
                    }
                    Object result = continuation.result;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw CollectionUtils4.createIllegalStateException();
                        }
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        continuation.label = 1;
                    }
                    // Picks the starting-day reason from the player state. isMuted is tested
                    // first, so a muted player counts as inside a blocking window even if
                    // isStopped is also true.
                    PlayerState playerState = state.playerState;
                    StartingDayReason foregroundReason;
                    StartingDayReason backgroundReason;
                    if (playerState.isMuted()) {
                        foregroundReason = StartingDayReason.STARTING_DAY_IN_BLOCKING_WINDOW_FOREGROUNDED;
                        backgroundReason = StartingDayReason.STARTING_DAY_IN_BLOCKING_WINDOW_BACKGROUNDED;
                    } else if (playerState.isStopped()) {
                        foregroundReason = StartingDayReason.STARTING_DAY_IN_NON_BLOCKING_WINDOW_FOREGROUNDED;
                        backgroundReason = StartingDayReason.STARTING_DAY_IN_NON_BLOCKING_WINDOW_BACKGROUNDED;
                    } else {
                        foregroundReason = StartingDayReason.STARTING_DAY_OUTSIDE_WINDOW_FOREGROUNDED;
                        backgroundReason = StartingDayReason.STARTING_DAY_OUTSIDE_WINDOW_BACKGROUNDED;
                    }
                    // The foreground check chooses between the pair picked above. For example, a
                    // muted player with the app in the background gives
                    // STARTING_DAY_IN_BLOCKING_WINDOW_BACKGROUNDED.
                    StartingDayReason reason = !AppLifecycle.isForeground() ? backgroundReason : foregroundReason;
                    // Tracking starts before the settings check, so a null settings throws after
                    // tracking has already begun.
                    state.timer.startTracking();
                    CoroutineScope stateScope = ((ReminderState2) state).coroutineScope;
                    ReminderSettings2 settings = state.settings;
                    NullChecks.checkNotNull(settings);
                    // The event is reported on the child scope with a value read from the settings
                    // config, and it uses tag 58.
                    ReminderUtilKt.reportEvent(state, reason, settings.config.getConfigValue(479683852), stateScope, 58);
                    return Unit.INSTANCE;
                }
                if (this instanceof FocusWindowBaseState) {
                    FocusWindowBaseState state = (FocusWindowBaseState) this;
                    // The end-notification state reuses a machine only when its kind is 59.
                    if (state instanceof ShowingEndNotificationState) {
                        ShowingEndNotificationState endState = (ShowingEndNotificationState) state;
                        SuspendReminderStateMachine continuation;
                        int currentLabel;
                        if ($completion instanceof SuspendReminderStateMachine && (continuation = (SuspendReminderStateMachine) $completion).kind == 59 && ((currentLabel = continuation.label) & 0x80000000) != 0) {
                            continuation.label = currentLabel - Integer.MIN_VALUE;
                        } else {
                            continuation = SuspendReminderStateMachine.create(endState, $completion, 59);
                        }
                        Object result = continuation.result;
                        int label = continuation.label;
                        if (label != 0) {
                            if (label != 1) {
                                throw CollectionUtils4.createIllegalStateException();
                            }
                            ResultUtils.throwOnFailure(result);
                        } else {
                            ResultUtils.throwOnFailure(result);
                            continuation.label = 1;
                            // The shared focus-window dispatch runs only on first entry, before
                            // the end-notification checks. A resumed machine at label 1 skips it.
                            FocusWindowBaseState.dispatchState(endState, continuation);
                        }
                        EndNotificationStatus status;
                        CoroutineScope stateScope;
                        // The checks run in order: an inactive player is reported as skipped, then
                        // an app in the background is reported as skipped, then a changed tracker
                        // launches task 38. Only when all three fail is NOTIFICATION_BLOCKED
                        // reported. Each report carries the state tag.
                        if (!endState.playerState.isActive()) {
                            status = EndNotificationStatus.SKIPPED_END_REMINDER_AS_NOT_BLOCKING_WITH_EXCEPTIONS;
                            stateScope = ((ReminderState2) endState).coroutineScope;
                            ReminderUtilKt.reportEvent(endState, status, FocusWindowStateHelper.getStateTag(endState), stateScope, 79);
                        } else if (!AppLifecycle.isForeground()) {
                            status = EndNotificationStatus.SKIPPED_END_REMINDER_AS_IN_BACKGROUND;
                            stateScope = ((ReminderState2) endState).coroutineScope;
                            ReminderUtilKt.reportEvent(endState, status, FocusWindowStateHelper.getStateTag(endState), stateScope, 79);
                        } else if (HashUtils3.isChanged(endState.changeTracker)) {
                            // Only this outcome launches work instead of reporting an event, and
                            // it launches on the child scope so reset can cancel it.
                            MultiTaskSuspendLambda3.launchOnDispatcher(endState, ((ReminderState2) endState).coroutineScope, 38);
                        } else {
                            status = EndNotificationStatus.NOTIFICATION_BLOCKED;
                            stateScope = ((ReminderState2) endState).coroutineScope;
                            ReminderUtilKt.reportEvent(endState, status, FocusWindowStateHelper.getStateTag(endState), stateScope, 79);
                        }
                    } else if (state instanceof OutsideOfFocusWindowWithinNearLimitState) {
                        // The near-limit variant does the same entry work as the plain
                        // outside-window state below, with kind 56 and subscription tag 27.
                        OutsideOfFocusWindowWithinNearLimitState nearLimitState = (OutsideOfFocusWindowWithinNearLimitState) state;
                        SuspendReminderStateMachine continuation;
                        int currentLabel;
                        if ($completion instanceof SuspendReminderStateMachine && (continuation = (SuspendReminderStateMachine) $completion).kind == 56 && ((currentLabel = continuation.label) & 0x80000000) != 0) {
                            continuation.label = currentLabel - Integer.MIN_VALUE;
                        } else {
                            continuation = SuspendReminderStateMachine.create(nearLimitState, $completion, 56);
                        }
                        Object result = continuation.result;
                        int label = continuation.label;
                        if (label != 0) {
                            if (label != 1) {
                                throw CollectionUtils4.createIllegalStateException();
                            }
                            ResultUtils.throwOnFailure(result);
                        } else {
                            ResultUtils.throwOnFailure(result);
                            continuation.label = 1;
                            // As in the end-notification branch, the shared dispatch runs only
                            // when entering at label 0.
                            FocusWindowBaseState.dispatchState(nearLimitState, continuation);
                        }
                        // The running timer is cancelled before the state starts listening for
                        // timezone changes.
                        nearLimitState.timer.cancel();
                        ReminderTimezoneChecker timezoneChecker = nearLimitState.timezoneChecker;
                        // The checker's listener is set through newWeakReference pointing at this
                        // state, replacing any earlier listener.
                        if (timezoneChecker != null) {
                            timezoneChecker.listenerRef = ObjectHelpers.newWeakReference(nearLimitState);
                        } else {
                            // A missing checker is only logged. The subscription and the entry
                            // call below still run.
                            Logger9.warn("OutsideOfFocusWindowWithinNearLimitState",
                                    "TimezoneChecker is null, timezone changes will not be detected");
                        }
                        // The subscription handle is kept on the state, and it is assigned before
                        // enterState runs.
                        nearLimitState.timezoneSubscription = nearLimitState.timezoneSource.subscribe(new ChatActionLambda2(nearLimitState, 27));
                        OutsideOfFocusWindowWithinNearLimitState.enterState(nearLimitState);
                    } else {
                        // Any other focus-window subclass skips the continuation handling and
                        // returns whatever the shared dispatch returns, instead of Unit.
                        if (!(state instanceof OutsideOfFocusWindowState)) {
                            return FocusWindowBaseState.dispatchState(state, $completion);
                        }
                        OutsideOfFocusWindowState outsideState = (OutsideOfFocusWindowState) state;
                        SuspendReminderStateMachine continuation;
                        int currentLabel;
                        // The plain outside-window state reuses a machine only when its kind is
                        // 55, and its subscription uses tag 25.
                        if ($completion instanceof SuspendReminderStateMachine && (continuation = (SuspendReminderStateMachine) $completion).kind == 55 && ((currentLabel = continuation.label) & 0x80000000) != 0) {
                            continuation.label = currentLabel - Integer.MIN_VALUE;
                        } else {
                            continuation = SuspendReminderStateMachine.create(outsideState, $completion, 55);
                        }
                        Object result = continuation.result;
                        int label = continuation.label;
                        if (label != 0) {
                            if (label != 1) {
                                throw CollectionUtils4.createIllegalStateException();
                            }
                            ResultUtils.throwOnFailure(result);
                        } else {
                            ResultUtils.throwOnFailure(result);
                            continuation.label = 1;
                            FocusWindowBaseState.dispatchState(outsideState, continuation);
                        }
                        outsideState.timer.cancel();
                        ReminderTimezoneChecker timezoneChecker = outsideState.timezoneChecker;
                        if (timezoneChecker != null) {
                            timezoneChecker.listenerRef = ObjectHelpers.newWeakReference(outsideState);
                        } else {
                            Logger9.warn("OutsideOfFocusWindowState",
                                    "TimezoneChecker is null, timezone changes will not be detected");
                        }
                        outsideState.timezoneSubscription = outsideState.timezoneSource.subscribe(new ChatActionLambda2(outsideState, 25));
                        OutsideOfFocusWindowState.enterState(outsideState);
                    }
                    return Unit.INSTANCE;
                }
                // After a dismissal, the timer starts and the state is stored first, so an
                // immediate settings change is handled with both already in place.
                if (this instanceof WaitingForSettingsChangeAfterDismissState) {
                    WaitingForSettingsChangeAfterDismissState state = (WaitingForSettingsChangeAfterDismissState) this;
                    SuspendReminderStateMachine continuation;
                    int currentLabel;
                    if ($completion instanceof SuspendReminderStateMachine && (continuation = (SuspendReminderStateMachine) $completion).kind == 53 && ((currentLabel = continuation.label) & 0x80000000) != 0) {
                        continuation.label = currentLabel - Integer.MIN_VALUE;
                    } else {
                        continuation = SuspendReminderStateMachine.create(state, $completion, 53);
                    }
                    Object result = continuation.result;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw CollectionUtils4.createIllegalStateException();
                        }
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        continuation.label = 1;
                    }
                    state.timer.start();
                    ReminderStateManager.instance.getStore().update(state, false);
                    // If the settings tracker already shows a change on entry, it is handled at
                    // once rather than waiting for a later notification.
                    if (HashUtils3.isChanged(state.settingsTracker)) {
                        WaitingForSettingsChangeAfterDismissState.onSettingsChanged(state);
                    }
                } else {
                    if (this instanceof ShowingBlockingDailyLimitState) {
                        ShowingBlockingDailyLimitState state = (ShowingBlockingDailyLimitState) this;
                        SuspendReminderStateMachine continuation;
                        int currentLabel;
                        if ($completion instanceof SuspendReminderStateMachine && (continuation = (SuspendReminderStateMachine) $completion).kind == 51 && ((currentLabel = continuation.label) & 0x80000000) != 0) {
                            continuation.label = currentLabel - Integer.MIN_VALUE;
                        } else {
                            // This branch builds its machine with the constructor and kind 51,
                            // where the other branches call create.
                            continuation = new SuspendReminderStateMachine(state, $completion, 51);
                        }
                        Object result = continuation.result;
                        int label = continuation.label;
                        if (label != 0) {
                            if (label != 1) {
                                throw CollectionUtils4.createIllegalStateException();
                            }
                            ResultUtils.throwOnFailure(result);
                        } else {
                            ResultUtils.throwOnFailure(result);
                            continuation.label = 1;
                        }
                        // Timer start and the store update come before any view work, so the
                        // stored state matches the shown screen.
                        state.timer.start();
                        ReminderStateManager.instance.getStore().update(state, false);
                        CoroutineScope stateScope = ((ReminderState2) state).coroutineScope;
                        // The view task runs on the child scope, so reset cancels it.
                        CollectionUtils4.launchTask(BlockingViewTask.create(state, null, 38), stateScope);
                        // The binder is created on first access and then collects with a callback
                        // tagged 11, a switch function tagged 113 and a flow action tagged 31.
                        BlockingViewBinder viewBinder = (BlockingViewBinder) state.viewBinder.getValue();
                        BlockingViewCallback callback = new BlockingViewCallback(state, 11);
                        CollectFlowAction action = new CollectFlowAction(state, null, 31);
                        viewBinder.collect(callback, new SwitchFunction12(113), action);
                        return Unit.INSTANCE;
                    }
                    if (this instanceof QueueingBlockingViewState) {
                        QueueingBlockingViewState state = (QueueingBlockingViewState) this;
                        SuspendReminderStateMachine continuation;
                        int currentLabel;
                        if ($completion instanceof SuspendReminderStateMachine && (continuation = (SuspendReminderStateMachine) $completion).kind == 50 && ((currentLabel = continuation.label) & 0x80000000) != 0) {
                            continuation.label = currentLabel - Integer.MIN_VALUE;
                        } else {
                            continuation = SuspendReminderStateMachine.create(state, $completion, 50);
                        }
                        Object result = continuation.result;
                        int label = continuation.label;
                        if (label != 0) {
                            if (label != 1) {
                                throw CollectionUtils4.createIllegalStateException();
                            }
                            ResultUtils.throwOnFailure(result);
                        } else {
                            ResultUtils.throwOnFailure(result);
                            continuation.label = 1;
                        }
                        // Stored extension data is cleared in the preferences reached through
                        // settings and clock before the blocking view task starts, so the queued
                        // view does not see an earlier extension.
                        DailyLimitExtension.clearExtensionState(DailyLimitExtension.getPrefs(state.settings), state.clock);
                        CoroutineScope stateScope = ((ReminderState2) state).coroutineScope;
                        CollectionUtils4.launchTask(new BlockingViewTask(state, null), stateScope);
                        return Unit.INSTANCE;
                    }
                    // A state dismissed for the day only starts its timer. No task is launched and
                    // nothing is stored.
                    if (this instanceof DismissedForDayState) {
                        DismissedForDayState state = (DismissedForDayState) this;
                        SuspendReminderStateMachine continuation;
                        int currentLabel;
                        if ($completion instanceof SuspendReminderStateMachine && (continuation = (SuspendReminderStateMachine) $completion).kind == 49 && ((currentLabel = continuation.label) & 0x80000000) != 0) {
                            continuation.label = currentLabel - Integer.MIN_VALUE;
                        } else {
                            continuation = SuspendReminderStateMachine.create(state, $completion, 49);
                        }
                        Object result = continuation.result;
                        int label = continuation.label;
                        if (label != 0) {
                            if (label != 1) {
                                throw CollectionUtils4.createIllegalStateException();
                            }
                            ResultUtils.throwOnFailure(result);
                        } else {
                            ResultUtils.throwOnFailure(result);
                            continuation.label = 1;
                        }
                        state.timer.start();
                        return Unit.INSTANCE;
                    }
                    if (this instanceof DailyLimitBackgroundedState) {
                        DailyLimitBackgroundedState state = (DailyLimitBackgroundedState) this;
                        SuspendReminderStateMachine continuation;
                        int currentLabel;
                        if ($completion instanceof SuspendReminderStateMachine && (continuation = (SuspendReminderStateMachine) $completion).kind == 48 && ((currentLabel = continuation.label) & 0x80000000) != 0) {
                            continuation.label = currentLabel - Integer.MIN_VALUE;
                        } else {
                            continuation = SuspendReminderStateMachine.create(state, $completion, 48);
                        }
                        Object result = continuation.result;
                        int label = continuation.label;
                        if (label != 0) {
                            if (label != 1) {
                                throw CollectionUtils4.createIllegalStateException();
                            }
                            ResultUtils.throwOnFailure(result);
                        } else {
                            ResultUtils.throwOnFailure(result);
                            continuation.label = 1;
                        }
                        ReminderStateManager.instance.getStore().update(state, false);
                        // The tracker must show a change, and compareAndSet lets only the first
                        // caller that flips notified from false to true send the notification. A
                        // later entry into the same instance sends nothing.
                        if (HashUtils3.isChanged(state.tracker) && state.notified.compareAndSet(false, true)) {
                            CoroutineScope stateScope = ((ReminderState2) state).coroutineScope;
                            ReturnReason returnReason = ReturnReason.RETURNED_TO_FOREGROUND;
                            // The reason is always RETURNED_TO_FOREGROUND, and the notification
                            // runs on the child scope.
                            ReminderNotifier.notifyReturned(state.settings, state.clock, state, returnReason, stateScope);
                        }
                    } else {
                        // Blocking the user swaps timers: the accumulation timer is cancelled
                        // before the blocking timer starts, and then task 22 is launched.
                        if (this instanceof BlockingUserState) {
                            BlockingUserState state = (BlockingUserState) this;
                            SuspendReminderStateMachine continuation;
                            int currentLabel;
                            if ($completion instanceof SuspendReminderStateMachine && (continuation = (SuspendReminderStateMachine) $completion).kind == 47 && ((currentLabel = continuation.label) & 0x80000000) != 0) {
                                continuation.label = currentLabel - Integer.MIN_VALUE;
                            } else {
                                continuation = SuspendReminderStateMachine.create(state, $completion, 47);
                            }
                            Object result = continuation.result;
                            int label = continuation.label;
                            if (label != 0) {
                                if (label != 1) {
                                    throw CollectionUtils4.createIllegalStateException();
                                }
                                ResultUtils.throwOnFailure(result);
                            } else {
                                ResultUtils.throwOnFailure(result);
                                continuation.label = 1;
                            }
                            state.timer.cancel();
                            state.blockingTimer.start();
                            MultiTaskSuspendLambda3.launchOnDispatcher(state, ((ReminderState2) state).coroutineScope, 22);
                            return Unit.INSTANCE;
                        }
                        // These two variables are set only by the initial and near-limit branches,
                        // before they break out of scheduleAction. The shared tail then uses them
                        // to schedule a ReminderActionRunner with actionId 3 or 5.
                        ReminderState3 accumulatingState;
                        int actionId;
                        // Leaving this block with break scheduleAction reaches the scheduling
                        // tail. The other paths use break done and skip the tail.
                        scheduleAction: {
                            // The chain checks near-extension, then after-block, then initial.
                            // Near-limit is handled after the block, because its test is negated
                            // here.
                            if (!(this instanceof AccumulatingScreenTimeAfterNearLimitState)) {
                                ReminderState3 extensionState;
                                if (this instanceof AccumulatingScreenTimeAfterNearExtensionState) {
                                    AccumulatingScreenTimeAfterNearExtensionState state = (AccumulatingScreenTimeAfterNearExtensionState) this;
                                    extensionState = state;
                                    SuspendReminderStateMachine continuation;
                                    int currentLabel;
                                    if ($completion instanceof SuspendReminderStateMachine && (continuation = (SuspendReminderStateMachine) $completion).kind == 45
                                            && ((currentLabel = continuation.label) & 0x80000000) != 0) {
                                        continuation.label = currentLabel - Integer.MIN_VALUE;
                                    } else {
                                        continuation = SuspendReminderStateMachine.create(extensionState, $completion, 45);
                                    }
                                    Object result = continuation.result;
                                    int label = continuation.label;
                                    if (label != 0) {
                                        if (label != 1) {
                                            throw CollectionUtils4.createIllegalStateException();
                                        }
                                        ResultUtils.throwOnFailure(result);
                                    } else {
                                        ResultUtils.throwOnFailure(result);
                                        continuation.label = 1;
                                    }
                                    // Any pending timer is cancelled before a new one is scheduled
                                    // with the state's delay, so at most one scheduled callback
                                    // from this branch stays active.
                                    extensionState.cancelTimer();
                                    state.timer.start();
                                    extensionState.schedule(state.delay, new SwitchFunction4(extensionState, 15));
                                    // A remaining budget of zero or less means the extension is
                                    // used up. The branch sends a reoccurrence notification and
                                    // skips the collector. For example, remainingMs 0 notifies,
                                    // while remainingMs 1 falls through to the shared
                                    // launchCollect.
                                    if (state.remainingMs <= 0L) {
                                        CoroutineScope stateScope = ((ReminderState2) extensionState).coroutineScope;
                                        ExtensionEventType extensionEventType = ExtensionEventType.REACHED_EXTENSION;
                                        ReminderSettings2 reminderSettings = state.reminderSettings;
                                        Clock clock = state.clock;
                                        ReminderNotifier.notifyReoccurrence(NotificationType2.BLOCKING_REOCCURRENCE, reminderSettings, clock, extensionState, extensionEventType, stateScope);
                                        break done;
                                    }
                                } else {
                                    if (!(this instanceof AccumulatingScreenTimeAfterBlockState)) {
                                        if (this instanceof AccumulatingInitialScreenTimeState) {
                                            AccumulatingInitialScreenTimeState state = (AccumulatingInitialScreenTimeState) this;
                                            accumulatingState = state;
                                            SuspendReminderStateMachine continuation;
                                            int currentLabel;
                                            if ($completion instanceof SuspendReminderStateMachine && (continuation = (SuspendReminderStateMachine) $completion).kind == 43
                                                    && ((currentLabel = continuation.label) & 0x80000000) != 0) {
                                                continuation.label = currentLabel - Integer.MIN_VALUE;
                                            } else {
                                                continuation = SuspendReminderStateMachine.create(accumulatingState, $completion, 43);
                                            }
                                            Object result = continuation.result;
                                            int label = continuation.label;
                                            if (label != 0) {
                                                if (label != 1) {
                                                    throw CollectionUtils4.createIllegalStateException();
                                                }
                                                ResultUtils.throwOnFailure(result);
                                            } else {
                                                ResultUtils.throwOnFailure(result);
                                                continuation.label = 1;
                                            }
                                            state.timer.start();
                                            // The initial state starts its timer even when no
                                            // budget remains. For example, remainingMs 0 leaves
                                            // the timer running with nothing scheduled, while
                                            // remainingMs 1 cancels the old timer and schedules
                                            // action 3.
                                            if (state.remainingMs > 0L) {
                                                accumulatingState.cancelTimer();
                                                actionId = 3;
                                                break scheduleAction;
                                            }
                                        }
                                        // Also reached by any subclass that matches none of the
                                        // types above. Such a state does no entry work and returns
                                        // Unit.
                                        break done;
                                    }
                                    // The after-block state mirrors the near-extension branch,
                                    // with kind 44, schedule tag 13 and ExtensionEvent in place of
                                    // ExtensionEventType.
                                    AccumulatingScreenTimeAfterBlockState state = (AccumulatingScreenTimeAfterBlockState) this;
                                    extensionState = state;
                                    SuspendReminderStateMachine continuation;
                                    int currentLabel;
                                    if ($completion instanceof SuspendReminderStateMachine && (continuation = (SuspendReminderStateMachine) $completion).kind == 44
                                            && ((currentLabel = continuation.label) & 0x80000000) != 0) {
                                        continuation.label = currentLabel - Integer.MIN_VALUE;
                                    } else {
                                        continuation = SuspendReminderStateMachine.create(extensionState, $completion, 44);
                                    }
                                    Object result = continuation.result;
                                    int label = continuation.label;
                                    if (label != 0) {
                                        if (label != 1) {
                                            throw CollectionUtils4.createIllegalStateException();
                                        }
                                        ResultUtils.throwOnFailure(result);
                                    } else {
                                        ResultUtils.throwOnFailure(result);
                                        continuation.label = 1;
                                    }
                                    extensionState.cancelTimer();
                                    state.timer.start();
                                    extensionState.schedule(state.delay, new SwitchFunction4(extensionState, 13));
                                    // An exhausted budget notifies a reoccurrence and ends here. A
                                    // positive budget continues to the collector launch shared
                                    // with the near-extension branch.
                                    if (state.remainingMs <= 0L) {
                                        CoroutineScope stateScope = ((ReminderState2) extensionState).coroutineScope;
                                        ExtensionEvent extensionEvent = ExtensionEvent.REACHED_EXTENSION;
                                        ReminderSettings2 reminderSettings = state.reminderSettings;
                                        Clock clock = state.clock;
                                        ReminderNotifier.notifyReoccurrence(NotificationType2.BLOCKING_REOCCURRENCE, reminderSettings, clock, extensionState, extensionEvent, stateScope);
                                        break done;
                                    }
                                }
                                // Reached only by the two extension branches when remainingMs is
                                // positive. The collector is launched on the child scope.
                                CoroutineScope stateScope = ((ReminderState2) extensionState).coroutineScope;
                                MultiTaskSuspendLambda3.launchCollect(extensionState, extensionState.settings.config.getConfigValue(383914381), stateScope, 21);
                                break done;
                            }
                            AccumulatingScreenTimeAfterNearLimitState state = (AccumulatingScreenTimeAfterNearLimitState) this;
                            accumulatingState = state;
                            SuspendReminderStateMachine continuation;
                            int currentLabel;
                            if ($completion instanceof SuspendReminderStateMachine && (continuation = (SuspendReminderStateMachine) $completion).kind == 46 && ((currentLabel = continuation.label) & 0x80000000) != 0) {
                                continuation.label = currentLabel - Integer.MIN_VALUE;
                            } else {
                                continuation = SuspendReminderStateMachine.create(accumulatingState, $completion, 46);
                            }
                            Object result = continuation.result;
                            int label = continuation.label;
                            if (label != 0) {
                                if (label != 1) {
                                    throw CollectionUtils4.createIllegalStateException();
                                }
                                ResultUtils.throwOnFailure(result);
                            } else {
                                ResultUtils.throwOnFailure(result);
                                continuation.label = 1;
                            }
                            // Unlike the initial state, the near-limit state checks the budget
                            // before starting its timer. With remainingMs 0 nothing starts at all.
                            if (state.remainingMs <= 0L) {
                                break done;
                            }
                            state.timer.start();
                            // The old timer is cancelled after the new accumulation timer starts.
                            // The action is then scheduled with id 5 in the tail below.
                            accumulatingState.cancelTimer();
                            actionId = 5;
                        }
                        // A null delay is passed here, whereas the extension branches pass their
                        // own delay. The runner carries the actionId chosen above.
                        accumulatingState.schedule(null, new ReminderActionRunner(accumulatingState, actionId));
                        CoroutineScope stateScope = ((ReminderState2) accumulatingState).coroutineScope;
                        // The same config value and tag 21 are used as in the extension branches,
                        // so both accumulation paths start the same kind of collector.
                        MultiTaskSuspendLambda3.launchCollect(accumulatingState, accumulatingState.settings.config.getConfigValue(383914381), stateScope, 21);
                    }
                }
            }
        }
        // Shared exit for every branch that uses break done or falls through. The branches' early
        // returns also yield Unit, except the focus-window delegation.
        return Unit.INSTANCE;
    }

    public void reset() {
        // Calling getValue builds the holder if it has never been read, so reset always has a lock
        // to take.
        LazyState lazyState = (LazyState) this.lazyState.getValue();
        // The flag and both state fields change together under the holder's lock, so code that
        // reads them under the same lock never sees a partly reset holder.
        synchronized (lazyState.lock) {
            lazyState.isReset = true;
            lazyState.pendingState = null;
            lazyState.currentState = null;
        }
        // The child scope is cancelled after the lock is released, with a null cause, which stops
        // the tasks that processState launched. The scope passed to the constructor is not
        // cancelled here.
        CoroutineRunner.cancelIn(null, this.coroutineScope);
    }
}
