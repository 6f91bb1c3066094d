/*
 * Loads one page of users for a topic over GraphQL and turns it into a page result with an
 * optional next key. load casts the key and hands off to fetchMembersPage, which runs as a
 * resumable state machine. On first entry it builds the "TopicNonFollowedMembersQuery" request
 * with a page size of 10, the topic id and the previous cursor, then suspends on
 * ClientProvider.execute. On resumption a success is walked from root to topic, connection, edges
 * and user, with each field read through the shared model cache, and each user goes to
 * CollectionAdder along with the session access. Error results are returned unchanged, and
 * getItemKey supplies each user's key.
 */
package com.dalnera.barcelona.search.topic.members.data;

import X.CoroutineUtils;
import X.CollectionHelper;
import X.CachedFieldReader;
import X.ResultUnwrapper;
import X.ErrorResult;
import X.NullSentinel;
import X.ComposerStateAccess;
import X.CardFieldReader;
import X.CollectionAdder;
import X.PageLoader;
import X.Continuation;
import X.CoroutineSingletons;
import X.SessionAccess;
import X.CreateStoryImageContinuation;
import X.ResultUtils;
import X.RequestContext;
import X.GraphListResolver;
import X.GraphQLNode;
import X.GraphUserItem;
import X.SuccessResult2;
import X.Result3;
import X.ParamsBuilder;
import X.GraphQLRequestBuilder;
import X.EmptyList2;
import X.PageResult;
import X.ResponseWrapper;
import X.UserNode;
import X.EdgeItem;
import X.PageInfoNode;
import X.EdgesNode;
import X.DataNode;
import X.NullChecks;
import X.PageKey;
import X.PagingConfig2;
import X.NoExtras;
import X.ClientProvider;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * session and topicId must be set before load is called, because both are read on first entry to
 * build and send the request.
 */
public final class TopicNonFollowedMembersPagingSource implements PageLoader {
    public UserSession session;
    public String topicId;

