/*
 * Returns the preferences repository for one session and pair of string keys, creating it on first
 * request. A session-scoped holder supplies both the concurrent map of repositories and the scope
 * source the new repository observes. A miss builds the data source and repository, wires its
 * flows, state wrappers and coroutine holders, and publishes it with putIfAbsent so the first
 * instance stored for a key is the one every later caller gets.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.repository.common.IgBaseRepository;
import com.dalnera.youralgo.data.YourAlgoPreferencesDataSource;
import com.dalnera.youralgo.data.YourAlgoPreferencesRepository;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class YourAlgoRepositoryProvider extends LambdaBase implements Function0 {
    public final UserSession session;
    public final String firstKey;
    public final String secondKey;

    public YourAlgoRepositoryProvider(UserSession session, String firstKey, String secondKey) {
        super(0);
        this.session = session;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }

    @Override
    public final Object invoke() {
        UserSession session = this.session;
        // One repository is kept per session and key pair.
        ConcurrentHashMap repositories = ((CacheHolder5) CollectionUtils4.getSessionInstance(
                session,
                CacheHolder5.class,
                ObjectHelpers.newIntHolderB(443))).cache;
        // The key is rebuilt on every call from the two strings, so lookups match only if its
        // equality is based on those fields.
        CacheKey cacheKey = new CacheKey();
        cacheKey.firstKey = firstKey;
        cacheKey.secondKey = secondKey;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // A hit returns the stored repository without building anything.
        Object cached = repositories.get(cacheKey);
        if (cached == null) {
            // The repository scope combines a fresh job config with a shared dispatcher.
            ActionSession scope = UiHelpers.createCombinedFlow(
                    new ActionConfig(null, 0),
                    AppCoroutineDispatchers.INSTANCE.getDispatcher(1797075947));
            YourAlgoPreferencesDataSource ds = new YourAlgoPreferencesDataSource();
            ds.session = session;
            ds.firstKey = firstKey;
            ds.secondKey = secondKey;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            PreferenceCallback callback = new PreferenceCallback();
            YourAlgoPreferencesRepository algoRepo = new YourAlgoPreferencesRepository();
            ((IgBaseRepository) algoRepo).scope = scope;
            ((IgBaseRepository) algoRepo).lastResult = null;
            ((IgBaseRepository) algoRepo).dataSource = ds;
            ((IgBaseRepository) algoRepo).flow = ObjectHelpers.newWrapper(callback);
            ((IgBaseRepository) algoRepo).defaultScope = ScopeFactory.createDefault(DefaultSettings3.INSTANCE);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The repository gets the same session and keys as its data source.
            algoRepo.session = session;
            algoRepo.firstKey = firstKey;
            algoRepo.secondKey = secondKey;
            algoRepo.counter = new CounterBox(0);
            algoRepo.lazyValue = LazyFactory.createLazy(new LazyValueArgsC(algoRepo, 29));
            // 300000 ms is a five-minute cache lifetime.
            algoRepo.cacheTtlMs = 300000L;
            Integer sizeOrDepth = Constants2.DEFAULT_BATCH;
            ValueWrapper flowWithSize = ((IgBaseRepository) algoRepo).flow;
            // The adapter reads the base flow with the default batch size and shares the
            // repository's counter.
            FlowCollectorAdapter adapter = new FlowCollectorAdapter(
                    1, sizeOrDepth, flowWithSize, algoRepo.counter);
            algoRepo.transformedFlow = new TransformingFlow4(adapter, 14);
            algoRepo.seenKeys = CoreUtils.newConcurrentKeySet();
            algoRepo.activeKeys = CoreUtils.newConcurrentKeySet();
            algoRepo.cache = BufferedFlows.create(Constants2.DEFAULT_CAPACITY, 0, 0);
            // The cache entry wraps the buffered cache created just above, so that must be set
            // first.
            algoRepo.cacheEntry = new CacheEntry4(null, (BufferedFlow) algoRepo.cache);
            algoRepo.lazyAsync = LazyFactory.createLazy(new AsyncCallbackA(algoRepo, 57));
            // Wrappers A, B and C start from the same empty defaults object; D starts as an empty
            // list and E as a defaults record with an empty list.
            DefaultValueHolder4 emptyDefaults = ProductEmptyDefaults.EMPTY;
            algoRepo.wrapperA = ObjectHelpers.newWrapper(emptyDefaults);
            algoRepo.holderA = ObjectHelpers.newCoroutineHolder(algoRepo.wrapperA);
            // The same session holder is fetched again, this time for its scope rather than its
            // map.
            algoRepo.scopeSource = ((CacheHolder5) CollectionUtils4.getSessionInstance(
                    session,
                    CacheHolder5.class,
                    ObjectHelpers.newIntHolderB(443))).scope;
            algoRepo.scopeHolder = ObjectHelpers.newCoroutineHolder(algoRepo.scopeSource);
            algoRepo.wrapperB = ObjectHelpers.newWrapper(emptyDefaults);
            algoRepo.holderB = ObjectHelpers.newCoroutineHolder(algoRepo.wrapperB);
            algoRepo.wrapperC = ObjectHelpers.newWrapper(emptyDefaults);
            algoRepo.holderC = ObjectHelpers.newCoroutineHolder(algoRepo.wrapperC);
            algoRepo.wrapperD = StateFactory6.of(EmptyList2.INSTANCE);
            algoRepo.holderD = ObjectHelpers.newCoroutineHolder(algoRepo.wrapperD);
            algoRepo.wrapperE = ObjectHelpers.newWrapper(new RepoDefaults(null, null, null, null, null, EmptyList2.INSTANCE, null, null, null));
            algoRepo.holderE = ObjectHelpers.newCoroutineHolder(algoRepo.wrapperE);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // If another caller stored a repository for the key meanwhile, that one is returned
            // and the one built here is dropped; for example two threads missing together both
            // build, but only the first putIfAbsent wins.
            Object prev = repositories.putIfAbsent(cacheKey, algoRepo);
            if (prev == null) {
                return algoRepo;
            }
            return prev;
        }
        return cached;
    }
}
