/*
 * Builds session-scoped repositories and controllers and tears down coroutine jobs, with one
 * integer selector choosing the branch that invoke runs and one captured object supplying that
 * branch's input. Factory branches cast the captured value to a UserSession or context, look up or
 * create dependencies, assign every field of a new object, start its background coroutines only
 * after those assignments, and return the object. Teardown branches cancel a job and return Unit.
 * Branch 14 passes a new instance of this class with selector 13 as the factory for its
 * ZeroHeadersHolder lookup, so branch 13's construction code serves that lookup.
 */
package app.ui;

import com.dalnera.barcelona.closethreads.application.data.ThreadsFriendsApplicationRepository;
import com.dalnera.barcelona.closethreads.data.CloseThreadsRosterRepository;
import com.dalnera.barcelona.closethreads.data.CloseThreadsSaveRepository;
import com.dalnera.barcelona.closethreads.quickadd.CloseThreadsListMembershipRepository;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.dalnera.compose.ui.gradientspinner.GradientSpinnerNode;
import com.dalnera.settings2.core.services.Settings2Service;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.dalnera.zero.headers.IGZeroHeadersStorage;
import com.dalnera.zero.productflows.prefetching.CMonPrefetcher;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Several no-argument lambdas merged into one class; {@code switching} selects which one runs.
 */
public final class DispatchingFunction02 extends Lambda implements Function0 {
    /**
     * Input for the chosen branch; each branch casts it to the type it expects, so a selector
     * paired with the wrong object type fails with ClassCastException at invoke time.
     */
    public final Object capturedValue;
    /**
     * Picks the branch in invoke; any value without its own case, including 1, 2 and 3, falls to
     * the default branch, which cancels the captured ActiveJob.
     */
    public final int switching;

    public DispatchingFunction02(Object obj, int i) {
        // Arity 0 matches the no-argument Function0 contract.
        super(0);
        this.switching = i;
        this.capturedValue = obj;
    }

