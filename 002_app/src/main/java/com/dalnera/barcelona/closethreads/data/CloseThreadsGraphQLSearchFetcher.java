/*
 * Runs a GraphQL user search for a query string as a suspendable method: it may return the
 * suspended marker and later be re-entered with the same continuation frame. On success it walks
 * the response edges, turns each user into a CloseThreadItem, and sorts the items into marked,
 * unmarked, excluded and included groups returned in a CloseThreadsSearchResult. A failed query is
 * logged and gives null, as does a success with no data or no nested search response. Nested
 * models are built once from their GraphQLData and cached on it, so later reads of the same data
 * reuse them.
 */
package com.dalnera.barcelona.closethreads.data;

import X.ClientConfig;
import X.CloseThreadItem;
import X.CloseThreadsSearchResult;
import X.CommonHelpers;
import X.Continuation;
import X.CoreHelpers;
import X.CoroutineSingletons;
import X.GraphQLFailure;
import X.GraphQLHelpers;
import X.GraphQLModel;
import X.GraphQLParams;
import X.GraphQLRequests;
import X.GraphQLResult;
import X.GraphQLSuccess;
import X.ItemList;
import X.ItemLists;
import X.ListHelpers;
import X.Logger;
import X.MapHelpers;
import X.ModelCache;
import X.NullSentinel;
import X.QueryExecutor;
import X.QueryHelpers;
import X.RequestHelpers;
import X.ResultChecks;
import X.ResultHelpers;
import X.SearchContinuation;
import X.SearchEdgeModel;
import X.SearchResponseModel;
import X.SearchThreadsResponseParser;
import X.SearchUserModel;
import X.SessionHelpers;
import X.UserModelHelpers;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class CloseThreadsGraphQLSearchFetcher {
    /**
     * Read twice: once to send the query, and again to leave the signed-in user's own entry out of
     * the results.
     */
    public UserSession userSession;

    /**
     * Returns the search result, null, or the suspended marker. After suspending, the caller
     * passes the same frame back, and the frame's label tells which step to continue from.
     */
    public final Object searchThreads(String query, Continuation continuation) {
        SearchContinuation frame;
        int pendingLabel;
        // Reuse the caller's frame when resuming, otherwise start a new one.
        if (continuation instanceof SearchContinuation && (frame = (SearchContinuation) continuation).tag == 28
                && ((pendingLabel = frame.label) & 0x80000000) != 0) {
            // A set top bit marks a frame being resumed. Subtracting Integer.MIN_VALUE clears it,
            // so for example 0x80000001 becomes 1 and the code below goes to the step after the
            // query.
            frame.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            frame = SearchContinuation.create(this, continuation, 28);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Label 0 is a first call that builds and sends the request. Label 1 is a resume whose
        // result holds the query outcome, and throwOnFailure rethrows it if that outcome is a
        // failure. Any other label is an error.
        if (label != 0) {
            if (label != 1) {
                throw CommonHelpers.illegalResumeException();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            GraphQLParams params = RequestHelpers.startParams(result);
            GraphQLParams variables = ResultHelpers.newParams(query);
            params.putString("query", query);
            QueryHelpers.setPageSize(params, 100);
            UserSession session = userSession;
            // The label is set to 1 before the call, so that if execute suspends, the next entry
            // skips building the request and goes straight to reading the result.
            frame.label = 1;
            ClientConfig config = GraphQLHelpers.defaultClientConfig();
            // TreeMap orders both parameter sets by key, so the request carries them in a fixed
            // order whatever order they were put in.
            TreeMap paramsMap = CommonHelpers.toSortedMap(params);
            TreeMap variablesMap = CommonHelpers.toSortedMap(variables);
            SearchThreadsResponseParser parser = SearchThreadsResponseParser.INSTANCE;
            result = QueryExecutor.execute(GraphQLRequests.build(config, "SearchThreadsBuddiesQuery",
                    "xth_search_threads_buddies", CommonHelpers.newArrayList(), paramsMap, variablesMap, parser),
                    session, frame);
            // The suspended marker is passed straight up. The real outcome arrives later through
            // the frame's result.
            if (result == suspended) {
                return suspended;
            }
        }
        GraphQLResult response = (GraphQLResult) result;
        if (response instanceof GraphQLSuccess) {
            GraphQLModel data = ResultHelpers.getData(response);
            if (data != null) {
                GraphQLData innerData = data.innerData;
                Class dataClass = data.getClass();
                // Read the cached nested model, or build and cache it.
                Object cachedResponse = innerData.getCachedValue(-1324631190, dataClass);
                SearchResponseModel responseModel = null;
                if (cachedResponse != null) {
                    // getCachedValue gives null when nothing is cached yet and NullSentinel when
                    // an absent child was cached earlier. Either way an absent child ends as null
                    // here, but it is looked up in the tree only the first time.
                    if (cachedResponse == NullSentinel.INSTANCE) {
                        cachedResponse = null;
                    }
                } else {
                    GraphQLData tree = innerData.getTree(-1324631190);
                    if (tree != null) {
                        responseModel = new SearchResponseModel(tree);
                    }
                    cachedResponse = responseModel;
                    // The lookup result is stored even when the tree is absent.
                    innerData.setCachedValue(dataClass, responseModel, -1324631190);
                }
                GraphQLModel searchResponse = (GraphQLModel) cachedResponse;
                if (searchResponse != null) {
                    // Every map is keyed by user id, so a user seen on several edges gets one
                    // entry per map. allUsers keeps the first item seen for each id, while the
                    // other maps keep the last one stored.
                    AbstractMap markedUsers = CommonHelpers.newHashMap();
                    AbstractMap unmarkedUsers = CommonHelpers.newHashMap();
                    AbstractMap excludedUsers = CommonHelpers.newHashMap();
                    HashMap allUsers = CommonHelpers.newHashMap();
                    GraphQLData responseData = searchResponse.innerData;
                    Class responseClass = searchResponse.getClass();
                    // Edges follow the same caching, but as a list: a cached list is reused, and
                    // otherwise one SearchEdgeModel is built per tree and the new list is cached.
                    Object cachedEdges = responseData.getCachedValue(96356950, responseClass);
                    Object edges;
                    if (cachedEdges != null) {
                        edges = CommonHelpers.asList(cachedEdges);
                    } else {
                        AbstractCollection edgeTrees = responseData.getTreeList(96356950);
                        AbstractCollection edgeModels = CommonHelpers.newArrayListSized(edgeTrees);
                        Iterator treeIterator = edgeTrees.iterator();
                        while (treeIterator.hasNext()) {
                            GraphQLData edgeTree = CommonHelpers.nextGraphQLData(treeIterator);
                            edgeModels.add(new SearchEdgeModel(edgeTree));
                        }
                        edges = ModelCache.cacheList(responseData, responseClass, edgeModels, 96356950);
                    }
                    Iterator edgeIterator = QueryHelpers.asCollection(edges).iterator();
                    while (edgeIterator.hasNext()) {
                        GraphQLModel edge = GraphQLHelpers.nextModel(edgeIterator);
                        GraphQLData edgeData = edge.innerData;
                        Class edgeClass = edge.getClass();
                        Object cachedUser = edgeData.getCachedValue(3386882, edgeClass);
                        SearchUserModel userModel = null;
                        if (cachedUser != null) {
                            if (cachedUser == NullSentinel.INSTANCE) {
                                cachedUser = null;
                            }
                        } else {
                            GraphQLData userTree = edgeData.getTree(3386882);
                            if (userTree != null) {
                                userModel = new SearchUserModel(userTree);
                            }
                            cachedUser = userModel;
                            edgeData.setCachedValue(edgeClass, userModel, 3386882);
                        }
                        GraphQLModel user = (GraphQLModel) cachedUser;
                        if (user != null) {
                            // An edge with no user, or with a user without an id, adds nothing to
                            // any map.
                            String id = UserModelHelpers.getId(user);
                            // The current user is left out of the results.
                            if (id != null && !SessionHelpers.isCurrentUser(userSession, id)) {
                                String name = UserModelHelpers.getName(user);
                                // A missing name or display text becomes an empty string, while
                                // extra may stay null.
                                String displayText = "";
                                if (name == null) {
                                    name = "";
                                }
                                String text = QueryHelpers.getDisplayText(user.innerData);
                                if (text != null) {
                                    displayText = text;
                                }
                                String extra = user.innerData.getString(715085077);
                                boolean flag;
                                // The flag is true only when the field is present and true. An
                                // absent field counts as false.
                                if (user.innerData.hasFieldValue(1565553213)) {
                                    boolean value = user.innerData.getBoolean(1565553213);
                                    flag = true;
                                    if (!value) {
                                        flag = false;
                                    }
                                } else {
                                    flag = false;
                                }
                                CloseThreadItem item = new CloseThreadItem(id, name, displayText, extra, flag);
                                AbstractMap target;
                                // If this field is present and false, the edge goes only to the
                                // excluded map. If it is absent or true, the user goes down the
                                // marked/unmarked path.
                                if (edge.innerData.hasFieldValue(-634286772) && !edge.innerData.getBoolean(-634286772)) {
                                    target = excludedUsers;
                                } else {
                                    allUsers.putIfAbsent(id, item);
                                    // A marked sighting wins in either order. If id A is seen
                                    // first unmarked and then marked, A ends in markedUsers and is
                                    // removed from unmarkedUsers. If A is seen marked first, the
                                    // later unmarked sighting is skipped at the containsKey check.
                                    if (user.innerData.hasFieldValue(-1021954981) && user.innerData.getBoolean(-1021954981)) {
                                        markedUsers.put(id, item);
                                        unmarkedUsers.remove(id);
                                        continue;
                                    }
                                    if (markedUsers.containsKey(id)) {
                                        continue;
                                    }
                                    target = unmarkedUsers;
                                }
                                target.put(id, item);
                            }
                        }
                    }
                    ItemList marked = ListHelpers.fromMapValues(markedUsers);
                    ItemList unmarked = ListHelpers.fromMapValues(unmarkedUsers);
                    ItemList excluded = ListHelpers.fromMapValues(excludedUsers);
                    // Included users are all users that reached the marked/unmarked path, minus
                    // any id that also appeared on an excluded edge. Such an id still stays in the
                    // marked or unmarked list.
                    Collection values = MapHelpers.values(allUsers);
                    AbstractCollection included = CommonHelpers.newArrayList();
                    for (Object value : values) {
                        if (!excludedUsers.containsKey(((CloseThreadItem) value).id)) {
                            included.add(value);
                        }
                    }
                    ItemList includedList = ItemLists.copyOf(included);
                    CoreHelpers.checkAllNotNull(marked, unmarked, excluded, includedList);
                    CloseThreadsSearchResult searchResult = new CloseThreadsSearchResult();
                    searchResult.markedUsers = marked;
                    searchResult.unmarkedUsers = unmarked;
                    searchResult.excludedUsers = excluded;
                    searchResult.includedUsers = includedList;
                    // The volatile write comes after all four fields of the new result are
                    // assigned.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return searchResult;
                }
            }
            return null;
        }
        // A result that is neither a success nor a failure throws.
        if (!(response instanceof GraphQLFailure)) {
            throw CommonHelpers.noWhenBranchMatched();
        }
        // The error is appended to a fixed message and logged. The caller gets null, the same
        // value as a success without data, so the return value alone does not tell the two apart.
        Logger.reportError("CloseThreadsSearchRepository",
                CoreHelpers.concat("Close Threads search query failed: ", ((GraphQLFailure) response).error));
        return null;
    }
}
