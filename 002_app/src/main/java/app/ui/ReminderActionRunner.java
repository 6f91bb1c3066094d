/*
 * Runs one of many small reminder, analytics and session actions through a single Function0,
 * chosen by the integer kind fixed at construction. The captured object is cast inside invoke to
 * whatever type the chosen kind expects, so a runner works only when built with a matching kind
 * and object. Many branches perform a side effect and return Unit.INSTANCE; others return a value
 * such as a session id, an enqueue result or a wrapped focus context. Focus-window branches go
 * through scheduleReminder, which builds a further runner over the same state whose kind is the
 * code passed in, and hands it to ReminderUtilKt.dispatchReminder as the action.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.wellbeing.timespent.listeners.InstagramTimeSpentManagerImpl;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.AccumulatingInitialScreenTimeState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.AccumulatingScreenTimeAfterNearLimitState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.DismissedForDayState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.QueueingBlockingViewState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.ShowingBlockingDailyLimitState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.ShowingExtensionGrantedDialogState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.FocusWindowBaseState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.OutsideOfFocusWindowWithinNearLimitState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.ShowingBlockingFocusWindowState;
import com.dalnera.wellbeing.timetools.reminder.util.ReminderUtilKt;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReminderActionRunner extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke; a kind with no case label of its own falls to the default
     * branch.
     */
    public final int kind;
    /**
     * Receiver for the action; its expected type depends on kind and is checked only by the cast
     * in invoke, which throws ClassCastException on a mismatch.
     */
    public final Object captured;

    public ReminderActionRunner(Object captured, int kind) {
        super(0);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Each kind selects the action captured for one reminder state or listener.
        switch (this.kind) {
            // Logs a session-start event for the time-spent manager, passing its current
            // time-spent snapshot, no extra argument and an empty map.
            case 0:
                AnalyticsLogger.INSTANCE.logEvent(
                    ((InstagramTimeSpentManagerImpl)this.captured).userSession,
                    ReminderResult.SESSION_START,
                    ((InstagramTimeSpentManagerImpl)this.captured).getTimeSpentSnapshot(),
                    null,
                    EmptyMap.INSTANCE
                );
                result = Unit.INSTANCE;
                break;
            // Builds a new PrefsRegistry for the captured session on every call rather than
            // returning a shared one.
            case 1:
                result = new PrefsRegistry((UserSession)this.captured);
                break;
            // Shows the daily-limit reminder for the initial-accumulation state using the state's
            // own settings, clock and coroutine scope; the ResetAction built here carries the
            // state and the code 64.
            case 2:
                AccumulatingInitialScreenTimeState state2 = (AccumulatingInitialScreenTimeState)this.captured;
                ReminderNotifier.showReminder(
                    state2.settings,
                    state2.clock,
                    state2,
                    DailyLimitEvent.DAILY_LIMIT_CHANGED,
                    null,
                    null,
                    null,
                    new ResetAction(state2, 64),
                    state2.coroutineScope
                );
                result = Unit.INSTANCE;
                break;
            // Kinds 3 and 5 dispatch a fixed event on the captured dispatcher.
            case 3:
                ((ReminderEventDispatcher)this.captured).dispatch(DailyLimitEvent.SCREEN_TIME_USE_CASE_CHANGED);
                result = Unit.INSTANCE;
                break;
            // Unlike kind 2, the near-limit state goes through notifyReminder with only settings,
            // clock, state, event and scope.
            case 4:
                AccumulatingScreenTimeAfterNearLimitState nearLimitState = (AccumulatingScreenTimeAfterNearLimitState)this.captured;
                ReminderNotifier.notifyReminder(
                    nearLimitState.settings,
                    nearLimitState.clock,
                    nearLimitState,
                    DailyLimitType.DAILY_LIMIT_CHANGED,
                    nearLimitState.coroutineScope
                );
                result = Unit.INSTANCE;
                break;
            case 5:
                ((ReminderEventDispatcher)this.captured).dispatch(DailyLimitType.SCREEN_TIME_USE_CASE_CHANGED);
                result = Unit.INSTANCE;
                break;
            // Reads currentEvent when the action runs, so the event dispatched is the one current
            // at invocation, not at construction.
            case 6:
                ReminderEventDispatcher dispatcher = (ReminderEventDispatcher)this.captured;
                dispatcher.dispatch(dispatcher.currentEvent);
                result = Unit.INSTANCE;
                break;
            // Kinds 7, 8, 10, 11, 12 and 17 all return a session id from UserSessionIdProvider;
            // they differ only in where the UserSession is read from the captured object.
            case 7:
                UserSession userSession = ((UserSessionOwner)this.captured).session;
                result = UserSessionIdProvider.getUserSessionId(userSession);
                break;
            case 8:
                result = UserSessionIdProvider.getUserSessionId(((ToastRequest)this.captured).session);
                break;
            // Logs a session-change event whose label is one of two string resources, chosen by
            // whether the experiment is enabled for the request's session; the action passed along
            // is a runner of kind 8 over the same request, which yields that request's session id
            // when invoked.
            case 9:
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                UserSession userSession1 = ((ToastRequest)this.captured).session;
                Experiments experiments = PrefsRegistry.experiments;
                UserSession session = ((ToastRequest)this.captured).session;
                analyticsLogger.logEventWithAction(
                    userSession1,
                    ReminderResult.SESSION_CHANGE,
                    CommonUtils.getString(experiments.isEnabled(session) ? 2172 : 2066),
                    null,
                    new ReminderActionRunner((ToastRequest)this.captured, 8)
                );
                result = Unit.INSTANCE;
                break;
            case 10:
                ToastRequest toastRequest = (ToastRequest)this.captured;
                result = UserSessionIdProvider.getUserSessionId(toastRequest.session);
                break;
            case 11:
                UserSessionHolder holder = (UserSessionHolder)this.captured;
                result = UserSessionIdProvider.getUserSessionId(holder.session);
                break;
            case 12:
                result = UserSessionIdProvider.getUserSessionId((UserSession)this.captured);
                break;
            // The extension state is cleared and the reminder shown only when compareAndSetTrue on
            // dismissedFlag returns true; otherwise the branch just returns Unit.
            case 13:
                DismissedForDayState state3 = (DismissedForDayState)this.captured;
                boolean flag3 = FlagUtils.compareAndSetTrue(state3.dismissedFlag);
                if (flag3) {
                    DailyLimitExtension.clearExtensionState(
                        DailyLimitExtension.getPrefs(state3.settings),
                        state3.clock
                    );
                    ReminderNotifier.showReminder(
                        state3.settings,
                        state3.clock,
                        state3,
                        DailyLimitNotifyEvent.DAILY_LIMIT_CHANGED,
                        null,
                        null,
                        null,
                        new ResetAction(state3, 67),
                        state3.coroutineScope
                    );
                }
                result = Unit.INSTANCE;
                break;
            // Kinds 14, 15 and 59 enqueue an item on the BlockingViewQueue instance for the owning
            // session and return what enqueue returns; 14 and 15 perform the same steps.
            case 14:
                result = BlockingViewQueue
                    .getInstance(((QueueingBlockingViewState)this.captured).owner.session)
                    .enqueue(((QueueingBlockingViewState)this.captured).item);
                break;
            case 15:
                QueueingBlockingViewState state = (QueueingBlockingViewState)this.captured;
                result = BlockingViewQueue
                    .getInstance(state.owner.session)
                    .enqueue(state.item);
                break;
            // Kinds 16 and 19 return a FocusContextResult pairing the captured object's focus
            // context with its coroutine scope.
            case 16:
                ShowingBlockingDailyLimitState state9 = (ShowingBlockingDailyLimitState)this.captured;
                FocusContext focusContext = state9.focusContext;
                CoroutineScopeHolder scopeHolder = state9.coroutineScope;
                result = new FocusContextResult(focusContext, scopeHolder);
                break;
            case 17:
                result = UserSessionIdProvider.getUserSessionId(
                    ((ShowingExtensionGrantedDialogState)this.captured).extensionState.session
                );
                break;
            // Returns the captured object unchanged.
            case 18:
                result = this.captured;
                break;
            case 19:
                IosSuspendTarget target2 = (IosSuspendTarget)this.captured;
                FocusContext focusContext1 = target2.focusContext;
                CoroutineScopeHolder scopeHolder1 = target2.coroutineScope;
                result = new FocusContextResult(focusContext1, scopeHolder1);
                break;
            // Schedules a focus-window-ended reminder with the state's current status; the code 25
            // becomes the kind of the runner that scheduleReminder passes on as the action.
            case 26:
                FocusWindowBaseState state11 = (FocusWindowBaseState)this.captured;
                scheduleReminder(
                    state11,
                    FocusWindowEndEvent.FOCUS_WINDOW_ENDED,
                    FocusWindowStateHelper.getStatus(state11),
                    state11.coroutineScope,
                    25
                );
                result = Unit.INSTANCE;
                break;
            case 31:
                FocusWindowBaseState state10 = (FocusWindowBaseState)this.captured;
                scheduleReminder(
                    state10,
                    FocusReachedEvent.REACHED_NOTIFICATION_SUPPRESSION,
                    FocusWindowStateHelper.getStatus(state10),
                    state10.coroutineScope,
                    30
                );
                result = Unit.INSTANCE;
                break;
            // Kinds 34 and 44 schedule only while ContinuationSink.isForeground() returns true;
            // otherwise they return Unit without dispatching anything.
            case 34:
                FocusWindowBaseState state12 = (FocusWindowBaseState)this.captured;
                boolean isForeground = ContinuationSink.isForeground();
                if (isForeground) {
                    scheduleReminder(
                        state12,
                        FocusReachedEvent.REACHED_OUTSIDE_FOCUS_WINDOW,
                        FocusWindowStateHelper.getStatus(state12),
                        state12.coroutineScope,
                        33
                    );
                }
                result = Unit.INSTANCE;
                break;
            // Passes code 72 straight to dispatchReminderWithCode instead of building a follow-up
            // runner through scheduleReminder.
            case 35:
                FocusWindowBaseState state4 = (FocusWindowBaseState)this.captured;
                ReminderUtilKt.dispatchReminderWithCode(
                    state4,
                    FocusNotificationEvent.REACHED_NOTIFICATION_SUPPRESSION,
                    FocusWindowStateHelper.getStatus(state4),
                    state4.coroutineScope,
                    72
                );
                result = Unit.INSTANCE;
                break;
            // Seven labels share one branch that returns the result of the state's source.get().
            case 36:
            case 37:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
                OutsideOfFocusWindowWithinNearLimitState state13 = (OutsideOfFocusWindowWithinNearLimitState)this.captured;
                result = state13.source.get();
                break;
            case 38:
                FocusWindowBaseState state5 = (FocusWindowBaseState)this.captured;
                scheduleReminder(
                    state5,
                    FocusStartEvent.REACHED_NOTIFICATION_SUPPRESSION,
                    FocusWindowStateHelper.getStatus(state5),
                    state5.coroutineScope,
                    37
                );
                result = Unit.INSTANCE;
                break;
            case 44:
                FocusWindowBaseState state15 = (FocusWindowBaseState)this.captured;
                boolean inForeground = ContinuationSink.isForeground();
                if (inForeground) {
                    scheduleReminder(
                        state15,
                        FocusStartEvent.REACHED_START_OF_FOCUS_WINDOW_IN_FOREGROUND,
                        FocusWindowStateHelper.getStatus(state15),
                        state15.coroutineScope,
                        43
                    );
                }
                result = Unit.INSTANCE;
                break;
            // Returns a boxed Boolean: true when checkOutsideFocusWindow, called with false as its
            // second argument, gives a non-null result.
            case 45:
                OutsideOfFocusWindowWithinNearLimitState state6 = (OutsideOfFocusWindowWithinNearLimitState)this.captured;
                result = OutsideOfFocusWindowWithinNearLimitState.checkOutsideFocusWindow(state6, false) != null;
                break;
            // Dismissal of the blocking screen is guarded by compareAndSetTrue on dismissedFlag,
            // but the follow-up reminder with code 52 is scheduled whether or not that call
            // returned true.
            case 49:
                ShowingBlockingFocusWindowState state7 = (ShowingBlockingFocusWindowState)this.captured;
                boolean flag7 = FlagUtils.compareAndSetTrue(state7.dismissedFlag);
                if (flag7) {
                    ReminderState.dismissBlockingSleepScreen(state7);
                }
                scheduleReminder(
                    state7,
                    FocusPresentationStatus.FOCUS_WINDOW_ENDED,
                    FocusWindowStateHelper.getStatus(state7),
                    state7.coroutineScope,
                    52
                );
                result = Unit.INSTANCE;
                break;
            case 58:
                FocusWindowBaseState endedState = (FocusWindowBaseState)this.captured;
                scheduleReminder(
                    endedState,
                    FocusEndEvent.FOCUS_WINDOW_ENDED,
                    FocusWindowStateHelper.getStatus(endedState),
                    endedState.coroutineScope,
                    57
                );
                result = Unit.INSTANCE;
                break;
            case 59:
                PresentKeys presentKeys = (PresentKeys)this.captured;
                result = BlockingViewQueue.getInstance(presentKeys.queueHolder.session).enqueue(presentKeys.item);
                break;
            // Logs a session-start event with a literal label and no follow-up action.
            case 60: {
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                UserSession userSession2 = ((RefreshReminderData)this.captured).session;
                logger.logEventWithAction(userSession2, ReminderResult.SESSION_START, "quiet_mode_start", null, null);
                result = Unit.INSTANCE;
                break;
            }
            // The label is one of two string resources picked by whether the screen-time settings
            // for the request's session report enabled.
            case 61: {
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                UserSession session2 = ((ScreenTimeChangeRequest)this.captured).session;
                ScreenTimeSettings screenTimeSettings = ScreenTimeSettings.forSession(session2);
                boolean enabled = screenTimeSettings.isEnabled();
                logger.logEventWithAction(
                    session2,
                    ReminderResult.SESSION_CHANGE,
                    CommonUtils.getString(enabled ? 2486 : 2449),
                    null,
                    null
                );

                result = Unit.INSTANCE;
                break;
            }
            // Every kind without its own label lands here; captured is cast to IosSuspendTarget
            // and the result of its target's get() is returned.
            default:
                result = ((IosSuspendTarget)this.captured).target.get();
                break;
        }
        return result;
    }

    /**
     * Wraps target in a new runner whose kind is code, so the dispatched action re-enters invoke
     * with that kind and the same state; event, status and scope go to dispatchReminder unchanged.
     */
    @NeverInline
    public static void scheduleReminder(ReminderState target, ReminderEventType event, ReminderStatus status, CoroutineScopeHolder scopeHolder, int code) {
        Function0 action = new ReminderActionRunner(target, code);

        ReminderUtilKt.dispatchReminder(target, event, status, action, scopeHolder);
    }
}
