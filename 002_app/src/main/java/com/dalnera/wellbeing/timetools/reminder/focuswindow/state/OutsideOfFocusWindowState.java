/*
 * Reminder state for the time outside a focus window. Each re-evaluation cancels pending work,
 * then launches a reminder job for reaching a non-blocking or blocking window, handles the
 * near-limit case while the app is in the foreground, or schedules a check at the next near-limit
 * time and re-arms the debouncer. Background, foreground and timeout events each launch work on
 * the base dispatcher in this state's scope. The scheduled future, debouncer, near-limit
 * controller, receiver registration and reminder job are its live resources, and cleanup releases
 * each of them.
 */
package com.dalnera.wellbeing.timetools.reminder.focuswindow.state;

import X.AnalyticsSession;
import X.ClockSource;
import X.CoroutineScope;
import X.DebounceCallback;
import X.Debouncer;
import X.ExperimentGate;
import X.FieldChecker;
import X.Gate;
import X.Heartbeat;
import X.NearLimitCallback;
import X.NearLimitController;
import X.OutsideOfFocusWindowStateFactory;
import X.Preconditions;
import X.ReachedStatus;
import X.ReachedStatusTask;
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

public final class OutsideOfFocusWindowState extends FocusWindowBaseState implements TimeoutListener {
    public static final OutsideOfFocusWindowStateFactory FACTORY = new OutsideOfFocusWindowStateFactory();
    /**
     * Built from the gate, window provider and clock; reevaluateState cancels it first and re-arms
     * it on every path that launches no window or skip job.
     */
    public final Debouncer debouncer;
    public final Heartbeat heartbeat;
    /**
     * cleanup cancels this when it is set.
     */
    public ReminderJob job;
    public final NearLimitController nearLimitController;
    public final ClockSource scheduler;
    public final Gate gate;
    public final ReceiverRegistration receiverRegistration;
    /**
     * Pending near-limit check; null until the first schedule, and replaced on a later
     * re-evaluation only after the old one is cancelled.
     */
    public Future scheduledFuture;
    public final WindowProvider windowConfig;
    /**
     * Passed to StickerUtils.isAppForeground to choose between the foreground and background
     * paths.
     */
    public final Function0 foregroundCheck;
    public final SuppressionStatus windowPolicy;

    public OutsideOfFocusWindowState(WindowProvider windowProvider, SuppressionStatus windowStateFactory, ReceiverRegistration receiverRegistration, ReminderContext reminderContext, ClockSource clockSource, StateParams stateParams, ReminderDeps reminderDeps, Function0 function0, CoroutineScope coroutineScope) {
        super(reminderContext, reminderDeps, FACTORY.getLogic(), coroutineScope);
        Preconditions.checkParamsNotNull(stateParams);
        Preconditions.checkDepsNotNull(reminderDeps);
        this.windowPolicy = windowStateFactory;
        this.scheduler = clockSource;
        // The gate is created here and handed only to the debouncer.
        this.gate = new Gate(0);
        this.receiverRegistration = receiverRegistration;
        this.windowConfig = windowProvider;
        this.foregroundCheck = function0;
        this.debouncer = new Debouncer(this.gate, windowProvider, clockSource, new DebounceCallback(this, 57));
        this.heartbeat = new Heartbeat(windowProvider, clockSource);
        this.nearLimitController = new NearLimitController(windowStateFactory, new NearLimitCallback(this, 26));
    }

    /**
     * The old future is cancelled without interrupting a task already running, and the debouncer
     * is cleared before any branch, so a call never leaves an earlier scheduled check or debounced
     * task behind.
     */
    public static final void reevaluateState(OutsideOfFocusWindowState outsideOfFocusWindowState) {
        Future future = outsideOfFocusWindowState.scheduledFuture;
        if (future != null) {
            future.cancel(false);
        }
        outsideOfFocusWindowState.debouncer.cancel();
        // Non-blocking is tested before blocking, so if the policy reports both, the non-blocking
        // status wins and no debounce is armed.
        if (outsideOfFocusWindowState.windowPolicy.isInNonBlockingWindow()) {
            ReminderUtilKt.launchReminderJobForType(outsideOfFocusWindowState, ReachedStatus.REACHED_NON_BLOCKING_FOCUS_WINDOW, ReminderBaseState.dispatcherFor(outsideOfFocusWindowState), ((ReminderState) outsideOfFocusWindowState).scope, 46);
            return;
        }
        if (outsideOfFocusWindowState.windowPolicy.isInBlockingWindow()) {
            ReminderUtilKt.launchReminderJobForType(outsideOfFocusWindowState, ReachedStatus.REACHED_BLOCKING_FOCUS_WINDOW, ReminderBaseState.dispatcherFor(outsideOfFocusWindowState), ((ReminderState) outsideOfFocusWindowState).scope, 47);
        } else {
            // When maybeSkipNearNotification launches a job it returns true and nothing is
            // scheduled or debounced; when it returns false the flow drops to the debounce below
            // without scheduling a check.
            if (isNearLimitInForeground(outsideOfFocusWindowState)) {
                if (maybeSkipNearNotification(outsideOfFocusWindowState, false)) {
                    return;
                }
            } else {
                // Schedule the next check for when the near-limit point is reached.
                ClockSource clockSource = outsideOfFocusWindowState.scheduler;
                long jCurrentTimeMillis = System.currentTimeMillis();
                Number nearLimitTime;
                ReachedStatus reachedStatus;
                // Foreground status picks both the near-limit time source and the status the
                // scheduled task will report.
                if (StickerUtils.isAppForeground(outsideOfFocusWindowState.foregroundCheck)) {
                    nearLimitTime = outsideOfFocusWindowState.windowPolicy.getNearLimitTimeInForeground(jCurrentTimeMillis);
                    reachedStatus = ReachedStatus.REACHED_NEAR_FOCUS_WINDOW_IN_FOREGROUND;
                } else {
                    nearLimitTime = outsideOfFocusWindowState.windowPolicy.getNearLimitTime(jCurrentTimeMillis);
                    reachedStatus = ReachedStatus.REACHED_NON_BLOCKING_FOCUS_WINDOW;
                }
                if (nearLimitTime != null) {
                    // Example: a near-limit time of 1,060,000 and a now of 1,000,000 give a 60,000
                    // ms delay; a null time or a delay of zero or less schedules nothing and
                    // leaves only the debounce.
                    long delay = nearLimitTime.longValue() - jCurrentTimeMillis;
                    if (delay > 0) {
                        outsideOfFocusWindowState.scheduledFuture = clockSource.schedule(new ReachedStatusTask(4, reachedStatus, outsideOfFocusWindowState), delay);
                    }
                }
            }
            // Reached on every path that did not launch a window job or a skip job.
            outsideOfFocusWindowState.debouncer.debounce(new StateTask(outsideOfFocusWindowState, 54));
        }
    }

