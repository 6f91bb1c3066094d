/*
 * Builds one of thirteen objects on demand, selected by kind, from the single source object given
 * at construction; invoke casts source to the type its branch expects, so kind and source must
 * agree or a ClassCastException follows. Kinds 0 to 4 read from a font inventory repository: kind
 * 0 wires a font availability resolver from its collaborators, kinds 1, 2 and 4 return one DAO per
 * database slot created under double-checked locking, and kind 3 gets the font database for the
 * session. Kind 5 wraps a source holder, and the remaining kinds assemble session-scoped stores
 * and caches from a user session.
 */
package app.ui;

import android.util.LruCache;

import com.dalnera.basel.text.data.remote.RemoteFontAvailabilityResolver;
import com.dalnera.basel.text.data.remote.RemoteFontInventoryRepository;
import com.dalnera.basel.text.data.remote.database.RemoteFontDatabase;
import com.dalnera.basel.text.data.remote.database.RemoteFontDatabase_Impl;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.store.impl.DirectThreadStoreImpl;
import com.dalnera.monetization.api.MonetizationApi;
import com.dalnera.monetization.repository.MonetizationRepository;
import com.dalnera.nux.reelstuning.data.NuxReelsTuningInterestsCache;

import instagram.features.stories.persistence.room.UserReelMediaDatabase;
import instagram.features.stories.persistence.room.UserReelMediaDatabase_Impl;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.functions.Function0;

public final class ServiceFactory3 extends LambdaBase implements Function0 {
    /**
     * Selects the branch of invoke; values 0 to 11 have their own cases and any other value falls
     * to the default branch, which builds the reel media room.
     */
    public final int kind;
    /**
     * Cast in invoke to RemoteFontInventoryRepository for kinds 0 to 4, to SourceHolder for kind 5
     * and to UserSession for every other kind.
     */
    public final Object source;

