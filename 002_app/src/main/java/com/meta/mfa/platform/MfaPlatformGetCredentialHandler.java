/*
 * Answers a WebAuthn get-credential request with an assertion signed by a platform key.
 * getCredential looks up the stored credential for tahoeId, the user id and the allowed ids, and
 * checks that the request's userVerification is at least as strict as the stored one. It then asks
 * mfaUserVerifier to verify the user, which may suspend. On resume, the request and lookup come
 * back from the continuation's slots. The result sets the shared _isUserVerified flag, the key
 * pair is resolved by alias, and a failed registration is re-created. Authenticator data and
 * client data are then built and signed into a GetCredentialResponse.
 */
package com.meta.mfa.platform;

import X.AnalyticsTracker;
import X.ArrayHelpers;
import X.AuthenticatorData;
import X.ClientDataSerializer;
import X.CommonHelpers;
import X.CoroutineContinuation;
import X.CredentialStore;
import X.CrossOriginProvider;
import X.DigestUtils;
import X.Encoding;
import X.KeyPairHolder;
import X.KeyPairResolver;
import X.KeyStoreEntry;
import X.KeystoreOperations;
import X.NullChecks;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.SetBuilder;
import X.StatefulContinuation;
import X.StringConstants;
import X.SuspensionState;
import X.TextCharsets;
import X.UserVerifiedFlag;
import X.VerificationResult;
import X.VerificationState;
import X.WebAuthnException;

import android.content.Context;

