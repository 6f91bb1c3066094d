/*
 * Keeps per-user signal session state in static concurrent maps and sets keyed by user id, and
 * builds, finds and tears down the two kinds of session held there: a canonical session
 * (CanonicalSession with its store, pipeline, counters and lifecycle registrations) and a lane
 * (SignalLane or LaneSession). Lookups such as getSignalHandle, getBridge and getSignalStore
 * prefer a live lane whose weak session reference is the caller's exact session, and fall back to
 * the canonical session. startSession picks the path from LaneConfig, and attachLane hands lane
 * construction to an executor guarded by a per-user AtomicBoolean. Work that must wait for first
 * content is queued by runWhenSessionReady and drained by onFirstContent. convertAndForward turns
 * legacy signals into IGQuantumSignalsFields values and writes them to a SignalStore, and the
 * journal helpers stop, close, move and delete journal files.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.AfiData;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsAdKey;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$AdInteraction;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$Cta;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$Engagement;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$Iab;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$MediaTap;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$ProfileVisit;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$SeenState;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$Xout;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsSurface;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsSurface$Companion;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsType;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.SeenMediaEntry;
import com.dalnera.sponsored.asyncads.requestpathsignals.signalmanager.signaldata.ParcelableSignalData;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * All state is static, so every instance, INSTANCE included, reads and writes the same maps; the
 * instance methods differ from the static ones only in needing a receiver.
 */
public final class SignalSessionRegistry {
    /**
     * Cache for getFilesDir; null until the first call fills it.
     */
    public static volatile File filesDir;
    /**
     * Cache for getAppVersion; once set, even to an empty string after a failed lookup, the
     * package manager is not asked again.
     */
    public static volatile String appVersion;
    /**
     * Declared before the fields that capture it (trackerFactory, sessionPredicate), because
     * static initializers run in source order and a later declaration would let them capture null.
     */
    public static final SignalSessionRegistry INSTANCE = new SignalSessionRegistry(0);
    /**
     * Per-user build latches; hasPendingLane treats a latch whose count is still above zero as a
     * lane being built.
     */
    public static final ConcurrentHashMap latchesByUser = new ConcurrentHashMap<>();
    public static Executor sessionExecutor = SessionExecutor.INSTANCE;
    public static Executor poolExecutor = new PoolExecutor(2015553371, 2, false);
    public static Executor backgroundExecutor = BackgroundExecutor.INSTANCE;
    public static Callback2 journalOpener = new IndexedCallback(21);
    public static Executor firstExecutor = FirstExecutor.INSTANCE;
    public static final Executor mainExecutor = MainThreadExecutor.INSTANCE;
    public static Callback2 sessionCloser = new IndexedCallback(20);
    public static final Callback2 warmUpCallback = new IndexedCallback(22);
    public static Function1 sessionAccessor = new IndexedFunction1(31);
    public static Function0 timeSupplier = new IndexedFunction0(40);
    public static final ConcurrentHashMap versionByUser = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap startReasonByUser = new ConcurrentHashMap<>();
    public static Function1 userCheck = new IndexedFunction1(37);
    public static Executor journalExecutor = JournalExecutor.INSTANCE;
    public static Executor deleteExecutor = DeleteExecutor.INSTANCE;
    public static Callback2 latchWaiter = new DelayedScheduler();
    /**
     * Runnables waiting on a latch, keyed by the latch itself; releaseLatch removes and runs them
     * after counting the latch down.
     */
    public static final ConcurrentHashMap pendingRunnables = new ConcurrentHashMap<>();
    /**
     * Latches not yet released; releaseLatch removes each one as it counts it down.
     */
    public static final ConcurrentHashMap.KeySetView latchSet = ConcurrentHashMap.newKeySet();
    public static Function1 mcLookup = new IndexedFunction1(32);
    public static Function1 trackerFactory = new TargetFunction1(SignalSessionRegistry.INSTANCE, 39);
    public static Function0 prioritySupplier = new IndexedFunction0(44);
    public static Function1 prioritySetter = new IndexedFunction1(40);
    public static final LazyValue lazyCanonical = Lazies.lazyOf(new IndexedFunction0(37));
    public static final LazyValue lazyLane = Lazies.lazyOf(new IndexedFunction0(33));
    public static final LazyValue lazyTimer = Lazies.lazyOf(new IndexedFunction0(43));
    public static final LazyValue lazyGate = Lazies.lazyOf(new IndexedFunction0(38));
    public static final LazyValue lazyRetry = Lazies.lazyOf(new IndexedFunction0(41));
    public static final LazyValue lazyBuffer = Lazies.lazyOf(new IndexedFunction0(42));
    public static Function0 sessionPredicate = new RegistryFunction0(SignalSessionRegistry.INSTANCE, 0);
    /**
     * Lanes under construction per user; hasPendingLane checks their pendingBuild field.
     */
    public static final ConcurrentHashMap buildingLanesByUser = new ConcurrentHashMap<>();
    /**
     * Whether startSession chose to defer the canonical tracker for a user, rewritten from the
     * config flag on every start.
     */
    public static final ConcurrentHashMap deferredTrackerByUser = new ConcurrentHashMap<>();
    public static final AtomicLong mainThreadCount = new AtomicLong(0L);
    /**
     * Per-session Boolean gates. A value other than TRUE, unset included, keeps the default path:
     * warmUpGateA is set once by startDispatch and read by startSession and attachLane,
     * warmUpGateB by runWithPriorityBoost, flushGate by flushDeferred.
     */
    public static final SessionGate warmUpGateA = new SessionGate();
    public static final SessionGate warmUpGateB = new SessionGate();
    public static Executor laneExecutor = DispatchExecutor.INSTANCE;
    public static Executor dispatchExecutor = FallbackExecutor.INSTANCE;
    public static Executor backgroundFlushExecutor = new PoolExecutor(2015553371, 2, true);
    public static final Executor inlineExecutor = InlineExecutor.INSTANCE;
    public static final SessionGate warmUpGateC = new SessionGate();
    public static final SessionGate flushGate = new SessionGate();
    public static Executor buildExecutor = BuildExecutor.INSTANCE;
    /**
     * Plain HashMap of deferred build functions per user, so every access locks the map itself, as
     * clearDeferred and flushDeferred do.
     */
    public static final HashMap deferredByUser = new HashMap<>();
    /**
     * Set by the first startDispatch in the process; every later call skips the config read and
     * gate update.
     */
    public static final AtomicBoolean dispatchStarted = new AtomicBoolean(false);
    public static final ConcurrentHashMap.KeySetView startedUsers = ConcurrentHashMap.newKeySet();
    public static Callback2 lanePublisher = new LaneCallback(1);
    public static Callback2 laneCloser = new LaneCallback(2);
    public static Executor fetcherExecutor = FetcherExecutor.INSTANCE;
    public static Function0 deliveryCheck = new DeliveryFunction0(4);
    public static final java.util.Set normalSet = Collections.singleton("normal");
    public static Function1 onWrite = new WriteFunction1(1);
    /**
     * Users whose lane is ready; attachLane refuses a session when the matching readyRefByUser
     * entry still refers to that same session.
     */
    public static final ConcurrentHashMap.KeySetView readyUsers = ConcurrentHashMap.newKeySet();
    public static final ConcurrentHashMap readyRefByUser = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap.KeySetView readySet = ConcurrentHashMap.newKeySet();
    public static final ConcurrentHashMap.KeySetView pendingSet = ConcurrentHashMap.newKeySet();
    public static final ConcurrentHashMap stateByUser = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap.KeySetView lanesSet = ConcurrentHashMap.newKeySet();
    /**
     * At most one action per user waiting in runWhenLaneReady; a newer action for the same user
     * replaces the stored one.
     */
    public static final ConcurrentHashMap deferredActions = new ConcurrentHashMap<>();
    public static Function1 onSignalSeen = new LaneFunction1(58);
    public static final ConcurrentHashMap.KeySetView ignoredSet = ConcurrentHashMap.newKeySet();
    public static Function1 onLaneClosed = new LaneFunction1(59);
    public static Function1 onLaneStart = new LaneFunction1(55);
    public static Function1 onCompleteB = new LaneFunction1(57);
    public static Function0 stackCapture = new AuxFunction0(4);
    public static Callback2 signalWriter = new IndexedCallback(19);
    /**
     * Users for whom onSessionStart found its config flag on; membership is rewritten on each
     * start with a non-empty user id.
     */
    public static final ConcurrentHashMap.KeySetView notedUsers = ConcurrentHashMap.newKeySet();
    public static final ConcurrentHashMap.KeySetView trackedUsers = ConcurrentHashMap.newKeySet();
    /**
     * Users marked by registerColdStart; together with refByUser it makes attachLane refuse the
     * same session while the stub is present.
     */
    public static final ConcurrentHashMap.KeySetView stubUsers = ConcurrentHashMap.newKeySet();
    public static final ConcurrentHashMap refByUser = new ConcurrentHashMap<>();
    public static Executor fetchExecutor = FetchExecutor.INSTANCE;
    public static final AtomicLong queueCounter = new AtomicLong(0L);
    public static final AtomicLong dropCounter = new AtomicLong(0L);
    public static Function1 flushCounterFn = new IndexedFunction1(34);
    public static final AtomicLong flushCounter = new AtomicLong();
    public static final AtomicBoolean shutdownFlag = new AtomicBoolean();
    /**
     * Message keys already logged, so a repeated failure such as a refused cold-start hop is
     * logged only on its first occurrence.
     */
    public static final ConcurrentHashMap.KeySetView loggedOnce = ConcurrentHashMap.newKeySet();
    public static final AtomicLong rejectCounter = new AtomicLong();
    public static final ConcurrentHashMap journalNames = new ConcurrentHashMap<>();
    public static Function1 forceTeardownCheck = new IndexedFunction1(36);
    public static Function1 staleTeardownCheck = new IndexedFunction1(39);
    /**
     * Canonical sessions per user; getLiveSession accepts an entry only for the same UserSession
     * instance, not closed and not ended.
     */
    public static final ConcurrentHashMap sessionByUser = new ConcurrentHashMap<>();
    /**
     * Lane sessions per user; getLaneSession accepts an entry only for the same instance and while
     * not closed.
     */
    public static final ConcurrentHashMap laneByUser = new ConcurrentHashMap<>();
    public static volatile List hooks = EmptyItems.INSTANCE;
    public static final ConcurrentHashMap.KeySetView firstContentSet = ConcurrentHashMap.newKeySet();
    public static final ConcurrentHashMap signalsByKey = new ConcurrentHashMap<>();
    public static final LazyValue weakByUserLazy = Lazies.lazyOf(new AuxFunction0(5));
    public static Callback2 signalCallback = new SignalCallback(10);
    public static Function1 onCompleteC = new LaneFunction1(56);
    public static Callback2 signalCallbackB = new SignalCallback(9);
    public static Function0 fileSupplier = new FileFunction0(11);
    public static volatile Function1 laneFactory = new IndexedFunction1(33);
    /**
     * Process-wide count of main-thread canonical builds; the value 1 triggers the one-time
     * warning in onCanonicalBuild.
     */
    public static final AtomicLong canonicalMainBuildCount = new AtomicLong(0L);
    /**
     * One counter per BuildSurface constant, indexed by ordinal; sized in the static block.
     */
    public static final AtomicLongArray surfaceCounters;
    public static volatile Callback2 counterFactory;
    /**
     * Current lane per user; it may belong to an older session of the same user, so readers
     * compare lane.sessionRef with the caller's session.
     */
    public static final ConcurrentHashMap liveByUser;
    /**
     * Set to true by startSession on a warm start and read by createLanePipeline; cold starts
     * never write it.
     */
    public static final ConcurrentHashMap warmStartByUser;
    /**
     * Latest session seen per user, held weakly; stopPreviousSession compares the caller against
     * it and attachLane rewrites it.
     */
    public static final ConcurrentHashMap weakByUser;
    public static final ConcurrentHashMap.KeySetView activeSet;
    public static final ConcurrentHashMap configByUser;
    /**
     * Per-user AtomicBoolean that lets one lane attach run at a time; removing the entry lets a
     * later attachLane create a fresh flag.
     */
    public static final ConcurrentHashMap attachedByUser;
    /**
     * Users that reached first content; after the add, runWhenSessionReady runs actions right away
     * instead of queuing them.
     */
    public static final ConcurrentHashMap.KeySetView contentReadyUsers;
    /**
     * Actions waiting for first content, a synchronized list per user, drained by onFirstContent.
     */
    public static final ConcurrentHashMap pendingFirstContent;
    public static final ConcurrentHashMap.KeySetView closedUsers;
    /**
     * Users exempt from lane blocking; isContentReady, isLaneBlocking and runWhenLaneReady
     * short-circuit on them.
     */
    public static final ConcurrentHashMap.KeySetView bypassedUsers;
    /**
     * Users whose first-content timeout has been scheduled, so runWhenSessionReady schedules it
     * only once per user.
     */
    public static final ConcurrentHashMap.KeySetView scheduledUsers;
    public static final ConcurrentHashMap leftoverByUser;
    /**
     * Teardown states per user; attachLane clears the attach and leftover entries when the stored
     * state has requested teardown.
     */
    public static final ConcurrentHashMap staleByUser;
    public static Callback2 journalWriter;
    public static Executor mainExecutorAlt;
    public static Function1 lazyHandler;
    /**
     * Warm-up decision per user read by runWarmUp: null queues warm-ups, FALSE drops them, TRUE
     * runs them.
     */
    public static final ConcurrentHashMap enabledByUser;
    /**
     * Queued warm-up functions per user; a plain HashMap guarded by locking the map itself in
     * runWarmUp.
     */
    public static final HashMap pendingWarmups;
    public static final LazyValue lazyLock;
    public static JournalMover journalMover;
    public static Function1 classPreloader;
    public static Function1 onCompleteD;

