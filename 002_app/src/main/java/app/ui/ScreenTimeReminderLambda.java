/*
 * Implements a one-argument function in which the variant number picks one of many actions on a
 * single captured object. Variants 8 to 16 take a reminder event and build the next state of a
 * daily screen-time limit reminder. Each reads settings, schedule and context from the event,
 * builds a state with a fresh descriptor and the captured task scope, fills its fields, attaches a
 * tracker or starts a job, and returns the state. The other variants forward text, send a message,
 * create a render, set up a handler builder, run a function against the settings store, or cancel
 * the captured task. Branches that produce no value of their own return Unit.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.nux.aymh.responsehandlers.HandlerExecutorAndBuilder;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.AccumulatingInitialScreenTimeState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.AccumulatingScreenTimeAfterBlockState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.AccumulatingScreenTimeAfterNearExtensionState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.AccumulatingScreenTimeAfterNearLimitState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.DismissedForDayState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.ShowingExtensionGrantedDialogState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.WaitingForSettingsChangeAfterDismissState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ScreenTimeReminderLambda extends LambdaBase implements Function1 {
    /**
     * Cases exist for 1 to 6 and 8 to 18, with 1 and 2 sharing one body and 4 and 18 another; 0, 7
     * and every other value reach the default branch.
     */
    public final int variant;
    /**
     * Its type depends on variant: TextCallbackHolder for 1 and 2, MessageSender for 3,
     * RenderContext for 4 and 18, a handler target for 5 and 6, TaskScope for the state-building
     * variants, UserSession for 17 and CancellableTask for the default.
     */
    public final Object captured;

    public ScreenTimeReminderLambda(Object captured, int variant) {
        super(1);
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        // Holds the built state as its base type, so the presenting and job-starting calls can
        // read its scope from here.
        ReminderState reminderState;
        switch (variant) {
            case 1:
            case 2:
                {
                    // Cases 1 and 2 share this body: the argument is read as a string and passed
                    // to the captured holder's text callback together with a value from the table.
                    String text = ComposerUtils.asString(arg);
                    ((TextCallbackHolder) captured).callback.onTextChanged(text, ValueTable.get(7));
                    break;
                }
            case 3:
                {
                    MessageItem item = (MessageItem) arg;
                    NullChecks.checkParam(item, 0);
                    MessageSender sender = (MessageSender) captured;
                    String id = item.id;
                    // The item id is passed twice, as the third and fifth arguments, next to a
                    // fixed table string; the two trailing flags are false and then true.
                    sender.send(null, null, id, StringTable.get(1488), id, item.text, null, item.extra, false, true);
                    break;
                }
            case 4:
            case 18:
                {
                    RenderInput input = (RenderInput) arg;
                    NullChecks.checkParam0(input);
                    // Cases 4 and 18 return the created render object instead of Unit.
                    return RenderFactory.create(input, (RenderContext) captured);
                }
            case 5:
                {
                    HandlerExecutorAndBuilder builder = (HandlerExecutorAndBuilder) arg;
                    NullChecks.checkParam0(builder);
                    Object target = captured;
                    // Case 5 adds a single handler that wraps the captured target with code 19;
                    // case 6 adds a code-21 wrapper and an id handler, and also sets the default
                    // fallback.
                    builder.addHandler(new CapturedHandler(target, null, 19));
                    break;
                }
            case 6:
                {
                    HandlerExecutorAndBuilder builder = (HandlerExecutorAndBuilder) arg;
                    NullChecks.checkParam0(builder);
                    Object target = captured;
                    builder.addHandler(new CapturedHandler(target, null, 21));
                    builder.addHandler(new IdHandler(13, null));
                    builder.setFallback(FallbackMode.DEFAULT);
                    break;
                }
            case 8:
                {
                    ReminderEvent2 event = (ReminderEvent2) arg;
                    NullChecks.checkParam(event, 0);
                    ReminderSettings2 settings = (ReminderSettings2) event.settings;
                    ReminderSchedule schedule = event.schedule;
                    ReminderContext context = event.context;
                    TaskScope scope = (TaskScope) captured;
                    PendingAction pendingAction = new PendingAction(108);
                    // Settings, schedule and context are read from the event first and then
                    // checked together.
                    ArgChecks.checkParams(0, settings, schedule, context);
                    // Each state variant follows this order: make a descriptor, construct the
                    // state with context, descriptor and the captured scope, assign fields, then
                    // create the tracker last with a callback that wraps the state itself.
                    StateDescriptor descriptor = WaitingForSettingsChangeAfterDismissState.FACTORY.newDescriptor();
                    WaitingForSettingsChangeAfterDismissState state = new WaitingForSettingsChangeAfterDismissState(context,
                            descriptor, scope);
                    reminderState = state;
                    state.settings = settings;
                    state.schedule = schedule;
                    state.pendingAction = pendingAction;
                    UserSession session = settings.userSession;
                    ScreenTimeSettings2 store = ScreenTimeSettings2.get(session);
                    state.store = store;
                    // The dismissed flag starts false; case 15 creates its flag the same way.
                    state.dismissed = Atomics.newFlag(false);
                    ScreenTimeConfig config = ScreenTimeConfig.of(store);
                    StateCallback callback = new StateCallback(reminderState, 16);
                    // The tracker receives the same store object that was assigned to the state,
                    // along with a config derived from that store.
                    state.tracker = new ScreenTimeTracker(session, store, config, callback);
                    // Publishes the field writes above before the state is handed out
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return reminderState;
                }
            case 9:
                {
                    ReminderEvent2 event = (ReminderEvent2) arg;
                    NullChecks.checkParam0(event);
                    DailyLimitExtension extension = DailyLimitExtension.INSTANCE;
                    ReminderSettings2 settings = (ReminderSettings2) event.settings;
                    Prefs prefs = DailyLimitExtension.getPrefs(settings);
                    long now = Clock.now(settings);
                    ReminderSchedule schedule = event.schedule;
                    ReminderContext context = event.context;
                    TaskScope scope = (TaskScope) captured;
                    // Asks the extension helper for the extension time for this schedule at the
                    // current clock time, then unboxes it into the primitive extensionMs stored
                    // below.
                    long extensionMs = ValueUtils.unboxLong(extension.consumeExtension(prefs, schedule, now));
                    // The target is fetched twice: this copy is stored on the state, and the
                    // second copy only decides whether the use case is looked up.
                    Long extensionTargetMs = DailyLimitExtension.getExtensionTargetMs(prefs, schedule);
                    Long storedTargetMs = DailyLimitExtension.getExtensionTargetMs(prefs, schedule);
                    IGTestSessionType useCase = null;
                    // useCase stays null unless a target exists and the stored use-case name
                    // equals a constant's name; a stored name that matches no constant also leaves
                    // it null.
                    if (storedTargetMs != null) {
                        String useCaseName = prefs.getString("igtt_daily_limit_extension_v3_use_case", null);
                        if (useCaseName != null) {
                            // Linear search over every enum constant that stops at the first name
                            // match.
                            for (IGTestSessionType candidate : IGTestSessionType.values()) {
                                if (ValueChecks.nameEquals(candidate, useCaseName)) {
                                    useCase = candidate;
                                    break;
                                }
                            }
                        }
                    }
                    // Context is checked only here, after prefs, clock and extension have already
                    // been read.
                    NullChecks.checkNotNull(context);
                    StateDescriptor descriptor = AccumulatingScreenTimeAfterBlockState.FACTORY.newDescriptor();
                    ExtensionEvent screenTimeChanged = ExtensionEvent.AGGREGATED_SCREEN_TIME_CHANGED;
                    ExtensionEvent appBecameActive = ExtensionEvent.APP_BECAME_ACTIVE;
                    AccumulatingScreenTimeAfterBlockState state = new AccumulatingScreenTimeAfterBlockState(settings,
                            schedule, screenTimeChanged, appBecameActive, context, descriptor, scope);
                    reminderState = state;
                    state.settings = settings;
                    state.schedule = schedule;
                    // checkIntervalMs is fixed at 300000 ms, which is 5 minutes; case 12 uses the
                    // same value.
                    state.checkIntervalMs = 300000L;
                    state.extensionMs = extensionMs;
                    state.extensionTargetMs = extensionTargetMs;
                    state.useCase = useCase;
                    UserSession session = settings.userSession;
                    ScreenTimeSettings2 store = ScreenTimeSettings2.get(session);
                    state.store = store;
                    ScreenTimeConfig config = ScreenTimeConfig.of(store);
                    StateCallback callback = new StateCallback(reminderState, 12);
                    state.tracker = new ScreenTimeTracker(session, store, config, callback);
                    // Every return of a freshly built state in this switch, on every path, ends
                    // with this same volatile write after the last field assignment.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return reminderState;
                }
            case 10:
                {
                    ReminderEvent2 event = (ReminderEvent2) arg;
                    NullChecks.checkParam0(event);
                    DailyLimitExtension extension = DailyLimitExtension.INSTANCE;
                    ReminderSettings2 settings = (ReminderSettings2) event.settings;
                    Prefs prefs = DailyLimitExtension.getPrefs(settings);
                    long now = Clock.now(settings);
                    ReminderSchedule schedule = event.schedule;
                    ReminderContext context = event.context;
                    TaskScope scope = (TaskScope) captured;
                    long extensionMs = ValueUtils.unboxLong(extension.consumeExtension(prefs, schedule, now));
                    NullChecks.checkNotNull(context);
                    StateDescriptor descriptor = NearLimitState.FACTORY.newDescriptor();
                    NearLimitState state = new NearLimitState(context, descriptor, scope);
                    reminderState = state;
                    state.settings = settings;
                    state.schedule = schedule;
                    // With no extension time left, the blocking screen is shown at once as a
                    // reoccurrence with the reached-extension status; for example, 0 ms takes this
                    // path, while 60000 ms skips it and starts the near-limit job below.
                    if (extensionMs <= 0L) {
                        TaskScope stateScope = reminderState.scope;
                        NearLimitStatus status = NearLimitStatus.REACHED_EXTENSION;
                        ReminderPresenter.presentBlocking(BlockingPresentationMode.BLOCKING_REOCCURRENCE, settings, schedule,
                                reminderState, status, stateScope);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return reminderState;
                    }
                    // The job is started in the scope read back from the state, not in the local
                    // scope variable.
                    NearLimitJob.start(reminderState, reminderState.scope, 24);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return reminderState;
                }
            case 11:
                {
                    ReminderEvent2 event = (ReminderEvent2) arg;
                    NullChecks.checkParam0(event);
                    DailyLimitExtension extension = DailyLimitExtension.INSTANCE;
                    ReminderSettings2 settings = (ReminderSettings2) event.settings;
                    Prefs prefs = DailyLimitExtension.getPrefs(settings);
                    long now = Clock.now(settings);
                    ReminderSchedule schedule = event.schedule;
                    ReminderContext context = event.context;
                    TaskScope scope = (TaskScope) captured;
                    long extensionMs = ValueUtils.unboxLong(extension.consumeExtension(prefs, schedule, now));
                    Long extensionTargetMs = DailyLimitExtension.getExtensionTargetMs(prefs, schedule);
                    Long storedTargetMs = DailyLimitExtension.getExtensionTargetMs(prefs, schedule);
                    IGTestSessionType useCase = null;
                    if (storedTargetMs != null) {
                        String useCaseName = prefs.getString("igtt_daily_limit_extension_v3_use_case", null);
                        if (useCaseName != null) {
                            for (IGTestSessionType candidate : IGTestSessionType.values()) {
                                if (ValueChecks.nameEquals(candidate, useCaseName)) {
                                    useCase = candidate;
                                    break;
                                }
                            }
                        }
                    }
                    NullChecks.checkNotNull(context);
                    // Built like case 9, except for the state type, the event enum and callback
                    // code 14, and no check interval is set.
                    StateDescriptor descriptor = AccumulatingScreenTimeAfterNearExtensionState.FACTORY.newDescriptor();
                    ExtensionEventType screenTimeChanged = ExtensionEventType.AGGREGATED_SCREEN_TIME_CHANGED;
                    ExtensionEventType appBecameActive = ExtensionEventType.APP_BECAME_ACTIVE;
                    AccumulatingScreenTimeAfterNearExtensionState state = new AccumulatingScreenTimeAfterNearExtensionState(settings,
                            schedule, screenTimeChanged, appBecameActive, context, descriptor, scope);
                    reminderState = state;
                    state.settings = settings;
                    state.schedule = schedule;
                    state.extensionMs = extensionMs;
                    state.extensionTargetMs = extensionTargetMs;
                    state.useCase = useCase;
                    UserSession session = settings.userSession;
                    ScreenTimeSettings2 store = ScreenTimeSettings2.get(session);
                    state.store = store;
                    ScreenTimeConfig config = ScreenTimeConfig.of(store);
                    StateCallback callback = new StateCallback(reminderState, 14);
                    state.tracker = new ScreenTimeTracker(session, store, config, callback);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return reminderState;
                }
            case 12:
                {
                    ReminderEvent2 event = (ReminderEvent2) arg;
                    // Settings come from getSettings rather than from a cast of the event's field,
                    // and each of the three values is checked on its own below.
                    ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                    ReminderSchedule schedule = event.schedule;
                    ReminderContext context = event.context;
                    TaskScope scope = (TaskScope) captured;
                    NullChecks.checkParam0(settings);
                    NullChecks.checkParam1(schedule);
                    NullChecks.checkParam(context, 2);
                    StateDescriptor descriptor = AccumulatingInitialScreenTimeState.FACTORY.newDescriptor();
                    ScreenTimeEvent2 screenTimeChanged = ScreenTimeEvent2.AGGREGATED_SCREEN_TIME_CHANGED;
                    ScreenTimeEvent2 appBecameActive = ScreenTimeEvent2.APP_BECAME_ACTIVE;
                    AccumulatingInitialScreenTimeState state = new AccumulatingInitialScreenTimeState(settings, schedule,
                            screenTimeChanged, appBecameActive, context, descriptor, scope);
                    reminderState = state;
                    state.settings = settings;
                    state.schedule = schedule;
                    state.checkIntervalMs = 300000L;
                    UserSession session = settings.userSession;
                    ScreenTimeSettings2 store = ScreenTimeSettings2.get(session);
                    state.store = store;
                    ScreenTimeConfig config = ScreenTimeConfig.of(store);
                    // Copies the configured limit, in seconds, onto the state when it is built.
                    state.limitSeconds = config.getLimitSeconds(store);
                    // Cases 12, 14 and 15 attach a StateListener, while cases 8, 9 and 11 attach a
                    // StateCallback.
                    StateListener listener = new StateListener(reminderState, 2);
                    state.tracker = new ScreenTimeTracker(session, store, config, listener);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return reminderState;
                }
            case 13:
                {
                    ReminderEvent2 event = (ReminderEvent2) arg;
                    ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                    ReminderSchedule schedule = event.schedule;
                    ReminderContext context = event.context;
                    TaskScope scope = (TaskScope) captured;
                    ComposerUtils.checkParams(settings, schedule, context);
                    StateDescriptor descriptor = DailyLimitState.FACTORY.newDescriptor();
                    // Unlike the accumulating states, this one gets no tracker; it either presents
                    // right away or starts a job.
                    DailyLimitState state = new DailyLimitState(context, descriptor, scope);
                    reminderState = state;
                    state.settings = settings;
                    state.schedule = schedule;
                    state.thresholdMs = 300000L;
                    ScreenTimeSettings2 store = ScreenTimeSettings2.get(settings.userSession);
                    ScreenTimeConfig config = ScreenTimeConfig.of(store);
                    // The limit is stored in seconds, the threshold in milliseconds
                    if (config.getLimitSeconds(store) * 1000L <= state.thresholdMs) {
                        // Reached when the limit is five minutes or less: for example, 240 s gives
                        // 240000 ms, which is at most 300000 ms, so the daily-limit screen is
                        // shown at once with the reached status.
                        TaskScope stateScope = reminderState.scope;
                        DailyLimitStatus status = DailyLimitStatus.REACHED_DAILY_LIMIT;
                        ReminderPresenter.presentDailyLimit(settings, state.schedule, reminderState, status, stateScope);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return reminderState;
                    }
                    // A longer limit, such as 600 s giving 600000 ms, instead starts a job with
                    // the config in the state's scope.
                    DailyLimitJob.start(reminderState, config, reminderState.scope, 38);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return reminderState;
                }
            case 14:
                {
                    ReminderEvent2 event = (ReminderEvent2) arg;
                    ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                    ReminderSchedule schedule = event.schedule;
                    ReminderContext context = event.context;
                    TaskScope scope = (TaskScope) captured;
                    ComposerUtils.checkParams(settings, schedule, context);
                    // Built like case 12, with its own state type, event enum and listener code 4,
                    // and with no check interval.
                    StateDescriptor descriptor = AccumulatingScreenTimeAfterNearLimitState.FACTORY.newDescriptor();
                    NearLimitEvent screenTimeChanged = NearLimitEvent.AGGREGATED_SCREEN_TIME_CHANGED;
                    NearLimitEvent appBecameActive = NearLimitEvent.APP_BECAME_ACTIVE;
                    AccumulatingScreenTimeAfterNearLimitState state = new AccumulatingScreenTimeAfterNearLimitState(settings,
                            schedule, screenTimeChanged, appBecameActive, context, descriptor, scope);
                    reminderState = state;
                    state.settings = settings;
                    state.schedule = schedule;
                    UserSession session = settings.userSession;
                    ScreenTimeSettings2 store = ScreenTimeSettings2.get(session);
                    state.store = store;
                    ScreenTimeConfig config = ScreenTimeConfig.of(store);
                    state.limitSeconds = config.getLimitSeconds(store);
                    StateListener listener = new StateListener(reminderState, 4);
                    state.tracker = new ScreenTimeTracker(session, store, config, listener);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return reminderState;
                }
            case 15:
                {
                    ReminderEvent2 event = (ReminderEvent2) arg;
                    NullChecks.checkParam(event, 0);
                    ReminderSettings2 settings = (ReminderSettings2) event.settings;
                    ReminderSchedule schedule = event.schedule;
                    ReminderContext context = event.context;
                    TaskScope scope = (TaskScope) captured;
                    ArgChecks.checkParams(0, settings, schedule, context);
                    // Built like case 8, with a fresh dismissed flag, the store and a tracker, but
                    // it uses a StateListener and creates no pending action.
                    StateDescriptor descriptor = DismissedForDayState.FACTORY.newDescriptor();
                    DismissedForDayState state = new DismissedForDayState(context, descriptor, scope);
                    reminderState = state;
                    state.settings = settings;
                    state.schedule = schedule;
                    UserSession session = settings.userSession;
                    ScreenTimeSettings2 store = ScreenTimeSettings2.get(session);
                    state.store = store;
                    state.dismissed = Atomics.newFlag(false);
                    ScreenTimeConfig config = ScreenTimeConfig.of(store);
                    StateListener listener = new StateListener(reminderState, 13);
                    state.tracker = new ScreenTimeTracker(session, store, config, listener);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return reminderState;
                }
            case 16:
                {
                    ReminderEvent2 event = (ReminderEvent2) arg;
                    ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                    ReminderSchedule schedule = event.schedule;
                    ReminderContext context = event.context;
                    TaskScope scope = (TaskScope) captured;
                    ComposerUtils.checkParams(settings, schedule, context);
                    StateDescriptor descriptor = ShowingExtensionGrantedDialogState.FACTORY.newDescriptor();
                    ShowingExtensionGrantedDialogState state = new ShowingExtensionGrantedDialogState(context, descriptor, scope);
                    reminderState = state;
                    state.settings = settings;
                    state.schedule = schedule;
                    // Only the store is set here, and no tracker is attached to this state.
                    state.store = ScreenTimeSettings2.get(settings.userSession);
                    TaskScope stateScope = reminderState.scope;
                    // A dialog job is created for the state and launched in the state's own scope
                    // in place of a tracker.
                    ComposerUtils.launchIn(DialogJobs.create(reminderState, null, 39), stateScope);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return reminderState;
                }
            case 17:
                {
                    Function0 function = (Function0) arg;
                    NullChecks.checkParam0(function);
                    // Runs the given function through the session's screen-time settings with
                    // empty arguments and returns whatever that call yields.
                    return ScreenTimeSettings2.get((UserSession) captured).runWithArgs(EmptyArgs.INSTANCE, function);
                }
            // Variants 0 and 7, and any number without a case, cast captured to CancellableTask
            // and cancel it.
            default:
                ((CancellableTask) captured).cancel();
                break;
        }
        // Reached by the branches that break out of the switch: text, message, handler setup and
        // cancel.
        return Unit.INSTANCE;
    }
}
