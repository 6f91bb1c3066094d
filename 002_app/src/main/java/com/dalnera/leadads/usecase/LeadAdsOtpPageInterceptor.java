/*
 * Decides, for the page just before the OTP page, whether the OTP verification step can be
 * skipped, and returns the question list adjusted to match. Three reasons allow a skip, checked in
 * order: the answer is already verified, the question is optional and empty, or the lead score
 * evaluation returns ABOVE_THRESHOLD. Only the lead score call can suspend, so the list and the
 * flow type are saved in the frame first. A skip logs a success event and drops the OTP items;
 * otherwise a failure event is logged and the configured OTP question is inserted if the list has
 * no OTP item.
 */
package com.dalnera.leadads.usecase;

import X.AnalyticsLogger;
import X.CollectionHelper;
import X.CoroutineState;
import X.CoroutineUtils;
import X.EvaluationResult;
import X.FlowType;
import X.ImmutableListFactory;
import X.IntConstants;
import X.InterceptorContinuation;
import X.MapBuilder;
import X.MapBuilders;
import X.MapHelper;
import X.OtpPageState;
import X.QuestionItem2;
import X.QuestionType;
import X.ResultChecker;
import X.StringHelper;
import X.StringPool;
import X.SuspendCallback;

import android.os.Bundle;

