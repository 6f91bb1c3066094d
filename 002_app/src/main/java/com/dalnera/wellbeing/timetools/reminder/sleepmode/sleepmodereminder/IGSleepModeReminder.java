/*
 * Runs the sleep mode reminder as a state machine on top of Reminder. The static createConfig
 * builds the machine and hands it to the superclass before any field is set. The constructor then
 * records the user's quiet mode flag, blocking flag and sleep intervals in volatile fields, and
 * subscribes to quiet mode changes and to UserUpdatedEvent on the session's event bus. isActive
 * reports eligibility from a feature gate, the quiet mode flag and the intervals. Rechecks run as
 * coroutines in sessionScope, and onSessionWillEnd cancels that scope and drops both
 * subscriptions, so it must run once the session is over.
 */
package com.dalnera.wellbeing.timetools.reminder.sleepmode.sleepmodereminder;

import X.CoroutineScopeHolder;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.CoroutineUtils3;
import X.CoroutineLaunchers;
import X.BooleanConverter;
import X.FieldChecker;
import X.IntFieldAccessor;
import X.QuietModeListener;
import X.CollectionHelper;
import X.IntConstants;
import X.CoroutineDispatcher2;
import X.Job;
import X.ClockSource;
import X.TimeToolsUserHolder;
import X.Preconditions;
import X.ReminderLogic;
import X.ReminderId;
import X.NoTrackerTransition;
import X.ReminderContext;
import X.ReminderState;
import X.RecheckCoroutine;
import X.ReminderConfig;
import X.EligibilityResult;
import X.BlockingActionHandler;
import X.TransitionAction;
import X.StateMachineBuilder;
import X.ReminderDependencies;
import X.SubscriptionToken;
import X.EventBus;
import X.ManagerInterface;
import X.ListHelper2;
import X.ResponseParser2;
import X.Pair;
import X.UserUpdatedEvent;
import X.StartOfFocusWindowState;
import X.BackgroundedState;
import X.FocusWindowDialogState;
import X.BlockingWindowState;
import X.NonBlockingWindowState;
import X.SleepModeCompanion;
import X.EnteringWindowEvent;
import X.ForegroundReturnEvent;
import X.BlockingPresentationEvent;
import X.NearReminderEvent;
import X.StartingDayEvent;
import X.DialogPresentationEvent;
import X.DialogEvent;
import X.BlockingWindowEvent;
import X.ShowingBlockingEvent;
import X.NonBlockingWindowEvent;
import X.NearLimitWindowEvent;
import X.NearLimitEvent;
import X.SleepModeIntervalsHelper;
import X.UserUpdatedListener;
import X.SleepModeStateEvaluator;
import X.RecheckHelper;

import com.dalnera.common.session.UserSession;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.InitializationState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.OutsideOfFocusWindowState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.OutsideOfFocusWindowWithinNearLimitState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.RequestingPresentationOfBlockingFocusWindowState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.RequestingPresentationOfFocusWindowDialogState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.ShowingBlockingFocusWindowState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.ShowingNearNotificationState;
import com.meta.timetools.core.reminder.Reminder;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.List;

public final class IGSleepModeReminder extends Reminder implements ManagerInterface {
    /**
     * Supplies the defaultValue that the constructor passes to the superclass along with the
     * config.
     */
    public static final SleepModeCompanion Companion = new SleepModeCompanion();
    /**
     * Identifier shared by every instance; it is passed to the superclass and also returned by the
     * static accessor below.
     */
    public static final ReminderId reminderMetadataArgs = new ReminderId("ig_sleep_mode", "IG Sleep Mode");
    /**
     * Holds the job from the most recent launchRecheck call; each new call replaces it, and
     * onSessionWillEnd sets it to null.
     */
    public Job testOnlyUserWasUpdatedJob;
    public final ReminderContext context;
    public final ClockSource dateProvider;

    /**
     * Set from the user holder in the constructor; volatile, so a write on one thread is seen by
     * reads on any other.
     */
    public volatile boolean lastKnownIsSleepModeBlocking;

    /**
     * Boxed, so null is a possible value alongside true and false; first read from
     * getIsQuietModeEnabled in the constructor.
     */
    public volatile Boolean lastKnownIsQuietModeEnabled;

