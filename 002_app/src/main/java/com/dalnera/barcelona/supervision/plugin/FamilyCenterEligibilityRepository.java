/*
 * Asks a GraphQL service whether the session's user is eligible for a supervision feature. The
 * method builds a parameterless query and executes it suspending, through an executor taken from
 * userSession. It then walks the response to its data node and then its eligibility node, caching
 * each child model on its parent. The boolean flag is copied into a FamilyCenterEligibilityResult.
 * Every failure, error result or missing level returns null instead of throwing, so null covers
 * both an error and an absent answer.
 */
package com.dalnera.barcelona.supervision.plugin;

import X.ApiResult;
import X.CollectionHelper;
import X.ContextSupport;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.ErrorResult;
import X.FamilyCenterData;
import X.FamilyCenterEligibility;
import X.FamilyCenterEligibilityResult;
import X.FamilyCenterResponse;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.GraphQlExecutor;
import X.NoFields;
import X.NullSentinel;
import X.ParamsBuilder;
import X.RequestContext;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.Success;
import X.SuspendCallContinuation;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import redex.$StoreFenceHelper;

public final class FamilyCenterEligibilityRepository {

    /**
     * Supplies the executor the query runs on. It is read when fetchEligibility first runs, so it
     * must be set before then.
     */
    public UserSession userSession;

    public final Object fetchEligibility(Continuation continuation) {
        int i;
        // Only a SuspendCallContinuation with tag 61 and the sign bit of its label set is resumed
        // in place. Any other continuation is wrapped in a new one.
        if (continuation instanceof SuspendCallContinuation) {
            int tag = ((SuspendCallContinuation) continuation).$t;
            i = 1;
            if (tag != 61) {
                i = 0;
            }
        } else {
            i = 0;
        }
        SuspendCallContinuation fetchEligibility$1;
        if (i != 0) {
            fetchEligibility$1 = (SuspendCallContinuation) continuation;
            int currentLabel = fetchEligibility$1.label;
            if ((currentLabel & Integer.MIN_VALUE) != 0) {
                fetchEligibility$1.label = currentLabel - Integer.MIN_VALUE;
            } else {
                fetchEligibility$1 = SuspendCallContinuation.create(this, continuation, 61);
            }
        } else {
            fetchEligibility$1 = SuspendCallContinuation.create(this, continuation, 61);
        }
        Object obj = fetchEligibility$1.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = fetchEligibility$1.label;
        // Label 1 is the resume after executeQuery. Any other nonzero label is an invalid state.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalState();
            }
            try {
                ResultUtils.throwOnFailure(obj);
            } catch (CancellationException unused) {
                ContextSupport.checkActive(fetchEligibility$1.getContext());
                return null;
            } catch (Exception unused2) {
                return null;
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            try {
                ParamsBuilder params = CoroutineUtils.newParamsBuilder();
                ParamsBuilder paramList = CoroutineUtils.newParamsBuilder();
                RequestContext newRequestContext = CollectionHelper.newRequestContext();
                TreeMap treeMap = CoroutineUtils.toTreeMap(params);
                TreeMap treeMap2 = CoroutineUtils.toTreeMap(paramList);
                NoFields noFields = NoFields.INSTANCE;
                // Builds the named query from empty parameter maps with no fields and no cache
                // settings.
                PandoGraphQLRequest request = GraphQLRequestBuilder.build(newRequestContext, "FetchFamilyCenterEligibility", "xfb_youth_platform", CoroutineUtils.newFieldList(), treeMap, treeMap2, noFields);
                GraphQlExecutor graphQlExecutor = CoroutineUtils2.executorOf(userSession);
                // The label is set before the call so that a suspended query resumes into the
                // label-1 branch with its result.
                fetchEligibility$1.label = 1;
                obj = IgGraphQLQueryExecutorExtensionsKt.executeQuery(graphQlExecutor, request, fetchEligibility$1);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (CancellationException unused) {
                ContextSupport.checkActive(fetchEligibility$1.getContext());
                return null;
            } catch (Exception unused2) {
                return null;
            }
        }
        FamilyCenterEligibilityResult familyCenterEligibilityResult;
        try {
            ApiResult result = (ApiResult) obj;
            // Only Success continues. ErrorResult gives null, and any other result type throws
            // inside this try.
            if (!(result instanceof Success)) {
                if (!(result instanceof ErrorResult)) {
                    throw CoroutineUtils.unknownResult();
                }
                return null;
            }
            GraphQLNode familyCenterResponse = (FamilyCenterResponse) ResultUnwrapper.unwrapResult(result);
            // The response, data and eligibility levels each end the call with null as soon as
            // they are missing.
            if (familyCenterResponse == null) {
                return null;
            }
            GraphQLData innerData = familyCenterResponse.innerData;
            Class responseClass = familyCenterResponse.getClass();
            // Read the cached child model, building and caching it on a miss.
            Object dataValue = innerData.getCachedValue(-708702006, responseClass);
            FamilyCenterData familyCenterData = null;
            if (dataValue != null) {
                // A NullSentinel marks a child already found absent, so only a true null counts as
                // a cache miss.
                if (dataValue == NullSentinel.INSTANCE) {
                    dataValue = null;
                }
            } else {
                GraphQLData data = innerData.getTree(-708702006);
                if (data != null) {
                    familyCenterData = new FamilyCenterData(data);
                }
                dataValue = familyCenterData;
                innerData.putCachedValue(responseClass, familyCenterData, -708702006);
            }
            GraphQLNode data = (FamilyCenterData) dataValue;
            if (data == null) {
                return null;
            }
            GraphQLData dataInner = data.innerData;
            Class dataClass = data.getClass();
            // Resolves the eligibility child from the data node the same way the data node was
            // resolved from the response.
            Object eligibilityValue = dataInner.getCachedValue(-816631278, dataClass);
            FamilyCenterEligibility familyCenterEligibility = null;
            if (eligibilityValue != null) {
                if (eligibilityValue == NullSentinel.INSTANCE) {
                    eligibilityValue = null;
                }
            } else {
                GraphQLData tree = dataInner.getTree(-816631278);
                if (tree != null) {
                    familyCenterEligibility = new FamilyCenterEligibility(tree);
                }
                eligibilityValue = familyCenterEligibility;
                dataInner.putCachedValue(dataClass, familyCenterEligibility, -816631278);
            }
            GraphQLNode eligibility = (FamilyCenterEligibility) eligibilityValue;
            if (eligibility == null) {
                return null;
            }
            // Only the boolean flag is copied. A present eligibility node always yields a result,
            // with eligible false when the flag reads false.
            boolean eligible = eligibility.innerData.getBooleanValue(1256560693);
            familyCenterEligibilityResult = new FamilyCenterEligibilityResult();
            familyCenterEligibilityResult.eligible = eligible;
        } catch (CancellationException unused) {
            ContextSupport.checkActive(fetchEligibility$1.getContext());
            return null;
        } catch (Exception unused2) {
            return null;
        }
        // The volatile write orders the store to eligible before the result is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return familyCenterEligibilityResult;
    }
}
