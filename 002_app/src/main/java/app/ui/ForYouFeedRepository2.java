/*
 * Builds one feed repository and the graph of collaborators behind it, then exposes entry points
 * that push network results into that graph. The static create method resolves the local data
 * source, reads several flags once, and builds each component. It gives most of them the same load
 * state, data source, vending orchestrator, post inventory, action queues, counter and coroutine
 * scope, so they coordinate through shared objects rather than through this class. refreshFeed
 * asks the refresh coordinator's logger whether a result should be skipped and otherwise launches
 * the result processor's coroutine. requestNextPage uses the pagination load status to pick a
 * first-load or tail-load task, and getUsername reads the first cached feed item.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.feed.data.cache.BarcelonaFeedCacheHandler;
import com.dalnera.barcelona.feed.data.cache.ForYouFeedLocalDataSource;
import com.dalnera.barcelona.feed.data.delivery.vending.ForYouVendingOrchestrator;
import com.dalnera.barcelona.feed.data.delivery.vending.inventory.ForYouPostInventory;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedCacheOperations;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedColdStartCacheLoad;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedColdStartHelper;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedHeadLoadGate;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedLegacyPagingFlow;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedLegacyPagingFlow$legacyPagingData$1;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedPaginationHandler;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedRefreshCoordinator;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedRefreshResultProcessor;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedRefreshResultProcessor$processRefreshResult$1;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedSplitInjectedHeadLoad;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedTailLoadCache;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedWarmStartCacheInserts;
import com.dalnera.barcelona.feed.inlinereplies.data.BcnInlineRepliesRepository;
import com.dalnera.barcelona.suggestedusers.data.SuggestedUsersChainingRepository;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Barcelona For You feed state and loading coordinator.
 * Wires up pagination, refresh, cold start loading, warm start cache inserts
 * and vending integration for the For You feed.
 */
public final class ForYouFeedRepository2 {
    /**
     * Static, so every repository created in the process shares this one counter. create passes it
     * to the warm-start gate and the pagination handler, and as their request counter to the
     * refresh result processor and the refresh coordinator. The code in this class only hands the
     * counter out and never changes its value.
     */
    public static final AtomicInteger instanceCounter = new AtomicInteger();

    /**
     * The tail-load cache, result processor and refresh coordinator store this same holder in
     * their own fields. It is also passed to the pagination state and pagination handler
     * constructors, so an update made through any holder of the reference is seen by the others.
     */
    public LoadStateHolder2 sortPolicy;
    /**
     * Created once in create and handed to the feed sync, loaders, handlers, processor,
     * coordinator and cold-start components. Each of them keeps its own reference, so assigning a
     * new object to this field later would not reach any of them.
     */
    public ForYouFeedLoadState loadState;
    /**
     * The instance returned by getInstance. The refresh coordinator stores the same object, and
     * refreshFeed reads its counter when deciding whether a successful page is skipped. It is also
     * passed to the card gate and the pagination handler.
     */
    public FeedStateFactory requestTracker;
    /**
     * Copied from config.enabled when create runs. It is passed to the injected loader and stored
     * in the session tuning. It also decides whether that tuning is scheduled on the cache
     * settings' scheduler.
     */
    public boolean enabled;
    /**
     * Built per session. The cold-start helper reaches it through a lambda, while the legacy
     * paging flow and the cold-start cache load hold it directly.
     */
    public PageCursor pageCursor;
    /**
     * Created with null contents. The refresh coordinator holds it directly, while the result
     * processor and pagination handler reach it only through callbacks that wrap it.
     */
    public HeadLoadState headLoadState;
    /**
     * The same lambda object is also stored as the legacy paging flow's onLoad.
     */
    public Function0 onLoad;
    public ForYouFeedLocalDataSource localDataSource;
    /**
     * Taken from config. create uses its scheduler to schedule the session tuning, but only when
     * tuning exists and the feature is enabled.
     */
    public ForYouFeedViewStateProvider cacheSettings;
    public FeedRepository resultStore;
    public Function0 onEmpty;
    public Function3 onResult;
    /**
     * Supplied by the caller. Together with cacheState it is also stored on the refresh strategy
     * that the coordinator uses.
     */
    public RetryBackoff headState;
    public ForYouFeedCacheState cacheState;
    /**
     * One gate instance, shared by the result processor, the refresh coordinator and the
     * warm-start cache inserts.
     */
    public ForYouFeedHeadLoadGate headLoadGate;
    public SuspendFunction2 tracker;
    /**
     * The caller's coroutine scope, on which almost every collaborator launches its work. The
     * refresh coordinator also registers a completion hook on the job found in this scope's
     * context.
     */
    public CoroutineScopeHolder scope;
    public ForYouFeedLegacyPagingFlow legacyPagingFlow;
    public RepositoryState repositoryState;
    public FeedLoader2 paginationState;
    public SessionTuning sessionTuning;
    public ForYouFeedRefreshResultProcessor refreshResultProcessor;
    public ForYouVendingOrchestrator vendingOrchestrator;
    public ForYouFeedCacheOperations cacheOperations;
    public LazyValue3 feedScope;
    public FeedSourceHelper feedSourceHelper;
    public RefreshSource refreshSource;
    public BadgeStorage chainingRequest;
    public BcnInlineRepliesRepository inlineRepliesRepository;
    public SuggestedUsersChainingRepository suggestedUsersRepository;
    public DefaultDispatcher2 pagingSource;
    public SessionToken sessionToken;
    public CardGate cardGate;
    public InjectedLoader injectedLoader;
    public SplitHeadLoad splitHeadLoad;
    public volatile ForYouFeedSplitInjectedHeadLoad splitInjectedHeadLoad;
    public ForYouFeedTailLoadCache tailLoadCache;
    public ForYouFeedPaginationHandler paginationHandler;
    public TailLoadState tailLoadState;
    public TailLoadPipeline tailLoadPipeline;
    /**
     * Starts false. The warm-start gate, cache operations and result processor all hold this same
     * flag, so a change made by one is seen by the others.
     */
    public AtomicBoolean loadingFlag;
    public WarmStartLoader warmStartLoader;
    public WarmStartGate warmStartGate;
    public FeedSync feedSync;
    /**
     * Holds the queue built with the initializer config. Every collaborator wired in create
     * receives this queue as its cacheActionQueue.
     */
    public ActionQueue sessionCacheLoader;
    /**
     * Holds the queue built with the main-thread scheduler. Collaborators receive it as their
     * sessionActionQueue, and the warm-start loader and pagination state also use it.
     */
    public ActionQueue fallbackLoader;
    public PrefetchLoader prefetchLoader;
    /**
     * The same object as the legacy paging flow's pagingFlow, so both references observe one
     * combined flow.
     */
    public PagingDataFlow feedFlow;
    /**
     * These three fields hold the pagination state's own flow objects, not copies. Reading
     * feedState, feedPending or feedCounter here gives the same values as reading the pagination
     * state directly.
     */
    public StateFlow2 feedState;
    public StateFlow2 feedPending;
    public StateFlow2 feedCounter;
    public ForYouPostInventory postInventory;
    public ForYouFeedRefreshCoordinator refreshCoordinator;
    public ForYouFeedColdStartHelper coldStartHelper;
    public FeedCacheStore cacheHandler;
    /**
     * Starts false, and create never sets it to true. The cold-start helper and the legacy paging
     * flow hold this same flag as their enabledFlag, so a change made here is seen by both.
     */
    public AtomicBoolean isEnabled;
    public UserSession userSession;