import com.meta.mfa.credentials.AllowCredential;
import com.meta.mfa.credentials.ClientData;
import com.meta.mfa.credentials.GetCredentialRequest;
import com.meta.mfa.credentials.GetCredentialRequestData;
import com.meta.mfa.credentials.GetCredentialResponse;
import com.meta.mfa.credentials.Response;
import com.meta.trusteddevice.attestation.credentialstore.ExternalUser;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MfaPlatformGetCredentialHandler {
    public CrossOriginProvider crossOriginProvider;
    public MfaUserVerifier mfaUserVerifier;
    public String tahoeId;
    public Context context;
    public CredentialStore externalUserCredentialStore;
    public UserVerifiedFlag _isUserVerified;
    public VerificationState userVerificationState;
    /**
     * Called with a key alias; the code casts it to KeyPairResolver and expects a KeyPairHolder
     * back.
     */
    public Function1 keyPairResolver;
    /**
     * Supplies the KeyStoreEntry that is used only when a stored credential's registrationStatus
     * is "failed".
     */
    public Function0 fallbackKeyProvider;
    public AnalyticsTracker analyticsTracker;

    public final Object getCredential(GetCredentialRequest getCredentialRequest, CoroutineContinuation continuation) {
        try {
            GetCredentialRequest request = getCredentialRequest;
            StatefulContinuation state;
            int label;
            // Reuse the continuation when resuming, otherwise start a new one
            if (continuation instanceof StatefulContinuation
                    && (state = (StatefulContinuation) continuation).typeTag == 13
                    && ((label = state.label) & 0x80000000) != 0) {
                // A set sign bit marks a resume; subtracting Integer.MIN_VALUE clears it, so
                // 0x80000001 becomes label 1.
                state.label = label - Integer.MIN_VALUE;
            } else {
                state = new StatefulContinuation(this, continuation, 13, 42);
            }
            // thirdSlot holds the verifier's result on resume, while firstSlot and secondSlot
            // carry the request and the lookup across suspension.
            Object result = state.thirdSlot;
            SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
            int currentLabel = state.label;
            boolean verified = true;
            ExternalUser lookup;
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    // Only labels 0 and 1 exist in this function; any other label is a resume it
                    // cannot handle.
                    throw CommonHelpers.illegalResumeState();
                }
                lookup = (ExternalUser) state.secondSlot;
                request = (GetCredentialRequest) state.firstSlot;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                // An empty allow list is rejected as NotFoundError before the store is queried.
                if (getCredentialRequest.publicKey.allowCredentials.isEmpty()) {
                    throw new WebAuthnException("NotFoundError", "Allowed credential ids are empty", false);
                }
                List allowCredentials = getCredentialRequest.publicKey.allowCredentials;
                ArrayList allowCredentialIds = CommonHelpers.newArrayListFor(allowCredentials);
                for (AllowCredential allowCredential : (List<AllowCredential>) allowCredentials) {
                    allowCredentialIds.add(Encoding.toBase64(allowCredential.id));
                }
                // The store is queried with tahoeId, the request's userId and the Base64 ids; the
                // unwrapped ExternalUser's attestedCredential drives every later step.
                lookup = (ExternalUser) ResultUnwrapper.unwrap(externalUserCredentialStore.lookup(tahoeId,
                        getCredentialRequest.publicKey.userId, allowCredentialIds, false));
                // The stored type sets a floor. "required" accepts only a "required" request,
                // "preferred" accepts "required" or "preferred", and any other stored value
                // accepts every request. For example, a credential stored as "preferred" with a
                // "discouraged" request fails here with NotAllowedError.
                String userVerificationType = lookup.attestedCredential.userVerificationType;
                if ("required".equals(userVerificationType)) {
                    if (!"required".equals(getCredentialRequest.publicKey.userVerification)) {
                        throw new WebAuthnException("NotAllowedError",
                                "Get request input parameter incorrect: user verification", true);
                    }
                } else if ("preferred".equals(userVerificationType) && !SetBuilder.setOf("required", "preferred")
                        .contains(getCredentialRequest.publicKey.userVerification)) {
                    throw new WebAuthnException("NotAllowedError",
                            "Get request input parameter incorrect: user verification", true);
                }
                MfaUserVerifier mfaUserVerifier = this.mfaUserVerifier;
                GetCredentialRequestData getCredentialRequestData = getCredentialRequest.publicKey;
                String userVerification = getCredentialRequestData.userVerification;
                String requestRpId = getCredentialRequestData.rpId;
                Boolean allowCredentialsEmpty = getCredentialRequestData.allowCredentials.isEmpty();
                // Both slots and label 1 are set before the call, so if it suspends, the resume
                // branch restores the request and the lookup instead of repeating the lookup.
                state.firstSlot = getCredentialRequest;
                state.secondSlot = lookup;
                state.label = 1;
                // The first argument is null, so no immediate-mediation marker is logged; the
                // empty-allow-list flag is false here because empty lists were rejected above.
                result = mfaUserVerifier.dispatchVerification(null, allowCredentialsEmpty, userVerification,
                        requestRpId, state);
                // COROUTINE_SUSPENDED means the verifier will resume this continuation later with
                // its result, so the marker is passed straight up.
                if (result == suspended) {
                    return suspended;
                }
            }
            // Only SUCCESS marks the user verified; NOT_PERFORMED, returned for "discouraged" or
            // an unsupported "preferred", leaves the flag false.
            this._isUserVerified.verified = result != VerificationResult.SUCCESS ? false : verified;
            Function1 resolver = this.keyPairResolver;
            String keyAlias = lookup.attestedCredential.keyAlias;
            KeyPairHolder keyPairHolder = (KeyPairHolder) ((KeyPairResolver) resolver).invoke(keyAlias);
            boolean registrationFailed = "failed".equals(lookup.attestedCredential.registrationStatus);
            Boolean noCrossOrigin = null;
            // A credential whose registration failed is created and inserted again for the same
            // key pair, using the fallback entry, the current tahoeId and the UTF-8 user id, which
            // is null when the request has no userId.
            if (registrationFailed) {
                KeyStoreEntry keyStoreEntry = (KeyStoreEntry) this.fallbackKeyProvider.invoke();
                String userId = request.publicKey.userId;
                byte[] userIdBytes = userId != null ? userId.getBytes(TextCharsets.UTF_8) : null;
                String currentTahoeId = this.tahoeId;
                CredentialStore credentialStore = this.externalUserCredentialStore;
                KeystoreOperations.createAndInsertCredentialWithRetry(this.analyticsTracker, keyPairHolder,
                        credentialStore, keyStoreEntry, currentTahoeId, userIdBytes, -257);
            }
            // The credential id is the digest of the public key bytes, so it stays the same for a
            // given key; the same digest is computed again for the authenticator data.
            byte[] credentialIdBytes = DigestUtils.digest(keyPairHolder.publicKeyBytes());
            String str = request.publicKey.rpId;
            // Authenticator flags: attested credential data, plus user verified when set
            byte flags = (byte) ((this._isUserVerified.verified ? 1 : 0) << 2 | 0x40);
            byte[] first = DigestUtils.digest(keyPairHolder.publicKeyBytes());
            PublicKey publicKey = keyPairHolder.keyPair.getPublic();
            NullChecks.checkNotNullExpressionValue(publicKey);
            AuthenticatorData authenticatorData = new AuthenticatorData(str, publicKey, first, flags);
            String challenge = Encoding.toBase64(request.publicKey.challenge);
            String originFor = this.tahoeId;
            String credentialType = lookup.attestedCredential.credentialType;
            CrossOriginProvider crossOriginProvider = this.crossOriginProvider;
            // crossOrigin stays null, not false, when no provider is set.
            Boolean crossOrigin = crossOriginProvider != null ? Boolean.valueOf(crossOriginProvider.isCrossOrigin())
                    : noCrossOrigin;
            String credentialIdBase64 = Encoding.toBase64(credentialIdBytes);
            String clientType = StringConstants.get(104);
            ClientData clientData = new ClientData("webauthn.get", challenge, originFor, crossOrigin, credentialType,
                    clientType, "Android", credentialIdBase64, null, null, null, null);
            byte[] authenticatorBytes = authenticatorData.encoded;
            // The signed bytes are the encoded authenticator data followed by the digest of the
            // UTF-8 client data JSON produced by jsonMapper with ClientDataSerializer.
            String signature = keyPairHolder.sign(ArrayHelpers.plus(authenticatorBytes, DigestUtils.digest(
                    Encoding.jsonMapper.encode(clientData, ClientDataSerializer.INSTANCE).getBytes(TextCharsets.UTF_8))));
            String clientDataJson = Encoding.toJson(clientData);
            String authenticatorDataBase64 = Encoding.toBase64(authenticatorBytes);
            Response response = new Response(clientDataJson, authenticatorDataBase64, signature);
            String credentialIdBase642 = Encoding.toBase64(credentialIdBytes);
            // The credential id is returned both Base64-encoded and raw, alongside the string
            // "platform" and the signed response.
            return new GetCredentialResponse(credentialIdBase642, credentialIdBytes, "platform", response);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws any Throwable unchanged and undeclared; the erased cast to T lets checked exceptions
     * pass, and the return type allows throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
