/*
 * Reminder presenter that decides, at construction and on each app foreground, whether to show a
 * start dialog. evaluateDialog refreshes the dialog helper and reads the player state. It then
 * either shows a reminder with one of three signals or schedules a deferred action on the helper.
 * The dialog helper is refreshed on attach, pause, visibility change and destroy, and the logger
 * helper is released on destroy before the base teardown.
 */
package app.ui;

import com.dalnera.wellbeing.timetools.reminder.util.ReminderUtilKt;

import kotlin.jvm.functions.Function0;

public final class ReminderPresenter extends ReminderPresenterBase {
    public static final DialogFactory factory = new DialogFactory();

    public final DialogHelper dialogHelper;
    public final DialogState dialogState;
    public final Function0 canShow;
    public final Function0 timeSource;
    public final TrackSource3 host;
    public final BlockingFocusHelper eventLogger;

    public ReminderPresenter(TrackSource3 trackHost, PlayerState5 player, Notifier2 notifier, ReminderSettings2 settings, FocusWindowContext context, Clock clock, ReminderId reminderId, Function0 canShow, Function0 timeSource, Result8 coroutineScope) {
        // Created before super, so the same instance can be stored and handed to DialogHelper.
        DialogState dialogState = new DialogState(0);

        // Both checks run before the base constructor; clock is only checked, never stored.
        Preconditions.requireNonNullValue(clock);
        Preconditions.requireNonNullRef(reminderId);

        super(player, notifier, settings, context, reminderId, factory.create(), coroutineScope);
        this.dialogState = dialogState;
        this.canShow = canShow;
        this.timeSource = timeSource;
        this.host = trackHost;

        CompositeLambda resolver = new CompositeLambda(player, 59);
        this.dialogHelper = new DialogHelper(this.dialogState, trackHost, context, resolver);
        this.eventLogger = new BlockingFocusHelper(trackHost, context);
        // evaluateDialog needs dialogHelper and the observers, so it runs after both and before
        // finishInit.
        attachObservers();
        evaluateDialog();
        finishInit();
    }

    private final void evaluateDialog() {
        // Runs on every evaluation, not only the first.
        AtomicFactory2.register(this.stateFlag);
        DialogHelper helper = this.dialogHelper;
        helper.refresh();

        PlayerState5 state = this.playerState;
        // The time source is read only while buffering. Otherwise position stays 0, and a 0
        // position skips the range check below.
        boolean isAirUpdate = state.isBuffering();
        long position = 0;
        if (isAirUpdate) {
            Function0 supplier = this.timeSource;
            position = ModelHelpers.invokeForLong(supplier);
        }

        boolean isReady = state.isReady();
        Result8 scope;
        ReminderSignal signal;
        CoroutineContextHolder status;
        int step;
        // Not ready shows the outside-focus-window reminder, and ready plus muted shows the
        // blocking-window reminder. Ready and unmuted decides between the start dialog and a
        // deferred action.
        if (!isReady) {
            scope = this.coroutineScope;
            signal = ReminderSignal.REACHED_OUTSIDE_FOCUS_WINDOW;
            status = FocusWindowStateHelper.statusOf(this);
            step = 28;
        } else {
            boolean isMuted = state.isMuted();
            if (isMuted) {
                scope = this.coroutineScope;
                signal = ReminderSignal.BLOCKING_FOCUS_WINDOW_ENABLED;
                status = FocusWindowStateHelper.statusOf(this);
                step = 29;
            } else {
                // Posted on every ready, unmuted evaluation, whether or not the dialog is then
                // shown.
                postAction(new ReminderActionRunner(this, 34));
                // The start dialog needs all of these: buffering, a position of 0 or one outside
                // range, a passing AtomicFactory2.check(), a player that is not paused, and
                // canShow. Any failing clause defers and returns. Example: buffering at position
                // 5000 with isInRange(5000) true defers.
                if (!isAirUpdate || (position != 0 && state.isInRange(position)) || !AtomicFactory2.check() || state.isPaused() || !HashUtils3.checkCondition(this.canShow)) {
                    helper.scheduleAction(new ReminderActionRunner(this, 31));
                    return;
                } else {
                    scope = this.coroutineScope;
                    signal = ReminderSignal.START_DIALOG_NOT_YET_SHOWN_THIS_WINDOW;
                    status = FocusWindowStateHelper.statusOf(this);
                    step = 32;
                }
            }
        }
        // All three showing paths share this call; only the signal, status and step code differ.
        ReminderActionRunner action = new ReminderActionRunner(this, step);
        ReminderUtilKt.showReminder(this, signal, status, action, scope);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        this.dialogHelper.refresh();
    }

    @Override
    public void onDestroy() {
        this.dialogHelper.refresh();
        this.eventLogger.release();
        super.onDestroy();
    }

    @Override
    public void onVisibilityChanged(AnalyticsLogger9 session) {
        Preconditions.requireNonNull(session);
        this.dialogHelper.refresh();
        super.onVisibilityChanged(session);
    }

    @Override
    public void onAppForegrounded(AnalyticsLogger9 session) {
        Preconditions.requireNonNull(session);
        super.onAppForegrounded(session);
        // The host is flushed first, then the same evaluation as at construction runs again.
        this.host.flush();
        evaluateDialog();
    }

    @Override
    public void onPause() {
        this.dialogHelper.refresh();
        super.onPause();
    }
}
