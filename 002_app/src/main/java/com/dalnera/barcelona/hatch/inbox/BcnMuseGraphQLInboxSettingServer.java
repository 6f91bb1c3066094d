/*
 * Fetches the inbox setting from the server with one GraphQL query and turns the response into a
 * setting object or null. fetchSetting builds the TextAppMessagingMuseInboxRowQuery request, runs
 * it on the session's GraphQL executor and suspends until the network result arrives. On resume it
 * unwraps a success through two nested fields and reads three strings and an optional int from the
 * inner one. GraphQL errors, missing fields and network failures yield null, with errors and
 * failures logged.
 */
package com.dalnera.barcelona.hatch.inbox;

import X.CachedFieldReader;
import X.CollectionHelper;
import X.ConfigurableRequest;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.EmptyOptions;
import X.ErrorResult;
import X.GraphQLRequestBuilder;
import X.GraphQLResult;
import X.GraphQlResponse;
import X.InboxSettingFactory;
import X.InboxSettingFields;
import X.InboxSettingNode;
import X.LoadPageContinuation;
import X.Logger;
import X.NetworkCall;
import X.NetworkResult;
import X.NullSentinel;
import X.ParamsBuilder;
import X.QueryConstants;
import X.RequestContext;
import X.RequestExecutor2;
import X.ResponseHolder;
import X.ResponseTree;
import X.ResultUtils;
import X.SuccessResult;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.TreeMap;

public final class BcnMuseGraphQLInboxSettingServer {
    /**
     * Session whose GraphQL executor sends the request.
     */
    public UserSession userSession;

