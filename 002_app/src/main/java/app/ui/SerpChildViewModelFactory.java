/*
 * Builds a DataHost as the view model from public fields that a caller sets beforehand.
 * createViewModel reads every field into locals and runs a separate precondition call on each
 * required one. It copies the values onto the host, then derives every flow from one results flow
 * seeded by the repository. A context loader, a child controller with an initial header state, and
 * a ranked flow are built along the way. A combined flow of five inputs, optionally wrapped by a
 * session gate, drives the content and tab flows. Query, controller, logger and session-task setup
 * come last.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SerpOriginationContext;
import com.dalnera.search.surface.repository.SerpRepository;

import redex.$StoreFenceHelper;

/**
 * Each field is read once per createViewModel call, so later changes do not reach a view model
 * already returned.
 */
public final class SerpChildViewModelFactory extends ModelFactoryBase {

    public String sectionTitle;

    public LinkedAccount filterState;

    public Boolean flagEnabled;

    public MetaAiLogger serpQuery;

    /**
     * Copied to both isFromDeepLink and isFromDeepLinkAlt on the host.
     */
    public boolean isFromDeepLink;

    public String loggingLabel;

    public String searchModule;

    public String rankingSignal;

    public String pageToken;

    public String trackingToken;

    public boolean isPrefetched;

    /**
     * Dereferenced for resultsCache, resultsFor and searchState and passed to the ContextLoader,
     * so it must be non-null.
     */
    public SerpRepository repository;

    public String entryPoint;

    public String locale;

    public String extraParams;

    public HostState tabConfig;

    /**
     * Copied to both analyticsKey and analyticsKeyAlt on the host.
     */
    public String analyticsKey;

    public String referrer;

    /**
     * Copied to entrySource and entrySourceAlt, wrapped as entrySourceState, and used by three
     * QueryFunction instances and the ControllerHolder.
     */
    public String entrySource;

    public String headerTitle;

    /**
     * No precondition call takes this field; it is copied to the host as is.
     */
    public String entityId;

    public String contextId;

    public CountBadgeStyle dataSource;

    public String selectedTab;

    /**
     * Names the SearchLogName for each controller, logger and session-task setup at the end.
     */
    public String sessionToken;

    public String sortOrder;

    public String subtitle;

    public String scope;

    public boolean hasVisibleSections;

    public String tabIdentifier;

    public SerpType navigationState;

    public String searchTerm;

    public UserSession session;

    public DisclaimerType pageState;

    /**
     * Has its own precondition call and is copied to the host unchanged.
     */
    public CacheStore childConfig;

    public String originKey;

    public String sourceModule;

    public SerpOriginationContext originationContext;

