/*
 * Packs many small deferred tasks into one Function0: the kind fixed at construction picks the
 * case that invoke() runs, and arg carries the single input that case casts to the type it needs.
 * Most cases build a session-scoped object, such as a config holder, repository, detector or
 * listener, from a UserSession or SessionContext6. Others read a mobile-config flag and return a
 * Boolean, or perform a side effect and return Unit. Case 11 nests a kind-9 invoker as the factory
 * for a cached TickerRepository. Any kind outside 0 to 43 runs the default body, which unwraps a
 * ByteSource3 result.
 */
package app.ui;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.systrace.Systrace;
import com.dalnera.barcelona.feed.trends.CommunityTrendsTickerRepository;
import com.dalnera.barcelona.mainactivity.BarcelonaActivity;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;
import com.dalnera.service.http.IGTigonAsyncHttpService;
import com.dalnera.service.http.IGTigonAsyncHttpServiceHolder;
import com.dalnera.util.startup.tracking.TaskLifeDetectingService;
import com.dalnera.zero.main.IgZeroMain;
import com.dalnera.zero.productflows.prefetching.OptinPrefetcher;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.Reference;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class LazyTaskInvoker extends LambdaBase implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    /**
     * Untyped input for the selected case. Each case casts it to its own expected type, so pairing
     * a kind with the wrong argument type fails with a ClassCastException only when invoke() runs.
     */
    public final Object arg;

    @NeverInline
    public LazyTaskInvoker(Object obj, int i) {
        super(0);
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AnalyticsLogger9 analyticsLogger9 = (AnalyticsLogger9) this.arg;
                SessionStore4 sessionStore4 = new SessionStore4();
                sessionStore4.deviceConfig = analyticsLogger9;
                // This volatile write follows the field assignments, so under the Java memory
                // model those writes are ordered before it. New assignments to the returned object
                // belong above it, here and in each other case that repeats this write.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sessionStore4;
            case 1:
                UserSession userSession = (UserSession) this.arg;
                SessionHolder41 sessionHolder41 = new SessionHolder41();
                sessionHolder41.session = userSession;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sessionHolder41;
            case 2:
                return Boolean.valueOf(CommonUtils.isMobileConfigEnabled(CollectionUtils4.getMobileConfig(((HolderWithUser) this.arg).user), 36317354398917053L));
            case 3:
                // The message is the fixed prefix followed by the formatted integer reason held in
                // arg, and it is only assembled when invoke() runs.
                return StringUtils.concat("[BACK_AT_TOP] stash dropped, reason=", IntegerFormatter.format((Integer) this.arg));
            case 4:
                return Boolean.valueOf(CommonUtils.isMobileConfigEnabled(((CommunityTrendsTickerRepository) this.arg).A00.A00, 36331136946892442L));
            case 5:
                ((CleanupTarget) this.arg).cleanup();
                return Unit.INSTANCE;
            case 6:
                return ItemSelectionManager.getInstance(((ViewModelHolder9) this.arg).userSession);
            case 7:
                Object obj = this.arg;
                // Passes arg, a null second argument and kind 6 to StickerViewTask, then returns
                // whatever CoroutineRunner3.run yields for it on _2bt.A00.
                StickerViewTask stickerViewTask = new StickerViewTask(obj, null, 6);
                return CoroutineRunner3.run(_2bt.A00, stickerViewTask);
            case 8:
                ((Service) this.arg).stopSelf();
                return Unit.INSTANCE;
            case 9:
                UserSession userSession2 = (UserSession) this.arg;
                // Assembles the TickerRepository from a TickerStateFactory state and AccountLabels
                // built for the same session; case 11 uses this kind as its factory.
                return new TickerRepository(AccountLabels.create(TickerStateFactory.create(SessionContext6.fromSession(userSession2), userSession2), userSession2), userSession2);
            case 10:
                ItemSelectionManager.getInstance(BarcelonaActivity.A09((BarcelonaActivity) this.arg).A0G).clearSelection();
                return Unit.INSTANCE;
            case 11:
                SessionContext6 sessionContext6 = (SessionContext6) this.arg;
                // getOrCreate receives a kind-9 invoker over the same session context as its
                // factory, so the repository it hands back is of the type case 9 builds.
                TickerRepository tickerRepository = (TickerRepository) CollectionUtils4.getOrCreate(sessionContext6, TickerRepository.class, new LazyTaskInvoker(sessionContext6, 9));
                // The pending action replaces the state action only when the action is
                // "back_press" and a pending action exists. For example, action "back_press" with
                // pending "open_tab" returns "open_tab", and action "back_press" with no pending
                // action returns "back_press". Any other action is returned as is, null included,
                // because equals is called on the literal.
                String str = tickerRepository.state.action;
                if ("back_press".equals(str)) {
                    String str2 = tickerRepository.pendingAction;
                    if (str2 != null) {
                        return str2;
                    }
                    return str;
                }
                return str;
            case 12:
                UserSession userSession3 = (UserSession) this.arg;
                EventLoggerFactory create = EventLoggerFactory.create(ObjectHelpers.newSessionKey("bcn_press_location"), userSession3);
                EmojiCatalogFunction emojiCatalogFunction = new EmojiCatalogFunction(194);
                Environment2 environment2 = Environment2.getInstance();
                CacheHolder9 cacheHolder9 = new CacheHolder9(0);
                cacheHolder9.environment = environment2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                CacheKey cacheKey = new CacheKey(106);
                ActionSession scope = BaseFeedJob.getScope(2095816229, 5);
                AdsPressConfig adsPressConfig = new AdsPressConfig(scope, "bcn_ads_press");
                adsPressConfig.session = userSession3;
                adsPressConfig.eventLogger = create;
                adsPressConfig.emojiCatalog = emojiCatalogFunction;
                adsPressConfig.environment = environment2;
                adsPressConfig.cacheHolder = cacheHolder9;
                adsPressConfig.router = cacheKey;
                // The config is stored on adsPressConfig and also cast to
                // MobileConfigUnsafeContext, so the remaining settings can be read from it by
                // numeric key. Each value is read once here and kept in its own field.
                MobileConfigUnsafeContext mobileConfig = (MobileConfigUnsafeContext) (adsPressConfig.mobileConfig = MobileConfigProvider.getConfig(userSession3));
                adsPressConfig.featureEnabled = mobileConfig.As7(36324947898944892L);
                String CjB = mobileConfig.CjB(36887897852544434L);
                // Each string setting goes through C4S.A0J before it is stored.
                C4S.A0J(CjB);
                adsPressConfig.pressPath = CjB;
                String CjB2 = mobileConfig.CjB(36887897852609971L);
                C4S.A0J(CjB2);
                adsPressConfig.pressPathAlt = CjB2;
                adsPressConfig.secondaryFeatureEnabled = mobileConfig.As7(36324947899010429L);
                adsPressConfig.intervalA = mobileConfig.BqH(36606422875773395L);
                adsPressConfig.intervalB = mobileConfig.BqH(36606422876101076L);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return adsPressConfig;
            case 13:
                UserSession userSession4 = (UserSession) this.arg;
                ActionSession scopeById = BaseFeedJob.getScopeById(1260858509);
                ShareUpsellConfig shareUpsellConfig = new ShareUpsellConfig(scopeById, "barcelona_share_to_ig_story_upsell");
                shareUpsellConfig.session = userSession4;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return shareUpsellConfig;
            case 14:
                UserSession userSession5 = (UserSession) this.arg;
                ShareUpsellFactory shareUpsellFactory = new ShareUpsellFactory(userSession5);
                // This case returns the forwarder rather than the factory, with the share-upsell
                // factory set as its delegate.
                SessionEndForwarder sessionEndForwarder = new SessionEndForwarder();
                sessionEndForwarder.delegate = shareUpsellFactory;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sessionEndForwarder;
            case 15:
                DetectorGuard detectorGuard = (DetectorGuard) this.arg;
                // Checking and setting initialized under the guard's lock means the preference
                // touch runs at most once per guard, even when several threads invoke this case
                // together. Later calls only take the lock and return Unit.
                synchronized (detectorGuard.lock) {
                    if (!detectorGuard.initialized) {
                        // Touches the preferences once so they get loaded.
                        detectorGuard.seenKeys.contains("dummy");
                        detectorGuard.initialized = true;
                    }
                }
                return Unit.INSTANCE;
            case 16:
                SessionContext6 sessionContext62 = (SessionContext6) this.arg;
                // The detector and its observer both keep the application context taken from the
                // session, not the session object, as their Context.
                Context applicationContext = SessionContext6.fromSession((UserSession) sessionContext62).getApplicationContext();
                C4S.A0a(applicationContext);
                ScreenshotDetector screenshotDetector = new ScreenshotDetector();
                screenshotDetector.sessionContext = sessionContext62;
                screenshotDetector.context = applicationContext;
                screenshotDetector.observer = new ScreenshotObserver(applicationContext, sessionContext62);
                // Each detector built here starts with its own counter, timestamp, concurrent item
                // sets and copy-on-write listener set, none shared with other detectors.
                screenshotDetector.counter = new AtomicInteger();
                TrackerBuilder createDefault = TrackerBuilder.createDefault();
                createDefault.key = "ScreenshotDetectorByContent";
                screenshotDetector.logger = new ScreenshotLogger(createDefault);
                screenshotDetector.pendingItems = CommonUtils.newConcurrentSet();
                screenshotDetector.seenItems = CommonUtils.newConcurrentSet();
                screenshotDetector.listeners = new CopyOnWriteArraySet();
                screenshotDetector.timestamp = new AtomicLong();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return screenshotDetector;
            case 17:
                // arg is a Reference to the view, so a view that has already been cleared is
                // skipped and the case still returns Unit.
                IgImageView igImageView = (IgImageView) ((Reference) this.arg).get();
                if (igImageView != null) {
                    igImageView.A0b = true;
                }
                return Unit.INSTANCE;
            case 18:
                // Uses the same null guard as case 17 before calling IgImageView.A03 on the
                // referenced view.
                IgImageView igImageView2 = (IgImageView) ((Reference) this.arg).get();
                if (igImageView2 != null) {
                    IgImageView.A03(igImageView2);
                }
                return Unit.INSTANCE;
            case 19:
                ((IgImageView) this.arg).A0b = true;
                return Unit.INSTANCE;
            case 20:
                // Returns arg unchanged; case 33 does the same.
                return this.arg;
            case 21:
                BaseValueSource baseValueSource = (BaseValueSource) this.arg;
                // A null source yields null instead of a tree updater; case 22 is identical.
                return baseValueSource != null ? baseValueSource.createTreeUpdater() : null;
            case 22:
                BaseValueSource baseValueSource2 = (BaseValueSource) this.arg;
                return baseValueSource2 != null ? baseValueSource2.createTreeUpdater() : null;
            case 23:
                UserSession userSession6 = (UserSession) this.arg;
                EmojiCatalogFunction emojiCatalogFunction2 = new EmojiCatalogFunction(271);
                LiveQueryConfig liveQueryConfig = new LiveQueryConfig();
                liveQueryConfig.session = userSession6;
                liveQueryConfig.sessionContext = SessionContext6.fromSession(userSession6);
                // 25000 ms, that is 25 seconds.
                liveQueryConfig.timeoutMs = 25000L;
                liveQueryConfig.enabled = CollectionUtils4.getBoolean(MobileConfigProvider.getConfig(userSession6), 36313394436901579L);
                // The secondary flag is only read when the primary one is on.
                liveQueryConfig.secondaryEnabled = liveQueryConfig.enabled && CollectionUtils4.getBoolean(MobileConfigProvider.getConfig(userSession6), 36313394437098188L);
                liveQueryConfig.catalogLazy = LazyFactory.lazy(emojiCatalogFunction2);
                liveQueryConfig.eventLoggerFactory = new EventLoggerFactory(ObjectHelpers.newSessionKey(StringConstants.lookupString(395)), AnalyticsLoggerFactory.defaultFactory, userSession6);
                liveQueryConfig.handler = StringResolver2.getMainHandler();
                // The listener and the callback are given this same config object while it is
                // still being filled, before its queries map is set.
                liveQueryConfig.listener = new LiveQueryListener(liveQueryConfig);
                liveQueryConfig.callback = new LiveQueryCallback(liveQueryConfig, 11);
                liveQueryConfig.queries = new ConcurrentHashMap();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return liveQueryConfig;
            case 24:
                LiveQueryParams liveQueryParams = (LiveQueryParams) this.arg;
                // First runs a feature-control fetch for the live query value, then issues
                // IGPermissionsFeatureControlQuery through the session's executor. Its response
                // goes to a PermissionsCallback of kind 3 with a dispatch function of kind 31.
                // Case 25 follows the same steps for messaging, with kinds 4 and 32.
                String string = StringTable2.getString(220);
                GraphQLQueryRequest graphQLQueryRequest = new GraphQLQueryRequest("graphql_live_query", "", string, liveQueryParams.queryValue);
                UserSession userSession7 = liveQueryParams.session;
                FeatureControlFetcher.fetch(userSession7, graphQLQueryRequest, "feature_control_fetch", "background", null, "live_query_error", null);
                DispatchFunction12 dispatchFunction12 = new DispatchFunction12(31);
                // Both parameter maps start as empty holders and are converted to TreeMaps before
                // they are passed to the request factory.
                QueryParamMap newEmptyHolder = ObjectHelpers.newEmptyHolder();
                QueryParamMap newEmptyHolder2 = ObjectHelpers.newEmptyHolder();
                PandoConfig session = SessionProvider4.getSession();
                TreeMap treeMap = CollectionUtils4.toTreeMap(newEmptyHolder);
                TreeMap treeMapExtra = CollectionUtils4.toTreeMap(newEmptyHolder2);
                CacheQuery cacheQuery = ((CacheQuery) PandoRequestFactory.create(session, "IGPermissionsFeatureControlQuery", "ig_permissions_feature_control", CollectionUtils4.newEmptyList(), treeMap, treeMapExtra, PermissionsFeatureParser.INSTANCE)).setFreshCacheAgeMs(0L).setMaxToleratedCacheAgeMs(0L);
                PermissionsCallback permissionsCallback = new PermissionsCallback(3, userSession7, dispatchFunction12);
                IgGraphQLQueryExecutorExtensionsKt.A02(StringResolver2.getExecutor(userSession7), cacheQuery, permissionsCallback);
                return Unit.INSTANCE;
            case 25:
                MessagingLiveQueryParams messagingLiveQueryParams = (MessagingLiveQueryParams) this.arg;
                String string2 = StringTable2.getString(220);
                // Same request shape as case 24; only the fetch tag, query names, parser and
                // callback kinds differ.
                GraphQLQueryRequest graphQLQueryRequest2 = new GraphQLQueryRequest("graphql_live_query", "", string2, messagingLiveQueryParams.queryValue);
                UserSession userSession8 = messagingLiveQueryParams.session;
                FeatureControlFetcher.fetch(userSession8, graphQLQueryRequest2, "messaging_control_fetch", "background", null, "live_query_error", null);
                DispatchFunction12 dispatchFunction122 = new DispatchFunction12(32);
                QueryParamMap newEmptyHolder3 = ObjectHelpers.newEmptyHolder();
                QueryParamMap newEmptyHolder4 = ObjectHelpers.newEmptyHolder();
                PandoConfig session2 = SessionProvider4.getSession();
                TreeMap treeMap2 = CollectionUtils4.toTreeMap(newEmptyHolder3);
                TreeMap treeMap2Extra = CollectionUtils4.toTreeMap(newEmptyHolder4);
                CacheQuery cacheQuery2 = ((CacheQuery) PandoRequestFactory.create(session2, "IGPermissionsMessagingControlQuery", "ig_permissions_messaging_control", CollectionUtils4.newEmptyList(), treeMap2, treeMap2Extra, PermissionsMessagingParser.INSTANCE)).setFreshCacheAgeMs(0L).setMaxToleratedCacheAgeMs(0L);
                PermissionsCallback permissionsCallback2 = new PermissionsCallback(4, userSession8, dispatchFunction122);
                IgGraphQLQueryExecutorExtensionsKt.A02(StringResolver2.getExecutor(userSession8), cacheQuery2, permissionsCallback2);
                return Unit.INSTANCE;
            case 26:
                // Touches the preferences so they get loaded.
                ((SharedPreferences) this.arg).contains("dummy");
                return Unit.INSTANCE;
            case 27:
                IGTigonAsyncHttpServiceHolder iGTigonAsyncHttpServiceHolder = IGTigonAsyncHttpServiceHolder.$redex_init_class;
                // A new async HTTP service and holder are built for the session context on every
                // invocation; nothing here reuses one built earlier.
                IGTigonAsyncHttpService iGTigonAsyncHttpService = new IGTigonAsyncHttpService((SessionContext6) this.arg);
                return new IGTigonAsyncHttpServiceHolder(iGTigonAsyncHttpService);
            case 28:
                UserSession userSession9 = (UserSession) this.arg;
                SessionWrapper sessionWrapper = new SessionWrapper();
                sessionWrapper.session = userSession9;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sessionWrapper;
            case 29:
                return SessionUserInfo.forSession((SessionContext6) this.arg).getUserInfo();
            case 30:
                return ChannelResolver.resolve((UserSession) this.arg);
            case 31:
                SessionContext6 sessionContext63 = (SessionContext6) this.arg;
                SessionPrewarmer sessionPrewarmer = SessionPrewarmer.INSTANCE;
                return Boolean.valueOf(CommonUtils.isMobileConfigEnabled(MobileConfigProvider.getConfig(sessionContext63), 36326811920390249L));
            case 32:
                UserSession userSession10 = (UserSession) this.arg;
                // An eligible device short-circuits to false without reading the config. Otherwise
                // the result is the flag read through getConfigForSession with false as its second
                // argument.
                if (DeviceUtils.isEligible(SessionContext6.fromSession(userSession10))) {
                    return false;
                }
                return Boolean.valueOf(CollectionUtils4.getBoolean(MobileConfigProvider.getConfigForSession(userSession10, false), 36326811923994777L));
            case 33:
                return this.arg;
            case 34:
                // Releases the MediaSession2 held in arg and returns Unit.
                MediaSession2.release((MediaSession2) this.arg);
                return Unit.INSTANCE;
            case 35:
                Object obj2 = this.arg;
                ZeroSwitchHolder zeroSwitchHolder = new ZeroSwitchHolder();
                // The holder keeps only the LazyFactory.lazy wrapper around a ProviderSupplier of
                // kind 17 built on arg.
                zeroSwitchHolder.provider = LazyFactory.lazy(new ProviderSupplier(obj2, 17));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return zeroSwitchHolder;
            case 36:
                // TaskLifeDetectingService.A00 runs on the main thread either way. It is called
                // directly when invoke() is already on the main thread; otherwise it is posted
                // through the main handler, and invoke() returns Unit before A00 has run.
                if (CommonUtils.isMainThread()) {
                    TaskLifeDetectingService.A00((TaskLifeDetectingService) this.arg);
                    return Unit.INSTANCE;
                }
                Handler mainHandler = StringResolver2.getMainHandler();
                TaskLifeDetectingService taskLifeDetectingService = (TaskLifeDetectingService) this.arg;
                mainHandler.post(new TaskLifeDetectingRunnable(taskLifeDetectingService));
                return Unit.INSTANCE;
            case 37:
                return ((DismissableComponent) this.arg).getView();
            case 38:
                UserSession userSession11 = (UserSession) this.arg;
                if (CollectionUtils4.isTracingEnabled()) {
                    // The section opened here is closed on both exits: the catch ends it before
                    // rethrowing, and the normal path ends it after the volatile write. Cases 39
                    // and 43 follow the same pattern.
                    SystraceTracer.begin("IgZeroCommonCampaignRepository.init", -2143334412);
                }
                ZeroCampaignWrapper zeroCampaignWrapper;
                try {
                    SerpSourceCompanion serpSourceCompanion = SerpSource.companion;
                    LazyValue3 lazyValue3 = SerpSourceCompanion.lazyRepository;
                    // The SerpSource comes from the session's getOrCreate, with a
                    // BalloonStateFactory of kind 52 as the factory, and is passed through C4S.A0Z
                    // before the wrapper takes it.
                    SerpSource serpSource = (SerpSource) CollectionUtils4.getOrCreate(userSession11, SerpSource.class, new BalloonStateFactory(userSession11, 52));
                    C4S.A0Z(serpSource);
                    zeroCampaignWrapper = new ZeroCampaignWrapper();
                    zeroCampaignWrapper.session = userSession11;
                    zeroCampaignWrapper.serpSource = serpSource;
                } catch (Throwable e) {
                    if (Systrace.A0F()) {
                        SystraceTracer.end(-1604328153);
                    }
                    throw e;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                if (Systrace.A0F()) {
                    SystraceTracer.end(2053329982);
                }
                return zeroCampaignWrapper;
            case 39:
                SessionContext6 sessionContext64 = (SessionContext6) this.arg;
                if (CollectionUtils4.isTracingEnabled()) {
                    SystraceTracer.begin("IgZeroDogfoodingInit.init", 1564880724);
                }
                MediaHolder3 mediaHolder3;
                try {
                    mediaHolder3 = new MediaHolder3();
                    mediaHolder3.value = sessionContext64;
                    // Whether the dogfooding setting was changed by hand is read from the
                    // "ig_zero_dogfooding_device" preferences, defaulting to false.
                    boolean z = DevicePreferences.getPreferencesByName("ig_zero_dogfooding_device").getBoolean("manually_changed", false);
                    ARP stateFlow = DogfoodingConfigHolder.INSTANCE.stateFlow;
                    // Retries the compare-and-set until the update is applied.
                    Object value;
                    do {
                        // Each copy is made from the value just read. When the swap fails because
                        // another writer changed the state, the loop reads and copies again, so
                        // that writer's update is kept.
                        value = stateFlow.getValue();
                    } while (!stateFlow.ANV(value, DogfoodingConfig.copyDogfooding((DogfoodingConfig) value, null, null, null, null, null, 0, 16127, 0L, 0L, false, false, false, z, false)));
                    // The flag comes from one of two sources. After a manual change, the stored
                    // "enabled" preference decides, defaulting to false. Otherwise the
                    // mobile-config flag decides, and the flag is false whenever
                    // ZeroFlagProvider.holder is null.
                    if (z) {
                        boolean z3 = DevicePreferences.getPreferencesByName("ig_zero_dogfooding_device").getBoolean("enabled", false);
                        Object value2;
                        do {
                            value2 = stateFlow.getValue();
                        } while (!stateFlow.ANV(value2, DogfoodingConfig.copyWithFlag((DogfoodingConfig) value2, null, 16382, z3)));
                    } else {
                        SessionContext6 sessionContext65 = mediaHolder3.value;
                        ZeroFlagsProvider zeroFlagsProvider = ZeroFlagProvider.holder;
                        C4S.A0c(sessionContext65, 0);
                        boolean z2 = ZeroFlagProvider.holder != null ? CollectionUtils4.getBoolean(MobileConfigProvider.getConfigForSession(sessionContext65, false), 36317637865186445L) : false;
                        Object value3;
                        do {
                            value3 = stateFlow.getValue();
                        } while (!stateFlow.ANV(value3, DogfoodingConfig.copyWithFlag((DogfoodingConfig) value3, null, 16382, z2)));
                    }
                    // The background task runs with the zero state provider's scope combined with
                    // NoOpFeedState, and it receives the same holder that this case returns.
                    CoroutineScopeHolder scopeHolder = ((ZeroStateProvider) CollectionUtils4.getOrCreate(sessionContext64, ZeroStateProvider.class, ObjectHelpers.newIntHolderB(464))).scopeHolder;
                    HatchBackgroundTask.start(mediaHolder3, CoroutineContextCombiner.combine(NoOpFeedState.INSTANCE, scopeHolder), 2);
                } catch (Throwable e) {
                    if (Systrace.A0F()) {
                        SystraceTracer.end(1131961887);
                    }
                    throw e;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                if (Systrace.A0F()) {
                    SystraceTracer.end(-1928892327);
                }
                return mediaHolder3;
            case 40:
                return ZeroUserInitializer.initialize(((IgZeroMain) this.arg).userSession);
            case 41:
                return Boolean.valueOf(CommonUtils.isMobileConfigEnabled(CollectionUtils4.getMobileConfig(((IgZeroMain) this.arg).userSession), 36317637873771739L));
            case 42:
                UserSession userSession12 = (UserSession) this.arg;
                OptinPrefetcher optinPrefetcher = new OptinPrefetcher();
                optinPrefetcher.A00 = userSession12;
                // The prefetcher keeps a coroutine holder over the session repository's state
                // flow. Its background task of kind 10 is launched in the session's serial scope
                // before the prefetcher is returned.
                optinPrefetcher.A01 = ObjectHelpers.newCoroutineHolder(SessionRepository.forSession(userSession12).stateFlow);
                CoroutineScopeHolder scopeFor = SerialPoolProvider.scopeFor(userSession12);
                CoroutineLauncher.launch(AppCoroutineDispatchers.INSTANCE.getDispatcher(638255906), new HatchBackgroundTask(optinPrefetcher, null, 10), scopeFor);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return optinPrefetcher;
            case 43:
                UserSession userSession13 = (UserSession) this.arg;
                if (CollectionUtils4.isTracingEnabled()) {
                    SystraceTracer.begin("Zero_IgZeroStateSwitchListener.init", -377320205);
                }
                ZeroStateSwitchListener zeroStateSwitchListener;
                try {
                    zeroStateSwitchListener = new ZeroStateSwitchListener();
                    zeroStateSwitchListener.session = userSession13;
                    zeroStateSwitchListener.coroutineHolder = ObjectHelpers.newCoroutineHolder(SessionRepository.forSession(userSession13).stateFlow);
                    CoroutineScopeHolder scopeFor2 = SerialPoolProvider.scopeFor(userSession13);
                    // Three background tasks of kinds 12, 13 and 14 are launched on the same
                    // dispatcher, each in a scope fetched from SerialPoolProvider for the session.
                    // If a launch throws, tasks already launched are not cancelled here; the trace
                    // section is ended and the exception is rethrown.
                    HatchBackgroundTask hatchBackgroundTask = new HatchBackgroundTask(zeroStateSwitchListener, null, 12);
                    _2bt dispatcher = _2bt.A00;
                    CoroutineLauncher.launch(dispatcher, hatchBackgroundTask, scopeFor2);
                    CoroutineScopeHolder scopeFor3 = SerialPoolProvider.scopeFor(userSession13);
                    CoroutineLauncher.launch(dispatcher, new HatchBackgroundTask(zeroStateSwitchListener, null, 13), scopeFor3);
                    CoroutineScopeHolder scopeFor4 = SerialPoolProvider.scopeFor(userSession13);
                    CoroutineLauncher.launch(dispatcher, new HatchBackgroundTask(zeroStateSwitchListener, null, 14), scopeFor4);
                } catch (Throwable e) {
                    if (Systrace.A0F()) {
                        SystraceTracer.end(-1002311084);
                    }
                    throw e;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                if (Systrace.A0F()) {
                    SystraceTracer.end(766120236);
                }
                return zeroStateSwitchListener;
            default:
                // Unwraps the ByteSource3 result, mapping a SuspendResult2 to null and returning
                // any other value unchanged, null included.
                Object result = ((ByteSource3) this.arg).getResult();
                if (result instanceof SuspendResult2) {
                    return null;
                }
                return result;
        }
    }
}