    static {
        // One slot per BuildSurface constant, so every ordinal passed by onCanonicalBuild has a
        // counter.
        int length = BuildSurface.values().length;
        surfaceCounters = new AtomicLongArray(length);
        counterFactory = new IndexedCallback(24);
        liveByUser = new ConcurrentHashMap<>();
        warmStartByUser = new ConcurrentHashMap<>();
        weakByUser = new ConcurrentHashMap<>();
        activeSet = ConcurrentHashMap.newKeySet();
        configByUser = new ConcurrentHashMap<>();
        attachedByUser = new ConcurrentHashMap<>();
        contentReadyUsers = ConcurrentHashMap.newKeySet();
        pendingFirstContent = new ConcurrentHashMap<>();
        closedUsers = ConcurrentHashMap.newKeySet();
        bypassedUsers = ConcurrentHashMap.newKeySet();
        scheduledUsers = ConcurrentHashMap.newKeySet();
        leftoverByUser = new ConcurrentHashMap<>();
        staleByUser = new ConcurrentHashMap<>();
        journalWriter = new IndexedCallback(23);
        mainExecutorAlt = AltMainExecutor.INSTANCE;
        lazyHandler = new IndexedFunction1(35);
        enabledByUser = new ConcurrentHashMap<>();
        pendingWarmups = new HashMap<>();
        lazyLock = Lazies.lazyWithMode(LazyMode.SYNCHRONIZED, new IndexedFunction0(39));
        journalMover = new JournalMoverImpl(2);
        classPreloader = new IndexedFunction1(41);
        onCompleteD = new IndexedFunction1(38);
    }

    public SignalSessionRegistry() {}