    /**
     * Returns the suspension marker while the request is in flight, and otherwise the final
     * result: a success wrapping a PageResult, or the ErrorResult passed through. A null pageKey
     * means the first page, so no after cursor is sent.
     */
    public final Object fetchMembersPage(PageKey pageKey, Continuation continuation) {
        CreateStoryImageContinuation state;
        int label;
        // The caller's continuation is reused only when it is this method's own state object (its
        // $t equals 27) and the sign bit of its label is set; clearing that bit restores the real
        // label. Any other continuation is wrapped in a fresh state object.
        if (continuation instanceof CreateStoryImageContinuation && (state = (CreateStoryImageContinuation) continuation).$t == 27 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = CreateStoryImageContinuation.create(this, continuation, 27);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        // This stays null and is returned as the next key when the server reports no further page,
        // which ends paging.
        PageKey noNextKey = null;
        // Label 0 is the first entry and sends the request. Label 1 is the resumption after
        // execute suspended, where result holds the response or a failure that throwOnFailure
        // rethrows. Any other label is an illegal state.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ParamsBuilder variables = CachedFieldReader.checkResultAndNewParams(result);
            ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
            // Ten members are requested per page; the after cursor is the previous page's end
            // cursor, or null on the first call.
            ResultUnwrapper.putPageSize(variables, 10);
            ComposerStateAccess.putAfter(variables, pageKey != null ? pageKey.cursor : null);
            variables.put("id", topicId);
            RequestContext context = CollectionHelper.defaultRequestContext();
            TreeMap variableMap = CoroutineUtils.toTreeMap(variables);
            TreeMap extraMap = CoroutineUtils.toTreeMap(extraParams);
            NoExtras extras = NoExtras.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(context, "TopicNonFollowedMembersQuery", "fetch__XDTTextAppTagDict",
                    CoroutineUtils.newArrayList(), variableMap, extraMap, extras);
            UserSession userSession = session;
            // The label is set to 1 before the call so that, when execute suspends and this method
            // is later resumed, control skips the request-building branch.
            state.label = 1;
            result = ClientProvider.execute(request, userSession, state);
            // On suspension the marker is returned at once, and the method is re-entered later
            // with the response in state.result.
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = (Result3) result;
        if (response instanceof SuccessResult2) {
            ResponseWrapper wrapper = (ResponseWrapper) ((SuccessResult2) response).value;
            SessionAccess access = SessionAccess.of(session);
            GraphQLNode root = (GraphQLNode) wrapper.data;
            GraphQLNode pageInfo;
            List members;
            String endCursor;
            // If any level (root, topic or connection) is missing, the result falls back to an
            // empty member list, a null end cursor and no page info, which yields no next key.
            if (root != null) {
                // Fields are read from the model cache and filled in on first access
                GraphQLData rootData = root.innerData;
                Class rootClass = root.getClass();
                // A non-null lookup counts as cached, and NullSentinel stands for a cached absent
                // field. A null lookup reads the raw data, wraps it in a DataNode if present, and
                // passes the wrapper to EP8 even when it is null, so the next read is served from
                // the cache.
                Object cachedTopic = rootData.BTN(-1467749814, rootClass);
                DataNode dataNode = null;
                if (cachedTopic != null) {
                    if (cachedTopic == NullSentinel.INSTANCE) {
                        cachedTopic = null;
                    }
                } else {
                    GraphQLData data = rootData.C4R(-1467749814);
                    if (data != null) {
                        dataNode = new DataNode(data);
                    }
                    cachedTopic = dataNode;
                    rootData.EP8(rootClass, dataNode, -1467749814);
                }
                GraphQLNode topic = (GraphQLNode) cachedTopic;
                if (topic != null) {
                    GraphQLData topicData = topic.innerData;
                    Class topicClass = topic.getClass();
                    // This is the same cached read as for the topic, and it yields the connection
                    // that holds both the page info and the edge list.
                    Object cachedEdges = topicData.BTN(-1685953062, topicClass);
                    EdgesNode edgesNode = null;
                    if (cachedEdges != null) {
                        if (cachedEdges == NullSentinel.INSTANCE) {
                            cachedEdges = null;
                        }
                    } else {
                        GraphQLData data = topicData.C4R(-1685953062);
                        if (data != null) {
                            edgesNode = new EdgesNode(data);
                        }
                        cachedEdges = edgesNode;
                        topicData.EP8(topicClass, edgesNode, -1685953062);
                    }
                    GraphQLNode connection = (GraphQLNode) cachedEdges;
                    if (connection != null) {
                        GraphQLData connectionData = connection.innerData;
                        Class connectionClass = connection.getClass();
                        Object cachedPageInfo = connectionData.BTN(883555422, connectionClass);
                        PageInfoNode pageInfoNode = null;
                        if (cachedPageInfo != null) {
                            if (cachedPageInfo == NullSentinel.INSTANCE) {
                                cachedPageInfo = null;
                            }
                        } else {
                            GraphQLData data = connectionData.C4R(883555422);
                            if (data != null) {
                                pageInfoNode = new PageInfoNode(data);
                            }
                            cachedPageInfo = pageInfoNode;
                            connectionData.EP8(connectionClass, pageInfoNode, 883555422);
                        }
                        pageInfo = (GraphQLNode) cachedPageInfo;
                        GraphQLData listData = connection.innerData;
                        // The edge list is cached as a whole. On a miss every raw item is wrapped
                        // in an EdgeItem, and the value returned by GraphListResolver.cacheList is
                        // used rather than the freshly built list.
                        Object cachedList = listData.BTN(96356950, connectionClass);
                        Object edgeList;
                        if (cachedList != null) {
                            edgeList = CoroutineUtils.unwrapCached(cachedList);
                        } else {
                            AbstractCollection rawEdges = listData.COm(96356950);
                            AbstractCollection edgeItems = CoroutineUtils.newSizedList(rawEdges);
                            Iterator rawIterator = rawEdges.iterator();
                            while (rawIterator.hasNext()) {
                                GraphQLData data = CoroutineUtils.nextData(rawIterator);
                                edgeItems.add(new EdgeItem(data));
                            }
                            edgeList = GraphListResolver.cacheList(listData, connectionClass, edgeItems, 96356950);
                        }
                        AbstractCollection edges = ResultUnwrapper.asCollection(edgeList);
                        ArrayList memberList = CoroutineUtils.newArrayList();
                        members = memberList;
                        Iterator iterator = edges.iterator();
                        // Each edge's user is read through the cache and handed to CollectionAdder
                        // with memberList. The user may be null here, and CollectionAdder decides
                        // what, if anything, is added.
                        while (iterator.hasNext()) {
                            GraphQLNode edge = CollectionHelper.nextNode(iterator);
                            GraphQLData edgeData = edge.innerData;
                            Class edgeClass = edge.getClass();
                            Object cachedUser = edgeData.BTN(3386882, edgeClass);
                            UserNode userNode = null;
                            if (cachedUser != null) {
                                if (cachedUser == NullSentinel.INSTANCE) {
                                    cachedUser = null;
                                }
                            } else {
                                GraphQLData data = edgeData.C4R(3386882);
                                if (data != null) {
                                    userNode = new UserNode(data);
                                }
                                cachedUser = userNode;
                                edgeData.EP8(edgeClass, userNode, 3386882);
                            }
                            CollectionAdder.addUser(access, cachedUser, memberList);
                        }
                        // The end cursor is read only when page info exists; otherwise it is null.
                        if (pageInfo != null) {
                            endCursor = CardFieldReader.getEndCursor(pageInfo);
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
            PageKey nextKey = new PageKey();
            nextKey.cursor = endCursor;
            // This volatile write comes after the cursor field of nextKey is set.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // A next key is returned only when page info exists and its boolean field reads true.
            // For example, page info with end cursor "c2" and the flag set gives a key with cursor
            // "c2". The same cursor with the flag false gives null, and paging stops.
            PageKey resultKey = pageInfo != null && pageInfo.innerData.COg(-1575811850) ? nextKey : noNextKey;
            return ResultUnwrapper.success(new PageResult(resultKey, members));
        }
        // A result that is neither a success nor an ErrorResult is treated as an impossible branch
        // and throws.
        if (!(response instanceof ErrorResult)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        return response;
    }

    @Override
    public final String getItemKey(Object item) {
        GraphUserItem user = (GraphUserItem) item;
        NullChecks.checkNotNull(user);
        return user.getKey();
    }

    @Override
    public final Object load(PagingConfig2 config, Object key, Continuation continuation, Function1 function) {
        return fetchMembersPage((PageKey) key, continuation);
    }
}
