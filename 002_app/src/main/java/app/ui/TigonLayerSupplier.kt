/*
 * Builds a full HTTP layer stack each time get() is called and returns it wrapped in a
 * TigonHttpLayer. It first assembles a bottom transport layer: a TigonServiceLayer configured from
 * FeatureGate17 values, IGTigonConfig and a list of request-metrics listeners. It then builds an
 * interceptor LayerChain and a RequestDispatcher over that transport. Finally it wraps the
 * dispatcher in successive decorators, some always and some chosen by flags, device checks or
 * mobile config. Every call builds new layers, while LatencyEstimator.instance and
 * DispatcherRegistry.callbackProvider are static values shared across calls.
 */
package app.ui

import android.content.Context
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.quicklog.LightweightQuickPerformanceLogger
import com.google.common.base.Supplier
import com.dalnera.api.tigon.IGTigonQuickPerformanceLogger
import com.dalnera.api.tigon.TigonServiceLayer
import com.dalnera.common.api.base.CacheBehaviorLogger
import com.dalnera.common.api.base.LatencyEstimatorRecorder
import com.dalnera.common.session.UserSession
import com.dalnera.service.tigon.IGTigonService
import com.dalnera.service.tigon.configs.IGTigonConfig
import java.util.Random
import java.util.concurrent.ScheduledThreadPoolExecutor
import redex.`$StoreFenceHelper`

/**
 * Implements Supplier but keeps no built result, so each get() call builds a new stack; the
 * constructor collaborators are only read during get().
 */
