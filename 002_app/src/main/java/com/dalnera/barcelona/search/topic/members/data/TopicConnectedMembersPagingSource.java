/*
 * Loads all connected members of a topic with one GraphQL request, "TopicConnectedMembersQuery",
 * that carries only the topic id. There is no page size and no cursor. loadPage runs as a two-step
 * suspend state machine. Label 0 sends the request, and label 1 resumes with the Result3. A
 * success is walked from response to topic, then container, edges and each edge's member, with
 * child nodes cached on their parents. Every load returns a page with a null next key, so paging
 * ends after the first page. An ErrorResult is returned unchanged.
 */
package com.dalnera.barcelona.search.topic.members.data;

import X.AppIdProvider;
import X.CachedFieldReader;
import X.ClientProvider;
import X.CollectionAdder;
import X.CollectionHelper;
import X.ConnectedMember;
import X.ConnectedMemberEdge;
import X.ConnectedMembersContainer;
import X.ConnectedMembersTopic;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.EmptyArguments;
import X.EmptyList2;
import X.ErrorResult;
import X.GraphListResolver;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.GraphUserItem;
import X.LookupHelper;
import X.NullSentinel;
import X.PageResult;
import X.PagingConfig2;
import X.PagingSource;
import X.ParamsBuilder;
import X.Preconditions;
import X.QueryContinuation;
import X.RequestContext;
import X.ResponseWrapper;
import X.Result3;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.SessionAccess;
import X.SuccessResult2;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

public final class TopicConnectedMembersPagingSource implements PagingSource {
    /**
     * Used both to execute the query and to get the SessionAccess that adds members to the list.
     */
    public UserSession session;
    public String topicId;

    /**
     * The key, the config and the callback are all ignored, so every load fetches the same single
     * page.
     */
    @Override
    public final Object load(PagingConfig2 pagingConfig, Object obj, Continuation continuation, Function1 function1) {
        return loadPage(continuation);
    }

    /**
     * Keys items by their id; a null item fails the precondition check.
     */
    @Override
    public final String getKey(Object obj) {
        GraphUserItem state = (GraphUserItem) obj;
        Preconditions.checkNotNull(state);
        return state.getId();
    }

