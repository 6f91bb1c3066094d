/*
 * Builds and wires one SerpChildViewModel for a search results page from inputs the caller puts in
 * public fields. createViewModel copies those fields into locals, runs null checks, creates the
 * view model, and attaches a series of controllers. Each controller gets the same UserSession, and
 * many also get callbacks bound back to the view model. It then derives the page's reactive state
 * from a query stack held in a mutable state, mapping or combining it with the scroll, keyboard
 * and filter states to produce results, tabs, header visibility, sections and LiveData views.
 * Last, it starts the first load either inline or as a background coroutine, registers listeners,
 * and for the top tab under a config flag launches a prefetch job.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SerpOriginationContext;
import com.dalnera.search.surface.repository.SerpRepository;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds the inputs for one results page. Callers assign the public fields and then call
 * createViewModel, which reads each field once, so changing the factory afterwards does not reach
 * a view model already built.
 */
public final class SerpViewModelFactory extends ViewModelFactoryBase {
    public Context context;
    /**
     * Given to nearly every controller, logger and gate below, and also used to construct the view
     * model itself.
     */
    public UserSession userSession;
    /**
     * The caller's logger, stored on the view model as is. A separate logger for the serp_top
     * module is built inside createViewModel.
     */
    public SearchLogger searchLogger;
    /**
     * Must be non-null. Its text is read directly, and its other fields are copied into the first
     * entry of the query stack.
     */
    public SerpQuery serpQuery;
    public SerpSurfaceConfig surfaceConfig;
    /**
     * Dereferenced several times: it supplies tabsRepository, refreshState and the observed
     * results feed, and it is handed to the history controller.
     */
    public SerpRepository repository;
    public SerpTabDelegate tabDelegate;
    public SerpTabOptions tabOptions;
    public SerpLaunchConfig launchConfig;
    /**
     * Not checked. It is copied to the view model and also given to the serp_top search logger.
     */
    public String parentSessionId;
    /**
     * Checked together with tabDelegate. This token is separate from serpQuery.rankToken, which is
     * the one copied into the query stack.
     */
    public String rankToken;
    public String analyticsModuleName;
    public String priorModule;
    public String priorSurface;
    /**
     * Not checked. It becomes part of the first SerpQuery placed on the query stack.
     */
    public String pivotQuery;
    /**
     * Checked with searchLogger at the start. It is checked again, after being read back from the
     * view model, before the top logger and the section controller are built.
     */
    public String searchSessionId;
    /**
     * Must be non-null. It is passed to the tabs controller, the history controller, the results
     * feed and the tab event observer, and prefetching requires it to equal top_serp.
     */
    public String serpType;
    public String queryId;
    public String requestId;
    public String entryPoint;
    public String searchSurface;
    /**
     * onSearchAction is stored without a check, while onQueryUpdate and onTabChange go through
     * indexed checks.
     */
    public Function1 onSearchAction;
    public Function1 onTabChange;
    public Function1 onQueryUpdate;
    public boolean isRootSerp;
    /**
     * Sets both isNestedSerp and nestedHeaderEnabled on the view model, and is read back when
     * resolving the SERP mode.
     */
    public boolean isNestedSerp;
    /**
     * Read back from the view model when resolving the SERP mode. It does not by itself gate the
     * prefetch job, which depends on serpType and a config flag.
     */
    public boolean isPrefetchEnabled;

