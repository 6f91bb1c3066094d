/*
 * Wires the daily-limit reminder. buildConfig assembles a state machine whose states accumulate
 * screen time, send near-limit and near-extension notifications, queue and show a blocking view,
 * and wait after a dismissal or backgrounding. The constructor passes that machine, with a fresh
 * initial accumulating state, to the Reminder base class. Two subscribers, created and subscribed
 * in the constructor, forward screen-time and supervision changes into this reminder through
 * handlers bound to it. isActive turns three gating flags, the user's daily limit and a stored
 * per-session day into an eligibility result with a reason string. Work started by launchRecheck
 * runs in a session scope that onSessionWillEnd cancels before dropping both subscriptions.
 */
package com.dalnera.wellbeing.timetools.reminder.dailylimit;

import static X.CoroutineUtils.pairWith;
import static X.MapUtils.mapOf;
import static X.NoTrackerTransition.noTrackerTransition;
import static X.PairUtils.pair;

import X.ActionHandler;
import X.ActionHandlerWithId;
import X.BackgroundEvent;
import X.BlockingActionHandler;
import X.BlockingEvent;
import X.BlockingRecheckAction;
import X.ClockSource;
import X.CollectionHelper;
import X.CoroutineJob;
import X.CoroutineScopeHolder;
import X.CoroutineUtils;
import X.CoroutineUtils3;
import X.DailyLimitEvent;
import X.DailyLimitStateKey;
import X.DailyLimitSubscriber;
import X.DialogEvent;
import X.DismissEvent;
import X.DismissedEvent;
import X.EligibilityResult;
import X.EmptyConfig;
import X.ExtensionEvent;
import X.ExtensionEvent2;
import X.ExtensionNotificationEvent;
import X.ExtensionStateKey;
import X.IntConstants;
import X.IntUtils;
import X.ManagerInterface;
import X.NearExtensionEvent;
import X.NearLimitEvent;
import X.NearLimitEventState;
import X.NotificationEvent;
import X.PairMapUtils;
import X.RecheckCoroutine;
import X.ReminderCallback;
import X.ReminderCompanion;
import X.ReminderConfig;
import X.ReminderContext;
import X.ReminderDependencies;
import X.ReminderId;
import X.ReminderLogic;
import X.ScreenTimeMode;
import X.ScreenTimePrefsHolder;
import X.SessionAttributeKey;
import X.SessionKeyFactory;
import X.SharedPrefsProvider;
import X.SingletonMapUtils;
import X.StateMachineBuilder;
import X.SupervisionSubscriber;
import X.TimeToolsUserHolder;

import com.dalnera.common.session.UserSession;
import com.meta.timetools.core.reminder.Reminder;

import java.util.concurrent.atomic.AtomicReference;

/**
 * IG Daily Limit Reminder
 *
 * Builds the state machine descriptor and holds the subscribers that forward
 * screen-time and supervision changes into it.
 */
public final class DailyLimitReminder extends Reminder implements ManagerInterface {

  /**
   * Five minutes, in seconds.
   */
  public static final long NEAR_LIMIT_INTERVAL_SECONDS = 300L;

  /**
   * Identifier and display name handed to the base class as this reminder's metadata; the static
   * accessor below returns this same instance.
   */
  public static final ReminderId reminderMetadataArgs = new ReminderId(
          "ig_daily_limit",
      "IG Daily Limit");

  /**
   * Forwards daily-limit and screen-time changes into this reminder through an ActionHandler bound
   * to it. It is subscribed in the constructor and unsubscribed in onSessionWillEnd.
   */
  public final DailyLimitSubscriber dailyLimitSubscriber;
  /**
   * Reports supervision changes through a ReminderCallback bound to this reminder; it is
   * subscribed and unsubscribed together with dailyLimitSubscriber.
   */
  public final SupervisionSubscriber supervisionSubscriber;
  /**
   * Built from the session's user in the constructor. It is shared by both subscribers, and
   * isActive reads the screen-time mode and daily limit from it.
   */
  public final TimeToolsUserHolder timeToolsUser;
  public final ReminderContext context;
  /**
   * Supplies the day number that isActive compares with the stored enablement day. The same clock
   * is also handed to the base class and to buildConfig.
   */
  public final ClockSource dateProvider;

