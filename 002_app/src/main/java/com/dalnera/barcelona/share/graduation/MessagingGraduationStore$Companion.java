/*
 * Runs a GraphQL query for the messaging graduation value as a suspendable function and returns
 * that value, or null. The continuation frame's label drives the steps: step 0 builds the request
 * and starts it, and step 1 resumes with the query result. A success result is unwrapped, and a
 * nested model is read through a cache kept on the parent data. A value is returned only if that
 * nested model carries the wanted field. A failed query is logged and yields null, the same as a
 * missing value.
 */
package com.dalnera.barcelona.share.graduation;

import X.BridgeUtils;
import X.CompanionContinuation;
import X.CoreUtils;
import X.DebugLog;
import X.FailureResult;
import X.GraduationResponseType;
import X.GraphQLFieldUtils;
import X.NestedTreeModel;
import X.NullMarker;
import X.OutlinedUtils;
import X.QueryConfig;
import X.QueryExecutor;
import X.QueryNames;
import X.QueryParams;
import X.QueryResult;
import X.QueryUtils;
import X.RequestFactory;
import X.ResultChecks;
import X.SuccessResult;
import X.SuspendContinuation;
import X.SuspendState;
import X.TreeModel;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.TreeMap;

public final class MessagingGraduationStore$Companion {
    public MessagingGraduationStore$Companion() {
    }

    public static final Object fetchMessagingGraduation(MessagingGraduationStore$Companion companion, UserSession userSession, SuspendContinuation continuation) {
        CompanionContinuation frame;
        int label;
        // A frame is reused only if its tag matches this function and the high bit of label is
        // set; subtracting Integer.MIN_VALUE clears that bit and leaves the step number.
        if (continuation instanceof CompanionContinuation && (frame = (CompanionContinuation) continuation).tag == 60 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = CompanionContinuation.create(companion, continuation, 60);
        }
        Object result = frame.result;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                // Only steps 0 and 1 exist, so any other label means the frame was resumed in a
                // state this function never set.
                throw CoreUtils.illegalResumeState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            // On first entry the incoming result is checked before the parameter sets are made; no
            // call input is put on either set before they become maps.
            QueryParams params = OutlinedUtils.checkResultAndNewParams(result);
            QueryParams clientParams = CoreUtils.newParams();
            // The label is set to 1 before the call so that a later resume enters the step-1
            // branch.
            frame.label = 1;
            QueryConfig config = QueryUtils.defaultConfig();
            TreeMap paramMap = CoreUtils.toParamMap(params);
            TreeMap clientParamMap = CoreUtils.toParamMap(clientParams);
            GraduationResponseType responseType = GraduationResponseType.INSTANCE;
            ArrayList list = CoreUtils.newArrayList();
            result = QueryExecutor.execute(RequestFactory.build(config, "MessagingGraduationQuery", QueryNames.get(9), list, paramMap, clientParamMap, responseType), userSession, frame);
            // When the executor suspends, the marker is passed up and the result arrives later in
            // frame.result.
            if (result == suspended) {
                return suspended;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof SuccessResult) {
            TreeModel data = BridgeUtils.unwrap(queryResult);
            if (data != null) {
                GraphQLData innerData = data.innerData;
                Class modelClass = data.getClass();
                // The nested model is cached on the parent data; NullMarker records a known null value.
                Object cached = innerData.BTN(-1416436965, modelClass);
                NestedTreeModel nested = null;
                if (cached != null) {
                    if (cached == NullMarker.INSTANCE) {
                        cached = null;
                    }
                } else {
                    GraphQLData nestedData = innerData.C4R(-1416436965);
                    if (nestedData != null) {
                        nested = new NestedTreeModel(nestedData);
                    }
                    cached = nested;
                    innerData.EP8(modelClass, nested, -1416436965);
                }
                TreeModel graduation = (TreeModel) cached;
                // Both the nested model and the field must be present; otherwise control falls
                // through and returns null.
                if (graduation != null && graduation.innerData.hasFieldValue(2108553215)) {
                    return GraphQLFieldUtils.getFieldValue(graduation.innerData, 2108553215);
                }
            }
        } else {
            if (!(queryResult instanceof FailureResult)) {
                // Only success and failure results are expected, so any other QueryResult type
                // throws.
                throw CoreUtils.noWhenBranchMatched();
            }
            // The failure is logged rather than thrown, so callers get null just as they do for a
            // missing field.
            DebugLog.logf("MessagingGraduationStore", "The messaging graduation request failed: %s", ((FailureResult) queryResult).error);
        }
        return null;
    }

    public MessagingGraduationStore$Companion(int i) {
    }
}
