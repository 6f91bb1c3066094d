/*
 * Reminder state for the stretch just before a focus window. Re-evaluation cancels pending work
 * and resolves which status applies now. If one applies it launches a reminder job for it; if none
 * does, it schedules a check at the next near-limit time and re-arms the debouncer. Lifecycle and
 * timeout events launch work in this state's scope, and cleanup releases the scheduled future,
 * debouncer, near-limit controller, receiver registration and any reminder job. Its fields and
 * setup match the plain outside-window state; the differences lie in how the status is chosen and
 * in the StateTask that scheduled checks carry.
 */
package com.dalnera.wellbeing.timetools.reminder.focuswindow.state;

import X.AnalyticsSession;
import X.ClockSource;
import X.CoroutineScope;
import X.DebounceCallback;
import X.Debouncer;
import X.FieldChecker;
import X.Gate;
import X.Heartbeat;
import X.NearLimitCallback;
import X.NearLimitController;
import X.OutsideOfFocusWindowWithinNearLimitStateFactory;
import X.OutsideStatus;
import X.Preconditions;
import X.ReceiverRegistration;
import X.ReminderBaseState;
import X.ReminderContext;
import X.ReminderDeps;
import X.ReminderJob;
import X.ReminderState;
import X.StateLauncher;
import X.StateParams;
import X.StateTask;
import X.StickerUtils;
import X.SuppressionStatus;
import X.TimeoutListener;
import X.WindowProvider;

import com.dalnera.wellbeing.timetools.reminder.util.ReminderUtilKt;

import java.util.concurrent.Future;

import kotlin.jvm.functions.Function0;

public final class OutsideOfFocusWindowWithinNearLimitState extends FocusWindowBaseState implements TimeoutListener {
    public static final OutsideOfFocusWindowWithinNearLimitStateFactory FACTORY = new OutsideOfFocusWindowWithinNearLimitStateFactory();
    public final Debouncer debouncer;
    public final Heartbeat heartbeat;
    public ReminderJob job;
    public final NearLimitController nearLimitController;
    public final ClockSource scheduler;
    public final Gate gate;
    public final ReceiverRegistration receiverRegistration;
    public Future scheduledFuture;
    public final WindowProvider windowConfig;
    public final Function0 foregroundCheck;
    public final SuppressionStatus windowPolicy;

    public OutsideOfFocusWindowWithinNearLimitState(WindowProvider windowProvider, SuppressionStatus windowStateFactory, ReceiverRegistration receiverRegistration, ReminderContext reminderContext, ClockSource clockSource, StateParams stateParams, ReminderDeps reminderDeps, Function0 function0, CoroutineScope coroutineScope) {
        super(reminderContext, reminderDeps, FACTORY.getLogic(), coroutineScope);
        Preconditions.checkParamsNotNull(stateParams);
        Preconditions.checkDepsNotNull(reminderDeps);
        this.windowPolicy = windowStateFactory;
        this.scheduler = clockSource;
        this.gate = new Gate(0);
        this.receiverRegistration = receiverRegistration;
        this.windowConfig = windowProvider;
        this.foregroundCheck = function0;
        // The debouncer callback and the near-limit callback each point back at this state.
        this.debouncer = new Debouncer(this.gate, windowProvider, clockSource, new DebounceCallback(this, 66));
        this.heartbeat = new Heartbeat(windowProvider, clockSource);
        this.nearLimitController = new NearLimitController(windowStateFactory, new NearLimitCallback(this, 28));
    }