  /**
   * Parent scope supplied by the caller. sessionScope is derived from it, while the handlers built
   * in buildConfig receive it directly.
   */
  public final CoroutineScopeHolder scope;
  // Scope cancelled when the session ends.
  public final CoroutineScopeHolder sessionScope;

  /** Builds the state machine descriptor together with its initial state. */
  private static ReminderConfig buildConfig(CoroutineScopeHolder scope, ClockSource dateProvider) {
    // One reference shared by the recheck actions of the queueing state and the showing-blocking
    // state, so both see the same value.
    AtomicReference blockingUIDelegate = new AtomicReference();
    // One reference shared by the queueing state's recheck action and the blocking-user state's
    // handler.
    AtomicReference stateStore = new AtomicReference();
    // Each addState call registers a state instance, the key or factory that names it, pairs
    // linking a target state with the event that leads to it, and the handler that runs that
    // state's actions.
    StateMachineBuilder builder = new StateMachineBuilder();

    // Initial accumulation. The near-limit event and the full-limit event move forward. Limit,
    // screen-time, app-active and use-case changes re-enter this same state. A missing tracker
    // goes through a labelled no-tracker transition.
    builder.addState(AccumulatingInitialScreenTimeState.Companion.create(), AccumulatingInitialScreenTimeState.Companion, mapOf(
        pair(DailyLimitStateKey.NEAR_LIMIT, NearLimitEventState.REACHED_NEAR_DAILY_LIMIT),
        pair(QueueingBlockingViewState.stateFactory,
            NearLimitEventState.REACHED_DAILY_LIMIT),
        pair(AccumulatingInitialScreenTimeState.Companion, NearLimitEventState.DAILY_LIMIT_CHANGED),
        pair(AccumulatingInitialScreenTimeState.Companion, NearLimitEventState.AGGREGATED_SCREEN_TIME_CHANGED),
        pair(AccumulatingInitialScreenTimeState.Companion, NearLimitEventState.APP_BECAME_ACTIVE),
        noTrackerTransition(NearLimitEventState.NO_TRACKER_INSTANCE, "no_tracker_instance"),
        pair(AccumulatingInitialScreenTimeState.Companion,
            NearLimitEventState.SCREEN_TIME_USE_CASE_CHANGED)), new ActionHandler(scope, 3));

    // Near-limit notification. Reaching the full limit jumps straight to queueing the block, while
    // a sent notification moves on to accumulating after the near limit.
    builder.addState(DailyLimitStateKey.NEAR_LIMIT.create(), DailyLimitStateKey.NEAR_LIMIT, PairMapUtils.mapOf(
        NotificationEvent.REACHED_DAILY_LIMIT, QueueingBlockingViewState.stateFactory.create(),
        pair(AccumulatingScreenTimeAfterNearLimitState.Companion,
            NotificationEvent.NOTIFICATION_SENT)), new ActionHandlerWithId(scope, 9));

    // Same transitions as the initial accumulation but with no near-limit event, so from here the
    // only forward exit is the full limit.
    builder.addState(AccumulatingScreenTimeAfterNearLimitState.Companion.create(), AccumulatingScreenTimeAfterNearLimitState.Companion, mapOf(
        pair(QueueingBlockingViewState.stateFactory,
            NearLimitEvent.REACHED_DAILY_LIMIT),
        pair(AccumulatingScreenTimeAfterNearLimitState.Companion, NearLimitEvent.DAILY_LIMIT_CHANGED),
        pair(AccumulatingScreenTimeAfterNearLimitState.Companion, NearLimitEvent.AGGREGATED_SCREEN_TIME_CHANGED),
        pair(AccumulatingScreenTimeAfterNearLimitState.Companion, NearLimitEvent.APP_BECAME_ACTIVE),
        noTrackerTransition(NearLimitEvent.NO_TRACKER_INSTANCE, "no_tracker_instance"),
        pair(AccumulatingScreenTimeAfterNearLimitState.Companion,
            NearLimitEvent.SCREEN_TIME_USE_CASE_CHANGED)), new ActionHandler(scope, 4));

    // Queueing the blocking view. Which kind of view gets presented selects BlockingUserState or
    // ShowingBlockingDailyLimitState. A disabled gate or a missing presenter map to ReminderLogic
    // entries built with EmptyConfig. Missing tracker or UI data use labelled no-tracker
    // transitions.
    builder.addState(QueueingBlockingViewState.stateFactory.create(), QueueingBlockingViewState.stateFactory, mapOf(
        pair(BlockingUserState.Companion,
            BlockingEvent.BLOCKING_VIEW_PRESENTED),
        pair(ShowingBlockingDailyLimitState.stateFactory,
            BlockingEvent.BLOCKING_INTERSTITIAL_PRESENTED),
        pairWith(BlockingEvent.GATE_DISABLED,
            new ReminderLogic(EmptyConfig.INSTANCE)),
        pairWith(BlockingEvent.NO_PRESENTER_INSTANCE,
            new ReminderLogic(EmptyConfig.INSTANCE)),
        noTrackerTransition(BlockingEvent.NO_TRACKER_INSTANCE, "no_tracker_instance"),
        noTrackerTransition(BlockingEvent.NO_UI_DATA_INSTANCE, "no_ui_data_instance")),
        new BlockingRecheckAction(12, stateStore, scope,
        blockingUIDelegate));

    // Blocking the user. A dismissal ends the day, backgrounding waits for the foreground, and an
    // extension starts accumulating toward it. A limit change restarts accumulation, and enabling
    // enforcement re-queues the view.
    builder.addState(BlockingUserState.Companion.create(), BlockingUserState.Companion, mapOf(
        pair(DismissedForDayState.stateFactory, DismissedEvent.DISMISSED),
        pair(DailyLimitBackgroundedState.Companion,
            DismissedEvent.APP_BACKGROUNDED_OR_TERMINATED),
        pair(AccumulatingScreenTimeAfterBlockState.Companion, DismissedEvent.EXTENDED),
        pair(AccumulatingInitialScreenTimeState.Companion, DismissedEvent.DAILY_LIMIT_CHANGED),
        pair(QueueingBlockingViewState.stateFactory,
            DismissedEvent.BLOCKING_ENFORCEMENT_ENABLED),
        noTrackerTransition(DismissedEvent.NO_PRESENTER_INSTANCE, "no_presenter_instance")),
        new BlockingActionHandler(0, scope, stateStore));

    // Only a daily-limit change leaves the dismissed state, and it returns to initial
    // accumulation.
    builder.addState(DismissedForDayState.stateFactory.create(), DismissedForDayState.stateFactory, SingletonMapUtils.singletonMap(
        pair(AccumulatingInitialScreenTimeState.Companion, DailyLimitEvent.DAILY_LIMIT_CHANGED)),
        new ActionHandler(scope, 5));

    // Showing the blocking interstitial. Several events re-queue the view, a raised limit restarts
    // accumulation, a reduced limit re-enters this state, and a granted extension opens the
    // confirmation dialog. This state's recheck action takes the clock and the shared UI delegate,
    // but not the state store.
    builder.addState(ShowingBlockingDailyLimitState.stateFactory.create(), ShowingBlockingDailyLimitState.stateFactory, mapOf(
        pair(WaitingForSettingsChangeAfterDismissState.stateFactory,
            ExtensionEvent.DISMISSED_EXTERNALLY),
        pair(QueueingBlockingViewState.stateFactory,
            ExtensionEvent.REPLACED_BY_HIGHER_PRIORITY),
        pair(DailyLimitBackgroundedState.Companion,
            ExtensionEvent.APP_BACKGROUNDED_OR_TERMINATED),
        pair(QueueingBlockingViewState.stateFactory,
            ExtensionEvent.HEARTBEAT_VIEW_NOT_SHOWN),
        pair(QueueingBlockingViewState.stateFactory,
            ExtensionEvent.BLOCKING_ENFORCEMENT_DISABLED),
        pair(AccumulatingInitialScreenTimeState.Companion, ExtensionEvent.DAILY_LIMIT_RAISED),
        pair(ShowingBlockingDailyLimitState.stateFactory, ExtensionEvent.DAILY_LIMIT_REDUCED),
        pair(ShowingExtensionGrantedDialogState.stateFactory, ExtensionEvent.EXTENSION_GRANTED),
        noTrackerTransition(ExtensionEvent.NO_PRESENTER_INSTANCE, "no_presenter_instance"),
        noTrackerTransition(ExtensionEvent.FAILED_TO_SHOW, "failed_to_show")),
        new BlockingRecheckAction(13,
        blockingUIDelegate, scope, dateProvider));

    // Coming back to the foreground restarts initial accumulation.
    builder.addState(DailyLimitBackgroundedState.Companion.create(), DailyLimitBackgroundedState.Companion, SingletonMapUtils.singletonMap(
        pair(AccumulatingInitialScreenTimeState.Companion, BackgroundEvent.RETURNED_TO_FOREGROUND)),
        new ActionHandler(scope, 6));

    // The extension dialog returns to initial accumulation whether it was shown or failed to show.
    builder.addState(ShowingExtensionGrantedDialogState.stateFactory.create(), ShowingExtensionGrantedDialogState.stateFactory, PairMapUtils.mapOf(
        DialogEvent.FAILED_TO_SHOW, AccumulatingInitialScreenTimeState.Companion.create(),
        pair(AccumulatingInitialScreenTimeState.Companion, DialogEvent.DIALOG_SHOWN)),
        new ActionHandlerWithId(scope, 10));

    // After an external dismissal, nothing happens until a re-evaluate event restarts
    // accumulation.
    builder.addState(WaitingForSettingsChangeAfterDismissState.stateFactory.create(), WaitingForSettingsChangeAfterDismissState.stateFactory, SingletonMapUtils.singletonMap(
        pair(AccumulatingInitialScreenTimeState.Companion, DismissEvent.RE_EVALUATE)),
        new ActionHandler(scope, 0));

    // Accumulating after an extension mirrors the initial accumulation. Near-extension and
    // extension-reached events move forward. Invalidation or a use-case change restarts from the
    // initial state. Screen-time and activity updates re-enter this state.
    builder.addState(AccumulatingScreenTimeAfterBlockState.Companion.create(), AccumulatingScreenTimeAfterBlockState.Companion, mapOf(
        pair(ExtensionStateKey.NEAR_EXTENSION,
            NearExtensionEvent.REACHED_NEAR_EXTENSION),
        pair(QueueingBlockingViewState.stateFactory, NearExtensionEvent.REACHED_EXTENSION),
        pair(AccumulatingInitialScreenTimeState.Companion, NearExtensionEvent.EXTENSION_INVALIDATED),
        pair(AccumulatingScreenTimeAfterBlockState.Companion, NearExtensionEvent.AGGREGATED_SCREEN_TIME_CHANGED),
        pair(AccumulatingScreenTimeAfterBlockState.Companion, NearExtensionEvent.APP_BECAME_ACTIVE),
        noTrackerTransition(NearExtensionEvent.NO_TRACKER_INSTANCE, "no_tracker_instance"),
        pair(AccumulatingInitialScreenTimeState.Companion,
            NearExtensionEvent.SCREEN_TIME_USE_CASE_CHANGED)),
        new ActionHandler(scope, 1));

    // Near-extension notification, with the same shape as the near-limit notification state.
    builder.addState(ExtensionStateKey.NEAR_EXTENSION.create(), ExtensionStateKey.NEAR_EXTENSION, PairMapUtils.mapOf(
        ExtensionNotificationEvent.REACHED_EXTENSION, QueueingBlockingViewState.stateFactory.create(),
        pair(AccumulatingScreenTimeAfterNearExtensionState.Companion,
            ExtensionNotificationEvent.NOTIFICATION_SENT)), new ActionHandlerWithId(scope, 8));

    // After the near-extension notification, only reaching the extension, invalidation, a use-case
    // change or the no-tracker case leave. Other updates re-enter this state.
    builder.addState(AccumulatingScreenTimeAfterNearExtensionState.Companion.create(), AccumulatingScreenTimeAfterNearExtensionState.Companion, mapOf(
        pair(QueueingBlockingViewState.stateFactory,
            ExtensionEvent2.REACHED_EXTENSION),
        pair(AccumulatingInitialScreenTimeState.Companion,
            ExtensionEvent2.EXTENSION_INVALIDATED),
        pair(AccumulatingScreenTimeAfterNearExtensionState.Companion, ExtensionEvent2.AGGREGATED_SCREEN_TIME_CHANGED),
        pair(AccumulatingScreenTimeAfterNearExtensionState.Companion, ExtensionEvent2.APP_BECAME_ACTIVE),
        noTrackerTransition(ExtensionEvent2.NO_TRACKER_INSTANCE, "no_tracker_instance"),
        pair(AccumulatingInitialScreenTimeState.Companion,
            ExtensionEvent2.SCREEN_TIME_USE_CASE_CHANGED)),
        new ActionHandler(scope, 2));

    // The machine starts in a fresh initial accumulating state.
    return new ReminderConfig(builder, AccumulatingInitialScreenTimeState.Companion.create());
  }