    /**
     * Builds a fully wired repository, and the order of steps matters. The instance is created
     * before its collaborators so that callbacks can close over it. Each shared object is created
     * before every component that receives it. Each hand-wired component is completed and fenced
     * before the repository stores its reference. Flags and config values are read only once, so
     * later changes to them do not reach this instance. The data source must also be a cache
     * handler, because create casts it to one.
     */
    public static final ForYouFeedRepository2 create(
            ForYouFeedCacheState cacheState,
            RetryBackoff headState,
            FeedConfig config,
            UserSession session,
            CoroutineScopeHolder scope
    ) {
        // The three argument checks run before any field of config is read.
        ArgChecks.checkConfig(config);
        ArgChecks.checkHeadState(headState);
        ArgChecks.checkCacheState(cacheState);
        boolean enabled = config.enabled;

        // Forces the lazy value here, so every component below receives the resolved data source.
        // checkDataSource runs on this value only after several more objects have been built, and
        // before any field is assigned.
        ForYouFeedLocalDataSource dataSource = (ForYouFeedLocalDataSource) config.localDataSourceLazy.getValue();

        ForYouFeedViewStateProvider cacheSettings = config.cacheSettings;
        FeedRepository resultStore = config.resultStore;
        SuspendFunction2 tracker = config.tracker;
        ForYouFeedLoadState loadState = new ForYouFeedLoadState(null, null, 1);
        FeedStateFactory requestTracker = FeedStateFactory.getInstance();
        PageCursor pageCursor = new PageCursor(session);
        // Read once per create call. The delay and the two boolean flags go only to the cold-start
        // cache load. The page size goes to the prefetch loader, the cold-start helper and the
        // cold-start cache load. The int cast keeps only the low 32 bits, so a stored long of
        // 4294967306 would give a page size of 10.
        long waterfallDelayMs = FeedFlags.getLong(FeedConfigKeys.waterfallDelay);
        int defaultPageSize = (int) FeedFlags.getLong(FeedConfigKeys.pageSize);
        boolean enableWarmStartCache = FeedFlags.getBoolean(FeedConfigKeys.warmStartCache);
        boolean enableBatchRefresh = FeedFlags.getBoolean(FeedConfigKeys.batchRefresh);
        HeadLoadState headLoadState = new HeadLoadState(null, null, null, 3);
        // The repository is created before its collaborators because many of them receive lambdas
        // that close over it. Any such lambda sees only the fields that have been assigned by the
        // time it runs.
        ForYouFeedRepository2 feedRepository = new ForYouFeedRepository2();
        SimpleLambda onLoadFlag = new SimpleLambda(43);
        SimpleLambda onEmptyFlag = new SimpleLambda(44);
        // onResult wraps the result store; onLoad and onEmpty take no captured state.
        ResultLambda resultLambda = new ResultLambda(resultStore, 3);
        ForYouFeedHeadLoadGate headLoadGate = new ForYouFeedHeadLoadGate();
        ArgChecks.checkDataSource(dataSource);
        feedRepository.userSession = session;
        feedRepository.loadState = loadState;
        feedRepository.requestTracker = requestTracker;
        feedRepository.enabled = enabled;
        feedRepository.pageCursor = pageCursor;
        feedRepository.headLoadState = headLoadState;
        feedRepository.onLoad = onLoadFlag;
        feedRepository.localDataSource = dataSource;
        feedRepository.cacheSettings = cacheSettings;
        feedRepository.resultStore = resultStore;
        feedRepository.onEmpty = onEmptyFlag;
        feedRepository.onResult = resultLambda;
        feedRepository.headState = headState;
        feedRepository.cacheState = cacheState;
        feedRepository.headLoadGate = headLoadGate;
        feedRepository.tracker = tracker;
        feedRepository.scope = scope;
        // The data source is cast to the cache handler type to reach its cache store and its
        // settings. A data source of any other type makes create throw ClassCastException here,
        // before the vending orchestrator is built.
        BarcelonaFeedCacheHandler feedCache = (BarcelonaFeedCacheHandler) dataSource;
        FeedCacheStore cacheStore = feedCache.cacheStore;
        feedRepository.cacheHandler = cacheStore;
        // The orchestrator is wired field by field. Its source lambda wraps the data source, its
        // policies pair the primary and secondary singletons, and its inFlight flag starts false.
        ForYouVendingOrchestrator vendingOrchestrator = new ForYouVendingOrchestrator();
        ToLambda lambda40 = new ToLambda(dataSource);
        vendingOrchestrator.sourceLambda = lambda40;
        VendingPrimaryPolicy primaryPolicy = VendingPrimaryPolicy.INSTANCE;
        VendingSecondaryPolicy secondaryPolicy = VendingSecondaryPolicy.INSTANCE;
        vendingOrchestrator.policies = new VendingPolicyPair(primaryPolicy, secondaryPolicy);
        vendingOrchestrator.inFlight = new AtomicBoolean();
        // Store fence so the fields set above are published to other threads
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        feedRepository.vendingOrchestrator = vendingOrchestrator;
        // The badge storage and suggested-users repository are fetched through session-scoped
        // accessors. The inline-replies repository is constructed new for each create call.
        BadgeStorage chainingRepository = BadgeStorage.getInstance(session);
        feedRepository.chainingRequest = chainingRepository;
        BcnInlineRepliesRepository inlineReplies = new BcnInlineRepliesRepository(session);
        feedRepository.inlineRepliesRepository = inlineReplies;
        SuggestedUsersChainingRepository suggestedUsersRepo =
                (SuggestedUsersChainingRepository) session.getScopedLazy(
                        SuggestedUsersChainingRepository.class,
                        new SessionLambda(session, 9)
                ).getValue();
        feedRepository.suggestedUsersRepository = suggestedUsersRepo;
        // The refresh source gathers the orchestrator, the three repositories, the session, a
        // callback over this repository and the scope. The same refresh source is later given to
        // the coordinator and to the split head load.
        ProviderLambda lambda27 = new ProviderLambda(feedRepository, 27);
        RefreshSource refreshSource = new RefreshSource(
                vendingOrchestrator,
                inlineReplies,
                chainingRepository,
                suggestedUsersRepo,
                session,
                lambda27,
                scope
        );
        feedRepository.refreshSource = refreshSource;
        // Built from the default settings with a null second argument. The refresh coordinator and
        // the legacy paging flow receive this same paging source.
        FeedPagingSource pagingSource = FeedScopeFactory.create(
                DefaultSettings3.INSTANCE,
                null
        );
        feedRepository.pagingSource = pagingSource;
        // One token, shared by the warm-start loader, pagination handler, result processor,
        // refresh coordinator and legacy paging flow.
        SessionToken sessionToken = new SessionToken();
        feedRepository.sessionToken = sessionToken;
        // Most FeedLambda callbacks created below take this object as their target, so it carries
        // much of the per-session state those callbacks act on.
        RepositoryState repositoryState = new RepositoryState(session);
        feedRepository.repositoryState = repositoryState;
        ActionQueue origin = BarcelonaLogger.create(MainThreadScheduler2.INSTANCE);
        feedRepository.fallbackLoader = origin;
        ActionQueue cache = BarcelonaLogger.create(InitializerConfig.INSTANCE);
        feedRepository.sessionCacheLoader = cache;
        // Session tuning is built only when the first flag is on. Otherwise it stays null, and the
        // feed sync, pagination handler and refresh coordinator all receive null. The final block
        // of create, which pushes tuning into the cache settings, is then skipped.
        boolean tuningEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.get(repositoryState.userSession, false))
                .getBoolean(36318776032832645L);
        SessionTuning sessionTuning;
        if (tuningEnabled) {
            int refreshInterval = (int) ((MobileConfigUnsafeContext) MobileConfigProvider.get(repositoryState.userSession, false))
                    .getLong(36600251009470887L);
            // The interval is narrowed to int and then raised to at least 10. For example, a
            // configured 4 becomes 10, while 30 stays 30.
            if (refreshInterval < 10) {
                refreshInterval = 10;
            }
            boolean backgroundPrefetch = ((MobileConfigUnsafeContext) MobileConfigProvider.get(repositoryState.userSession, false))
                    .getBoolean(36318776034339977L);
            // Besides the interval, the tuning stores the config enabled flag and the
            // background-prefetch flag.
            sessionTuning = new SessionTuning(refreshInterval, enabled, backgroundPrefetch);
        } else {
            sessionTuning = null;
        }
        feedRepository.sessionTuning = sessionTuning;
        FeedLambda feedLambda56 = new FeedLambda(repositoryState, 56);
        ProviderLambda sessionConfigRef = new ProviderLambda(session, 12);
        // The session config comes from a session-scoped lazy accessor. Its fetch is launched at
        // once on the scope, before the rest of the graph is wired. The launched action captures
        // only the session config, not the repository under construction.
        ForYouFeedSessionConfig sessionConfig =
                (ForYouFeedSessionConfig) session.getScopedLazy(ForYouFeedSessionConfig.class, sessionConfigRef).getValue();
        DataSourceLambda fetchAction = new DataSourceLambda(sessionConfig, null, 3);
        CoroutineLauncher.launchDefault(LaunchContexts.BASE, fetchAction, scope);
        // The sync receives the repository itself as well as the load state and the tuning, which
        // may be null.
        FeedSync feedSync = new FeedSync(
                loadState,
                sessionTuning,
                sessionConfig,
                feedRepository,
                session,
                feedLambda56,
                scope
        );
        feedRepository.feedSync = feedSync;
        // The tail-load state wraps the repository, and the pipeline is built on top of it. The
        // same state and pipeline are later handed to cache operations, the processor, the
        // coordinator and the paging components.
        TailLoadState tailLoadState = new TailLoadState(feedRepository);
        feedRepository.tailLoadState = tailLoadState;
        FeedLambda feedLambda21 = new FeedLambda(repositoryState, 21);
        TailLoadPipeline tailLoadPipeline = new TailLoadPipeline(tailLoadState, feedLambda21);
        feedRepository.tailLoadPipeline = tailLoadPipeline;
        // The listener list starts empty. Copy-on-write means each iteration sees a snapshot, so
        // listeners can be added or removed while another thread is iterating.
        CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
        FeedLambda feedLambda53 = new FeedLambda(repositoryState, 53);
        FeedLambda feedLambda54 = new FeedLambda(repositoryState, 54);
        FeedLambda feedLambda55 = new FeedLambda(dataSource, 55);
        PrefetchLoader prefetchLoader = new PrefetchLoader(
                listeners,
                feedLambda53,
                feedLambda54,
                feedLambda55,
                defaultPageSize
        );
        feedRepository.prefetchLoader = prefetchLoader;
        LoadStateDefaults defaults = LoadStateDefaults.INSTANCE;
        // The holder is created before the pagination state because that constructor takes it. The
        // pagination state is built with the main-thread queue.
        LoadStateHolder2 sortPolicy = new LoadStateHolder2(defaults);
        feedRepository.sortPolicy = sortPolicy;
        FeedLoader2 paginationState = new FeedLoader2(
                origin,
                sortPolicy,
                session
        );
        feedRepository.paginationState = paginationState;
        // The inventory is taken from the data source, so every component shares the data source's
        // own inventory object.
        ForYouPostInventory postInventory = dataSource.postInventory;
        feedRepository.postInventory = postInventory;
        FeedSessionRegistry sessionRegistry = FeedSessionRegistry.getInstance(session);
        FeedSessionState sessionState = sessionRegistry.sessionState;
        // Built from the shared state held in the session registry, and later wrapped by callbacks
        // given to the tail-load cache and the coordinator.
        FeedSourceHelper feedSourceHelper = new FeedSourceHelper(sessionState, session);
        feedRepository.feedSourceHelper = feedSourceHelper;
        // These callbacks are only created here and then stored in the tail-load cache. Each pairs
        // a target object with a fixed number, and both values are passed through unchanged. Many
        // of them share a type, so swapping two between slots still compiles but changes which
        // callback each slot receives.
        FeedLambda feedLambda63 = new FeedLambda(feedRepository, 63);
        FeedLambda feedLambda64 = new FeedLambda(repositoryState, 64);
        FeedLambda feedLambda65 = new FeedLambda(repositoryState, 65);
        ActiveJobCallback callback17 = new ActiveJobCallback(repositoryState, 17);
        FeedLambda feedLambda66 = new FeedLambda(repositoryState, 66);
        FeedLambda feedLambda67 = new FeedLambda(repositoryState, 67);
        FeedLambda feedLambda68 = new FeedLambda(repositoryState, 68);
        FeedLambda feedLambda69 = new FeedLambda(repositoryState, 69);
        FeedLambda feedLambda70 = new FeedLambda(repositoryState, 70);
        FeedLambda feedLambda57 = new FeedLambda(repositoryState, 57);
        FeedLambda feedLambda58 = new FeedLambda(repositoryState, 58);
        FeedLambda feedLambda59 = new FeedLambda(repositoryState, 59);
        ActiveJobCallback callback15 = new ActiveJobCallback(feedRepository, 15);
        ActiveJobCallback callback16 = new ActiveJobCallback(feedSourceHelper, 16);
        FeedLambda feedLambda60 = new FeedLambda(repositoryState, 60);
        ProviderLambda providerLambda37 = new ProviderLambda(feedRepository, 37);
        // The provider is wrapped rather than called, so create does not run it.
        LazyValue2 filterManagerLazy = Lazies.of(providerLambda37);
        FeedLambda feedLambda61 = new FeedLambda(repositoryState, 61);
        FeedLambda feedLambda62 = new FeedLambda(repositoryState, 62);
        ProviderLambda providerLambda38 = new ProviderLambda(feedRepository, 38);
        ProviderLambda providerLambda39 = new ProviderLambda(feedRepository, 39);
        ProviderLambda providerLambda40 = new ProviderLambda(feedRepository, 40);
        ProviderLambda providerLambda41 = new ProviderLambda(feedRepository, 41);
        ProviderLambda providerLambda42 = new ProviderLambda(feedRepository, 42);
        ProviderLambda providerLambda43 = new ProviderLambda(feedRepository, 43);
        ProviderLambda providerLambda44 = new ProviderLambda(feedRepository, 44);
        ProviderLambda providerLambda45 = new ProviderLambda(feedRepository, 45);
        ProviderLambda providerLambda46 = new ProviderLambda(feedRepository, 46);
        LambdaWrapper4 lambdaWrapper35 = new LambdaWrapper4(feedRepository, 35);
        ProviderLambda providerLambda47 = new ProviderLambda(feedRepository, 47);
        BuyBackgroundLambda buyBackgroundLambda14 = new BuyBackgroundLambda(feedRepository, 14);
        LambdaWrapper4 lambdaWrapper36 = new LambdaWrapper4(feedRepository, 36);
        BuyBackgroundLambda buyBackgroundLambda15 = new BuyBackgroundLambda(feedRepository, 15);
        LambdaWrapper4 lambdaWrapper37 = new LambdaWrapper4(feedRepository, 37);
        LambdaWrapper4 lambdaWrapper38 = new LambdaWrapper4(feedRepository, 38);
        ConstantFunction constantFunction31 = new ConstantFunction(31);
        CurrentTimeSupplier timeSupplier = CurrentTimeSupplier.INSTANCE;
        // The tail-load cache is wired field by field. Its running flag starts false, and its
        // job-info and last-result references start empty. All of this happens before the fence
        // and before the repository stores the cache.
        ForYouFeedTailLoadCache tailLoadCache = new ForYouFeedTailLoadCache();
        tailLoadCache.loadState = loadState;
        tailLoadCache.localDataSource = dataSource;
        tailLoadCache.vendingOrchestrator = vendingOrchestrator;
        tailLoadCache.scope = scope;
        tailLoadCache.sortPolicy = sortPolicy;
        tailLoadCache.postInventory = postInventory;
        tailLoadCache.jobCallback7 = providerLambda38;
        tailLoadCache.fetchNextPage = feedLambda63;
        tailLoadCache.loadInFlight = providerLambda39;
        tailLoadCache.hasRequestedInflightCount = providerLambda40;
        tailLoadCache.extendJobCallback1 = feedLambda64;
        tailLoadCache.extendJobCallback2 = feedLambda65;
        tailLoadCache.resetStateCallback = callback17;
        tailLoadCache.cacheCallback = feedLambda57;
        tailLoadCache.cacheSuspendFunction = feedLambda58;
        tailLoadCache.feedStateExtendable = feedLambda59;
        tailLoadCache.sessionProgressReportable = providerLambda41;
        tailLoadCache.sessionProgressReportable2 = providerLambda42;
        tailLoadCache.memoryCacheReportable = providerLambda43;
        tailLoadCache.enabledFlag = providerLambda44;
        tailLoadCache.memoryCacheReportable2 = providerLambda45;
        tailLoadCache.configPrefetchSupplier = providerLambda46;
        tailLoadCache.configPrefetchSupplier2 = callback15;
        tailLoadCache.hasInventoryProvider = lambdaWrapper35;
        tailLoadCache.durationSupplier = providerLambda47;
        tailLoadCache.extendJobCallback4 = feedLambda66;
        tailLoadCache.extendJobCallback4Disposable = feedLambda67;
        tailLoadCache.extendJobCallback5 = feedLambda68;
        tailLoadCache.extendJobCallback6 = feedLambda69;
        tailLoadCache.switchMapCallback = constantFunction31;
        tailLoadCache.sessionStartTime = timeSupplier;
        tailLoadCache.startupPerfStateMapping = feedLambda70;
        tailLoadCache.configPrefetchSupplier3 = callback16;
        tailLoadCache.userInfoStore = feedLambda60;
        tailLoadCache.mutableListEnqueue = buyBackgroundLambda14;
        tailLoadCache.mutableListEnqueue2 = lambdaWrapper36;
        tailLoadCache.filterManagerLazy = filterManagerLazy;
        tailLoadCache.coordinatorFactory = feedLambda61;
        tailLoadCache.extendJobExtendable = feedLambda62;
        tailLoadCache.durationMsLongLambda = buyBackgroundLambda15;
        tailLoadCache.durationMsLongLambda2 = lambdaWrapper37;
        tailLoadCache.enabledFlag2 = lambdaWrapper38;
        tailLoadCache.runningState = new AtomicBoolean(false);
        tailLoadCache.runningJobInfo = new AtomicReference<>();
        tailLoadCache.lastResultInfo = new AtomicReference<>();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        feedRepository.tailLoadCache = tailLoadCache;
        AtomicBoolean loadingFlag = new AtomicBoolean(false);
        feedRepository.loadingFlag = loadingFlag;
        AtomicInteger integer = instanceCounter;
        // The gate combines the shared loading flag with the static counter, so it reads state
        // that other repositories in the process can also change.
        WarmStartGate warmStartGate = new WarmStartGate(loadingFlag, integer);
        feedRepository.warmStartGate = warmStartGate;
        ProviderLambda providerLambda48 = new ProviderLambda(feedRepository, 48);
        ProviderLambda providerLambda49 = new ProviderLambda(feedRepository, 49);
        ProviderLambda providerLambda50 = new ProviderLambda(feedRepository, 50);
        ProviderLambda providerLambda51 = new ProviderLambda(feedRepository, 51);
        ValueSupplier6 branch06 = new ValueSupplier6(repositoryState, 0);
        // The warm-start loader shares the load state, the main-thread queue and the session token
        // with the rest of the graph. It gets four callbacks over this repository and a value
        // supplier over repository state.
        LambdaDispatcher8 deliveryGate = new LambdaDispatcher8(2);
        WarmStartLoader warmStartLoader = new WarmStartLoader();
        warmStartLoader.loadState = loadState;
        warmStartLoader.actionQueue = origin;
        warmStartLoader.startCallback = providerLambda48;
        warmStartLoader.stateCallback = providerLambda49;
        warmStartLoader.completionCallback = providerLambda50;
        warmStartLoader.resetCallback = providerLambda51;
        warmStartLoader.valueSupplier = branch06;
        warmStartLoader.sessionToken = sessionToken;
        warmStartLoader.deliveryGate = deliveryGate;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        feedRepository.warmStartLoader = warmStartLoader;
        feedRepository.feedState = paginationState.feedState;
        feedRepository.feedPending = paginationState.pendingState;
        feedRepository.feedCounter = paginationState.loadStatus;
        ProviderLambda providerLambda28 = new ProviderLambda(feedRepository, 28);
        // The lazy wrapper means the scope's value is not computed while create runs.
        feedRepository.feedScope = Lazies.of(providerLambda28);
        AtomicBoolean isEnabled = new AtomicBoolean(false);
        feedRepository.isEnabled = isEnabled;
        FeedLambda feedLambda13 = new FeedLambda(repositoryState, 13);
        FeedLambda feedLambda14 = new FeedLambda(repositoryState, 14);
        FeedLambda feedLambda15 = new FeedLambda(repositoryState, 15);
        FeedLambda feedLambda16 = new FeedLambda(repositoryState, 16);
        // Cache operations receive the tail-load cache as their result sink, through an adapter.
        // They also get a refresh trigger over this repository and four count providers over
        // repository state. The result accumulator created here is later shared with the
        // cold-start helper, and lastCacheInsertJob starts null.
        FunctionAdapter2 functionAdapter2 = new FunctionAdapter2(tailLoadCache, 5);
        RefreshLambda refreshLambda = new RefreshLambda(feedRepository, 5);
        ResultAccumulator resultAccumulator = new ResultAccumulator();
        ForYouFeedCacheOperations cacheOps = new ForYouFeedCacheOperations();
        cacheOps.cacheActionQueue = cache;
        cacheOps.sessionActionQueue = origin;
        cacheOps.localDataSource = dataSource;
        cacheOps.vendingOrchestrator = vendingOrchestrator;
        cacheOps.scope = scope;
        cacheOps.feedRepository = feedRepository;
        cacheOps.postInventory = postInventory;
        cacheOps.loadingFlag = loadingFlag;
        cacheOps.warmStartGate = warmStartGate;
        cacheOps.tailLoadState = tailLoadState;
        cacheOps.tailLoadPipeline = tailLoadPipeline;
        cacheOps.countProvider = feedLambda13;
        cacheOps.countProvider2 = feedLambda14;
        cacheOps.countProvider3 = feedLambda15;
        cacheOps.countProvider4 = feedLambda16;
        cacheOps.refreshTrigger = refreshLambda;
        cacheOps.resultSink = functionAdapter2;
        cacheOps.resultAccumulator = resultAccumulator;
        cacheOps.lastCacheInsertJob = new AtomicReference<>(null);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        feedRepository.cacheOperations = cacheOps;
        FeedLambda injPageActionCallback = new FeedLambda(repositoryState, 43);
        ProviderLambda injectedJobProvider = new ProviderLambda(feedRepository, 33);
        // The injected loader gets the config enabled flag. The flow transform built over it is
        // consulted by requestNextPage before any first-load task is launched.
        InjectedLoader injectedLoader = new InjectedLoader(injPageActionCallback, injectedJobProvider, enabled);
        feedRepository.injectedLoader = injectedLoader;
        FeedLambda feedLambda20 = new FeedLambda(repositoryState, 20);
        // The card gate shares the session, request tracker and scope. Its lambdas reach the
        // coordinator and the cold-start helper.
        CardGate cardGate = new CardGate(session, requestTracker, feedLambda20, scope);
        feedRepository.cardGate = cardGate;
        FeedLambda feedLambda22 = new FeedLambda(repositoryState, 22);
        FlowTransform cardFlowTransform = new FlowTransform(injectedLoader, 2);
        FeedLambda feedLambda23 = new FeedLambda(repositoryState, 23);
        FeedLambda feedLambda24 = new FeedLambda(repositoryState, 24);
        FeedLambda feedLambda25 = new FeedLambda(repositoryState, 25);
        FeedLambda feedLambda26 = new FeedLambda(repositoryState, 26);
        ActiveJobCallback activeJobNullable = new ActiveJobCallback(headLoadState, 9);
        ProviderLambda coroutineExtends = new ProviderLambda(feedRepository, 29);
        // The constructor takes 27 positional arguments. The five consecutive FeedLambda arguments
        // share one type, so a reordering among them still compiles, and the same holds for the
        // two ActiveJobCallback-like slots. The handler also receives this repository and the
        // static counter.
        ForYouFeedPaginationHandler paginationHandler = new ForYouFeedPaginationHandler(
                origin,
                dataSource,
                cacheStore,
                loadState,
                vendingOrchestrator,
                sessionTuning,
                resultStore,
                sortPolicy,
                tailLoadPipeline,
                paginationState,
                sessionToken,
                prefetchLoader,
                feedSync,
                warmStartLoader,
                session,
                requestTracker,
                feedRepository,
                integer,
                coroutineExtends,
                feedLambda22,
                feedLambda23,
                feedLambda24,
                feedLambda25,
                feedLambda26,
                activeJobNullable,
                cardFlowTransform,
                scope
        );
        feedRepository.paginationHandler = paginationHandler;

