/*
 * Wires the app's network stack at startup and exposes the resulting ContentFactory2 service. run
 * gathers the analytics logger, a context and an optional DevToolInitializer, then hands them to
 * configureNetwork. configureNetwork builds bandwidth estimation, the quality experiment, promo
 * state, request and replay policies and debug hooks, and stores them in static fields of
 * ContentFactory2, TimeSource, QualityExperiment and other holders. createService and
 * getServiceKey let users of the Initializable interface obtain the service and its key.
 */
package app.ui;

import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.api.base.BandwidthEstimatorUtil;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class HttpServiceInitializer extends AppInitializer0 implements Initializable {
    /**
     * May be null, in which case configureNetwork receives a null DevToolInitializer.
     */
    public final DevToolProvider initializerProvider;
    public final LazyValue3 lazyRequest;

    static {
        // Forces ClassKeyFactory to be initialized first.
        java.util.Map keys = ClassKeyFactory.KEYS;
    }

    public HttpServiceInitializer(DevToolProvider provider, LazyValue3 lazy2) {
        this.initializerProvider = provider;
        this.lazyRequest = lazy2;
    }

    @Override
    public String getName() {
        return "HttpServiceInitializer";
    }

    @Override
    public void run() {
        Context networkContext;
        ProductStore online = ProviderRegistry3.onlineStore;
        ProductStore store;
        if (online == null) {
            store = ProviderRegistry3.NO_OP_STORE;
        } else {
            store = online;
        }
        AppContextHolder2 holder = AppContext2.holder;
        AnalyticsLogger9 logger = (AnalyticsLogger9) store.getProvider(holder, new ClassKeyFactory(AnalyticsLogger9.class), 5).get();
        // The holder's cached context is preferred, and getContext() is used only when that field
        // is null.
        networkContext = holder.context;
        if (networkContext == null) {
            networkContext = holder.getContext();
        }
        DevToolProvider devToolProvider = this.initializerProvider;
        DevToolInitializer devInfo = null;
        if (devToolProvider != null) {
            devInfo = (DevToolInitializer) devToolProvider.get();
        }
        configureNetwork(networkContext, devInfo, (LoggerWrapper) this.lazyRequest.getValue(), logger);
    }

    public static void configureNetwork(Context ctx, DevToolInitializer dev, LoggerWrapper logger, AnalyticsLogger9 eventHandler) {
        AnalyticsLogger9 abLogger = eventHandler;

        // When true, this MobileConfig boolean skips QualityExperiment.enable; it also becomes
        // promoState.isAnimating.
        boolean mobileConfigBoolean = ((MobileConfigUnsafeContext) MobileConfigProvider.get(abLogger, false)).As7(36326966535281121L);

        NetworkClock networkClock = new NetworkClock(0);

        BandwidthEstimatorUtil bandwidthEstimatorHolder = new BandwidthEstimatorUtil(13964, 13965);
        // TimeSource gets its own estimator; the optional TrackedEstimator below gets a separate
        // one built with the same two arguments but shares the NetworkClock.
        TimeSource.instance = new TimeSource(bandwidthEstimatorHolder, networkClock);

        if (ConfigReader.isEnabled(TooltipConfigParams.PARAM)) {
            BandwidthEstimatorUtil util = new BandwidthEstimatorUtil(13964, 13965);
            TrackedEstimator trackedEstimator = new TrackedEstimator(util, networkClock);
            CacheStateUtil.register(new NetworkChangeListener(trackedEstimator));
            TrackedEstimator.instance = trackedEstimator;
        }

        QualityExperiment monitor = new QualityExperiment();
        monitor.bandwidthEstimator = bandwidthEstimatorHolder;
        // The monitor falls back to -1.0, and its lazy store is created on first use in
        // synchronized mode.
        monitor.fallbackValue = -1.0d;
        monitor.lazyStore = LazyFactory.create(LazyMode.SYNCHRONIZED, new ModalStoreFactory(2));
        if (!mobileConfigBoolean) {
            QualityExperiment.enable(monitor);
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        QualityExperiment.active = monitor;
        PromoGlobalHolder.sharedCache = logger;
        PromoFlags.enabled = true;
        PromoBinding eventListener = new PromoBinding(logger, abLogger);

        int megaphoneValue = (int) ConfigReader.readNumber(MegaphoneConfigParams.PARAM);
        PromoQuotaHolder quotaHolder = new PromoQuotaHolder(megaphoneValue);

        int secondaryValue = (int) ConfigReader.readNumber(BannerConfigParams.PARAM_SECONDARY);
        int primaryValue = (int) ConfigReader.readNumber(BannerConfigParams.PARAM_PRIMARY);

        LayoutDefaults layoutDefaults = new LayoutDefaults(0);
        boolean toggleEnabled = ConfigReader.isEnabled(ToggleConfigParams.PARAM);
        PromoLayoutSpec layoutSpec = new PromoLayoutSpec(layoutDefaults, secondaryValue, primaryValue, toggleEnabled);

        boolean isUserSession = abLogger instanceof UserSession;
        boolean isLoading;
        if (isUserSession) {
            Preconditions.checkIndex((UserSession) abLogger, 0);
            // isLoading is true only for a UserSession that PromoExposureChecker reports as
            // exposed.
            boolean checkerResult = PromoExposureChecker.isExposed((UserSession) abLogger);
            if (checkerResult) {
                isLoading = true;
            } else {
                isLoading = false;
            }
        } else {
            isLoading = false;
        }

        boolean isHidden = ConfigReader.isEnabled(ExposureConfigParams.PARAM);
        boolean isDismissed = ConfigReader.isEnabled(ImpressionConfigParams.PARAM_SECONDARY);
        ConfigReader.isEnabled(ImpressionConfigParams.PARAM_PRIMARY);

        PromoState promoState = new PromoState();
        promoState.quota = quotaHolder;
        promoState.layout = layoutSpec;
        promoState.isLoading = isLoading;
        promoState.isHidden = isHidden;
        promoState.isDismissed = isDismissed;
        promoState.isAnimating = mobileConfigBoolean;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        if (isUserSession && abLogger != null) {
            // A session-backed cache supplier is used when the logger is a UserSession; otherwise
            // a DefaultClock2 takes its place.
            ContentFactory2.cacheSupplier = new CacheSupplier2(abLogger, 10);
        } else {
            ContentFactory2.cacheSupplier = new DefaultClock2(34);
        }

        boolean jailButtonEnabled = DeviceUtils.isFirstInstall(ctx);
        ContentFactory2.fallbackFactory = new FallbackFactory(jailButtonEnabled, 0);

        StatsHolder statsHolder;
        // The StatsHolder singleton is checked and created under its lock, so concurrent callers
        // get the same instance.
        synchronized (StatsHolder.LOCK) {
            StatsHolder instance = StatsHolder.instance;
            if (instance == null) {
                instance = new StatsHolder();
                StatsHolder.instance = instance;
            }
            statsHolder = instance;
        }

        Preconditions.checkIndex(abLogger, 0);
        boolean flagEnabled = ConfigReader.isEnabled(NetworkFlagParams.PARAM);
        RequestPolicy requestPolicy = new RequestPolicy(flagEnabled);

        boolean mobileConfigReplay = ((MobileConfigUnsafeContext) MobileConfigProvider.get(abLogger, false)).As7(36320000096941065L);
        ReplayPolicy replayPolicy = new ReplayPolicy(mobileConfigReplay);

        // The composite of replay and request policies goes into the TigonLayerSupplier together
        // with the stats, promo state and promo listener.
        CompositePolicy compositePolicy = new CompositePolicy(replayPolicy, requestPolicy);
        ContentFactory2.layerSupplier = new TigonLayerSupplier(ctx, statsHolder, promoState, eventListener, compositePolicy, abLogger);

        // overrideFactory is cleared every time configureNetwork runs.
        ContentFactory2.overrideFactory = null;

        NetworkDebugHook debugHook = null;
        // debugHook is reset to null unless the session is exposed, so a later run removes a hook
        // set by an earlier one.
        if (isUserSession && PromoExposureChecker.isExposed((UserSession) abLogger)) {
            DebugHookBackend backend = new DebugHookBackend();
            NetworkDebugHook hook = new NetworkDebugHook();
            hook.backend = backend;
            hook.name = "IgNetworkDebugDevTools";
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            debugHook = hook;
        }
        ContentFactory2.debugHook = debugHook;

        boolean skipSession = ((MobileConfigUnsafeContext) MobileConfigProvider.get(abLogger, false)).As7(36315151080494061L);
        DebugSessionInit sessionInit = new DebugSessionInit(dev, abLogger, skipSession);
        // Registration happens while holding ListenerRegistry.LOCK.
        synchronized (ListenerRegistry.LOCK) {
            ListenerRegistry.INSTANCE.register(sessionInit);
        }
        // The cache listener is registered unless SkipFlagParams is enabled.
        if (!ConfigReader.isEnabled(SkipFlagParams.PARAM)) {
            CacheListenerHolder.get().register(new CacheListener(abLogger));
        }
    }

    @Override
    public Object createService() {
        // Each call asks ContentFactory2.serviceFactory for a service.
        return ContentFactory2.serviceFactory.create();
    }

    @Override
    public ClassKey2 getServiceKey() {
        // A new key object is built on every call, keyed on the ContentFactory2 class.
        return new ClassKeyFactory(ContentFactory2.class);
    }
}
