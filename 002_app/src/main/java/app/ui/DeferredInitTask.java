/*
 * Builds, on each call to invoke, one of four deferred results chosen by kind, casting the stored
 * input to the type that branch needs. Kind 3 assembles a main-feed cache data source from
 * config-driven cache policies, caches and dispatchers. Kind 2 builds a recommended-users search
 * repository. Kind 1 logs a public-only reply event when the privacy status is public and then
 * marks the privacy state. Kind 0 gets or creates per-session startup state and starts
 * DirectShareGate if it is not initialized. Kinds 2 and 3 return the new object, kinds 0 and 1
 * return Unit.INSTANCE, and any other kind returns null.
 */
package app.ui;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.appinitializer.startupmanager.BcnStartupManager;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.mainfeed.network.ColdStartFeedCache;
import com.dalnera.mainfeed.network.FeedMediaCache;
import com.dalnera.mainfeed.network.MainFeedCacheDataSource;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * A no-argument function whose behaviour is fixed at construction by kind and input, neither of
 * which changes afterwards.
 */
public final class DeferredInitTask
extends LambdaBase
implements Function0 {
    /**
     * Only 0, 1, 2 and 3 select work in invoke; any other value makes invoke return null without
     * touching input.
     */
    public final int kind;
    /**
     * Cast in invoke to BcnStartupManager for kind 0, PrivacyReplyTask for kind 1 and UserSession
     * for kinds 2 and 3, so a mismatched input fails with ClassCastException only when invoke
     * runs, not at construction.
     */
    public final Object input;

    public DeferredInitTask(Object input, int kind) {
        super(0);
        this.kind = kind;
        this.input = input;
    }

    /**
     * Overload for the session-based kinds 2 and 3; it stores the session exactly as the generic
     * constructor would.
     */
    public DeferredInitTask(UserSession session, int kind) {
        super(0);
        this.kind = kind;
        this.input = session;
    }

    // Each kind selects a different deferred task; the input object depends on the kind.
    @Override
    public final Object invoke() {
        // The tests are nested negatively: kind 3 is handled innermost, kind 2 after that block,
        // kind 1 after that, and kind 0 in the final else.
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        return null;
                    }
                    // Kind 3: pairs holds the primary per-surface limits for explore-story and
                    // media, both read from config.
                    Pair2[] pairs = new Pair2[2];
                    UserSession userSession = (UserSession) this.input;
                    MainFeedCacheDataSource mainFeedCacheDataSource = new MainFeedCacheDataSource();
                    mainFeedCacheDataSource.session = userSession;
                    // Each data source gets its own flag, so cancelling one instance leaves others
                    // running.
                    mainFeedCacheDataSource.cancelled = new AtomicBoolean(false);
                    SessionHolder9 sessionHolder = new SessionHolder9();
                    sessionHolder.session = userSession;
                    sessionHolder.lazyValue = LazyFactory.lazy(new ServiceProviderLambda(sessionHolder, 83));
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    mainFeedCacheDataSource.sessionHolder = sessionHolder;
                    // Collects every cache policy and the optional adapter in order: surface-limit
                    // policies, session and flag policies, the unseen predicate and store policy,
                    // then the adapter.
                    ArrayList arrayList = CollectionUtils4.newArrayList();
                    pairs[0] = CollectionUtils4.newPair(SurfaceType4.EXPLORE_STORY, CollectionUtils4.getLong(MobileConfigProvider.getConfig(userSession, false), 36598017625558375L));
                    pairs[1] = CollectionUtils4.newPair(SurfaceType4.MEDIA, CollectionUtils4.getLong(MobileConfigProvider.getConfig(userSession, false), 36601290389853107L));
                    AbstractMap map = MapFactory.ofEntries(pairs);
                    // The mixed-unconnected surface gets a primary limit only when its configured
                    // value is positive; a value of 0 or below leaves it out of the map.
                    if (CollectionUtils4.getLong(MobileConfigProvider.getConfig(userSession, false), 36598017625230693L) > 0L) {
                        map.put(SurfaceType4.MIXED_UNCONNECTED, CollectionUtils4.getLong(MobileConfigProvider.getConfig(userSession, false), 36598017625230693L));
                    }
                    AbstractMap secondaryLimits = CollectionUtils4.newLinkedHashMap();
                    // Same positive-only rule for the secondary limits, which only the mixed
                    // policy below reads.
                    if (CollectionUtils4.getLong(MobileConfigProvider.getConfig(userSession, false), 36598017625165156L) > 0L) {
                        secondaryLimits.put(SurfaceType4.MIXED_UNCONNECTED, CollectionUtils4.getLong(MobileConfigProvider.getConfig(userSession, false), 36598017625165156L));
                    }
                    if (CollectionUtils4.getBool(MobileConfigProvider.getConfig(userSession, false), 36318363716364379L)) {
                        ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).BqH(36598017625492838L);
                    }
                    // The media limit also becomes the default for any surface absent from map.
                    long mediaLimit = CollectionUtils4.getLong(MobileConfigProvider.getConfig(userSession, false), 36601290389853107L);
                    CachePolicy[] limitPolicies = new CachePolicy[1];
                    SurfaceLimitPolicy surfaceLimitPolicy = new SurfaceLimitPolicy();
                    surfaceLimitPolicy.limits = map;
                    surfaceLimitPolicy.defaultLimit = mediaLimit;
                    limitPolicies[0] = surfaceLimitPolicy;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    AbstractCollection policyList = ThrowHelper.listOf(limitPolicies);
                    // The mixed policy is added only when the first flag is on and the second is
                    // off; for example true and false yield two limit policies, any other
                    // combination yields one. It shares map with the surface policy and adds
                    // secondaryLimits.
                    if (CollectionUtils4.getBool(MobileConfigProvider.getConfig(userSession, false), 36316546943294582L)
                            && !CollectionUtils4.getBool(MobileConfigProvider.getConfig(userSession, false), 36318363721082991L)) {
                        long mixedLimit = CollectionUtils4.getLong(MobileConfigProvider.getConfig(userSession, false), 36601290389853107L);
                        MixedSurfaceLimitPolicy mixedPolicy = new MixedSurfaceLimitPolicy();
                        mixedPolicy.limits = map;
                        mixedPolicy.defaultLimit = mixedLimit;
                        mixedPolicy.secondaryLimits = secondaryLimits;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        policyList.add(mixedPolicy);
                    }
                    arrayList.addAll(policyList);
                    CachePolicy[] sessionPolicies = new CachePolicy[2];
                    SessionCachePolicy sessionCachePolicy = new SessionCachePolicy();
                    sessionCachePolicy.session = userSession;
                    sessionPolicies[0] = sessionCachePolicy;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Both flags are read once here; the flag policy holds these snapshot values,
                    // so later config changes do not reach this data source.
                    boolean bl = CollectionUtils4.getBool(MobileConfigProvider.getConfig(userSession, false), 2342162824627237680L);
                    boolean bl2 = FeedFlags.isFeatureEnabled(userSession);
                    FlagCachePolicy flagCachePolicy = new FlagCachePolicy();
                    flagCachePolicy.configEnabled = bl;
                    flagCachePolicy.featureEnabled = bl2;
                    sessionPolicies[1] = flagCachePolicy;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    arrayList.addAll(Arrays.asList(sessionPolicies));
                    ChainContext chainContext = ChainContextFactory.create(AppContextProvider.getContext(), userSession);
                    CachePolicy[] storePolicies = new CachePolicy[2];
                    UnseenPredicate unseenPredicate = new UnseenPredicate();
                    unseenPredicate.chainContext = chainContext;
                    storePolicies[0] = unseenPredicate;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ServiceLocator4.touch(558);
                    // The per-session store is null-checked before it is wrapped in the store
                    // policy.
                    SessionStore5 sessionStore5 = SessionStore5.getInstance(userSession);
                    Preconditions.checkElementNotNull(sessionStore5, 0);
                    StoreCachePolicy storeCachePolicy = new StoreCachePolicy();
                    storeCachePolicy.store = sessionStore5;
                    storePolicies[1] = storeCachePolicy;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    arrayList.addAll(Arrays.asList(storePolicies));
                    // The adapter starts with an empty entry list and is appended last, only when
                    // its flag is on.
                    if (CollectionUtils4.getBool(MobileConfigProvider.getConfig(userSession, false), 36325244255489796L)) {
                        FeedSourceAdapter feedSourceAdapter = new FeedSourceAdapter();
                        FeedSourceAdapterState feedSourceAdapterState = new FeedSourceAdapterState();
                        feedSourceAdapterState.session = userSession;
                        feedSourceAdapterState.entries = CollectionUtils4.newArrayList();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        feedSourceAdapter.state = feedSourceAdapterState;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        arrayList.add(feedSourceAdapter);
                    }
                    // feedItems and the media cache's items are assigned the same list object, so
                    // a change through one is seen through the other.
                    mainFeedCacheDataSource.feedItems = arrayList;
                    Class<ColdStartFeedCache> coldStartClass = ColdStartFeedCache.class;
                    Context context = AppContextProvider.getContext();
                    AtomicInteger atomicInteger = new AtomicInteger();
                    // The cold start cache is obtained per session and class; the factory passed
                    // in is built from the app context, the session and a fresh counter.
                    mainFeedCacheDataSource.coldStartCache = (ColdStartFeedCache) CollectionUtils4.getOrCreate(userSession, coldStartClass, new HatchActionTask(11, context, userSession, atomicInteger));
                    FeedMediaCache feedMediaCache = new FeedMediaCache();
                    feedMediaCache.session = userSession;
                    feedMediaCache.items = arrayList;
                    FeedMediaKeyHelper keyHelper = new FeedMediaKeyHelper(userSession);
                    Integer cacheMode = Constants2.DEFAULT;
                    // The media cache room uses the default cache mode and a key helper bound to
                    // the same session.
                    feedMediaCache.room = new OneCacheRoom(userSession, keyHelper, cacheMode);
                    feedMediaCache.logger = FlashStoriesCacheLogger.getInstance(userSession);
                    feedMediaCache.lazyValue = LazyFactory.lazy(new ThunkFunction(feedMediaCache, 70));
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    mainFeedCacheDataSource.feedCache = feedMediaCache;
                    // lazyTask and lazyPrefetch below use the same invoker class with selectors 3
                    // and 2; neither runs until first accessed.
                    mainFeedCacheDataSource.lazyTask = LazyFactory.lazy(new PrefetchStickerTaskInvoker(mainFeedCacheDataSource, 3));
                    ConfigReader config = SessionHolder9.getConfig(sessionHolder);
                    ExperimentGroup group = ExperimentGroup.DEFAULT;
                    Object dispatcher;
                    // The first flag wins and selects the no-op state; otherwise the second flag
                    // selects the shared background dispatcher; otherwise a dispatcher with
                    // bounded parallelism is requested.
                    if (ObjectHelpers.getMobileConfigBool(group, config, 36318363722721402L)) {
                        dispatcher = NoOpFeedState.INSTANCE;
                    } else if (CollectionUtils4.getBool(SessionHolder9.getConfig(sessionHolder), 36318363722655865L)) {
                        Dispatcher7 defaultDispatcher = NoOpFeedState.INSTANCE;
                        dispatcher = SharedDispatchers.BACKGROUND;
                    } else {
                        boolean trayEnabled = ObjectHelpers.getMobileConfigBool(group, SessionHolder9.getConfig(sessionHolder), 36318363714267219L);
                        DispatcherProvider provider = AppCoroutineDispatchers.INSTANCE;
                        // The configured long is narrowed by an int cast before the clamp below,
                        // so a value of 0 gives parallelism 1, 3 stays 3 and 8 gives 5.
                        int requested = (int) ((MobileConfigUnsafeContext) SessionHolder9.getConfig(sessionHolder)).BqX(group, 36599838690775208L);
                        // Parallelism is clamped to 1..5
                        int parallelism = CoerceKt.coerceIntInRange(new IntRange3(1, 5), requested);
                        // The tray flag read above chooses between the tray-enabled and
                        // tray-disabled providers, both given the same parallelism.
                        dispatcher = trayEnabled ? provider.getTrayEnabled(739, parallelism) : provider.getTrayDisabled(739, parallelism);
                    }
                    AttachmentState2 attachment = (AttachmentState2) dispatcher;
                    mainFeedCacheDataSource.attachment = attachment;
                    // attachmentRunner is built from the attachment as chosen; resolvedRunner
                    // below is built from it after the optional dispatch or resolve step.
                    mainFeedCacheDataSource.attachmentRunner = CoroutineRunner.combine(attachment);
                    Object resolved;
                    // A Dispatcher7 is replaced by dispatch(null, 1) and a CoroutineContextHolder
                    // by resolve(1); any other attachment is used unchanged.
                    if (attachment instanceof Dispatcher7) {
                        resolved = ((Dispatcher7) attachment).dispatch(null, 1);
                        attachment = (AttachmentState2) resolved;
                    } else if (attachment instanceof CoroutineContextHolder) {
                        resolved = ((CoroutineContextHolder) attachment).resolve(1);
                        attachment = (AttachmentState2) resolved;
                    }
                    mainFeedCacheDataSource.resolvedRunner = CoroutineRunner.combine(attachment);
                    mainFeedCacheDataSource.lazyPrefetch = LazyFactory.lazy(new PrefetchStickerTaskInvoker(mainFeedCacheDataSource, 2));
                    boolean synchronizedIds = CollectionUtils4.getBool(SessionHolder9.getConfig(sessionHolder), 2342161372937398400L);
                    // The linked set keeps insertion order; when the flag is on it is wrapped so
                    // every access synchronizes on one lock.
                    Set seenIds = ObjectHelpers.newLinkedHashSet();
                    if (synchronizedIds) {
                        seenIds = Collections.synchronizedSet(seenIds);
                        Preconditions.checkNotNull(seenIds);
                    }
                    mainFeedCacheDataSource.seenIds = seenIds;
                    mainFeedCacheDataSource.lazySupplier = LazyFactory.lazy(new ScopeKeyFactory(97));
                    // Starts at -1 with both request slots empty, so a new data source holds no
                    // pending or active request.
                    mainFeedCacheDataSource.lastFetchTime = -1L;
                    mainFeedCacheDataSource.pendingRequest = new AtomicReference<>(null);
                    mainFeedCacheDataSource.activeRequest = new AtomicReference<>(null);
                    // Registration happens only when prefetch is enabled and only after every
                    // field is set, so the registered object is fully built.
                    if (SessionHolder9.isPrefetchEnabled(sessionHolder)) {
                        DeviceCapabilities.getInstance().register(mainFeedCacheDataSource);
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return mainFeedCacheDataSource;
                }
                // Kind 2: builds a repository for the recommended-users null state, bound to this
                // session and a scope from BaseFeedJob.
                UserSession userSession = (UserSession) this.input;
                ContextScope contextScope = BaseFeedJob.getActionSession(62150347);
                SearchRepositoryBuilder searchRepositoryBuilder = new SearchRepositoryBuilder(contextScope, "barcelona_search_null_state_recommended_user_repository");
                searchRepositoryBuilder.session = userSession;
                RecommendedUsersSource recommendedUsersSource = new RecommendedUsersSource(0);
                recommendedUsersSource.result = null;
                recommendedUsersSource.loaded = false;
                searchRepositoryBuilder.source = recommendedUsersSource;
                // Example: a configured 20 gives the pager a limit of 20, while 0 or -5 gives
                // null.
                int maxUsers = CollectionUtils4.getInt(MobileConfigProvider.getConfig(userSession, false), 36610915411631942L);
                Integer boxedMaxUsers = maxUsers;
                // A non-positive configured value means no limit
                Integer limit = maxUsers > 0 ? boxedMaxUsers : null;
                PagingDataLoader pagingDataLoader = PagingDataLoader.SERP_NULL_STATE;
                RecommendedUsersPager recommendedUsersPager = new RecommendedUsersPager(pagingDataLoader, recommendedUsersSource, userSession, limit);
                searchRepositoryBuilder.pager = recommendedUsersPager;
                // The builder holds the pager's own flow objects, so whatever the pager emits
                // reaches the repository directly.
                searchRepositoryBuilder.usersFlow = recommendedUsersPager.usersFlow;
                searchRepositoryBuilder.searchResultsFlow = recommendedUsersPager.pagingDataFlow;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return searchRepositoryBuilder;
            }
            // Kind 1: the launch and analytics run only when the status is public; the state
            // update after them runs on every call.
            PrivacyReplyTask privacyReplyTask = (PrivacyReplyTask) this.input;
            MutableStateHolder stateFlow = privacyReplyTask.stateFlow;
            if (((PrivacyState) stateFlow.getValue()).status == PrivacyStatus.PrivacyStatusPublic) {
                CoroutineScope2 coroutineScope2 = ScopeProvider2.getScope(privacyReplyTask);
                // Starts the reply work in the task's launch scope; invoke does not wait for it.
                CoroutineLauncher.launch(privacyReplyTask.launchScope, new BarcelonaSuspendLambda2(privacyReplyTask, null, 55), coroutineScope2);
                String mediaId = privacyReplyTask.mediaId;
                UserSession userSession = privacyReplyTask.session;
                AnalyticsLogger10 analyticsLogger = privacyReplyTask.logger;
                CollectionUtils4.logEvent(mediaId, userSession, analyticsLogger);
                AnalyticsLoggerFactory analyticsLoggerFactory = AnalyticsLoggerFactory.DEFAULT;
                EventLoggerFactory eventLoggerFactory = new EventLoggerFactory(analyticsLogger, analyticsLoggerFactory, userSession);
                // The event is built and logged only when the media is found; a missing media
                // skips all logging below.
                MediaModel4 media = CollectionUtils4.findMedia(userSession, mediaId);
                if (media != null) {
                    GraphQLData graphQLData = media.getData(1621142343, "itas-android");
                    GroupKey groupKey = CollectionUtils4.newConfigKey("itas-android", 1621142343);
                    ModelBase4 model = new RoWrapper0(groupKey, graphQLData);
                    AnalyticsEvent3 analyticsEvent = eventLoggerFactory.createEvent("barcelona_reply_public_only_done_tap");
                    String firstPart = MediaUtils.getFirstPart(mediaId);
                    // An empty first part is replaced by "0" before parsing, so an id with no
                    // first part logs media_id as 0.
                    analyticsEvent.putValue("media_id", ModelHelpers.parseLongValue(firstPart.length() == 0 ? "0" : firstPart));
                    String moduleName = analyticsLogger.getModuleName();
                    analyticsEvent.putString(StringTable.getString(617), moduleName);
                    String sessionId = SessionIdProvider2.INSTANCE.getSessionId();
                    // A missing session id is logged as an empty nav chain rather than null.
                    analyticsEvent.putString("nav_chain", sessionId == null ? "" : sessionId);
                    TreeNode4 treeNode = model.treeNode;
                    Class modelClass = model.getClass();
                    // Look up the cached child model; build and cache it on a miss
                    Object cached = treeNode.getObjectOfType(3599307, modelClass);
                    GraphQLCacheEntry entry = null;
                    if (cached != null) {
                        // A cached NullSentinel marks an earlier lookup that found nothing, so it
                        // maps back to null without rereading the node.
                        if (cached == NullSentinel.INSTANCE) {
                            cached = null;
                        }
                    } else {
                        TreeNode4 childNode = treeNode.getNodeObject(3599307);
                        if (childNode != null) {
                            entry = new GraphQLCacheEntry(null, childNode);
                        }
                        cached = entry;
                        // The entry is stored under the same key and model class even when it is
                        // null.
                        treeNode.putObjectOfType(modelClass, entry, 3599307);
                    }
                    ModelBase4 linkedModel = (ModelBase4) cached;
                    String text;
                    Long parsedValue;
                    // Only a present linked model with non-null text is parsed; otherwise the
                    // logged value is null.
                    if (linkedModel != null && (text = TreeNode4.readStringValue(linkedModel)) != null) {
                        parsedValue = NumberParser.parseLong(text);
                    } else {
                        parsedValue = null;
                    }
                    analyticsEvent.putValue(StringTable2.getString(186), parsedValue);
                    analyticsEvent.log();
                }
            }
            // Retry until the state update is applied atomically
            Object value;
            PrivacyState state;
            ImageUrl imageUrl;
            boolean active;
            do {
                value = stateFlow.getValue();
                state = (PrivacyState) value;
                imageUrl = state.imageUrl;
                active = state.active;
            } while (!stateFlow.accept(value, PrivacyState.copyWith(imageUrl, state.status, true, active)));
        } else {
            // Kind 0: the startup state is shared per session, and DirectShareGate.start runs only
            // while its initialized flag is false.
            Class<StartupState> startupStateClass = StartupState.class;
            UserSession userSession = ((BcnStartupManager) this.input).session;
            StartupState startupState = (StartupState) CollectionUtils4.getOrCreate(userSession, startupStateClass, new StateLambda(userSession, 27));
            if (!startupState.initialized) {
                DirectShareGate.start(startupState, userSession);
            }
        }
        // Kinds 0 and 1 reach here; kinds 2 and 3 have already returned their built object.
        return Unit.INSTANCE;
    }

}
