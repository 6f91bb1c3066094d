/*
 * Builds and owns one user session's message sync stack, kept in fields that start and
 * onUserSessionWillEnd read. initialize wires an authoritative store, a payload processor and a
 * delta processor, then a core sync service with one engine for database 236 and a subscription
 * service. Depending on config it may also add a cache truncation service or a store trimming
 * service. start launches the core service, watches the engine until its first sync completes and
 * subscribes the maintenance services to app state. onUserSessionWillEnd stops all of it. Shared
 * state lives in volatile fields or changes under the manager's own monitor, and start called
 * before initialize only reports a warning.
 */
package com.dalnera.direct.realtime.modularsync;

import X.AccountBinder;
import X.AccountSessionFunction;
import X.AppContext;
import X.AppInstance;
import X.AppStateListener;
import X.AppStateMonitor;
import X.ApplicationInitializer;
import X.AuthoritativeStoreFactory;
import X.BackgroundDetector;
import X.BoundFunction;
import X.ClientVersion;
import X.CollectionHelpers;
import X.CommandQueue;
import X.CommonHelpers;
import X.ConfigHelpers;
import X.ConsistencyChecker;
import X.ContextStrings;
import X.ContinuationHelpers;
import X.CursorInfo;
import X.DatabaseProvider;
import X.DefaultResponseProcessor;
import X.DefaultSubscriptionPolicy;
import X.DeltaOrderingConfig;
import X.DeviceIdentity;
import X.DiagnosticResponseProcessor;
import X.DiagnosticsLoadTask;
import X.DirectSyncCoordinator;
import X.EngineContext;
import X.EngineLoggerFactory;
import X.ErrorReporting;
import X.FingerprintSchedule;
import X.FingerprintStore;
import X.FlowHelpers;
import X.GraphQLSchemas;
import X.HealthCallback;
import X.HealthChangeObserver;
import X.HealthMetrics;
import X.InboxSyncGate;
import X.IndexedAction;
import X.IndexedCallback;
import X.IndexedFactory;
import X.IndexedFunction;
import X.IndexedListener;
import X.IndexedSupplier;
import X.IntEnumConstants;
import X.LazyFunction;
import X.ListHelpers;
import X.Logger;
import X.MDCoreCacheTruncationService;
import X.ManagerAppStateListener;
import X.ManagerCallback;
import X.ManagerConsumer;
import X.ManagerContinuation;
import X.ManagerFunction;
import X.ManagerHook;
import X.ManagerProvider;
import X.ManagerStoreFunction;
import X.ManagerSupplier;
import X.MapHelpers;
import X.MathHelpers;
import X.MetricsReader;
import X.MetricsWriter;
import X.MiscHelpers;
import X.MobileConfigProvider;
import X.NoOpSyncListener;
import X.NumericHelpers;
import X.PayloadHandler;
import X.PayloadProcessor;
import X.PerfMarkerCallback;
import X.PerformanceLogger;
import X.PerformanceLoggers;
import X.ReaderCallback;
import X.RecorderChangeObserver;
import X.ReferenceSupplier;
import X.RetryPolicy;
import X.SentinelDataLoader;
import X.ServerParamsProvider;
import X.ServiceObserver;
import X.SessionConfigHelpers;
import X.SessionDependencies;
import X.SessionFunction;
import X.SessionHook;
import X.SessionObjectFactory;
import X.SessionRegistry;
import X.SessionScopedFactory;
import X.SessionScopes;
import X.SessionTask;
import X.SessionTaskRunner;
import X.SharedHelpers;
import X.StoreCacheConfig;
import X.StoreCachePolicy;
import X.StoreDependencies;
import X.StoreErrorObserver;
import X.StoreEventHandler;
import X.StoreEventRecorder;
import X.StoreHealthMonitor;
import X.StoreQueryTask;
import X.StoreReader;
import X.StoreRetryConfig;
import X.StringConstants;
import X.StringDictionary;
import X.StringRegistry;
import X.SubscriptionLogger;
import X.SyncAssertions;
import X.SyncCursor;
import X.SyncCursors;
import X.SyncDefaults;
import X.SyncDeltaProcessor;
import X.SyncDependencyContainer;
import X.SyncEngine;
import X.SyncEngineDependencies;
import X.SyncEngineFactory;
import X.SyncEngineLogger;
import X.SyncEnvironment;
import X.SyncFeatureGate;
import X.SyncLogSink;
import X.SyncLogger;
import X.SyncLoggerConfigs;
import X.SyncModeNames;
import X.SyncModeResolver;
import X.SyncResponseProcessor;
import X.SyncScheduler;
import X.SyncSessionConfig;
import X.SyncSessionConfigCompanion;
import X.SyncStartReason;
import X.SyncStartRequest;
import X.SyncState;
import X.SyncStateObserverTask;
import X.SyncStateWatcher;
import X.SyncTimingConfig;
import X.SyncTrigger;
import X.SyncWatchdog;
import X.SyncWatchdogFactory;
import X.ThreadValidationLoader;
import X.TimeHelpers;
import X.TimeSource;
import X.TruncationCallback;
import X.TruncationConfig;
import X.TruncationTrigger;
import X.UserSessionListener;
import X.ValidationLogger;
import X.WatchdogBinding;
import X._02aO;
import X._02ba;
import X._02bn;
import X._02bp;
import X._02bq;
import X._02ed;
import X._034U;
import X._03jb;
import X._04Mt;
import X._04gL;
import X._04hX;
import X._0549;
import X._06mP;
import X._0AqB;
import X._0BZ6;
import X._0FK7;

