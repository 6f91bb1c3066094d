/*
 * Runs one of thirteen reminder state effects as a suspendable single-argument function, chosen by
 * caseIndex and applied to the target passed at construction. invoke binds a fresh instance to the
 * given continuation and runs invokeSuspend, except case 3, which calls onDestroy directly; create
 * makes the same kind of copy. invokeSuspend schedules daily-limit reminders for four screen-time
 * states and reports events for focus-window states after releasing their disposables, alarms and
 * observers. For the sleep-mode reminder it launches a recheck only when settings or intervals
 * differ from the last ones seen.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.AccumulatingInitialScreenTimeState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.AccumulatingScreenTimeAfterBlockState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.AccumulatingScreenTimeAfterNearExtensionState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.AccumulatingScreenTimeAfterNearLimitState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.FocusWindowBaseState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.OutsideOfFocusWindowState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.OutsideOfFocusWindowWithinNearLimitState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.ShowingBlockingFocusWindowState;
import com.dalnera.wellbeing.timetools.reminder.sleepmode.sleepmodereminder.IGSleepModeReminder;
import com.dalnera.wellbeing.timetools.reminder.util.ReminderUtilKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class serves every effect: caseIndex picks the branch, and target is cast in that branch to
 * the type it expects. A wrong pairing of index and target fails with a ClassCastException when
 * the effect runs, not when it is built.
 */
public final class ReminderStateEffect extends SuspendLambda2 implements Function1 {
    /**
     * Cases 0 to 11 have their own branches; any other value behaves as case 12, the sleep-mode
     * branch, in all three switches.
     */
    public final int caseIndex;
    /**
     * The object the effect acts on: a daily-limit state for case 0, a focus-window state for
     * cases 1 to 11, a sleep-mode reminder for the default case.
     */
    public final Object target;

