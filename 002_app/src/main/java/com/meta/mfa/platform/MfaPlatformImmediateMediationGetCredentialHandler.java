/*
 * Handles an immediate-mediation get-credential request as a resumable coroutine.
 * getImmediateCredential saves its arguments in the continuation and turns a selection outcome
 * into a list of candidate credentials. When exactly one is found, it clears the saved slots and
 * continues in completeImmediateGetCredential. That function asks mfaUserVerifier to verify the
 * user with the immediate flag set, possibly suspending, and records whether verification
 * succeeded in the shared _isUserVerified flag. Both functions use the continuation's label to
 * choose the step to run when resumed.
 */
package com.meta.mfa.platform;

import X.CollectionSizer;
import X.CommonHelpers;
import X.CoroutineContinuation;
import X.CrossOriginProvider;
import X.EmptySelection;
import X.Encoding;
import X.ErrorValueFunction;
import X.ListHelpers;
import X.Outcome;
import X.OutcomeFailure;
import X.OutcomeSuccess;
import X.RequestContinuation;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.SelectionContinuation;
import X.SelectionHolder;
import X.SuccessValueFunction;
import X.SuspensionState;
import X.UserVerifiedFlag;
import X.VerificationResult;
import X.VerificationState;
import X.WebAuthnException;

import android.content.Context;

