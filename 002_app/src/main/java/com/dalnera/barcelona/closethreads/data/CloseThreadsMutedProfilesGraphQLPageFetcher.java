/*
 * Fetches one page of muted profiles with a GraphQL query, as a suspendable method that can return
 * the suspended marker and be resumed with the same frame. Each call asks for 50 entries after an
 * optional cursor. The returned MutedProfilesPage carries the items, the end cursor and a
 * next-page flag, so the caller can pass endCursor back in to ask for the following page. A query
 * failure is logged and gives null, as does a success without data or without the muted-profiles
 * object. Nested models are built once from their GraphQLData and cached on it.
 */
package com.dalnera.barcelona.closethreads.data;

import X.ClientConfig;
import X.ClientConfigs;
import X.CloseThreadItem;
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
import X.Logger;
import X.ModelCache;
import X.MutedProfileEdgeModel;
import X.MutedProfileUserModel;
import X.MutedProfilesModel;
import X.MutedProfilesPage;
import X.MutedThreadsResponseParser;
import X.NullChecks;
import X.NullSentinel;
import X.PageContinuation;
import X.PagedQueryExecutor;
import X.RequestHelpers;
import X.ResponseHolder;
import X.ResultChecks;
import X.StringTable;
import X.UserModelHelpers;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class CloseThreadsMutedProfilesGraphQLPageFetcher {
    /**
     * Used only to send the query. No entry is filtered out as the current user here.
     */
    public UserSession userSession;

    /**
     * Returns a MutedProfilesPage, null, or the suspended marker. A null cursor asks for the first
     * page.
     */
    public final Object getMutedProfiles(String cursor, Continuation continuation) {
        PageContinuation frame;
        int pendingLabel;
        // Reuse the caller's frame when resuming, otherwise start a new one.
        if (continuation instanceof PageContinuation && (frame = (PageContinuation) continuation).tag == 19
                && ((pendingLabel = frame.label) & 0x80000000) != 0) {
            // Clearing the top bit restores the step number, so for example 0x80000001 becomes 1,
            // the step after the query.
            frame.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            // A new frame is made whenever the continuation is not a suspended frame of this
            // method with tag 19.
            frame = new PageContinuation(this, continuation, 19, 42);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Label 1 is a resume: throwOnFailure rethrows a failed outcome, and any other result is
        // read below as the response. Labels other than 0 and 1 throw.
        if (label != 0) {
            if (label != 1) {
                throw CommonHelpers.illegalResumeException();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            GraphQLParams params = RequestHelpers.startParams(result);
            GraphQLParams variables = CommonHelpers.newParamsBuilder();
            params.putInt("first", 50);
            // With a null cursor no after parameter is sent, so the query starts at the beginning
            // of the list.
            if (cursor != null) {
                params.putString("after", cursor);
            }
            UserSession session = userSession;
            // The label is set before the call, so a resume after suspension skips request
            // building and reads the stored response.
            frame.label = 1;
            ClientConfig config = ClientConfigs.forApp("threads-android");
            TreeMap paramsMap = CommonHelpers.toSortedMap(params);
            TreeMap variablesMap = CommonHelpers.toSortedMap(variables);
            MutedThreadsResponseParser parser = MutedThreadsResponseParser.INSTANCE;
            result = PagedQueryExecutor.execute(GraphQLRequests.build(config, "ListMutedThreadsBuddiesQuery",
                    "xth_list_muted_threads_buddies", CommonHelpers.newArrayList(), paramsMap, variablesMap, parser),
                    session, frame);
            // The suspended marker is returned unchanged. The response comes back later through
            // the frame.
            if (result == suspended) {
                return suspended;
            }
        }
        GraphQLResult response = (GraphQLResult) result;
        if (response instanceof GraphQLSuccess) {
            // A null data object ends in a null return, not an empty page.
            GraphQLModel data = (GraphQLModel) ((ResponseHolder) ((GraphQLSuccess) response).response).data;
            if (data != null) {
                GraphQLData innerData = data.innerData;
                Class dataClass = data.getClass();
                // Read the cached nested model, or build and cache it.
                Object cachedProfiles = innerData.getCachedValue(-690334004, dataClass);
                MutedProfilesModel profilesModel = null;
                // A NullSentinel hit means an absent child was cached earlier, and it is treated
                // as null.
                if (cachedProfiles != null) {
                    if (cachedProfiles == NullSentinel.INSTANCE) {
                        cachedProfiles = null;
                    }
                } else {
                    GraphQLData tree = innerData.getTree(-690334004);
                    if (tree != null) {
                        profilesModel = new MutedProfilesModel(tree);
                    }
                    cachedProfiles = profilesModel;
                    innerData.setCachedValue(dataClass, profilesModel, -690334004);
                }
                MutedProfilesModel mutedProfiles = (MutedProfilesModel) cachedProfiles;
                if (mutedProfiles != null) {
                    GraphQLData profilesData = mutedProfiles.innerData;
                    Class profilesClass = mutedProfiles.getClass();
                    // Edges are cached as a list: a cached list is reused, and otherwise one
                    // MutedProfileEdgeModel is built per tree and the list is cached.
                    Object cachedEdges = profilesData.getCachedValue(96356950, profilesClass);
                    Object edges;
                    if (cachedEdges != null) {
                        edges = CommonHelpers.asList(cachedEdges);
                    } else {
                        AbstractCollection edgeTrees = profilesData.getTreeList(96356950);
                        AbstractCollection edgeModels = CommonHelpers.newArrayListSized(edgeTrees);
                        Iterator treeIterator = edgeTrees.iterator();
                        while (treeIterator.hasNext()) {
                            GraphQLData edgeTree = CommonHelpers.nextGraphQLData(treeIterator);
                            edgeModels.add(new MutedProfileEdgeModel(edgeTree));
                        }
                        edges = ModelCache.cacheList(profilesData, profilesClass, edgeModels, 96356950);
                    }
                    // The edge list, cached or freshly built, is checked to be non-null before it
                    // is cast and iterated.
                    NullChecks.checkNotNull(edges);
                    AbstractCollection edgeList = (AbstractCollection) edges;
                    AbstractCollection items = CommonHelpers.newArrayList();
                    Iterator edgeIterator = edgeList.iterator();
                    while (edgeIterator.hasNext()) {
                        GraphQLModel edge = GraphQLHelpers.nextModel(edgeIterator);
                        GraphQLData edgeData = edge.innerData;
                        Class edgeClass = edge.getClass();
                        Object cachedUser = edgeData.getCachedValue(3386882, edgeClass);
                        MutedProfileUserModel userModel = null;
                        if (cachedUser != null) {
                            if (cachedUser == NullSentinel.INSTANCE) {
                                cachedUser = null;
                            }
                        } else {
                            GraphQLData userTree = edgeData.getTree(3386882);
                            if (userTree != null) {
                                userModel = new MutedProfileUserModel(userTree);
                            }
                            cachedUser = userModel;
                            edgeData.setCachedValue(edgeClass, userModel, 3386882);
                        }
                        GraphQLModel user = (GraphQLModel) cachedUser;
                        // An edge without a user, or with a user without an id, is skipped, so a
                        // page can hold fewer items than edges.
                        if (user != null) {
                            String id = UserModelHelpers.getId(user);
                            if (id != null) {
                                // The name and display text are read from their own fields and
                                // default to empty strings. extra may remain null.
                                String name = user.innerData.getString(-265713450);
                                String displayText = "";
                                if (name == null) {
                                    name = "";
                                }
                                String text = user.innerData.getString(-1677176261);
                                if (text != null) {
                                    displayText = text;
                                }
                                String extra = user.innerData.getString(715085077);
                                boolean flag;
                                // The flag is true only when the field is present and true. An
                                // absent field gives false.
                                if (user.innerData.hasFieldValue(1565553213)) {
                                    boolean value = user.innerData.getBoolean(1565553213);
                                    flag = true;
                                    if (!value) {
                                        flag = false;
                                    }
                                } else {
                                    flag = false;
                                }
                                // Items keep edge order and are not deduplicated by id.
                                items.add(new CloseThreadItem(id, name, displayText, extra, flag));
                            }
                        }
                    }
                    ItemList profiles = ItemLists.copyOf(items);
                    // Page info is read once for each value. Without page info the end cursor is
                    // null and hasNextPage is false.
                    GraphQLModel pageInfo = mutedProfiles.getPageInfo();
                    String endCursor = pageInfo != null ? pageInfo.innerData.getString(-77796550) : null;
                    GraphQLModel pageInfoForFlag = mutedProfiles.getPageInfo();
                    boolean hasNextPage = pageInfoForFlag != null ? pageInfoForFlag.innerData.getBoolean(-1575811850) : false;
                    NullChecks.checkResult(profiles);
                    MutedProfilesPage page = new MutedProfilesPage();
                    page.profiles = profiles;
                    page.endCursor = endCursor;
                    page.hasNextPage = hasNextPage;
                    // The volatile write comes after the page's three fields are assigned.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return page;
                }
            }
            return null;
        }
        // A result that is neither a success nor a failure throws.
        if (!(response instanceof GraphQLFailure)) {
            throw CommonHelpers.noWhenBranchMatched();
        }
        // The error is appended to a fixed message and logged. The caller gets null, the same as
        // for a success without data.
        String message = CoreHelpers.concat("Muted Close Threads profiles query failed: ", ((GraphQLFailure) response).error);
        Logger.reportError(StringTable.get(201), message);
        return null;
    }
}