  /**
   * Supplies the session key passed to the base constructor.
   */
  public static final ReminderCompanion Companion = new ReminderCompanion();

  /** Job of the last launched recheck, exposed for tests. */
  public CoroutineJob testOnlyUserWasUpdatedJob;

  /**
   * The base class is built first with the full config. Both subscribers are created before either
   * subscribes, and every field is assigned by then. So any callback that arrives during subscribe
   * finds this reminder fully set up.
   */
  public DailyLimitReminder(CoroutineScopeHolder scope, ReminderContext context,
      ReminderDependencies dependencies, ClockSource dateProvider) {
        super(
        scope, context, reminderMetadataArgs, buildConfig(scope, dateProvider),
    dependencies, dateProvider, DailyLimitReminder.Companion.sessionKey);

    this.scope = scope;
    this.context = context;
    this.dateProvider = dateProvider;
    // Child scope for per-session work such as rechecks; it is cancelled in onSessionWillEnd.
    this.sessionScope = IntUtils.createSessionScope(scope);
    UserSession userSession = context.userSession;

    this.timeToolsUser = TimeToolsUserHolder.of(userSession);

    ActionHandler onScreenTimeChange = new ActionHandler(this, 7);
    this.dailyLimitSubscriber = new DailyLimitSubscriber(timeToolsUser, onScreenTimeChange);
    ReminderCallback onEligibilityChanged = new ReminderCallback(this, 20);
    this.supervisionSubscriber = new SupervisionSubscriber(userSession, timeToolsUser, onEligibilityChanged);

    // Subscriptions start here and last until onSessionWillEnd.
    dailyLimitSubscriber.subscribe();
    supervisionSubscriber.subscribe();
    // Hands the session to the context's session handler, then stores this context on the session
    // attribute fetched with SessionKeyFactory.KEY.
    context.sessionHandler.invoke(userSession);
    ((SessionAttributeKey) userSession.getAttribute(SessionAttributeKey.class, SessionKeyFactory.KEY)).context = context;
  }

