/*
 * Loads image bytes over HTTP under a shared concurrency limit, and retries on a managed host or
 * with a signed URL when a request is refused. fetchImage takes a permit from requestLimiter and
 * sends GET requests in a loop of at most four attempts. On a 401 it calls mintViewerToken, which
 * gets an access token from the current session, POSTs a JSON token request and returns the token
 * that fetchImage appends as a query parameter. Both methods are suspend-style state machines:
 * they store their locals in the continuation before any call that may return COROUTINE_SUSPENDED,
 * and reload them by label on resume. The successful return and the throwing path both release the
 * permit.
 */
package com.meta.hatch.network;

import X.ArgKeys;
import X.ArrayHelper;
import X.BodyReader;
import X.BooleanRef;
import X.ByteUtils;
import X.ChannelFlow;
import X.CloudflareImageTokenJsonSerializer;
import X.CloudflareImageTokenRequestJsonSerializer;
import X.CollectionHelper;
import X.ConcurrencyLimiter;
import X.ConfigConstants;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.FetchImageContinuation;
import X.HttpRequest;
import X.HttpResponse;
import X.ImageRequest;
import X.ImageSniffer;
import X.ImageType;
import X.JsonFormat;
import X.JsonParser;
import X.ListHelper2;
import X.Logger;
import X.MintViewerTokenContinuation;
import X.MissingSessionException;
import X.NetworkClient;
import X.Pair;
import X.Preconditions;
import X.RequestBody3;
import X.ResultUtils;
import X.SemaphoreLimiter;
import X.Session;
import X.SessionProvider;
import X.StringFormatter;
import X.StringTable;
import X.StringUtils;

