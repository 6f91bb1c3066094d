/*
 * Runs one VM lease attestation attempt as a resumable coroutine body. It resolves the device id,
 * POSTs a challenge request to the control plane, checks the challenge, key alias and request id
 * in the reply, then hands the challenge to HatchVmLeaseAttestor.attest. Before each stage it
 * writes the device id, challenge and expected error code into holders shared with prepare. That
 * way prepare can still build a meaningful error if this block times out or throws. The label
 * field records which suspension the block resumes from. Every path ends in one AttestResult that
 * pairs the attestation, possibly null, with the device id reached so far.
 */
package com.meta.hatch.activation;

import X.AttestResult;
import X.BinaryFunction;
import X.ByteRequestBody;
import X.ChallengeRequestSerializer;
import X.ChallengeResponseSerializer;
import X.Checks;
import X.Continuation;
import X.CoroutineSingletons;
import X.EmptyHeaders;
import X.HatchEndpoint;
import X.HttpResponse;
import X.JsonFormat;
import X.NullableSerializerWrapper;
import X.ResponseParser;
import X.ResultUnwrapper;
import X.StringLookup;
import X.StringTable;
import X.SuspendLambda;
import X.TextCharsets;
import X.TextChecks;
import X.ValueHolder;

import android.os.SystemClock;

import com.meta.hatch.network.controlplane.HatchControlPlaneClient;

import java.util.UUID;

import kotlin.Unit;

public final class HatchVmLeaseAttestor$prepare$attempt$1 extends SuspendLambda implements BinaryFunction {
    /**
     * Resume point: 0 is a fresh start, 1 is after resolveDeviceId, 2 is after the challenge POST
     * and 3 is after attest. invokeSuspend branches on it.
     */
    public int label;
    /**
     * Holds the request timeout j across the suspension at label 2, because locals are lost when
     * the block suspends.
     */
    public long remainingMillis;
    public Object savedDeviceId;
    public final HatchVmLeaseAttestor attestor;
    /**
     * These holders are shared with prepare, which reads them if the block times out or throws, so
     * each must be written before the step whose failure it describes.
     */
    public final ValueHolder deviceIdRef;
    public final ValueHolder errorCodeRef;
    /**
     * Absolute deadline on the SystemClock.elapsedRealtime clock. It is used to size the HTTP
     * timeout and is passed on to attest.
     */
    public final long deadlineMillis;
    public final UUID uuid;
    public final String requestId;
    public final ValueHolder challengeRef;