    /**
     * Intervals from SleepModeIntervalsHelper; isActive checks the same helper's result for null,
     * so this snapshot can hold null as well as an empty list.
     */
    public volatile List lastKnownSleepModeIntervals;
    /**
     * The scope passed in by the caller, kept as given; the same scope also goes to the superclass
     * and to every action handler in the config.
     */
    public final CoroutineScopeHolder scope;
    /**
     * Built from scope by IntFieldAccessor.childScope. Both recheck methods launch into it, and
     * onSessionWillEnd cancels it without touching scope itself.
     */
    public final CoroutineScopeHolder sessionScope;

    /**
     * Built from the session and the clock; the constructor and isActive both read sleep intervals
     * through it.
     */
    public final SleepModeStateEvaluator sleepModeStateEvaluator;
    public final TimeToolsUserHolder timeToolsUser;
    /**
     * The same instance is passed to subscribe in the constructor and to unsubscribe in
     * onSessionWillEnd; a different instance would not match the registration.
     */
    public final UserUpdatedListener userUpdatedListener;

    /**
     * Set from subscribeQuietMode in the constructor and set to null once cancelled, so it is
     * non-null only while the subscription is live.
     */
    public volatile SubscriptionToken quietModeSubscriptionToken;

    /**
     * These static accessors read or write one member of the given instance directly, with no
     * checks; the setters write the volatile snapshot fields.
     */
    public static final Boolean access$getLastKnownIsQuietModeEnabled$p(IGSleepModeReminder reminder) {
        return reminder.lastKnownIsQuietModeEnabled;
    }

    public static final boolean access$getLastKnownIsSleepModeBlocking$p(IGSleepModeReminder reminder) {
        return reminder.lastKnownIsSleepModeBlocking;
    }

    public static final List access$getLastKnownSleepModeIntervals$p(IGSleepModeReminder reminder) {
        return reminder.lastKnownSleepModeIntervals;
    }

    public static final ReminderId access$getReminderMetadataArgs$cp() {
        return reminderMetadataArgs;
    }

    public static final SleepModeStateEvaluator access$getSleepModeStateEvaluator$p(IGSleepModeReminder reminder) {
        return reminder.sleepModeStateEvaluator;
    }

    public static final TimeToolsUserHolder access$getTimeToolsUser$p(IGSleepModeReminder reminder) {
        return reminder.timeToolsUser;
    }

    public static final void access$setLastKnownIsQuietModeEnabled$p(IGSleepModeReminder reminder,
            Boolean lastKnownIsQuietModeEnabled) {
        reminder.lastKnownIsQuietModeEnabled = lastKnownIsQuietModeEnabled;
    }

    public static final void access$setLastKnownIsSleepModeBlocking$p(IGSleepModeReminder reminder,
            boolean lastKnownIsSleepModeBlocking) {
        reminder.lastKnownIsSleepModeBlocking = lastKnownIsSleepModeBlocking;
    }

    public static final void access$setLastKnownSleepModeIntervals$p(IGSleepModeReminder reminder,
            List lastKnownSleepModeIntervals) {
        reminder.lastKnownSleepModeIntervals = lastKnownSleepModeIntervals;
    }

    public static void getTestOnlyUserWasUpdatedJob$annotations() {
    }

    /**
     * createConfig is static, so it can run inside the super call, before this is usable; every
     * field assignment below happens after the superclass has its config.
     */
    public IGSleepModeReminder(final CoroutineScopeHolder coroutineScope, final ReminderContext context, final ReminderDependencies reminderDependencies, final ClockSource dateProvider) {
        super(coroutineScope, context, reminderMetadataArgs, createConfig(coroutineScope, context, reminderDependencies, dateProvider), reminderDependencies, dateProvider, Companion.defaultValue);
        this.scope = coroutineScope;
        this.context = context;
        this.dateProvider = dateProvider;
        // All per-user objects below are built from this one session, so the reminder is tied to a
        // single user.
        final UserSession session = context.session;
        this.timeToolsUser = TimeToolsUserHolder.of(session);
        this.sleepModeStateEvaluator = new SleepModeStateEvaluator(session, dateProvider);
        // The three snapshots are taken before either subscription is made, so they hold the
        // values seen at construction.
        this.lastKnownIsQuietModeEnabled = this.timeToolsUser.getIsQuietModeEnabled();
        this.lastKnownIsSleepModeBlocking = this.timeToolsUser.getIsSleepModeBlocking();
        this.lastKnownSleepModeIntervals = SleepModeIntervalsHelper.getIntervals(this.sleepModeStateEvaluator);
        // The listener is given this before sessionScope is assigned, but it is not registered
        // until the last line, after every field is set.
        this.userUpdatedListener = new UserUpdatedListener(this, 2);
        this.sessionScope = IntFieldAccessor.childScope(coroutineScope);
        final QuietModeListener quietModeListener = new QuietModeListener(this, 6);
        // The returned token is the only handle to this subscription; onSessionWillEnd cancels
        // through it.
        this.quietModeSubscriptionToken = this.timeToolsUser.subscribeQuietMode(ResponseParser2.INSTANCE, quietModeListener);
        // Registers for UserUpdatedEvent with a set that holds only this session's user id;
        // onSessionWillEnd removes it with the same listener and event class.
        EventBus.of(session).subscribe(this.userUpdatedListener, UserUpdatedEvent.class, Collections.singleton(session.userId));
    }

