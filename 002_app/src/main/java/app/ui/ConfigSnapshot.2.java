/*
 * Builds and wires a screen-time interval tracker, then serves as its entry point. The constructor
 * creates a scheduler over the focus context, a single-thread background executor, a notifier and
 * a chain of collaborators: event recorder, threshold registry, stop holder, session identity,
 * service type registry, session controller, retention task, dispatcher, syncer, sync timer and
 * lifecycle monitor. These share the scheduler and stores, and callbacks are bound back to this
 * object. Lifecycle and tag changes are posted to the dispatcher, threshold listeners register
 * through the stop holder and threshold registry, and each registration triggers a one-off sync.
 * The foreground, interactivity and label fields are kept by applyLifecycleEvent and copied into
 * each tracker event, and shutdown2 tears the parts down in a fixed order.
 */
package app.ui;

import android.os.SystemClock;

import com.meta.timetools.core.screentime.serverconfig.ScreenTimeSyncerConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ConfigSnapshot implements TouchRecognizer {
    public String currentLabel;
    public PendingInvocation pendingInvocation;
    public boolean started;
    public boolean paused;
    public boolean isInteractive;
    public boolean isForeground;
    public boolean resumed;
    public volatile String sessionTag;
    public volatile boolean isStopping;
    /**
     * Set first by shutdown2; volatile, so other threads see the change without locking.
     */
    public volatile boolean isClosed;
    /**
     * Per-operation failure counters for recordStoreFailure, keyed by operation name with
     * AtomicInteger values.
     */
    public final ConcurrentHashMap failureCounts;
    public final ExecutorHolder3 configuration;
    public final Scheduler3 storage;
    public final int batchSize;
    public final SessionController sessionController;
    public final ScreenTimeSyncerV3 syncScheduler;
    public final LifecycleMonitor lifecycleMonitor;
    public final Dispatcher eventBuffer;
    public final Notifier intervalStore;
    public final IntervalStore timeSource;
    public final Executor backgroundExecutor;
    public final Function1 reportFormatter;
    public final EventRecorder eventRecorder;
    public final ThresholdRegistry thresholdRegistry;
    public final StopHolder sessionTracker;
    public final List pendingEvents;
    public final CopyOnWriteArrayList eventListeners;
    public final CopyOnWriteArrayList stateListeners;
    public final SessionIdentityHolder sessionIdentity;
    public final ServiceTypeRegistry counterStore;
    public final ConcurrentLinkedQueue pendingCallbacks;
    public final IntervalRetentionTask retentionPolicy;
    public final TimeoutConfig timeCache;
    public final SyncTimer syncTimer;

    /**
     * Each collaborator is built from ones already stored on this object, so fields are read back
     * through snapshot only after they have been assigned above.
     */
    public ConfigSnapshot(AnalyticsProvider2 analytics, FocusWindowContext context,
                          IntervalStore intervalSource, ExecutorHolder3 executorHolder,
                          boolean useSeeded) {
        // The same random 16-bit value is kept in batchSize and passed to the notifier.
        int batchSizeValue = RandomSource.Default.nextBits(16);
        Scheduler3 scheduler = new Scheduler3(context);
        // This executor runs dispatcher work and is shut down by shutdown2.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Preconditions.requireNonNullArg(executorService);
        // With useSeeded the report formatter is seeded from a SeedHolder starting at 0; otherwise
        // a constant function is used. The session controller later receives this same formatter.
        Function1 formatterFn = useSeeded
                ? new IndexedFunction(new SeedHolder(0), 2) : new ConstantFunction(13);
        Notifier notifier = new Notifier(analytics, context, batchSizeValue, "v3");
        this.storage = scheduler;
        this.backgroundExecutor = executorService;
        this.configuration = executorHolder;
        this.timeSource = intervalSource;
        this.reportFormatter = formatterFn;
        this.batchSize = batchSizeValue;
        this.intervalStore = notifier;
        final ConfigSnapshot snapshot = this;
        BoundCallback syncEventCb = new BoundCallback(snapshot, 16);
        EventRecorder recorder = new EventRecorder();
        recorder.notifier = notifier;
        recorder.onEvent = syncEventCb;
        // The recorder's sink is also handed to the threshold engine below, so both write through
        // one EventSink.
        EventSink sink = recorder.sink = new EventSink(recorder); $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.eventRecorder = recorder;
        BoundCallback thresholdCb = new BoundCallback(snapshot, 15);
        ThresholdRegistry registry = new ThresholdRegistry();
        registry.scheduler = snapshot.storage;
        registry.onChange = thresholdCb;
        registry.engine = new ThresholdEngine(scheduler, sink);
        // The registry starts with no values, so getTracker finds no metric until this map is
        // replaced.
        registry.valuesByKey = EmptyMap.INSTANCE; $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.thresholdRegistry = registry;
        StopHolder stopHolder = new StopHolder();
        stopHolder.thresholdRegistry = snapshot.thresholdRegistry;
        stopHolder.eventRecorder = snapshot.eventRecorder;
        stopHolder.autoStop = true; // autoStop = true
        stopHolder.onStop = new HolderCallback(snapshot, 2);

        // Listeners keep insertion order. activeKeys is a concurrent set backed by a
        // ConcurrentHashMap, and registerThresholdListener adds session type names to it.
        LinkedHashSet set = new LinkedHashSet();
        stopHolder.listeners = set;
        ConcurrentHashMap map = new ConcurrentHashMap();
        java.util.Set activeKeys = Collections.newSetFromMap(map);
        Preconditions.requireNonNullArg(activeKeys);
        stopHolder.activeKeys = activeKeys;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.sessionTracker = stopHolder;
        this.pendingEvents = new ArrayList();
        this.eventListeners = new CopyOnWriteArrayList();
        this.stateListeners = new CopyOnWriteArrayList();
        CalendarConfig calendar = CalendarConfig.fromScheduler(snapshot.storage);
        SessionIdentityHolder identity = new SessionIdentityHolder();
        // The supplier yields the first session id now for the label provider and is also kept on
        // the identity holder.
        SupplierFn supplier = new SupplierFn(14);
        identity.idSupplier = supplier;
        String sessionId = (String) supplier.invoke();
        identity.labelProvider = new SessionLabelProvider(calendar, sessionId);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.sessionIdentity = identity;
        java.util.Map nameByKey = ServiceTypeRegistry.NAME_BY_KEY;
        BoundCallback startCb = new BoundCallback(snapshot, 0xd); // 13
        BoundCallback stopCb = new BoundCallback(snapshot, 0xe); // 14
        ServiceTypeRegistry typeRegistry = new ServiceTypeRegistry();
        typeRegistry.presenter = snapshot.intervalStore;
        typeRegistry.onStart = startCb;
        typeRegistry.onStop = stopCb;
        typeRegistry.stateMap = new LinkedHashMap();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.counterStore = typeRegistry;
        BoundCallback onCounterCb = new BoundCallback(snapshot, 11);
        BoundCallback2 onReadyCb = new BoundCallback2(this, 10);
        HolderCallback2 onResetCb = new HolderCallback2(this, 0x34);
        BoundCallback onErrorCb = new BoundCallback(snapshot, 12);
        SessionController controller = new SessionController();
        controller.scheduler = snapshot.storage;
        controller.intervalStore = intervalSource;
        controller.thresholdRegistry = snapshot.thresholdRegistry;
        controller.stopHolder = snapshot.sessionTracker;
        controller.sessionIdentity = snapshot.sessionIdentity;
        controller.onSessionCount = onCounterCb;
        controller.reportFormatter = snapshot.reportFormatter;
        controller.counterStore = snapshot.counterStore;
        controller.onReady = onReadyCb;
        controller.onReset = onResetCb;
        controller.isEnabled = true;
        controller.onError = onErrorCb;
        // pendingQueue holds the actions that runWithSession parks while no session is active;
        // scheduledTaskRef starts empty, and shutdown2 swaps CLOSED into it.
        controller.pendingQueue = new EventChannel();
        controller.scheduledTaskRef = new AtomicReference(null);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.sessionController = controller;
        this.pendingCallbacks = new ConcurrentLinkedQueue();
        HolderCallback retentionCb = new HolderCallback(snapshot, 3);
        // The retention task works on the same interval store as the controller and syncer, and it
        // reports errors back through a callback bound to this object.
        IntervalRetentionTask retention = new IntervalRetentionTask();
        retention.store = intervalSource;
        retention.errorCallback = retentionCb;
        retention.intervalStart = 172800000L; // 2 days
        retention.intervalEnd = 691200000L; // 8 days
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.retentionPolicy = retention;
        this.timeCache = new TimeoutConfig();
        OwnerRef ownerRef = new OwnerRef(snapshot);
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.scheduler = snapshot.storage;
        dispatcher.executor = snapshot.backgroundExecutor;
        dispatcher.handler = ownerRef;
        // shutdown2 sets the closed flag. The counters start at zero, and lastEventTime starts at
        // Long.MIN_VALUE, below any real timestamp.
        dispatcher.closed = new AtomicBoolean(false);
        dispatcher.pendingCount = new AtomicInteger(0);
        dispatcher.activeCount = new AtomicInteger(0);
        dispatcher.droppedCount = new AtomicInteger(0);
        dispatcher.lastEventTime = java.lang.Long.MIN_VALUE;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.eventBuffer = dispatcher;
        HolderCallback dismissCb = new HolderCallback(snapshot, 4);
        ResultDispatchCallback resultCb = new ResultDispatchCallback(snapshot, 4);
        HolderCallback selectCb = new HolderCallback(snapshot, 5);
        HolderCallback2 errorCb = new HolderCallback2(this, 0x35);
        HolderCallback completeCb = new HolderCallback(snapshot, 6);
        java.util.Set defaultKeys = ScreenTimeSyncerV3.DEFAULT_KEYS;
        // The config source, config store and executor come from the executor holder; shutdown2
        // shuts that executor down when it is an ExecutorService.
        ConfigSource configSource = executorHolder.listener;
        ConfigStore configStore = executorHolder.secondaryCallback;
        Executor executor = executorHolder.executor;
        ActionHandler handler = new ActionHandler(dismissCb, selectCb, resultCb);
        UiActionTask uiAction = new UiActionTask(snapshot.thresholdRegistry, 0x36);
        FunctionRefAdapter fireAdapter = new FunctionRefAdapter(snapshot.sessionTracker, 24);
        ActionHandler5 actionHandler = new ActionHandler5(snapshot.intervalStore, 15);
        NavigationDispatchLambda navigation = new NavigationDispatchLambda(snapshot.intervalStore, 38);
        AppHolder appHolder = executorHolder.primaryCallback;
        ScreenTimeSyncerV3 syncer = new ScreenTimeSyncerV3();
        syncer.configSource = configSource;
        syncer.intervalStore = intervalSource;
        syncer.configStore = configStore;
        syncer.storage = snapshot.storage;
        syncer.executor = executor;
        syncer.callbacks = handler;
        // 3,600,000 ms is one hour.
        syncer.intervalMs = 3600000L;
        syncer.uiAction = uiAction;
        syncer.fireAdapter = fireAdapter;
        syncer.actionHandler = actionHandler;
        syncer.navigation = navigation;
        syncer.errorCallback = errorCb;
        syncer.completeCallback = completeCb;
        syncer.appHolder = appHolder;
        syncer.stopped = new AtomicBoolean(false);
        syncer.syncResult = new AtomicReference(null);
        syncer.pendingKeys = new LinkedHashSet();
        syncer.fallbackSet = EmptySet2.INSTANCE;
        syncer.cache = new LinkedHashMap();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.syncScheduler = syncer;
        java.util.Set syncKeys = SyncTimer.CONFIG_KEYS;
        // elapsedRealtime counts from boot and keeps running in sleep, so wall-clock changes do
        // not move the timer's start.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        IndexedFunction timerFn = new IndexedFunction(snapshot.sessionController, 3);
        SyncTimer timer = new SyncTimer();
        timer.startedAt = elapsedRealtime;
        ScreenTimeSyncerConfig config = new ScreenTimeSyncerConfig(null, null, null, 0, 0, 0, 31);
        // The interval is the config's A02 field in minutes, at least 1. A value of 0 gives 60,000
        // ms, and 15 gives 900,000 ms.
        timer.intervalMs = Math.max(1, config.A02) * 60000L;
        timer.scheduler = syncer;
        timer.onTick = timerFn;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.syncTimer = timer;
        BoundCallback foregroundCb = new BoundCallback(this, 9);
        BoundCallback backgroundCb = new BoundCallback(this, 10);
        HolderCallback tickCb = new HolderCallback(snapshot, 1);
        LifecycleMonitor lifecycle = new LifecycleMonitor();
        lifecycle.scheduler = snapshot.storage;
        lifecycle.onForeground = foregroundCb;
        lifecycle.onBackground = backgroundCb;
        lifecycle.onTick = tickCb;
        lifecycle.bounds = new BoundsPair(0);
        // The repeating subscription starts as soon as the monitor is built. shutdown2 cancels it
        // right after setting isClosed.
        lifecycle.subscription = snapshot.storage.scheduleRepeating(new IndexedFunction(lifecycle, 4));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.lifecycleMonitor = lifecycle;
        BoundCallback syncCb = new BoundCallback(snapshot.syncScheduler, 8);
        // One sync is scheduled at construction; registerThresholdListener schedules another for
        // each registration.
        ScreenTimeSyncerV3.scheduleOnce(snapshot.syncScheduler, new SwitchFunction0(3), syncCb);
        this.failureCounts = new ConcurrentHashMap();
    }

    // Runs the action against the active session, or queues it until a session exists.
    public static final void runWithSession(CalendarConfig calendar, SessionRequest request, ConfigSnapshot tracker) {
        SessionController controller = tracker.sessionController;
        SessionAction action = new SessionAction(10, request, tracker);
        if (controller.activeSession != null) {
            // The session is read again after refresh and checked once more. If it is null by
            // then, the action is dropped, not queued.
            controller.refresh(calendar);
            ActiveSession session = controller.activeSession;
            if (session != null) {
                action.invoke(session, calendar);
            }
        } else {
            EventChannel queue = controller.pendingQueue;
            // With no queue, the action is dropped as well.
            if (queue != null) {
                queue.addLast(new PendingInvocation(action, calendar));
                return;
            }
        }
    }

    /**
     * Builds one event only when listeners exist, copying the current foreground, interactive and
     * label fields along with the calendar's epoch time. Iteration walks a snapshot of the
     * CopyOnWriteArrayList, so listeners added meanwhile wait for the next event. A listener that
     * throws is logged, and the rest still run.
     */
    public static final void notifyTrackerEvent(CalendarConfig calendar, ConfigSnapshot tracker, String action, String detail) {
        CopyOnWriteArrayList listeners = tracker.eventListeners;
        if (!listeners.isEmpty()) {
            long timestamp = calendar.epochMillis;
            boolean foreground = tracker.isForeground;
            boolean interactive = tracker.isInteractive;
            String label = tracker.currentLabel;
            TrackerEvent event = new TrackerEvent();
            event.timestamp = timestamp;
            event.action = action;
            event.detail = detail;
            event.foreground = foreground;
            event.interactive = interactive;
            event.label = label;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            for (Function1 listener : (CopyOnWriteArrayList<Function1>) listeners) {
                try {
                    listener.invoke(event);
                } catch (Exception e) {
                    Logger9.warn("STIntervalTracker", e, "Tracker event listener failed");
                }
            }
        }
    }

    // Ordinals 0/4 enter the foreground, 1/5 leave it, 2/3 toggle interactivity, 6 resets all state.
    public static final void applyLifecycleEvent(LifecycleEvent event, ConfigSnapshot tracker) {
        LifecycleEventSwitch switchInit = LifecycleEventSwitch.$redex_init_class;
        switch (event.ordinal()) {
            case 0:
            case 4:
                tracker.isForeground = true;
                return;
            case 1:
            case 5:
                tracker.isForeground = false;
                return;
            case 2:
                tracker.isInteractive = true;
                return;
            case 3:
                tracker.isInteractive = false;
                return;
            case 6:
                tracker.isForeground = false;
                tracker.isInteractive = false;
                tracker.currentLabel = null;
                return;
            // Any other ordinal leaves the state unchanged.
            default:
                return;
        }
    }

    /**
     * Polls until the queue is empty, so callbacks added while draining also run on this thread; a
     * failing callback is logged and draining goes on.
     */
    public static final void drainPendingCallbacks(ConfigSnapshot tracker) {
        while (true) {
            Function0 callback = (Function0) tracker.pendingCallbacks.poll();
            if (callback == null) {
                return;
            }
            try {
                callback.invoke();
            } catch (Exception e) {
                Logger9.warn("STIntervalTracker", e, "endSession callback failed");
            }
        }
    }

    // Logs every failure; reports the first one per operation and every tenth after it.
    public static final void recordStoreFailure(ConfigSnapshot tracker, String operation, Throwable error) {
        Logger9.error("STIntervalTracker", error, "Interval store %s failed", operation);
        ConcurrentHashMap counts = tracker.failureCounts;
        // The get followed by putIfAbsent means two threads racing on an operation's first failure
        // end up sharing one counter.
        Object counter = counts.get(operation);
        if (counter == null) {
            counter = new AtomicInteger();
            Object existing = counts.putIfAbsent(operation, counter);
            if (existing != null) {
                counter = existing;
            }
        }
        int failures = ((AtomicInteger) counter).incrementAndGet();
        // For operation save, failures 1, 10, 20 and 30 are reported, while 2 to 9 are only
        // logged. A report reads like "v3 save: failures=10 IOException: disk full".
        if (failures != 1 && failures % 10 != 0) {
            return;
        }
        Notifier notifier = tracker.intervalStore;
        Integer eventType = EventType.FAILURE;
        String simpleName = error.getClass().getSimpleName();
        String message = error.getMessage();
        notifier.report(new StringBuilder("v3 ").append(operation).append(": failures=").append(failures).append(" ")
                .append(simpleName).append(": ").append(message).toString(), eventType);
    }

    /**
     * Returns the new Stoppable whether or not it can fire. A START event is recorded first. Empty
     * minute or millisecond thresholds, or a DayBound schedule that differs from one built for the
     * current time, give a reason; the registration is then marked failed and a FAILED
     * ReminderEvent with a random id is sent to the stop holder's onStop. Otherwise the session
     * type name joins activeKeys and the registry registers the Stoppable. Either way a one-off
     * sync is scheduled.
     */
    @Override
    public final ThresholdRegistration registerThresholdListener(
            TestSessionType sessionType, OffsiteCallback callback,
            Headers headers, Function1 listener) {
        Preconditions.requireNonNull(sessionType);
        Preconditions.requireNonNullValue(headers);
        StopHolder stopHolder = sessionTracker;
        ListenerAdapter listenerAdapter = new ListenerAdapter(29, listener, this);
        Stoppable stoppable = new Stoppable(sessionType, callback, headers, stopHolder, listenerAdapter);
        EventRecorder recorder = stopHolder.eventRecorder;
        if (recorder != null) {
            EventRecorder.record(null, stoppable.key, recorder, EventType.START, null, null, null, "product_code", null);
        }
        // An empty reason means the registration can fire.
        String reason = "";
        if (headers instanceof AbsoluteAnyMinutes && ((AbsoluteAnyMinutes) headers).values.isEmpty()) {
            reason = "no_thresholds";
        } else {
            if (headers instanceof AbsoluteAnyMillis && ((AbsoluteAnyMillis) headers).values.isEmpty()) {
                reason = "no_thresholds";
            } else if (callback instanceof DayBound) {
                ReminderSchedule schedule = ((DayBound) callback).schedule;
                ReminderSchedule today = new ReminderSchedule(new ScheduleBuilder(0), new Date(java.lang.System.currentTimeMillis()));
                if (!Preconditions.areEqual(schedule, today)) reason = "day_bound_not_today";
            }
        }
        if (!reason.isEmpty()) {
            Logger9.info("ScreenTimeV3OnReach", "%s %s can never fire: %s",
                         stoppable.sessionType.toString(), stoppable.sessionName, reason);
            StopHolder holder = stoppable.stopHolder;
            EventRecorder eventReco = holder.eventRecorder;
            if (eventReco != null) {
                eventReco.markFailed(stoppable.key, reason);
            }

            ReminderEvent result = new ReminderEvent(
                null, ResultStatus.FAILED, null,
                null, UUID.randomUUID().toString(),
                stoppable.sessionName, null,
                null);

            try {
                // A failing onStop is logged, not thrown, so the caller still gets the Stoppable.
                holder.onStop.invoke(new DeferredAction(11, result, stoppable));
            } catch (Exception e) {
                Logger9.error("ScreenTimeV3OnReach", e,
                              "%s %s failed result not delivered",
                              stoppable.sessionType.toString(), stoppable.sessionName);
            }
        } else {
            java.util.Set tracking = stopHolder.activeKeys;
            tracking.add(sessionType.toString());
            stopHolder.thresholdRegistry.register(new DeferredAction(12, stoppable, stopHolder));
        }
        ScreenTimeSyncerV3 syncer = this.syncScheduler;
        if (syncer != null) {
            BoundCallback flushCb = new BoundCallback(syncer, 7);
            ScreenTimeSyncerV3.scheduleOnce(syncer, new SwitchFunction0(3), flushCb);
        }
        return stoppable;
    }

    /**
     * Maps the session type name through the registry's keyFunction and looks the key up in
     * valuesByKey; a missing keyFunction, a null key or an absent metric gives null.
     */
    @Override
    public final CallerInfo getTracker(TestSessionType sessionType) {
        ThresholdRegistry registry = this.thresholdRegistry;
        Object sessionKey = null;
        Function1 keyFunction = registry.keyFunction;
        if (keyFunction != null) {
            sessionKey = keyFunction.invoke(sessionType.toString());
        }
        if (sessionKey != null) {
            MetricUpdate metric = (MetricUpdate) registry.valuesByKey.get(sessionKey);
            if (metric != null) return ThresholdRegistry.toTracker(metric, registry);
        }
        return null;
    }

    /**
     * A FOREGROUND event first flushes the scheduler's pending work, then the event is posted
     * without a timestamp; dispatchTouchMove does the same but passes the given timestamp.
     */
    @Override
    public final void dispatchTouchDown(LifecycleEvent event) {
        if (event == LifecycleEvent.FOREGROUND)
            lifecycleMonitor.scheduler.flushPending();
        Dispatcher dispatcher = this.eventBuffer;
        LifecycleMessage message = new LifecycleMessage();
        message.event = event;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        dispatcher.post(null, message);
    }

    @Override
    public final void dispatchTouchMove(LifecycleEvent event, long timestamp) {
        if (event == LifecycleEvent.FOREGROUND)
            lifecycleMonitor.scheduler.flushPending();
        Dispatcher dispatcher = this.eventBuffer;
        LifecycleMessage message = new LifecycleMessage();
        message.event = event;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        dispatcher.post(timestamp, message);
    }

    /**
     * Tag removal goes through enqueue, not post, and carries no timestamp.
     */
    @Override
    public final void onTagRemoved(String tag) {
        Dispatcher dispatcher = this.eventBuffer;
        TagRemovalMessage message = new TagRemovalMessage();
        message.tag = tag;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        dispatcher.enqueue(message);
    }

    /**
     * Always throws.
     */
    @Override
    public final void onSessionCountChanged(Integer source) {
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final void onUserTagChanged(String field) {
        Dispatcher dispatcher = this.eventBuffer;
        TagMessage message = new TagMessage();
        message.tag = field;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        dispatcher.post(null, message);
    }

    /**
     * Order: mark closed, stop the repeating lifecycle task, close the controller, stop and flush
     * the syncer, close the threshold engine, close the dispatcher, shut down both executors, then
     * run the queued end-session callbacks on the calling thread.
     */
    public final void shutdown2() {
        this.isClosed = true;
        this.lifecycleMonitor.subscription.cancel();
        SessionController controller = this.sessionController;
        ScheduledTask2 state = SessionController.CLOSED;
        // getAndSet swaps in CLOSED and returns the previous task in one step, so that task is
        // cancelled exactly once here.
        ScheduledTask2 scheduledTask2 = (ScheduledTask2) controller.scheduledTaskRef.getAndSet(state);
        if (scheduledTask2 != null) {
            scheduledTask2.cancel();
        }
        controller.activeSession = null;
        ScreenTimeSyncerV3 syncer = this.syncScheduler;
        if (syncer != null) {
            syncer.stopped.set(true);
            ScreenTimeSyncerV3.flush(syncer);
        }
        ThresholdEngine engine = this.thresholdRegistry.engine;
        // The engine is closed, cleared and has its timers cancelled while its own lock is held.
        synchronized(engine) {
            engine.closed = true;
            engine.clear();
            engine.timeouts.cancel();
            engine.scheduled.cancel();
        }
        this.eventBuffer.closed.set(true);
        // shutdown lets already submitted tasks finish but accepts no new ones.
        if (this.backgroundExecutor instanceof ExecutorService) {
            ((ExecutorService) this.backgroundExecutor).shutdown();
        }
        if (this.configuration.executor instanceof ExecutorService) {
            ((ExecutorService) this.configuration.executor).shutdown();
        }
        drainPendingCallbacks(this);
    }
}
