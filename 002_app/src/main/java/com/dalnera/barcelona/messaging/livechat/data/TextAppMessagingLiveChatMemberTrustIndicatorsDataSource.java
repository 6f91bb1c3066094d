/*
 * Collects trust indicators for the members of a thread, keyed per user, by querying
 * "BcnSlideUserTrustIndicatorsQuery" in batches as a suspendable state machine. A feature gate,
 * read once per call, picks whether each edge's count and flag come from a parent user node or
 * from the edge's trustInfo model. The thread id, result map, batch iterator, current batch and
 * gate value all live in the continuation, so each request can suspend. After the resume the loop
 * processes that batch's response and sends the next batch. Edges with no count and no true flag
 * are skipped, and a failed batch is logged without stopping the others.
 */
package com.dalnera.barcelona.messaging.livechat.data;

import X.ApiCall;
import X.BooleanHelpers;
import X.CaptionFailure;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.Continuation;
import X.Converters;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.GraphQLModel;
import X.GraphQLNode;
import X.InboxFeatureGate;
import X.ItasClientProvider;
import X.ItasContext;
import X.IteratorHelpers;
import X.KeyBuilder;
import X.Logger;
import X.NullChecks;
import X.NullSentinel;
import X.ParamsMap;
import X.RequestBuilder;
import X.ResponseHolder;
import X.Result;
import X.ResultUnwrapper;
import X.StringTable;
import X.Success;
import X.TrustEdgeModel;
import X.TrustEmptyArgs;
import X.TrustIndicators;
import X.TrustIndicatorsContinuation;
import X.TrustParentModel;
import X.TrustUserModel;
import X.TrustUserNodeModel;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class TextAppMessagingLiveChatMemberTrustIndicatorsDataSource {
    /**
     * Session used for the feature gate check and for executing every batch query.
     */
    public UserSession userSession;

    /**
     * Returns the map of user key to TrustIndicators, or the COROUTINE_SUSPENDED marker. Tag 0
     * starts the first batch, and tag 1 resumes with one batch's response in state.result.
     */
    public final Object fetchTrustIndicators(String str, List list, Continuation continuation) {
        String threadId = str;
        TrustIndicatorsContinuation state;
        int tag;
        // Reuse the continuation when resuming, otherwise start a new one
        if (continuation instanceof TrustIndicatorsContinuation && (state = (TrustIndicatorsContinuation) continuation).$t == 0 && ((tag = state.tag) & Integer.MIN_VALUE) != 0) {
            state.tag = tag - Integer.MIN_VALUE;
        } else {
            state = new TrustIndicatorsContinuation(this, continuation, 0);
        }
        Object obj = state.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = state.tag;
        boolean z;
        Map map;
        Iterator it;
        List batch;
        // On resume every local the loop needs is restored from the continuation, since nothing
        // else survives the suspension.
        if (i2 != 0) {
            if (i2 != 1) {
                throw CollectionHelpers.newIllegalStateException();
            }
            z = state.useNewFields;
            batch = (List) state.batch;
            it = (Iterator) state.batches;
            map = (Map) state.indicatorsByUserId;
            threadId = (String) state.threadId;
            ResultUnwrapper.throwOnFailure(obj);
        } else {
            ResultUnwrapper.throwOnFailure(obj);
            // The gate is evaluated once and saved, so every batch in one call reads the same
            // response shape.
            z = InboxFeatureGate.INSTANCE.isEnabled(userSession);
            map = CollectionHelpers.newMap();
            // Users are queried in batches of 100
            it = CollectionUtils.chunked(list, 100).iterator();
            // An empty id list yields no chunk, so the empty map returns without a request. 250
            // ids give chunks of 100, 100 and 50, and three queries run one after another.
            if (!it.hasNext()) {
                return map;
            }
            batch = IteratorHelpers.nextList(it);
            CoroutineHelper.prepareCall(state);
            ParamsMap params = CollectionHelpers.newParamsMap();
            ParamsMap emptyParams = CollectionHelpers.newParamsMap();
            NullChecks.checkNotNull(batch, 0);
            // Only the current batch of ids is sent; the gate value and thread id go with every
            // batch.
            params.putList("ethmu_ids", batch);
            params.putBoolean(StringTable.get(2426), z);
            params.putString(StringTable.get(102), threadId);
            UserSession session = userSession;
            // All loop state is written to the continuation before execute, because execute may
            // suspend and re-enter with only this state.
            state.threadId = threadId;
            state.indicatorsByUserId = map;
            state.batches = it;
            state.batch = batch;
            state.useNewFields = z;
            state.tag = 1;
            ItasContext itasContext = ItasClientProvider.forClient("threads-android");
            TreeMap variables = params.values.toTreeMap();
            TreeMap extraVariables = emptyParams.values.toTreeMap();
            TrustEmptyArgs emptyArgs = TrustEmptyArgs.INSTANCE;
            ArrayList extras = CollectionHelpers.newArrayList();
            obj = ApiCall.execute(RequestBuilder.build(itasContext, "BcnSlideUserTrustIndicatorsQuery", StringTable.get(1669), extras, variables, extraVariables, emptyArgs),
                    session, state);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Each pass handles the response for the current batch, then sends the next batch. The
        // loop repeats only while execute completes without suspending.
        do {
            Result result = (Result) obj;
            if (result instanceof Success) {
                GraphQLModel graphQLModel = (GraphQLModel) ((ResponseHolder) ((Success) result).value).data;
                // A successful response with no data adds nothing for this batch.
                if (graphQLModel != null) {
                    GraphQLData graphQLData = graphQLModel.innerData;
                    Class modelClass = graphQLModel.getClass();
                    Object cachedEdges = graphQLData.BTN(258671249, modelClass);
                    Object edges;
                    if (cachedEdges != null) {
                        edges = CollectionHelpers.unwrapCached(cachedEdges);
                    } else {
                        AbstractCollection edgeData = graphQLData.COm(258671249);
                        AbstractCollection edgeModels = CollectionHelpers.newListWithCapacityOf(edgeData);
                        Iterator it2 = edgeData.iterator();
                        while (it2.hasNext()) {
                            GraphQLData data = CollectionHelpers.nextGraphQLData(it2);
                            edgeModels.add(new TrustEdgeModel(data));
                        }
                        edges = GraphQLNode.cacheList(graphQLData, modelClass, edgeModels, 258671249);
                    }
                    // The edge list must be non-null once read or built.
                    NullChecks.checkValueNotNull(edges);
                    for (TrustEdgeModel trustEdgeModel : (AbstractCollection<TrustEdgeModel>) edges) {
                        Boolean bool = null;
                        Integer num;
                        resolve: {
                            GraphQLModel userNode;
                            // With the gate on, the count and flag come from the user node under
                            // the edge's parent model. The parent's user data is only read when
                            // ERg finds it for "THMessagingUser".
                            if (z) {
                                GraphQLData graphQLData2 = trustEdgeModel.innerData;
                                Class modelClass2 = trustEdgeModel.getClass();
                                Object parentObject = graphQLData2.BTN(-479591833, modelClass2);
                                TrustParentModel trustParentModel = null;
                                if (parentObject != null) {
                                    if (parentObject == NullSentinel.INSTANCE) {
                                        parentObject = null;
                                    }
                                } else {
                                    GraphQLData parentData = graphQLData2.C4R(-479591833);
                                    if (parentData != null) {
                                        trustParentModel = new TrustParentModel(parentData);
                                    }
                                    parentObject = trustParentModel;
                                    graphQLData2.EP8(modelClass2, trustParentModel, -479591833);
                                }
                                GraphQLModel parentModel = (GraphQLModel) parentObject;
                                countRead: {
                                    GraphQLData userData;
                                    if (parentModel != null && (userData = parentModel.innerData.ERg(-703121701, "THMessagingUser")) != null) {
                                        GraphQLModel trustUserModel = new TrustUserModel(userData);
                                        GraphQLData graphQLData3 = trustUserModel.innerData;
                                        Class modelClass3 = trustUserModel.getClass();
                                        Object userNodeObject = graphQLData3.BTN(852243595, modelClass3);
                                        TrustUserNodeModel trustUserNodeModel = null;
                                        if (userNodeObject != null) {
                                            if (userNodeObject == NullSentinel.INSTANCE) {
                                                userNodeObject = null;
                                            }
                                        } else {
                                            GraphQLData userNodeData = graphQLData3.C4R(852243595);
                                            if (userNodeData != null) {
                                                trustUserNodeModel = new TrustUserNodeModel(userNodeData);
                                            }
                                            userNodeObject = trustUserNodeModel;
                                            graphQLData3.EP8(modelClass3, trustUserNodeModel, 852243595);
                                        }
                                        userNode = (GraphQLModel) userNodeObject;
                                        // When the user node has a count, it is read and control
                                        // jumps straight to the flag lookup.
                                        if (userNode != null && userNode.innerData.hasFieldValue(-2107390546)) {
                                            num = Converters.getIntField(userNode, -2107390546);
                                            break countRead;
                                        }
                                    } else {
                                        userNode = null;
                                    }
                                    // No count was found; without a user node the flag lookup is
                                    // skipped too, so both stay null.
                                    num = null;
                                    if (userNode == null) {
                                        break resolve;
                                    }
                                }
                                if (userNode.innerData.hasFieldValue(-596615643)) {
                                    bool = BooleanHelpers.getBoolean(userNode.innerData, -596615643);
                                }
                            } else {
                                // With the gate off, both the count and the flag are read from the
                                // edge's trustInfo model, each only when its field has a value.
                                GraphQLModel trustInfo = trustEdgeModel.trustInfo();
                                if (trustInfo != null && trustInfo.innerData.hasFieldValue(-2107390546)) {
                                    num = Converters.getIntField(trustInfo, -2107390546);
                                } else {
                                    num = null;
                                }
                                userNode = trustEdgeModel.trustInfo();
                                if (userNode != null && userNode.innerData.hasFieldValue(-596615643)) {
                                    bool = BooleanHelpers.getBoolean(userNode.innerData, -596615643);
                                }
                            }
                        }
                        // An edge is kept when it has a count or its flag is exactly true. Count
                        // null with flag false is skipped, while count 0 with flag null is kept.
                        if (num == null && !CollectionHelpers.areEqual(bool, true)) {
                            continue;
                        }
                        TrustIndicators trustIndicators = new TrustIndicators();
                        trustIndicators.count = num;
                        trustIndicators.enabled = bool;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Entries are keyed by the value COw reads from the edge. A later edge
                        // with the same key replaces the earlier entry, including across batches.
                        map.put(trustEdgeModel.innerData.COw(3355), trustIndicators);
                    }
                }
            } else {
                // Any result other than Success or CaptionFailure throws. A failure logs the batch
                // size, keeps entries from earlier batches and moves on to the next batch.
                if (!(result instanceof CaptionFailure)) {
                    throw CollectionHelpers.newNoWhenBranchMatchedException();
                }
                Logger.error("TextAppMessagingLiveChatMemberTrustIndicatorsDataSource",
                        KeyBuilder.concatCount("Failed to fetch trust indicators for ", " users", batch.size()),
                        ((CaptionFailure) result).error);
            }
            // After the last batch the accumulated map is the result.
            if (!it.hasNext()) {
                return map;
            }
            // The next batch is sent exactly as the first one, with the state saved again before
            // execute.
            batch = IteratorHelpers.nextList(it);
            CoroutineHelper.prepareCall(state);
            ParamsMap params = CollectionHelpers.newParamsMap();
            ParamsMap emptyParams = CollectionHelpers.newParamsMap();
            NullChecks.checkNotNull(batch, 0);
            params.putList("ethmu_ids", batch);
            params.putBoolean(StringTable.get(2426), z);
            params.putString(StringTable.get(102), threadId);
            UserSession session = userSession;
            state.threadId = threadId;
            state.indicatorsByUserId = map;
            state.batches = it;
            state.batch = batch;
            state.useNewFields = z;
            state.tag = 1;
            ItasContext itasContext = ItasClientProvider.forClient("threads-android");
            TreeMap variables = params.values.toTreeMap();
            TreeMap extraVariables = emptyParams.values.toTreeMap();
            TrustEmptyArgs emptyArgs = TrustEmptyArgs.INSTANCE;
            ArrayList extras = CollectionHelpers.newArrayList();
            obj = ApiCall.execute(RequestBuilder.build(itasContext, "BcnSlideUserTrustIndicatorsQuery", StringTable.get(1669), extras, variables, extraVariables, emptyArgs),
                    session, state);
        } while (obj != coroutineSingletons);
        // A batch query suspended; the method resumes at tag 1 with that batch's result.
        return coroutineSingletons;
    }
}
