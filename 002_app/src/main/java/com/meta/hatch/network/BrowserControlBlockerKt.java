/*
 * Turns a failed HTTP call into a browser control blocker and, when that blocker has a stop token,
 * asks the server to stop the blocking browser task. parseBrowserControlBlocker reads the status,
 * error code and details of a HatchHttpException, decodes the details with the shared JSON parser
 * and checks each field. requestBrowserStop takes such a blocker, posts its stop token to that
 * task's stop endpoint through the given network client and reports whether the stop took effect.
 * That second function is a resumable state machine: it may return the suspended marker and later
 * be called again with the same frame.
 */
package com.meta.hatch.network;

import X.StringFormatter;
import X.CoroutineUtils;
import X.JsonDecodeException;
import X.Logger;
import X.CollectionFactory;
import X.Continuation;
import X.CoroutineSingletons;
import X.HatchHttpException;
import X.ResultUnwrapper;
import X.JsonFormat;
import X.BrowserControlBlocker;
import X.NetworkRequest;
import X.NetworkResponse;
import X.JsonBodyPresent;
import X.BrowserControlBlockerJsonSerializer;
import X.BrowserStopBlockerRequestJsonSerializer;
import X.SuspendContinuation;
import X.StringUtils;
import X.HttpMethod;
import X.JsonParser;

import android.net.Uri;

import com.meta.hatch.json.HatchEnvelope;
import com.meta.hatch.json.HatchEnvelopeError;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNull;

public abstract class BrowserControlBlockerKt {
    /**
     * Returns null for anything but a HatchHttpException whose status and error code match one of
     * the two cases below and whose details are present; malformed details throw instead.
     */
    public static final BrowserControlBlocker parseBrowserControlBlocker(Throwable error) {
        if (!(error instanceof HatchHttpException)) {
            return null;
        }
        HatchHttpException httpException = (HatchHttpException) error;
        Number statusCode = httpException.statusCode;
        // Without a status code there is nothing to classify, so no blocker is built.
        if (statusCode == null) {
            return null;
        }
        // Only a control conflict or an unconfirmed release carries blocker details
        boolean conflict = statusCode.intValue() == 409 && "browser_control_conflict".equals(httpException.errorCode);
        boolean unconfirmed = statusCode.intValue() == 503 && "browser_release_outcome_unconfirmed".equals(httpException.errorCode);
        if (!conflict && !unconfirmed) {
            return null;
        }
        JsonElement details = httpException.details;
        // JSON null details count as absent, just like a Java null.
        if (details == null || details instanceof JsonNull) {
            return null;
        }
        BrowserControlBlockerJson json;
        try {
            json = (BrowserControlBlockerJson) JsonParser.json.decodeFromJsonElement(BrowserControlBlockerJsonSerializer.INSTANCE, details);
        } catch (JsonDecodeException e) {
            // A decode failure is not turned into null: it becomes the exception from
            // CoroutineUtils.newException with a fixed message, so the caller sees the malformed
            // data.
            throw CoroutineUtils.newException("Malformed browser control blocker details");
        }

        // The task id is required: blank, too long or containing control characters rejects the blocker
        String taskId = json.taskId;
        if (taskId == null || StringUtils.isBlank(taskId)) {
            return null;
        }
        int taskIdLength = taskId.length();
        // Lengths count UTF-16 chars: a 256-char id passes, a 257-char id returns null.
        if (taskIdLength > 256) {
            return null;
        }
        for (int i = 0; i < taskIdLength; i++) {
            // isISOControl covers U+0000 to U+001F and U+007F to U+009F, so a tab or newline
            // anywhere rejects the whole blocker.
            if (Character.isISOControl(taskId.charAt(i))) {
                return null;
            }
        }

        // The message and the stop token are optional and dropped when invalid
        String message = json.message;
        // Up to 512 chars is allowed; a message like "Busy\n" fails the control check below and
        // becomes null, while the blocker is still returned.
        if (message == null || StringUtils.isBlank(message) || message.length() > 512) {
            message = null;
        } else {
            int messageLength = message.length();
            for (int i = 0; i < messageLength; i++) {
                if (Character.isISOControl(message.charAt(i))) {
                    message = null;
                    break;
                }
            }
        }

        String stopToken = json.stopToken;
        // Same rules as the message but capped at 256 chars; a dropped token later makes
        // requestBrowserStop return false without sending anything.
        if (stopToken == null || StringUtils.isBlank(stopToken) || stopToken.length() > 256) {
            stopToken = null;
        } else {
            int stopTokenLength = stopToken.length();
            for (int i = 0; i < stopTokenLength; i++) {
                if (Character.isISOControl(stopToken.charAt(i))) {
                    stopToken = null;
                    break;
                }
            }
        }

        // Only checked values reach the blocker: message and stopToken may be null, taskId never
        // is.
        BrowserControlBlocker blocker = new BrowserControlBlocker();
        blocker.taskId = taskId;
        blocker.message = message;
        blocker.stopToken = stopToken;
        return blocker;
    }