    /**
     * True only when the policy's near-limit flag is set and the app is in the foreground.
     */
    public static final boolean isNearLimitInForeground(OutsideOfFocusWindowState outsideOfFocusWindowState) {
        return outsideOfFocusWindowState.windowPolicy.isNearLimit() && StickerUtils.isAppForeground(outsideOfFocusWindowState.foregroundCheck);
    }

    /**
     * Returns true whenever it has launched a job and false only when the experiment gate is
     * enabled. The checks run in order (within buffer, already shown, experiment gate), so a
     * buffer skip wins over an already-shown skip. The flag picks the heartbeat variant of each
     * status, and reevaluateState passes false.
     */
    public static final boolean maybeSkipNearNotification(OutsideOfFocusWindowState outsideOfFocusWindowState, boolean z) {
        if (outsideOfFocusWindowState.windowPolicy.isWithinBuffer()) {
            ReminderUtilKt.launchReminderJobForType(outsideOfFocusWindowState, z ? ReachedStatus.HEARTBEAT_SKIPPED_NEAR_NOTIFICATION_AS_WITHIN_BUFFER : ReachedStatus.SKIPPED_NEAR_NOTIFICATION_AS_WITHIN_BUFFER, ReminderBaseState.dispatcherFor(outsideOfFocusWindowState), ((ReminderState) outsideOfFocusWindowState).scope, 50);
            return true;
        }
        if (outsideOfFocusWindowState.windowPolicy.isAlreadyShown()) {
            ReminderUtilKt.launchReminderJobForType(outsideOfFocusWindowState, z ? ReachedStatus.HEARTBEAT_SKIPPED_NEAR_NOTIFICATION_AS_ALREADY_SHOWN : ReachedStatus.SKIPPED_NEAR_NOTIFICATION_AS_ALREADY_SHOWN, ReminderBaseState.dispatcherFor(outsideOfFocusWindowState), ((ReminderState) outsideOfFocusWindowState).scope, 51);
            return true;
        }
        // With the gate enabled no near-notification job starts here and the caller carries on to
        // the debounce.
        if (ExperimentGate.isEnabled()) {
            return false;
        }
        ReminderUtilKt.launchReminderJobForType(outsideOfFocusWindowState, z ? ReachedStatus.HEARTBEAT_REACHED_NEAR_FOCUS_WINDOW_IN_FOREGROUND : ReachedStatus.REACHED_NEAR_FOCUS_WINDOW_IN_FOREGROUND, ReminderBaseState.dispatcherFor(outsideOfFocusWindowState), ((ReminderState) outsideOfFocusWindowState).scope, 52);
        return true;
    }

    @Override
    public final void cleanup() {
        // The parent cleanup runs first. The controller is then marked cancelled, and its
        // callback, if any, is invoked once and dropped, so a second cleanup does not invoke it
        // again.
        super.cleanup();
        NearLimitController nearLimitController = this.nearLimitController;
        nearLimitController.cancelled = true;
        Function0 function0 = nearLimitController.callback;
        if (function0 != null) {
            function0.invoke();
        }
        nearLimitController.callback = null;
        ReceiverRegistration receiverRegistration = this.receiverRegistration;
        // The registration may be null; when present, its listener is cleared before the receiver
        // is unregistered.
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
        // Each lifecycle or timeout event launches work through StateLauncher with its own tag, on
        // this state's dispatcher and scope.
        StateLauncher.launch(this, getDispatcher(), this.scope, 33);
    }

    @Override
    public final void onAppForeground(AnalyticsSession analyticsSession) {
        Preconditions.checkNotNull(analyticsSession);
        // The super call comes first, so the foreground timestamp is stored before the launch.
        super.onAppForeground(analyticsSession);
        StateLauncher.launch(this, getDispatcher(), this.scope, 34);
    }

    @Override
    public final void onTimeout() {
        StateLauncher.launch(this, getDispatcher(), this.scope, 35);
    }
}
