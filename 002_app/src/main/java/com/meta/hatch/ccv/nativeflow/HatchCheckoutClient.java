/*
 * Runs a card checkout against control-plane endpoints and returns result objects instead of
 * throwing for expected failures. initCheckout posts the init request and builds a CheckoutSession
 * holding payment methods, an address form and display strings. submitCard and its resume steps
 * post a tokenized card credential, then either return a redirect together with a CheckoutState,
 * or finalize through finalizeCheckout. finalizeAfter3ds waits through awaitCheckoutReady and then
 * finalizes under a time limit. Every network call goes through postCheckoutRequest, which uses
 * the controlPlaneClient field. Each method is a suspendable state machine that saves its locals
 * in a continuation frame and returns COROUTINE_SUSPENDED while waiting.
 */
package com.meta.hatch.ccv.nativeflow;

import X.ActorFactory;
import X.AddressField;
import X.AddressFormConfig;
import X.ApiRequestFactory;
import X.BooleanHelper;
import X.CachedFieldReader;
import X.CardFieldReader;
import X.CardInfoContinuation;
import X.CardNumberNormalizer;
import X.CardProcessingInfoRequestSerializer;
import X.CardProcessingInfoResponseSerializer;
import X.CardValidator;
import X.Charsets;
import X.CheckoutBlock;
import X.CheckoutContinuation;
import X.CheckoutCredentialRequestSerializer;
import X.CheckoutCredentialResponseSerializer;
import X.CheckoutFailure;
import X.CheckoutFinalizeRequestSerializer;
import X.CheckoutFinalizeResponseSerializer;
import X.CheckoutInitRequestSerializer;
import X.CheckoutInitResponseSerializer;
import X.CheckoutSession;
import X.CheckoutState;
import X.CollectionUtils3;
import X.CommonHelpers;
import X.CompletedCheckout;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CountryOption;
import X.DeserializationStrategy;
import X.EmptyList2;
import X.EmptyMap;
import X.FailureResult;
import X.HatchEndpoint;
import X.HttpResponse;
import X.HttpStatusException;
import X.IdGenerator;
import X.ImmutableList2;
import X.IntConstants;
import X.JsonFormat;
import X.JsonParser;
import X.KSerializer;
import X.LazyValue;
import X.ListFactory;
import X.ListSizing;
import X.Logger;
import X.MapUtils;
import X.NetworkFailure;
import X.NextAction;
import X.NoNextAction;
import X.PendingCheckout;
import X.Preconditions;
import X.PttTokenRequest;
import X.ReasonCatalog;
import X.RedirectAction;
import X.RedirectNextAction;
import X.RedirectRequired;
import X.RequestBody3;
import X.RequestCancelledException;
import X.RequestContinuation;
import X.ResultBox;
import X.ResultFailure;
import X.ResultUnwrapper;
import X.StringFormatter;
import X.StringSplitter;
import X.StringUtils;
import X.SubdivisionOption;
import X.SubmitCardContinuation;
import X.SuccessResult;
import X.TextJoiner;
import X.TimeoutHelper;
import X.UnexpectedResultException;
import X.UnsupportedActionResult;
import X.UnsupportedNextAction;
import X.ValidationRule;
import X.ValidationRuleType;

import android.net.Uri;

