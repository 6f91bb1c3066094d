/*
 * Performs the user-verification step of a credential request and reports it to analytics.
 * dispatchVerification maps the request's userVerification string either to an immediate
 * NOT_PERFORMED or to a call to verifyUser. verifyUser logs an init event, runs
 * mfaAuthenticator.authenticate (which may suspend) and logs a display event. It then returns the
 * success status or throws the authenticator's error, logging that outcome first. The extra-data
 * map built at the start is carried across suspension, so every event of one attempt shares it.
 * Events are filled and sent only when the logging service samples them, and nothing is logged
 * when eventLogger is null.
 */
package com.meta.mfa.platform;

import X.AnalyticsEvent;
import X.AnalyticsHelpers;
import X.AnalyticsTracker;
import X.AuthResult;
import X.CommonHelpers;
import X.CoroutineContinuation;
import X.EventCategory;
import X.EventContext;
import X.EventKeys;
import X.FailureResult;
import X.IllegalBranch;
import X.NullChecks;
import X.PolicyMapper;
import X.ResultUtils;
import X.StackTraceFormatter;
import X.StatefulContinuation;
import X.StringTable;
import X.SuccessResult;
import X.SuspensionState;
import X.UserVerificationChecker;
import X.Validator;
import X.VerificationResult;
import X.WebAuthnException;

import android.content.Context;

