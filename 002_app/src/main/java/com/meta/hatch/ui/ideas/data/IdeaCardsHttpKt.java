/*
 * Sends one JSON request through HatchNoiseNetworkClient and unwraps the reply envelope. The work
 * runs as a resumable state machine, and its frame object IdeaCardsHttpKt$postIdeaRequest$1
 * carries the arguments across suspensions. At label 0 it may wait on ensureConnected, at label 1
 * it builds and executes the HttpRequest2, and at label 2 it reads the HttpResponse2. A successful
 * envelope yields its result element; every other outcome becomes an IdeaApiException that is
 * returned wrapped through createFailure rather than thrown.
 */
package com.meta.hatch.ui.ideas.data;

import X._0064;
import X._02au;
import X._02bn;
import X._02ed;
import X._03jb;

import com.meta.hatch.network.HatchNoiseNetworkClient;

import common.ActorFactory;
import common.AdLogger;
import common.BaseRequestBody;
import common.CoroutineHelper;
import common.CoroutineUtils;
import common.DisconnectedState;
import common.EmptyRequestBody;
import common.HttpMethod;
import common.HttpRequest2;
import common.HttpResponse2;
import common.IdeaApiException;
import com.meta.hatch.ui.ideas.data.IdeaCardsHttpKt$postIdeaRequest$1;
import common.JsonBooleanFactory;
import common.JsonParser;
import common.JsonRequestBody;
import common.PostIdeaContinuation;

import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

