/*
 * Builds focus-window reminder state objects on demand. Each instance is fixed to one integer type
 * when it is constructed, and each time invoke receives a ReminderEvent2 it returns a newly built
 * state for that type, or null for a type with no case. The constructor stores a
 * FocusWindowContext and a CoroutineScopeHolder in primaryArg and secondaryArg, swapping their
 * order for types 0–10, and every case casts the two fields back to match. Each case reads the
 * settings, schedule and reminder id from the event, builds a repository from the user session and
 * the context, adds whatever notifiers, presenters and callbacks the target state takes, and hands
 * the scope holder to that state. Types 0–10 use a ReminderRepository with a ReminderStore, types
 * 11–23 use a SettingsReminderRepository with the session's listener registry, and types 24–35 use
 * a ReminderSleepRepository; types 11–35 pass NoOpPresenter.INSTANCE where types 0–10 pass a
 * store.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.InitializationState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.OutsideOfFocusWindowState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.OutsideOfFocusWindowWithinNearLimitState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.RequestingPresentationOfBlockingFocusWindowState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.RequestingPresentationOfFocusWindowDialogState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.ShowingBlockingFocusWindowState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.ShowingEndNotificationState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.ShowingNearNotificationState;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Implements Function1, so a caller can hold it as a one-argument function. The result is declared
 * as Object, and its concrete class depends only on type. For example, type 27 yields an
 * InitializationState and type 9 yields a ShowingEndNotificationState.
 */
public final class StateFactory4 extends LambdaBase implements Function1 {
    /**
     * Selects the branch of invoke and is fixed at construction. Values 0 to 35 have cases. Any
     * other value makes invoke return null without casting or reading its argument.
     */
    public final int type;
    /**
     * Holds the CoroutineScopeHolder when type is 0–10 and the FocusWindowContext for every other
     * type. Both invoke and createRepository cast it on that basis, so building an instance with
     * one type and reading the field as if it had another fails the cast.
     */
    public final Object primaryArg;
    /**
     * The counterpart of primaryArg: the FocusWindowContext for types 0–10 and the
     * CoroutineScopeHolder otherwise. Cases 0–10 read the context from here, and cases 11–35 read
     * the scope holder from here.
     */
    public final Object secondaryArg;

    /**
     * Stores type and places the two arguments according to the ordering rule. Both fields are
     * final, so the placement cannot change after this returns. Example: type 20 takes the default
     * branch, so primaryArg becomes the context. Type 3 falls through the empty case labels to the
     * assignments after the switch, so primaryArg becomes the scope holder.
     */
    public StateFactory4(FocusWindowContext focusWindowContext, CoroutineScopeHolder coroutineScopeHolder, int n) {
        super(1);
        this.type = n;
        // Negative values and values above 10 take the default branch, including values that have
        // no case in invoke.
        switch (n) {
            default: {
                this.primaryArg = focusWindowContext;
                this.secondaryArg = coroutineScopeHolder;
                // Returning here skips the swapped assignments below. The fields are final and may
                // be assigned only once, so without this return the default path would assign them
                // twice and the class would not compile.
                return;
            }
            // types 0-10 keep the scope holder first and the context second
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
        }
        // Reached only for types 0–10, whose empty labels drop out of the switch.
        this.primaryArg = coroutineScopeHolder;
        this.secondaryArg = focusWindowContext;
    }

    /**
     * Fetches the application Context on every call and wraps it in a new Notifier2. Nothing is
     * kept between calls, so each state built by invoke gets its own notifier instance.
     */
    public static Notifier2 createNotifier() {
        Context context = AppContextProvider.getContext();
        return new Notifier2(context);
    }

    /**
     * Builds the same SettingsReminderRepository that several cases build inline: the session and
     * registry come from the settings, and the context comes from the factory. It is called only
     * from cases 13, 15, 19 and 20, where primaryArg holds the context.
     */
    public static SettingsReminderRepository createRepository(ReminderSettings2 settings, StateFactory4 stateFactory4) {
        UserSession userSession = settings.userSession;
        // The registry is taken from the settings' session, not from the factory, so it follows
        // whichever user session the event's settings carry.
        ReminderListenerRegistry reminderListenerRegistry = ReminderListenerRegistry.forSession(userSession);
        // Reads primaryArg as the context. This cast fits only instances whose type is outside
        // 0–10, which is the case for every caller in this class.
        FocusWindowContext focusWindowContext = (FocusWindowContext) stateFactory4.primaryArg;
        return new SettingsReminderRepository(userSession, reminderListenerRegistry, focusWindowContext);
    }

