/*
 * Sends one POST wake request for a session and traces it as one marker, from start to response or
 * failure. sendWakeRequest is a resumable coroutine state machine: it serializes the request body,
 * opens a trace attempt, fetches a token from transport, then runs the request through
 * requestRunner. Before each call that may suspend, it saves its locals into the WakeContinuation
 * and restores them on resume. An optional WakeTimer receives the send time, the response time and
 * a timing sample. The marker is ended at most once, as HTTP success, HTTP failure or transport
 * failure, guarded by the attempt's completed flag.
 */
package com.meta.hatch.discovery;

import X.ArgKeys;
import X.BoxingHelpers;
import X.ByteUtils;
import X.CancelHandle;
import X.CollectionHelper;
import X.ContextHelpers;
import X.Continuation;
import X.CoroutineJob;
import X.CoroutineSingletons;
import X.HttpRequest;
import X.HttpResponse;
import X.JsonFormat;
import X.JsonParser;
import X.KeyValuePair;
import X.LifecycleState;
import X.NetworkClient;
import X.ObjectHelpers;
import X.PairArrays;
import X.Preconditions;
import X.ProcessLifecycle;
import X.RequestBodySource;
import X.ResultUtils;
import X.RuntimeHelpers;
import X.TimingSample;
import X.TimingUpdater;
import X.TraceLogger;
import X.Transport;
import X.TriggerCodes;
import X.WakeAttempt;
import X.WakeClient;
import X.WakeContinuation;
import X.WakeTimer;
import X.WakeTracker;
import X.WakeVmRequestSerializer;

import android.os.SystemClock;

import java.io.IOException;
import java.util.Map;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * transport supplies the bearer token, requestRunner executes the HTTP call, and tracker supplies
 * the logger used for the device id and trace markers.
 */
public final class HatchVmWakeClient implements WakeClient {
    public Transport transport;
    public NetworkClient requestRunner;
    public WakeTracker tracker;

