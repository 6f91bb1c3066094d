/*
 * Produces signed VM lease attestations and guards how they are requested. prepare checks that
 * attestation is enabled and the scope is alive, then runs the attempt block under a 3000 ms
 * withTimeoutOrNull. It turns a timeout or an exception into an error response from the shared
 * holders, and stamps the request id onto whatever attestation comes back. attest takes a throttle
 * permit, rotates a key over the challenge bytes, signs the challenge with the new alias, and
 * merges the errors from both steps into at most 8 normalized codes. resolveDeviceId returns a
 * cached id or shares a single in-flight fetch, guarded by this object's monitor, and waits for it
 * for up to 100 ms. The enabled flag and cachedDeviceId are volatile because prepare and
 * resolveDeviceId read them without the lock.
 */
package com.meta.hatch.activation;

import X.AttestResult;
import X.AwaitDeferred;
import X.AwaitableContinuation;
import X.BoolConversions;
import X.ByteUtils;
import X.Checks;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.Continuation;
import X.ContinuationFactory;
import X.CoroutineBuilders;
import X.CoroutineChecks;
import X.CoroutineContexts;
import X.CoroutineRunner;
import X.CoroutineScope;
import X.CoroutineScopeUtils;
import X.CoroutineSingletons;
import X.DeferredCallback;
import X.DeferredJob;
import X.DeviceIdFetch;
import X.ErrorCodes;
import X.ErrorDetail;
import X.Factories;
import X.KeyOps;
import X.KeyRotationResult;
import X.KeyStoreProvider;
import X.Lazy;
import X.LazyFactory;
import X.LeaseAttestContinuation;
import X.LeaseScope;
import X.PrepareContinuation;
import X.ResultUnwrapper;
import X.RetryPolicy;
import X.SameThreadExecutor;
import X.SignOperation;
import X.SignOptions;
import X.SignedPayload;
import X.SigningOptions;
import X.StringLookup;
import X.Throttle;
import X.ValueHolder;

import android.os.SystemClock;
import android.util.Base64;

import com.google.common.collect.RegularImmutableSet;
import com.google.common.util.concurrent.Futures;
import com.meta.hatch.network.controlplane.HatchControlPlaneClient;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.functions.Function0;

public final class HatchVmLeaseAttestor {

    /**
     * Created on first use. attest requires both the executor and the scheduler to be non-null
     * before doing any key work.
     */
    public static final Lazy executorLazy = Factories.lazy(new LazyFactory(114));
    public static final Lazy schedulerLazy = Factories.lazy(new LazyFactory(113));
    public HatchControlPlaneClient controlPlaneClient;
    public Function0 deviceIdProvider;
    public CoroutineScope scope;
    /**
     * Guarded by this object's monitor in resolveDeviceId, so concurrent callers share one fetch
     * instead of starting several.
     */
    public DeferredJob pendingDeviceId;
    public volatile String cachedDeviceId;
    public volatile boolean enabled;

    /**
     * An error response carries only the given challenge and exactly one error code. Key id,
     * signature and request id are all null.
     */
    public static final HatchVmLeaseAttestationJson errorResponse(String str, String str2) {
        return new HatchVmLeaseAttestationJson(str, (String) null, (String) null, (String) null, Collections.singletonList(str2));
    }