import com.meta.mfa.authenticator.MfaAuthenticator;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MfaUserVerifier {
    /**
     * Passed through PolicyMapper when asking the biometric checker whether "preferred"
     * verification can run.
     */
    public Integer requestedVerificationPolicy;
    public UserVerificationChecker biometricPromptHandler;
    public MfaAuthenticator mfaAuthenticator;
    public Context context;
    public AnalyticsTracker eventLogger;

    /**
     * bool marks immediate mediation, bool2 tells whether the allow list was empty, and str is the
     * relying-party id used in each event payload.
     */
    public static final Enum verifyUser(MfaUserVerifier verifier, Boolean bool, Boolean bool2, String str,
            CoroutineContinuation continuation) {
        try {
            StatefulContinuation state;
            int label;
            // Reuse the continuation when resuming, otherwise start a new one
            if (continuation instanceof StatefulContinuation
                    && (state = (StatefulContinuation) continuation).typeTag == 14
                    && ((label = state.label) & 0x80000000) != 0) {
                // A set sign bit marks a resume; subtracting Integer.MIN_VALUE clears it, so
                // 0x80000001 becomes label 1.
                state.label = label - Integer.MIN_VALUE;
            } else {
                state = new StatefulContinuation(verifier, continuation, 14, 42);
            }
            // secondSlot holds the authenticator's result on resume; firstSlot and thirdSlot hold
            // str and the extra-data map.
            Object result = state.secondSlot;
            // status starts as the suspension marker so it can be compared with authenticate's
            // return value, and is later reused for the success status.
            Enum status = SuspensionState.COROUTINE_SUSPENDED;
            int currentLabel = state.label;
            Throwable error;
            Map extraData;
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    error = CommonHelpers.illegalResumeState();
                    throw error;
                }
                extraData = (Map) state.thirdSlot;
                str = (String) state.firstSlot;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                LinkedHashMap map = new LinkedHashMap<>();
                extraData = map;
                // areEqual copes with a null bool: only an explicit true adds the immediate
                // marker, and a null bool2 leaves out the allow-list key. For example, (true,
                // false) gives {mediation_option=immediate, is_allowcredentialIds_empty=false}.
                if (CommonHelpers.areEqual(bool, true)) {
                    map.put("mediation_option", "immediate");
                }
                if (bool2 != null) {
                    map.put("is_allowcredentialIds_empty", String.valueOf(bool2.booleanValue()));
                }
                AnalyticsTracker tracker = verifier.eventLogger;
                if (tracker != null) {
                    String sessionId = tracker.sessionId;
                    // The session id is validated before each event, and the shared
                    // EventContext.currentCategory is set to AUTHENTICATION every time.
                    Validator.validate(sessionId);
                    EventCategory category = EventContext.currentCategory = EventCategory.AUTHENTICATION;
                    AnalyticsEvent event = tracker.loggingService.createEvent("client_verify_mfaauthentication_init");
                    if (event.isSampled()) {
                        event.putString(EventKeys.sessionIdKey(), sessionId);
                        AnalyticsHelpers.applyCategory(category, event);
                        event.putPayload(tracker.buildPayload(str), "event_payload");
                        event.putMap("extra_data", extraData);
                        event.send();
                    }
                }
                MfaAuthenticator authenticator = verifier.mfaAuthenticator;
                Context context = verifier.context;
                // str and extraData are saved with label 1 before authenticate, so the resume
                // branch can restore them if it suspends.
                state.firstSlot = str;
                state.thirdSlot = extraData;
                state.label = 1;
                result = authenticator.authenticate(context, state);
                if (result == status) {
                    return status;
                }
            }
            // The display event is logged once authenticate has returned, before the result is
            // checked for success or failure.
            AuthResult authResult = (AuthResult) result;
            AnalyticsTracker tracker = verifier.eventLogger;
            if (tracker != null) {
                NullChecks.checkNotNull(extraData);
                String sessionId = tracker.sessionId;
                Validator.validate(sessionId);
                EventCategory category = EventContext.currentCategory = EventCategory.AUTHENTICATION;
                AnalyticsEvent event = tracker.loggingService.createEvent("client_verify_mfaauthentication_display");
                if (event.isSampled()) {
                    event.putString(EventKeys.sessionIdKey(), sessionId);
                    AnalyticsHelpers.applyCategory(category, event);
                    event.putPayload(tracker.buildPayload(str), "event_payload");
                    event.putMap("extra_data", extraData);
                    event.send();
                }
            }
            // A success returns its status whether or not a logger exists or the event was
            // sampled.
            if (authResult instanceof SuccessResult) {
                status = ((SuccessResult) authResult).status;
                AnalyticsTracker successTracker = verifier.eventLogger;
                if (successTracker != null) {
                    NullChecks.checkNotNull(extraData);
                    String sessionId = successTracker.sessionId;
                    Validator.validate(sessionId);
                    EventCategory category = EventContext.currentCategory = EventCategory.AUTHENTICATION;
                    AnalyticsEvent event = successTracker.loggingService
                            .createEvent("client_verify_mfaauthentication_success");
                    if (event.isSampled()) {
                        event.putString(EventKeys.sessionIdKey(), sessionId);
                        AnalyticsHelpers.applyCategory(category, event);
                        event.putPayload(successTracker.buildPayload(str), "event_payload");
                        event.putMap("extra_data", extraData);
                        event.send();
                        return status;
                    }
                }
                return status;
            }
            // Only SuccessResult and FailureResult are handled; any other AuthResult raises
            // IllegalBranch.
            if (!(authResult instanceof FailureResult)) {
                throw new IllegalBranch(0);
            }
            error = ((FailureResult) authResult).error;
            AnalyticsTracker failureTracker = verifier.eventLogger;
            if (failureTracker != null) {
                NullChecks.checkNotNull(extraData);
                NullChecks.checkNotNullValue(error);
                String sessionId = failureTracker.sessionId;
                Validator.validate(sessionId);
                EventCategory category = EventContext.currentCategory = EventCategory.AUTHENTICATION;
                AnalyticsEvent event = failureTracker.loggingService.createEvent("client_verify_mfaauthentication_fail");
                if (event.isSampled()) {
                    event.putString(EventKeys.sessionIdKey(), sessionId);
                    AnalyticsHelpers.applyCategory(category, event);
                    event.putPayload(failureTracker.buildPayload(str), "event_payload");
                    String message = error.getMessage();
                    // A null message is logged as an empty string, and the formatted stack trace
                    // goes under a key from the string table.
                    event.putString("error_message", message == null ? "" : message);
                    String stackTrace = StackTraceFormatter.format(error);
                    event.putString(StringTable.get(107), stackTrace);
                    event.putMap("extra_data", extraData);
                    event.send();
                    throw error;
                }
            }
            // The authenticator's error is rethrown unchanged whether or not it was logged.
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * "required" always calls verifyUser and "discouraged" never does; "preferred" calls it only
     * when the biometric checker reports support. A null or any other value is rejected with
     * NotAllowedError. For example, a "preferred" request on a device without support returns
     * NOT_PERFORMED, which callers store as unverified.
     */
    public final Enum dispatchVerification(Boolean bool, Boolean bool2, String str, String str2,
            CoroutineContinuation continuation) throws WebAuthnException {
        if (str != null) {
            switch (str) {
                case "required":
                    return verifyUser(this, bool, bool2, str2, continuation);
                case "discouraged":
                    return VerificationResult.NOT_PERFORMED;
                case "preferred":
                    // Preferred verification only runs when the device supports it
                    if (!this.biometricPromptHandler.isSupported(this.context,
                            PolicyMapper.toPromptPolicy(this.requestedVerificationPolicy))) {
                        return VerificationResult.NOT_PERFORMED;
                    }
                    return verifyUser(this, bool, bool2, str2, continuation);
                default:
                    break;
            }
        }
        throw new WebAuthnException("NotAllowedError", null, false);
    }

    /**
     * Throws any Throwable unchanged and undeclared; the erased cast to T lets checked exceptions
     * pass, and the return type allows throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
