/*
 * Records QPL performance markers around activation work. Two suspending wrappers each start a
 * marker, run a caller-supplied action, annotate its ActivationResult or its exception, and end
 * the marker with an outcome code. Four synchronized helpers add points and annotations to a third
 * marker, but only while enabled is true. The wrappers run as resumable state machines. On first
 * entry they start the marker and store the marker id and other needed state in a
 * FetchContinuation frame; if the action suspends, they return COROUTINE_SUSPENDED and finish the
 * marker when resumed.
 */
package com.meta.hatch.activation;

import X.ActivationResult;
import X.ActivationStep;
import X.CcvStatus;
import X.CollectionHelpers;
import X.Continuation;
import X.CoroutineSingletons;
import X.Destination;
import X.EnumNames;
import X.FetchContinuation;
import X.LogKeys;
import X.LookupHelper;
import X.QplLogger;
import X.ResourceStrings;
import X.ResultUnwrapper;
import X.StringConstants2;
import X.StringTable2;
import X.TextUtils2;

import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * Wrapper around QplLogger that instruments activation fetches and steps
 * with marker points and annotations.
 */
public final class HatchActivationQplLogger {
    /**
     * Shared by all methods; every marker call goes through this instance.
     */
    public QplLogger qplLogger;
    public AtomicBoolean markerStarted;
    /**
     * Checked only by the synchronized helpers; the two fetch wrappers log regardless of it.
     */
    public boolean enabled;

    /**
     * Always records failure_reason. errorType and failBehavior are added only when non-null, and
     * errorMessage only when non-null and non-empty, cut to 200 characters by TextUtils2.truncate.
     * It does not end the marker, so callers end it afterwards.
     */
    private final void annotateFailure(int markerId, String failureReason, String errorType, String errorMessage, String failBehavior) {
        QplLogger logger = qplLogger;
        QplLogger defaultLogger = QplLogger.INSTANCE;
        logger.markerAnnotate(markerId, "failure_reason", failureReason, 0);
        if (errorType != null) {
            logger.markerAnnotate(markerId, "error_type", errorType, 0);
        }
        if (errorMessage != null && errorMessage.length() != 0) {
            logger.markerAnnotate(markerId, "error_message", TextUtils2.truncate(errorMessage, 200), 0);
        }
        if (failBehavior != null) {
            logger.markerAnnotate(markerId, "fail_behavior", failBehavior, 0);
        }
    }

