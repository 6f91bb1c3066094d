/*
 * Builds, starts and returns a new DeliveryQueue on each invoke() call. The constructor only
 * stores its arguments. invoke() first derives gates from the session, the config reader, the
 * journal and the signal helpers, and copies settings into a fresh queue. It then gives the queue
 * its own locks, counters and collections, and registers a listener on the signal logger. Next it
 * starts the queue through the journal path, through the execution queue, or inline on the calling
 * thread, in that order of preference. Finally it schedules the queue, fills in lane data and
 * returns it. The constructor arguments and the logger's listener list are shared across calls;
 * the queue's internal state is created fresh each time.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Keeps every constructor argument unchanged in a public final field, so repeated invoke() calls
 * read the same inputs but each builds its own queue.
 */
public final class PreparedJobFactory extends Coercion implements Function0 {
    public final ReplayMetrics replayMetrics;
    public final UserSession userSession;
    public final EventSource eventSource;
    public final BlockingHelper blockingHelper;
    public final QuantumSignalsManager signalsManager;
    public final boolean useWeakSession;
    public final boolean preferFreshSession;
    public final boolean attachWeakSession;
    /**
     * The journal. When it is null, replay metrics are dropped, both journal gates stay false, and
     * the journal start path is never taken.
     */
    public final QuantumSignalsJournal pendingSync;
    public final ConfigReader configSource;
    public final MediaSessionState queueSource;
    public final SignalSerializer signalSerializer;
    public final Coordinator coordinator;
    public final SignalLogger signalLogger;
    /**
     * Copied as-is to the queue, unlike the queue's interval and timeout, which invoke() fixes at
     * 1000.
     */
    public final long delayMs;
    public final int maxRetries;
    public final int batchSize;
    public final int pageSize;
    public final boolean enableFlagA;
    public final boolean enableFlagB;
    public final Function0 primaryFunction;
    public final boolean enableFlagC;
    public final boolean enableFlagD;
    public final boolean enableFlagE;
    public final boolean enableFlagF;
    public final Function0 secondaryFunction;
    public final LazyValue3 primaryValue;
    public final LazyValue3 secondaryValue;
    public final LazyValue3 tertiaryValue;
    /**
     * When non-null and the journal path is not taken, the starter is submitted here instead of
     * running on the caller's thread.
     */
    public final DeferredExecutorService executionQueue;
    public final Executor executor;
    public final ExecutorService serviceExecutor;
    public final boolean enableFlagL;
    public final boolean enableFlagM;
    public final boolean enableFlagN;
    public final ExecutorService serviceExecutorAlt;
    public final LaneSource laneSource;
    public final OmitReporter omitReporter;
    public final boolean lanesEnabled;
    public final boolean enableFlagH;
    public final boolean enableFlagI;
    public final java.util.Set keySet;
    public final boolean journalEnabled;
    public final Function0 thirdFunction;
    public final Function0 fourthFunction;
    public final Function1 functionFive;
    public final boolean enableFlagR;
    public final boolean enableFlagS;
    public final int retryLimit;
    public final SettingsHolder settingsHolder;
    public final boolean writeAheadEnabled;
    public final boolean enableFlagK;
    public final Boolean overrideFlag;
    public final boolean enableFlagG;
    public final String labelString;