public abstract class IdeaCardsHttpKt {
    /**
     * requireResult turns an absent or JSON null result into ideas_missing_result, and
     * reportRequest narrows which server error codes are kept.
     */
    public static final Object postIdeaRequest(HatchNoiseNetworkClient hatchNoiseNetworkClient, HttpMethod httpMethod, String path, Map headers, _02bn continuation, JsonElement jsonElement, long timeoutMs, boolean requireResult, boolean allowRetry, boolean reportRequest, boolean lowPriority) {
        JsonElement requestJson = jsonElement;
        Map requestHeaders = headers;
        HttpMethod requestMethod = httpMethod;
        String requestPath = path;
        HatchNoiseNetworkClient client = hatchNoiseNetworkClient;
        IdeaCardsHttpKt$postIdeaRequest$1 frame;
        // Reuse the caller's frame when resuming, otherwise start a new one
        if (continuation instanceof IdeaCardsHttpKt$postIdeaRequest$1
                && (((IdeaCardsHttpKt$postIdeaRequest$1) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (IdeaCardsHttpKt$postIdeaRequest$1) continuation;
            // A set high bit marks a frame handed back for resumption; clearing it restores the
            // plain label, 1 or 2, that the dispatch below reads.
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new IdeaCardsHttpKt$postIdeaRequest$1(continuation);
        }
        Object result = frame.result;
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        int label = frame.label;
        // A fresh call uses the parameters directly. Label 1 restores every saved argument, and
        // label 2 restores only reportRequest and requireResult, because the request fields were
        // cleared before execute.
        if (label == 0) {
            _03jb.throwOnFailure(result);
        } else if (label == 1) {
            lowPriority = frame.lowPriority;
            reportRequest = frame.reportRequest;
            allowRetry = frame.allowRetry;
            requireResult = frame.requireResult;
            timeoutMs = frame.timeoutMs;
            requestJson = (JsonElement) frame.body;
            requestHeaders = (Map) frame.headers;
            requestMethod = (HttpMethod) frame.method;
            requestPath = (String) frame.path;
            client = (HatchNoiseNetworkClient) frame.client;
        } else if (label == 2) {
            reportRequest = frame.reportRequest;
            requireResult = frame.requireResult;
        } else {
            throw CoroutineUtils.illegalResumeState();
        }
        try {
            if (label == 0) {
                // ensureConnected is awaited only when the connection state is not
                // DisconnectedState; otherwise the request is built at once.
                if (!(hatchNoiseNetworkClient.connectionState.getValue() instanceof DisconnectedState)) {
                    frame.client = hatchNoiseNetworkClient;
                    frame.path = path;
                    frame.method = httpMethod;
                    frame.headers = headers;
                    frame.body = jsonElement;
                    frame.timeoutMs = timeoutMs;
                    frame.requireResult = requireResult;
                    frame.allowRetry = allowRetry;
                    frame.reportRequest = reportRequest;
                    frame.lowPriority = lowPriority;
                    // All arguments are saved before suspending so that the label 1 branch can
                    // rebuild the call when it resumes.
                    frame.label = 1;
                    if (hatchNoiseNetworkClient.ensureConnected(frame) == suspended) {
                        return suspended;
                    }
                }
            } else {
                _03jb.throwOnFailure(result);
            }
            if (label != 2) {
                BaseRequestBody baseRequestBody = requestJson != null ? new JsonRequestBody(requestJson) : EmptyRequestBody.INSTANCE;
                HttpRequest2 httpRequest2 = new HttpRequest2(requestMethod, baseRequestBody, requestPath, null, requestHeaders, null, 456, timeoutMs, 0L, 0L, allowRetry, lowPriority, false);
                frame.client = client;
                // Path, method, headers and body are cleared because the label 2 branch never
                // reads them, so the frame does not hold them while the request runs.
                frame.path = null;
                frame.method = null;
                frame.headers = null;
                frame.body = null;
                frame.timeoutMs = timeoutMs;
                frame.requireResult = requireResult;
                frame.allowRetry = allowRetry;
                frame.reportRequest = reportRequest;
                frame.lowPriority = lowPriority;
                frame.label = 2;
                // If execute finishes without suspending, result already holds the HttpResponse2
                // and control falls through; otherwise this frame resumes at label 2.
                result = client.execute(httpRequest2, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            HttpResponse2 httpResponse2 = (HttpResponse2) result;
            PostIdeaContinuation.onResumed(frame);
            Boolean retryable = null;
            Object parsed;
            try {
                // A decoding exception is caught here instead of reaching the outer handler, and a
                // JSON value that is not an object is treated as null.
                JsonElement decoded = HttpResponse2.decodeJson(httpResponse2, JsonParser.INSTANCE);
                parsed = decoded instanceof JsonObject ? (JsonObject) decoded : null;
            } catch (Throwable th) {
                parsed = _0064.createFailure(th);
            }
            JsonObject jsonObject = (JsonObject) (parsed instanceof _02au ? null : parsed);
            String code;
            int statusCode;
            IdeaApiException ideaApiException;
            if (jsonObject != null) {
                Object ok;
                // Success needs both an HTTP success status and an ok field that compares as true;
                // a 2xx reply without that still takes the error branch.
                if (httpResponse2.isSuccessful() && (ok = jsonObject.get("ok")) instanceof JsonPrimitive
                        && ActorFactory.booleanEquals((JsonPrimitive) ok, true)) {
                    JsonElement resultElement = AdLogger.getResult(jsonObject);
                    // When requireResult is false, a missing result comes back as JsonNull, so the
                    // caller never receives a Kotlin null.
                    if (!requireResult) {
                        return resultElement != null ? resultElement : JsonNull.INSTANCE;
                    }
                    if (resultElement != null && !(resultElement instanceof JsonNull)) {
                        return resultElement;
                    }
                    code = "ideas_missing_result";
                    statusCode = httpResponse2.statusCode;
                    ideaApiException = new IdeaApiException("ideas_missing_result");
                } else {
                    Object error = jsonObject.get("error");
                    JsonObject errorObject = error instanceof JsonObject ? (JsonObject) error : null;
                    JsonElement codeElement = errorObject != null ? CoroutineHelper.getElement("code", errorObject) : null;
                    code = codeElement instanceof JsonPrimitive ? JsonBooleanFactory.contentOrNull((JsonPrimitive) codeElement) : null;
                    // Report requests only pass "idea_not_reportable" through; other requests keep any server code
                    if (reportRequest ? !"idea_not_reportable".equals(code) : code == null) {
                        // Example: a server code of rate_limited is kept for a normal request but
                        // becomes ideas_request_failed for a report request; a missing code
                        // becomes ideas_request_failed in both cases.
                        code = "ideas_request_failed";
                    }
                    statusCode = httpResponse2.statusCode;
                    JsonElement retryableElement = errorObject != null ? CoroutineHelper.getElement("retryable", errorObject) : null;
                    if (retryableElement instanceof JsonPrimitive) {
                        retryable = JsonBooleanFactory.booleanOrNull((JsonPrimitive) retryableElement);
                    }
                    ideaApiException = new IdeaApiException(code);
                }
            } else {
                // A body that yields no JSON object fails as ideas_invalid_response, carrying the
                // HTTP status and a null retryable.
                code = "ideas_invalid_response";
                statusCode = httpResponse2.statusCode;
                ideaApiException = new IdeaApiException("ideas_invalid_response");
            }
            // Every failure path sets the code and status here; the throw is then caught below and
            // turned into a returned failure.
            ideaApiException.code = code;
            ideaApiException.statusCode = statusCode;
            ideaApiException.retryable = retryable;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            throw ideaApiException;
        } catch (CancellationException e) {
            // Cancellation is rethrown so the coroutine stops instead of receiving a failure
            // value.
            throw e;
        } catch (Exception e) {
            // Any other exception, including the IdeaApiException above and errors from
            // ensureConnected or execute, is returned as a wrapped failure.
            return _0064.createFailure(e);
        }
    }
}
