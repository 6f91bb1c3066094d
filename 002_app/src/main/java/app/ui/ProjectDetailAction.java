/*
 * Runs one of several project and search screen actions against the target object, chosen by the
 * kind given at construction. Kind 0 pins a non-empty search query to home: it logs a sampled
 * analytics event and launches the pin task in the view model's scope. Kinds 1 and 2 log a sampled
 * click event carrying the project id, then either reload recommended chapters or launch a journal
 * follow-up coroutine. Kind 3 and any higher kind set the project rating to one of two constants,
 * log thumbs up or thumbs down, and launch a follow-up coroutine, but only when the rating
 * actually changes. Every state write reads the latest value and retries until accept takes the
 * new copy.
 */
package app.ui;

import com.dalnera.barcelona.search.TopicFeedPinUseCase;
import com.dalnera.common.session.UserSession;
import com.dalnera.projects.domain.ProjectDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProjectDetailAction extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke: 0 search pin, 1 chapters refresh, 2 journal, 3 thumbs up, any
     * other value thumbs down. The target must be of the type that branch casts it to, or invoke
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ProjectDetailAction(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Integer num;
        SerpTabType serpTabType;
        Object obj;
        RecommendedChaptersLoader value;
        MutableFlowState mutableStateFlow;
        String str5;
        Integer num3;
        Object obj3;
        switch (this.kind) {
            case 0:
                TopicSettingsViewModel topicSettingsViewModel = (TopicSettingsViewModel) this.target;
                MutableFlowState mutableStateFlow2 = topicSettingsViewModel.uiState;
                String str = ((SerpViewState) mutableStateFlow2.getValue()).query;
                // An empty query makes the tap a no-op: nothing is logged and no pin task starts.
                if (str.length() > 0) {
                    SerpViewState serpViewState = (SerpViewState) mutableStateFlow2.getValue();
                    TopicFeedPinUseCase topicFeedPinUseCase = topicSettingsViewModel.pinUseCase;
                    ErrorSource errorSource = serpViewState.tab;
                    String str2 = errorSource.tabName;
                    String str3 = serpViewState.serpConfig.serpType;
                    String str4 = serpViewState.searchSessionId;
                    // Maps the tab's ordinal to the analytics tab type. Ordinals 0 and 2 both
                    // report TOP, 1 reports RECENT, and any other ordinal throws before anything
                    // is logged or launched.
                    switch (errorSource.ordinal()) {
                        case 0:
                            serpTabType = SerpTabType.TOP;
                            break;
                        case 1:
                            serpTabType = SerpTabType.RECENT;
                            break;
                        case 2:
                            serpTabType = SerpTabType.TOP;
                            break;
                        default:
                            throw CollectionUtils4.noWhenBranch();
                    }
                    Preconditions.checkIndex(str2, 0);
                    Preconditions.requireNonNullValue(str3);
                    UserSession userSession = topicFeedPinUseCase.userSession;
                    AnalyticsModule analyticsModule = new AnalyticsModule(str2);
                    Preconditions.checkIndex(userSession, 0);
                    AnalyticsEvent8 createEntry = ObjectHelpers.createEntry(EventLoggerFactory.forModule(analyticsModule, userSession).createEvent("threads_serp_pin_to_home_tap"), 925);
                    // Fields are filled and the event sent only when the entry is sampled; the pin
                    // task below still launches when it is not.
                    if (ObjectHelpers.isSampled(createEntry)) {
                        createEntry.setModule(analyticsModule.moduleName);
                        createEntry.setNavChain(NavChainHelpers.build());
                        UiHelpers2.logSearchContext(createEntry, new SearchSurface(0), str, str4);
                        createEntry.putString("serp_type", str3);
                        createEntry.putEnum(serpTabType, "serp_tab_type");
                        createEntry.logEvent();
                    }
                    CoroutineScope3 scope = ScopeProvider2.scopeOf(topicSettingsViewModel);
                    // The pin task runs in the view model's own scope and is built from the state
                    // snapshot read above, not from a fresh read.
                    CollectionUtils4.launchIn(SerpPinTask.create(serpViewState, topicSettingsViewModel, str, null, 41), scope);
                }
                return Unit.INSTANCE;
            case 1:
                ProjectDetailViewModel projectDetailViewModel = (ProjectDetailViewModel) this.target;
                ProjectsEventLogger eventLogger = projectDetailViewModel.eventLogger;
                String projectId = projectDetailViewModel.projectId;
                Preconditions.checkNotNull(projectId);
                SampledEvent refreshEvent = LoggerFactory.of(eventLogger.session).createEvent("ig_projects_refresh_recommended_chapters_click");
                // Only a sampled event carries the project id and is sent, and this happens before
                // any state change.
                if (refreshEvent.isSampled()) {
                    refreshEvent.addString("project_id", projectId);
                    EventSender.send(refreshEvent);
                }
                value = (RecommendedChaptersLoader) projectDetailViewModel.chaptersLoader.getValue();
                str5 = projectDetailViewModel.projectId;
                mutableStateFlow = projectDetailViewModel.uiState;
                StateFlowHolder3 stateFlowHolder3 = projectDetailViewModel.stateHolder;
                CoroutineScope3 scope1 = ScopeProvider2.scopeOf(projectDetailViewModel);
                CollectionUtils4.requireAllNonNull(str5, mutableStateFlow, stateFlowHolder3);
                // The cached entry for this project is dropped first, so it is gone before the
                // state is marked pending and load runs.
                value.cache.invalidate(str5);
                ColorToken colorToken;
                // Reads the current state and tries to swap in a copy marked pending with default
                // color tokens. If another writer changed the state in between, accept fails and
                // the copy is rebuilt from the newer value.
                do {
                    obj = mutableStateFlow.getValue();
                } while (!mutableStateFlow.accept(obj, PlaylistState.copy((PlaylistState) obj, Constants2.ORDINAL_1, null, Alignment7.PENDING, null, colorToken = ColorToken.DEFAULT, colorToken, 67108743)));
                // Loading starts only after the pending state is published, with the project id,
                // flow and holder checked non-null just above.
                value.load(str5, scope1, stateFlowHolder3, mutableStateFlow);
                return Unit.INSTANCE;
            case 2:
                ProjectDetailViewModel projectDetailViewModel2 = (ProjectDetailViewModel) this.target;
                ProjectsEventLogger eventLogger2 = projectDetailViewModel2.eventLogger;
                String projectId2 = projectDetailViewModel2.projectId;
                Preconditions.checkNotNull(projectId2);
                SampledEvent journalEvent = LoggerFactory.of(eventLogger2.session).createEvent("ig_projects_view_journal_click");
                if (journalEvent.isSampled()) {
                    journalEvent.addString("project_id", projectId2);
                    EventSender.send(journalEvent);
                }
                // Launches the journal follow-up coroutine in the view model's scope, after the
                // click has been logged.
                CoroutineStateMachine3.launch(projectDetailViewModel2, ScopeProvider2.scopeOf(projectDetailViewModel2), 35);
                return Unit.INSTANCE;
            default:
                // Kinds 3 and above share this branch. Here the target is the fragment, and the
                // view model is fetched from it.
                ProjectDetailViewModel projectDetailViewModel3 = ProjectsFragment.getViewModel((ProjectsFragment) this.target);
                MutableFlowState mutableStateFlow3 = projectDetailViewModel3.uiState;
                Integer num4 = ((PlaylistState) mutableStateFlow3.getValue()).rating;
                // Kind 3 applies the first rating constant and logs thumbs up. Every other kind in
                // this branch applies the second constant and logs thumbs down.
                if (this.kind == 3) {
                    num = Constants2.ORDINAL_0;
                    // Skips everything when the rating already holds this constant, so a repeat
                    // tap neither rewrites state, logs, nor relaunches.
                    if (num4 != num) {
                        // Same retry loop as the chapters refresh, replacing only the rating in a
                        // copy of the latest state.
                        do {
                            obj3 = mutableStateFlow3.getValue();
                        } while (!mutableStateFlow3.accept(obj3, PlaylistState.copy((PlaylistState) obj3, null, num, null, null, null, null, 33554431)));
                        ProjectsEventLogger eventLogger3 = projectDetailViewModel3.eventLogger;
                        String projectId3 = projectDetailViewModel3.projectId;
                        Preconditions.checkIndex(projectId3, 0);
                        SampledEvent thumbsUpEvent = LoggerFactory.of(eventLogger3.session).createEvent("ig_project_thumbs_up");
                        if (thumbsUpEvent.isSampled()) {
                            thumbsUpEvent.addString("project_id", projectId3);
                            EventSender.send(thumbsUpEvent);
                        }
                        CoroutineStateMachine3.launch(projectDetailViewModel3, ScopeProvider2.scopeOf(projectDetailViewModel3), 37);
                    }
                    return Unit.INSTANCE;
                }
                // Example: kind 4 with a null rating. Null differs from this constant, so the
                // rating becomes the constant, thumbs down is logged, and the follow-up coroutine
                // launches.
                num3 = Constants2.ORDINAL_1;
                if (num4 != num3) {
                    Object obj2;
                    do {
                        obj2 = mutableStateFlow3.getValue();
                    } while (!mutableStateFlow3.accept(obj2, PlaylistState.copy((PlaylistState) obj2, null, num3, null, null, null, null, 33554431)));
                    ProjectsEventLogger eventLogger4 = projectDetailViewModel3.eventLogger;
                    String projectId4 = projectDetailViewModel3.projectId;
                    Preconditions.checkIndex(projectId4, 0);
                    SampledEvent thumbsDownEvent = LoggerFactory.of(eventLogger4.session).createEvent("ig_project_thumbs_down");
                    if (thumbsDownEvent.isSampled()) {
                        thumbsDownEvent.addString("project_id", projectId4);
                        EventSender.send(thumbsDownEvent);
                    }
                    CoroutineStateMachine3.launch(projectDetailViewModel3, ScopeProvider2.scopeOf(projectDetailViewModel3), 36);
                }
                return Unit.INSTANCE;
        }
    }
}