    /**
     * Static equivalent of the constructor, with the same argument order and the same
     * type-dependent placement of the two objects.
     */
    public static StateFactory4 create(FocusWindowContext focusWindowContext, CoroutineScopeHolder coroutineScopeHolder, int n) {
        return new StateFactory4(focusWindowContext, coroutineScopeHolder, n);
    }

    /**
     * Builds a new state for this instance's type from a ReminderEvent2. Nothing is cached, so two
     * calls with the same event give two distinct states, each with its own repository and, where
     * used, its own notifier. Inside a case the argument is cast without a check, so an argument
     * of another class fails the cast. A type with no case returns null before any cast.
     */
    @Override
    public final Object invoke(Object object) {
        switch (this.type) {
            default: {
                // Types outside 0–35 land here. Callers get null rather than an exception and must
                // handle it.
                return null;
            }
            // Sleep-repository variant of ShowingStateD. Case 23 builds the same state over a
            // SettingsReminderRepository instead.
            case 35: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                UserSession userSession = settings.userSession;
                // The context comes from primaryArg because 35 is above 10. In cases 0–10 the same
                // object sits in secondaryArg.
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.primaryArg;
                ReminderSleepRepository repository = new ReminderSleepRepository(userSession, focusWindowContext);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.secondaryArg;
                Notifier2 notifier = createNotifier();
                return new ShowingStateD(repository, notifier, settings, focusWindowContext, schedule, reminderId, coroutineScopeHolder);
            }
            // Dialog-request state for the sleep repository. It passes the literal dialog type
            // "quiet_mode_start", whereas case 22 reads its dialog type from StringTable.
            case 34: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                UserSession userSession = settings.userSession;
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.primaryArg;
                ReminderSleepRepository repository = new ReminderSleepRepository(userSession, focusWindowContext);
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.secondaryArg;
                // The event is bound into three callback objects with fixed integer arguments (36,
                // 7 and 39), and DialogActions.create gets 357. These numbers belong to this case,
                // so copy them unchanged when reusing the pattern.
                LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(event, 36);
                BlockingReminderSwitch blockingReminderSwitch = new BlockingReminderSwitch(event, 7);
                SwitchingLambda switchingLambda = new SwitchingLambda(event, 39);
                DialogAction dialogAction = DialogActions.create(357);
                // The repository, settings, context, schedule and reminder id appear in the same
                // order as in case 22. Only the repository class, the dialog type and the fixed
                // numbers differ.
                return new RequestingPresentationOfFocusWindowDialogState(repository, settings, focusWindowContext, schedule, reminderId, "quiet_mode_start", lambdaDispatcher2, blockingReminderSwitch, switchingLambda, dialogAction, coroutineScopeHolder);
            }
            // Near-notification state for the sleep repository. The notifier object wraps the
            // event itself, unlike case 4, where the presenter wraps the repository.
            case 33: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                UserSession userSession = settings.userSession;
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.primaryArg;
                ReminderSleepRepository repository = new ReminderSleepRepository(userSession, focusWindowContext);
                NearNotifierImpl nearNotifierImpl = new NearNotifierImpl(event);
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.secondaryArg;
                // Two standalone functions (367 and 368) fill both callback slots. Case 18 puts an
                // event-bound LambdaDispatcher2 in the first slot instead.
                SwitchFunction0 function = LambdaFactory.createFunction(367);
                SwitchFunction0 function2 = LambdaFactory.createFunction(368);
                return new ShowingNearNotificationState(nearNotifierImpl, repository, settings, focusWindowContext, schedule, reminderId, function, function2, coroutineScopeHolder);
            }
            // ShowingStateE over the sleep repository. It takes no notifier or context, only the
            // repository, settings, schedule, id, one function and the scope holder.
            case 32: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                UserSession userSession = settings.userSession;
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.primaryArg;
                ReminderSleepRepository repository = new ReminderSleepRepository(userSession, focusWindowContext);
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.secondaryArg;
                SwitchFunction0 function = LambdaFactory.createFunction(366);
                // The context is used only to build the repository here, because ShowingStateE
                // does not take it directly.
                return new ShowingStateE(repository, settings, schedule, reminderId, function, coroutineScopeHolder);
            }
            // ReminderPresenter for the sleep repository, with NoOpPresenter in the presenter slot
            // and two event-bound dispatchers. Case 21 has the same shape over a
            // SettingsReminderRepository.
            case 31: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                NoOpPresenter noOpPresenter = NoOpPresenter.INSTANCE;
                UserSession userSession = settings.userSession;
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.primaryArg;
                ReminderSleepRepository repository = new ReminderSleepRepository(userSession, focusWindowContext);
                Notifier2 notifier = createNotifier();
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.secondaryArg;
                // Both dispatchers capture the event, so the callbacks they supply stay tied to
                // this event's data after invoke returns.
                LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(event, 35);
                LambdaDispatcher3 lambdaDispatcher3 = new LambdaDispatcher3(event, 18);
                return new ReminderPresenter(noOpPresenter, repository, notifier, settings, focusWindowContext, schedule, reminderId, lambdaDispatcher2, lambdaDispatcher3, coroutineScopeHolder);
            }
            // OutsideOfFocusWindowWithinNearLimitState over the sleep repository, with a fresh
            // notifier and one standalone function (365).
            case 30: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                NoOpPresenter noOpPresenter = NoOpPresenter.INSTANCE;
                UserSession userSession = settings.userSession;
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.primaryArg;
                ReminderSleepRepository repository = new ReminderSleepRepository(userSession, focusWindowContext);
                Notifier2 notifier = createNotifier();
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.secondaryArg;
                SwitchFunction0 function = LambdaFactory.createFunction(365);
                return new OutsideOfFocusWindowWithinNearLimitState(noOpPresenter, repository, notifier, settings, focusWindowContext, schedule, reminderId, function, coroutineScopeHolder);
            }
            // ShowingStateB over the sleep repository. This is the smallest shape here: no
            // notifier, context argument or callback beyond the scope holder.
            case 29: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                UserSession userSession = settings.userSession;
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.primaryArg;
                ReminderSleepRepository repository = new ReminderSleepRepository(userSession, focusWindowContext);
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.secondaryArg;
                return new ShowingStateB(repository, settings, schedule, reminderId, coroutineScopeHolder);
            }
            // OutsideOfFocusWindowState over the sleep repository. It has the same argument list
            // as case 30 but uses function 364.
            case 28: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                NoOpPresenter noOpPresenter = NoOpPresenter.INSTANCE;
                UserSession userSession = settings.userSession;
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.primaryArg;
                ReminderSleepRepository repository = new ReminderSleepRepository(userSession, focusWindowContext);
                Notifier2 notifier = createNotifier();
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.secondaryArg;
                SwitchFunction0 function = LambdaFactory.createFunction(364);
                return new OutsideOfFocusWindowState(noOpPresenter, repository, notifier, settings, focusWindowContext, schedule, reminderId, function, coroutineScopeHolder);
            }
            // InitializationState over the sleep repository. NoOpPresenter takes the slot that a
            // ReminderStore fills in case 2.
            case 27: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                UserSession userSession = settings.userSession;
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.primaryArg;
                ReminderSleepRepository repository = new ReminderSleepRepository(userSession, focusWindowContext);
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.secondaryArg;
                NoOpPresenter noOpPresenter = NoOpPresenter.INSTANCE;
                return new InitializationState(noOpPresenter, repository, settings, schedule, reminderId, coroutineScopeHolder);
            }
            // BlockingPresenter over the sleep repository. A standalone SwitchFunction0 (363)
            // fills the callback slot, where cases 14 and 10 pass an event-bound
            // LambdaDispatcher2.
            case 26: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                UserSession userSession = settings.userSession;
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.primaryArg;
                ReminderSleepRepository repository = new ReminderSleepRepository(userSession, focusWindowContext);
                Notifier2 notifier = createNotifier();
                NoOpPresenter noOpPresenter = NoOpPresenter.INSTANCE;
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.secondaryArg;
                SwitchFunction0 function = LambdaFactory.createFunction(363);
                return new BlockingPresenter(noOpPresenter, repository, notifier, settings, focusWindowContext, schedule, reminderId, function, coroutineScopeHolder);
            }
            // ShowingBlockingFocusWindowState over the sleep repository. Its three callback
            // arguments are ordered dispatcher, function, switch, while cases 12 and 8 pass
            // function, dispatcher, screen callback.
            case 25: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                UserSession userSession = settings.userSession;
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.primaryArg;
                ReminderSleepRepository repository = new ReminderSleepRepository(userSession, focusWindowContext);
                Notifier2 notifier = createNotifier();
                NoOpPresenter noOpPresenter = NoOpPresenter.INSTANCE;
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.secondaryArg;
                LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(event, 34);
                // The blocking switch captures the event with its own fixed number (6). Case 34
                // uses 7 and case 22 uses 5 for the same class.
                BlockingReminderSwitch blockingReminderSwitch = new BlockingReminderSwitch(event, 6);
                SwitchFunction0 function = LambdaFactory.createFunction(362);
                return new ShowingBlockingFocusWindowState(noOpPresenter, repository, notifier, settings, focusWindowContext, schedule, reminderId, lambdaDispatcher2, function, blockingReminderSwitch, coroutineScopeHolder);
            }
            // Blocking-window request state over the sleep repository. It passes an event-bound
            // EventLambda as its callback, whereas cases 11 and 7 pass null in that slot.
            case 24: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                UserSession userSession = settings.userSession;
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.primaryArg;
                ReminderSleepRepository repository = new ReminderSleepRepository(userSession, focusWindowContext);
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.secondaryArg;
                EventLambda eventLambda = new EventLambda(event, 44);
                return new RequestingPresentationOfBlockingFocusWindowState(repository, settings, focusWindowContext, schedule, reminderId, eventLambda, coroutineScopeHolder);
            }
            // ShowingStateD over a SettingsReminderRepository built inline. This gives the same
            // result as calling createRepository with these settings.
            case 23: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                UserSession userSession = settings.userSession;
                // The registry comes from the session carried by the event's settings, so each
                // invoke looks it up again for that session.
                ReminderListenerRegistry reminderListenerRegistry = ReminderListenerRegistry.forSession(userSession);
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.primaryArg;
                SettingsReminderRepository repository = new SettingsReminderRepository(userSession, reminderListenerRegistry, focusWindowContext);
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.secondaryArg;
                Notifier2 notifier = createNotifier();
                return new ShowingStateD(repository, notifier, settings, focusWindowContext, schedule, reminderId, coroutineScopeHolder);
            }
            // Dialog-request state over the settings repository. It has the same argument list as
            // case 34, with the fixed numbers 33, 5, 38 and 356.
            case 22: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                UserSession userSession = settings.userSession;
                ReminderListenerRegistry reminderListenerRegistry = ReminderListenerRegistry.forSession(userSession);
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.primaryArg;
                SettingsReminderRepository repository = new SettingsReminderRepository(userSession, reminderListenerRegistry, focusWindowContext);
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.secondaryArg;
                LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(event, 33);
                BlockingReminderSwitch blockingReminderSwitch = new BlockingReminderSwitch(event, 5);
                SwitchingLambda switchingLambda = new SwitchingLambda(event, 38);
                DialogAction dialogAction = DialogActions.create(356);
                // The dialog type is read from StringTable by index instead of being a literal.
                // Keep the index as it stands, because it is what distinguishes this dialog type.
                String dialogType = StringTable.get(1407);
                return new RequestingPresentationOfFocusWindowDialogState(repository, settings, focusWindowContext, schedule, reminderId, dialogType, lambdaDispatcher2, blockingReminderSwitch, switchingLambda, dialogAction, coroutineScopeHolder);
            }
            // ReminderPresenter over the settings repository, with dispatchers bound to the event
            // (32 and 17). Case 31 uses 35 and 18 for the same shape.
            case 21: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                NoOpPresenter noOpPresenter = NoOpPresenter.INSTANCE;
                UserSession userSession = settings.userSession;
                ReminderListenerRegistry reminderListenerRegistry = ReminderListenerRegistry.forSession(userSession);
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.primaryArg;
                SettingsReminderRepository repository = new SettingsReminderRepository(userSession, reminderListenerRegistry, focusWindowContext);
                Notifier2 notifier = createNotifier();
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.secondaryArg;
                LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(event, 32);
                LambdaDispatcher3 lambdaDispatcher3 = new LambdaDispatcher3(event, 17);
                return new ReminderPresenter(noOpPresenter, repository, notifier, settings, focusWindowContext, schedule, reminderId, lambdaDispatcher2, lambdaDispatcher3, coroutineScopeHolder);
            }
            // ShowingStateE over the settings repository. It goes through createRepository, which
            // reads primaryArg as the context just as the inline cases do.
            case 20: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                SettingsReminderRepository repository = createRepository(settings, this);
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.secondaryArg;
                SwitchFunction0 function = LambdaFactory.createFunction(361);
                return new ShowingStateE(repository, settings, schedule, reminderId, function, coroutineScopeHolder);
            }
            // ShowingStateB over the settings repository, built through createRepository. Only the
            // scope holder is read directly from the fields.
            case 19: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                SettingsReminderRepository repository = createRepository(settings, this);
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.secondaryArg;
                return new ShowingStateB(repository, settings, schedule, reminderId, coroutineScopeHolder);
            }
            // Near-notification state over the settings repository. SettingsNearNotifier wraps the
            // event, and an event-bound dispatcher (31) fills the first callback slot.
            case 18: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                UserSession userSession = settings.userSession;
                ReminderListenerRegistry reminderListenerRegistry = ReminderListenerRegistry.forSession(userSession);
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.primaryArg;
                SettingsReminderRepository repository = new SettingsReminderRepository(userSession, reminderListenerRegistry, focusWindowContext);
                SettingsNearNotifier settingsNearNotifier = new SettingsNearNotifier(event);
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.secondaryArg;
                LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(event, 31);
                SwitchFunction0 function = LambdaFactory.createFunction(360);
                return new ShowingNearNotificationState(settingsNearNotifier, repository, settings, focusWindowContext, schedule, reminderId, lambdaDispatcher2, function, coroutineScopeHolder);
            }
            // OutsideOfFocusWindowWithinNearLimitState over the settings repository, with a fresh
            // notifier and function 359.
            case 17: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                NoOpPresenter noOpPresenter = NoOpPresenter.INSTANCE;
                UserSession userSession = settings.userSession;
                ReminderListenerRegistry reminderListenerRegistry = ReminderListenerRegistry.forSession(userSession);
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.primaryArg;
                SettingsReminderRepository repository = new SettingsReminderRepository(userSession, reminderListenerRegistry, focusWindowContext);
                Notifier2 notifier = createNotifier();
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.secondaryArg;
                SwitchFunction0 function = LambdaFactory.createFunction(359);
                return new OutsideOfFocusWindowWithinNearLimitState(noOpPresenter, repository, notifier, settings, focusWindowContext, schedule, reminderId, function, coroutineScopeHolder);
            }
            // OutsideOfFocusWindowState over the settings repository, with a fresh notifier and
            // function 358.
            case 16: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                NoOpPresenter noOpPresenter = NoOpPresenter.INSTANCE;
                UserSession userSession = settings.userSession;
                ReminderListenerRegistry reminderListenerRegistry = ReminderListenerRegistry.forSession(userSession);
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.primaryArg;
                SettingsReminderRepository repository = new SettingsReminderRepository(userSession, reminderListenerRegistry, focusWindowContext);
                Notifier2 notifier = createNotifier();
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.secondaryArg;
                SwitchFunction0 function = LambdaFactory.createFunction(358);
                return new OutsideOfFocusWindowState(noOpPresenter, repository, notifier, settings, focusWindowContext, schedule, reminderId, function, coroutineScopeHolder);
            }
            // InitializationState over the settings repository, with NoOpPresenter in the
            // presenter slot and no notifier.
            case 15: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                SettingsReminderRepository repository = createRepository(settings, this);
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.secondaryArg;
                NoOpPresenter noOpPresenter = NoOpPresenter.INSTANCE;
                return new InitializationState(noOpPresenter, repository, settings, schedule, reminderId, coroutineScopeHolder);
            }
            // BlockingPresenter over the settings repository. An event-bound LambdaDispatcher2
            // (30) fills the callback slot.
            case 14: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                UserSession userSession = settings.userSession;
                ReminderListenerRegistry reminderListenerRegistry = ReminderListenerRegistry.forSession(userSession);
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.primaryArg;
                SettingsReminderRepository repository = new SettingsReminderRepository(userSession, reminderListenerRegistry, focusWindowContext);
                Notifier2 notifier = createNotifier();
                NoOpPresenter noOpPresenter = NoOpPresenter.INSTANCE;
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.secondaryArg;
                LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(event, 30);
                return new BlockingPresenter(noOpPresenter, repository, notifier, settings, focusWindowContext, schedule, reminderId, lambdaDispatcher2, coroutineScopeHolder);
            }
            // End-notification state over the settings repository. Unlike most cases, it is
            // assembled partly by constructor and partly by field assignment.
            // BookOutlineFactory.INSTANCE serves as its end handler, whereas case 9 uses
            // EndHandler.INSTANCE.
            case 13: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                SettingsReminderRepository repository = createRepository(settings, this);
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.secondaryArg;
                BookOutlineFactory endHandler = BookOutlineFactory.INSTANCE;
                LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(event, 29);
                // Both values are checked before the state is constructed. In this case the
                // schedule goes only to this check, because the state's constructor does not take
                // it.
                NullChecks.requireSchedule(schedule);
                NullChecks.requireReminderId(reminderId);
                // createStateId is called once per invoke, so each end-notification state built
                // here gets the id returned by that call.
                StateId stateId = ShowingEndNotificationState.FACTORY.createStateId();
                ShowingEndNotificationState showingEndNotificationState = new ShowingEndNotificationState(settings, reminderId, stateId, coroutineScopeHolder);
                // The repository, end handler and event handler are set as fields after the
                // constructor returns, so none of them is set until these assignments run.
                // Settings is assigned again here alongside them.
                showingEndNotificationState.settings = settings;
                showingEndNotificationState.repository = repository;
                showingEndNotificationState.endHandler = endHandler;
                showingEndNotificationState.eventHandler = lambdaDispatcher2;
                // publish the fields set above before handing the state out
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return showingEndNotificationState;
            }
            // ShowingBlockingFocusWindowState over the settings repository. The same repository
            // object goes to both the state and the ScreenStateCallback, which also captures the
            // event.
            case 12: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                UserSession userSession = settings.userSession;
                ReminderListenerRegistry reminderListenerRegistry = ReminderListenerRegistry.forSession(userSession);
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.primaryArg;
                SettingsReminderRepository repository = new SettingsReminderRepository(userSession, reminderListenerRegistry, focusWindowContext);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                Notifier2 notifier = createNotifier();
                NoOpPresenter noOpPresenter = NoOpPresenter.INSTANCE;
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.secondaryArg;
                SwitchFunction0 function = LambdaFactory.createFunction(357);
                // ScreenStateCallback gets 8 here and 7 in case 8. The number travels with the
                // case and should stay paired with it.
                ScreenStateCallback screenStateCallback = new ScreenStateCallback(8, event, repository);
                LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(event, 28);
                return new ShowingBlockingFocusWindowState(noOpPresenter, repository, notifier, settings, focusWindowContext, schedule, reminderId, function, lambdaDispatcher2, screenStateCallback, coroutineScopeHolder);
            }
            // Blocking-window request state over the settings repository, with null in the
            // callback slot where case 24 passes an EventLambda.
            case 11: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                UserSession userSession = settings.userSession;
                ReminderListenerRegistry reminderListenerRegistry = ReminderListenerRegistry.forSession(userSession);
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.primaryArg;
                SettingsReminderRepository repository = new SettingsReminderRepository(userSession, reminderListenerRegistry, focusWindowContext);
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.secondaryArg;
                return new RequestingPresentationOfBlockingFocusWindowState(repository, settings, focusWindowContext, schedule, reminderId, null, coroutineScopeHolder);
            }
            // First case with the swapped field order: the context is read from secondaryArg and
            // the scope holder from primaryArg. BlockingPresenter here gets a ReminderStore built
            // over the same ReminderRepository it receives.
            case 10: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                UserSession userSession = settings.userSession;
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.secondaryArg;
                ReminderRepository repository = new ReminderRepository(userSession, focusWindowContext);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                Notifier2 notifier = createNotifier();
                // The store is created from the session and the repository that were just built,
                // so the presenter and the state work against one repository instance.
                ReminderStore store = ReminderStoreFactory.createStore(userSession, repository);
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.primaryArg;
                LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(event, 27);
                return new BlockingPresenter(store, repository, notifier, settings, focusWindowContext, schedule, reminderId, lambdaDispatcher2, coroutineScopeHolder);
            }
            // End-notification state over a ReminderRepository, with EndHandler.INSTANCE as the
            // end handler and dispatcher 26. It otherwise follows the same assemble-then-publish
            // steps as case 13.
            case 9: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                UserSession userSession = settings.userSession;
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.secondaryArg;
                ReminderRepository repository = new ReminderRepository(userSession, focusWindowContext);
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.primaryArg;
                EndHandler endHandler = EndHandler.INSTANCE;
                LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(event, 26);
                // The schedule is read only to be checked here. Only the reminder id, settings and
                // scope holder reach the constructor.
                NullChecks.requireSchedule(schedule);
                NullChecks.requireReminderId(reminderId);
                StateId stateId = ShowingEndNotificationState.FACTORY.createStateId();
                ShowingEndNotificationState showingEndNotificationState = new ShowingEndNotificationState(settings, reminderId, stateId, coroutineScopeHolder);
                showingEndNotificationState.settings = settings;
                showingEndNotificationState.repository = repository;
                showingEndNotificationState.endHandler = endHandler;
                showingEndNotificationState.eventHandler = lambdaDispatcher2;
                // publish the fields set above before handing the state out
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return showingEndNotificationState;
            }
            // ShowingBlockingFocusWindowState with a ReminderStore in the presenter slot. The
            // repository is shared by the store, the ScreenStateCallback and the state itself.
            case 8: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                UserSession userSession = settings.userSession;
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.secondaryArg;
                ReminderRepository repository = new ReminderRepository(userSession, focusWindowContext);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                Notifier2 notifier = createNotifier();
                ReminderStore store = ReminderStoreFactory.createStore(userSession, repository);
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.primaryArg;
                SwitchFunction0 function = LambdaFactory.createFunction(355);
                ScreenStateCallback screenStateCallback = new ScreenStateCallback(7, event, repository);
                LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(event, 25);
                return new ShowingBlockingFocusWindowState(store, repository, notifier, settings, focusWindowContext, schedule, reminderId, function, lambdaDispatcher2, screenStateCallback, coroutineScopeHolder);
            }
            // Blocking-window request state over a ReminderRepository, with null in the callback
            // slot. It matches case 11 except for the repository class and the field order.
            case 7: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                UserSession userSession = settings.userSession;
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.secondaryArg;
                ReminderRepository repository = new ReminderRepository(userSession, focusWindowContext);
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.primaryArg;
                return new RequestingPresentationOfBlockingFocusWindowState(repository, settings, focusWindowContext, schedule, reminderId, null, coroutineScopeHolder);
            }
            // ShowingStateB over a ReminderRepository. The scope holder comes from primaryArg
            // because the type is within 0–10.
            case 6: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                UserSession userSession = settings.userSession;
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.secondaryArg;
                ReminderRepository repository = new ReminderRepository(userSession, focusWindowContext);
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.primaryArg;
                return new ShowingStateB(repository, settings, schedule, reminderId, coroutineScopeHolder);
            }
            // OutsideOfFocusWindowWithinNearLimitState with a ReminderStore. Its callback is a
            // SwitchFunction4 bound to the repository rather than to the event or a standalone
            // function.
            case 5: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                UserSession userSession = settings.userSession;
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.secondaryArg;
                ReminderRepository repository = new ReminderRepository(userSession, focusWindowContext);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.primaryArg;
                Notifier2 notifier = createNotifier();
                ReminderStore store = ReminderStoreFactory.createStore(userSession, repository);
                // SwitchFunction4 takes the same repository with the fixed number 17. Cases 1, 3
                // and 4 build it the same way.
                SwitchFunction4 switchFunction4 = new SwitchFunction4(repository, 17);
                return new OutsideOfFocusWindowWithinNearLimitState(store, repository, notifier, settings, focusWindowContext, schedule, reminderId, switchFunction4, coroutineScopeHolder);
            }
            // Near-notification state over a ReminderRepository. NearNotificationPresenter wraps
            // the repository, and no Notifier2 or store is built in this case.
            case 4: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                UserSession userSession = settings.userSession;
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.secondaryArg;
                ReminderRepository repository = new ReminderRepository(userSession, focusWindowContext);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.primaryArg;
                NearNotificationPresenter nearNotificationPresenter = new NearNotificationPresenter(repository);
                LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(event, 24);
                SwitchFunction4 switchFunction4 = new SwitchFunction4(repository, 17);
                return new ShowingNearNotificationState(nearNotificationPresenter, repository, settings, focusWindowContext, schedule, reminderId, lambdaDispatcher2, switchFunction4, coroutineScopeHolder);
            }
            // OutsideOfFocusWindowState with a ReminderStore and a repository-bound
            // SwitchFunction4. It has the same shape as case 5 apart from the state class.
            case 3: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                UserSession userSession = settings.userSession;
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.secondaryArg;
                ReminderRepository repository = new ReminderRepository(userSession, focusWindowContext);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                Notifier2 notifier = createNotifier();
                ReminderStore store = ReminderStoreFactory.createStore(userSession, repository);
                SwitchFunction4 switchFunction4 = new SwitchFunction4(repository, 17);
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.primaryArg;
                return new OutsideOfFocusWindowState(store, repository, notifier, settings, focusWindowContext, schedule, reminderId, switchFunction4, coroutineScopeHolder);
            }
            // InitializationState with a ReminderStore in the presenter slot. The store and the
            // state share one ReminderRepository.
            case 2: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                UserSession userSession = settings.userSession;
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.secondaryArg;
                ReminderRepository repository = new ReminderRepository(userSession, focusWindowContext);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.primaryArg;
                ReminderStore store = ReminderStoreFactory.createStore(userSession, repository);
                return new InitializationState(store, repository, settings, schedule, reminderId, coroutineScopeHolder);
            }
            // ShowingStateE over a ReminderRepository. The repository-bound SwitchFunction4 fills
            // the slot that cases 20 and 32 fill with a standalone function.
            case 1: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                UserSession userSession = settings.userSession;
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.secondaryArg;
                ReminderRepository repository = new ReminderRepository(userSession, focusWindowContext);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.primaryArg;
                SwitchFunction4 switchFunction4 = new SwitchFunction4(repository, 17);
                return new ShowingStateE(repository, settings, schedule, reminderId, switchFunction4, coroutineScopeHolder);
            }
            // ReminderPresenter with a ReminderStore. A standalone function (354) and an
            // IndexedLambda (113) fill the two callback slots, and neither of them captures the
            // event, unlike cases 21 and 31.
            case 0: {
                ReminderEvent2 event = (ReminderEvent2) object;
                ReminderSettings2 settings = ReminderEvent2.getSettings(event);
                UserSession userSession = settings.userSession;
                FocusWindowContext focusWindowContext = (FocusWindowContext) this.secondaryArg;
                ReminderRepository repository = new ReminderRepository(userSession, focusWindowContext);
                ReminderSchedule schedule = event.schedule;
                ReminderId reminderId = event.reminderId;
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.primaryArg;
                Notifier2 notifier = createNotifier();
                SwitchFunction0 function = LambdaFactory.createFunction(354);
                IndexedLambda indexedLambda = new IndexedLambda(113);
                // The store is created last, but from the same session and repository as the other
                // arguments, so all of them refer to one ReminderRepository.
                ReminderStore store = ReminderStoreFactory.createStore(userSession, repository);
                return new ReminderPresenter(store, repository, notifier, settings, focusWindowContext, schedule, reminderId, function, indexedLambda, coroutineScopeHolder);
            }
        }
    }
}