import com.dalnera.leadads.model.LeadGenFormBaseQuestion;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LeadAdsOtpPageInterceptor {
    public AnalyticsLogger analyticsLogger;
    public LeadAdsDynamicExperienceUseCase dynamicExperienceUseCase;
    /**
     * Invoked once per interception; the WHATSAPP flow type switches both success and failure
     * logging to the wa event names.
     */
    public Function0 flowTypeProvider;
    /**
     * interceptPage acts only when the current index is one below this value, and the OTP question
     * is inserted at this position.
     */
    public int otpPageIndex;
    /**
     * Inserted into the list when the skip fails; when null, the list is returned unchanged.
     */
    public QuestionItem2 otpQuestion;
    public OtpPageState pageState;

    /**
     * A num of 0 is logged as already_verified, 1 as optional_empty, and any other value as
     * high_intent_user.
     */
    private final void logSkipSuccess(FlowType flowType, Integer num) {
        String loggingKey = this.pageState.loggingKey();
        FlowType flowType2 = FlowType.WHATSAPP;
        AnalyticsLogger analyticsLogger = this.analyticsLogger;
        int intValue = num.intValue();
        String str = "already_verified";
        if (intValue != 0) {
            str = "optional_empty";
            if (intValue != 1) {
                str = "high_intent_user";
            }
        }
        Bundle extras = AnalyticsLogger.buildExtras(analyticsLogger, null, loggingKey);
        if (flowType == flowType2) {
            AnalyticsLogger.logEvent(extras, analyticsLogger, "lead_gen_multi_step_consumer_questions", "lead_gen_wa_otp_verification_skip_success", "click", MapHelper.of("success_reason", str));
        } else {
            AnalyticsLogger.logEvent(extras, analyticsLogger, "lead_gen_multi_step_consumer_questions", "lead_gen_otp_verification_skip_success", "click", MapHelper.of("success_reason", str));
        }
    }

    /**
     * Returns the original list, a new list without OTP items, an immutable list with the OTP
     * question inserted, or COROUTINE_SUSPENDED while the score evaluation is pending.
     */
    public final Object interceptPage(List list, SuspendCallback continuation, int i) {
        InterceptorContinuation frame;
        int storedLabel;
        // Reuse the caller's frame when resuming, otherwise start a new one
        if (continuation instanceof InterceptorContinuation && (frame = (InterceptorContinuation) continuation).tag == 9
                && ((storedLabel = frame.label) & 0x80000000) != 0) {
            frame.label = storedLabel - Integer.MIN_VALUE;
        } else {
            frame = new InterceptorContinuation(this, continuation, 9, 42);
        }
        Object obj = frame.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int label = frame.label;
        FlowType flowType;
        Integer num;
        skip:
        {
            if (label != 0) {
                if (label != 1) {
                    throw CoroutineUtils.illegalResumeState();
                }
                // The list and flow type saved before suspending are restored here, because the
                // method's locals do not survive the suspension.
                flowType = (FlowType) frame.flowType;
                list = (List) frame.questions;
                ResultChecker.throwOnFailure(obj);
            } else {
                ResultChecker.throwOnFailure(obj);
                // With otpPageIndex 3, for example, only i == 2 passes; every other page gets its
                // list back untouched.
                if (i + 1 != this.otpPageIndex) {
                    return list;
                }
                Function0 function0 = this.flowTypeProvider;
                flowType = (FlowType) function0.invoke();
                OtpPageState otpPageState = this.pageState;
                LeadGenFormBaseQuestion leadGenFormBaseQuestion = otpPageState.question;
                if (leadGenFormBaseQuestion != null) {
                    String str5 = leadGenFormBaseQuestion.answer;
                    // A blank answer is never checked for verification, so it can only lead to the
                    // optional-empty or lead score paths.
                    if (!StringHelper.isBlank(str5) && otpPageState.isVerified(str5)) {
                        num = IntConstants.ALREADY_VERIFIED;
                        break skip;
                    }
                }
                LeadGenFormBaseQuestion leadGenFormBaseQuestion2 = otpPageState.question;
                if (leadGenFormBaseQuestion2 != null && leadGenFormBaseQuestion2.optional && CollectionHelper.isEmpty(leadGenFormBaseQuestion2)) {
                    num = IntConstants.OPTIONAL_EMPTY;
                    break skip;
                }
                LeadAdsDynamicExperienceUseCase leadAdsDynamicExperienceUseCase = this.dynamicExperienceUseCase;
                // Saved before the call so that a resumed frame can rebuild the state that the
                // code after the call needs.
                frame.questions = list;
                frame.flowType = flowType;
                frame.label = 1;
                obj = leadAdsDynamicExperienceUseCase.evaluateLeadScore(frame);
                if (obj == suspended) {
                    return suspended;
                }
            }
            EvaluationResult evaluationResult = (EvaluationResult) obj;
            if (evaluationResult != EvaluationResult.ABOVE_THRESHOLD) {
                OtpPageState otpPageState = this.pageState;
                String loggingKey = otpPageState.loggingKey();
                String str = otpPageState.storedHash;
                String str2 = "no_hash";
                // failure_reason is hash_mismatch when a non-blank hash is stored, and no_hash
                // otherwise.
                if (str != null && !StringHelper.isBlank(str)) {
                    str2 = "hash_mismatch";
                }
                String str3;
                // The result is mapped by its ordinal; ordinals 0 and 1 add no lead_score_result
                // parameter, and any ordinal above 4 throws.
                switch (evaluationResult.ordinal()) {
                    case 0:
                    case 1:
                        str3 = null;
                        break;
                    case 2:
                        str3 = "below_threshold";
                        break;
                    case 3:
                        str3 = "no_score";
                        break;
                    case 4:
                        str3 = StringPool.get(122);
                        break;
                    default:
                        throw CoroutineUtils.unexpectedOrdinal();
                }
                FlowType flowType2 = FlowType.WHATSAPP;
                AnalyticsLogger analyticsLogger = this.analyticsLogger;
                Bundle extras = AnalyticsLogger.buildExtras(analyticsLogger, null, loggingKey);
                MapBuilder params = MapBuilders.create();
                params.put("failure_reason", str2);
                if (str3 != null) {
                    params.put("lead_score_result", str3);
                }
                String str4 = "lead_gen_otp_verification_skip_failure";
                if (flowType == flowType2) {
                    str4 = "lead_gen_wa_otp_verification_skip_failure";
                }
                AnalyticsLogger.logEvent(extras, analyticsLogger, "lead_gen_multi_step_consumer_questions", str4, "click", params.build());
                QuestionItem2 questionItem2 = this.otpQuestion;
                if (questionItem2 != null) {
                    // Keep the list as is when it already holds an OTP question
                    for (Object item : list) {
                        if (((QuestionItem2) item).type == QuestionType.OTP) {
                            return list;
                        }
                    }
                    ArrayList withOtp = CoroutineUtils.newArrayList();
                    // Splits the list at otpPageIndex: with five items and index 2, the result is
                    // items 0 and 1, then the OTP question, then items 2 to 4; an index beyond the
                    // list size makes subList throw.
                    withOtp.addAll(list.subList(0, this.otpPageIndex));
                    withOtp.add(questionItem2);
                    withOtp.addAll(list.subList(this.otpPageIndex, list.size()));
                    return ImmutableListFactory.copyOf(withOtp);
                }
                return list;
            }
            // Only ABOVE_THRESHOLD reaches this point, joining the two earlier skip reasons on the
            // shared success path.
            num = IntConstants.HIGH_INTENT_USER;
        }
        logSkipSuccess(flowType, num);
        // Every OTP-typed item is removed, not only the first; the result is a new list, and the
        // input list is not changed.
        ArrayList withoutOtp = CoroutineUtils.newArrayList();
        for (Object item : list) {
            if (((QuestionItem2) item).type != QuestionType.OTP) {
                withoutOtp.add(item);
            }
        }
        return withoutOtp;
    }
}
