/*
 * Assembles either a school mode or a night mode focus-window reminder, or logs one sleep mode
 * settings comparison event, depending on the integer chosen at construction. For the reminder
 * variants, each state is registered in an ActionRegistry2 together with a map from outcome status
 * to next state and a state factory bound to the shared scope and context. InitializationState is
 * the start state, the reminder is constructed, and its observable, settings value, listener
 * registry, listener and dispatcher are wired in that order. The logging variant checks the
 * comparison snapshot, stops early when the event is not sampled, builds nested structs, and sends
 * one event. Logging errors are reported instead of thrown, except cancellation.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.InitializationState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.OutsideOfFocusWindowState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.OutsideOfFocusWindowWithinNearLimitState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.RequestingPresentationOfBlockingFocusWindowState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.RequestingPresentationOfFocusWindowDialogState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.ShowingBlockingFocusWindowState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.ShowingEndNotificationState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.ShowingNearNotificationState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.ShowingNotificationSuppressionNotificationState;
import com.dalnera.wellbeing.timetools.reminder.nightmode.nightmodereminder.IGNightModeReminder;
import com.dalnera.wellbeing.timetools.reminder.schoolmode.schoolmodereminder.IGSchoolModeReminder;
import com.meta.timetools.core.reminder.Reminder;

import java.time.DayOfWeek;
import java.time.MonthDay;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * One class serves three callbacks. The meaning of the single invoke argument and the type
 * expected in owner both depend on classId, so a mismatched pair fails only when invoke runs.
 * Callers get a Reminder back for the two builder variants and Unit.INSTANCE for the logging
 * variant.
 */
public final class ReminderSetupFunction extends _6jZ implements Function1 {
    // Selects which body runs: 0 logs the sleep mode comparison, 1 builds night mode, others build school mode.
    public final int classId;
    /**
     * Holds SchoolModeParams, NightModeParams or SleepModeLoggerParams, and must match classId.
     * Each branch casts owner without checking its type, so a wrong combination throws
     * ClassCastException on the first invoke rather than here in the constructor.
     */
    public final Object owner;

