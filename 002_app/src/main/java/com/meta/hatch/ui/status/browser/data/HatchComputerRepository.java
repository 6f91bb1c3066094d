/*
 * Loads computer data and sends computer actions over a network client, and runs fetch work on a
 * shared dispatcher. buildContextResult maps decoded context JSON into a ComputerContext: each
 * image goes through BrowserTaskMapper, and the desktop image URL becomes a preview only if it is
 * absolute or can be resolved as an API path. The fetch methods and requestComputerAction are
 * resumable state machines that keep their progress in a continuation frame's label and return the
 * suspended marker while waiting. requestComputerAction makes sure the client is connected before
 * it executes the request. It then unwraps the response's ok/error JSON envelope into either the
 * payload element or a failure result.
 */
package com.meta.hatch.ui.status.browser.data;

import X.ActionContinuation;
import X.ApiRequestException;
import X.ArgumentChecks;
import X.BrowserTaskMapper;
import X.CommonHelpers;
import X.ComputerContext;
import X.ConnectedState;
import X.ContextRunner;
import X.CoroutineMarker;
import X.DesktopPreview;
import X.EmptyRequestBody;
import X.FrameHelpers;
import X.HttpMethod;
import X.JsonElementDeserializer;
import X.JsonHelpers;
import X.JsonPrimitiveReader;
import X.JsonRequestBody;
import X.LogWriter;
import X.NetworkRequest;
import X.NetworkResponse;
import X.PrimitiveHelpers;
import X.RepositoryContinuation;
import X.RepositoryPathTask;
import X.RepositoryTask;
import X.RequestBody;
import X.ResponseHelpers;
import X.ResultBox;
import X.ResultChecks;
import X.ResultHelpers;
import X.StringHelpers;
import X.SuspendContinuation;
import X.WorkDispatcher;

