/*
 * Sends one HTTP request through a Tigon service as a suspending call and returns whatever its
 * cancellable continuation is resumed with. The BoundedResponseListener receives that
 * continuation, and the failure paths here resume it directly. The URL must parse as https with no
 * user info. For hosts that HatchHostMatcher accepts, or that end in the ArgKeys suffix, the
 * Authorization header and one further named header are removed before sending. The builder gets
 * default settings first, then the caller's customizer, then the request's retry and routing
 * overrides. The body stream is closed when the call finishes or throws.
 */
package com.meta.hatch.network;

import X.CoroutineUtils;
import X.ArgKeys;
import X.CollectionHelper;
import X.CachedFieldReader;
import X.CoroutineUtils2;
import X.UriParser;
import X.SuspendFunction4;
import X.BoundedResponseListener;
import X.Continuation;
import X.ChannelFlow;
import X.CoroutineSingletons;
import X.CancellableContinuation;
import X.ResponseCompletion;
import X.ConstantBuilder;
import X.ResultUnwrapper;
import X.EmptyMap;
import X.ResponseErrors;
import X.TigonProperties;
import X.RequestCategory;
import X.Counter;
import X.TigonPropertyKeys;
import X.HttpRequest;
import X.RequestState;
import X.Preconditions;
import X.BoundedRequestContinuation;
import X.HeaderNames;
import X.RequestBodyProducer;
import X.TokenCancelHandler;
import X.HatchHostMatcher;

import android.net.Uri;

