/*
 * Loads pages of a topic's members through the GraphQL query "TopicChampionsQuery" and publishes
 * the topic's header text to a shared state flow as a side effect. loadPage is a two-step suspend
 * state machine. Label 0 sets the page size and cursor, sends the request and may suspend. Label 1
 * resumes with the Result3. A success is walked from response to container, then to topic,
 * connection, edges and members, with each child node read through its parent's cache. An
 * ErrorResult is passed back unchanged. The session, topicId and state fields must be set before
 * load runs.
 */
package com.dalnera.barcelona.search.topic.members.data;

import X.CachedFieldReader;
import X.CardFieldReader;
import X.ChampionsConnection;
import X.ChampionsContainer;
import X.ChampionsEdge;
import X.ChampionsMember;
import X.ChampionsPageInfo;
import X.ChampionsTopic;
import X.ChampionsTopicInfo;
import X.ClientProvider;
import X.CollectionAdder;
import X.CollectionHelper;
import X.ConfigSource;
import X.Continuation;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CursorParams;
import X.EmptyList2;
import X.EmptyVariables;
import X.ErrorResult;
import X.ExperimentGroups;
import X.GraphListResolver;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.GraphUserItem;
import X.LoadContinuation;
import X.MutableStateFlow;
import X.NullSentinel;
import X.PageKey;
import X.PageResult;
import X.PageState;
import X.PagingConfig2;
import X.PagingSource;
import X.ParamsBuilder;
import X.Preconditions;
import X.RequestContext;
import X.ResponseWrapper;
import X.Result3;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.SessionAccess;
import X.StateFlowProvider;
import X.SuccessResult2;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class TopicChampionsPagingSource implements PagingSource {
    /**
     * Serves three uses: reading the page-size config, executing the request, and getting the
     * SessionAccess used to add each member.
     */
    public UserSession session;
    /**
     * Sent as the query's "id" variable.
     */
    public String topicId;
    /**
     * Receives a new PageState whenever a response carries a tag id, a name and a description.
     */
    public MutableStateFlow state;
    public StateFlowProvider extraSource;

    /**
     * The paging config and the callback are ignored. The key must be a PageKey or null, and null
     * loads the first page.
     */
    @Override
    public final Object load(PagingConfig2 pagingConfig, Object obj, Continuation continuation, Function1 function1) {
        return loadPage((PageKey) obj, continuation);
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

    public final Object loadPage(PageKey pageKey, Continuation continuation) {
        LoadContinuation loadContinuation;
        int label;
        // When the caller's continuation is this method's own (kind 25) with the sign bit of its
        // label set, this is a resume. The bit is cleared so the label reads 1 again. Any other
        // continuation is wrapped in a new one that starts at label 0.
        if (continuation instanceof LoadContinuation && (loadContinuation = (LoadContinuation) continuation).kind == 25 && ((label = loadContinuation.label) & 0x80000000) != 0) {
            loadContinuation.label = label - Integer.MIN_VALUE;
        } else {
            loadContinuation = LoadContinuation.create(this, continuation, 25);
        }
        Object obj = loadContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = loadContinuation.label;
        PageKey noPageKey = null;
        // Label 1 means the network call has finished; throwOnFailure rethrows a failure carried
        // in the result. Any other label besides 0 is an illegal resume.
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.resumeBeforeInvoke();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ParamsBuilder paramsBuilder = CachedFieldReader.startParams(obj);
            ParamsBuilder paramsBuilder2 = CoroutineUtils.newParams();
            ConfigSource config = CoroutineUtils.mobileConfig(this.session);
            int value = (int) ((MobileConfigUnsafeContext) config).Bpu(ExperimentGroups.DEFAULT, 36602243873707290L);
            // A config value of zero or below falls back to a page size of 10. For example, 0
            // gives 10, -3 gives 10 and 25 gives 25. The long is truncated to int before the
            // check.
            ResultUnwrapper.setFirst(paramsBuilder, value <= 0 ? 10 : value);
            // With no key, the cursor is null, so the first page is requested.
            CursorParams.setAfter(paramsBuilder, pageKey != null ? pageKey.cursor : null);
            paramsBuilder.putString("id", this.topicId);
            RequestContext requestContext = CollectionHelper.defaultRequestContext();
            TreeMap treeMap = CoroutineUtils.toTreeMap(paramsBuilder);
            TreeMap treeMap2 = CoroutineUtils.toTreeMap(paramsBuilder2);
            EmptyVariables parser = EmptyVariables.INSTANCE;
            ArrayList arguments = CoroutineUtils.newArrayList();
            PandoGraphQLRequest pandoGraphQLRequest = GraphQLRequestBuilder.buildRequest(requestContext, "TopicChampionsQuery", "fetch__XDTTextAppTagDict", arguments, treeMap, treeMap2, parser);
            UserSession userSession = this.session;
            // The label is set before the call so that a later resume enters the label-1 branch
            // and skips rebuilding the request.
            loadContinuation.label = 1;
            obj = ClientProvider.execute(pandoGraphQLRequest, userSession, loadContinuation);
            // When the call suspends, the marker is returned and the result comes back later
            // through loadContinuation.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result3 result3 = (Result3) obj;

        if (result3 instanceof SuccessResult2) {

            ResponseWrapper responseWrapper = (ResponseWrapper) ((SuccessResult2) result3).value;
            SessionAccess sessionAccess = SessionAccess.getInstance(this.session);

            GraphQLNode response = (GraphQLNode) responseWrapper.data;
            GraphQLNode pageInfo;
            List members;
            String endCursor;

            // With no data, the page is empty and there is no next key, which ends paging.
            if (response != null) {
                GraphQLData responseData = response.innerData;
                Class responseClass = response.getClass();
                // Child nodes are cached on their parent; NullSentinel marks a cached missing child
                Object cachedContainer = responseData.BTN(-1467749814, responseClass);
                ChampionsContainer newContainer = null;
                // On a cache miss, the child is built from raw data only if that data exists. The
                // result, including null, is stored on the parent so later reads of the same
                // response reuse it.
                if (cachedContainer != null) {
                    if (cachedContainer == NullSentinel.INSTANCE) {
                        cachedContainer = null;
                    }
                } else {
                    GraphQLData data = responseData.C4R(-1467749814);
                    if (data != null) {
                        newContainer = new ChampionsContainer(data);
                    }
                    cachedContainer = newContainer;
                    responseData.EP8(responseClass, newContainer, -1467749814);
                }
                GraphQLNode container = (GraphQLNode) cachedContainer;
                if (container != null) {
                    // The tag id comes from the container itself, not from the topic.
                    String tagId = container.innerData.C4O(307282032);
                    GraphQLData containerData = container.innerData;
                    Class containerClass = container.getClass();
                    Object cachedTopic = containerData.BTN(1899819285, containerClass);
                    ChampionsTopic newTopic = null;
                    if (cachedTopic != null) {
                        if (cachedTopic == NullSentinel.INSTANCE) {
                            cachedTopic = null;
                        }
                    } else {
                        GraphQLData data = containerData.C4R(1899819285);
                        if (data != null) {
                            newTopic = new ChampionsTopic(data);
                        }
                        cachedTopic = newTopic;
                        containerData.EP8(containerClass, newTopic, 1899819285);
                    }
                    GraphQLNode topic = (GraphQLNode) cachedTopic;
                    GraphQLNode topicInfo;
                    String name;
                    String description;
                    if (topic != null) {
                        GraphQLData topicData = topic.innerData;
                        Class topicClass = topic.getClass();
                        // Unlike the other children, the info node is built without a null check
                        // on its raw data, and a cached hit is unwrapped through unwrapSentinel.
                        Object cachedInfo = topicData.BTN(-1670431784, topicClass);
                        Object info;
                        if (cachedInfo != null) {
                            info = CoroutineUtils.unwrapSentinel(cachedInfo);
                        } else {
                            GraphQLData data = topicData.COz(-1670431784);
                            info = new ChampionsTopicInfo(data);
                            topicData.EP8(topicClass, info, -1670431784);
                        }
                        topicInfo = (GraphQLNode) info;
                        if (topicInfo != null) {
                            name = CardFieldReader.readPrimaryText(topicInfo);
                            description = CardFieldReader.readSecondaryText(topicInfo);
                        } else {
                            name = null;
                            description = null;
                        }
                    } else {
                        topicInfo = null;
                        name = null;
                        description = null;
                    }
                    // The header is published only when all three values are present. A non-null
                    // name means topicInfo was non-null, so reading its detail text below is
                    // reached only with an info node.
                    if (tagId != null && name != null && description != null) {
                        MutableStateFlow stateFlow = this.state;
                        Object current;
                        PageState pageState;
                        // This is a compare-and-set retry loop. Each attempt reads the current
                        // value and builds a fresh PageState, then retries if another writer
                        // changed the flow in between. The current value is only compared, never
                        // merged, so the header is replaced whole.
                        do {
                            current = stateFlow.getValue();
                            String detailText = CachedFieldReader.readDetailText(topicInfo.innerData);
                            pageState = new PageState();
                            pageState.tagId = tagId;
                            pageState.primaryText = name;
                            pageState.secondaryText = description;
                            pageState.detailText = detailText;
                        } while (!CoroutineHelper.compareAndSet(current, pageState, stateFlow));
                    }

                    // The connection is read from the same container, so containerClass is reused
                    // as its cache key class.
                    GraphQLData connectionOwnerData = container.innerData;
                    Object cachedConnection = connectionOwnerData.BTN(-773392990, containerClass);
                    ChampionsConnection newConnection = null;
                    if (cachedConnection != null) {
                        if (cachedConnection == NullSentinel.INSTANCE) {
                            cachedConnection = null;
                        }
                    } else {
                        GraphQLData data = connectionOwnerData.C4R(-773392990);
                        if (data != null) {
                            newConnection = new ChampionsConnection(data);
                        }
                        cachedConnection = newConnection;
                        connectionOwnerData.EP8(containerClass, newConnection, -773392990);
                    }
                    GraphQLNode connection = (GraphQLNode) cachedConnection;
                    if (connection != null) {
                        GraphQLData connectionData = connection.innerData;
                        Class connectionClass = connection.getClass();
                        Object cachedPageInfo = connectionData.BTN(883555422, connectionClass);
                        ChampionsPageInfo newPageInfo = null;
                        if (cachedPageInfo != null) {
                            if (cachedPageInfo == NullSentinel.INSTANCE) {
                                cachedPageInfo = null;
                            }
                        } else {
                            GraphQLData data = connectionData.C4R(883555422);
                            if (data != null) {
                                newPageInfo = new ChampionsPageInfo(data);
                            }
                            cachedPageInfo = newPageInfo;
                            connectionData.EP8(connectionClass, newPageInfo, 883555422);
                        }
                        pageInfo = (GraphQLNode) cachedPageInfo;
                        GraphQLData edgesOwnerData = connection.innerData;
                        // On a miss, every raw edge is wrapped as a ChampionsEdge and the list is
                        // cached on the connection, so a second walk of this response reuses the
                        // same edge objects.
                        Object cachedEdges = edgesOwnerData.BTN(96356950, connectionClass);
                        Object edges;
                        if (cachedEdges != null) {
                            edges = CoroutineUtils.unwrapSentinel(cachedEdges);
                        } else {
                            AbstractCollection rawEdges = edgesOwnerData.COm(96356950);
                            AbstractCollection edgeNodes = CoroutineUtils.newListWithCapacity(rawEdges);
                            Iterator iterator = rawEdges.iterator();
                            while (iterator.hasNext()) {
                                GraphQLData data = CoroutineUtils.nextGraphQLData(iterator);
                                edgeNodes.add(new ChampionsEdge(data));
                            }
                            edges = GraphListResolver.cacheList(edgesOwnerData, connectionClass, edgeNodes, 96356950);
                        }
                        AbstractCollection edgeCollection = ResultUnwrapper.asCollection(edges);
                        // This list is the page's result, and members aliases it for the return
                        // below.
                        ArrayList connectedMembers = CoroutineUtils.newArrayList();
                        members = connectedMembers;
                        Iterator iterator = edgeCollection.iterator();
                        while (iterator.hasNext()) {
                            GraphQLNode edge = CollectionHelper.nextNode(iterator);
                            GraphQLData edgeData = edge.innerData;
                            Class edgeClass = edge.getClass();
                            Object cachedMember = edgeData.BTN(3386882, edgeClass);
                            ChampionsMember newMember = null;
                            if (cachedMember != null) {
                                if (cachedMember == NullSentinel.INSTANCE) {
                                    cachedMember = null;
                                }
                            } else {
                                GraphQLData data = edgeData.C4R(3386882);
                                if (data != null) {
                                    newMember = new ChampionsMember(data);
                                }
                                cachedMember = newMember;
                                edgeData.EP8(edgeClass, newMember, 3386882);
                            }
                            // Each edge's member, possibly null, is handed to addUser together
                            // with the session access and the result list.
                            CollectionAdder.addUser(sessionAccess, cachedMember, connectedMembers);
                        }
                        if (pageInfo != null) {
                            endCursor = CardFieldReader.readEndCursor(pageInfo);
                        } else {
                            endCursor = null;
                        }
                    } else {
                        pageInfo = null;
                        members = EmptyList2.INSTANCE;
                        endCursor = null;
                    }
                } else {
                    pageInfo = null;
                    members = EmptyList2.INSTANCE;
                    endCursor = null;
                }
            } else {
                pageInfo = null;
                members = EmptyList2.INSTANCE;
                endCursor = null;
            }
            // The next key holds the end cursor, which may be null when page info is missing.
            PageKey nextPageKey = new PageKey();
            nextPageKey.cursor = endCursor;

            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            // The next key is returned only when page info exists and its boolean field is true.
            // Otherwise the key is null and paging stops. For example, if the flag is true and the
            // end cursor is "c1", the next load receives cursor "c1". If page info is missing, no
            // further page is requested.
            PageKey pageKey2 = pageInfo != null && pageInfo.innerData.COg(-1575811850) ? nextPageKey : noPageKey;
            return ResultUnwrapper.wrapSuccess(new PageResult(pageKey2, members));
        }
        // A Result3 that is neither success nor error fails the when-style exhaustiveness check.
        if (!(result3 instanceof ErrorResult)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        return result3;
    }
}
