/*
 * Sends the request as a streaming HTTP POST and calls no next interceptor; onResponse does
 * nothing. intercept resolves the base URL, builds the header map (adding auth and device headers
 * when credentials exist), wraps it all in a StreamingCall and enqueues an HttpCall, then suspends
 * on the call's completion signal at label 1. On success it returns a CallResult holding the open
 * call. An ordinary failure returns a CallResult with the exception, closing the call if one was
 * created, while cancellation closes any call and is rethrown.
 */
package com.facebook.distribgw.experimental.kotlin.client.impl.interceptor;

import X.CallContinuation;
import X.CallEventCallback;
import X.CallResponseHandler;
import X.CallResult;
import X.ClientConfig;
import X.ClientDefaults;
import X.ClientHolder;
import X.CommonHelpers;
import X.CompletionSignal;
import X.CoroutineContinuation;
import X.HttpCall;
import X.HttpClient;
import X.HttpClientBuilder;
import X.HttpConstants;
import X.HttpRequest;
import X.Interceptor;
import X.InterceptorChain;
import X.ListenerFactory;
import X.RequestBuilder;
import X.RequestCallbacks;
import X.ResultChecks;
import X.SharedHelpers;
import X.StreamEventListener;
import X.StreamListener;
import X.StreamingCall;
import X.StreamingRequestBody;
import X.StringConcat;
import X.SuspensionMarker;