import com.facebook.tigon.TigonRequestToken;
import com.facebook.tigon.TigonXplatService;
import com.facebook.tigon.iface.TigonPropertyContainer$Group;
import com.facebook.tigon.iface.TigonRequest;
import com.facebook.tigon.iface.TigonRequestBuilder;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class HatchBoundedHostRequestKt {
    /**
     * The continuation argument carries state between the first call (label 0) and the resume
     * after the response (label 1). function1 receives the builder for extra settings.
     * suspendFunction4 performs the send: it takes the built request, an optional body producer,
     * the listener and a RequestState, and returns the request token.
     */
    public static final Object sendBoundedRequest(TigonXplatService tigonXplatService, final HttpRequest httpRequest, Executor executor, Continuation continuation, Function1 function1, SuspendFunction4 suspendFunction4) {
        try {
            BoundedRequestContinuation boundedRequestContinuation;
            // A continuation is reused only when it is this function's own frame (kind 0) and has
            // the resume flag set in the sign bit. Subtracting Integer.MIN_VALUE clears that bit
            // and leaves the plain label. Any other continuation, such as the caller's, is wrapped
            // in a fresh frame.
            if (continuation instanceof BoundedRequestContinuation && ((BoundedRequestContinuation) continuation).kind == 0
                    && (((BoundedRequestContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                boundedRequestContinuation = (BoundedRequestContinuation) continuation;
                boundedRequestContinuation.label -= Integer.MIN_VALUE;
            } else {
                boundedRequestContinuation = new BoundedRequestContinuation(continuation);
            }
            Object obj = boundedRequestContinuation.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            InputStream inputStream = null;
            int label = boundedRequestContinuation.label;
            if (label != 0) {
                // Label 1 is the resume after the response. The saved body stream is closed
                // whether the result is a value or a failure, and throwOnFailure rethrows a
                // failure.
                if (label == 1) {
                    InputStream inputStream2 = (InputStream) boundedRequestContinuation.body;
                    try {
                        ResultUnwrapper.throwOnFailure(obj);
                        return obj;
                    } finally {
                        if (inputStream2 != null) {
                            inputStream2.close();
                        }
                    }
                }
                throw CoroutineUtils.illegalResumeState();
            }
            ResultUnwrapper.throwOnFailure(obj);
            Uri uriParse = null;
            try {
                uriParse = UriParser.parse(httpRequest.url);
            } catch (SecurityException | UnsupportedOperationException unused) {
                // An unparseable URI is rejected below
            }
            // This rejects a null parse result, any scheme other than the exact lowercase string
            // https, and URLs with user info. Because the scheme test runs first, getUserInfo is
            // never reached on a null Uri.
            if (!"https".equals(uriParse != null ? uriParse.getScheme() : null) || uriParse.getUserInfo() != null) {
                throw CollectionHelper.newException("Unsupported Hatch host request");
            }
            boolean stripCredentials = true;
            // Credentials are kept only when the host neither matches HatchHostMatcher nor ends
            // with the ArgKeys suffix. A null host with no matcher hit counts as having no suffix.
            if (HatchHostMatcher.match(uriParse) == null) {
                String host = uriParse.getHost();
                if (!(host != null ? host.endsWith(ArgKeys.get(123)) : false)) {
                    stripCredentials = false;
                }
            }
            final Map<String, String> map = httpRequest.headers;
            Map<String, String> linkedHashMap = map;
            if (stripCredentials) {
                // Drop Authorization and the second credential header for matched hosts
                Map<String, String> linkedHashMap2 = CoroutineUtils.newLinkedHashMap();
                Iterator itEntriesIterator = CoroutineUtils.entriesIterator(map);
                while (itEntriesIterator.hasNext()) {
                    Map.Entry entryNextEntry = CoroutineUtils.nextEntry(itEntriesIterator);
                    String str = CollectionHelper.entryKey(entryNextEntry);
                    // Keys are compared ignoring case. A null key is kept because it equals
                    // neither name. Entries are copied into a new map, so the request's own header
                    // map is not modified.
                    if (str != null ? !str.equalsIgnoreCase("Authorization") : true) {
                        String str2 = HeaderNames.get(164);
                        if (str != null ? !str.equalsIgnoreCase(str2) : true) {
                            CoroutineUtils2.putEntry(linkedHashMap2, entryNextEntry);
                        }
                    }
                }
                linkedHashMap = linkedHashMap2;
            }
            final String str3 = httpRequest.method;
            // The URL string is rebuilt from the parsed Uri that passed the checks above, not
            // taken from the raw request string.
            final TigonRequestBuilder tigonRequestBuilder = new TigonRequestBuilder(str3, CachedFieldReader.uriToString(uriParse));
            tigonRequestBuilder.requestCategory = RequestCategory.API;
            // Only GET and HEAD are marked retryable. The comparison is case-sensitive, so a
            // lowercase get is not.
            tigonRequestBuilder.retryable = "GET".equals(str3) || "HEAD".equals(str3);
            long j = httpRequest.timeoutMs;
            // The same timeout value serves as both the total request limit and the idle limit.
            tigonRequestBuilder.setRequestTimeoutMS(j);
            tigonRequestBuilder.setIdleTimeoutMS(j);
            tigonRequestBuilder.setFriendlyNameAndTags("hatch_private_request", "hatch", "HatchBoundedHostRequest");
            tigonRequestBuilder.addHeaders(linkedHashMap);
            String str4 = httpRequest.contentType;
            if (str4 != null) {
                tigonRequestBuilder.addHeader("Content-Type", str4);
            }
            // The customizer runs after the defaults and headers, so it can override them. It runs
            // before the suppressRetry and routing settings, so those win over it.
            function1.invoke(tigonRequestBuilder);
            // suppressRetry turns off transport retries and redirect following together.
            if (httpRequest.suppressRetry) {
                tigonRequestBuilder.setProperty(TigonProperties.NO_RETRY, true, true);
                tigonRequestBuilder.setProperty(TigonProperties.FOLLOW_REDIRECT, false, true);
            }
            if (!httpRequest.trackProperties) {
                TigonPropertyContainer$Group tigonPropertyContainer$Group = new TigonPropertyContainer$Group();
                tigonPropertyContainer$Group.setProperty(TigonPropertyKeys.ACTIVE, true, true);
                tigonRequestBuilder.setPropertyGroup(TigonProperties.ROUTING_GROUP, tigonPropertyContainer$Group);
            }
            // This scan reads the caller's original header map, before any stripping. The key test
            // ignores case and skips null keys.
            Set<String> setKeySet = map.keySet();
            boolean emptyHeaders = (setKeySet instanceof Collection) && setKeySet.isEmpty();
            boolean headerPresent = false;
            if (!emptyHeaders) {
                Iterator<String> it = setKeySet.iterator();
                while (it.hasNext()) {
                    String strNextString = CoroutineUtils.nextString(it);
                    String strConstant = ConstantBuilder.constant(27);
                    if (strNextString == null ? false : strNextString.equalsIgnoreCase(strConstant)) {
                        headerPresent = true;
                        break;
                    }
                }
            }
            // The body stream is opened before suspension. The catch below, the normal exit and
            // the label-1 branch each close it.
            if (httpRequest.bodyFactory != null) {
                inputStream = (InputStream) httpRequest.bodyFactory.invoke();
            }
            Object result;
            try {
                // State is stored and the label set to 1 before anything can resume the
                // continuation, so a resume lands in the branch above that closes the saved body.
                boundedRequestContinuation.service = tigonXplatService;
                boundedRequestContinuation.sender = suspendFunction4;
                boundedRequestContinuation.httpRequest = httpRequest;
                boundedRequestContinuation.executor = executor;
                boundedRequestContinuation.builder = tigonRequestBuilder;
                boundedRequestContinuation.body = inputStream;
                boundedRequestContinuation.label = 1;
                CancellableContinuation continuationCancellableFor = CoroutineUtils2.cancellableFor(boundedRequestContinuation);
                final AtomicReference atomicReference = new AtomicReference();
                // The counter starts at -1 and the shared map reference starts empty. Both go to
                // the listener together with the error reference (atomicReference2) and the token
                // reference (atomicReference).
                Counter counter = new Counter(0);
                counter.value = -1;
                ChannelFlow channelFlow = CollectionHelper.newObjectRef();
                channelFlow.element = EmptyMap.INSTANCE;
                AtomicReference atomicReference2 = new AtomicReference();
                BoundedResponseListener boundedResponseListener = new BoundedResponseListener(tigonXplatService, httpRequest, new ByteArrayOutputStream(), atomicReference2, atomicReference, counter, channelFlow, continuationCancellableFor, headerPresent);
                // The cancel handler reads the token reference, which stays empty until the send
                // returns.
                continuationCancellableFor.invokeOnCancellation(new TokenCancelHandler(atomicReference, 30));
                try {
                    TigonRequest tigonRequestBuild = tigonRequestBuilder.build();
                    RequestBodyProducer requestBodyProducer = inputStream != null ? new RequestBodyProducer(inputStream, executor) : null;
                    Preconditions.checkNotNull(executor);
                    RequestState requestState = new RequestState();
                    requestState.executor = executor;
                    requestState.queue = new ArrayDeque();
                    // This volatile write orders the plain stores into RequestState before the
                    // object is handed to the sender.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    TigonRequestToken tigonRequestToken = (TigonRequestToken) suspendFunction4.invoke(tigonRequestBuild, requestBodyProducer, boundedResponseListener, requestState);
                    atomicReference.set(tigonRequestToken);
                    // A cancellation or recorded error that arrived before the token was stored
                    // found no token to cancel, so the request is cancelled here instead.
                    if (!continuationCancellableFor.isActive() || atomicReference2.get() != null) {
                        tigonRequestToken.cancel();
                    }
                } catch (Exception unused2) {
                    if (continuationCancellableFor.isActive()) {
                        continuationCancellableFor.resumeWith(CollectionHelper.failure(CollectionHelper.newException("Hatch host request failed")));
                    }
                }
                // getResult returns COROUTINE_SUSPENDED if no resume has happened yet. In that
                // case the body stays open and is closed later in the label-1 branch; a result
                // that is already available is returned after the close below.
                result = continuationCancellableFor.getResult();
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Throwable throwable) {
                if (inputStream != null) {
                    inputStream.close();
                }
                throw throwable;
            }
            if (inputStream != null) {
                inputStream.close();
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Records the over-limit error unless an error is already stored, cancels the request if its
     * token has been published, and fails the completion with whichever error is stored. The first
     * error wins, so a later call resumes with the earlier error rather than the limit error. An
     * inactive completion is not resumed again.
     */
    public static final void failOversizedResponse(AtomicReference errorReference, AtomicReference tokenReference, ResponseCompletion completion) {
        ResponseErrors.compareAndSet(null, CollectionHelper.newException("Hatch host response exceeded limit"), errorReference);
        TigonRequestToken token = (TigonRequestToken) tokenReference.get();
        if (token != null) {
            token.cancel();
        }
        if (completion.isActive()) {
            Object error = errorReference.get();
            if (error == null) {
                throw CoroutineUtils.newNullPointerException();
            }
            completion.resumeWith(CollectionHelper.failure((Throwable) error));
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
