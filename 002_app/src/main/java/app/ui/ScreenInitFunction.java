/*
 * Builds screen-level objects on demand from one captured object, with the tag fixed at
 * construction choosing what to build. The options are a zero-banner controller for an activity, a
 * traced flow tied to a video store's job, a typeahead repository, a sleep-mode comparison service
 * or its enabled check, and a FAB placement repository. The repository and service cases give
 * every field its initial state first, and only then launch their background block in the owning
 * scope. Failed guards in the banner case yield null rather than throwing.
 */
package app.ui;

import android.view.View;

import com.dalnera.barcelona.R;
import com.dalnera.base.activity.BaseFragmentActivity;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsVirtualVideoStore;
import com.dalnera.modal.ModalActivity;
import com.dalnera.search.common.nullstatesuggestions.NullStateSuggestionsService;
import com.dalnera.search.typeahead.data.TypeaheadRepository;
import com.dalnera.wellbeing.timetools.reminder.nightmode.migration.SleepModeComparisonService;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class ScreenInitFunction extends Lambda implements Function0 {

    public final int tag;
    public final Object arg;

    public ScreenInitFunction(Object arg, int tag) {
        super(0);
        this.tag = tag;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Case order does not matter in this switch expression. The default listed before case 0
        // still takes only tags that no case names, so tag 0 reaches its own branch.
        return switch (tag) {
            case 1 -> {
                BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) arg;
                boolean isModal = baseFragmentActivity instanceof ModalActivity;
                // Only modal activities with the config enabled show the zero banner
                boolean bannerEnabled = false;
                if (isModal) {
                    // The config lookup runs only for modal activities, so a non-modal activity
                    // skips it and yields null.
                    bannerEnabled = CommonUtils.getBoolean(
                        ConfigProvider.forSession(baseFragmentActivity.getSessionOrNull()), 2342160994970969736L);
                }
                if (!bannerEnabled) {
                    yield null;
                }
                // The session is read again here, and a null session ends the case with null even
                // when the config was on.
                BaseSession session = baseFragmentActivity.getSessionOrNull();
                if (session == null) {
                    yield null;
                }
                View stubView = baseFragmentActivity.findViewById(R.id.zero_banner_stub);
                // A missing stub is reported as a soft error and yields null, so the screen goes
                // on without a banner.
                if (stubView == null) {
                    ErrorReporter.softReport("BaseFragmentActivity", "Activity supports the zero banner but no stub found in the view tree");
                    yield null;
                }
                ZeroBannerController controller = new ZeroBannerController();
                controller.activity = baseFragmentActivity;
                controller.session = session;
                controller.stubView = stubView;
                // The counter starts at 0, and the activity is also held in state before the
                // banner block is launched in the activity's lifecycle scope.
                controller.counterState = SharedUtils.mutableStateOf(0);
                controller.activityState = SharedUtils.mutableStateOf(baseFragmentActivity);
                UiDispatcher uiDispatcher = DispatcherRegistry.ui;
                LifecycleScope lifecycleScope = LifecycleScopes.of(baseFragmentActivity);
                CommonUtils.launch(new BannerSuspendBlock(controller, null, 59), lifecycleScope);
                yield controller;
            }
            case 2 -> {
                // Tracing starts before the completion hook is registered. FlowCallback receives
                // the traced flow and is attached to the job found from the store's scope context.
                TracedFlow tracedFlow = FlowTracer.start("BaselStitchedVideoFlow");
                JobHelpers.jobOf(
                    ((ClipsVirtualVideoStore) arg)
                    .scopeProvider.getContext())
                    .onCompletion(new FlowCallback(tracedFlow, 68));
                yield tracedFlow;
            }
            case 3 -> {
                SearchDependencies dependencies = (SearchDependencies) arg;
                // All nine lazy dependencies are resolved up front, and the repository keeps the
                // resolved values rather than the lazy wrappers.
                ServerResultsStore serverResultsStore = (ServerResultsStore) dependencies.serverResultsStore.getValue();
                TypeaheadSource typeaheadSource = (TypeaheadSource) dependencies.typeaheadSource.getValue();
                List list = (List) dependencies.sectionProviders.getValue();
                List list2 = (List) dependencies.resultProviders.getValue();
                List list3 = (List) dependencies.nullStateProviders.getValue();
                List list4 = (List) dependencies.nullStateSectionProviders.getValue();
                TypeaheadFilter typeaheadFilter = (TypeaheadFilter) dependencies.typeaheadFilter.getValue();
                SuggestedUsersStore suggestedUsersStore = (SuggestedUsersStore) dependencies.suggestedUsersStore.getValue();
                NullStateSuggestionsService nullStateSuggestionsService = (NullStateSuggestionsService) dependencies.nullStateSuggestionsService.getValue();
                TypeaheadCallback callback = new TypeaheadCallback(53);
                ScopeConfig scopeConfig = ScopedRepository.createScopeConfig(46731889, 1);
                // The result of checking the server store and typeahead source becomes the enabled
                // flag of the first request state.
                boolean initialFlag = ArgChecks.checkPair(1, serverResultsStore, typeaheadSource);
                TypeaheadRepository repository = new TypeaheadRepository(scopeConfig, "TypeaheadRepository");
                repository.serverResultsStore = serverResultsStore;
                repository.typeaheadSource = typeaheadSource;
                repository.sectionProviders = list;
                repository.resultProviders = list2;
                repository.nullStateProviders = list3;
                repository.nullStateSectionProviders = list4;
                repository.typeaheadFilter = typeaheadFilter;
                repository.suggestedUsersStore = suggestedUsersStore;
                repository.nullStateSuggestionsService = nullStateSuggestionsService;
                repository.callback = callback;
                // Status starts at IDLE with updatedAt 0, results start empty, and no query or
                // request is pending.
                TypeaheadStatus status = TypeaheadStatus.IDLE;
                TypeaheadStatusState statusState = new TypeaheadStatusState();
                statusState.status = status;
                statusState.updatedAt = 0L;
                repository.statusFlow = StateUtils.newStateFlow(statusState);
                repository.mutex = LockFactory.create();
                repository.lock = new Object();
                repository.results = EmptyResults.VALUE;
                repository.pendingQuery = new AtomicReference<>(null);
                repository.debouncer = new QueryDebouncer();
                TypeaheadRequestState requestState = new TypeaheadRequestState();
                requestState.request = null;
                requestState.enabled = initialFlag;
                repository.requestState = new AtomicReference<>(requestState);
                RepositoryScope scope = ((ScopedRepository) repository).scope;
                // Launching the job last means its block starts only after every field above is
                // assigned; the returned job is kept on the repository.
                repository.job = SharedUtils.launchJob(new RepositorySuspendBlock(repository, null, 51), scope);
                yield repository;
            }
            default -> {
                // Tag 4, and any tag other than 0 to 3, lands here. Tag 4 only answers whether the
                // account check is enabled for the comparator's session.
                SleepModeComparator sleepModeComparator = (SleepModeComparator) arg;
                if (tag == 4) {
                    AccountKey accountKey = sleepModeComparator.accountKey;
                    yield CommonUtils.checkEnabled(
                        AccountCheckRegistry.shared.lookup(accountKey),
                        sleepModeComparator.session);
                }
                RepositoryScope scope = sleepModeComparator.scope;
                ComparisonCallback settingsCallback = new ComparisonCallback(sleepModeComparator, 1);
                Function0 timeProvider = sleepModeComparator.timeProvider;
                // The service's enabled check is another instance of this class with tag 4 on the
                // same comparator, so calling it re-enters this branch and runs the account check
                // above.
                ScreenInitFunction enabledCheck = new ScreenInitFunction(sleepModeComparator, 4);
                ComparisonStore comparisonStore = sleepModeComparator.comparisonStore;
                ComparisonFunction resultCallback = new ComparisonFunction(sleepModeComparator, 12);
                SleepModeComparisonService service = new SleepModeComparisonService();
                service.settingsCallback = settingsCallback;
                service.timeProvider = timeProvider;
                service.enabledCheck = enabledCheck;
                service.store = comparisonStore;
                service.resultCallback = resultCallback;
                service.mutex = LockFactory.create();
                // The state starts from ComparisonState(0). The launched job's completion is
                // hooked to a CompletionCallback that holds the service.
                service.state = SharedUtils.mutableStateOf(new ComparisonState(0));
                SharedUtils.launchJob(new ComparisonSuspendBlock(service, null, 16), scope)
                    .onCompletion(new CompletionCallback(service, 15));
                yield service;
            }
            case 0 -> {
                FabPlacementHost host = (FabPlacementHost) arg;
                // Tag 0 builds a FAB placement repository whose placement starts at INITIAL and
                // not visible.
                ScopeConfig scopeConfig = ScopedRepository.createLoggingScopeConfig(739094027, 3);
                FabPlacementRepository repository = new FabPlacementRepository(scopeConfig, "BcnMuseFabPlacement");
                repository.host = host;
                repository.lock = new Object();
                repository.mutex = LockFactory.create();
                FabPlacement placement = FabPlacement.INITIAL;
                FabPlacementState state = new FabPlacementState();
                state.placement = placement;
                state.visible = false;
                // The chained assignment keeps the writable state flow on the repository while
                // exposing only a read-only view as state.
                repository.state = SharedUtils.readOnly(repository.mutableState = StateUtils.newStateFlow(state));
                RepositoryScope scope = ((ScopedRepository) repository).scope;
                // The placement block is launched last, after the lock, the mutex and both state
                // fields are set.
                CommonUtils.launch(new PlacementSuspendBlock(repository, null, 8, 42), scope);
                yield repository;
            }
        };
    }
}
