/*
 * Builds a SerpUpsellCoordinator as the view model from public fields that a caller fills in
 * beforehand. createViewModel reads every field into locals and runs precondition calls on the
 * required ones. It copies the values onto the coordinator, then builds one results flow seeded
 * from the repository's current results. Mappings, branches, observables and a combined flow are
 * all derived from that flow, and a session gate can wrap the combined flow before the content and
 * tab flows read it. Controller, paginator and logger setup runs last, once every flow exists.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SerpOriginationContext;
import com.dalnera.search.surface.repository.SerpRepository;

import redex.$StoreFenceHelper;

/**
 * Each field is read once per createViewModel call, so changing a field afterwards has no effect
 * on a view model already returned.
 */
public final class EntityTabViewModelFactory extends ModelFactoryBase {

    public String sectionId;

    public HostState tabConfig;

    public String rankingSignal;

    public String contextId;

    public String subtitle;

    public SerpOriginationContext originationContext;

    public String locale;

    public String query;

    public String referrer;

    /**
     * Boxed, so it may be null; it reaches the coordinator unchanged with no check.
     */
    public Boolean flagEnabled;

    /**
     * Copied to both isFromDeepLink and isFromDeepLinkAlt on the coordinator.
     */
    public boolean isFromDeepLink;

    public CountBadgeStyle dataSource;

    /**
     * Wrapped as entrySourceState and passed to the results lookup, the QueryFunction and the
     * ControllerHolder; it is one of the five strings given to the first precondition call.
     */
    public String entrySource;

    public MetaAiLogger serpQuery;

    public boolean hasSavedItems;

    public String tabKey;

    public String tabIdentifier;

    public String headerTitle;

    public SerpType navigationState;

    public String loggingLabel;

    public String trackingToken;

    public String entryPoint;

    public String extraParams;

    /**
     * Dereferenced directly for resultsCache and resultsFor, so it must be non-null by the time
     * those lines run.
     */
    public SerpRepository repository;

    public UserSession session;

    /**
     * Besides its precondition call, its only use is building the SearchLogName handed to each of
     * the four setup calls at the end.
     */
    public String entityType;

    /**
     * Copied to both analyticsKey and analyticsKeyAlt on the coordinator.
     */
    public String analyticsKey;

    public String sourceModule;

    public String pageToken;

    public LinkedAccount filterState;

    public String scope;

    public boolean isPrefetched;

    public String searchTerm;