    /**
     * The parameter name suggests one type, but the argument is stored as a plain Object and may
     * be any of the targets listed on the target field.
     */
    public ReminderStateEffect(Object reminderEventDispatcher, Continuation continuation, int i) {
        super(1, continuation);
        this.caseIndex = i;
        this.target = reminderEventDispatcher;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Returns a new effect with the same target and case bound to the given continuation,
        // leaving this instance untouched. Every branch maps its index to itself, and any unknown
        // index to 12, the same rule invokeSuspend follows.
        switch (this.caseIndex) {
            case 0:
                return new ReminderStateEffect(this.target, continuation, 0);
            case 1:
                return new ReminderStateEffect(this.target, continuation, 1);
            case 2:
                return new ReminderStateEffect(this.target, continuation, 2);
            case 3:
                return new ReminderStateEffect(this.target, continuation, 3);
            case 4:
                return new ReminderStateEffect(this.target, continuation, 4);
            case 5:
                return new ReminderStateEffect(this.target, continuation, 5);
            case 6:
                return new ReminderStateEffect(this.target, continuation, 6);
            case 7:
                return new ReminderStateEffect(this.target, continuation, 7);
            case 8:
                return new ReminderStateEffect(this.target, continuation, 8);
            case 9:
                return new ReminderStateEffect(this.target, continuation, 9);
            case 10:
                return new ReminderStateEffect(this.target, continuation, 10);
            case 11:
                return new ReminderStateEffect(this.target, continuation, 11);
            default:
                return new ReminderStateEffect(this.target, continuation, 12);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case runs on a new instance so the continuation passed in becomes that instance's
        // own; Unit.INSTANCE is the result value handed to invokeSuspend.
        switch (this.caseIndex) {
            case 0:
                return new ReminderStateEffect(this.target, (Continuation) obj, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new ReminderStateEffect(this.target, (Continuation) obj, 1).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new ReminderStateEffect(this.target, (Continuation) obj, 2).invokeSuspend(Unit.INSTANCE);
            // Case 3 skips building a new instance and runs the executor's onDestroy inline,
            // returning Unit; its outcome matches case 3 of invokeSuspend.
            case 3: {
                Continuation continuation = (Continuation) obj;
                SuspendEffectExecutor executor = (SuspendEffectExecutor) this.target;
                if (continuation != null) {
                    continuation.getContext();
                }
                Unit unit = Unit.INSTANCE;
                // Unit is never a failure value, so this check passes and onDestroy always runs.
                ResultUtils.throwOnFailure(unit);
                executor.onDestroy();
                return unit;
            }
            case 4:
                return new ReminderStateEffect(this.target, (Continuation) obj, 4).invokeSuspend(Unit.INSTANCE);
            case 5:
                return new ReminderStateEffect(this.target, (Continuation) obj, 5).invokeSuspend(Unit.INSTANCE);
            case 6:
                return new ReminderStateEffect(this.target, (Continuation) obj, 6).invokeSuspend(Unit.INSTANCE);
            case 7:
                return new ReminderStateEffect(this.target, (Continuation) obj, 7).invokeSuspend(Unit.INSTANCE);
            case 8:
                return new ReminderStateEffect(this.target, (Continuation) obj, 8).invokeSuspend(Unit.INSTANCE);
            case 9:
                return new ReminderStateEffect(this.target, (Continuation) obj, 9).invokeSuspend(Unit.INSTANCE);
            case 10:
                return new ReminderStateEffect(this.target, (Continuation) obj, 10).invokeSuspend(Unit.INSTANCE);
            case 11:
                return new ReminderStateEffect(this.target, (Continuation) obj, 11).invokeSuspend(Unit.INSTANCE);
            default:
                return new ReminderStateEffect(this.target, (Continuation) obj, 12).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value handed in is a failure result, so no branch runs after a failed
        // resumption.
        ResultUtils.throwOnFailure(obj);
        switch (this.caseIndex) {
            // Builds a reminder schedule from the concrete daily-limit state. A break inside a
            // branch leaves the whole switch, so the schedule is dispatched only when a branch
            // reached its schedule call.
            case 0: {
                ReminderEventDispatcher reminderEventDispatcher = (DailyLimitBaseState) this.target;
                ReminderSchedule reminderSchedule;
                if (reminderEventDispatcher instanceof AccumulatingScreenTimeAfterNearLimitState) {
                    AccumulatingScreenTimeAfterNearLimitState nearLimitState = (AccumulatingScreenTimeAfterNearLimitState) reminderEventDispatcher;
                    ReminderSettings2 reminderSettings2 = nearLimitState.settings;
                    ActiveSession activeSession = ReminderSettings2.activeSession(reminderSettings2);
                    // Without an active session nothing is scheduled: the state is told through
                    // NoSessionHandler with its own NO_TRACKER_INSTANCE event type, and the effect
                    // returns Unit.
                    if (activeSession == null) {
                        ReminderScope scope = ((ReminderEventDispatcher) nearLimitState).scope;
                        NoSessionHandler.onNoActiveSession(RecoveryAction.NONE, reminderSettings2, nearLimitState.environment, nearLimitState, NearLimitEventType.NO_TRACKER_INSTANCE, scope);
                        break;
                    }
                    Integer integer = Constants2.LIMIT_TYPE_FIRST;
                    long limitSeconds = nearLimitState.dailyLimitSeconds;
                    // The delay until the limit fires comes from the tracker and settings, while
                    // the entry's duration is the daily limit converted from seconds to
                    // milliseconds, 900 seconds giving 900000.
                    long delay = ScreenTimeCalculator.computeLimit(nearLimitState.screenTimeTracker, reminderSettings2, limitSeconds);
                    Long duration = DurationMath.toMillis(DurationBuilder.of(TimeUnitEnum.SECONDS, limitSeconds));
                    // The handler is built with the state and a mode number; the meaning of that
                    // number is left to ReminderEventHandler.
                    ReminderEventHandler handler = new ReminderEventHandler(nearLimitState, 6);
                    reminderSchedule = nearLimitState.schedule(activeSession, Collections.singletonList(new ScheduleEntry(integer, duration, handler, delay)));
                } else if (reminderEventDispatcher instanceof AccumulatingScreenTimeAfterNearExtensionState) {
                    AccumulatingScreenTimeAfterNearExtensionState nearExtensionState = (AccumulatingScreenTimeAfterNearExtensionState) reminderEventDispatcher;
                    ReminderSettings2 reminderSettings22 = nearExtensionState.settings;
                    ActiveSession activeSession2 = ReminderSettings2.activeSession(reminderSettings22);
                    if (activeSession2 == null) {
                        ReminderScope scope = ((ReminderEventDispatcher) nearExtensionState).scope;
                        NoSessionHandler.onNoActiveSession(RecoveryAction.NONE, reminderSettings22, nearExtensionState.environment, nearExtensionState, NearExtensionEventType.NO_TRACKER_INSTANCE, scope);
                        break;
                    }
                    // After a near-extension state only one entry is scheduled, firing once
                    // remainingMs has elapsed; its duration is limitMs and may be null.
                    Integer integer2 = Constants2.LIMIT_TYPE_FOURTH;
                    long delay2 = nearExtensionState.remainingMs;
                    Long limit2 = nearExtensionState.limitMs;
                    ReminderEventHandler handler2 = new ReminderEventHandler(nearExtensionState, 5);
                    reminderSchedule = nearExtensionState.schedule(activeSession2, Collections.singletonList(new ScheduleEntry(integer2, limit2, handler2, delay2)));
                } else if (reminderEventDispatcher instanceof AccumulatingScreenTimeAfterBlockState) {
                    AccumulatingScreenTimeAfterBlockState afterBlockState = (AccumulatingScreenTimeAfterBlockState) reminderEventDispatcher;
                    ReminderSettings2 reminderSettings23 = afterBlockState.settings;
                    ActiveSession activeSession3 = ReminderSettings2.activeSession(reminderSettings23);
                    if (activeSession3 == null) {
                        ReminderScope scope = ((ReminderEventDispatcher) afterBlockState).scope;
                        NoSessionHandler.onNoActiveSession(RecoveryAction.NONE, reminderSettings23, afterBlockState.environment, afterBlockState, AfterBlockEventType.NO_TRACKER_INSTANCE, scope);
                        break;
                    }
                    // After a block up to two entries are scheduled: an early near-limit one and
                    // the one at the limit itself.
                    ArrayList arrayList = CollectionUtils4.newList();
                    long nearLimitOffset = afterBlockState.nearLimitOffsetMs;
                    // The early entry needs a positive offset and more time left than the offset,
                    // so it fires offset milliseconds before the limit. For example remainingMs
                    // 600000 and offset 120000 give a delay of 480000; with remainingMs 100000 it
                    // is skipped.
                    if (nearLimitOffset > 0L) {
                        long remaining = afterBlockState.remainingMs;
                        if (remaining > nearLimitOffset) {
                            Integer integer3 = Constants2.LIMIT_TYPE_SECOND;
                            long delay3 = remaining - nearLimitOffset;
                            Number number = afterBlockState.limitMs;
                            // The entry's duration comes from limitMs and the offset through
                            // ContinuationSink.ratioOf, and is null when limitMs is null.
                            Long limit3 = number != null ? ContinuationSink.ratioOf(number.longValue(), nearLimitOffset) : null;
                            ReminderEventHandler handler3 = new ReminderEventHandler(afterBlockState, 3);
                            arrayList.add(new ScheduleEntry(integer3, limit3, handler3, delay3));
                        }
                    }
                    // The limit entry is added in every case and fires after the full remainingMs.
                    Integer integer4 = Constants2.LIMIT_TYPE_FOURTH;
                    long remaining2 = afterBlockState.remainingMs;
                    Long limit4 = afterBlockState.limitMs;
                    ReminderEventHandler handler4 = new ReminderEventHandler(afterBlockState, 4);
                    arrayList.add(new ScheduleEntry(integer4, limit4, handler4, remaining2));
                    reminderSchedule = afterBlockState.schedule(activeSession3, arrayList);
                } else {
                    // Any state not matched above is treated as the initial accumulating state;
                    // another type fails with a ClassCastException here.
                    AccumulatingInitialScreenTimeState initialState = (AccumulatingInitialScreenTimeState) reminderEventDispatcher;
                    ReminderSettings2 reminderSettings24 = initialState.settings;
                    ActiveSession activeSession4 = ReminderSettings2.activeSession(reminderSettings24);
                    if (activeSession4 == null) {
                        ReminderScope scope = ((ReminderEventDispatcher) initialState).scope;
                        NoSessionHandler.onNoActiveSession(RecoveryAction.NONE, reminderSettings24, initialState.environment, initialState, InitialScreenTimeEventType.NO_TRACKER_INSTANCE, scope);
                        break;
                    }
                    long limitSeconds4 = initialState.dailyLimitSeconds;
                    // remaining4 is the delay until the limit and limitMs4 the limit in
                    // milliseconds; both feed the entries below.
                    long remaining4 = ScreenTimeCalculator.computeLimit(initialState.screenTimeTracker, reminderSettings24, limitSeconds4);
                    long limitMs4 = DurationMath.toMillis(DurationBuilder.of(TimeUnitEnum.SECONDS, limitSeconds4));
                    ArrayList arrayList2 = CollectionUtils4.newList();
                    long nearLimitOffset4 = initialState.nearLimitOffsetMs;
                    addLimitEntry:
                    {
                        // The near-limit entry needs a positive offset smaller than the whole
                        // limit in milliseconds. For example a 3600 second limit is 3600000 ms,
                        // larger than an offset of 300000, so it qualifies.
                        if (nearLimitOffset4 > 0L && limitSeconds4 * 1000L > nearLimitOffset4) {
                            // Clamped at zero so a near-limit point already passed fires at once.
                            // With remaining4 300000 and offset 60000 the delay is 240000; with
                            // remaining4 0 both values are 0, which is the skip case below.
                            long nearLimitDelay = Math.max(0L, remaining4 - nearLimitOffset4);
                            Integer integer5 = Constants2.LIMIT_TYPE_INITIAL;
                            Long limit5 = ContinuationSink.ratioOf(limitMs4, nearLimitOffset4);
                            ReminderEventHandler handler5 = new ReminderEventHandler(initialState, 2);
                            arrayList2.add(new ScheduleEntry(integer5, limit5, handler5, nearLimitDelay));
                            // The near-limit entry already fires at the limit, so no second entry is needed
                            if (nearLimitDelay == remaining4) {
                                break addLimitEntry;
                            }
                        }
                        // The limit entry fires after remaining4. It uses a ScheduleCallback that
                        // carries the limit, the remaining time and the state, instead of a
                        // ReminderEventHandler.
                        Integer integer6 = Constants2.LIMIT_TYPE_FIRST;
                        Long limit6 = limitMs4;
                        ScheduleCallback callback = new ScheduleCallback(limitMs4, 22, remaining4, initialState);
                        arrayList2.add(new ScheduleEntry(integer6, limit6, callback, remaining4));
                    }
                    reminderSchedule = initialState.schedule(activeSession4, arrayList2);
                }
                // A schedule call may return null, in which case nothing is posted. Otherwise a
                // ScheduleRunnable wrapping the schedule is posted through the dispatcher of the
                // state's scope to run later.
                if (reminderSchedule != null) {
                    DisposableUtils2.forDispatcher(reminderEventDispatcher.scope.getDispatcher()).dispatchLater(new ScheduleRunnable(reminderSchedule, 6));
                }
                break;
            }
            // Picks the kind of return to the foreground from the focus schedule. The checks run
            // in order and the first match wins, so a muted schedule counts as inside blocking
            // even if it is also stopped or looping.
            case 1: {
                ShowingStateC showingStateC = (ShowingStateC) this.target;
                FocusWindowSchedule focusSchedule = showingStateC.focusSchedule;
                ForegroundReturnType returnType = focusSchedule.isMuted() ? ForegroundReturnType.RETURNED_TO_FOREGROUND_INSIDE_BLOCKING
                        : focusSchedule.isStopped() ? ForegroundReturnType.RETURNED_TO_FOREGROUND_INSIDE_NON_BLOCKING
                        : focusSchedule.isLooping() && ChangeTracker.isWithinNearLimit(showingStateC.nearLimitInfo) ? ForegroundReturnType.RETURNED_TO_FOREGROUND_WITHIN_NEAR_LIMIT
                        : ForegroundReturnType.RETURNED_TO_FOREGROUND_OUTSIDE_WINDOW;
                ReminderScope scope = ((ReminderEventDispatcher) showingStateC).scope;
                // The state, the chosen event, a snapshot of the state and its scope go to the
                // shared event handler with an integer code; each branch passes its own code.
                ReminderUtilKt.handleStateEvent(showingStateC, returnType, FocusWindowStates.snapshotOf(showingStateC), scope, 52);
                break;
            }
            // Time-zone change for a focus-window executor: its disposable is released first, then
            // the event type is chosen by the runtime type of the state.
            case 2: {
                SuspendEffectExecutor executor = (SuspendEffectExecutor) this.target;
                FocusWindowBaseState state = executor;
                ContinuationSink.dispose(executor.disposable);
                ReminderScope scope = state.scope;
                // The type checks run in order and the first match wins, so ShowingStateE is
                // tested before the other types, and any unmatched state gets the default event
                // type.
                FocusWindowEvent event = state instanceof ShowingStateE ? ShowingEventType.TIMEZONE_CHANGED
                        : state instanceof ShowingBlockingFocusWindowState ? FocusPresentationStatus.TIMEZONE_CHANGED
                        : state instanceof ReminderPresenter ? PresenterEventType.TIMEZONE_CHANGED : DefaultEventType.TIMEZONE_CHANGED;
                ReminderUtilKt.handleStateEvent(state, event, FocusWindowStates.snapshotOf(state), scope, 56);
                break;
            }
            // Same outcome as case 3 of invoke: the executor is destroyed and Unit is returned.
            case 3:
                ((SuspendEffectExecutor) this.target).onDestroy();
                break;
            // App sent to the background or terminated outside a focus window: the disposable and
            // alarm are released before the event is reported, so the next state starts with
            // nothing left pending from this one.
            case 4: {
                OutsideOfFocusWindowState outsideOfFocusWindowState = (OutsideOfFocusWindowState) this.target;
                FocusWindowBaseState state = outsideOfFocusWindowState;
                ContinuationSink.dispose(outsideOfFocusWindowState.disposable);
                outsideOfFocusWindowState.alarm.cancel();
                ReminderScope scope = state.scope;
                ReminderUtilKt.handleStateEvent(state, OutsideWindowEventType.APP_BACKGROUNDED_OR_TERMINATED, FocusWindowStates.snapshotOf(state), scope, 67);
                break;
            }
            // Ends the outside-window period: the ticker is stopped first so it does not fire
            // again while finishWindow moves the state on.
            case 5: {
                OutsideOfFocusWindowState outsideOfFocusWindowState2 = (OutsideOfFocusWindowState) this.target;
                outsideOfFocusWindowState2.ticker.stop();
                OutsideOfFocusWindowState.finishWindow(outsideOfFocusWindowState2);
                break;
            }
            // Time-zone change outside a focus window, with the same release of disposable and
            // alarm before reporting as case 4.
            case 6: {
                OutsideOfFocusWindowState outsideOfFocusWindowState3 = (OutsideOfFocusWindowState) this.target;
                FocusWindowBaseState state = outsideOfFocusWindowState3;
                ContinuationSink.dispose(outsideOfFocusWindowState3.disposable);
                outsideOfFocusWindowState3.alarm.cancel();
                ReminderScope scope = state.scope;
                ReminderUtilKt.handleStateEvent(state, OutsideWindowEventType.TIMEZONE_CHANGED, FocusWindowStates.snapshotOf(state), scope, 69);
                break;
            }
            // Settings change outside a focus window; beyond the disposable and alarm, the
            // observer is also unregistered before the event is reported.
            case 7: {
                OutsideOfFocusWindowState outsideOfFocusWindowState4 = (OutsideOfFocusWindowState) this.target;
                FocusWindowBaseState state = outsideOfFocusWindowState4;
                ContinuationSink.dispose(outsideOfFocusWindowState4.disposable);
                outsideOfFocusWindowState4.alarm.cancel();
                outsideOfFocusWindowState4.observer.unregister();
                ReminderScope scope = state.scope;
                ReminderUtilKt.handleStateEvent(state, OutsideWindowEventType.SETTINGS_CHANGED, FocusWindowStates.snapshotOf(state), scope, 68);
                break;
            }
            // Cases 8 to 11 mirror cases 4 to 7 for the within-near-limit state, but report
            // through NearLimitEvents with WindowEventType values and their own codes.
            case 8: {
                OutsideOfFocusWindowWithinNearLimitState outsideOfFocusWindowWithinNearLimitState = (OutsideOfFocusWindowWithinNearLimitState) this.target;
                ContinuationSink.dispose(outsideOfFocusWindowWithinNearLimitState.disposable);
                outsideOfFocusWindowWithinNearLimitState.alarm.cancel();
                ReminderScope scope = ((ReminderEventDispatcher) outsideOfFocusWindowWithinNearLimitState).scope;
                NearLimitEvents.handleStateEvent(outsideOfFocusWindowWithinNearLimitState, WindowEventType.APP_BACKGROUNDED_OR_TERMINATED, FocusWindowStates.snapshotOf(outsideOfFocusWindowWithinNearLimitState), scope, 40);
                break;
            }
            // The ticker is stopped before finishNearLimitWindow, matching the order in case 5.
            case 9: {
                OutsideOfFocusWindowWithinNearLimitState outsideOfFocusWindowWithinNearLimitState2 = (OutsideOfFocusWindowWithinNearLimitState) this.target;
                outsideOfFocusWindowWithinNearLimitState2.ticker.stop();
                OutsideOfFocusWindowWithinNearLimitState.finishNearLimitWindow(outsideOfFocusWindowWithinNearLimitState2);
                break;
            }
            // Time-zone change within the near limit: disposable and alarm are released, then the
            // event is reported.
            case 10: {
                OutsideOfFocusWindowWithinNearLimitState outsideOfFocusWindowWithinNearLimitState3 = (OutsideOfFocusWindowWithinNearLimitState) this.target;
                ContinuationSink.dispose(outsideOfFocusWindowWithinNearLimitState3.disposable);
                outsideOfFocusWindowWithinNearLimitState3.alarm.cancel();
                ReminderScope scope = ((ReminderEventDispatcher) outsideOfFocusWindowWithinNearLimitState3).scope;
                NearLimitEvents.handleStateEvent(outsideOfFocusWindowWithinNearLimitState3, WindowEventType.TIMEZONE_CHANGED, FocusWindowStates.snapshotOf(outsideOfFocusWindowWithinNearLimitState3), scope, 42);
                break;
            }
            // Settings change within the near limit: disposable, alarm and observer are released,
            // then the event is reported.
            case 11: {
                OutsideOfFocusWindowWithinNearLimitState outsideOfFocusWindowWithinNearLimitState4 = (OutsideOfFocusWindowWithinNearLimitState) this.target;
                ContinuationSink.dispose(outsideOfFocusWindowWithinNearLimitState4.disposable);
                outsideOfFocusWindowWithinNearLimitState4.alarm.cancel();
                outsideOfFocusWindowWithinNearLimitState4.observer.unregister();
                ReminderScope scope = ((ReminderEventDispatcher) outsideOfFocusWindowWithinNearLimitState4).scope;
                NearLimitEvents.handleStateEvent(outsideOfFocusWindowWithinNearLimitState4, WindowEventType.SETTINGS_CHANGED, FocusWindowStates.snapshotOf(outsideOfFocusWindowWithinNearLimitState4), scope, 41);
                break;
            }
            // Sleep-mode reminder: compares the quiet-mode flag, the blocking flag and the
            // intervals with the last values seen. A plain break returns early with nothing
            // updated; leaving the labeled block stores the new values and launches a recheck.
            default: {
                IGSleepModeReminder sleepModeReminder = (IGSleepModeReminder) this.target;
                Boolean isEnabled = sleepModeReminder.timeToolsUser.isQuietModeEnabled();
                boolean isSleepModeBlockingEnabled = sleepModeReminder.timeToolsUser.isSleepModeBlocking();
                // May be null; null and empty interval lists are both compared as empty below, so
                // a change between them alone triggers no recheck.
                List listOrNull = SleepModeIntervals.toListOrNull(SleepModeIntervals.extract(sleepModeReminder.sleepModeStateEvaluator.intervals));
                // Leaving this block means something changed and a recheck is needed
                changed:
                {
                    // If either flag differs from the last seen value the comparison is skipped
                    // and control falls to the update below.
                    if (Preconditions.areEqual(isEnabled, sleepModeReminder.lastKnownIsQuietModeEnabled)
                            && isSleepModeBlockingEnabled == sleepModeReminder.lastKnownIsSleepModeBlocking) {
                        List lastKnownWrapped = null;
                        List currentWrapped;
                        if (listOrNull != null) {
                            ArrayList wrapped = ListFactory2.newArrayListFrom(listOrNull);
                            currentWrapped = wrapped;
                            // Each current interval is checked for null and wrapped, with its
                            // fields read from the model's reinterpreted data, so the comparison
                            // below works on wrapper objects.
                            for (SleepIntervalModel interval : (List<SleepIntervalModel>) listOrNull) {
                                Preconditions.checkNotNull(interval);
                                GraphQLData data = interval.reinterpret(295209384, "itas-android");
                                IntervalFields fields = CollectionUtils4.fromGraphQLData(data, "itas-android", 295209384);
                                wrapped.add(new SleepModeIntervalData(fields, data));
                            }
                        } else {
                            currentWrapped = null;
                        }
                        List lastKnownSleepModeIntervals = sleepModeReminder.lastKnownSleepModeIntervals;
                        if (lastKnownSleepModeIntervals != null) {
                            ArrayList wrapped = ListFactory2.newArrayListFrom(lastKnownSleepModeIntervals);
                            lastKnownWrapped = wrapped;
                            // The last-known intervals are wrapped the same way as the current
                            // ones so both lists can be compared field by field.
                            for (SleepIntervalModel interval : (List<SleepIntervalModel>) lastKnownSleepModeIntervals) {
                                Preconditions.checkNotNull(interval);
                                GraphQLData data = interval.reinterpret(295209384, "itas-android");
                                IntervalFields fields = CollectionUtils4.fromGraphQLData(data, "itas-android", 295209384);
                                wrapped.add(new SleepModeIntervalData(fields, data));
                            }
                        }
                        if (currentWrapped == null) {
                            currentWrapped = EmptyLists.EMPTY;
                        }
                        if (lastKnownWrapped == null) {
                            lastKnownWrapped = EmptyLists.EMPTY;
                        }
                        // Lists of different sizes count as changed, since control then leaves the
                        // block and reaches the update.
                        if (currentWrapped.size() == lastKnownWrapped.size()) {
                            IndexRange indices = ListIndices.indicesOf(currentWrapped);
                            // Two empty lists of equal size mean nothing changed; this break exits
                            // the switch and skips the recheck.
                            if (indices instanceof Collection && CollectionChecks.isEmpty(indices)) {
                                break;
                            }
                            Iterator iterator = indices.iterator();
                            while (iterator.hasNext()) {
                                int index = IteratorUtils.nextInt(iterator);
                                // Each index is compared on four model fields: one list field, two
                                // integer fields and one string field. The first mismatch counts
                                // as a change.
                                if (!Preconditions.areEqual(((ModelWrapper) currentWrapped.get(index)).model.getListField(3076183),
                                        ((ModelWrapper) lastKnownWrapped.get(index)).model.getListField(3076183))
                                        || !Preconditions.areEqual(((ModelWrapper) currentWrapped.get(index)).model.getIntField(1725551537),
                                        ((ModelWrapper) lastKnownWrapped.get(index)).model.getIntField(1725551537))
                                        || !Preconditions.areEqual(((ModelWrapper) currentWrapped.get(index)).model.getStringField(102727412),
                                        ((ModelWrapper) lastKnownWrapped.get(index)).model.getStringField(102727412))
                                        || !Preconditions.areEqual(((ModelWrapper) currentWrapped.get(index)).model.getIntField(-1573145462),
                                        ((ModelWrapper) lastKnownWrapped.get(index)).model.getIntField(-1573145462))) {
                                    break changed;
                                }
                            }
                            // Every index matched, so nothing changed and the switch is left
                            // without a recheck.
                            break;
                        }
                    }
                }
                // Stores the values just read so the next run compares against them, and does this
                // before launching the recheck.
                sleepModeReminder.lastKnownIsQuietModeEnabled = isEnabled;
                sleepModeReminder.lastKnownIsSleepModeBlocking = isSleepModeBlockingEnabled;
                sleepModeReminder.lastKnownSleepModeIntervals = listOrNull;
                sleepModeReminder.launchRecheck();
                break;
            }
        }
        // Every branch, scheduling or not, ends with Unit as its result.
        return Unit.INSTANCE;
    }
}
