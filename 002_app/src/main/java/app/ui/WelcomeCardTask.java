/*
 * Runs one welcome-card or reminder action, chosen by kind, when invoked. Kinds 0 to 3 read the
 * welcome card from the MainFeedViewModel's current UI state. Kind 0 schedules auto-dismiss and
 * logs the impression once, 1 logs a tap, 2 dismisses a dismissible card and 3 returns the card's
 * type. Any other kind treats the target as a Reminder, validates its state graph and returns a
 * started ReminderFSM, or throws a descriptive exception. Every throwable is rethrown unchanged.
 */
package app.ui;

import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.feed.viewmodel.WelcomeCardUseCase;
import com.dalnera.barcelona.feed.welcomecard.WelcomeCardNuxRepository;
import com.dalnera.common.session.UserSession;
import com.meta.timetools.core.reminder.Reminder;
import com.meta.timetools.core.reminder.ReminderFSM;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class WelcomeCardTask extends LambdaBase implements Function0 {
    /**
     * Selects the action, and the target's expected type depends on it: MainFeedViewModel for 0 to
     * 3, Reminder otherwise. A mismatch fails the cast.
     */
    public final int kind;
    public final Object target;

    public WelcomeCardTask(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            int mode = this.kind;
            if (mode != 0) {
                if (mode != 1) {
                    if (mode != 2) {
                        if (mode != 3) {
                            Reminder reminder = (Reminder) this.target;
                            ReminderBuilderResult fsmArgs = reminder.fsmArgs;
                            ActionRegistry2 registry = fsmArgs.actionsByState;
                            StateId startState = fsmArgs.startState;
                            ReminderId reminderId = reminder.reminderId;
                            RequestCallback2 listener = reminder.listener;
                            CoroutineScopeHolder scope = reminder.scope;
                            // The reminder id, listener and scope go through requireArgs before
                            // any state is inspected.
                            StringResolver2.requireArgs(reminderId, listener, scope);
                            ReminderStateId reminderState = startState.reminderState;
                            Exception e;
                            // The start state must be a regular state. A universal one raises
                            // UniversalStateException, and any other holder kind raises an
                            // IllegalStateException.
                            if (!(reminderState instanceof UniversalStateHolder)) {
                                if (!(reminderState instanceof RegularStateHolder)) {
                                    throw CollectionUtils4.newIllegalStateException();
                                }
                                java.util.Map map = registry.actionsByState;
                                // A start state with no entry in the actionsByState map raises
                                // UnregisteredStateException naming it.
                                if (map.get(startState) != null) {
                                    java.util.Set registeredStates = ListUtils4.copySet(map.keySet());
                                    // States returned by allActions but missing from the map's
                                    // keys are reported together in one UnreachableStateException.
                                    // For example, keys {A, B} with actions {A, B, C} give
                                    // "Unreachable states: C".
                                    java.util.Set unreachableStates = SetUtils.difference(ActionRegistry2.allActions(registry), registeredStates);
                                    if (unreachableStates.isEmpty()) {
                                        java.util.Set allStates = ActionRegistry2.allActions(registry);
                                        // The remaining states are the map keys not returned by
                                        // allActions, and the loop below sorts through them.
                                        java.util.Set remainingStates = SetUtils.difference(map.keySet(), allStates);
                                        AbstractCollection collection = ObjectHelpers.newLinkedHashSet();
                                        for (StateId candidate : (java.util.Set<StateId>) remainingStates) {
                                            ReminderStateId otherState = candidate.reminderState;
                                            if (otherState instanceof UniversalStateHolder) {
                                                ReminderStateDefinition definition = ((UniversalStateHolder) otherState).definition;
                                                // Universal states whose definition is a timer,
                                                // snooze, dismiss, expired or pending state are
                                                // passed over, while presenter and message
                                                // definitions are collected. Any other universal
                                                // definition, or a holder that is neither universal
                                                // nor regular, throws IllegalStateException. Regular
                                                // states pass without being collected.
                                                if (!(definition instanceof ReminderTimerState) && !(definition instanceof ReminderSnoozeState)
                                                        && !(definition instanceof ReminderDismissState) && !(definition instanceof ReminderExpiredState)
                                                        && !(definition instanceof ReminderPendingState)) {
                                                    if (!(definition instanceof PresenterMarker) && !(definition instanceof ReminderMessageHolder)) {
                                                        throw CollectionUtils4.newIllegalStateException();
                                                    }
                                                    collection.add(candidate);
                                                }
                                                continue;
                                            }
                                            if (!(otherState instanceof RegularStateHolder)) {
                                                throw CollectionUtils4.newIllegalStateException();
                                            }
                                        }
                                        // If the collected states leave nothing in this
                                        // difference, the machine is built. Otherwise the
                                        // leftovers are listed in a MissingFactoryException.
                                        java.util.Set statesWithoutFactories = SetUtils.difference(collection, remainingStates);
                                        if (statesWithoutFactories.isEmpty()) {
                                            ReminderFSM fsm = new ReminderFSM();
                                            fsm.scope = scope;
                                            fsm.reminderId = reminderId;
                                            // The map is handed over as the factories, keyed by
                                            // state, alongside the validated start state.
                                            fsm.factories = map;
                                            fsm.listener = listener;
                                            fsm.initialState = startState;
                                            fsm.stateFlow = StateFlowFactory.create();
                                            // The job starts only after every field is set, so the
                                            // coroutine runs on a fully built machine.
                                            fsm.job = ObjectHelpers.launchCoroutine(new GlassesLinkingCoroutine(fsm, null, 6), scope);
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            return fsm;
                                        }
                                        List list = ListUtils4.asList(statesWithoutFactories);
                                        Preconditions.requireNonNull(list);
                                        // Each exception carries both a readable message and the
                                        // offending state name or state list as a field.
                                        String message = StringUtils.concat("States without factories: ", MutableCollectionUtilsKt.joinToString(", ", list));
                                        MissingFactoryException missing = new MissingFactoryException(message);
                                        e = missing;
                                        missing.states = list;
                                    } else {
                                        List list = ListUtils4.asList(unreachableStates);
                                        Preconditions.requireNonNull(list);
                                        String message = StringUtils.concat("Unreachable states: ", MutableCollectionUtilsKt.joinToString(", ", list));
                                        UnreachableStateException unreachable = new UnreachableStateException(message);
                                        e = unreachable;
                                        unreachable.states = list;
                                    }
                                } else {
                                    String stateName = startState.toString();
                                    Preconditions.requireNonNull(stateName);
                                    String message = StringUtils.concat("Cannot start with unregistered state: ", stateName);
                                    UnregisteredStateException unregistered = new UnregisteredStateException(message);
                                    e = unregistered;
                                    unregistered.state = stateName;
                                }
                            } else {
                                String stateName = startState.toString();
                                Preconditions.requireNonNull(stateName);
                                String message = StringUtils.concat("Cannot start with universal state: ", stateName);
                                UniversalStateException universal = new UniversalStateException(message);
                                e = universal;
                                universal.state = stateName;
                            }
                            // Every failure path above assigns e and arrives at this single throw.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            throw e;
                        }
                        // Kind 3 returns the current card's type, or null when the UI state holds
                        // no card.
                        WelcomeCardState state = ((MainFeedUiState) ((MainFeedViewModel) this.target).uiState.getValue()).welcomeCard;
                        if (state != null) {
                            return state.type;
                        }
                        return null;
                    }
                    MainFeedViewModel model = (MainFeedViewModel) this.target;
                    WelcomeCardState state = ((MainFeedUiState) model.uiState.getValue()).welcomeCard;
                    if (state != null) {
                        WelcomeCardType type = state.type;
                        if (type != null) {
                            WelcomeCardUseCase useCase = model.welcomeCardUseCase;
                            // Only CARD_WITH_DISMISS is dismissed here. Other types, and a null
                            // state or type, leave everything untouched.
                            if (type == WelcomeCardType.CARD_WITH_DISMISS) {
                                UserSession session = useCase.userSession;
                                // Logged with the fixed value 3, not the card type's code.
                                ThreadsWelcomeCardLogger.log(WelcomeCardAction.USER_DISMISS, session, 3);
                                WelcomeCardNuxRepository repository = useCase.nuxRepository;
                                // The repository is marked dismissed, its cached card is cleared
                                // and null is pushed onto its state flow, so that flow now holds
                                // null.
                                repository.dismissed = true;
                                repository.cachedCard = null;
                                repository.stateFlow.setValue(null);
                            }
                        }
                    }
                } else {
                    MainFeedViewModel model = (MainFeedViewModel) this.target;
                    WelcomeCardState state = ((MainFeedUiState) model.uiState.getValue()).welcomeCard;
                    if (state != null) {
                        WelcomeCardType type = state.type;
                        if (type != null) {
                            UserSession session = model.welcomeCardUseCase.userSession;
                            int code = type.code;
                            // Kind 1 logs a TAP with the card type's code, and with no card or
                            // type nothing is logged.
                            ThreadsWelcomeCardLogger.log(WelcomeCardAction.TAP, session, code);
                        }
                    }
                }
            } else {
                MainFeedViewModel model = (MainFeedViewModel) this.target;
                WelcomeCardState state = ((MainFeedUiState) model.uiState.getValue()).welcomeCard;
                if (state != null) {
                    WelcomeCardType type = state.type;
                    if (type != null) {
                        WelcomeCardUseCase useCase = model.welcomeCardUseCase;
                        // A kind-3 task over the same model is handed to the auto-dismiss
                        // coroutine. Invoking it returns the card type current at that moment.
                        WelcomeCardTask task = new WelcomeCardTask(model, 3);
                        // The autoDismissJob check keeps repeated calls from starting a second
                        // auto-dismiss job while one is stored.
                        if (type == WelcomeCardType.CARD_AUTO_DISMISS && useCase.autoDismissJob == null) {
                            CoroutineScopeHolder scope = useCase.scope;
                            useCase.autoDismissJob = ObjectHelpers.launchCoroutine(new MultiEntryCoroutine(task, useCase, null, 15), scope);
                        }
                        // The flag is set before the sampling check, so the impression is
                        // attempted once per use case, even when the event is not sampled and
                        // therefore not logged.
                        if (!useCase.impressionLogged) {
                            useCase.impressionLogged = true;
                            UserSession session = useCase.userSession;
                            int code = type.code;
                            AnalyticsEvent8 event = ObjectHelpers.createEntry(EventLoggerFactory.forSession(session).newEvent("threads_welcome_card_impression"), 979);
                            if (ObjectHelpers.isSampled(event)) {
                                // The card type's code goes in as the "variant" extra, boxed as a
                                // long.
                                event.putExtra("variant", ObjectHelpers.boxLong(code));
                                event.logEvent();
                            }
                        }
                    }
                }
            }
            // Kinds 0 to 2 end here with Unit.INSTANCE. Kind 3 and the reminder branch return or
            // throw earlier.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The call only throws, and writing throw in front of it lets the compiler treat this
            // as the end of the catch block.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so a checked
     * exception escapes invoke unwrapped without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
