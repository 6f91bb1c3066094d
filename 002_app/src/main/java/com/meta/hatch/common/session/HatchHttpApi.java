/*
 * Sends JSON HTTP requests through the chat client's network client and turns replies into a
 * decoded value, Unit, or a failure value carrying ErrorInfo2 or ApiError. sendEncoded and
 * sendRequest both delegate to executeRequest, which builds the request with buildRequest,
 * suspends on executeRaw, then decodes either through parseEnvelope or by reading the body
 * directly. fetchResponse and fetchRawResponse skip decoding and hand back the response itself.
 * Each suspending method is a coroutine state machine with its own continuation tag (3, 6, 7, 8 or
 * 9), where label 0 is the first entry and label 1 the resume after the network call. The class
 * keeps no fields, so calls share no state.
 */
package com.meta.hatch.common.session;

import X.StringFormatter;
import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.CollectionHelper;
import X.CoroutineHelper;
import X.ActorFactory;
import X.CoroutineFailure;
import X.Continuation;
import X.CoroutineSingletons;
import X.Pair;
import X.JsonBooleanFactory;
import X.ApiError;
import X.ResultUtils;
import X.ApiResponse;
import X.JsonFormat;
import X.KSerializer;
import X.CloseSuppressor;
import X.HttpRequest2;
import X.UnitSerializer;
import X.HttpResponse2;
import X.RequestBody;
import X.EmptyRequestBody;
import X.RawResponse;
import X.DecodeState;
import X.ErrorSerializer;
import X.ErrorInfo2;
import X.Preconditions;
import X.RequestContinuation;
import X.Charsets;
import X.StringUtils;
import X.BaseRequestBody;
import X.SendContinuation;
import X.HttpMethod;
import X.StreamDecoder;
import X.JsonParser;

import com.meta.hatch.json.HatchEnvelope;
import com.meta.hatch.json.HatchEnvelopeError;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

public final class HatchHttpApi {
    /**
     * The class keeps no fields, so this shared instance carries no state between calls; both
     * constructors are empty.
     */
    public static final HatchHttpApi INSTANCE = new HatchHttpApi(0);

    public HatchHttpApi() {
    }

    public HatchHttpApi(int i) {
    }