    /**
     * Assigns each argument to its field with no checks, so nulls are accepted here.
     * primaryFunction and keySet are checked inside invoke(), and signalLogger is dereferenced
     * there without a null check.
     */
    public PreparedJobFactory(ConfigReader configSource, UserSession userSession, QuantumSignalsJournal pendingSync,
            SignalLogger signalLogger, DeferredExecutorService executionQueue, BlockingHelper blockingHelper,
            QuantumSignalsManager signalsManager, SignalSerializer signalSerializer, EventSource eventSource,
            Coordinator coordinator, SettingsHolder settingsHolder, MediaSessionState queueSource,
            ReplayMetrics replayMetrics, OmitReporter omitReporter, LaneSource laneSource, Boolean overrideFlag,
            String labelString, java.util.Set keySet, Executor executor, ExecutorService serviceExecutor,
            ExecutorService serviceExecutorAlt, LazyValue3 primaryValue, LazyValue3 secondaryValue,
            LazyValue3 tertiaryValue, Function0 primaryFunction, Function0 secondaryFunction,
            Function0 thirdFunction, Function0 fourthFunction, Function1 functionFive, int maxRetries,
            int batchSize, int pageSize, int retryLimit, long delayMs, boolean useWeakSession,
            boolean preferFreshSession, boolean attachWeakSession, boolean enableFlagA, boolean enableFlagB,
            boolean enableFlagC, boolean enableFlagD, boolean enableFlagE, boolean enableFlagF,
            boolean enableFlagL, boolean enableFlagM, boolean enableFlagN, boolean lanesEnabled,
            boolean enableFlagH, boolean enableFlagI, boolean journalEnabled, boolean enableFlagR,
            boolean enableFlagS, boolean writeAheadEnabled, boolean enableFlagK, boolean enableFlagG) {
        super(0);
        this.replayMetrics = replayMetrics;
        this.userSession = userSession;
        this.eventSource = eventSource;
        this.blockingHelper = blockingHelper;
        this.signalsManager = signalsManager;
        this.useWeakSession = useWeakSession;
        this.preferFreshSession = preferFreshSession;
        this.attachWeakSession = attachWeakSession;
        this.pendingSync = pendingSync;
        this.configSource = configSource;
        this.queueSource = queueSource;
        this.signalSerializer = signalSerializer;
        this.coordinator = coordinator;
        this.signalLogger = signalLogger;
        this.delayMs = delayMs;
        this.maxRetries = maxRetries;
        this.batchSize = batchSize;
        this.pageSize = pageSize;
        this.enableFlagA = enableFlagA;
        this.enableFlagB = enableFlagB;
        this.primaryFunction = primaryFunction;
        this.enableFlagC = enableFlagC;
        this.enableFlagD = enableFlagD;
        this.enableFlagE = enableFlagE;
        this.enableFlagF = enableFlagF;
        this.secondaryFunction = secondaryFunction;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.tertiaryValue = tertiaryValue;
        this.executionQueue = executionQueue;
        this.executor = executor;
        this.serviceExecutor = serviceExecutor;
        this.enableFlagL = enableFlagL;
        this.enableFlagM = enableFlagM;
        this.enableFlagN = enableFlagN;
        this.serviceExecutorAlt = serviceExecutorAlt;
        this.laneSource = laneSource;
        this.omitReporter = omitReporter;
        this.lanesEnabled = lanesEnabled;
        this.enableFlagH = enableFlagH;
        this.enableFlagI = enableFlagI;
        this.keySet = keySet;
        this.journalEnabled = journalEnabled;
        this.thirdFunction = thirdFunction;
        this.fourthFunction = fourthFunction;
        this.functionFive = functionFive;
        this.enableFlagR = enableFlagR;
        this.enableFlagS = enableFlagS;
        this.retryLimit = retryLimit;
        this.settingsHolder = settingsHolder;
        this.writeAheadEnabled = writeAheadEnabled;
        this.enableFlagK = enableFlagK;
        this.overrideFlag = overrideFlag;
        this.enableFlagG = enableFlagG;
        this.labelString = labelString;
    }

