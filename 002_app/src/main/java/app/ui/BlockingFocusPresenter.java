/*
 * Reminder presenter for a blocking focus window. The constructor hands the base class a fresh
 * state from the shared factory, attaches observers and then picks one startup path from the
 * player state. A stopped player schedules a downgrade-to-non-blocking reminder. A ready player
 * posts an action and launches a continuation, and any other state schedules the
 * focus-window-ended reminder. The helper is released before the base teardown, and foregrounding
 * the app schedules another reminder.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class BlockingFocusPresenter extends ReminderPresenterBase {
    public static final BlockingFocusStateFactory factory = new BlockingFocusStateFactory();

    public final BlockingFocusHelper helper;
    public final Function0 onComplete;

    public BlockingFocusPresenter(TrackSource3 trackHost, PlayerState5 playerState, Notifier2 notifier, ReminderSettings2 settings, FocusWindowContext context, Clock clock, ReminderId reminderId, Function0 onComplete, Result8 coroutineScope) {
        // checkedId runs its null checks while the super call's arguments are evaluated, so they
        // run before the base constructor.
        super(playerState, notifier, settings, context, checkedId(clock, reminderId), factory.create(), coroutineScope);
        this.onComplete = onComplete;
        this.helper = new BlockingFocusHelper(trackHost, context);
        // Observers are attached and the state flag is registered before the startup branch;
        // finishInit runs only after it.
        attachObservers();
        AtomicFactory2.register(this.stateFlag);
        PlayerState5 state = this.playerState;
        // isStopped is checked before isReady, so a player reporting both takes the downgrade
        // path.
        if (state.isStopped()) {
            ReminderEvent event = ReminderEvent.DOWNGRADED_TO_NON_BLOCKING;
            ReminderActionRunner.scheduleReminder(this, event, FocusWindowStateHelper.statusOf(this), this.coroutineScope, 23);
        } else if (state.isReady()) {
            postAction(new ReminderActionRunner(this, 26));
            Result8 context2 = this.coroutineScope;
            CollectionUtils4.launch(ActionContinuation5.create(this, null, 40), context2);
        } else {
            ReminderEvent event2 = ReminderEvent.FOCUS_WINDOW_ENDED;
            ReminderActionRunner.scheduleReminder(this, event2, FocusWindowStateHelper.statusOf(this), this.coroutineScope, 24);
        }
        finishInit();
    }

    private static ReminderId checkedId(Clock clock, ReminderId reminderId) {
        Preconditions.requireNonNullValue(clock);
        Preconditions.requireNonNullRef(reminderId);
        return reminderId;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        Result8 scope = this.sessionScope;
        ReminderSettings2 settings = this.settings;
        ReminderId id = this.reminderId;
        // Logs with the session scope, not the coroutine scope the reminders use.
        ReminderLogger.logAttach(this.playerState, settings, id, scope);
    }

    @Override
    public void onDestroy() {
        // The helper is released first, then the base teardown runs.
        this.helper.release();
        super.onDestroy();
    }

    @Override
    public void onAppForegrounded(AnalyticsLogger9 session) {
        Preconditions.requireNonNull(session);
        // Base handling runs before the APP_FOREGROUNDED reminder is scheduled with the current
        // focus-window status.
        super.onAppForegrounded(session);
        Result8 scope = this.coroutineScope;
        ReminderEvent event = ReminderEvent.APP_FOREGROUNDED;
        ReminderActionRunner.scheduleReminder(this, event, FocusWindowStateHelper.statusOf(this), scope, 27);
    }
}
