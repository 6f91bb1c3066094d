/*
 * Decides whether a lead score places the current user at or above a configured threshold, as a
 * resumable state machine driven by the continuation passed in. On a first call it checks the
 * disable flag and two config gates, optionally parses the form questions, starts a performance
 * marker annotated with the ad and form ids, and launches the score fetch, with or without a
 * config-supplied timeout. If the fetch suspends, label 1 is stored in the frame, so a later call
 * with that frame resumes at the result handling. The result handling classifies the outcome, ends
 * the marker and returns one of the EvaluationResult values.
 */
package com.dalnera.leadads.usecase;

import X.ConfigReadOptions;
import X.CoroutineState;
import X.CoroutineUtils;
import X.EvaluationResult;
import X.FetchFailure;
import X.FetchResult;
import X.FetchSuccess;
import X.GraphQLError;
import X.LeadFormQuestionParser;
import X.LeadScoreRepository;
import X.MobileConfigHelper;
import X.MobileConfigProvider;
import X.NetworkRequestError;
import X.PerfLogger;
import X.PerfLoggerProvider;
import X.ResultChecker;
import X.ScoreFetchBlock;
import X.SessionMobileConfig;
import X.SuspendBlockWrapper;
import X.SuspendCallback;
import X.TimeoutHelper;
import X.UseCaseContinuation;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.List;
import java.util.concurrent.TimeoutException;

public final class LeadAdsDynamicExperienceUseCase {
    public String adId;
    public String formId;
    /**
     * When true, evaluateLeadScore returns NOT_EVALUATED before it reads any config or starts a
     * fetch.
     */
    public boolean isDisabled;
    public LeadScoreRepository leadScoreRepository;
    /**
     * Parsed only when the question config flag is on; otherwise the fetch block receives null
     * questions.
     */
    public String questionsJson;
    public long timeoutMs;
    public UserSession userSession;