    /**
     * Returns a new view model on every call, and nothing is cached on the factory. Fields named
     * in the check helpers are passed through them before anything is built. Those not named, such
     * as parentSessionId, priorModule, priorSurface, pivotQuery, entryPoint, queryId, requestId,
     * launchConfig, onSearchAction and searchSurface, are copied as given.
     */
    @Override
    public final BaseViewModel createViewModel() {
        // Each field is read into a local once, so the rest of the build works from one snapshot
        // of the factory's inputs.
        SearchLogger searchLogger = this.searchLogger;
        String searchSessionId = this.searchSessionId;
        String analyticsModuleName = this.analyticsModuleName;
        Context context = this.context;
        SerpQuery serpQuery = this.serpQuery;
        UserSession userSession = this.userSession;
        SerpRepository repository = this.repository;
        SerpSurfaceConfig surfaceConfig = this.surfaceConfig;
        String serpType = this.serpType;
        String parentSessionId = this.parentSessionId;
        String priorModule = this.priorModule;
        String priorSurface = this.priorSurface;
        boolean isRootSerp = this.isRootSerp;
        String pivotQuery = this.pivotQuery;
        SerpTabDelegate tabDelegate = this.tabDelegate;
        boolean isNestedSerp = this.isNestedSerp;
        String entryPoint = this.entryPoint;
        String queryId = this.queryId;
        String requestId = this.requestId;
        SerpLaunchConfig launchConfig = this.launchConfig;
        boolean isPrefetchEnabled = this.isPrefetchEnabled;
        Function1 onSearchAction = this.onSearchAction;
        String rankToken = this.rankToken;
        String searchSurface = this.searchSurface;
        SerpTabOptions tabOptions = this.tabOptions;
        Function1 onQueryUpdate = this.onQueryUpdate;
        Function1 onTabChange = this.onTabChange;
        // bothPresent is 1 when logger and session id are both non-null, otherwise 0. It is reused
        // below as the index argument of a check, as a combiner argument, as the shareIn argument,
        // and, compared with zero, as several initial booleans such as header visibility.
        int bothPresent = SharedUtils.checkBothNotNull(searchLogger, searchSessionId) ? 1 : 0;
        MultiParamChecks.checkFiveNotNull(analyticsModuleName, context, serpQuery, userSession, repository);
        Checks.checkNotNullParam(surfaceConfig);
        Checks.checkNotNullTab(serpType);
        IndexedChecks.checkTwoNotNullAt(tabDelegate, 14, rankToken);
        Checks.checkNotNullAt(tabOptions, 24);
        Checks.checkNotNullAt(onQueryUpdate, 25);
        Checks.checkNotNullAt(onTabChange, 26);
        // The constructor takes only the session. Every other input reaches the view model through
        // the field assignments that follow.
        SerpChildViewModel viewModel = new SerpChildViewModel(userSession);
        viewModel.searchLogger = searchLogger;
        viewModel.searchSessionId = searchSessionId;
        viewModel.analyticsModuleName = analyticsModuleName;
        viewModel.context = context;
        // The caller's query is kept as initialQuery. The working query lives in queryStack, built
        // further down.
        viewModel.initialQuery = serpQuery;
        viewModel.userSession = userSession;
        viewModel.repository = repository;
        viewModel.surfaceConfig = surfaceConfig;
        viewModel.serpType = serpType;
        viewModel.parentSessionId = parentSessionId;
        viewModel.priorModule = priorModule;
        viewModel.priorSurface = priorSurface;
        viewModel.isRootSerp = isRootSerp;
        viewModel.tabDelegate = tabDelegate;
        viewModel.isNestedSerp = isNestedSerp;
        viewModel.entryPoint = entryPoint;
        viewModel.queryId = queryId;
        viewModel.requestId = requestId;
        viewModel.launchConfig = launchConfig;
        viewModel.isPrefetchEnabled = isPrefetchEnabled;
        viewModel.onSearchAction = onSearchAction;
        viewModel.rankToken = rankToken;
        viewModel.searchSurface = searchSurface;
        viewModel.tabOptions = tabOptions;
        viewModel.onQueryUpdate = onQueryUpdate;
        viewModel.onTabChange = onTabChange;
        viewModel.pivotQuery = pivotQuery;
        // nestedHeaderEnabled receives the same value as isNestedSerp.
        viewModel.nestedHeaderEnabled = isNestedSerp;
        String queryText = serpQuery.queryText;
        viewModel.queryText = queryText;
        // The impression tracker and the navigation and dismiss controllers take no inputs apart
        // from the session given to navigation.
        viewModel.impressionTracker = new SerpImpressionTracker();
        SerpNavigationController navigationController = new SerpNavigationController();
        navigationController.userSession = userSession;
        // Publishes the fields written above before the object is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.navigationController = navigationController;
        viewModel.dismissController = new SerpDismissController();
        // The hashtag, user, place, audio and keyword controllers follow one pattern: construct
        // with null, set the session, fence, then store on the view model.
        HashtagResultController hashtagController = new HashtagResultController(null);
        hashtagController.userSession = userSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.hashtagController = hashtagController;
        UserResultController userController = new UserResultController(null);
        userController.userSession = userSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.userController = userController;
        PlaceResultController placeController = new PlaceResultController(null);
        placeController.userSession = userSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.placeController = placeController;
        AudioResultController audioController = new AudioResultController(null);
        audioController.userSession = userSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.audioController = audioController;
        KeywordResultController keywordController = new KeywordResultController(null);
        keywordController.userSession = userSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.keywordController = keywordController;
        // Unlike its siblings, the empty-state controller is stored without a session and without
        // a fence.
        viewModel.emptyStateController = new EmptyStateController(null);
        // The grid's state provider and both callbacks are bound to the view model, so grid events
        // are routed back into it.
        IndexedLambda gridStateProvider = FlowUtils.lambdaFor(viewModel, 69);
        ChildCallback gridPrimaryCallback = new ChildCallback(viewModel, 62);
        ChildCallback gridSecondaryCallback = new ChildCallback(viewModel, 63);
        MediaGridController mediaGridController = new MediaGridController(null);
        mediaGridController.userSession = userSession;
        mediaGridController.stateProvider = gridStateProvider;
        mediaGridController.primaryCallback = gridPrimaryCallback;
        mediaGridController.secondaryCallback = gridSecondaryCallback;
        // The initializer is created here but handed to Lazies.lazyOf instead of being called.
        mediaGridController.lazyDelegate = Lazies.lazyOf(new GridControllerInitializer(mediaGridController, 12));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.mediaGridController = mediaGridController;
        // topModule, named serp_top, is shared by the module tracker, the top search logger, the
        // analytics and event loggers, the follow, item and section controllers, and the event
        // observers registered near the end.
        AnalyticsModule topModule = new AnalyticsModule("serp_top");
        viewModel.analyticsModule = topModule;
        // This one boxed false seeds the refreshing, scrolled, keyboard and error states, as well
        // as the results feed and empty-results states.
        Boolean falseValue = false;
        ModuleTracker moduleTracker = ModuleTrackers.create("serp_top", false, false);
        viewModel.moduleTracker = moduleTracker;
        // The session id is read back from the view model, not from the local, and checked before
        // the logger uses it. At this point both hold the same value.
        String loggerSessionId = viewModel.searchSessionId;
        Checks.checkSessionIdParam(loggerSessionId);
        // A second logger, distinct from the caller's searchLogger, is built for serp_top and
        // carries both the search and parent session ids.
        SearchLogger topSearchLogger = new SearchLogger();
        topSearchLogger.module = topModule;
        topSearchLogger.session = userSession;
        topSearchLogger.searchSessionId = loggerSessionId;
        topSearchLogger.parentSessionId = parentSessionId;
        topSearchLogger.analyticsLogger = AnalyticsLoggers.get(topModule, userSession);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.topSearchLogger = topSearchLogger;
        // The view model asks AnalyticsLoggers again for the same module and session instead of
        // reusing the logger given to topSearchLogger.
        viewModel.analyticsLogger = AnalyticsLoggers.get(topModule, userSession);
        viewModel.surfaceLogger = SurfaceLoggers.create(userSession, "serp");
        viewModel.serpEventLogger = SerpEventLoggers.create(topModule, userSession, viewModel.searchSessionId);
        // The results controller gets a state provider, three actions, a consumer and a handler,
        // all bound to the view model. It also gets its own paging helper and two fresh
        // collections for seen and pending ids.
        IndexedLambda resultsStateProvider = FlowUtils.lambdaFor(viewModel, 68);
        ChildAction primaryAction = new ChildAction(viewModel, 69);
        ChildAction secondaryAction = new ChildAction(viewModel, 70);
        ChildAction tertiaryAction = new ChildAction(viewModel, 71);
        ChildConsumer resultConsumer = new ChildConsumer(viewModel, 30);
        ChildHandler resultHandler = new ChildHandler(viewModel, 14);
        SerpResultsController resultsController = new SerpResultsController(null);
        resultsController.userSession = userSession;
        resultsController.stateProvider = resultsStateProvider;
        resultsController.primaryAction = primaryAction;
        resultsController.secondaryAction = secondaryAction;
        resultsController.tertiaryAction = tertiaryAction;
        resultsController.resultConsumer = resultConsumer;
        resultsController.resultHandler = resultHandler;
        resultsController.lazyConfig = Lazies.lazyOf(CommonFactories.indexedSupplier(351));
        resultsController.pagingHelper = new PagingHelper(null);
        resultsController.seenIds = CommonFactories.newCollection();
        resultsController.pendingIds = CommonFactories.newCollection();
        // The scroll listener takes the controller itself, so it can only be built after the
        // controller and before the fence that publishes it.
        resultsController.scrollListener = new ResultsScrollListener(resultsController);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.resultsController = resultsController;
        // Feedback, pagination, section, typeahead, history, suggestion and state work is bound to
        // the view model's scope through scopeOf. Controllers constructed with null get no scope.
        ScopeHandle feedbackScope = ViewModelScopes.scopeOf(viewModel);
        FeedbackController feedbackController = new FeedbackController(feedbackScope);
        feedbackController.userSession = userSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.feedbackController = feedbackController;
        ShareController shareController = new ShareController(null);
        shareController.userSession = userSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.shareController = shareController;
        // In the feedback, share and follow group, only the follow controller also receives
        // topModule.
        FollowController followController = new FollowController(null);
        followController.userSession = userSession;
        followController.module = topModule;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.followController = followController;
        // The item action controller gets two callbacks, four providers and a listener, all bound
        // to the view model, plus a fresh collection for pending items.
        ChildCallback itemClickCallback = new ChildCallback(viewModel, 64);
        IndexedLambda itemStateProvider = FlowUtils.lambdaFor(viewModel, 70);
        IndexedLambda itemModuleProvider = FlowUtils.lambdaFor(viewModel, 71);
        IndexedLambda itemPositionProvider = FlowUtils.lambdaFor(viewModel, 72);
        IndexedLambda itemVisibilityProvider = FlowUtils.lambdaFor(viewModel, 73);
        ChildCallback itemOpenCallback = new ChildCallback(viewModel, 65);
        ChildListener itemListener = new ChildListener(viewModel, 18);
        ItemActionController itemActionController = new ItemActionController(null);
        itemActionController.userSession = userSession;
        itemActionController.module = topModule;
        itemActionController.clickCallback = itemClickCallback;
        itemActionController.stateProvider = itemStateProvider;
        itemActionController.moduleProvider = itemModuleProvider;
        itemActionController.positionProvider = itemPositionProvider;
        itemActionController.visibilityProvider = itemVisibilityProvider;
        itemActionController.openCallback = itemOpenCallback;
        itemActionController.itemListener = itemListener;
        itemActionController.pendingItems = CommonFactories.newCollection();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.itemActionController = itemActionController;
        ReportController reportController = new ReportController(null);
        reportController.userSession = userSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.reportController = reportController;
        // The impression logger shares the serp_top moduleTracker created above.
        viewModel.impressionLogger = new ModuleImpressionLogger(userSession, moduleTracker);
        // In the media action group, every handler is bound to the view model except the two
        // session providers, which are bound to userSession.
        ChildSupplier mediaSupplier = new ChildSupplier(viewModel, 16);
        ChildCallback mediaClickCallback = new ChildCallback(viewModel, 67);
        IndexedLambda mediaStateProvider = FlowUtils.lambdaFor(viewModel, 76);
        ChildFunction openFunction = new ChildFunction(viewModel, 17);
        ChildFunction closeFunction = new ChildFunction(viewModel, 18);
        IndexedLambda mediaPositionProvider = FlowUtils.lambdaFor(viewModel, 77);
        ChildListener likeListener = new ChildListener(viewModel, 22);
        ChildListener saveListener = new ChildListener(viewModel, 23);
        ChildBiFunction shareFunction = new ChildBiFunction(viewModel, 4);
        ChildListener commentListener = new ChildListener(viewModel, 19);
        ChildListener profileListener = new ChildListener(viewModel, 20);
        IndexedLambda mediaModuleProvider = FlowUtils.lambdaFor(viewModel, 75);
        ChildFunction reportFunction = new ChildFunction(viewModel, 15);
        ChildListener hideListener = new ChildListener(viewModel, 21);
        ChildFunction muteFunction = new ChildFunction(viewModel, 16);
        ChildCallback refreshCallback = new ChildCallback(viewModel, 66);
        IndexedLambda sessionFlagProvider = FlowUtils.lambdaFor(userSession, 132);
        IndexedLambda sessionConfigProvider = FlowUtils.lambdaFor(userSession, 133);
        MediaActionController mediaActionController = new MediaActionController(null);
        mediaActionController.userSession = userSession;
        mediaActionController.mediaSupplier = mediaSupplier;
        mediaActionController.clickCallback = mediaClickCallback;
        mediaActionController.stateProvider = mediaStateProvider;
        mediaActionController.openFunction = openFunction;
        mediaActionController.closeFunction = closeFunction;
        mediaActionController.positionProvider = mediaPositionProvider;
        mediaActionController.likeListener = likeListener;
        mediaActionController.saveListener = saveListener;
        mediaActionController.shareFunction = shareFunction;
        mediaActionController.commentListener = commentListener;
        mediaActionController.profileListener = profileListener;
        mediaActionController.moduleProvider = mediaModuleProvider;
        mediaActionController.reportFunction = reportFunction;
        mediaActionController.hideListener = hideListener;
        mediaActionController.muteFunction = muteFunction;
        mediaActionController.refreshCallback = refreshCallback;
        mediaActionController.sessionFlagProvider = sessionFlagProvider;
        mediaActionController.sessionConfigProvider = sessionConfigProvider;
        // This helper is wrapped with unsafeLazyOf, while the grid controller's uses lazyOf.
        mediaActionController.lazyHelper = Lazies.unsafeLazyOf(new MediaControllerInitializer(mediaActionController, 102));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.mediaActionController = mediaActionController;
        // channelMode is used both to create the event channel and as one argument of the initial
        // results state.
        Integer channelMode = ChannelModes.DEFAULT_MODE;
        // The raw channel is kept in eventChannel, and the same channel is exposed as a flow
        // through the wrapper stored in events.
        EventChannel eventChannel = (EventChannel) (viewModel.eventChannel = EventChannels.create(channelMode, 0, 16));
        viewModel.events = new ChannelFlowWrapper(null, eventChannel);
        // A second module named serp is used only by the section controller, alongside topModule.
        AnalyticsModule serpModule = new AnalyticsModule("serp");
        String sectionSessionId = viewModel.searchSessionId;
        IndexedLambda headerProvider = FlowUtils.lambdaFor(viewModel, 63);
        IndexedLambda itemsProvider = FlowUtils.lambdaFor(viewModel, 64);
        ChildFunction sectionFunction = new ChildFunction(viewModel, 14);
        ChildConsumer sectionConsumer = new ChildConsumer(viewModel, 29);
        ChildRunnable sectionRunnable = new ChildRunnable(viewModel, 34);
        IndexedLambda footerProvider = FlowUtils.lambdaFor(viewModel, 65);
        ScopeHandle sectionScope = ViewModelScopes.scopeOf(viewModel);
        // Like the logger's id, this value is read back from the view model and checked just
        // before the section controller is built.
        Checks.checkSessionIdValue(sectionSessionId);
        SerpSectionController sectionController = new SerpSectionController(sectionScope);
        sectionController.userSession = userSession;
        sectionController.topModule = topModule;
        sectionController.serpModule = serpModule;
        sectionController.headerProvider = headerProvider;
        sectionController.itemsProvider = itemsProvider;
        sectionController.sectionFunction = sectionFunction;
        sectionController.sectionConsumer = sectionConsumer;
        sectionController.sectionRunnable = sectionRunnable;
        sectionController.footerProvider = footerProvider;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.sectionController = sectionController;
        ChildCallback backCallback = new ChildCallback(viewModel, 59);
        ChildMapper headerMapper = new ChildMapper(viewModel, 12);
        IndexedLambda titleProvider = FlowUtils.lambdaFor(viewModel, 66);
        IndexedLambda subtitleProvider = FlowUtils.lambdaFor(viewModel, 67);
        SerpHeaderController headerController = new SerpHeaderController(null);
        headerController.userSession = userSession;
        headerController.backCallback = backCallback;
        headerController.headerMapper = headerMapper;
        headerController.titleProvider = titleProvider;
        headerController.subtitleProvider = subtitleProvider;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.headerController = headerController;
        ChildCallback filterCallback = new ChildCallback(viewModel, 60);
        ChildObserver primaryObserver = new ChildObserver(viewModel, 23);
        ChildObserver secondaryObserver = new ChildObserver(viewModel, 24);
        ChildPredicate filterPredicate = new ChildPredicate(viewModel, 17);
        ChildObserver tertiaryObserver = new ChildObserver(viewModel, 25);
        SerpFilterController filterController = new SerpFilterController(null);
        filterController.userSession = userSession;
        filterController.filterCallback = filterCallback;
        filterController.primaryObserver = primaryObserver;
        filterController.secondaryObserver = secondaryObserver;
        filterController.filterPredicate = filterPredicate;
        filterController.tertiaryObserver = tertiaryObserver;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.filterController = filterController;
        ScopeHandle paginationScope = ViewModelScopes.scopeOf(viewModel);
        ChildCallback loadMoreCallback = new ChildCallback(viewModel, 61);
        PaginationController paginationController = new PaginationController(paginationScope);
        paginationController.userSession = userSession;
        paginationController.loadMoreCallback = loadMoreCallback;
        paginationController.loadedPages = CommonFactories.newCollection();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.paginationController = paginationController;
        // EmptyValue seeds the selected filters and is also the filters argument of the initial
        // header state.
        EmptyValue emptyValue = EmptyValue.INSTANCE;
        MutableStateHolder selectedFilters = MutableStates.create(emptyValue);
        viewModel.selectedFiltersState = selectedFilters;
        // When the gate is on, the first load runs inline before return and the tabs state starts
        // eagerly. When it is off, loading moves to a background coroutine and loadsInBackground
        // becomes true.
        boolean syncLoad = SerpLoadGate.isEnabled(userSession);
        viewModel.loadsInBackground = !syncLoad;
        // These fields are copied out so the stack's first entry is a new SerpQuery, separate from
        // the caller's serpQuery and built with the factory's pivotQuery.
        int queryPosition = serpQuery.resultPosition;
        String queryRankToken = serpQuery.rankToken;
        String querySourceSurface = serpQuery.sourceSurface;
        String queryEntryPointName = serpQuery.entryPointName;
        String queryTypeaheadSessionId = serpQuery.typeaheadSessionId;
        String queryKeywordId = serpQuery.keywordId;
        SerpOriginationContext queryOrigin = serpQuery.originationContext;
        Boolean queryExactMatch = serpQuery.isExactMatch;
        SerpQueryType queryType = serpQuery.queryType;
        String queryClickedItemId = serpQuery.clickedItemId;
        String querySearchSurface = serpQuery.searchSurface;
        String queryRequestId = serpQuery.queryRequestId;
        String querySerpSessionId = serpQuery.serpSessionId;
        String queryPreviousQuery = serpQuery.previousQuery;
        String queryPivotId = serpQuery.pivotId;
        String queryPivotType = serpQuery.pivotType;
        // queryText is checked with bothPresent as its second argument, so the value passed is 0
        // or 1.
        Checks.checkNotNullAt(queryText, bothPresent);
        // The stack starts with a copy of the initial query carrying the pivot query
        MutableStateHolder queryStack = CommonFactories.newMutableState(Collections.singletonList(new SerpQuery(queryOrigin,
                queryType, queryExactMatch, queryText, queryRankToken, querySourceSurface, queryEntryPointName,
                queryTypeaheadSessionId, queryKeywordId, queryClickedItemId, querySearchSurface, queryRequestId,
                querySerpSessionId, queryPreviousQuery, queryPivotId, queryPivotType, pivotQuery, queryPosition)));
        // queryStack is the root of most derived state below: distinct queries, results, tabs,
        // suggestions and the has-queries flag are all mapped from it.
        viewModel.queryStack = queryStack;
        ScopeHandle typeaheadScope = ViewModelScopes.scopeOf(viewModel);
        TypeaheadController typeaheadController = new TypeaheadController();
        typeaheadController.userSession = userSession;
        typeaheadController.scope = typeaheadScope;
        // The typeahead controller keeps its mutable state, which starts at null, together with a
        // read-only view of it. The adapter below wraps that read-only view.
        ReadableState typeaheadState = (ReadableState) (typeaheadController.readOnlyState =
                CommonFactories.readOnly(typeaheadController.mutableState = MutableStates.create(null)));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.typeaheadController = typeaheadController;
        // typeaheadAdapter is an input to both section combiners further down, whichever branch is
        // taken.
        StateFlowAdapter typeaheadAdapter = new StateFlowAdapter(14, viewModel, typeaheadState);
        viewModel.typeaheadAdapter = typeaheadAdapter;
        viewModel.distinctQueries = FlowOps.distinct(new FlowTransform(queryStack, 13));
        SerpTabsRepository tabsRepository = repository.tabsRepository;
        IndexedLambda tabsProvider = FlowUtils.lambdaFor(viewModel, 74);
        SimpleLambda tabsFactory = new SimpleLambda(34);
        // The tabs controller is built from the repository's tabsRepository, serpType, a provider
        // bound to the view model and a separate factory lambda.
        viewModel.tabsController = new SerpTabsController(tabsRepository, serpType, tabsProvider, tabsFactory);
        MappedFlow resultsSource = QueryFlows.map(viewModel, queryStack, 7);
        ScopeHandle resultsScope = ViewModelScopes.scopeOf(viewModel);
        StartPolicy defaultPolicy = StartPolicies.DEFAULT;
        EmptyItems emptyItems = EmptyItems.INSTANCE;
        DefaultHeaderMode headerMode = DefaultHeaderMode.INSTANCE;
        // The initial header holds two empty strings, EmptyValue for filters and three false
        // flags.
        SerpHeaderState headerState = new SerpHeaderState(null, null, "", "", null, emptyValue, false, false, false);
        // This is the results state's value until resultsSource emits. Several of its flags are
        // bothPresent != 0, so for example they start true only when both the logger and the
        // session id were non-null.
        ReadableState resultsState = FlowStates.stateIn(new SerpResultsState(null, null, null, null, null, null, null,
                headerState, headerMode, null, channelMode, null, null, null, null, null, null, null, null, null, null,
                emptyItems, emptyItems, emptyItems, emptyItems, 0, 0, 0, false, false, false, false, false, false,
                bothPresent != 0, bothPresent != 0, false, false, false, bothPresent != 0, false), resultsScope,
                resultsSource, defaultPolicy);
        viewModel.resultsState = resultsState;
        // The history controller is kept in a local as well as on the view model, because the
        // history listener registered later is bound to it.
        ScopeHandle historyScope = ViewModelScopes.scopeOf(viewModel);
        IndexedLambda historyProvider = FlowUtils.lambdaFor(viewModel, 78);
        SearchHistoryController historyController = viewModel.historyController =
                new SearchHistoryController(userSession, repository, serpType, historyProvider, historyScope);
        // The tabs state starts eagerly only when loading is synchronous. Otherwise it uses the
        // default policy, like every other state here.
        MappedFlow tabsSource = QueryFlows.map(viewModel, queryStack, 8);
        ReadableState tabsState = FlowStates.stateIn(emptyItems, ViewModelScopes.scopeOf(viewModel), tabsSource,
                syncLoad ? StartPolicies.EAGER : defaultPolicy);
        viewModel.tabsState = tabsState;
        // The banner starts hidden, with empty text and not dismissed.
        SerpBannerState bannerState = new SerpBannerState(0);
        bannerState.isVisible = false;
        bannerState.text = "";
        bannerState.isDismissed = false;
        viewModel.bannerState = StateFactories.stateOf(bannerState);
        // currentQuery takes the first element of the stack, which at this point is the single
        // entry just built.
        viewModel.currentQuery = (SerpQuery) ListUtils.firstOf((List) queryStack.getValue());
        viewModel.scrollTracker = new SerpScrollTracker();
        viewModel.refreshEvents = SharedFlows.create();
        // scrollEvents is the writable shared flow, and scrollEventsView is a read-only view over
        // it.
        viewModel.scrollEventsView = SharedFlowViews.readOnly(viewModel.scrollEvents = SharedFlows.create());
        MutableStateHolder refreshing = (MutableStateHolder) (viewModel.isRefreshing = CommonFactories.newMutableState(falseValue));
        // The results feed observes the repository for the current query's text, read once here,
        // with serpType and the view model scope, and starts from false.
        ReadableState resultsFeed = FlowUtils.stateIn(viewModel, falseValue, repository.observeResults(
                SerpChildViewModel.currentQueryOf(viewModel).queryText, serpType, ViewModelScopes.scopeOf(viewModel)),
                defaultPolicy);
        viewModel.resultsFeed = resultsFeed;
        ScopeHandle suggestionScope = ViewModelScopes.scopeOf(viewModel);
        MappedFlow suggestionSource = QueryFlows.map(viewModel, queryStack, 9);
        // Suggestions combine the raw stack with a mapping of it, so a change in either source
        // produces a new combined value.
        CombinedFlow suggestions = FlowCombiner.combine(QueryCombiner.INSTANCE, queryStack, suggestionSource);
        IndexedLambda suggestionCallback = FlowUtils.lambdaFor(viewModel, 79);
        QuerySuggestionController suggestionController = new QuerySuggestionController();
        suggestionController.scope = suggestionScope;
        suggestionController.suggestions = suggestions;
        suggestionController.callback = suggestionCallback;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.querySuggestionController = suggestionController;
        viewModel.visibilityTracker = new SerpVisibilityTracker();
        // setUpTabs runs after every controller and state above exists, and before loading starts.
        viewModel.setUpTabs(userSession, serpType);
        // With SerpLoadGate off, syncLoad is false and a coroutine on the background dispatcher
        // does the load. With it on, loadInitial runs here, so the view model is returned only
        // after that call finishes.
        if (!syncLoad) {
            ScopeHandle loadScope = ViewModelScopes.scopeOf(viewModel);
            Launchers.launch(DispatcherHolder.INSTANCE.background, new ChildCoroutine(viewModel, null, 15), loadScope);
        } else {
            SerpChildViewModel.loadInitial(viewModel);
        }
        // The last known location is read once, with a caller tag, and stored. Nothing here
        // refreshes it.
        viewModel.lastLocation = LocationProviders.get().getLastLocation(userSession, "SerpChildViewModel", LocationProduct.IG_SEARCH);
        // History changes are passed to historyController through a function bound to it.
        viewModel.registerHistoryListener(userSession, new ChildFunction(historyController, 13));
        // The view model is registered with the session before the follow, block, mute and tab
        // event observers are attached.
        SerpRegistry.register(userSession, viewModel);
        viewModel.observeFollowEvents(topModule, userSession);
        viewModel.observeBlockEvents(topModule, userSession);
        viewModel.observeMuteEvents(topModule, userSession);
        // Tab events also need serpType and a provider bound to the view model.
        viewModel.observeTabEvents(topModule, userSession, serpType, FlowUtils.lambdaFor(viewModel, 62));
        // tabsAdapter wraps tabsState and feeds both section combiners.
        StateFlowAdapter tabsAdapter = new StateFlowAdapter(15, viewModel, tabsState);
        viewModel.tabsAdapter = tabsAdapter;
        MutableStateHolder scrolled = CommonFactories.newMutableState(falseValue);
        viewModel.isScrolled = scrolled;
        // Header visibility is recomputed from the scroll flag and the results state, with
        // distinct dropping repeated values. It starts as bothPresent != 0.
        FlowSource headerSource = FlowOps.distinct(FlowCombiner.combine(new CombineLambda(4, null), scrolled, resultsState));
        ScopeHandle headerScope = ViewModelScopes.scopeOf(viewModel);
        Boolean initiallyVisible = bothPresent != 0;
        viewModel.headerVisible = FlowStates.stateIn(initiallyVisible, headerScope, headerSource, defaultPolicy);
        // resultsReady starts from computeReady on the current results value, then follows the
        // refreshing flag after mapping and dropping repeats.
        FlowSource readySource = FlowOps.distinct(QueryFlows.map(viewModel, refreshing, 10));
        ScopeHandle readyScope = ViewModelScopes.scopeOf(viewModel);
        viewModel.resultsReady = FlowStates.stateIn(SerpChildViewModel.computeReady((SerpResultsState) resultsState.getValue(),
                viewModel, false), readyScope, readySource, defaultPolicy);
        MutableStateHolder keyboardOpen = (MutableStateHolder) (viewModel.isKeyboardOpen = CommonFactories.newMutableState(falseValue));
        // tabsWithKeyboard feeds the grid state through a filter, and feeds filteredTabs together
        // with the selected filters.
        CombinedFlow tabsWithKeyboard = FlowCombiner.combine(new CombineSuspendFunction(5, null), tabsState, keyboardOpen);
        viewModel.tabsWithKeyboard = tabsWithKeyboard;
        // The mode depends on the session, the entry point, and the nested and prefetch flags read
        // back from the view model.
        SerpMode serpMode = SerpModeResolver.INSTANCE.resolve(userSession, entryPoint, viewModel.isNestedSerp,
                viewModel.isPrefetchEnabled);
        // usesGridMode is true only for PrimarySerpMode or SecondarySerpMode. Any other mode gives
        // false.
        boolean usesGrid = serpMode instanceof PrimarySerpMode || serpMode instanceof SecondarySerpMode;
        viewModel.usesGridMode = usesGrid;
        FlowFilter filteredTabsSource = new FlowFilter(tabsWithKeyboard, 19);
        // gridState combines the filtered tabs with the scroll flag. Among the combiners here,
        // only the five-way one consumes it, so with sections enabled it is built and stored but
        // not combined.
        CombinedFlow gridState = FlowCombiner.combine(new ResultsCombiner(viewModel, null, bothPresent), filteredTabsSource, scrolled);
        viewModel.gridState = gridState;
        // The spinner state maps resultsState and combines it with the scroll flag. It backs both
        // spinnerHeaderState and spinnerLiveData.
        FlowTransform spinnerSource = new FlowTransform(resultsState, 7);
        CombinedFlow spinnerState = FlowCombiner.combine(new CombineFunction(14), spinnerSource, scrolled);
        viewModel.spinnerState = spinnerState;
        boolean sectionsEnabled = SerpSectionGate.isEnabled(userSession);
        viewModel.sectionedResultsEnabled = sectionsEnabled;
        CombinedFlow filteredTabs = FlowCombiner.combine(new CombineFunction(13), tabsWithKeyboard, selectedFilters);
        viewModel.filteredTabs = filteredTabs;
        FlowSource sections;
        // With the section gate on, sections combines four inputs without gridState and passes
        // bothPresent. With the gate off, it combines five inputs including gridState and passes a
        // literal 0.
        if (sectionsEnabled) {
            sections = FlowCombiner.combine4(new FourWayCombiner(viewModel, null, bothPresent), filteredTabs, tabsAdapter,
                    scrolled, typeaheadAdapter);
        } else {
            sections = FlowCombiner.combine5(new FiveWayCombiner(viewModel, null, 0), filteredTabs, tabsAdapter, gridState,
                    scrolled, typeaheadAdapter);
        }
        // viewModel.sections always keeps the unshared flow. sharedSections below holds the shared
        // flow only when sections are enabled.
        viewModel.sections = sections;
        if (sectionsEnabled) {
            // Only the sectioned flow is shared within the view model scope. Otherwise
            // sharedSections is the same object as sections.
            sections = FlowStates.shareIn(ViewModelScopes.scopeOf(viewModel), sections, defaultPolicy, bothPresent);
        }
        viewModel.sharedSections = sections;
        // sectionItems derives from the local sections, which is the shared flow when sections are
        // enabled. Its state, LiveData and mapped state therefore read from that one upstream.
        FlowTransform sectionItems = new FlowTransform(sections, 14);
        viewModel.sectionItems = sectionItems;
        viewModel.sectionItemsState = FlowUtils.stateIn(viewModel, emptyItems, sectionItems, defaultPolicy);
        LiveDataContext liveDataContext = LiveDataContext.INSTANCE;
        viewModel.sectionItemsLiveData = LiveDataBridge.toLiveData(liveDataContext, sectionItems);
        viewModel.mappedSectionsState = FlowUtils.stateIn(viewModel, emptyItems, new FlowMapper(sectionItems, 17), defaultPolicy);
        // The section header also derives from the shared-or-raw local, and starts at
        // InitialSectionHeader.
        FlowMapper sectionHeaderSource = new FlowMapper(sections, 18);
        ScopeHandle sectionHeaderScope = ViewModelScopes.scopeOf(viewModel);
        viewModel.sectionHeaderLiveData = LiveDataBridge.toLiveData(liveDataContext, viewModel.sectionHeaderState =
                FlowStates.stateIn(InitialSectionHeader.INSTANCE, sectionHeaderScope, sectionHeaderSource, defaultPolicy));
        // The pager initializer is held in a lazy holder instead of being run now.
        viewModel.lazyPager = Lazies.unsafeLazyOf(new ChildInitializer(viewModel, 4));
        // The selected result and the title are both projections of resultsState. The title also
        // passes through distinct, so a repeated title is not re-emitted.
        viewModel.selectedResultState = FlowUtils.stateIn(viewModel, null, new FlowTransform(resultsState, 15), defaultPolicy);
        FlowTransform titleSource = new FlowTransform(resultsState, 10);
        viewModel.titleState = FlowUtils.stateIn(viewModel, null, FlowOps.distinct(new FlowMapperWithOwner(12, titleSource, viewModel)),
                defaultPolicy);
        // The refresh state is taken from the repository as is, not derived here.
        viewModel.repositoryRefreshState = repository.refreshState;
        ScopeHandle spinnerScope = ViewModelScopes.scopeOf(viewModel);
        viewModel.spinnerHeaderState = FlowStates.stateIn(SpinnerHeaderDefault.INSTANCE, spinnerScope, spinnerState, defaultPolicy);
        viewModel.spinnerLiveData = LiveDataBridge.toLiveData(liveDataContext, spinnerState);
        // The error state starts false and is exposed through its stored field and its LiveData.
        viewModel.errorLiveData = LiveDataBridge.toLiveData(liveDataContext, viewModel.errorState = CommonFactories.newMutableState(falseValue));
        viewModel.hasQueriesLiveData = LiveDataBridge.toLiveData(liveDataContext, viewModel.hasQueriesState =
                FlowUtils.stateIn(viewModel, initiallyVisible, new FlowTransform(queryStack, 11), defaultPolicy));
        // The overlay starts at SerpOverlayState.NONE.
        viewModel.overlayState = CommonFactories.newMutableState(SerpOverlayState.NONE);
        viewModel.emptyResultsState = FlowUtils.stateIn(viewModel, falseValue, new FlowTransform(resultsState, 12), defaultPolicy);
        viewModel.resultsFeedLiveData = LiveDataBridge.toLiveData(liveDataContext, resultsFeed);
        // showSpinner and showEmptyState are read once from the results state's value at this
        // moment, so these fields do not follow later emissions.
        viewModel.showSpinner = ((SerpResultsState) resultsState.getValue()).showSpinner;
        viewModel.showEmptyState = ((SerpResultsState) resultsState.getValue()).showEmptyState;
        // The clips and music controllers each get a callable bound to the view model, and music
        // also gets its own container.
        viewModel.pendingActions = CommonFactories.newCollection();
        ChildCallable clipsCallable = new ChildCallable(viewModel, 66);
        ClipsController clipsController = new ClipsController(null);
        clipsController.userSession = userSession;
        clipsController.callable = clipsCallable;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.clipsController = clipsController;
        ChildCallable musicCallable = new ChildCallable(viewModel, 65);
        MusicController musicController = new MusicController(null);
        musicController.userSession = userSession;
        musicController.callable = musicCallable;
        musicController.items = CommonFactories.newContainer();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.musicController = musicController;
        // Prefetching only runs on the top tab when the gate is on
        if ("top_serp".equals(serpType) && SharedUtils.isFlagEnabled(SharedUtils.getMobileConfig(userSession), 36328018803318542L)) {
            // A prefetcher already set on the view model is reused. Otherwise one is created from
            // the view model's fields, the current query and the default keys, and then stored.
            SerpPrefetcher prefetcher = viewModel.prefetcher;
            if (prefetcher == null) {
                AnalyticsModule prefetchModule = viewModel.analyticsModule;
                UserSession prefetchSession = viewModel.userSession;
                String prefetchModuleName = viewModel.analyticsModuleName;
                String prefetchSessionId = viewModel.searchSessionId;
                String prefetchQueryText = SerpChildViewModel.currentQueryOf(viewModel).queryText;
                String prefetchSearchSurface = viewModel.searchSurface;
                String prefetchEntryPointName = SerpChildViewModel.currentQueryOf(viewModel).entryPointName;
                String prefetchSerpType = viewModel.serpType;
                String prefetchPreviousQuery = SerpChildViewModel.currentQueryOf(viewModel).previousQuery;
                String prefetchQuerySurface = SerpChildViewModel.currentQueryOf(viewModel).searchSurface;
                String prefetchPriorSurface = viewModel.priorSurface;
                prefetcher = SerpPrefetcher.create(prefetchModule, prefetchSession, new PrefetchListener(viewModel),
                        prefetchModuleName, prefetchSessionId, prefetchQueryText, prefetchSearchSurface,
                        prefetchEntryPointName, prefetchSerpType, prefetchPreviousQuery, prefetchQuerySurface,
                        prefetchPriorSurface, SerpChildViewModel.currentQueryOf(viewModel).serpSessionId,
                        SerpPrefetcher.DEFAULT_KEYS);
                viewModel.prefetcher = prefetcher;
            }
            // The prefetch job is launched with the LiveData context in the view model scope, and
            // kept in prefetchJob.
            ScopeHandle prefetchScope = ViewModelScopes.scopeOf(viewModel);
            viewModel.prefetchJob = Launchers.launchJob(liveDataContext, new PrefetchCoroutine(prefetcher, viewModel, null, 22),
                    prefetchScope);
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModel;
    }
}
