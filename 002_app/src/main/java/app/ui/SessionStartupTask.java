/*
 * Runs one session's startup off the calling thread in two phases, then settles the session's lane
 * manager. The first phase reads config flags and sets the session's gates, and for pre-content
 * sessions it may start class warm-up, app-start subscriptions and an early-build lane. That path
 * either hands the session to runWhenSessionReady and returns, or falls through to the second
 * phase. The second phase builds the V2 infra, registers it per user, wires lane state and ready
 * callbacks, and drains deferred V1 registrations. All cross-call state lives in static maps and
 * sets on SignalSessionRegistry keyed by user id. A failure in either phase goes to one handler,
 * which counts attempts per request and then triggers ready on the lane manager, counts down its
 * park latch, or completes its release.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SessionStartupTask implements Runnable {
    /**
     * Every config read, gate and registry entry in run uses this session; its userId is the key
     * into the registry's per-user maps.
     */
    public final UserSession session;
    /**
     * Selects the pre-content branch of the first phase and is also passed to InfraFactory in the
     * second.
     */
    public final boolean preContentEnabled;
    /**
     * Compared by identity with RetryState.request, so a new request object starts its failure
     * count from zero; its ended flag decides whether infra is built or torn down.
     */
    public final SessionRequest request;
    /**
     * Passed to GateProvider on both active-registration paths; run does not read it directly.
     */
    public final AtomicBoolean readyFlag;

    public SessionStartupTask(UserSession userSession, SessionRequest sessionRequest, AtomicBoolean atomicBoolean, boolean preContentEnabled) {
        this.session = userSession;
        this.preContentEnabled = preContentEnabled;
        this.request = sessionRequest;
        this.readyFlag = atomicBoolean;
    }

    /**
     * Labeled blocks route control. break startup skips to infra building, and break attempt jumps
     * to the failure handler with failure set. break done skips the handler and goes to the final
     * lane-manager step.
     */
    @Override
    public final void run() {
        // Marks which phase threw: false for the config and lane phase, true for infra building.
        // After handling, a first-phase failure returns, while a second-phase failure continues to
        // the final lane step.
        boolean infraFailed = false;
        QuantumSignalsManager manager;
        done: {
            Throwable failure;
            attempt: {
                SignalSessionRegistry registry;
                UserSession session;
                boolean preContent;
                startup: {
                    try {
                        registry = SignalSessionRegistry.INSTANCE;
                        session = this.session;
                        preContent = this.preContentEnabled;
                        boolean warmupEnabled = false;
                        // Each flag read is wrapped so that an exception from the config lookup
                        // leaves the flag at false instead of aborting startup.
                        try {
                            warmupEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.getContext(session, false)).As7(36326811925108902L);
                        } catch (Throwable ignored) {
                        }
                        // The same value sets the warm-up gate and decides below whether class
                        // warm-up starts on the registry executor.
                        SignalSessionRegistry.warmupGate.set(session, warmupEnabled);
                        GateToggle subscriptionGate = SignalSessionRegistry.subscriptionGate;
                        boolean subscriptionEnabled = false;
                        try {
                            subscriptionEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.getContext(session, false)).As7(36326811926091957L);
                        } catch (Throwable ignored) {
                        }
                        subscriptionGate.set(session, subscriptionEnabled);
                        if (warmupEnabled) {
                            ClassWarmup.INSTANCE.start(SignalSessionRegistry.executor);
                        }
                        boolean flushEnabled = false;
                        // Starts true, so on the non-pre-content path an active lane leaves the
                        // flush gate on; only a false or failing flag read turns it off.
                        boolean flushEnabledWithoutLane = true;
                        // For pre-content sessions this branch never reaches the code after it. It
                        // either breaks out of startup to build infra or returns after calling
                        // runWhenSessionReady.
                        if (preContent) {
                            boolean subscribeAtStart;
                            try {
                                subscribeAtStart = CommonHelpers.getBoolean(MobileConfigProvider.getContext(session, false), 36326811929762021L);
                            } catch (Throwable t) {
                                subscribeAtStart = false;
                            }
                            if (subscribeAtStart) {
                                String userId = session.userId;
                                Preconditions.checkParameterNotNull(userId, 0);
                                // Subscription setup happens at most once per user while the user
                                // is not yet in startedSet, because add returns false when the id
                                // is already present.
                                if (!SignalSessionRegistry.startedSet.contains(userId) && SignalSessionRegistry.subscribedUsers.add(userId)) {
                                    Object lock = ObjectHelpers.newLock();
                                    boolean endSubscribed = false;
                                    AtomicBoolean cancelled = ObjectHelpers.newAtomicBoolean(false);
                                    SubscriptionCallback callback = new SubscriptionCallback(cancelled, lock, userId, 24);
                                    ThreadComposerTask startTask = new ThreadComposerTask(userId, callback, 23);
                                    EndSubscriptionTask endTask = new EndSubscriptionTask(callback, 259);
                                    boolean subscribed;
                                    // A subscribe failure is logged and treated as not subscribed,
                                    // so the start task is then not run here.
                                    try {
                                        subscribed = SubscriptionHelpers.subscribe(lock, startTask, SignalSessionRegistry.appStartSubscriber);
                                    } catch (Throwable t) {
                                        SignalLogger.logError("app start subscription failed", t);
                                        subscribed = false;
                                    }
                                    try {
                                        endSubscribed = (Boolean) SignalSessionRegistry.appStartEndSubscriber.invoke(lock, endTask);
                                    } catch (Throwable t) {
                                        SignalLogger.logError("app start end subscription failed", t);
                                    }
                                    // Both subscriptions are attempted before either task runs,
                                    // and the start task runs before the end task. A subscription
                                    // that failed or returned false skips its task.
                                    if (subscribed) {
                                        startTask.invoke();
                                    }
                                    if (endSubscribed) {
                                        endTask.invoke();
                                    }
                                    // If the shared cancelled flag was set while the tasks ran,
                                    // the lock's subscription is removed; errors from
                                    // unsubscribing are ignored.
                                    if (cancelled.get()) {
                                        try {
                                            SignalSessionRegistry.unsubscriber.invoke(lock);
                                        } catch (Throwable ignored) {
                                        }
                                    }
                                }
                            }
                            boolean preContentWarmup;
                            try {
                                // Warm-up needs both flags true. The second read is skipped when
                                // the first is false, and any exception makes the result false.
                                preContentWarmup = CommonHelpers.getBoolean(MobileConfigProvider.getContext(session, false), 36326811925371050L)
                                        && CommonHelpers.getBoolean(MobileConfigProvider.getContext(session, false), 36326811923011726L);
                            } catch (Throwable t) {
                                preContentWarmup = false;
                            }
                            AbstractMap pendingWarmups = SignalSessionRegistry.pendingWarmups;
                            List pending;
                            // Recording the per-user flag and taking the queued warm-ups happen
                            // under one monitor, so they are atomic with respect to other code
                            // synchronized on this map. The queued list is removed even when
                            // warm-up is off, and in that case it is dropped.
                            synchronized (pendingWarmups) {
                                MapHelpers.putBoolean(session.userId, SignalSessionRegistry.enabledByUser, preContentWarmup);
                                pending = (List) pendingWarmups.remove(session.userId);
                            }
                            if (preContentWarmup) {
                                LaneTelemetry telemetry = LaneTelemetry.LANE_INSTANCE;
                                LaneTelemetry.markPreContent(session, true);
                                Executor executor = SignalSessionRegistry.executor;
                                // compareAndSet lets only the first caller submit ClassWarmupTask.
                                // The started flag is not reset when the executor refuses the
                                // task.
                                if (ClassWarmup.started.compareAndSet(false, true)) {
                                    try {
                                        executor.execute(new ClassWarmupTask(session));
                                    } catch (Throwable t) {
                                        ClassWarmup.logFailure(t, "class_warmup_refused");
                                        telemetry.recordEvent(session, "lane_pre_content_warmup_failed");
                                    }
                                }
                                if (pending != null) {
                                    // Each queued function runs with this session. A failure is
                                    // logged and recorded per function, and the loop moves on to
                                    // the next one.
                                    for (Function1 function : (List<Function1>) pending) {
                                        try {
                                            function.invoke(session);
                                        } catch (Throwable t) {
                                            SignalLogger.logError("pre-content warm-up failed; classes load on first use", t);
                                            telemetry.recordEvent(session, "lane_pre_content_warmup_failed");
                                        }
                                    }
                                }
                            }
                            boolean laneRequested = false;
                            // An early lane is tried only when the device session is not valid,
                            // the session has not ended and the flag is on. notStarted tells
                            // runWithBuildPriority whether the user is absent from startedSet, and
                            // a non-null result counts as a requested lane.
                            if (!CommonUtilsKt.isDeviceSessionValid(session) && !session.hasEnded()) {
                                boolean earlyLane;
                                try {
                                    earlyLane = CommonHelpers.getBoolean(MobileConfigProvider.getContext(session, false), 36326811926943935L);
                                } catch (Throwable t) {
                                    earlyLane = false;
                                }
                                if (earlyLane) {
                                    boolean notStarted = !SignalSessionRegistry.startedSet.contains(session.userId);
                                    TagSwitchFunction tagSwitch = new TagSwitchFunction(160);
                                    Object lane = registry.runWithBuildPriority(session, new LaneEarlyBuildTaskInvoker(session, 26), tagSwitch, notStarted, false);
                                    if (lane != null) {
                                        laneRequested = true;
                                    }
                                }
                            }
                            GateToggle flushGate = SignalSessionRegistry.flushGate;
                            // A requested lane forces the flush gate on; otherwise the flush flag
                            // decides.
                            if (laneRequested) {
                                flushEnabled = true;
                            } else {
                                try {
                                    flushEnabled = CommonHelpers.getBoolean(MobileConfigProvider.getContext(session, false), 36326811925239976L);
                                } catch (Throwable t) {
                                    flushEnabled = false;
                                }
                            }
                            flushGate.set(session, flushEnabled);
                            // Without a lane, the ready hand-off below runs only when
                            // parkWithoutLane is on; otherwise break startup goes straight to
                            // infra building.
                            if (!laneRequested) {
                                boolean parkWithoutLane = false;
                                try {
                                    parkWithoutLane = ((MobileConfigUnsafeContext) MobileConfigProvider.getContext(session, false)).As7(36326811923142800L);
                                } catch (Throwable ignored) {
                                }
                                if (!parkWithoutLane) {
                                    break startup;
                                }
                            }
                            QuantumSignalsManager laneManager = SignalSessionRegistry.getLaneSession(session);
                            Function0 onSessionReady;
                            // A missing or closed lane manager gets the plain registration in the
                            // else branch. Only a live one gets the full LaneBuilder wiring.
                            if (laneManager != null && !laneManager.closed.get()) {
                                AtomicBoolean readyFlag = this.readyFlag;
                                // Both branches register the user the same way: a weak reference
                                // to the session goes into activeRefs and the id into activeSet,
                                // then GateProvider is invoked. They differ in the integer given
                                // to GateProvider and in the callback passed to
                                // runWhenSessionReady.
                                GateProvider markActive = new GateProvider(readyFlag, 84);
                                String userId = session.userId;
                                WeakReference reference = ObjectHelpers.newWeakReference(session);
                                SignalSessionRegistry.activeRefs.put(userId, reference);
                                SignalSessionRegistry.activeSet.add(userId);
                                markActive.invoke();
                                Preconditions.checkParameterNotNull(userId, 0);
                                // LaneBuilder holds every task, runner and callback for this lane.
                                // Each wrapper and invoker receives the builder, so they can reach
                                // one another through its fields. The invokers are created with
                                // different integer arguments, and each goes into its own field.
                                LaneBuilder laneBuilder = new LaneBuilder();
                                laneBuilder.userId = userId;
                                laneBuilder.reference = reference;
                                // Weak references let the builder point at the session and the
                                // manager without keeping either reachable.
                                laneBuilder.quantumRef = ObjectHelpers.newWeakReference(laneManager);
                                EarlyBuildStartTask startTask = new EarlyBuildStartTask(laneBuilder);
                                laneBuilder.startTask = startTask;
                                EarlyBuildIdleReleaseTask idleTask = new EarlyBuildIdleReleaseTask(laneBuilder);
                                laneBuilder.idleTask = idleTask;
                                laneBuilder.startRunner = new IdleReleaseWrapper(laneBuilder, startTask);
                                laneBuilder.idleRunner = new IdleReleaseWrapper(laneBuilder, idleTask);
                                laneBuilder.earlyRunnableA = new LaneEarlyBuildTaskInvoker(laneBuilder, 21);
                                laneBuilder.earlyRunnableB = new LaneEarlyBuildTaskInvoker(laneBuilder, 20);
                                laneBuilder.earlyRunnableC = new LaneEarlyBuildTaskInvoker(laneBuilder, 24);
                                EarlyBuildIdleFallbackTask idleFallbackTask = new EarlyBuildIdleFallbackTask(laneBuilder);
                                laneBuilder.idleFallbackTask = idleFallbackTask;
                                EarlyBuildNoIdleFallbackTask noIdleFallbackTask = new EarlyBuildNoIdleFallbackTask(laneBuilder);
                                laneBuilder.noIdleFallbackTask = noIdleFallbackTask;
                                laneBuilder.idleFallbackRunner = new IdleFallbackWrapper(laneBuilder, idleFallbackTask);
                                laneBuilder.noIdleFallbackRunner = new IdleFallbackWrapper(laneBuilder, noIdleFallbackTask);
                                laneBuilder.earlyRunnableD = new LaneEarlyBuildTaskInvoker(laneBuilder, 22);
                                LaneEarlyBuildTaskInvoker readyCallback = new LaneEarlyBuildTaskInvoker(laneBuilder, 25);
                                laneBuilder.readyCallback = readyCallback;
                                laneBuilder.startCallback = new LaneEarlyBuildTaskInvoker(laneBuilder, 23);
                                laneBuilder.resultCallback = new LaneEarlyBuildTaskInvoker(laneBuilder, 19);
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                // The ready callback is stored before readyNow is checked. If the
                                // manager was already ready and triggerReady returns true, the
                                // release happened before parking and is recorded as such.
                                laneManager.onReadyCallback = readyCallback;
                                if (laneManager.readyNow && laneManager.triggerReady()) {
                                    LaneTelemetry.LANE_INSTANCE.recordEvent(laneManager.userSession, "lane_early_build_released_before_park");
                                }
                                // The start callback is set after the ready check, so the early
                                // release above cannot depend on it.
                                laneManager.onStartCallback = laneBuilder.startCallback;
                                ConcurrentHashMap.KeySetView lanesSet = SignalSessionRegistry.lanesSet;
                                // Deferring V1 stores is attempted only for users in lanesSet, and
                                // telemetry is recorded only when deferV1Stores returns true.
                                if (lanesSet.contains(userId) && laneManager.deferV1Stores()) {
                                    LaneTelemetry.LANE_INSTANCE.recordEvent(session, "lane_early_v1_stores_deferred");
                                }
                                // The start callback runs at most once per manager, because
                                // initialized is flipped from false to true before the call. It
                                // also runs only while the user is in lanesSet and in neither
                                // startedSet nor closedUsers.
                                if (lanesSet.contains(userId) && !SignalSessionRegistry.startedSet.contains(userId) && !SignalSessionRegistry.closedUsers.contains(userId)) {
                                    Function0 onStartCallback = laneManager.onStartCallback;
                                    if (onStartCallback != null && laneManager.initialized.compareAndSet(false, true)) {
                                        onStartCallback.invoke();
                                        LaneTelemetry.LANE_INSTANCE.recordEvent(session, "lane_early_build_release_armed_at_request_end");
                                    }
                                }
                                // The live-lane path hands the builder's result callback to
                                // runWhenSessionReady; the other path hands over a
                                // ThreadComposerTask holding the session reference.
                                onSessionReady = laneBuilder.resultCallback;
                            } else {
                                AtomicBoolean readyFlag = this.readyFlag;
                                GateProvider markActive = new GateProvider(readyFlag, 85);
                                String userId = session.userId;
                                WeakReference reference = ObjectHelpers.newWeakReference(session);
                                SignalSessionRegistry.activeRefs.put(userId, reference);
                                SignalSessionRegistry.activeSet.add(userId);
                                markActive.invoke();
                                onSessionReady = new ThreadComposerTask(userId, reference, 25);
                            }
                            // Returning here means that on this path the infra phase, the failure
                            // handler and the final latch step do not run.
                            registry.runWhenSessionReady(session, onSessionReady);
                            return;
                        }
                        boolean laneActive;
                        // The isEmpty check avoids the per-session lookup when no user has a lane.
                        if (!SignalSessionRegistry.laneByUser.isEmpty()) {
                            laneActive = SignalSessionRegistry.getLaneSession(session) != null;
                        } else {
                            laneActive = false;
                        }
                        GateToggle flushGate = SignalSessionRegistry.flushGate;
                        if (!laneActive) {
                            try {
                                if (!CommonHelpers.getBoolean(MobileConfigProvider.getContext(session, false), 36326811925239976L)) {
                                    flushEnabledWithoutLane = false;
                                }
                            } catch (Throwable t) {
                                flushEnabledWithoutLane = false;
                            }
                        }
                        // Non-pre-content result: the gate is on when a lane is active, and
                        // otherwise it follows the flush flag.
                        flushGate.set(session, flushEnabledWithoutLane);
                    } catch (Throwable t) {
                        // Any first-phase exception goes to the handler with infraFailed still
                        // false.
                        failure = t;
                        break attempt;
                    }
                }
                try {
                    // Passed to InfraFactory and read back later through its element field, both
                    // for the infra gate and in the drain's finally. It may stay empty.
                    ObjectRef infraRef = ObjectHelpers.newObjectRef();
                    SessionRequest request = this.request;
                    InfraFactory infraFactory = new InfraFactory(infraRef, session, 57, preContent);
                    Preconditions.checkParameterNotNull(request, 1);
                    // A request that has already ended builds no infra. The user's starting and
                    // retry entries and pending state are cleared, deferred V1 registrations are
                    // released, and init is finished.
                    if (request.ended) {
                        String userId = session.userId;
                        SignalSessionRegistry.startingUsers.remove(userId);
                        SignalSessionRegistry.retryStates.remove(userId);
                        SignalSessionRegistry.clearPending(session);
                        V1HandlerAdapter.releaseDeferred(session.userId, session);
                        SignalSessionRegistry.finishInit(session.userId);
                    } else {
                        // From here on, a throw lands in the catch below with infraFailed set to
                        // true.
                        V2Infra infra = (V2Infra) infraFactory.invoke();
                        Preconditions.checkParameterNotNull(infra, 1);
                        String userId = session.userId;
                        infra.request = request;
                        AbstractMap infraByUser = SignalSessionRegistry.infraByUser;
                        // The infra is registered for the user and onInfraCreated fires before the
                        // session-reference checks below.
                        infraByUser.put(userId, infra);
                        SignalSessionRegistry.onInfraCreated.invoke();
                        ConcurrentHashMap sessionRefs = SignalSessionRegistry.sessionRefs;
                        Reference reference = (Reference) sessionRefs.get(userId);
                        SessionScope previousSession;
                        boolean sameSession;
                        // sameSession needs the stored reference to still point at this exact
                        // session object and the user not to be released. A cleared weak reference
                        // gives a null previous session, so sameSession is false.
                        if (reference != null) {
                            previousSession = (UserSession) reference.get();
                            sameSession = previousSession == session && !SignalSessionRegistry.releasedUsers.contains(userId);
                        } else {
                            previousSession = null;
                            sameSession = false;
                        }
                        // The stored reference is removed unless the request has ended since the
                        // check above and a different, still-live session owns it. The
                        // two-argument remove only acts if the map still holds this exact
                        // reference, so a concurrent replacement survives.
                        boolean keepReference = request.ended && previousSession != null && previousSession != session && !previousSession.hasEnded();
                        if (reference != null && !keepReference) {
                            sessionRefs.remove(userId, reference);
                        }
                        // ended is read again here. If it turned true after the infra was built,
                        // the else branch tears the infra down.
                        if (!request.ended) {
                            LaneState laneState = infra.pipeline.laneState;
                            if (laneState != null) {
                                boolean started = SignalSessionRegistry.startedSet.contains(userId);
                                Function1 mainThreadPoster = SignalSessionRegistry.mainThreadPoster;
                                // Each lane milestone is applied at most once through its own
                                // compareAndSet. The started mark also moves the stage from 0 to 1
                                // only if it is still 0, and the start task is posted to the main
                                // thread at most once.
                                if (laneState.enabled) {
                                    if (started && laneState.startedMarked.compareAndSet(false, true)) {
                                        laneState.startedSeen = true;
                                        laneState.stage.compareAndSet(0, 1);
                                    }
                                    if (sameSession && laneState.sessionMatched.compareAndSet(false, true)) {
                                        laneState.sessionSeen = true;
                                        if (laneState.startPosted.compareAndSet(false, true)) {
                                            mainThreadPoster.invoke(new LaneStartTask(laneState));
                                        }
                                    }
                                }
                            }
                            String sessionUserId = session.userId;
                            // The ready notification fires only for users waiting for it, not
                            // released, with a registered ready callback. readyNotified.add limits
                            // it to the first call per user.
                            if (SignalSessionRegistry.pendingReadyUsers.contains(sessionUserId) && !SignalSessionRegistry.releasedUsers.contains(sessionUserId)
                                    && CollectionHelpers.containsKey(sessionUserId, SignalSessionRegistry.readyCallbacks)
                                    && SignalSessionRegistry.readyNotified.add(sessionUserId)) {
                                WeakReference sessionRef = ObjectHelpers.newWeakReference(session);
                                // With a main-thread entry present, the notification is posted to
                                // the main thread. Otherwise it is handed to the user's infra
                                // pipeline.
                                if (CollectionHelpers.containsKey(sessionUserId, SignalSessionRegistry.mainThreadReady)) {
                                    SessionRefTask refTask = new SessionRefTask(sessionRef);
                                    SignalSessionRegistry.mainThreadPoster.invoke(new MainThreadTask(refTask));
                                } else {
                                    V2Infra existingInfra = (V2Infra) infraByUser.get(sessionUserId);
                                    if (existingInfra != null) {
                                        InfraPipeline pipeline = existingInfra.pipeline;
                                        if (pipeline != null) {
                                            PipelineReadyTask readyTask = new PipelineReadyTask(sessionRef);
                                            AtomicReference pendingReadyTask = pipeline.pendingReadyTask;
                                            // The task is published first and then reclaimed with
                                            // getAndSet(null) only if the pipeline is already
                                            // ready, so among callers that claim it through
                                            // getAndSet it runs once. If the pipeline is not
                                            // ready, the task stays in pendingReadyTask.
                                            pendingReadyTask.set(readyTask);
                                            if (pipeline.ready.get()) {
                                                Runnable pendingRunnable = (Runnable) pendingReadyTask.getAndSet(null);
                                                if (pendingRunnable != null) {
                                                    pendingRunnable.run();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            V2Infra createdInfra = (V2Infra) infraRef.element;
                            if (createdInfra != null) {
                                GateToggle infraGate = SignalSessionRegistry.infraGate;
                                boolean infraGateEnabled = false;
                                // The gate is on only when the built infra's enabledFlag is true
                                // and the config flag reads true. A failed read, or a false value
                                // for either, sets it off.
                                if (CommonHelpers.isTrue(createdInfra.enabledFlag)) {
                                    try {
                                        if (CommonHelpers.getBoolean(MobileConfigProvider.getContext(session, false), 36326811925305513L)) {
                                            infraGateEnabled = true;
                                        }
                                    } catch (Throwable ignored) {
                                    }
                                }
                                infraGate.set(session, infraGateEnabled);
                            }
                            // Hand deferred V1 registrations over to the freshly built V2 infra.
                            drain:
                            try {
                                // The whole decision runs under V1HandlerAdapter.LOCK. Each break
                                // drain leaves the synchronized block, releasing the lock, and
                                // still runs the finally.
                                Object lock = V1HandlerAdapter.LOCK;
                                List drained;
                                synchronized (lock) {
                                    AbstractMap deferredRegistrations = V1HandlerAdapter.deferredRegistrations;
                                    Collection queued = (Collection) deferredRegistrations.get(session.userId);
                                    if (queued == null || queued.isEmpty()) {
                                        break drain;
                                    }
                                    // Without infra, both modes leave the queued registrations in
                                    // place. Only the non-V2-only mode may first ask the registry
                                    // to restart infra, and only when InfraGates.shouldRestart
                                    // allows it.
                                    boolean v2Only = Preconditions.isTrue(SignalSessionRegistry.v2OnlyByUser.get(session.userId));
                                    V2Infra currentInfra = SignalSessionRegistry.getInfra(session, registry);
                                    if (v2Only) {
                                        if (currentInfra == null) {
                                            SignalLogger.logWarning("V1HandlerAdapter.onInfraReady: V2 infra unavailable at drain time \u2014 deferred registrations left queued for a later drain");
                                            break drain;
                                        }
                                    } else if (currentInfra == null) {
                                        if (InfraGates.shouldRestart(session)) {
                                            registry.restartInfra(session, false, false);
                                        }
                                        SignalLogger.logWarning("V1HandlerAdapter.onInfraReady: V2 infra unavailable at drain time \u2014 deferred registrations left queued for a later drain");
                                        break drain;
                                    }
                                    List removed = (List) deferredRegistrations.remove(session.userId);
                                    if (removed == null) {
                                        break drain;
                                    }
                                    drained = CommonHelpers.newArrayList();
                                    List remaining = CommonHelpers.newArrayList();
                                    Iterator iterator = removed.iterator();
                                    if (iterator.hasNext()) {
                                        iterator.next();
                                        throw ErrorHelpers.uninitializedProperty("getSession");
                                    }
                                    if (!remaining.isEmpty()) {
                                        deferredRegistrations.put(session.userId, ObjectHelpers.toMutableList(remaining));
                                    }
                                    drained.size();
                                    SignalLogger.logDebug();
                                }
                                Iterator iterator = drained.iterator();
                                if (iterator.hasNext()) {
                                    iterator.next();
                                    synchronized (lock) {
                                        throw ErrorHelpers.uninitializedProperty("getWrapper");
                                    }
                                }
                            } finally {
                                // Runs on every exit from the drain, whether normal, by break or
                                // by exception. It ends the built infra's trace section if there
                                // is one, then calls finishDrain.
                                V2Infra builtInfra = (V2Infra) infraRef.element;
                                if (builtInfra != null) {
                                    TraceSection traceSection = builtInfra.traceSection;
                                    if (traceSection != null) {
                                        traceSection.end();
                                    }
                                }
                                registry.finishDrain(session);
                            }
                            // A successful start drops the user's retry state, so a later failure
                            // starts counting again.
                            SignalSessionRegistry.retryStates.remove(session.userId);
                        } else {
                            // When the request ended after the build, the infra is shut down and
                            // the user's entries cleared only if this infra owns the user.
                            // Deferred V1 registrations are released and init finished in either
                            // case.
                            if (infra.ownsUser(userId)) {
                                V2Infra.shutdown(infra, true);
                                SignalSessionRegistry.startingUsers.remove(userId);
                                SignalSessionRegistry.retryStates.remove(userId);
                                SignalSessionRegistry.clearPending(session);
                            }
                            V1HandlerAdapter.releaseDeferred(session.userId, session);
                            SignalSessionRegistry.finishInit(session.userId);
                        }
                    }
                } catch (Throwable t) {
                    // A second-phase failure sets infraFailed, so the handler continues to the
                    // final lane step instead of returning.
                    failure = t;
                    infraFailed = true;
                    break attempt;
                }
                // On success the lane manager is looked up after all the work, so the final step
                // sees its current state.
                manager = SignalSessionRegistry.getLaneSession(session);
                break done;
            }
            UserSession session;
            try {
                // Shared handler for both phases; failure holds the exception that broke out of
                // the attempt block.
                SignalLogger.logError("Background V2 infra init failed", failure);
                session = this.session;
                String userId = session.userId;
                SessionRequest request = this.request;
                Preconditions.requireNonNull(userId);
                Preconditions.checkNotNull(request);
                AbstractMap retryStates = SignalSessionRegistry.retryStates;
                RetryState retryState = (RetryState) retryStates.get(userId);
                // A retry state is reused only for the very same request object. A missing state
                // or a different request starts a fresh counter at zero.
                if (retryState == null || retryState.request != request) {
                    retryState = new RetryState();
                    retryState.request = request;
                    retryState.attempts = AtomicHelpers.newAtomicInteger(0);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    retryStates.put(userId, retryState);
                }
                // Allow another attempt until the third failure for the same request.
                if (retryState.attempts.incrementAndGet() < 3) {
                    SignalSessionRegistry.startingUsers.remove(session.userId);
                } else {
                    // Example: the first and second failures for one request raise attempts to 1
                    // and 2, and the user is only dropped from startingUsers. The third raises it
                    // to 3, which records the request in failedRequests, releases deferred V1
                    // registrations and finishes init.
                    SignalSessionRegistry.failedRequests.put(session.userId, request);
                    V1HandlerAdapter.releaseDeferred(session.userId, session);
                    SignalSessionRegistry.finishInit(session.userId);
                }
                // After a first-phase failure, an unreleased lane manager must not be left parked.
                if (!infraFailed) {
                    QuantumSignalsManager laneManager = SignalSessionRegistry.getLaneSession(session);
                    if (laneManager != null && !laneManager.released.get()) {
                        // A set ready callback means the lane wiring reached that point.
                        // triggerReady is tried, and the latch is counted down only if it returns
                        // false.
                        if (laneManager.onReadyCallback != null) {
                            if (!laneManager.triggerReady()) {
                                laneManager.parkLatch.countDown();
                            }
                        } else {
                            // Without a ready callback, the user's active markers are removed
                            // before the latch is counted down and the failed park is recorded.
                            String sessionUserId = session.userId;
                            SignalSessionRegistry.activeSet.remove(sessionUserId);
                            SignalSessionRegistry.activeRefs.remove(sessionUserId);
                            laneManager.parkLatch.countDown();
                            LaneTelemetry.LANE_INSTANCE.recordEvent(session, "lane_early_build_park_failed");
                        }
                    }
                }
                // Pending state is cleared after either phase fails. A first-phase failure then
                // ends run here.
                SignalSessionRegistry.clearPending(session);
                if (!infraFailed) {
                    return;
                }
            } catch (Throwable t) {
                // If the handler itself throws, the exception is always rethrown. For a
                // second-phase failure, the lane manager first gets the same treatment as in the
                // final step: a latch count-down when unreleased, otherwise completeRelease.
                if (infraFailed) {
                    QuantumSignalsManager laneManager = SignalSessionRegistry.getLaneSession(this.session);
                    if (laneManager != null) {
                        if (!laneManager.released.get()) {
                            laneManager.parkLatch.countDown();
                            throw t;
                        }
                        laneManager.completeRelease();
                    }
                }
                throw t;
            }
            // Only second-phase failures reach this point; the manager is read fresh for the final
            // step.
            manager = SignalSessionRegistry.getLaneSession(session);
        }
        // Shared end for success and second-phase failure. An unreleased manager has its park
        // latch counted down, and a released one is finished with completeRelease.
        if (manager != null) {
            if (!manager.released.get()) {
                manager.parkLatch.countDown();
                return;
            }
            manager.completeRelease();
        }
    }
}