    // Builds the sleep mode state machine: for each state, the target state reached on each outcome.
    private static ReminderConfig createConfig(final CoroutineScopeHolder coroutineScope, final ReminderContext context, final ReminderDependencies reminderDependencies, final ClockSource clockSource) {
        // Checks the three arguments first, then validates the clock, before any transition is
        // built.
        CoroutineUtils.checkNotNull(coroutineScope, context, reminderDependencies);
        Preconditions.validate(clockSource, 3);
        // Each addTransitions call below adds one state: its logic, the state itself, its list of
        // outcome-to-target pairs and an action handler built from the clock and scope.
        final StateMachineBuilder stateMachineBuilder = new StateMachineBuilder();

        final ReminderState initialization = InitializationState.FACTORY;
        final ReminderLogic initializationLogic = initialization.createLogic();
        final ReminderState outsideOfFocusWindow = OutsideOfFocusWindowState.FACTORY;
        final ReminderState backgrounded = BackgroundedState.FACTORY;
        final ReminderState blockingWindow = BlockingWindowState.FACTORY;
        final ReminderState nonBlockingWindow = NonBlockingWindowState.FACTORY;
        // Each foregrounded starting-day outcome goes to its matching window state, and all three
        // backgrounded outcomes go to backgrounded. For example,
        // STARTING_DAY_IN_BLOCKING_WINDOW_FOREGROUNDED goes to blockingWindow.
        final Pair[] startingDayTransitions = {
                FieldChecker.of(outsideOfFocusWindow, StartingDayEvent.STARTING_DAY_OUTSIDE_WINDOW_FOREGROUNDED),
                FieldChecker.of(backgrounded, StartingDayEvent.STARTING_DAY_OUTSIDE_WINDOW_BACKGROUNDED),
                FieldChecker.of(blockingWindow, StartingDayEvent.STARTING_DAY_IN_BLOCKING_WINDOW_FOREGROUNDED),
                FieldChecker.of(backgrounded, StartingDayEvent.STARTING_DAY_IN_BLOCKING_WINDOW_BACKGROUNDED),
                FieldChecker.of(nonBlockingWindow, StartingDayEvent.STARTING_DAY_IN_NON_BLOCKING_WINDOW_FOREGROUNDED),
                FieldChecker.of(backgrounded, StartingDayEvent.STARTING_DAY_IN_NON_BLOCKING_WINDOW_BACKGROUNDED)
        };
        stateMachineBuilder.addTransitions(initializationLogic, initialization, ListHelper2.asList(startingDayTransitions),
                new TransitionAction(clockSource, coroutineScope, 33));

        final ReminderLogic outsideOfFocusWindowLogic = outsideOfFocusWindow.createLogic();
        final ReminderState showingNearNotification = ShowingNearNotificationState.FACTORY;
        // A near notice that is skipped, because it falls within the buffer or was already shown,
        // still moves to withinNearLimit, the same as after showing one.
        final Pair pair1 = FieldChecker.of(showingNearNotification, NearLimitEvent.REACHED_NEAR_FOCUS_WINDOW_IN_FOREGROUND);
        final ReminderState withinNearLimit = OutsideOfFocusWindowWithinNearLimitState.FACTORY;
        final Pair pair2 = FieldChecker.of(withinNearLimit, NearLimitEvent.SKIPPED_NEAR_NOTIFICATION_AS_WITHIN_BUFFER);
        final Pair pair3 = FieldChecker.of(withinNearLimit, NearLimitEvent.SKIPPED_NEAR_NOTIFICATION_AS_ALREADY_SHOWN);
        final ReminderState requestingBlocking = RequestingPresentationOfBlockingFocusWindowState.FACTORY;
        // Every direct outcome has a HEARTBEAT twin with the same target. Timezone and settings
        // changes return to outsideOfFocusWindow itself. The two suppression outcomes use
        // NoTrackerTransition with a label and no target state.
        stateMachineBuilder.addTransitions(outsideOfFocusWindowLogic, outsideOfFocusWindow,
                ListHelper2.asList(pair1, pair2, pair3,
                        FieldChecker.of(requestingBlocking, NearLimitEvent.REACHED_BLOCKING_FOCUS_WINDOW),
                        FieldChecker.of(nonBlockingWindow, NearLimitEvent.REACHED_NON_BLOCKING_FOCUS_WINDOW),
                        FieldChecker.of(showingNearNotification, NearLimitEvent.HEARTBEAT_REACHED_NEAR_FOCUS_WINDOW_IN_FOREGROUND),
                        FieldChecker.of(withinNearLimit, NearLimitEvent.HEARTBEAT_SKIPPED_NEAR_NOTIFICATION_AS_WITHIN_BUFFER),
                        FieldChecker.of(withinNearLimit, NearLimitEvent.HEARTBEAT_SKIPPED_NEAR_NOTIFICATION_AS_ALREADY_SHOWN),
                        FieldChecker.of(requestingBlocking, NearLimitEvent.HEARTBEAT_REACHED_BLOCKING_FOCUS_WINDOW),
                        FieldChecker.of(nonBlockingWindow, NearLimitEvent.HEARTBEAT_REACHED_NON_BLOCKING_FOCUS_WINDOW),
                        FieldChecker.of(outsideOfFocusWindow, NearLimitEvent.TIMEZONE_CHANGED),
                        FieldChecker.of(outsideOfFocusWindow, NearLimitEvent.SETTINGS_CHANGED),
                        FieldChecker.of(backgrounded, NearLimitEvent.APP_BACKGROUNDED_OR_TERMINATED),
                        NoTrackerTransition.of(NearLimitEvent.REACHED_NOTIFICATION_SUPPRESSION, "sleep_mode_suppression_notice_unsupported"),
                        NoTrackerTransition.of(NearLimitEvent.HEARTBEAT_REACHED_NOTIFICATION_SUPPRESSION, "sleep_mode_suppression_notice_unsupported")),
                new TransitionAction(clockSource, coroutineScope, 34));

        final ReminderState startOfFocusWindow = StartOfFocusWindowState.FACTORY;
        final ReminderLogic startOfFocusWindowLogic = startOfFocusWindow.createLogic();
        // Entering a blocking window goes to requestingBlocking; the non-blocking entry is passed
        // separately with requestingDialog's logic.
        final Pair enteringBlocking = FieldChecker.of(requestingBlocking, EnteringWindowEvent.ENTERING_BLOCKING_FOCUS_WINDOW);
        final ReminderState requestingDialog = RequestingPresentationOfFocusWindowDialogState.FACTORY;
        // Transitions out of startOfFocusWindow; no other state lists startOfFocusWindow as a
        // target except withinNearLimit, on REACHED_START_OF_FOCUS_WINDOW_IN_FOREGROUND.
        stateMachineBuilder.addTransitions(startOfFocusWindowLogic, startOfFocusWindow,
                CoroutineUtils2.transitionsWithLogic(EnteringWindowEvent.ENTERING_NON_BLOCKING_FOCUS_WINDOW, requestingDialog.createLogic(), enteringBlocking),
                new BlockingActionHandler(clockSource, coroutineScope, 15));

        // Unlike outsideOfFocusWindow, here a timezone change keeps withinNearLimit, but a
        // settings change drops back to outsideOfFocusWindow. That is also the only transition
        // into startOfFocusWindow.
        stateMachineBuilder.addTransitions(withinNearLimit.createLogic(), withinNearLimit,
                ListHelper2.asList(FieldChecker.of(outsideOfFocusWindow, NearLimitWindowEvent.REACHED_OUTSIDE_FOCUS_WINDOW),
                        FieldChecker.of(requestingBlocking, NearLimitWindowEvent.REACHED_BLOCKING_FOCUS_WINDOW),
                        FieldChecker.of(nonBlockingWindow, NearLimitWindowEvent.REACHED_NON_BLOCKING_FOCUS_WINDOW),
                        FieldChecker.of(startOfFocusWindow, NearLimitWindowEvent.REACHED_START_OF_FOCUS_WINDOW_IN_FOREGROUND),
                        FieldChecker.of(outsideOfFocusWindow, NearLimitWindowEvent.HEARTBEAT_REACHED_OUTSIDE_FOCUS_WINDOW),
                        FieldChecker.of(requestingBlocking, NearLimitWindowEvent.HEARTBEAT_REACHED_BLOCKING_FOCUS_WINDOW),
                        FieldChecker.of(nonBlockingWindow, NearLimitWindowEvent.HEARTBEAT_REACHED_NON_BLOCKING_FOCUS_WINDOW),
                        FieldChecker.of(withinNearLimit, NearLimitWindowEvent.TIMEZONE_CHANGED),
                        FieldChecker.of(outsideOfFocusWindow, NearLimitWindowEvent.SETTINGS_CHANGED),
                        FieldChecker.of(backgrounded, NearLimitWindowEvent.APP_BACKGROUNDED_OR_TERMINATED),
                        NoTrackerTransition.of(NearLimitWindowEvent.REACHED_NOTIFICATION_SUPPRESSION, "sleep_mode_suppression_notice_unsupported"),
                        NoTrackerTransition.of(NearLimitWindowEvent.HEARTBEAT_REACHED_NOTIFICATION_SUPPRESSION, "sleep_mode_suppression_notice_unsupported")),
                new TransitionAction(clockSource, coroutineScope, 35));

        // Timezone, settings and APP_FOREGROUNDED keep nonBlockingWindow. The start dialog is
        // requested only through START_DIALOG_NOT_YET_SHOWN_THIS_WINDOW, and turning blocking on
        // moves to requestingBlocking.
        stateMachineBuilder.addTransitions(nonBlockingWindow.createLogic(), nonBlockingWindow,
                ListHelper2.asList(FieldChecker.of(outsideOfFocusWindow, NonBlockingWindowEvent.REACHED_OUTSIDE_FOCUS_WINDOW),
                        FieldChecker.of(requestingBlocking, NonBlockingWindowEvent.BLOCKING_FOCUS_WINDOW_ENABLED),
                        FieldChecker.of(outsideOfFocusWindow, NonBlockingWindowEvent.HEARTBEAT_REACHED_OUTSIDE_FOCUS_WINDOW),
                        FieldChecker.of(requestingBlocking, NonBlockingWindowEvent.HEARTBEAT_BLOCKING_FOCUS_WINDOW_ENABLED),
                        FieldChecker.of(nonBlockingWindow, NonBlockingWindowEvent.TIMEZONE_CHANGED),
                        FieldChecker.of(nonBlockingWindow, NonBlockingWindowEvent.SETTINGS_CHANGED),
                        FieldChecker.of(backgrounded, NonBlockingWindowEvent.APP_BACKGROUNDED_OR_TERMINATED),
                        NoTrackerTransition.of(NonBlockingWindowEvent.REACHED_NOTIFICATION_SUPPRESSION, "sleep_mode_suppression_notice_unsupported"),
                        NoTrackerTransition.of(NonBlockingWindowEvent.HEARTBEAT_REACHED_NOTIFICATION_SUPPRESSION, "sleep_mode_suppression_notice_unsupported"),
                        FieldChecker.of(nonBlockingWindow, NonBlockingWindowEvent.APP_FOREGROUNDED),
                        FieldChecker.of(requestingDialog, NonBlockingWindowEvent.START_DIALOG_NOT_YET_SHOWN_THIS_WINDOW)),
                new TransitionAction(clockSource, coroutineScope, 36));

        final ReminderLogic backgroundedLogic = backgrounded.createLogic();
        // Each return-to-foreground outcome goes to the state that matches where the clock now
        // falls; the inside-blocking case is passed with blockingWindow's logic.
        final Pair returnedOutside = FieldChecker.of(outsideOfFocusWindow, ForegroundReturnEvent.RETURNED_TO_FOREGROUND_OUTSIDE_WINDOW);
        final Pair returnedWithinNearLimit = FieldChecker.of(withinNearLimit, ForegroundReturnEvent.RETURNED_TO_FOREGROUND_WITHIN_NEAR_LIMIT);
        final Pair returnedInsideNonBlocking = FieldChecker.of(nonBlockingWindow, ForegroundReturnEvent.RETURNED_TO_FOREGROUND_INSIDE_NON_BLOCKING);
        stateMachineBuilder.addTransitions(backgroundedLogic, backgrounded,
                CoroutineUtils2.transitionsWithLogicOfThree(ForegroundReturnEvent.RETURNED_TO_FOREGROUND_INSIDE_BLOCKING, blockingWindow.createLogic(),
                        returnedOutside, returnedWithinNearLimit, returnedInsideNonBlocking),
                new BlockingActionHandler(clockSource, coroutineScope, 16));

        // All five outcomes go to withinNearLimit, whether the reminder showed, was blocked, was
        // skipped in the background or had no text or presenter, so none of them returns to
        // outsideOfFocusWindow.
        stateMachineBuilder.addTransitions(showingNearNotification.createLogic(), showingNearNotification,
                CollectionHelper.asList(FieldChecker.of(withinNearLimit, NearReminderEvent.SHOWED_NEAR_REMINDER),
                        FieldChecker.of(withinNearLimit, NearReminderEvent.NOTIFICATION_BLOCKED),
                        FieldChecker.of(withinNearLimit, NearReminderEvent.SKIPPED_NEAR_REMINDER_AS_IN_BACKGROUND),
                        FieldChecker.of(withinNearLimit, NearReminderEvent.FAILED_TO_GET_FOCUS_WINDOW_NEAR_STRING),
                        FieldChecker.of(withinNearLimit, NearReminderEvent.NO_PRESENTER_INSTANCE)),
                new BlockingActionHandler(clockSource, coroutineScope, 17));

        final ReminderLogic requestingDialogLogic = requestingDialog.createLogic();
        final ReminderState focusWindowDialog = FocusWindowDialogState.FACTORY;
        // Only SHOW_FOCUS_WINDOW_DIALOG reaches focusWindowDialog; failures and skips fall back to
        // nonBlockingWindow, and the missing-string and missing-presenter cases use
        // NoTrackerTransition labels.
        stateMachineBuilder.addTransitions(requestingDialogLogic, requestingDialog,
                ListHelper2.asList(FieldChecker.of(focusWindowDialog, DialogPresentationEvent.SHOW_FOCUS_WINDOW_DIALOG),
                        FieldChecker.of(nonBlockingWindow, DialogPresentationEvent.FAILED_TO_SHOW_DIALOG),
                        FieldChecker.of(nonBlockingWindow, DialogPresentationEvent.SKIPPED_FOCUS_WINDOW_DIALOG_AS_IN_BACKGROUND),
                        FieldChecker.of(nonBlockingWindow, DialogPresentationEvent.SKIPPED_DIALOG_PRESENTATION_DISABLED),
                        NoTrackerTransition.of(DialogPresentationEvent.FAILED_TO_MAKE_FOCUS_WINDOW_END_STRING, "failed_to_make_sleep_mode_end_string"),
                        NoTrackerTransition.of(DialogPresentationEvent.NO_PRESENTER_INSTANCE, "sleep_mode_dialog_no_presenter")),
                new BlockingActionHandler(clockSource, coroutineScope, 18));

        // Leaving the dialog returns to nonBlockingWindow in every case except FOCUS_WINDOW_ENDED,
        // which goes to outsideOfFocusWindow, and backgrounding, which goes to backgrounded.
        stateMachineBuilder.addTransitions(focusWindowDialog.createLogic(), focusWindowDialog,
                ListHelper2.asList(FieldChecker.of(nonBlockingWindow, DialogEvent.DIALOG_DISMISSED),
                        FieldChecker.of(nonBlockingWindow, DialogEvent.NOT_PRESENTING_DIALOG),
                        FieldChecker.of(nonBlockingWindow, DialogEvent.NO_PRESENTER_INSTANCE),
                        FieldChecker.of(outsideOfFocusWindow, DialogEvent.FOCUS_WINDOW_ENDED),
                        FieldChecker.of(nonBlockingWindow, DialogEvent.TIMEZONE_CHANGED),
                        FieldChecker.of(nonBlockingWindow, DialogEvent.SETTINGS_CHANGED),
                        FieldChecker.of(backgrounded, DialogEvent.APP_BACKGROUNDED_OR_TERMINATED)),
                new TransitionAction(clockSource, coroutineScope, 37));

        final ReminderLogic requestingBlockingLogic = requestingBlocking.createLogic();
        final ReminderState showingBlocking = ShowingBlockingFocusWindowState.FACTORY;
        // A shown blocking view moves on to showingBlocking, and a failed show falls back to
        // blockingWindow.
        final Pair blockingShown = FieldChecker.of(showingBlocking, BlockingPresentationEvent.BLOCKING_FOCUS_WINDOW_SHOWN);
        final Pair noPresenter = NoTrackerTransition.of(BlockingPresentationEvent.NO_PRESENTER_INSTANCE, "blocking_sleep_mode_no_presenter");
        final Pair failedToShow = FieldChecker.of(blockingWindow, BlockingPresentationEvent.FAILED_TO_SHOW);
        // INVALID_FOCUS_WINDOW_END_TIME is passed with blockingWindow's logic alongside the three
        // pairs built above; a missing presenter uses a NoTrackerTransition label.
        stateMachineBuilder.addTransitions(requestingBlockingLogic, requestingBlocking,
                CoroutineUtils2.transitionsWithLogicOfThree(BlockingPresentationEvent.INVALID_FOCUS_WINDOW_END_TIME, blockingWindow.createLogic(),
                        blockingShown, noPresenter, failedToShow),
                new BlockingActionHandler(clockSource, coroutineScope, 14));

        // An externally dismissed view, a view replaced by a higher priority one, or a heartbeat
        // that finds no view all go back to requestingBlocking, so the view is requested again
        // while the window lasts.
        stateMachineBuilder.addTransitions(showingBlocking.createLogic(), showingBlocking,
                ListHelper2.asList(FieldChecker.of(outsideOfFocusWindow, ShowingBlockingEvent.FOCUS_WINDOW_ENDED),
                        FieldChecker.of(blockingWindow, ShowingBlockingEvent.NO_PRESENTER_INSTANCE),
                        FieldChecker.of(requestingBlocking, ShowingBlockingEvent.BLOCKING_VIEW_DISMISSED_EXTERNALLY),
                        FieldChecker.of(requestingBlocking, ShowingBlockingEvent.REPLACED_BY_HIGHER_PRIORITY),
                        FieldChecker.of(blockingWindow, ShowingBlockingEvent.TIMEZONE_CHANGED),
                        FieldChecker.of(blockingWindow, ShowingBlockingEvent.SETTINGS_CHANGED),
                        FieldChecker.of(blockingWindow, ShowingBlockingEvent.FAILED_TO_SHOW),
                        FieldChecker.of(backgrounded, ShowingBlockingEvent.APP_BACKGROUNDED_OR_TERMINATED),
                        FieldChecker.of(requestingBlocking, ShowingBlockingEvent.HEARTBEAT_BLOCKING_VIEW_NOT_SHOWN)),
                new TransitionAction(clockSource, coroutineScope, 31));

        // BLOCKING_VIEW_PRESENTING and BLOCKING_VIEW_NOT_PRESENTING move to showingBlocking or
        // requestingBlocking, and DOWNGRADED_TO_NON_BLOCKING moves to nonBlockingWindow; timezone,
        // settings and foregrounding stay in blockingWindow.
        stateMachineBuilder.addTransitions(blockingWindow.createLogic(), blockingWindow,
                ListHelper2.asList(FieldChecker.of(outsideOfFocusWindow, BlockingWindowEvent.FOCUS_WINDOW_ENDED),
                        FieldChecker.of(nonBlockingWindow, BlockingWindowEvent.DOWNGRADED_TO_NON_BLOCKING),
                        FieldChecker.of(blockingWindow, BlockingWindowEvent.TIMEZONE_CHANGED),
                        FieldChecker.of(blockingWindow, BlockingWindowEvent.SETTINGS_CHANGED),
                        FieldChecker.of(backgrounded, BlockingWindowEvent.APP_BACKGROUNDED_OR_TERMINATED),
                        FieldChecker.of(blockingWindow, BlockingWindowEvent.APP_FOREGROUNDED),
                        FieldChecker.of(showingBlocking, BlockingWindowEvent.BLOCKING_VIEW_PRESENTING),
                        FieldChecker.of(requestingBlocking, BlockingWindowEvent.BLOCKING_VIEW_NOT_PRESENTING),
                        NoTrackerTransition.of(BlockingWindowEvent.NO_PRESENTER_INSTANCE, "blocking_inside_window_no_presenter")),
                new TransitionAction(clockSource, coroutineScope, 32));

        final ReminderLogic initialLogic = initialization.createLogic();
        // The returned config pairs the fully built machine with the initialization logic as its
        // starting point.
        return new ReminderConfig(stateMachineBuilder, initialLogic);
    }