    @Override
    public final Object invoke() {
        // Working copy that becomes queue.replayMetrics; the constructor field itself is never
        // changed.
        ReplayMetrics metrics = replayMetrics;
        // Stays null unless attachWeakSession is set. Whether it is null later decides if
        // scheduling goes through DeliveryQueue.schedule or through this callback.
        SessionRefTask startAction = null;
        // Replay metrics are only used together with a journal
        if (metrics == null || pendingSync == null) {
            metrics = null;
        }
        ConcurrentHashMap registry = SharedPools.registry;
        UserSession session = userSession;
        ConfigRouter router = new ConfigRouter(234);
        // The guard starts false and the holder starts empty. Both are passed only to
        // sessionCallback in this method, together with the router and the session.
        AtomicBoolean guard = ObjectHelpers.newAtomicBoolean(false);
        AtomicReference holder = ContinuationSink.newAtomicReference(null);
        GuardedSessionTask sessionCallback = new GuardedSessionTask(6, router, guard, session, holder);
        EventSource source = eventSource;
        // Wraps the event source and is later stored as queue.dispatcher. The journal gets a
        // separate dispatcher over the media state.
        ReferenceDispatcher4 dispatcher = new ReferenceDispatcher4(source, 2);
        Executor defaultExecutor = SharedPools.defaultExecutor;
        JSONUtil executorWrapper = new JSONUtil(2015553371, 4);
        // The config gate is read only for a session that is not blocked. A blocked session leaves
        // sessionGateEnabled false without touching config, and that value later feeds lane
        // resolution.
        boolean blocked = hasOwner2.normalLaunchBlockingDevice(session);
        boolean sessionGateEnabled = false;
        if (!blocked) {
            sessionGateEnabled = ConfigGates.getBoolean(ConfigProviders.forSession(session, false), 36326811919800416L);
        }
        boolean signalsAvailable;
        // True only when both blockingHelper and signalsManager are non-null. On the journal path,
        // false here also makes the journal refuse storage through setCanStore(false).
        if (blockingHelper != null) {
            QuantumSignalsManager manager = signalsManager;
            signalsAvailable = true;
            if (manager == null) {
                signalsAvailable = false;
            }
        } else {
            signalsAvailable = false;
        }
        boolean weakSession;
        Function1 weakSessionFn;
        // The assignment inside the condition also records useWeakSession for the queue. There are
        // three outcomes: null when the flag is off, a ConfigRouter when a fresh session is
        // preferred, otherwise a SessionRefTask. A null result later blocks write-ahead.
        if (!(weakSession = useWeakSession)) {
            weakSessionFn = null;
        } else if (preferFreshSession) {
            weakSessionFn = new ConfigRouter(233);
        } else {
            // A WeakReference lets the task reach the session without keeping it reachable, so the
            // session can still be garbage collected.
            WeakReference sessionRef = ObjectHelpers.newWeakReference(session);
            weakSessionFn = new SessionRefTask(sessionRef, 15);
        }
        // Independent of useWeakSession. When both flags are set, two separate SessionRefTask
        // objects exist, each with its own weak reference.
        if (attachWeakSession) {
            WeakReference sessionRef = ObjectHelpers.newWeakReference(session);
            startAction = new SessionRefTask(sessionRef, 15);
        }
        QuantumSignalsJournal journal = pendingSync;
        boolean journalGate;
        // True only when a journal exists and this config check passes. With no journal, the
        // config is not read at all, so a null pendingSync gives false even if the gate is on.
        if (journal != null) {
            boolean gateOn = CommonUtils.isEnabled(configSource, 36326811925829809L);
            journalGate = true;
            if (!gateOn) {
                journalGate = false;
            }
        } else {
            journalGate = false;
        }
        boolean journalSecondaryGate;
        // Same pattern as journalGate with a different config key; both results are stored on the
        // queue for later reads.
        if (journal != null) {
            boolean gateOn = CommonUtils.isEnabled(configSource, 36326811925895346L);
            journalSecondaryGate = true;
            if (!gateOn) {
                journalSecondaryGate = false;
            }
        } else {
            journalSecondaryGate = false;
        }
        ThreadLocal sharedState = DeliveryQueue.threadState;
        MediaSessionState mediaState = queueSource;
        SignalSerializer serializer = signalSerializer;
        Coordinator coord = coordinator;
        SignalLogger logger = signalLogger;
        // Plain copies of the fields. The queue receives these values and holds no reference back
        // to this factory.
        long delay = delayMs;
        int retries = maxRetries;
        int batch = batchSize;
        int page = pageSize;
        boolean flagA = enableFlagA;
        boolean flagB = enableFlagB;
        Function0 primary = primaryFunction;
        boolean flagC = enableFlagC;
        boolean flagD = enableFlagD;
        boolean flagE = enableFlagE;
        boolean flagF = enableFlagF;
        // Each ConfigGateThunk pairs the session with a distinct number and goes into its matching
        // queue field. They are only constructed here and never evaluated.
        SessionThunk sessionThunk = new SessionThunk(session, 112);
        ConfigGateThunk gate1094 = new ConfigGateThunk(session, 1094);
        Function0 secondary = secondaryFunction;
        LazyValue3 primaryVal = primaryValue;
        KeyedValue keyedValue = ObjectHelpers.keyedValue(396);
        boolean flagK = enableFlagK;
        // The raw K and G flags never reach the queue; it receives only these two suppliers.
        FlagSupplier flagKSupplier = new FlagSupplier(flagK, 20);
        ConfigGateThunk gate1095 = new ConfigGateThunk(session, 1095);
        LazyValue3 secondaryVal = secondaryValue;
        LazyValue3 tertiaryVal = tertiaryValue;
        Boolean override = overrideFlag;
        // The nullable overrideFlag is passed along as a Boolean object, so a null override
        // reaches the thunk without being unboxed here.
        OverrideGateThunk overrideGate = new OverrideGateThunk(52, override, session);
        ConfigGateThunk gate1086 = new ConfigGateThunk(session, 1086);
        ConfigGateThunk gate1087 = new ConfigGateThunk(session, 1087);
        boolean flagG = enableFlagG;
        FlagSupplier flagGSupplier = new FlagSupplier(flagG, 19);
        DeferredExecutorService queueExecutor = executionQueue;
        Executor callbackExecutor = executor;
        ExecutorService service = serviceExecutor;
        boolean flagL = enableFlagL;
        boolean flagM = enableFlagM;
        boolean flagN = enableFlagN;
        ExecutorService serviceAlt = serviceExecutorAlt;
        LaneSource lanes = laneSource;
        OmitReporter reporter = omitReporter;
        boolean laneTags = lanesEnabled;
        boolean flagH = enableFlagH;
        boolean flagI = enableFlagI;
        java.util.Set keys = keySet;
        boolean journalOn = journalEnabled;
        Function0 third = thirdFunction;
        Function0 fourth = fourthFunction;
        ConfigGateThunk gate1088 = new ConfigGateThunk(session, 1088);
        ConfigGateThunk gate1089 = new ConfigGateThunk(session, 1089);
        ConfigGateThunk gate1090 = new ConfigGateThunk(session, 1090);
        String label = labelString;
        // Only the wrapper reaches the queue; labelString itself is not stored on it.
        DraftToastEvent labelEvent = new DraftToastEvent(label, 61);
        Function1 startHook = functionFive;
        boolean flagR = enableFlagR;
        boolean flagS = enableFlagS;
        int retryCap = retryLimit;
        SettingsHolder settings = settingsHolder;
        boolean writeAhead = writeAheadEnabled;
        ConfigGateThunk gate1091 = new ConfigGateThunk(session, 1091);
        ConfigGateThunk gate1092 = new ConfigGateThunk(session, 1092);
        ConfigGateThunk gate1093 = new ConfigGateThunk(session, 1093);
        // Starts at 1 and is cleared to 0 on the journal path when any write-ahead precondition
        // fails. It is read only on that path.
        int writeAheadReady = 1;
        NumberedAction defaultAction = new NumberedAction(62);
        NumberedCallback callback = new NumberedCallback(97);
        // Both checks run before the queue is created, so a failure they raise leaves no queue and
        // no registered listener behind.
        Intrinsics3.checkNotNull(primary);
        Intrinsics3.checkNotNullArgument(keys, 52);
        // Filled in field by field rather than through a constructor. Every field the start code
        // reads must therefore be assigned before the start section below.
        DeliveryQueue queue = new DeliveryQueue();
        queue.queueSource = mediaState;
        queue.signalSerializer = serializer;
        queue.coordinator = coord;
        queue.journal = journal;
        queue.logger = logger;
        queue.delayMs = delay;
        queue.maxRetries = retries;
        queue.batchSize = batch;
        queue.pageSize = page;
        queue.enableFlagA = flagA;
        queue.enableFlagB = flagB;
        queue.primaryFunction = primary;
        queue.enableFlagC = flagC;
        queue.enableFlagD = flagD;
        queue.enableFlagE = flagE;
        queue.enableFlagF = flagF;
        queue.sessionThunk = sessionThunk;
        queue.gate1094 = gate1094;
        queue.secondaryFunction = secondary;
        queue.primaryValue = primaryVal;
        queue.keyedValue = keyedValue;
        queue.enableFlagKSupplier = flagKSupplier;
        queue.gate1095 = gate1095;
        queue.secondaryValue = secondaryVal;
        queue.tertiaryValue = tertiaryVal;
        queue.overrideGate = overrideGate;
        queue.gate1086 = gate1086;
        queue.gate1087 = gate1087;
        queue.enableFlagGSupplier = flagGSupplier;
        queue.executionQueue = queueExecutor;
        queue.executor = callbackExecutor;
        queue.serviceExecutor = service;
        // Fixed at 1000 whatever the configuration, as is timeoutMs a few lines down.
        queue.intervalMs = 1000L;
        queue.defaultExecutor = defaultExecutor;
        queue.executorWrapper = executorWrapper;
        queue.enableFlagL = flagL;
        queue.enableFlagM = flagM;
        queue.sessionGateEnabled = sessionGateEnabled;
        queue.enableFlagN = flagN;
        queue.serviceExecutorAlt = serviceAlt;
        queue.timeoutMs = 1000L;
        queue.laneSource = lanes;
        queue.omitReporter = reporter;
        queue.replayMetrics = metrics;
        queue.lanesEnabled = laneTags;
        queue.enableFlagH = flagH;
        queue.enableFlagI = flagI;
        // Set before any start path runs, so the starter sees an active queue.
        queue.sessionCallback = sessionCallback;
        queue.active = true;
        queue.keySet = keys;
        queue.dispatcher = dispatcher;
        queue.journalEnabled = journalOn;
        queue.signalsAvailable = signalsAvailable;
        queue.thirdFunction = third;
        queue.fourthFunction = fourth;
        queue.gate1088 = gate1088;
        queue.gate1089 = gate1089;
        queue.gate1090 = gate1090;
        queue.labelEvent = labelEvent;
        // One functionFive instance fills all three fields and is also the startHook that may
        // start the queue below.
        queue.functionFive = startHook;
        queue.functionFiveB = startHook;
        queue.functionFiveC = startHook;
        queue.enableFlagR = flagR;
        queue.enableFlagS = flagS;
        queue.retryLimit = retryCap;
        queue.settingsHolder = settings;
        queue.writeAheadEnabled = writeAhead;
        queue.useWeakSession = weakSession;
        queue.weakSessionFn = weakSessionFn;
        queue.startAction = startAction;
        queue.defaultAction = defaultAction;
        queue.journalGate = journalGate;
        queue.journalSecondaryGate = journalSecondaryGate;
        queue.gate1091 = gate1091;
        queue.gate1092 = gate1092;
        queue.gate1093 = gate1093;
        queue.callback = callback;
        // Locks, counters, collections and caches are created on every call. Queues from separate
        // invoke() calls therefore share none of this state.
        queue.lockA = new ReentrantLock();
        queue.sessionSet = CommonUtils.newCollection();
        queue.counterA = ObjectHelpers2.newAtomicInteger(0);
        queue.lockB = new ReentrantLock();
        queue.setB = CommonUtils.newCollection();
        queue.setC = ObjectHelpers.newCollection();
        queue.setD = ObjectHelpers.newCollection();
        queue.lruCache = new TypedLruMap(11);
        queue.counterB = ObjectHelpers2.newAtomicInteger(0);
        // Each lazy gate captures the queue itself, and none is forced here. lazyReplayGate is
        // read just below only when a journal exists, and lazySecondaryGate is read only if that
        // gate is true.
        queue.lazyReplayGate = LazyFactory.create(new ThunkDispatcher(queue, 78));
        queue.lazySecondaryGate = LazyFactory.create(new ThunkDispatcher(queue, 81));
        queue.concurrentKeys = ConcurrentHashMap.newKeySet();
        queue.concurrentMapA = MapHelpers.newConcurrentMap();
        queue.listA = ObjectHelpers.newList();
        queue.listB = ObjectHelpers.newList();
        queue.setE = ObjectHelpers.newCollection();
        queue.longA = new AtomicLong();
        queue.longB = new AtomicLong();
        queue.longC = new AtomicLong();
        queue.intA = new AtomicInteger();
        queue.longD = new AtomicLong();
        queue.setF = CommonUtils.newCollection();
        queue.setG = CommonUtils.newCollection();
        queue.setH = CommonUtils.newCollection();
        queue.pendingQueue = new ConcurrentLinkedQueue<>();
        queue.lockObject = ObjectHelpers.newObject();
        queue.setI = CommonUtils.newCollection();
        queue.hashMapA = ModelHelpers.newHashMap();
        // Both the runnable and the callback hold this queue, so they act on the same state as the
        // start code.
        queue.queueRunnable = new QueueRunnable(queue, 29);
        queue.counterC = ObjectHelpers2.newAtomicInteger(0);
        queue.counterD = ObjectHelpers2.newAtomicInteger(0);
        queue.longE = new AtomicLong();
        queue.longF = new AtomicLong();
        queue.longG = new AtomicLong();
        queue.longH = new AtomicLong();
        queue.longI = new AtomicLong();
        queue.longJ = new AtomicLong();
        queue.longK = new AtomicLong();
        queue.eventQueue = new ConcurrentLinkedQueue<>();
        queue.stopFlag = ObjectHelpers.newAtomicBoolean(false);
        queue.lockC = new ReentrantLock();
        queue.queueCallback = new QueueCallback(queue, 16);
        queue.secondaryAction = new NumberedAction(63);
        queue.counterState = new CounterState(0);
        queue.listC = ObjectHelpers.newList();
        queue.flagB = ObjectHelpers.newAtomicBoolean(false);
        queue.lockD = new ReentrantLock();
        queue.counterE = ObjectHelpers2.newAtomicInteger(0);
        queue.flagC = ObjectHelpers.newAtomicBoolean(false);
        queue.longL = ContinuationSink.newAtomicLong(0L);
        // One billion nanoseconds, that is one second.
        queue.nanosLimit = 1000000000L;
        queue.concurrentKeysB = ConcurrentHashMap.newKeySet();
        queue.concurrentMapB = MapHelpers.newConcurrentMap();
        boolean legacyEnabled;
        // True when either logger mode is on, and the secondary flag is read only when the primary
        // one is off. For example, primary false with secondary true gives true, and both false
        // gives false.
        if (!logger.primaryModeEnabled) {
            boolean secondaryMode = logger.secondaryModeEnabled;
            legacyEnabled = false;
            if (secondaryMode) {
                legacyEnabled = true;
            }
        } else {
            legacyEnabled = true;
        }
        queue.legacyEnabled = legacyEnabled;
        queue.lruCacheB = new TypedLruMap(10);
        queue.setK = ObjectHelpers.newCollection();
        queue.startLatch = new CountDownLatch(1);
        queue.lockE = new ReentrantLock();
        queue.longM = ContinuationSink.newAtomicLong(0L);
        queue.longN = ContinuationSink.newAtomicLong(0L);
        queue.longO = ContinuationSink.newAtomicLong(0L);
        queue.longP = ContinuationSink.newAtomicLong(0L);
        queue.longQ = ContinuationSink.newAtomicLong(0L);
        queue.longR = ContinuationSink.newAtomicLong(0L);
        queue.flagD = ObjectHelpers.newAtomicBoolean(false);
        queue.longS = ContinuationSink.newAtomicLong(0L);
        queue.longT = ContinuationSink.newAtomicLong(0L);
        queue.longU = ContinuationSink.newAtomicLong(0L);
        queue.longV = ContinuationSink.newAtomicLong(0L);
        queue.longW = ContinuationSink.newAtomicLong(0L);
        queue.longX = ContinuationSink.newAtomicLong(0L);
        queue.concurrentMapC = MapHelpers.newConcurrentMap();
        queue.concurrentMapD = MapHelpers.newConcurrentMap();
        queue.longY = ContinuationSink.newAtomicLong(0L);
        // Collections.newSetFromMap stores elements as keys of the given map and requires that map
        // to start empty. The set therefore follows whatever eviction the map applies.
        java.util.Set boundedSet = Collections.newSetFromMap(new TypedLruMap(9));
        Intrinsics3.checkNotNullValue(boundedSet);
        queue.setL = boundedSet;
        queue.lazyExtraGate = LazyFactory.create(new ThunkDispatcher(queue, 79));
        queue.flagE = ObjectHelpers.newAtomicBoolean(false);
        queue.atomicRefA = ContinuationSink.newAtomicReference(null);
        queue.longZ = ContinuationSink.newAtomicLong(0L);
        queue.lastSeq = -1L;
        queue.scopeKeyFactory = new ScopeKeyFactory(113);
        queue.intB = new AtomicInteger();
        queue.intC = new AtomicInteger();
        queue.intD = new AtomicInteger();
        QueueListener listener = new QueueListener(queue, 59);
        // Registered on the logger before any start path runs, so logger events can reach this
        // queue from its first moment. Every invoke() adds another listener to the same list.
        logger.listeners.add(listener);
        // Forcing lazyReplayGate here evaluates it once a journal exists. Only when it is true is
        // replay switched on and a dispatcher over the media state attached. The secondary flag
        // copies the other lazy gate at that moment.
        if (journal != null && CommonUtils.booleanValue(queue.lazyReplayGate)) {
            journal.replayEnabled = true;
            journal.dispatcher = new ReferenceDispatcher4(mediaState, 1);
            journal.secondaryReplayEnabled = CommonUtils.booleanValue(queue.lazySecondaryGate);
        }
        // One starter serves every start path below, so whichever path runs, the same object
        // starts the queue.
        QueueStarter starter = new QueueStarter(queue);
        // The journal path needs both journalEnabled and a non-null journal. Otherwise the queue
        // starts through the execution queue or inline.
        if (journalOn && journal != null) {
            // Write-ahead needs four things: writeAheadEnabled, useWeakSession, a non-null journal
            // globalEnableFlag and a weakSessionFn. If any is missing, flushTrigger is still
            // installed, but pendingTrigger and the write-ahead call are skipped.
            if (!queue.writeAheadEnabled || !queue.useWeakSession || journal.globalEnableFlag == null || queue.weakSessionFn == null) {
                writeAheadReady = 0;
            }
            if (!signalsAvailable) {
                journal.setCanStore(false);
            }
            // Both switch callbacks share the starter and the queue and are set whenever the
            // journal path is taken, whatever the write-ahead state.
            queue.switchA = new SwitchCallbackA(28, starter, queue);
            queue.switchB = new SwitchCallbackA(29, starter, queue);
            // This uses the raw writeAhead flag, not writeAheadReady. The nested scheduler and
            // flushTrigger are therefore installed even when a precondition above failed.
            if (writeAhead) {
                StartContinuation continuation = new StartContinuation(queue, starter);
                queue.nestedScheduler = new NestedScheduler(queue, starter, continuation, startHook);
                journal.flushTrigger = new ThunkDispatcher(queue, 71);
                if (writeAheadReady != 0) {
                    journal.pendingTrigger.set(new ThunkDispatcher(queue, 72));
                    if (weakSessionFn != null) {
                        JournalHook hook = new JournalHook(journal, queue);
                        // A failure while scheduling the write-ahead is reported to SignalLogger
                        // and not rethrown, so invoke() still returns the queue.
                        try {
                            weakSessionFn.invoke(new JournalWriteAhead(queue, hook));
                        } catch (Throwable e) {
                            SignalLogger.reportError("journal write-ahead not scheduled", e);
                        }
                    }
                }
            } else if (startHook != null) {
                try {
                    startHook.invoke(new PerfProber2(queue, starter));
                } catch (Throwable e) {
                    DeliveryQueue.startDirect(queue, starter);
                }
            } else {
                DeliveryQueue.startDirect(queue, starter);
            }
        } else if (queueExecutor != null) {
            queue.startReplay = true;
            DeliveryQueue.processFeatInit(queue);
            try {
                queueExecutor.execute(starter);
            } catch (RejectedExecutionException e) {
                // Run inline when the executor refuses the task
                starter.run();
            }
        } else {
            // No journal path and no executor, so the queue starts synchronously on the calling
            // thread before it is scheduled.
            starter.run();
        }
        // Runs after every start path has been launched. When startAction is set, it receives a
        // ScheduleCallback instead of a direct schedule call. An exception from it is not caught
        // and leaves invoke().
        Function1 action = queue.startAction;
        if (action == null) {
            DeliveryQueue.schedule(queue);
        } else {
            action.invoke(new ScheduleCallback(queue));
        }
        queue.defaults = EmptyValue.INSTANCE;
        java.util.Map laneMap;
        // With lanes on, the lane is resolved from sessionGateEnabled, the lane count and flags H
        // and I, then used in both a text fragment and a map. With lanes off, both stay null.
        if (queue.lanesEnabled) {
            long lane = LaneResolver.resolvedLane(queue.sessionGateEnabled, CommonUtils.laneCount(queue.laneSource), queue.enableFlagH, queue.enableFlagI);
            // The fragment ends right after the gate-mask key, so code using it must append the
            // mask value and closing text. For example, lane 3 gives
            // "qs_lane":"3android_v2","qs_gate_mask":
            queue.laneFragment = StringHelpers.concat("\"qs_lane\":\"", lane, "android_v2\",\"qs_gate_mask\":");
            Pair2 lanePair = CommonUtils.pairOf("qs_lane", "android_v2");
            laneMap = MapBuilders.mapOf(StringLookup3.lookupString(91), lane, lanePair);
        } else {
            laneMap = null;
            queue.laneFragment = null;
        }
        queue.laneMap = laneMap;
        // Two fresh ThreadLocals per queue, so a value set on one thread is invisible to the
        // others.
        queue.threadArg = new ThreadLocal<>();
        queue.sessionScope = new ThreadLocal<>();
        queue.longAA = ContinuationSink.newAtomicLong(0L);
        queue.maxCount = 200;
        queue.longAB = ContinuationSink.newAtomicLong(0L);
        queue.flagF = ObjectHelpers.newAtomicBoolean(false);
        queue.longAC = new AtomicLong();
        queue.longAD = new AtomicLong();
        queue.longAE = new AtomicLong();
        queue.longAF = new AtomicLong();
        queue.longAG = new AtomicLong();
        queue.longAH = new AtomicLong();
        queue.longAI = new AtomicLong();
        queue.eventChannel = new EventChannel<>();
        queue.intE = ObjectHelpers2.newAtomicInteger(0);
        queue.flagG = ObjectHelpers.newAtomicBoolean(false);
        queue.flagH = ObjectHelpers.newAtomicBoolean(false);
        // Copied after all start paths, so it records signalsAvailable as it stands once startup
        // has been launched.
        queue.signalsAvailableSnapshot = queue.signalsAvailable;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The same queue is returned whichever path ran. On the executor path, and possibly the
        // journal path, it may still be starting when the caller receives it.
        return queue;
    }
}