    /**
     * No precondition call takes this field; it is copied to the coordinator as is.
     */
    public String searchModule;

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
        String query = this.query;
        SerpOriginationContext originationContext = this.originationContext;
        LinkedAccount filterState = this.filterState;
        String loggingLabel = this.loggingLabel;
        String tabKey = this.tabKey;
        SerpRepository repository = this.repository;
        CountBadgeStyle dataSource = this.dataSource;
        HostState tabConfig = this.tabConfig;
        UserSession session = this.session;
        String searchModule = this.searchModule;
        boolean hasSavedItems = this.hasSavedItems;
        String analyticsKey = this.analyticsKey;
        boolean isFromDeepLink = this.isFromDeepLink;
        boolean isPrefetched = this.isPrefetched;
        String rankingSignal = this.rankingSignal;
        String sectionId = this.sectionId;
        String entryPoint = this.entryPoint;
        String entityType = this.entityType;
        SerpType navigationState = this.navigationState;
        String extraParams = this.extraParams;
        // A fresh ActionSink per view model, handed to the coordinator below.
        ActionSink actionSink = new ActionSink();
        // 1 when ConverterUtils.hasValue(serpQuery, contextId) is true, else 0. It is read as a
        // boolean for flagFlow and as an int for the gated wrapper. For example, a true result
        // gives 1, so createFlag(true) and buildWithFlag(..., 1).
        int hasContext = ConverterUtils.hasValue(serpQuery, contextId) ? 1 : 0;
        // These calls run before anything is built, so if one throws, no coordinator exists yet.
        StringPreconditions.checkFiveNotNullStrict(searchTerm, entrySource, referrer, locale, sourceModule);
        Preconditions.checkNotEmpty(tabIdentifier);
        Preconditions.checkIndex(repository, 20);
        ComposeLambdaFactory.checkNotNullPair(dataSource, 21, tabConfig);
        Preconditions.checkIndex(session, 23);
        Preconditions.checkIndex(sectionId, 31);
        Preconditions.checkIndex(entityType, 33);
        Preconditions.checkIndex(navigationState, 34);
        Preconditions.checkIndex(extraParams, 35);
        // Only the session goes to the constructor; the field copies follow. The Alt fields
        // receive the same analyticsKey and isFromDeepLink values as their plain counterparts.
        SerpUpsellCoordinator serpUpsellCoordinator = new SerpUpsellCoordinator(session);
        serpUpsellCoordinator.serpQuery = serpQuery;
        serpUpsellCoordinator.contextId = contextId;
        serpUpsellCoordinator.searchTerm = searchTerm;
        serpUpsellCoordinator.referrer = referrer;
        serpUpsellCoordinator.locale = locale;
        serpUpsellCoordinator.sourceModule = sourceModule;
        serpUpsellCoordinator.tabIdentifier = tabIdentifier;
        serpUpsellCoordinator.subtitle = subtitle;
        serpUpsellCoordinator.headerTitle = headerTitle;
        serpUpsellCoordinator.pageToken = pageToken;
        serpUpsellCoordinator.scope = scope;
        serpUpsellCoordinator.flagEnabled = flagEnabled;
        serpUpsellCoordinator.trackingToken = trackingToken;
        serpUpsellCoordinator.query = query;
        serpUpsellCoordinator.originationContext = originationContext;
        serpUpsellCoordinator.filterState = filterState;
        serpUpsellCoordinator.loggingLabel = loggingLabel;
        serpUpsellCoordinator.tabKey = tabKey;
        serpUpsellCoordinator.repository = repository;
        serpUpsellCoordinator.dataSource = dataSource;
        serpUpsellCoordinator.tabConfig = tabConfig;
        serpUpsellCoordinator.session = session;
        serpUpsellCoordinator.searchModule = searchModule;
        serpUpsellCoordinator.hasSavedItems = hasSavedItems;
        serpUpsellCoordinator.actionSink = actionSink;
        serpUpsellCoordinator.analyticsKey = analyticsKey;
        serpUpsellCoordinator.isFromDeepLink = isFromDeepLink;
        serpUpsellCoordinator.rankingSignal = rankingSignal;
        serpUpsellCoordinator.isPrefetched = isPrefetched;
        serpUpsellCoordinator.sectionId = sectionId;
        serpUpsellCoordinator.entryPoint = entryPoint;
        serpUpsellCoordinator.extraParams = extraParams;
        serpUpsellCoordinator.analyticsKeyAlt = analyticsKey;
        serpUpsellCoordinator.isFromDeepLinkAlt = isFromDeepLink;
        serpUpsellCoordinator.selectionState = new SelectionState();
        serpUpsellCoordinator.entrySource = entrySource;
        // The branch source and the gated flow below read this holder, not the plain entrySource
        // string.
        AtomicRef entrySourceState = ObjectHelpers.newWrapper(entrySource);
        serpUpsellCoordinator.entrySourceState = entrySourceState;
        ResultsCache resultsCache = repository.resultsCache;
        QueryFunction queryFunction = new QueryFunction(entrySource, 47);
        IntSelector selector = new IntSelector(34);
        serpUpsellCoordinator.resultsLoader = new SerpResultsLoader(resultsCache, sourceModule, queryFunction, selector);
        serpUpsellCoordinator.stateFactory = StateFlowFactory.create();
        FlowSource entrySourceBranch = SuspendBranchLambda.createBranch(serpUpsellCoordinator, entrySourceState, 6);
        ScopeHandle resultsScope = ScopeProvider2.scopeFor(serpUpsellCoordinator);
        DispatcherRef defaultDispatcher = DispatcherHolder2.defaultDispatcher;
        // Core results flow. It starts from the repository's current value for entrySource and
        // sourceModule, is fed by entrySourceBranch in a coordinator scope, and runs on the
        // default dispatcher. The gated flow, the mappings and the branches below all read it, so
        // it must exist before them.
        FactoryResult factoryResult = FactoryBuilder.build(repository.resultsFor(entrySource, sourceModule).getValue(), resultsScope, entrySourceBranch, defaultDispatcher);
        serpUpsellCoordinator.factoryResult = factoryResult;
        ScopeHandle taskScope = ScopeProvider2.scopeFor(serpUpsellCoordinator);
        // Joins the default config gate, the entry-source holder and the results flow; flowTask
        // runs it in its own scope with controllerHolder as the handler.
        CombinedFlow gatedFlow = FlowBuilder3.combine(ConfigGateStatic.DEFAULT, entrySourceState, factoryResult);
        ControllerHolder controllerHolder = new ControllerHolder(entrySource, serpUpsellCoordinator, 167);
        ScopeFlowTask flowTask = new ScopeFlowTask();
        flowTask.scope = taskScope;
        flowTask.flow = gatedFlow;
        flowTask.handler = controllerHolder;
        // This volatile write sits after flowTask's fields are set and before flowTask is stored
        // on the coordinator; keep it between the two.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        serpUpsellCoordinator.flowTask = flowTask;
        // One boxed false serves as the initial value of falseState, controlFlow, secondaryState
        // and emptyFlagState.
        Boolean falseValue = false;
        serpUpsellCoordinator.falseState = ObjectHelpers.newWrapper(falseValue);
        serpUpsellCoordinator.emptyWrapper = StateFactory6.of(null);
        // combinedState, resultsObservable and combinedResults all read this mapping, so it is
        // built before them.
        MappedFlow resultsMapping = new MappedFlow(factoryResult, 7);
        serpUpsellCoordinator.resultsMapping = resultsMapping;
        ScopeHandle combinedScope = ScopeProvider2.scopeFor(serpUpsellCoordinator);
        DispatcherRef ioDispatcher = DispatcherHolder2.ioDispatcher;
        // Seeded with InitialTabState and built on the IO dispatcher.
        serpUpsellCoordinator.combinedState = FactoryBuilder.build(InitialTabState.INSTANCE, combinedScope, resultsMapping, ioDispatcher);
        ContextElement emptyContext = ContextElement.EMPTY;
        serpUpsellCoordinator.resultsObservable = FlowConverters.toObservable(emptyContext, resultsMapping);
        // flagFlow is fixed by hasContext at build time and exposed as flagObservable.
        serpUpsellCoordinator.flagObservable = FlowConverters.toObservable(emptyContext, serpUpsellCoordinator.flagFlow = ComposeLambdaFactory.createFlag(hasContext != 0));
        serpUpsellCoordinator.controlFlow = ViewModelFlows.createFactoryResult(serpUpsellCoordinator, falseValue, new MappedFlow(factoryResult, 4), ioDispatcher);
        SessionHolder sessionHolder = new SessionHolder();
        sessionHolder.session = session;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        serpUpsellCoordinator.sessionHolder = sessionHolder;
        // primaryBranch and secondaryState stay in locals because branchFlow and combinedResults
        // read them below.
        BranchFlow primaryBranch = (BranchFlow) (serpUpsellCoordinator.primaryBranch = new BranchFlow(13, serpUpsellCoordinator, factoryResult));
        AtomicRef secondaryState = (AtomicRef) (serpUpsellCoordinator.secondaryState = ObjectHelpers.newWrapper(falseValue));
        LoggerHolder loggerHolder = new LoggerHolder(null);
        loggerHolder.session = session;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        serpUpsellCoordinator.loggerHolder = loggerHolder;
        StateSelectorFunction firstSelector = ViewModelFlows.createValueWrapper(serpUpsellCoordinator, 60);
        SessionRunnable sessionRunnable = new SessionRunnable(serpUpsellCoordinator, 33);
        StateSelectorFunction secondSelector = ViewModelFlows.createValueWrapper(serpUpsellCoordinator, 61);
        MultiTaskThunk2 multiTaskThunk2 = new MultiTaskThunk2(serpUpsellCoordinator, 68);
        DispatchFunction3 dispatchFunction3 = new DispatchFunction3(serpUpsellCoordinator, 17);
        ShareSessionController shareController = new ShareSessionController(null);
        shareController.session = session;
        shareController.firstSelector = firstSelector;
        shareController.runnable = sessionRunnable;
        shareController.secondSelector = secondSelector;
        shareController.thunk = multiTaskThunk2;
        shareController.dispatchFunction = dispatchFunction3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        serpUpsellCoordinator.shareController = shareController;
        // branchFlow joins the results flow with secondaryState. combinedResults then joins a
        // results coroutine with factoryResult, resultsMapping, primaryBranch and branchFlow.
        CombinedFlow branchFlow = (CombinedFlow) (serpUpsellCoordinator.branchFlow = FlowBuilder3.combine(new BranchCoroutine(serpUpsellCoordinator, null, 0), factoryResult, secondaryState));
        CombinedResultFlow combinedResults = FlowBuilder3.combineWith(new ContactsResultsCoroutine(serpUpsellCoordinator, null, 2), factoryResult, resultsMapping, primaryBranch, branchFlow);
        // The coordinator keeps the ungated flow here even when the gate wraps the local below.
        // activeFlow, contentTransform and tabMapping receive the local, wrapped or not.
        serpUpsellCoordinator.combinedResults = combinedResults;
        // When the gate is on, the combined flow is rebuilt in a new scope with hasContext as the
        // int flag. For example, gate on and hasContext 0 gives buildWithFlag(..., 0).
        if (SerpGating.isEnabled(session)) {
            combinedResults = FactoryBuilder.buildWithFlag(ScopeProvider2.scopeFor(serpUpsellCoordinator), combinedResults, ioDispatcher, hasContext);
        }
        serpUpsellCoordinator.activeFlow = combinedResults;
        // listFlow, contentObservable and listFlowResult all read this transform, and both factory
        // results start from EmptyResults.
        MappedFlow contentTransform = new MappedFlow(combinedResults, 5);
        serpUpsellCoordinator.contentTransform = contentTransform;
        ScopeHandle listScope = ScopeProvider2.scopeFor(serpUpsellCoordinator);
        EmptyResults emptyResults = EmptyResults.INSTANCE;
        serpUpsellCoordinator.listFlow = FactoryBuilder.build(emptyResults, listScope, contentTransform, ioDispatcher);
        serpUpsellCoordinator.contentObservable = FlowConverters.toObservable(emptyContext, contentTransform);
        serpUpsellCoordinator.emptyFlagObservable = FlowConverters.toObservable(emptyContext, serpUpsellCoordinator.emptyFlagState = ObjectHelpers.newWrapper(falseValue));
        serpUpsellCoordinator.listFlowResult = ViewModelFlows.createFactoryResult(serpUpsellCoordinator, emptyResults, new MapLambda(contentTransform, 15), ioDispatcher);
        MapLambda tabMapping = new MapLambda(combinedResults, 16);
        ScopeHandle tabScope = ScopeProvider2.scopeFor(serpUpsellCoordinator);
        // The tab flow starts from EmptyTabs and maps whichever combined flow the gate left in the
        // local.
        serpUpsellCoordinator.tabObservable = FlowConverters.toObservable(emptyContext, serpUpsellCoordinator.tabFlow = FactoryBuilder.build(EmptyTabs.INSTANCE, tabScope, tabMapping, ioDispatcher));
        serpUpsellCoordinator.lazyHolder = LazyFactory.lazyOf(new ActionDispatcher23(serpUpsellCoordinator, 3));
        serpUpsellCoordinator.wrapperHolder = StateFactory6.of(null);
        MappedFlow derivedSource = new MappedFlow(factoryResult, 2);
        // Starts at null and reads a suspending flow over another mapping of the results, passed
        // through DistinctFlow.distinct.
        serpUpsellCoordinator.derivedFlow = ViewModelFlows.createFactoryResult(serpUpsellCoordinator, null, DistinctFlow.distinct(new SuspendingFlow2(11, derivedSource, serpUpsellCoordinator)), ioDispatcher);
        // The last known location is read once at build time, tagged with this view model's name
        // and the search source.
        serpUpsellCoordinator.location = AppUtils.getLocationPlugin().getLastLocation(session, "EntityTabViewModel", LocationSource3.IG_SEARCH);
        serpUpsellCoordinator.initEntryGate(session, sourceModule);
        MappedFlow pivotSource = new MappedFlow(factoryResult, 3);
        // Two coroutines are posted against the coordinator: one reads a pivot mapping of the
        // results, the other reads factoryResult itself.
        ViewHelpers2.postRunnable(serpUpsellCoordinator, new CoroutineTask6(serpUpsellCoordinator, null, 21), pivotSource);
        ViewHelpers2.postRunnable(serpUpsellCoordinator, new UnlockableTaskCoroutine(serpUpsellCoordinator, null, 18), factoryResult);
        serpUpsellCoordinator.initQueryController(session, new UnifiedMapper(66));
        // Setup runs last, after every flow field is assigned. Each of the next four calls gets
        // its own SearchLogName built from entityType.
        SerpViewModel.initControllers(session, serpUpsellCoordinator);
        serpUpsellCoordinator.initFeedUnitController(new SearchLogName(entityType), session);
        serpUpsellCoordinator.initSponsoredController(new SearchLogName(entityType), session);
        serpUpsellCoordinator.initPaginator(new SearchLogName(entityType), session);
        // The logger also receives a value wrapper over navigationState.
        serpUpsellCoordinator.bindSerpLogger(new SearchLogName(entityType), session, sourceModule, ViewModelFlows.createValueWrapper(navigationState, 59));
        // The final volatile write follows every coordinator field store and precedes the return.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return serpUpsellCoordinator;
    }
}