    /**
     * Cancelling the future and the debouncer first means no earlier check survives the call. A
     * non-null status launches a job and ends the call without scheduling or debouncing.
     */
    public static final void reevaluateNearLimit(OutsideOfFocusWindowWithinNearLimitState outsideOfFocusWindowWithinNearLimitState) {
        Future future = outsideOfFocusWindowWithinNearLimitState.scheduledFuture;
        if (future != null) {
            future.cancel(false);
        }
        outsideOfFocusWindowWithinNearLimitState.debouncer.cancel();
        OutsideStatus outsideStatusResolveReachedStatus = resolveReachedStatus(outsideOfFocusWindowWithinNearLimitState, false);
        if (outsideStatusResolveReachedStatus == null) {
            ClockSource clockSource = outsideOfFocusWindowWithinNearLimitState.scheduler;
            long jCurrentTimeMillis = System.currentTimeMillis();
            // Unlike in the plain outside-window state, this time does not depend on foreground
            // status.
            Number nearLimitTime = outsideOfFocusWindowWithinNearLimitState.windowPolicy.getNearLimitTime(jCurrentTimeMillis);
            if (nearLimitTime != null) {
                // Example: a near-limit time of 2,030,000 and a now of 2,000,000 schedule the
                // check 30,000 ms later; a null or past time schedules nothing, but the debounce
                // still runs.
                long jLongValue = nearLimitTime.longValue() - jCurrentTimeMillis;
                if (jLongValue > 0) {
                    outsideOfFocusWindowWithinNearLimitState.scheduledFuture = clockSource.schedule(new StateTask(outsideOfFocusWindowWithinNearLimitState, 56), jLongValue);
                }
            }
            outsideOfFocusWindowWithinNearLimitState.debouncer.debounce(new StateTask(outsideOfFocusWindowWithinNearLimitState, 55));
            return;
        }
        ReminderUtilKt.launchReminderJobForType(outsideOfFocusWindowWithinNearLimitState, outsideStatusResolveReachedStatus, ReminderBaseState.dispatcherFor(outsideOfFocusWindowWithinNearLimitState), ((ReminderState) outsideOfFocusWindowWithinNearLimitState).scope, 59);
    }

    /**
     * Returns null only when the state is inside a focus window, or near the limit in the
     * foreground, and the policy reports neither a non-blocking nor a blocking window. Otherwise,
     * outside both conditions it returns the outside status: near the limit with the app in the
     * background and not inside a window gives REACHED_OUTSIDE_FOCUS_WINDOW. The flag picks the
     * heartbeat variants, and reevaluateNearLimit passes false.
     */
    public static final OutsideStatus resolveReachedStatus(OutsideOfFocusWindowWithinNearLimitState outsideOfFocusWindowWithinNearLimitState, boolean z) {
        if (outsideOfFocusWindowWithinNearLimitState.windowPolicy.isInsideFocusWindow() || (outsideOfFocusWindowWithinNearLimitState.windowPolicy.isNearLimit() && StickerUtils.isAppForeground(outsideOfFocusWindowWithinNearLimitState.foregroundCheck))) {
            // Non-blocking is checked before blocking, so it wins if both are reported.
            if (outsideOfFocusWindowWithinNearLimitState.windowPolicy.isInNonBlockingWindow()) {
                return z ? OutsideStatus.HEARTBEAT_REACHED_NON_BLOCKING_FOCUS_WINDOW : OutsideStatus.REACHED_NON_BLOCKING_FOCUS_WINDOW;
            }
            if (outsideOfFocusWindowWithinNearLimitState.windowPolicy.isInBlockingWindow()) {
                return z ? OutsideStatus.HEARTBEAT_REACHED_BLOCKING_FOCUS_WINDOW : OutsideStatus.REACHED_BLOCKING_FOCUS_WINDOW;
            }
            return null;
        }
        return z ? OutsideStatus.HEARTBEAT_REACHED_OUTSIDE_FOCUS_WINDOW : OutsideStatus.REACHED_OUTSIDE_FOCUS_WINDOW;
    }

    @Override
    public final void cleanup() {
        // The teardown order matches the plain outside-window state: parent cleanup, then
        // controller cancel with a one-time callback, receiver unregister, future, debouncer, and
        // last the job.
        super.cleanup();
        NearLimitController nearLimitController = this.nearLimitController;
        nearLimitController.cancelled = true;
        Function0 function0 = nearLimitController.callback;
        if (function0 != null) {
            function0.invoke();
        }
        nearLimitController.callback = null;
        ReceiverRegistration receiverRegistration = this.receiverRegistration;
        if (receiverRegistration != null) {
            receiverRegistration.listener = null;
            receiverRegistration.context.unregisterReceiver(receiverRegistration.receiver);
        }
        FieldChecker.cancelQuietly(this.scheduledFuture);
        this.debouncer.cancel();
        ReminderJob reminderJob = this.job;
        if (reminderJob != null) {
            reminderJob.cancel();
        }
    }

    @Override
    public final void onAppBackground(AnalyticsSession analyticsSession) {
        Preconditions.checkNotNull(analyticsSession);
        StateLauncher.launch(this, getDispatcher(), this.scope, 37);
    }

    @Override
    public final void onAppForeground(AnalyticsSession analyticsSession) {
        Preconditions.checkNotNull(analyticsSession);
        // The super call comes first, so the foreground timestamp is stored before the launch.
        super.onAppForeground(analyticsSession);
        StateLauncher.launch(this, getDispatcher(), this.scope, 38);
    }

    @Override
    public final void onTimeout() {
        StateLauncher.launch(this, getDispatcher(), this.scope, 39);
    }
}