    /**
     * Copies journal limits from user config into the journal and returns the raw entry count it
     * read; with no journal nothing is read and 200 is returned. A negative count falls back to
     * 200, and a configured 0 leaves the journal at 200 while 0 is returned: -5 gives journal 200
     * and return 200, 0 gives journal 200 and return 0, 350 gives 350 for both. minIntervalMs is
     * clamped to at least 0.
     */
    public static final int applyMobileConfig(UserSession session, SignalJournal journal) {
        ConfigSource config = Configs.forUser(session);
        int maxEntries = 200;
        if (journal != null) {
            MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) config;
            int configured = (int) context.BqH(36608286891777064L);
            if (configured >= 0) {
                if (configured >= 1) {
                    maxEntries = configured;
                }
            } else {
                configured = 200;
                maxEntries = configured;
            }
            journal.maxEntries = maxEntries;
            journal.minIntervalMs = Math.max(context.BqH(36608286893349931L), 0L);
            journal.compactEnabled = context.As7(2342169821132249173L);
            return configured;
        }
        return 200;
    }

    /**
     * Runs the supplied clock-sync function and copies its offset and error into a new ClockSkew.
     * A null result returns null quietly, and a thrown error is logged and also yields null, so
     * callers must accept a missing skew.
     */
    public static final ClockSkew readClockSkew(Function0 function) {
        ClockSkew skew = null;
        ClockSyncResult result;
        try {
            result = (ClockSyncResult) function.invoke();
            if (result == null) {
                return skew;
            }
        } catch (Throwable e) {
            SignalLogger.logError("ClockSync.wallClockSkew threw", e);
            return null;
        }
        long offset = result.offset;
        long error = result.error;
        skew = new ClockSkew();
        skew.offset = offset;
        skew.error = error;
        // A volatile write after filling the fields; under the Java memory model stores made
        // before it are not reordered after it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return skew;
    }

    /**
     * Returns the canonical session only when it was built for this exact UserSession instance
     * (identity, not equality), is not closed, and the session has not ended; an entry left by an
     * earlier login of the same user yields null.
     */
    public static final CanonicalSession getLiveSession(UserSession session) {
        CanonicalSession canonical = (CanonicalSession) sessionByUser.get(session.userId);
        if (canonical != null && session == canonical.session && !canonical.closed.get() && !session.hasEnded()) {
            return canonical;
        }
        return null;
    }

    /**
     * Builds a whole canonical session: flags, optional counters, clock, pipeline, writer spec and
     * store, optional store hooks, lifecycle registrations and listeners, with every registration
     * gathered into one CanonicalTeardown. The registration calls come only after every object
     * exists, so a failure before them leaves nothing registered. This method does not write
     * sessionByUser; storing the result is up to the caller.
     */
    public static final CanonicalSession createSession(UserSession session, SignalSessionRegistry registry, boolean warmStart) {
        Preconditions.requireNonNullValue(session, 0);
        // The immediate flag feeds the pipeline and also picks IMMEDIATE or BACKGROUND dispatch
        // for the background lifecycle callback below.
        boolean immediate = ((MobileConfigUnsafeContext) Configs.forSession(session, false)).As7(36332640185643978L);
        ConfigSource sessionConfig = Configs.forSession(session, false);
        ConfigReadMode readMode = ConfigReadMode.STANDARD;
        boolean trackingEnabled = ((MobileConfigUnsafeContext) sessionConfig).AsE(readMode, 36326811922749578L);
        boolean countersEnabled = ((MobileConfigUnsafeContext) Configs.forUser(session)).AsE(readMode, 36326811924191388L);
        LifecycleRegistration countersFlush = null;
        SignalCounters counters;
        // Counters exist only when the counters flag is on; the counter name depends on
        // AppFlavor.isThreads, and the session is wrapped in a lazy so the counter function
        // resolves it on first use.
        if (countersEnabled) {
            LazyRef lazySession = Lazies.lazyOf(new CapturingFunction0(session, 30));
            counters = (SignalCounters) counterFactory.invoke(
                    AppFlavor.isThreads(session.deviceSession.getContext()) ? "threads_android_v1" : "android_v1",
                    new CounterFunction(lazySession, 1));
        } else {
            counters = null;
        }
        SignalClock clock = ((SignalClockHolder) session.getScopedLazy(SignalClockHolder.class,
                new SessionConfigFunction(session, 7)).getValue()).clock;
        // Passes eagerConfig false and forLane false, so createCanonicalSessionInternal keeps
        // provider mode off, and hands in the immediate flag, the clock, counters when present,
        // warmStart and the isThreadsCanonicalEnabled result.
        SignalPipeline pipeline = registry.createCanonicalSessionInternal(session, immediate, null, null, null, null,
                clock, counters != null ? new CountersFunction(counters, 1) : null, null, false, warmStart, false,
                false, false, isThreadsCanonicalEnabled(session));
        ConfigSource writerConfig = Configs.forSession(session, false);
        WriterSpecFactory factory = WriterSpecFactory.INSTANCE;
        ConfigFunction keyFunction = new ConfigFunction(writerConfig, 20);
        ConfigReaderFunction readerFunction = new ConfigReaderFunction(writerConfig, 2);
        WriterField writerField = WriterField.WRITER_ID;
        ConfigFunction writerIdFunction = new ConfigFunction(writerConfig, 21);
        // buildWriterSpec returns a pair: first the WriterSpec, second the set of fields it
        // covers, both passed into the store config.
        Pair2 writerPair = WriterSpecFactory.buildWriterSpec(
                Collections.singletonList(new Pair2(writerField, writerIdFunction)), keyFunction, readerFunction);
        WriterSpec spec = (WriterSpec) writerPair.first;
        java.util.Set fields = (java.util.Set) writerPair.second;
        JournalOptions options = new JournalOptions(null, true);
        StoreFlags flags = new StoreFlags(false, false);
        // startExecutor returns a pool executor when the dedicated thread cannot start, so the
        // store gets an executor in both cases.
        ExecutorService service = startExecutor("QSv2Signals", new IndexedFunction0(34));
        String version = getAppVersion(session.deviceSession.getContext());
        // The start reason recorded by startSession; a missing entry is treated as cold.
        String startReason = (String) startReasonByUser.get(session.userId);
        StoreConfig storeConfig = factory.createStoreConfig(session, spec, "android_v1", version, "canonical",
                startReason == null ? "cold" : startReason, fields, WriterSpecFactory.DEFAULT_OPTIONS);
        SignalStore store = new SignalStore(flags, null, pipeline, options, storeConfig, null, service, 600);
        boolean hooksEnabled;
        // A failing config read turns hooks off rather than aborting construction.
        try {
            hooksEnabled = ((MobileConfigUnsafeContext) Configs.forSession(session, false)).As7(36326811926223031L);
        } catch (Throwable e) {
            hooksEnabled = false;
        }
        // With hooks on, the pipeline gets store and seen hooks bound to this store;
        // convertAndForward later checks pipeline.seenHook when choosing whether a seen record is
        // enqueued.
        if (hooksEnabled) {
            classPreloader.invoke(SignalSchema.class);
            pipeline.storeHook = new StoreFunction(store, 2);
            pipeline.seenHook = new TargetFunction1(store, 37);
            boolean seenHookEnabled = false;
            try {
                seenHookEnabled = ((MobileConfigUnsafeContext) Configs.forSession(session, false)).As7(2342169821140900034L);
            } catch (Throwable e) {}
            pipeline.seenHookEnabled = seenHookEnabled;
            pipeline.sessionHook = new SessionHookFunction(session, 19);
        }
        // Both lifecycle callbacks receive this same flag together with the pipeline and the
        // immediate setting.
        AtomicBoolean started = new AtomicBoolean(false);
        AppLifecycleEvent backgrounded = AppLifecycleEvent.ON_APP_BACKGROUNDED;
        DispatchMode backgroundMode = immediate ? DispatchMode.IMMEDIATE : DispatchMode.BACKGROUND;
        RegistrationLifetime forever = RegistrationLifetime.FOREVER;
        LifecycleFunction onBackground = new LifecycleFunction(pipeline, started, 1, immediate);
        LifecycleRegistration backgroundRegistration = new LifecycleRegistration(backgrounded, forever, backgroundMode,
                "QSCanonicalBackground", onBackground);
        AppLifecycleEvent foregrounded = AppLifecycleEvent.ON_APP_FOREGROUNDED;
        DispatchMode foregroundMode = DispatchMode.IMMEDIATE;
        LifecycleFunction onForeground = new LifecycleFunction(pipeline, started, 2, immediate);
        LifecycleRegistration foregroundRegistration = new LifecycleRegistration(foregrounded, forever, foregroundMode,
                "QSCanonicalForeground", onForeground);
        Pair2 registrations = new Pair2(backgroundRegistration, foregroundRegistration);
        LifecycleRegistration background = (LifecycleRegistration) registrations.first;
        LifecycleRegistration foreground = (LifecycleRegistration) registrations.second;
        // The counters flush registration exists only with counters; otherwise countersFlush stays
        // null, is skipped at registration and reaches the teardown as null.
        if (counters != null) {
            DispatchMode flushMode = DispatchMode.BACKGROUND;
            CountersFlushFunction flushFunction = new CountersFlushFunction(counters, 21);
            countersFlush = new LifecycleRegistration(backgrounded, forever, flushMode, "QSCanonicalCountersFlush",
                    flushFunction);
        }
        SignalMonitor monitor = SignalMonitor.get(session);
        MonitorListener monitorListener = new MonitorListener(pipeline, monitor);
        StoreListenerRegistry storeListeners = (StoreListenerRegistry) session.getService(StoreListenerRegistry.class,
                StoreListenerRegistryFactory.INSTANCE);
        StoreListener storeListener = new StoreListener(store);
        SignalSource source = SignalSources.get(session);
        // Registration starts only here, after the store, pipeline and every listener object were
        // built.
        LifecycleRegistry.register(background);
        LifecycleRegistry.register(foreground);
        if (countersFlush != null) {
            LifecycleRegistry.register(countersFlush);
        }
        MonitorRegistry.add(monitorListener);
        storeListeners.listeners.add(storeListener);
        // registerListener returns a function holding the registry and the entry; it is kept for
        // the teardown alongside the other handles.
        PairFunction unregisterListener = registerListener(session, new CapturingFunction0(store, 33));
        SignalBus bus = SignalBuses.get(session);
        SignalFunction busListener = new SignalFunction(pipeline, 53);
        bus.listeners.add(busListener);
        // Holds the bus and its listener, kept for the teardown like the other handles.
        UnregisterFunction unregisterBus = new UnregisterFunction(28, busListener, bus);
        StoreRefFunction storeRef = new StoreRefFunction(store, 17);
        ((SignalSourceImpl) source).onStore = storeRef;
        // Every registration, listener and source hook made above goes into the teardown, so
        // adding one here means adding it there too.
        CanonicalTeardown teardown = new CanonicalTeardown(counters, background, countersFlush, unregisterBus,
                foreground, storeListeners, unregisterListener, source, monitorListener, storeListener, 1);
        return new CanonicalSession(session, store, pipeline, counters, teardown, trackingEnabled);
    }

    /**
     * Lane-session lookup by user id that, unlike getLiveSession, checks only instance identity
     * and the closed flag, not whether the session has ended.
     */
    @NeverInline
    public static final LaneSession getLaneSession(UserSession session) {
        LaneSession laneSession = (LaneSession) laneByUser.get(session.userId);
        if (laneSession != null && session == laneSession.session && !laneSession.closed.get()) {
            return laneSession;
        }
        return null;
    }

    /**
     * Returns the user's lane when its weak reference still points at this session. Otherwise the
     * lane is stale when teardown was requested, its owner was collected, or the owner ended. When
     * forceTeardownCheck is true, null is returned in every case and a stale lane is torn down;
     * otherwise a stale lane is torn down, with null returned, only if staleTeardownCheck agrees.
     * A lane of another live session is returned as is, so callers can get a lane owned by a
     * different session.
     */
    public static final SignalLane findLiveLane(UserSession session, SignalSessionRegistry registry) {
        SignalLane lane = (SignalLane) liveByUser.get(session.userId);
        if (lane == null) {
            return null;
        }
        Reference reference = lane.sessionRef;
        UserSession owner;
        if (reference != null) {
            if (reference.get() == session) {
                return lane;
            }
            // The referent is read again and may have been collected since the first read; then
            // owner is null and the lane counts as stale.
            owner = (UserSession) reference.get();
        } else {
            owner = null;
        }
        TeardownState teardownState = lane.teardownState;
        boolean stale = true;
        if ((teardownState == null || !teardownState.requested) && owner != null && !owner.hasEnded()) {
            stale = false;
        }
        // forceTeardownCheck wins over the stale check: once it is true no lane is returned, stale
        // or not.
        if ((Boolean) forceTeardownCheck.invoke(session)) {
            if (stale) {
                registry.tearDownLane(session, owner, lane);
                return null;
            }
            return null;
        }
        if (stale && (Boolean) staleTeardownCheck.invoke(session)) {
            registry.tearDownLane(session, owner, lane);
            return null;
        }
        return lane;
    }

    /**
     * Starts a tracked HandlerThread and wraps a Handler on its looper. start must precede
     * getLooper, which returns null for a thread that is not alive and otherwise waits until the
     * looper is ready; the second constructor argument is the thread priority.
     */
    public static final HandlerExecutor startHandlerThread(String name) {
        HandlerThread thread = new HandlerThread(name, 9);
        ThreadTracker.track(thread);
        thread.start();
        Looper looper = thread.getLooper();
        Handler handler = new Handler(looper);
        return new HandlerExecutor(handler);
    }

    @NeverInline
    public static final SignalPipeline getSignalHandle(UserSession session) {
        SignalLane lane = (SignalLane) liveByUser.get(session.userId);
        if (lane != null) {
            Reference reference = lane.sessionRef;
            if (reference != null && reference.get() == session) {
                SignalPipeline pipeline = lane.pipeline;
                if (pipeline != null) {
                    return pipeline;
                }
            }
        }
        CanonicalSession canonical = getLiveSession(session);
        if (canonical != null) {
            return canonical.pipeline;
        }
        return null;
    }

    /**
     * Builds a lane pipeline through createCanonicalSessionInternal with forLane true and no
     * immediate flag. With lazyConfig true, config is read through a lazy and eagerConfig is
     * false, which keeps provider mode off; with lazyConfig false, provider mode follows the phone
     * canonical flag. The lane-enabled lazy is evaluated here and passed only when its value is
     * true.
     */
    public static final SignalPipeline createLanePipeline(UserSession session, SignalSessionRegistry registry,
            SignalCounters counters, Long startTime, Function0 function, boolean lazyConfig) {
        LazyValue laneEnabled = LaneConfig.lazyEnabled(session);
        boolean eagerConfig = !lazyConfig;
        boolean warmStart = Preconditions.isTrue(warmStartByUser.get(session.userId));
        LazyRef lazyConfigRef = lazyConfig ? Lazies.lazyOf(new ConfigFunction(session, 29)) : null;
        // The counters function and callback are built only when counters exist; the callback also
        // carries lazyConfig.
        CountersFunction countersFunction = counters != null ? new CountersFunction(counters, 2) : null;
        return registry.createCanonicalSessionInternal(session, null, startTime, lazyConfigRef,
                Lazies.lazyOf(new CapturingFunction0(session, 32)),
                ((Boolean) laneEnabled.getValue()).booleanValue() ? laneEnabled : null, function, countersFunction,
                counters != null ? new CountersCallback(1, counters, lazyConfig) : null, eagerConfig, warmStart, true,
                lazyConfig, true, false);
    }

    /**
     * Builds journal options from session config. The flush threshold uses the first key when
     * positive, else the second key clamped to 0: first 7 gives 7, first 0 and second 12 give 12,
     * first -1 and second -3 give 0. syncOnWrite, fastSync and compress are read only when a
     * journal is given and stay false otherwise, and fastSync is mirrored onto the journal.
     */
    public static final JournalOptions createJournalOptions(UserSession session, SignalJournal journal,
            Function0 function, boolean deferred) {
        boolean fastSync = false;
        ConfigSource config = Configs.forSession(session, false);
        JournalOptions options = new JournalOptions(journal, !deferred);
        // Retention is wrapped in a lazy, so the supplied function and config are not evaluated
        // until first use.
        options.lazyRetention = Lazies.lazyOf(new PairFunction(54, function, config));
        MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) config;
        int threshold = (int) context.BqH(36608286894332972L);
        boolean compress = false;
        if (threshold < 0 || threshold <= 0) {
            threshold = (int) context.BqH(36608286900165681L);
            if (threshold < 0) {
                threshold = 0;
            }
        }
        options.flushThreshold = threshold;
        options.syncOnWrite = journal != null ? context.As7(36326811921373303L) : false;
        if (journal != null) {
            fastSync = context.As7(36326811926026420L);
        }
        options.fastSync = fastSync;
        options.compress = journal != null ? context.As7(36326811926419642L) : compress;
        if (journal != null) {
            journal.fastSyncEnabled = fastSync;
        }
        // Per-key thresholds are attached, lazily, only when a positive threshold was found.
        if (options.flushThreshold > 0) {
            options.lazyThresholds = Lazies.lazyOf(new ConfigFunction(config, 28));
        }
        return options;
    }

    /**
     * Same lane-then-canonical selection as getSignalHandle, returning counters. When the lane
     * matches, its counters are returned even if null; the canonical session is consulted only
     * when no lane matches.
     */
    private final SignalCounters getBridge(UserSession session) {
        SignalLane lane = (SignalLane) liveByUser.get(session.userId);
        SignalCounters counters = null;
        if (lane != null) {
            Reference reference = lane.sessionRef;
            if (reference != null && reference.get() == session) {
                return lane.counters;
            }
        }
        CanonicalSession canonical = getLiveSession(session);
        return canonical != null ? canonical.counters : counters;
    }

    /**
     * Returns null when the counters flag is off. Otherwise the counter name depends on
     * AppFlavor.isThreads (v2 names, unlike the v1 names in createSession) and the counter
     * function reads through the given reference.
     */
    public static final SignalCounters createCounters(UserSession session, AtomicReference reference) {
        ConfigSource config = Configs.forUser(session);
        ConfigReadMode readMode = ConfigReadMode.STANDARD;
        if (((MobileConfigUnsafeContext) config).AsE(readMode, 36326811924191388L)) {
            String name = AppFlavor.isThreads(session.deviceSession.getContext()) ? "threads_android_v2" : "android_v2";
            CounterFunction function = new CounterFunction(reference, 2);
            return new SignalCounters(name, function);
        }
        return null;
    }

    /**
     * Lazily caches the app files directory in a volatile field. Two threads may both compute it
     * on first use and each write it; later calls return the cached File.
     */
    public static final File getFilesDir() {
        File file = filesDir;
        if (file == null) {
            file = AppContext.get().getFilesDir();
            filesDir = file;
        }
        return file;
    }

    /**
     * Returns the package versionName, cached in appVersion after the first call. A failed lookup
     * or a null versionName caches an empty string, so the lookup is not retried and later calls
     * ignore their context.
     */
    @NeverInline
    public static final String getAppVersion(Context context) {
        String version = "";
        String cached = appVersion;
        if (cached == null) {
            try {
                String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                if (versionName != null) {
                    version = versionName;
                }
            } catch (Exception e) {}
            appVersion = version;
            return version;
        }
        return cached;
    }

    /**
     * Reads matching signals only when the query result is non-empty, saving the read for empty
     * stores. Any failure returns an empty list and is kept in errorHolder only if it holds no
     * error yet, so across several calls the first failure is the one kept.
     */
    public static final List readSignals(SignalSource source, ErrorHolder errorHolder, boolean includeExpired,
            boolean includePending) {
        try {
            SignalQuery query = new SignalQuery(includePending, includeExpired);
            if (source.query(query).isEmpty()) {
                return EmptyItems.INSTANCE;
            }
            return source.read(new SignalReader(), query, "");
        } catch (Throwable e) {
            if (errorHolder.error == null) {
                errorHolder.error = e;
            }
            return EmptyItems.INSTANCE;
        }
    }

    /**
     * Creates the executor through the factory and submits a warm-up task right away. If creating
     * it or submitting the warm-up throws, the error is logged under the given name and a pool
     * executor is returned instead.
     */
    public static final ExecutorService startExecutor(String name, Function0 function) {
        try {
            ExecutorService service = (ExecutorService) function.invoke();
            service.execute(WarmUpTask.INSTANCE);
            return service;
        } catch (Throwable e) {
            SignalLogger.logError(name.concat(" thread did not start; using IgExecutor's pool"), e);
            return new PoolExecutor(2015553371, 3, false);
        }
    }

    /**
     * Builds the lane's foreground and background registrations, both dispatched IMMEDIATE and
     * kept forever. The pair is ordered background first, foreground second, the order
     * setLaneRegistrations reads.
     */
    public static final Pair2 createLifecycleRegistrations(SignalLane lane) {
        LaneTracker tracker = lane.tracker;
        SignalPipeline pipeline = lane.pipeline;
        AppLifecycleEvent foregrounded = AppLifecycleEvent.ON_APP_FOREGROUNDED;
        DispatchMode immediate = DispatchMode.IMMEDIATE;
        RegistrationLifetime forever = RegistrationLifetime.FOREVER;
        TrackerFunction onForeground = new TrackerFunction(5, tracker, pipeline);
        LifecycleRegistration foreground = new LifecycleRegistration(foregrounded, forever, immediate,
                "QSv2Foreground", onForeground);
        AppLifecycleEvent backgrounded = AppLifecycleEvent.ON_APP_BACKGROUNDED;
        LaneBackgroundFunction onBackground = new LaneBackgroundFunction(lane, 7);
        LifecycleRegistration background = new LifecycleRegistration(backgrounded, forever, immediate,
                "QSv2Background", onBackground);
        return new Pair2(background, foreground);
    }

    /**
     * Adds a listener entry wrapping function to the session's ListenerRegistry and returns a
     * function holding that registry and entry, which createSession keeps for its teardown.
     */
    public static final PairFunction registerListener(UserSession session, Function0 function) {
        ListenerRegistry registry = (ListenerRegistry) session.getService(ListenerRegistry.class,
                ListenerRegistryFactory.INSTANCE);
        ListenerEntry entry = new ListenerEntry(function);
        registry.listeners.add(entry);
        return new PairFunction(55, registry, entry);
    }

    /**
     * Claims and runs a pending signal action at most once per user and target. It proceeds only
     * when the target state is exactly FALSE (null or TRUE stop it), the app is not the
     * AppFlavor.isThreads flavor, and the config flag is on. If the action returns true the claim
     * stays; if it returns false or throws, the claim is removed so a later call can try again.
     * Any failure while checking ends the call quietly.
     */
    public static final void claimPendingSignal(UserSession session) {
        String key;
        Function0 action;
        ConcurrentHashMap.KeySetView claimed;
        try {
            PendingSignal pending = (PendingSignal) userCheck.invoke(session);
            if (pending == null) {
                return;
            }
            String userId = session.userId;
            SignalTarget target = pending.target;
            // The claim key has the form userId@targetName, so each target is claimed separately
            // per user.
            key = Strings.join3(userId, "@", target.name);
            action = pending.action;
            Boolean state = target.state();
            if (!Boolean.valueOf(false).equals(state) || !Boolean.valueOf(!AppFlavor.isThreads(session.deviceSession.getContext())
                    && ((MobileConfigUnsafeContext) Configs.forSession(session, false)).As7(36326811922880652L))) {
                return;
            }
            claimed = PendingSignals.claimed;
            // add on the shared claimed set fails for a duplicate key, which stops a second
            // concurrent or later caller here.
            if (!claimed.add(key)) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        try {
            if ((Boolean) action.invoke()) {
                return;
            }
        } catch (Exception e) {}
        try {
            claimed.remove(key);
        } catch (Exception e) {}
    }

    /**
     * When the weak entry for this user holds a different session that has not ended, calls
     * attachLane on that earlier session, non-urgent and not cold start. Nothing happens when the
     * entry is missing, collected, or is this same session.
     */
    public static final void stopPreviousSession(UserSession session) {
        Reference reference = (Reference) weakByUser.get(session.userId);
        if (reference != null) {
            UserSession previous = (UserSession) reference.get();
            if (previous != null && previous != session) {
                SignalSessionRegistry registry = INSTANCE;
                if (!previous.hasEnded()) {
                    registry.attachLane(previous, false, false);
                }
            }
        }
    }

    /**
     * Runs only for the first caller in the process, decided by compareAndSet on dispatchStarted.
     * It stores the config flag into warmUpGateA for the session, false when the read fails, and
     * when true switches the dispatch router to backgroundExecutor and records a lane marker.
     */
    public static final void startDispatch(UserSession session) {
        AtomicBoolean started = dispatchStarted;
        boolean firstHop = false;
        if (started.compareAndSet(false, true)) {
            try {
                ConfigSource config = Configs.forSession(session, false);
                ConfigReadMode readMode = ConfigReadMode.STANDARD;
                firstHop = ((MobileConfigUnsafeContext) config).AsE(readMode, 36326811925108902L);
            } catch (Throwable e) {}
            warmUpGateA.set(session, firstHop);
            if (firstHop) {
                DispatchRouter.INSTANCE.setExecutor(backgroundExecutor);
                LaneMarkers.INSTANCE.mark(session, "lane_start_path_first_dispatch_hop");
            }
        }
    }

    @NeverInline
    private final void tearDownLane(UserSession session, UserSession owner, SignalLane lane) {
        if (lane.release(session.userId)) {
            SignalLane.shutDown(lane, false);
            String userId = session.userId;
            attachedByUser.remove(userId);
            leftoverByUser.remove(userId);
            LaneEvents.onTornDown(session.userId, owner);
        }
    }

    /**
     * Counts canonical builds made on the main thread for every surface except BARCELONA_FEED,
     * only when the config flag is on; a config failure skips counting. The first such build in
     * the process logs a warning with the caller's class and an event, and the first build per
     * surface reports a surface event. Example: builds on A, A, then B give overall counts 1, 2, 3
     * and per-surface A=1, A=2, B=1, so the warning fires once and reports fire for the first A
     * and for B.
     */
    public static final void onCanonicalBuild(UserSession session, SignalSessionRegistry registry, BuildSurface surface) {
        if (surface != BuildSurface.BARCELONA_FEED && Preconditions.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            try {
                if (!((MobileConfigUnsafeContext) Configs.forUser(session)).As7(36327378850896948L)) {
                    return;
                }
            } catch (Exception e) {
                return;
            }
            long buildCount = canonicalMainBuildCount.incrementAndGet();
            long surfaceCount = surfaceCounters.incrementAndGet(surface.ordinal());
            // Counters come from getBridge, so they belong to the lane when this session owns one,
            // else to the canonical session.
            SignalCounters counters = registry.getBridge(session);
            if (counters != null) {
                counters.recordBuild(surface);
            }
            if (buildCount == 1L) {
                StackTraceElement[] stackTrace = new Throwable().getStackTrace();
                Preconditions.requireNonNullResult(stackTrace);
                StackTraceElement element;
                String className;
                // Frame 3 is the caller that triggered the canonical build.
                if (3 < stackTrace.length && (element = stackTrace[3]) != null) {
                    className = element.getClassName();
                } else {
                    className = null;
                }
                DebugLog.warn("QSv2",
                        new StringBuilder("canonical build on main (backstop #").append(buildCount)
                        .append(") surface=").append(surface).append(" caller=").append(className).toString());
                EventLogger.INSTANCE.logEvent(817903741, "qs_v1_canonical_main_thread_backstop");
            }
            if (surfaceCount == 1L) {
                reportMainThreadBuild(session, surface);
            }
        }
    }

    /**
     * Logs the per-surface event named by surface.key; skipped on the AppFlavor.isThreads flavor,
     * when the flag is off, or when reading config throws.
     */
    public static final void reportMainThreadBuild(UserSession session, BuildSurface surface) {
        try {
            if (AppFlavor.isThreads(session.deviceSession.getContext())) {
                return;
            }
            ConfigSource config = Configs.forUser(session);
            ConfigReadMode readMode = ConfigReadMode.STANDARD;
            if (!((MobileConfigUnsafeContext) config).AsE(readMode, 36326811923208337L)) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        String eventName = Strings.join("qs_v1_canonical_main_thread_backstop_", surface.key);
        EventLogger.INSTANCE.logEvent(817903741, eventName);
    }

    /**
     * Does nothing while a live canonical session exists. Otherwise it continues when any of three
     * gates holds: the first session flag, a non-isThreads app with the user flag on, or
     * isThreadsCanonicalEnabled. It is then skipped only for the alternate app with its flag on;
     * otherwise the init task is dispatched, and a failed dispatch is logged, not thrown.
     */
    public static final void initCanonicalTracker(UserSession session, boolean coldStart) {
        if (getLiveSession(session) == null) {
            if (!((MobileConfigUnsafeContext) Configs.forSession(session, false)).As7(36332640185381830L)
                    && (AppFlavor.isThreads(session.deviceSession.getContext())
                    || !((MobileConfigUnsafeContext) Configs.forUser(session)).As7(36326876339591506L))
                    && !isThreadsCanonicalEnabled(session)) {
                return;
            }
            if (!AppFlavor.isAlternateApp(session.deviceSession.getContext())
                    || !((MobileConfigUnsafeContext) Configs.forSession(session, false)).As7(36333086862177500L)) {
                try {
                    new TaggedExecutor(2015553371).execute(new TrackerInitTask(session, coldStart));
                } catch (Exception e) {
                    SignalLogger.logError("Canonical session tracker init dispatch failed", e);
                }
            }
        }
    }

    /**
     * Marks a journal handle stopped. It first tries the write lock so no write is in progress: no
     * waiting on the main thread, up to 2000 ms elsewhere. stopped is set under the state lock
     * whether or not the write lock was taken, and the write lock is released only if taken. An
     * interrupt restores the thread's interrupt flag; any other failure is logged.
     */
    public static final void stopJournal(JournalHandle handle) {
        try {
            boolean locked;
            try {
                boolean mainThread = JournalRuntime.isMainThread();
                ReentrantLock writeLock = handle.writeLock;
                // The main thread must not block on the writer.
                if (mainThread) {
                    locked = writeLock.tryLock();
                } else {
                    locked = writeLock.tryLock(2000L, TimeUnit.MILLISECONDS);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                locked = false;
            }
            try {
                ReentrantLock stateLock = handle.stateLock;
                stateLock.lock();
                try {
                    handle.stopped = true;
                } finally {
                    stateLock.unlock();
                }
            } finally {
                if (locked) {
                    handle.writeLock.unlock();
                }
            }
        } catch (Throwable e) {
            SignalLogger.logError("journal stop on logout failed", e);
        }
    }

    /**
     * Closes a journal early. A non-empty name records the journal id under that name, and the
     * file's absolute path joins closedPaths before closing. A flush task is posted, then
     * close(false) runs; on failure the journal is discarded and no reopen task is posted,
     * otherwise a reopen task follows the close.
     */
    public static final void closeJournalEarly(SignalJournal journal, String name) {
        if (name.length() > 0) {
            journalNames.put(name, journal.journalId);
        }
        File file = journal.file;
        SignalJournal.closedPaths.add(file.getAbsolutePath());
        journal.post(new JournalFlushTask(journal));
        try {
            journal.close(false);
        } catch (Throwable e) {
            SignalLogger.logError("Early journal close failed", e);
            JournalRuntime.discard(journal);
            return;
        }
        journal.post(new JournalReopenTask(journal));
    }

    /**
     * Dispatches deletion of a user's leftover journal. A null userId fails at requireNonNull, an
     * empty one is skipped, and a refused dispatch is logged, so the caller never sees an executor
     * error.
     */
    @NeverInline
    public static final void deleteLeftoverJournal(SignalLogger logger, String userId, Executor executor,
            Function0 function) {
        Preconditions.requireNonNull(userId);
        if (userId.length() != 0) {
            try {
                executor.execute(new LeftoverDeletionTask(logger, userId, function));
            } catch (Throwable e) {
                SignalLogger.logError("leftover journal deletion not dispatched", e);
            }
        }
    }

    /**
     * Logs the failure and counts it twice, once generally and once by error class. Classes under
     * java., javax. or android. use their simple name, any other class counts as app_throwable:
     * java.io.IOException counts v1_signals_move_failed_IOException, an app-package class counts
     * v1_signals_move_failed_app_throwable.
     */
    public static final void reportMoveFailure(SignalLogger logger, Throwable e) {
        SignalLogger.logError("V1 store move failed", e);
        logger.count("v1_signals_move_failed");
        Class errorClass = e.getClass();
        String name = errorClass.getName();
        logger.count(Strings.join("v1_signals_move_failed_",
                !name.startsWith("java.") && !name.startsWith("javax.") && !name.startsWith("android.")
                ? "app_throwable" : errorClass.getSimpleName()));
    }

    /**
     * Stops the lane's logger, flushes counters and stops both monitors, then, if the logger is
     * enabled and has a sink, posts a summary task on the logger's executor with store name, queue
     * limit and build count. The store name defaults to quantum_signals when the pipeline has
     * none, and a refused summary task is dropped silently.
     */
    public static final void releaseLane(SignalLane lane) {
        LaneTracker tracker = lane.tracker;
        SignalLogger logger = lane.logger;
        logger.stop();
        SignalCounters counters = lane.counters;
        if (counters != null) {
            counters.flush();
        }
        ResourceMonitor monitor = lane.monitor;
        if (monitor != null) {
            monitor.stop();
        }
        ResourceMonitor lazyMonitor = (ResourceMonitor) lane.lazyMonitor.getValue();
        if (lazyMonitor != null) {
            lazyMonitor.stop();
        }
        if (logger.enabled) {
            String storeName = lane.pipeline.storeName;
            if (storeName == null) {
                storeName = "quantum_signals";
            }
            int queueLimit = lane.options.queueLimit;
            int buildCount = tracker.buildCount.get();
            if (logger.enabled) {
                LogSink sink = SignalLogger.sinkOf(logger);
                if (sink != null) {
                    try {
                        logger.executor.execute(new SummaryLogTask(sink, logger, logger, storeName, queueLimit, buildCount));
                    } catch (Throwable e) {}
                }
            }
        }
    }

    /**
     * Registers the pair from createLifecycleRegistrations, background first, and stores both on
     * the lane. The pair must stay background then foreground, or the two lane fields get swapped.
     */
    public static final void setLaneRegistrations(SignalLane lane, Pair2 registrations) {
        LifecycleRegistration[] backgroundRegistrations = new LifecycleRegistration[1];
        LifecycleRegistration background = backgroundRegistrations[0] = (LifecycleRegistration) registrations.first;
        LifecycleRegistration foreground = (LifecycleRegistration) registrations.second;
        LifecycleRegistry.register(backgroundRegistrations);
        lane.backgroundRegistration = background;
        LifecycleRegistry.register(foreground);
        lane.foregroundRegistration = foreground;
    }

    /**
     * Drops the user's deferred builds without running them; the map is locked because
     * deferredByUser is a plain HashMap.
     */
    public static final void clearDeferred(String userId) {
        AbstractMap map = deferredByUser;
        synchronized (map) {
            map.remove(userId);
        }
    }

    /**
     * Marks first content for a user and runs everything queued for it. Only the first call per
     * user reaches the timeline, which records FIRST_CONTENT once, guarded by firstContentMarked,
     * and moves its state from 0 to 1. Queued actions are drained on every call and run through
     * runDeferred, so one failing action does not stop the rest.
     */
    public static final void onFirstContent(String userId) {
        Preconditions.requireNonNull(userId);
        if (contentReadyUsers.add(userId)) {
            SignalLane lane = (SignalLane) liveByUser.get(userId);
            if (lane != null) {
                LaneTracker tracker = lane.tracker;
                if (tracker != null) {
                    BuildTimeline timeline = tracker.timeline;
                    if (timeline != null && timeline.enabled && timeline.firstContentMarked.compareAndSet(false, true)) {
                        BuildTimeline.mark(BuildPhase.FIRST_CONTENT, timeline, ((Number) timeline.clock.invoke()).longValue());
                        timeline.state.compareAndSet(0, 1);
                    }
                }
            }
        }
        // The user joined contentReadyUsers before this removal, which lets runWhenSessionReady's
        // recheck under the list lock catch an action added to a list taken here.
        Iterable pending = (Iterable) pendingFirstContent.remove(userId);
        if (pending != null) {
            List actions = CollectionsUtil.toList(pending);
            if (actions != null) {
                for (Function0 action : (List<Function0>) actions) {
                    runDeferred(action);
                }
            }
        }
    }

    public static final void runWhenLaneReady(String userId, Function0 action) {
        if (!bypassedUsers.contains(userId) && isLaneBlocking(userId)) {
            AbstractMap map = deferredActions;
            map.put(userId, action);
            // The lane may have become ready while the action was being stored.
            if (!isLaneBlocking(userId)) {
                // remove returns null if another thread already took the action, so it runs at
                // most once on this path.
                Function0 stored = (Function0) map.remove(userId);
                if (stored != null) {
                    stored.invoke();
                }
            }
            return;
        }
        action.invoke();
    }

    /**
     * Stops every journal handle first so no write is under way, then deletes the journal file's
     * parent directory. A true result ends the call; a false result logs a warning and an
     * exception logs an error, and both count a delete failure. A null file skips deletion and
     * counting.
     */
    public static final void deleteJournalOnLogout(List handles, Function0 journalFile, Function1 deleteDirectory) {
        for (JournalHandle handle : (List<JournalHandle>) handles) {
            stopJournal(handle);
        }
        File file = (File) journalFile.invoke();
        if (file != null) {
            try {
                File parentFile = file.getParentFile();
                if (parentFile != null && (Boolean) deleteDirectory.invoke(parentFile)) {
                    return;
                }
                SignalLogger.logWarning("journal deletion on logout left the directory");
            } catch (Throwable e) {
                SignalLogger.logError("journal deletion on logout failed", e);
            }
            SignalJournal.deleteFailures.incrementAndGet();
        }
    }

    /**
     * Counts down the latch and, under the latch's monitor, removes it from latchSet and takes its
     * queued runnables; the runnables run after the monitor is released, in list order.
     */
    public static final void releaseLatch(CountDownLatch latch) {
        List runnables;
        synchronized (latch) {
            latch.countDown();
            latchSet.remove(latch);
            runnables = (List) pendingRunnables.remove(latch);
        }
        if (runnables != null) {
            for (Runnable runnable : (List<Runnable>) runnables) {
                runnable.run();
            }
        }
    }

    /**
     * Runs an action and logs any throwable, so a loop over queued actions continues past a
     * failing one.
     */
    public static final void runDeferred(Function0 function) {
        try {
            function.invoke();
        } catch (Throwable e) {
            SignalLogger.logError("deferred first-content action threw", e);
        }
    }

    /**
     * True only on the AppFlavor.isThreads flavor with all three config flags on; the flavor check
     * comes first, so other apps never read the flags.
     */
    public static final boolean isThreadsCanonicalEnabled(UserSession session) {
        return AppFlavor.isThreads(session.deviceSession.getContext())
                && ((MobileConfigUnsafeContext) Configs.forUser(session)).As7(36317740944074040L)
                && ((MobileConfigUnsafeContext) new LaneConfigReader(session).config).As7(2342160750157899066L)
                && ((MobileConfigUnsafeContext) Configs.forUser(session)).As7(36317740944860483L);
    }

    /**
     * True while a lane for the user is still being built: a latch with count above 0, or a
     * pendingBuild on the building lane or on the live lane. A missing or counted-down latch falls
     * through to the lane checks.
     */
    public static final boolean hasPendingLane(String userId) {
        CountDownLatch latch = (CountDownLatch) latchesByUser.get(userId);
        if (latch == null || latch.getCount() <= 0L) {
            SignalLane building = (SignalLane) buildingLanesByUser.get(userId);
            if (building == null || building.pendingBuild == null) {
                SignalLane live = (SignalLane) liveByUser.get(userId);
                if (live == null || live.pendingBuild == null) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Bypassed users are always ready. Otherwise first content is required, and a user in readySet
     * also needs lanesSet: content ready and not in readySet is ready; content ready, in readySet
     * but not in lanesSet, is not.
     */
    public static final boolean isContentReady(String userId) {
        return bypassedUsers.contains(userId)
                || contentReadyUsers.contains(userId) && (lanesSet.contains(userId) || !readySet.contains(userId));
    }

    /**
     * Blocking means in readySet, not bypassed, and either missing from lanesSet or without a
     * laneByUser entry; both the lanesSet entry and the lane session are needed to end it.
     */
    public static final boolean isLaneBlocking(String userId) {
        return readySet.contains(userId) && (!lanesSet.contains(userId) || !laneByUser.containsKey(userId))
                && !bypassedUsers.contains(userId);
    }

    /**
     * Queues the build on buildExecutor; a refusal is logged and returns false, and this method
     * does not retry.
     */
    public static final boolean submitBuild(Function0 function) {
        Preconditions.requireNonNullValue(function, 0);
        try {
            buildExecutor.execute(new BuildTask(function));
            return true;
        } catch (Throwable e) {
            SignalLogger.logError("QSv2ProviderBuild: build refused; next poll builds", e);
            return false;
        }
    }

    /**
     * Builds a SignalLogger for the session. enabled comes from one session flag, and
     * journalLogging needs two flags both on; the executor falls back to DirectExecutor when the
     * tagged executor cannot be created. The start task is posted only for an enabled logger, and
     * a refused post is ignored.
     */
    public final SignalLogger createLogger(UserSession session) {
        boolean enabled = ((MobileConfigUnsafeContext) Configs.forSession(session, false)).As7(2342169821130479689L);
        boolean journalLogging = false;
        ConfigSource config = Configs.forSession(session, false);
        ConfigReadMode readMode = ConfigReadMode.STANDARD;
        if (((MobileConfigUnsafeContext) config).AsE(readMode, 36326811929106653L)
                && ((MobileConfigUnsafeContext) Configs.forSession(session, false)).AsE(readMode, 36326811924977828L)) {
            journalLogging = true;
        }
        CapturingFunction0 configSupplier = new CapturingFunction0(session, 29);
        AuxFunction0 clock = new AuxFunction0(2);
        Executor executor;
        try {
            executor = new TaggedExecutor(2015553371);
        } catch (Exception e) {
            executor = DirectExecutor.INSTANCE;
        }
        LoggerFunction sampler = new LoggerFunction(5);
        SignalLogger logger = new SignalLogger();
        logger.session = session;
        logger.verbose = false;
        logger.enabled = enabled;
        logger.debugEnabled = false;
        logger.countersEnabled = false;
        logger.traceEnabled = false;
        logger.sampled = false;
        logger.eventLogging = false;
        logger.tag = null;
        logger.dumpOnError = false;
        logger.qplEnabled = false;
        logger.perfEnabled = false;
        logger.configSupplier = configSupplier;
        logger.strictMode = false;
        logger.listener = null;
        logger.healthEnabled = false;
        logger.journalLogging = journalLogging;
        logger.clock = clock;
        logger.executor = executor;
        logger.sampler = sampler;
        logger.sequence = new AtomicLong();
        if (enabled) {
            try {
                executor.execute(new LoggerStartTask(logger, logger));
            } catch (Throwable e) {}
        }
        logger.eventCounter = new AtomicLong();
        logger.seenKeys = ConcurrentHashMap.newKeySet();
        logger.countsByName = new ConcurrentHashMap<>();
        logger.valuesByName = new ConcurrentHashMap<>();
        logger.reportedKeys = ConcurrentHashMap.newKeySet();
        UserSession loggerSession = logger.session;
        logger.context = new LoggerContext(loggerSession);
        logger.sampleRate = -1;
        logger.sinkFactory = new CounterFunction(logger, 0);
        logger.timeSource = new AuxFunction0(3);
        logger.listeners = new CopyOnWriteArrayList<>();
        logger.pendingCount = new AtomicInteger();
        // Same volatile write as in readClockSkew, after every field assignment above.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return logger;
    }

    /**
     * Finds the store for a session, in order: a lane from findLiveLane (its lane session's store,
     * then fallback store, then the lane's own store), the live canonical session's store, then a
     * lane session's store or fallback store; null when none exists. findLiveLane may tear down a
     * stale lane on the way, and may return a lane owned by another live session.
     */
    public final SignalStore getSignalStore(UserSession session) {
        SignalLane lane = findLiveLane(session, this);
        SignalStore store;
        if (lane != null) {
            LaneSession laneSession = lane.laneSession;
            if (laneSession != null) {
                store = laneSession.store;
                if (store != null) {
                    return store;
                }
                store = laneSession.fallbackStore;
                if (store != null) {
                    return store;
                }
            }
            store = lane.store;
            if (store != null) {
                return store;
            }
        }
        CanonicalSession canonical = getLiveSession(session);
        if (canonical != null) {
            return canonical.store;
        }
        LaneSession laneSession = getLaneSession(session);
        if (laneSession != null) {
            store = laneSession.store;
            if (store == null) {
                return laneSession.fallbackStore;
            }
        } else {
            store = null;
        }
        return store;
    }

    /**
     * Marks a cold-start stub for the user: one weak reference goes into both refByUser and
     * weakByUser, and the user joins stubUsers, which makes attachLane refuse this session. The
     * stub release goes to fetchExecutor; if refused, the first refusal in the process is logged
     * and the release waits for first content through runWhenSessionReady.
     */
    public final void registerColdStart(UserSession session) {
        String userId = session.userId;
        WeakReference reference = new WeakReference<>(session);
        refByUser.put(userId, reference);
        stubUsers.add(userId);
        weakByUser.put(userId, reference);
        StubReleaseFunction release = new StubReleaseFunction(userId, reference, 3);
        try {
            fetchExecutor.execute(new StubReleaseTask(release));
        } catch (Throwable e) {
            if (loggedOnce.add("cold-start stub release")) {
                SignalLogger.logError("cold-start stub release: executor refused the hop; running the fallback", e);
            }
            runWhenSessionReady(session, release);
        }
    }

    /**
     * Takes the user's deferred builds under the map lock and submits each only when flushGate is
     * TRUE for the session. The list is removed either way, so with the gate unset or false those
     * builds are dropped.
     */
    public final void flushDeferred(UserSession session) {
        AbstractMap map = deferredByUser;
        List list;
        synchronized (map) {
            list = (List) map.remove(session.userId);
        }
        if (list != null) {
            Boolean enabled = flushGate.get(session);
            if (Boolean.valueOf(true).equals(enabled)) {
                for (Function0 function : (List<Function0>) list) {
                    submitBuild(function);
                }
            }
        }
    }

    /**
     * Runs per-session start work in order: claims a pending signal, schedules startup tasks,
     * resets the monitor, updates notedUsers from the flag, then, each behind its own flag,
     * dispatches stale leftover deletion on journalExecutor and leftover deletion on
     * sessionExecutor. An empty user id skips the notedUsers update and both deletions.
     */
    public final void onSessionStart(UserSession session) {
        claimPendingSignal(session);
        StartupTasks.schedule(session, 20);
        SignalMonitor.get(session).reset();
        String userId = session.userId;
        Preconditions.requireNonNullValue(userId, 0);
        if (userId.length() != 0) {
            boolean noted = ((MobileConfigUnsafeContext) Configs.forSession(session, false)).As7(36326811920521323L);
            ConcurrentHashMap.KeySetView view = notedUsers;
            if (noted) {
                view.add(userId);
            } else {
                view.remove(userId);
            }
        }
        if (((MobileConfigUnsafeContext) Configs.forSession(session, false)).As7(36326811922356356L)) {
            String staleUserId = session.userId;
            Executor executor = sessionExecutor;
            Executor dispatch = journalExecutor;
            RegistryFunction0 function = new RegistryFunction0(this, 1);
            Integer priority = Priorities.NORMAL;
            SessionRunnableFunction onDone = new SessionRunnableFunction(session, 45);
            Preconditions.requireNonNull(staleUserId);
            if (staleUserId.length() != 0) {
                try {
                    dispatch.execute(new StaleDeletionTask(priority, staleUserId, executor, function, onDone));
                } catch (Throwable e) {
                    SignalLogger.logError("stale leftover journal deletion not dispatched", e);
                }
            }
        }
        if (((MobileConfigUnsafeContext) Configs.forSession(session, false)).As7(36326811921242229L)) {
            deleteLeftoverJournal(null, session.userId, sessionExecutor, new RegistryFunction0(this, 2));
        }
    }

    /**
     * Moves the journal now through journalMover, or, when the flag says so, queues the move until
     * first content with runWhenSessionReady. A failing flag read moves at once.
     */
    public final void moveJournal(UserSession session, File file, String name, Function0 function, boolean z) {
        Preconditions.requireNonNullArgument(file);
        Preconditions.requireNonNullName(name);
        boolean waitForContent;
        try {
            waitForContent = ((MobileConfigUnsafeContext) Configs.forUser(session)).As7(36326811923077263L);
        } catch (Throwable e) {
            waitForContent = false;
        }
        if (waitForContent) {
            runWhenSessionReady(session, new MoveJournalFunction(function, file, name, 2, z));
            return;
        }
        journalMover.invoke(file, name, z, function);
    }

    /**
     * Runs action now if the user already reached first content; otherwise appends it to the
     * user's synchronized list, created with putIfAbsent so concurrent callers share one list. The
     * first queued action per user also schedules a FirstContentTimeout through latchWaiter with a
     * delay argument of 10000; scheduledUsers limits this to once per user, and a scheduling
     * failure is ignored.
     */
    public final void runWhenSessionReady(UserSession session, Function0 action) {
        Preconditions.requireNonNullArgument(action);
        ConcurrentHashMap.KeySetView ready = contentReadyUsers;
        if (ready.contains(session.userId)) {
            runDeferred(action);
            return;
        }
        ConcurrentHashMap map = pendingFirstContent;
        String userId = session.userId;
        Object pending = map.get(userId);
        if (pending == null) {
            pending = Collections.synchronizedList(new ArrayList<>());
            Object existing = map.putIfAbsent(userId, pending);
            if (existing != null) {
                pending = existing;
            }
        }
        List list = (List) pending;
        Preconditions.requireNonNullList(list);
        synchronized (list) {
            // Rechecked under the list lock: if first content arrived after the unlocked check,
            // onFirstContent may already hold this list, so the action runs here instead of being
            // added.
            if (ready.contains(session.userId)) {
                runDeferred(action);
                return;
            }
            list.add(action);
        }
        String timeoutUserId = session.userId;
        if (scheduledUsers.add(timeoutUserId)) {
            try {
                latchWaiter.invoke(new FirstContentTimeout(timeoutUserId), 10000L);
            } catch (Throwable e) {}
        }
    }

    /**
     * Runs, queues or drops a warm-up from enabledByUser: null queues it in pendingWarmups, FALSE
     * drops it, TRUE runs it after leaving the lock. A failing warm-up is logged and marked, not
     * thrown.
     */
    public final void runWarmUp(UserSession session, Function1 warmUp) {
        AbstractMap map = pendingWarmups;
        synchronized (map) {
            Boolean result = (Boolean) enabledByUser.get(session.userId);
            if (result == null) {
                String userId = session.userId;
                Object pending = map.get(userId);
                if (pending == null) {
                    pending = new ArrayList<>();
                    map.put(userId, pending);
                }
                ((List) pending).add(warmUp);
                return;
            } else if (result.equals(false)) {
                return;
            } else if (!result.equals(true)) {
                throw new UnexpectedStateException(0);
            }
        }
        try {
            warmUp.invoke(session);
        } catch (Throwable e) {
            SignalLogger.logError("pre-content warm-up failed; classes load on first use", e);
            LaneMarkers.INSTANCE.mark(session, "lane_pre_content_warmup_failed");
        }
    }

    /**
     * Starts signal work for a session. It records start time, cold or warm reason, the
     * tracker-deferral flag and the static hooks, then branches on LaneConfig: without lanes the
     * canonical tracker starts on poolExecutor and dispatch uses backgroundExecutor; with lanes a
     * lane is attached if none is live and dispatch uses mainExecutor, or inline on the main
     * thread when allowed. On a cold start with its flag on, the final dispatch waits for first
     * content.
     */
    public final void startSession(UserSession session, boolean coldStart) {
        PendingWarmUp pendingWarmUp = PendingWarmUp.INSTANCE;
        Callback2 callback = warmUpCallback;
        Pair2 pending;
        // Installing the callback and taking the pending warm-up happen under one lock, and
        // pending is cleared, so that entry is taken only once.
        synchronized (pendingWarmUp) {
            PendingWarmUp.callback = callback;
            pending = PendingWarmUp.pending;
            PendingWarmUp.pending = null;
        }
        if (pending != null) {
            // The warm-up target is held weakly; a collected target means the warm-up is skipped.
            Object target = ((Reference) pending.first).get();
            if (target != null) {
                callback.invoke(target, pending.second);
            }
        }
        StartupTrace.INSTANCE.begin();
        versionByUser.put(session.userId, timeSupplier.invoke());
        startReasonByUser.put(session.userId, coldStart ? "cold" : "warm");
        boolean deferTracker = false;
        try {
            deferTracker = ((MobileConfigUnsafeContext) Configs.forSession(session, false)).As7(36326811923798166L);
        } catch (Throwable e) {}
        deferredTrackerByUser.put(session.userId, deferTracker);
        // The hooks are static fields, so the latest startSession for any user decides which
        // registry function they call.
        LaneHooks.onBuild = new RegistryHookFunction(this, 11);
        SignalHooks.onSeen = new RegistryHookFunction(this, 12);
        SignalHooks.onReady = new RegistryHookCallback(this, 8);
        SignalHooks.onClose = new TargetFunction1(this, 40);
        Executor executor;
        if (!LaneConfig.isEnabled(session)) {
            Executor taskExecutor;
            Runnable task;
            // With deferral the whole canonical init runs inside the task; without it
            // initCanonicalTracker runs here before the start task is queued.
            if (deferTracker) {
                taskExecutor = poolExecutor;
                task = new DeferredTrackerTask(session, coldStart);
            } else {
                initCanonicalTracker(session, coldStart);
                taskExecutor = poolExecutor;
                task = new TrackerStartTask(session);
            }
            taskExecutor.execute(task);
            executor = backgroundExecutor;
        } else {
            SignalLane lane = findLiveLane(session, this);
            // Only warm starts are recorded; a cold start leaves any earlier entry in place.
            if (!coldStart) {
                warmStartByUser.put(session.userId, true);
            }
            if (lane == null) {
                // On cold start startDispatch sets warmUpGateA before attachLane reads it.
                if (coldStart) {
                    startDispatch(session);
                }
                attachLane(session, false, coldStart);
            }
            executor = mainExecutor;
            // On the main thread inline dispatch is used when warmUpGateA is TRUE, else when the
            // config flag is on; a failed read keeps mainExecutor.
            if (JournalRuntime.isMainThread()) {
                boolean useInline = true;
                Boolean gate = warmUpGateA.get(session);
                if (!Boolean.valueOf(true).equals(gate)) {
                    try {
                        useInline = ((MobileConfigUnsafeContext) Configs.forSession(session, false)).As7(36326811926354105L);
                    } catch (Throwable e) {
                        useInline = false;
                    }
                }
                if (useInline) {
                    executor = inlineExecutor;
                }
            }
        }
        WeakReference reference = (WeakReference) sessionAccessor.invoke(session);
        // requireNonNullValue rejects a missing reference before anything is dispatched.
        Preconditions.requireNonNullValue(reference, 0);
        SignalFunction dispatchAction = new SignalFunction(reference, 54);
        if (coldStart) {
            boolean waitForContent;
            try {
                waitForContent = ((MobileConfigUnsafeContext) Configs.forSession(session, false)).As7(36326811923011726L);
            } catch (Throwable e) {
                waitForContent = false;
            }
            if (waitForContent) {
                runWhenSessionReady(session, new DispatchFunction(17, executor, dispatchAction));
                return;
            }
        }
        DispatchRouter.INSTANCE.dispatch(executor, dispatchAction);
    }

    /**
     * When the store's router yields a route, conversion is queued with store.runAfter under the
     * route key; with no router or no route, the signal is converted and written at once.
     */
    public final void forwardSignal(SignalStore store, LegacySignal signal, boolean immediate) {
        Preconditions.requireNonNullValue(signal, 0);
        Preconditions.requireNonNullValue(store, 1);
        Function1 router = store.router;
        if (router != null) {
            SignalRoute route = (SignalRoute) router.invoke(signal);
            if (route != null) {
                store.runAfter(route.key, new ForwardFunction(1, signal, store, route, immediate));
                return;
            }
        }
        convertAndForward(store, signal, immediate);
    }

    /**
     * True when this session's lane session has a build latch still above zero; the isEmpty check
     * skips the lookup when no lane sessions exist.
     */
    public final boolean isLaneBuilding(UserSession session) {
        boolean building = false;
        if (!laneByUser.isEmpty()) {
            LaneSession laneSession = getLaneSession(session);
            if (laneSession != null) {
                CountDownLatch latch = laneSession.buildLatch;
                if (latch != null && latch.getCount() > 0L) {
                    building = true;
                }
            }
        }
        return building;
    }

    /**
     * Starts a lane attach and returns whether this call took charge of it. It returns false when
     * the session ended, when a cold-start stub or a ready entry still refers to this same
     * session, or when another attach holds the user's flag. Otherwise it records the session,
     * clears leftovers of a requested teardown, wins the flag by compareAndSet and hands the
     * attach to an executor, passing the flag to the task and the failure handler.
     */
    public final boolean attachLane(UserSession session, boolean urgent, boolean coldStart) {
        if (!session.hasEnded()) {
            if (stubUsers.contains(session.userId)) {
                Reference reference = (Reference) refByUser.get(session.userId);
                if (reference != null && reference.get() == session) {
                    return false;
                }
            }
            if (readyUsers.contains(session.userId)) {
                Reference reference = (Reference) readyRefByUser.get(session.userId);
                if (reference != null && reference.get() == session) {
                    return false;
                }
            }
            weakByUser.put(session.userId, new WeakReference<>(session));
            trackedUsers.add(session.userId);
            String userId = session.userId;
            Preconditions.requireNonNullValue(userId, 0);
            ConcurrentHashMap staleStates = staleByUser;
            TeardownState staleState = (TeardownState) staleStates.get(userId);
            // remove(userId, staleState) succeeds only while the entry is still the one read, so
            // two callers cannot both act on the same stale state.
            if (staleState != null && staleState.requested && staleStates.remove(userId, staleState)) {
                attachedByUser.remove(userId);
                leftoverByUser.remove(userId);
            }
            ConcurrentHashMap attached = attachedByUser;
            String attachKey = session.userId;
            Object flag = attached.get(attachKey);
            // Get-or-create with putIfAbsent makes concurrent callers share one flag, so only one
            // compareAndSet below wins.
            if (flag == null) {
                flag = new AtomicBoolean(false);
                Object existing = attached.putIfAbsent(attachKey, flag);
                if (existing != null) {
                    flag = existing;
                }
            }
            AtomicBoolean attaching = (AtomicBoolean) flag;
            if (attaching.compareAndSet(false, true)) {
                TeardownState teardownState = (TeardownState) session.getService(TeardownState.class,
                        TeardownStateFactory.INSTANCE);
                LaneAttachFunction attach = new LaneAttachFunction(session, teardownState, attaching, coldStart);
                Function1 onFailure = new AttachFailureFunction(6, attaching, session);
                // On the main thread laneExecutor is used when urgent, when warmUpGateA is TRUE,
                // or when the config flag is on; a refusal falls through to sessionExecutor. Off
                // the main thread sessionExecutor is used directly.
                if (JournalRuntime.isMainThread()) {
                    boolean useLaneExecutor = true;
                    if (!urgent) {
                        Boolean gate = warmUpGateA.get(session);
                        if (!Boolean.valueOf(true).equals(gate)) {
                            try {
                                useLaneExecutor = ((MobileConfigUnsafeContext) Configs.forSession(session, false))
                                        .As7(36326811926354105L);
                            } catch (Throwable e) {
                                useLaneExecutor = false;
                            }
                        }
                    }
                    if (useLaneExecutor) {
                        try {
                            laneExecutor.execute(new LaneAttachTask(session, attach, attaching, onFailure));
                            return true;
                        } catch (Throwable e) {}
                    }
                }
                try {
                    sessionExecutor.execute(new LaneAttachFallbackTask(session, attach, attaching, onFailure));
                    return true;
                } catch (Throwable e) {
                    onFailure.invoke(e);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Converts a legacy signal to the new type and writes it into store; types that map to UNKNOWN
     * are dropped without logging. Seen-state types build a SeenState record and may also forward
     * the seen event to the pipeline; other types are mapped by data class into a fields object
     * and written with store.write. Any exception is logged and the signal is dropped.
     */
    public static final void convertAndForward(SignalStore store, LegacySignal signal, boolean immediate) {
        try {
            SignalMeta meta;
            LegacySignalType legacyType = (meta = signal.meta).legacyType;
            IGQuantumSignalsType type = (IGQuantumSignalsType) IGQuantumSignalsType.typeByLegacy.get(legacyType);
            if (type == null) {
                type = IGQuantumSignalsType.UNKNOWN;
            }
            if (type != IGQuantumSignalsType.UNKNOWN) {
                IGQuantumSignalsSurface surface = IGQuantumSignalsSurface$Companion.fromName(meta.surfaceName);
                LegacySignalData signalData = signal.data;
                // Seen types are split by origin: ORGANIC gives ORGANIC_SEEN, every other origin
                // gives SPONSORED_SEEN.
                if (type.isSeenState) {
                    SignalOrigin origin;
                    IGQuantumSignalsType seenType;
                    if ((origin = meta.origin) == SignalOrigin.ORGANIC) {
                        seenType = IGQuantumSignalsType.ORGANIC_SEEN;
                    } else {
                        seenType = IGQuantumSignalsType.SPONSORED_SEEN;
                    }
                    // Seen data must be SeenStateData; anything else is logged with its type and
                    // class and dropped.
                    if (!(signalData instanceof SeenStateData)) {
                        SignalLogger.logWarning(Strings.joinAll("V1->V2 SeenState forwarding: signalType.isSeenState=true but SignalData is not SeenStateSignalData (type=",
                                seenType.thriftName, ", dataClass=", signalData.getClass().getSimpleName(),
                                ") \u2014 dropping signal"));
                        return;
                    }
                    // The record holds a single entry keyed by mediaId, whose only seen time is
                    // this signal's seenAt.
                    Pair2[] entries = new Pair2[1];
                    Long[] seenTimes = new Long[1];
                    SeenStateData seen = (SeenStateData) signalData;
                    String mediaId = seen.mediaId;
                    seenTimes[0] = seen.seenAt;
                    ArrayList seenList = ListsUtil.arrayListOf(seenTimes);
                    float visibleFraction = seen.visibleFraction;
                    long timestamp = seen.timestampMs;
                    int position = seen.position;
                    int viewCount = seen.viewCount;
                    int height = seen.height;
                    int width = seen.width;
                    int impressionCount = seen.impressionCount;
                    int trayPosition = seen.trayPosition;
                    int carouselIndex = seen.carouselIndex;
                    int carouselSize = seen.carouselSize;
                    List trackingTokens = seen.trackingTokens;
                    String batchId = null;
                    Preconditions.requireNonNullValue(mediaId, 0);
                    Preconditions.requireNonNullField(trackingTokens);
                    SeenMediaEntry entry = new SeenMediaEntry();
                    entry.mediaId = mediaId;
                    entry.seenTimes = seenList;
                    entry.visibleFraction = visibleFraction;
                    entry.timestampMs = timestamp;
                    entry.position = position;
                    entry.viewCount = viewCount;
                    entry.height = height;
                    entry.width = width;
                    entry.impressionCount = impressionCount;
                    entry.trayPosition = trayPosition;
                    entry.carouselIndex = carouselIndex;
                    entry.carouselSize = carouselSize;
                    entry.trackingTokens = trackingTokens;
                    entry.parentMediaId = null;
                    entries[0] = new Pair2(mediaId, entry);
                    LinkedHashMap entriesByMedia = MapsUtil.linkedMapOf(entries);
                    int viewState = seen.viewState;
                    String sessionKey = seen.sessionKey;
                    // An empty session key is stored as null.
                    String sessionKeyOrNull = sessionKey.length() > 0 ? sessionKey : null;
                    Long startedAt = seen.startedAt;
                    Long endedAt = seen.endedAt;
                    IGQuantumSignalsFields$SeenState state = new IGQuantumSignalsFields$SeenState(startedAt, endedAt,
                            sessionKeyOrNull, entriesByMedia, viewState);
                    // hasTimestamp is true only for a positive timestamp; zero or negative is
                    // replaced by the current wall-clock time but still counts as missing below.
                    boolean hasTimestamp = false;
                    if (timestamp > 0L) {
                        hasTimestamp = true;
                    }
                    if (timestamp <= 0L) {
                        timestamp = System.currentTimeMillis();
                    }
                    String adId = seen.adId;
                    String clientToken = seen.clientToken;
                    int ordinal = origin.ordinal();
                    boolean preview = meta.isPreview;
                    SignalOrigin sponsored = SignalOrigin.SPONSORED;
                    IGQuantumSignalsAdKey key;
                    // Only sponsored signals get an ad key, built from meta.adInfo; without a key
                    // dedupe is skipped.
                    if (origin == sponsored) {
                        AdInfo ad = meta.adInfo;
                        String keyAdId = ad.adId;
                        String keyToken = ad.trackingToken;
                        key = new IGQuantumSignalsAdKey(keyAdId, keyToken);
                    } else {
                        key = null;
                    }
                    Long sessionTimestamp = signal.sessionTimestamp;
                    // The signal's session timestamp is used only with a real seen timestamp, and
                    // fromSession needs both the signal's flag and a real timestamp. Without
                    // either, the store's current session timestamp is used: timestamp 0 with
                    // fromSession true gives fromSession false and the store's current timestamp.
                    Long writeTimestamp = null;
                    if (hasTimestamp) {
                        writeTimestamp = sessionTimestamp;
                    }
                    boolean fromSession;
                    if (signal.fromSession) {
                        fromSession = hasTimestamp;
                    } else {
                        fromSession = false;
                    }
                    Preconditions.requireNonNullValue(adId, 2);
                    Preconditions.requireNonNullValue(clientToken, 3);
                    if (!fromSession && writeTimestamp == null) {
                        writeTimestamp = store.currentSessionTimestamp();
                    }
                    // Dedupe needs an ad key, dedupe enabled and a client token other than n/a;
                    // the batch id made here is also passed to the write so both carry it.
                    if (key != null) {
                        if (store.dedupeEnabled && !"n/a".equals(clientToken)) {
                            batchId = SignalStore.nextBatchId(store);
                            store.dedupe.record(key, state, surface, seenType, clientToken, batchId, ordinal,
                                    seenType.payloadKey.length() == 0);
                        } else {
                            batchId = null;
                        }
                    }
                    // Writes go through the store queue unless syncMode is TRUE or the store has
                    // no executor; then they run on this thread.
                    Object syncMode = store.syncMode.get();
                    Boolean enabled = true;
                    ExecutorService service;
                    if (!Preconditions.areEqual(syncMode, enabled) && (service = store.executor) != null) {
                        try {
                            // A shut-down executor is handled like a rejection: the count rises, a
                            // report is logged only when shouldReport allows it, and the signal is
                            // not written.
                            if (service.isShutdown()) {
                                throw new RejectedExecutionException();
                            }
                            store.queued.incrementAndGet();
                            store.queue.add(new SeenWriteTask(store, store, key, state, surface, seenType,
                                    writeTimestamp, adId, clientToken, batchId, ordinal, timestamp, preview));
                            SignalStore.drain(store, service);
                        } catch (RejectedExecutionException e) {
                            long rejected = store.rejected.incrementAndGet();
                            if (SignalStore.shouldReport(rejected)) {
                                SignalLogger logger = store.logger;
                                if (logger != null) {
                                    logger.countWithValues(Strings.joinWithLong("signal_queue_rejected_count_", rejected),
                                            -1L, -1L);
                                }
                            }
                        }
                    } else {
                        SignalStore.writeSeen(store, key, state, surface, seenType, writeTimestamp, adId, clientToken,
                                batchId, ordinal, timestamp, preview);
                    }
                    // Sponsored, non-preview signals not already recorded are also forwarded as
                    // seen unless seenForwardingDisabled is TRUE; with a seen hook and off the
                    // worker thread the record is enqueued, otherwise recorded directly.
                    if (!seen.alreadyRecorded && origin == sponsored && !preview) {
                        Long seenTimestamp = timestamp;
                        if (!Preconditions.areEqual(store.seenForwardingDisabled.get(), enabled)) {
                            SignalPipeline pipeline = store.pipeline;
                            if (pipeline.seenHook != null && !pipeline.isOnWorkerThread()) {
                                pipeline.enqueue(new SeenRecordFunction(seenTimestamp, store, clientToken, 8));
                                return;
                            }
                            pipeline.recordSeen(clientToken, seenTimestamp);
                            return;
                        }
                    }
                } else {
                    // The parcelable form supplies requestId and clientToken after the mapping
                    // below.
                    ParcelableSignalData parcelable = signalData.toParcelable();
                    Object converted;
                    IGQuantumSignalsFields fields;
                    // Each data class fills only its own slots of the fields constructor and
                    // leaves the rest null, so argument positions must match the constructor
                    // exactly.
                    if (signalData instanceof LinkClickData) {
                        LinkClickData click = (LinkClickData) signalData;
                        String adId = click.adId;
                        List tokens = click.trackingTokens;
                        String mediaId = click.mediaId;
                        String destination = click.destination;
                        String linkType = click.linkType;
                        String url = click.url;
                        String urlHost = click.urlHost;
                        converted = new IGQuantumSignalsFields$AdInteraction(null, null, null, null, null, null, null, null,
                                null, null, adId, mediaId, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, destination, linkType, url, urlHost, tokens, null, null);
                        fields = (IGQuantumSignalsFields) converted;
                    } else if (signalData instanceof CarouselSwipeData) {
                        CarouselSwipeData swipe = (CarouselSwipeData) signalData;
                        String adId = swipe.adId;
                        List tokens = swipe.trackingTokens;
                        String fromItemId = swipe.fromItemId;
                        String toItemId = swipe.toItemId;
                        int fromIndex = swipe.fromIndex;
                        int toIndex = swipe.toIndex;
                        String direction = swipe.direction;
                        String gesture = swipe.gesture;
                        String module = swipe.module;
                        Integer fromIndexValue = fromIndex;
                        Integer toIndexValue = toIndex;
                        fields = new IGQuantumSignalsFields$AdInteraction(null, null, null, null, null, fromIndexValue,
                                toIndexValue, null, null, null, adId, null, null, null, null, null, null, module, direction, null, null,
                                null, fromItemId, toItemId, gesture, null, null, null, null, null, null, tokens, null, null);
                    } else if (signalData instanceof VideoProgressData) {
                        VideoProgressData progress = (VideoProgressData) signalData;
                        String adId = progress.adId;
                        List tokens = progress.trackingTokens;
                        String mediaId = progress.mediaId;
                        String startReason = progress.startReason;
                        String endReason = progress.endReason;
                        converted = new IGQuantumSignalsFields$AdInteraction(null, null, null, null, null, null, null, null,
                                null, null, adId, mediaId, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, startReason, endReason, null, null, null, null, tokens, null, null);
                        fields = (IGQuantumSignalsFields) converted;
                    } else if (signalData instanceof AdFeedbackData) {
                        AdFeedbackData feedback = (AdFeedbackData) signalData;
                        String adId = feedback.adId;
                        List tokens = feedback.trackingTokens;
                        String mediaId = feedback.mediaId;
                        List reasons = feedback.reasons;
                        converted = new IGQuantumSignalsFields$AdInteraction(null, null, null, null, null, null, null, null,
                                null, null, adId, mediaId, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, tokens, null, reasons);
                        fields = (IGQuantumSignalsFields) converted;
                    } else if (signalData instanceof HideAdData) {
                        HideAdData hide = (HideAdData) signalData;
                        String adId = hide.adId;
                        List tokens = hide.trackingTokens;
                        String hideReason = hide.hideReason;
                        converted = new IGQuantumSignalsFields$AdInteraction(null, null, null, null, null, null, null, null,
                                null, null, adId, null, null, null, null, hideReason, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, tokens, null, null);
                        fields = (IGQuantumSignalsFields) converted;
                    } else if (signalData instanceof CtaClickData) {
                        CtaClickData cta = (CtaClickData) signalData;
                        String adId = cta.adId;
                        List tokens = cta.trackingTokens;
                        String mediaId = cta.mediaId;
                        String ctaType = cta.ctaType;
                        String destination = cta.destination;
                        converted = new IGQuantumSignalsFields$Cta(adId, mediaId, ctaType, destination, tokens);
                        fields = (IGQuantumSignalsFields) converted;
                    } else if (signalData instanceof XoutData) {
                        XoutData xout = (XoutData) signalData;
                        String adId = xout.adId;
                        List tokens = xout.trackingTokens;
                        String mediaId = xout.mediaId;
                        String reason = xout.reason;
                        String xoutSurface = xout.surface;
                        converted = new IGQuantumSignalsFields$Xout(adId, mediaId, reason, xoutSurface, tokens);
                        fields = (IGQuantumSignalsFields) converted;
                    } else if (signalData instanceof MediaTapData) {
                        MediaTapData tap = (MediaTapData) signalData;
                        String adId = tap.adId;
                        List tokens = tap.trackingTokens;
                        String mediaId = tap.mediaId;
                        String tapTarget = tap.tapTarget;
                        String module = tap.module;
                        converted = new IGQuantumSignalsFields$MediaTap(adId, mediaId, tapTarget, module, tokens);
                        fields = (IGQuantumSignalsFields) converted;
                    } else if (signalData instanceof ProfileVisitData) {
                        ProfileVisitData visit = (ProfileVisitData) signalData;
                        String adId = visit.adId;
                        List tokens = visit.trackingTokens;
                        String mediaId = visit.mediaId;
                        String profileId = visit.profileId;
                        String entryPoint = visit.entryPoint;
                        converted = new IGQuantumSignalsFields$ProfileVisit(adId, mediaId, profileId, entryPoint, tokens);
                        fields = (IGQuantumSignalsFields) converted;
                    } else if (signalData instanceof AdReplayData) {
                        AdReplayData replay = (AdReplayData) signalData;
                        List tokens = replay.trackingTokens;
                        String mediaId = replay.mediaId;
                        String module = replay.module;
                        List extraTokens = replay.extraTokens;
                        boolean isReplay = replay.isReplay;
                        Boolean isReplayValue = isReplay;
                        // Replay and share conversions pass an empty string as ad id rather than
                        // reading one from the data.
                        fields = new IGQuantumSignalsFields$AdInteraction(null, isReplayValue, null, null, null, null, null, null,
                                null, null, "", mediaId, null, null, null, null, null, null, module, null, null, null, null, null,
                                null, null, null, null, null, null, null, tokens, extraTokens, null);
                    } else if (signalData instanceof ScrollData) {
                        ScrollData scroll = (ScrollData) signalData;
                        String adId = scroll.adId;
                        List tokens = scroll.trackingTokens;
                        String mediaId = scroll.mediaId;
                        Integer dwellCount = scroll.dwellCount;
                        String module = scroll.module;
                        Integer direction = scroll.direction.ordinal();
                        Integer velocity = scroll.velocity.ordinal();
                        converted = new IGQuantumSignalsFields$AdInteraction(null, null, null, null, dwellCount, null, null, null,
                                direction, velocity, adId, mediaId, module, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, tokens, null, null);
                        fields = (IGQuantumSignalsFields) converted;
                    } else if (signalData instanceof VideoViewData) {
                        VideoViewData view = (VideoViewData) signalData;
                        String adId = view.adId;
                        List tokens = view.trackingTokens;
                        String mediaId = view.mediaId;
                        Integer fromIndex = view.fromIndex;
                        Integer toIndex = view.toIndex;
                        Integer itemCount = view.itemCount;
                        String action = view.action;
                        String viewSource = view.source;
                        String module = view.module;
                        converted = new IGQuantumSignalsFields$AdInteraction(null, null, null, null, null, fromIndex, toIndex,
                                itemCount, null, null, adId, mediaId, null, action, viewSource, null, null, module, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, tokens, null, null);
                        fields = (IGQuantumSignalsFields) converted;
                    } else if (signalData instanceof LikeData) {
                        LikeData like = (LikeData) signalData;
                        String adId = like.adId;
                        List tokens = like.trackingTokens;
                        String mediaId = like.mediaId;
                        String sourceModule = like.sourceModule;
                        String module = like.module;
                        converted = new IGQuantumSignalsFields$AdInteraction(null, null, null, null, null, null, null, null,
                                null, null, adId, mediaId, null, null, null, null, sourceModule, module, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, tokens, null, null);
                        fields = (IGQuantumSignalsFields) converted;
                    } else if (signalData instanceof ShareData) {
                        ShareData share = (ShareData) signalData;
                        String targetId = share.targetId;
                        String targetType = share.targetType;
                        String entryPoint = share.entryPoint;
                        String module = share.module;
                        fields = new IGQuantumSignalsFields$AdInteraction(null, null, null, null, null, null, null,
                                null, null, null, "", null, null, null, null, null, null, module, entryPoint, targetId, targetType, null, null,
                                null, null, null, null, null, null, null, null, null, null, null);
                    } else {
                        if (signalData instanceof AfiSignalData) {
                            AfiSignalData afi = (AfiSignalData) signalData;
                            AfiInfo info = afi.afiInfo;
                            String adId = afi.adId;
                            List tokens = afi.trackingTokens;
                            String mediaId = afi.mediaId;
                            String formId = info.formId;
                            String formType = info.formType;
                            String pageId = info.pageId;
                            java.util.Map extras = info.extras;
                            int size = extras.size();
                            // Extras with null values are left out, and the filtered map is frozen
                            // before it goes into AfiData.
                            CompactMap filtered = new CompactMap<>(size);
                            for (java.util.Map.Entry extra : (java.util.Set<java.util.Map.Entry>) extras.entrySet()) {
                                Object extraKey = extra.getKey();
                                Object extraValue = extra.getValue();
                                if (extraValue != null) {
                                    filtered.put(extraKey, extraValue);
                                }
                            }
                            CompactMap frozen = filtered.frozen();
                            String submitState = info.submitState;
                            String stepName = info.stepName;
                            long timestampMs = info.timestampMs;
                            String sessionKey = info.sessionKey;
                            String kind = AfiKinds.nameOf(info.kind);
                            EmptyItems empty = EmptyItems.INSTANCE;
                            AfiData afiData = new AfiData(formId, formType, pageId, submitState, stepName, sessionKey, kind,
                                    empty, frozen, timestampMs);
                            converted = new IGQuantumSignalsFields$AdInteraction(afiData, null, null, null, null, null, null,
                                    null, null, null, adId, mediaId, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, tokens, null, null);
                        } else if (signalData instanceof IabOpenData) {
                            IabOpenData open = (IabOpenData) signalData;
                            List tokens = open.trackingTokens;
                            String adId = open.adId;
                            String mediaId = open.mediaId;
                            Boolean prefetched = open.prefetched;
                            converted = new IGQuantumSignalsFields$Iab(prefetched, null, adId, mediaId, null, null, tokens, null);
                        } else if (signalData instanceof IabScrollData) {
                            IabScrollData scroll = (IabScrollData) signalData;
                            List tokens = scroll.trackingTokens;
                            String adId = scroll.adId;
                            String mediaId = scroll.mediaId;
                            // Scroll depth is widened to a Double.
                            Double scrollDepth = (double) scroll.scrollDepth;
                            converted = new IGQuantumSignalsFields$Iab(null, scrollDepth, adId, mediaId, null, null, tokens, null);
                        } else if (signalData instanceof IabEventsData) {
                            IabEventsData events = (IabEventsData) signalData;
                            List tokens = events.trackingTokens;
                            String adId = events.adId;
                            List eventNames = IabEvents.toNames(events.events);
                            converted = new IGQuantumSignalsFields$Iab(null, null, adId, null, null, null, tokens, eventNames);
                        } else if (signalData instanceof IabCloseData) {
                            IabCloseData close = (IabCloseData) signalData;
                            List tokens = close.trackingTokens;
                            String adId = close.adId;
                            String mediaId = close.mediaId;
                            String closeReason = close.closeReason;
                            converted = new IGQuantumSignalsFields$Iab(null, null, adId, mediaId, closeReason, null, tokens, null);
                        } else if (signalData instanceof DwellData) {
                            DwellData dwell = (DwellData) signalData;
                            String adId = dwell.adId;
                            List tokens = dwell.trackingTokens;
                            String mediaId = dwell.mediaId;
                            // Dwell milliseconds become seconds: 2500 gives 2.5.
                            Double dwellSeconds = dwell.dwellMs / 1000.0;
                            converted = new IGQuantumSignalsFields$Engagement(dwellSeconds, adId, mediaId, null, null, null, tokens);
                        } else {
                            // Other data classes try FieldsConverters; if it returns null, a
                            // generic Engagement is built from the parcelable form with an empty
                            // ad id when none, and media id from mediaId, else parentMediaId, else
                            // empty.
                            converted = FieldsConverters.convert(signalData);
                            if (converted == null) {
                                ParcelableSignalData fallback;
                                if (parcelable == null) {
                                    fallback = signalData.toParcelable();
                                } else {
                                    fallback = parcelable;
                                }
                                String adId = fallback.adId;
                                String mediaId = "";
                                if (adId == null) {
                                    adId = "";
                                }
                                List tokens = fallback.trackingTokens;
                                String itemId = fallback.mediaId;
                                if (itemId != null || (itemId = fallback.parentMediaId) != null) {
                                    mediaId = itemId;
                                }
                                String containerModule = fallback.containerModule;
                                String entrySource = fallback.entrySource;
                                String eventSubtype = fallback.eventSubtype;
                                converted = new IGQuantumSignalsFields$Engagement(null, adId, mediaId, containerModule,
                                        entrySource, eventSubtype, tokens);
                            }
                        }
                        fields = (IGQuantumSignalsFields) converted;
                    }
                    // As on the seen path, a non-positive timestamp becomes the current time and
                    // counts as missing, which nulls the session timestamp and forces fromSession
                    // false.
                    long timestamp = signalData.timestampMs();
                    boolean hasTimestamp = false;
                    if (timestamp > 0L) {
                        hasTimestamp = true;
                    }
                    if (timestamp <= 0L) {
                        timestamp = System.currentTimeMillis();
                    }
                    // A missing request id or client token becomes an empty string.
                    String requestId = parcelable.requestId;
                    String clientToken = "";
                    if (requestId == null) {
                        requestId = "";
                    }
                    String token = parcelable.clientToken;
                    if (token != null) {
                        clientToken = token;
                    }
                    SignalOrigin origin = meta.origin;
                    int ordinal = origin.ordinal();
                    boolean preview = meta.isPreview;
                    IGQuantumSignalsAdKey key;
                    if (origin == SignalOrigin.SPONSORED) {
                        AdInfo ad = meta.adInfo;
                        String keyAdId = ad.adId;
                        String keyToken = ad.trackingToken;
                        key = new IGQuantumSignalsAdKey(keyAdId, keyToken);
                    } else {
                        key = null;
                    }
                    Long sessionTimestamp = signal.sessionTimestamp;
                    if (!hasTimestamp) {
                        sessionTimestamp = null;
                    }
                    boolean fromSession;
                    if (signal.fromSession) {
                        fromSession = hasTimestamp;
                    } else {
                        fromSession = false;
                    }
                    store.write(key, fields, surface, type, sessionTimestamp, null, requestId, clientToken, ordinal,
                            timestamp, immediate, preview, fromSession, false);
                }
            }
        } catch (Exception e) {
            SignalLogger.logError("V1 forwarding bridge conversion failed", e);
        }
    }

    /**
     * Runs build, raising this thread's priority when warmUpGateB is TRUE and the caller is off
     * the main thread. The previous priority is read, target 0 (or -8 when urgent) is set, and the
     * previous value is restored whether build returns or throws. A failure to read or set skips
     * the boost and runs build plainly. Without the boost, build runs and, with markDefault, a
     * default marker is added for sessions LaneMarkers tracks, even if build threw.
     */
    public final Object runWithPriorityBoost(UserSession session, Function0 build, Function1 markerName, boolean urgent,
            boolean markDefault) {
        Boolean boostEnabled = warmUpGateB.get(session);
        if (Boolean.valueOf(true).equals(boostEnabled)) {
            if (!JournalRuntime.isMainThread()) {
                int previous;
                int target;
                Function1 setter;
                Integer targetPriority;
                try {
                    previous = ((Number) prioritySupplier.invoke()).intValue();
                    target = 0;
                    if (urgent) {
                        target = -8;
                    }
                    setter = prioritySetter;
                    targetPriority = target;
                    setter.invoke(targetPriority);
                } catch (Throwable e) {
                    LaneMarkers.INSTANCE.mark(session, "lane_infra_build_priority_boost_failed");
                    return build.invoke();
                }
                long start = System.nanoTime();
                Object result;
                boolean restoreFailed;
                try {
                    result = build.invoke();
                    // restoreFailed starts true and is cleared only when the restore call returns.
                    restoreFailed = true;
                } catch (Throwable e) {
                    boolean failed = true;
                    try {
                        setter.invoke(previous);
                        failed = false;
                    } catch (Throwable restoreError) {}
                    long tookUs = (System.nanoTime() - start) / 1000L;
                    try {
                        new StringBuilder("event=infra_build_priority prev=").append(previous)
                                .append(" boosted=1 target=").append(target).append(" took_us=").append(tookUs)
                                .append(" built=false").toString();
                        SignalLogger.trace();
                    } catch (Throwable logError) {}
                    if (failed) {
                        LaneMarkers.INSTANCE.mark(session, "lane_infra_build_priority_boost_failed");
                    }
                    LaneMarkers.INSTANCE.mark(session, (String) markerName.invoke(targetPriority));
                    // The build error is rethrown after the restore attempt and markers.
                    throw e;
                }
                try {
                    setter.invoke(previous);
                    restoreFailed = false;
                } catch (Throwable e) {}
                long tookUs = (System.nanoTime() - start) / 1000L;
                try {
                    new StringBuilder("event=infra_build_priority prev=").append(previous).append(" boosted=1 target=")
                            .append(target).append(" took_us=").append(tookUs).append(" built=true").toString();
                    SignalLogger.trace();
                } catch (Throwable e) {}
                if (restoreFailed) {
                    LaneMarkers.INSTANCE.mark(session, "lane_infra_build_priority_boost_failed");
                }
                LaneMarkers.INSTANCE.mark(session, (String) markerName.invoke(targetPriority));
                return result;
            }
        }
        try {
            return build.invoke();
        } finally {
            if (markDefault) {
                LaneMarkers markers = LaneMarkers.INSTANCE;
                boolean tracked;
                // The tracked check reads LaneMarkers.sessions under LaneMarkers.LOCK.
                synchronized (LaneMarkers.LOCK) {
                    tracked = LaneMarkers.sessions.containsKey(session);
                }
                if (tracked) {
                    markers.mark(session, "lane_infra_build_priority_default");
                }
            }
        }
    }

    /**
     * Builds the SignalPipeline used by canonical sessions and lanes. phoneCanonical is false on
     * the AppFlavor.isThreads flavor and read from config otherwise; providerMode needs
     * eagerConfig and no phoneCanonical, and providerBuild also needs the isThreads flavor or a
     * config flag. canonicalEnabled is phoneCanonical or else threadsCanonical. Example:
     * createSession passes eagerConfig false, so providerMode is off; createLanePipeline with
     * lazyConfig false passes true, so providerMode is on exactly when phoneCanonical is off.
     */
    private final SignalPipeline createCanonicalSessionInternal(UserSession session, Boolean immediate, Long startTime,
            LazyValue lazyConfig, LazyValue lazySession, LazyValue laneEnabled, Function0 clock,
            Function1 countersFunction, Callback2 countersCallback, boolean eagerConfig, boolean warmStart,
            boolean forLane, boolean lazyConfigEnabled, boolean laneFlags, boolean threadsCanonical) {
        LazyValue enabledLazy = laneEnabled;
        ConfigSource config = Configs.forSession(session, false);
        boolean phoneCanonical;
        if (!AppFlavor.isThreads(session.deviceSession.getContext())) {
            phoneCanonical = ((MobileConfigUnsafeContext) Configs.forUser(session)).As7(36326876339591506L);
        } else {
            phoneCanonical = false;
        }
        boolean providerMode;
        if (eagerConfig) {
            providerMode = !phoneCanonical;
        } else {
            providerMode = false;
        }
        MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) config;
        boolean batchingEnabled = context.As7(2342169885553023310L);
        boolean threadsApp = AppFlavor.isThreads(session.deviceSession.getContext());
        boolean providerBuild = providerMode
                && (AppFlavor.isThreads(session.deviceSession.getContext()) || context.As7(2342169885553219921L));
        SessionLazyFunction noSessionLazy = null;
        LaneConfigReader configReader = new LaneConfigReader(session);
        LaneConfigFunction configFunction = new LaneConfigFunction(configReader, 16);
        boolean canonicalEnabled;
        if (!phoneCanonical) {
            canonicalEnabled = threadsCanonical;
        } else {
            canonicalEnabled = true;
        }
        // Lanes get no laneFlag70 function; canonical sessions do.
        SessionFlagFunction laneFlag70 = forLane ? null : new SessionFlagFunction(session, 70);
        // Config lookup goes through the lazy config when one is given, else a default function.
        Function0 configLookup = (Function0) (lazyConfig != null ? new ConfigFunction(lazyConfig, 22) : new IndexedFunction0(36));
        SignalMonitor monitor = SignalMonitor.get(session);
        TargetFunction1 monitorFunction = new TargetFunction1(monitor, 38);
        // In provider mode the pipeline gets the provider context and no enabled lazy; outside it,
        // no provider context and the given enabled lazy, which may itself be null.
        LazyValue pipelineEnabled = providerMode ? null : enabledLazy;
        SessionLazyFunction sessionLazyFunction = lazySession != null ? new SessionLazyFunction(2, session, lazySession) : noSessionLazy;
        ProviderContext providerContext = providerMode ? ProviderContexts.get(session) : null;
        boolean prefetchEnabled = context.As7(36326811926157494L);
        SignalFunction signalFunction57 = new SignalFunction(session, 57);
        SignalFunction signalFunction58 = new SignalFunction(session, 58);
        SessionConfigFunction sessionConfig6 = new SessionConfigFunction(session, 6);
        SessionFlagFunction flag54 = new SessionFlagFunction(session, 54);
        SessionFlagFunction flag55 = new SessionFlagFunction(session, 55);
        SessionFlagFunction flag56 = new SessionFlagFunction(session, 56);
        SessionFlagFunction flag57 = new SessionFlagFunction(session, 57);
        SessionToggleFunction toggle9 = new SessionToggleFunction(session, 9, forLane);
        SessionToggleFunction toggle10 = new SessionToggleFunction(session, 10, forLane);
        SessionFlagFunction flag58 = new SessionFlagFunction(session, 58);
        SessionFlagFunction flag59 = new SessionFlagFunction(session, 59);
        SessionFlagFunction flag60 = new SessionFlagFunction(session, 60);
        SessionFlagFunction flag61 = new SessionFlagFunction(session, 61);
        SessionFlagFunction flag62 = new SessionFlagFunction(session, 62);
        SessionFlagFunction flag63 = new SessionFlagFunction(session, 63);
        SignalFunction signalFunction55 = new SignalFunction(session, 55);
        SignalFunction signalFunction56 = new SignalFunction(session, 56);
        SessionFlagFunction flag64 = new SessionFlagFunction(session, 64);
        SessionFlagFunction flag65 = new SessionFlagFunction(session, 65);
        SessionFlagFunction flag66 = new SessionFlagFunction(session, 66);
        SessionFlagFunction flag67 = new SessionFlagFunction(session, 67);
        SessionFlagFunction flag68 = new SessionFlagFunction(session, 68);
        SessionFlagFunction flag69 = new SessionFlagFunction(session, 69);
        SessionCounterFunction sessionCounter = new SessionCounterFunction(session, 10);
        SessionConfigFunction sessionConfig0 = new SessionConfigFunction(session, 0);
        IndexedFunction0 defaultFunction = new IndexedFunction0(35);
        SessionConfigFunction configReader1 = new SessionConfigFunction(config, 1);
        SessionConfigFunction configReader2 = new SessionConfigFunction(config, 2);
        SessionConfigFunction configReader3 = new SessionConfigFunction(config, 3);
        ConfigFunction configFunction23 = new ConfigFunction(config, 23);
        ConfigFunction configFunction24 = new ConfigFunction(config, 24);
        ConfigFunction configFunction25 = new ConfigFunction(config, 25);
        FlagPairFunction laneFlagPair = new FlagPairFunction(6, config, laneFlags);
        SessionConfigFunction sessionConfig4 = new SessionConfigFunction(session, 4);
        SessionConfigFunction sessionConfig5 = new SessionConfigFunction(session, 5);
        ConfigFunction sessionFunction26 = new ConfigFunction(session, 26);
        ConfigFunction sessionFunction27 = new ConfigFunction(session, 27);
        CapturingFunction0 sessionCapture = new CapturingFunction0(session, 31);
        FlagPairFunction lazyConfigPair = new FlagPairFunction(7, session, lazyConfigEnabled);
        PairFunction immediatePair = new PairFunction(53, immediate, session);
        // Arguments are positional and many share a type, so reordering them silently changes
        // which function the pipeline uses for each slot.
        return new SignalPipeline(providerContext, startTime, pipelineEnabled, laneFlag70, configFunction, clock,
                sessionConfig6, flag54, flag55, flag56, flag57, toggle9, toggle10, flag58, flag59, flag60, flag61,
                flag62, flag63, flag64, flag65, flag66, flag67, flag68, flag69, sessionConfig0, defaultFunction,
                configReader1, configReader2, configReader3, configFunction23, configFunction24, configFunction25,
                laneFlagPair, configLookup, sessionConfig4, sessionConfig5, sessionFunction26, sessionFunction27,
                sessionCapture, lazyConfigPair, immediatePair, monitorFunction, signalFunction57, signalFunction58,
                signalFunction55, signalFunction56, sessionCounter, countersFunction, countersCallback,
                sessionLazyFunction, 536871172, 271652888, 0, providerMode, batchingEnabled, providerBuild, threadsApp,
                canonicalEnabled, prefetchEnabled, warmStart);
    }

    /**
     * Used by INSTANCE; its argument is ignored.
     */
    public SignalSessionRegistry(int unused) {}
}
