/*
 * Creates the topic feed screen's view model. The constructor keeps the session, logger,
 * application, two feature flags and an optional topic id and name, and createState builds a
 * HeaderConfig2 from them. createState wires repositories and use cases into the config, seeds
 * mutable states and exposes read-only views of them, and combines community and screen state
 * flows into derived states. It launches the startup tasks in the config's own scope only after
 * this wiring. Which topic loading tasks start depends on whether topicId, topicName and the
 * logger's looked-up values are present.
 */
package app.ui;

import android.app.Application;

import com.dalnera.barcelona.search.TopicFeedPinUseCase;
import com.dalnera.barcelona.search.data.SearchTopicsRepository;
import com.dalnera.barcelona.search.filters.viewmodel.ProfileFilterUserSearchUseCase;
import com.dalnera.barcelona.topics.usecase.TopicCommunityUseCase;
import com.dalnera.barcelona.yourfeeds.data.YourFeedsRepository;
import com.dalnera.common.session.UserSession;

import java.util.Arrays;
import java.util.List;

import redex.$StoreFenceHelper;

public final class TopicFeedStateFactory extends BaseRequest2 {
    public final Application application;
    public final UserSession session;
    /**
     * Named dataSource but holds the analytics logger. createState stores it on the config and
     * also queries it with get to decide whether topic tasks run; a null logger skips those tasks.
     */
    public final AnalyticsLogger5 dataSource;
    public final boolean isSearchEnabled;
    public final boolean isRecommendationEnabled;
    public final String topicId;
    public final String topicName;

    public TopicFeedStateFactory(
            Application app,
            AnalyticsLogger5 analyticsLogger,
            UserSession session,
            String topicId,
            String topicName,
            boolean isSearchEnabled,
            boolean isRecommendationEnabled) {
        // Only the session is required. topicId, topicName and the logger may be null, and
        // createState branches on each of them.
        Preconditions.requireNonNull(session);
        this.session = session;
        this.dataSource = analyticsLogger;
        this.application = app;
        this.isSearchEnabled = isSearchEnabled;
        this.isRecommendationEnabled = isRecommendationEnabled;
        this.topicId = topicId;
        this.topicName = topicName;
    }