import com.meta.mfa.credentials.GetCredentialRequest;
import com.meta.mfa.credentials.GetCredentialRequestData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MfaPlatformImmediateMediationGetCredentialHandler {
    public CrossOriginProvider crossOriginProvider;
    public MfaUserVerifier mfaUserVerifier;
    public SelectionHolder selectionHolder;
    public UserVerifiedFlag _isUserVerified;
    public VerificationState userVerificationState;

    /**
     * Label 0 starts verification, label 1 resumes with the verifier's result, and label 2 resumes
     * after a later step with an Outcome.
     */
    public static final SuspensionState completeImmediateGetCredential(GetCredentialRequest getCredentialRequest,
            MfaPlatformImmediateMediationGetCredentialHandler handler, CoroutineContinuation continuation)
            throws WebAuthnException {
        RequestContinuation state;
        int label;
        // Reuse the continuation when resuming, otherwise start a new one
        if (continuation instanceof RequestContinuation && (state = (RequestContinuation) continuation).typeTag == 25
                && ((label = state.label) & 0x80000000) != 0) {
            // A set sign bit marks a resume; subtracting Integer.MIN_VALUE clears it, so
            // 0x80000001 becomes label 1.
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new RequestContinuation(handler, continuation, 25);
        }
        Object result = state.result;
        SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        boolean verified = true;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel != 2) {
                    throw CommonHelpers.illegalResumeState();
                }
                ResultUtils.throwOnFailure(result);
                ResultUnwrapper.unwrap((Outcome) result);
                Encoding.toJson(null);
                throw new NullPointerException("getAuthenticatorData");
            }
            // On resume, the request is taken from the continuation, where label 0 stored it
            // before the verifier could suspend.
            getCredentialRequest = (GetCredentialRequest) state.saved;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            MfaUserVerifier mfaUserVerifier = handler.mfaUserVerifier;
            GetCredentialRequestData getCredentialRequestData = getCredentialRequest.publicKey;
            String userVerification = getCredentialRequestData.userVerification;
            String rpId = getCredentialRequestData.rpId;
            // True makes the verifier add mediation_option immediate to its analytics; the allow
            // list is not required to be non-empty here, unlike in
            // MfaPlatformGetCredentialHandler.
            Boolean immediateMediation = true;
            Boolean allowCredentialsEmpty = getCredentialRequestData.allowCredentials.isEmpty();
            state.saved = getCredentialRequest;
            state.label = 1;
            result = mfaUserVerifier.dispatchVerification(immediateMediation, allowCredentialsEmpty, userVerification,
                    rpId, state);
            // A suspension marker from the verifier is returned as is; the verifier resumes this
            // continuation at label 1 later.
            if (result == suspended) {
                return suspended;
            }
        }
        // Only SUCCESS marks the user verified; NOT_PERFORMED stores false.
        handler._isUserVerified.verified = result != VerificationResult.SUCCESS ? false : verified;
        Encoding.toBase64(getCredentialRequest.publicKey.challenge);
        throw new NullPointerException("getCredentialType");
    }

    /**
     * Label 0 saves the request, context and str, then immediately produces a successful
     * EmptySelection outcome, so nothing suspends before the candidate list is built.
     */
    public final Object getImmediateCredential(Context context, GetCredentialRequest getCredentialRequest, String str,
            CoroutineContinuation continuation) {
        try {
            SelectionContinuation state;
            int label;
            if (continuation instanceof SelectionContinuation
                    && (state = (SelectionContinuation) continuation).typeTag == 6
                    && ((label = state.label) & 0x80000000) != 0) {
                state.label = label - Integer.MIN_VALUE;
            } else {
                state = new SelectionContinuation(this, continuation, 6, 42, 42);
            }
            Object result = state.result;
            SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
            int currentLabel = state.label;
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    if (currentLabel != 2) {
                        // Label 3 receives a selected credential id; a null or empty id means the
                        // selector was dismissed and fails as NotAllowedError.
                        if (currentLabel == 3) {
                            ResultUtils.throwOnFailure(result);
                            String selectedCredentialId = (String) result;
                            if (selectedCredentialId != null && selectedCredentialId.length() != 0) {
                                throw new NullPointerException("iterator");
                            }
                            throw new WebAuthnException("NotAllowedError", "User cancelled the credential selector",
                                    false);
                        }
                        if (currentLabel != 4) {
                            throw CommonHelpers.illegalResumeState();
                        }
                    }
                    // Labels 2 and 4 resume after a completion step and return its value unchanged
                    // once it is known not to be a failure.
                    ResultUtils.throwOnFailure(result);
                    return result;
                }
                getCredentialRequest = (GetCredentialRequest) state.savedRequest;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                // All three arguments and label 1 are stored so that a resume at label 1 can
                // reload the request.
                state.savedRequest = getCredentialRequest;
                state.savedContext = context;
                state.savedString = str;
                state.label = 1;
                EmptySelection emptySelection = EmptySelection.INSTANCE;
                OutcomeSuccess success = new OutcomeSuccess();
                result = success;
                success.value = emptySelection;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            // A failed outcome goes to ErrorValueFunction; a successful one is mapped by
            // SuccessValueFunction into the candidate list.
            Outcome outcome = (Outcome) result;
            Function1 successMapper = new SuccessValueFunction(190);
            Function1 failureHandler = new ErrorValueFunction(123);
            if (outcome instanceof OutcomeFailure) {
                failureHandler.invoke(((OutcomeFailure) outcome).error);
                throw null;
            }
            List credentials = (List) successMapper.invoke(((OutcomeSuccess) outcome).value);
            // Exactly one candidate goes straight to completion without a selector. The saved
            // slots are cleared first so the continuation passed on holds no references to them,
            // and label 2 sends its eventual resume to the return branch above.
            if (credentials.size() == 1) {
                ListHelpers.first(credentials);
                state.savedRequest = null;
                state.savedContext = null;
                state.savedString = null;
                state.label = 2;
                SuspensionState completed = completeImmediateGetCredential(getCredentialRequest, this, state);
                if (completed == suspended) {
                    return suspended;
                }
                return completed;
            }
            // Zero candidates leaves nothing to return, so NotFoundError is thrown.
            if (credentials.size() <= 1) {
                throw new WebAuthnException("NotFoundError", null, false);
            }
            int capacity = CollectionSizer.sizeOrDefault(credentials);
            new ArrayList<>(capacity);
            Iterator it = credentials.iterator();
            if (it.hasNext()) {
                it.next();
                throw new NullPointerException("getCredentialId");
            }
            throw new UnsupportedOperationException("CredentialSelectorHelper is not supported on this app yet!");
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
