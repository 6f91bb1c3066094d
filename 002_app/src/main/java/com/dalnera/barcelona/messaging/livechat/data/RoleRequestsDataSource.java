/*
 * Fetches one page of the users who requested a role in a thread, as a suspendable call. The first
 * pass sends a "SlideThreadUsersWithRoleRequests" GraphQL query with the thread id, roles, count
 * and optional cursor, and saves the thread id in the continuation. The query then either suspends
 * or completes. Once the result is back, it walks thread, role-requests and role models, reusing
 * cached child models where present. It maps each edge's user to a contact and returns the total
 * count, the contacts and the paging data, or null on failure or missing data.
 */
package com.dalnera.barcelona.messaging.livechat.data;

import X.AddToCollection;
import X.CaptionFailure;
import X.CollectionHelpers;
import X.ContactMapper;
import X.ContactRecord;
import X.Continuation;
import X.Converters;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.DataSourceContinuation;
import X.EmptyArgs;
import X.EntryHelpers;
import X.GraphQLModel;
import X.GraphQLNode;
import X.ItasContext;
import X.KeyBuilder;
import X.Logger;
import X.MapToList;
import X.NullChecks;
import X.NullSentinel;
import X.PageInfo;
import X.ParamsMap;
import X.RequestBuilder;
import X.Result;
import X.ResumeHelpers;
import X.RoleRequestersResult;
import X.RoleRequestsModel;
import X.SessionGraphQL;
import X.SessionHelper;
import X.StringPool;
import X.StringTable;
import X.Success;
import X.ThreadNodeModel;
import X.ThreadRoleModel;
import X.UserEdgeModel;
import X.UserFragment;
import X.UserModel;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class RoleRequestsDataSource {
    /**
     * Session used both to execute the query and to map each user fragment to a contact record.
     */
    public UserSession userSession;

    /**
     * Returns a RoleRequestersResult, null, or the COROUTINE_SUSPENDED marker; str is the thread
     * id, str2 the paging cursor, list the roles, i the requested count. Tag 0 means first entry
     * and tag 1 means resumed after the query; the thread id saved at tag 1 is what the failure
     * log uses later.
     */
    public final Object fetchRoleRequesters(String str, String str2, List list, Continuation continuation, int i) {
        DataSourceContinuation state;
        int tag;
        // Reuse the continuation when resuming, otherwise start a new one
        if (continuation instanceof DataSourceContinuation && (state = (DataSourceContinuation) continuation).$t == 45 && ((tag = state.tag) & Integer.MIN_VALUE) != 0) {
            state.tag = tag - Integer.MIN_VALUE;
        } else {
            state = DataSourceContinuation.create(this, continuation, 45);
        }
        Object obj = state.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i3 = state.tag;
        boolean z = false;
        // Only states 0 and 1 exist; any other tag is an illegal state.
        if (i3 != 0) {
            if (i3 != 1) {
                throw CollectionHelpers.newIllegalStateException();
            }
            // On resume the thread id is taken back from the saved state, because the local
            // parameter is not reliable after suspension.
            str = ResumeHelpers.restoreString(state.threadId, obj);
        } else {
            ParamsMap params = CoroutineHelper.throwOnFailureAndNewParams(obj);
            ParamsMap emptyParams = CollectionHelpers.newParamsMap();
            String str4 = StringTable.get(1127);
            params.enableFlag(str4);
            String str5 = StringTable.get(1126);
            params.disableFlag(str5);
            params.enableFlag("use_micg_user");
            // Thread id and roles must both be non-null before they are put in the params.
            NullChecks.checkNotNull(str, 0);
            params.putString("thread_fbid", str);
            NullChecks.checkNotNull(list, 0);
            params.putList("roles", list);
            Converters.putCount(params, i);
            // The two table flags set above are written again with the opposite values after the
            // main variables.
            params.disableFlag(str4);
            params.enableFlag(str5);
            // A null cursor means no cursor is sent, so the first page is requested.
            if (str2 != null) {
                AddToCollection.putCursor(params, str2);
            }
            UserSession userSession = this.userSession;
            // The thread id and next tag are stored before executing, because execute may suspend
            // and re-enter this method with only the state object.
            state.threadId = str;
            state.tag = 1;
            ItasContext itasContext = EntryHelpers.defaultItasContext();
            TreeMap variables = CollectionHelpers.toTreeMap(params);
            TreeMap extraVariables = CollectionHelpers.toTreeMap(emptyParams);
            EmptyArgs emptyArgs = EmptyArgs.INSTANCE;
            ArrayList extras = CollectionHelpers.newArrayList();
            obj = SessionGraphQL.execute(RequestBuilder.build(itasContext, "SlideThreadUsersWithRoleRequests", StringPool.get(19), extras, variables, extraVariables, emptyArgs), userSession, state);
            // When the query suspends, the marker is passed up, and the result later arrives
            // through state.result at tag 1.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result result = (Result) obj;
        boolean isSuccess = result instanceof Success;
        String str3 = null;
        if (!isSuccess) {
            // The result is either Success or CaptionFailure; anything else throws, and a failure
            // is logged with the thread id and yields null.
            if (!(result instanceof CaptionFailure)) {
                throw CollectionHelpers.newNoWhenBranchMatchedException();
            }
            Logger.error("RoleRequestsDataSource", KeyBuilder.concat("Failed to fetch role requesters for thread ", str), ((CaptionFailure) result).error);
            return null;
        }
        GraphQLModel responseModel = SessionHelper.successData(result);
        // A null model at any level (response, thread, role requests) falls through to the final
        // null return.
        if (responseModel != null) {
            GraphQLData graphQLData = responseModel.innerData;
            Class modelClass = responseModel.getClass();
            // Child models follow one pattern: BTN returns a cached value, and on a miss the model
            // is built from the raw data and stored with EP8 so later reads reuse it.
            Object cachedThread = graphQLData.BTN(-609539423, modelClass);
            Object threadObject;
            if (cachedThread != null) {
                threadObject = CollectionHelpers.unwrapCached(cachedThread);
            } else {
                GraphQLData threadData = graphQLData.COz(-609539423);
                threadObject = new ThreadNodeModel(threadData);
                graphQLData.EP8(modelClass, threadObject, -609539423);
            }
            GraphQLModel graphQLModel = (GraphQLModel) threadObject;
            if (graphQLModel != null) {
                GraphQLData graphQLData2 = graphQLModel.innerData;
                Class modelClass2 = graphQLModel.getClass();
                Object roleRequestsObject = graphQLData2.BTN(966431051, modelClass2);
                RoleRequestsModel roleRequestsModel = null;
                if (roleRequestsObject != null) {
                    // NullSentinel marks a cached absent child and is turned back into null.
                    if (roleRequestsObject == NullSentinel.INSTANCE) {
                        roleRequestsObject = null;
                    }
                } else {
                    GraphQLData roleRequestsData = graphQLData2.C4R(966431051);
                    if (roleRequestsData != null) {
                        roleRequestsModel = new RoleRequestsModel(roleRequestsData);
                    }
                    roleRequestsObject = roleRequestsModel;
                    graphQLData2.EP8(modelClass2, roleRequestsModel, 966431051);
                }
                GraphQLModel graphQLModel2 = (GraphQLModel) roleRequestsObject;
                if (graphQLModel2 != null) {
                    GraphQLData graphQLData3 = graphQLModel2.innerData;
                    Class modelClass3 = graphQLModel2.getClass();
                    Object roleObject = graphQLData3.BTN(883555422, modelClass3);
                    ThreadRoleModel threadRoleModel = null;
                    if (roleObject != null) {
                        if (roleObject == NullSentinel.INSTANCE) {
                            roleObject = null;
                        }
                    } else {
                        GraphQLData roleData = graphQLData3.C4R(883555422);
                        if (roleData != null) {
                            threadRoleModel = new ThreadRoleModel(roleData);
                        }
                        roleObject = threadRoleModel;
                        graphQLData3.EP8(modelClass3, threadRoleModel, 883555422);
                    }
                    GraphQLModel graphQLModel3 = (GraphQLModel) roleObject;
                    PageInfo pageInfo;
                    // Without a role model there is no page info, so the result keeps a null end
                    // cursor and hasNextPage false.
                    if (graphQLModel3 != null) {
                        GraphQLData pageInfoData = graphQLModel3.innerData.ERm_2(1280158150);
                        pageInfo = new PageInfo(pageInfoData);
                    } else {
                        pageInfo = null;
                    }
                    // The total count comes from the role-requests model and is independent of how
                    // many contacts survive mapping below.
                    int count = graphQLModel2.innerData.B0M(94851343);
                    GraphQLData graphQLData4 = graphQLModel2.innerData;
                    Object cachedEdges = graphQLData4.BTN(96356950, modelClass3);
                    Object edgesObject;
                    if (cachedEdges != null) {
                        edgesObject = CollectionHelpers.unwrapCached(cachedEdges);
                    } else {
                        AbstractCollection edgeData = graphQLData4.COm(96356950);
                        AbstractCollection edgeModels = CollectionHelpers.newListWithCapacityOf(edgeData);
                        Iterator it = edgeData.iterator();
                        while (it.hasNext()) {
                            GraphQLData data = CollectionHelpers.nextGraphQLData(it);
                            edgeModels.add(new UserEdgeModel(data));
                        }
                        edgesObject = GraphQLNode.cacheList(graphQLData4, modelClass3, edgeModels, 96356950);
                    }
                    AbstractCollection edges = Converters.asCollection(edgesObject);
                    // Edges with no user, or whose user maps to a null contact, are dropped. For
                    // example, three edges where one lacks a user and one maps to null give a list
                    // of one contact while count stays as reported.
                    ArrayList requesters = CollectionHelpers.newArrayList();
                    Iterator it2 = edges.iterator();
                    while (it2.hasNext()) {
                        GraphQLModel graphQLModel4 = EntryHelpers.nextModel(it2);
                        GraphQLData graphQLData5 = graphQLModel4.innerData;
                        Class modelClass4 = graphQLModel4.getClass();
                        Object userObject = graphQLData5.BTN(3386882, modelClass4);
                        UserModel userModel = null;
                        if (userObject != null) {
                            if (userObject == NullSentinel.INSTANCE) {
                                userObject = null;
                            }
                        } else {
                            GraphQLData userData = graphQLData5.C4R(3386882);
                            if (userData != null) {
                                userModel = new UserModel(userData);
                            }
                            userObject = userModel;
                            graphQLData5.EP8(modelClass4, userModel, 3386882);
                        }
                        GraphQLModel graphQLModel5 = (GraphQLModel) userObject;
                        if (graphQLModel5 != null) {
                            GraphQLData fragmentData = graphQLModel5.innerData.ERm_2(1084657716);
                            ContactRecord contactRecord = ContactMapper.toContact(new UserFragment(fragmentData), this.userSession);
                            if (contactRecord != null) {
                                requesters.add(contactRecord);
                            }
                        }
                    }
                    if (pageInfo != null) {
                        str3 = MapToList.endCursor(pageInfo);
                        z = MapToList.hasNextPage(pageInfo);
                    }
                    RoleRequestersResult roleRequestersResult = new RoleRequestersResult();
                    roleRequestersResult.count = count;
                    roleRequestersResult.requesters = requesters;
                    roleRequestersResult.endCursor = str3;
                    roleRequestersResult.hasNextPage = z;
                    // The volatile write after filling the fields acts as a store fence before the
                    // result is returned.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return roleRequestersResult;
                }
            }
        }
        // Reached when the response, thread or role-requests model is missing.
        return null;
    }
}