    @Override
    public final BaseViewModel createState() {
        UserSession session = this.session;
        AnalyticsLogger5 dataSource = this.dataSource;
        Application app = this.application;
        boolean isSearchEnabled = this.isSearchEnabled;
        boolean isRecommendationEnabled = this.isRecommendationEnabled;
        String topicId = this.topicId;
        String topicName = this.topicName;
        // Set to 1 when bothNonNull holds for session and logger, otherwise 0. The same int
        // reaches the community use case as a boolean (non-zero means true) and the community
        // state flow as a number.
        int isTopicFeedEnabled = CollectionUtils4.bothNonNull(session, dataSource) ? 1 : 0;

        Preconditions.checkIndex(app, 2);
        HeaderConfig2 headerConfig = new HeaderConfig2(app);
        headerConfig.session = session;
        headerConfig.dataSource = dataSource;
        headerConfig.isSearchEnabled = isSearchEnabled;
        headerConfig.isRecommendationEnabled = isRecommendationEnabled;
        headerConfig.topicId = topicId;
        headerConfig.topicName = topicName;

        // The filter provider is fully set up, including its lazy delegate, before the config
        // receives it.
        PowerSearchFilterProvider filterProvider = new PowerSearchFilterProvider();
        filterProvider.session = session;
        filterProvider.delegate = StringResolver2.lazyValue(filterProvider, 586);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        headerConfig.filterProvider = filterProvider;

        headerConfig.sessionHelper = new SessionBoundHelper(session);
        headerConfig.searchTopicsRepository = SearchTopicsRepository.getInstance(session);

        // Three starting filters, the text one with empty text, copied into the immutable list
        // that the search state starts from.
        List seedResults =
                Arrays.asList(new SearchFilter[] {
                        new PrimarySearchFilter(null, null),
                        new SecondarySearchFilter(null, null),
                        new TextSearchFilter("", null)});
        SubListableList seedResultsList = ImmutableListFactory.copyOf(seedResults);
        Alignment7 voiceGradientColors = Alignment7.EMPTY;
        boolean conversationManagementV3Enabled =
                CollectionUtils4.getBooleanFlag(
                        MobileConfigProvider.get(session, false), 36322877724836630L);
        // The search state starts with empty text and strings, a fresh id, the seed filters and
        // the empty colors, and the looked-up flag goes in the last field. searchState is a
        // read-only view over this same holder, so writes must go through mutableSearchState.
        headerConfig.mutableSearchState =
                ObjectHelpers.newMutableState(
                        new SerpViewState(
                                SessionProvider5.textState(""),
                                ActionState5.NULLSTATE,
                                ErrorSource.TOP,
                                DisplayMode2.KEYWORD,
                                null,
                                "",
                                "",
                                CollectionUtils4.generateId(),
                                "",
                                null,
                                null,
                                seedResultsList,
                                voiceGradientColors,
                                false,
                                false,
                                false,
                                conversationManagementV3Enabled));
        headerConfig.searchState = ObjectHelpers.readOnly(headerConfig.mutableSearchState);

        HeaderStyle headerStyle = new HeaderStyle(session);
        headerStyle.session = session;
        ((HeaderStyleBase) headerStyle).clickProducer = new ClickProducer(session, 18);
        // The style gets two sections, one named recommended_users and one taken from string table
        // entry 2606.
        headerStyle.recommendedSection = headerStyle.section("recommended_users");
        headerStyle.secondarySection = headerStyle.section(StringTable.get(2606));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        headerConfig.headerStyle = headerStyle;

        headerConfig.loadingFlag = CollectionUtils4.mutableFlagOf(false);

        TopicCommunityUseCase communityUseCase =
                new TopicCommunityUseCase(session, isTopicFeedEnabled != 0);
        headerConfig.communityUseCase = communityUseCase;
        headerConfig.screenStateHolder = (ScreenStateHolder) CollectionUtils4.getScoped(
                session,
                ScreenStateHolder.class,
                new ScopedLazyFactory(10));

        // uiState is the community use case's state flow. It is reused below both for
        // combinedState and, directly or merged, for communityState.
        StateFlow2 uiState = communityUseCase.communityState;
        CommunityStateFlow lnj = new CommunityStateFlow(uiState, isTopicFeedEnabled);
        ValueStream screenStateFlow = headerConfig.screenStateHolder.uiState;

        // Community and screen state are combined and repeated equal values are dropped. The
        // result is held as combinedState in the config's scope, starting from false.
        ValueStream merged = DistinctFlow.distinct(
                FlowCombiner.combine(new CombineLambda(4, null), lnj, screenStateFlow));
        CoroutineScope3 scope = ScopeProvider2.scopeOf(headerConfig);
        headerConfig.combinedState = FactoryBuilder.toState(
                false,
                scope,
                merged,
                DispatcherHolder2.DEFAULT_START);

        StateFlow2 innerState;
        // Without recommendations, communityState merges uiState with the screen state and starts
        // from uiState's current value. With recommendations it is uiState itself, so screen state
        // changes are not merged into it.
        if (!isRecommendationEnabled) {
            CombinedStream innerFlow =
                    FlowCombiner.combine(CommunityStateMerger.INSTANCE, uiState, screenStateFlow);
            innerState = uiState;
            CoroutineScope3 scope2 = ScopeProvider2.scopeOf(headerConfig);
            innerState = FactoryBuilder.toState(
                    innerState.getValue(),
                    scope2,
                    innerFlow,
                    DispatcherHolder2.DEFAULT_START);
        } else {
            innerState = uiState;
        }
        headerConfig.communityState = innerState;

        headerConfig.events = new EventChannel();

        YourFeedsRepository repo = YourFeedsRepository.getInstance(session);
        headerConfig.yourFeedsRepository = repo;
        headerConfig.screenTimeDefaults = ScreenTimeDefaults.forSession(session);
        EventBus4 eventBus = EventBus4.getInstance(session);
        headerConfig.eventBus = eventBus;

        Preconditions.checkIndex(repo, isTopicFeedEnabled);
        Preconditions.checkIndex(eventBus, 2);

        // The pin use case shares the repository and event bus already set on the config; its pin
        // state starts at null and is exposed read-only.
        TopicFeedPinUseCase pinUseCase = new TopicFeedPinUseCase();
        pinUseCase.session = session;
        pinUseCase.yourFeedsRepository = repo;
        pinUseCase.eventBus = eventBus;
        pinUseCase.mutablePinState = StateFactory6.create(null);
        pinUseCase.pinState = ObjectHelpers.readOnly(pinUseCase.mutablePinState);
        pinUseCase.primaryChannel = ScopeFactory.create(DefaultSettings3.INSTANCE, null);
        pinUseCase.secondaryChannel = ScopeFactory.create(DefaultSettings3.INSTANCE, null);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        headerConfig.pinUseCase = pinUseCase;

        MessageStore messageStore = (MessageStore) CollectionUtils4.getScoped(
                session,
                MessageStore.class,
                new CallbackProvider2(21));
        headerConfig.messageStore = messageStore;
        headerConfig.messageState = messageStore.state;

        headerConfig.trendStore = TrendStore.getInstance(session);
        headerConfig.locatedService = (LocatedService) ServiceLocator3.get(session, 16406);

        CoroutineScope3 scope3 = ScopeProvider2.scopeOf(headerConfig);
        ProfileFilterUserSearchUseCase searchUseCase = new ProfileFilterUserSearchUseCase();
        searchUseCase.session = session;
        searchUseCase.scope = scope3;

        // User search starts idle with an empty query, and its results reuse the same empty
        // Alignment7 as the search state's colors.
        Integer sources = Constants2.IDLE;
        UserSearchState searchUIState = new UserSearchState(0);
        searchUIState.query = "";
        searchUIState.status = sources;
        searchUIState.results = voiceGradientColors;
        searchUseCase.mutableState = ViewUtils.newStateFlow(searchUIState);
        searchUseCase.state = ObjectHelpers.readOnly(searchUseCase.mutableState);
        searchUseCase.searchService = UserSearchService.getInstance(session);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        headerConfig.userSearchUseCase = searchUseCase;

        headerConfig.draftDatabase = new DraftDatabase(null, 3);

        // Startup tasks are launched only after every config field above is set, since each launch
        // receives headerConfig. Tasks 21, 19 and 20 are launched in that order.
        CoroutineScope3 initScope = ScopeProvider2.scopeOf(headerConfig);
        HeaderStateLaunch launchCoro = new HeaderStateLaunch(headerConfig, null, 57);
        MultiTaskContinuation2.launchInScope(
                headerConfig,
                ContextHolder.DEFAULT,
                ComposeModifierHelpers.launchTask(
                        headerConfig,
                        ContextHolder.DEFAULT,
                        launchCoro,
                        initScope),
                21);

        MultiTaskContinuation2.launchInScope(
                headerConfig,
                ContextHolder.DEFAULT,
                ScopeProvider2.scopeOf(headerConfig),
                19);

        MultiTaskContinuation2.launchInScope(
                headerConfig,
                ContextHolder.DEFAULT,
                ScopeProvider2.scopeOf(headerConfig),
                20);

        // SearchEvent posts on the config's event bus are collected into the config through the
        // collector lambda.
        ApiCallable eventChannel = EventBusKeys.subscribe(
                headerConfig.eventBus,
                SearchEvent.class);
        SuspendingFlow2 flowWrapper =
                new SuspendingFlow2(2, eventChannel, headerConfig);
        FlowCollectors.collect(headerConfig, CollectorLambda.create(headerConfig, null, 61), flowWrapper);

        // Loads by topic id only when the id and the logger exist and the logger returns a
        // non-empty value for lookup key 171. The topic-name branch below follows the same rule
        // with key 148, and both branches may launch.
        if (headerConfig.topicId != null && headerConfig.dataSource != null &&
                !Preconditions.isNullOrEmpty(
                        headerConfig.dataSource.get(StringLookup3.lookupString(171)))) {
            CoroutineScope3 scope6 = ScopeProvider2.scopeOf(headerConfig);
            CoroutineLauncher.launch(
                    ContextHolder.DEFAULT,
                    new ViewModelTaskLambda(headerConfig, headerConfig.topicId, null, 42),
                    scope6);
        }

        if (headerConfig.topicName != null && headerConfig.dataSource != null &&
                !Preconditions.isNullOrEmpty(
                        headerConfig.dataSource.get(StringLookup3.lookupString(148)))) {
            CoroutineScope3 scope7 = ScopeProvider2.scopeOf(headerConfig);
            CoroutineLauncher.launch(
                    ContextHolder.DEFAULT,
                    new ViewModelTaskLambda(headerConfig, headerConfig.topicName, null, 41),
                    scope7);
        }

        // With neither id nor name, task 18 is launched instead of either topic load.
        if (headerConfig.topicName == null && headerConfig.topicId == null) {
            MultiTaskContinuation2.launchInScope(
                    headerConfig,
                    ContextHolder.DEFAULT,
                    ScopeProvider2.scopeOf(headerConfig),
                    18);
        }

        ((ScopedSessionService) CollectionUtils4.getScoped(
                session,
                ScopedSessionService.class,
                new SessionServiceFactory(session, 0))).initialize();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // Returns the config that every task above was launched against.
        return headerConfig;
    }
}
