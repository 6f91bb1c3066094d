/*
 * Sends one GraphQL mutation that records a daily teen-warning-label event, as a four-parameter
 * suspend lambda bound to a user session. invoke stores a log id, a label date and an event on a
 * fresh copy and starts invokeSuspend at label 0. That step nests the three values under a "data"
 * input and builds the request. It then clears the stored arguments, sets label 1 and executes the
 * request. A suspended marker is returned as is, and a later resume at label 1 only rethrows a
 * failure or hands back the response.
 */
package com.dalnera.barcelona.teenwarninglabel.data;

import X.ApiCallKt;
import X.AppIdProvider;
import X.CallInputMap;
import X.Checks;
import X.NoOpOptions;
import X.RequestBuilder;
import X.RequestContext;
import X.ResultUtils;
import X.SuspendFunction4;
import X.TypedCallInput;
import X._02bj;
import X._02bn;
import X._02ed;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.TreeMap;

import kotlin.Unit;

public final class TeenWarningLabelDailyRecordRepository$Companion$getInstance$1$2 extends _02bj implements SuspendFunction4 {
    public int label;
    public Object logId;
    public Object labelDate;
    public Object event;
    public final UserSession session;

    @NeverInline
    public TeenWarningLabelDailyRecordRepository$Companion$getInstance$1$2(UserSession session, _02bn completion) {
        // The 4 matches the four parameters invoke receives: the three values plus the completion.
        super(4, completion);
        this.session = session;
    }

    @Override
    public final Object invoke(Object logId, Object labelDate, Object event, Object completion) {
        _02bn continuation = (_02bn) completion;
        UserSession userSession = session;
        // Each call gets its own instance, so calls never share the argument fields or the label.
        TeenWarningLabelDailyRecordRepository$Companion$getInstance$1$2 lambda = new TeenWarningLabelDailyRecordRepository$Companion$getInstance$1$2(userSession,
                continuation);
        lambda.logId = logId;
        lambda.labelDate = labelDate;
        lambda.event = event;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object currentLogId = logId;
        Object currentLabelDate = labelDate;
        Object currentEvent = event;
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        // A nonzero label means executeRequest suspended earlier and result now holds its outcome.
        if (label != 0) {
            ResultUtils.throwOnFailure(result);
            return result;
        }
        ResultUtils.throwOnFailure(result);
        GraphQlCallInput input = new TypedCallInput(249);
        GraphQlCallInput variables = new TypedCallInput(249);
        // Null checks run on all three values before any of them goes into the input map.
        Checks.checkArgumentNotNull(currentEvent, 0);
        Checks.checkArgumentNotNull(currentLabelDate, 1);
        Checks.checkNotNull(currentLogId);
        CallInputMap data = GraphQlCallInput.A02.A02();
        CallInputMap.put(data, currentEvent, "event");
        CallInputMap.put(data, currentLabelDate, "label_date");
        CallInputMap.put(data, currentLogId, "log_id");
        input.A03().A0E(data, "data");
        RequestContext context = AppIdProvider.forApp("threads-android");
        TreeMap params = input.A04();
        TreeMap variableParams = variables.A04();
        NoOpOptions options = NoOpOptions.INSTANCE;
        PandoGraphQLRequest request = RequestBuilder.build(context, "TeenWarningLabelDailyRecordMutation",
                "xth_teen_warning_label_update_daily_record", new ArrayList<>(), params, variableParams, options);
        UserSession userSession = session;
        // The arguments are already in the request, so the fields are cleared before the call that
        // may suspend.
        logId = null;
        labelDate = null;
        event = null;
        // Set before executing so that a resumption takes the nonzero-label branch instead of
        // sending the request again.
        label = 1;
        Object response = ApiCallKt.executeRequest(request, userSession, this);
        if (response == suspended) {
            return suspended;
        }
        return response;
    }
}