    public final Object loadPage(Continuation continuation) {
        QueryContinuation loadContinuation;
        int label;
        // When the continuation is this method's own (kind 58) with the sign bit of its label set,
        // this is a resume and the bit is cleared. Any other continuation is wrapped in a new
        // QueryContinuation that starts at label 0.
        if (continuation instanceof QueryContinuation && (loadContinuation = (QueryContinuation) continuation).kind == 58 && ((label = loadContinuation.label) & 0x80000000) != 0) {
            loadContinuation.label = label - Integer.MIN_VALUE;
        } else {
            loadContinuation = new QueryContinuation(this, continuation, 58);
        }
        Object obj = loadContinuation.result;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = loadContinuation.label;
        // Label 1 resumes after the query and rethrows any failure carried in the result. Labels
        // other than 0 and 1 are illegal.
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.resumeBeforeInvoke();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ParamsBuilder variables = CachedFieldReader.startParams(obj);
            ParamsBuilder extensions = CoroutineUtils.newParams();
            // The topic id is the only variable. There is no "first" or "after", unlike the
            // champions source.
            variables.putString("id", this.topicId);
            RequestContext deferInfo = AppIdProvider.forApp("itas-android");
            TreeMap variablesTreeMap = CoroutineUtils.toTreeMap(variables);
            TreeMap extensionsTreeMap = CoroutineUtils.toTreeMap(extensions);
            EmptyArguments emptySettings = EmptyArguments.INSTANCE;
            ArrayList arrayList = CoroutineUtils.newArrayList();
            PandoGraphQLRequest pandoGraphQLRequest = GraphQLRequestBuilder.buildRequest(deferInfo, "TopicConnectedMembersQuery", LookupHelper.getString(7), arrayList, variablesTreeMap, extensionsTreeMap, emptySettings);
            UserSession userSession = this.session;
            // The label is set before the call so that a resume skips building the request.
            loadContinuation.label = 1;
            obj = IgGraphQLQueryExecutorExtensionsKt.A01(ClientProvider.forSession(userSession), pandoGraphQLRequest, loadContinuation);
            if (obj == coroutineSingletons2) {
                return coroutineSingletons2;
            }
        }
        Result3 result = (Result3) obj;
        // An error is returned as the load result unchanged. Any other non-success subtype fails
        // the exhaustiveness check.
        if (!(result instanceof SuccessResult2)) {
            if (result instanceof ErrorResult) {
                return result;
            }
            throw CoroutineUtils.noWhenBranchMatched();
        }
        ResponseWrapper responseWrapper = (ResponseWrapper) ((SuccessResult2) result).value;
        SessionAccess sessionAccess = SessionAccess.getInstance(this.session);
        List list;
        GraphQLNode response = (GraphQLNode) responseWrapper.data;
        // A missing response, topic or container each yields an empty list instead of an error.
        if (response == null) {
            list = EmptyList2.INSTANCE;
        } else {
            GraphQLData responseData = response.innerData;
            Class responseClass = response.getClass();
            // Child nodes are cached on their parent; NullSentinel marks a cached missing child
            Object cachedTopic = responseData.BTN(-1467749814, responseClass);
            ConnectedMembersTopic newTopic = null;
            if (cachedTopic != null) {
                if (cachedTopic == NullSentinel.INSTANCE) {
                    cachedTopic = null;
                }
            } else {
                GraphQLData data = responseData.C4R(-1467749814);
                if (data != null) {
                    newTopic = new ConnectedMembersTopic(data);
                }
                cachedTopic = newTopic;
                responseData.EP8(responseClass, newTopic, -1467749814);
            }
            GraphQLNode topic = (GraphQLNode) cachedTopic;
            if (topic == null) {
                list = EmptyList2.INSTANCE;
            } else {
                GraphQLData topicData = topic.innerData;
                Class topicClass = topic.getClass();
                Object cachedContainer = topicData.BTN(-1559395587, topicClass);
                ConnectedMembersContainer newContainer = null;
                // A cached hit that equals NullSentinel means this lookup already found no
                // container. On a miss, the child is built only if its raw data exists, and the
                // result is stored either way.
                if (cachedContainer != null) {
                    if (cachedContainer == NullSentinel.INSTANCE) {
                        cachedContainer = null;
                    }
                } else {
                    GraphQLData data = topicData.C4R(-1559395587);
                    if (data != null) {
                        newContainer = new ConnectedMembersContainer(data);
                    }
                    cachedContainer = newContainer;
                    topicData.EP8(topicClass, newContainer, -1559395587);
                }
                GraphQLNode container = (GraphQLNode) cachedContainer;
                if (container == null) {
                    list = EmptyList2.INSTANCE;
                } else {
                    GraphQLData containerData = container.innerData;
                    Class containerClass = container.getClass();
                    Object cachedEdges = containerData.BTN(96356950, containerClass);
                    Object edges;
                    // On a miss, each raw edge is wrapped as a ConnectedMemberEdge and the list is
                    // cached on the container for later reads.
                    if (cachedEdges != null) {
                        edges = CoroutineUtils.unwrapSentinel(cachedEdges);
                    } else {
                        AbstractCollection rawEdges = containerData.COm(96356950);
                        AbstractCollection edgeNodes = CoroutineUtils.newListWithCapacity(rawEdges);
                        Iterator iterator = rawEdges.iterator();
                        while (iterator.hasNext()) {
                            GraphQLData data = CoroutineUtils.nextGraphQLData(iterator);
                            edgeNodes.add(new ConnectedMemberEdge(data));
                        }
                        edges = GraphListResolver.cacheList(containerData, containerClass, edgeNodes, 96356950);
                    }
                    AbstractCollection edgeCollection = ResultUnwrapper.asCollection(edges);
                    ArrayList members = CoroutineUtils.newArrayList();
                    list = members;
                    Iterator iterator = edgeCollection.iterator();
                    while (iterator.hasNext()) {
                        GraphQLNode edge = CollectionHelper.nextNode(iterator);
                        GraphQLData edgeData = edge.innerData;
                        Class edgeClass = edge.getClass();
                        // Each edge's member is read through the edge's own cache in the same way,
                        // then passed, possibly null, to addUser.
                        Object cachedMember = edgeData.BTN(3386882, edgeClass);
                        ConnectedMember newMember = null;
                        if (cachedMember != null) {
                            if (cachedMember == NullSentinel.INSTANCE) {
                                cachedMember = null;
                            }
                        } else {
                            GraphQLData data = edgeData.C4R(3386882);
                            if (data != null) {
                                newMember = new ConnectedMember(data);
                            }
                            cachedMember = newMember;
                            edgeData.EP8(edgeClass, newMember, 3386882);
                        }
                        CollectionAdder.addUser(sessionAccess, cachedMember, members);
                    }
                }
            }
        }
        // The next key is always null, so a paging consumer never asks for a second page.
        return ResultUnwrapper.wrapSuccess(new PageResult(null, list));
    }
}
