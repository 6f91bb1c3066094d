/*
 * Applies one boolean to a target object through one of six small suspendable actions, picked by
 * classId. create copies target, flag and classId onto a fresh instance for a new continuation,
 * and invoke starts an instance with Unit. invokeSuspend is a resumable state machine: label
 * records where to resume, and on re-entry the incoming value is either the awaited call's result
 * or a failure that throwOnFailure rethrows. Cases that delegate to another suspend call share a
 * tail that passes COROUTINE_SUSPENDED up or returns Unit.
 */
package app.ui;

import com.dalnera.direct.fragment.stickertray.avatarsection.DirectAvatarSectionLoader;
import com.dalnera.wellbeing.limitsplus.data.LimitsPlusRepository;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.usecase.DailyLimitUseCaseStore;

import kotlin.Unit;

// classId selects which coroutine body this lambda runs; flag is the boolean it applies.
public final class FlagActionLambda extends _2cc implements kpk {
    /**
     * Resume point: 0 on the first run, set nonzero just before each call that may suspend, so
     * re-entry skips the work already done.
     */
    public int label;
    public final int classId;
    public final boolean flag;
    /**
     * Each case casts this to the one type it expects, so a classId paired with a target of
     * another type fails with ClassCastException.
     */
    public final Object target;

    public FlagActionLambda(Object obj, _2cf continuation, int i, boolean z) {
        this.classId = i;
        this.flag = z;
        this.target = obj;
        super(2, continuation);
    }

    /**
     * The first argument is ignored; only the continuation differs between copies. Any classId
     * other than 0 to 4, for example 7, becomes 5, which invokeSuspend also runs as its default
     * branch.
     */
    public final _2cf create(Object obj, _2cf continuation) {
        switch (this.classId) {
            case 0:
                return new FlagActionLambda(this.target, continuation, 0, this.flag);
            case 1:
                return new FlagActionLambda(this.target, continuation, 1, this.flag);
            case 2:
                return new FlagActionLambda(this.target, continuation, 2, this.flag);
            case 3:
                return new FlagActionLambda(this.target, continuation, 3, this.flag);
            case 4:
                return new FlagActionLambda(this.target, continuation, 4, this.flag);
            default:
                return new FlagActionLambda(this.target, continuation, 5, this.flag);
        }
    }

    public final Object invoke(Object obj, Object obj2) {
        // The object returned by ObjectHelpers2.createFor is cast back to this class, so that call
        // must yield a FlagActionLambda.
        return ((FlagActionLambda) ObjectHelpers2.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        _2et coroutineSingletons = _2et.COROUTINE_SUSPENDED;
        Object result;
        switch (this.classId) {
            case 0: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    // true sends the literal "off"; false sends the string from table entry 2111.
                    String value = this.flag ? "off" : CommonStrings.lookupString(2111);
                    PendingRequest request = SettingRequests.createUpdateRequest(((InsightsSettingsViewModel) this.target).session, "text_post_app_insights", value, null, false);
                    // Set before execute so that, if the request suspends, the next entry takes
                    // the label != 0 branch and treats obj as the response.
                    this.label = 1;
                    obj = request.execute(1090156493, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // ApiSuccess needs no state change; a result that is neither success nor failure
                // throws.
                if (!(obj instanceof ApiSuccess)) {
                    if (!(obj instanceof ApiFailure)) {
                        throw ObjectHelpers2.unexpectedBranch();
                    }
                    // On failure, write the flag back into the state.
                    StateStore stateStore = ((InsightsSettingsViewModel) this.target).uiState;
                    boolean z = this.flag;
                    Object current;
                    InsightsState state;
                    InsightsData data;
                    LoadState loadState;
                    // Compare-and-set retry: the new state keeps data, summary, details and
                    // loadState from the snapshot just read and puts flag in the last slot; if
                    // another writer changed the store in between, compareAndSet fails and the
                    // snapshot is re-read.
                    do {
                        Object value;
                        current = value = stateStore.getValue();
                        state = (InsightsState) value;
                        data = state.data;
                        loadState = state.loadState;
                    } while (!stateStore.compareAndSet(current, InsightsState.create(data, state.summary, state.details, loadState, z)));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                DirectAvatarSectionLoader loader = (DirectAvatarSectionLoader) this.target;
                boolean z = this.flag;
                this.label = 1;
                result = DirectAvatarSectionLoader.loadSection(loader, this, z);
                break;
            }
            case 2: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                boolean z = this.flag;
                EventChannel events = ((EventViewModel) this.target).events;
                UiEvent event;
                if (z) {
                    event = EnabledEvent.INSTANCE;
                    // The labels differ per event (1 enabled, 2 disabled), but both resume into
                    // the label != 0 branch, which only returns Unit.
                    this.label = 1;
                } else {
                    event = DisabledEvent.INSTANCE;
                    this.label = 2;
                }
                result = events.emit(event, this);
                break;
            }
            case 3: {
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    LimitsPlusRepository repository = ((LimitsPlusViewModel) this.target).repository;
                    boolean z = this.flag;
                    // Nothing in this case suspends: label is set to 1, yet the case returns Unit
                    // right after one getValue and one setValue.
                    this.label = 1;
                    StateStore stateStore = repository.state;
                    LimitsPlusState value = (LimitsPlusState) stateStore.getValue();
                    Boolean isEnabled = value.isEnabled;
                    LimitsSchedule schedule = value.schedule;
                    LimitsAudience audience = value.audience;
                    Long startTime = value.startTime;
                    Long endTime = value.endTime;
                    // Every field is carried over from the current value and flag goes in the last
                    // slot; the argument order of copy differs from the order the locals were
                    // read.
                    stateStore.setValue(LimitsPlusState.copy(value.config, schedule, audience, isEnabled, startTime, endTime, value.metadata, z));
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 4: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                DailyLimitUseCaseStore store = (DailyLimitUseCaseStore) this.target;
                boolean z = this.flag;
                this.label = 1;
                result = DailyLimitUseCaseStore.applyToggle(store, this, z);
                break;
            }
            default: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                ReminderController controller = (ReminderController) this.target;
                // The value is read and discarded before the controller's scheduler and session
                // are used.
                controller.initializer.getValue();
                boolean z = this.flag;
                ReminderConfig config = null;
                ReminderScheduler scheduler = controller.scheduler;
                Integer state;
                ReminderContext reminderContext;
                long delay;
                // Example: flag true schedules with STATE_ACTIVE, delay 0 and label 2; false uses
                // STATE_DEFERRED, delay 300000 and label 3. config stays null when the controller
                // has no session.
                if (z) {
                    state = Constants2.STATE_ACTIVE;
                    ReminderSession session = controller.session;
                    if (session != null) {
                        config = (ReminderConfig) session.current.value;
                    }
                    reminderContext = controller.reminderContext;
                    this.label = 2;
                    delay = 0L;
                } else {
                    state = Constants2.STATE_DEFERRED;
                    ReminderSession session = controller.session;
                    if (session != null) {
                        config = (ReminderConfig) session.current.value;
                    }
                    reminderContext = controller.reminderContext;
                    this.label = 3;
                    delay = 300000L;
                }
                result = scheduler.schedule(reminderContext, config, state, this, delay);
                break;
            }
        }
        // Shared tail for cases 1, 2, 4 and the default: COROUTINE_SUSPENDED goes up so the caller
        // resumes later; any other result is dropped and the action ends with Unit.
        if (result == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
