/*
 * Fetches a profile's mutual followers over GraphQL, as one page of users or only their total,
 * written as hand-built suspend functions. Each call picks the target user id from the
 * relationship cache, builds the parameter maps and runs the query through ClientProvider. If that
 * suspends, the call returns COROUTINE_SUSPENDED with its progress kept in the continuation's
 * label and saved fields, and re-entry jumps by label to the step after the suspension. The
 * response is unwrapped one nested field at a time through each node's model cache, a missing
 * level becomes null rather than an exception, and request errors come back as an IOException
 * failure.
 */
package com.dalnera.barcelona.profile.data.graphql.thschema;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.CollectionHelper;
import X.ResultUnwrapper;
import X.CoroutineUtils2;
import X.ErrorResult;
import X.NullSentinel;
import X.ComposerStateAccess;
import X.AdLookup;
import X.CardFieldReader;
import X.Continuation;
import X.CoroutineSingletons;
import X.RelationshipCache;
import X.ResultUtils;
import X.AdFieldsHolder;
import X.RequestContext;
import X.GraphListResolver;
import X.GraphQLNode;
import X.SuccessResult2;
import X.Result3;
import X.ParamsBuilder;
import X.GraphQLRequestBuilder;
import X.EmptyList2;
import X.MutualsCountFields;
import X.ProfileMutualsFields;
import X.FollowerNodeFields;
import X.FollowerEdgeFields;
import X.PageInfoFields;
import X.MutualsConnectionFields;
import X.ProfileEdgeFields;
import X.ProfileKey;
import X.Preconditions;
import X.MutualFollowersResult;
import X.MutualsPager;
import X.ContinuationImpl7;
import X.FetchMutualsContinuation;
import X.MutualsCountQuery;
import X.MutualsQuery;
import X.ClientProvider;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public abstract class MutualFollowersApiKt {
   /**
    * Returns either the suspension marker or a success wrapping a MutualFollowersResult. Label 0
    * sends the query, label 1 resumes with the query response, and label 2 resumes after the pager
    * has collected the users. count is always put into the request, and cursor only when it is
    * non-null.
    */
   public static final Object fetchMutualFollowers(UserSession session, String userId, String cursor, Continuation continuation, int count) {
      UserSession currentSession = session;
      FetchMutualsContinuation state;
      int label;
      // Reuse the continuation when resuming after a suspension
      if (continuation instanceof FetchMutualsContinuation && (state = (FetchMutualsContinuation) continuation).typeId == 6 && ((label = state.label) & 0x80000000) != 0) {
         // The sign bit on label marks a re-entry; subtracting Integer.MIN_VALUE clears it, so
         // 0x80000001 becomes 1 and execution continues at step 1.
         state.label = label - Integer.MIN_VALUE;
      } else {
         state = new FetchMutualsContinuation(6, continuation);
      }
      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int step = state.label;
      String noCursor = null;
      GraphQLNode connection;
      GraphQLNode pageInfo;
      List users;
      fetched: {
         if (step != 0) {
            if (step != 1) {
               if (step != 2) {
                  // Only labels 0, 1 and 2 are ever stored, so any other value cannot be resumed.
                  throw CoroutineUtils.newIllegalResumeState();
               }
               // Step 2 restores the parsed page saved before pager.collect and breaks straight to
               // building the result; throwOnFailure rethrows if collect failed.
               users = (List) state.savedUsers;
               pageInfo = (GraphQLNode) state.savedPageInfo;
               connection = (GraphQLNode) state.savedConnection;
               ResultUtils.throwOnFailure(result);
               break fetched;
            }
            // Step 1 restores only session and count, because the response now carries everything
            // else that is needed.
            count = state.savedCount;
            currentSession = (UserSession) state.savedSession;
            ResultUtils.throwOnFailure(result);
         } else {
            ResultUtils.throwOnFailure(result);
            // Uses the cached profile model's string field as the target id when the model exists
            // and that field is non-null; otherwise the id passed in is sent unchanged.
            AdFieldsHolder cached = (AdFieldsHolder) RelationshipCache.getInstance(session).getModel(ProfileKey.INSTANCE, userId);
            String targetUserId;
            if (cached == null || (targetUserId = cached.fields.getStringField(-1058204444)) == null) {
               targetUserId = userId;
            }
            ParamsBuilder params = CoroutineUtils.newParamsBuilder();
            ParamsBuilder connectionParams = CoroutineUtils2.newTargetParams(targetUserId);
            params.put("target_user_id", targetUserId);
            ResultUnwrapper.putCount(params, count);
            if (cursor != null) {
               ComposerStateAccess.putCursor(params, cursor);
            }
            // Saved before the call, because a suspension discards this frame and step 1 reads
            // these values back from state.
            state.savedSession = session;
            state.savedCount = count;
            state.label = 1;
            RequestContext requestContext = CollectionHelper.newRequestContext();
            TreeMap paramMap = CoroutineUtils.toTreeMap(params);
            TreeMap connectionParamMap = CoroutineUtils.toTreeMap(connectionParams);
            MutualsQuery query = MutualsQuery.INSTANCE;
            // execute either returns the response, and parsing continues in this same call, or
            // returns the suspension marker, and the response later arrives as state.result.
            result = ClientProvider.execute(GraphQLRequestBuilder.build(requestContext, "TextAppProfileMutualsQuery", "xth_text_app_profile_mutuals",
                  CoroutineUtils.newArrayList(), paramMap, connectionParamMap, query), session, state);
            if (result == suspended) {
               return suspended;
            }
         }
         Result3 response = (Result3) result;
         // An error is returned, not thrown, as a failure wrapping an IOException with the
         // original cause; any Result3 that is neither success nor error throws.
         if (!(response instanceof SuccessResult2)) {
            if (!(response instanceof ErrorResult)) {
               throw CoroutineUtils.noWhenBranchMatched();
            }
            Throwable error = CoroutineUtils2.getThrowable(response);
            return ComposerStateAccess.failure(new IOException("Failed to fetch mutual followers", error));
         }
         GraphQLNode root = CoroutineUtils2.getData(response);
         // Walks root, then profile, then the mutuals connection, then its page info. A
         // NullSentinel from a node's model cache is treated as an absent field, and a cache miss
         // builds the wrapper from the tree field and caches it for later reads. A missing level
         // leaves both connection and pageInfo null.
         if (root != null) {
            GraphQLData rootData = root.innerData;
            Class rootClass = root.getClass();
            Object profileValue = rootData.getCachedModel(-1508946420, rootClass);
            ProfileEdgeFields profileFields = null;
            if (profileValue != null) {
               if (profileValue == NullSentinel.INSTANCE) {
                  profileValue = null;
               }
            } else {
               GraphQLData tree = rootData.getTreeField(-1508946420);
               if (tree != null) {
                  profileFields = new ProfileEdgeFields(tree);
               }
               profileValue = profileFields;
               rootData.putCachedModel(rootClass, profileFields, -1508946420);
            }
            GraphQLNode profileNode = (GraphQLNode) profileValue;
            if (profileNode != null) {
               GraphQLData profileData = profileNode.innerData;
               Class profileClass = profileNode.getClass();
               Object connectionValue = profileData.getCachedModel(111578632, profileClass);
               MutualsConnectionFields connectionFields = null;
               if (connectionValue != null) {
                  if (connectionValue == NullSentinel.INSTANCE) {
                     connectionValue = null;
                  }
               } else {
                  GraphQLData tree = profileData.getTreeField(111578632);
                  if (tree != null) {
                     connectionFields = new MutualsConnectionFields(tree);
                  }
                  connectionValue = connectionFields;
                  profileData.putCachedModel(profileClass, connectionFields, 111578632);
               }
               connection = (GraphQLNode) connectionValue;
               if (connection != null) {
                  GraphQLData connectionData = connection.innerData;
                  Class connectionClass = connection.getClass();
                  Object pageInfoValue = connectionData.getCachedModel(883555422, connectionClass);
                  PageInfoFields pageInfoFields = null;
                  if (pageInfoValue != null) {
                     if (pageInfoValue == NullSentinel.INSTANCE) {
                        pageInfoValue = null;
                     }
                  } else {
                     GraphQLData tree = connectionData.getTreeField(883555422);
                     if (tree != null) {
                        pageInfoFields = new PageInfoFields(tree);
                     }
                     pageInfoValue = pageInfoFields;
                     connectionData.putCachedModel(connectionClass, pageInfoFields, 883555422);
                  }
                  pageInfo = (GraphQLNode) pageInfoValue;
               } else {
                  pageInfo = null;
               }
            } else {
               connection = null;
               pageInfo = null;
            }
         } else {
            connection = null;
            pageInfo = null;
         }
         // currentSession is the argument on a direct run and the saved session after resuming at
         // step 1.
         RelationshipCache cache = RelationshipCache.getInstance(currentSession);
         if (connection != null) {
            GraphQLData connectionData = connection.innerData;
            Class connectionClass = connection.getClass();
            // The edge list is cached on the connection in the same way as the single fields.
            // Edges without a node are skipped, and each remaining node becomes a user model
            // resolved through the relationship cache before it is collected.
            Object cachedEdges = connectionData.getCachedModel(96356950, connectionClass);
            Object edges;
            if (cachedEdges != null) {
               edges = CoroutineUtils.unwrapCached(cachedEdges);
            } else {
               AbstractCollection trees = connectionData.getTreeList(96356950);
               AbstractCollection edgeList = CoroutineUtils.newListSizedLike(trees);
               Iterator treeIterator = trees.iterator();
               while (treeIterator.hasNext()) {
                  GraphQLData tree = CoroutineUtils.nextData(treeIterator);
                  edgeList.add(new FollowerEdgeFields(tree));
               }
               edges = GraphListResolver.cacheList(connectionData, connectionClass, edgeList, 96356950);
            }
            AbstractCollection edgeCollection = ResultUnwrapper.asCollection(edges);
            ArrayList resolvedUsers = CoroutineUtils.newArrayList();
            users = resolvedUsers;
            Iterator edgeIterator = edgeCollection.iterator();
            while (edgeIterator.hasNext()) {
               GraphQLNode edge = CollectionHelper.nextNode(edgeIterator);
               GraphQLData edgeData = edge.innerData;
               Class edgeClass = edge.getClass();
               Object nodeValue = edgeData.getCachedModel(3386882, edgeClass);
               FollowerNodeFields nodeFields = null;
               if (nodeValue != null) {
                  if (nodeValue == NullSentinel.INSTANCE) {
                     nodeValue = null;
                  }
               } else {
                  GraphQLData tree = edgeData.getTreeField(3386882);
                  if (tree != null) {
                     nodeFields = new FollowerNodeFields(tree);
                  }
                  nodeValue = nodeFields;
                  edgeData.putCachedModel(edgeClass, nodeFields, 3386882);
               }
               GraphQLNode node = (GraphQLNode) nodeValue;
               if (node != null) {
                  resolvedUsers.add(cache.resolve(null, CardFieldReader.toUserModel(node)));
               }
            }
         } else {
            // With no connection the page is the shared empty list, so the pager step below is
            // skipped.
            users = EmptyList2.INSTANCE;
         }
         // Collect may suspend, so everything read later is saved first, and session is cleared
         // because step 2 does not use it; the return value is checked only for suspension.
         if (!users.isEmpty()) {
            MutualsPager pager = new MutualsPager(currentSession, null);
            state.savedSession = null;
            state.savedConnection = connection;
            state.savedPageInfo = pageInfo;
            state.savedUsers = users;
            state.savedCount = count;
            state.label = 2;
            if (pager.collect(users, state, false) == suspended) {
               return suspended;
            }
         }
      }
      // The total is read only when the connection has that field set, so an absent count stays
      // null instead of 0. Without page info the cursor is null and hasMore is false.
      Integer total = connection != null && connection.innerData.hasFieldValue(94851343)
            ? CollectionHelper.toInteger(GraphQLBooleanReader.readValue(connection, 94851343)) : null;
      String nextCursor = pageInfo != null ? CardFieldReader.readCursor(pageInfo) : noCursor;
      boolean hasMore = pageInfo != null && CardFieldReader.readHasMore(pageInfo);
      Preconditions.checkParcel(users);
      MutualFollowersResult mutualFollowersResult = new MutualFollowersResult();
      mutualFollowersResult.users = users;
      mutualFollowersResult.count = total;
      mutualFollowersResult.cursor = nextCursor;
      mutualFollowersResult.hasMore = hasMore;
      return AdLookup.success(mutualFollowersResult);
   }

   /**
    * Same flow as fetchMutualFollowers with one suspension point: label 0 sends the count query
    * with only the target id, and label 1 resumes with its response. The wrapped Integer is null
    * when any response level is missing or the count field has no value.
    */
   public static final Object fetchMutualFollowersCount(UserSession session, String userId, Continuation continuation) {
      ContinuationImpl7 state;
      int label;
      // Reuse the continuation when resuming after a suspension
      if (continuation instanceof ContinuationImpl7 && (state = (ContinuationImpl7) continuation).typeId == 3 && ((label = state.label) & 0x80000000) != 0) {
         state.label = label - Integer.MIN_VALUE;
      } else {
         state = new ContinuationImpl7(3, continuation);
      }
      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int step = state.label;
      if (step != 0) {
         if (step != 1) {
            throw CoroutineUtils.newIllegalResumeState();
         }
         // Nothing is restored for step 1 because the response alone is enough to build the
         // result.
         ResultUtils.throwOnFailure(result);
      } else {
         ResultUtils.throwOnFailure(result);
         AdFieldsHolder cached = (AdFieldsHolder) RelationshipCache.getInstance(session).getModel(ProfileKey.INSTANCE, userId);
         String targetUserId;
         if (cached == null || (targetUserId = cached.fields.getStringField(-1058204444)) == null) {
            targetUserId = userId;
         }
         ParamsBuilder params = CoroutineUtils.newParamsBuilder();
         ParamsBuilder connectionParams = CoroutineUtils2.newTargetParams(targetUserId);
         params.put("target_user_id", targetUserId);
         state.label = 1;
         RequestContext requestContext = CollectionHelper.newRequestContext();
         TreeMap paramMap = CoroutineUtils.toTreeMap(params);
         TreeMap connectionParamMap = CoroutineUtils.toTreeMap(connectionParams);
         MutualsCountQuery query = MutualsCountQuery.INSTANCE;
         // Sends its own operation name and query object, with no count or cursor, but shares the
         // second name argument with the page query.
         result = ClientProvider.execute(GraphQLRequestBuilder.build(requestContext, "TextAppProfileMutualsCountQuery", "xth_text_app_profile_mutuals",
               CoroutineUtils.newArrayList(), paramMap, connectionParamMap, query), session, state);
         if (result == suspended) {
            return suspended;
         }
      }
      Result3 response = (Result3) result;
      // Success is checked first; an error becomes an IOException failure and any other subtype
      // throws, as in the page query.
      if (response instanceof SuccessResult2) {
         GraphQLNode root = CoroutineUtils2.getData(response);
         Integer total = null;
         if (root != null) {
            GraphQLData rootData = root.innerData;
            Class rootClass = root.getClass();
            Object profileValue = rootData.getCachedModel(-1508946420, rootClass);
            ProfileMutualsFields profileFields = null;
            if (profileValue != null) {
               if (profileValue == NullSentinel.INSTANCE) {
                  profileValue = null;
               }
            } else {
               GraphQLData tree = rootData.getTreeField(-1508946420);
               if (tree != null) {
                  profileFields = new ProfileMutualsFields(tree);
               }
               profileValue = profileFields;
               rootData.putCachedModel(rootClass, profileFields, -1508946420);
            }
            GraphQLNode profileNode = (GraphQLNode) profileValue;
            if (profileNode != null) {
               GraphQLData profileData = profileNode.innerData;
               Class profileClass = profileNode.getClass();
               Object countValue = profileData.getCachedModel(111578632, profileClass);
               MutualsCountFields countFields = null;
               if (countValue != null) {
                  if (countValue == NullSentinel.INSTANCE) {
                     countValue = null;
                  }
               } else {
                  GraphQLData tree = profileData.getTreeField(111578632);
                  if (tree != null) {
                     countFields = new MutualsCountFields(tree);
                  }
                  countValue = countFields;
                  profileData.putCachedModel(profileClass, countFields, 111578632);
               }
               GraphQLNode countNode = (GraphQLNode) countValue;
               // hasFieldValue guards the read, so a count with no value yields null, not 0.
               if (countNode != null && countNode.innerData.hasFieldValue(94851343)) {
                  total = CollectionHelper.toInteger(GraphQLBooleanReader.readValue(countNode, 94851343));
               }
            }
         }
         return ResultUnwrapper.wrapSuccess(total);
      }
      if (!(response instanceof ErrorResult)) {
         throw CoroutineUtils.noWhenBranchMatched();
      }
      Throwable error = CoroutineUtils2.getThrowable(response);
      return ComposerStateAccess.failure(new IOException("Failed to fetch mutual followers count", error));
   }
}