    /**
     * Launches a RecheckCoroutine into sessionScope and keeps its job, so nothing launched here
     * outlives onSessionWillEnd.
     */
    public final void launchRecheck() {
        final RecheckCoroutine receiver = new RecheckCoroutine(this, null, 31);
        final CoroutineScopeHolder coroutineScopeHolder = this.sessionScope;
        this.testOnlyUserWasUpdatedJob = CoroutineLaunchers.launch(receiver, coroutineScopeHolder);
    }

    /**
     * Chooses the dispatcher from the context's dispatcher table by a fixed key;
     * recheckIfSleepModeSettingsChanged uses it for its work.
     */
    private final CoroutineDispatcher2 reactionContext() {
        final CoroutineDispatcher2 coroutineDispatcher2 = this.context.dispatchers.get(479683852);
        return coroutineDispatcher2;
    }

    @NeverInline
    public final void recheckIfSleepModeSettingsChanged() {
        final CoroutineDispatcher2 reactionContext = reactionContext();
        final CoroutineScopeHolder coroutineScopeHolder = this.sessionScope;
        // The recheck gets this reminder, the dispatcher and sessionScope, so cancelling
        // sessionScope also ends work it launches.
        RecheckHelper.recheck(this, reactionContext, coroutineScopeHolder, 50);
    }