    /**
     * Label 0 sends the request and may return COROUTINE_SUSPENDED, while label 1 resumes with the
     * NetworkResult; typeTag 38 marks a continuation created for this method.
     */
    public final Object fetchSetting(Continuation continuation) {
        LoadPageContinuation loadPageContinuation;
        if (continuation instanceof LoadPageContinuation) {
            loadPageContinuation = (LoadPageContinuation) continuation;
            if (loadPageContinuation.typeTag == 38 && (loadPageContinuation.label & Integer.MIN_VALUE) != 0) {
                loadPageContinuation.label -= Integer.MIN_VALUE;
            } else {
                loadPageContinuation = LoadPageContinuation.create(this, continuation, 38);
            }
        } else {
            loadPageContinuation = LoadPageContinuation.create(this, continuation, 38);
        }
        Object obj = loadPageContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = loadPageContinuation.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.resumeBeforeInvoke();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ParamsBuilder paramsBuilder = CachedFieldReader.newParamsBuilder(obj);
            ParamsBuilder secondParamsBuilder = CoroutineUtils.newParamsBuilder();
            RequestContext requestContext = CollectionHelper.newRequestContext();
            TreeMap paramsMap = CoroutineUtils.toTreeMap(paramsBuilder);
            TreeMap secondParamsMap = CoroutineUtils.toTreeMap(secondParamsBuilder);
            EmptyOptions emptyOptions = EmptyOptions.INSTANCE;
            ArrayList arrayList = CoroutineUtils.newArrayList();
            // The request is then set to tolerate a cached response only of age 0, not to ensure a
            // cache write, and to use request purpose 2.
            PandoGraphQLRequest graphQLRequest = GraphQLRequestBuilder.build(requestContext, "TextAppMessagingMuseInboxRowQuery", QueryConstants.get(9), arrayList, paramsMap, secondParamsMap, emptyOptions);
            ((ConfigurableRequest) graphQLRequest).setMaxToleratedCacheAgeMs(0L).setEnsureCacheWrite(false).setRequestPurpose(2);
            RequestExecutor2 graphQlExecutor = CoroutineUtils2.graphQLExecutor(this.userSession);
            loadPageContinuation.label = 1;
            // label is set to 1 before the call, so a suspended execute resumes below with its
            // result.
            obj = NetworkCall.execute(graphQlExecutor, graphQLRequest, loadPageContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        NetworkResult result = (NetworkResult) obj;
        if (result instanceof SuccessResult) {
            Object responseValue = ((SuccessResult) result).value;
            // Only a ResponseHolder is checked for GraphQL errors, and a response carrying any
            // error is discarded with a warning rather than partly read.
            if (responseValue instanceof ResponseHolder) {
                GraphQlResponse graphQlResponse = (GraphQlResponse) responseValue;
                if (graphQlResponse != null && !graphQlResponse.isErrorFree()) {
                    Logger.warn("BcnMuseInboxSettingServer", "The Muse inbox query returned GraphQL errors");
                    return null;
                }
            }
            // From here on the success value is treated as a response tree, whether or not it was
            // a ResponseHolder.
            GraphQLResult responseModel = CollectionHelper.treeModelOf((ResponseTree) responseValue);
            if (responseModel != null) {
                GraphQLData graphQLData = responseModel.innerData;
                Class cls = responseModel.getClass();
                // Each nested field goes through its parent's model cache. A cached model is
                // reused, and NullSentinel marks a field already known to be absent. On a miss, a
                // wrapper is built from the field's tree (or is null when the tree is absent), and
                // that result is stored for later reads.
                Object cachedNode = graphQLData.getCachedModel(-1416436965, cls);
                InboxSettingNode nodeWrapper = null;
                if (cachedNode == null) {
                    GraphQLData nodeTree = graphQLData.getTree(-1416436965);
                    if (nodeTree != null) {
                        nodeWrapper = new InboxSettingNode(nodeTree);
                    }
                    cachedNode = nodeWrapper;
                    graphQLData.putCachedModel(cls, nodeWrapper, -1416436965);
                } else if (cachedNode == NullSentinel.INSTANCE) {
                    cachedNode = null;
                }
                GraphQLResult graphQLResult = (GraphQLResult) cachedNode;
                // The same cached lookup is repeated one level down, from the outer node to its
                // fields.
                if (graphQLResult != null) {
                    GraphQLData graphQLData2 = graphQLResult.innerData;
                    Class cls2 = graphQLResult.getClass();
                    Object cachedFields = graphQLData2.getCachedModel(-1180755950, cls2);
                    InboxSettingFields nodeWrapper2 = null;
                    if (cachedFields == null) {
                        GraphQLData fieldsTree = graphQLData2.getTree(-1180755950);
                        if (fieldsTree != null) {
                            nodeWrapper2 = new InboxSettingFields(fieldsTree);
                        }
                        cachedFields = nodeWrapper2;
                        graphQLData2.putCachedModel(cls2, nodeWrapper2, -1180755950);
                    } else if (cachedFields == NullSentinel.INSTANCE) {
                        cachedFields = null;
                    }
                    GraphQLResult graphQLResult2 = (GraphQLResult) cachedFields;
                    if (graphQLResult2 != null) {
                        String firstString = graphQLResult2.innerData.getString(1928305980);
                        String secondString = graphQLResult2.innerData.getString(570800304);
                        String thirdString = graphQLResult2.innerData.getString(-909721585);
                        // getInt yields an int even when the field is unset, so the boxed value is
                        // passed on only when hasFieldValue confirms it; otherwise the factory
                        // gets null.
                        Integer intValue = CollectionHelper.boxInteger(graphQLResult2.innerData.getInt(-2027280517));
                        Integer l = null;
                        if (graphQLResult2.innerData.hasFieldValue(-2027280517)) {
                            l = intValue;
                        }
                        return InboxSettingFactory.create(l, firstString, secondString, thirdString);
                    }
                }
            }
            // A success whose response lacks either nested level yields null without logging.
            return null;
        }
        if (result instanceof ErrorResult) {
            // A transport failure is noted and logged with its cause, and it reads as no setting.
            CachedFieldReader.noteFailure(loadPageContinuation);
            Logger.error("BcnMuseInboxSettingServer", "Reading the Muse inbox setting failed", (Throwable) ((ErrorResult) result).error);
            return null;
        }
        // Any NetworkResult that is neither SuccessResult nor ErrorResult throws here.
        throw CoroutineUtils.noWhenBranchMatched();
    }
}
