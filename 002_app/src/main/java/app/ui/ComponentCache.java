/*
 * Caches one component per key and builds each component according to the concrete subclass.
 * getOrCreate looks the key up under the map's lock and, on a miss, calls createComponent while
 * still holding that lock, so creation for different keys is serialized as well. createComponent
 * casts the key to the options type its branch expects. Two branches build recognizer objects
 * whose loader or codec depends on the installed Play services or module versions. The remaining
 * branches build telemetry loaders that wire log sinks, submit session and settings tasks to the
 * background pool, and record a module version.
 */
package app.ui;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_barcode.zzad;
import com.google.android.gms.internal.mlkit_vision_text_common.zzp;

import java.util.ArrayList;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class ComponentCache {
    /**
     * In the code shown, this map is only read and written inside getOrCreate's synchronized block
     * on the map itself.
     */
    public final Map cache = MapFactory.newHashMap();

    // Returns the cached component for the key, creating it on first use.
    public final Object getOrCreate(Object obj) {
        Object createComponent;
        Map map = this.cache;
        // Testing containsKey rather than a null result means a component stored as null still
        // counts as cached and is not rebuilt. Holding the lock across createComponent keeps two
        // threads from building the same key twice, but lookups for other keys wait until creation
        // finishes.
        synchronized (map) {
            if (map.containsKey(obj)) {
                createComponent = map.get(obj);
            } else {
                createComponent = createComponent(obj);
                map.put(obj, createComponent);
            }
        }
        return createComponent;
    }

    /**
     * The parameter is the cache key, used as the options object of the chosen branch; a key of
     * another type fails with ClassCastException at that branch's cast. Branches are tested in
     * order and the final else takes any subclass not matched earlier, so a new subclass needs its
     * own check before that else.
     */
    public Object createComponent(Object result) {
        Object returnValue;
        if (this instanceof HandlerSlotB) {
            HandlerSlotB slot = (HandlerSlotB) this;
            Options options = (Options) result;
            // The logger resolved from the options' logger name is shared: it goes to the module
            // loader when that is chosen and always becomes the recognizer's client.
            TemplateLoader loader = SharedAssetLoader.loadAsset(options.getLoggerName());
            ComponentRegistry registry = slot.handler;
            boolean enabled = ImageTextRecognizer.enabled;
            Context context = (Context) registry.get(Context.class);
            AssetLoader assetLoader;
            // Older Play services fall back to the legacy loader unless the module pipeline is required.
            if (PlayServicesVersion.getApkVersion(context) < 204700000 && !options.requiresModulePipeline()) {
                // For example, APK version 204600000 with requiresModulePipeline false takes this
                // path; 204700000 or higher, or a true flag, takes the module loader instead.
                LegacyAssetLoader legacyLoader = new LegacyAssetLoader();
                assetLoader = legacyLoader;
                zzp legacyOptions = new zzp(0);
                legacyOptions.A00 = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                legacyLoader.options = legacyOptions;
                legacyLoader.context = context;
            } else {
                ModuleAssetLoader moduleLoader = new ModuleAssetLoader();
                assetLoader = moduleLoader;
                moduleLoader.context = context;
                moduleLoader.options = options;
                moduleLoader.logger = loader;
            }
            // Each write to this volatile field orders the plain field stores before it under the
            // Java memory model; the same write recurs after each group of assignments below.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            TaskMonitor monitor = ImageTextRecognizer.monitor;
            // The recognizer starts with a zero counter, an unset closed flag and the shared
            // static task monitor, then receives the logger as client and the selected loader as
            // codec.
            ImageTextRecognizer imageTextRecognizer = new ImageTextRecognizer();
            returnValue = imageTextRecognizer;
            ((RecognizerTaskBase) imageTextRecognizer).counter = CanvasFactory2.newAtomicInteger(0);
            ((RecognizerTaskBase) imageTextRecognizer).closedFlag = BundleUtils2.newAtomicBoolean(false);
            ((RecognizerTaskBase) imageTextRecognizer).taskMonitor = monitor;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            imageTextRecognizer.client = loader;
            imageTextRecognizer.codec = assetLoader;
            // The telemetry context comes from the global registry instance, not from the slot's
            // registry used above for the loader.
            Context appContext = (Context) ComponentRegistry.getInstance().get(Context.class);
            TextThrottle throttle = new TextThrottle();
            // Each throttle starts with a last-run time of -1 and gets its own telemetry client,
            // built from the app context, the "mlkit:vision" API name, the shared descriptor and
            // default settings.
            throttle.lastRunTime = MlKitThreadPool.newAtomicLong(-1L);
            ClientOptions clientOptions = new ClientOptions();
            clientOptions.apiName = "mlkit:vision";
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ApiDescriptor descriptor = TelemetryClient.DESCRIPTOR;
            ApiSettings apiSettings = ApiSettings.DEFAULT_SETTINGS;
            throttle.client = new TelemetryClient(appContext, clientOptions, descriptor, apiSettings);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            imageTextRecognizer.throttle = throttle;
            // The options key itself is kept on the recognizer as its config.
            imageTextRecognizer.config = options;
        } else if (this instanceof HandlerSlot) {
            HandlerSlot slot = (HandlerSlot) this;
            // Here the key is cast to LocalTracker and passed on as the scanner options; the
            // Context comes from the slot's own registry.
            LocalTracker localTracker = (LocalTracker) result;
            ComponentRegistry registry = slot.handler;
            Context context = (Context) registry.get(Context.class);
            boolean bundled = true;
            if (!BuildFlags.isBundled()) {
                bundled = false;
            }
            // The template name depends on the build: "barcode-scanning" when
            // BuildFlags.isBundled() is true, otherwise the Play services module name.
            String str = "play-services-mlkit-barcode-scanning";
            if (bundled) {
                str = "barcode-scanning";
            }
            BarcodeTemplateLoader logger = SharedTemplateLoader.loadTemplate(str);
            EntryView entryView = ModuleTemplateCodec.ENTRY_VIEW;
            TemplateCodec codec;
            // The legacy codec is used only when no local module is present (local version 0 or
            // less) and the APK version is below 204500000; for example local version 0 with APK
            // 204400000 picks legacy, while local version 1 picks the module codec whatever the
            // APK version.
            if (DynamiteModules.getLocalVersion(context, "com.google.mlkit.dynamite.barcode") <= 0 && PlayServicesVersion.getApkVersion(context) < 204500000) {
                LegacyTemplateCodec legacyCodec = new LegacyTemplateCodec();
                codec = legacyCodec;
                zzad legacyOptions = legacyCodec.options = new zzad(0);
                legacyCodec.context = context;
                legacyOptions.A00 = 0;
                legacyCodec.logger = logger;
            } else {
                ModuleTemplateCodec moduleCodec = new ModuleTemplateCodec();
                codec = moduleCodec;
                moduleCodec.context = context;
                moduleCodec.options = localTracker;
                moduleCodec.logger = logger;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            BatchTextRecognizer batchTextRecognizer = new BatchTextRecognizer();
            returnValue = batchTextRecognizer;
            batchTextRecognizer.tracker = new RequestTracker();
            // A null options key throws here with this message, after the codec above has already
            // been built.
            ByteArrayChecks.checkNotNull(localTracker, "BarcodeScannerOptions can not be null");
            batchTextRecognizer.reader = localTracker;
            batchTextRecognizer.codec = codec;
            batchTextRecognizer.client = logger;
            // Unlike the text branch, this telemetry client takes its Context from the slot's
            // registry as well.
            Context appContext = (Context) registry.get(Context.class);
            Throttle throttle = new Throttle();
            throttle.lastRunTime = MlKitThreadPool.newAtomicLong(-1L);
            ClientOptions clientOptions = new ClientOptions();
            clientOptions.apiName = "mlkit:vision";
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ApiDescriptor descriptor = TelemetryClient.DESCRIPTOR;
            ApiSettings apiSettings = ApiSettings.DEFAULT_SETTINGS;
            throttle.client = new TelemetryClient(appContext, clientOptions, descriptor, apiSettings);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            batchTextRecognizer.throttle = throttle;
        } else if (this instanceof DisabledStickerStateB) {
            // This and the next three branches follow one pattern with different classes: build a
            // sink list, create the loader with the app's package name, version name and settings,
            // submit a session task and a settings task, then look up the module version.
            TemplateLoaderOptions loaderOptions = (TemplateLoaderOptions) result;
            TemplateLoaderDefaults defaults = TemplateLoader.DEFAULTS;
            ComponentRegistry registry = ComponentRegistry.getInstance();
            Context context = (Context) ComponentRegistry.getInstance().get(Context.class);
            TemplateLoaderSinks sinkGroup = new TemplateLoaderSinks();
            ArrayList arrayList = CollectionUtils4.newArrayList();
            sinkGroup.sinks = arrayList;
            DefaultTemplateLoaderOptions defaultOptions = (DefaultTemplateLoaderOptions) loaderOptions;
            // A sink is added only when logging is enabled in the options; otherwise the loader
            // gets an empty sink list.
            if (defaultOptions.loggingEnabled) {
                TemplateLoaderSink sink = new TemplateLoaderSink();
                sink.options = loaderOptions;
                LogDestination destination = LogDestination.INSTANCE;
                // The transport registry is initialized with the context before getInstance is
                // asked for a factory.
                TransportRegistry.initialize(context);
                LogTransportFactory factory = TransportRegistry.getInstance().newFactory(destination);
                // The JSON transport is set only if the destination lists the json encoding; the
                // plain transport below is set in every case.
                if (LogDestination.SUPPORTED_ENCODINGS.contains(new PayloadEncoding("json"))) {
                    TemplateJsonTransportSupplier jsonSupplier = new TemplateJsonTransportSupplier();
                    jsonSupplier.factory = factory;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    sink.jsonTransport = new LazyHolder(jsonSupplier);
                }
                TemplateTransportSupplier supplier = new TemplateTransportSupplier();
                supplier.factory = factory;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                sink.transport = new LazyHolder(supplier);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                arrayList.add(sink);
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            String libraryName = defaultOptions.libraryName;
            Context appContext = (Context) registry.get(Context.class);
            SettingsStore settings = (SettingsStore) registry.get(SettingsStore.class);
            TemplateLoader logger = new TemplateLoader();
            returnValue = logger;
            logger.eventTimes = MapFactory.newHashMap();
            logger.eventCounts = MapFactory.newHashMap();
            logger.packageName = appContext.getPackageName();
            logger.versionName = TextHelper.getAppVersionName(appContext);
            logger.settings = settings;
            logger.sinks = sinkGroup;
            LazySingletonThree.ensureInstance();
            logger.libraryName = libraryName;
            BackgroundTasks tasks = BackgroundTasks.getInstance();
            TemplateLoaderSessionTask sessionTask = new TemplateLoaderSessionTask();
            sessionTask.logger = logger;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The handles returned by submit are kept on the loader; the session task receives the
            // loader itself and the settings task receives the settings store.
            logger.sessionTask = tasks.submit(sessionTask);
            BackgroundTasks tasks2 = BackgroundTasks.getInstance();
            TemplateLoaderSettingsTask settingsTask = new TemplateLoaderSettingsTask();
            settingsTask.settings = settings;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            logger.settingsTask = tasks2.submit(settingsTask);
            TemplateModuleMap moduleNames = TemplateLoader.MODULE_NAMES;
            // If libraryName has an entry in MODULE_NAMES, moduleVersion is the remote version of
            // the mapped module name; for a library name missing from the map it is -1.
            logger.moduleVersion = moduleNames.containsKey(libraryName) ? DynamiteModules.getRemoteVersion(appContext, (String) moduleNames.get(libraryName), false) : -1;
        } else if (this instanceof StickerLoadingState) {
            // Same steps as the branch above, with the vision loader classes and LazySingletonTwo.
            VisionLoaderOptions loaderOptions = (VisionLoaderOptions) result;
            VisionLoaderDefaults defaults = VisionTemplateLoader.DEFAULTS;
            ComponentRegistry registry = ComponentRegistry.getInstance();
            Context context = (Context) ComponentRegistry.getInstance().get(Context.class);
            VisionLoaderSinks sinkGroup = new VisionLoaderSinks();
            ArrayList arrayList = CollectionUtils4.newArrayList();
            sinkGroup.sinks = arrayList;
            DefaultVisionLoaderOptions defaultOptions = (DefaultVisionLoaderOptions) loaderOptions;
            if (defaultOptions.loggingEnabled) {
                VisionLoaderSink sink = new VisionLoaderSink();
                sink.options = loaderOptions;
                LogDestination destination = LogDestination.INSTANCE;
                TransportRegistry.initialize(context);
                LogTransportFactory factory = TransportRegistry.getInstance().newFactory(destination);
                if (LogDestination.SUPPORTED_ENCODINGS.contains(new PayloadEncoding("json"))) {
                    VisionJsonTransportSupplier jsonSupplier = new VisionJsonTransportSupplier();
                    jsonSupplier.factory = factory;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    sink.jsonTransport = new LazyHolder(jsonSupplier);
                }
                VisionTransportSupplier supplier = new VisionTransportSupplier();
                supplier.factory = factory;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                sink.transport = new LazyHolder(supplier);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                arrayList.add(sink);
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            String libraryName = defaultOptions.libraryName;
            Context appContext = (Context) registry.get(Context.class);
            SettingsStore settings = (SettingsStore) registry.get(SettingsStore.class);
            VisionTemplateLoader visionLoader = new VisionTemplateLoader();
            returnValue = visionLoader;
            visionLoader.eventTimes = MapFactory.newHashMap();
            visionLoader.eventCounts = MapFactory.newHashMap();
            visionLoader.packageName = appContext.getPackageName();
            visionLoader.versionName = TextHelper.getAppVersionName(appContext);
            visionLoader.settings = settings;
            visionLoader.sinks = sinkGroup;
            LazySingletonTwo.ensureInstance();
            visionLoader.libraryName = libraryName;
            BackgroundTasks tasks = BackgroundTasks.getInstance();
            VisionLoaderSessionTask sessionTask = new VisionLoaderSessionTask();
            sessionTask.logger = visionLoader;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            visionLoader.sessionTask = tasks.submit(sessionTask);
            BackgroundTasks tasks2 = BackgroundTasks.getInstance();
            VisionLoaderSettingsTask settingsTask = new VisionLoaderSettingsTask();
            settingsTask.settings = settings;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            visionLoader.settingsTask = tasks2.submit(settingsTask);
            VisionModuleMap moduleNames = VisionTemplateLoader.MODULE_NAMES;
            visionLoader.moduleVersion = moduleNames.containsKey(libraryName) ? DynamiteModules.getRemoteVersion(appContext, (String) moduleNames.get(libraryName), false) : -1;
        } else if (this instanceof StickerEmptyState) {
            // Same steps again with the barcode classes, with two differences: no lazy singleton
            // is ensured, and the session task gets the library name instead of the loader.
            AbstractRecordT0 record = (AbstractRecordT0) result;
            ComponentRegistry registry = ComponentRegistry.getInstance();
            Context context = (Context) ComponentRegistry.getInstance().get(Context.class);
            BarcodeLoaderSinks sinkGroup = new BarcodeLoaderSinks();
            ArrayList arrayList = CollectionUtils4.newArrayList();
            sinkGroup.sinks = arrayList;
            BarcodeLoaderOptions defaultOptions = (BarcodeLoaderOptions) record;
            if (defaultOptions.loggingEnabled) {
                BarcodeLoaderSink sink = new BarcodeLoaderSink();
                sink.options = record;
                LogDestination destination = LogDestination.INSTANCE;
                TransportRegistry.initialize(context);
                LogTransportFactory factory = TransportRegistry.getInstance().newFactory(destination);
                if (LogDestination.SUPPORTED_ENCODINGS.contains(new PayloadEncoding("json"))) {
                    BarcodeJsonTransportSupplier jsonSupplier = new BarcodeJsonTransportSupplier();
                    jsonSupplier.factory = factory;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    sink.jsonTransport = new LazyHolder(jsonSupplier);
                }
                BarcodeTransportSupplier supplier = new BarcodeTransportSupplier();
                supplier.factory = factory;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                sink.transport = new LazyHolder(supplier);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                arrayList.add(sink);
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            String libraryName = defaultOptions.libraryName;
            Context appContext = (Context) registry.get(Context.class);
            SettingsStore settings = (SettingsStore) registry.get(SettingsStore.class);
            BarcodeTemplateLoader barcodeLoader = new BarcodeTemplateLoader();
            returnValue = barcodeLoader;
            barcodeLoader.eventTimes = MapFactory.newHashMap();
            barcodeLoader.eventCounts = MapFactory.newHashMap();
            barcodeLoader.packageName = appContext.getPackageName();
            barcodeLoader.versionName = TextHelper.getAppVersionName(appContext);
            barcodeLoader.settings = settings;
            barcodeLoader.sinks = sinkGroup;
            barcodeLoader.libraryName = libraryName;
            BackgroundTasks tasks = BackgroundTasks.getInstance();
            BarcodeLoaderSessionTask sessionTask = new BarcodeLoaderSessionTask();
            sessionTask.libraryName = libraryName;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            barcodeLoader.sessionTask = tasks.submit(sessionTask);
            BackgroundTasks tasks2 = BackgroundTasks.getInstance();
            BarcodeLoaderSettingsTask settingsTask = new BarcodeLoaderSettingsTask();
            settingsTask.settings = settings;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            barcodeLoader.settingsTask = tasks2.submit(settingsTask);
            BackingMap backingMap = BarcodeTemplateLoader.MODULE_NAMES;
            barcodeLoader.moduleVersion = backingMap.containsKey(libraryName) ? DynamiteModules.getRemoteVersion(appContext, (String) backingMap.get(libraryName), false) : -1;
        } else {
            // The fallback branch follows the same steps with the common loader classes.
            CommonLoaderOptions loaderOptions = (CommonLoaderOptions) result;
            CommonModuleMap moduleNameMap = CommonTemplateLoader.MODULE_NAMES;
            ComponentRegistry registry = ComponentRegistry.getInstance();
            Context context = (Context) ComponentRegistry.getInstance().get(Context.class);
            CommonLoaderSinks sinkGroup = new CommonLoaderSinks();
            ArrayList arrayList = CollectionUtils4.newArrayList();
            sinkGroup.sinks = arrayList;
            DefaultCommonLoaderOptions defaultOptions = (DefaultCommonLoaderOptions) loaderOptions;
            if (defaultOptions.loggingEnabled) {
                CommonLoaderSink sink = new CommonLoaderSink();
                sink.options = loaderOptions;
                LogDestination destination = LogDestination.INSTANCE;
                TransportRegistry.initialize(context);
                LogTransportFactory factory = TransportRegistry.getInstance().newFactory(destination);
                if (LogDestination.SUPPORTED_ENCODINGS.contains(new PayloadEncoding("json"))) {
                    CommonJsonTransportSupplier jsonSupplier = new CommonJsonTransportSupplier();
                    jsonSupplier.factory = factory;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    sink.jsonTransport = new LazyHolder(jsonSupplier);
                }
                CommonTransportSupplier supplier = new CommonTransportSupplier();
                supplier.factory = factory;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                sink.transport = new LazyHolder(supplier);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                arrayList.add(sink);
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            String libraryName = defaultOptions.libraryName;
            Context appContext = (Context) registry.get(Context.class);
            SettingsStore settings = (SettingsStore) registry.get(SettingsStore.class);
            CommonTemplateLoader commonLoader = new CommonTemplateLoader();
            returnValue = commonLoader;
            appContext.getPackageName();
            TextHelper.getAppVersionName(appContext);
            commonLoader.settings = settings;
            commonLoader.sinks = sinkGroup;
            // The shared LazySingletonOne is created only when none exists, and the check runs
            // under its class lock, so concurrent builders going through this code create at most
            // one.
            synchronized (LazySingletonOne.class) {
                if (LazySingletonOne.instance == null) {
                    LazySingletonOne.instance = new LazySingletonOne(0);
                }
            }
            commonLoader.libraryName = libraryName;
            BackgroundTasks tasks = BackgroundTasks.getInstance();
            CommonLoaderSessionTask sessionTask = new CommonLoaderSessionTask();
            sessionTask.logger = commonLoader;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            commonLoader.sessionTask = tasks.submit(sessionTask);
            BackgroundTasks tasks2 = BackgroundTasks.getInstance();
            CommonLoaderSettingsTask settingsTask = new CommonLoaderSettingsTask();
            settingsTask.settings = settings;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            commonLoader.settingsTask = tasks2.submit(settingsTask);
            CommonModuleMap moduleNames = CommonTemplateLoader.MODULE_NAMES;
            if (moduleNames.containsKey(libraryName)) {
                DynamiteModules.getRemoteVersion(appContext, (String) moduleNames.get(libraryName), false);
            }
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The returned component is what getOrCreate stores for the key.
        return returnValue;
    }
}