import android.app.Application;
import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mci.AccountSession;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.realtime.modularsync.networkfetcher.IGDGraphQLNetworkFetcher;
import com.dalnera.direct.sentinel.diagnostics.PendingSentinelDiagnostics;
import com.dalnera.direct.sentinel.mdcore.MDCoreValidationDataLoader;
import com.meta.mdcore.cache.cachetruncation.MDCoreCacheTruncator;
import com.meta.mdcore.config.MDCoreConfig;
import com.meta.mdcore.config.MDCoreSyncEngineTarget;
import com.meta.mdcore.config.ServerSyncParams;
import com.meta.mdcore.coreservice.MDCoreService;
import com.meta.mdcore.intf.MDCoreNetworkFetcher;
import com.meta.mdcore.orchestrator.MDCoreCommandHandlerImpl;
import com.meta.mdcore.persistence.MDCoreAuthoritativeStore;
import com.meta.mdcore.persistence.impl.MDCoreAuthoritativeStoreImpl;
import com.meta.mdcore.subscriptionservice.impl.MDCoreSubscriptionServiceImpl;
import com.meta.mdcore.trimmingservice.MDCoreAuthoritativeStoreTrimmingService;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class IGDMDSyncFullManager implements UserSessionListener {
    /**
     * Assigned near the end of store wiring in initialize and set back to null when the session
     * ends.
     */
    public SentinelDataLoader validationDataLoader;
    /**
     * Built only when store retries are off and the truncation config flag is on; start activates
     * it and session end deactivates it.
     */
    public MDCoreCacheTruncationService cacheTruncationService;
    /**
     * Null until initialize has built it and again after session end; start reads it once and
     * warns instead of starting when it is null.
     */
    public MDCoreService coreService;
    /**
     * Holds the request that start received while startDeferred was true; a later deferred call
     * overwrites it, and session end clears it.
     */
    public SyncStartRequest pendingStartRequest;
    public MDCoreNetworkFetcher networkFetcher;
    /**
     * Built last in the core wiring of initialize, from the same store, delta processor and
     * payload processor as the core service.
     */
    public MDCoreSubscriptionServiceImpl subscriptionService;
    /**
     * Built only when retries are off, the truncation flag is off, the trimming flag is on and the
     * core service exists.
     */
    public MDCoreAuthoritativeStoreTrimmingService trimmingService;
    /**
     * A StoreQueryTask over the authoritative store for database 236, set after the core service
     * is built.
     */
    public Function1 storeQuery;
    /**
     * Read and written under this object's monitor; when true and deferStartEnabled is set, start
     * parks its request instead of running it.
     */
    public boolean startDeferred;
    /**
     * Volatile because it is published by initialize while other threads may already hold this
     * manager; nulled at session end.
     */
    public volatile MDCoreAuthoritativeStore authoritativeStore;
    public volatile SyncDeltaProcessor deltaProcessor;
    public volatile Function3 storeCallback;
    /**
     * Coroutine job that watches the engine state after start; start replaces it and session end
     * passes null to its AL1 and drops it.
     */
    public volatile _04hX syncStateJob;
    public volatile _04hX pendingJob;
    /**
     * Job that keeps syncComplete in step with the engine; created in initialize only when the
     * inbox sync gate is on.
     */
    public volatile _04hX syncCompleteJob;
    /**
     * Becomes true once start sees the engine already in RESNAPSHOT_COMPLETE or SYNC_COMPLETE;
     * while false, every start re-checks the state and relaunches the watcher.
     */
    public volatile boolean initialSyncDone;
    public final UserSession userSession;
    public final boolean deferStartEnabled;
    public final Function1 callback;
    public final AtomicBoolean started;
    /**
     * Lazy holder built on first read by ManagerFunction mode 44; initialize reads the sampling,
     * truncation and trimming settings through it.
     */
    public final _0549 mobileConfig;
    /**
     * Lazy boolean (ManagerFunction mode 45); when true, the health monitor load runs in a
     * launched DiagnosticsLoadTask rather than inline during initialize.
     */
    public final _0549 asyncDiagnosticsLoad;
    /**
     * Starts false, receives true once initialize has built the core and subscription services,
     * and false again at session end.
     */
    public final _0FK7 readyRelay;
    /**
     * Starts false; initialize sets it from whether the engine is in SYNC_COMPLETE, and session
     * end resets it to false.
     */
    public final _04Mt syncComplete;
    public final _0549 lazyComponent;
    /**
     * Created over the application context in the constructor; initialize passes it to the engine
     * dependencies and session end releases it.
     */
    public final AppStateMonitor appStateMonitor;
    /**
     * Registered with BackgroundDetector at construction and unregistered at session end.
     */
    public AppStateListener appStateListener;

    public IGDMDSyncFullManager(UserSession userSession, Function1 callback, boolean deferStart) {
        this.userSession = userSession;
        deferStartEnabled = deferStart;
        this.callback = callback;
        // The same false Boolean seeds both the ready relay and the sync-complete flow.
        Boolean initial = false;
        started = CommonHelpers.newAtomicBoolean(false);
        // Both lazies run their ManagerFunction only on first read, so creating a manager reads no
        // config through them.
        mobileConfig = CommonHelpers.lazyOf(new ManagerFunction(this, 44));
        asyncDiagnosticsLoad = CommonHelpers.lazyOf(new ManagerFunction(this, 45));
        readyRelay = _0FK7.A01(initial);
        syncComplete = CommonHelpers.mutableStateFlow(initial);
        lazyComponent = createLazy(this, 23);
        Context context = AppContext.get();
        appStateMonitor = new AppStateMonitor(context);
        // Registration happens at construction, before initialize runs, and is undone only in
        // onUserSessionWillEnd; the second argument is a per-session config boolean.
        BackgroundDetector.register(appStateListener = new ManagerAppStateListener(this, 2),
                SharedHelpers.getBoolean(MobileConfigProvider.get(this.userSession, false), 36318093141616472L));
    }

    /**
     * Obtains the manager through SharedHelpers.getScoped, keyed by this class for the given
     * session, with a SessionScopedFactory of mode 109 passed for building it.
     */
    public static final IGDMDSyncFullManager getInstance(UserSession userSession) {
        _0BZ6.A0X(userSession);
        return (IGDMDSyncFullManager) SharedHelpers.getScoped(userSession, IGDMDSyncFullManager.class,
                new SessionScopedFactory(userSession, 109));
    }

    // Suspending lookup of the inbox cursor for the merged data provider's current folder.
    public static final Object loadCursorState(IGDMDSyncFullManager manager, MDCoreAuthoritativeStore store,
            _02bn continuation, boolean forceReload) {
        ManagerContinuation frame;
        int label;
        // A frame is reused only when it carries type tag 19 and the high bit of its label;
        // clearing that bit turns it back into the plain resume state, otherwise a fresh frame is
        // made.
        if (continuation instanceof ManagerContinuation && (frame = (ManagerContinuation) continuation).$t == 19
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = ManagerContinuation.create(manager, continuation, 19);
        }
        Object result = frame.result;
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        // Label 0 is the first entry and label 1 is the resume after fetchCursor suspended; any
        // other label is an error.
        int state = frame.label;
        CursorInfo cursorInfo = null;
        String folder;
        if (state != 0) {
            if (state != 1) {
                throw SharedHelpers.resumeStateError();
            }
            // On resume, the folder saved before suspending is restored and the fetched value
            // comes in through result.
            folder = ContinuationHelpers.resumeWithString(frame.savedValue, result);
        } else {
            _03jb.A01(result);
            IGDMergedDataProvider provider = IGDMergedDataProvider.getInstance(manager.userSession);
            // Without a merged data provider for the session there is nothing to look up, so the
            // result is null.
            if (provider == null) {
                return cursorInfo;
            }
            _034U snapshot = provider.getCursorSnapshot();
            SyncCursor cursor = (SyncCursor) snapshot.A00;
            folder = (String) snapshot.A01;
            // forceReload skips the shortcut below and always queries the store.
            if (!forceReload) {
                _0BZ6.A0X(cursor);
                // With no folder, an INITIAL or INVALID cursor yields null without touching the
                // store; any other cursor still goes to fetchCursor.
                if (folder == null) {
                    if (cursor.equals(SyncCursors.INITIAL)) {
                        return cursorInfo;
                    }
                    if (cursor.equals(SyncCursors.INVALID)) {
                        return null;
                    }
                }
            }
            // The folder and label 1 must be stored before the call, so that a suspended fetch
            // resumes in the branch that reads them back.
            frame.savedValue = folder;
            frame.label = 1;
            // Asks the store for the cursor value of the INBOX folder for database 236, starting
            // from the provider's cursor.
            result = store.fetchCursor(cursor, "INBOX", folder, frame, 236);
            // When the store suspends, the marker is passed up unchanged and this method runs
            // again from label 1 later.
            if (result == suspended) {
                return suspended;
            }
        }
        String cursorValue = (String) result;
        // A null cursor value from the store gives a null result rather than a CursorInfo with no
        // cursor.
        if (cursorValue != null) {
            // Locale.ROOT keeps the upper-casing independent of the device locale; for example
            // "inbox" becomes "INBOX" even where the default locale has a dotless i.
            String upperCaseFolder = folder != null ? folder.toUpperCase(Locale.ROOT) : null;
            cursorInfo = new CursorInfo();
            cursorInfo.cursor = cursorValue;
            cursorInfo.identifier = upperCaseFolder;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        return cursorInfo;
    }

    /**
     * Wraps a ManagerSupplier for the given owner and mode in an _0AqB with a null first argument;
     * used for lazyComponent (mode 23) and for several dependency container handlers (modes 26 to
     * 32).
     */
    public static _0AqB createLazy(Object owner, int mode) {
        ManagerSupplier initializer = new ManagerSupplier(owner, mode);
        return new _0AqB(null, initializer);
    }

    /**
     * Builds the stack in a fixed order because later parts take earlier ones as constructor
     * arguments: store, diagnostics, validation loader, payload and delta processors, engine
     * config, core service, subscription service, then an optional maintenance service. When the
     * subscription doc ID path is on, networkFetcher is cast to IGDGraphQLNetworkFetcher, so
     * another fetcher type fails there. Any throwable is rethrown unchanged through sneakyThrow.
     */
    public static final void initialize(AccountSession accountSession, DatabaseProvider databaseProvider,
            IGDMDSyncFullManager _this, MDCoreNetworkFetcher networkFetcher) {
        try {
            // Stored first so the fetcher is kept on the manager even if a later step throws.
            _this.networkFetcher = networkFetcher;
            UserSession userSession = _this.userSession;
            // With the sync feature gate on, a session task (mode 30) runs instead of binding the
            // account session directly through AccountBinder.
            if (SyncFeatureGate.isEnabled(userSession)) {
                IndexedCallback sessionCallback = new IndexedCallback(133);
                SessionTaskRunner.run(userSession, new SessionTask(30, sessionCallback, userSession));
            } else {
                AccountBinder.INSTANCE.bind(accountSession, userSession);
            }
            String facebookUserID = accountSession.getAuthData().getFacebookUserID();
            // A missing user ID becomes the empty string, so the store, command handler and
            // dependency container never receive null.
            if (facebookUserID == null) {
                facebookUserID = "";
            }
            boolean assertionsEnabled = SharedHelpers.getBoolean(MobileConfigProvider.get(userSession, false),
                    36328585737560337L);
            SyncLogSink storeLogSink = SyncLogSink.forSession(userSession);
            SyncLogger storeLogger = new SyncLogger(storeLogSink);
            SyncAssertions assertions = new SyncAssertions(0);
            assertions.enabled = assertionsEnabled;
            assertions.logger = storeLogger;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            SyncScheduler scheduler = new SyncScheduler(0);
            SyncLogSink logSink = SyncLogSink.forSession(userSession);
            SyncLogger logger = new SyncLogger(logSink);
            boolean retriesEnabled = SharedHelpers.getBoolean(MobileConfigProvider.get(userSession, false),
                    36328585736773899L);
            boolean cacheEnabled = SharedHelpers.getBoolean(MobileConfigProvider.get(userSession, false),
                    36328585737756946L);
            boolean opaqueCursors = false;
            // The opaque-cursor setting is read only when the inbox sync gate is on; otherwise it
            // stays false.
            if (InboxSyncGate.isEnabled(userSession)) {
                opaqueCursors = ConfigHelpers.getBooleanValue(MobileConfigProvider.get(userSession, false),
                        36328585740771618L);
            }
            // With the cache disabled the size is 0 and its config value is never read.
            int cacheSize = cacheEnabled
                    ? SharedHelpers.getInt(MobileConfigProvider.get(userSession, false), 36610060717530634L)
                    : 0;
            StoreCacheConfig cacheConfig = new StoreCacheConfig(cacheSize, true, cacheEnabled, false);
            StoreCachePolicy cachePolicy = new StoreCachePolicy(cacheConfig);
            long defaultInterval = SyncDefaults.DEFAULT_INTERVAL;
            RetryPolicy retryPolicy = new RetryPolicy(false, defaultInterval);
            StoreRetryConfig retryConfig = new StoreRetryConfig(retryPolicy, retriesEnabled);
            SyncEnvironment environment = SyncEnvironment.INSTANCE;
            IndexedFunction storeFunction = new IndexedFunction(70);
            StoreDependencies storeDependencies = new StoreDependencies(environment, storeFunction);
            long cutoffMillis = SharedHelpers.getLong(MobileConfigProvider.get(userSession, false),
                    36610060717137417L);
            // The cutoff reaches the store only when it is positive and not later than now; for
            // example 0, a negative value or a future timestamp becomes null, while any past
            // timestamp is passed as is.
            Long cutoff = cutoffMillis;
            MDCoreAuthoritativeStoreImpl store = AuthoritativeStoreFactory.create(assertions, logger, scheduler,
                    retryConfig, storeDependencies, cachePolicy,
                    cutoffMillis <= 0L || cutoffMillis > System.currentTimeMillis() ? null : cutoff, facebookUserID,
                    "INBOX", opaqueCursors ? Collections.singleton("folder_cursor_is_opaque") : _06mP.A00,
                    new StoreEventHandler(456));
            // Published to the volatile field before the rest of the wiring, so other threads can
            // see the store while the core service does not exist yet.
            _this.authoritativeStore = store;
            MDCoreSyncEngineTarget target = MDCoreSyncEngineTarget.INSTAGRAM_PENDING;
            StoreHealthMonitor healthMonitor = (StoreHealthMonitor) SharedHelpers.getScoped(userSession,
                    StoreHealthMonitor.class, new SessionObjectFactory(userSession, 18));
            PendingSentinelDiagnostics diagnostics;
            // When the diagnostics flag is on, an event recorder and the health monitor are
            // attached to the store, and a PendingSentinelDiagnostics bundle collects the
            // callbacks; otherwise diagnostics stays null.
            if (SharedHelpers.getBoolean(MobileConfigProvider.get(userSession, false), 36328585742016811L)) {
                StoreEventRecorder recorder = (StoreEventRecorder) SharedHelpers.getScoped(userSession,
                        StoreEventRecorder.class, CommonHelpers.indexedFactory(962));
                // The scoped recorder may still hold values from an earlier use, so the first and
                // last change and error slots and the counter are cleared before recording turns
                // on.
                recorder.firstChange = null;
                recorder.lastChange = null;
                recorder.firstError = null;
                recorder.lastError = null;
                recorder.counter.set(0);
                recorder.recording = true;
                store.addChangeObserver(new RecorderChangeObserver(recorder));
                store.addErrorObserver(new StoreErrorObserver(recorder, 1));
                // loadNow is the inverse of the async flag: an inline load happens here, otherwise
                // the DiagnosticsLoadTask launched below does it.
                boolean loadNow = !SharedHelpers.lazyBoolean(_this.asyncDiagnosticsLoad);
                // The monitor's previous result is dropped and the monitor is marked active before
                // it is attached to the new store.
                healthMonitor.lastResult.set(null);
                healthMonitor.active = true;
                if (loadNow) {
                    healthMonitor.load(store, 236);
                }
                // The health monitor observes the store three ways: as state listener, as change
                // observer and as error observer (mode 0), next to the recorder's error observer
                // (mode 1).
                store.setStateListener(new IndexedListener(healthMonitor, 238));
                store.addChangeObserver(new HealthChangeObserver(healthMonitor, store));
                store.addErrorObserver(new StoreErrorObserver(healthMonitor, 0));
                ManagerSupplier managerSupplier = new ManagerSupplier(_this, 25);
                BoundFunction recorderFunction = MiscHelpers.bindFunction(recorder, 44);
                HealthMetrics metrics = healthMonitor.metrics;
                MetricsReader metricsReader = new MetricsReader(metrics, 31);
                MetricsWriter metricsWriter = new MetricsWriter(metrics, 17);
                ManagerProvider managerProvider = new ManagerProvider(_this, 3);
                ManagerFunction primaryFunction = new ManagerFunction(_this, 42);
                ManagerFunction secondaryFunction = new ManagerFunction(_this, 43);
                // Diagnostics require a performance logger; PerformanceLoggers.require is called
                // only in this branch.
                PerformanceLogger perfLogger = PerformanceLoggers.require();
                _0BZ6.A0b(perfLogger, 0);
                PerfMarkerCallback perfCallback = new PerfMarkerCallback(perfLogger, 13);
                diagnostics = new PendingSentinelDiagnostics();
                diagnostics.store = store;
                diagnostics.managerSupplier = managerSupplier;
                diagnostics.recorderFunction = recorderFunction;
                diagnostics.metricsReader = metricsReader;
                diagnostics.metricsWriter = metricsWriter;
                diagnostics.managerProvider = managerProvider;
                diagnostics.primaryFunction = primaryFunction;
                diagnostics.secondaryFunction = secondaryFunction;
                diagnostics.perfCallback = perfCallback;
                diagnostics.state = ContinuationHelpers.newState();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                diagnostics = null;
            }
            // The async load is launched in the session scope whenever the flag is on, even when
            // diagnostics is null, in which case the task receives null.
            if (SharedHelpers.lazyBoolean(_this.asyncDiagnosticsLoad)) {
                _02aO diagnosticsScope = SessionScopes.get(userSession);
                SharedHelpers.launch(new DiagnosticsLoadTask(healthMonitor, store, diagnostics, _this, null, 236, 3),
                        diagnosticsScope);
            }
            // The reader is always built and used by readerCallback, but it reaches the engine
            // dependencies only when the config flag below is on.
            StoreReader storeReader = new StoreReader();
            storeReader.store = store;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            boolean useStoreReader = SharedHelpers.getBoolean(MobileConfigProvider.get(userSession, false),
                    36318093141223253L);
            StoreReader optionalStoreReader = null;
            if (useStoreReader) {
                optionalStoreReader = storeReader;
            }
            ManagerCallback managerCallback = new ManagerCallback(_this, 16);
            // The thread loader gets the same opaque-cursor setting as the store.
            ThreadValidationLoader threadLoader = new ThreadValidationLoader(_this, store, null, 0, opaqueCursors);
            ReaderCallback readerCallback = new ReaderCallback(16, storeReader, _this);
            ManagerSupplier loaderSupplier = new ManagerSupplier(_this, 24);
            MDCoreValidationDataLoader loader = new MDCoreValidationDataLoader();
            loader.userSession = userSession;
            loader.store = store;
            loader.managerCallback = managerCallback;
            loader.threadLoader = threadLoader;
            loader.readerCallback = readerCallback;
            loader.managerSupplier = loaderSupplier;
            loader.diagnostics = diagnostics;
            loader.logger = new ValidationLogger(userSession);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Stored only after every collaborator is set on the loader.
            _this.validationDataLoader = loader;
            // The store function is lazy; LazyFunction mode 37 hands it to the payload processor,
            // so it runs only when first used.
            _0AqB storeFunctionLazy = CommonHelpers.lazyOf(new ManagerStoreFunction(35, _this, store));
            int perfSampleRate = SharedHelpers.getInt(MobileConfigProvider.get(userSession, false),
                    36610060718775820L);
            // A sample rate is applied only when the configured value is positive and a
            // performance logger is currently available.
            if (perfSampleRate > 0) {
                PerformanceLogger sampledLogger = PerformanceLoggers.get();
                if (sampledLogger != null) {
                    sampledLogger.setSampleRate(485102895, perfSampleRate);
                }
            }
            SyncEngineLogger engineLogger = SyncEngineLogger.Companion.create(new AppStateMonitor(null), target,
                    SyncLoggerConfigs.DEFAULT, environment);
            // Logs COLD_START when the app already has an active session and ACCOUNT_SWITCH when
            // it has none.
            engineLogger.logStart(SessionRegistry.from(AppInstance.INSTANCE).getActiveSession() != null
                    ? SyncStartReason.COLD_START
                    : SyncStartReason.ACCOUNT_SWITCH, null, "core_sync_manager_init");
            // Database ID 236 keys the engine loggers, session configs and fetcher map, and is
            // used for engine lookups and the store cursor query.
            Integer databaseId = 236;
            Map engineLoggers = MapHelpers.singletonMap(databaseId, engineLogger);
            SyncSessionConfigCompanion sessionConfigCompanion = SyncSessionConfig.Companion;
            SyncSessionConfig sessionConfig = SyncSessionConfigCompanion.forUser(facebookUserID, 236);
            Map sessionConfigs;
            // When no session config exists for the user, the shared _04gL.A00 map is used instead
            // of a one-entry map.
            if (sessionConfig == null || (sessionConfigs = MapHelpers.singletonMap(databaseId, sessionConfig)) == null) {
                sessionConfigs = _04gL.A00;
            }
            IndexedFactory payloadFactory = CommonHelpers.indexedFactory(958);
            LazyFunction lazyFunction = new LazyFunction(storeFunctionLazy, 37);
            ManagerConsumer managerConsumer = new ManagerConsumer(_this, 29);
            boolean payloadFlag = SharedHelpers.getBoolean(MobileConfigProvider.get(userSession, false),
                    36325476183593005L);
            // The same single message string is reused later as the core config's ignoredErrors.
            Set ignoredPayloads = Collections.singleton("Unhandled payload type: IGMessagingDefaultPayload");
            SessionDependencies sessionDependencies = new SessionDependencies(userSession);
            IndexedFactory secondaryFactory = CommonHelpers.indexedFactory(960);
            IndexedSupplier indexedSupplier = new IndexedSupplier(70);
            _0BZ6.A0b(engineLoggers, 1);
            _04gL emptyMap = _04gL.A00;
            // The payload processor gets a null second argument and _04gL.A00 as its third map;
            // further collaborators are assigned after construction.
            PayloadProcessor payloadProcessor = new PayloadProcessor(sessionDependencies, null, logger, environment,
                    engineLoggers, sessionConfigs, emptyMap, ignoredPayloads, payloadFactory, payloadFlag);
            payloadProcessor.lazyFunction = lazyFunction;
            payloadProcessor.factory = secondaryFactory;
            payloadProcessor.supplier = indexedSupplier;
            payloadProcessor.consumer = managerConsumer;
            payloadProcessor.extra = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ManagerFunction deltaFunction = new ManagerFunction(_this, 41);
            // One delta processor is shared by the command handler, the core service and the
            // subscription service.
            SyncDeltaProcessor deltaProcessor = new SyncDeltaProcessor(logger, payloadProcessor, scheduler,
                    deltaFunction);
            // Published through the volatile field before the core service exists, like the store.
            _this.deltaProcessor = deltaProcessor;
            boolean syncOnForeground = SharedHelpers.getBoolean(MobileConfigProvider.get(userSession, false),
                    36323741014509386L);
            long syncIntervalMillis = SharedHelpers.getLong(MobileConfigProvider.get(userSession, false),
                    36605215991142547L);
            boolean syncOnReconnect = SharedHelpers.getBoolean(MobileConfigProvider.get(userSession, false),
                    36323741014574923L);
            boolean syncOnNetworkChange = SharedHelpers.getBoolean(MobileConfigProvider.getDefault(userSession),
                    2342161102354786131L);
            // The interval comes from config and two timing values are passed as -1; the
            // foreground, reconnect and network-change flags are read from separate config keys
            // just above.
            SyncTimingConfig timingConfig = new SyncTimingConfig(syncIntervalMillis, -1L, -1L, true,
                    syncOnForeground, syncOnReconnect, true, false, syncOnNetworkChange, false);
            AppStateMonitor monitor = _this.appStateMonitor;
            boolean parallelFetch = SharedHelpers.getBoolean(MobileConfigProvider.get(userSession, false),
                    36328585740378400L);
            boolean deferSnapshot = SharedHelpers.getBoolean(MobileConfigProvider.get(userSession, false),
                    2342171594955514152L);
            // The watchdog may be null; then no watchdog binding is made and the core service
            // receives no watchdog monitor.
            SyncWatchdog watchdog = SyncWatchdogFactory.create(userSession,
                    SharedHelpers.getLong(MobileConfigProvider.get(userSession, false), 36615352112783959L));
            DefaultResponseProcessor defaultProcessor = new DefaultResponseProcessor();
            defaultProcessor.userSession = userSession;
            defaultProcessor.databaseProvider = databaseProvider;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            SyncResponseProcessor responseProcessor;
            // With diagnostics, responses pass through DiagnosticResponseProcessor, which
            // delegates to the default processor and reports to the health monitor through
            // HealthCallback mode 10.
            if (diagnostics != null) {
                HealthCallback healthCallback = new HealthCallback(healthMonitor, 10);
                DiagnosticResponseProcessor diagnosticProcessor = new DiagnosticResponseProcessor();
                responseProcessor = diagnosticProcessor;
                diagnosticProcessor.delegate = defaultProcessor;
                diagnosticProcessor.healthCallback = healthCallback;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                responseProcessor = defaultProcessor;
            }
            _0549 mobileConfigLazy = _this.mobileConfig;
            double samplingRate;
            // The sampling rate is read only when the gate flag is on; 0.0 means no consistency
            // checker and no fingerprint parameters below.
            if (SharedHelpers.getBoolean(MiscHelpers.lazyValue(mobileConfigLazy), 36333877136422506L)) {
                samplingRate = ((MobileConfigUnsafeContext) MiscHelpers.lazyValue(mobileConfigLazy))
                        .getDouble(37178302066066791L);
            } else {
                samplingRate = 0.0;
            }
            _0BZ6.A0V(monitor);
            // The application context is cast to Application, so it must be the Application
            // instance.
            ApplicationInitializer.initialize((Application) AppContext.get());
            SyncLogSink coreLogSink = SyncLogSink.forSession(userSession);
            SyncLogger coreLogger = new SyncLogger(coreLogSink);
            String realtimeDocId = GraphQLSchemas.get("ig4a-instagram-schema")
                    .clientDocIdForQuery(StringRegistry.get(175));
            // A missing realtime doc ID is only soft-reported; it becomes the empty string when
            // the server params are built, so initialization goes on.
            if (realtimeDocId == null) {
                ErrorReporting.softReport("IGDCoreFullServiceFactory",
                        "GQL doc ID for IGMiRealtimeMessagingPayloads is null");
            }
            boolean coreAssertionsEnabled = SessionConfigHelpers.getBoolean(userSession, 36328585737560337L, false);
            SyncAssertions coreAssertions = new SyncAssertions(0);
            coreAssertions.enabled = coreAssertionsEnabled;
            coreAssertions.logger = coreLogger;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            boolean useDefaultSyncMode = SharedHelpers.getBoolean(MobileConfigProvider.get(userSession, false),
                    36328585743982902L);
            // With the default-mode flag on, the name of IntEnumConstants.FIRST is used; otherwise
            // the mode resolved for this session.
            String syncMode = useDefaultSyncMode
                    ? SyncModeNames.nameOf(IntEnumConstants.FIRST)
                    : SyncModeNames.nameOf(SyncModeResolver.resolve(userSession));
            long currentTimeMillis = System.currentTimeMillis();
            String clientVersion = ClientVersion.INSTANCE.get();
            // getOffset gives milliseconds including daylight saving at the current time; for
            // example UTC+05:30 yields 19800000 ms, which becomes 19800 seconds.
            int timezoneOffsetSeconds = TimeZone.getDefault().getOffset(TimeHelpers.now()) / 1000;
            String subscriptionDocId;
            String requestContext;
            // The subscription doc ID is looked up only when its flag is on, and the fetcher's
            // request context is read only when that doc ID exists.
            if (SharedHelpers.getBoolean(MobileConfigProvider.get(userSession, false), 36328585738543381L)) {
                subscriptionDocId = GraphQLSchemas.get("ig4a-instagram-schema")
                        .clientDocIdForQuery(StringDictionary.get(168));
                if (subscriptionDocId != null) {
                    requestContext = CommonHelpers.stringOf(((IGDGraphQLNetworkFetcher) networkFetcher).requestContext);
                } else {
                    requestContext = null;
                }
            } else {
                subscriptionDocId = null;
                requestContext = null;
            }
            ConsistencyChecker consistencyChecker;
            JSONObject extraParams;
            // The consistency checker exists only for a positive sampling rate; its fingerprint
            // store is shared with the dependency container.
            if (samplingRate > 0.0) {
                // The interval in seconds is the default raised to at least 5 and then converted
                // to milliseconds.
                long intervalMillis = TimeUnit.SECONDS
                        .toMillis(MathHelpers.atLeast(FingerprintSchedule.DEFAULT_INTERVAL_SECONDS, 5L));
                FingerprintSchedule schedule = new FingerprintSchedule();
                schedule.intervalMillis = intervalMillis;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                FingerprintStore fingerprintStore = new FingerprintStore();
                IndexedAction fingerprintAction = new IndexedAction(221);
                consistencyChecker = new ConsistencyChecker();
                consistencyChecker.databaseId = 236;
                consistencyChecker.folder = "INBOX";
                consistencyChecker.schedule = schedule;
                consistencyChecker.store = fingerprintStore;
                consistencyChecker.action = fingerprintAction;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                int threadCountConfig = SharedHelpers.getInt(SharedHelpers.configFor(userSession),
                        36610060716809736L);
                // A non-positive configured count falls back to 10, and the result is clamped to 1
                // to 100; for example 250 becomes 100 and -3 becomes 10.
                long threadCount = threadCountConfig <= 0 ? 10 : threadCountConfig;
                _034U samplingPair = SharedHelpers.pair("consistency_fingerprint_sampling_rate",
                        Double.isNaN(samplingRate) ? 0.0 : MathHelpers.normalize(samplingRate));
                Map fingerprintParams = CollectionHelpers.mapOf("consistency_fingerprint_thread_count",
                        MathHelpers.clamp(threadCount, 1L, 100L), samplingPair);
                extraParams = new JSONObject(fingerprintParams);
            } else {
                consistencyChecker = null;
                extraParams = CommonHelpers.newJSONObject();
            }
            // This key is added whether or not the fingerprint parameters were added.
            if (SharedHelpers.getBoolean(MobileConfigProvider.get(userSession, false), 36325476184707124L)) {
                extraParams.put("include_new_message_thread", true);
            }
            String clientVersionString = String.valueOf(clientVersion);
            String deviceIdentity = DeviceIdentity.get();
            String platformString = StringConstants.get(2);
            Long numericId = NumericHelpers.nullableLong();
            String contextString = ContextStrings.fromContext(AppContext.get());
            String docId = realtimeDocId == null ? "" : realtimeDocId;
            // Extra parameters are sent only when at least one key was added; an empty object
            // becomes null.
            String extraParamsJson = extraParams.length() > 0 ? extraParams.toString() : null;
            // The subscription doc ID is passed only when the request context is present too, so
            // the two are either both set or both null.
            String pairedSubscriptionDocId = subscriptionDocId == null || requestContext == null ? null
                    : subscriptionDocId;
            Boolean defaultSyncMode = useDefaultSyncMode;
            AppStateMonitor noMonitor = null;
            // ServerSyncParams is positional: the doc ID, the extra JSON, the paired subscription
            // fields, the timezone offset in seconds and the current time all go in at fixed
            // places.
            ServerSyncParams params = new ServerSyncParams(null, defaultSyncMode, numericId, "YOUR_APP_ID",
                    clientVersionString, deviceIdentity, syncMode, platformString, contextString, docId, null,
                    extraParamsJson, pairedSubscriptionDocId, requestContext, null, timezoneOffsetSeconds,
                    currentTimeMillis, false);
            boolean batchDeltas = SharedHelpers.getBoolean(MobileConfigProvider.get(userSession, false),
                    36328585740181790L);
            boolean retryOnFailure = SharedHelpers.getBoolean(MobileConfigProvider.get(userSession, false),
                    2342168485397221420L);
            Set ignoredErrors = Collections.singleton("Unhandled payload type: IGMessagingDefaultPayload");
            MDCoreConfig config = new MDCoreConfig();
            config.serverSyncParams = params;
            config.target = target;
            config.deferSnapshot = deferSnapshot;
            config.enableDeltas = true;
            config.testMode = false;
            config.parallelFetch = parallelFetch;
            config.debugLogging = false;
            config.enableSubscriptions = true;
            config.batchDeltas = batchDeltas;
            config.useLegacyCursor = false;
            config.retryOnFailure = retryOnFailure;
            config.persistCursors = true;
            config.ignoredErrors = ignoredErrors;
            config.trackLatency = false;
            config.forceResnapshot = false;
            // Integer.MAX_VALUE leaves concurrent requests unbounded by this config.
            config.maxConcurrentRequests = Integer.MAX_VALUE;
            config.skipValidation = false;
            config.dryRun = false;
            config.strictMode = false;
            config.overrides = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            CommandQueue commandQueue = new CommandQueue(0);
            boolean orderingFlag = SharedHelpers.getBoolean(MobileConfigProvider.get(userSession, false),
                    36325476180774943L);
            DeltaOrderingConfig orderingConfig = new DeltaOrderingConfig(orderingFlag, null);
            MDCoreSyncEngineTarget engineTarget = config.target;
            int engineId = engineTarget.engineId;
            // The payload handler is chosen by the engine ID of the configured target, the same ID
            // later used to fetch the engine and to bind the watchdog.
            PayloadHandler payloadHandler = payloadProcessor.getHandler(engineId);
            MDCoreCommandHandlerImpl commandHandler = new MDCoreCommandHandlerImpl(config, coreAssertions,
                    commandQueue, coreLogger, payloadHandler, scheduler, orderingConfig, store, deltaProcessor,
                    facebookUserID);
            // The reference stays empty until the service has created its engines at the end of
            // this method, so anything reading engineSupplier before then gets no engine.
            AtomicReference engineReference = new AtomicReference<>();
            ReferenceSupplier engineSupplier = new ReferenceSupplier(engineReference, 17);
            String engineName = engineTarget.engineName;
            SessionFunction loggerFunction = new SessionFunction(userSession, 114);
            EngineLoggerFactory loggerFactory = new EngineLoggerFactory(engineName, loggerFunction);
            EngineContext engineContext = new EngineContext();
            engineContext.engineSupplier = engineSupplier;
            engineContext.loggerFactory = loggerFactory;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            WatchdogBinding watchdogBinding;
            if (watchdog != null) {
                watchdogBinding = new WatchdogBinding();
                watchdogBinding.engineId = engineId;
                watchdogBinding.watchdog = watchdog;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                watchdogBinding = null;
            }
            FingerprintStore checkerStore = consistencyChecker != null ? consistencyChecker.store : null;
            SyncDependencyContainer dependencies = new SyncDependencyContainer();
            dependencies.userId = facebookUserID;
            dependencies.userSession = userSession;
            dependencies.fingerprintStore = checkerStore;
            dependencies.target = target;
            // Handler slots are filled in three ways: _0AqB.A00 with fixed IDs, createLazy over
            // the container itself with modes 26 to 32, and SessionConfigHelpers.lazyInstance with
            // modes 71 and 72.
            dependencies.deleteHandler = _0AqB.A00(975);
            dependencies.threadHandler = createLazy(dependencies, 26);
            dependencies.typingHandler = createLazy(dependencies, 28);
            dependencies.editHandler = createLazy(dependencies, 31);
            dependencies.presenceHandler = _0AqB.A00(967);
            dependencies.mediaHandler = _0AqB.A00(968);
            dependencies.stickerHandler = _0AqB.A00(980);
            dependencies.muteHandler = _0AqB.A00(973);
            dependencies.reactionHandler = SessionConfigHelpers.lazyInstance(71);
            dependencies.groupHandler = _0AqB.A00(983);
            dependencies.requestHandler = SessionConfigHelpers.lazyInstance(72);
            dependencies.mutationHandler = createLazy(dependencies, 30);
            dependencies.nicknameHandler = _0AqB.A00(971);
            dependencies.pinHandler = _0AqB.A00(972);
            dependencies.themeHandler = _0AqB.A00(970);
            dependencies.restrictHandler = _0AqB.A00(982);
            dependencies.unsendHandler = _0AqB.A00(984);
            dependencies.settingsHandler = _0AqB.A00(969);
            dependencies.archiveHandler = _0AqB.A00(974);
            dependencies.participantHandler = _0AqB.A00(964);
            dependencies.replyHandler = _0AqB.A00(976);
            dependencies.mentionHandler = _0AqB.A00(977);
            dependencies.linkHandler = _0AqB.A00(978);
            dependencies.attachmentHandler = createLazy(dependencies, 29);
            dependencies.pollHandler = _0AqB.A00(979);
            dependencies.callHandler = _0AqB.A00(981);
            dependencies.folderHandler = _0AqB.A00(965);
            dependencies.forwardHandler = createLazy(dependencies, 32);
            dependencies.readReceiptHandler = _0AqB.A00(966);
            dependencies.messageHandler = createLazy(dependencies, 27);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            AccountSessionFunction accountFunction = new AccountSessionFunction(accountSession, 64);
            ServerSyncParams serverParams = config.serverSyncParams;
            ServerParamsProvider paramsProvider = new ServerParamsProvider(serverParams, store, engineId);
            Context context = AppContext.get();
            // The session hook exists only when the sync feature gate is on; otherwise the engine
            // dependencies get null.
            SessionHook sessionHook = SyncFeatureGate.isEnabled(userSession) ? new SessionHook(userSession, 146)
                    : null;
            TimeSource timeSource = SyncEnvironment.TIME_SOURCE;
            SyncEngineDependencies engineDependencies = new SyncEngineDependencies(context, monitor, config,
                    coreLogger, timingConfig, optionalStoreReader, paramsProvider, timeSource, accountFunction,
                    sessionHook);
            NoOpSyncListener noOpListener = NoOpSyncListener.INSTANCE;
            List engineFactories = Collections.singletonList(new SyncEngineFactory(config, responseProcessor,
                    dependencies, networkFetcher, noOpListener, engineDependencies));
            ServiceObserver serviceObserver = new ServiceObserver(0);
            // The service gets the app state monitor only when a watchdog binding exists.
            AppStateMonitor watchdogMonitor = watchdogBinding != null ? monitor : noMonitor;
            // listOfNotNull turns a missing binding or checker into an empty list rather than a
            // list holding null.
            List watchdogBindings = ListHelpers.listOfNotNull(watchdogBinding);
            List consistencyCheckers = ListHelpers.listOfNotNull(consistencyChecker);
            MDCoreService service = new MDCoreService(engineContext, watchdogMonitor, null, coreAssertions,
                    serviceObserver, commandHandler, commandQueue, coreLogger, payloadProcessor, scheduler,
                    orderingConfig, store, deltaProcessor, environment, facebookUserID, engineFactories,
                    watchdogBindings, consistencyCheckers, false);
            // Fills the reference that engineSupplier reads, now that the service has created its
            // engines.
            engineReference.set(service.engines.getEngine(engineId));
            _this.coreService = service;
            DirectSyncCoordinator.getInstance(userSession).coreSyncHook = new ManagerHook(_this, 12);
            _this.storeQuery = new StoreQueryTask(store, null, 236, 3);
            // Uses the same monitor as start and onUserSessionWillEnd, so replacing
            // syncCompleteJob cannot interleave with their updates to the jobs.
            synchronized (_this) {
                if (InboxSyncGate.isEnabled(userSession)) {
                    _04hX previousJob = _this.syncCompleteJob;
                    boolean complete = true;
                    // Any earlier observer job is given AL1(null) before the field is replaced.
                    if (previousJob != null) {
                        previousJob.AL1(null);
                    }
                    MDCoreService currentService = _this.coreService;
                    if (currentService != null) {
                        SyncEngine engine = currentService.engines.getEngine(236);
                        // The flow is seeded with true only when the engine already reports
                        // SYNC_COMPLETE, and the launched observer follows the engine afterwards.
                        FlowHelpers.setValue(_this.syncComplete,
                                engine.getState() != SyncState.SYNC_COMPLETE ? false : complete);
                        _02aO scope = SessionScopes.get(userSession);
                        _this.syncCompleteJob = CommonHelpers.launchJob(
                                new SyncStateObserverTask(_this, null, engine, 8), scope);
                    }
                }
            }
            Map fetchersByDatabase = MapHelpers.singletonMap(databaseId, networkFetcher);
            boolean dedupeSubscriptions = SharedHelpers.getBoolean(MobileConfigProvider.get(userSession, false),
                    36328585743786293L);
            boolean resubscribeOnStart = SharedHelpers.getBoolean(MobileConfigProvider.get(userSession, false),
                    36328585743720756L);
            SubscriptionLogger subscriptionLogger = new SubscriptionLogger(userSession);
            DefaultSubscriptionPolicy subscriptionPolicy = DefaultSubscriptionPolicy.INSTANCE;
            _this.subscriptionService = new MDCoreSubscriptionServiceImpl(null, assertions, logger, payloadProcessor,
                    store, deltaProcessor, subscriptionPolicy, subscriptionLogger, environment, fetchersByDatabase,
                    dedupeSubscriptions, resubscribeOnStart);
            // The relay turns true only after both the core and subscription services are
            // assigned; the optional maintenance service is built after this point.
            _this.readyRelay.accept(true);
            // Maintenance runs only when store retries are off; the truncation flag wins over the
            // trimming flag, so at most one of the two services is built here.
            if (!retriesEnabled) {
                if (SharedHelpers.getBoolean(MiscHelpers.lazyValue(mobileConfigLazy), 36328585736249609L)) {
                    // The fetcher's own thread and message maxima are combined with config limits
                    // and targets in the truncation config.
                    int maxThreads = networkFetcher.getMaxThreads();
                    int maxMessages = networkFetcher.getMaxMessages();
                    int threadLimit = SharedHelpers.getInt(MiscHelpers.lazyValue(mobileConfigLazy),
                            36610060713139711L);
                    int messageLimit = SharedHelpers.getInt(MiscHelpers.lazyValue(mobileConfigLazy),
                            36610060713205248L);
                    int threadTarget = SharedHelpers.getInt(MiscHelpers.lazyValue(mobileConfigLazy),
                            36610060713270785L);
                    int messageTarget = SharedHelpers.getInt(MiscHelpers.lazyValue(mobileConfigLazy),
                            36610060713336322L);
                    TruncationConfig truncationConfig = new TruncationConfig();
                    truncationConfig.maxThreads = maxThreads;
                    truncationConfig.maxMessages = maxMessages;
                    truncationConfig.threadLimit = threadLimit;
                    truncationConfig.messageLimit = messageLimit;
                    truncationConfig.threadTarget = threadTarget;
                    truncationConfig.messageTarget = messageTarget;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    _02aO scope = SessionScopes.get(userSession);
                    SyncLogSink truncationLogSink = SyncLogSink.forSession(userSession);
                    SyncLogger truncationLogger = new SyncLogger(truncationLogSink);
                    _0BZ6.A0Q(scope);
                    // The truncatable cache covers only the INBOX folder of the same store.
                    IGDTruncatableCache cache = new IGDTruncatableCache();
                    cache.store = store;
                    cache.folder = "INBOX";
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    TruncationCallback beforeTruncate = new TruncationCallback(13);
                    TruncationCallback afterTruncate = new TruncationCallback(14);
                    MDCoreCacheTruncator truncator = new MDCoreCacheTruncator();
                    truncator.config = truncationConfig;
                    truncator.cache = cache;
                    truncator.beforeTruncate = beforeTruncate;
                    truncator.afterTruncate = afterTruncate;
                    truncator.logger = truncationLogger;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    AppStateMonitor truncationMonitor = new AppStateMonitor(null);
                    MDCoreCacheTruncationService truncationService = new MDCoreCacheTruncationService();
                    truncationService.truncator = truncator;
                    truncationService.logger = truncationLogger;
                    truncationService.appStateMonitor = truncationMonitor;
                    truncationService.scope = scope;
                    // The service starts inactive and with no app state subscription; start sets
                    // it active and adds the listener.
                    truncationService.active = CommonHelpers.newAtomicBoolean(false);
                    truncationService.appStateListener = new TruncationTrigger(truncationService, 0);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    _this.cacheTruncationService = truncationService;
                } else if (SharedHelpers.getBoolean(MiscHelpers.lazyValue(mobileConfigLazy), 36328585736315146L)) {
                    MDCoreService currentService = _this.coreService;
                    if (currentService != null) {
                        // Trimming takes the same fetcher maxima plus config limits and an
                        // interval in milliseconds read from config.
                        int maxThreads = networkFetcher.getMaxThreads();
                        int maxMessages = networkFetcher.getMaxMessages();
                        int threadLimit = SharedHelpers.getInt(MiscHelpers.lazyValue(mobileConfigLazy),
                                36610060713074174L);
                        int messageLimit = SharedHelpers.getInt(MiscHelpers.lazyValue(mobileConfigLazy),
                                36610060713401859L);
                        long trimIntervalMillis = SharedHelpers.getLong(MiscHelpers.lazyValue(mobileConfigLazy),
                                36610060717596171L);
                        _02aO scope = SessionScopes.get(userSession);
                        SyncLogSink trimmingLogSink = SyncLogSink.forSession(userSession);
                        SyncLogger trimmingLogger = new SyncLogger(trimmingLogSink);
                        _0BZ6.A0P(scope);
                        AppStateMonitor trimmingMonitor = new AppStateMonitor(null);
                        IndexedFunction trimmingFunction = new IndexedFunction(69);
                        StoreDependencies trimmingDependencies = new StoreDependencies(environment, trimmingFunction);
                        // Trimming gets its own retry config with retries disabled, built on the
                        // same default interval as the store.
                        RetryPolicy trimmingRetryPolicy = new RetryPolicy(false, defaultInterval);
                        StoreRetryConfig trimmingRetryConfig = new StoreRetryConfig(trimmingRetryPolicy, false);
                        _this.trimmingService = new MDCoreAuthoritativeStoreTrimmingService(trimmingMonitor,
                                currentService, trimmingLogger, trimmingRetryConfig, trimmingDependencies,
                                facebookUserID, "INBOX", "IGDAuthoritativeStoreTrimmingService", scope, messageLimit,
                                maxMessages, maxThreads, threadLimit, trimIntervalMillis);
                        return;
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this throw statement never completes and the original
            // throwable reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true when the trigger's type is IntEnumConstants.FIRST; otherwise it returns false
     * only when both the inbox sync gate and the config flag are on. For example, another trigger
     * type with both on is refused.
     */
    public static final boolean isSyncAllowed(IGDMDSyncFullManager manager, SyncTrigger trigger) {
        Integer type = trigger.type;
        Integer firstType = IntEnumConstants.FIRST;
        boolean allowed = true;
        if (type != firstType) {
            UserSession userSession = manager.userSession;
            if (InboxSyncGate.isEnabled(userSession)
                    && SharedHelpers.getBoolean(MobileConfigProvider.getDefault(userSession), 2342171594956562736L)) {
                allowed = false;
            }
        }
        return allowed;
    }

    /**
     * When deferral is enabled and startDeferred is true, the request is parked and nothing
     * starts. Otherwise the core service starts, the first-sync watcher is set up and the
     * maintenance services are subscribed.
     */
    public final void start(SyncStartRequest request) {
        if (deferStartEnabled) {
            boolean deferred;
            // The flag is read and the request parked in one synchronized block, so the parked
            // request always matches the flag value that was seen.
            synchronized (this) {
                deferred = startDeferred;
                if (deferred) {
                    pendingStartRequest = request;
                }
            }
            if (deferred) {
                return;
            }
        }
        // The field is read once into a local because session end may null it concurrently.
        MDCoreService service = coreService;
        if (service != null) {
            service.start(request);
        } else {
            ErrorReporting.warn("IGDMDSyncFullManager", "MDCoreService not initialized");
        }
        // Until the first sync is seen complete, each start checks the engine's state again under
        // the monitor.
        synchronized (this) {
            if (!initialSyncDone) {
                MDCoreService currentService = coreService;
                if (currentService != null) {
                    SyncEngine engine = currentService.engines.getEngine(236);
                    SyncState state = engine.getState();
                    // Resnapshot completion counts as done just like sync completion; any other
                    // state starts a watcher, and an earlier watcher is given AL1(null) first.
                    if (state != SyncState.RESNAPSHOT_COMPLETE && state != SyncState.SYNC_COMPLETE) {
                        _04hX previousJob = syncStateJob;
                        if (previousJob != null) {
                            previousJob.AL1(null);
                        }
                        _02aO scope = SessionScopes.get(userSession);
                        _02bp startMode = _02bp.UNDISPATCHED;
                        SyncStateWatcher watcher = new SyncStateWatcher(engine, this, null, 36);
                        // The watcher is launched with UNDISPATCHED start in the session scope.
                        syncStateJob = _02bq.A04(_02ba.A00, watcher, scope, startMode);
                    } else {
                        // Once set, later starts skip the state check and launch no watcher.
                        initialSyncDone = true;
                    }
                }
            }
        }
        // The trimming service begins listening to app state changes; session end removes that
        // listener and clears its running flag.
        MDCoreAuthoritativeStoreTrimmingService trimming = trimmingService;
        if (trimming != null) {
            Logger logger = trimming.logger;
            if (logger != null) {
                logger.i(trimming.tag, "Trimming service started");
            }
            trimming.appStateMonitor.addListener(trimming.appStateListener);
        }
        MDCoreCacheTruncationService truncation = cacheTruncationService;
        if (truncation != null) {
            Logger logger = truncation.logger;
            if (logger != null) {
                logger.i("MDCoreCacheTruncationService", "Subscribed cache truncation service");
            }
            // The truncation service is marked active before its listener is added to the monitor.
            truncation.active.set(true);
            truncation.appStateMonitor.addListener(truncation.appStateListener);
        }
    }

    /**
     * Tears down in order: clears deferred start state, stops the three jobs, resets syncComplete,
     * unsubscribes the maintenance services, shuts down the core service, nulls the wired fields,
     * sets the relay to false, unregisters the background listener, destroys the service captured
     * at entry and releases the app state monitor.
     */
    @Override
    public final void onUserSessionWillEnd(boolean isSwitchingUser) {
        synchronized (this) {
            startDeferred = false;
            pendingStartRequest = null;
        }
        // The service is captured before the fields are nulled, so destroy further down still
        // reaches it.
        MDCoreService service = coreService;
        synchronized (this) {
            startDeferred = false;
            pendingStartRequest = null;
        }
        synchronized (this) {
            // Each job is handed AL1(null) and its field cleared inside the monitor, so start
            // cannot relaunch a watcher between those two steps.
            _04hX job = pendingJob;
            if (job != null) {
                job.AL1(null);
            }
            pendingJob = null;
        }
        synchronized (this) {
            _04hX job = syncStateJob;
            if (job != null) {
                job.AL1(null);
            }
            syncStateJob = null;
        }
        // The same false Boolean goes to the sync-complete flow through En0 and to the ready relay
        // further down.
        Boolean stopped;
        synchronized (this) {
            _04hX job = syncCompleteJob;
            if (job != null) {
                job.AL1(null);
            }
            syncCompleteJob = null;
            _04Mt completeFlow = syncComplete;
            stopped = false;
            completeFlow.En0(stopped);
        }
        MDCoreAuthoritativeStoreTrimmingService trimming = trimmingService;
        if (trimming != null) {
            Logger logger = trimming.logger;
            if (logger != null) {
                logger.i(trimming.tag, "Trimming service stopped");
            }
            // The listener is removed before the running flag is cleared.
            trimming.appStateMonitor.removeListener(trimming.appStateListener);
            trimming.running.getAndSet(false);
        }
        MDCoreCacheTruncationService truncation = cacheTruncationService;
        if (truncation != null) {
            Logger logger = truncation.logger;
            if (logger != null) {
                logger.i("MDCoreCacheTruncationService", "Unsubscribed cache truncation service");
            }
            // The truncation service is marked inactive before its listener is removed, the
            // reverse of the order used in start.
            truncation.active.set(false);
            truncation.appStateMonitor.removeListener(truncation.appStateListener);
        }
        // The field is read again here instead of reusing the captured service, then shut down if
        // present.
        MDCoreService currentService = coreService;
        if (currentService != null) {
            currentService.shutdown();
        }
        // With the core service nulled, a later start only reports that MDCoreService is not
        // initialized.
        coreService = null;
        subscriptionService = null;
        readyRelay.accept(stopped);
        authoritativeStore = null;
        deltaProcessor = null;
        trimmingService = null;
        cacheTruncationService = null;
        networkFetcher = null;
        validationDataLoader = null;
        // Undoes the registration made in the constructor.
        AppStateListener listener = appStateListener;
        if (listener != null) {
            BackgroundDetector.unregister(listener);
        }
        if (service != null) {
            service.destroy();
        }
        // The monitor created in the constructor is released last, after everything that used it
        // is stopped.
        appStateMonitor.release();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // as is; the RuntimeException return type only lets callers write throw in front of the
        // call.
        throw (T) thrown;
    }
}
