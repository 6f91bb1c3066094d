/*
 * Creates one session-scoped service object per call to invoke(), choosing what to build by the
 * tag given at construction and wiring it to the UserSession. The builds for tags 1, 2, 3 and the
 * default draw stores from SearchStoreManager, flags from session config, and in two cases
 * subscribe to the session's EventBus4 after every field is set. Tag 0 assembles an
 * AiAgentsCacheHolder with a shared read-write guard, runs the AI consent migration checks, and
 * then throws instead of returning. Each call builds a new object; only tag and session are kept.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.functions.Function0;

public final class SessionInitializer extends LambdaBase implements Function0 {
    /**
     * Picks the object invoke() builds: 0 to 3 have explicit cases and every other value builds
     * the KeywordCache.
     */
    public final int tag;
    /**
     * Declared as Object but set only from the UserSession constructor parameter, so the
     * UserSession casts in invoke() succeed.
     */
    public final Object session;

    public SessionInitializer(UserSession session, int tag) {
        super(0);
        this.tag = tag;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (tag) {
            case 0: {
                UserSession session = (UserSession) this.session;
                AiAgentsCacheHolder holder = new AiAgentsCacheHolder();
                holder.session = session;
                // The guard's readMode is taken from a session config check; holder and delegate
                // get this same guard, so both go through one ReentrantReadWriteLock.
                boolean readMode = CollectionUtils4.newSessionKeyEnabled(MobileConfigProvider.forSessionOrDefault(session, false), 36314949215130347L);
                ReadWriteGuard guard = new ReadWriteGuard();
                guard.readMode = readMode;
                guard.lock = new ReentrantReadWriteLock();
                holder.guard = guard;
                // The holder is passed into the factory given to LazyFactory.create before
                // provider and delegate are assigned, so that factory must not rely on those
                // fields at the moment it is created.
                holder.lazy = LazyFactory.create(new AiAgentsCacheFactory(holder, 2));
                holder.provider = ClockProvider2.create();
                AiAgentsCacheDelegate delegate = new AiAgentsCacheDelegate();
                delegate.guard = guard;
                delegate.session = session;
                SearchStoreManager storeManager = SearchStoreManager.forSession(session);
                delegate.store = storeManager;
                // The store is requested by the delegate's class and the same instance is written
                // to both storeCache and cache.
                EditorProvider cacheStore = storeManager.getTypedStore(PersonalizationKey.AI_AGENTS_CACHE, delegate.getClass());
                delegate.storeCache = cacheStore;
                delegate.cache = cacheStore;
                holder.delegate = delegate;
                String prefKey = AiConsentStore.getPrefKey(session);
                UserPreferences consentPrefs = UserPreferences.forSession(session);
                // Migration is attempted only when the consent preference under this session's key
                // is true.
                if (consentPrefs.prefs.getBoolean(prefKey, false)) {
                    AiConsentStore consentStore = AiConsentStore.INSTANCE;
                    UserPreferences preferences = UserPreferences.forSession(session);
                    String currentKey = AiConsentStore.getPrefKey(session);
                    // Picks the server-flag key: a table entry when the pref key equals another
                    // table entry, otherwise the pref key plus "_server_flag" (e.g. "k" gives
                    // "k_server_flag").
                    String serverFlagKey = StringTable3.lookupString(144).equals(currentKey) ? StringTable3.lookupString(145) : AiConsentStore.getPrefKey(session).concat("_server_flag");
                    // migrate runs only when that server flag is still false, so consent already
                    // marked by the server is left alone.
                    if (!preferences.prefs.getBoolean(serverFlagKey, false)) {
                        consentStore.migrate(session, false);
                    }
                }
                String recheckKey = AiConsentStore.getPrefKey(session);
                UserPreferences recheckPrefs = UserPreferences.forSession(session);
                // Repeats the same check with preferences and keys read afresh, so its outcome can
                // reflect anything the first pass changed.
                if (recheckPrefs.prefs.getBoolean(recheckKey, false)) {
                    AiConsentStore consentStore = AiConsentStore.INSTANCE;
                    UserPreferences preferences = UserPreferences.forSession(session);
                    String currentKey = AiConsentStore.getPrefKey(session);
                    String serverFlagKey = StringTable3.lookupString(144).equals(currentKey) ? StringTable3.lookupString(145) : AiConsentStore.getPrefKey(session).concat("_server_flag");
                    if (!preferences.prefs.getBoolean(serverFlagKey, false)) {
                        consentStore.migrate(session, false);
                    }
                }
                // This initializer always ends by throwing.
                try {
                    NullChecks.checkIndex(holder.session, 0);
                    EventLogger10.logEvent(436);
                    throw LayoutInflaterUtils.createException(204);
                } catch (Throwable e) {
                    throw e;
                }
            }
            case 1: {
                SearchStoreManager storeManager = SearchStoreManager.forSession((UserSession) this.session);
                // The STORY_DRAFTS store is passed to the constructor and also written to the
                // store field.
                EditorProvider draftsStore = storeManager.getStore(PersonalizationKey.STORY_DRAFTS);
                StoryDraftsHolder drafts = new StoryDraftsHolder(draftsStore);
                drafts.store = draftsStore;
                // A missing preference counts as false, so drafts are treated as not yet migrated
                // until the flag is written.
                drafts.migrationCompleted = PrefsReader.getBoolean("story_drafts_migration_completed", false);
                result = drafts;
                break;
            }
            case 2: {
                UserSession session = (UserSession) this.session;
                ConfigDefaults4 defaults = ConfigDefaults4.INSTANCE;
                // The checker is tied to ConfigDefaults4.INSTANCE as its gate and to a
                // DIRECT_RECENT_USAGE store typed by its own class.
                RecentUsageChecker checker = new RecentUsageChecker();
                checker.session = session;
                checker.gate = defaults;
                checker.prefs = SearchStoreManager.forSession(session).getTypedStore(PersonalizationKey.DIRECT_RECENT_USAGE, checker.getClass());
                result = checker;
                break;
            }
            case 3: {
                UserSession session = (UserSession) this.session;
                ReadWriteCacheHolder cacheHolder = new ReadWriteCacheHolder();
                cacheHolder.session = session;
                EventBus4 bus = EventBus4.forSession(session);
                cacheHolder.bus = bus;
                cacheHolder.config = MobileConfigProvider.forSessionOrDefault(session, false);
                cacheHolder.cacheLazy = LazyFactory.create(new HandlerTaskFunction(cacheHolder, 16));
                // One lock backs both the read and write locks stored below, so readers and
                // writers of the cache exclude each other through the same instance.
                ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
                cacheHolder.lock = lock;
                ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
                NullChecks.checkNotNull(readLock);
                cacheHolder.readLock = readLock;
                ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
                NullChecks.checkNotNull(writeLock);
                cacheHolder.writeLock = writeLock;
                cacheHolder.set1 = CollectionUtils4.newLinkedHashSet();
                cacheHolder.set2 = ObjectHelpers.newLinkedHashSet();
                cacheHolder.list = ImmutableListFactory.create(EmptyEntries.EMPTY);
                // The cache is built once, kept on the holder, and wrapped via CacheBinding and
                // PayloadHolder7 into the ObservableChain, so the chain serves the same cache
                // object.
                Cache3 cache = (Cache3) (cacheHolder.cache = CacheFactory.build(Constants2.size, 1, 0));
                BindingContext context = BindingContext.INSTANCE;
                CacheBinding binding = new CacheBinding(context, cache);
                PayloadHolder7 payloadHolder = new PayloadHolder7();
                payloadHolder.payload = binding;
                cacheHolder.chain = new ObservableChain(payloadHolder);
                cacheHolder.set3 = ObjectHelpers.newLinkedHashSet();
                // Subscribing is the last step, so any ComposeRecordType event delivered to the
                // subscriber finds the holder's fields already set.
                bus.subscribe(cacheHolder.subscriber = new EMSubscriber(cacheHolder, 4), ComposeRecordType.class);
                result = cacheHolder;
                break;
            }
            default: {
                UserSession session = (UserSession) this.session;
                KeywordCache bootstrapCache = new KeywordCache();
                bootstrapCache.session = session;
                String[] keywordArray = new String[5];
                String resourceKeyword = ResourceStrings.lookupString(116);
                String tableKeyword = StringTable.lookupString(501);
                keywordArray[0] = StringTable.lookupString(488);
                keywordArray[1] = "coefficient_ios_section_test_bootstrap_ranking";
                keywordArray[2] = "coefficient_rank_recipient_user_suggestion";
                keywordArray[3] = resourceKeyword;
                keywordArray[4] = tableKeyword;
                List keywordList = Arrays.asList(keywordArray);
                // Three keywords come from string tables and two are literals; the HashSet drops
                // duplicates, so it can hold fewer than five entries.
                HashSet keywords = new HashSet(keywordList);
                bootstrapCache.keywords = keywords;
                bootstrapCache.suggestionSet = new SuggestionSetHolder(0);
                bootstrapCache.enabled = CollectionUtils4.newSessionKeyEnabled(CollectionUtils4.getUserConfig(session, false), 36327834116972032L);
                // A session config flag chooses the listener: FilteredItemDispatcher when set,
                // otherwise an EMSubscriber bound to this cache.
                BusListener listener = bootstrapCache.listener = (BusListener) (CollectionUtils4.newSessionKeyEnabled(CollectionUtils4.getUserConfig(session, false), 36330204940298610L)
                        ? new FilteredItemDispatcher(bootstrapCache) : new EMSubscriber(bootstrapCache, 13));
                UserBootstrapCallback userCallback = bootstrapCache.userCallback = new UserBootstrapCallback(bootstrapCache, 1);
                SurfaceBootstrapCallback surfaceCallback = bootstrapCache.surfaceCallback = new SurfaceBootstrapCallback(2);
                SurfaceBootstrapCallback keywordCallback = bootstrapCache.keywordCallback = new SurfaceBootstrapCallback(1);
                EditorProvider bootstrapStore = SearchStoreManager.forSession(session).getStore(PersonalizationKey.USER_BOOTSTRAP_SERVICE);
                // All entries share one USER_BOOTSTRAP_SERVICE store and are kept apart only by
                // their "user:", "surface:" and "keyword:" prefixes.
                bootstrapCache.userCache = new KeywordCacheEntry(userCallback, bootstrapStore, "user:");
                bootstrapCache.surfaceCache = new KeywordCacheEntry(surfaceCallback, bootstrapStore, "surface:");
                // When the flag is off keywordCache stays null, so code reading it must handle a
                // cache with no keyword entry.
                bootstrapCache.keywordCache = CollectionUtils4.newSessionKeyEnabled(MobileConfigProvider.forSession(session), 36325394575609882L)
                        ? new KeywordCacheEntry(keywordCallback, bootstrapStore, "keyword:") : null;
                // keywords is the same set already stored on bootstrapCache, so removing
                // "disabled" here also changes bootstrapCache.keywords.
                keywords.remove("disabled");
                // The listener is subscribed to QuestionsUpdatedEvent only after all caches and
                // callbacks exist, so events never reach a half-built KeywordCache.
                EventBus4.forSession(session).subscribe(listener, QuestionsUpdatedEvent.class);
                result = bootstrapCache;
                break;
            }
        }
        return result;
    }
}
