/*
 * Builds and records session-level signals for outgoing requests for one user session. The
 * constructor wires a single SignalsDependencies into a processor, a fetcher and a payload
 * generator, and the SignalContext taken from it serves as the gate checked before any work.
 * getSessionSignals returns a pair of request parameters and a SignalRequest that is non-null only
 * on its full path; the other paths fall back to a plain map. recordSignal forwards events only
 * while the gate is on. onSessionWillEnd hands off the generator's pending state and ends its
 * recorder.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class SessionSignals implements SignalsSource, AppLifecycleListener3 {
    public final UserSession session;
    public final SignalsDependencies signalsDependencies;
    public final SignalsProcessor signalsProcessor;
    public final SignalsFetcher signalsFetcher;
    public final SessionLevelSignalPayloadGenerator signalsBuilder;
    public final SuspendFunction2 mapTransformer;
    public final SignalContext featureGate;

    /**
     * featureGate is read back from the dependencies, which store the context they were given, so
     * it is the same signalContext object created on the first line.
     */
    public SessionSignals(UserSession userSession) {
        SignalContext signalContext = new SignalContext(userSession);
        SignalsDependencies signalsDependencies = new SignalsDependencies(userSession, signalContext);
        SignalsProcessor signalsProcessor = new SignalsProcessor(signalsDependencies);
        SignalsFetcher signalsFetcher = new SignalsFetcher(signalsDependencies);
        SessionLogger sessionLogger = EventLogger9.create(userSession);
        SignalContext signalContext2 = signalsDependencies.featureGate;
        this.session = userSession;
        this.signalsDependencies = signalsDependencies;
        this.signalsProcessor = signalsProcessor;
        this.signalsFetcher = signalsFetcher;
        this.signalsBuilder = new SessionLevelSignalPayloadGenerator(userSession, sessionLogger, signalContext2, new SessionBoundFunction(userSession, 61));
        // Every map this class returns passes through this transformer, together with the session,
        // on all three return paths of getSessionSignals and in fetchSignals.
        this.mapTransformer = new MapTransformer(HookRegistry.INSTANCE, 13);
        this.featureGate = signalContext2;
    }

    /**
     * Simple path. With the gate off, it returns EmptyMap.EMPTY without fetching anything.
     * Otherwise it fetches the signals and settings pair for the request key, builds the payload
     * from both plus the string and map arguments, and returns the transformed result.
     */
    public static final Map fetchSignals(SessionSignals sessionSignals, RequestKey requestKey, String str, Map map) {
        if (!sessionSignals.featureGate.isEnabled()) {
            return EmptyMap.EMPTY;
        }
        Pair fetchPair = sessionSignals.signalsFetcher.fetchPair(requestKey);
        AppSessionSignals px = (AppSessionSignals) fetchPair.first;
        SignalSettings signalSettings = (SignalSettings) fetchPair.second;
        SessionLevelSignalPayloadGenerator sessionLevelSignalPayloadGenerator = sessionSignals.signalsBuilder;
        return (Map) sessionSignals.mapTransformer.invoke(sessionSignals.session, sessionLevelSignalPayloadGenerator.buildSessionSignals(signalSettings, px, requestKey, str, map));
    }

    /**
     * There are three outcomes. If the gate is off or the second mobileConfig check fails, the
     * result goes through fetchSignals. If both pass but the generator's context is off or the
     * hook result is null, a plain map is built without settings. Otherwise a SignalRequest is
     * built and returned as the second pair element.
     */
    @Override
    public final Pair getSessionSignals(RequestKey requestKey, String str) {
        Map fetchSignals;
        SessionLevelSignalPayloadGenerator sessionLevelSignalPayloadGenerator = this.signalsBuilder;
        SignalContext signalContext = this.featureGate;
        if (signalContext.isEnabled() && ((MobileConfigUnsafeContext) signalContext.mobileConfig).As7(36327378850896948L)) {
            SuspendFunction2 hook = SignalHooks.hook;
            // The hook is optional static state; when it is unset, invoke stays null and the
            // method takes the plain-map path below.
            Object invoke = hook != null ? hook.invoke(this.session, requestKey) : null;
            AppSessionSignals appSessionSignals = (AppSessionSignals) this.signalsFetcher.fetchPair(requestKey).first;
            if (sessionLevelSignalPayloadGenerator.signalContext.isEnabled() && invoke != null) {
                SessionSignalPayload generateSignalPayload = SessionLevelSignalPayloadGenerator.generateSignalPayload(null, sessionLevelSignalPayloadGenerator, appSessionSignals);
                String str2 = generateSignalPayload.payloadJson;
                String sessionId;
                String trackingId;
                // A session id is used only when the payload JSON is non-empty and the lane flag
                // is on. The tracking id prefers the session id and otherwise falls back to the
                // request id, which is fetched only with debug on; for example, an empty payload
                // with debug off leaves both ids null.
                if (str2.length() > 0 && ((Boolean) sessionLevelSignalPayloadGenerator.isLaneEnabled.getValue()).booleanValue()) {
                    sessionId = (String) sessionLevelSignalPayloadGenerator.sessionIdProvider.invoke();
                    if (sessionId != null) {
                        trackingId = sessionId;
                    } else {
                        trackingId = ((Boolean) sessionLevelSignalPayloadGenerator.isDebugEnabled.getValue()).booleanValue() ? (String) sessionLevelSignalPayloadGenerator.requestIdProvider.invoke() : null;
                    }
                } else {
                    sessionId = null;
                    trackingId = ((Boolean) sessionLevelSignalPayloadGenerator.isDebugEnabled.getValue()).booleanValue() ? (String) sessionLevelSignalPayloadGenerator.requestIdProvider.invoke() : null;
                }
                boolean booleanValue = ((Boolean) sessionLevelSignalPayloadGenerator.isDebugEnabled.getValue()).booleanValue();
                Long resolveLane = SessionLevelSignalPayloadGenerator.resolveLane(sessionLevelSignalPayloadGenerator, str2, true);
                String appendRequestIdAndLane = SessionLevelSignalPayloadGenerator.appendRequestIdAndLane(resolveLane, str2, sessionId);
                Map signalFields = generateSignalPayload.signalFields;
                // The payload counts as appendable only when there is a session id or a lane and
                // the JSON ends with a closing brace. An empty payload is therefore never
                // appendable.
                boolean isAppendable = (sessionId != null || resolveLane != null) && str2.endsWith("}");
                DispatchFunction1 startCallback = new DispatchFunction1(sessionLevelSignalPayloadGenerator, 20);
                TaskRunner5 hookTask = new TaskRunner5(4, requestKey, invoke, sessionLevelSignalPayloadGenerator);
                SignalPayloadFactory payloadFactory = new SignalPayloadFactory(generateSignalPayload, sessionLevelSignalPayloadGenerator, appSessionSignals, resolveLane, str, trackingId, booleanValue);
                MultiCaseFunction fallbackFunction = new MultiCaseFunction(12);
                DispatchFunction1 completionCallback = new DispatchFunction1(sessionLevelSignalPayloadGenerator, 21);
                SignalRequest signalRequest = new SignalRequest();
                signalRequest.payload = appendRequestIdAndLane;
                signalRequest.signalFields = signalFields;
                signalRequest.startCallback = startCallback;
                signalRequest.hookTask = hookTask;
                signalRequest.payloadFactory = payloadFactory;
                signalRequest.fallbackFunction = fallbackFunction;
                signalRequest.isAppendable = isAppendable;
                signalRequest.completionCallback = completionCallback;
                // The parameter map holds the same appended string that is stored as the request's
                // payload, under session_level_signals.
                Map requestParams = signalRequest.requestParams = MapFactory.singletonMapOf(new Pair("session_level_signals", appendRequestIdAndLane));
                // Store fence so the request fields are published before the map is handed on.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Map transformed = (Map) this.mapTransformer.invoke(this.session, requestParams);
                // Both flags are computed from the transformed map, so they reflect keys the
                // transformer added or removed, not only the single key put in above.
                signalRequest.hasCompactSignals = transformed.containsKey("qs_session_signals_compact");
                signalRequest.hasSessionLevelSignals = transformed.containsKey("session_level_signals");
                return new Pair(transformed, signalRequest);
            }
            // Plain path: settings and the extra map are both null, and the pair's second element
            // is null.
            Map buildSessionSignals = sessionLevelSignalPayloadGenerator.buildSessionSignals(null, appSessionSignals, requestKey, str, null);
            return new Pair(this.mapTransformer.invoke(this.session, buildSessionSignals), null);
        }
        fetchSignals = fetchSignals(this, requestKey, str, null);
        return new Pair(fetchSignals, null);
    }

    @Override
    public final void recordSignal(SignalEvent signalEvent, InteractionType3 interactionType3, RequestKey requestKey) {
        // Events are dropped without any feedback while the gate is off.
        if (this.featureGate.isEnabled()) {
            this.signalsProcessor.record(signalEvent, interactionType3, requestKey);
        }
    }

    @Override
    public final void onSessionWillEnd() {
        SessionLevelSignalPayloadGenerator sessionLevelSignalPayloadGenerator = this.signalsBuilder;
        LazyValue3 lazyValue3;
        SessionSignalState sessionSignalState;
        // isEnabled is set before the early return, so it is set even when the logger was never
        // initialized.
        synchronized (sessionLevelSignalPayloadGenerator.lock) {
            sessionLevelSignalPayloadGenerator.isEnabled = true;
            lazyValue3 = sessionLevelSignalPayloadGenerator.sessionLogger;
            // An uninitialized logger returns here without touching signalState, so any pending
            // state stays on the generator.
            if (!lazyValue3.isInitialized()) {
                return;
            }
            sessionSignalState = sessionLevelSignalPayloadGenerator.signalState;
            // Clearing the field inside the lock means a repeated or concurrent call sees null and
            // does not pass the same state on twice.
            sessionLevelSignalPayloadGenerator.signalState = null;
        }
        // The fallback callback and the recorder end run after the lock is released, so other
        // users of that lock are not blocked by them.
        if (sessionSignalState != null) {
            sessionLevelSignalPayloadGenerator.rbFallbackProvider.invoke(sessionSignalState);
        }
        SignalSessionRecorder signalSessionRecorder = (SignalSessionRecorder) lazyValue3.getValue();
        if (signalSessionRecorder != null) {
            signalSessionRecorder.end();
        }
    }
}
