/*
 * Builds and returns a QuantumSignalsManager for one user session, run as a no-argument function.
 * It first decides whether the on-disk journal may be used and reads the journal's age. It then
 * creates the logger bridge and the coordinator, which every later stage shares. When the journal
 * is allowed, the header shows fewer than two entries and a size is known, it opens an early
 * journal and records its lane choices in a JournalState; a failure there is soft-reported and the
 * journal closed. Next it wires a BlockingHelper into the manager, registers lifecycle, bus and
 * session hooks, and finally activates or records the journal lane.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class QuickSyncSessionInitializer extends LambdaBase implements Function0 {
    /**
     * This is the session captured at construction. Every service, config lookup and hook that
     * invoke creates is scoped to it.
     */
    public final UserSession $userSession;

    public QuickSyncSessionInitializer(UserSession userSession) {
        super(0);
        this.$userSession = userSession;
    }

    @Override
    public final Object invoke() {
        try {
            SessionPrewarmer sessionPrewarmer = SessionPrewarmer.INSTANCE;
            UserSession session = this.$userSession;
            String userId = session.userId;
            File qsJournalDir = SessionPrewarmer.getQsJournalDir();
            boolean isQsJournalAllowed;
            // The journal is allowed only when SessionCheck passes, a journal directory exists,
            // and the user's latch is either absent or already at zero. For example, a latch still
            // at count 1 makes isQsJournalAllowed false, so no journal age is read and no early
            // journal is opened.
            if (SessionCheck.isEnabled(session) && qsJournalDir != null) {
                CountDownLatch countDownLatch = (CountDownLatch) SessionPrewarmer.latchesByUser.get(userId);
                isQsJournalAllowed = countDownLatch == null || countDownLatch.getCount() <= 0L;
            } else {
                isQsJournalAllowed = false;
            }
            Long journalAge;
            if (qsJournalDir != null && isQsJournalAllowed) {
                // journalAge stays null when the journal is not allowed. The same value is passed
                // to createCanonicalSession and later copied into JournalState.
                journalAge = QuantumSignalsJournal.journalManager.getJournalAge(qsJournalDir, userId);
            } else {
                journalAge = null;
            }
            SessionService sessionService = ((SessionServiceHolder) CollectionUtils4.getService(session, SessionServiceHolder.class, new DelegatingFunction3(session, 7))).service;
            // The AtomicReference starts empty and goes into the logger bridge. It is later stored
            // on the manager as loggerRef, so the bridge and the manager hold the same reference.
            AtomicReference referenceNewReference = ContinuationSink.newReference(null);
            SessionLogger sessionLogger = SessionPrewarmer.createBridge(session, referenceNewReference);
            // This single coordinator is referenced by the early journal's BlockingHelper, by the
            // signals BlockingHelper and by the manager. The gates further down set fields on it
            // directly.
            Coordinator coordinator = SessionPrewarmer.createCanonicalSession(session, sessionPrewarmer, sessionLogger, journalAge, sessionService, isQsJournalAllowed);

            // Try to open the early v2 journal; any failure falls back to running without it.
            JournalState journalState = null;
            if (qsJournalDir != null && isQsJournalAllowed) {
                String journalUserId = session.userId;
                ConfigSource3 configSourceForSession = MobileConfigProvider.forSession(session, false);
                JournalManager journalManager = QuantumSignalsJournal.journalManager;
                File journalFile = JournalManager.getJournalFile(qsJournalDir, journalUserId);
                Long journalSize;
                // The assignment inside the condition means the size is read only when the header
                // count is below 2. For example, a header with 1 entry and a known size opens the
                // early journal, while a header with 2 entries skips this whole stage and leaves
                // journalState null.
                if (JournalHeaderIO.readHeader(journalFile).entryCount < 2 && (journalSize = journalManager.getJournalSize(journalFile)) != null) {
                    TelemetryFactory telemetryFactory = TelemetryFactory.INSTANCE;
                    String appVersion = SessionPrewarmer.getAppVersion(SessionContext6.forSession(session));
                    String startReason = ObjectHelpers.getStringFromMap(journalUserId, SessionPrewarmer.startReasonByUser);
                    // When startReasonByUser has no entry for this user, the reporter is given
                    // "cold".
                    if (startReason == null) {
                        startReason = "cold";
                    }
                    OmitReporter reporter = telemetryFactory.createReporter(session, QsClientObsGate.DEFAULT, "android_v2", appVersion, "v2_journal", startReason, EmptySet2.INSTANCE, TelemetryFactory.DEFAULT_OPTIONS);
                    IdLambda executorLambda = new IdLambda(112);
                    // The early journal gets its own executor from startExecutor, separate from
                    // the signals executor created later.
                    ExecutorService journalExecutor = SessionPrewarmer.startExecutor(StringTable2.getString(267), executorLambda);
                    QuantumSignalsJournal quantumSignalsJournal = new QuantumSignalsJournal(null, reporter, journalFile, journalExecutor);
                    quantumSignalsJournal.journalSize = journalSize;
                    // This cast sits outside the inner try. If it fails, the failure is not
                    // soft-reported here but goes to the outermost catch and is rethrown.
                    MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) configSourceForSession;
                    // registered stays true unless the As7 gate is on. In that case the retry
                    // policy is attached first, and the result of register decides whether the
                    // journal is used. A false result leaves journalState null.
                    boolean registered = true;
                    if (mobileConfigUnsafeContext.As7(36326811920914544L)) {
                        quantumSignalsJournal.retryPolicy = SessionPrewarmer.latchWaiter;
                        registered = journalManager.register(quantumSignalsJournal);
                    }
                    if (registered) {
                        try {
                            SessionPrewarmer.prepareJournal(session, quantumSignalsJournal);
                            boolean restricted = CommonUtilsKt.isSessionRestricted(session);
                            // deferLoad is true if the first gate is on. Otherwise it is true only
                            // when the session is not restricted and the second gate is on.
                            boolean deferLoad = CollectionUtils4.isGateOn(MobileConfigProvider.forSession(session, false), 36326811916195909L)
                                    || (!restricted && CollectionUtils4.isGateOn(MobileConfigProvider.forSession(session, false), 36326811919734879L));
                            MediaSessionState mediaSessionState = SessionPrewarmer.createConfig(session, quantumSignalsJournal, new CaseDispatchSupplier(session, 113), deferLoad);
                            MediaSessionConfig mediaSessionConfig = new MediaSessionConfig(false, false);
                            BlockingHelper journalBlockingHelper = new BlockingHelper(mediaSessionConfig, null, coordinator, mediaSessionState, null, null, null, 984);
                            ConfigGateThunk configGateThunk = new ConfigGateThunk(session, 1107);
                            AsyncCallbackA asyncCallback = new AsyncCallbackA(session, 55);
                            // The signal loader is created through LazyFactory from the gate thunk
                            // and the async callback, not built at this point.
                            journalBlockingHelper.signalLoader = LazyFactory.create(new Callback9(configGateThunk, asyncCallback, 89));
                            boolean journalV2Enabled = mobileConfigUnsafeContext.As7(2342169821130676299L);
                            // earlyLane needs v2 enabled, two further As7 gates, and a non-empty
                            // early-state entry for this user. deferredLane then adds one more
                            // gate on top of earlyLane.
                            boolean earlyLane = journalV2Enabled
                                    && mobileConfigUnsafeContext.As7(36326811917113421L)
                                    && !Preconditions.isNullOrEmpty(SessionPrewarmer.earlyStateByUser.get(journalUserId))
                                    && mobileConfigUnsafeContext.As7(36326811925502124L);
                            boolean deferredLane = earlyLane && mobileConfigUnsafeContext.As7(2342169821140572350L);
                            boolean preloadGate = journalV2Enabled
                                    && mobileConfigUnsafeContext.As7(2342169821128579133L)
                                    && mobileConfigUnsafeContext.As7(2342169821130414152L);
                            // legacy is simply v2 being off, and the journal is enabled only in
                            // that case. Because earlyLane requires v2, legacy never occurs
                            // together with deferSignals or hasSize.
                            boolean legacy = !journalV2Enabled;
                            quantumSignalsJournal.setEnabled(legacy);
                            // Example: v2 on, early state present and every early gate on. If the
                            // deferred gate is off, deferSignals is true and hasSize false. If it
                            // is on, deferSignals is false and hasSize depends on journalSize
                            // being non-null.
                            boolean deferSignals = earlyLane && !deferredLane;
                            boolean preload = preloadGate && journalV2Enabled;
                            boolean hasSize = deferredLane && quantumSignalsJournal.journalSize != null;
                            CaseFunction callback = null;
                            // The callback exists only with v2 on. If building its scope throws,
                            // callback stays null and setup continues.
                            if (journalV2Enabled) {
                                try {
                                    ScopeHandle scope = ContinuationSink.defaultScope();
                                    callback = new CaseFunction(scope, 14);
                                } catch (Throwable ignored) {
                                    // Runs without the callback when it cannot be created.
                                }
                            }
                            // The JournalState is filled in only after every step above has
                            // succeeded, so a failure never leaves a half-built state behind.
                            journalState = new JournalState();
                            journalState.journal = quantumSignalsJournal;
                            journalState.reporter = reporter;
                            journalState.deferSignals = deferSignals;
                            journalState.preload = preload;
                            journalState.legacy = legacy;
                            journalState.hasSize = hasSize;
                            journalState.callback = callback;
                            journalState.journalAge = journalAge;
                            journalState.blockingHelper = journalBlockingHelper;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } catch (Throwable e) {
                            // Any failure while preparing or configuring the journal is
                            // soft-reported. The journal is then closed, and the rest of the setup
                            // runs with journalState null.
                            ErrorReporter.softReport("Early journal open failed", e);
                            SessionPrewarmer.closeJournal(quantumSignalsJournal, journalUserId);
                            journalState = null;
                        }
                    }
                }
            }

            QuantumSignalsManager quantumSignalsManager;
            try {
                // The second stage always runs, whether or not an early journal exists. It builds
                // a separate BlockingHelper with its own executor, and that helper is the one the
                // manager keeps.
                MediaSessionState mediaSessionState = new MediaSessionState(null, true);
                MediaSessionConfig mediaSessionConfig = new MediaSessionConfig(false, false);
                ExecutorService signalsExecutor = SessionPrewarmer.startExecutor("QSv2Signals", new IdLambda(110));
                BlockingHelper blockingHelper = new BlockingHelper(mediaSessionConfig, null, coordinator, mediaSessionState, null, null, signalsExecutor, 856);
                SignalSource signalSource = SessionCheck.getSignalSource(session);
                Preconditions.checkIndex(signalSource, 0);
                blockingHelper.signalSource = signalSource;
                blockingHelper.sessionLoader = LazyFactory.create(new ConfigGateThunk(session, 1105));
                boolean restricted = CommonUtilsKt.isSessionRestricted(session);
                // initialFlag is on only for a session that is not restricted and has the gate on.
                // It is boxed and stored as a ConstantValue.
                boolean initialFlag = !restricted && CollectionUtils4.isGateOn(MobileConfigProvider.forSession(session, false), 36326811925174439L);
                Boolean boxedInitialFlag = initialFlag;
                blockingHelper.initialFlag = new ConstantValue(boxedInitialFlag);
                // With this gate on, the helper and the coordinator both get earlyStoreEnabled.
                // The coordinator also receives a store provider that calls back into this helper.
                if (CollectionUtils4.isGateOn(MobileConfigProvider.forSession(session, false), 36326811922684041L)) {
                    blockingHelper.earlyStoreEnabled = true;
                    coordinator.earlyStoreEnabled = true;
                    coordinator.storeProvider = new HelperCallback(blockingHelper, 6);
                }
                boolean pluginGate;
                try {
                    // A config read that throws counts as the gate being off, so plugin wiring is
                    // skipped instead of aborting the setup.
                    pluginGate = CollectionUtils4.isGateOn(MobileConfigProvider.forSession(session, false), 36326811924453536L);
                } catch (Throwable ignored) {
                    pluginGate = false;
                }
                if (pluginGate) {
                    // SignalsPlugin is loaded before the coordinator gets its plugin callback and
                    // listener. pluginEnabled is read separately and stays false if that read
                    // throws.
                    SessionPrewarmer.moduleLoader.invoke(SignalsPlugin.class);
                    coordinator.pluginCallback = new PluginCallback(blockingHelper, 39);
                    coordinator.pluginListener = new PluginListener(blockingHelper, 61);
                    boolean pluginEnabled = false;
                    try {
                        pluginEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(session, false)).As7(2342169821140900034L);
                    } catch (Throwable ignored) {
                        // Keeps the default when the config cannot be read.
                    }
                    coordinator.pluginEnabled = pluginEnabled;
                }
                boolean shadowV2 = false;
                try {
                    shadowV2 = ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(session, false)).As7(36326811920783470L);
                } catch (Throwable ignored) {
                    // Keeps the default when the config cannot be read.
                }
                // shadowV2 defaults to false when its config read fails, and it only feeds the
                // StateProvider.
                StateProvider stateProvider = new StateProvider(shadowV2, 22);
                // The manager's fields are set one by one. Flags start false and counters start at
                // 0, except remainingSteps, which starts at 2. startLatch waits on one count, and
                // firstEventTimestamp starts at -1L while the atomic times start at 0.
                quantumSignalsManager = new QuantumSignalsManager();
                quantumSignalsManager.session = session;
                quantumSignalsManager.coordinator = coordinator;
                quantumSignalsManager.blockingHelper = blockingHelper;
                quantumSignalsManager.journalAllowed = isQsJournalAllowed;
                quantumSignalsManager.sessionService = sessionService;
                quantumSignalsManager.sessionLogger = sessionLogger;
                quantumSignalsManager.loggerRef = referenceNewReference;
                quantumSignalsManager.stateProvider = stateProvider;
                quantumSignalsManager.started = ObjectHelpers.newAtomicBoolean(false);
                quantumSignalsManager.backgrounded = ObjectHelpers.newAtomicBoolean(false);
                quantumSignalsManager.initialized = ObjectHelpers.newAtomicBoolean(false);
                quantumSignalsManager.startLatch = new CountDownLatch(1);
                quantumSignalsManager.remainingSteps = AtomicHelpers.newAtomicInteger(2);
                quantumSignalsManager.closed = ObjectHelpers.newAtomicBoolean(false);
                quantumSignalsManager.signalBuffer = new SignalBuffer();
                quantumSignalsManager.enabled = true;
                quantumSignalsManager.pendingEvents = ObjectHelpers.newList();
                quantumSignalsManager.eventsByKey = CollectionUtils4.newMap();
                quantumSignalsManager.eventCount = AtomicHelpers.newAtomicInteger(0);
                quantumSignalsManager.journalActivated = ObjectHelpers.newAtomicBoolean(false);
                quantumSignalsManager.signalsLoaded = ObjectHelpers.newAtomicBoolean(false);
                quantumSignalsManager.valuesByKey = CollectionUtils4.newMap();
                quantumSignalsManager.foregrounded = ObjectHelpers.newAtomicBoolean(false);
                quantumSignalsManager.startTime = ContinuationSink.newAtomicLong(0L);
                quantumSignalsManager.firstEventTimestamp = -1L;
                quantumSignalsManager.lastEventTime = ContinuationSink.newAtomicLong(0L);
                quantumSignalsManager.recentEvents = new ArrayDeque<>();
                quantumSignalsManager.seenKeys = ObjectHelpers.newSet();
                quantumSignalsManager.loadedKeys = ObjectHelpers.newSet();
                quantumSignalsManager.flushed = ObjectHelpers.newAtomicBoolean(false);
                quantumSignalsManager.eventQueue = QueueHelpers.newQueue();
                quantumSignalsManager.activeKeys = ObjectHelpers.newSet();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The start and stop callbacks are attached only after the manager's fields are
                // populated, so the helper always calls into a fully set-up manager.
                blockingHelper.startCallback = new ManagerHook(quantumSignalsManager, 3);
                blockingHelper.stopCallback = new ManagerHook(quantumSignalsManager, 4);
                quantumSignalsManager.journalState = journalState;
                // Hooks are registered when the journal is not allowed, or when it is allowed and
                // the early journal opened. An allowed journal without an early state skips this
                // block, so the manager is returned without lifecycle, bus or session hooks. That
                // happens when the header has 2 or more entries, no size is known, registration is
                // refused or the journal failed.
                if (!isQsJournalAllowed || journalState != null) {
                    try {
                        Coordinator managerCoordinator = quantumSignalsManager.coordinator;
                        // The background entry is registered through a one-element array and the
                        // foreground entry on its own. Both are also kept on the manager.
                        LifecycleEntry[] backgroundEntries = new LifecycleEntry[1];
                        LifecycleEvent backgroundEvent = LifecycleEvent.ON_APP_BACKGROUNDED;
                        ExecutionMode immediate = ExecutionMode.IMMEDIATE;
                        EntryLifetime forever = EntryLifetime.FOREVER;
                        BackgroundTask backgroundTask = new BackgroundTask(42, session, quantumSignalsManager);
                        LifecycleEntry backgroundEntry = new LifecycleEntry(backgroundEvent, forever, immediate, "QSv2EarlyBackground", backgroundTask);
                        LifecycleEvent foregroundEvent = LifecycleEvent.ON_APP_FOREGROUNDED;
                        ForegroundTask foregroundTask = new ForegroundTask(quantumSignalsManager, 110);
                        LifecycleEntry foregroundEntry = new LifecycleEntry(foregroundEvent, forever, immediate, "QSv2EarlyForeground", foregroundTask);
                        quantumSignalsManager.backgroundEntry = backgroundEntry;
                        backgroundEntries[0] = backgroundEntry;
                        quantumSignalsManager.foregroundEntry = foregroundEntry;
                        LifecycleRegistry.register(backgroundEntries);
                        LifecycleRegistry.register(foregroundEntry);
                        SignalRegistry signalRegistry = SignalRegistry.forSession(session);
                        Preconditions.checkIndex(managerCoordinator, 0);
                        // The SignalsHook is stored on the manager and installed in the same
                        // expression.
                        Hooks.install(quantumSignalsManager.signalsHook = new SignalsHook(managerCoordinator, signalRegistry));
                        SignalBus signalBus = SignalBusProvider.forSession(session);
                        CoordinatorListener coordinatorListener = new CoordinatorListener(managerCoordinator, 53);
                        signalBus.listeners.add(coordinatorListener);
                        // The listener was added directly to the bus's list. This removal object
                        // pairs that listener with its bus, just as the one below pairs the
                        // session listener with its source.
                        quantumSignalsManager.busListenerRemoval = new BusListenerRemoval(28, coordinatorListener, signalBus);
                        SessionEventSource sessionEventSource = (SessionEventSource) session.getScopedService(SessionEventSource.class, SessionEventSourceFactory.INSTANCE);
                        SessionEventListener sessionEventListener = new SessionEventListener(quantumSignalsManager);
                        sessionEventSource.listeners.add(sessionEventListener);
                        quantumSignalsManager.eventListenerRemoval = new EventListenerRemoval(5, sessionEventListener, sessionEventSource);
                        quantumSignalsManager.subscription = SessionPrewarmer.subscribe(session, new ManagerCallback(quantumSignalsManager, 23));
                        SignalTracker signalTracker = quantumSignalsManager.signalTracker = SignalTrackerProvider.forSession(session);
                        TrackerUpdateCallback trackerUpdateCallback = new TrackerUpdateCallback(quantumSignalsManager, 47);
                        ((SignalTrackerImpl) signalTracker).onUpdate = trackerUpdateCallback;
                    } catch (Throwable e) {
                        // Closing before rethrowing means the registrations already made go
                        // through close. The outer catch then also closes the early journal.
                        quantumSignalsManager.close();
                        throw e;
                    }
                }
            } catch (Throwable e) {
                // Releases the early journal before propagating the failure.
                if (journalState != null) {
                    SessionPrewarmer.closeJournal(journalState.journal, session.userId);
                }
                throw e;
            }
            if (journalState != null) {
                // When legacy is set, only an event is recorded. Otherwise the journal is
                // activated now unless deferSignals holds, in which case neither happens here.
                if (journalState.legacy) {
                    quantumSignalsManager.recordEvent("lane_early_v2_journal_activated_at_start");
                } else if (!journalState.deferSignals) {
                    quantumSignalsManager.activateJournal(journalState);
                }
                // hasSize schedules a JournalActivatedTask through a CaseFunction that holds only
                // a weak reference to the session.
                if (journalState.hasSize) {
                    WeakReference weakReference = ObjectHelpers.getWeakReference(session);
                    new CaseFunction(weakReference, 15).invoke(new JournalActivatedTask(quantumSignalsManager));
                }
            }
            return quantumSignalsManager;
        } catch (Throwable t) {
            // Every throwable, checked or not, leaves invoke unchanged, even though invoke
            // declares none.
            throw sneakyRethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw; the method never returns
        // normally.
        throw (T) thrown;
    }
}