import com.meta.hatch.network.controlplane.HatchControlPlaneClient;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class HatchCheckoutClient {
    /**
     * Used by postCheckoutRequest for every request, so it must be set before any checkout method
     * runs; a null value fails with NullPointerException at the first request.
     */
    public HatchControlPlaneClient controlPlaneClient;
    /**
     * Invoked with no arguments in the first step of submitCard, after the card number has passed
     * validation.
     */
    public Function0 cardTokenizer;

    /** Polls the card processing status, first within 25 seconds, then once more without a time limit. */
    public static final Object awaitCheckoutReady(CheckoutState state, HatchCheckoutClient client, Continuation continuation) {
        Object pollState = state;
        CheckoutContinuation frame;
        int label;
        // Reuse the caller's frame when resuming, otherwise start a new one.
        if (continuation instanceof CheckoutContinuation && (frame = (CheckoutContinuation) continuation).variant == 16 && ((label = frame.label) & 0x80000000) != 0) {
            // Subtracting Integer.MIN_VALUE clears the top bit that marks a resumed frame and
            // leaves the saved step number, e.g. 0x80000001 becomes 1.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            // CheckoutContinuation is shared by several methods, and the variant number (16 here,
            // 17 and 18 elsewhere) stops one method from resuming another method's frame.
            frame = new CheckoutContinuation(client, continuation, 16);
        }
        Object result = frame.slot2;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = frame.label;
        // Step 0 is the first entry. Step 1 resumes after the 25-second attempt, and step 2
        // resumes after the unbounded attempt, whose value is returned as is.
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                if (resumeLabel != 2) {
                    throw CoroutineUtils.illegalResume();
                }
                ResultUnwrapper.throwOnFailure(result);
                return result;
            }
            // On resume the state is read back from slot1, where it was stored before suspending,
            // because the second block needs it.
            pollState = frame.slot1;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            CheckoutBlock pollBlock = new CheckoutBlock(state, client, null, 20);
            // The state is stored before suspending so that step 1 can build the unbounded block
            // if the first attempt comes back empty.
            frame.slot1 = state;
            frame.label = 1;
            // A null result, which means the limit passed or the block produced null, leads to the
            // second attempt. Any other value is returned, e.g. a status reached after 5 seconds
            // is returned without a second poll.
            result = TimeoutHelper.withTimeoutOrNull(frame, pollBlock, 25000L);
            // Returning the sentinel hands control back to the caller, and the frame re-enters
            // this method with label 1 when the attempt finishes.
            if (result == suspended) {
                return suspended;
            }
        }
        if (result == null) {
            CheckoutBlock pollBlock = new CheckoutBlock(pollState, client, null, 21);
            // slot1 is cleared here because no later step reads the state.
            frame.slot1 = null;
            frame.label = 2;
            result = TimeoutHelper.run(frame, pollBlock);
            if (result == suspended) {
                return suspended;
            }
        }
        return result;
    }

    /**
     * Asks the card-processing-info endpoint for this checkout's status. On success it returns the
     * response's status string, which may be null. For a final client error it returns "FAILURE".
     * For every other failure, such as an I/O error, a 5xx, 408 or 429, or a body that does not
     * decode, it returns null.
     */
    public static final Object fetchCardProcessingInfo(CheckoutState state, HatchCheckoutClient client, Continuation continuation) {
        CardInfoContinuation frame;
        int label;
        // Variant 35 marks frames that belong to this method.
        if (continuation instanceof CardInfoContinuation && (frame = (CardInfoContinuation) continuation).variant == 35 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new CardInfoContinuation(client, continuation, 35);
        }
        Object result = frame.slot2;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = frame.label;
        Object infoResult;
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                throw CoroutineUtils.illegalResume();
            }
            // On resume the request outcome arrives wrapped in a ResultBox and is unwrapped before
            // the shared handling below.
            ResultUnwrapper.throwOnFailure(result);
            infoResult = ((ResultBox) result).value;
        } else {
            ResultUnwrapper.throwOnFailure(result);
            HatchEndpoint endpoint = HatchEndpoint.CHECKOUT_CARD_PROCESSING_INFO;
            CardProcessingInfoRequestSerializer requestSerializer = CardProcessingInfoRequestSerializer.INSTANCE;
            String checkoutId = state.checkoutId;
            String clientId = state.session.clientId;
            // The checkout id and client id must be non-null. The checks throw before any request
            // is built or sent.
            Preconditions.checkNotNull(checkoutId);
            Preconditions.checkNotNullParam(clientId, 1);
            HatchCheckoutCardProcessingInfoRequestJson request = new HatchCheckoutCardProcessingInfoRequestJson();
            request.checkoutId = checkoutId;
            request.clientId = clientId;
            // This volatile write comes after the request fields are filled, so under the Java
            // memory model those writes are ordered before it. The same write follows other object
            // builds below.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            CardProcessingInfoResponseSerializer responseSerializer = CardProcessingInfoResponseSerializer.INSTANCE;
            frame.label = 1;
            infoResult = postCheckoutRequest(client, endpoint, request, frame, requestSerializer, responseSerializer);
            if (infoResult == suspended) {
                return suspended;
            }
        }
        // A null error means infoResult is the decoded response. Otherwise it is the failure that
        // postCheckoutRequest returned.
        Throwable error = ResultBox.exceptionOrNull(infoResult);
        if (error == null) {
            return ((HatchCheckoutCardProcessingInfoResponseJson) infoResult).status;
        }
        if (error instanceof HttpStatusException) {
            // The status code is the one postCheckoutRequest stored on the HttpStatusException
            // when the server answered with a status outside 2xx.
            int statusCode = ((HttpStatusException) error).statusCode;
            // Client errors other than timeouts and rate limits are final.
            if (400 <= statusCode && statusCode < 500 && statusCode != 408 && statusCode != 429) {
                // For example 404 gives "FAILURE", while 408, 429 and 503 fall through to null.
                return "FAILURE";
            }
        }
        return null;
    }

    /**
     * Posts the finalize request with everything collected in the checkout state. The response
     * status maps as follows: SUCCESS gives CompletedCheckout, PENDING gives PendingCheckout, and
     * any other value, null included, gives CheckoutFailure with reason FOUR and the error type
     * and message if present. A failed request is logged and gives reason FOUR with no detail.
     */
    public static final Object finalizeCheckout(CheckoutState state, HatchCheckoutClient client, Continuation continuation) {
        CheckoutContinuation frame;
        int label;
        if (continuation instanceof CheckoutContinuation && (frame = (CheckoutContinuation) continuation).variant == 18 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new CheckoutContinuation(client, continuation, 18);
        }
        Object result = frame.slot3;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = frame.label;
        CheckoutSession session;
        Object finalizeResult;
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                throw CoroutineUtils.illegalResume();
            }
            // The session is read back from slot2 because the response handling falls back to its
            // session id.
            session = (CheckoutSession) frame.slot2;
            ResultUnwrapper.throwOnFailure(result);
            finalizeResult = ((ResultBox) result).value;
        } else {
            ResultUnwrapper.throwOnFailure(result);
            session = state.session;
            HatchEndpoint endpoint = HatchEndpoint.CHECKOUT_FINALIZE;
            CheckoutFinalizeRequestSerializer requestSerializer = CheckoutFinalizeRequestSerializer.INSTANCE;
            String sessionId = session.sessionId;
            String clientId = session.clientId;
            String checkoutId = state.checkoutId;
            String paymentCredential = state.paymentCredential;
            String sessionKey = state.sessionKey;
            String keyId = state.keyId;
            String nonce = state.nonce;
            // A new idempotency key and trace id are generated on every call, so calling this
            // method again sends different values.
            String idempotencyKey = CachedFieldReader.randomId();
            String traceId = CachedFieldReader.randomId();
            String requestId = session.requestId;
            // Every field sent below must be non-null. The checks throw before the request exists,
            // so nothing is posted with a missing value.
            CardFieldReader.checkAllNotNull(sessionId, clientId, checkoutId);
            Preconditions.checkCredentialNotNull(paymentCredential);
            Preconditions.checkSessionKeyNotNull(sessionKey);
            Preconditions.checkKeyIdNotNull(keyId);
            Preconditions.checkNonceNotNull(nonce);
            Preconditions.checkNotNullParam(requestId, 13);
            HatchCheckoutFinalizeRequestJson request = new HatchCheckoutFinalizeRequestJson();
            request.sessionId = sessionId;
            request.clientId = clientId;
            request.checkoutId = checkoutId;
            // The funding source type, receiver id, account id, mode and payment method type are
            // fixed literals sent with every finalize request.
            request.fundingSourceType = "CREDIT_CARD";
            request.paymentCredential = paymentCredential;
            request.receiverId = "YOUR_RECEIVER_ID";
            request.accountId = "YOUR_ACCOUNT_ID";
            request.sessionKey = sessionKey;
            request.keyId = keyId;
            request.nonce = nonce;
            request.mode = "LIVE";
            request.idempotencyKey = idempotencyKey;
            request.traceId = traceId;
            request.requestId = requestId;
            request.paymentMethodType = "card";
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            CheckoutFinalizeResponseSerializer responseSerializer = CheckoutFinalizeResponseSerializer.INSTANCE;
            // The session is kept in the frame because the response handling needs it after the
            // suspension.
            frame.slot2 = session;
            frame.label = 1;
            finalizeResult = postCheckoutRequest(client, endpoint, request, frame, requestSerializer, responseSerializer);
            if (finalizeResult == suspended) {
                return suspended;
            }
        }
        Throwable error = ResultBox.exceptionOrNull(finalizeResult);
        if (error == null) {
            HatchCheckoutFinalizeResponseJson response = (HatchCheckoutFinalizeResponseJson) finalizeResult;
            String checkoutId = response.checkoutId;
            // If the response has no checkout id, the session id is used as the id of the returned
            // outcome.
            if (checkoutId == null) {
                checkoutId = session.sessionId;
            }
            String status = response.status;
            Object outcome;
            if ("SUCCESS".equals(status)) {
                CompletedCheckout completedCheckout = new CompletedCheckout();
                outcome = completedCheckout;
                completedCheckout.checkoutId = checkoutId;
            } else {
                // A null or unknown status also ends here, because neither literal equals it.
                if (!"PENDING".equals(status)) {
                    Integer reason = IntConstants.FOUR;
                    HatchCheckoutErrorJson errorJson = response.error;
                    String errorMessage = null;
                    String errorType;
                    // The error type and message are copied only when the response carries an
                    // error object. Otherwise both stay null.
                    if (errorJson != null) {
                        errorType = errorJson.type;
                        errorMessage = errorJson.message;
                    } else {
                        errorType = null;
                    }
                    return new CheckoutFailure(reason, errorType, errorMessage);
                }
                PendingCheckout pendingCheckout = new PendingCheckout();
                outcome = pendingCheckout;
                pendingCheckout.checkoutId = checkoutId;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return outcome;
        }
        // This path covers transport failures, non-2xx statuses and undecodable bodies, since
        // postCheckoutRequest returns all of them as failures.
        Logger.error("HatchCheckoutClient", "checkout/finalize failed", error);
        Integer reason = IntConstants.FOUR;
        return new CheckoutFailure(reason, null, null);
    }

    /** Posts the request as JSON and returns the decoded response, or a failure result. */
    public static final Object postCheckoutRequest(HatchCheckoutClient client, HatchEndpoint endpoint, Object request, Continuation continuation, KSerializer requestSerializer,
            KSerializer responseSerializer) {
        HatchEndpoint requestEndpoint = endpoint;
        DeserializationStrategy deserializer = responseSerializer;
        // A frame is reused only if it is a RequestContinuation of variant 10. initCheckout uses
        // variant 11 of the same class, so its frame is never taken for this method's own frame.
        int reusable;
        if (continuation instanceof RequestContinuation) {
            int variant = ((RequestContinuation) continuation).variant;
            reusable = 1;
            if (variant != 10) {
                reusable = 0;
            }
        } else {
            reusable = 0;
        }
        RequestContinuation frame;
        // When the block ends, frame is either the resumed frame with its flag cleared or a new
        // variant-10 frame that wraps the caller's continuation.
        frameReady: {
            if (reusable != 0) {
                frame = (RequestContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break frameReady;
                }
            }
            frame = new RequestContinuation(client, continuation, 10);
        }
        Object result = frame.slot3;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = frame.label;
        Exception failure;
        // Exits from the nested blocks: ioFailed wraps the I/O exception in NetworkFailure, failed
        // keeps a cancellation or decode exception as is, and done carries the
        // HttpStatusException. All three end in the same ResultFailure return.
        done: {
            failed: {
                IOException ioException;
                ioFailed: {
                    if (resumeLabel != 0) {
                        if (resumeLabel != 1) {
                            throw CoroutineUtils.illegalResume();
                        }
                        // On resume the deserializer and the endpoint come back from slots 4 and
                        // 1, where they were saved before the request suspended.
                        deserializer = (DeserializationStrategy) frame.slot4;
                        requestEndpoint = (HatchEndpoint) frame.slot1;
                        try {
                            // Lets the compiler accept the catch clauses below.
                            if (false) {
                                throw (RequestCancelledException) null;
                            }
                            ResultUnwrapper.throwOnFailure(result);
                        } catch (RequestCancelledException cancelled) {
                            failure = cancelled;
                            break failed;
                        } catch (IOException e) {
                            ioException = e;
                            break ioFailed;
                        }
                    } else {
                        ResultUnwrapper.throwOnFailure(result);
                        // The request is encoded with the default JSON format as UTF-8 bytes
                        // before the try block, so an encoding exception is not caught here and
                        // reaches the caller.
                        byte[] bytes = JsonParser.DEFAULT.encodeToString(request, requestSerializer).getBytes(Charsets.UTF_8);
                        try {
                            if (false) {
                                throw (RequestCancelledException) null;
                            }
                            HatchControlPlaneClient controlPlane = client.controlPlaneClient;
                            RequestBody3 body = new RequestBody3(bytes, 13);
                            // The endpoint and the response serializer are saved because the
                            // resumed step needs them to decode the body or to build the error
                            // message.
                            frame.slot1 = endpoint;
                            frame.slot4 = responseSerializer;
                            frame.label = 1;
                            // A POST with a JSON content type and an empty header map. The
                            // arguments 60000L and false are passed through unchanged.
                            result = controlPlane.performRequest(endpoint, "POST", "application/json", EmptyMap.INSTANCE, frame, body, 60000L, false);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (RequestCancelledException cancelled) {
                            failure = cancelled;
                            break failed;
                        } catch (IOException e) {
                            ioException = e;
                            break ioFailed;
                        }
                    }
                    HttpResponse response;
                    try {
                        if (false) {
                            throw (RequestCancelledException) null;
                        }
                        response = (HttpResponse) result;
                    } catch (RequestCancelledException cancelled) {
                        failure = cancelled;
                        break failed;
                    } catch (IOException e) {
                        ioException = e;
                        break ioFailed;
                    }
                    int statusCode = response.statusCode;
                    // Only statuses 200 through 299 are decoded. For example, 201 is decoded and
                    // 302 becomes an HttpStatusException.
                    if (200 <= statusCode && statusCode < 300) {
                        try {
                            JsonFormat format = JsonParser.DEFAULT;
                            byte[] responseBody = response.body;
                            Charset charset = Charsets.UTF_8;
                            // The body is decoded from UTF-8 text with the response serializer. A
                            // body that does not parse throws an IllegalArgumentException, which
                            // is caught and returned as a failure instead of being thrown.
                            return format.decodeFromString(new String(responseBody, charset), deserializer);
                        } catch (IllegalArgumentException e) {
                            failure = e;
                            break failed;
                        }
                    }
                    Preconditions.checkNotNull(requestEndpoint);
                    // The message joins the endpoint path with the status, e.g. the path followed
                    // by " returned 503".
                    String message = StringFormatter.concat(requestEndpoint.path, " returned ", statusCode);
                    HttpStatusException statusException = new HttpStatusException(message);
                    failure = statusException;
                    // The status code is stored on the exception so that callers such as
                    // fetchCardProcessingInfo can sort client errors from the rest.
                    statusException.statusCode = statusCode;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    break done;
                }
                // Wrapping I/O errors in NetworkFailure lets initCheckout tell a transport problem
                // (reason ZERO) from a server answer (reason ONE).
                failure = new NetworkFailure(ioException);
            }
        }
        return new ResultFailure(failure);
    }

    /**
     * Finishes a checkout that needed a redirect step. It waits for the card-processing status
     * through awaitCheckoutReady, and any status other than SUCCESS gives failure reason FIVE. On
     * SUCCESS it runs CheckoutBlock variant 22 with a 20000 ms limit; when no result arrives
     * within that limit, the outcome is failure reason FOUR and an error is logged.
     */
    public final Object finalizeAfter3ds(CheckoutState state, Continuation continuation) {
        Object pollState = state;
        CheckoutContinuation frame;
        int label;
        if (continuation instanceof CheckoutContinuation && (frame = (CheckoutContinuation) continuation).variant == 17 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new CheckoutContinuation(this, continuation, 17);
        }
        Object result = frame.slot3;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = frame.label;
        finalized: {
            // Label 1 resumes with the status from awaitCheckoutReady. Label 2 resumes with the
            // result of the time-limited block and skips straight to the null check.
            if (resumeLabel != 0) {
                if (resumeLabel != 1) {
                    if (resumeLabel != 2) {
                        throw CoroutineUtils.illegalResume();
                    }
                    ResultUnwrapper.throwOnFailure(result);
                    break finalized;
                }
                // The state is read back from slot1 because the finalize block is built from it.
                pollState = frame.slot1;
                ResultUnwrapper.throwOnFailure(result);
            } else {
                ResultUnwrapper.throwOnFailure(result);
                frame.slot1 = state;
                frame.label = 1;
                result = awaitCheckoutReady(state, this, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            // For example "PENDING" or a null status gives reason FIVE without any finalize
            // attempt.
            if (!"SUCCESS".equals(result)) {
                Integer reason = IntConstants.FIVE;
                return new CheckoutFailure(reason, null, null);
            }
            CheckoutBlock finalizeBlock = new CheckoutBlock(pollState, this, null, 22);
            // slot1 is cleared before the last suspension because nothing after it reads the
            // state.
            frame.slot1 = null;
            frame.label = 2;
            result = TimeoutHelper.withTimeoutOrNull(frame, finalizeBlock, 20000L);
            if (result == suspended) {
                return suspended;
            }
        }
        // Null means the 20000 ms limit passed. Any other value is the block's result and is
        // returned unchanged.
        if (result == null) {
            Integer reason = IntConstants.FOUR;
            CheckoutFailure timedOut = new CheckoutFailure(reason, null, null);
            Logger.error("HatchCheckoutClient", "checkout/finalize after 3DS timed out on the client");
            return timedOut;
        }
        return result;
    }

    /**
     * Handles card submission. The first entry normalizes and validates the card number against
     * the session's payment methods. A number that fails validation gives reason THREE. A number
     * that passes leads to a call to cardTokenizer, after which reason TWO is returned. The resume
     * steps handle an encryption-key result, a token result, the credential post and the finalize
     * call.
     */
    public final Object submitCard(CheckoutSession session, String cardNumber, Continuation continuation) {
        SubmitCardContinuation frame;
        int label;
        if (continuation instanceof SubmitCardContinuation && (frame = (SubmitCardContinuation) continuation).variant == 2 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            // SubmitCardContinuation stores the card details, keys and session in named fields
            // between suspensions.
            frame = new SubmitCardContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = frame.label;
        // Resume dispatch: label 4 returns finalizeCheckout's result directly, label 3 goes to
        // credential handling, and labels 1 and 2 restore the full card details from the frame.
        if (resumeLabel != 0) {
            String errorType;
            String keyId;
            String sessionKey;
            String nonce;
            CheckoutSession checkoutSession;
            String paymentCredential;
            Object credentialResult;
            credentialPosted: {
                String pan;
                String zipCode;
                String expiryYear;
                String expiryMonth;
                if (resumeLabel != 1) {
                    if (resumeLabel != 2) {
                        if (resumeLabel != 3) {
                            if (resumeLabel != 4) {
                                throw CoroutineUtils.illegalResume();
                            }
                            ResultUnwrapper.throwOnFailure(result);
                            return result;
                        }
                        // Before the suspension at label 3, the frame's card number, zip code and
                        // expiry fields were set to null, so only the values still needed are read
                        // back here.
                        paymentCredential = (String) frame.paymentCredential;
                        errorType = null;
                        keyId = (String) frame.keyId;
                        sessionKey = (String) frame.sessionKey;
                        nonce = (String) frame.nonce;
                        checkoutSession = (CheckoutSession) frame.session;
                        ResultUnwrapper.throwOnFailure(result);
                        credentialResult = ((ResultBox) result).value;
                        break credentialPosted;
                    }
                    errorType = null;
                    pan = (String) frame.cardNumber;
                    keyId = (String) frame.keyId;
                    sessionKey = (String) frame.sessionKey;
                    nonce = (String) frame.nonce;
                    zipCode = (String) frame.zipCode;
                    expiryYear = (String) frame.expiryYear;
                    expiryMonth = (String) frame.expiryMonth;
                    checkoutSession = (CheckoutSession) frame.session;
                    ResultUnwrapper.throwOnFailure(result);
                } else {
                    errorType = null;
                    pan = (String) frame.cardNumber;
                    keyId = (String) frame.keyId;
                    sessionKey = (String) frame.sessionKey;
                    nonce = (String) frame.nonce;
                    zipCode = (String) frame.zipCode;
                    expiryYear = (String) frame.expiryYear;
                    expiryMonth = (String) frame.expiryMonth;
                    checkoutSession = (CheckoutSession) frame.session;
                    ResultUnwrapper.throwOnFailure(result);
                    // The encryption-key result is either a decoded key response or a failure. A
                    // failure is logged, and both a failure and an empty public key give reason
                    // ONE.
                    Object keyResult = ((ResultBox) result).value;
                    Throwable keyError = ResultBox.exceptionOrNull(keyResult);
                    if (keyError != null) {
                        Logger.error("HatchCheckoutClient", "ptt/encryption-key failed", keyError);
                        Integer reason = IntConstants.ONE;
                        return new CheckoutFailure(reason, null, null);
                    }
                    HatchPttEncryptionKeyResponseJson keyResponse = (HatchPttEncryptionKeyResponseJson) keyResult;
                    if (keyResponse.publicKey.isEmpty()) {
                        Integer reason = IntConstants.ONE;
                        return new CheckoutFailure(reason, null, null);
                    }
                    // The token request is built from the session, the key response, the expiry
                    // and the card number, and runs under a 30000 ms limit at label 2.
                    PttTokenRequest tokenRequest = new PttTokenRequest(checkoutSession, keyResponse, expiryYear, null, expiryMonth, pan, null, 1);
                    // Every value the later steps need is saved before suspending, because the
                    // locals do not survive the suspension.
                    frame.session = checkoutSession;
                    frame.expiryMonth = expiryMonth;
                    frame.expiryYear = expiryYear;
                    frame.zipCode = zipCode;
                    frame.nonce = nonce;
                    frame.sessionKey = sessionKey;
                    frame.keyId = keyId;
                    frame.cardNumber = pan;
                    frame.label = 2;
                    result = TimeoutHelper.withTimeoutOrNull(frame, tokenRequest, 30000L);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // A null result means the 30000 ms limit passed. It is replaced by a failure that
                // carries an IllegalStateException, so that a timeout and a token error share the
                // same log and reason TWO.
                ResultBox tokenResult = (ResultBox) result;
                Object tokenValue;
                if (tokenResult != null) {
                    tokenValue = tokenResult.value;
                } else {
                    IllegalStateException timeout = new IllegalStateException("PTT generation timed out");
                    tokenValue = new ResultFailure(timeout);
                }
                Throwable tokenError = ResultBox.exceptionOrNull(tokenValue);
                if (tokenError != null) {
                    Logger.error("HatchCheckoutClient", ReasonCatalog.get(325), tokenError);
                    Integer reason = IntConstants.TWO;
                    return new CheckoutFailure(reason, null, null);
                }
                // On success the token value is the payment credential string that is sent to the
                // credential endpoint.
                paymentCredential = (String) tokenValue;
                HatchEndpoint endpoint = HatchEndpoint.CHECKOUT_CREDENTIAL;
                CheckoutCredentialRequestSerializer requestSerializer = CheckoutCredentialRequestSerializer.INSTANCE;
                String clientId = checkoutSession.clientId;
                String sessionId = checkoutSession.sessionId;
                // Only the leading six and the trailing four characters of the card number are
                // placed in the credential request, through StringSplitter.take and takeLast.
                String cardBin = StringSplitter.take(pan, 6);
                String cardLast4 = StringSplitter.takeLast(pan, 4);
                String requestId = checkoutSession.requestId;
                // These checks throw if any value sent in the credential request is null, before
                // the request is built.
                Preconditions.checkNotNull(clientId);
                Preconditions.checkNotNullParam(paymentCredential, 2);
                CardFieldReader.checkNotNullFrom(3, 4, sessionId, sessionKey, keyId);
                BooleanHelper.checkAllNotNull(cardBin, cardLast4, expiryMonth, expiryYear);
                Preconditions.checkZipCodeNotNull(zipCode);
                ActorFactory.checkAllNotNull(nonce, requestId);
                HatchCheckoutCredentialRequestJson request = new HatchCheckoutCredentialRequestJson();
                request.clientId = clientId;
                // The action, receiver id, account id and payment method type are fixed literals.
                request.action = "CREATE";
                request.paymentCredential = paymentCredential;
                request.sessionId = sessionId;
                request.sessionKey = sessionKey;
                request.keyId = keyId;
                request.receiverId = "YOUR_RECEIVER_ID";
                request.accountId = "YOUR_ACCOUNT_ID";
                request.cardBin = cardBin;
                request.cardLast4 = cardLast4;
                request.expiryMonth = expiryMonth;
                request.expiryYear = expiryYear;
                request.zipCode = zipCode;
                request.nonce = nonce;
                request.requestId = requestId;
                request.paymentMethodType = "card";
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                CheckoutCredentialResponseSerializer responseSerializer = CheckoutCredentialResponseSerializer.INSTANCE;
                // Before the credential post suspends, the card number, zip code and expiry fields
                // of the frame are set to null, and only the session, keys, nonce and credential
                // are kept for the response step.
                frame.session = checkoutSession;
                frame.expiryMonth = null;
                frame.expiryYear = null;
                frame.zipCode = null;
                frame.nonce = nonce;
                frame.sessionKey = sessionKey;
                frame.keyId = keyId;
                frame.cardNumber = null;
                frame.paymentCredential = paymentCredential;
                frame.label = 3;
                credentialResult = postCheckoutRequest(this, endpoint, request, frame, requestSerializer, responseSerializer);
                if (credentialResult == suspended) {
                    return suspended;
                }
            }
            // Reason THREE covers four cases: a failed request, a missing mutation, an
            // unsuccessful mutation and a missing checkout id. Only the unsuccessful mutation
            // carries an error type and message.
            Throwable credentialError = ResultBox.exceptionOrNull(credentialResult);
            if (credentialError != null) {
                Logger.error("HatchCheckoutClient", "checkout/credential failed", credentialError);
                Integer reason = IntConstants.THREE;
                return new CheckoutFailure(reason, null, null);
            }
            HatchCredentialMutationJson mutation = ((HatchCheckoutCredentialResponseJson) credentialResult).mutation;
            if (mutation == null) {
                Integer reason = IntConstants.THREE;
                return new CheckoutFailure(reason, null, null);
            }
            if (!mutation.success) {
                Integer reason = IntConstants.THREE;
                HatchCheckoutErrorJson errorJson = mutation.error;
                String errorMessage = null;
                if (errorJson != null) {
                    errorType = errorJson.type;
                    errorMessage = errorJson.message;
                }
                return new CheckoutFailure(reason, errorType, errorMessage);
            }
            String checkoutId = mutation.checkoutId;
            if (checkoutId == null) {
                Integer reason = IntConstants.THREE;
                return new CheckoutFailure(reason, null, null);
            }
            Preconditions.checkNotNull(checkoutSession);
            Preconditions.checkNotNullParam(paymentCredential, 2);
            CardFieldReader.checkNotNullFrom(3, 4, sessionKey, keyId, nonce);
            // The state collects everything that finalizeCheckout reads, and it is also returned
            // with a redirect.
            CheckoutState checkoutState = new CheckoutState();
            checkoutState.session = checkoutSession;
            checkoutState.checkoutId = checkoutId;
            checkoutState.paymentCredential = paymentCredential;
            checkoutState.sessionKey = sessionKey;
            checkoutState.keyId = keyId;
            checkoutState.nonce = nonce;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            HatchCheckoutNextActionJson nextActionJson = mutation.nextAction;
            HatchCheckoutRedirectUrlJson redirectJson;
            NextAction nextAction;
            // A redirect counts only when nextAction and redirectUrl exist and required is true. A
            // null or invalid URL then makes the action unsupported, and every other case means no
            // further action.
            if (nextActionJson != null && (redirectJson = nextActionJson.redirectUrl) != null && CoroutineUtils.equalsBoolean(redirectJson.required, true)) {
                String url = redirectJson.url;
                if (url != null && ApiRequestFactory.isValidRedirect(Uri.parse(url))) {
                    String method = redirectJson.method;
                    // The method is compared without regard to case, so "post" or "POST" gives
                    // ONE. Any other method, null included, gives ZERO.
                    Integer httpMethod = method != null && method.equalsIgnoreCase("POST") ? IntConstants.ONE : IntConstants.ZERO;
                    RedirectNextAction redirectNextAction = new RedirectNextAction();
                    nextAction = redirectNextAction;
                    redirectNextAction.url = url;
                    redirectNextAction.method = httpMethod;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    nextAction = (NextAction) UnsupportedNextAction.INSTANCE;
                }
            } else {
                nextAction = (NextAction) NoNextAction.INSTANCE;
            }
            // Any action other than "none" ends here without finalizing: an unsupported action
            // returns UnsupportedActionResult, and a redirect returns RedirectRequired holding
            // both the redirect details and the checkout state.
            if (!nextAction.equals(NoNextAction.INSTANCE)) {
                if (nextAction.equals(UnsupportedNextAction.INSTANCE)) {
                    return UnsupportedActionResult.INSTANCE;
                }
                if (!(nextAction instanceof RedirectNextAction)) {
                    throw new UnexpectedResultException(0);
                }
                RedirectNextAction redirectNextAction = (RedirectNextAction) nextAction;
                String url = redirectNextAction.url;
                Integer httpMethod = redirectNextAction.method;
                Preconditions.checkNotNull(url);
                Preconditions.checkNotNullParam(httpMethod, 1);
                RedirectAction redirectAction = new RedirectAction();
                redirectAction.url = url;
                redirectAction.method = httpMethod;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                RedirectRequired redirectRequired = new RedirectRequired();
                redirectRequired.redirectAction = redirectAction;
                redirectRequired.checkoutState = checkoutState;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return redirectRequired;
            }
            // The frame is cleared before finalizing because label 4 returns finalizeCheckout's
            // result without reading any saved field.
            frame.session = null;
            frame.expiryMonth = null;
            frame.expiryYear = null;
            frame.zipCode = null;
            frame.nonce = null;
            frame.sessionKey = null;
            frame.keyId = null;
            frame.cardNumber = null;
            frame.paymentCredential = null;
            frame.label = 4;
            Object finalized = finalizeCheckout(checkoutState, this, frame);
            if (finalized != suspended) {
                return finalized;
            }
            return suspended;
        }
        ResultUnwrapper.throwOnFailure(result);
        // A non-null validation result means the normalized number does not pass for the session's
        // payment methods, which gives reason THREE before any tokenizer call.
        if (CardValidator.validate(CardNumberNormalizer.normalize(cardNumber), session.paymentMethods) != null) {
            Logger.warn("HatchCheckoutClient", "submitCard called with a PAN that does not validate");
            Integer reason = IntConstants.THREE;
            return new CheckoutFailure(reason, null, null);
        }
        cardTokenizer.invoke();
        Logger.warn("HatchCheckoutClient", "No card tokenizer from the host");
        Integer reason = IntConstants.TWO;
        return new CheckoutFailure(reason, null, null);
    }

    /**
     * Opens a checkout session. It generates a client id and a request id, posts the init request,
     * and on success builds a CheckoutSession from the response: payment methods, an optional
     * address form, and display values taken from screen content and amount. A response without a
     * session id gives reason ONE. A request failure gives reason ZERO for NetworkFailure and ONE
     * for other failures.
     */
    public final Object initCheckout(Continuation continuation) {
        RequestContinuation frame;
        int label;
        if (continuation instanceof RequestContinuation && (frame = (RequestContinuation) continuation).variant == 11 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new RequestContinuation(this, continuation, 11);
        }
        Object result = frame.slot3;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = frame.label;
        String clientId;
        String requestId;
        Object initResult;
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                throw CoroutineUtils.illegalResume();
            }
            requestId = (String) frame.slot2;
            clientId = (String) frame.slot1;
            ResultUnwrapper.throwOnFailure(result);
            initResult = ((ResultBox) result).value;
        } else {
            ResultUnwrapper.throwOnFailure(result);
            long currentTimeMillis = System.currentTimeMillis();
            // The client id combines a generated id, an underscore separator and a part built from
            // the literal upl_ and the current time in milliseconds.
            clientId = TextJoiner.join(IdGenerator.generate(), "_", CommonHelpers.concat("upl_", currentTimeMillis));
            requestId = CachedFieldReader.randomId();
            HatchEndpoint endpoint = HatchEndpoint.CHECKOUT_INIT;
            CheckoutInitRequestSerializer requestSerializer = CheckoutInitRequestSerializer.INSTANCE;
            HatchCheckoutInitRequestJson request = new HatchCheckoutInitRequestJson();
            request.clientId = clientId;
            request.receiverId = "YOUR_RECEIVER_ID";
            request.accountId = "YOUR_ACCOUNT_ID";
            // Amount and currency are sent as null. The amount shown later comes from the
            // response.
            request.amount = null;
            request.currency = null;
            request.requestId = requestId;
            request.paymentMethodType = "card";
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            LazyValue[] childSerializers = HatchCheckoutInitResponseJson.childSerializers;
            CheckoutInitResponseSerializer responseSerializer = CheckoutInitResponseSerializer.INSTANCE;
            // The client id and request id are saved in slots 1 and 2 because the session built
            // after the response must carry the same values.
            frame.slot1 = clientId;
            frame.slot2 = requestId;
            frame.label = 1;
            initResult = postCheckoutRequest(this, endpoint, request, frame, requestSerializer, responseSerializer);
            if (initResult == suspended) {
                return suspended;
            }
        }
        Throwable error = ResultBox.exceptionOrNull(initResult);
        Object outcome;
        Integer reason;
        if (error == null) {
            HatchCheckoutInitResponseJson response = (HatchCheckoutInitResponseJson) initResult;
            String sessionId = response.sessionId;
            // A missing session id skips all building and falls to reason ONE below.
            if (sessionId != null) {
                // The first component typed PAYMENT_METHOD supplies the payment methods. If there
                // is no such component, or it has no list, the session gets an empty list.
                Iterator componentIterator = response.components.iterator();
                Object component;
                do {
                    boolean hasNext = componentIterator.hasNext();
                    component = null;
                    if (!hasNext) {
                        break;
                    }
                    component = componentIterator.next();
                } while (!"PAYMENT_METHOD".equals(((HatchCheckoutComponentJson) component).type));
                HatchCheckoutComponentJson paymentComponent = (HatchCheckoutComponentJson) component;
                List paymentMethods;
                if (paymentComponent == null || (paymentMethods = paymentComponent.paymentMethods) == null) {
                    paymentMethods = EmptyList2.INSTANCE;
                }
                // A second scan finds the same first PAYMENT_METHOD component, this time to read
                // its address form config. currency is set to null here and may be filled from the
                // amount later.
                Iterator formComponentIterator = response.components.iterator();
                String currency;
                Object formComponent;
                do {
                    boolean hasNext = formComponentIterator.hasNext();
                    currency = null;
                    if (!hasNext) {
                        formComponent = null;
                        break;
                    }
                    formComponent = formComponentIterator.next();
                } while (!"PAYMENT_METHOD".equals(((HatchCheckoutComponentJson) formComponent).type));
                HatchCheckoutComponentJson formComponentJson = (HatchCheckoutComponentJson) formComponent;
                HatchAddressFormFieldsConfigJson formConfig;
                if (formComponentJson != null) {
                    formConfig = formComponentJson.addressFormConfig;
                } else {
                    formConfig = null;
                }
                AddressFormConfig addressForm = null;
                // An address form is built only when the config is present. Otherwise the
                // session's addressForm stays null.
                if (formConfig != null) {
                    List countryFields = formConfig.countryFields;
                    ArrayList fieldPairs = new ArrayList<>();
                    // One pair is made per country entry with a non-blank code. The value is built
                    // from the first field named "zip", or is null when there is no such field.
                    for (HatchCountryFormFieldsJson countryFieldsJson : (List<HatchCountryFormFieldsJson>) countryFields) {
                        String fieldsCountryCode = countryFieldsJson.countryCode;
                        if (fieldsCountryCode != null && !StringUtils.isBlank(fieldsCountryCode)) {
                            Iterator fieldIterator = countryFieldsJson.fields.iterator();
                            AddressField zipField;
                            Object field;
                            do {
                                boolean hasNext = fieldIterator.hasNext();
                                zipField = null;
                                if (!hasNext) {
                                    field = null;
                                    break;
                                }
                                field = fieldIterator.next();
                            } while (!"zip".equals(((HatchAddressFormFieldJson) field).name));
                            HatchAddressFormFieldJson zipJson = (HatchAddressFormFieldJson) field;
                            if (zipJson != null) {
                                List ruleJsons = zipJson.validationRules;
                                AbstractCollection rules = ListSizing.newArrayListFor(ruleJsons);
                                // A rule is kept only when its type key matches a
                                // ValidationRuleType and its pattern is non-blank. For example,
                                // three rules, one with an unknown type and one with a blank
                                // pattern, give one validator.
                                for (HatchCcvValidationRuleJson ruleJson : (List<HatchCcvValidationRuleJson>) ruleJsons) {
                                    String ruleKey = ruleJson.type;
                                    Iterator typeIterator = ValidationRuleType.ALL.iterator();
                                    Object type;
                                    do {
                                        if (!typeIterator.hasNext()) {
                                            type = null;
                                            break;
                                        }
                                        type = typeIterator.next();
                                    } while (!Preconditions.areEqual(((ValidationRuleType) type).key, ruleKey));
                                    ValidationRuleType ruleType = (ValidationRuleType) type;
                                    if (ruleType != null) {
                                        String pattern = ruleJson.pattern;
                                        if (pattern != null && !StringUtils.isBlank(pattern)) {
                                            String message = ruleJson.message;
                                            ValidationRule rule = new ValidationRule();
                                            rule.ruleType = ruleType;
                                            rule.message = message;
                                            rule.pattern = pattern;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            rules.add(rule);
                                        }
                                    }
                                }
                                ImmutableList2 validators = ListFactory.copyOf(rules);
                                String subdivisionCode = zipJson.subdivisionCode;
                                SubdivisionOption subdivision = null;
                                Object matchingOption = null;
                                // The subdivision is the first SubdivisionOption whose codes
                                // contain the field's subdivision code. It stays null when the
                                // code is null or matches no option.
                                if (subdivisionCode != null) {
                                    Iterator optionIterator = SubdivisionOption.ALL_OPTIONS.iterator();
                                    while (optionIterator.hasNext()) {
                                        Object option = optionIterator.next();
                                        if (((SubdivisionOption) option).codes.contains(subdivisionCode)) {
                                            matchingOption = option;
                                            break;
                                        }
                                    }
                                    subdivision = (SubdivisionOption) matchingOption;
                                }
                                String placeholder = zipJson.placeholder;
                                // A blank placeholder or help text becomes null, so text made only
                                // of whitespace is never carried forward.
                                if (placeholder == null || StringUtils.isBlank(placeholder)) {
                                    placeholder = null;
                                }
                                String helpText = zipJson.helpText;
                                if (helpText == null || StringUtils.isBlank(helpText)) {
                                    helpText = null;
                                }
                                boolean required = zipJson.required;
                                Preconditions.checkNotNull(validators);
                                zipField = new AddressField(0);
                                zipField.validators = validators;
                                zipField.subdivision = subdivision;
                                zipField.placeholder = placeholder;
                                zipField.helpText = helpText;
                                zipField.required = required;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                            CommonHelpers.addPair(fieldsCountryCode, zipField, fieldPairs);
                        }
                    }
                    Map fieldsByCountry = MapUtils.toMap(fieldPairs);
                    List countryJsons = formConfig.countries;
                    AbstractCollection countryOptions = new ArrayList<>();
                    // Country entries with a null or blank code, or the code "default", are
                    // skipped. Each kept option gets the zip field mapped to its code, which may
                    // be null.
                    for (HatchCountryOptionJson countryJson : (List<HatchCountryOptionJson>) countryJsons) {
                        String code = countryJson.code;
                        if (code != null && !StringUtils.isBlank(code) && !code.equals("default")) {
                            AddressField addressField = (AddressField) fieldsByCountry.get(code);
                            String displayName = countryJson.displayName;
                            if (displayName == null || StringUtils.isBlank(displayName)) {
                                displayName = null;
                            }
                            CountryOption option = new CountryOption();
                            option.code = code;
                            option.addressField = addressField;
                            option.displayName = displayName;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            countryOptions.add(option);
                        }
                    }
                    ImmutableList2 countries = ListFactory.copyOf(countryOptions);
                    String defaultCountry = formConfig.defaultCountry;
                    if (defaultCountry == null || StringUtils.isBlank(defaultCountry)) {
                        defaultCountry = null;
                    }
                    // Picking the default country. With no options and a default given, a single
                    // option with that code is built. A default found among the options is kept.
                    // In every other case the first option's code is used, or "US" when there are
                    // no options. For example, options CA and GB with default US give CA.
                    countrySelected: {
                        pickFirst: {
                            if (countries.isEmpty()) {
                                if (defaultCountry == null) {
                                    break pickFirst;
                                }
                                // The field for the given default comes from the same map, so it
                                // is null when the config had no zip field for that code.
                                AddressField addressField = (AddressField) fieldsByCountry.get(defaultCountry);
                                CountryOption[] options = new CountryOption[1];
                                CountryOption option = new CountryOption();
                                option.code = defaultCountry;
                                option.addressField = addressField;
                                option.displayName = null;
                                options[0] = option;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                countries = ListFactory.of(options);
                            } else if (defaultCountry == null) {
                                break pickFirst;
                            }
                            // Keep the default country only if it is one of the offered options.
                            if (!(countries instanceof Collection) || !((Collection) countries).isEmpty()) {
                                Iterator optionIterator = countries.iterator();
                                do {
                                    if (!optionIterator.hasNext()) {
                                        break pickFirst;
                                    }
                                } while (!defaultCountry.equals(((CountryOption) optionIterator.next()).code));
                                break countrySelected;
                            }
                        }
                        CountryOption firstOption = (CountryOption) CollectionUtils3.firstOrNull(countries);
                        if (firstOption != null) {
                            defaultCountry = firstOption.code;
                        } else {
                            defaultCountry = "US";
                        }
                    }
                    boolean countryEditable = formConfig.countryEditable;
                    Preconditions.checkNotNull(defaultCountry);
                    addressForm = new AddressFormConfig();
                    addressForm.countryCode = defaultCountry;
                    addressForm.countries = countries;
                    addressForm.countryEditable = countryEditable;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                // countryCode takes the screen content title and locale takes its description, and
                // a blank value in either becomes null. When screen content is missing, both are
                // null.
                HatchCcvScreenContentJson screenContent = response.screenContent;
                String countryCode;
                String locale;
                screenContentRead: {
                    // A blank title with screen content present still goes on to read the
                    // description, because the break happens only when screen content itself is
                    // null.
                    if (screenContent == null || (countryCode = screenContent.title) == null || StringUtils.isBlank(countryCode)) {
                        countryCode = null;
                        if (screenContent == null) {
                            locale = null;
                            break screenContentRead;
                        }
                    }
                    locale = screenContent.description;
                    if (locale == null || StringUtils.isBlank(locale)) {
                        locale = null;
                    }
                }
                // postalCode takes the amount's amount value. currency takes the amount's currency
                // only when that is non-blank, and otherwise stays null from the earlier scan.
                HatchCheckoutCurrencyAmountJson amountJson = response.amount;
                String postalCode;
                amountRead: {
                    if (amountJson == null || (postalCode = amountJson.amount) == null || StringUtils.isBlank(postalCode)) {
                        postalCode = null;
                        if (amountJson == null) {
                            break amountRead;
                        }
                    }
                    String currencyCode = amountJson.currency;
                    if (currencyCode != null && !StringUtils.isBlank(currencyCode)) {
                        currency = currencyCode;
                    }
                }
                // The client id and request id must be non-null before the session is built. Both
                // were created locally or restored from the frame.
                Preconditions.checkNotNullParam(clientId, 1);
                Preconditions.checkRequestIdNotNull(requestId);
                CheckoutSession session = new CheckoutSession();
                session.sessionId = sessionId;
                session.clientId = clientId;
                session.requestId = requestId;
                session.paymentMethods = paymentMethods;
                session.addressForm = addressForm;
                session.postalCode = postalCode;
                session.currency = currency;
                session.countryCode = countryCode;
                session.locale = locale;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                SuccessResult successResult = new SuccessResult();
                outcome = successResult;
                successResult.session = session;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return outcome;
            }
            // This path is reached only when the request succeeded but the response had no session
            // id.
            reason = IntConstants.ONE;
        } else {
            Logger.error("HatchCheckoutClient", "checkout/init failed", error);
            // A transport failure gives reason ZERO. Non-2xx statuses and undecodable bodies give
            // reason ONE, the same as a response without a session id.
            if (error instanceof NetworkFailure) {
                reason = IntConstants.ZERO;
            } else {
                reason = IntConstants.ONE;
            }
        }
        FailureResult failureResult = new FailureResult();
        outcome = failureResult;
        failureResult.reason = reason;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return outcome;
    }
}
