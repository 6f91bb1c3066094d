/*
 * Builds the RecommendedUsersViewModel that backs the trends feed from the session, header style,
 * module name, refresh flag and application set on the factory. create() reads several
 * mobile-config flags, seeds a PagingUiState and wires session-scoped repositories and stores. It
 * then builds a FeedViewModel over the shared SerpSource and a TopicCommunityViewState whose
 * callbacks point back at the view model, and finally launches its coroutines. The enabled value
 * computed from the session and entry point flows into the ui state, the topic community use case,
 * the spotlight repository lookup and the store check, so one value governs all of them.
 */
package app.ui;

import android.app.Application;

import com.dalnera.barcelona.live.spotlight.data.SpotlightLiveEventsRepository;
import com.dalnera.barcelona.messaging.livechat.data.TextAppMessagingSerpNullStateLiveChatsStore;
import com.dalnera.barcelona.search.data.SearchTopicsRepository;
import com.dalnera.barcelona.search.typeahead.data.SuggestedSearchTopicsRepository;
import com.dalnera.barcelona.suggestedusers.data.SuggestedUsersRepository;
import com.dalnera.barcelona.topics.usecase.TopicCommunityUseCase;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class TrendsFeedFactory extends BaseRequest2 {
    public UserSession userSession;
    public HeaderStyle entryPoint;
    public String moduleName;
    public boolean forceRefresh;
    public Application application;

    @Override
    public final BaseViewModel create() {
        UserSession userSession = this.userSession;
        HeaderStyle entryPoint = this.entryPoint;
        String moduleName = this.moduleName;
        Application application = this.application;
        boolean forceRefresh = this.forceRefresh;
        // enabled depends only on userSession and entryPoint and is reused below rather than
        // recomputed, which keeps every consumer consistent.
        boolean enabled = CollectionUtils4.shouldEnable(userSession, entryPoint);
        NullChecks.checkNotNull(application);
        RecommendedUsersViewModel recommendedUsersViewModel = new RecommendedUsersViewModel(application);
        recommendedUsersViewModel.userSession = userSession;
        recommendedUsersViewModel.headerStyle = entryPoint;
        recommendedUsersViewModel.moduleName = moduleName;
        recommendedUsersViewModel.forceRefresh = forceRefresh;
        // The two booleans and the long read here feed the PagingUiState just below, so changing
        // these flag reads changes the initial state.
        boolean searchnullstatecardundismiss = CollectionUtils4.getBooleanFlag(MobileConfigProvider.getConfig(userSession, false), 36322877724705556L);
        boolean searchnullstatecardsoftdismiss = CollectionUtils4.getBooleanFlag(MobileConfigProvider.getConfig(userSession, false), 36322877724771093L);
        long searchnullstateshowmaxnumberofusers = CollectionUtils4.getLongFlag(MobileConfigProvider.getConfig(userSession, false), 36604352701667246L);
        Alignment7 header = Alignment7.DEFAULT;
        // The max-users value is passed both directly and as the boolean
        // searchnullstateshowmaxnumberofusers <= 0. For example, 0 gives true and 5 gives false.
        // Every header slot starts at Alignment7.DEFAULT.
        PagingUiState state = new PagingUiState(ViewMode.STANDARD, SearchStatus.LOADED, null, null, null, null, null, null, null, "", header, header, header, header, header, header, searchnullstateshowmaxnumberofusers, enabled, searchnullstatecardsoftdismiss, searchnullstatecardundismiss, searchnullstateshowmaxnumberofusers <= 0, false);
        // uiState is built from this same wrapper a few lines below, so both fields refer to one
        // state object.
        MutableValueHolder uiStateHolder = (MutableValueHolder) (recommendedUsersViewModel.mutableUiState = ObjectHelpers.newWrapper(state));
        recommendedUsersViewModel.isLoadingState = ObjectHelpers.newWrapper(false);
        recommendedUsersViewModel.enabledState = ComposeLambdaFactory.boxBoolean(enabled);
        recommendedUsersViewModel.uiState = ObjectHelpers.newCoroutineHolder(uiStateHolder);
        // experimentParams is shared by the search logger, topic source, log source and
        // FeedViewModel, and the FeedViewModel also takes its module name.
        ExperimentParams experimentParams = ExperimentRegistry.create(StringTable.getString(2231), false, false);
        recommendedUsersViewModel.experimentParams = experimentParams;
        recommendedUsersViewModel.sessionCache = CollectionUtils4.createSessionCache();
        recommendedUsersViewModel.reshareQuestionsManager = ReshareQuestionsManager.getInstance(userSession);
        recommendedUsersViewModel.searchLogger = new SearchLogger(userSession, experimentParams);
        recommendedUsersViewModel.topicSource = new TopicSource(experimentParams, userSession);
        recommendedUsersViewModel.searchLogSource = new SearchLogSource(userSession, experimentParams);
        recommendedUsersViewModel.impressionStore = new ImpressionStore();
        recommendedUsersViewModel.searchTopicsRepository = SearchTopicsRepository.getInstance(userSession);
        // start() is called before the use case's state is read into the view model.
        TopicCommunityUseCase communityUseCase = new TopicCommunityUseCase(userSession, enabled);
        communityUseCase.start();
        recommendedUsersViewModel.topicCommunityUseCase = communityUseCase;
        recommendedUsersViewModel.topicCommunityState = communityUseCase.state;
        recommendedUsersViewModel.colorState = StateFactory6.wrap(ColorToken.DEFAULT);
        recommendedUsersViewModel.itemMap = ComposeUtils2.newConcurrentMap();
        recommendedUsersViewModel.eventBus = EventBus4.getInstance(userSession);
        // The enabled flag is passed to SwitchingFunction as 1 or 0.
        recommendedUsersViewModel.spotlightLiveEventsRepository = (SpotlightLiveEventsRepository) CollectionUtils4.getOrCreate(userSession, SpotlightLiveEventsRepository.class, new SwitchingFunction(userSession, enabled ? 1 : 0));
        recommendedUsersViewModel.searchRepository = (SearchRepositoryBuilder) CollectionUtils4.getOrCreate(userSession, SearchRepositoryBuilder.class, new DeferredInitTask(userSession, 2));
        recommendedUsersViewModel.suggestedSearchTopicsRepository = SuggestedSearchTopicsRepository.getInstance(userSession);
        recommendedUsersViewModel.suggestedUsersRepository = new SuggestedUsersRepository(userSession);
        recommendedUsersViewModel.selectedItemsState = StateFactory6.wrap(EmptySet2.INSTANCE);
        boolean trendexpansionenabledoverride = CollectionUtils4.getBooleanFlag(MobileConfigProvider.getConfig(userSession, false), 36328615801020831L);
        recommendedUsersViewModel.trendExpansionEnabled = trendexpansionenabledoverride;
        recommendedUsersViewModel.configFlagEnabled = CollectionUtils4.getBooleanFlag(MobileConfigProvider.getConfig(userSession, false), 36332476976624395L);
        // When the trend-expansion override is on, fallbackFlagEnabled is forced to false without
        // reading its own config flag. Only when the override is off does that flag decide.
        recommendedUsersViewModel.fallbackFlagEnabled = trendexpansionenabledoverride ? false : ComposeUtils3.isMobileConfigEnabled(MobileConfigProvider.getConfig(userSession, false), 36329440434742825L);
        // One SerpSource is obtained here and shared with the FeedViewModel below.
        SerpSource serpSource = (SerpSource) CollectionUtils4.getOrCreate(userSession, SerpSource.class, new DataSourceFactory(userSession, 3));
        recommendedUsersViewModel.serpSource = serpSource;
        recommendedUsersViewModel.isExpandedState = ObjectHelpers.newWrapper(false);
        recommendedUsersViewModel.searchRecommendations = (SearchRecommendations) CollectionUtils4.getOrCreate(userSession, SearchRecommendations.class, new DraftErrorHandler(5));
        recommendedUsersViewModel.cache = CollectionUtils4.createCache();
        // The prefetching flag is kept in a local because it also decides later whether
        // initialize() is called.
        boolean lithosearchprefetchingenabled = CollectionUtils4.getBooleanFlag(MobileConfigProvider.getConfig(userSession, false), 2342171899892949637L);
        recommendedUsersViewModel.prefetchingEnabled = lithosearchprefetchingenabled;
        // The FeedViewModel is given the recommended-users view model's scope.
        recommendedUsersViewModel.feedViewModel = new FeedViewModel(serpSource, FeedType.TRENDS_FEED, new SerpAnalytics(userSession), null, userSession, experimentParams, experimentParams.getModuleName(), null, ValueMapper3.forTag(483), null, ScopeProvider2.getScope(recommendedUsersViewModel), false, false);
        CoroutineScope3 viewStateScope = ScopeProvider2.getScope(recommendedUsersViewModel);
        TextAppMessagingSerpNullStateLiveChatsStore store = (TextAppMessagingSerpNullStateLiveChatsStore) CollectionUtils4.getOrCreate(userSession, TextAppMessagingSerpNullStateLiveChatsStore.class, new SessionStoreFactory(userSession, 2));
        // Each callback holds a reference to recommendedUsersViewModel, so the view state below
        // calls back into the same instance.
        HatchCleanupTask hatchTask = new HatchCleanupTask(recommendedUsersViewModel, 11);
        RetryCallback onRetry = new RetryCallback(recommendedUsersViewModel, 10);
        RetryCallback onRefresh = new RetryCallback(recommendedUsersViewModel, 11);
        NullStateHolder nullState = NullStateHolder.instance;
        NuxPromptAction onDismiss = new NuxPromptAction(recommendedUsersViewModel, 45);
        ViewModelAction2 onAction = new ViewModelAction2(recommendedUsersViewModel, 8);
        // The store is checked with the enabled flag as 1 or 0 before it is placed in the view
        // state.
        NullChecks.checkNotNullAt(store, enabled ? 1 : 0);
        TopicCommunityViewState topicCommunityViewState = new TopicCommunityViewState();
        topicCommunityViewState.scope = viewStateScope;
        topicCommunityViewState.store = store;
        topicCommunityViewState.hatchTask = hatchTask;
        topicCommunityViewState.onRetry = onRetry;
        topicCommunityViewState.onRefresh = onRefresh;
        topicCommunityViewState.nullState = nullState;
        topicCommunityViewState.onDismiss = onDismiss;
        topicCommunityViewState.onAction = onAction;
        // Header and viewMode each keep their wrapper in a mutable field and a coroutine holder
        // built from it, starting at DEFAULT and STANDARD.
        topicCommunityViewState.header = ObjectHelpers.newCoroutineHolder(topicCommunityViewState.mutableHeader = StateFactory6.wrap(header));
        topicCommunityViewState.viewMode = ObjectHelpers.newCoroutineHolder(topicCommunityViewState.mutableViewMode = ObjectHelpers.newWrapper(ViewMode.STANDARD));
        // This volatile write comes after the view state is filled, which orders those stores
        // before the view state is assigned to the view model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        recommendedUsersViewModel.topicCommunityViewState = topicCommunityViewState;
        // initialize() runs here only when prefetching is off. With prefetching on, this method
        // skips it entirely.
        if (!lithosearchprefetchingenabled) {
            recommendedUsersViewModel.initialize();
        }
        CoroutineScope3 scope = ScopeProvider2.getScope(recommendedUsersViewModel);
        MultiTaskContinuation2 firstTask = new MultiTaskContinuation2(recommendedUsersViewModel, null, 24);
        Dispatchers2 dispatcher = Dispatchers2.instance;
        // The task with argument 24 is launched first to obtain a scope, and task 25 is launched
        // in that returned scope. The later tasks use the view model's scope directly.
        MultiTaskContinuation2.launchTask(recommendedUsersViewModel, dispatcher, CoroutineChains.launchAndGetScope(recommendedUsersViewModel, dispatcher, firstTask, scope), 25);
        // Task 26 is added only when forceRefresh is true. For example, with forceRefresh false
        // this block launches only 25, 27, 28 and 29.
        if (forceRefresh) {
            MultiTaskContinuation2.launchTask(recommendedUsersViewModel, dispatcher, ScopeProvider2.getScope(recommendedUsersViewModel), 26);
        }
        MultiTaskContinuation2.launchTask(recommendedUsersViewModel, dispatcher, ScopeProvider2.getScope(recommendedUsersViewModel), 27);
        MultiTaskContinuation2.launchTask(recommendedUsersViewModel, dispatcher, ScopeProvider2.getScope(recommendedUsersViewModel), 28);
        MultiTaskContinuation2.launchTask(recommendedUsersViewModel, dispatcher, ScopeProvider2.getScope(recommendedUsersViewModel), 29);
        CoroutineScope3 scope3 = ScopeProvider2.getScope(recommendedUsersViewModel);
        // With the override off, task 62 is launched and task 63 then runs in the scope it
        // returns. With the override on, only task 61 runs.
        if (!trendexpansionenabledoverride) {
            CoroutineScope3 scope4 = CoroutineChains.launchAndGetScope(recommendedUsersViewModel, dispatcher, new HeaderStateLaunch(recommendedUsersViewModel, null, 62), scope3);
            CoroutineLauncher.launch(dispatcher, new HeaderStateLaunch(recommendedUsersViewModel, null, 63), scope4);
        } else {
            CoroutineLauncher.launch(dispatcher, new HeaderStateLaunch(recommendedUsersViewModel, null, 61), scope3);
        }
        // A further config flag gates task 60, which is launched in a fresh view model scope.
        if (CollectionUtils4.getBooleanFlag(MobileConfigProvider.getConfig(userSession, false), 36316284950485607L)) {
            CoroutineScope3 scope5 = ScopeProvider2.getScope(recommendedUsersViewModel);
            CoroutineLauncher.launch(dispatcher, new HeaderStateLaunch(recommendedUsersViewModel, null, 60), scope5);
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Every launch above happens before the return, so the caller receives a view model whose
        // coroutines are already launched.
        return (BaseViewModel) recommendedUsersViewModel;
    }
}
