/*
 * Loads pages of a topic's members, 10 per request, and along the way updates shared state with
 * the topic's header info and its pending and excluded members. loadPage sends "TopicMembersQuery"
 * on its first step and processes the response when resumed. From the tag node it reads header
 * fields into infoState, maps pending and excluded edges into lists pushed into their states, and
 * then maps the member edges. It drops members equal to any entry in the excluded state, so the
 * excluded state must be written before members are filtered. Paging is driven by the members
 * connection's end cursor.
 */
package com.dalnera.barcelona.search.topic.members.data;

import X.CoroutineUtils;
import X.CollectionHelper;
import X.CachedFieldReader;
import X.ResultUnwrapper;
import X.ErrorResult;
import X.NullSentinel;
import X.ComposerStateAccess;
import X.CoroutineHelper;
import X.AddToCollection;
import X.StateListHelper;
import X.CardFieldReader;
import X.CollectionAdder;
import X.PagingSource;
import X._02bn;
import X._02ed;
import X.SessionAccess;
import X.CreateStoryImageContinuation;
import X._03jb;
import X.RequestContext;
import X._04Mt;
import X.GraphListResolver;
import X.GraphQLNode;
import X.GraphUserItem;
import X.QuerySuccess;
import X.QueryResult;
import X.ParamsBuilder;
import X.GraphQLRequestBuilder;
import X._06mN;
import X.PageResult;
import X.ResponseWrapper;
import X.TopicInfoDetails;
import X.TopicInfoNode;
import X.ExcludedMemberNode;
import X.ExcludedMemberEdge;
import X.ExcludedMembersConnection;
import X.MemberNode;
import X.MemberEdge;
import X.MembersPageInfo;
import X.MembersConnection;
import X.PendingMemberNode;
import X.PendingMemberEdge;
import X.PendingMembersConnection;
import X.TopicTagNode;
import X.Preconditions;
import X.TopicPageKey;
import X.PageState;
import X.PagingLoadParams;
import X.EmptyVariables;
import X.ClientProvider;
import X.StateFlowProvider;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class TopicMembersPagingSource implements PagingSource {
    public String topicId;
    public UserSession session;
    /**
     * memberFilter, searchFilter and sortOrder are not read by loadPage; page content depends only
     * on topicId, the cursor and the excluded state.
     */
    public StateFlowProvider memberFilter;
    public StateFlowProvider searchFilter;
    public StateFlowProvider sortOrder;
    /**
     * Replaced with a page's pending list only when that list is non-empty, so pages without
     * pending members keep the earlier value.
     */
    public _04Mt pendingMembers;
    /**
     * Read again for every candidate member during filtering, so it holds the excluded users of
     * the latest page that had any.
     */
    public _04Mt excludedMembers;
    /**
     * Receives a PageState for each page whose topic name, title and subtitle are all present.
     */
    public _04Mt infoState;

    @Override
    public final String getKey(Object item) {
        // Items must be non-null GraphUserItem values, and their id serves as the key.
        Preconditions.checkNotNull(item);
        return ((GraphUserItem) item).getId();
    }

    @Override
    public final Object load(PagingLoadParams pagingConfig, Object obj, _02bn continuation, Function1 function1) {
        // The key must be a TopicPageKey or null; a null key loads the first page.
        return loadPage((TopicPageKey) obj, continuation);
    }

    public final Object loadPage(TopicPageKey pageKey, _02bn continuation) {
        CreateStoryImageContinuation createStoryContinuation;
        int pendingLabel;
        // Reuse the caller's continuation when it is being resumed, otherwise start a new one
        if (continuation instanceof CreateStoryImageContinuation
                && (createStoryContinuation = (CreateStoryImageContinuation) continuation).$t == 26
                && ((pendingLabel = createStoryContinuation.label) & 0x80000000) != 0) {
            // A label with the high bit set means a resumption, so subtracting Integer.MIN_VALUE,
            // e.g. turning 0x80000001 into 1, restores the step; $t 26 marks a continuation
            // created for this method.
            createStoryContinuation.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            createStoryContinuation = CreateStoryImageContinuation.create(this, continuation, 26);
        }
        Object item = createStoryContinuation.result;
        _02ed coroutineSingletons = _02ed.COROUTINE_SUSPENDED;
        switch (createStoryContinuation.label) {
            case 0:
                ParamsBuilder params = CachedFieldReader.checkResultAndNewParams(item);
                ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
                ResultUnwrapper.putPageSize(params, 10);
                // A null key or cursor leaves the request without a usable after cursor, which
                // asks for the first page.
                CoroutineHelper.putAfterCursor(params, pageKey != null ? pageKey.cursor : null);
                params.putString("id", topicId);
                RequestContext requestContext = CollectionHelper.newRequestContext();
                // Both variable sets are copied into sorted maps, so the request sees keys in a
                // fixed order whatever order they were put in.
                TreeMap variables = CoroutineUtils.toSortedMap(params);
                TreeMap extraVariables = CoroutineUtils.toSortedMap(extraParams);
                EmptyVariables emptyVariables = EmptyVariables.INSTANCE;
                PandoGraphQLRequest request = GraphQLRequestBuilder.build(requestContext, "TopicMembersQuery",
                        "fetch__XDTTextAppTagDict", CoroutineUtils.newArrayList(), variables, extraVariables, emptyVariables);
                UserSession userSession = session;
                createStoryContinuation.label = 1;
                item = ClientProvider.execute(request, userSession, createStoryContinuation);
                // Suspension returns the marker; the method is called again at label 1 once the
                // query finishes.
                if (item == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                // The resumed result is first passed to _03jb.A01, then handled by the shared code
                // below.
                _03jb.A01(item);
                break;
            default:
                throw CoroutineUtils.illegalResumeState();
        }
        QueryResult queryResult = (QueryResult) item;
        if (queryResult instanceof QuerySuccess) {
            ResponseWrapper response = (ResponseWrapper) ((QuerySuccess) queryResult).value;
            SessionAccess sessionAccess = SessionAccess.get(session);
            GraphQLNode responseData = (GraphQLNode) response.data;
            GraphQLNode tagNode;
            GraphQLNode membersConnection;
            List pendingList;
            // A null response leaves the tag, the members connection and the pending list unset,
            // so the page ends with no members and no next key.
            if (responseData != null) {
                GraphQLData innerData = responseData.innerData;
                Class responseClass = responseData.getClass();
                // The tag node uses the same cache pattern as every lookup here: a value from BTN
                // is reused, NullSentinel.INSTANCE means a cached absence, and on a miss the C4R
                // subtree is wrapped, possibly as null, and saved through EP8.
                Object cachedTag = innerData.BTN(-1467749814, responseClass);
                TopicTagNode newTagNode = null;
                if (cachedTag != null) {
                    if (cachedTag == NullSentinel.INSTANCE) {
                        cachedTag = null;
                    }
                } else {
                    GraphQLData data = innerData.C4R(-1467749814);
                    if (data != null) {
                        newTagNode = new TopicTagNode(data);
                    }
                    cachedTag = newTagNode;
                    innerData.EP8(responseClass, newTagNode, -1467749814);
                }
                tagNode = (GraphQLNode) cachedTag;
                if (tagNode != null) {
                    // The topic name is read directly with C4O; a null here blocks the header
                    // update further down.
                    String topicName = tagNode.innerData.C4O(307282032);
                    GraphQLData tagData = tagNode.innerData;
                    Class tagClass = tagNode.getClass();
                    Object cachedInfo = tagData.BTN(1899819285, tagClass);
                    TopicInfoNode newInfoNode = null;
                    if (cachedInfo != null) {
                        if (cachedInfo == NullSentinel.INSTANCE) {
                            cachedInfo = null;
                        }
                    } else {
                        GraphQLData data = tagData.C4R(1899819285);
                        if (data != null) {
                            newInfoNode = new TopicInfoNode(data);
                        }
                        cachedInfo = newInfoNode;
                        tagData.EP8(tagClass, newInfoNode, 1899819285);
                    }
                    GraphQLNode infoNode = (GraphQLNode) cachedInfo;
                    GraphQLNode details;
                    String title;
                    String subtitle;
                    if (infoNode != null) {
                        GraphQLData infoData = infoNode.innerData;
                        Class infoClass = infoNode.getClass();
                        Object cachedDetails = infoData.BTN(-1670431784, infoClass);
                        Object detailsObject;
                        if (cachedDetails != null) {
                            detailsObject = CoroutineUtils.unwrapCached(cachedDetails);
                        } else {
                            // Unlike the other lookups, a miss here always builds TopicInfoDetails
                            // from COz data and caches it, without a null check.
                            GraphQLData data = infoData.COz(-1670431784);
                            detailsObject = new TopicInfoDetails(data);
                            infoData.EP8(infoClass, detailsObject, -1670431784);
                        }
                        details = (GraphQLNode) detailsObject;
                        if (details != null) {
                            title = CardFieldReader.readTitle(details);
                            subtitle = CardFieldReader.readSubtitle(details);
                        } else {
                            title = null;
                            subtitle = null;
                        }
                    } else {
                        details = null;
                        title = null;
                        subtitle = null;
                    }
                    // A non-null title only comes from a non-null details node, so
                    // details.innerData below cannot be read on null.
                    if (topicName != null && title != null && subtitle != null) {
                        _04Mt state = infoState;
                        Object value;
                        PageState pageState;
                        // The compare-and-set retry loop builds a fresh PageState each round and
                        // tries again if another writer changed infoState between the read and the
                        // set.
                        do {
                            value = state.getValue();
                            String text = CachedFieldReader.readText(details.innerData);
                            pageState = new PageState();
                            pageState.topicName = topicName;
                            pageState.title = title;
                            pageState.subtitle = subtitle;
                            pageState.text = text;
                        } while (!ComposerStateAccess.compareAndSet(value, pageState, state));
                    }
                    GraphQLData tagData2 = tagNode.innerData;
                    // The members connection is looked up now but only paged after the pending and
                    // excluded lists are stored.
                    Object cachedMembers = tagData2.BTN(-1685953062, tagClass);
                    MembersConnection newMembersConnection = null;
                    if (cachedMembers != null) {
                        if (cachedMembers == NullSentinel.INSTANCE) {
                            cachedMembers = null;
                        }
                    } else {
                        GraphQLData data = tagData2.C4R(-1685953062);
                        if (data != null) {
                            newMembersConnection = new MembersConnection(data);
                        }
                        cachedMembers = newMembersConnection;
                        tagData2.EP8(tagClass, newMembersConnection, -1685953062);
                    }
                    membersConnection = (GraphQLNode) cachedMembers;
                    GraphQLData tagData3 = tagNode.innerData;
                    Object cachedPending = tagData3.BTN(-773392990, tagClass);
                    PendingMembersConnection newPendingConnection = null;
                    if (cachedPending != null) {
                        if (cachedPending == NullSentinel.INSTANCE) {
                            cachedPending = null;
                        }
                    } else {
                        GraphQLData data = tagData3.C4R(-773392990);
                        if (data != null) {
                            newPendingConnection = new PendingMembersConnection(data);
                        }
                        cachedPending = newPendingConnection;
                        tagData3.EP8(tagClass, newPendingConnection, -773392990);
                    }
                    GraphQLNode pendingConnection = (GraphQLNode) cachedPending;
                    // Without a pending connection the pending list falls back to _06mN.A00, which
                    // leaves pendingMembers untouched.
                    if (pendingConnection != null) {
                        GraphQLData pendingData = pendingConnection.innerData;
                        Class pendingClass = pendingConnection.getClass();
                        // Edge lists go through their own cache: a cached list is unwrapped,
                        // otherwise each raw COm entry is wrapped as an edge and the new list is
                        // stored with GraphListResolver.cacheList.
                        Object cachedEdges = pendingData.BTN(96356950, pendingClass);
                        Object edgesObject;
                        if (cachedEdges != null) {
                            edgesObject = CoroutineUtils.unwrapCached(cachedEdges);
                        } else {
                            AbstractCollection rawEdges = pendingData.COm(96356950);
                            AbstractCollection wrappedEdges = CoroutineUtils.newListSizedFor(rawEdges);
                            Iterator iterator = rawEdges.iterator();
                            while (iterator.hasNext()) {
                                GraphQLData data = CoroutineUtils.nextData(iterator);
                                wrappedEdges.add(new PendingMemberEdge(data));
                            }
                            edgesObject = GraphListResolver.cacheList(pendingData, pendingClass, wrappedEdges, 96356950);
                        }
                        AbstractCollection edges = ResultUnwrapper.asCollection(edgesObject);
                        ArrayList mappedPending = CoroutineUtils.newArrayList();
                        pendingList = mappedPending;
                        Iterator iterator = edges.iterator();
                        while (iterator.hasNext()) {
                            GraphQLNode edge = CollectionHelper.nextNode(iterator);
                            GraphQLData edgeData = edge.innerData;
                            Class edgeClass = edge.getClass();
                            // Each edge's node is found under 3386882 with the same single-value
                            // cache, and the possibly null node is passed on as is.
                            Object cachedNode = edgeData.BTN(3386882, edgeClass);
                            PendingMemberNode newNode = null;
                            if (cachedNode != null) {
                                if (cachedNode == NullSentinel.INSTANCE) {
                                    cachedNode = null;
                                }
                            } else {
                                GraphQLData data = edgeData.C4R(3386882);
                                if (data != null) {
                                    newNode = new PendingMemberNode(data);
                                }
                                cachedNode = newNode;
                                edgeData.EP8(edgeClass, newNode, 3386882);
                            }
                            // CollectionAdder.mapAndAdd decides what, if anything, the node adds
                            // to the pending list.
                            CollectionAdder.mapAndAdd(sessionAccess, cachedNode, mappedPending);
                        }
                    } else {
                        pendingList = _06mN.A00;
                    }
                } else {
                    membersConnection = null;
                    pendingList = _06mN.A00;
                }
            } else {
                tagNode = null;
                membersConnection = null;
                pendingList = _06mN.A00;
            }
            if (!pendingList.isEmpty()) {
                _04Mt state = pendingMembers;
                // The update is retried until trySetList succeeds, so it cannot be lost to a
                // concurrent write.
                while (!StateListHelper.trySetList(pendingList, state)) {}
            }
            List excludedList;
            // Excluded members are gathered the same way as pending ones, but through
            // ExcludedMembersConnection and ExcludedMemberEdge.
            if (tagNode != null) {
                GraphQLData tagData = tagNode.innerData;
                Class tagClass = tagNode.getClass();
                Object cachedExcluded = tagData.BTN(-1559395587, tagClass);
                ExcludedMembersConnection newExcludedConnection = null;
                if (cachedExcluded != null) {
                    if (cachedExcluded == NullSentinel.INSTANCE) {
                        cachedExcluded = null;
                    }
                } else {
                    GraphQLData data = tagData.C4R(-1559395587);
                    if (data != null) {
                        newExcludedConnection = new ExcludedMembersConnection(data);
                    }
                    cachedExcluded = newExcludedConnection;
                    tagData.EP8(tagClass, newExcludedConnection, -1559395587);
                }
                GraphQLNode excludedConnection = (GraphQLNode) cachedExcluded;
                if (excludedConnection != null) {
                    GraphQLData excludedData = excludedConnection.innerData;
                    Class excludedClass = excludedConnection.getClass();
                    Object cachedEdges = excludedData.BTN(96356950, excludedClass);
                    Object edgesObject;
                    if (cachedEdges != null) {
                        edgesObject = CoroutineUtils.unwrapCached(cachedEdges);
                    } else {
                        AbstractCollection rawEdges = excludedData.COm(96356950);
                        AbstractCollection wrappedEdges = CoroutineUtils.newListSizedFor(rawEdges);
                        Iterator iterator = rawEdges.iterator();
                        while (iterator.hasNext()) {
                            GraphQLData data = CoroutineUtils.nextData(iterator);
                            wrappedEdges.add(new ExcludedMemberEdge(data));
                        }
                        edgesObject = GraphListResolver.cacheList(excludedData, excludedClass, wrappedEdges, 96356950);
                    }
                    AbstractCollection edges = ResultUnwrapper.asCollection(edgesObject);
                    ArrayList mappedExcluded = CoroutineUtils.newArrayList();
                    excludedList = mappedExcluded;
                    Iterator iterator = edges.iterator();
                    while (iterator.hasNext()) {
                        GraphQLNode edge = CollectionHelper.nextNode(iterator);
                        GraphQLData edgeData = edge.innerData;
                        Class edgeClass = edge.getClass();
                        Object cachedNode = edgeData.BTN(3386882, edgeClass);
                        ExcludedMemberNode newNode = null;
                        if (cachedNode != null) {
                            if (cachedNode == NullSentinel.INSTANCE) {
                                cachedNode = null;
                            }
                        } else {
                            GraphQLData data = edgeData.C4R(3386882);
                            if (data != null) {
                                newNode = new ExcludedMemberNode(data);
                            }
                            cachedNode = newNode;
                            edgeData.EP8(edgeClass, newNode, 3386882);
                        }
                        CollectionAdder.mapAndAdd(sessionAccess, cachedNode, mappedExcluded);
                    }
                } else {
                    excludedList = _06mN.A00;
                }
            } else {
                excludedList = _06mN.A00;
            }
            // This write happens before the member filter below, so users the same page marks as
            // excluded are already dropped from this page.
            if (!excludedList.isEmpty()) {
                _04Mt state = excludedMembers;
                while (!StateListHelper.trySetList(excludedList, state)) {}
            }
            GraphQLNode pageInfo;
            List members;
            String endCursor;
            // Only the members connection yields the page items and the next cursor; without it
            // the page falls back to _06mN.A00 with no next key.
            if (membersConnection != null) {
                GraphQLData connectionData = membersConnection.innerData;
                Class connectionClass = membersConnection.getClass();
                Object cachedPageInfo = connectionData.BTN(883555422, connectionClass);
                MembersPageInfo newPageInfo = null;
                if (cachedPageInfo != null) {
                    if (cachedPageInfo == NullSentinel.INSTANCE) {
                        cachedPageInfo = null;
                    }
                } else {
                    GraphQLData data = connectionData.C4R(883555422);
                    if (data != null) {
                        newPageInfo = new MembersPageInfo(data);
                    }
                    cachedPageInfo = newPageInfo;
                    connectionData.EP8(connectionClass, newPageInfo, 883555422);
                }
                pageInfo = (GraphQLNode) cachedPageInfo;
                GraphQLData connectionData2 = membersConnection.innerData;
                // The edges are read with the connection's class from the page info lookup above,
                // which is the same object's class.
                Object cachedEdges = connectionData2.BTN(96356950, connectionClass);
                Object edgesObject;
                if (cachedEdges != null) {
                    edgesObject = CoroutineUtils.unwrapCached(cachedEdges);
                } else {
                    AbstractCollection rawEdges = connectionData2.COm(96356950);
                    AbstractCollection wrappedEdges = CoroutineUtils.newListSizedFor(rawEdges);
                    Iterator iterator = rawEdges.iterator();
                    while (iterator.hasNext()) {
                        GraphQLData data = CoroutineUtils.nextData(iterator);
                        wrappedEdges.add(new MemberEdge(data));
                    }
                    edgesObject = GraphListResolver.cacheList(connectionData2, connectionClass, wrappedEdges, 96356950);
                }
                AbstractCollection edges = ResultUnwrapper.asCollection(edgesObject);
                AbstractCollection allMembers = CoroutineUtils.newArrayList();
                Iterator iterator = edges.iterator();
                while (iterator.hasNext()) {
                    GraphQLNode edge = CollectionHelper.nextNode(iterator);
                    GraphQLData edgeData = edge.innerData;
                    Class edgeClass = edge.getClass();
                    Object cachedNode = edgeData.BTN(3386882, edgeClass);
                    MemberNode newNode = null;
                    if (cachedNode != null) {
                        if (cachedNode == NullSentinel.INSTANCE) {
                            cachedNode = null;
                        }
                    } else {
                        GraphQLData data = edgeData.C4R(3386882);
                        if (data != null) {
                            newNode = new MemberNode(data);
                        }
                        cachedNode = newNode;
                        edgeData.EP8(edgeClass, newNode, 3386882);
                    }
                    // All mapped members are collected first and filtered against the excluded
                    // state in a second pass.
                    CollectionAdder.mapAndAdd(sessionAccess, cachedNode, allMembers);
                }
                ArrayList filteredMembers = CoroutineUtils.newArrayList();
                members = filteredMembers;
                // Drop members that are already held in the excluded members state
                outer:
                for (Object candidate : allMembers) {
                    GraphUserItem userItem = (GraphUserItem) candidate;
                    // The excluded state is read once per candidate, so a concurrent update during
                    // the loop affects only later candidates.
                    Iterable excluded = AddToCollection.currentValue(excludedMembers);
                    // An empty excluded collection is skipped without iterating; a non-Collection
                    // iterable is always iterated.
                    if (!(excluded instanceof Collection) || !AddToCollection.isEmpty(excluded)) {
                        Iterator excludedIterator = excluded.iterator();
                        while (excludedIterator.hasNext()) {
                            // A match with any excluded entry skips to the next candidate, so the
                            // member is left out of the page.
                            if (ResultUnwrapper.areEqual(userItem, ResultUnwrapper.nextElement(excludedIterator))) {
                                continue outer;
                            }
                        }
                    }
                    filteredMembers.add(candidate);
                }
                // The cursor comes from the page info even when every member was filtered out, so
                // an empty page can still point to the next one.
                if (pageInfo != null) {
                    endCursor = CardFieldReader.getEndCursor(pageInfo);
                } else {
                    endCursor = null;
                }
            } else {
                pageInfo = null;
                members = _06mN.A00;
                endCursor = null;
            }
            // The cursor is stored before the volatile write below, which orders it ahead of
            // publishing the key.
            TopicPageKey nextKey = new TopicPageKey();
            nextKey.cursor = endCursor;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Only hand out a next key when the page info reports more pages
            TopicPageKey key = pageInfo != null && pageInfo.innerData.COg(-1575811850) ? nextKey : null;
            return ResultUnwrapper.toLoadResult(new PageResult(key, members));
        }
        // A result that is neither a success nor an ErrorResult throws; an ErrorResult is returned
        // unchanged.
        if (!(queryResult instanceof ErrorResult)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        return queryResult;
    }
}
