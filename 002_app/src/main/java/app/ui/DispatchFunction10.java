/*
 * A one-argument function whose behaviour is fixed at construction by kind, with three captured
 * objects (context, source, argument) whose types depend on that kind. Kinds 0 and 1 turn a
 * selection result into a click payload for a callback, kind 2 stops location updates, kind 3
 * assembles project dependencies for a project key, kinds 4 and 5 build daily-limit blocking view
 * states, and kind 6 clears a flag and notifies two callbacks. Kinds 3, 4 and 5 return the object
 * they build; every other path returns Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;
import com.dalnera.location.impl.LocationPluginImpl;
import com.dalnera.projects.data.ProjectsRepository;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.QueueingBlockingViewState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.ShowingBlockingDailyLimitState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction10 extends LambdaBase implements Function1 {

    /**
     * Role varies by kind: the payload callback for kinds 0 and 1, the location callback for kind
     * 2, the event logger for kind 3, a focus window context for kind 5 and a MutableState for
     * kind 6.
     */
    public final Object context;
    public final Object source;
    public final Object argument;
    public final int kind;

    /**
     * Parameters arrive as kind, context, source, argument; callers must keep that order, since
     * each kind casts the fields to different types and a swap fails with ClassCastException
     * inside invoke.
     */
    public DispatchFunction10(int kind, Object context, Object source, Object argument) {
        super(1);
        this.kind = kind;
        this.source = source;
        this.argument = argument;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            SelectionResult selectionResult = (SelectionResult) value;
            Preconditions.requireNonNull(selectionResult);
            Function1 function1 = (Function1) context;
            ReferralClickEvent clickEvent = (ReferralClickEvent) argument;
            // Index and count both come from the same selection result; the count is the number of
            // selected items, not a position.
            Integer selectedIndex = SelectionResults.selectedIndex(selectionResult);
            int size = SelectionResults.selectedItems(selectionResult).size();
            LinkTarget linkTarget = (LinkTarget) source;
            // The payload bundles the click event, selected index, selection size and link target,
            // and is handed straight to the context callback.
            LinkClickPayload payload = new LinkClickPayload();
            payload.event = clickEvent;
            payload.index = selectedIndex;
            payload.count = size;
            payload.target = linkTarget;
            function1.invoke(payload);
        } else if (kind == 1) {
            // Same flow as kind 0, except the source is an action target and the payload is an
            // ActionClickPayload.
            SelectionResult selectionResult = (SelectionResult) value;
            Preconditions.requireNonNull(selectionResult);
            Function1 function1 = (Function1) context;
            ReferralClickEvent clickEvent = (ReferralClickEvent) argument;
            Integer selectedIndex = SelectionResults.selectedIndex(selectionResult);
            int size = SelectionResults.selectedItems(selectionResult).size();
            ActionTarget actionTarget = (ActionTarget) source;
            ActionClickPayload payload = new ActionClickPayload();
            payload.event = clickEvent;
            payload.index = selectedIndex;
            payload.count = size;
            payload.target = actionTarget;
            function1.invoke(payload);
        } else if (kind == 2) {
            {
                LocationPluginImpl locationPluginImpl = (LocationPluginImpl) source;
                LocationUpdateCallback callback = (LocationUpdateCallback) context;
                UserSession userSession = (UserSession) argument;
                // The session and callback together identify which location registration is
                // removed.
                locationPluginImpl.removeLocationUpdates(userSession, callback);
            }
        } else if (kind == 3) {
            {
                // The incoming value is read as a string key that, with the session, selects the
                // projects repository.
                String str = CollectionUtils4.asString(value);
                ProjectCacheStore projectCacheStore = (ProjectCacheStore) source;
                UserSession userSession = (UserSession) argument;
                ProjectsEventLogger projectsEventLogger = (ProjectsEventLogger) context;
                ProjectsRepository projectsRepository = ProjectsRepositoryCache.getProjectsRepository(userSession, str);
                ChapterMarkerLogger chapterMarkerLogger = ChapterMarkerLogger.getInstance(userSession);
                HashUtils3.requireAllNonNull(projectsRepository, projectCacheStore, chapterMarkerLogger, projectsEventLogger);
                // The returned dependencies hold exactly the four collaborators gathered above.
                ProjectsDependencies dependencies = new ProjectsDependencies();
                dependencies.repository = projectsRepository;
                dependencies.cacheStore = projectCacheStore;
                dependencies.chapterMarkerLogger = chapterMarkerLogger;
                dependencies.eventLogger = projectsEventLogger;
                return dependencies;
            }
        } else if (kind == 4) {
            ReminderEvent2 reminderEvent2 = (ReminderEvent2) value;
            // Settings come through the settingsOf helper here, whereas kind 5 reads the settings
            // field of the event directly.
            ReminderSettings2 settings = ReminderEvent2.settingsOf(reminderEvent2);
            Clock clock = reminderEvent2.clock;
            ReminderId reminderId = reminderEvent2.reminderId;
            CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) argument;
            // Context and source are wrapped and become the state's primary and secondary actions.
            MultiCaseLambda2 multiCaseLambda2 = new MultiCaseLambda2(context, 17);
            MultiCaseLambda2 multiCaseLambda22 = new MultiCaseLambda2(source, 18);
            CollectionUtils4.requireAllNonNull(settings, clock, reminderId);
            // Each state gets a fresh id from its class's shared idFactory before it is
            // constructed.
            StateId stateId = QueueingBlockingViewState.idFactory.nextId();
            QueueingBlockingViewState queueingBlockingViewState = new QueueingBlockingViewState(reminderId, stateId, coroutineScopeHolder);
            queueingBlockingViewState.settings = settings;
            queueingBlockingViewState.clock = clock;
            queueingBlockingViewState.primaryAction = multiCaseLambda2;
            queueingBlockingViewState.secondaryAction = multiCaseLambda22;
            return queueingBlockingViewState;
        } else if (kind == 5) {
            {
                ReminderEvent2 reminderEvent2 = (ReminderEvent2) value;
                Preconditions.checkIndex(reminderEvent2, 0);
                ReminderSettings2 reminderSettings2 = reminderEvent2.settings;
                Clock clock = reminderEvent2.clock;
                ReminderId reminderId = reminderEvent2.reminderId;
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) argument;
                // The dispatcher and fetch action both capture the event; the fetch action also
                // captures source.
                LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(reminderEvent2, 21);
                ThreadFetchAction2 threadFetchAction2 = new ThreadFetchAction2(11, source, reminderEvent2);
                ValueSupplier valueSupplier = new ValueSupplier(107);
                ComposeLambdaFactory.requireNonNullFrom(0, reminderSettings2, clock, reminderId);
                StateId stateId = ShowingBlockingDailyLimitState.idFactory.nextId();
                ShowingBlockingDailyLimitState showingBlockingDailyLimitState = new ShowingBlockingDailyLimitState(reminderId, stateId, coroutineScopeHolder);
                showingBlockingDailyLimitState.settings = reminderSettings2;
                showingBlockingDailyLimitState.clock = clock;
                showingBlockingDailyLimitState.focusContext = (FocusWindowContext) context;
                showingBlockingDailyLimitState.dispatcher = lambdaDispatcher2;
                showingBlockingDailyLimitState.fetchAction = threadFetchAction2;
                showingBlockingDailyLimitState.valueSupplier = valueSupplier;
                // The flag state starts out false.
                showingBlockingDailyLimitState.flagState = ObjectHelpers.createState(false);
                // The runner receives the state being built, so this line must come after the
                // constructor call.
                showingBlockingDailyLimitState.lazyRunner = LazyFactory.lazyOf(new ReminderActionRunner(showingBlockingDailyLimitState, 16));
                // The session from the settings drives both the screen-time settings lookup and
                // the controller; screenTimeSettings is assigned before the controller line, which
                // reuses that same instance.
                UserSession userSession = reminderSettings2.userSession;
                ScreenTimeSettings2 screenTimeSettings = ScreenTimeSettings2.getInstance(userSession);
                showingBlockingDailyLimitState.screenTimeSettings = screenTimeSettings;
                showingBlockingDailyLimitState.controller = new DailyLimitController(userSession, screenTimeSettings, new ActionDispatcher20(showingBlockingDailyLimitState, 18));
                return showingBlockingDailyLimitState;
            }
        } else if (kind == 6) {
            // The MutableState is cleared before either callback runs, so a callback reading it
            // sees false; source is then called with false and argument with the original value.
            Preconditions.checkIndex(value, 0);
            ((MutableState) context).setValue(false);
            ObjectHelpers.invokeFunction1(source, false);
            ObjectHelpers.invokeFunction1(argument, value);
        } else {
            // Kinds other than 7 check their argument first, then do the kind-7 work.
            if (kind != 7) {
                Preconditions.requireNonNull(value);
            }
            Markers.record(568);
            new PendingMarker(0);
        }
        // Kinds 0, 1, 2, 6 and the fallback all end here with Unit.
        return Unit.INSTANCE;
    }
}