    /**
     * Returns Unit for teardown branches and the newly built object for factory branches, so
     * callers must know which selector they created to use the result.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.switching) {
            case 0:
                CoroutineHelpers.cancelJob((ActiveJob) this.capturedValue);
                return unit;
            case 4:
                Class<CloseThreadsSaveRepository> saveClass = CloseThreadsSaveRepository.class;
                UserSession userSession3 = (UserSession) this.capturedValue;
                // The HelpLinkClickListener is handed to getService as the fallback that supplies
                // the save repository for this session.
                CloseThreadsSaveRepository service = (CloseThreadsSaveRepository) CollectionUtils4.getService(userSession3, saveClass, new HelpLinkClickListener(userSession3, 6));
                CloseThreadsRosterRepository service2 = CloseThreadsRosterRepository.getInstance(userSession3);
                EventBus4 forSession = EventBus4.forSession(userSession3);
                CloseThreadsDatasourceParams params = new CloseThreadsDatasourceParams();
                // A fresh session key is generated for each call, and the same key is passed to
                // the event logger so logged events share it.
                String newSessionKey = ObjectHelpers.newSessionKey("close_threads_quick_add");
                params.sessionKey = newSessionKey;
                params.eventLogger = EventLoggerFactory.create(newSessionKey, userSession3);
                // This write to the shared fence field follows the parameter setup and precedes
                // building the repository that receives it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                CollectionUtils4.bindAll(service, service2, forSession);
                ExecutorRef newExecutor = ExecutorHolderFactory.newExecutor(931475207);
                ThreadsFriendsApplicationRepository threadsFriendsApplicationRepository = new ThreadsFriendsApplicationRepository(newExecutor, "barcelona_threads_friends_application");
                threadsFriendsApplicationRepository.saveRepository = service;
                threadsFriendsApplicationRepository.rosterRepository = service2;
                threadsFriendsApplicationRepository.eventBus = forSession;
                threadsFriendsApplicationRepository.datasourceParams = params;
                // State starts at INITIAL; state is a read-only view over mutableState, so outside
                // code observes changes but only the repository can write them.
                threadsFriendsApplicationRepository.mutableState = ImmutableWrapper.create(ThreadsFriendsApplicationState.INITIAL);
                threadsFriendsApplicationRepository.state = ObjectHelpers.readOnly(threadsFriendsApplicationRepository.mutableState);
                // The roster is taken directly from the roster repository, so both objects share
                // one roster source.
                threadsFriendsApplicationRepository.roster = service2.roster;
                // Launched only after every field above is assigned, so the coroutine started here
                // never sees a half-built repository.
                TriggerEffect.launchInScope(threadsFriendsApplicationRepository, ((ExecutorHolderFactory) threadsFriendsApplicationRepository).coroutineScope, 18);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return threadsFriendsApplicationRepository;
            case 5:
                UserSession userSession4 = (UserSession) this.capturedValue;
                CloseThreadsRosterRepository rosterRepository = CloseThreadsRosterRepository.getInstance(userSession4);
                Object service3 = CollectionUtils4.getService(userSession4, CloseThreadsSaveRepository.class, new HelpLinkClickListener(userSession4, 6));
                EventBus4 forSession2 = EventBus4.forSession(userSession4);
                String str = userSession4.userId;
                RosterSource rosterSource = rosterRepository.roster;
                // Each dependency is wrapped in its own callback object here rather than stored
                // directly on the membership repository.
                SwitchingCallback rosterCallback = ViewMathUtils.newRosterCallback(rosterRepository, 14);
                MultiTargetFunctionAdapter multiTargetFunctionAdapter = new MultiTargetFunctionAdapter(service3, 3);
                DispatchLambda8 dispatchLambda8 = new DispatchLambda8(userSession4, 0);
                SwitchingLambda switchingLambda = new SwitchingLambda(forSession2, 2);
                CloseThreadsDatasourceParams closeThreadsDatasourceParams = new CloseThreadsDatasourceParams();
                String newSessionKey2 = ObjectHelpers.newSessionKey("close_threads_quick_add");
                closeThreadsDatasourceParams.sessionKey = newSessionKey2;
                closeThreadsDatasourceParams.eventLogger = EventLoggerFactory.create(newSessionKey2, userSession4);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The user id is checked before it is stored on the repository; a null id stops
                // construction here.
                NullChecks.requireNonNullString(str);
                ExecutorRef newExecutor2 = ExecutorHolderFactory.newExecutor(931475207);
                CloseThreadsListMembershipRepository closeThreadsListMembershipRepository = new CloseThreadsListMembershipRepository(newExecutor2, "barcelona_buddy_list_membership");
                closeThreadsListMembershipRepository.userId = str;
                closeThreadsListMembershipRepository.roster = rosterSource;
                closeThreadsListMembershipRepository.rosterCallback = rosterCallback;
                closeThreadsListMembershipRepository.saveRepositoryCallback = multiTargetFunctionAdapter;
                closeThreadsListMembershipRepository.sessionCallback = dispatchLambda8;
                closeThreadsListMembershipRepository.eventBusCallback = switchingLambda;
                closeThreadsListMembershipRepository.datasourceParams = closeThreadsDatasourceParams;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return closeThreadsListMembershipRepository;
            case 6:
            case 8:
                TaskScope taskScope = IgApplicationScope.scope;
                // Selectors 6 and 8 both return a new application scope on the default dispatcher;
                // each call creates a separate scope.
                return IgApplicationScope.create(DispatcherProvider.INSTANCE.defaultDispatcher());
            case 7:
                // Resets the holder to a finished state: any running job is cancelled first, then
                // the job, result and running flag are cleared so nothing refers to the old work.
                JobHolder jobHolder = (JobHolder) this.capturedValue;
                ActiveJob job = jobHolder.job;
                if (job != null) {
                    job.cancel(null);
                }
                jobHolder.job = null;
                jobHolder.result = null;
                jobHolder.running = false;
                jobHolder.finished = true;
                return unit;
            case 9:
                SessionContext6 sessionContext6 = (SessionContext6) this.capturedValue;
                SharedRuntimeCallback sharedRuntimeCallback = new SharedRuntimeCallback(sessionContext6, 4);
                TaskScope sessionScope = DataSourceFactory4.scopeFor(sessionContext6);
                CoroutineContextHolder coroutineContextHolder = DispatcherProvider.INSTANCE.dispatcherFor(423630341);
                ProviderFactory3 providerFactory3 = new ProviderFactory3(sessionContext6, 5);
                // The session scope is checked before it is stored and before loadJob is launched
                // in it.
                NullChecks.requireNonNullScope(sessionScope);
                RecordOptInController recordOptInController = new RecordOptInController();
                recordOptInController.runtimeCallback = sharedRuntimeCallback;
                recordOptInController.scope = sessionScope;
                recordOptInController.dispatcher = coroutineContextHolder;
                recordOptInController.provider = providerFactory3;
                // Events, payload and storage each get a writable holder plus a read-only view,
                // the payload and storage views starting at null.
                recordOptInController.events = ObjectHelpers.newSharedFlow();
                recordOptInController.mutablePayload = ImmutableWrapper.create(null);
                recordOptInController.payload = ObjectHelpers.readOnly(recordOptInController.mutablePayload);
                recordOptInController.container = ContainerFactory.create();
                recordOptInController.mutableStorage = ImmutableWrapper.create(null);
                recordOptInController.storage = ObjectHelpers.readOnly(recordOptInController.mutableStorage);
                // The load job starts last, on the dispatcher obtained above and in the session
                // scope, once every field it may read is set.
                recordOptInController.loadJob = CoroutineLauncher.launchJob(coroutineContextHolder, SuspendBlockFactory.create(recordOptInController, null, 28), sessionScope);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return recordOptInController;
            case 10:
                UserSession userSession6 = (UserSession) this.capturedValue;
                Settings2Service settings2Service = (Settings2Service) SessionServices.get(userSession6, 734);
                SessionPreferences sessionPreferences = SessionPreferences.forSession(userSession6);
                ExecutorRef newExecutor3 = ExecutorHolderFactory.newExecutor(1856312414);
                // Observes the autoplay restriction setting; the collector launched below feeds
                // its changes into the repository.
                SettingFlow settingFlow = settings2Service.observe(AutoplayRestrictionRepository.SETTING_KEY);
                SettingFlowCallback settingFlowCallback = new SettingFlowCallback(settingFlow, 6);
                PreferenceReader preferenceReader = new PreferenceReader(sessionPreferences, 48);
                PreferenceWriter preferenceWriter = new PreferenceWriter(sessionPreferences, 11);
                SettingUpdateBlock settingUpdateBlock = new SettingUpdateBlock(settings2Service, null, 14);
                IndexedLambda indexedLambda = new IndexedLambda(45);
                List options = AutoplayRestrictionRepository.DEFAULT_OPTIONS;
                NullChecks.requireNonNullList(options);
                AutoplayRestrictionRepository autoplayRestrictionRepository = new AutoplayRestrictionRepository(newExecutor3, "barcelona_autoplay_restriction");
                autoplayRestrictionRepository.reader = preferenceReader;
                autoplayRestrictionRepository.writer = preferenceWriter;
                autoplayRestrictionRepository.updater = settingUpdateBlock;
                autoplayRestrictionRepository.mapper = indexedLambda;
                autoplayRestrictionRepository.options = options;
                // The initial state is read synchronously from session preferences, so the state
                // flow already holds the stored value before either coroutine runs.
                autoplayRestrictionRepository.mutableState = ImmutableWrapper.create(preferenceReader.invoke());
                autoplayRestrictionRepository.state = ObjectHelpers.readOnly(autoplayRestrictionRepository.mutableState);
                autoplayRestrictionRepository.events = ObjectHelpers.newSharedFlow();
                // The busy flag starts false.
                autoplayRestrictionRepository.busy = ObjectHelpers.newFlag(false);
                TaskScope repositoryScope = ((ExecutorHolderFactory) autoplayRestrictionRepository).coroutineScope;
                CollectBlock collectBlock = new CollectBlock(settingFlowCallback, autoplayRestrictionRepository, null, 39);
                DefaultLaunchContext launchContext = DefaultLaunchContext.INSTANCE;
                // Both coroutines run in the repository's own scope with the default launch
                // context: one collects the setting flow, the other runs the repository's own
                // block.
                CoroutineLauncher.launch(launchContext, collectBlock, repositoryScope);
                CoroutineLauncher.launch(launchContext, new AutoplayRestrictionBlock(autoplayRestrictionRepository, null, 1), repositoryScope);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return autoplayRestrictionRepository;
            case 11:
                SettingsScreenViewModel settingsScreenViewModel = (SettingsScreenViewModel) this.capturedValue;
                Object obj = SettingsScreenViewModel.Companion;
                // Clears the deep-link flag before cancelling the view model's job, so a later
                // entry is treated as not yet handled.
                settingsScreenViewModel.isDeepLinkEntryHandled = false;
                CoroutineHelpers.cancelJob(settingsScreenViewModel.job);
                return unit;
            case 12:
                GradientSpinnerNode gradientSpinnerNode = (GradientSpinnerNode) this.capturedValue;
                // When isChanged reports true, at most one animation job is started: an existing
                // job is kept rather than replaced.
                boolean changed = ChangeTracker.isChanged(gradientSpinnerNode.blockState.visible);
                ActiveJob job2 = gradientSpinnerNode.animationJob;
                if (changed) {
                    if (job2 == null) {
                        gradientSpinnerNode.animationJob = InodStorageHolder.launchCoroutine(gradientSpinnerNode, null, gradientSpinnerNode.animationBlock(), 0);
                    }
                } else {
                    // Otherwise any running animation is cancelled and the reference cleared, so
                    // the next true result launches a fresh job.
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    gradientSpinnerNode.animationJob = null;
                }
                return unit;
            case 13:
                UserSession userSession7 = (UserSession) this.capturedValue;
                ZeroHeadersHolder zeroHeadersHolder = new ZeroHeadersHolder();
                zeroHeadersHolder.userSession = userSession7;
                // Headers start as null until the collector launched below delivers a value.
                zeroHeadersHolder.mutableHeaders = ImmutableWrapper.create(null);
                zeroHeadersHolder.headers = ObjectHelpers.readOnly(zeroHeadersHolder.mutableHeaders);
                // The HeadersStorageInitializer is the fallback that supplies the storage service
                // for this session.
                zeroHeadersHolder.storage = (IGZeroHeadersStorage) CollectionUtils4.getService(userSession7, IGZeroHeadersStorage.class, new HeadersStorageInitializer(userSession7, 6));
                // The collector runs in the session's scope, so it lives as long as that scope
                // does.
                InodStorageHolder.launchCollector(zeroHeadersHolder, DataSourceFactory4.scopeFor(userSession7), 44);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return zeroHeadersHolder;
            case 14:
                UserSession userSession8 = (UserSession) this.capturedValue;
                CMonPrefetcher cMonPrefetcher = new CMonPrefetcher();
                cMonPrefetcher.userSession = userSession8;
                // Passes a new instance with selector 13 as the factory, so branch 13 supplies the
                // holder; only its read-only headers flow is kept.
                cMonPrefetcher.zeroHeadersHolder = ((ZeroHeadersHolder) CollectionUtils4.getService(userSession8, ZeroHeadersHolder.class, new DispatchingFunction02(userSession8, 13))).headers;
                // The enabled flag starts false and is stored as the delegate; the same object
                // feeds the combine below.
                MutableBooleanState enabledState = (MutableBooleanState) (cMonPrefetcher.enabled$delegate = CoroutineHelpers.newMutableFlag(false));
                ReadOnlyFlow sessionFlow = ObjectHelpers.readOnly(SessionRepository.forSession(userSession8).flow);
                // Combines the session flow with the enabled flag and drops repeated equal values,
                // so downstream collectors see only real changes.
                cMonPrefetcher.flow$delegate = FlowOperators.distinct(FlowBuilder3.combine(new PrefetchCombineBlock(cMonPrefetcher, null, 3, 42), sessionFlow, enabledState));
                TaskScope scopeFor = DataSourceFactory4.scopeFor(userSession8);
                // The prefetch block is launched after the combined flow is assigned, in the
                // session scope on its dedicated dispatcher.
                CoroutineLauncher.launch(DispatcherProvider.INSTANCE.dispatcherFor(638255906), new PrefetchLaunchBlock(cMonPrefetcher, null, 8), scopeFor);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return cMonPrefetcher;
            default:
                ((ActiveJob) this.capturedValue).cancel(null);
                return unit;
        }
    }
}