    /**
     * Resumable two-step signing. Label 0 sets up and starts key rotation, label 1 resumes with
     * the rotation result and starts signing, and label 2 resumes with the signature. Values
     * needed after a suspension are stored on cont beforehand. Any throwable escaping the body is
     * rethrown unchanged.
     */
    public static final Object attest(HatchVmLeaseAttestor hatchVmLeaseAttestor, String str, Continuation continuation, long deadlineMillis) {
        try {
            String challenge = str;
            LeaseAttestContinuation cont;
            // A resumed continuation carries the high bit on its label.
            if (continuation instanceof LeaseAttestContinuation && ((LeaseAttestContinuation) continuation).kind == 1
                    && (((LeaseAttestContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                cont = (LeaseAttestContinuation) continuation;
                cont.label -= Integer.MIN_VALUE;
            } else {
                cont = new LeaseAttestContinuation(hatchVmLeaseAttestor, continuation);
            }
            Object result = cont.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = cont.label;
            LeaseScope leaseScope;
            if (i == 0) {
                ResultUnwrapper.throwOnFailure(result);
                Executor executor = (Executor) executorLazy.getValue();
                Checks.checkNotNull(executor);
                // When no permit is free, the call returns OPERATION_REJECTED immediately, without
                // creating a scope or touching keys.
                if (!Throttle.semaphore.tryAcquire()) {
                    return errorResponse(str, "OPERATION_REJECTED");
                }
                // Both asynchronous key operations run through this scope, limited to one at a
                // time on the shared executor.
                leaseScope = new LeaseScope();
                leaseScope.executor = executor;
                leaseScope.maxConcurrency = 1;
            } else if (i == 1 || i == 2) {
                leaseScope = (LeaseScope) cont.scope;
                challenge = (String) cont.challenge;
            } else {
                throw CollectionHelpers.invalidLabel();
            }
            HatchVmLeaseAttestationJson json;
            try {
                KeyRotationResult keyRotationResult;
                done: {
                    if (i == 2) {
                        keyRotationResult = (KeyRotationResult) cont.rotationResult;
                        ResultUnwrapper.throwOnFailure(result);
                    } else {
                        KeyOps keyOps;
                        SignOptions signOptions;
                        byte[] bytes;
                        if (i == 1) {
                            deadlineMillis = cont.deadlineMillis;
                            bytes = (byte[]) cont.payload;
                            signOptions = (SignOptions) cont.signOptions;
                            keyOps = (KeyOps) cont.keyOps;
                            ResultUnwrapper.throwOnFailure(result);
                        } else {
                            CoroutineChecks.ensureActive(cont);
                            KeyStoreProvider keyStoreProvider = new KeyStoreProvider();
                            ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) schedulerLazy.getValue();
                            Checks.checkNotNull(scheduledExecutorService);
                            RetryPolicy retryPolicy = new RetryPolicy();
                            // The retry policy gives each key operation up to 10 seconds,
                            // scheduled on the shared scheduler and run through the lease scope.
                            retryPolicy.timeoutMillis = 10000L;
                            retryPolicy.executor = leaseScope;
                            retryPolicy.scheduler = scheduledExecutorService;
                            keyOps = new KeyOps();
                            keyOps.provider = keyStoreProvider;
                            keyOps.retryPolicy = retryPolicy;
                            signOptions = new SignOptions();
                            signOptions.operationId = "hatch_vm_lease_attestation_v1";
                            // The challenge bytes serve as the payload for both the rotation and
                            // the later signature.
                            bytes = ByteUtils.toBytes(str);
                            SigningOptions signingOptions = new SigningOptions();
                            signingOptions.flags = RegularImmutableSet.A03;
                            SignOperation rotation = keyOps.rotateKey(signOptions, signingOptions, bytes);
                            cont.challenge = str;
                            cont.scope = leaseScope;
                            cont.keyOps = keyOps;
                            cont.signOptions = signOptions;
                            cont.payload = bytes;
                            cont.deadlineMillis = deadlineMillis;
                            cont.label = 1;
                            // Bridges the returned future to the coroutine. The callback resumes
                            // cont on completion, and getResult returns COROUTINE_SUSPENDED unless
                            // the result is already available.
                            AwaitableContinuation awaitRotation = ContinuationFactory.create(cont);
                            Futures.A05(new DeferredCallback(awaitRotation, 4), rotation, SameThreadExecutor.INSTANCE);
                            result = awaitRotation.getResult();
                            // Suspension returns without closing the scope. The scope travels on
                            // cont and is closed when the resumed call finishes.
                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        keyRotationResult = (KeyRotationResult) result;
                        String keyAlias = keyRotationResult.keyAlias;
                        // A rotation without an alias or key id fails with its own mapped errors,
                        // or KEY_ROTATION_FAILED if it reported none.
                        if (keyAlias == null || keyRotationResult.keyId == null) {
                            List mapErrorCodes = mapErrorCodes(keyRotationResult.errors);
                            List errors = mapErrorCodes.isEmpty() ? Collections.singletonList("KEY_ROTATION_FAILED") : mapErrorCodes;
                            json = new HatchVmLeaseAttestationJson(challenge, (String) null, (String) null, (String) null, errors);
                            break done;
                        }
                        CoroutineChecks.ensureActive(cont);
                        // The deadline is checked between rotating and signing, because signing is
                        // skipped entirely once prepare's overall deadline has passed.
                        if (SystemClock.elapsedRealtime() >= deadlineMillis) {
                            json = errorResponse(challenge, "OPERATION_TIMED_OUT");
                            break done;
                        }
                        SignOperation signWithAlias = keyOps.signWithAlias(signOptions, keyAlias, bytes);
                        cont.challenge = challenge;
                        cont.scope = leaseScope;
                        // Only the challenge, scope, rotation result and deadline are read after
                        // the signature arrives, so the continuation stops holding the key objects
                        // and payload.
                        cont.keyOps = null;
                        cont.signOptions = null;
                        cont.payload = null;
                        cont.rotationResult = keyRotationResult;
                        cont.deadlineMillis = deadlineMillis;
                        cont.label = 2;
                        AwaitableContinuation awaitSignature = ContinuationFactory.create(cont);
                        Futures.A05(new DeferredCallback(awaitSignature, 4), signWithAlias, SameThreadExecutor.INSTANCE);
                        result = awaitSignature.getResult();
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    SignedPayload signedPayload = (SignedPayload) result;
                    // Signing errors come first, then rotation errors. Both are mapped together,
                    // so the 8-code cap applies to the combined list.
                    List concat = CollectionUtils.concat(signedPayload.extraErrors, keyRotationResult.errors);
                    List mapErrorCodes = mapErrorCodes(concat);
                    byte[] bArr = signedPayload.signature;
                    String str2 = keyRotationResult.keyId;
                    // Android Base64 flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING.
                    String encodeToString = bArr != null ? Base64.encodeToString(bArr, 11) : null;
                    // Mapped errors, if any, are reported as they are. With none, a missing
                    // signature becomes one StringLookup.get(39) code, and a present signature
                    // gives null errors. For example, a clean signature yields errors = null.
                    List errors = mapErrorCodes.isEmpty()
                            ? bArr == null ? Collections.singletonList(StringLookup.get(39)) : null
                            : mapErrorCodes;
                    json = new HatchVmLeaseAttestationJson(challenge, str2, encodeToString, (String) null, errors);
                }
            } catch (Throwable th) {
                // The scope is closed on the throw path as well as on normal return below.
                leaseScope.close();
                throw th;
            }
            leaseScope.close();
            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Normalizes each ErrorDetail code in order, freezes the list and keeps the first 8. Ten
     * inputs give eight codes, and an empty input gives an empty list.
     */
    public static final List mapErrorCodes(List list) {
        AbstractCollection collection = CollectionHelpers.newSizedList(list);
        for (ErrorDetail errorDetail : (List<ErrorDetail>) list) {
            collection.add(ErrorCodes.normalize(errorDetail.code));
        }
        return CollectionUtils.take(CollectionUtils.toImmutable(collection), 8);
    }

    /**
     * Entry point for a lease attestation. Label 0 runs the attempt block, and label 1 resumes
     * with its result, or null if the 3000 ms limit expired.
     */
    public final Object prepare(UUID uuid, Continuation continuation) {
        PrepareContinuation cont;
        // A resumed continuation carries the high bit on its label.
        if (continuation instanceof PrepareContinuation && ((PrepareContinuation) continuation).kind == 11
                && (((PrepareContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (PrepareContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new PrepareContinuation(continuation, this, 11);
        }

        final int timeoutMs = 3000;
        Object result = cont.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = cont.label;
        AttestResult attestResult;
        HatchVmLeaseAttestationJson attestation = null;
        ValueHolder deviceIdRef;
        String createRequestId;
        ValueHolder challengeRef;
        ValueHolder errorCodeRef;
        long elapsedRealtime = 0L;
        if (i == 0) {
            ResultUnwrapper.throwOnFailure(result);
            // When attestation is disabled or the scope is inactive, the result is an AttestResult
            // with both fields null, and no request id is created.
            if (!enabled || !CoroutineScopeUtils.isActive(scope)) {
                return new AttestResult(null, null);
            }
            deviceIdRef = Factories.newHolder();
            createRequestId = CollectionHelpers.newRequestId();
            challengeRef = Factories.newHolder();
            // The challenge starts empty and the error code starts at the first stage, so a
            // failure before any progress still yields a well-formed error.
            challengeRef.value = "";
            errorCodeRef = Factories.newHolder();
            errorCodeRef.value = "DEVICE_ID_LOOKUP_FAILED";
            // An absolute deadline matching the 3000 ms timeout below, which the attempt block
            // uses to size its request and to stop before signing.
            elapsedRealtime = SystemClock.elapsedRealtime() + ((long) timeoutMs);
        } else if (i == 1) {
            errorCodeRef = (ValueHolder) cont.errorCodeRef;
            challengeRef = (ValueHolder) cont.challengeRef;
            createRequestId = (String) cont.requestId;
            deviceIdRef = (ValueHolder) cont.deviceIdRef;
        } else {
            throw CollectionHelpers.invalidLabel();
        }
        try {
            if (i == 0) {
                HatchVmLeaseAttestor$prepare$attempt$1 hatchVmLeaseAttestor$prepare$attempt$1 = new HatchVmLeaseAttestor$prepare$attempt$1(this, createRequestId, uuid, null, deviceIdRef, errorCodeRef, challengeRef, elapsedRealtime);
                cont.deviceIdRef = deviceIdRef;
                cont.requestId = createRequestId;
                cont.challengeRef = challengeRef;
                cont.errorCodeRef = errorCodeRef;
                cont.label = 1;
                // withTimeoutOrNull returns null instead of throwing when the 3000 ms limit
                // expires.
                result = CoroutineRunner.withTimeoutOrNull(cont, hatchVmLeaseAttestor$prepare$attempt$1, (long) timeoutMs);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                ResultUnwrapper.throwOnFailure(result);
            }
            attestResult = (AttestResult) result;
            // On timeout, whatever challenge and device id the attempt had recorded are reported
            // with OPERATION_TIMED_OUT.
            if (attestResult == null) {
                String str3 = (String) deviceIdRef.value;
                HatchVmLeaseAttestationJson errorResponse3 = errorResponse((String) challengeRef.value, "OPERATION_TIMED_OUT");
                attestResult = new AttestResult(errorResponse3, str3);
            }
        } catch (CancellationException e) {
            // Cancellation must propagate to the caller, so it is excluded from the generic
            // handler below.
            throw e;
        } catch (Exception e) {
            String str = (String) deviceIdRef.value;
            // The error code is whatever stage the attempt last recorded, for example
            // CHALLENGE_REQUEST_FAILED if the POST threw.
            HatchVmLeaseAttestationJson errorResponse = errorResponse((String) challengeRef.value, (String) errorCodeRef.value);
            attestResult = new AttestResult(errorResponse, str);
        }
        HatchVmLeaseAttestationJson attestation2 = attestResult.attestation;
        // A null attestation, such as an unparseable challenge reply, passes through as null.
        // Otherwise the attestation is copied with this attempt's request id.
        if (attestation2 != null) {
            String challenge = attestation2.challenge;
            String keyId = attestation2.keyId;
            String signature = attestation2.signature;
            List errors = attestation2.errors;
            Checks.checkResultNotNull(challenge);
            attestation = new HatchVmLeaseAttestationJson(challenge, keyId, signature, createRequestId, errors);
        }
        return new AttestResult(attestation, attestResult.deviceId);
    }

    /**
     * Returns the cached id without suspending. Returns null when there is no provider. Otherwise
     * it waits up to 100 ms for a shared fetch, and withTimeoutOrNull turns a slower fetch into
     * null.
     */
    public final Object resolveDeviceId(Continuation continuation) {
        String str = this.cachedDeviceId;
        if (str != null) {
            return str;
        }
        final Function0 function0 = this.deviceIdProvider;
        if (function0 == null) {
            return null;
        }
        DeferredJob pendingDeviceId;
        HatchVmLeaseAttestor hatchVmLeaseAttestor = this;
        synchronized (hatchVmLeaseAttestor) {
            DeferredJob job = hatchVmLeaseAttestor.pendingDeviceId;
            // A finished or cancelled job is discarded, so the next caller starts a fresh fetch
            // rather than reusing its outcome.
            if (job == null || !job.isActive()) {
                job = null;
            }
            if (job != null) {
                pendingDeviceId = job;
            } else {
                CoroutineScope coroutineScope = hatchVmLeaseAttestor.scope;
                DeviceIdFetch coroutineImpl = new DeviceIdFetch(function0, hatchVmLeaseAttestor, (Continuation) null, 11);
                // The fetch runs on the default dispatcher within this attestor's scope. It is not
                // tied to the caller, so it keeps running after that caller's 100 ms wait gives
                // up.
                pendingDeviceId = CoroutineBuilders.async(CoroutineContexts.DEFAULT, coroutineImpl, coroutineScope);
                hatchVmLeaseAttestor.pendingDeviceId = pendingDeviceId;
            }
        }
        return CoroutineRunner.withTimeoutOrNull(continuation, new AwaitDeferred(pendingDeviceId, (Continuation) null, 14), 100L);
    }

    /**
     * Changes to enabled are ignored once the scope is no longer active, so the flag keeps its
     * last value.
     */
    public final synchronized void setEnabled(Boolean bool) {
        CoroutineScope coroutineScope = this.scope;
        if (CoroutineScopeUtils.isActive(coroutineScope)) {
            this.enabled = BoolConversions.isTrue(bool);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
