/*
 * Builds and wires one data object for a chat client, chosen by kind: 0 a shopping cart
 * repository, 1 an activity data source, 2 a connector catalog repository, 3 the client's session
 * holder value, 4 an idea cards data source, 5 a spaces disk cache, any other kind a preapproved
 * purchases repository. Each builder except kind 3 fills the new object's fields directly, then
 * writes $StoreFenceHelper.DUMMY_VOLATILE before handing the object out. Kinds 1, 2 and 4 also
 * register the object with the client and return early. Kinds 0, 5 and the default break out to a
 * shared write and return at the end.
 */
package app.ui;

import com.meta.hatch.common.offlinesnapshot.HatchSavedPage;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartRepository;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;
import com.meta.hatch.ui.ideas.data.IdeaCardsResponseJson;
import com.meta.hatch.ui.library.spaces.cache.SpacesDiskCache;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.settings.wallet.preapprovals.data.PreapprovedPurchasesRepository;
import com.meta.hatch.ui.status.activity.data.ActivityDataSource;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class HatchDataSourceFactory extends LambdaBase implements Function0 {
    /**
     * Picks the object to build; kind 3 is also created internally by the kind 4 branch.
     */
    public final int kind;
    public final Object captured;

    /**
     * Only a chat client can be captured, so every case casts captured back to HatchChatClient.
     */
    public HatchDataSourceFactory(HatchChatClient hatchChatClient, int i) {
        super(0);
        this.kind = i;
        this.captured = hatchChatClient;
    }

    public final Object invoke() {
        Object created;

        switch (this.kind) {
            case 0: {
                HatchChatClient client = (HatchChatClient) this.captured;
                HatchShoppingCartRepository repository = new HatchShoppingCartRepository();
                created = repository;
                repository.client = client;
                repository.handle = ChatClientHandle.wrap(client);
                // listState is assigned inside the call, so the field and the holder wrapping it
                // refer to the same state, which starts as the empty map value.
                repository.listStateHolder = ObjectHelpers.newStateHolder(repository.listState = StateFactory6.of(EmptyMapValue.INSTANCE));
                repository.cacheMap = ComposeUtils2.newConcurrentMap();
                // The cache is built with Constants2.ZERO, 0 and 8, and that same cache object is
                // then wrapped in a CacheEntry4.
                Cache2 cache = (Cache2) (repository.cache = CacheBuilder.build(Constants2.ZERO, 0, 8));
                repository.cacheEntry = new CacheEntry4(null, cache);
                break;
            }

            case 1: {
                HatchChatClient client = (HatchChatClient) this.captured;
                HatchNoiseNetworkClient networkClient = client.networkClient;
                Dispatcher7 chatSession = ObjectHelpers.getChatSession(client);
                // The match result is kept as 1 or 0 so it can feed both the boolean flags and the
                // int argument of CacheBuilder.build.
                int matched = CollectionUtils4.matches(networkClient, chatSession) ? 1 : 0;
                ActivityDataSource activityDataSource = new ActivityDataSource();
                activityDataSource.networkClient = networkClient;
                activityDataSource.dispatcher = chatSession;
                activityDataSource.scope = UiHelpers.createScopedConfig(chatSession, new ActionConfig(null, 0));
                ChartDataEmptyState emptyState = ChartDataEmptyState.EMPTY;
                // Example: when matches returns true, matched is 1, all four flags of the initial
                // ActivityUiState are true and the cache is built with 1 and 16. When it returns
                // false, all four flags are false and 0 is passed instead.
                activityDataSource.stateHolder = ObjectHelpers.newStateHolder(activityDataSource.state = ObjectHelpers.newWrapper(new ActivityUiState(
                    null,
                    null,
                    emptyState,
                    matched != 0,
                    matched != 0,
                    matched != 0,
                    matched != 0
                )));
                Cache2 cache = (Cache2) (activityDataSource.cache = CacheBuilder.build(Constants2.ZERO, matched, 16));
                activityDataSource.cacheEntry = new CacheEntry4(null, cache);
                activityDataSource.pendingJobs = ComposeUtils2.newJobList();
                activityDataSource.cacheMap = ComposeUtils2.newConcurrentMap();
                activityDataSource.keys = CommonUtils.newConcurrentSet();
                activityDataSource.entries = ComposeUtils2.newConcurrentMap();
                // Two coroutines, ConsumeContinuation and StatusSuspendLambda, are started in the
                // source's own scope only after every field of the source has been assigned.
                CoroutineScopeHolder scopeHolder = activityDataSource.scope;
                ConsumeContinuation consumeContinuation = new ConsumeContinuation(activityDataSource, null, 48);
                LaunchContext launchContext = LaunchContext.INSTANCE;
                CoroutineLauncher.start(launchContext, consumeContinuation, scopeHolder);
                CoroutineLauncher.start(launchContext, new StatusSuspendLambda(activityDataSource, null, 5), scopeHolder);
                // This write comes after all field assignments and before registration, so any new
                // field assignment belongs above it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                client.registerDataSource(activityDataSource);
                return activityDataSource;
            }

            case 2: {
                HatchChatClient client = (HatchChatClient) this.captured;
                HatchNoiseNetworkClient networkClient = client.networkClient;
                // The connector repository is the value the client's connector flow holds at this
                // call. The catalog stores that reference, so later changes to the flow are not
                // reflected in it.
                HatchConnectorRepository connectorRepo = (HatchConnectorRepository) client.connectorStateFlow.getValue();
                Dispatcher7 chatSession = ObjectHelpers.getChatSession(client);
                // CollectionUtils4.initialize runs with the network client, the connector
                // repository and the dispatcher before the catalog object is created.
                CollectionUtils4.initialize(networkClient, connectorRepo, chatSession);
                HatchConnectorCatalogRepository catalogRepo = new HatchConnectorCatalogRepository();
                catalogRepo.networkClient = networkClient;
                catalogRepo.connectorRepository = connectorRepo;
                ScopedContext scope = (ScopedContext) (catalogRepo.scope = UiHelpers.createConfigWithDispatcher(new ActionConfig(null, 0), chatSession));
                catalogRepo.pendingJobs = ComposeUtils2.newJobList();
                catalogRepo.cacheMap = ComposeUtils2.newConcurrentMap();
                catalogRepo.keys = ConcurrentHashMap.newKeySet();
                catalogRepo.lock = ObjectHelpers.newObject();
                EmptyMapValue emptyMap = EmptyMapValue.INSTANCE;
                // Both halves of the pair start as the empty map value before being wrapped as the
                // catalog state.
                MapPair mapPair = new MapPair(0);
                mapPair.first = emptyMap;
                mapPair.second = emptyMap;
                catalogRepo.state = ViewUtils.wrapMaps(mapPair);
                catalogRepo.stateHolder = ObjectHelpers.newStateHolder(catalogRepo.wrapper = ObjectHelpers.newWrapper(LayoutInflaterUtils.newEmptyResult()));
                // The catalog's coroutine is launched in the scope created above, after all of its
                // fields are set.
                HatchSuspendLambda.launchCoroutine(catalogRepo, scope, 54);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                client.registerDataSource(catalogRepo);
                return catalogRepo;
            }

            case 3: {
                HatchChatClient client = (HatchChatClient) this.captured;
                // Returns the value held by the client's session holder at call time. No object is
                // built or registered here, and this case skips the volatile write.
                return SessionProvider5.getSessionHolder(client).value;
            }

            case 4: {
                HatchChatClient client = (HatchChatClient) this.captured;
                HatchNoiseNetworkClient networkClient = client.networkClient;
                Dispatcher7 chatSession = ObjectHelpers.getChatSession(client);
                // A kind 3 factory is given to the idea cards source, so the source can read the
                // session value later instead of capturing it now.
                HatchDataSourceFactory factory = new HatchDataSourceFactory(client, 3);
                boolean matched = CollectionUtils4.matches(networkClient, chatSession);
                IdeaCardsDataSource ideaCardsDataSource = new IdeaCardsDataSource();
                ideaCardsDataSource.networkClient = networkClient;
                ideaCardsDataSource.dispatcher = chatSession;
                ideaCardsDataSource.factory = factory;
                ChartDataEmptyState emptyState = ChartDataEmptyState.EMPTY;
                LoadStatus initialStatus = LoadStatus.INITIAL;
                // The initial state has LoadStatus.INITIAL, the empty chart state and the match
                // result for all three flags.
                ideaCardsDataSource.stateHolder = ObjectHelpers.newStateHolder(ideaCardsDataSource.state = ObjectHelpers.newWrapper(new IdeaCardsState(
                    initialStatus,
                    null,
                    emptyState,
                    matched,
                    matched,
                    matched
                )));
                ideaCardsDataSource.listHolder = ObjectHelpers.newStateHolder(ideaCardsDataSource.listState = StateFactory6.of(EmptyMapValue.INSTANCE));
                LazyValue3[] defaultCacheConfig = IdeaCardsResponseJson.FIELDS;
                PageLoader mergeStrategy = PageLoader.INSTANCE;
                SwitchLambda4 pageLoader = new SwitchLambda4(18);
                // The saved page is built from the client, a SwitchLambda4 of kind 18 and
                // PageLoader.INSTANCE, in that argument order.
                ideaCardsDataSource.savedPage = new HatchSavedPage(client, pageLoader, mergeStrategy);
                ideaCardsDataSource.scope = UiHelpers.createConfigWithDispatcher(new ActionConfig(null, 0), chatSession);
                ideaCardsDataSource.jobs = ComposeUtils2.newJobList();
                ideaCardsDataSource.pendingJobs = ComposeUtils2.newJobList();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                client.registerDataSource(ideaCardsDataSource);
                return ideaCardsDataSource;
            }

            case 5: {
                HatchChatClient client = (HatchChatClient) this.captured;
                SpacesDiskCache spacesDiskCache = new SpacesDiskCache();
                created = spacesDiskCache;
                spacesDiskCache.client = client;
                spacesDiskCache.lock = new ReentrantLock();
                // Single-threaded view of the chat session's dispatcher
                spacesDiskCache.scope = UiHelpers.createConfigWithDispatcher(new ActionConfig(null, 0), ObjectHelpers.getChatSession(client).withParallelism(null, 1));
                NoopHandler noopHandler = NoopHandler.INSTANCE;
                spacesDiskCache.changeListener = new SceneObserver(noopHandler);
                spacesDiskCache.builder = ComposeUtils2.newConcurrentMap();
                spacesDiskCache.remaining = -1L;
                break;
            }

            default: {
                // Any kind outside 0 to 5 lands here.
                HatchChatClient client = (HatchChatClient) this.captured;
                PreapprovedPurchasesRepository repository = new PreapprovedPurchasesRepository();
                created = repository;
                repository.client = client;
                // The repository's state starts as an AtomicRefImpl holding
                // ProductEmptyDefaults.DEFAULT, and the holder wraps that same reference.
                repository.stateHolder = ObjectHelpers.newStateHolder(repository.state = new AtomicRefImpl(ProductEmptyDefaults.DEFAULT));
                EmptyPolicy emptyPolicy = EmptyPolicy.INSTANCE;
                repository.observer = new SceneObserver(emptyPolicy);
                repository.keys = CommonUtils.newConcurrentSet();
                break;
            }
        }

        // Reached only by kinds 0, 5 and the default, which break out of the switch; the other
        // kinds return from inside their own case.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return created;
    }
}