    public ServiceFactory3(Object obj, int i) {
        super(0);
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Most collaborators below are constructed with this repository as their bound
                // target; the numeric arguments are passed to those classes as given.
                RemoteFontInventoryRepository remoteFontInventoryRepository = (RemoteFontInventoryRepository) this.source;
                StateMachineLambda2 stateMachineLambda2 = new StateMachineLambda2(remoteFontInventoryRepository, null, 7);
                WeakHashMap fontCacheMap = RemoteFontInventoryRepository.fontCache;
                // Reading emitterLazy here resolves it, and a null emitter fails the precondition
                // check before the resolver is created.
                EventEmitter eventEmitter = (EventEmitter) remoteFontInventoryRepository.emitterLazy.getValue();
                Preconditions.requireNonNullValue(eventEmitter);
                PredicateDispatcher predicateDispatcher = new PredicateDispatcher(427);
                ActionDispatchLambda2 actionDispatchLambda2 = new ActionDispatchLambda2(remoteFontInventoryRepository, 17);
                CallbackAdapter callbackAdapter = new CallbackAdapter(remoteFontInventoryRepository, 0);
                CallbackAdapter callbackAdapter2 = new CallbackAdapter(remoteFontInventoryRepository, 1);
                // inventoryLazy is read through the class, so it is shared by all repositories,
                // unlike the per-instance emitterLazy read above.
                TimezoneUiState timezoneUiState = (TimezoneUiState) RemoteFontInventoryRepository.inventoryLazy.getValue();
                FontPrefetchCoroutine fontPrefetchCoroutine = new FontPrefetchCoroutine(remoteFontInventoryRepository, null, 2);
                ReferenceDispatcher5 referenceDispatcher5 = new ReferenceDispatcher5(remoteFontInventoryRepository, 10);
                SwitchLambda16 switchLambda16 = new SwitchLambda16(26);
                BoundFunctionAdapter boundFunctionAdapter = AtomicFactory2.createBoundAdapter(remoteFontInventoryRepository, 29);
                SuspendTaskRunner3 suspendTaskRunner3 = new SuspendTaskRunner3(remoteFontInventoryRepository, null, 8);
                NoOpProvider noOpProvider = NoOpProvider.INSTANCE;
                List list = RemoteFontAvailabilityResolver.defaultFonts;
                // Both the inventory state and the static default font list are checked non-null
                // before the resolver exists, so a failing check leaves no partly wired resolver
                // behind.
                Preconditions.requireNonNullState(timezoneUiState);
                Preconditions.requireNonNullList(list);
                RemoteFontAvailabilityResolver remoteFontAvailabilityResolver = new RemoteFontAvailabilityResolver();
                remoteFontAvailabilityResolver.stateMachine = stateMachineLambda2;
                remoteFontAvailabilityResolver.eventEmitter = eventEmitter;
                remoteFontAvailabilityResolver.predicate = predicateDispatcher;
                remoteFontAvailabilityResolver.actionDispatch = actionDispatchLambda2;
                remoteFontAvailabilityResolver.callbackA = callbackAdapter;
                remoteFontAvailabilityResolver.callbackB = callbackAdapter2;
                remoteFontAvailabilityResolver.inventory = timezoneUiState;
                remoteFontAvailabilityResolver.prefetch = fontPrefetchCoroutine;
                remoteFontAvailabilityResolver.dispatcher = referenceDispatcher5;
                remoteFontAvailabilityResolver.switchLambda = switchLambda16;
                remoteFontAvailabilityResolver.boundAdapter = boundFunctionAdapter;
                remoteFontAvailabilityResolver.taskRunner = suspendTaskRunner3;
                remoteFontAvailabilityResolver.fontList = list;
                remoteFontAvailabilityResolver.fallback = noOpProvider;
                // Each new resolver gets its own atomic flag starting at false.
                remoteFontAvailabilityResolver.flag = BundleUtils2.newAtomicBoolean(false);
                return remoteFontAvailabilityResolver;
            case 1:
                RemoteFontInventoryRepository remoteFontInventoryRepository2 = (RemoteFontInventoryRepository) this.source;
                WeakHashMap fontCacheMap2 = RemoteFontInventoryRepository.fontCache;
                // The repository's database comes from databaseLazy and is cast to
                // RemoteFontDatabase_Impl, so only that concrete class is accepted here.
                RemoteFontDatabase remoteFontDatabase = (RemoteFontDatabase) remoteFontInventoryRepository2.databaseLazy.getValue();
                RemoteFontDatabase_Impl remoteFontDatabase_Impl = (RemoteFontDatabase_Impl) remoteFontDatabase;
                // Fast path: once the DAO exists it is returned without taking the lock.
                if (remoteFontDatabase_Impl.daoA != null) {
                    return remoteFontDatabase_Impl.daoA;
                }
                PrimaryFontDao primaryFontDao;
                // The null test is repeated inside the lock on the database instance, so two
                // threads that both missed the fast path create only one DAO and both return that
                // same object.
                synchronized (remoteFontDatabase_Impl) {
                    if (remoteFontDatabase_Impl.daoA == null) {
                        PrimaryFontDao createdDao = new PrimaryFontDao();
                        createdDao.database = remoteFontDatabase_Impl;
                        // The DAO's initializer is bound to the DAO itself; kinds 2 and 4 pass 2
                        // and 3 where this branch passes 1.
                        createdDao.lazyInit = new InitializerLambda(createdDao, 1);
                        remoteFontDatabase_Impl.daoA = createdDao;
                    }
                    primaryFontDao = remoteFontDatabase_Impl.daoA;
                }
                return primaryFontDao;
            case 2:
                RemoteFontInventoryRepository remoteFontInventoryRepository3 = (RemoteFontInventoryRepository) this.source;
                WeakHashMap fontCacheMap3 = RemoteFontInventoryRepository.fontCache;
                RemoteFontDatabase remoteFontDatabase2 = (RemoteFontDatabase) remoteFontInventoryRepository3.databaseLazy.getValue();
                RemoteFontDatabase_Impl remoteFontDatabase_Impl2 = (RemoteFontDatabase_Impl) remoteFontDatabase2;
                // Same double-checked creation as kind 1, applied to the daoB slot with a
                // SecondaryFontDao.
                if (remoteFontDatabase_Impl2.daoB != null) {
                    return remoteFontDatabase_Impl2.daoB;
                }
                SecondaryFontDao secondaryFontDao;
                synchronized (remoteFontDatabase_Impl2) {
                    if (remoteFontDatabase_Impl2.daoB == null) {
                        SecondaryFontDao createdDao2 = new SecondaryFontDao();
                        createdDao2.database = remoteFontDatabase_Impl2;
                        createdDao2.lazyInit = new InitializerLambda(createdDao2, 2);
                        remoteFontDatabase_Impl2.daoB = createdDao2;
                    }
                    secondaryFontDao = remoteFontDatabase_Impl2.daoB;
                }
                return secondaryFontDao;
            case 3:
                // The provider is given the session and the static roomDb, and getOrCreateDatabase
                // receives it together with that session and RemoteFontDatabase.class.
                RemoteFontRoomDb remoteFontRoomDb = RemoteFontDatabase.roomDb;
                RemoteFontInventoryRepository remoteFontInventoryRepository4 = (RemoteFontInventoryRepository) this.source;
                WeakHashMap fontCacheMap4 = RemoteFontInventoryRepository.fontCache;
                Class cls = RemoteFontDatabase.class;
                UserSession userSession = remoteFontInventoryRepository4.userSession;
                return ComposerUtils.getOrCreateDatabase(userSession, cls, new DatabaseProvider(33, userSession, remoteFontRoomDb));
            case 4:
                RemoteFontInventoryRepository remoteFontInventoryRepository5 = (RemoteFontInventoryRepository) this.source;
                WeakHashMap fontCacheMap5 = RemoteFontInventoryRepository.fontCache;
                RemoteFontDatabase remoteFontDatabase3 = (RemoteFontDatabase) remoteFontInventoryRepository5.databaseLazy.getValue();
                RemoteFontDatabase_Impl remoteFontDatabase_Impl3 = (RemoteFontDatabase_Impl) remoteFontDatabase3;
                // Same double-checked creation as kind 1, applied to the daoC slot with a
                // TertiaryFontDao.
                if (remoteFontDatabase_Impl3.daoC != null) {
                    return remoteFontDatabase_Impl3.daoC;
                }
                TertiaryFontDao tertiaryFontDao;
                synchronized (remoteFontDatabase_Impl3) {
                    if (remoteFontDatabase_Impl3.daoC == null) {
                        TertiaryFontDao createdDao3 = new TertiaryFontDao();
                        createdDao3.database = remoteFontDatabase_Impl3;
                        createdDao3.lazyInit = new InitializerLambda(createdDao3, 3);
                        remoteFontDatabase_Impl3.daoC = createdDao3;
                    }
                    tertiaryFontDao = remoteFontDatabase_Impl3.daoC;
                }
                return tertiaryFontDao;
            case 5:
                SourceHolder sourceHolder = (SourceHolder) this.source;
                SourceAdapter sourceAdapter = new SourceAdapter();
                sourceAdapter.source = sourceHolder;
                // Five entries keyed 1 through 5; createQueueEntry makes a fresh queue per call,
                // so no two keys or adapters share a queue.
                sourceAdapter.mapOfFive = ParcelIntReader.buildMapOfFive(createQueueEntry(1), createQueueEntry(2), createQueueEntry(3), createQueueEntry(4), createQueueEntry(5));
                // The adapter's counter starts at zero.
                sourceAdapter.counter = CanvasFactory2.newAtomicInteger(0);
                return sourceAdapter;
            case 6:
                UserSession userSession2 = (UserSession) this.source;
                NetworkRepositoryHolder networkRepositoryHolder = new NetworkRepositoryHolder();
                networkRepositoryHolder.session = userSession2;
                networkRepositoryHolder.list = ParcelObjectReader.newMutableList();
                networkRepositoryHolder.map = IteratorUtils.newConcurrentMap();
                // The four lazy fields are built from creators bound to this holder, whose
                // session, list and map are already assigned at this point.
                networkRepositoryHolder.lazyA = LazyFactory.createLazy(new LazyCreatorA(networkRepositoryHolder, 3));
                networkRepositoryHolder.lazyB = LazyFactory.createLazy(new LazyCreatorB(networkRepositoryHolder, 12));
                networkRepositoryHolder.providerA = LazyFactory.createLazyProvider(new ProviderCreatorA(networkRepositoryHolder, 3));
                networkRepositoryHolder.providerB = LazyFactory.createLazyProvider(new DeferredProvider(networkRepositoryHolder, 22));
                networkRepositoryHolder.wrapper = BundleUtils2.newWrapper(ResultFactory.getDefaultResult());
                // wrapperAlias holds the same wrapper object as wrapper, so a change made through
                // one is seen through the other.
                networkRepositoryHolder.wrapperAlias = networkRepositoryHolder.wrapper;
                return networkRepositoryHolder;
            case 7:
                UserSession userSession3 = (UserSession) this.source;
                // A 60-slot array filled by three copies: 27 entries at offset 0, 27 at offset 27
                // and 6 at offset 54, and 27 + 27 + 6 = 60 fills every slot.
                Pair2[] pair2Arr = new Pair2[60];
                // Keys are ints, either literals or ids from AtomicFactory2 getters;
                // createKeyedEntry pairs a key with a KeyedEntryValue of the same number, while
                // the other entries pair a key with a dedicated rule or adapter object.
                System.arraycopy(new Pair2[]{ComposerUtils.pairOf(82, new CodeAdapter82()), ComposerUtils.pairOf(AtomicFactory2.getCapIdH(), new CapabilityRuleG()), ComposerUtils.pairOf(AtomicFactory2.getCapIdM(), new CapabilityRule24()), createKeyedEntry(42), createKeyedEntry(14), createKeyedEntry(44), createKeyedEntry(45), createKeyedEntry(46), createKeyedEntry(47), createKeyedEntry(48), createKeyedEntry(6), createKeyedEntry(50), createKeyedEntry(53), createKeyedEntry(49), ComposerUtils.pairOf(AtomicFactory2.getCapIdS(), new CapabilityRule56()), ComposerUtils.pairOf(60, new ReplyCapabilityRule()), ComposerUtils.pairOf(AtomicFactory2.getCapIdT(), new CodeAdapter57()), createKeyedEntry(61), createKeyedEntry(5), createKeyedEntry(34), createKeyedEntry(40), ComposerUtils.pairOf(AtomicFactory2.getCapIdN(), new CapabilityRuleB()), ComposerUtils.pairOf(AtomicFactory2.getCapIdO(), new CapabilityRuleC()), ComposerUtils.pairOf(27, new CapabilityRuleD()), ComposerUtils.pairOf(28, new CapabilityRuleE()), createKeyedEntry(51), createKeyedEntry(7)}, 0, pair2Arr, 0, 27);
                System.arraycopy(new Pair2[]{createKeyedEntry(59), ComposerUtils.pairOf(AtomicFactory2.getCapIdP(), new CodeAdapter33()), ComposerUtils.pairOf(30, new CapabilityRuleF()), createKeyedEntry(9), createKeyedEntry(54), ComposerUtils.pairOf(AtomicFactory2.getCapIdQ(), new LiveAccessCapabilityRule()), createKeyedEntry(52), createKeyedEntry(35), createKeyedEntry(55), createKeyedEntry(22), createKeyedEntry(23), createKeyedEntry(66), createKeyedEntry(67), createKeyedEntry(68), createKeyedEntry(69), createKeyedEntry(71), createKeyedEntry(72), createKeyedEntry(73), createKeyedEntry(74), createKeyedEntry(75), createKeyedEntry(76), createKeyedEntry(77), createKeyedEntry(13), createKeyedEntry(78), createKeyedEntry(79), createKeyedEntry(81), createKeyedEntry(84)}, 0, pair2Arr, 27, 27);
                System.arraycopy(new Pair2[]{createKeyedEntry(85), createKeyedEntry(86), createKeyedEntry(87), createKeyedEntry(88), createKeyedEntry(89), createKeyedEntry(90)}, 0, pair2Arr, 54, 6);
                Map mapOfPairs = ImmutableMaps.mapOfPairs(pair2Arr);
                DirectThreadStoreImpl threadStore = DirectThreadStoreHelper.getThreadStore(userSession3);
                // The session's thread store must be non-null, and this check runs before
                // SessionState is created.
                Preconditions.requireNonNullImpl(threadStore);
                SessionState sessionState = new SessionState();
                sessionState.session = userSession3;
                sessionState.pairs = mapOfPairs;
                sessionState.threadStore = threadStore;
                return sessionState;
            case 8:
                UserSession userSession4 = (UserSession) this.source;
                MonetizationRepository monetizationRepository = new MonetizationRepository();
                monetizationRepository.session = userSession4;
                // Preferences and API client are both created from the same session that the
                // repository stores.
                monetizationRepository.prefs = SessionPrefsProvider.create(userSession4);
                monetizationRepository.api = new MonetizationApi(userSession4);
                SessionHolder sessionHolder = new SessionHolder();
                sessionHolder.session = userSession4;
                monetizationRepository.holder = sessionHolder;
                // Four separate maps, one per cache field, so the caches share no entries.
                monetizationRepository.cacheMap1 = MapFactory.newHashMap();
                monetizationRepository.cacheMap2 = MapFactory.newHashMap();
                monetizationRepository.cacheMap3 = MapFactory.newHashMap();
                monetizationRepository.cacheMap4 = MapFactory.newHashMap();
                // State starts at LOADING; currentState refers to the same wrapper as stateHolder,
                // not to a copy of it.
                monetizationRepository.stateHolder = BundleUtils2.newWrapper(MonetizationState.LOADING);
                monetizationRepository.currentState = monetizationRepository.stateHolder;
                return monetizationRepository;
            case 9:
                UserSession userSession5 = (UserSession) this.source;
                NuxReelsTuningInterestsCache nuxReelsTuningInterestsCache = new NuxReelsTuningInterestsCache();
                nuxReelsTuningInterestsCache.session = userSession5;
                // Each interest state gets its own ConcurrentMapPair of two fresh concurrent maps;
                // the INTERESTED one is packed into a Pair2 first.
                InterestState interestedState = InterestState.INTERESTED;
                ConcurrentHashMap newConcurrentMap = IteratorUtils.newConcurrentMap();
                ConcurrentHashMap newConcurrentMap2 = IteratorUtils.newConcurrentMap();
                ConcurrentMapPair concurrentMapPair = new ConcurrentMapPair(0);
                concurrentMapPair.firstMap = newConcurrentMap;
                concurrentMapPair.secondMap = newConcurrentMap2;
                Pair2 interestedPair = ComposerUtils.pairOf(interestedState, concurrentMapPair);
                InterestState uninterestedState = InterestState.UNINTERESTED;
                ConcurrentHashMap newConcurrentMap3 = IteratorUtils.newConcurrentMap();
                ConcurrentHashMap newConcurrentMap4 = IteratorUtils.newConcurrentMap();
                ConcurrentMapPair concurrentMapPair2 = new ConcurrentMapPair(0);
                concurrentMapPair2.firstMap = newConcurrentMap3;
                concurrentMapPair2.secondMap = newConcurrentMap4;
                // The UNINTERESTED key and its map pair are passed alongside the prebuilt
                // INTERESTED pair to form interestMaps.
                nuxReelsTuningInterestsCache.interestMaps = StringJoiner.createMapOfOne(uninterestedState, concurrentMapPair2, interestedPair);
                nuxReelsTuningInterestsCache.flagWrapper = BundleUtils2.newWrapper(0);
                nuxReelsTuningInterestsCache.loader = LazyFactory.createLazyValue(new LazyInterestsLambda(nuxReelsTuningInterestsCache, 8));
                // These two concurrent key sets are separate from the maps held in interestMaps.
                nuxReelsTuningInterestsCache.interestedSet = ConcurrentHashMap.newKeySet();
                nuxReelsTuningInterestsCache.uninterestedSet = ConcurrentHashMap.newKeySet();
                return nuxReelsTuningInterestsCache;
            case 10:
                UserSession userSession6 = (UserSession) this.source;
                SessionLookupA sessionLookupA = new SessionLookupA(userSession6);
                SessionLookupB sessionLookupB = new SessionLookupB(userSession6);
                SessionLookupC sessionLookupC = new SessionLookupC(userSession6);
                SwitchLambdaFunction switchLambdaFunction = new SwitchLambdaFunction(userSession6, 101);
                // The shared clock instance is handed to the holder rather than a new one.
                CurrentTimeMillisProvider currentTimeMillisProvider = CurrentTimeMillisProvider.INSTANCE;
                SessionCacheHolder sessionCacheHolder = new SessionCacheHolder();
                sessionCacheHolder.lookupA = sessionLookupA;
                sessionCacheHolder.lookupB = sessionLookupB;
                sessionCacheHolder.lookupC = sessionLookupC;
                sessionCacheHolder.switchFunction = switchLambdaFunction;
                sessionCacheHolder.timeProvider = currentTimeMillisProvider;
                // android.util.LruCache counts each entry as size 1 by default, so both caches
                // hold at most 100 entries.
                sessionCacheHolder.cacheA = new LruCache(100);
                sessionCacheHolder.cacheB = new LruCache(100);
                sessionCacheHolder.sizedMap = ParcelObjectReader.newSizedMap(112);
                sessionCacheHolder.map = MapFactory.newHashMap();
                return sessionCacheHolder;
            case 11:
                UserSession userSession7 = (UserSession) this.source;
                SessionCache sessionCache = new SessionCache();
                sessionCache.userSession = userSession7;
                // The session's userId must be non-null and is then passed to validateUserId
                // before the listener, cache and key set are assigned.
                String str = userSession7.userId;
                Preconditions.requireNonNull(str);
                NumberParser.validateUserId(str);
                sessionCache.listener = LazyFactory.createLazyValue(new SheetActionThunk(sessionCache, 31));
                // Holds at most 500 entries under LruCache's default size of one per entry.
                sessionCache.lruCache = new LruCache(500);
                sessionCache.keys = CollectionUtils.newConcurrentKeySet();
                return sessionCache;
            default:
                UserSession userSession8 = (UserSession) this.source;
                UserReelMediasRoom userReelMediasRoom = new UserReelMediasRoom();
                ReelMediaCache reelMediaCache = new ReelMediaCache();
                // Entries age out after 86400000 ms, which is 24 hours (86400000 / 1000 / 60 / 60
                // = 24); 250 serves as both maxSize and maxEntries below.
                reelMediaCache.maxAgeMs = 86400000L;
                reelMediaCache.maxSize = 250;
                ReelSessionHolder reelSessionHolder = new ReelSessionHolder();
                reelSessionHolder.session = userSession8;
                // The loader's provider is bound to the loader, which already holds the session.
                reelSessionHolder.lazy = LazyFactory.createLazyProvider(new UpsellHolder(reelSessionHolder, 20));
                reelMediaCache.loader = reelSessionHolder;
                reelMediaCache.map = IteratorUtils.newConcurrentMap();
                reelMediaCache.session = userSession8;
                reelMediaCache.maxEntries = 250;
                // The database comes from the same per-session getOrCreateDatabase helper as kind
                // 3, this time with the static UserReelMediaDatabase callbacks.
                UserReelMediaDatabase userReelMediaDatabase = (UserReelMediaDatabase) ComposerUtils.getOrCreateDatabase(userSession8, UserReelMediaDatabase.class, new DatabaseProvider(67, userSession8, UserReelMediaDatabase.callbacks));
                reelMediaCache.database = userReelMediaDatabase;
                UserReelMediaDatabase_Impl userReelMediaDatabase_Impl = (UserReelMediaDatabase_Impl) userReelMediaDatabase;
                MessageKeyHolder writer;
                // The cached writer uses the same double-checked locking as the font DAOs, with
                // the database instance as the lock.
                if (userReelMediaDatabase_Impl.cachedWriter != null) {
                    writer = userReelMediaDatabase_Impl.cachedWriter;
                } else {
                    synchronized (userReelMediaDatabase_Impl) {
                        if (userReelMediaDatabase_Impl.cachedWriter == null) {
                            MessageKeyHolder messageKeyHolder = new MessageKeyHolder(0);
                            messageKeyHolder.sender = userReelMediaDatabase_Impl;
                            // The insert binder is bound back to the holder that owns it.
                            messageKeyHolder.key = new InsertStatementBinder(messageKeyHolder, 26);
                            userReelMediaDatabase_Impl.cachedWriter = messageKeyHolder;
                        }
                        writer = userReelMediaDatabase_Impl.cachedWriter;
                    }
                }
                reelMediaCache.writer = writer;
                // buildDefaults is called last, after writer, database, loader and map are all
                // assigned, and its result is copied into map.
                reelMediaCache.map.putAll(reelMediaCache.buildDefaults());
                userReelMediasRoom.cache = reelMediaCache;
                return userReelMediasRoom;
        }
    }

    /**
     * Pairs the boxed key with a KeyedEntryValue built from the same int; e.g. 42 becomes (42,
     * KeyedEntryValue(42)).
     */
    public static Pair2 createKeyedEntry(int i) {
        return new Pair2(Integer.valueOf(i), new KeyedEntryValue(i));
    }

    /**
     * Each call creates a new empty concurrent queue, so every key gets its own.
     */
    public static Pair2 createQueueEntry(int i) {
        return new Pair2(Integer.valueOf(i), new ConcurrentLinkedQueue());
    }
}