        // The processor reaches head-load state through two wrappers. It reaches cache operations
        // through one callback, the pagination handler through a cache lambda, and the tail-load
        // cache through both a cache lambda and a job callback.
        ActiveJobCallback activeJobCallback13 = new ActiveJobCallback(headLoadState, 13);
        FeedLambda breadcrumbCallback = new FeedLambda(headLoadState, 46);
        ActiveJobCallback activeJobCallback14 = new ActiveJobCallback(cacheOps, 14);
        FeedLambda feedLambda47 = new FeedLambda(repositoryState, 47);
        FeedLambda feedLambda48 = new FeedLambda(repositoryState, 48);
        CacheLambda cacheLambda = new CacheLambda(paginationHandler, 1);
        FeedLambda firstTabCallback = new FeedLambda(repositoryState, 49);
        FeedLambda feedLambda50 = new FeedLambda(repositoryState, 50);
        FeedLambda feedLambda51 = new FeedLambda(repositoryState, 51);
        FeedLambda feedLambda44 = new FeedLambda(repositoryState, 44);
        FeedLambda feedLambda45 = new FeedLambda(repositoryState, 45);
        CacheLambda cacheLambda2 = new CacheLambda(tailLoadCache, 0);
        ActiveJobCallback activeJobCallback12 = new ActiveJobCallback(tailLoadCache, 12);
        BuyBackgroundLambda buyBackgroundLambda13 = new BuyBackgroundLambda(feedRepository, 13);
        ProviderLambda isInitialLoad = new ProviderLambda(feedRepository, 34);
        ProviderLambda alsoMethod = new ProviderLambda(feedRepository, 35);
        LambdaWrapper4 coldStartResumeSuggestion = new LambdaWrapper4(feedRepository, 33);
        LambdaWrapper4 inventorySizeSupplier = new LambdaWrapper4(feedRepository, 34);
        ForYouFeedRefreshResultProcessor processor = new ForYouFeedRefreshResultProcessor();
        processor.userSession = session;
        processor.loadState = loadState;
        processor.cacheActionQueue = cache;
        processor.sessionActionQueue = origin;
        processor.localDataSource = dataSource;
        processor.vendingOrchestrator = vendingOrchestrator;
        processor.sortPolicy = sortPolicy;
        processor.cacheStore = cacheStore;
        processor.headLoadCallback = activeJobCallback13;
        processor.breadcrumbCallback = breadcrumbCallback;
        processor.loadingFlag = loadingFlag;
        processor.warmStartGate = warmStartGate;
        processor.backgroundCallback = buyBackgroundLambda13;
        processor.requestCounter = integer;
        processor.paginationState = paginationState;
        processor.postInventory = postInventory;
        processor.cacheOperationsCallback = activeJobCallback14;
        processor.isInitialLoad = isInitialLoad;
        processor.stateLambda47 = feedLambda47;
        processor.tailLoadState = tailLoadState;
        processor.sessionToken = sessionToken;
        processor.stateLambda48 = feedLambda48;
        processor.paginationCallback = cacheLambda;
        processor.firstTabCallback = firstTabCallback;
        processor.stateLambda50 = feedLambda50;
        processor.stateLambda51 = feedLambda51;
        processor.stateLambda44 = feedLambda44;
        processor.scope = scope;
        processor.stateLambda45 = feedLambda45;
        processor.headLoadGate = headLoadGate;
        processor.tailCacheLambda = cacheLambda2;
        processor.alsoMethod = alsoMethod;
        processor.tailCacheCallback = activeJobCallback12;
        processor.coldStartResumeSuggestion = coldStartResumeSuggestion;
        processor.inventorySizeSupplier = inventorySizeSupplier;
        // The pending counter and last refresh time start at zero, and lastIndex starts at -1
        // rather than 0.
        processor.pendingCount = new AtomicInteger(0);
        processor.lastRefreshTime = new AtomicLong(0L);
        // Both info objects take the processor itself, and they are created only after all the
        // wiring fields above have been assigned.
        processor.fallbackInfo = new ProcessorInfoFallback(processor);
        processor.lastIndex = new AtomicInteger(-1);
        processor.info = new ProcessorInfo(processor);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        feedRepository.refreshResultProcessor = processor;
        ProviderLambda providerLambda31 = new ProviderLambda(feedRepository, 31);
        ProviderLambda providerLambda32 = new ProviderLambda(feedRepository, 32);
        // The strategy holds the caller's head and cache states plus two lambdas over this
        // repository. Only the coordinator receives it.
        RefreshStrategy refreshStrategy = new RefreshStrategy();
        refreshStrategy.headState = headState;
        refreshStrategy.cacheState = cacheState;
        refreshStrategy.repositoryLambda31 = providerLambda31;
        refreshStrategy.repositoryLambda32 = providerLambda32;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        FeedLambda immutableCheckCallback = new FeedLambda(repositoryState, 37);
        FeedLambda feedLambda38 = new FeedLambda(repositoryState, 38);
        FeedLambda feedLambda39 = new FeedLambda(repositoryState, 39);
        FeedLambda feedLambda40 = new FeedLambda(repositoryState, 40);
        FeedLambda feedLambda41 = new FeedLambda(repositoryState, 41);
        RefreshResultFactory refreshResultFactory = new RefreshResultFactory(repositoryState);
        FeedLambda feedLambda42 = new FeedLambda(repositoryState, 42);
        FeedLambda feedLambda28 = new FeedLambda(cardGate, 28);
        FeedLambda feedLambda29 = new FeedLambda(repositoryState, 29);
        FeedLambda feedLambda30 = new FeedLambda(repositoryState, 30);
        FeedLambda feedLambda31 = new FeedLambda(repositoryState, 31);
        FeedLambda feedLambda32 = new FeedLambda(repositoryState, 32);
        FeedLambda feedLambda33 = new FeedLambda(repositoryState, 33);
        FeedLambda feedLambda34 = new FeedLambda(repositoryState, 34);
        FeedLambda feedLambda35 = new FeedLambda(repositoryState, 35);
        FeedLambda feedLambda36 = new FeedLambda(repositoryState, 36);
        ActiveJobCallback activeJobCallback11 = new ActiveJobCallback(feedSourceHelper, 11);
        RepositoryCallback repositoryCallback = new RepositoryCallback(feedRepository, 0);
        ThunkFactory thunkFactory = new ThunkFactory(feedRepository, 49);
        // The coordinator holds the widest set of references, including the processor, pagination
        // handler, cache operations and paging source. feedLambda35 and feedLambda36 are given
        // both to it and to the warm-start cache inserts as the same objects.
        ForYouFeedRefreshCoordinator refreshCoordinator = new ForYouFeedRefreshCoordinator();
        refreshCoordinator.userSession = session;
        refreshCoordinator.loadState = loadState;
        refreshCoordinator.cacheActionQueue = cache;
        refreshCoordinator.sessionActionQueue = origin;
        refreshCoordinator.localDataSource = dataSource;
        refreshCoordinator.vendingOrchestrator = vendingOrchestrator;
        refreshCoordinator.refreshStrategy = refreshStrategy;
        refreshCoordinator.cacheOperations = cacheOps;
        refreshCoordinator.scope = scope;
        refreshCoordinator.requestTracker = requestTracker;
        refreshCoordinator.sessionTuning = sessionTuning;
        refreshCoordinator.pagingSource = pagingSource;
        refreshCoordinator.refreshSource = refreshSource;
        refreshCoordinator.tailLoadPipeline = tailLoadPipeline;
        refreshCoordinator.injectedLoader = injectedLoader;
        refreshCoordinator.feedSync = feedSync;
        refreshCoordinator.immutableCheckCallback = immutableCheckCallback;
        refreshCoordinator.stateLambda38 = feedLambda38;
        refreshCoordinator.stateLambda39 = feedLambda39;
        refreshCoordinator.stateLambda40 = feedLambda40;
        refreshCoordinator.warmStartLoader = warmStartLoader;
        refreshCoordinator.cacheStore = cacheStore;
        refreshCoordinator.sortPolicy = sortPolicy;
        refreshCoordinator.requestCounter = integer;
        refreshCoordinator.paginationState = paginationState;
        refreshCoordinator.tailLoadState = tailLoadState;
        refreshCoordinator.stateLambda41 = feedLambda41;
        refreshCoordinator.refreshResultFactory = refreshResultFactory;
        refreshCoordinator.repositoryCallback = repositoryCallback;
        refreshCoordinator.sessionToken = sessionToken;
        refreshCoordinator.thunkFactory = thunkFactory;
        refreshCoordinator.stateLambda42 = feedLambda42;
        refreshCoordinator.cardGateLambda = feedLambda28;
        refreshCoordinator.paginationHandler = paginationHandler;
        refreshCoordinator.refreshResultProcessor = processor;
        refreshCoordinator.stateLambda29 = feedLambda29;
        refreshCoordinator.stateLambda30 = feedLambda30;
        refreshCoordinator.stateLambda31 = feedLambda31;
        refreshCoordinator.stateLambda32 = feedLambda32;
        refreshCoordinator.stateLambda33 = feedLambda33;
        refreshCoordinator.stateLambda34 = feedLambda34;
        refreshCoordinator.headLoadState = headLoadState;
        refreshCoordinator.stateLambda35 = feedLambda35;
        refreshCoordinator.stateLambda36 = feedLambda36;
        refreshCoordinator.feedSourceCallback = activeJobCallback11;
        refreshCoordinator.tracker = tracker;
        // The refresh, insert and state locks are three separate monitor objects. The pending and
        // active refresh references start null.
        refreshCoordinator.refreshLock = new Object();
        refreshCoordinator.insertLock = new Object();
        refreshCoordinator.pendingRefresh = new AtomicReference<>(null);
        refreshCoordinator.activeRefresh = new AtomicReference<>(null);
        // The handler is bound explicitly to the main looper, so anything posted to it runs on the
        // main thread, whichever thread calls create.
        refreshCoordinator.mainHandler = new Handler(Looper.getMainLooper());
        // A completion hook over the coordinator is registered only when the scope's context
        // carries a job. A scope without a job gets no hook.
        ActiveJob parentJob = (ActiveJob) scope.getCoroutineContext().get(ActiveJob.KEY);
        if (parentJob != null) {
            parentJob.onCompletion(new ClickLambdaFactory(refreshCoordinator, 28));
        }
        refreshCoordinator.refreshTrackerLookup = new RefreshTrackerLookup(refreshCoordinator);
        refreshCoordinator.refreshStateReader = new RefreshStateReader(refreshCoordinator);
        refreshCoordinator.forYouRefreshStateReader = new ForYouRefreshStateReader(refreshCoordinator);
        refreshCoordinator.stateLock = new Object();
        refreshCoordinator.eventChannel = new EventChannel<>();
        // As an int, 0x80000000 is Integer.MIN_VALUE, -2147483648, so the starting value is below
        // any index that is zero or greater.
        refreshCoordinator.lastRefreshIndex = 0x80000000;
        // refreshFeed consults this logger to decide whether to skip; it is built with the
        // elapsed-realtime time source.
        refreshCoordinator.refreshLogger = new AnalyticsLogger11(ElapsedRealtimeAltFunction.INSTANCE);
        refreshCoordinator.headLoadGate = headLoadGate;
        // The warm-start inserts are built from lambdas over the coordinator and are stored only
        // on the coordinator. No field of this repository refers to them.
        ProviderLambda cacheOutputReady = new ProviderLambda(refreshCoordinator, 18);
        ProviderLambda expectedVersionNullable = new ProviderLambda(refreshCoordinator, 19);
        ProviderLambda delivery2 = new ProviderLambda(refreshCoordinator, 20);
        ProviderLambda delivery3 = new ProviderLambda(refreshCoordinator, 21);
        ProviderLambda delivery4 = new ProviderLambda(refreshCoordinator, 22);
        LambdaWrapper4 stateViewModel = new LambdaWrapper4(refreshCoordinator, 32);
        BuyBackgroundLambda buyBackgroundLambda = new BuyBackgroundLambda(refreshCoordinator, 11);
        ProviderLambda coordinatorLambda23 = new ProviderLambda(refreshCoordinator, 23);
        BuyBackgroundLambda buyBackgroundLambda12 = new BuyBackgroundLambda(refreshCoordinator, 12);
        LambdaWrapper4 lambdaWrapper31 = new LambdaWrapper4(refreshCoordinator, 31);
        WarmStartCallback warmStartCallback = new WarmStartCallback(refreshCoordinator, null, 0);
        ForYouFeedWarmStartCacheInserts warmStartCacheInserts = new ForYouFeedWarmStartCacheInserts();
        warmStartCacheInserts.cacheActionQueue = cache;
        warmStartCacheInserts.loadState = loadState;
        warmStartCacheInserts.localDataSource = dataSource;
        warmStartCacheInserts.vendingOrchestrator = vendingOrchestrator;
        warmStartCacheInserts.cacheOutputReady = cacheOutputReady;
        warmStartCacheInserts.expectedVersionNullable = expectedVersionNullable;
        warmStartCacheInserts.delivery2 = delivery2;
        warmStartCacheInserts.delivery3 = delivery3;
        warmStartCacheInserts.delivery4 = delivery4;
        warmStartCacheInserts.stateViewModel = stateViewModel;
        warmStartCacheInserts.backgroundCallback = buyBackgroundLambda;
        warmStartCacheInserts.stateLambda35 = feedLambda35;
        warmStartCacheInserts.coordinatorLambda = coordinatorLambda23;
        warmStartCacheInserts.backgroundCallback2 = buyBackgroundLambda12;
        warmStartCacheInserts.stateLambda36 = feedLambda36;
        warmStartCacheInserts.lambdaWrapper = lambdaWrapper31;
        warmStartCacheInserts.warmStartCallback = warmStartCallback;
        warmStartCacheInserts.headLoadGate = headLoadGate;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        refreshCoordinator.warmStartCacheInserts = warmStartCacheInserts;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        feedRepository.refreshCoordinator = refreshCoordinator;
        FeedLambda feedLambda52 = new FeedLambda(repositoryState, 52);
        ProviderLambda guardCheck = new ProviderLambda(feedRepository, 36);
        // The split head load combines the refresh source, tail pipeline and state, prefetch
        // loader and this repository, with a guard lambda over the repository.
        SplitHeadLoad splitHeadLoad = new SplitHeadLoad(
                refreshSource,
                tailLoadPipeline,
                tailLoadState,
                prefetchLoader,
                feedRepository,
                guardCheck,
                feedLambda52
        );
        feedRepository.splitHeadLoad = splitHeadLoad;
        FeedLambda feedLambda17 = new FeedLambda(pageCursor, 17);
        FeedLambda nullableCast = new FeedLambda(paginationHandler, 18);
        FeedLambda feedLambda19 = new FeedLambda(cardGate, 19);
        // This is the cache operations' own accumulator, so the cold-start helper and cache
        // operations share a single one.
        ResultAccumulator resultAccumulatorRef = cacheOps.resultAccumulator;
        DraftErrorHandler draftErrorHandler = new DraftErrorHandler(2);
        RefreshLambda refreshLambda6 = new RefreshLambda(feedRepository, 6);
        ProviderLambda providerLambda = new ProviderLambda(feedRepository, 26);
        ForYouFeedColdStartHelper coldStartHelper = new ForYouFeedColdStartHelper();
        coldStartHelper.userSession = session;
        coldStartHelper.loadState = loadState;
        coldStartHelper.cacheActionQueue = cache;
        coldStartHelper.localDataSource = dataSource;
        coldStartHelper.vendingOrchestrator = vendingOrchestrator;
        coldStartHelper.pageSize = defaultPageSize;
        // The timeout is 5000 ms, which is five seconds. The page size is the same flag value used
        // by the prefetch loader and the cold-start cache load.
        coldStartHelper.tag = "ForYouFeedRepository";
        coldStartHelper.timeoutMs = 5000L;
        coldStartHelper.errorHandler = draftErrorHandler;
        coldStartHelper.pageCursorLambda = feedLambda17;
        coldStartHelper.enabledFlag = isEnabled;
        coldStartHelper.paginationLambda = nullableCast;
        coldStartHelper.tailLoadState = tailLoadState;
        coldStartHelper.postInventory = postInventory;
        coldStartHelper.paginationState = paginationState;
        coldStartHelper.refreshLambda = refreshLambda6;
        coldStartHelper.repositoryLambda = providerLambda;
        coldStartHelper.refreshCoordinator = refreshCoordinator;
        coldStartHelper.cardGateLambda = feedLambda19;
        coldStartHelper.resultAccumulator = resultAccumulatorRef;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        feedRepository.coldStartHelper = coldStartHelper;
        // The legacy paging flow gets a refresh callback over the pagination handler, a callback
        // over cache operations and a pagination-enabled lambda over this repository.
        FeedLambda handleRefreshCallback = new FeedLambda(paginationHandler, 27);
        ActiveJobCallback activeJobCallback10 = new ActiveJobCallback(cacheOps, 10);
        ProviderLambda paginationEnabled = new ProviderLambda(feedRepository, 30);
        PagingDefaults pagingDefaults = PagingDefaults.INSTANCE;
        ForYouFeedLegacyPagingFlow legacyPagingFlow = new ForYouFeedLegacyPagingFlow();
        legacyPagingFlow.loadState = loadState;
        legacyPagingFlow.cacheActionQueue = cache;
        legacyPagingFlow.sessionActionQueue = origin;
        legacyPagingFlow.localDataSource = dataSource;
        legacyPagingFlow.vendingOrchestrator = vendingOrchestrator;
        legacyPagingFlow.cacheOperations = cacheOps;
        legacyPagingFlow.scope = scope;
        legacyPagingFlow.prefetchLoader = prefetchLoader;
        legacyPagingFlow.refreshCoordinator = refreshCoordinator;
        legacyPagingFlow.pagingSource = pagingSource;
        legacyPagingFlow.enabledFlag = isEnabled;
        legacyPagingFlow.pageCursor = pageCursor;
        legacyPagingFlow.onLoad = onLoadFlag;
        legacyPagingFlow.postInventory = postInventory;
        legacyPagingFlow.tailLoadState = tailLoadState;
        legacyPagingFlow.sessionToken = sessionToken;
        legacyPagingFlow.tailLoadPipeline = tailLoadPipeline;
        legacyPagingFlow.refreshCallback = handleRefreshCallback;
        legacyPagingFlow.paginationEnabled = paginationEnabled;
        legacyPagingFlow.coldStartHelper = coldStartHelper;
        legacyPagingFlow.cacheOperationsCallback = activeJobCallback10;
        legacyPagingFlow.pagingDefaults = pagingDefaults;
        FeedLambda feedLambda11 = new FeedLambda(loadState, 11);
        ColdStartDefaults coldStartDefaults = ColdStartDefaults.INSTANCE;
        SimpleLambda defaultLambda40 = new SimpleLambda(40);
        // This component is where the delay and the warm-start and batch-refresh flags read at the
        // start of create end up.
        ForYouFeedColdStartCacheLoad coldStartCacheLoad = new ForYouFeedColdStartCacheLoad();
        coldStartCacheLoad.localDataSource = dataSource;
        coldStartCacheLoad.vendingOrchestrator = vendingOrchestrator;
        coldStartCacheLoad.loadState = loadState;
        coldStartCacheLoad.sessionActionQueue = origin;
        coldStartCacheLoad.cacheStore = cacheStore;
        coldStartCacheLoad.postInventory = postInventory;
        coldStartCacheLoad.coldStartHelper = coldStartHelper;
        coldStartCacheLoad.pageSize = defaultPageSize;
        coldStartCacheLoad.waterfallDelayMs = waterfallDelayMs;
        coldStartCacheLoad.enableWarmStartCache = enableWarmStartCache;
        coldStartCacheLoad.enableBatchRefresh = enableBatchRefresh;
        coldStartCacheLoad.tailLoadState = tailLoadState;
        coldStartCacheLoad.pageCursor = pageCursor;
        coldStartCacheLoad.loadStateLambda = feedLambda11;
        coldStartCacheLoad.coldStartDefaults = coldStartDefaults;
        coldStartCacheLoad.defaultLambda = defaultLambda40;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The cold-start cache load is attached before the paging-data producer is built over the
        // legacy flow, so that producer can use it once it runs.
        legacyPagingFlow.coldStartCacheLoad = coldStartCacheLoad;
        // The producer coroutine over the legacy flow feeds a page stream. A mapper wraps that
        // stream, and the result is combined with a paging-state lambda into one flow. That flow
        // is stored on the legacy flow and exposed as feedFlow.
        PageStream pageStream = PagingFlows.create(new ForYouFeedLegacyPagingFlow$legacyPagingData$1(legacyPagingFlow, null));
        PagingStreamMapper streamMapper = new PagingStreamMapper(0, legacyPagingFlow, pageStream);
        PagingStateLambda pagingStateLambda = new PagingStateLambda(legacyPagingFlow, null, 4);
        CombinedPagingFlow pagingFlow = new CombinedPagingFlow(pagingStateLambda, streamMapper, 12);
        legacyPagingFlow.pagingFlow = pagingFlow;
        legacyPagingFlow.pagingState = new LegacyPagingState(legacyPagingFlow);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        feedRepository.legacyPagingFlow = legacyPagingFlow;
        feedRepository.feedFlow = pagingFlow;
        // This runs only when tuning exists. The cache settings then receive this same tuning
        // object, and it is scheduled on the scheduler only when the config is also enabled.
        // Without tuning, the cache settings are left untouched.
        if (sessionTuning != null) {
            feedCache.settings.sessionTuning = sessionTuning;
            if (enabled) {
                AtomicUtil.schedule(null, new Unit1(sessionTuning), cacheSettings.scheduler);
            }
        }
        // This fence follows the cache-settings write, so that write too comes before the instance
        // is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return feedRepository;
    }

    /**
     * Decides whether to process a refresh result and, if so, launches the result processor's
     * coroutine on the scope it is given. It returns either the launched job or a job that is
     * already completed with Unit. A null result fails both instanceof tests and takes the failure
     * path. Only result, remove, nextCursor and coroutineScope affect the skip decision; the other
     * arguments go only to the launched job.
     */
    public final ActiveJob refreshFeed(
        FeedRequest2 request,
        Result4 result,
        Boolean isError,
        Integer nextCursor,
        Integer pageIndex,
        String sessionId,
        String requestId,
        String source,
        CoroutineScopeHolder scope,
        ActiveJob callback,
        int coroutineScope,
        int queue,
        boolean remove
    ) {
        ForYouFeedRefreshCoordinator coordinator = refreshCoordinator;
        boolean isSuccess = result instanceof ResultSuccess2;
        AnalyticsLogger11 logger;
        boolean logged;
        // Three cases are possible. A success with remove set asks the logger to skip with the
        // REMOVED status. A success without remove checks the page against nextCursor and the
        // tracker counter. Anything else uses the FAILED status. For example, a success with
        // remove false, nextCursor 3 and counter 7 calls shouldSkipPage(page, 3, 7,
        // coroutineScope).
        if (isSuccess && remove) {
            AnalyticsLogger11 refreshLogger = coordinator.refreshLogger;
            Integer success = IntConstants.REMOVED;
            logger = refreshLogger;
            logged = refreshLogger.shouldSkipRefresh(success, coroutineScope, new ConstantFunction(28), null, true);
        } else {
            logger = coordinator.refreshLogger;
            if (isSuccess) {
                ResultSuccess2 success = (ResultSuccess2) result;
                // The success value is cast to FeedPage, so any other value type throws
                // ClassCastException here.
                FeedPage page = (FeedPage) success.value;
                Integer index = nextCursor;
                // The counter is read from the coordinator's tracker, which create set to the
                // repository's requestTracker.
                int count = coordinator.requestTracker.counter;
                logged = logger.shouldSkipPage(page, index, count, coroutineScope);
            } else {
                Integer failure = IntConstants.FAILED;
                logged = logger.shouldSkipRefresh(failure, coroutineScope, new ConstantFunction(28), null, true);
            }
        }
        // logged holds the logger's skip answer. When it is true, the caller gets an already
        // completed task, so awaiting it returns at once and the processor never runs for this
        // result.
        if (logged) {
            CompletableTask flow = new CompletableTaskImpl(null);
            flow.complete(Unit.INSTANCE);
            return flow;
        }
        // The job receives the refresh arguments plus callback, coroutineScope and queue. Its
        // tenth argument is null, and its last argument is the constant true whatever remove was.
        ForYouFeedRefreshResultProcessor resultProcessor = refreshResultProcessor;
        ForYouFeedRefreshResultProcessor$processRefreshResult$1 refreshJob =
                new ForYouFeedRefreshResultProcessor$processRefreshResult$1(
                        resultProcessor,
                        request,
                        result,
                        isError,
                        nextCursor,
                        pageIndex,
                        sessionId,
                        requestId,
                        source,
                        null,
                        callback,
                        coroutineScope,
                        queue,
                        true
                );
        // The job starts in the base context on the scope passed in, not on the repository's own
        // scope field.
        return CoroutineLauncher.startJob(LaunchContexts.BASE, refreshJob, scope);
    }

    /**
     * Routes a page result to either a first-load task or a tail-load task, chosen by the load
     * status read through the pagination handler, and launches that task on the given scope.
     * Nothing is returned, so callers see the outcome only through the state the launched task
     * updates.
     */
    public final void requestNextPage(
        FeedRequest2 request,
        Result4 result,
        Integer pageIndex,
        CoroutineScopeHolder scope,
        int coroutineScope
    ) {
        ForYouFeedPaginationHandler handler = paginationHandler;
        // Reads the current value of the handler's pagination load-status flow. That value must be
        // a BucketRatioCheck, or the cast throws.
        BucketRatioCheck bucketRatioCheck = (BucketRatioCheck) handler.paginationState.loadStatus.getValue();
        Integer firstLoadExists = bucketRatioCheck.status;
        Integer firstLoadStatus = IntConstants.FIRST_LOAD;
        boolean isFirstLoad = firstLoadExists == firstLoadStatus;

        // The event is enqueued before any check, so it is queued even when the first-load path
        // returns without launching a task.
        handler.sessionActionQueue.enqueue(new PaginationEvent(1, result, isFirstLoad));

        SuspendFunction2 task;
        if (isFirstLoad) {
            // First load path
            if (!(result instanceof ResultSuccess2)) {
                return;
            }

            ResultSuccess2 success = (ResultSuccess2) result;
            FeedPage page = (FeedPage) success.value;
            List items = page.getItems();

            if (items.isEmpty()) {
                return;
            }

            // The transform's result is cast to Boolean and unboxed, so it must return a non-null
            // Boolean.
            Boolean continueAllowed = (Boolean) handler.cardFlowTransform.invoke();
            if (!continueAllowed) {
                return;
            }

            task = new PaginationTask(handler, result, null, 10);
        } else {
            // Subsequent loads path
            LoadStateHolder2 loadState = handler.sortPolicy;
            // inFlight is true exactly when the result is a Failure2. isEmpty is true only for a
            // success whose page is non-null and has an empty item list; a null page or null list
            // leaves it false. A Failure2 gives update(false, true, false), and a success with no
            // items gives update(false, false, true).
            boolean inFlight = result instanceof Failure2;
            boolean isSuccess = result instanceof ResultSuccess2;

            boolean isEmpty = false;
            if (isSuccess) {
                ResultSuccess2 success = (ResultSuccess2) result;
                FeedPage page = (FeedPage) success.value;
                List items = page != null ? page.getItems() : null;
                isEmpty = items != null && items.isEmpty();
            }

            loadState.update(false, inFlight, isEmpty);

            if (isSuccess) {
                // The first tail chunk is marked when pageIndex is null or 0. A pageIndex of 2
                // marks nothing, and a failure never marks.
                if (pageIndex == null || pageIndex.intValue() == 0) {
                    FeedTracker.INSTANCE.markEvent(FeedEventType.TAIL_LOAD_FIRST_CHUNK);
                }
            }

            // Every non-first load launches a tail task, failures included, and it runs after the
            // load-state update above.
            task = new TailLoadTask(handler, request, result, pageIndex, null, coroutineScope);
        }

        CoroutineLauncher.launch(LaunchContexts.BASE, task, scope, LaunchMode.DEFAULT);
    }

    /**
     * Returns the id of the first item in the local data source's current feed state, or null when
     * no first item is returned. The runtime annotation keeps this method from being inlined into
     * its callers.
     */
    @NeverInline
    public final String getUsername() {
        ForYouFeedLocalDataSource dataSource = localDataSource;
        List itemsList = dataSource.getFeedState().items;
        FeedItem firstItem = (FeedItem) ListUtils4.firstOrNull(itemsList);
        String username = firstItem != null ? firstItem.getId() : null;
        return username;
    }
}