    /**
     * Returns a boxed Boolean: false when there is no stop token or the stop fails, true on
     * success or on a 409 with error code invalid_state; while the request is in flight it returns
     * the suspended marker instead.
     */
    public static final Object requestBrowserStop(BrowserControlBlocker browserControlBlocker, HatchNoiseNetworkClient hatchNoiseNetworkClient, Continuation continuation) {
        // Reuse the frame when resuming this call, otherwise start a new one
        SuspendContinuation frame = null;
        if (continuation instanceof SuspendContinuation) {
            SuspendContinuation candidate = (SuspendContinuation) continuation;
            // Frames of this function are tagged 7; the sign bit in label marks a resumed call and
            // is cleared before the label is read.
            if (candidate.typeTag == 7 && (candidate.label & Integer.MIN_VALUE) != 0) {
                candidate.label -= Integer.MIN_VALUE;
                frame = candidate;
            }
        }
        if (frame == null) {
            // A fresh frame wraps the caller's continuation so that send can resume this function
            // later.
            frame = new SuspendContinuation(7, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Label 0 is the first entry and 1 the return from send; any other value throws.
        if (label != 0 && label != 1) {
            throw CoroutineUtils.newResumeException();
        }
        String str = null;
        if (label == 0) {
            // On first entry a failure stored in the result is rethrown outside the try, so it
            // propagates rather than becoming false.
            ResultUnwrapper.throwOnFailure(result);
            str = browserControlBlocker.stopToken;
            // No token means no request: the call returns false at once.
            if (str == null) {
                return false;
            }
        }
        boolean z = false;
        try {
            if (label == 1) {
                // On resume a failed send is rethrown here inside the try, so it is logged and
                // gives false unless it is a cancellation.
                ResultUnwrapper.throwOnFailure(result);
            } else {
                // Uri.encode percent-encodes the task id, so an id like a/b becomes
                // api/browser-task/a%2Fb/stop and stays one path segment.
                String str2 = CollectionFactory.concat("api/browser-task/", Uri.encode(browserControlBlocker.taskId), "/stop");
                HttpMethod httpMethod = HttpMethod.POST;
                JsonFormat jsonFormat = JsonParser.json;
                BrowserStopBlockerRequestJsonSerializer browserStopBlockerRequestJsonSerializer = BrowserStopBlockerRequestJsonSerializer.INSTANCE;
                BrowserStopBlockerRequestJson requestJson = new BrowserStopBlockerRequestJson();
                requestJson.stopToken = str;
                JsonElement encodeToJsonElement = jsonFormat.encodeToJsonElement(requestJson, browserStopBlockerRequestJsonSerializer);
                NetworkRequest networkRequest = new NetworkRequest(httpMethod, new JsonBodyPresent(encodeToJsonElement), str2, null, null, null, 2508, 10000L, 0L, 0L, true, false, false);
                // The label is set before send because send may resume this function with the
                // frame, which must then continue at label 1.
                frame.label = 1;
                result = hatchNoiseNetworkClient.send(networkRequest, frame);
                // If send suspends, the marker goes back up; the response arrives through the
                // resumed call.
                if (result == suspended) {
                    return suspended;
                }
            }
            NetworkResponse networkResponse = (NetworkResponse) result;
            IOException networkError = networkResponse.error;
            if (networkError != null) {
                // A transport error carried in the response is thrown, then logged by the catch
                // below, giving false.
                throw networkError;
            }
            String body = networkResponse.bodyText();
            HatchEnvelope hatchEnvelope = null;
            // A blank body counts as no envelope, so a successful status on its own is enough.
            if (StringUtils.isBlank(body)) {
                body = null;
            }
            if (body != null) {
                // A body that is not a valid envelope throws here and is logged, giving false.
                hatchEnvelope = (HatchEnvelope) JsonParser.json.decodeFromString(body, HatchEnvelope.Companion.serializer(JsonElementSerializer.INSTANCE));
            }
            // Success needs a successful status and either no envelope or one with ok set, so a
            // 200 whose envelope has ok false stays false.
            if (networkResponse.isSuccessful() && (hatchEnvelope == null || hatchEnvelope.ok)) {
                z = true;
            } else if (networkResponse.statusCode == 409 && hatchEnvelope != null && !hatchEnvelope.ok) {
                HatchEnvelopeError hatchEnvelopeError = hatchEnvelope.error;
                // A 409 counts as success only when the envelope's error code is exactly
                // invalid_state; a missing error object gives false.
                if (!"invalid_state".equals(hatchEnvelopeError != null ? hatchEnvelopeError.code : null)) {
                    z = false;
                } else {
                    z = true;
                }
            }
        } catch (CancellationException e) {
            // Cancellation is rethrown before the general catch so that it reaches the caller's
            // coroutine.
            throw e;
        } catch (Exception e) {
            // Any other failure is only logged, and the caller just sees false.
            Logger.warn("BrowserControlBlocker", StringFormatter.concat("Fenced browser stop failed: ", CoroutineUtils.messageOf(e)));
        }
        return z;
    }
}
