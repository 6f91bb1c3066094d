/*
 * Drives one passkey assertion as a resumable coroutine. It fires the optional start hook, sends
 * the request through CredentialStateSignaler.sendWithRetry, and routes the outcome to the
 * callbacks captured at construction. label records progress, so a suspended send resumes at state
 * 1 and takes the send's result from $result. A response then goes through a second stage that
 * checks the credential type, parses its JSON and looks for a user handle. Only after that does
 * onSuccess receive the credential and parsed response. Failures in either stage are sorted by
 * exception type into onException, onNotSupported or onError, and every path ends by returning
 * Unit.
 */
package app.ui;

import android.util.Base64;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class PasskeyAssertion extends CoroutineLambda implements BiCallback {
    /**
     * 0 before the send starts; 1 once the send has been issued and may have suspended.
     */
    public int label;
    public final Function0 $onStart;
    public final CredentialStateSignaler $helper;
    public final String $credentialJson;
    public final PasskeySession $passkeySession;
    public final boolean $preferImmediate;
    public final Function0 $onRequestStart;
    public final Function0 $onProcessing;
    public final String $expectedType;
    public final Function1 $onCancelled;
    public final String $userHandleHint;
    public final Function0 $onFinally;
    public final Function1 $onError;
    public final Function0 $onTimeout;
    public final Function1 $onException;
    public final Function0 $onNotSupported;
    public final Function0 $retry;
    public final BiCallback $onSuccess;

    /**
     * $onException, $onNotSupported, $onError and $onSuccess are called without null checks, so
     * they must be non-null. The other callbacks are checked before use and may be null.
     */
    public PasskeyAssertion(PasskeySession session, String credentialJson, String expectedType, String userHandleHint, CoroutineContinuation completion, Function0 onStart, Function0 onRequestStart, Function0 onProcessing, Function0 onFinally, Function0 onTimeout, Function0 onNotSupported, Function0 retry, Function1 onCancelled, Function1 onError, Function1 onException, BiCallback onSuccess, CredentialStateSignaler credentialStateSignaler, boolean preferImmediate) {
        super(2, completion);
        this.$onStart = onStart;
        this.$helper = credentialStateSignaler;
        this.$credentialJson = credentialJson;
        this.$passkeySession = session;
        this.$preferImmediate = preferImmediate;
        this.$onRequestStart = onRequestStart;
        this.$onProcessing = onProcessing;
        this.$expectedType = expectedType;
        this.$onCancelled = onCancelled;
        this.$userHandleHint = userHandleHint;
        this.$onFinally = onFinally;
        this.$onError = onError;
        this.$onTimeout = onTimeout;
        this.$onException = onException;
        this.$onNotSupported = onNotSupported;
        this.$retry = retry;
        this.$onSuccess = onSuccess;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation completion) {
        String credentialJson = this.$credentialJson;
        PasskeySession passkeySession = this.$passkeySession;
        boolean z = this.$preferImmediate;
        return new PasskeyAssertion(passkeySession, credentialJson, this.$expectedType, this.$userHandleHint, completion, this.$onStart, this.$onRequestStart, this.$onProcessing, this.$onFinally, this.$onTimeout, this.$onNotSupported, this.$retry, this.$onCancelled, this.$onError, this.$onException, this.$onSuccess, this.$helper, z);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((PasskeyAssertion) CollectionUtils4.createLambda(value2, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int state = this.label;
        // On the first run a failed result is rethrown outside the try, so it propagates instead
        // of reaching the error callbacks.
        if (state == 0) {
            ThrowHelper.throwOnFailure($result);
        }
        CredentialResult response;
        try {
            if (state != 0) {
                // On resumption a failed send is rethrown inside the try, so it reaches the catch
                // below and its callbacks.
                ThrowHelper.throwOnFailure($result);
            } else {
                Function0 onStart = this.$onStart;
                if (onStart != null) {
                    onStart.invoke();
                }
                // label is set before the call so that a suspension resumes in the state 1 branch.
                this.label = 1;
                $result = CredentialStateSignaler.sendWithRetry(this.$passkeySession, this, this.$onRequestStart, this.$helper, this.$preferImmediate);
                // The suspend marker means the send will resume this method later, so this call
                // returns it at once.
                if ($result == suspended) {
                    return suspended;
                }
            }
            response = (CredentialResult) $result;
        } catch (Exception e) {
            // CredentialRequestException goes to onException, and unavailable or unsupported
            // credentials go to onNotSupported; both paths call onTimeout first. Any other
            // exception calls retry and then onError.
            if (e instanceof CredentialRequestException) {
                Function0 onTimeout = this.$onTimeout;
                if (onTimeout != null) {
                    onTimeout.invoke();
                }
                this.$onException.invoke(e);
            } else if (e instanceof CredentialUnavailableException || e instanceof CredentialUnsupportedException) {
                Function0 onTimeout = this.$onTimeout;
                if (onTimeout != null) {
                    onTimeout.invoke();
                }
                this.$onNotSupported.invoke();
            } else {
                Function0 retry = this.$retry;
                if (retry != null) {
                    retry.invoke();
                }
                this.$onError.invoke(e);
            }
            return Unit.INSTANCE;
        }

        PasskeyCredential passkeyCredential;
        CredentialResponse credentialResponse;
        try {
            Function0 onProcessing = this.$onProcessing;
            if (onProcessing != null) {
                onProcessing.invoke();
            }
            CredentialData credential = response.credential;
            // A credential that is not a passkey is reported as an IllegalStateException, and the
            // run ends without calling onSuccess.
            if (!(credential instanceof PasskeyCredential)) {
                this.$onError.invoke(CollectionUtils4.newIllegalStateException("Invalid credential type"));
                return Unit.INSTANCE;
            }
            passkeyCredential = (PasskeyCredential) credential;
            String responseJson = passkeyCredential.responseJson;
            credentialResponse = CredentialParser.parseCredential(responseJson, false);
            String expectedType = this.$expectedType;
            // onFinally only runs when a type other than the default one was requested
            boolean notifyFinally = true;
            // A non-null, non-default expected type also notifies onCancelled with false.
            if (expectedType != null && !expectedType.equals(CredentialTypes.DEFAULT_TYPE)) {
                Function1 onCancelled = this.$onCancelled;
                if (onCancelled != null) {
                    ComposeUtils.invokeBoolean(false, onCancelled);
                }
            } else {
                notifyFinally = false;
            }
            try {
                String userHandle = null;
                try {
                    // The user handle comes from response.userHandle, read as unpadded URL-safe
                    // Base64 and decoded as UTF-8. A missing, empty or malformed value leaves it
                    // null.
                    JSONObject responseObject = ObjectHelpers.parseJsonObject(responseJson).optJSONObject("response");
                    if (responseObject != null) {
                        String encodedUserHandle = responseObject.optString("userHandle");
                        if (encodedUserHandle != null && encodedUserHandle.length() != 0) {
                            byte[] userHandleBytes;
                            try {
                                userHandleBytes = Base64.decode(encodedUserHandle, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                            } catch (IllegalArgumentException e) {
                                userHandleBytes = null;
                            }
                            if (userHandleBytes != null) {
                                userHandle = BinaryCodecUtils.decodeUtf8(userHandleBytes);
                            }
                        }
                    }
                } catch (Exception e) {
                    // JSON errors are swallowed. Any other exception escapes to the outer catch,
                    // after the finally block below has run.
                    if (!(e instanceof JSONException)) {
                        throw e;
                    }
                }
                if (userHandle != null) {
                    try {
                        ObjectHelpers.parseJsonObject(responseJson).optString("rawId");
                    } catch (Exception e) {
                        if (!(e instanceof JSONException)) {
                            throw e;
                        }
                    }
                }
            } finally {
                // Runs whether or not the user-handle parsing threw.
                if (notifyFinally) {
                    Function0 onFinally = this.$onFinally;
                    if (onFinally != null) {
                        onFinally.invoke();
                    }
                }
            }
        } catch (Exception e) {
            // Unlike the first catch, unavailable or unsupported credentials skip onTimeout here,
            // and other errors go to onError without calling retry.
            if (e instanceof CredentialRequestException) {
                Function0 onTimeout = this.$onTimeout;
                if (onTimeout != null) {
                    onTimeout.invoke();
                }
                this.$onException.invoke(e);
            } else if (e instanceof CredentialUnavailableException || e instanceof CredentialUnsupportedException) {
                this.$onNotSupported.invoke();
            } else {
                this.$onError.invoke(e);
            }
            return Unit.INSTANCE;
        }

        BiCallback onSuccess = this.$onSuccess;
        Function1 onError = this.$onError;
        try {
            // An exception from onSuccess is logged and passed to onError, so onError can still be
            // called after a successful assertion.
            onSuccess.invoke(passkeyCredential, credentialResponse);
        } catch (Exception success) {
            Logger9.logError("FxPasskeyService", success, "assertPasskey onSuccess handler threw after a successful credential");
            onError.invoke(success);
        }
        return Unit.INSTANCE;
    }
}