    /**
     * Instruments an activation step. Starts the QPL marker, runs the action,
     * tags outcome and resolved step, closes the marker.
     *
     * Cancellation is re-thrown after closing the marker.
     */
    public final Object fetchWithTracing(ActivationStep currentStep, String trigger, Continuation continuation, Function1 action) {
        // A frame is reused only when the continuation is a FetchContinuation tagged 7 (the tag
        // this method gives its own frames) and its label has the top bit set. Otherwise a new
        // frame wraps the caller's continuation.
        try {
            int matches;
            if (continuation instanceof FetchContinuation) {
                int tag = ((FetchContinuation) continuation).typeTag;
                matches = 1;
                if (tag != 7) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            FetchContinuation frame;
            reuse: {
                if (matches != 0) {
                    frame = (FetchContinuation) continuation;
                    int frameLabel = frame.label;
                    if ((frameLabel & 0x80000000) != 0) {
                        // Clears the top bit to recover the resume label; for example, 0x80000001
                        // minus Integer.MIN_VALUE gives 1.
                        frame.label = frameLabel - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                frame = new FetchContinuation(this, continuation, 7);
            }
            // On resume this slot holds the action's outcome, which throwOnFailure may turn into
            // an exception.
            Object result = frame.stepResultOrFailBehavior;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            int markerId;
            CancellationException cancellation;
            cancelled: {
                Throwable failure;
                failed: {
                    // Label 0 starts the marker and invokes the action; label 1 resumes after suspension.
                    if (label != 0) {
                        if (label != 1) {
                            throw CollectionHelpers.illegalCoroutineState();
                        }
                        // Restores the step and marker id saved before suspension; the saved step
                        // replaces this call's step argument.
                        markerId = frame.savedMarkerId;
                        currentStep = (ActivationStep) frame.savedStep;
                        try {
                            ResultUnwrapper.throwOnFailure(result);
                        } catch (CancellationException e) {
                            cancellation = e;
                            break cancelled;
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                    } else {
                        // Runs before the marker starts, so a failure here propagates with no
                        // marker to close.
                        ResultUnwrapper.throwOnFailure(result);
                        QplLogger logger = qplLogger;
                        markerId = 734858390;
                        QplLogger defaultLogger = QplLogger.INSTANCE;
                        logger.markerStart(734858390, 0, true);
                        logger.markerAnnotate(734858390, "trigger", trigger, 0);
                        String stepName = EnumNames.nameOf(currentStep);
                        logger.markerAnnotate(734858390, LogKeys.get(66), stepName, 0);
                        logger.markerPoint(734858390, ResourceStrings.get(320), 0);
                        try {
                            // State is saved and the label set to 1 before the action is invoked,
                            // so an action that suspends resumes this method at the
                            // result-handling step.
                            frame.savedStep = currentStep;
                            frame.savedMarkerId = 734858390;
                            frame.label = 1;
                            result = action.invoke(frame);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (CancellationException e) {
                            cancellation = e;
                            break cancelled;
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                    }
                    try {
                        ActivationResult activationResult = (ActivationResult) result;
                        QplLogger logger = qplLogger;
                        boolean stateChanged = false;
                        QplLogger defaultLogger = QplLogger.INSTANCE;
                        logger.markerPoint(markerId, "fetch_end", 0);
                        // A null result is not thrown. It is annotated as fetch_failed with error
                        // type null_result, the marker ends with code 3, and null is returned to
                        // the caller.
                        if (activationResult == null) {
                            annotateFailure(markerId, "fetch_failed", "null_result", null, null);
                            logger.markerEnd(markerId, (short) 3, 0);
                            return activationResult;
                        }
                        ActivationStep resolvedStep = activationResult.resolvedStep();
                        // Enum constants compare by reference; any difference between the resolved
                        // step and the starting step sets stateChanged.
                        if (resolvedStep != currentStep) {
                            stateChanged = true;
                        }
                        // stateChanged is annotated on every non-null result, whether it is true
                        // or false.
                        logger.markerAnnotateBoolean(markerId, StringConstants2.get(255), stateChanged, 0);
                        String resolvedKey = StringTable2.get(116);
                        String resolvedName = resolvedStep.name();
                        Locale locale = Locale.ROOT;
                        // Locale.ROOT keeps the lowercased names independent of the device locale.
                        logger.markerAnnotate(markerId, resolvedKey, resolvedName.toLowerCase(locale), 0);
                        // Only a change of step records the previous step name and the
                        // state_advanced point.
                        if (stateChanged) {
                            logger.markerAnnotate(markerId, StringTable2.get(268), currentStep.name().toLowerCase(locale), 0);
                            logger.markerPoint(markerId, "state_advanced", 0);
                        }
                        // Success closes the marker with code 2 after the resolved step has been
                        // tagged.
                        logger.markerEnd(markerId, (short) 2, 0);
                        return activationResult;
                    } catch (CancellationException e) {
                        cancellation = e;
                        break cancelled;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // This is the shared failure path: it annotates the exception's simple class name
                // and message, ends with code 3, then rethrows the same exception.
                QplLogger logger = qplLogger;
                QplLogger defaultLogger = QplLogger.INSTANCE;
                logger.markerPoint(markerId, "fetch_end", 0);
                annotateFailure(markerId, "exception", CollectionHelpers.simpleClassName(failure), failure.getMessage(), null);
                logger.markerEnd(markerId, (short) 3, 0);
                throw failure;
            }
            // This is the cancellation path: it is tagged coroutine_cancelled, ends with code 4,
            // and is rethrown unchanged so that cancellation keeps propagating.
            QplLogger logger = qplLogger;
            QplLogger defaultLogger = QplLogger.INSTANCE;
            logger.markerPoint(markerId, "fetch_end", 0);
            logger.markerAnnotate(markerId, "cancel_reason", "coroutine_cancelled", 0);
            logger.markerEnd(markerId, (short) 4, 0);
            throw cancellation;
        } catch (Throwable thrown) {
            // Rethrows any throwable as it is, checked or not, including the failure and
            // cancellation thrown just above.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Instruments the onboarding statuses fetch with the given fetch mode.
     *
     * Cancellation is re-thrown after closing the marker; other exceptions are
     * annotated with the fail behavior of the mode and propagated.
     */
    public final Object fetchOnboardingStatuses(String fetchMode, Continuation continuation, Function1 action) {
        try {
            int matches;
            // Frames are reused the same way as in fetchWithTracing but keyed on tag 6, so one
            // method's frame is never taken for the other's.
            if (continuation instanceof FetchContinuation) {
                int tag = ((FetchContinuation) continuation).typeTag;
                matches = 1;
                if (tag != 6) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            FetchContinuation frame;
            reuse: {
                if (matches != 0) {
                    frame = (FetchContinuation) continuation;
                    int frameLabel = frame.label;
                    if ((frameLabel & 0x80000000) != 0) {
                        frame.label = frameLabel - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                frame = new FetchContinuation(this, continuation, 6);
            }
            // In this method's frames the result lives in onboardingResult, while
            // stepResultOrFailBehavior carries the fail behavior across suspension.
            Object result = frame.onboardingResult;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            int markerId;
            Throwable failure;
            QplLogger logger;
            int outcome;
            cancelled: {
                String failBehavior;
                failed: {
                    // Label 0 starts the marker and invokes the action; label 1 resumes after suspension.
                    if (label != 0) {
                        if (label != 1) {
                            throw CollectionHelpers.illegalCoroutineState();
                        }
                        markerId = frame.savedMarkerId;
                        failBehavior = (String) frame.stepResultOrFailBehavior;
                        try {
                            ResultUnwrapper.throwOnFailure(result);
                        } catch (CancellationException e) {
                            failure = e;
                            break cancelled;
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                    } else {
                        ResultUnwrapper.throwOnFailure(result);
                        // Only the exact string blocking_startup gives fail_closed. Any other
                        // mode, including null, gives fail_open, because equals is called on the
                        // literal.
                        if ("blocking_startup".equals(fetchMode)) {
                            failBehavior = "fail_closed";
                        } else {
                            failBehavior = "fail_open";
                        }
                        QplLogger startLogger = qplLogger;
                        QplLogger defaultLogger = QplLogger.INSTANCE;
                        startLogger.markerStart(734856436, 0, true);
                        startLogger.markerAnnotate(734856436, "fetch_mode", fetchMode, 0);
                        startLogger.markerPoint(734856436, "onboarding_statuses_start", 0);
                        markerId = 734856436;
                        try {
                            // The fail behavior is saved before the action runs, so a failure
                            // after resuming can still report it.
                            frame.stepResultOrFailBehavior = failBehavior;
                            frame.savedMarkerId = 734856436;
                            frame.label = 1;
                            result = action.invoke(frame);
                            if (result == suspended) {
                                return suspended;
                            }
                            markerId = 734856436;
                        } catch (CancellationException e) {
                            failure = e;
                            break cancelled;
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                    }
                    try {
                        ActivationResult activationResult = (ActivationResult) result;
                        QplLogger endLogger = qplLogger;
                        QplLogger defaultLogger = QplLogger.INSTANCE;
                        endLogger.markerPoint(markerId, "onboarding_statuses_end", 0);
                        int resultOutcome;
                        // A null result is annotated with the fail behavior and returned as null
                        // rather than thrown.
                        if (activationResult == null) {
                            annotateFailure(markerId, "fetch_failed", "null_result", null, failBehavior);
                            resultOutcome = 3;
                        } else {
                            QplLogger statusLogger = qplLogger;
                            Destination destination = activationResult.destination;
                            // Nullable enums and the Boolean tosConsent are logged as the string
                            // null when absent, which keeps absent distinct from false. isGeoGated
                            // instead falls back to false through unboxOrDefault.
                            String destinationName = destination != null ? EnumNames.nameOf(destination) : "null";
                            statusLogger.markerAnnotate(markerId, LookupHelper.get(471), destinationName, 0);
                            boolean activationComplete = activationResult.activationComplete;
                            statusLogger.markerAnnotateBoolean(markerId, LookupHelper.get(378), activationComplete, 0);
                            CcvStatus ccvStatus = activationResult.ccvStatus;
                            statusLogger.markerAnnotate(markerId, "ccv_status", ccvStatus != null ? EnumNames.nameOf(ccvStatus) : "null", 0);
                            statusLogger.markerAnnotateBoolean(markerId, "is_geo_gated", CollectionHelpers.unboxOrDefault(activationResult.isGeoGated, false), 0);
                            statusLogger.markerAnnotateBoolean(markerId, "has_completed_activation", activationResult.hasCompletedActivation, 0);
                            Boolean tosConsent = activationResult.tosConsent;
                            String tosConsentValue = tosConsent != null ? String.valueOf(tosConsent.booleanValue()) : "null";
                            statusLogger.markerAnnotate(markerId, LookupHelper.get(377), tosConsentValue, 0);
                            statusLogger.markerAnnotateBoolean(markerId, "tos_consent_present", activationResult.tosConsentPresent, 0);
                            statusLogger.markerAnnotate(markerId, "resolved_destination", EnumNames.nameOf(activationResult.resolvedStep()), 0);
                            resultOutcome = 2;
                        }
                        // The outcome is 2 for a non-null result and 3 for a null one; the marker
                        // is ended once in either case.
                        endLogger.markerEnd(markerId, (short) resultOutcome, 0);
                        return activationResult;
                    } catch (CancellationException e) {
                        failure = e;
                        break cancelled;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                logger = qplLogger;
                QplLogger defaultLogger = QplLogger.INSTANCE;
                logger.markerPoint(markerId, "onboarding_statuses_end", 0);
                // Unlike fetchWithTracing, the exception path here also records the fail behavior
                // chosen from the fetch mode.
                annotateFailure(markerId, "exception", CollectionHelpers.simpleClassName(failure), failure.getMessage(), failBehavior);
                outcome = 3;
                logger.markerEnd(markerId, (short) outcome, 0);
                throw failure;
            }
            logger = qplLogger;
            QplLogger defaultLogger = QplLogger.INSTANCE;
            // Cancellation ends with code 4 and rethrows the caught CancellationException, which
            // was stored in the shared failure variable.
            logger.markerPoint(markerId, "onboarding_statuses_end", 0);
            logger.markerAnnotate(markerId, "cancel_reason", "coroutine_cancelled", 0);
            outcome = 4;
            logger.markerEnd(markerId, (short) outcome, 0);
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The four helpers from here on log to marker 734863447, and only while enabled is true. They
     * are synchronized on this instance, so their calls do not interleave with each other. None of
     * them starts or ends that marker.
     */
    public final synchronized void markPoint(String pointName) {
        if (enabled) {
            QplLogger logger = qplLogger;
            QplLogger defaultLogger = QplLogger.INSTANCE;
            logger.markerPoint(734863447, pointName, 0);
        }
    }

    public final synchronized void annotate(String key, String value) {
        if (enabled) {
            QplLogger logger = qplLogger;
            QplLogger defaultLogger = QplLogger.INSTANCE;
            logger.markerAnnotate(734863447, key, value, 0);
        }
    }

    /**
     * Annotates that an activation step failed. Does not end the marker.
     *
     * @param stepName step identifier
     * @param failureReason short classification of the failure
     * @param errorType exception type or error classification; annotated when not empty
     * @param errorMessage exception message or error code; truncated to 200 characters
     * @param batchRequestType request type, if known
     */
    public final synchronized void logStepFailure(String stepName, String failureReason, String errorType, String errorMessage, String batchRequestType) {
        // The failure point and step name are recorded first, then failure_reason, then the
        // optional fields.
        if (enabled) {
            QplLogger logger = qplLogger;
            QplLogger defaultLogger = QplLogger.INSTANCE;
            logger.markerPoint(734863447, "activation_step_failed", 0);
            logger.markerAnnotate(734863447, StringConstants2.get(256), stepName, 0);
            logger.markerAnnotate(734863447, "failure_reason", failureReason, 0);
            // errorType must be non-null because length() is called on it directly; an empty
            // string omits the annotation.
            if (errorType.length() != 0) {
                logger.markerAnnotate(734863447, "error_type", errorType, 0);
            }
            // Unlike errorType, a null errorMessage is allowed; both a null and an empty message
            // are skipped.
            if (errorMessage != null && errorMessage.length() != 0) {
                logger.markerAnnotate(734863447, "error_message", TextUtils2.truncate(errorMessage, 200), 0);
            }
            if (batchRequestType != null) {
                logger.markerAnnotate(734863447, "request_type", batchRequestType, 0);
            }
        }
    }

    public final synchronized void annotateBoolean(String key, boolean value) {
        if (enabled) {
            QplLogger logger = qplLogger;
            QplLogger defaultLogger = QplLogger.INSTANCE;
            logger.markerAnnotateBoolean(734863447, key, value, 0);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The generic throws clause lets a checked throwable leave without being declared. The
        // helper never returns normally, so callers write throw before the call.
        throw (T) thrown;
    }
}