    /**
     * num selects the method (0 GET, 1 POST, 2 PUT, 3 PATCH, 4 DELETE) and must be non-null
     * because it is unboxed. str is passed through unchanged, str2 is the optional JSON body and l
     * an optional timeout. The three flags land in the last three constructor slots in the order
     * z2, z3, z.
     */
    private final HttpRequest2 buildRequest(Integer num, Long l, String str, String str2, Pair[] pairArr, boolean z, boolean z2, boolean z3) {
        HttpMethod method;
        int intValue = num.intValue();
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue != 2) {
                    if (intValue != 3) {
                        if (intValue == 4) {
                            method = HttpMethod.DELETE;
                        } else {
                            // Any code outside 0 to 4 fails here instead of falling back to a
                            // default method.
                            throw CoroutineUtils.unexpectedValue();
                        }
                    } else {
                        method = HttpMethod.PATCH;
                    }
                } else {
                    method = HttpMethod.PUT;
                }
            } else {
                method = HttpMethod.POST;
            }
        } else {
            method = HttpMethod.GET;
        }
        // The list is presized to the pair count, and each value is turned into text with
        // toString, so numbers and other non-string values are sent in their string form.
        ArrayList headers = new ArrayList(pairArr.length);
        int length = pairArr.length;
        for (int i = 0; i < length; i++) {
            Pair pair = pairArr[i];
            GraphQLBooleanReader.addPair(pair.first, pair.second.toString(), headers);
        }
        Object body;
        // A non-null body becomes UTF-8 bytes labelled application/json. A null body, as
        // sendRequest and fetchRawResponse pass, uses the shared empty body instead.
        if (str2 != null) {
            byte[] bytes = str2.getBytes(Charsets.UTF_8);
            RequestBody requestBody = new RequestBody();
            body = requestBody;
            requestBody.bytes = bytes;
            requestBody.contentType = "application/json";
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            body = EmptyRequestBody.INSTANCE;
        }
        BaseRequestBody baseRequestBody = (BaseRequestBody) body;
        // Timeout is given in seconds; defaults to 20 seconds
        if (l != null) {
            return new HttpRequest2(method, baseRequestBody, str, headers, null, null, 140, l.longValue() * 1000L, 50331648L,
                    0L, z2, z3, z);
        }
        return new HttpRequest2(method, baseRequestBody, str, headers, null, null, 140, 20000L, 50331648L, 0L, z2, z3, z);
    }

    /**
     * Returns the body positioned at its first non-whitespace byte, or null when the stream is
     * empty or holds only spaces, tabs, line feeds and carriage returns; callers treat null as a
     * missing body. Example: for the bytes two spaces, newline, then an opening brace, the three
     * whitespace bytes are consumed and the brace is pushed back so the decoder still reads it.
     */
    public static final PushbackInputStream skipLeadingWhitespace(InputStream inputStream) {
        try {
            PushbackInputStream pushbackInputStream = new PushbackInputStream(inputStream, 1);
            while (true) {
                int read = pushbackInputStream.read();
                if (read < 0) {
                    return null;
                }
                // A one-byte pushback buffer is enough because only this single byte is ever
                // returned to the stream.
                if (read != 32 && read != 9 && read != 10 && read != 13) {
                    pushbackInputStream.unread(read);
                    return pushbackInputStream;
                }
            }
        } catch (Throwable th) {
            // Read failures, including checked IOException, propagate unchanged through rethrow
            // without being wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Returns the whole HTTP response instead of a decoded body: it builds a request with no extra
     * headers and flags true, z, true, runs it through execute and wraps the result in
     * ApiResponse. It is static and receives the instance explicitly.
     */
    public static final Object fetchResponse(HatchHttpApi hatchHttpApi, HatchChatClient hatchChatClient, Integer num, Long l, String str, String str2, Continuation continuation, boolean z) {
        RequestContinuation requestContinuation;
        int i;
        // A RequestContinuation with tag 8 whose label has the sign bit set means this method is
        // being resumed, so the bit is cleared and the saved label drives the branch. Any other
        // continuation is a fresh call and is wrapped in a new one that keeps the caller's
        // continuation.
        if (!(continuation instanceof RequestContinuation) || (requestContinuation = (RequestContinuation) continuation).typeTag != 8
                || ((i = requestContinuation.label) & Integer.MIN_VALUE) == 0) {
            requestContinuation = new RequestContinuation(hatchHttpApi, continuation, 8);
        } else {
            requestContinuation.label = i - Integer.MIN_VALUE;
        }
        Object obj = requestContinuation.result;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = requestContinuation.label;
        // On resume, result holds either the response or a failure, and throwOnFailure rethrows
        // the failure. Any label other than 0 or 1 is rejected.
        if (i2 != 0) {
            if (i2 == 1) {
                ResultUtils.throwOnFailure(obj);
            } else {
                throw CoroutineUtils.invalidLabel();
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            HatchNoiseNetworkClient hatchNoiseNetworkClient = hatchChatClient.networkClient;
            HttpRequest2 buildRequest = hatchHttpApi.buildRequest(num, l, str, str2, new Pair[0], true, z, true);
            // The label is set before the call, so if execute returns COROUTINE_SUSPENDED the
            // later resume lands in the label 1 branch and goes straight to wrapping.
            requestContinuation.label = 1;
            obj = hatchNoiseNetworkClient.execute(buildRequest, requestContinuation);
            if (obj == obj2) {
                return obj2;
            }
        }
        HttpResponse2 httpResponse = (HttpResponse2) obj;
        Preconditions.checkNotNull(httpResponse);
        ApiResponse apiResponse = new ApiResponse();
        apiResponse.response = httpResponse;
        // Headers are copied into a case-insensitive TreeMap, so a lookup matches whatever casing
        // the server used for the header name.
        Comparator comparator = String.CASE_INSENSITIVE_ORDER;
        Preconditions.checkExpressionNotNull(comparator);
        TreeMap treeMap = new TreeMap(comparator);
        treeMap.putAll(httpResponse.headers);
        apiResponse.headers = treeMap;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return apiResponse;
    }

    /**
     * Decodes a body shaped as HatchEnvelope, whose result field is decoded with kSerializer
     * through DecodeState. It returns the result, Unit when the caller expects Unit, or a failure
     * value, and str names the call in error messages. The checks run in order: decoding, then
     * status and success flag, then presence of the result.
     */
    public static final Object parseEnvelope(RawResponse rawResponse, String str, KSerializer kSerializer) {
        ErrorInfo2 errorInfo;
        int i = rawResponse.statusCode;
        // This is computed up front so that a successful envelope with no result can count as
        // success for a Unit caller instead of becoming an error.
        boolean areEqual = Preconditions.areEqual(kSerializer.getDescriptor(), UnitSerializer.INSTANCE.getDescriptor());
        final HatchEnvelope hatchEnvelope;
        try {
            final PushbackInputStream skipLeadingWhitespace = skipLeadingWhitespace(rawResponse.body);
            // An empty or whitespace-only body leaves the envelope null. The later branches turn
            // that into an HTTP status message or a missing-body failure.
            if (skipLeadingWhitespace == null) {
                hatchEnvelope = null;
            } else {
                final JsonFormat jsonFormat = JsonParser.DEFAULT;
                final SerialDescriptor serialDescriptor = HatchEnvelope.DESCRIPTOR;
                final DecodeState decodeState = new DecodeState();
                decodeState.resultSerializer = kSerializer;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                hatchEnvelope = (HatchEnvelope) StreamDecoder.decode(skipLeadingWhitespace, decodeState, jsonFormat);
            }
        } catch (Exception e) {
            // A decode error becomes a failure that carries the exception and the HTTP status. The
            // exception's own message is preferred, falling back to str followed by " decode
            // failed".
            String message = e.getMessage();
            if (message == null) {
                message = StringFormatter.concat(str, " decode failed");
            }
            errorInfo = new ErrorInfo2(null, message, null, e, null, i);
            return CollectionHelper.createFailure(errorInfo);
        }
        // Any non-200 status fails even when the envelope claims success, and a 200 with success
        // false fails too. A 200 with an empty body passes on to the result checks below.
        if (i != 200 || (hatchEnvelope != null && !hatchEnvelope.success)) {
            String str2;
            String str3;
            HatchEnvelopeError envelopeError;
            // The message comes from the envelope error only when it is non-null and non-blank.
            // Every other case falls back to str, ": HTTP " and the status, for example "send:
            // HTTP 503" for a 503 with an empty body.
            if (hatchEnvelope != null) {
                envelopeError = hatchEnvelope.error;
                if (envelopeError != null) {
                    str3 = envelopeError.message;
                    if (str3 != null) {
                        if (StringUtils.isBlank(str3)) {
                            str3 = null;
                        }
                        if (str3 == null) {
                            str3 = StringFormatter.concatInt(str, ": HTTP ", i);
                        }
                    } else {
                        str3 = StringFormatter.concatInt(str, ": HTTP ", i);
                    }
                } else {
                    str3 = StringFormatter.concatInt(str, ": HTTP ", i);
                }
            } else {
                str3 = StringFormatter.concatInt(str, ": HTTP ", i);
            }
            // Code, retryable flag and details are copied from the envelope error when it exists
            // and stay null otherwise. No exception is attached because the body decoded.
            if (hatchEnvelope == null || (envelopeError = hatchEnvelope.error) == null) {
                str2 = null;
            } else {
                str2 = envelopeError.code;
            }
            Boolean bool = null;
            if (hatchEnvelope != null && (envelopeError = hatchEnvelope.error) != null) {
                bool = envelopeError.retryable;
            }
            JsonElement obj3 = null;
            if (hatchEnvelope != null) {
                envelopeError = hatchEnvelope.error;
                if (envelopeError != null) {
                    obj3 = envelopeError.details;
                }
            }
            errorInfo = new ErrorInfo2(bool, str3, str2, null, obj3, i);
            return CollectionHelper.createFailure(errorInfo);
        }
        final Object obj;
        if (hatchEnvelope != null) {
            obj = hatchEnvelope.result;
        } else {
            obj = null;
        }
        // A present result is returned as-is, even when the caller asked for Unit.
        if (obj != null) {
            return obj;
        }
        // For a Unit serializer, a missing result counts as success, and so does a 200 with an
        // empty body.
        if (areEqual) {
            return Unit.INSTANCE;
        }
        // Reaching this point implies status 200. An envelope without a result fails with
        // ApiError, keeping any error code and retryable flag.
        if (hatchEnvelope != null) {
            HatchEnvelopeError envelopeError = hatchEnvelope.error;
            String str4 = null;
            Boolean bool2 = null;
            if (envelopeError != null) {
                str4 = envelopeError.code;
                bool2 = envelopeError.retryable;
            }
            Preconditions.checkNotNull(str);
            return CollectionHelper.createFailure(new ApiError(bool2, str.concat(" response is missing result"), str4, null, null, 200));
        }
        // A 200 with an empty body fails here when the caller expects a value other than Unit.
        return CollectionHelper.createFailure(new ErrorInfo2(null, StringFormatter.concat(str, ": response missing body"), null, null, null, 200));
    }

    /**
     * Serialises obj with kSerializer to JSON and sends it via executeRequest with no extra
     * headers, decoding the reply with kSerializer2. The four flags pass through unchanged, and
     * tag 7 continuations follow the same resume test as fetchResponse.
     */
    public final Object sendEncoded(HatchChatClient hatchChatClient, Integer num, Long l, Object obj, String str, Continuation continuation, KSerializer kSerializer, KSerializer kSerializer2, boolean z, boolean z2, boolean z3, boolean z4) {
        RequestContinuation requestContinuation;
        int i;
        if (!(continuation instanceof RequestContinuation) || (requestContinuation = (RequestContinuation) continuation).typeTag != 7
                || ((i = requestContinuation.label) & Integer.MIN_VALUE) == 0) {
            requestContinuation = new RequestContinuation(this, continuation, 7);
        } else {
            requestContinuation.label = i - Integer.MIN_VALUE;
        }
        Object obj2 = requestContinuation.result;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (requestContinuation.label) {
            case 0:
                ResultUtils.throwOnFailure(obj2);
                // Encoding runs outside any catch, so an encoding exception reaches the caller
                // instead of becoming a failure value.
                String encodedBody = JsonParser.DEFAULT.encodeToString(obj, kSerializer);
                Pair[] pairArr = new Pair[0];
                requestContinuation.label = 1;
                obj2 = executeRequest(hatchChatClient, num, l, str, encodedBody, requestContinuation, kSerializer2, pairArr, z, z2, z3, z4);
                if (obj2 == coroutineSuspended) {
                    return coroutineSuspended;
                }
                return obj2;
            case 1:
                // When executeRequest finishes without suspending, its value is returned directly
                // above; only a resumed value goes through unwrapResult.
                return ActorFactory.unwrapResult(obj2);
            default:
                throw CoroutineUtils.invalidLabel();
        }
    }

    /**
     * Builds the request, runs it through executeRaw, then decodes the reply. With z2 set, the
     * body is read as a HatchEnvelope via parseEnvelope. Otherwise non-200 bodies are read as an
     * error object and 200 bodies are decoded straight with kSerializer. Network problems come
     * back as failure values, but the network steps rethrow CancellationException. Flags z, z3 and
     * z4 go to buildRequest, while z2 only picks the decoding mode.
     */
    public final Object executeRequest(HatchChatClient hatchChatClient, Integer num, Long l, String str, String str2, Continuation continuation, KSerializer kSerializer, Pair[] pairArr, boolean z, boolean z2, boolean z3, boolean z4) {
        SendContinuation sendContinuation;
        int i;
        if (!(continuation instanceof SendContinuation) || (sendContinuation = (SendContinuation) continuation).typeTag != 3
                || ((i = sendContinuation.label) & Integer.MIN_VALUE) == 0) {
            sendContinuation = new SendContinuation(this, continuation, 3);
        } else {
            sendContinuation.label = i - Integer.MIN_VALUE;
        }
        Object sendResult = sendContinuation.result;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (sendContinuation.label) {
            case 0:
                ResultUtils.throwOnFailure(sendResult);
                try {
                    HatchNoiseNetworkClient hatchNoiseNetworkClient = hatchChatClient.networkClient;
                    HttpRequest2 buildRequest = buildRequest(num, l, str, str2, pairArr, z, z3, z4);
                    // Path, serializer and envelope flag are stored on the continuation because
                    // locals do not survive a suspension. The label 1 branch restores them before
                    // decoding.
                    sendContinuation.savedPath = str;
                    sendContinuation.savedSerializer = kSerializer;
                    sendContinuation.savedUnwrapEnvelope = z2;
                    sendContinuation.label = 1;
                    sendResult = hatchNoiseNetworkClient.executeRaw(buildRequest, sendContinuation);
                    if (sendResult == obj2) {
                        return obj2;
                    }
                } catch (CancellationException th) {
                    // Cancellation is rethrown ahead of the general catch, which would otherwise
                    // turn it into an ordinary failure value.
                    throw th;
                } catch (Exception e) {
                    return CollectionHelper.createFailure(e);
                }
                break;
            case 1:
                z2 = sendContinuation.savedUnwrapEnvelope;
                kSerializer = (KSerializer) sendContinuation.savedSerializer;
                str = (String) sendContinuation.savedPath;
                try {
                    // A failed network call arrives here as a failure held in result.
                    // throwOnFailure rethrows it, so it becomes the same failure value as an
                    // exception thrown before suspending.
                    ResultUtils.throwOnFailure(sendResult);
                } catch (CancellationException th) {
                    throw th;
                } catch (Exception e) {
                    return CollectionHelper.createFailure(e);
                }
                break;
            default:
                throw CoroutineUtils.invalidLabel();
        }
        RawResponse rawResponse;
        try {
            rawResponse = (RawResponse) sendResult;
        } catch (CancellationException th) {
            throw th;
        } catch (Exception e) {
            return CollectionHelper.createFailure(e);
        }
        Object result;
        try {
            if (z2) {
                result = parseEnvelope(rawResponse, str, kSerializer);
            } else {
                int i2 = rawResponse.statusCode;

                if (i2 != 200) {
                    String errorMessage = null;
                    String errorCode = null;
                    Boolean retryable = null;
                    JsonElement raw = null;
                    // The error body may be an object with an "error" member (object or string) or the error object itself
                    Object parsed;
                    // Any other shape yields no error object: a non-object body, an empty body, or
                    // an error member that is an array or JSON null.
                    try {
                        final PushbackInputStream skipLeadingWhitespace = skipLeadingWhitespace(rawResponse.body);
                        if (skipLeadingWhitespace == null) {
                            parsed = null;
                        } else {
                            final JsonFormat jsonFormat = JsonParser.DEFAULT;
                            Object element = StreamDecoder.decode(skipLeadingWhitespace, JsonElementSerializer.INSTANCE, jsonFormat);
                            boolean isObject = element instanceof JsonObject;
                            final JsonObject jsonObject = isObject ? (JsonObject) element : null;
                            if (jsonObject != null) {
                                final String content;
                                JsonElement errorElement = CoroutineHelper.getMember("error", jsonObject);
                                if (errorElement == null) {
                                    parsed = jsonFormat.decodeFromJsonElement(ErrorSerializer.INSTANCE, jsonObject);
                                } else if (!(errorElement instanceof JsonObject)) {
                                    if (!(errorElement instanceof JsonPrimitive) || (content = JsonBooleanFactory.contentOrNull((JsonPrimitive) errorElement)) == null) {
                                        parsed = null;
                                    } else {
                                        HatchEnvelopeError envelopeError = new HatchEnvelopeError(0);
                                        parsed = envelopeError;
                                        envelopeError.code = null;
                                        envelopeError.retryable = null;
                                        envelopeError.details = null;
                                        envelopeError.message = content;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    }
                                } else {
                                    parsed = jsonFormat.decodeFromJsonElement(ErrorSerializer.INSTANCE, errorElement);
                                }
                            } else {
                                parsed = null;
                            }
                        }
                    } catch (Throwable e) {
                        parsed = CollectionHelper.createFailure(e);
                    }

                    // Example: status 429 with body {"error":"slow down"} gives message "slow
                    // down" and leaves code, retryable and details null. An empty 500 body gives
                    // str followed by ": HTTP 500".
                    HatchEnvelopeError errorObj = (HatchEnvelopeError) (parsed instanceof CoroutineFailure ? null : parsed);
                    if (errorObj != null) {
                        String msg = errorObj.message;
                        if (msg != null) {
                            if (StringUtils.isBlank(msg)) {
                                msg = null;
                            }
                            if (msg == null) {
                                msg = StringFormatter.concatInt(str, ": HTTP ", i2);
                            }
                        } else {
                            msg = StringFormatter.concatInt(str, ": HTTP ", i2);
                        }
                        errorMessage = msg;
                    } else {
                        errorMessage = StringFormatter.concatInt(str, ": HTTP ", i2);
                    }

                    if (errorObj != null) {
                        errorCode = errorObj.code;
                    }

                    if (errorObj != null) {
                        retryable = errorObj.retryable;
                    }

                    if (errorObj != null) {
                        raw = errorObj.details;
                    }
                    result = CollectionHelper.createFailure(new ErrorInfo2(retryable, errorMessage, errorCode, null, raw, i2));
                } else if (Preconditions.areEqual(kSerializer.getDescriptor(), UnitSerializer.INSTANCE.getDescriptor())) {
                    result = Unit.INSTANCE;
                } else {
                    try {
                        final PushbackInputStream skipLeadingWhitespace2 = skipLeadingWhitespace(rawResponse.body);
                        // An empty body leaves result null, and the check below turns that into a
                        // missing-body failure carrying the status.
                        if (skipLeadingWhitespace2 == null) {
                            result = null;
                        } else {
                            final JsonFormat jsonFormat2 = JsonParser.DEFAULT;
                            result = StreamDecoder.decode(skipLeadingWhitespace2, kSerializer, jsonFormat2);
                        }
                    } catch (CancellationException th) {
                        throw th;
                    } catch (Exception e) {
                        String message = e.getMessage();
                        if (message == null) {
                            message = StringFormatter.concat(str, " decode failed");
                        }
                        ErrorInfo2 errorInfo = new ErrorInfo2(null, message, null, e, null, i2);
                        result = CollectionHelper.createFailure(errorInfo);
                    }
                    // Only a plain null is replaced, because decode failures already carry their
                    // own message.
                    if (!(result instanceof CoroutineFailure)) {
                        if (result == null) {
                            result = CollectionHelper.createFailure(new ErrorInfo2(null, StringFormatter.concat(str, ": response missing body"), null, null, null, i2));
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // If decoding throws, the response is closed with that throwable passed to
            // closeFinally before it propagates. The normal path closes it just below, so the body
            // stream is released either way.
            try {
                throw th;
            } finally {
                CloseSuppressor.closeFinally(rawResponse, th);
            }
        }
        // Closing waits until result is fully built, because every decoding path reads straight
        // from the body stream.
        rawResponse.close();
        return result;
    }

    /**
     * Sends a request with no body and no extra headers and returns the RawResponse undecoded and
     * unclosed, leaving closing to the caller. Any non-cancellation exception from the send yields
     * null instead of a failure value. It uses tag 9 continuations and reads the resume value from
     * altResult instead of result.
     */
    public final Object fetchRawResponse(HatchChatClient hatchChatClient, Integer num, Long l, String str, Continuation continuation) {
        RequestContinuation requestContinuation;
        int i;
        if (continuation instanceof RequestContinuation) {
            i = ((RequestContinuation) continuation).typeTag;
        } else {
            i = 0;
        }
        // This is the same resume test as the other methods: only a tag 9 continuation whose label
        // has the sign bit set is reused.
        if (i == 9) {
            requestContinuation = (RequestContinuation) continuation;
            int i2 = requestContinuation.label;
            if ((i2 & Integer.MIN_VALUE) != 0) {
                requestContinuation.label = i2 - Integer.MIN_VALUE;
            } else {
                requestContinuation = new RequestContinuation(this, continuation, 9);
            }
        } else {
            requestContinuation = new RequestContinuation(this, continuation, 9);
        }
        Object sendResult = requestContinuation.altResult;
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (requestContinuation.label) {
            case 0:
                ResultUtils.throwOnFailure(sendResult);
                try {
                    HatchNoiseNetworkClient hatchNoiseNetworkClient = hatchChatClient.networkClient;
                    HttpRequest2 buildRequest = buildRequest(num, l, str, null, new Pair[0], true, false, true);
                    requestContinuation.label = 1;
                    sendResult = hatchNoiseNetworkClient.executeRaw(buildRequest, requestContinuation);
                    if (sendResult == obj) {
                        return obj;
                    }
                } catch (CancellationException th) {
                    throw th;
                } catch (Exception e) {
                    return null;
                }
                break;
            case 1:
                try {
                    ResultUtils.throwOnFailure(sendResult);
                } catch (CancellationException th) {
                    throw th;
                } catch (Exception e) {
                    return null;
                }
                break;
            default:
                throw CoroutineUtils.invalidLabel();
        }
        try {
            return (RawResponse) sendResult;
        } catch (CancellationException th) {
            throw th;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sends a body-less request with caller-supplied headers and the default 20-second timeout,
     * then decodes through executeRequest. Here z2 selects envelope decoding and the last
     * buildRequest flag is fixed at true; tag 6 continuations follow the shared resume test.
     */
    public final Object sendRequest(HatchChatClient hatchChatClient, Integer num, String str, Continuation continuation, KSerializer kSerializer, Pair[] pairArr, boolean z, boolean z2, boolean z3) {
        RequestContinuation requestContinuation;
        int i;
        if (!(continuation instanceof RequestContinuation) || (requestContinuation = (RequestContinuation) continuation).typeTag != 6
                || ((i = requestContinuation.label) & Integer.MIN_VALUE) == 0) {
            requestContinuation = new RequestContinuation(this, continuation, 6);
        } else {
            requestContinuation.label = i - Integer.MIN_VALUE;
        }
        Object sendResult = requestContinuation.result;
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object executeRequest;
        switch (requestContinuation.label) {
            case 0:
                ResultUtils.throwOnFailure(sendResult);
                requestContinuation.label = 1;
                executeRequest = executeRequest(hatchChatClient, num, null, str, null, requestContinuation, kSerializer, pairArr, z, z2, z3, true);
                if (executeRequest == obj) {
                    return obj;
                }
                break;
            case 1:
                // Only a resumed value goes through unwrapResult; a direct return from
                // executeRequest is passed back unchanged.
                executeRequest = ActorFactory.unwrapResult(sendResult);
                break;
            default:
                throw CoroutineUtils.invalidLabel();
        }
        return executeRequest;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates unchanged. The declared
        // RuntimeException return lets callers write throw rethrow(th) so the compiler sees the
        // branch end.
        throw (T) thrown;
    }
}