    /**
     * Returns COROUTINE_SUSPENDED when a call suspends, otherwise Unit; on resume, the arguments
     * are replaced by the values saved in the continuation. wakeTimer may be null, flagOne and
     * flagTwo are copied into the body as given, and sessionId must be non-null.
     */
    @Override
    public final Object sendWakeRequest(WakeTimer wakeTimer, Boolean flagOne, Boolean flagTwo, Integer triggerReason,
            String sessionId, String connectionAttemptId, Continuation continuation, int retryCount) {
        Object attemptIdHeader = connectionAttemptId;
        WakeTimer timer = wakeTimer;
        WakeContinuation state;
        // Resume the pending continuation, or start a new state machine
        reuseState: {
            if (continuation instanceof WakeContinuation) {
                state = (WakeContinuation) continuation;
                int label = state.label;
                // A set high bit marks a re-entry from this continuation's own resume; clearing it
                // recovers the real label, while any other continuation is wrapped in a fresh one.
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break reuseState;
                }
            }
            state = new WakeContinuation(this, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        done: {
            WakeAttempt attempt;
            IOException error;
            failed: {
                long requestStartTime;
                responseReady: {
                    Object headerName;
                    Object[] headerSlots;
                    String method;
                    String url;
                    KeyValuePair[] headers;
                    Object body;
                    tokenReady: {
                        // Label 0 is a fresh call, 1 is after the WakeAttempt is created, 2 is
                        // after the token fetch and 3 is after the request runs; any other label
                        // throws.
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label != 3) {
                                        throw RuntimeHelpers.resumeError();
                                    }
                                    requestStartTime = state.requestStartTime;
                                    attempt = (WakeAttempt) state.attempt;
                                    timer = (WakeTimer) state.timer;
                                    try {
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        // throwOnFailure rethrows a failure delivered through
                                        // resume, so an IOException from the request reaches the
                                        // transport-failure path.
                                        ResultUtils.throwOnFailure(result);
                                        break responseReady;
                                    } catch (IOException caught) {
                                        error = caught;
                                        break failed;
                                    }
                                }
                                // Label 2 restores everything saved before fetchToken; result now
                                // holds the token.
                                retryCount = state.retryCount;
                                headerName = state.headerName;
                                headerSlots = (Object[]) state.headerSlots;
                                method = (String) state.method;
                                url = (String) state.url;
                                headers = (KeyValuePair[]) state.headers;
                                attempt = (WakeAttempt) state.attempt;
                                body = state.body;
                                timer = (WakeTimer) state.timer;
                                attemptIdHeader = state.connectionAttemptId;
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    ResultUtils.throwOnFailure(result);
                                    break tokenReady;
                                } catch (IOException caught) {
                                    error = caught;
                                    break failed;
                                }
                            }
                            // Label 1 restores the body and arguments. This throwOnFailure sits
                            // outside any try, so a failure here propagates without closing the
                            // marker.
                            retryCount = state.retryCount;
                            body = state.body;
                            timer = (WakeTimer) state.timer;
                            attemptIdHeader = state.connectionAttemptId;
                            ResultUtils.throwOnFailure(result);
                        } else {
                            ResultUtils.throwOnFailure(result);
                            // Only a process lifecycle at least STARTED counts as foreground; for
                            // example, RESUMED gives "foreground" and CREATED gives "background".
                            String appState = ProcessLifecycle.INSTANCE.lifecycle.getCurrentState()
                                    .isAtLeast(LifecycleState.STARTED) ? "foreground" : "background";
                            JsonFormat format = JsonParser.DEFAULT;
                            WakeVmRequestSerializer serializer = WakeVmRequestSerializer.INSTANCE;
                            String trigger = TriggerCodes.describe(triggerReason);
                            WakeTracker wakeTracker = tracker;
                            String deviceId = wakeTracker.logger.deviceId();
                            // Both checks throw before anything is traced or sent.
                            Preconditions.checkNotNullParameter(sessionId);
                            Preconditions.checkNotNull(deviceId);
                            HatchWakeVmRequestJson request = new HatchWakeVmRequestJson();
                            request.sessionId = sessionId;
                            request.retryCount = retryCount;
                            request.trigger = trigger;
                            request.source = "request_dispatch";
                            request.appState = appState;
                            request.deviceId = deviceId;
                            request.flagOne = flagOne;
                            request.flagTwo = flagTwo;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // The JSON text is encoded to bytes and kept in the continuation so it
                            // survives suspension.
                            body = ByteUtils.encode(format.encodeToString(request, serializer));
                            state.connectionAttemptId = connectionAttemptId;
                            state.timer = wakeTimer;
                            state.body = body;
                            state.retryCount = retryCount;
                            state.label = 1;
                            // Open a trace marker for this wake attempt
                            int attemptId = WakeTracker.attemptCounter.incrementAndGet();
                            TraceLogger logger = wakeTracker.logger;
                            logger.markerStart(734858562, attemptId, false);
                            logger.annotateString(734858562, "wake_trigger", TriggerCodes.describe(triggerReason), attemptId);
                            logger.annotateInt(734858562, "retry_count", retryCount, attemptId);
                            logger.annotateString(734858562, "connection_attempt_id", connectionAttemptId, attemptId);
                            // The WakeAttempt ties the attempt id to the current coroutine job; it
                            // is assigned to result so that the label-1 code below reads it the
                            // same way as on a resume.
                            CoroutineJob job = (CoroutineJob) ContextHelpers.currentJob(state);
                            result = new WakeAttempt(wakeTracker, job, attemptId);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        attempt = (WakeAttempt) result;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            url = "https://hatch-api.example/hatch/vm/wake";
                            method = "POST";
                            // Slot 0 holds the Authorization header and slot 1 the connection
                            // attempt id header; headerSlots refers to the same array.
                            headers = new KeyValuePair[2];
                            headerSlots = headers;
                            headerName = "Authorization";
                            Transport tokenSource = transport;
                            // Every value needed after the token fetch is saved here, because
                            // fetchToken may suspend and this frame's locals would be lost.
                            state.connectionAttemptId = attemptIdHeader;
                            state.timer = timer;
                            state.body = body;
                            state.attempt = attempt;
                            state.headers = headerSlots;
                            state.url = "https://hatch-api.example/hatch/vm/wake";
                            state.method = "POST";
                            state.headerSlots = headerSlots;
                            state.headerName = "Authorization";
                            state.retryCount = retryCount;
                            state.label = 2;
                            result = tokenSource.fetchToken(false, state);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (IOException caught) {
                            error = caught;
                            break failed;
                        }
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // The token is prefixed, so token "abc" becomes "Bearer abc".
                        PairArrays.setPair(headerName, ObjectHelpers.concat("Bearer ", result), headerSlots, 0);
                        PairArrays.setPair("X-Gateway-Connect-Attempt-Id", attemptIdHeader, headers, 1);
                        Map headerMap = CollectionHelper.mapOf(headers);
                        RequestBodySource bodySource = new RequestBodySource(body, 15);
                        HttpRequest httpRequest = new HttpRequest(url, method, "application/json", headerMap, bodySource,
                                65536L, 20000L, true, true, false);
                        // The start time is taken after the token fetch, so the timing covers only
                        // the HTTP call.
                        attempt.tracker.logger.markerPoint(734858562, "WAKE_REQUEST_SENT", attempt.attemptId);
                        requestStartTime = SystemClock.elapsedRealtime();
                        if (timer != null) {
                            timer.markRequestSent(requestStartTime);
                        }
                        NetworkClient client = requestRunner;
                        // After the response, only the timer, attempt, retry count and start time
                        // are needed, so the body, headers and strings are nulled and the
                        // continuation does not hold them during the call.
                        state.connectionAttemptId = null;
                        state.timer = timer;
                        state.body = null;
                        state.attempt = attempt;
                        state.headers = null;
                        state.url = null;
                        state.method = null;
                        state.headerSlots = null;
                        state.headerName = null;
                        state.retryCount = retryCount;
                        state.requestStartTime = requestStartTime;
                        state.label = 3;
                        result = client.execute(httpRequest, state);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (IOException caught) {
                        error = caught;
                        break failed;
                    }
                }
                int statusCode;
                timingRecorded: {
                    TimingSample sample;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // markResponse runs only for a positive status, but a sample is recorded
                        // whenever a timer exists; for example, 503 calls markResponse(start, 503)
                        // and then stores [start, now].
                        statusCode = ((HttpResponse) result).statusCode;
                        int intValue = BoxingHelpers.box(statusCode).intValue();
                        if (intValue > 0) {
                            if (timer == null) {
                                break timingRecorded;
                            }
                            timer.markResponse(requestStartTime, intValue);
                        } else if (timer == null) {
                            break timingRecorded;
                        }
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        sample = new TimingSample();
                        sample.startTime = requestStartTime;
                        sample.endTime = elapsedRealtime;
                    } catch (IOException caught) {
                        error = caught;
                        break failed;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // getAndUpdate replaces the timer's last sample atomically through the
                        // TimingUpdater.
                        timer.lastSample.getAndUpdate(new TimingUpdater(sample, 2));
                    } catch (IOException caught) {
                        error = caught;
                        break failed;
                    }
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Close the trace marker once, as success or HTTP failure
                    if (attempt.completed.compareAndSet(false, true)) {
                        CancelHandle handle = attempt.cancelHandle;
                        if (handle != null) {
                            handle.dispose();
                        }
                        TraceLogger logger = attempt.tracker.logger;
                        int attemptId = attempt.attemptId;
                        logger.markerPoint(734858562, "WAKE_RESPONSE_RECEIVED", attemptId);
                        logger.annotateInt(734858562, ArgKeys.get(8), statusCode, attemptId);
                        int action;
                        if (200 <= statusCode && statusCode < 300) {
                            action = 2;
                        } else {
                            logger.annotateString(734858562, "failure_type", "http", attemptId);
                            action = 3;
                        }
                        logger.markerEnd(734858562, (short) action, attemptId);
                    }
                    break done;
                } catch (IOException caught) {
                    error = caught;
                }
            }
            // Close the trace marker once as a transport failure
            if (attempt.completed.compareAndSet(false, true)) {
                CancelHandle handle = attempt.cancelHandle;
                if (handle != null) {
                    handle.dispose();
                }
                TraceLogger logger = attempt.tracker.logger;
                int attemptId = attempt.attemptId;
                logger.annotateString(734858562, "failure_type", "transport", attemptId);
                logger.annotateString(734858562, "error_type", RuntimeHelpers.errorName(error), attemptId);
                logger.markerEnd(734858562, (short) 3, attemptId);
            }
        }
        // Success, an HTTP error and a caught IOException all return Unit, so callers cannot tell
        // them apart from the return value; other exceptions propagate.
        return Unit.INSTANCE;
    }
}