    public HatchVmLeaseAttestor$prepare$attempt$1(HatchVmLeaseAttestor attestor, String requestId, UUID uuid, Continuation cont, ValueHolder deviceIdRef, ValueHolder errorCodeRef, ValueHolder challengeRef, long deadlineMillis) {
        super(2, cont);
        this.attestor = attestor;
        this.deviceIdRef = deviceIdRef;
        this.errorCodeRef = errorCodeRef;
        this.deadlineMillis = deadlineMillis;
        this.uuid = uuid;
        this.requestId = requestId;
        this.challengeRef = challengeRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        return new HatchVmLeaseAttestor$prepare$attempt$1(this.attestor, this.requestId, this.uuid, cont, this.deviceIdRef, this.errorCodeRef, this.challengeRef, this.deadlineMillis);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HatchVmLeaseAttestor$prepare$attempt$1) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        String deviceId = null;
        HatchVmLeaseAttestationJson attestation;
        done: {
            long j;
            if (i == 0 || i == 1) {
                if (i == 0) {
                    ResultUnwrapper.throwOnFailure(obj);
                    HatchVmLeaseAttestor hatchVmLeaseAttestor = this.attestor;
                    this.label = 1;
                    obj2 = hatchVmLeaseAttestor.resolveDeviceId(this);
                    // A suspended lookup returns control here. Resumption re-enters with label 1
                    // and the device id as obj.
                    if (obj2 == coroutineSingletons) return coroutineSingletons;
                } else {
                    ResultUnwrapper.throwOnFailure(obj);
                }
                String resolvedDeviceId = (String) obj2;
                // A null id, which includes resolveDeviceId hitting its own timeout, ends the
                // attempt with an error and a null device id.
                if (resolvedDeviceId == null) {
                    attestation = HatchVmLeaseAttestor.errorResponse("", StringTable.get(220));
                    break done;
                }
                ValueHolder deviceIdRefLocal = this.deviceIdRef;
                deviceIdRefLocal.value = resolvedDeviceId;
                // Advances the reported stage so that an exception thrown by the request is turned
                // into CHALLENGE_REQUEST_FAILED by prepare.
                this.errorCodeRef.value = "CHALLENGE_REQUEST_FAILED";
                // Keeps one second in reserve for attestation and caps the request at one second.
                // With 2500 ms left: min(1000, 1500) = 1000. With 800 ms left: min(1000, -200) =
                // -200, so no request is sent.
                j = Math.min(1000L, this.deadlineMillis - SystemClock.elapsedRealtime() - 1000L);
                if (j <= 0L) {
                    deviceId = (String) deviceIdRefLocal.value;
                    attestation = HatchVmLeaseAttestor.errorResponse("", StringTable.get(256));
                    break done;
                }

                JsonFormat json = ResponseParser.JSON;
                String uuidString = this.uuid.toString();
                String requestIdLocal = this.requestId;
                Checks.checkFieldNotNull(requestIdLocal);
                HatchVmLeaseAttestationChallengeRequestJson requestObj = new HatchVmLeaseAttestationChallengeRequestJson();
                requestObj.deviceId = resolvedDeviceId;
                requestObj.purpose = "lease_vm";
                requestObj.version = 1;
                requestObj.uuid = uuidString;
                requestObj.requestId = requestIdLocal;
                // The body is the UTF-8 JSON of the request, with a fixed purpose of "lease_vm"
                // and version 1.
                byte[] bytes = json.encodeToString(requestObj, ChallengeRequestSerializer.INSTANCE).getBytes(TextCharsets.UTF_8);
                HatchControlPlaneClient client = this.attestor.controlPlaneClient;
                HatchEndpoint VM_LEASE_ATTESTATION_CHALLENGE = HatchEndpoint.VM_LEASE_ATTESTATION_CHALLENGE;
                ByteRequestBody requestBody = new ByteRequestBody(bytes, 11);

                // Saved before suspending so that the resumed branch for label 2 can restore j.
                this.remainingMillis = j;
                this.label = 2;

                obj2 = client.execute(VM_LEASE_ATTESTATION_CHALLENGE, "POST", "application/json", EmptyHeaders.INSTANCE, this, requestBody, j, true);
                if (obj2 == coroutineSingletons) return coroutineSingletons;
            } else if (i == 2) {
                j = this.remainingMillis;
                ResultUnwrapper.throwOnFailure(obj);
            } else {
                deviceId = (String) this.savedDeviceId;
                ResultUnwrapper.throwOnFailure(obj);
                attestation = (HatchVmLeaseAttestationJson) obj2;
                break done;
            }

            HttpResponse httpResponse = (HttpResponse) obj2;
            int statusCode = httpResponse.statusCode;
            // Any status outside 200–299 is reported as CHALLENGE_REQUEST_FAILED, with no look at
            // the body.
            if (200 <= statusCode && statusCode < 300) {
                HatchVmLeaseAttestationChallengeResponseJson decodeFromString = (HatchVmLeaseAttestationChallengeResponseJson) ResponseParser.JSON.decodeFromString(new String(httpResponse.body, TextCharsets.UTF_8), NullableSerializerWrapper.nullable(ChallengeResponseSerializer.INSTANCE));
                HatchVmLeaseAttestationRequestJson request;
                // A body that decodes to null, or has no request object, yields a null attestation
                // rather than an error response.
                if (decodeFromString != null && (request = decodeFromString.request) != null) {
                    String challenge = request.challenge;
                    // A challenge is 1 to 128 printable, non-space ASCII characters.
                    boolean validChallenge = false;
                    if (!TextChecks.isBlank(challenge)) {
                        int length = challenge.length();
                        if (length <= 128) {
                            validChallenge = true;
                            for (int index = 0; index < length; index++) {
                                char c = challenge.charAt(index);
                                // Accepts only '!' through '~' (0x21–0x7E), so spaces, control
                                // characters and non-ASCII fail. For example, "ab c" is rejected
                                // at index 2.
                                if ('!' > c || c >= '\u007f') {
                                    validChallenge = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (!validChallenge) {
                        deviceId = (String) this.deviceIdRef.value;
                        attestation = HatchVmLeaseAttestor.errorResponse("", "INVALID_CHALLENGE");
                        break done;
                    }
                    String keyAlias = request.keyAlias;
                    if (!StringTable.get(379).equals(keyAlias)) {
                        deviceId = (String) this.deviceIdRef.value;
                        attestation = HatchVmLeaseAttestor.errorResponse("", "INVALID_KEY_ALIAS");
                        break done;
                    }
                    // The echoed request id must equal the one sent, which ties this reply to this
                    // attempt.
                    if (!Checks.areEqual(request.requestId, this.requestId)) {
                        deviceId = (String) this.deviceIdRef.value;
                        attestation = HatchVmLeaseAttestor.errorResponse("", "INVALID_REQUEST_ID");
                        break done;
                    }
                    ValueHolder challengeRefLocal = this.challengeRef;
                    // The challenge is stored before attest runs, so a timeout or exception during
                    // attestation still reports it.
                    challengeRefLocal.value = challenge;
                    this.errorCodeRef.value = StringLookup.get(39);

                    deviceId = (String) this.deviceIdRef.value;
                    HatchVmLeaseAttestor attestorLocal = this.attestor;
                    String challengeStr = (String) challengeRefLocal.value;
                    long deadline = this.deadlineMillis;

                    // The device id and j are saved because the block may suspend inside attest
                    // and resume at label 3.
                    this.savedDeviceId = deviceId;
                    this.remainingMillis = j;
                    this.label = 3;

                    obj2 = HatchVmLeaseAttestor.attest(attestorLocal, challengeStr, this, deadline);
                    if (obj2 == coroutineSingletons) return coroutineSingletons;

                    attestation = (HatchVmLeaseAttestationJson) obj2;
                } else {
                    deviceId = (String) this.deviceIdRef.value;
                    attestation = null;
                }
            } else {
                deviceId = (String) this.deviceIdRef.value;
                attestation = HatchVmLeaseAttestor.errorResponse("", "CHALLENGE_REQUEST_FAILED");
            }
        }
        // Every branch, successful or not, exits through this single result.
        return new AttestResult(attestation, deviceId);
    }
}