class TigonLayerSupplier(
    val context: Context,
    val cacheStore: CacheStore,
    val flags: PromoState,
    val loggerHolder: PromoBinding,
    val listeners: ListenerHolder,
    userSession: SessionHolder10) : Supplier<TigonHttpLayer> {
    /**
     * Later tested with "is UserSession" to decide whether the mobile-config-gated layers can be
     * added.
     */
    val session: SessionHolder10 = userSession

    override fun get(): TigonHttpLayer {
        val loggerConfig = loggerHolder.config
        // Uses the logger from loggerHolder.config when a config exists, and the !! throws if that
        // config holds a null logger; otherwise it falls back to Environment2.get().
        val logger: LightweightQuickPerformanceLogger = if (loggerConfig != null) loggerConfig.logger!! else Environment2.`get`()
        var nextLayer: Layer
        val requestLogger = RequestLogger.create(logger, session)
        val responseLogger = ResponseLogger.create(context, logger, session)
        val ctx = AppContext2.instance
        val feedStore = FeedStore2.of(ctx)
        // This start marker and the end marker logged after the service layer is built bracket
        // only the bottom-layer setup; FeedStore2.of(ctx) is looked up again for each use.
        feedStore.logEvent(feedStore.marker, "BOTTOM_HTTP_LAYER_INIT_START")

        // The config object supplies the sample-rate flag, URL filter and application-tags setting
        // passed into the service layer below.
        val qplUrlRegex = IGTigonConfig(session)
        val endpoint = FeatureGate17.getString(ConfigKeys.ENDPOINT_KEY)
        val proxyHost = FeatureGate17.getString(ConfigKeys.PROXY_HOST_KEY)
        val proxyPort = FeatureGate17.getString(ConfigKeys.PROXY_PORT_KEY)
        val fallbackEndpoint = FeatureGate17.getString(ConfigKeys.FALLBACK_ENDPOINT_KEY)
        val executor: ScheduledThreadPoolExecutor = ExecutorRegistry.instance.get().executor
        val requestOptions = RequestOptions3()
        val random = Random()
        // All three option objects get the same endpoint and proxy values. Only serviceOptions
        // keeps the configured fallback endpoint; serviceDefaults and serviceFallbacks get a blank
        // one.
        val serviceOptions = ServiceOptions()
        serviceOptions.endpoint = endpoint
        serviceOptions.fallbackEndpoint = fallbackEndpoint
        serviceOptions.enabled = true
        serviceOptions.proxyHost = proxyHost
        serviceOptions.proxyPort = proxyPort
        val serviceDefaults = ServiceDefaults()
        serviceDefaults.endpoint = endpoint
        serviceDefaults.fallbackEndpoint = ""
        serviceDefaults.enabled = true
        serviceDefaults.proxyHost = proxyHost
        serviceDefaults.proxyPort = proxyPort
        serviceDefaults.endpoint = endpoint
        serviceDefaults.fallbackEndpoint = ""
        val serviceFallbacks = ServiceFallbacks()
        serviceFallbacks.endpoint = endpoint
        serviceFallbacks.fallbackEndpoint = ""
        serviceFallbacks.enabled = true
        serviceFallbacks.proxyHost = proxyHost
        serviceFallbacks.proxyPort = proxyPort
        serviceFallbacks.endpoint = endpoint
        serviceFallbacks.fallbackEndpoint = ""
        val threadPolicy = ThreadPolicy(0)
        val configBundle = TigonConfigBundle(serviceDefaults, serviceOptions, threadPolicy, serviceFallbacks, requestOptions, random, executor)
        // The long config value is narrowed with toInt(), so a value outside Int range would wrap.
        val poolSize = FeatureGate17.getLong(ConfigKeys.POOL_SIZE_KEY).toInt()
        val poolConfig = ConnectionPoolConfig(poolSize)
        // Three listeners go in, in this order: exception handler, network metrics logger, then
        // activityContext; that order carries into the array built from this list.
        val builder = CappedList<RequestMetricsListener>(10)
        builder.add(ExceptionHandler(session))
        builder.add(NetworkInsightsHttpMetricsLogger(context, session))
        val eventLogger = DefaultPolicy2.instance
        val activityContext = ActivityContext()
        activityContext.session = session
        activityContext.context = context
        activityContext.policy = eventLogger
        activityContext.eventLogger = EventLoggerFactory.create(EventSource.instance, session)
        activityContext.storeFactory = ModalStoreFactory(6)
        activityContext.outputSwitch = ServiceSwitch(activityContext, 10)
        activityContext.inputSwitch = ServiceSwitch(activityContext, 8)
        val telephonyHolder = TelephonyHolderFactory.create(context, null)
        // telephonySwitch stays null when the factory returns no holder.
        activityContext.telephonySwitch = if (telephonyHolder != null) ServiceSwitch(telephonyHolder, 9) else null
        `$StoreFenceHelper`.DUMMY_VOLATILE = 0
        builder.add(activityContext)
        val listenerCollection = ListFactory2.wrap(builder)
        val serviceCallbacks = ServiceCallbacks(0)
        val tigonTrafficAnnotator = qplUrlRegex.qplHighSampleRateEnabled
        val tigonCookieJar = qplUrlRegex.filteredQplUrlRegex
        val qplLogger = IGTigonQuickPerformanceLogger(logger, tigonTrafficAnnotator, tigonCookieJar)
        val cacheBehaviorLogger = CacheBehaviorLogger(logger)
        // Passing a zero-length array lets toArray allocate one sized to the collection.
        val listenerArray = listenerCollection.toArray(arrayOfNulls<RequestMetricsListener>(0))
        val tigonService = IGTigonService.Companion.getTigonService(session)
        val applicationTagsEnabled = qplUrlRegex.applicationTagsEnabled
        val boundedQueue = BoundedQueue(64)
        // Bottom transport: built with a 64-slot BoundedQueue and null for its eighth argument.
        val TigonLigerService = TigonServiceLayer(serviceCallbacks, qplLogger, cacheBehaviorLogger, listenerArray, tigonService, configBundle, poolConfig, null, applicationTagsEnabled, session, qplUrlRegex, boundedQueue)
        val endMarkerStore = FeedStore2.of(ctx)
        endMarkerStore.logEvent(endMarkerStore.marker, "BOTTOM_HTTP_LAYER_INIT_END")
        val adapterStore = FeedStore2.of(ctx)
        // Innermost layer of the stack; ListenerLayer wraps it only while flags.isLoading is true.
        nextLayer = LayerAdapter(TigonLigerService, adapterStore)
        if (flags.isLoading) {
            nextLayer = ListenerLayer(nextLayer, session)
        }

        val cacheEventListener = flags.isAnimating
        val dataBundle = LayerOptions()
        dataBundle.httpLayer = nextLayer
        // Shared estimator: the first call creates it with capacity 10, registers it once through
        // addIfAbsent and publishes it, and later calls reuse it. Its lazy value is forced right
        // away only when flags.isAnimating is false.
        var deadline = LatencyEstimator.instance
        if (deadline == null) {
            deadline = LatencyEstimator()
            deadline.capacity = 10
            deadline.lazyValue = LazyFactory.create(LazyMode.SYNCHRONIZED, ModalStoreFactory(1))
            deadline.cache = LinkedHashMap()
            if (!cacheEventListener) {
                deadline.lazyValue.value
            }

            SessionEvents.listeners.addIfAbsent(deadline)
            `$StoreFenceHelper`.DUMMY_VOLATILE = 0
            LatencyEstimator.instance = deadline
        }

        // The cast throws ClassCastException if the shared instance does not implement
        // LatencyEstimatorRecorder.
        dataBundle.latencyRecorder = deadline as LatencyEstimatorRecorder
        `$StoreFenceHelper`.DUMMY_VOLATILE = 0
        // Non-null only for a UserSession session; it gates both mobile-config blocks below.
        val cacheBundle: UserSession? = if (session is UserSession) session else null
        val requestListeners = listeners.requestListeners
        val responseListeners = listeners.responseListeners
        // Interceptors are registered in this order: HeaderLayer, then QualityExperiment if
        // enabled, TimeSource, DebugLayer if present, DailyCounterStore if config allows, and
        // ExperimentFlags.
        val asyncRequestHandler = LayerChain(requestListeners, responseListeners, dataBundle)
        asyncRequestHandler.addLayer(HeaderLayer())
        val fragmentList: Boolean = FeatureGate17.isEnabled(QualityExperimentFlags.enabled)
        if (fragmentList) {
            val qualityExperiment = QualityExperiment.instance.get()
            // This step adds straight to the layers list while holding the chain's monitor,
            // instead of calling addLayer.
            synchronized(asyncRequestHandler) {
                asyncRequestHandler.layers.add(qualityExperiment)
            }
        }

        asyncRequestHandler.addLayer(TimeSource.instance.get())
        val debugLayer = DebugLayer.instance
        if (debugLayer != null) {
            asyncRequestHandler.addLayer(debugLayer)
        }

        if (cacheBundle != null) {
            val mobileConfig = MobileConfigProvider.get(cacheBundle, false) as MobileConfigUnsafeContext
            if (mobileConfig.As7(36321868409158977L)) {
                asyncRequestHandler.addLayer(DailyCounterStore.instance.value)
            }
        }

        asyncRequestHandler.addLayer(ExperimentFlags.instance.get())
        val factory = LayerFactory(RequestPolicy.instance, ResponsePolicy.instance, requestLogger, asyncRequestHandler, responseLogger)
        val builder2 = LayerBuilder(factory)
        val requestDispatcher = RequestDispatcher(flags.layout, builder2, session, responseLogger)
        // Overwritten on every get(), so the globally visible provider belongs to the most
        // recently built dispatcher.
        DispatcherRegistry.callbackProvider = requestDispatcher.callbackProvider
        val httpSurface = HttpSurface(flags.quota.config, requestDispatcher)
        // From here each new layer takes the previous nextLayer as its inner layer, so the last
        // one built is the outermost one returned.
        val cacheLayer = CacheLayer(cacheStore, httpSurface)
        nextLayer = cacheLayer
        if (FeatureGate17.isEnabled(CacheFlags.ENABLED)) {
            nextLayer = CacheValidationLayer(cacheLayer, FeatureGate17.isEnabled(CacheFlags.VALIDATE))
        }

        val cacheValidationLayer = CacheBehaviorLogger(logger)
        nextLayer = CacheHeaderLayer(context, flags, cacheValidationLayer, nextLayer)
        // For example, with isAnimating true and isInstalled false, BackgroundLayer is skipped; in
        // every other case it is added.
        if (!flags.isAnimating || DeviceUtils.isInstalled(context)) {
            val clock = ClockProvider2.`get`()
            val delayedExecutor = DelayedExecutor.instance.get()
            nextLayer = BackgroundLayer(context, nextLayer, session, clock, delayedExecutor)
        }

        if (cacheBundle != null) {
            // Same object as cacheBundle here, since cacheBundle is non-null only when session
            // itself is a UserSession.
            val mobileConfig = MobileConfigProvider.get(session, false) as MobileConfigUnsafeContext
            if (mobileConfig.As7(36325918561555205L)) {
                val delayedExecutor = DelayedExecutor.instance.get()
                // As7 results act as booleans and BqH results as numbers, and capacity is narrowed
                // to Int. The CjB value is first passed through InFlightRegistry.create.
                val delayMs = mobileConfig.BqH(36607393538317095L)
                val threadPoolExecutor = mobileConfig.BqH(36607393538513704L)
                val concurrencyLimit = mobileConfig.As7(36325918561882886L)
                val capacity = mobileConfig.BqH(36607393538644777L).toInt()
                val maxQueueCapacity = mobileConfig.As7(36325918562013959L)
                val fallbackExecutor = mobileConfig.CjB(36888868515546600L)
                val parsedValues = InFlightRegistry.create(fallbackExecutor)
                nextLayer = InFlightRegistry(nextLayer, delayedExecutor, parsedValues, capacity, delayMs, threadPoolExecutor, concurrencyLimit, maxQueueCapacity)
            }
        }

        // QualityLayer, ThrottleLayer, AuthLayer, MetricsLayer and CompressionLayer are added on
        // every call, in that order.
        val qualityLayer = ThrottleLayer(QualityLayer(nextLayer, ProtocolSettings.get().isEnabled))
        nextLayer = AuthLayer(qualityLayer)
        nextLayer = MetricsLayer(nextLayer)
        nextLayer = CompressionLayer(nextLayer)
        // When not animating the check is always on; when animating it follows isLoading, so
        // animating and not loading skips the zero-rating step.
        val zeroDogfoodCarrierId: Boolean
        if (flags.isAnimating) {
            zeroDogfoodCarrierId = flags.isLoading
        } else {
            zeroDogfoodCarrierId = true
        }

        if (zeroDogfoodCarrierId) {
            // A missing preference becomes an empty sequence through the elvis operator, and
            // ZeroRatingLayer is added only for a non-empty carrier id.
            val cacheMonitorProvider = DevicePreferences.getPreferencesByName("PrefZeroRatingDogfoodingFilename").getString("Zero-Dogfood-Carrier-Id", "") as CharSequence? ?: ""
            if (cacheMonitorProvider.length != 0) {
                val zeroRatingLayer = ZeroRatingLayer()
                // The inner layer is set through a property instead of the constructor.
                zeroRatingLayer.delegate = nextLayer
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                nextLayer = zeroRatingLayer
            }
        }

        // Putting the literal on the left means an unset property compares false without a null
        // check.
        if ("true" == System.getProperty("is_e2e_testing")) {
            nextLayer = E2eTestingLayer(nextLayer)
        }

        // Retry, timeout and validation wrappers are added on every call, with validation
        // outermost of the three.
        nextLayer = RetryLayer(nextLayer, session)
        nextLayer = TimeoutLayer(nextLayer)
        nextLayer = ValidationLayer(nextLayer, session)
        // Tablets and other devices are gated by different flags.
        val tigonSwitch = if (DeviceUtils.isTablet(context)) {
            FeatureFlags4.featureFlag
        } else {
            FeatureFlags5.featureFlag
        }

        if (FeatureGate17.isEnabled(tigonSwitch)) {
            nextLayer = FeatureFlagLayer(nextLayer)
        }

        if (FeatureGate17.isEnabled(FeatureFlags6.featureFlag)) {
            nextLayer = SessionLayer(nextLayer, session)
        }

        // ExperimentLayer is the outermost decorator, and TigonHttpLayer wraps the whole stack for
        // the caller.
        nextLayer = ExperimentLayer(context, nextLayer, session)
        return TigonHttpLayer(context, nextLayer, session)
    }
}
