/*
 * Runs one of several zero-argument tasks, chosen by the index fixed at construction, against the
 * single captured object, which each branch casts to the type it needs. The branches fall into
 * three groups. Some check session feature gates. Some refresh lane handles or workers, either
 * directly or through a Reference that may already be cleared. The rest drive the lane early-build
 * lifecycle: scheduling builds on an executor or through hop, releasing lanes, waiting for render
 * end, and starting an early V2 signals session. Each branch returns a Boolean, Unit.INSTANCE,
 * null or a newly built object. Pairing an index with the wrong captured type fails with
 * ClassCastException.
 */
package app.ui;

import com.facebook.common.callercontext.CallerContext;
import com.dalnera.business.fragment.CategorySearchFragment;
import com.dalnera.common.session.UserSession;
import com.dalnera.sponsored.asyncads.igquantumsignals.core.IGQuantumSignalsColdStartActivation;

import java.lang.ref.Reference;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaneEarlyBuildTaskInvoker extends LambdaBase implements Function0 {
    /**
     * Holds the one object every branch works on; its runtime type must match the cast made by the
     * branch that taskIndex selects.
     */
    public final Object captured;
    public final int taskIndex;

    public LaneEarlyBuildTaskInvoker(Object captured, int taskIndex) {
        super(0);
        this.taskIndex = taskIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 3 and anything above 28 are not listed, so they reach the default branch.
        switch (this.taskIndex) {
            case 4:
                return SessionFlags.isEnabled((UserSession) this.captured);
            case 5: {
                BaseSession session = (BaseSession) this.captured;
                // A base session that is not a UserSession is passed as null instead of being
                // cast, so this branch does not throw for other session types.
                return SessionFlags.isEnabled(session instanceof UserSession ? (UserSession) session : null);
            }
            case 6: {
                BaseSession baseSession = ((CategorySearchFragment) this.captured).session;
                UserSession session;
                if (baseSession instanceof UserSession) {
                    session = (UserSession) baseSession;
                } else {
                    session = null;
                }
                // The && short-circuits, so the mobile config is read only when a UserSession
                // exists and passes the eligibility check; otherwise the result is false.
                return session != null && BusinessConfig.isEligible(session)
                        && SessionConfigReader.isEnabled(MobileConfigProvider.getConfig(session, false), 36332343832703683L);
            }
            case 7:
                // The scoped holder is looked up or built only when registry entry 1430 has an
                // instance; otherwise the task returns null and the store is not touched.
                if (PluginRegistry.get(1430).getInstance() != null) {
                    Class<AppPerfDataHolder> holderClass = AppPerfDataHolder.class;
                    ScopedObjectStore store = (ScopedObjectStore) this.captured;
                    // The factory receives the same store, so whatever it builds is tied to the
                    // store that getScoped is keyed on.
                    return SessionConfigReader.getScoped(store, holderClass, new StoreObjectFactory(store, 6));
                }
                return null;
            case 8: {
                SessionFragment fragment = (SessionFragment) this.captured;
                BusinessConversionGate gate = BusinessConversionGates.forSession(fragment.getSession());
                CallerContext.A01(StringPool.getString(2707));
                // The gate is checked first, so the session config is read only when the gate is
                // enabled.
                return gate.isEnabled()
                        && SessionConfigReader.isEnabled(SessionConfigReader.configFor(fragment.getSession()), 36332343832703683L);
            }
            case 9:
            case 10: {
                // Cases 9 and 10 hold the handle weakly through a Reference; if it has been
                // cleared, no state update happens, but Unit is still returned.
                LaneHandle laneHandle = (LaneHandle) ((Reference) this.captured).get();
                if (laneHandle != null) {
                    LaneHandle.updateState(laneHandle, true);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                LaneHandle laneHandle = (LaneHandle) this.captured;
                LaneHandle.updateState(laneHandle, true);
                // The pending job is read after updateState, so the Boolean reflects the handle as
                // it is after the update.
                return laneHandle.pendingJob != null;
            }
            case 12:
            case 13: {
                LaneWorker laneWorker = (LaneWorker) ((Reference) this.captured).get();
                if (laneWorker != null) {
                    LaneWorker.updateState(laneWorker, true);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                LaneWorker laneWorker = (LaneWorker) this.captured;
                LaneWorker.updateState(laneWorker, true);
                return laneWorker.pendingJob != null;
            }
            case 15: {
                UserSession session = (UserSession) this.captured;
                PrewarmLane lane = SessionPrewarmer.findLane(session, SessionPrewarmer.feedLaneKey);
                if (lane != null) {
                    Reference sessionRef = lane.sessionRef;
                    // The lane is used only if its reference still points at this exact session
                    // object (identity, not equality), its closed flag is not set, and the config
                    // flag is on; any failed condition gives null.
                    if (sessionRef != null && sessionRef.get() == session
                            && !AtomicFlags.isSet(lane.laneState.closed)
                            && SessionConfigReader.isEnabled(SessionConfigReader.configFor(session), 36326811927992526L)) {
                        return new LaneHoldTracker(lane);
                    }
                }
                return null;
            }
            case 16: {
                BusinessConversionGate gate = BusinessConversionGates.forSession(((BusinessConversionHost) this.captured).userSession);
                CallerContext.A01("BusinessConversionController");
                return gate.isEnabled();
            }
            case 17: {
                LaneParkController controller = (LaneParkController) this.captured;
                controller.release();
                return Unit.INSTANCE;
            }
            case 18: {
                LaneParkController controller = (LaneParkController) this.captured;
                // Acts only on a controller that is not yet released and has a park request or an
                // armed backstop. For example, released=false, parkRequested=false,
                // backstopArmed=true logs the backstop event and releases; released=true does
                // nothing.
                if (!controller.released && (controller.parkRequested || controller.backstopArmed)) {
                    if (controller.backstopArmed) {
                        UserSession session = controller.userSession;
                        if (session != null) {
                            LaneTelemetry.INSTANCE.logEvent(session, "lane_early_build_park_backstop");
                        }
                    }
                    controller.release();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                LaneEarlyBuildState state = (LaneEarlyBuildState) this.captured;
                QuantumSignalsManager manager = (QuantumSignalsManager) state.managerRef.get();
                // getAndClear consumes the deferred-open flag, so the event is logged once per
                // deferral; the lane is released whether or not the manager still exists.
                if (manager != null && manager.getAndClearDeferredV1StoreOpen()) {
                    LaneEarlyBuildState.log(state, "lane_early_v1_stores_deferred");
                }
                SessionPrewarmer.releaseLane(state.sessionKey, state.releaseCallback);
                return Unit.INSTANCE;
            }
            case 20: {
                LaneEarlyBuildState state = (LaneEarlyBuildState) this.captured;
                Runnable delayedTask = state.delayedTask;
                try {
                    // If hop throws instead of scheduling the delayed task after 3000, tryRelease
                    // is called so the lane is not left held without a scheduled follow-up.
                    SessionPrewarmer.hop.invoke(delayedTask, 3000L);
                } catch (Throwable e) {
                    LaneEarlyBuildState.tryRelease(state);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                LaneEarlyBuildState state = (LaneEarlyBuildState) this.captured;
                // With offThreadBuild set, the build runs on buildExecutor, and a refusal runs the
                // fallback inline on the caller's thread. Otherwise the build is scheduled by key
                // and a release is queued after 10000.
                if (AtomicFlags.isSet(SessionPrewarmer.offThreadBuild)) {
                    Runnable buildTask = state.buildTask;
                    Runnable buildFallback = state.buildFallback;
                    try {
                        SessionPrewarmer.buildExecutor.execute(buildTask);
                    } catch (Throwable e) {
                        buildFallback.run();
                        LaneEarlyBuildState.log(state, "lane_early_build_hop_refused");
                    }
                    return Unit.INSTANCE;
                }
                SessionPrewarmer.scheduleBuild.invoke(state.buildKey, state.buildCallback);
                Runnable releaseTask = state.releaseTask;
                try {
                    SessionPrewarmer.hop.invoke(releaseTask, 10000L);
                } catch (Throwable e) {
                    // Same recovery as case 20: a failed hop falls back to an immediate
                    // tryRelease.
                    LaneEarlyBuildState.tryRelease(state);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                LaneEarlyBuildState state = (LaneEarlyBuildState) this.captured;
                SessionPrewarmer.releaseLane(state.sessionKey, state.releaseCallback);
                return Unit.INSTANCE;
            }
            case 23: {
                LaneEarlyBuildState state = (LaneEarlyBuildState) this.captured;
                // The session is held through a Reference; once it is cleared, neither the waiter
                // nor the release runs.
                UserSession session = (UserSession) state.sessionRef.get();
                if (session != null) {
                    Function0 renderEndCallback = state.renderEndCallback;
                    String userId = session.userId;
                    ConcurrentHashMap.KeySetView renderEndedUsers = SessionPrewarmer.renderEndedUsers;
                    // If render end is already recorded for this user, the release runs at once.
                    // Otherwise a waiter is registered, and put replaces any earlier waiter for
                    // the same user. remove(key, value) succeeds only if this exact callback is
                    // still mapped, so exactly one side runs it.
                    if (!renderEndedUsers.contains(userId)) {
                        ConcurrentHashMap renderEndWaiters = SessionPrewarmer.renderEndWaiters;
                        renderEndWaiters.put(userId, renderEndCallback);
                        LaneTelemetry.INSTANCE.logEvent(session, "lane_early_build_release_waited_for_render_end");
                        // Render end may have landed meanwhile; only run here if the waiter was not consumed.
                        if (!renderEndedUsers.contains(userId) || !renderEndWaiters.remove(userId, renderEndCallback)) {
                            return Unit.INSTANCE;
                        }
                    }
                    SessionPrewarmer.runRelease(renderEndCallback);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                LaneEarlyBuildState state = (LaneEarlyBuildState) this.captured;
                String sessionKey = state.sessionKey;
                // With no startup request pending, the lane is released now, and the event is
                // logged only when tryRelease reports true. With a request pending, the release
                // goes through releaseLane with the state's callback instead.
                if (!SessionPrewarmer.isStartupRequestPending(sessionKey)) {
                    if (LaneEarlyBuildState.tryRelease(state)) {
                        LaneEarlyBuildState.log(state, "lane_early_build_released_idle");
                    }
                    return Unit.INSTANCE;
                }
                LaneEarlyBuildState.log(state, "lane_early_build_idle_release_waited_for_startup_request");
                SessionPrewarmer.releaseLane(sessionKey, state.releaseCallback);
                return Unit.INSTANCE;
            }
            case 25: {
                // Mirrors case 21 for the idle path. Without offThreadBuild, the idle fallback
                // runs directly on the calling thread.
                boolean offThread = AtomicFlags.isSet(SessionPrewarmer.offThreadBuild);
                LaneEarlyBuildState state = (LaneEarlyBuildState) this.captured;
                if (offThread) {
                    Runnable idleTask = state.idleTask;
                    Runnable idleFallback = state.idleFallback;
                    try {
                        SessionPrewarmer.buildExecutor.execute(idleTask);
                    } catch (Throwable e) {
                        idleFallback.run();
                        LaneEarlyBuildState.log(state, "lane_early_build_hop_refused");
                    }
                    return Unit.INSTANCE;
                }
                state.idleFallback.run();
                return Unit.INSTANCE;
            }
            case 26: {
                ConcurrentHashMap earlyV2Starts = SessionPrewarmer.earlyV2Starts;
                UserSession session = (UserSession) this.captured;
                // An ended session gets no manager at all, and the task returns null.
                if (!session.hasEnded()) {
                    try {
                        QuantumSignalsManager manager = (QuantumSignalsManager) SessionConfigReader.getScoped(session, QuantumSignalsManager.class,
                                new QuantumSignalsManagerFactory(session));
                        // The manager is recorded by user id before any checks, which lets the
                        // catch block below find it by that id and end it.
                        SessionPrewarmer.earlyV2Managers.put(session.userId, manager);
                        // The manager must belong to this very session and not be ended. Otherwise
                        // it is told the session will end, and null is returned.
                        if (session == manager.userSession && !manager.ended.get()) {
                            if (manager.journalRequired && manager.journal == null) {
                                manager.onSessionWillEnd();
                                LaneTelemetry.INSTANCE.logEvent(session, "lane_early_v2_journal_not_opened");
                                return null;
                            }
                            try {
                                // Referencing these class literals makes the JVM load the classes
                                // now. A failure here is reported, but the session start still
                                // completes.
                                SessionPrewarmer.preloadedClasses = Arrays.asList(new Class[]{IGQuantumSignalsColdStartActivation.class,
                                        QuantumSignalsJournal.class, QuantumSignalsStore.class, QuantumSignalsWriter.class,
                                        QuantumSignalsReader.class, SignalsSerializer.class, SignalsSchema.class, SignalsBuffer.class,
                                        SignalsFlusher.class, SignalsAggregator.class, SignalsEncoder.class, SignalsDecoder.class,
                                        SignalsIndex.class});
                            } catch (Throwable e) {
                                ErrorReporter.report("Early V2 class preload failed", e);
                            }
                            LaneTelemetry.INSTANCE.logEvent(session, "lane_early_v2_session_started");
                            return manager;
                        }
                        manager.onSessionWillEnd();
                        return null;
                    } catch (Throwable e) {
                        // Any throw during the start is reported, then the recorded manager is
                        // removed by user id and ended. Errors during this rollback are swallowed,
                        // and the result is null.
                        ErrorReporter.report("Early V2 session start failed", e);
                        try {
                            QuantumSignalsManager manager = (QuantumSignalsManager) SessionPrewarmer.earlyV2Managers.remove(session.userId);
                            if (manager != null) {
                                manager.onSessionWillEnd();
                            }
                            LaneTelemetry.INSTANCE.logEvent(session, "lane_early_v2_session_start_failed");
                        } catch (Throwable cleanupError) {
                            // Rollback of a partially started session is best effort.
                        }
                        return null;
                    }
                }
                return null;
            }
            case 27:
            case 28:
                return BusinessConfig.isEligible(((SessionFragment) this.captured).getSession());
            default:
                ((LaneWorkerOwner) this.captured).worker.start();
                return false;
        }
    }
}