    /**
     * Stores both values without validation. The same instance can be invoked repeatedly: every
     * builder call creates a fresh registry and reminder, and every logging call builds and sends
     * a fresh event.
     */
    public ReminderSetupFunction(Object obj, int i) {
        super(1);
        this.classId = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.classId;
        if (id != 0) {
            ReminderInput reminderInput = (ReminderInput) obj;
            Reminder reminder;
            // Only the value 1 selects night mode, so any other non-zero value, negative ones
            // included, builds school mode.
            if (id != 1) {
                C4S.A0c(reminderInput, 0);
                // The scope and the focus window context come from the params object, while
                // settings and callback come from the per-call input. Every state factory below
                // and the reminder itself receive the same scope and context instances.
                SchoolModeParams schoolModeParams = (SchoolModeParams) this.owner;
                CoroutineScopeHolder coroutineScopeHolder2 = schoolModeParams.scope;
                ReminderSettings2 reminderSettings22 = (ReminderSettings2) reminderInput.settings;
                RequestCallback2 requestCallback22 = reminderInput.callback;
                FocusWindowContext focusWindowContext2 = schoolModeParams.context;
                C4S.A0c(coroutineScopeHolder2, 0);
                IteratorUtils2.requireNonNullPair2(reminderSettings22, 1, requestCallback22);
                C4S.A0c(focusWindowContext2, 3);
                // KEY and LOGGER_HOLDER are static members of the reminder class. They are read
                // once here and passed into the constructor below.
                ReminderKey reminderKey2 = IGSchoolModeReminder.KEY;
                NamedLoggerHolder namedLoggerHolder2 = IGSchoolModeReminder.LOGGER_HOLDER;
                // Each register call takes the state id from createRecord, the state record
                // itself, a map from outcome status to the next state, and a state factory. School
                // mode uses StateFactory4 ids 11 through 23, each exactly once. In wrapValue the
                // target comes first and the status second. In createMapOfOne and createMapOfThree
                // the first status and its target come first, followed by prebuilt pairs.
                ActionRegistry2 actionRegistry22 = new ActionRegistry2();
                // Start state. A foregrounded start goes directly to the state for the current
                // window: outside, blocking or non-blocking. All three backgrounded starts go to
                // ShowingStateC, which waits for the app to return to the foreground.
                actionRegistry22.register(InitializationState.RECORD.createRecord(), InitializationState.RECORD, MapFactory.of(NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, StartingDayStatus.STARTING_DAY_OUTSIDE_WINDOW_FOREGROUNDED), NamedRecord.wrapValue(ShowingStateC.RECORD, StartingDayStatus.STARTING_DAY_OUTSIDE_WINDOW_BACKGROUNDED), NamedRecord.wrapValue(BlockingFocusPresenter.factory, StartingDayStatus.STARTING_DAY_IN_BLOCKING_WINDOW_FOREGROUNDED), NamedRecord.wrapValue(ShowingStateC.RECORD, StartingDayStatus.STARTING_DAY_IN_BLOCKING_WINDOW_BACKGROUNDED), NamedRecord.wrapValue(ReminderPresenter.factory, StartingDayStatus.STARTING_DAY_IN_NON_BLOCKING_WINDOW_FOREGROUNDED), NamedRecord.wrapValue(ShowingStateC.RECORD, StartingDayStatus.STARTING_DAY_IN_NON_BLOCKING_WINDOW_BACKGROUNDED)), StateFactory4.create(focusWindowContext2, coroutineScopeHolder2, 15));
                // Outside the window. Each HEARTBEAT_ status maps to the same target as its plain
                // twin. School mode has no suppression notification state, so both suppression
                // statuses become NotificationSuppressionRule entries carrying a string instead of
                // a next state. Timezone and settings changes re-enter this same state.
                actionRegistry22.register(OutsideOfFocusWindowState.RECORD.createRecord(), OutsideOfFocusWindowState.RECORD, MapFactory.of(NamedRecord.wrapValue(ShowingNearNotificationState.RECORD, NearWindowStatus.REACHED_NEAR_FOCUS_WINDOW_IN_FOREGROUND), NamedRecord.wrapValue(ShowingNearNotificationState.RECORD, NearWindowStatus.HEARTBEAT_REACHED_NEAR_FOCUS_WINDOW_IN_FOREGROUND), NamedRecord.wrapValue(OutsideOfFocusWindowWithinNearLimitState.RECORD, NearWindowStatus.SKIPPED_NEAR_NOTIFICATION_AS_WITHIN_BUFFER), NamedRecord.wrapValue(OutsideOfFocusWindowWithinNearLimitState.RECORD, NearWindowStatus.HEARTBEAT_SKIPPED_NEAR_NOTIFICATION_AS_WITHIN_BUFFER), NamedRecord.wrapValue(OutsideOfFocusWindowWithinNearLimitState.RECORD, NearWindowStatus.SKIPPED_NEAR_NOTIFICATION_AS_ALREADY_SHOWN), NamedRecord.wrapValue(OutsideOfFocusWindowWithinNearLimitState.RECORD, NearWindowStatus.HEARTBEAT_SKIPPED_NEAR_NOTIFICATION_AS_ALREADY_SHOWN), NamedRecord.wrapValue(RequestingPresentationOfBlockingFocusWindowState.RECORD, NearWindowStatus.REACHED_BLOCKING_FOCUS_WINDOW), NamedRecord.wrapValue(RequestingPresentationOfBlockingFocusWindowState.RECORD, NearWindowStatus.HEARTBEAT_REACHED_BLOCKING_FOCUS_WINDOW), NamedRecord.wrapValue(ReminderPresenter.factory, NearWindowStatus.REACHED_NON_BLOCKING_FOCUS_WINDOW), NamedRecord.wrapValue(ReminderPresenter.factory, NearWindowStatus.HEARTBEAT_REACHED_NON_BLOCKING_FOCUS_WINDOW), NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, NearWindowStatus.TIMEZONE_CHANGED), NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, NearWindowStatus.SETTINGS_CHANGED), NamedRecord.wrapValue(ShowingStateC.RECORD, NearWindowStatus.APP_BACKGROUNDED_OR_TERMINATED), NotificationSuppressionRule.of(NearWindowStatus.REACHED_NOTIFICATION_SUPPRESSION, "school_mode_suppression_notice_unsupported"), NotificationSuppressionRule.of(NearWindowStatus.HEARTBEAT_REACHED_NOTIFICATION_SUPPRESSION, "school_mode_suppression_notice_unsupported")), StateFactory4.create(focusWindowContext2, coroutineScopeHolder2, 16));
                // Within the near limit. A timezone change stays here, while a settings change
                // falls back to the outside state. Reaching the start of the window in the
                // foreground goes to ShowingStateB, which then decides between the blocking and
                // non-blocking paths.
                actionRegistry22.register(OutsideOfFocusWindowWithinNearLimitState.RECORD.createRecord(), OutsideOfFocusWindowWithinNearLimitState.RECORD, MapFactory.of(NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, OutsideWindowStatus.REACHED_OUTSIDE_FOCUS_WINDOW), NamedRecord.wrapValue(ShowingStateB.RECORD, OutsideWindowStatus.REACHED_START_OF_FOCUS_WINDOW_IN_FOREGROUND), NamedRecord.wrapValue(ReminderPresenter.factory, OutsideWindowStatus.REACHED_NON_BLOCKING_FOCUS_WINDOW), NamedRecord.wrapValue(RequestingPresentationOfBlockingFocusWindowState.RECORD, OutsideWindowStatus.REACHED_BLOCKING_FOCUS_WINDOW), NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, OutsideWindowStatus.HEARTBEAT_REACHED_OUTSIDE_FOCUS_WINDOW), NamedRecord.wrapValue(ReminderPresenter.factory, OutsideWindowStatus.HEARTBEAT_REACHED_NON_BLOCKING_FOCUS_WINDOW), NamedRecord.wrapValue(RequestingPresentationOfBlockingFocusWindowState.RECORD, OutsideWindowStatus.HEARTBEAT_REACHED_BLOCKING_FOCUS_WINDOW), NamedRecord.wrapValue(OutsideOfFocusWindowWithinNearLimitState.RECORD, OutsideWindowStatus.TIMEZONE_CHANGED), NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, OutsideWindowStatus.SETTINGS_CHANGED), NamedRecord.wrapValue(ShowingStateC.RECORD, OutsideWindowStatus.APP_BACKGROUNDED_OR_TERMINATED), NotificationSuppressionRule.of(OutsideWindowStatus.REACHED_NOTIFICATION_SUPPRESSION, "school_mode_suppression_notice_unsupported"), NotificationSuppressionRule.of(OutsideWindowStatus.HEARTBEAT_REACHED_NOTIFICATION_SUPPRESSION, "school_mode_suppression_notice_unsupported")), StateFactory4.create(focusWindowContext2, coroutineScopeHolder2, 17));
                // Near notification. All five outcomes, including a blocked notification, a
                // missing string and a missing presenter, lead to the within-near-limit state. A
                // failure here therefore never stops the reminder from progressing.
                actionRegistry22.register(ShowingNearNotificationState.RECORD.createRecord(), ShowingNearNotificationState.RECORD, ParcelIntReader.buildMapOfFive(NamedRecord.wrapValue(OutsideOfFocusWindowWithinNearLimitState.RECORD, NearReminderStatus.SHOWED_NEAR_REMINDER), NamedRecord.wrapValue(OutsideOfFocusWindowWithinNearLimitState.RECORD, NearReminderStatus.NOTIFICATION_BLOCKED), NamedRecord.wrapValue(OutsideOfFocusWindowWithinNearLimitState.RECORD, NearReminderStatus.SKIPPED_NEAR_REMINDER_AS_IN_BACKGROUND), NamedRecord.wrapValue(OutsideOfFocusWindowWithinNearLimitState.RECORD, NearReminderStatus.FAILED_TO_GET_FOCUS_WINDOW_NEAR_STRING), NamedRecord.wrapValue(OutsideOfFocusWindowWithinNearLimitState.RECORD, NearReminderStatus.NO_PRESENTER_INSTANCE)), StateFactory4.create(focusWindowContext2, coroutineScopeHolder2, 18));
                NamedRecordStateId createRecord13 = ShowingStateB.RECORD.createRecord();
                Pair2 enteringBlocking2 = NamedRecord.wrapValue(RequestingPresentationOfBlockingFocusWindowState.RECORD, EnteringWindowStatus.ENTERING_BLOCKING_FOCUS_WINDOW);
                // In school mode, entering a non-blocking window first requests the focus window
                // dialog. Night mode skips that step and goes directly to ReminderPresenter.
                actionRegistry22.register(createRecord13, ShowingStateB.RECORD, CommonUtils.createMapOfOne(EnteringWindowStatus.ENTERING_NON_BLOCKING_FOCUS_WINDOW, RequestingPresentationOfFocusWindowDialogState.RECORD.createRecord(), enteringBlocking2), StateFactory4.create(focusWindowContext2, coroutineScopeHolder2, 19));
                NamedRecordStateId createRecord14 = ShowingStateC.RECORD.createRecord();
                Pair2 returnedOutside2 = NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, ReturnedToForegroundStatus.RETURNED_TO_FOREGROUND_OUTSIDE_WINDOW);
                Pair2 returnedNearLimit2 = NamedRecord.wrapValue(OutsideOfFocusWindowWithinNearLimitState.RECORD, ReturnedToForegroundStatus.RETURNED_TO_FOREGROUND_WITHIN_NEAR_LIMIT);
                Pair2 returnedNonBlocking2 = NamedRecord.wrapValue(ReminderPresenter.factory, ReturnedToForegroundStatus.RETURNED_TO_FOREGROUND_INSIDE_NON_BLOCKING);
                // Foreground return. The blocking case is passed as the leading status and target,
                // and the three prebuilt pairs cover the outside, within-near-limit and
                // non-blocking cases. That gives four entries in all, each resuming the state that
                // matches where the window now is.
                actionRegistry22.register(createRecord14, ShowingStateC.RECORD, CommonUtils.createMapOfThree(ReturnedToForegroundStatus.RETURNED_TO_FOREGROUND_INSIDE_BLOCKING, BlockingFocusPresenter.factory.createRecord(), returnedOutside2, returnedNearLimit2, returnedNonBlocking2), StateFactory4.create(focusWindowContext2, coroutineScopeHolder2, 20));
                // Non-blocking in-window state. START_DIALOG_NOT_YET_SHOWN_THIS_WINDOW leads to
                // the dialog request, so the dialog can be requested from here as well as from
                // ShowingStateB. Foregrounding, timezone changes and settings changes re-enter
                // this state.
                actionRegistry22.register(ReminderPresenter.factory.createRecord(), ReminderPresenter.factory, MapFactory.of(NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, BlockingStatus.REACHED_OUTSIDE_FOCUS_WINDOW), NamedRecord.wrapValue(RequestingPresentationOfBlockingFocusWindowState.RECORD, BlockingStatus.BLOCKING_FOCUS_WINDOW_ENABLED), NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, BlockingStatus.HEARTBEAT_REACHED_OUTSIDE_FOCUS_WINDOW), NamedRecord.wrapValue(RequestingPresentationOfBlockingFocusWindowState.RECORD, BlockingStatus.HEARTBEAT_BLOCKING_FOCUS_WINDOW_ENABLED), NamedRecord.wrapValue(ReminderPresenter.factory, BlockingStatus.TIMEZONE_CHANGED), NamedRecord.wrapValue(ReminderPresenter.factory, BlockingStatus.SETTINGS_CHANGED), NamedRecord.wrapValue(ShowingStateC.RECORD, BlockingStatus.APP_BACKGROUNDED_OR_TERMINATED), NotificationSuppressionRule.of(BlockingStatus.REACHED_NOTIFICATION_SUPPRESSION, "school_mode_suppression_notice_unsupported"), NotificationSuppressionRule.of(BlockingStatus.HEARTBEAT_REACHED_NOTIFICATION_SUPPRESSION, "school_mode_suppression_notice_unsupported"), NamedRecord.wrapValue(ReminderPresenter.factory, BlockingStatus.APP_FOREGROUNDED), NamedRecord.wrapValue(RequestingPresentationOfFocusWindowDialogState.RECORD, BlockingStatus.START_DIALOG_NOT_YET_SHOWN_THIS_WINDOW)), StateFactory4.create(focusWindowContext2, coroutineScopeHolder2, 21));
                // Only SHOW_FOCUS_WINDOW_DIALOG leads to ShowingStateE. The three skip or failure
                // outcomes fall back to ReminderPresenter. A failed end string and a missing
                // presenter map to suppression rules with their own strings rather than to a
                // state.
                actionRegistry22.register(RequestingPresentationOfFocusWindowDialogState.RECORD.createRecord(), RequestingPresentationOfFocusWindowDialogState.RECORD, MapFactory.of(NamedRecord.wrapValue(ShowingStateE.RECORD, DialogStatus.SHOW_FOCUS_WINDOW_DIALOG), NamedRecord.wrapValue(ReminderPresenter.factory, DialogStatus.FAILED_TO_SHOW_DIALOG), NamedRecord.wrapValue(ReminderPresenter.factory, DialogStatus.SKIPPED_FOCUS_WINDOW_DIALOG_AS_IN_BACKGROUND), NamedRecord.wrapValue(ReminderPresenter.factory, DialogStatus.SKIPPED_DIALOG_PRESENTATION_DISABLED), NotificationSuppressionRule.of(DialogStatus.FAILED_TO_MAKE_FOCUS_WINDOW_END_STRING, "failed_to_make_school_mode_end_string"), NotificationSuppressionRule.of(DialogStatus.NO_PRESENTER_INSTANCE, "school_mode_dialog_no_presenter")), StateFactory4.create(focusWindowContext2, coroutineScopeHolder2, 22));
                // While the dialog is up, every dismissal or presenter outcome, along with
                // timezone and settings changes, returns to ReminderPresenter. Only
                // FOCUS_WINDOW_ENDED leaves for the outside state, and backgrounding goes to
                // ShowingStateC.
                actionRegistry22.register(ShowingStateE.RECORD.createRecord(), ShowingStateE.RECORD, MapFactory.of(NamedRecord.wrapValue(ReminderPresenter.factory, DialogDismissStatus.DIALOG_DISMISSED), NamedRecord.wrapValue(ReminderPresenter.factory, DialogDismissStatus.NOT_PRESENTING_DIALOG), NamedRecord.wrapValue(ReminderPresenter.factory, DialogDismissStatus.NO_PRESENTER_INSTANCE), NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, DialogDismissStatus.FOCUS_WINDOW_ENDED), NamedRecord.wrapValue(ReminderPresenter.factory, DialogDismissStatus.TIMEZONE_CHANGED), NamedRecord.wrapValue(ReminderPresenter.factory, DialogDismissStatus.SETTINGS_CHANGED), NamedRecord.wrapValue(ShowingStateC.RECORD, DialogDismissStatus.APP_BACKGROUNDED_OR_TERMINATED)), StateFactory4.create(focusWindowContext2, coroutineScopeHolder2, 23));
                NamedRecordStateId createRecord17 = RequestingPresentationOfBlockingFocusWindowState.RECORD.createRecord();
                Pair2 blockingShown2 = NamedRecord.wrapValue(ShowingBlockingFocusWindowState.RECORD, FocusWindowStatus.BLOCKING_FOCUS_WINDOW_SHOWN);
                Pair2 noPresenter2 = NotificationSuppressionRule.of(FocusWindowStatus.NO_PRESENTER_INSTANCE, "blocking_school_mode_no_presenter");
                Pair2 failedToShow2 = NamedRecord.wrapValue(BlockingFocusPresenter.factory, FocusWindowStatus.FAILED_TO_SHOW);
                // An invalid end time is the leading entry and leads to BlockingFocusPresenter. A
                // shown view goes to ShowingBlockingFocusWindowState, a failed show retries
                // through BlockingFocusPresenter, and a missing presenter becomes a suppression
                // rule.
                actionRegistry22.register(createRecord17, RequestingPresentationOfBlockingFocusWindowState.RECORD, CommonUtils.createMapOfThree(FocusWindowStatus.INVALID_FOCUS_WINDOW_END_TIME, BlockingFocusPresenter.factory.createRecord(), blockingShown2, noPresenter2, failedToShow2), StateFactory4.create(focusWindowContext2, coroutineScopeHolder2, 11));
                // Showing the blocking view. The end of the window goes to the end notification.
                // External dismissal, replacement and a heartbeat that finds the view missing all
                // re-request presentation. Errors, timezone changes and settings changes route
                // through BlockingFocusPresenter.
                actionRegistry22.register(ShowingBlockingFocusWindowState.RECORD.createRecord(), ShowingBlockingFocusWindowState.RECORD, MapFactory.of(NamedRecord.wrapValue(ShowingEndNotificationState.RECORD, FocusPresentationStatus.FOCUS_WINDOW_ENDED), NamedRecord.wrapValue(BlockingFocusPresenter.factory, FocusPresentationStatus.NO_PRESENTER_INSTANCE), NamedRecord.wrapValue(RequestingPresentationOfBlockingFocusWindowState.RECORD, FocusPresentationStatus.BLOCKING_VIEW_DISMISSED_EXTERNALLY), NamedRecord.wrapValue(RequestingPresentationOfBlockingFocusWindowState.RECORD, FocusPresentationStatus.REPLACED_BY_HIGHER_PRIORITY), NamedRecord.wrapValue(BlockingFocusPresenter.factory, FocusPresentationStatus.TIMEZONE_CHANGED), NamedRecord.wrapValue(BlockingFocusPresenter.factory, FocusPresentationStatus.SETTINGS_CHANGED), NamedRecord.wrapValue(BlockingFocusPresenter.factory, FocusPresentationStatus.FAILED_TO_SHOW), NamedRecord.wrapValue(ShowingStateC.RECORD, FocusPresentationStatus.APP_BACKGROUNDED_OR_TERMINATED), NamedRecord.wrapValue(RequestingPresentationOfBlockingFocusWindowState.RECORD, FocusPresentationStatus.HEARTBEAT_BLOCKING_VIEW_NOT_SHOWN)), StateFactory4.create(focusWindowContext2, coroutineScopeHolder2, 12));
                // Whatever happens to the end notification, all five outcomes return to the
                // outside state, ready for the next window.
                actionRegistry22.register(ShowingEndNotificationState.RECORD.createRecord(), ShowingEndNotificationState.RECORD, ParcelIntReader.buildMapOfFive(NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, EndNotificationStatus.SHOWED_END_REMINDER), NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, EndNotificationStatus.NOTIFICATION_BLOCKED), NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, EndNotificationStatus.SKIPPED_END_REMINDER_AS_IN_BACKGROUND), NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, EndNotificationStatus.SKIPPED_END_REMINDER_AS_NOT_BLOCKING_WITH_EXCEPTIONS), NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, EndNotificationStatus.NO_PRESENTER_INSTANCE)), StateFactory4.create(focusWindowContext2, coroutineScopeHolder2, 13));
                // Blocking in-window state. It moves to the showing state or back to requesting
                // depending on whether the view is presenting. A downgrade switches to the
                // non-blocking ReminderPresenter path, and foregrounding, timezone changes and
                // settings changes re-enter this state.
                actionRegistry22.register(BlockingFocusPresenter.factory.createRecord(), BlockingFocusPresenter.factory, MapFactory.of(NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, SuppressionNoticeStatus.FOCUS_WINDOW_ENDED), NamedRecord.wrapValue(ReminderPresenter.factory, SuppressionNoticeStatus.DOWNGRADED_TO_NON_BLOCKING), NamedRecord.wrapValue(BlockingFocusPresenter.factory, SuppressionNoticeStatus.TIMEZONE_CHANGED), NamedRecord.wrapValue(BlockingFocusPresenter.factory, SuppressionNoticeStatus.SETTINGS_CHANGED), NamedRecord.wrapValue(ShowingStateC.RECORD, SuppressionNoticeStatus.APP_BACKGROUNDED_OR_TERMINATED), NamedRecord.wrapValue(BlockingFocusPresenter.factory, SuppressionNoticeStatus.APP_FOREGROUNDED), NamedRecord.wrapValue(ShowingBlockingFocusWindowState.RECORD, SuppressionNoticeStatus.BLOCKING_VIEW_PRESENTING), NamedRecord.wrapValue(RequestingPresentationOfBlockingFocusWindowState.RECORD, SuppressionNoticeStatus.BLOCKING_VIEW_NOT_PRESENTING), NotificationSuppressionRule.of(SuppressionNoticeStatus.NO_PRESENTER_INSTANCE, "blocking_inside_window_no_presenter")), StateFactory4.create(focusWindowContext2, coroutineScopeHolder2, 14));
                NamedRecordStateId createRecord21 = InitializationState.RECORD.createRecord();
                // Every school mode state has been registered before the registry is paired with
                // the InitializationState id that the reminder starts from.
                ReminderBuilderResult reminderBuilderResult2 = new ReminderBuilderResult(actionRegistry22, createRecord21);
                // The field is named logger but holds a ReminderId, which is passed to the
                // constructor as its last argument.
                ReminderId reminderId2 = namedLoggerHolder2.logger;
                IGSchoolModeReminder iGSchoolModeReminder = new IGSchoolModeReminder(coroutineScopeHolder2, reminderSettings22, reminderKey2, reminderBuilderResult2, requestCallback22, focusWindowContext2, reminderId2);
                reminder = iGSchoolModeReminder;
                // The observable is built from the same scope that was handed to the constructor
                // and to every state factory.
                iGSchoolModeReminder.observable = ObservableFactory.createObservable(AnalyticsUtils.getFirstAccessor(coroutineScopeHolder2), coroutineScopeHolder2);
                // value must be assigned before the next line, because
                // ReminderListenerRegistry.create reads it from the reminder.
                iGSchoolModeReminder.value = reminderSettings22.value;
                ReminderListenerRegistry reminderListenerRegistry2 = ReminderListenerRegistry.create(iGSchoolModeReminder.value);
                iGSchoolModeReminder.listenerRegistry = reminderListenerRegistry2;
                // The listener wraps the reminder with the code 32, which differs from the 31 used
                // by night mode. It is added to the registry before the dispatcher is built,
                // because the dispatcher takes both the listener and the registry.
                ModelTask listener2 = new ModelTask(reminder, 32);
                reminderListenerRegistry2.listeners.add(listener2);
                iGSchoolModeReminder.dispatcher = new ActionDispatcher12(91, listener2, reminderListenerRegistry2);
            } else {
                C4S.A0c(reminderInput, 0);
                NightModeParams nightModeParams = (NightModeParams) this.owner;
                // Same inputs as the school branch. Night mode uses StateFactory4 ids 0 and 2
                // through 10, plus the computed backgroundedFactoryId for ShowingStateC.
                CoroutineScopeHolder coroutineScopeHolder = nightModeParams.scope;
                ReminderSettings2 reminderSettings2 = (ReminderSettings2) reminderInput.settings;
                RequestCallback2 requestCallback2 = reminderInput.callback;
                FocusWindowContext focusWindowContext = nightModeParams.context;
                // The result of this check is also the factory id of the backgrounded state below.
                int backgroundedFactoryId = RuntimeHelpers.checkParametersNotNull(coroutineScopeHolder, reminderSettings2) ? 1 : 0;
                C4S.A0c(requestCallback2, 2);
                C4S.A0c(focusWindowContext, 3);
                ReminderKey reminderKey = IGNightModeReminder.KEY;
                NamedLoggerHolder namedLoggerHolder = IGNightModeReminder.LOGGER_HOLDER;
                ActionRegistry2 actionRegistry2 = new ActionRegistry2();
                // The transitions are identical to the school mode start state; only the factory
                // id differs.
                actionRegistry2.register(InitializationState.RECORD.createRecord(), InitializationState.RECORD, MapFactory.of(NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, StartingDayStatus.STARTING_DAY_OUTSIDE_WINDOW_FOREGROUNDED), NamedRecord.wrapValue(ShowingStateC.RECORD, StartingDayStatus.STARTING_DAY_OUTSIDE_WINDOW_BACKGROUNDED), NamedRecord.wrapValue(BlockingFocusPresenter.factory, StartingDayStatus.STARTING_DAY_IN_BLOCKING_WINDOW_FOREGROUNDED), NamedRecord.wrapValue(ShowingStateC.RECORD, StartingDayStatus.STARTING_DAY_IN_BLOCKING_WINDOW_BACKGROUNDED), NamedRecord.wrapValue(ReminderPresenter.factory, StartingDayStatus.STARTING_DAY_IN_NON_BLOCKING_WINDOW_FOREGROUNDED), NamedRecord.wrapValue(ShowingStateC.RECORD, StartingDayStatus.STARTING_DAY_IN_NON_BLOCKING_WINDOW_BACKGROUNDED)), StateFactory4.create(focusWindowContext, coroutineScopeHolder, 2));
                // Unlike school mode, both suppression statuses lead to
                // ShowingNotificationSuppressionNotificationState, which night mode registers
                // further down.
                actionRegistry2.register(OutsideOfFocusWindowState.RECORD.createRecord(), OutsideOfFocusWindowState.RECORD, MapFactory.of(NamedRecord.wrapValue(ShowingNearNotificationState.RECORD, NearWindowStatus.REACHED_NEAR_FOCUS_WINDOW_IN_FOREGROUND), NamedRecord.wrapValue(ShowingNearNotificationState.RECORD, NearWindowStatus.HEARTBEAT_REACHED_NEAR_FOCUS_WINDOW_IN_FOREGROUND), NamedRecord.wrapValue(OutsideOfFocusWindowWithinNearLimitState.RECORD, NearWindowStatus.SKIPPED_NEAR_NOTIFICATION_AS_WITHIN_BUFFER), NamedRecord.wrapValue(OutsideOfFocusWindowWithinNearLimitState.RECORD, NearWindowStatus.HEARTBEAT_SKIPPED_NEAR_NOTIFICATION_AS_WITHIN_BUFFER), NamedRecord.wrapValue(OutsideOfFocusWindowWithinNearLimitState.RECORD, NearWindowStatus.SKIPPED_NEAR_NOTIFICATION_AS_ALREADY_SHOWN), NamedRecord.wrapValue(OutsideOfFocusWindowWithinNearLimitState.RECORD, NearWindowStatus.HEARTBEAT_SKIPPED_NEAR_NOTIFICATION_AS_ALREADY_SHOWN), NamedRecord.wrapValue(RequestingPresentationOfBlockingFocusWindowState.RECORD, NearWindowStatus.REACHED_BLOCKING_FOCUS_WINDOW), NamedRecord.wrapValue(RequestingPresentationOfBlockingFocusWindowState.RECORD, NearWindowStatus.HEARTBEAT_REACHED_BLOCKING_FOCUS_WINDOW), NamedRecord.wrapValue(ReminderPresenter.factory, NearWindowStatus.REACHED_NON_BLOCKING_FOCUS_WINDOW), NamedRecord.wrapValue(ReminderPresenter.factory, NearWindowStatus.HEARTBEAT_REACHED_NON_BLOCKING_FOCUS_WINDOW), NamedRecord.wrapValue(ShowingNotificationSuppressionNotificationState.RECORD, NearWindowStatus.REACHED_NOTIFICATION_SUPPRESSION), NamedRecord.wrapValue(ShowingNotificationSuppressionNotificationState.RECORD, NearWindowStatus.HEARTBEAT_REACHED_NOTIFICATION_SUPPRESSION), NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, NearWindowStatus.TIMEZONE_CHANGED), NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, NearWindowStatus.SETTINGS_CHANGED), NamedRecord.wrapValue(ShowingStateC.RECORD, NearWindowStatus.APP_BACKGROUNDED_OR_TERMINATED)), StateFactory4.create(focusWindowContext, coroutineScopeHolder, 3));
                actionRegistry2.register(ShowingNearNotificationState.RECORD.createRecord(), ShowingNearNotificationState.RECORD, ParcelIntReader.buildMapOfFive(NamedRecord.wrapValue(OutsideOfFocusWindowWithinNearLimitState.RECORD, NearReminderStatus.SHOWED_NEAR_REMINDER), NamedRecord.wrapValue(OutsideOfFocusWindowWithinNearLimitState.RECORD, NearReminderStatus.NOTIFICATION_BLOCKED), NamedRecord.wrapValue(OutsideOfFocusWindowWithinNearLimitState.RECORD, NearReminderStatus.SKIPPED_NEAR_REMINDER_AS_IN_BACKGROUND), NamedRecord.wrapValue(OutsideOfFocusWindowWithinNearLimitState.RECORD, NearReminderStatus.FAILED_TO_GET_FOCUS_WINDOW_NEAR_STRING), NamedRecord.wrapValue(OutsideOfFocusWindowWithinNearLimitState.RECORD, NearReminderStatus.NO_PRESENTER_INSTANCE)), StateFactory4.create(focusWindowContext, coroutineScopeHolder, 4));
                // The same targets as school mode except the two suppression statuses, which go to
                // the suppression notification state. The entries are listed in a different order.
                actionRegistry2.register(OutsideOfFocusWindowWithinNearLimitState.RECORD.createRecord(), OutsideOfFocusWindowWithinNearLimitState.RECORD, MapFactory.of(NamedRecord.wrapValue(RequestingPresentationOfBlockingFocusWindowState.RECORD, OutsideWindowStatus.REACHED_BLOCKING_FOCUS_WINDOW), NamedRecord.wrapValue(RequestingPresentationOfBlockingFocusWindowState.RECORD, OutsideWindowStatus.HEARTBEAT_REACHED_BLOCKING_FOCUS_WINDOW), NamedRecord.wrapValue(ReminderPresenter.factory, OutsideWindowStatus.REACHED_NON_BLOCKING_FOCUS_WINDOW), NamedRecord.wrapValue(ReminderPresenter.factory, OutsideWindowStatus.HEARTBEAT_REACHED_NON_BLOCKING_FOCUS_WINDOW), NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, OutsideWindowStatus.REACHED_OUTSIDE_FOCUS_WINDOW), NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, OutsideWindowStatus.HEARTBEAT_REACHED_OUTSIDE_FOCUS_WINDOW), NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, OutsideWindowStatus.SETTINGS_CHANGED), NamedRecord.wrapValue(ShowingNotificationSuppressionNotificationState.RECORD, OutsideWindowStatus.REACHED_NOTIFICATION_SUPPRESSION), NamedRecord.wrapValue(ShowingNotificationSuppressionNotificationState.RECORD, OutsideWindowStatus.HEARTBEAT_REACHED_NOTIFICATION_SUPPRESSION), NamedRecord.wrapValue(ShowingStateB.RECORD, OutsideWindowStatus.REACHED_START_OF_FOCUS_WINDOW_IN_FOREGROUND), NamedRecord.wrapValue(OutsideOfFocusWindowWithinNearLimitState.RECORD, OutsideWindowStatus.TIMEZONE_CHANGED), NamedRecord.wrapValue(ShowingStateC.RECORD, OutsideWindowStatus.APP_BACKGROUNDED_OR_TERMINATED)), StateFactory4.create(focusWindowContext, coroutineScopeHolder, 5));
                NamedRecordStateId createRecord5 = ShowingStateB.RECORD.createRecord();
                Pair2 enteringBlocking = NamedRecord.wrapValue(RequestingPresentationOfBlockingFocusWindowState.RECORD, EnteringWindowStatus.ENTERING_BLOCKING_FOCUS_WINDOW);
                // Night mode registers no dialog request state and no ShowingStateE, so a
                // non-blocking entry goes directly to ReminderPresenter.
                actionRegistry2.register(createRecord5, ShowingStateB.RECORD, CommonUtils.createMapOfOne(EnteringWindowStatus.ENTERING_NON_BLOCKING_FOCUS_WINDOW, ReminderPresenter.factory.createRecord(), enteringBlocking), StateFactory4.create(focusWindowContext, coroutineScopeHolder, 6));
                NamedRecordStateId createRecord6 = RequestingPresentationOfBlockingFocusWindowState.RECORD.createRecord();
                Pair2 blockingShown = NamedRecord.wrapValue(ShowingBlockingFocusWindowState.RECORD, FocusWindowStatus.BLOCKING_FOCUS_WINDOW_SHOWN);
                Pair2 failedToShow = NamedRecord.wrapValue(BlockingFocusPresenter.factory, FocusWindowStatus.FAILED_TO_SHOW);
                Pair2 invalidEndTime = NamedRecord.wrapValue(BlockingFocusPresenter.factory, FocusWindowStatus.INVALID_FOCUS_WINDOW_END_TIME);
                FocusWindowStatus noPresenterStatus = FocusWindowStatus.NO_PRESENTER_INSTANCE;
                // The no-presenter target is built by hand as a named id rather than with
                // NotificationSuppressionRule.of. Its name is set before the id is wrapped in a
                // NamedRecordStateId.
                StateIdBuilder noPresenterTarget = new StateIdBuilder();
                noPresenterTarget.name = "blocking_night_mode_no_presenter";
                // Store fence so the builder's field is published before it is used.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Four entries: no presenter as the leading status, then shown, failed and invalid
                // end time as pairs. Failure and invalid end time both retry through
                // BlockingFocusPresenter, as they do in school mode.
                actionRegistry2.register(createRecord6, RequestingPresentationOfBlockingFocusWindowState.RECORD, CommonUtils.createMapOfThree(noPresenterStatus, new NamedRecordStateId(noPresenterTarget), blockingShown, failedToShow, invalidEndTime), StateFactory4.create(focusWindowContext, coroutineScopeHolder, 7));
                // The same targets as the school mode blocking state, listed in a different order.
                actionRegistry2.register(ShowingBlockingFocusWindowState.RECORD.createRecord(), ShowingBlockingFocusWindowState.RECORD, MapFactory.of(NamedRecord.wrapValue(RequestingPresentationOfBlockingFocusWindowState.RECORD, FocusPresentationStatus.BLOCKING_VIEW_DISMISSED_EXTERNALLY), NamedRecord.wrapValue(RequestingPresentationOfBlockingFocusWindowState.RECORD, FocusPresentationStatus.REPLACED_BY_HIGHER_PRIORITY), NamedRecord.wrapValue(RequestingPresentationOfBlockingFocusWindowState.RECORD, FocusPresentationStatus.HEARTBEAT_BLOCKING_VIEW_NOT_SHOWN), NamedRecord.wrapValue(ShowingEndNotificationState.RECORD, FocusPresentationStatus.FOCUS_WINDOW_ENDED), NamedRecord.wrapValue(BlockingFocusPresenter.factory, FocusPresentationStatus.NO_PRESENTER_INSTANCE), NamedRecord.wrapValue(BlockingFocusPresenter.factory, FocusPresentationStatus.FAILED_TO_SHOW), NamedRecord.wrapValue(BlockingFocusPresenter.factory, FocusPresentationStatus.TIMEZONE_CHANGED), NamedRecord.wrapValue(BlockingFocusPresenter.factory, FocusPresentationStatus.SETTINGS_CHANGED), NamedRecord.wrapValue(ShowingStateC.RECORD, FocusPresentationStatus.APP_BACKGROUNDED_OR_TERMINATED)), StateFactory4.create(focusWindowContext, coroutineScopeHolder, 8));
                actionRegistry2.register(ShowingEndNotificationState.RECORD.createRecord(), ShowingEndNotificationState.RECORD, ParcelIntReader.buildMapOfFive(NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, EndNotificationStatus.SHOWED_END_REMINDER), NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, EndNotificationStatus.NOTIFICATION_BLOCKED), NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, EndNotificationStatus.SKIPPED_END_REMINDER_AS_IN_BACKGROUND), NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, EndNotificationStatus.SKIPPED_END_REMINDER_AS_NOT_BLOCKING_WITH_EXCEPTIONS), NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, EndNotificationStatus.NO_PRESENTER_INSTANCE)), StateFactory4.create(focusWindowContext, coroutineScopeHolder, 9));
                // The same transitions as the school mode BlockingFocusPresenter registration,
                // with the same no-presenter rule string.
                actionRegistry2.register(BlockingFocusPresenter.factory.createRecord(), BlockingFocusPresenter.factory, MapFactory.of(NamedRecord.wrapValue(ShowingBlockingFocusWindowState.RECORD, SuppressionNoticeStatus.BLOCKING_VIEW_PRESENTING), NamedRecord.wrapValue(RequestingPresentationOfBlockingFocusWindowState.RECORD, SuppressionNoticeStatus.BLOCKING_VIEW_NOT_PRESENTING), NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, SuppressionNoticeStatus.FOCUS_WINDOW_ENDED), NamedRecord.wrapValue(BlockingFocusPresenter.factory, SuppressionNoticeStatus.TIMEZONE_CHANGED), NamedRecord.wrapValue(BlockingFocusPresenter.factory, SuppressionNoticeStatus.SETTINGS_CHANGED), NamedRecord.wrapValue(BlockingFocusPresenter.factory, SuppressionNoticeStatus.APP_FOREGROUNDED), NamedRecord.wrapValue(ReminderPresenter.factory, SuppressionNoticeStatus.DOWNGRADED_TO_NON_BLOCKING), NamedRecord.wrapValue(ShowingStateC.RECORD, SuppressionNoticeStatus.APP_BACKGROUNDED_OR_TERMINATED), NotificationSuppressionRule.of(SuppressionNoticeStatus.NO_PRESENTER_INSTANCE, "blocking_inside_window_no_presenter")), StateFactory4.create(focusWindowContext, coroutineScopeHolder, 10));
                // With no dialog state registered, START_DIALOG_NOT_YET_SHOWN_THIS_WINDOW becomes
                // a suppression rule. Suppression statuses go to the suppression notification
                // state instead of becoming rules.
                actionRegistry2.register(ReminderPresenter.factory.createRecord(), ReminderPresenter.factory, MapFactory.of(NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, BlockingStatus.REACHED_OUTSIDE_FOCUS_WINDOW), NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, BlockingStatus.HEARTBEAT_REACHED_OUTSIDE_FOCUS_WINDOW), NamedRecord.wrapValue(RequestingPresentationOfBlockingFocusWindowState.RECORD, BlockingStatus.BLOCKING_FOCUS_WINDOW_ENABLED), NamedRecord.wrapValue(RequestingPresentationOfBlockingFocusWindowState.RECORD, BlockingStatus.HEARTBEAT_BLOCKING_FOCUS_WINDOW_ENABLED), NamedRecord.wrapValue(ReminderPresenter.factory, BlockingStatus.TIMEZONE_CHANGED), NamedRecord.wrapValue(ReminderPresenter.factory, BlockingStatus.SETTINGS_CHANGED), NamedRecord.wrapValue(ReminderPresenter.factory, BlockingStatus.APP_FOREGROUNDED), NotificationSuppressionRule.of(BlockingStatus.START_DIALOG_NOT_YET_SHOWN_THIS_WINDOW, "night_mode_start_dialog_unsupported"), NamedRecord.wrapValue(ShowingNotificationSuppressionNotificationState.RECORD, BlockingStatus.REACHED_NOTIFICATION_SUPPRESSION), NamedRecord.wrapValue(ShowingNotificationSuppressionNotificationState.RECORD, BlockingStatus.HEARTBEAT_REACHED_NOTIFICATION_SUPPRESSION), NamedRecord.wrapValue(ShowingStateC.RECORD, BlockingStatus.APP_BACKGROUNDED_OR_TERMINATED)), StateFactory4.create(focusWindowContext, coroutineScopeHolder, 0));
                // This is the only registration that uses SuppressionStateFactory instead of
                // StateFactory4. Each return status resumes the state matching the current
                // position. Skipping in the background and a missing presenter both fall back to
                // within the near limit.
                actionRegistry2.register(ShowingNotificationSuppressionNotificationState.RECORD.createRecord(), ShowingNotificationSuppressionNotificationState.RECORD, MapFactory.of(NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, SuppressionReturnStatus.RETURNED_OUTSIDE_FOCUS_WINDOW), NamedRecord.wrapValue(OutsideOfFocusWindowWithinNearLimitState.RECORD, SuppressionReturnStatus.RETURNED_WITHIN_NEAR_LIMIT), NamedRecord.wrapValue(ReminderPresenter.factory, SuppressionReturnStatus.RETURNED_INSIDE_NON_BLOCKING), NamedRecord.wrapValue(BlockingFocusPresenter.factory, SuppressionReturnStatus.RETURNED_INSIDE_BLOCKING), NamedRecord.wrapValue(ShowingBlockingFocusWindowState.RECORD, SuppressionReturnStatus.RETURNED_SHOWING_BLOCKING), NamedRecord.wrapValue(OutsideOfFocusWindowWithinNearLimitState.RECORD, SuppressionReturnStatus.SKIPPED_IN_BACKGROUND), NamedRecord.wrapValue(ShowingStateC.RECORD, SuppressionReturnStatus.RETURNED_IN_BACKGROUND), NamedRecord.wrapValue(OutsideOfFocusWindowWithinNearLimitState.RECORD, SuppressionReturnStatus.NO_PRESENTER_INSTANCE)), new SuppressionStateFactory(focusWindowContext, coroutineScopeHolder, 4));
                NamedRecordStateId createRecord8 = ShowingStateC.RECORD.createRecord();
                Pair2 returnedOutside = NamedRecord.wrapValue(OutsideOfFocusWindowState.RECORD, ReturnedToForegroundStatus.RETURNED_TO_FOREGROUND_OUTSIDE_WINDOW);
                Pair2 returnedNearLimit = NamedRecord.wrapValue(OutsideOfFocusWindowWithinNearLimitState.RECORD, ReturnedToForegroundStatus.RETURNED_TO_FOREGROUND_WITHIN_NEAR_LIMIT);
                Pair2 returnedNonBlocking = NamedRecord.wrapValue(ReminderPresenter.factory, ReturnedToForegroundStatus.RETURNED_TO_FOREGROUND_INSIDE_NON_BLOCKING);
                // The factory id comes from the earlier null check, so it is 1 or 0 rather than a
                // fixed constant.
                actionRegistry2.register(createRecord8, ShowingStateC.RECORD, CommonUtils.createMapOfThree(ReturnedToForegroundStatus.RETURNED_TO_FOREGROUND_INSIDE_BLOCKING, BlockingFocusPresenter.factory.createRecord(), returnedOutside, returnedNearLimit, returnedNonBlocking), StateFactory4.create(focusWindowContext, coroutineScopeHolder, backgroundedFactoryId));
                NamedRecordStateId createRecord9 = InitializationState.RECORD.createRecord();
                // Twelve states are registered for night mode, against thirteen for school mode.
                // The start state is InitializationState in both.
                ReminderBuilderResult reminderBuilderResult = new ReminderBuilderResult(actionRegistry2, createRecord9);
                ReminderId reminderId = namedLoggerHolder.logger;
                IGNightModeReminder iGNightModeReminder = new IGNightModeReminder(coroutineScopeHolder, reminderSettings2, reminderKey, reminderBuilderResult, requestCallback2, focusWindowContext, reminderId);
                reminder = iGNightModeReminder;
                // The wiring follows the same order as the school branch. value is set before the
                // listener registry is created from it.
                iGNightModeReminder.observable = ObservableFactory.createObservable(AnalyticsUtils.getFirstAccessor(coroutineScopeHolder), coroutineScopeHolder);
                iGNightModeReminder.value = reminderSettings2.value;
                ReminderListenerRegistry reminderListenerRegistry = ReminderListenerRegistry.create(iGNightModeReminder.value);
                iGNightModeReminder.listenerRegistry = reminderListenerRegistry;
                // This listener uses 31 where school mode uses 32. The dispatcher uses 91 in both
                // modes.
                ModelTask listener = new ModelTask(reminder, 31);
                reminderListenerRegistry.listeners.add(listener);
                iGNightModeReminder.dispatcher = new ActionDispatcher12(91, listener, reminderListenerRegistry);
            }
            // This fence runs after either branch. The fields assigned on the reminder after
            // construction are written before the reminder is returned to the caller.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return reminder;
        }
        // The logging variant. It runs whenever classId is 0, and the argument and owner are read
        // before the try block.
        SleepModeComparisonResult comparisonResult = (SleepModeComparisonResult) obj;
        C4S.A0c(comparisonResult, 0);
        UserSession userSession = ((SleepModeLoggerParams) this.owner).userSession;
        C4S.A0c(userSession, 0);
        // Any exception thrown while building or sending the event is caught below. A bad snapshot
        // or an unknown enum code therefore produces an error report and no event, instead of
        // failing the caller.
        try {
            SleepModeSettingsSnapshot snapshot = comparisonResult.snapshot;
            LegacySleepModeSettings legacySettings = snapshot.legacySettings;
            // Both sources must be present before a comparison is logged. The
            // IllegalStateException thrown here is caught by the generic handler, so it ends up in
            // the log and the error report, and no event is sent.
            if (!LegacySettingsValidator.isValid(legacySettings)) {
                throw RuntimeHelpers.illegalState("decided result without legacy settings");
            }
            FocusWindowSleepModeSettings focusWindowSettings = snapshot.focusWindowSettings;
            if (!focusWindowSettings.isAvailable) {
                throw RuntimeHelpers.illegalState("decided result without Focus Window settings");
            }
            LoggingEvent event = EventHelpers.wrap(AnalyticsLoggerProvider.get(SleepModeComparisonLogging.LOGGER_CONFIG, userSession).createEvent(EventNames.get(137)), 451);
            // An unsampled event returns before any struct is built, which avoids the rest of the
            // work. Unit.INSTANCE is returned on this path too.
            if (!EventHelpers.isSampled(event)) {
                return Unit.INSTANCE;
            }
            EventStruct legacyStruct = new LegacySleepModeStruct(0);
            legacyStruct.putBoolean("is_enabled", legacySettings.isEnabled);
            legacyStruct.putString("enforcement_type", legacySettings.enforcementType.name());
            List legacyWindows = legacySettings.windows;
            ArrayList legacyWindowStructs;
            // A null windows list is logged as a null "windows" field, not as an empty list. An
            // empty list gives an empty list.
            if (legacyWindows != null) {
                legacyWindowStructs = ListHelpers.sizedArrayList(legacyWindows);
                for (LegacySleepWindow legacyWindow : (List<LegacySleepWindow>) legacyWindows) {
                    EventStruct windowStruct = new LegacyWindowStruct(0);
                    windowStruct.putList("days_of_week", legacyWindow.daysOfWeek);
                    Integer startSeconds = legacyWindow.startSeconds;
                    Long endValue = null;
                    // Seconds since local midnight are widened from Integer to Long, and null
                    // stays null. For example, startSeconds 79200 is logged as 79200L.
                    windowStruct.putLong("start_seconds_since_device_local_midnight", startSeconds != null ? NumberHelpers.toLong(startSeconds) : null);
                    Integer endSeconds = legacyWindow.endSeconds;
                    if (endSeconds != null) {
                        endValue = NumberHelpers.toLong(endSeconds);
                    }
                    windowStruct.putLong("end_seconds_since_device_local_midnight", endValue);
                    legacyWindowStructs.add(windowStruct);
                }
            } else {
                legacyWindowStructs = null;
            }
            legacyStruct.putList("windows", legacyWindowStructs);
            SleepModeFocusWindow sleepMode = focusWindowSettings.sleepMode;
            EventStruct focusWindowStruct = new FocusWindowSleepModeStruct(0);
            focusWindowStruct.putString("subtype", "SLEEP_MODE");
            boolean enabled = false;
            // With no sleep mode entry, is_enabled is logged as false.
            if (sleepMode != null) {
                enabled = IteratorUtils2.isFlagSet(sleepMode.enabled ? 1 : 0, false);
            }
            focusWindowStruct.putBoolean("is_enabled", enabled);
            Set days;
            // A missing sleep mode, or a null day set, counts as every day in ALL_DAYS.
            if (sleepMode == null || (days = sleepMode.schedule.days) == null) {
                days = SetHelpers.toSet(SleepModeComparisonLogging.ALL_DAYS);
            }
            List allDays = SleepModeComparisonLogging.ALL_DAYS;
            ArrayList selectedDays = RuntimeHelpers.newArrayList();
            // Walking ALL_DAYS instead of the set keeps the output in the fixed ALL_DAYS order no
            // matter how the set iterates. A set {FRIDAY, MONDAY} is emitted in whatever order
            // those two appear in ALL_DAYS. Values not in ALL_DAYS are dropped.
            for (Object day : allDays) {
                if (days.contains(day)) {
                    selectedDays.add(day);
                }
            }
            ArrayList dayNames = ListHelpers.sizedArrayList(selectedDays);
            Iterator iterator = selectedDays.iterator();
            while (iterator.hasNext()) {
                // Each entry is cast to DayOfWeek and logged by its enum name, such as "MONDAY".
                dayNames.add(((DayOfWeek) iterator.next()).name());
            }
            focusWindowStruct.putList("days_of_week", dayNames);
            ArrayList dateRestrictionStructs = null;
            List enforcements;
            // A missing enforcement list becomes the shared empty list, so "enforcements" is
            // always logged as a list, possibly empty, never as null.
            if (sleepMode == null || (enforcements = sleepMode.enforcements) == null) {
                enforcements = EmptyListHolder.EMPTY;
            }
            ArrayList enforcementStructs = ListHelpers.sizedArrayList(enforcements);
            for (SleepModeEnforcement enforcement : (List<SleepModeEnforcement>) enforcements) {
                EventStruct enforcementStruct = new EnforcementStruct(0);
                enforcementStruct.putString("experience", enforcement.experience.name());
                TimeRange timeRange = enforcement.timeRange;
                Integer startSeconds = timeRange.startSeconds;
                String enforcementTypeName = null;
                // Each enforcement's time range is logged the same way as a legacy window: Integer
                // seconds are widened to Long, and a null bound stays null.
                enforcementStruct.putLong("start_seconds_since_device_local_midnight", startSeconds != null ? NumberHelpers.toLong(startSeconds) : null);
                Integer endSeconds = timeRange.endSeconds;
                enforcementStruct.putLong("end_seconds_since_device_local_midnight", endSeconds != null ? NumberHelpers.toLong(endSeconds) : null);
                EnforcementType enforcementType = enforcement.enforcementType;
                // The enforcement type with ordinal 4 is logged as null.
                if (enforcementType.ordinal() != 4) {
                    enforcementTypeName = enforcementType.name();
                }
                enforcementStruct.putString("enforcement_type", enforcementTypeName);
                enforcementStructs.add(enforcementStruct);
            }
            focusWindowStruct.putList("enforcements", enforcementStructs);
            // date_restrictions stays null when there is no sleep mode or the list is null or
            // empty. Only a non-empty list produces structs.
            if (sleepMode != null) {
                List dateRestrictions = sleepMode.schedule.dateRestrictions;
                if (dateRestrictions != null && !dateRestrictions.isEmpty()) {
                    ArrayList restrictionStructs = ListHelpers.sizedArrayList(dateRestrictions);
                    for (DateRestriction restriction : (List<DateRestriction>) dateRestrictions) {
                        EventStruct restrictionStruct = new DateRestrictionStruct(0);
                        MonthDay startDate = restriction.startDate;
                        Long endDay = null;
                        // Month and day come from the java.time MonthDay. A start of --12-24 logs
                        // start_month 12 and start_day 24. A null date logs both of its fields as
                        // null.
                        restrictionStruct.putLong("start_month", startDate != null ? EventHelpers.boxLong(startDate.getMonthValue()) : null);
                        restrictionStruct.putLong("start_day", startDate != null ? EventHelpers.boxLong(startDate.getDayOfMonth()) : null);
                        MonthDay endDate = restriction.endDate;
                        restrictionStruct.putLong("end_month", endDate != null ? EventHelpers.boxLong(endDate.getMonthValue()) : null);
                        if (endDate != null) {
                            endDay = EventHelpers.boxLong(endDate.getDayOfMonth());
                        }
                        restrictionStruct.putLong("end_day", endDay);
                        restrictionStructs.add(restrictionStruct);
                    }
                    dateRestrictionStructs = restrictionStructs;
                }
            }
            focusWindowStruct.putList("date_restrictions", dateRestrictionStructs);
            // Milliseconds are converted to fractional seconds: a timestamp of 1500 ms becomes
            // 1.5. This one boxed value is used for both device_walltime and comparison_time.
            double deviceWalltime = snapshot.timestampMs / 1000.0;
            event.addString("action", "ig_ts_sleep_mode_settings_comparison");
            Double deviceWalltimeSeconds = deviceWalltime;
            event.addDouble(deviceWalltimeSeconds, "device_walltime");
            EventStruct comparisonStruct = new SettingsComparisonStruct(0);
            String generatedValue = RuntimeHelpers.generateString();
            comparisonStruct.putString(ResourceStrings.get(119), generatedValue);
            comparisonStruct.putStruct(legacyStruct, "legacy_sleep_mode");
            comparisonStruct.putStruct(focusWindowStruct, "fw_sleep_mode");
            // Both statuses are fixed strings. This point is reached only after both sources
            // passed the checks at the top of the try block.
            comparisonStruct.putString("legacy_source_status", "available");
            comparisonStruct.putString("fw_source_status", "available");
            int resultType = comparisonResult.resultType.intValue();
            // 0 maps to same_results, 1 to converged_within_90s, and any other value to
            // diverged_after_90s. Unlike trigger and fw_source, an unknown result code does not
            // throw.
            comparisonStruct.putString("result", resultType != 0 ? resultType != 1 ? "diverged_after_90s" : "converged_within_90s" : "same_results");
            // Divergence is also converted to seconds: 45000 ms is logged as 45.0.
            comparisonStruct.putDouble(comparisonResult.divergenceDurationMs / 1000.0, "divergence_duration_seconds");
            comparisonStruct.putDouble(deviceWalltimeSeconds, "comparison_time");
            int trigger = comparisonResult.trigger.intValue();
            String triggerName;
            // Only codes 0 to 3 are accepted. Any other code throws, the generic handler reports
            // it, and the event is never sent.
            switch (trigger) {
                case 0:
                    triggerName = "foreground";
                    break;
                case 1:
                    triggerName = "focus_windows_changed";
                    break;
                case 2:
                    triggerName = "sleep_mode_changed";
                    break;
                case 3:
                    triggerName = "timeout";
                    break;
                default:
                    throw RuntimeHelpers.unexpectedValue();
            }
            comparisonStruct.putString("trigger", triggerName);
            Number legacyLastChangeTime = snapshot.legacyLastChangeTimeMs;
            String fwSourceName = null;
            // Each optional timestamp is converted from milliseconds to seconds, and a missing one
            // is logged as null. For example, 2500 becomes 2.5.
            comparisonStruct.putDouble(legacyLastChangeTime != null ? Double.valueOf(legacyLastChangeTime.longValue() / 1000.0) : null, "legacy_last_change_time");
            Number fwLastChangeTime = snapshot.fwLastChangeTimeMs;
            comparisonStruct.putDouble(fwLastChangeTime != null ? Double.valueOf(fwLastChangeTime.longValue() / 1000.0) : null, "fw_last_change_time");
            Number fwReceivedTime = snapshot.fwReceivedTimeMs;
            comparisonStruct.putDouble(fwReceivedTime != null ? Double.valueOf(fwReceivedTime.longValue() / 1000.0) : null, "fw_received_time");
            Number fwSource = snapshot.fwSource;
            // A null source is logged as a null fw_source. A present source outside 0 to 2 throws
            // before the event is sent.
            if (fwSource != null) {
                switch (fwSource.intValue()) {
                    case 0:
                        fwSourceName = "persisted";
                        break;
                    case 1:
                        fwSourceName = "live_query_initial";
                        break;
                    case 2:
                        fwSourceName = "live_query_update";
                        break;
                    default:
                        throw RuntimeHelpers.unexpectedValue();
                }
            }
            comparisonStruct.putString("fw_source", fwSourceName);
            // This fixed 90 matches the 90-second boundary used in the result labels above.
            comparisonStruct.putLong("convergence_threshold_seconds", 90L);
            event.addStruct(comparisonStruct, "settings_comparison");
            // send is the last step, so an exception anywhere earlier leaves the event unsent even
            // though some fields were already added.
            event.send();
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            AppLog.e("SleepModeComparisonFalcoLogger", "Failed to log settings comparison", e);
            // The same message goes both to the app log and to the shared error reporter, together
            // with the exception.
            CommonUtils.reportError(ErrorReporterHolder.REPORTER, ErrorReportKinds.REPORT_KIND, "Failed to log settings comparison", e);
        }
        // The logging variant always returns Unit.INSTANCE whether the event was sent, skipped by
        // sampling, or failed.
        return Unit.INSTANCE;
    }
}
