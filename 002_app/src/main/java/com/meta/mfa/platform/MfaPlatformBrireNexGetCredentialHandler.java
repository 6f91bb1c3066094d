/*
 * Serves a WebAuthn-style get-credential request as a resumable coroutine state machine.
 * getCredential checks and encodes the allowed credential ids, turns a verification result into
 * the shared _isUserVerified flag, and then continues in completeGetCredential on the same
 * continuation. Each function keeps its progress in a continuation whose label picks the step to
 * run on re-entry, and whose saved slot carries the request across suspension. Errors of any type
 * leave through rethrow unchanged.
 */
package com.meta.mfa.platform;

import X.CommonHelpers;
import X.CoroutineContinuation;
import X.CrossOriginProvider;
import X.Encoding;
import X.NothingValueThrower;
import X.Outcome;
import X.OutcomeFailure;
import X.RequestContinuation;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.SelectionHolder;
import X.SimpleContinuation;
import X.StringTable;
import X.UserVerifiedFlag;
import X.VerificationResult;
import X.VerificationState;
import X.WebAuthnException;

import android.content.Context;

import com.meta.mfa.credentials.AllowCredential;
import com.meta.mfa.credentials.GetCredentialRequest;

import java.util.AbstractCollection;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MfaPlatformBrireNexGetCredentialHandler {
    public CrossOriginProvider crossOriginProvider;
    public MfaUserVerifier mfaUserVerifier;
    public SelectionHolder selectionHolder;
    public Context context;
    public UserVerifiedFlag _isUserVerified;
    public VerificationState userVerificationState;

    /**
     * Label 0 is a fresh call and label 1 a resume with an Outcome; any other label means the
     * continuation was resumed out of order.
     */
    public static final void completeGetCredential(GetCredentialRequest getCredentialRequest,
            MfaPlatformBrireNexGetCredentialHandler handler, CoroutineContinuation continuation) {
        SimpleContinuation state;
        int label;
        // Reuse the continuation when resuming, otherwise start a new one
        if (continuation instanceof SimpleContinuation && (state = (SimpleContinuation) continuation).typeTag == 50
                && ((label = state.label) & 0x80000000) != 0) {
            // A set sign bit marks a resume; subtracting Integer.MIN_VALUE clears it, so
            // 0x80000001 becomes label 1 before the step checks below.
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new SimpleContinuation(handler, continuation, 50);
        }
        Object result = state.result;
        int currentLabel = state.label;
        if (currentLabel == 0) {
            ResultUtils.throwOnFailure(result);
            Encoding.toBase64(getCredentialRequest.publicKey.challenge);
            throw new NullPointerException("getCredentialType");
        }
        if (currentLabel != 1) {
            throw CommonHelpers.illegalResumeState();
        }
        ResultUtils.throwOnFailure(result);
        ResultUnwrapper.unwrap((Outcome) result);
        Encoding.toJson(null);
        throw new NullPointerException("getAuthenticatorData");
    }

    /**
     * Label 0 validates and encodes the request, label 2 records the verifier's result and
     * continues into completeGetCredential, and label 3 returns the completed value.
     */
    public final Object getCredential(GetCredentialRequest getCredentialRequest, CoroutineContinuation continuation) {
        try {
            RequestContinuation state;
            int label;
            if (continuation instanceof RequestContinuation
                    && (state = (RequestContinuation) continuation).typeTag == 24
                    && ((label = state.label) & 0x80000000) != 0) {
                state.label = label - Integer.MIN_VALUE;
            } else {
                state = new RequestContinuation(this, continuation, 24);
            }
            Object result = state.result;
            int currentLabel = state.label;
            boolean verified = true;
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    if (currentLabel != 2) {
                        if (currentLabel != 3) {
                            throw CommonHelpers.illegalResumeState();
                        }
                        ResultUtils.throwOnFailure(result);
                        return result;
                    }
                    GetCredentialRequest savedRequest = (GetCredentialRequest) state.saved;
                    ResultUtils.throwOnFailure(result);
                    // Only VerificationResult.SUCCESS counts as verified; NOT_PERFORMED or any
                    // other result stores false.
                    this._isUserVerified.verified = result != VerificationResult.SUCCESS ? false : verified;
                    // The saved request is cleared before the continuation is handed on, so it no
                    // longer holds the request, and label 3 makes the next resume return
                    // completeGetCredential's value directly.
                    state.saved = null;
                    state.label = 3;
                    completeGetCredential(savedRequest, this, state);
                    throw NothingValueThrower.createAndThrow();
                }
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                // An empty allow list cannot match any stored credential, so it fails as
                // NotFoundError before any encoding.
                if (getCredentialRequest.publicKey.allowCredentials.isEmpty()) {
                    throw new WebAuthnException("NotFoundError", "Allowed credential ids are empty", false);
                }
                List allowCredentials = getCredentialRequest.publicKey.allowCredentials;
                // Each raw id is Base64-encoded into a list presized from allowCredentials,
                // keeping order and any duplicates.
                AbstractCollection allowCredentialIds = CommonHelpers.newArrayListFor(allowCredentials);
                for (AllowCredential allowCredential : (List<AllowCredential>) allowCredentials) {
                    allowCredentialIds.add(Encoding.toBase64(allowCredential.id));
                }
                // The request and label 1 are stored before the outcome is produced, so a resume
                // at label 1 finds both in place.
                state.saved = getCredentialRequest;
                state.label = 1;
                String string = StringTable.get(681);
                // Builds a failed Outcome carrying a NotSupportedError with a message from the
                // string table; it then reaches the same unwrap step that a resume at label 1
                // uses.
                WebAuthnException error = new WebAuthnException("NotSupportedError", string, false);
                OutcomeFailure failure = new OutcomeFailure();
                result = failure;
                failure.error = error;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            ResultUnwrapper.unwrap((Outcome) result);
            throw new NullPointerException("getUserVerificationType");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping or declaring it; the cast to T is
     * erased at run time, and the RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