    public final ReminderContext getContext() {
        return context;
    }

    public final Job getTestOnlyUserWasUpdatedJob() {
        return testOnlyUserWasUpdatedJob;
    }

    /**
     * Checks run in order and the first failure decides the reason: the gate, then the user's
     * current quiet mode flag, then the current intervals. The snapshot fields are not used here.
     */
    @Override
    public EligibilityResult isActive() {
        final Number i;
        // When the gate is off, neither the quiet mode flag nor the intervals is read.
        if (!CoroutineUtils.isEnabled(CoroutineUtils.getGate(this.context.session, false), 36318879112834330L)) {
            i = IntConstants.ANDROID_DISABLED;
        } else if (!BooleanConverter.isTrue(this.timeToolsUser.getIsQuietModeEnabled())) {
            i = IntConstants.NOT_ENABLED;
        } else {
            // Read fresh from the evaluator rather than taken from lastKnownSleepModeIntervals.
            final List intervals = SleepModeIntervalsHelper.getIntervals(this.sleepModeStateEvaluator);
            // A null list and an empty list both count as having no intervals.
            i = intervals != null && !intervals.isEmpty() ? IntConstants.HAS_INTERVALS : IntConstants.NO_INTERVALS;
        }
        final String s;
        // Only the integer value of the chosen constant matters: 0, 1 and 2 each give a false
        // result with their own reason, and any other value passes.
        switch (i.intValue()) {
            case 0:
                s = "fail_android_enable_sleep_mode";
                break;
            case 1:
                s = "fail_sleep_mode_not_enabled";
                break;
            case 2:
                s = "fail_no_sleep_mode_intervals";
                break;
            default:
                // Returns directly, so the false result below is built only for the three failure
                // codes.
                return new EligibilityResult(true, "pass_all_conditions");
        }
        return new EligibilityResult(false, s);
    }

    @Override
    public void onSessionWillEnd() {
        // Cancels sessionScope first, so the recheck coroutines launched into it stop before the
        // subscriptions are removed.
        CoroutineUtils3.cancel(null, this.sessionScope);
        // Reads the volatile token into a local once, so the null check and the cancel use the
        // same value.
        SubscriptionToken quietModeSubscriptionToken = this.quietModeSubscriptionToken;
        if (quietModeSubscriptionToken != null) {
            quietModeSubscriptionToken.cancel();
        }
        // Cleared so that a repeated call finds null and skips the cancel.
        this.quietModeSubscriptionToken = null;
        // Removes the registration made in the constructor, using the same listener instance and
        // event class.
        EventBus.of(this.context.session).unsubscribe(this.userUpdatedListener, UserUpdatedEvent.class);
        // The job belonged to sessionScope, which was cancelled above, so the reference is
        // dropped.
        this.testOnlyUserWasUpdatedJob = null;
    }

    public final void setTestOnlyUserWasUpdatedJob(Job testOnlyUserWasUpdatedJob) {
        this.testOnlyUserWasUpdatedJob = testOnlyUserWasUpdatedJob;
    }
}