import com.facebook.distribgw.experimental.kotlin.client.AuthCredentials;
import com.facebook.distribgw.experimental.kotlin.client.RequestOptions;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class TerminalInterceptor implements Interceptor {
    /**
     * Base URLs per endpoint id, consulted when the request options give no override URL.
     */
    public Map urlOverrides;
    /**
     * Supplies the shared HttpClient that each call derives its own client from.
     */
    public ClientHolder clientHolder;
    /**
     * Provides the host for the default https URL, plus the app and device values sent as headers
     * when credentials exist.
     */
    public ClientConfig clientConfig;

    @Override
    public final void onResponse(String endpointId, int statusCode, Map headers) {
    }

    @Override
    public final Object intercept(InterceptorChain chain, CoroutineContinuation continuation) {
        int reusable;
        // Only a CallContinuation of kind 0 may hold this method's saved state.
        if (continuation instanceof CallContinuation) {
            int kind = ((CallContinuation) continuation).kind;
            reusable = 1;
            if (kind != 0) {
                reusable = 0;
            }
        } else {
            reusable = 0;
        }
        // Reuse the continuation when resuming, otherwise start a new state machine
        CallContinuation state;
        resolveState: {
            if (reusable != 0) {
                state = (CallContinuation) continuation;
                int pendingLabel = state.label;
                // A set sign bit marks a resume; subtracting Integer.MIN_VALUE restores the saved
                // label.
                if ((pendingLabel & 0x80000000) != 0) {
                    state.label = pendingLabel - Integer.MIN_VALUE;
                    break resolveState;
                }
            }
            state = new CallContinuation(this, continuation, 0, 42);
        }
        Object result = state.result;
        Object suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        int label = state.label;
        IllegalStateException rethrown;
        StreamingCall pending;
        cancelled: {
            Exception exception;
            failedBeforeCall: {
                failedWithCall: {
                    resumed: {
                        StreamingCall call;
                        // Label 1 is the only suspension point; any other non-zero label throws.
                        if (label != 0) {
                            if (label != 1) {
                                rethrown = CommonHelpers.resumeStateError();
                                throw rethrown;
                            }
                            call = (StreamingCall) state.pendingCall;
                            pending = (StreamingCall) state.pending;
                            try {
                                // A failure of the awaited completion surfaces here. Cancellation
                                // closes the saved call and rethrows; other exceptions close it
                                // and return an error result.
                                ResultChecks.rethrowIfFailure(result);
                            } catch (CancellationException e) {
                                rethrown = e;
                                break cancelled;
                            } catch (Exception e) {
                                exception = e;
                                break resumed;
                            }
                        } else {
                            ResultChecks.rethrowIfFailure(result);
                            try {
                                RequestOptions options = chain.getOptions();
                                String overrideUrl = options.getOverrideUrl();
                                if (overrideUrl == null) {
                                    Map map = this.urlOverrides;
                                    String endpointId = chain.getEndpointId();
                                    overrideUrl = map.containsKey(endpointId) ? (String) map.get(endpointId) : StringConcat.concat("https://", this.clientConfig.host);
                                }
                                String url = options.buildUrl(overrideUrl, chain.getEndpointId());
                                AuthCredentials credentials = chain.getCredentials();
                                Map headers;
                                if (credentials != null) {
                                    ClientConfig config = this.clientConfig;
                                    Map appHeaders = chain.getHeaders();
                                    // The LinkedHashMap keeps insertion order, which is the order
                                    // the headers are added to the request below.
                                    LinkedHashMap authHeaders = CommonHelpers.newLinkedHashMap();
                                    String authToken = credentials.authToken;
                                    int authType = credentials.authType;
                                    // Tokens of auth types other than 6 and 20 are sent as OAuth
                                    if (!(authType == 6 || authType == 20)) {
                                        // An existing "OAuth " prefix is kept, so the token is
                                        // never prefixed twice.
                                        if (!authToken.startsWith("OAuth ")) {
                                            authToken = StringConcat.concat("OAuth ", authToken);
                                        }
                                    }
                                    authHeaders.put("Authorization", authToken);
                                    authHeaders.put("x-dgw-authtype", StringConcat.intConcat(credentials.authType, ":0"));
                                    authHeaders.put("x-dgw-uuid", credentials.uuid);
                                    authHeaders.put("x-dgw-version", "8");
                                    authHeaders.put("x-dgw-streamgrouptraceid", CommonHelpers.newTraceId());
                                    authHeaders.put("x-dgw-regionhint", "");
                                    authHeaders.put("x-dgw-appid", config.appId);
                                    authHeaders.put("x-dgw-appversion", config.appVersion);
                                    authHeaders.put("x-dgw-osversion", config.osVersion);
                                    authHeaders.put("x-dgw-deviceid", config.deviceId);
                                    authHeaders.put("x-dgw-fdid", config.fdid);
                                    authHeaders.put("User-Agent", config.userAgent);
                                    // App headers are namespaced, so a key "trace" is sent as
                                    // "x-dgw-app-trace". Without credentials, the chain's headers
                                    // are sent unprefixed and no auth headers are added.
                                    Iterator iterator = CommonHelpers.entryIterator(appHeaders);
                                    while (iterator.hasNext()) {
                                        Map.Entry entry = CommonHelpers.nextEntry(iterator);
                                        authHeaders.put(StringConcat.concat("x-dgw-app-", SharedHelpers.entryKey(entry)), entry.getValue());
                                    }
                                    headers = authHeaders;
                                } else {
                                    headers = chain.getHeaders();
                                }
                                ClientHolder holder = this.clientHolder;
                                StreamListener streamListener = chain.getStreamListener();
                                HttpClient client = holder.client;
                                call = new StreamingCall();
                                call.client = client;
                                call.url = url;
                                call.headers = headers;
                                call.streamListener = streamListener;
                                // Each call starts with closed false and an uncompleted signal
                                // that intercept later awaits.
                                call.closed = SharedHelpers.newAtomicBoolean(false);
                                call.completion = new CompletionSignal(null);
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } catch (CancellationException e) {
                                // Cancellation while preparing is rethrown directly, since no call
                                // exists yet to close.
                                throw e;
                            } catch (Exception e) {
                                // Other preparation errors return a failed CallResult without any
                                // call to close.
                                exception = e;
                                break failedBeforeCall;
                            }
                            try {
                                RequestCallbacks callbacks = chain.getCallbacks();
                                if (callbacks != null) {
                                    call.onMessage = callbacks.onMessage;
                                    call.onEvent = callbacks.onEvent;
                                    call.onProgress = callbacks.onProgress;
                                    call.onComplete = callbacks.onComplete;
                                }
                                // The call is saved with label 1 before anything is sent, so a
                                // resume or a later failure can reach it to close it.
                                state.pending = call;
                                state.pendingCall = call;
                                state.label = 1;
                                StreamingRequestBody body = new StreamingRequestBody(call);
                                RequestBuilder builder = new RequestBuilder();
                                builder.url(call.url);
                                // The request is a POST whose body streams from the call.
                                builder.method("POST", body);
                                Iterator iterator = CommonHelpers.entryIterator(call.headers);
                                while (iterator.hasNext()) {
                                    Map.Entry entry = CommonHelpers.nextEntry(iterator);
                                    String name = SharedHelpers.entryKey(entry);
                                    String value = SharedHelpers.entryValue(entry);
                                    builder.headers.add(name, value);
                                }
                                HttpRequest httpRequest = builder.build();
                                HttpClient baseClient = call.client;
                                // A client derived from the shared one gets a listener factory for
                                // this call only, which joins the stream listener and the call's
                                // event callback in a StreamEventListener.
                                HttpClientBuilder clientBuilder = new HttpClientBuilder(baseClient);
                                ClientDefaults defaults = ClientDefaults.INSTANCE;
                                StreamListener listener = call.streamListener;
                                CallEventCallback eventCallback = new CallEventCallback(call, 15);
                                StreamEventListener eventListener = new StreamEventListener();
                                eventListener.streamListener = listener;
                                eventListener.callback = eventCallback;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                String defaultValue = HttpConstants.DEFAULT_VALUE;
                                clientBuilder.listenerFactory = new ListenerFactory(eventListener);
                                HttpClient callClient = new HttpClient(clientBuilder);
                                HttpCall httpCall = new HttpCall(callClient, httpRequest, false);
                                call.httpCall = httpCall;
                                // The call is enqueued asynchronously, and its response goes to a
                                // CallResponseHandler built on the call.
                                httpCall.enqueue(new CallResponseHandler(call));
                                Object awaited = call.completion.await(state);
                                // Equivalent to awaited == suspended; otherwise the completion has
                                // already happened and the call is returned below.
                                if ((awaited != suspended ? Unit.INSTANCE : awaited) == suspended) {
                                    return suspended;
                                }
                            } catch (CancellationException e) {
                                rethrown = e;
                                pending = call;
                                // Cancellation during sending closes the call with close(true)
                                // before rethrowing.
                                pending.close(true);
                                throw rethrown;
                            } catch (Exception e) {
                                exception = e;
                                pending = call;
                                // Other sending failures close the call below and return the
                                // exception in a CallResult.
                                break failedWithCall;
                            }
                            pending = call;
                        }
                        try {
                            // The open call is returned to the caller without being closed here.
                            return new CallResult(call, null);
                        } catch (CancellationException e) {
                            rethrown = e;
                            break cancelled;
                        } catch (Exception e) {
                            exception = e;
                        }
                    }
                    // A failure with no pending call skips closing.
                    if (pending == null) {
                        break failedBeforeCall;
                    }
                }
                pending.close(true);
            }
            return new CallResult(null, exception);
        }
        // Cancellation after a resume closes the saved call, if there is one, before rethrowing.
        if (pending == null) {
            throw rethrown;
        }
        pending.close(true);
        throw rethrown;
    }
}