  /**
   * Static accessor returning the shared metadata instance.
   */
  public static ReminderId access$getReminderMetadataArgs$cp() {
    return reminderMetadataArgs;
  }

  public static void getTestOnlyUserWasUpdatedJob$annotations() {}

  /**
   * Launches a RecheckCoroutine in sessionScope, so the session's end cancels it. Its job replaces
   * testOnlyUserWasUpdatedJob; this method does not cancel the earlier job.
   */
  public final void launchRecheck() {
    CoroutineScopeHolder sessionScope = this.sessionScope;
    this.testOnlyUserWasUpdatedJob = CollectionHelper.launch(new RecheckCoroutine(this, null, 28), sessionScope);
  }

  public final ReminderContext getContext() {
    return this.context;
  }

  public final CoroutineJob getTestOnlyUserWasUpdatedJob() {
    return this.testOnlyUserWasUpdatedJob;
  }

  /** Checks the gating flags, the daily limit and the screen time service state. */
  @Override
  public EligibilityResult isActive() {
    // Holds the single IntConstants value chosen by the checks below; the switch reads its integer
    // value.
    Number number;
    UserSession userSession = context.userSession;
    // First gate: with this flag off, the reminder is ineligible no matter what the limit or mode
    // is.
    boolean experimentEnabled = CoroutineUtils.isExperimentEnabled(CoroutineUtils.getUserConfig(userSession, false), 36318879113293086L);

    if (!experimentEnabled) {
      number = IntConstants.ANDROID_DISABLED;
    } else {
      ScreenTimeMode mode = ScreenTimeMode.fromUser(this.timeToolsUser);
      long dailyLimitMillis = mode.getDailyLimitMillis(this.timeToolsUser);

      // A limit of zero or less counts as no daily limit set.
      if (dailyLimitMillis <= 0) {
        number = IntConstants.NO_DAILY_LIMIT;
      } else {
        SharedPrefsProvider comFacebookPreferencesSharedPrefsProvider = ScreenTimePrefsHolder.PREFS;
        UserSession userSession2 = context.userSession;
        // Today's day number, compared with the day stored under SCREEN_TIME_SERVICE_ENABLED_DAY,
        // which reads 0 when nothing was stored.
        int day = this.dateProvider.getClock().getDay();

        int i = comFacebookPreferencesSharedPrefsProvider.forSession(userSession2).getInt("SCREEN_TIME_SERVICE_ENABLED_DAY", 0);
        // z is true when no day is stored or today is not after the stored day: stored 100 with
        // today 100 gives true. Stored 100 with today 101 gives false and goes straight to the
        // mode check.
        boolean z = i <= 0 || day <= i;

        if (z) {
          // The stored day is read again. A value above zero means the service was enabled today
          // or later, which also requires the second flag. No stored day means screen time is not
          // enabled.
          int i2 = comFacebookPreferencesSharedPrefsProvider.forSession(userSession2).getInt("SCREEN_TIME_SERVICE_ENABLED_DAY", 0);
          if (i2 > 0) {
            UserSession userSession3 = context.userSession;
            boolean experimentEnabled2 = CoroutineUtils.isExperimentEnabled(CoroutineUtils.getUserConfig(userSession3, false), 36318879117946170L);

            // With the second flag off the result is SCREEN_TIME_NOT_ENABLED. Otherwise
            // non-blocking mode gives NON_BLOCKING. In any other mode the third flag gives
            // BLOCKING_VARIANT when on and LAUNCHER_VARIANT_DISABLED when off.
            number = !experimentEnabled2 ? IntConstants.SCREEN_TIME_NOT_ENABLED : mode == ScreenTimeMode.NON_BLOCKING ? IntConstants.NON_BLOCKING : !CoroutineUtils.isExperimentEnabled(CoroutineUtils.getUserConfig(context.userSession, false), 36318879116569908L) ? IntConstants.LAUNCHER_VARIANT_DISABLED : IntConstants.BLOCKING_VARIANT;
          } else {
            number = IntConstants.SCREEN_TIME_NOT_ENABLED;
          }
        } else {
          // Same choice by mode and third flag as above, without consulting the second flag.
          number = mode == ScreenTimeMode.NON_BLOCKING ? IntConstants.NON_BLOCKING : !CoroutineUtils.isExperimentEnabled(CoroutineUtils.getUserConfig(context.userSession, false), 36318879116569908L) ? IntConstants.LAUNCHER_VARIANT_DISABLED : IntConstants.BLOCKING_VARIANT;
        }
      }
    }

    String reason;
    // Values 0 to 3 are ineligible, each with its own failure reason. 4 is eligible, and any other
    // value is eligible with the blocking reason. Which constant carries which value is set in
    // IntConstants.
    switch (number.intValue()) {
      case 0:
        reason = "fail_android_enable_daily_limit";
        return new EligibilityResult(false, reason);
      case 1:
        reason = "fail_no_daily_limit_set";
        return new EligibilityResult(false, reason);
      case 2:
        reason = "fail_blocking_variant_launcher";
        return new EligibilityResult(false, reason);
      case 3:
        reason = "fail_only_partial_day_data";
        return new EligibilityResult(false, reason);
      case 4:
        reason = "pass_all_conditions";
        return new EligibilityResult(true, reason);
      default:
        reason = "pass_all_conditions_blocking";
        return new EligibilityResult(true, reason);
    }
  }

  /** Releases subscriptions and per-session resources when the session ends. */
  @Override
  public void onSessionWillEnd() {
    // Per-session work, including any recheck job, is cancelled first; then both subscriptions
    // stop, so those subscribers deliver no further changes.
    CoroutineUtils3.cancel(null, sessionScope);
    dailyLimitSubscriber.unsubscribe();
    supervisionSubscriber.unsubscribe();

    // Clears the job reference once its scope has been cancelled.
    this.testOnlyUserWasUpdatedJob = null;
  }

  /**
   * Lets tests replace the stored recheck job reference.
   */
  public final void setTestOnlyUserWasUpdatedJob(CoroutineJob testOnlyUserWasUpdatedJob) {
    this.testOnlyUserWasUpdatedJob = testOnlyUserWasUpdatedJob;
  }
}
