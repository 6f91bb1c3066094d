/*
 * Runs one OS age-range collection for an existing user as a Kotlin suspend call and reports each
 * step as an "os_age_existing_user_collection" analytics event. collect logs START, reads the
 * permission flag, and returns early with a SKIPPED event when the last recorded run falls inside
 * the throttle window. Otherwise, only when the flag is true, it first fetches a signal on a
 * dispatcher and ends early if the status is not SHARED; it then asks the AndroidAgeRangeService
 * for an age range and logs success or failure with the latency. The last-run timestamp in
 * ThrottleState is written on a non-SHARED status or on a success that carries a bound.
 * Continuation labels 0, 1 and 2 mark the fresh start and the two resume points after each
 * suspension.
 */
package com.facebook.osagecollection;

import X.AgeRangeFetcher;
import X.AgeRangeResult;
import X.AgeRangeServiceFactory;
import X.AgeRepository;
import X.AgeSignalsStatus;
import X.AnalyticsEvent;
import X.AnalyticsFactory;
import X.AnalyticsHelpers;
import X.ClockProvider;
import X.CollectContinuation;
import X.CollectionFailure;
import X.CollectionLogger;
import X.CollectionOutcome;
import X.CollectionStatus;
import X.CollectionSuccess;
import X.CollectionTrigger;
import X.Continuation;
import X.CoroutineDispatcherBase;
import X.CoroutineLauncher3;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DeviceContext;
import X.DispatcherHolder;
import X.DurationUtils;
import X.ErrorSignal;
import X.IntConstants;
import X.LambdaFactory;
import X.LastCollectedReader;
import X.LastCollectedWriter;
import X.Preconditions;
import X.ResultUnwrapper;
import X.SessionHolder;
import X.SharedSignal;
import X.SignalResult;
import X.SignificantChangeMapper;
import X.StringPool;
import X.ThrottleState;
import X.TimeUtils;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.androidage.AndroidAgeRangeService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class OSAgeCollectionManager {
    public final Context appContext;
    public final SessionHolder session;
    public final AgeRepository repository;
    public final String clientId;
    public final String entryPoint;
    /**
     * Holds the interval in days, a reader and writer for the last-run time built over the
     * session, and a clock; collect compares them on entry and writes through the writer after
     * some outcomes.
     */
    public final ThrottleState throttle;
    /**
     * Invoked once per non-resumed collect; only Boolean.TRUE leads to the signal fetch, and a
     * null result just leaves should_collect_permission out of the events.
     */
    public final Function0 permissionProvider;
    public final Function0 signalProvider;
    /**
     * Built from the repository and app context; invoked once per run that passes the throttle
     * check, to get the service that performs both the signal fetch and the age-range request.
     */
    public final Function0 ageRangeServiceProvider;
    public final CollectionLogger logger;

    public OSAgeCollectionManager(Context appContext, AgeRepository repository, SessionHolder session, String clientId, String entryPoint, Function0 permissionProvider, Function0 signalProvider, int throttleDays) {
        // Both accessors of the last-run time are built over the session, so the throttle window
        // is carried by the session rather than by this manager instance.
        LastCollectedReader lastRunReader = new LastCollectedReader(session, 1);
        LastCollectedWriter lastRunWriter = new LastCollectedWriter(session, 3);
        ClockProvider clock = LambdaFactory.clock(69);
        ThrottleState throttleState = new ThrottleState();
        // Compared with whole days since the last run; for example 7 skips a run 6.9 days later,
        // while 0 lets every run with a non-negative gap through.
        throttleState.intervalDays = throttleDays;
        throttleState.lastRunReader = lastRunReader;
        throttleState.lastRunWriter = lastRunWriter;
        throttleState.clock = clock;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        AgeRangeServiceFactory ageRangeServiceProvider = new AgeRangeServiceFactory(1, repository, appContext);
        CollectionLogger logger = CollectionLogger.INSTANCE;
        this.appContext = appContext;
        this.session = session;
        this.repository = repository;
        this.clientId = clientId;
        this.entryPoint = entryPoint;
        this.throttle = throttleState;
        this.permissionProvider = permissionProvider;
        this.signalProvider = signalProvider;
        this.ageRangeServiceProvider = ageRangeServiceProvider;
        this.logger = logger;
    }

    /**
     * Returns Unit when finished or COROUTINE_SUSPENDED when it parks; the caller's completion is
     * reused only when it is this method's own continuation marked for resumption, otherwise a new
     * CollectContinuation wraps it.
     */
    public final Object collect(Continuation completion) {
        int isOwnContinuation;
        if (completion instanceof CollectContinuation) {
            int typeTag = ((CollectContinuation) completion).typeTag;
            isOwnContinuation = 1;
            if (typeTag != 0) {
                isOwnContinuation = 0;
            }
        } else {
            isOwnContinuation = 0;
        }
        CollectContinuation continuation;
        // Reuse the continuation when this call resumes after a suspension
        resolveContinuation: {
            if (isOwnContinuation != 0) {
                continuation = (CollectContinuation) completion;
                int flags = continuation.label;
                // The sign bit of label flags a resumption; subtracting Integer.MIN_VALUE clears
                // it, so 0x80000001 becomes label 1 and execution resumes at the matching branch.
                if ((flags & 0x80000000) != 0) {
                    continuation.label = flags - Integer.MIN_VALUE;
                    break resolveContinuation;
                }
            }
            continuation = new CollectContinuation(this, completion);
        }
        // Holds the value delivered on resume, or a wrapped failure that throwIfFailure rethrows
        // before it is used.
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        AgeSignalsStatus status = null;
        long startMillis;
        String reason;
        String failureReason;
        SessionHolder loggedSession;
        String loggedClientId;
        String loggedEntryPoint;
        Integer latencyMs;
        Boolean shouldCollectPermission;
        CollectionOutcome outcome;
        outcomeReady: {
            failed: {
                Exception error;
                fetched: {
                    AndroidAgeRangeService service;
                    fetchAgeRange: {
                        // Label 0 is a fresh start, 1 resumes after the signal fetch, and 2
                        // resumes after the age-range request; any other label is an invalid
                        // state.
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    throw CoroutineUtils.unexpectedState();
                                }
                                // Restores the locals saved before the label-2 suspension; a
                                // failed request becomes an exception routed to the generic
                                // failure outcome instead of escaping.
                                startMillis = continuation.startMillis;
                                reason = (String) continuation.errorReason;
                                status = (AgeSignalsStatus) continuation.signal;
                                shouldCollectPermission = (Boolean) continuation.permissionGranted;
                                try {
                                    ResultUnwrapper.throwIfFailure(result);
                                    break fetched;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            // Resuming after the signal fetch restores service, start time and
                            // permission; unlike the label-2 case, a failure here is outside any
                            // try and propagates to the caller.
                            startMillis = continuation.startMillis;
                            service = (AndroidAgeRangeService) continuation.service;
                            shouldCollectPermission = (Boolean) continuation.permissionGranted;
                            ResultUnwrapper.throwIfFailure(result);
                        } else {
                            ResultUnwrapper.throwIfFailure(result);
                            SessionHolder holder = session;
                            String clientIdValue = clientId;
                            String entryPointValue = entryPoint;
                            DeviceContext deviceContext = (DeviceContext) holder;
                            // Events are built and logged only when sampled, so unsampled runs
                            // still do all the work but emit nothing.
                            AnalyticsEvent event = AnalyticsFactory.forDevice(deviceContext).newEvent("os_age_existing_user_collection");
                            if (event.isSampled()) {
                                AnalyticsHelpers.setEventType(CollectionStatus.START, event);
                                AnalyticsHelpers.setIdentity(event, clientIdValue, entryPointValue);
                                event.setBoolean("is_eligible_for_age_features", true);
                                event.log();
                            }
                            shouldCollectPermission = (Boolean) permissionProvider.invoke();
                            ThrottleState throttleState = throttle;
                            // A stored 0 means no earlier run, so no throttle applies; division
                            // truncates partial days, so with a 7-day interval a gap of 3 days
                            // skips and a gap of exactly 7 days runs.
                            long lastRun = TimeUtils.millisOf(throttleState.lastRunReader);
                            // Skip when the last collection is more recent than the throttle interval
                            if (lastRun != 0L && (TimeUtils.millisOf(throttleState.clock) - lastRun) / 86400000L < throttleState.intervalDays) {
                                AnalyticsEvent skippedEvent = AnalyticsFactory.forDevice(deviceContext).newEvent("os_age_existing_user_collection");
                                if (skippedEvent.isSampled()) {
                                    AnalyticsHelpers.setEventType(CollectionStatus.SKIPPED, skippedEvent);
                                    AnalyticsHelpers.setIdentity(skippedEvent, clientIdValue, entryPointValue);
                                    skippedEvent.setString("reason", "throttled");
                                    skippedEvent.setBoolean("is_eligible_for_age_features", true);
                                    if (shouldCollectPermission != null) {
                                        skippedEvent.setBoolean("should_collect_permission", shouldCollectPermission);
                                    }
                                    skippedEvent.log();
                                }
                                // A throttled run writes no new timestamp, so the window stays
                                // anchored to the last recorded run.
                                return Unit.INSTANCE;
                            }
                            service = (AndroidAgeRangeService) ageRangeServiceProvider.invoke();
                            // elapsedRealtime is monotonic, so latency in every later log is
                            // unaffected by wall-clock changes; it is taken before the signal
                            // fetch and therefore includes it.
                            startMillis = SystemClock.elapsedRealtime();
                            // Only an exact true triggers the signal fetch; false or null go
                            // straight to the age-range request with no status and no reason.
                            if (!CoroutineUtils.isEqual(shouldCollectPermission, true)) {
                                reason = null;
                                break fetchAgeRange;
                            }
                            // The state is saved into the continuation before launching so that
                            // the label-1 branch can restore it if the launch suspends.
                            continuation.permissionGranted = shouldCollectPermission;
                            continuation.service = service;
                            continuation.startMillis = startMillis;
                            continuation.label = 1;
                            CoroutineDispatcherBase scopeDispatcher = CoroutineScopeHolder.INSTANCE;
                            // Runs AgeRangeFetcher on the DispatcherHolder dispatcher; its
                            // SignalResult comes back either directly here or through result on
                            // resume.
                            result = CoroutineLauncher3.launch(continuation, DispatcherHolder.INSTANCE, new AgeRangeFetcher(service, this, null, 12));
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        SignalResult signal = (SignalResult) result;
                        // A SharedSignal carries a status, and any status other than SHARED ends
                        // the run here without requesting an age range.
                        if (signal instanceof SharedSignal) {
                            status = ((SharedSignal) signal).status;
                            if (status != AgeSignalsStatus.SHARED) {
                                ThrottleState throttleState = throttle;
                                // Writing the last-run time here means a declined or unavailable
                                // signal is throttled just like a successful collection.
                                throttleState.lastRunWriter.invoke(throttleState.clock.invoke());
                                Preconditions.requireValid(status, 0);
                                int ordinal = status.ordinal();
                                // Ordinal 1 logs "sharing_declined", ordinals 0, 2 and 3 log the
                                // status's own value string, and any other ordinal throws.
                                if (ordinal != 1) {
                                    if (ordinal != 0 && ordinal != 2 && ordinal != 3) {
                                        throw CoroutineUtils.unexpectedType();
                                    }
                                    failureReason = status.value;
                                } else {
                                    failureReason = "sharing_declined";
                                }
                                loggedSession = session;
                                loggedClientId = clientId;
                                loggedEntryPoint = entryPoint;
                                int elapsed = (int) DurationUtils.elapsedSince(startMillis);
                                latencyMs = new Integer(elapsed);
                                // Forced to true because this path is reachable only when the
                                // permission flag was true.
                                shouldCollectPermission = true;
                                CollectionLogger.logOutcome(status, loggedSession, shouldCollectPermission, latencyMs, failureReason, loggedClientId, loggedEntryPoint);
                                return Unit.INSTANCE;
                            }
                            // With SHARED the run continues to the request, and status is kept so
                            // the success event can report it as age_signals_status.
                            reason = null;
                        } else {
                            if (!(signal instanceof ErrorSignal)) {
                                throw CoroutineUtils.unexpectedType();
                            }
                            // An ErrorSignal does not stop the run; its reason is carried into the
                            // success event, and status stays null.
                            reason = ((ErrorSignal) signal).reason;
                        }
                    }
                    try {
                        continuation.permissionGranted = shouldCollectPermission;
                        // The service reference is dropped from the continuation because nothing
                        // after the request uses it.
                        continuation.service = null;
                        continuation.signal = status;
                        continuation.errorReason = reason;
                        continuation.startMillis = startMillis;
                        continuation.label = 2;
                        // Suspends through the same continuation with label 2, so the label-2
                        // branch receives the CollectionOutcome as result.
                        result = service.requestAgeRange(continuation);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // A result that is not a CollectionOutcome fails the cast and takes the same
                    // generic failure path as a thrown exception.
                    outcome = (CollectionOutcome) result;
                    break outcomeReady;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Any exception maps to a CollectionFailure with the EXCEPTION code; the exception
            // itself is not logged.
            Integer errorCode = IntConstants.EXCEPTION;
            outcome = new CollectionFailure(errorCode);
        }
        // Measured from startMillis across all suspensions and narrowed to int.
        int latency = (int) DurationUtils.elapsedSince(startMillis);
        // A success logs a SUCCESS event with the COLD_START trigger and the age-range details;
        // any other outcome must be a CollectionFailure.
        if (outcome instanceof CollectionSuccess) {
            AgeRangeResult ageRange = ((CollectionSuccess) outcome).result;
            SessionHolder holder = session;
            String clientIdValue = clientId;
            String entryPointValue = entryPoint;
            Preconditions.requireNotNull(ageRange);
            AnalyticsEvent event = AnalyticsFactory.forDevice((DeviceContext) holder).newEvent("os_age_existing_user_collection");
            if (event.isSampled()) {
                event.setEnum(CollectionStatus.SUCCESS, "event_type");
                event.setEnum(CollectionTrigger.COLD_START, "trigger");
                event.setString("source", ageRange.source);
                AnalyticsHelpers.setIdentity(event, clientIdValue, entryPointValue);
                String ageRangeType;
                // Maps type codes 0 to 9 to fixed labels; any other code is logged as
                // "unspecified".
                switch (ageRange.type.intValue()) {
                    case 0:
                        ageRangeType = StringPool.get(119);
                        break;
                    case 1:
                        ageRangeType = "supervised";
                        break;
                    case 2:
                        ageRangeType = "supervised_approval_pending";
                        break;
                    case 3:
                        ageRangeType = "supervised_approval_denied";
                        break;
                    case 4:
                        ageRangeType = "unknown";
                        break;
                    case 5:
                        ageRangeType = "declared";
                        break;
                    case 6:
                        ageRangeType = "tier_a";
                        break;
                    case 7:
                        ageRangeType = "tier_b";
                        break;
                    case 8:
                        ageRangeType = "tier_c";
                        break;
                    case 9:
                        ageRangeType = "tier_d";
                        break;
                    default:
                        ageRangeType = "unspecified";
                        break;
                }
                event.setString("age_range_type", ageRangeType);
                event.setBoolean("is_eligible_for_age_features", true);
                event.setLong("collection_latency_ms", (long) latency);
                Number lowerBound = ageRange.lowerBound;
                // Each optional age-range field is set only when present, so absent values are
                // omitted rather than logged as zero or empty.
                if (lowerBound != null) {
                    event.setLong("age_lower_bound", (long) lowerBound.intValue());
                }
                Number upperBound = ageRange.upperBound;
                if (upperBound != null) {
                    event.setLong("age_upper_bound", (long) upperBound.intValue());
                }
                Long approvalDate = ageRange.approvalDate;
                if (approvalDate != null) {
                    event.setLong("most_recent_approval_date", approvalDate);
                }
                String installId = ageRange.installId;
                if (installId != null) {
                    event.setString("install_id", installId);
                }
                String mockSource = ageRange.mockSource;
                if (mockSource != null) {
                    event.setString("mock_source", mockSource);
                }
                Integer significantChange = ageRange.significantChange;
                if (significantChange != null) {
                    event.setString("significant_change_status", SignificantChangeMapper.describe(significantChange));
                }
                if (shouldCollectPermission != null) {
                    event.setBoolean("should_collect_permission", shouldCollectPermission);
                }
                if (status != null) {
                    event.setString("age_signals_status", status.value);
                }
                if (reason != null) {
                    event.setString("reason", reason);
                }
                event.log();
            }
            // The throttle timestamp is written regardless of sampling, but only when at least one
            // bound exists, so a success with both bounds null lets the next run retry
            // immediately.
            if (ageRange.lowerBound != null || ageRange.upperBound != null) {
                ThrottleState throttleState = throttle;
                throttleState.lastRunWriter.invoke(throttleState.clock.invoke());
            }
        } else {
            if (!(outcome instanceof CollectionFailure)) {
                throw CoroutineUtils.unexpectedType();
            }
            // The failure reason is derived from the error code; status may be null here, and the
            // permission flag is passed as read, which may also be null.
            failureReason = CollectionLogger.reasonFor(((CollectionFailure) outcome).errorCode);
            loggedSession = session;
            loggedClientId = clientId;
            loggedEntryPoint = entryPoint;
            latencyMs = new Integer(latency);
            CollectionLogger.logOutcome(status, loggedSession, shouldCollectPermission, latencyMs, failureReason, loggedClientId, loggedEntryPoint);
        }
        return Unit.INSTANCE;
    }
}