import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class CloudflareImageFetcher {
    /**
     * Shared by every instance, so this one limit spans all fetchers. fetchImage acquires it
     * before its first request and releases it once, on success or on failure.
     */
    public static final SemaphoreLimiter requestLimiter;
    /**
     * Supplies the session for access tokens and the NetworkClient for every request. It must be
     * set before either method runs, because both dereference it without a check.
     */
    public SessionProvider sessionProvider;
    /**
     * Called with no arguments at the start of mintViewerToken and before and after each network
     * call in both methods. It must be non-null.
     */
    public Function0 onStageStep;

    static {
        int i = ConfigConstants.DEFAULT;
        // The limiter is created once, at class load, with the value 4.
        requestLimiter = new SemaphoreLimiter(4);
    }

    // Requests a viewer token for the image's space; suspends while fetching the access token and the token itself.
    public static final Object mintViewerToken(CloudflareImageFetcher fetcher, ImageRequest imageRequest,
            Continuation continuation) {
        // Every throwable, checked ones included, leaves through rethrow$ at the end, so no
        // checked exception has to be declared.
        try {
            ImageRequest request = imageRequest;
            MintViewerTokenContinuation mintViewerTokenContinuation;
            int label;
            // The caller's continuation is reused only when it is a MintViewerTokenContinuation
            // with typeTag 19 and the sign bit of label set; clearing that bit leaves the state
            // number. Any other continuation, including the FetchImageContinuation that fetchImage
            // passes in, is wrapped in a new one that carries the state across suspensions.
            if (continuation instanceof MintViewerTokenContinuation
                    && (mintViewerTokenContinuation = (MintViewerTokenContinuation) continuation).typeTag == 19
                    && ((label = mintViewerTokenContinuation.label) & 0x80000000) != 0) {
                mintViewerTokenContinuation.label = label - Integer.MIN_VALUE;
            } else {
                mintViewerTokenContinuation = new MintViewerTokenContinuation(fetcher, continuation, 19);
            }
            Object result = mintViewerTokenContinuation.result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = mintViewerTokenContinuation.label;
            requestSent: {
                // State 0 starts the call, 1 resumes with the access token and 2 resumes with the
                // HTTP response; any other label is an illegal resume. Each resumed state first
                // rethrows a failure carried in result.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw CoroutineUtils.illegalResumeState();
                        }
                        ResultUtils.throwOnFailure(result);
                        break requestSent;
                    }
                    // On resume the request comes from the continuation, not from the parameter.
                    request = (ImageRequest) mintViewerTokenContinuation.savedRequest;
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    fetcher.onStageStep.invoke();
                    Session session = fetcher.sessionProvider.getSession();
                    // Without a session no token can be fetched, so the call fails before any
                    // network traffic.
                    if (session == null) {
                        throw new MissingSessionException(0);
                    }
                    // The request is the only local needed after the access-token call, so it is
                    // the only one stored before label becomes 1.
                    mintViewerTokenContinuation.savedRequest = imageRequest;
                    mintViewerTokenContinuation.label = 1;
                    // If the call finishes without suspending, its result falls through to the
                    // code below exactly as a resumed state 1 would.
                    result = session.fetchAccessToken(false, mintViewerTokenContinuation);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // From here on, state 0 and state 1 share one path, with result holding the access
                // token string.
                String accessToken = (String) result;
                fetcher.onStageStep.invoke();
                JsonFormat json = JsonParser.json;
                CloudflareImageTokenRequestJsonSerializer requestSerializer = CloudflareImageTokenRequestJsonSerializer.INSTANCE;
                String spaceId = request.spaceId;
                String imageUrl = request.imageUrl;
                // spaceId is required; imageUrl goes into the body unchecked.
                Preconditions.checkArgNotNull(spaceId, 0);
                CloudflareImageTokenRequestJson requestJson = new CloudflareImageTokenRequestJson();
                requestJson.spaceId = spaceId;
                // Requests built here always set this flag to true.
                requestJson.viewerAssertionRequested = true;
                requestJson.imageUrl = imageUrl;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The request object is encoded to JSON with its serializer and sent as UTF-8
                // bytes.
                byte[] jsonBody = ByteUtils.utf8Bytes(json.encode(requestJson, requestSerializer));
                NetworkClient client = fetcher.sessionProvider.getNetworkClient();
                Pair accept = CoroutineUtils.pair("Accept", "application/json");
                Pair apiVersion = CoroutineUtils.pair("X-API-Version", "1.0.0");
                // Authorization carries the session's access token as a Bearer credential,
                // alongside a JSON Accept header and a fixed API version header.
                Map map = CoroutineUtils2.headerMapOf("Authorization", StringFormatter.concat("Bearer ", accessToken),
                        accept, apiVersion);
                RequestBody3 requestBody = new RequestBody3(jsonBody, 16);
                // POST to the token endpoint with a JSON content type. 65536 is the same figure
                // the response check below compares the body length against.
                HttpRequest httpRequest = new HttpRequest(
                        "https://api.service.example/mint_cloudflare_spaces_viewer_token", "POST",
                        "application/json", map, requestBody, 65536L, 15000L, false, false, true);
                // The request is dropped from the continuation because nothing after the response
                // needs it, and label 2 sends the resume straight to response handling.
                mintViewerTokenContinuation.savedRequest = null;
                mintViewerTokenContinuation.label = 2;
                result = client.execute(httpRequest, mintViewerTokenContinuation);
                if (result == suspended) {
                    return suspended;
                }
            }
            HttpResponse response = (HttpResponse) result;
            fetcher.onStageStep.invoke();
            // Only a 2xx status with a body of at most 65536 bytes is parsed. For example, a 200
            // with a 70000-byte body, or any 4xx, reaches the generic failure below.
            int status = response.statusCode;
            if (200 <= status && status < 300) {
                byte[] body = response.body;
                if (body.length <= 65536) {
                    JsonFormat json = JsonParser.json;
                    CloudflareImageTokenJsonSerializer tokenSerializer = CloudflareImageTokenJsonSerializer.INSTANCE;
                    String token = ((CloudflareImageTokenJson) json.decode(BodyReader.utf8String(body),
                            tokenSerializer)).token;
                    // A parsed reply whose token fails the null-or-blank check is rejected with
                    // its own message instead of being returned.
                    if (StringUtils.isNullOrBlank(token)) {
                        throw CollectionHelper.ioException("Cloudflare image token is missing");
                    }
                    return token;
                }
            }
            // Non-2xx statuses and oversized bodies both end here with one message, so the status
            // code itself is not reported.
            throw CollectionHelper.ioException("Cloudflare image token request failed");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Downloads the image bytes, retrying on the managed host after a 404 and with a viewer token after a 401.
    public final Object fetchImage(ImageRequest imageRequest, Continuation continuation) {
        // As in mintViewerToken, every throwable leaves through rethrow$.
        try {
            ImageRequest request = imageRequest;
            int matches;
            // The caller's continuation is reused only if it is a FetchImageContinuation with
            // typeTag 0 and the sign bit of label set; otherwise a new FetchImageContinuation
            // wraps it.
            if (continuation instanceof FetchImageContinuation) {
                int tag = ((FetchImageContinuation) continuation).typeTag;
                matches = 1;
                if (tag != 0) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            FetchImageContinuation fetchImageContinuation;
            continuationReady: {
                if (matches != 0) {
                    fetchImageContinuation = (FetchImageContinuation) continuation;
                    int label = fetchImageContinuation.label;
                    if ((label & 0x80000000) != 0) {
                        fetchImageContinuation.label = label - Integer.MIN_VALUE;
                        break continuationReady;
                    }
                }
                fetchImageContinuation = new FetchImageContinuation(this, continuation, 0);
            }
            // result carries the value or failure delivered on resume, and state selects where
            // execution picks up.
            Object result = fetchImageContinuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = fetchImageContinuation.label;
            ConcurrencyLimiter limiter;
            Throwable failure;
            finished: {
                Exception thrown;
                failed: {
                    cancelled: {
                        ChannelFlow stage;
                        Exception error;
                        errored: {
                            int attempt = 0;
                            int savedMaxAttempts = 0;
                            BooleanRef tokenTried;
                            BooleanRef managedTried;
                            ChannelFlow uriRef;
                            int nextAttempt = 0;
                            int maxAttempts = 0;
                            int step;
                            resumed: {
                                // Label 0 is a fresh call, 1 resumes after the permit is granted,
                                // 2 after a GET response and 3 after mintViewerToken returns a
                                // token; other labels are an illegal resume.
                                if (state != 0) {
                                    if (state != 1) {
                                        if (state != 2) {
                                            if (state != 3) {
                                                throw CoroutineUtils.illegalResumeState();
                                            }
                                            // State 3 restores the loop locals and jumps to step 2
                                            // to apply the token. maxAttempts is not reloaded
                                            // here, only savedMaxAttempts, which step 2 copies
                                            // back.
                                            attempt = fetchImageContinuation.savedAttempt;
                                            savedMaxAttempts = fetchImageContinuation.savedMaxAttempts;
                                            stage = (ChannelFlow) fetchImageContinuation.savedStage;
                                            tokenTried = (BooleanRef) fetchImageContinuation.savedTokenTried;
                                            managedTried = (BooleanRef) fetchImageContinuation.savedManagedTried;
                                            uriRef = (ChannelFlow) fetchImageContinuation.savedUri;
                                            limiter = (ConcurrencyLimiter) fetchImageContinuation.savedLimiter;
                                            request = (ImageRequest) fetchImageContinuation.savedRequest;
                                            try {
                                                try {
                                                    // A failed token call surfaces here. Cancellation
                                                    // goes to the cancel path, other exceptions to the
                                                    // logging path, and anything else straight to
                                                    // release-and-rethrow.
                                                    ResultUtils.throwOnFailure(result);
                                                    step = 2;
                                                    break resumed;
                                                } catch (CancellationException ex) {
                                                    thrown = ex;
                                                    break cancelled;
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break errored;
                                                }
                                            } catch (Throwable ex) {
                                                failure = ex;
                                                break finished;
                                            }
                                        }
                                        // State 2 restores the loop locals and goes to step 1 to
                                        // inspect the GET response; attempt is the index of the
                                        // request that just finished.
                                        nextAttempt = fetchImageContinuation.savedLoopAttempt;
                                        attempt = fetchImageContinuation.savedAttempt;
                                        maxAttempts = fetchImageContinuation.savedMaxAttempts;
                                        stage = (ChannelFlow) fetchImageContinuation.savedStage;
                                        tokenTried = (BooleanRef) fetchImageContinuation.savedTokenTried;
                                        managedTried = (BooleanRef) fetchImageContinuation.savedManagedTried;
                                        uriRef = (ChannelFlow) fetchImageContinuation.savedUri;
                                        limiter = (ConcurrencyLimiter) fetchImageContinuation.savedLimiter;
                                        request = (ImageRequest) fetchImageContinuation.savedRequest;
                                        try {
                                            try {
                                                ResultUtils.throwOnFailure(result);
                                                savedMaxAttempts = maxAttempts;
                                                step = 1;
                                                break resumed;
                                            } catch (CancellationException ex) {
                                                thrown = ex;
                                                break cancelled;
                                            } catch (Exception ex) {
                                                error = ex;
                                                break errored;
                                            }
                                        } catch (Throwable ex) {
                                            failure = ex;
                                            break finished;
                                        }
                                    }
                                    // State 1 only needs the request and the limiter, since the
                                    // permit was the only thing awaited.
                                    limiter = (ConcurrencyLimiter) fetchImageContinuation.savedLimiter;
                                    request = (ImageRequest) fetchImageContinuation.savedRequest;
                                    ResultUtils.throwOnFailure(result);
                                } else {
                                    // The permit is taken before any retry state exists. Request
                                    // and limiter are saved first because they are needed once the
                                    // wait resumes.
                                    ResultUtils.throwOnFailure(result);
                                    limiter = requestLimiter;
                                    fetchImageContinuation.savedRequest = imageRequest;
                                    fetchImageContinuation.savedLimiter = limiter;
                                    fetchImageContinuation.label = 1;
                                    if (limiter.acquire(fetchImageContinuation) == suspended) {
                                        return suspended;
                                    }
                                }
                                try {
                                    // Per-call retry state lives in mutable holders so the same
                                    // objects can be stored in the continuation. They hold the
                                    // current URI, whether the managed host was tried, whether a
                                    // token was tried, and the stage name used in the failure log.
                                    uriRef = CollectionHelper.newRef();
                                    uriRef.value = request.imageUri();
                                    managedTried = new BooleanRef(0);
                                    // An image already on the managed host starts with the
                                    // fallback marked as used, so a 404 there fails instead of
                                    // switching hosts.
                                    managedTried.value = request.isManagedHost;
                                    tokenTried = new BooleanRef(0);
                                    stage = CollectionHelper.newRef();
                                    stage.value = "image_request";
                                    try {
                                        // There are four GET attempts in total; each 404 fallback
                                        // or token retry uses one, and step 0 starts the first.
                                        maxAttempts = 4;
                                        nextAttempt = 0;
                                        step = 0;
                                    } catch (CancellationException ex) {
                                        thrown = ex;
                                        break cancelled;
                                    } catch (Exception ex) {
                                        error = ex;
                                        break errored;
                                    }
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break finished;
                                }
                            }
                            // Step 0 sends a GET, step 1 examines its response and step 2 applies
                            // a viewer token. Breaking out of retry advances the attempt counter
                            // and returns to step 0.
                            while (true) {
                                retry: {
                                    IOException ioError;
                                    throwError: {
                                        int status;
                                        notSuccessful: {
                                            byte[] body;
                                            int length;
                                            try {
                                                try {
                                                    while (true) {
                                                        switch (step) {
                                                            case 0:
                                                                // Once nextAttempt reaches maxAttempts, no further
                                                                // request is made and the call fails.
                                                                if (nextAttempt < maxAttempts) {
                                                                    stage.value = "image_request";
                                                                    onStageStep.invoke();
                                                                    NetworkClient client = sessionProvider.getNetworkClient();
                                                                    // The URL is whatever uriRef holds now: the
                                                                    // original, the managed-host variant, or one with a
                                                                    // viewer_assertion parameter.
                                                                    String url = ((Uri) uriRef.value).toString();
                                                                    Preconditions.checkNotNull(url);
                                                                    Pair accept = CoroutineUtils.pair(ArgKeys.get(425), "image");
                                                                    Map map = ListHelper2.mapOf(ArrayHelper.pairsOf(StringTable.get(1372),
                                                                            ArgKeys.get(207), accept));
                                                                    // 8388608 (8 MiB) is the same figure the body-length
                                                                    // check uses below.
                                                                    HttpRequest httpRequest = new HttpRequest(url, "GET", null, map, null,
                                                                            8388608L, 30000L, false, false, true);
                                                                    // Every loop local is stored before the call.
                                                                    // savedAttempt is set to nextAttempt so that, on
                                                                    // resume, attempt names the request in flight.
                                                                    fetchImageContinuation.savedRequest = request;
                                                                    fetchImageContinuation.savedLimiter = limiter;
                                                                    fetchImageContinuation.savedUri = uriRef;
                                                                    fetchImageContinuation.savedManagedTried = managedTried;
                                                                    fetchImageContinuation.savedTokenTried = tokenTried;
                                                                    fetchImageContinuation.savedStage = stage;
                                                                    fetchImageContinuation.savedMaxAttempts = maxAttempts;
                                                                    fetchImageContinuation.savedAttempt = nextAttempt;
                                                                    fetchImageContinuation.savedLoopAttempt = nextAttempt;
                                                                    fetchImageContinuation.label = 2;
                                                                    result = client.execute(httpRequest, fetchImageContinuation);
                                                                    // A result that arrives without suspending goes to
                                                                    // step 1 with the same locals that a resume through
                                                                    // state 2 would restore.
                                                                    if (result != suspended) {
                                                                        savedMaxAttempts = maxAttempts;
                                                                        attempt = nextAttempt;
                                                                        step = 1;
                                                                        continue;
                                                                    }
                                                                    return suspended;
                                                                }
                                                                // This message, like every IOException raised in the
                                                                // loop, is caught below, logged and replaced by the
                                                                // generic load failure.
                                                                ioError = CollectionHelper.ioException("Cloudflare image request exhausted retries");
                                                                break throwError;
                                                            case 1:
                                                                {
                                                                    HttpResponse response = (HttpResponse) result;
                                                                    onStageStep.invoke();
                                                                    status = response.statusCode;
                                                                    // A 202, though 2xx, is sent to the status handling
                                                                    // below and fails there, being neither 404 nor 401.
                                                                    // For example, 200 and 206 go on to the body checks.
                                                                    if (200 <= status && status < 300 && status != 202) {
                                                                        body = response.body;
                                                                        length = body.length;
                                                                        break;
                                                                    }
                                                                    break notSuccessful;
                                                                }
                                                            default:
                                                                {
                                                                    // In step 2, result is the viewer token. It is
                                                                    // appended to the current URI, so after a host
                                                                    // switch it lands on the managed URL.
                                                                    String viewerAssertion = (String) result;
                                                                    Uri signedUri = ((Uri) uriRef.value).buildUpon()
                                                                            .appendQueryParameter("viewer_assertion", viewerAssertion)
                                                                            .build();
                                                                    Preconditions.checkNotNull(signedUri);
                                                                    uriRef.value = signedUri;
                                                                    tokenTried.value = true;
                                                                    // maxAttempts is restored from savedMaxAttempts
                                                                    // because a resume through state 3 reloads only the
                                                                    // latter. Without this, the next check would compare
                                                                    // against 0 and fail at once.
                                                                    maxAttempts = savedMaxAttempts;
                                                                    break retry;
                                                                }
                                                        }
                                                        break;
                                                    }
                                                } catch (CancellationException ex) {
                                                    thrown = ex;
                                                    break cancelled;
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break;
                                                }
                                            } catch (Throwable ex) {
                                                failure = ex;
                                                break finished;
                                            }
                                            // An empty body on a success status is treated like an
                                            // unsuccessful status. Because the status is 2xx,
                                            // neither fallback applies and the call fails.
                                            boolean empty = CoroutineUtils.isZero(length);
                                            try {
                                                try {
                                                    if (empty) {
                                                        break notSuccessful;
                                                    }
                                                    // The stage switches to image_body, so a failure
                                                    // from here on is logged against body validation.
                                                    stage.value = "image_body";
                                                    // The body must fit the 8388608-byte limit and be
                                                    // recognised by ImageSniffer as a known type. For
                                                    // example, a 9000000-byte body fails without being
                                                    // sniffed, because the length test comes first.
                                                    if (length > 8388608L
                                                            || Preconditions.areEqual(ImageSniffer.detectType(new ByteArrayInputStream(body)),
                                                            ImageType.UNRECOGNIZED)) {
                                                        ioError = CollectionHelper.ioException("Cloudflare image response is not an image");
                                                        break throwError;
                                                    }
                                                } catch (CancellationException ex) {
                                                    thrown = ex;
                                                    break cancelled;
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break;
                                                }
                                            } catch (Throwable ex) {
                                                failure = ex;
                                                break finished;
                                            }
                                            // The permit is released before the bytes are
                                            // returned.
                                            limiter.release();
                                            return body;
                                        }
                                        try {
                                            try {
                                                // Not found on the default host: try the managed host once.
                                                if (status == 404 && !managedTried.value) {
                                                    // The fallback is built from request.imageUri(), not
                                                    // uriRef, so a viewer_assertion added earlier is
                                                    // dropped. tokenTried is reset so the managed host
                                                    // may also get one token retry. For example: default
                                                    // 401, token, default 404, managed 401, token makes
                                                    // four GETs, the full limit.
                                                    Uri fallbackUri = request.imageUri().buildUpon()
                                                            .authority(StringFormatter.concat(request.hostPrefix,
                                                            ".managed.cf.usercontent.example")).build();
                                                    Preconditions.checkNotNull(fallbackUri);
                                                    uriRef.value = fallbackUri;
                                                    managedTried.value = true;
                                                    tokenTried.value = false;
                                                    break retry;
                                                }
                                                // Unauthorized: fetch a viewer token once and retry with it.
                                                if (status == 401 && !tokenTried.value) {
                                                    // The stage becomes token_request so a failure while
                                                    // minting is logged under that name, and all loop
                                                    // locals are saved with label 3 before the call.
                                                    stage.value = "token_request";
                                                    fetchImageContinuation.savedRequest = request;
                                                    fetchImageContinuation.savedLimiter = limiter;
                                                    fetchImageContinuation.savedUri = uriRef;
                                                    fetchImageContinuation.savedManagedTried = managedTried;
                                                    fetchImageContinuation.savedTokenTried = tokenTried;
                                                    fetchImageContinuation.savedStage = stage;
                                                    fetchImageContinuation.savedMaxAttempts = maxAttempts;
                                                    fetchImageContinuation.savedAttempt = attempt;
                                                    fetchImageContinuation.savedLoopAttempt = nextAttempt;
                                                    fetchImageContinuation.label = 3;
                                                    result = mintViewerToken(this, request, fetchImageContinuation);
                                                    if (result == suspended) {
                                                        return suspended;
                                                    }
                                                    // A token returned without suspending reaches step 2
                                                    // through the outer loop, as a resume through state
                                                    // 3 would.
                                                    step = 2;
                                                    continue;
                                                }
                                                // Any other status, or a 404 or 401 whose fallback
                                                // was already used, ends the retries.
                                                ioError = CollectionHelper.ioException("Cloudflare image request failed");
                                            } catch (CancellationException ex) {
                                                thrown = ex;
                                                break cancelled;
                                            } catch (Exception ex) {
                                                error = ex;
                                                break;
                                            }
                                        } catch (Throwable ex) {
                                            failure = ex;
                                            break finished;
                                        }
                                    }
                                    try {
                                        try {
                                            // Raising the chosen IOException here sends it through
                                            // the same catches as any other failure, so it is
                                            // logged and replaced below.
                                            throw ioError;
                                        } catch (CancellationException ex) {
                                            thrown = ex;
                                            break cancelled;
                                        } catch (Exception ex) {
                                            error = ex;
                                            break;
                                        }
                                    } catch (Throwable ex) {
                                        failure = ex;
                                        break finished;
                                    }
                                }
                                try {
                                    try {
                                        // The next attempt counts from attempt, the request just
                                        // handled, so every fallback or token retry uses one of
                                        // the four attempts.
                                        nextAttempt = attempt + 1;
                                        step = 0;
                                    } catch (CancellationException ex) {
                                        thrown = ex;
                                        break cancelled;
                                    } catch (Exception ex) {
                                        error = ex;
                                        break;
                                    }
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break finished;
                                }
                            }
                        }
                        try {
                            // The log records only the stage name and the value
                            // CoroutineUtils.errorTypeName derives from the error.
                            Logger.log("CloudflareImageFetcher", "failed stage=%s errorType=%s", stage.value,
                                    CoroutineUtils.errorTypeName(error));
                            // Callers get one generic IOException for every non-cancellation
                            // exception, including the specific messages raised above and
                            // exceptions from mintViewerToken.
                            thrown = CollectionHelper.ioException("Cloudflare image could not be loaded");
                            break failed;
                        } catch (Throwable ex) {
                            failure = ex;
                            break finished;
                        }
                    }
                }
                try {
                    // Cancellation and the replacement IOException are rethrown through failure so
                    // that the permit is released first.
                    throw thrown;
                } catch (Throwable ex) {
                    failure = ex;
                }
            }
            // Every failing exit passes here, releasing the permit once before the failure is
            // thrown on.
            limiter.release();
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws any Throwable without declaring it. The unchecked cast to T lets checked exceptions
     * pass, and the RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