    /**
     * Returns an EvaluationResult, or COROUTINE_SUSPENDED while the fetch is pending; the caller
     * must then call again with the same frame once the outcome is stored in its result.
     */
    public final Enum evaluateLeadScore(SuspendCallback continuation) {
        try {
            boolean resumable;
            if (continuation instanceof UseCaseContinuation) {
                // Only a UseCaseContinuation tagged 14 belongs to this method; frames with other
                // tags come from other methods and must not be reused.
                resumable = ((UseCaseContinuation) continuation).tag == 14;
            } else {
                resumable = false;
            }
            UseCaseContinuation frame;
            // Reuse the caller's frame when resuming, otherwise start a new one
            resume:
            {
                if (resumable) {
                    frame = (UseCaseContinuation) continuation;
                    int storedLabel = frame.label;
                    // The high bit marks a resume call, and subtracting Integer.MIN_VALUE clears
                    // it, so a stored 0x80000001 becomes label 1; without that bit a fresh frame
                    // is built even for a matching continuation.
                    if ((storedLabel & 0x80000000) != 0) {
                        frame.label = storedLabel - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                frame = new UseCaseContinuation(this, continuation, 14);
            }
            Object result = frame.result;
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            int label = frame.label;
            // Label 0 is the first entry and label 1 is the return from the fetch; hasScore stays
            // 1 unless the fetch succeeds with a null value.
            int hasScore = 1;
            Throwable failure;
            failed:
            {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    try {
                        // On resume, result holds the fetch outcome; a stored exception is
                        // rethrown here and routed to the failure path, which ends the marker with
                        // status 4.
                        ResultChecker.throwOnFailure(result);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    ResultChecker.throwOnFailure(result);
                    boolean disabled = isDisabled;
                    UserSession session = userSession;
                    // The disabled flag, or either config gate being off, skips evaluation
                    // entirely, and no marker is started.
                    if (disabled || !CoroutineUtils.getBoolean(MobileConfigProvider.forSession(session), 36330071795001445L)
                            || !CoroutineUtils.getBoolean(MobileConfigProvider.forSession(session), 36330071795198056L)) {
                        return EvaluationResult.NOT_EVALUATED;
                    }
                    SessionMobileConfig config = MobileConfigProvider.forSession(session);
                    // If the question flag is off, null is passed to the fetch block in place of
                    // the parsed questions.
                    List questions = MobileConfigHelper.getBoolean(ConfigReadOptions.STANDARD, config, 36330071795132519L)
                            ? LeadFormQuestionParser.INSTANCE.parse(questionsJson) : null;
                    String ad = adId;
                    String form = formId;
                    // 830539618 is the performance marker of the lead score request
                    PerfLogger logger = PerfLoggerProvider.get();
                    logger.markerStartWithCancelPolicy(830539618, true);
                    if (logger.isMarkerOn(830539618)) {
                        logger.markerAnnotate(830539618, "ad_id", ad);
                        logger.markerAnnotate(830539618, "form_id", form);
                    }
                    try {
                        // A timeout of zero or less runs the block directly with no limit; a
                        // positive value, say 2000, is handed to TimeoutHelper as the bound.
                        long timeout = CoroutineUtils.getLong(MobileConfigProvider.forSession(session), 36611546772086694L);
                        ScoreFetchBlock block = new ScoreFetchBlock(questions, this, null, 4);
                        // The label is set before the call so that a suspended fetch resumes into
                        // the result handling rather than restarting the checks.
                        frame.label = 1;
                        if (timeout > 0L) {
                            result = TimeoutHelper.runWithTimeout(frame, new SuspendBlockWrapper(block, null, 14), timeout);
                        } else {
                            result = block.invoke(frame);
                        }
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                FetchResult fetchResult;
                try {
                    fetchResult = (FetchResult) result;
                    if (fetchResult == null) {
                        // A null result means the request timed out
                        TimeoutException timeoutException = new TimeoutException();
                        fetchResult = new FetchFailure(timeoutException);
                    }
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // Any result that is not a FetchSuccess returns REQUEST_FAILED; only a
                // FetchFailure also annotates error details and ends the marker with status 3.
                if (!(fetchResult instanceof FetchSuccess)) {
                    if (fetchResult instanceof FetchFailure) {
                        Throwable error = (Throwable) ((FetchFailure) fetchResult).error;
                        PerfLogger logger = PerfLoggerProvider.get();
                        if (logger.isMarkerOn(830539618)) {
                            boolean isGraphQlError = error instanceof GraphQLError;
                            // GraphQL and network errors get fixed labels; any other error is
                            // annotated with its own description.
                            logger.markerAnnotate(830539618, "error_type",
                                    isGraphQlError ? "graphql_response_error"
                                            : error instanceof NetworkRequestError ? "tigon_error" : CoroutineUtils.describeThrowable(error));
                            String errorCode;
                            if (isGraphQlError) {
                                int code = ((GraphQLError) error).code;
                                // A GraphQL code of 0 or an empty network code is left out of the
                                // annotation.
                                if (code != 0) {
                                    errorCode = String.valueOf(code);
                                    logger.markerAnnotate(830539618, "error_code", errorCode);
                                }
                            } else if (error instanceof NetworkRequestError) {
                                errorCode = ((NetworkRequestError) error).code;
                                if (errorCode.length() != 0) {
                                    logger.markerAnnotate(830539618, "error_code", errorCode);
                                }
                            }
                            logger.markerEnd(830539618, (short) 3);
                        }
                    }
                    return EvaluationResult.REQUEST_FAILED;
                }
                Object score = ((FetchSuccess) fetchResult).value;
                // A success with a null value still ends the marker as a success, with has_score
                // 0, and yields NO_SCORE.
                if (score == null) {
                    hasScore = 0;
                }
                PerfLogger logger = PerfLoggerProvider.get();
                if (logger.isMarkerOn(830539618)) {
                    logger.markerAnnotate(830539618, "has_score", hasScore);
                    logger.markerEndSuccess(830539618);
                }
                Number number = (Number) score;
                if (number != null) {
                    // The score is compared as a double against a value read through BF9 on the
                    // unsafe config context, and equality counts as above, so 0.5 against 0.5
                    // returns ABOVE_THRESHOLD.
                    if (number.doubleValue() >= ((MobileConfigUnsafeContext) CoroutineUtils.unsafeMobileConfig(userSession)).BF9(37174496725369939L)) {
                        return EvaluationResult.ABOVE_THRESHOLD;
                    }
                    return EvaluationResult.BELOW_THRESHOLD;
                }
                return EvaluationResult.NO_SCORE;
            }
            // Reached only through break failed; the marker is ended with status 4 when it is on,
            // and the failure is rethrown in either case.
            PerfLogger logger = PerfLoggerProvider.get();
            if (logger.isMarkerOn(830539618)) {
                logger.markerEnd(830539618, (short) 4);
                throw failure;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Failures thrown above also end up here, so the caller gets the same Throwable, not
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