    @Override
    public final BaseViewModel createViewModel() {
        // Snapshot of every field; from here on the method reads only these locals.
        MetaAiLogger serpQuery = this.serpQuery;
        String contextId = this.contextId;
        String searchTerm = this.searchTerm;
        String entrySource = this.entrySource;
        String referrer = this.referrer;
        String locale = this.locale;
        String sourceModule = this.sourceModule;
        String tabIdentifier = this.tabIdentifier;
        String subtitle = this.subtitle;
        String headerTitle = this.headerTitle;
        String pageToken = this.pageToken;
        String scope = this.scope;
        Boolean flagEnabled = this.flagEnabled;
        String trackingToken = this.trackingToken;
        String entityId = this.entityId;
        SerpOriginationContext originationContext = this.originationContext;
        LinkedAccount filterState = this.filterState;
        String loggingLabel = this.loggingLabel;
        String selectedTab = this.selectedTab;
        SerpRepository repository = this.repository;
        CountBadgeStyle dataSource = this.dataSource;
        HostState tabConfig = this.tabConfig;
        UserSession session = this.session;
        String searchModule = this.searchModule;
        boolean hasVisibleSections = this.hasVisibleSections;
        String analyticsKey = this.analyticsKey;
        CacheStore childConfig = this.childConfig;
        boolean isFromDeepLink = this.isFromDeepLink;
        String rankingSignal = this.rankingSignal;
        String sortOrder = this.sortOrder;
        String originKey = this.originKey;
        DisclaimerType pageState = this.pageState;
        boolean isPrefetched = this.isPrefetched;
        String sectionTitle = this.sectionTitle;
        String entryPoint = this.entryPoint;
        String sessionToken = this.sessionToken;
        SerpType navigationState = this.navigationState;
        String extraParams = this.extraParams;
        ActionSink actionSink = new ActionSink();
        // 1 when ConverterUtils.hasValue(serpQuery, contextId) is true, else 0. It drives
        // flagFlow, the header's enabled flag and the gated wrapper's int argument.
        int hasContext = ConverterUtils.hasValue(serpQuery, contextId) ? 1 : 0;
        // Each of these runs before anything is built, so if one throws, no host exists yet.
        Preconditions.checkNotNullString(searchTerm);
        Preconditions.checkNotBlank(entrySource);
        Preconditions.checkNotNullOrEmpty(referrer);
        Preconditions.checkHasText(locale);
        Preconditions.checkNotEmpty(sourceModule);
        Preconditions.checkNotEmptyValue(tabIdentifier);
        ComposeLambdaFactory.checkNotNullPair(repository, 21, dataSource);
        Preconditions.checkIndex(tabConfig, 23);
        Preconditions.checkIndex(session, 24);
        Preconditions.checkIndex(childConfig, 29);
        Preconditions.checkIndex(sectionTitle, 36);
        Preconditions.checkIndex(sessionToken, 38);
        Preconditions.checkIndex(extraParams, 40);
        // Only the session goes to the constructor; the field copies follow, and the Alt fields
        // repeat analyticsKey, isFromDeepLink and entrySource.
        DataHost dataHost = new DataHost(session);
        dataHost.serpQuery = serpQuery;
        dataHost.contextId = contextId;
        dataHost.searchTerm = searchTerm;
        dataHost.referrer = referrer;
        dataHost.locale = locale;
        dataHost.sourceModule = sourceModule;
        dataHost.tabIdentifier = tabIdentifier;
        dataHost.subtitle = subtitle;
        dataHost.headerTitle = headerTitle;
        dataHost.pageToken = pageToken;
        dataHost.scope = scope;
        dataHost.flagEnabled = flagEnabled;
        dataHost.trackingToken = trackingToken;
        dataHost.entityId = entityId;
        dataHost.originationContext = originationContext;
        dataHost.filterState = filterState;
        dataHost.loggingLabel = loggingLabel;
        dataHost.selectedTab = selectedTab;
        dataHost.repository = repository;
        dataHost.dataSource = dataSource;
        dataHost.tabConfig = tabConfig;
        dataHost.session = session;
        dataHost.searchModule = searchModule;
        dataHost.hasVisibleSections = hasVisibleSections;
        dataHost.actionSink = actionSink;
        dataHost.analyticsKey = analyticsKey;
        dataHost.childConfig = childConfig;
        dataHost.isFromDeepLink = isFromDeepLink;
        dataHost.rankingSignal = rankingSignal;
        dataHost.sortOrder = sortOrder;
        dataHost.originKey = originKey;
        dataHost.pageState = pageState;
        dataHost.isPrefetched = isPrefetched;
        dataHost.sectionTitle = sectionTitle;
        dataHost.entryPoint = entryPoint;
        dataHost.extraParams = extraParams;
        dataHost.analyticsKeyAlt = analyticsKey;
        dataHost.isFromDeepLinkAlt = isFromDeepLink;
        dataHost.entrySourceAlt = entrySource;
        dataHost.selectionState = new SelectionState();
        dataHost.entrySource = entrySource;
        // Three branch sources and the gated flow below read this holder, not the plain string.
        AtomicRef entrySourceState = ObjectHelpers.newWrapper(entrySource);
        dataHost.entrySourceState = entrySourceState;
        ResultsCache resultsCache = repository.resultsCache;
        QueryFunction queryFunction = new QueryFunction(entrySource, 48);
        IntSelector selector = new IntSelector(34);
        dataHost.resultsLoader = new SerpResultsLoader(resultsCache, sourceModule, queryFunction, selector);
        ScopeHandle loaderScope = ScopeProvider2.scopeFor(dataHost);
        QueryFunction loaderQueryFunction = new QueryFunction(entrySource, 49);
        // The loader gets its own scope and a separate QueryFunction over entrySource. It is bound
        // to a results flow only near the end, after initQueryController.
        ContextLoader contextLoader = new ContextLoader(session, repository, sourceModule, loaderQueryFunction, loaderScope);
        dataHost.contextLoader = contextLoader;
        dataHost.stateFactory = StateFlowFactory.create();
        FlowSource entrySourceBranch = SuspendBranchLambda.createBranch(dataHost, entrySourceState, 11);
        ScopeHandle resultsScope = ScopeProvider2.scopeFor(dataHost);
        DispatcherRef defaultDispatcher = DispatcherHolder2.defaultDispatcher;
        // Core results flow. It starts from the repository's current value for entrySource and
        // sourceModule, is fed by entrySourceBranch, and runs on the default dispatcher. The gated
        // flow, branches, mappings and posted coroutines all read it.
        FactoryResult factoryResult = FactoryBuilder.build(repository.resultsFor(entrySource, sourceModule).getValue(), resultsScope, entrySourceBranch, defaultDispatcher);
        dataHost.factoryResult = factoryResult;
        ScopeHandle holderScope = ScopeProvider2.scopeFor(dataHost);
        ScopedSessionHolder scopedSessionHolder = new ScopedSessionHolder(holderScope);
        scopedSessionHolder.session = session;
        // This volatile write sits after the holder's session is set and before the holder is
        // stored; keep it between the two.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        dataHost.scopedSessionHolder = scopedSessionHolder;
        ScopeHandle taskScope = ScopeProvider2.scopeFor(dataHost);
        // Joins the child config gate, the entry-source holder and the results flow; flowTask runs
        // it in its own scope with controllerHolder as the handler.
        CombinedFlow gatedFlow = FlowBuilder3.combine(ChildConfigGate.DEFAULT, entrySourceState, factoryResult);
        ControllerHolder controllerHolder = new ControllerHolder(entrySource, dataHost, 168);
        ScopeFlowTask flowTask = new ScopeFlowTask();
        flowTask.scope = taskScope;
        flowTask.flow = gatedFlow;
        flowTask.handler = controllerHolder;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        dataHost.flowTask = flowTask;
        // A second branch over entrySourceState feeds branchState.
        FlowSource branchSource = SuspendBranchLambda.createBranch(dataHost, entrySourceState, 12);
        ScopeHandle branchScope = ScopeProvider2.scopeFor(dataHost);
        DispatcherRef ioDispatcher = DispatcherHolder2.ioDispatcher;
        // One boxed false is the initial value of branchState, falseState, secondaryState,
        // controlFlow and branchStateFlow.
        Boolean falseValue = false;
        dataHost.branchState = FactoryBuilder.build(falseValue, branchScope, branchSource, ioDispatcher);
        AtomicRef falseState = (AtomicRef) (dataHost.falseState = ObjectHelpers.newWrapper(falseValue));
        dataHost.searchState = repository.searchState;
        BranchFlow primaryBranch = new BranchFlow(17, dataHost, factoryResult);
        dataHost.primaryBranch = primaryBranch;
        ChildLoggerHolder loggerHolder = new ChildLoggerHolder(null);
        loggerHolder.session = session;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        dataHost.loggerHolder = loggerHolder;
        // The child controller is filled field by field and published to the host only after its
        // header state exists. Its config reader uses a session config key, and its callback and
        // action are grouped in one pair.
        SerpChildController childController = new SerpChildController(null);
        childController.session = session;
        ConfigKey configKey = ConfigKeys.create(EncodedStrings.get(3056), false, false);
        childController.configReader = new SessionConfigReader(session, configKey);
        ControllerCallback callback = new ControllerCallback(childController, 1051);
        ControllerAction action = new ControllerAction(childController, 181);
        CallbackPair callbacks = new CallbackPair();
        callbacks.first = callback;
        callbacks.second = action;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        childController.callbacks = callbacks;
        childController.indexedState = ObjectHelpers.newIndexed(352);
        childController.numberedState = new NumberedState(347);
        childController.firstHolder = ObjectHelpers.newEmptyHolder();
        childController.secondHolder = ObjectHelpers.newEmptyHolder();
        EmptyResults emptyResults = EmptyResults.INSTANCE;
        // The header starts with no results, an empty label and factor 1.0, and is enabled only
        // when hasContext is 1.
        HeaderState headerState = new HeaderState(0);
        headerState.results = emptyResults;
        headerState.label = "";
        headerState.factor = 1.0F;
        headerState.enabled = hasContext != 0;
        // The read-only view wraps the same mutable flow kept in headerState.
        childController.readOnlyHeaderState = ObjectHelpers.readOnlyOf(childController.headerState = StateFlows.mutableOf(headerState));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        dataHost.childController = childController;
        // branchFlow joins the results flow with falseState; combinedResults reads it below.
        CombinedFlow branchFlow = FlowBuilder3.combine(new BranchCoroutine(dataHost, null, 2), factoryResult, falseState);
        dataHost.branchFlow = branchFlow;
        // Created before rankedFlow, which reads it together with a mapping of the results.
        AtomicRef secondaryState = (AtomicRef) (dataHost.secondaryState = ObjectHelpers.newWrapper(falseValue));
        MobileConfigReader.read(MobileConfigProvider.forSession(session, false), 36327005188413966L);
        MappedFlow rankedSource = new MappedFlow(factoryResult, 21);
        // rankedFlow feeds combinedResults and a posted coroutine.
        CombinedFlow rankedFlow = FlowBuilder3.combine(new SixteenLambda(15), rankedSource, secondaryState);
        dataHost.rankedFlow = rankedFlow;
        MappedFlow resultsMapping = new MappedFlow(factoryResult, 7);
        dataHost.resultsMapping = resultsMapping;
        ScopeHandle combinedScope = ScopeProvider2.scopeFor(dataHost);
        dataHost.combinedState = FactoryBuilder.build(InitialTabState.INSTANCE, combinedScope, resultsMapping, ioDispatcher);
        ContextElement emptyContext = ContextElement.EMPTY;
        dataHost.resultsObservable = FlowConverters.toObservable(emptyContext, resultsMapping);
        dataHost.flagObservable = FlowConverters.toObservable(emptyContext, dataHost.flagFlow = ComposeLambdaFactory.createFlag(hasContext != 0));
        dataHost.controlFlow = ViewModelFlows.createFactoryResult(dataHost, falseValue, new MappedFlow(factoryResult, 22), ioDispatcher);
        SessionHolder sessionHolder = new SessionHolder();
        sessionHolder.session = session;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        dataHost.sessionHolder = sessionHolder;
        // Joins a suspend lambda with primaryBranch, branchFlow, rankedFlow, resultsMapping and
        // factoryResult, all of which must already exist.
        CombinedResultFlow combinedResults = FlowBuilder3.combineN(new SuspendLambdaBranch(dataHost, null, 2), primaryBranch, branchFlow, rankedFlow, resultsMapping, factoryResult);
        // The host keeps the ungated flow here; activeFlow, contentTransform and tabMapping get
        // the local, which the gate may replace.
        dataHost.combinedResults = combinedResults;
        // When the gate is on, the combined flow is rebuilt in a new scope with hasContext as the
        // int flag. For example, gate on and hasContext 1 gives buildWithFlag(..., 1).
        if (SerpGating.isEnabled(session)) {
            combinedResults = FactoryBuilder.buildWithFlag(ScopeProvider2.scopeFor(dataHost), combinedResults, ioDispatcher, hasContext);
        }
        dataHost.activeFlow = combinedResults;
        MappedFlow contentTransform = new MappedFlow(combinedResults, 23);
        dataHost.contentTransform = contentTransform;
        // A third branch over entrySourceState feeds branchStateFlow, which starts false and is
        // exposed as branchObservable.
        dataHost.branchObservable = FlowConverters.toObservable(emptyContext, dataHost.branchStateFlow = ViewModelFlows.createFactoryResult(dataHost, falseValue, SuspendBranchLambda.createBranch(dataHost, entrySourceState, 13), ioDispatcher));
        // listFlow and listFlowResult both start from EmptyResults and read contentTransform.
        dataHost.listFlow = ViewModelFlows.createFactoryResult(dataHost, emptyResults, contentTransform, ioDispatcher);
        dataHost.contentObservable = FlowConverters.toObservable(emptyContext, contentTransform);
        dataHost.listFlowResult = ViewModelFlows.createFactoryResult(dataHost, emptyResults, new MapLambda(contentTransform, 19), ioDispatcher);
        MapLambda tabMapping = new MapLambda(combinedResults, 20);
        ScopeHandle tabScope = ScopeProvider2.scopeFor(dataHost);
        // The tab flow starts from EmptyTabs and maps the combined flow the gate left in the
        // local.
        dataHost.tabObservable = FlowConverters.toObservable(emptyContext, dataHost.tabFlow = FactoryBuilder.build(EmptyTabs.INSTANCE, tabScope, tabMapping, ioDispatcher));
        dataHost.lazyHolder = LazyFactory.lazyOf(new ActionDispatcher23(dataHost, 5));
        dataHost.wrapperHolder = StateFactory6.of(null);
        MappedFlow derivedSource = new MappedFlow(factoryResult, 19);
        // Starts at null and reads a suspending flow over another mapping of the results, passed
        // through DistinctFlow.distinct.
        dataHost.derivedFlow = ViewModelFlows.createFactoryResult(dataHost, null, DistinctFlow.distinct(new SuspendingFlow2(13, derivedSource, dataHost)), ioDispatcher);
        // Three coroutines are posted against the host; they read factoryResult, a pivot mapping
        // of it, and rankedFlow.
        ViewHelpers2.postRunnable(dataHost, new SuspendWorkLambda(dataHost, null, 19), factoryResult);
        MappedFlow pivotSource = new MappedFlow(factoryResult, 20);
        ViewHelpers2.postRunnable(dataHost, new CoroutineTask6(dataHost, null, 26), pivotSource);
        ViewHelpers2.postRunnable(dataHost, new UnlockableTaskCoroutine(dataHost, null, 22), rankedFlow);
        // The last known location is read once at build time, tagged with this view model's name
        // and the search source.
        dataHost.location = AppUtils.getLocationPlugin().getLastLocation(session, "SerpChildViewModel", LocationSource3.IG_SEARCH);
        // The query controller gets a method reference to contextLoader; the loader is bound to a
        // suspending flow over the results right after.
        dataHost.initQueryController(session, new BoundMethodReference(contextLoader, 19));
        contextLoader.bindFlow(new SuspendingFlow2(14, factoryResult, dataHost));
        // The setup calls below run after every flow field is assigned; each gets a new
        // SearchLogName built from sessionToken.
        SerpViewModel.initControllers(session, dataHost);
        dataHost.initFeedUnitController(new SearchLogName(sessionToken), session);
        dataHost.initSponsoredController(new SearchLogName(sessionToken), session);
        dataHost.initPaginator(new SearchLogName(sessionToken), session);
        // The logger also receives a binder over navigationState and the host.
        dataHost.bindSerpLogger(new SearchLogName(sessionToken), session, sourceModule, new SerpEntryBinder(10, navigationState, dataHost));
        // The session task holds the session, a log function over yet another SearchLogName from
        // sessionToken, and an empty value; it is stored on the host last.
        SearchLogName logName = new SearchLogName(sessionToken);
        SearchLogFunction logFunction = new SearchLogFunction(logName, 34);
        UserSessionSetTask userSessionTask = new UserSessionSetTask(null);
        userSessionTask.session = session;
        userSessionTask.logFunction = logFunction;
        userSessionTask.emptyValue = ObjectHelpers.emptyValue();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        dataHost.userSessionTask = userSessionTask;
        // The final volatile write follows every host field store and precedes the return.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return dataHost;
    }
}