import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.network.HatchNoiseNetworkClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class HatchComputerRepository {
    /**
     * Shared by preview URL resolution, the connection check and request execution.
     */
    public HatchNoiseNetworkClient networkClient;
    /**
     * Dispatcher on which both fetch methods run their work.
     */
    public WorkDispatcher dispatcher;

    /**
     * Builds the task list and the optional preview on their own, so a bad preview URL never drops
     * the tasks.
     */
    public static final ComputerContext buildContextResult(ComputerContextJson computerContextJson, HatchComputerRepository hatchComputerRepository) {
        List list = computerContextJson.images;
        ArrayList arrayList = CommonHelpers.newArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            BrowserTaskPresentation presentation = BrowserTaskMapper.map(JsonHelpers.nextItem(iterator));
            // Images the mapper cannot map come back null and are skipped, so the task list can be
            // shorter than the image list.
            if (presentation != null) {
                arrayList.add(presentation);
            }
        }
        DesktopImageJson desktopImageJson = computerContextJson.desktopImage;
        DesktopPreview preview = null;
        if (desktopImageJson != null) {
            boolean z;
            // A null url becomes empty and fails the length check, which leaves no preview.
            String orEmpty = StringHelpers.orEmpty(desktopImageJson.url);
            if (orEmpty.length() > 0) {
                // Absolute http or https URLs are used exactly as given, with no resolution.
                if (orEmpty.startsWith("https://") || orEmpty.startsWith("http://")) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    preview = new DesktopPreview();
                    preview.url = orEmpty;
                    preview.width = desktopImageJson.width;
                    preview.height = desktopImageJson.height;
                } else {
                    String resolvePreviewUrl;
                    // Relative API paths are resolved against the network client's base.
                    if (orEmpty.startsWith("/api/") || orEmpty.startsWith("api/")) {
                        resolvePreviewUrl = resolvePreviewUrl(hatchComputerRepository, orEmpty);
                    } else {
                        resolvePreviewUrl = null;
                    }
                    // A failed resolution returns null, so the image is dropped quietly and
                    // nothing is thrown.
                    if (resolvePreviewUrl != null) {
                        preview = new DesktopPreview();
                        preview.url = resolvePreviewUrl;
                        preview.width = desktopImageJson.width;
                        preview.height = desktopImageJson.height;
                    }
                }
            }
        }
        // The preview may be null. The task list is never null, though it may be empty.
        ComputerContext result = new ComputerContext();
        result.tasks = arrayList;
        result.preview = preview;
        return result;
    }

    /**
     * Returns the client-resolved URL, or null if resolution throws anything other than a
     * cancellation.
     */
    public static final String resolvePreviewUrl(HatchComputerRepository hatchComputerRepository, String str) {
        String resolveUrl;
        try {
            resolveUrl = hatchComputerRepository.networkClient.resolveUrl(str);
        } catch (CancellationException e) {
            // Cancellation is rethrown so the caller's coroutine still stops. It is never turned
            // into a missing preview.
            throw e;
        } catch (Exception e2) {
            // The failure is only logged as a warning, and the preview is then treated as absent.
            LogWriter.warn("HatchComputerRepository", "Computer preview URL resolution failed: %s", PrimitiveHelpers.messageOf(e2));
            resolveUrl = null;
        }
        return resolveUrl;
    }

    /**
     * Runs a path task for the given string on the dispatcher and returns the value unwrapped from
     * the ResultBox.
     */
    public final Object fetchComputerInfo(String str, SuspendContinuation continuation) {
        RepositoryContinuation frame;
        int label;
        // Reuse the caller's frame when it is resuming this call.
        if (continuation instanceof RepositoryContinuation && (frame = (RepositoryContinuation) continuation).kind == 13
                && ((label = frame.label) & 0x80000000) != 0) {
            // The high bit marks a frame that is being resumed. Subtracting Integer.MIN_VALUE
            // clears that bit and leaves the real state label.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new RepositoryContinuation(this, continuation, 13);
        }
        // On resume, this slot holds the value or failure that the dispatched task produced.
        Object infoResult = frame.secondaryResult;
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                // This frame only ever uses labels 0 and 1, so any other label means it was
                // resumed wrongly.
                throw CommonHelpers.resumeBeforeInvokeError();
            }
            // Resumed at state 1: a stored failure is rethrown here, and otherwise the stored
            // result is returned below.
            ResultChecks.throwOnFailure(infoResult);
        } else {
            ResultChecks.throwOnFailure(infoResult);
            WorkDispatcher workDispatcher = dispatcher;
            RepositoryPathTask task = new RepositoryPathTask(this, str, null, 6);
            // The label is set before the call so that a later resume continues at state 1 rather
            // than starting the work again.
            frame.label = 1;
            infoResult = ContextRunner.withDispatcher(frame, workDispatcher, task);
            if (infoResult == suspended) {
                return suspended;
            }
        }
        // Reached either right after a call that did not suspend or after a resume. Both cases
        // carry a ResultBox.
        return ((ResultBox) infoResult).value;
    }

    /**
     * Same state machine as fetchComputerInfo, but it runs a RepositoryTask that takes no path,
     * and its result is kept in the frame's primaryResult slot.
     */
    public final Object fetchComputerList(SuspendContinuation continuation) {
        RepositoryContinuation frame;
        int label;
        // Reuse the caller's frame when it is resuming this call.
        if (continuation instanceof RepositoryContinuation && (frame = (RepositoryContinuation) continuation).kind == 14
                && ((label = frame.label) & 0x80000000) != 0) {
            // Clears the resume bit so that only the state label is left.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new RepositoryContinuation(this, continuation, 14);
        }
        Object listResult = frame.primaryResult;
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.resumeBeforeInvokeError();
            }
            ResultChecks.throwOnFailure(listResult);
        } else {
            ResultChecks.throwOnFailure(listResult);
            WorkDispatcher workDispatcher = dispatcher;
            RepositoryTask task = new RepositoryTask(this, null, 22);
            frame.label = 1;
            listResult = ContextRunner.withDispatcher(frame, workDispatcher, task);
            if (listResult == suspended) {
                return suspended;
            }
        }
        // Unwraps the task's ResultBox once it has finished, whether or not it suspended on the
        // way.
        return ((ResultBox) listResult).value;
    }

    /**
     * Sends an HTTP request with an optional JSON body and returns either the payload element or a
     * failure result; cancellations are thrown instead. Label 0 checks the connection, label 1
     * resumes after a connection wait, and label 2 resumes after the request executes.
     */
    public static final Object requestComputerAction(HttpMethod httpMethod, HatchComputerRepository hatchComputerRepository, String str, SuspendContinuation continuation, JsonElement jsonElement) {
        JsonElement requestElement = jsonElement;
        HttpMethod requestMethod = httpMethod;
        String path = str;
        boolean reusable;
        if (continuation instanceof ActionContinuation) {
            // A frame is reused only if its kind matches the 22 this method creates, and below
            // only if the resume bit is also set.
            reusable = ((ActionContinuation) continuation).kind == 22;
        } else {
            reusable = false;
        }
        ActionContinuation frame;
        // Reuse the caller's frame when it is resuming this call.
        if (reusable) {
            frame = (ActionContinuation) continuation;
            int label = frame.label;
            if ((label & 0x80000000) != 0) {
                frame.label = label - Integer.MIN_VALUE;
            } else {
                frame = ActionContinuation.create(hatchComputerRepository, continuation, 22);
            }
        } else {
            frame = ActionContinuation.create(hatchComputerRepository, continuation, 22);
        }
        Object obj = frame.result;
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int state = frame.label;
        CancellationException cancellation;
        // Every cancellation jumps to the rethrow at the end. Every other exception ends up as a
        // failure result.
        cancelled: {
            Exception failure;
            responseReady: {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw CommonHelpers.resumeBeforeInvokeError();
                        }
                        // State 2: the request has executed, and the response is stored in the
                        // frame's result.
                        try {
                            ResultChecks.throwOnFailure(obj);
                            break responseReady;
                        } catch (CancellationException e) {
                            cancellation = e;
                            break cancelled;
                        } catch (Exception e) {
                            failure = e;
                            return ResultHelpers.createFailure(failure);
                        }
                    }
                    // State 1: the arguments are read back from the frame because this call's
                    // parameters were used only on the first pass.
                    requestElement = (JsonElement) frame.element;
                    requestMethod = (HttpMethod) frame.method;
                    path = (String) frame.path;
                    try {
                        ResultChecks.throwOnFailure(obj);
                    } catch (CancellationException e) {
                        cancellation = e;
                        break cancelled;
                    } catch (Exception e) {
                        failure = e;
                        return ResultHelpers.createFailure(failure);
                    }
                } else {
                    ResultChecks.throwOnFailure(obj);
                    try {
                        // Runs before the connection check, with label 1 passed, so that a
                        // suspension in ensureConnected resumes at state 1.
                        ActionContinuation.dispatch(str, httpMethod, jsonElement, frame, 1);
                        HatchNoiseNetworkClient client = hatchComputerRepository.networkClient;
                        // The client is asked to connect only when its state is not
                        // ConnectedState. If ensureConnected finishes without suspending,
                        // execution falls through to send the request at once.
                        if (!(client.connectionState.getValue() instanceof ConnectedState) && client.ensureConnected(frame) == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e) {
                        cancellation = e;
                        break cancelled;
                    } catch (Exception e) {
                        failure = e;
                        return ResultHelpers.createFailure(failure);
                    }
                }
                try {
                    HatchNoiseNetworkClient hatchNoiseNetworkClient = hatchComputerRepository.networkClient;
                    ArgumentChecks.requireNotNull(path);
                    // With no JSON element, an empty body is sent instead of a JSON null.
                    RequestBody body = (RequestBody) (requestElement != null ? new JsonRequestBody(requestElement) : EmptyRequestBody.INSTANCE);
                    // The lease flag is set only for the exact path "api/browser/lease". Paths
                    // such as "/api/browser/lease" do not set it.
                    boolean isLease = "api/browser/lease".equals(path);
                    NetworkRequest request = new NetworkRequest(requestMethod, body, path, null, null, null, 3564, 0L, 0L, 0L, isLease, false, false);
                    // State 2 never reads these fields, so they are cleared before the request may
                    // suspend.
                    frame.path = null;
                    frame.method = null;
                    frame.element = null;
                    // Set before execute so that a suspended request resumes at the response
                    // handling below.
                    frame.label = 2;
                    obj = hatchNoiseNetworkClient.execute(request, frame);
                    if (obj == suspended) {
                        return suspended;
                    }
                } catch (CancellationException e) {
                    cancellation = e;
                    break cancelled;
                } catch (Exception e) {
                    failure = e;
                    return ResultHelpers.createFailure(failure);
                }
            }
            try {
                NetworkResponse response = (NetworkResponse) obj;
                FrameHelpers.markResumed(frame);
                // The body is decoded as a generic JsonElement so that both the success shape and
                // the error shape can be checked.
                JsonElement element = NetworkResponse.decode(response, JsonElementDeserializer.INSTANCE);
                ApiRequestException error;
                if (element instanceof JsonObject) {
                    JsonObject jsonObject = (JsonObject) element;
                    Object okValue = jsonObject.get("ok");
                    // Success needs a successful HTTP status and an "ok" member that is a JSON
                    // primitive read as true. If either fails, the body is treated as an error.
                    if (response.isSuccessful() && okValue instanceof JsonPrimitive
                            && PrimitiveHelpers.asBoolean((JsonPrimitive) okValue, true)) {
                        JsonElement payloadElement = ResponseHelpers.okResult(jsonObject);
                        if (payloadElement != null && !(payloadElement instanceof JsonNull)) {
                            return payloadElement;
                        }
                        // A successful response whose payload is missing or JSON null is still
                        // reported as a failure.
                        error = ApiRequestException.fromResponse(response, "computer_missing_result");
                    } else {
                        // For example, status 409 with {"ok":false,"error":{"code":"busy"}} gives
                        // code "busy" and no details.
                        Object errorValue = jsonObject.get("error");
                        JsonObject errorObject;
                        JsonElement codeElement;
                        if (errorValue instanceof JsonObject) {
                            errorObject = (JsonObject) errorValue;
                            codeElement = JsonHelpers.getElement("code", errorObject);
                        } else {
                            errorObject = null;
                            codeElement = null;
                        }
                        String code;
                        // The default code is used when "error" is not an object, when "code" is
                        // missing or not a primitive, or when it reads as a null string.
                        if (!(codeElement instanceof JsonPrimitive)
                                || (code = JsonPrimitiveReader.asString((JsonPrimitive) codeElement)) == null) {
                            code = "computer_request_failed";
                        }
                        Integer statusCode = ResultHelpers.toStatusCode(response.statusCode);
                        JsonElement details = errorObject != null ? (JsonElement) errorObject.get("details") : null;
                        error = new ApiRequestException(null, statusCode, code, null, null, details);
                    }
                } else {
                    // A body that is not a JSON object, such as an array or a bare string, is
                    // reported as an invalid response.
                    error = ApiRequestException.fromResponse(response, "computer_invalid_response");
                }
                // Request errors are reported as a failed result by the handler below.
                throw error;
            } catch (CancellationException e) {
                cancellation = e;
                break cancelled;
            } catch (Exception e) {
                failure = e;
            }
            // Every non-cancellation error, including ApiRequestExceptions thrown above, is
            // returned as a failure value instead of being thrown.
            return ResultHelpers.createFailure(failure);
        }
        // Cancellation is thrown to the caller and is never wrapped as a failure.
        throw cancellation;
    }
}
