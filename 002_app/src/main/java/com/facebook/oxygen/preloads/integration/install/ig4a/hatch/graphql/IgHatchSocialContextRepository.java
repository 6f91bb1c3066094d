/*
 * Runs a social context query as a resumable state machine and maps a successful response into a
 * SocialContext. The first entry builds the request with the profile-picture flag and size,
 * applies the cache ages given, and suspends on ApiCallKt.call. On resume, the profile, its edges
 * and each edge's picture are read from GraphQLData. Each nested object is cached back into that
 * data, with NullSentinel marking one that is absent. A missing node, profile or username yields a
 * success wrapping null, and any error collapses into a new ErrorResult carrying a default flag.
 */
package com.facebook.oxygen.preloads.integration.install.ig4a.hatch.graphql;

import X.ApiCallKt;
import X.CachedFieldReader;
import X.CollectionHelper;
import X.CoroutineMarker;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.EdgeWrapper;
import X.ErrorResult;
import X.ErrorResultFactory;
import X.GraphListResolver;
import X.GraphQLBooleanReader;
import X.GraphQLNode;
import X.GraphQLRequest;
import X.GraphQLRequestBuilder;
import X.NullSentinel;
import X.ParamsBuilder;
import X.PictureWrapper;
import X.ProfileEntry;
import X.ProfileWrapper;
import X.RequestContext;
import X.Result3;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.SocialContext;
import X.SocialContextMapper;
import X.StringUtils;
import X.SubscribeContinuation;
import X.SuccessResult2;
import X.SuspendContinuation;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class IgHatchSocialContextRepository {
  /**
   * Shared instance built through the int constructor.
   */
  public static final IgHatchSocialContextRepository INSTANCE = new IgHatchSocialContextRepository(0);

  public IgHatchSocialContextRepository() {}

  /**
   * Returns COROUTINE_SUSPENDED while the call is pending, or else a success or error result.
   * Label 0 is the first entry and label 1 is the resumption after the network call.
   */
  public final Object fetchSocialContext(UserSession session, Long freshCacheAgeMs, Long maxToleratedCacheAgeMs, SuspendContinuation continuation, int profilePictureSize, boolean includeProfilePics) {
    SubscribeContinuation state;
    int flaggedLabel;
    // Reuse the caller's continuation when resuming this call, otherwise start a new one.
    if (continuation instanceof SubscribeContinuation && (state = (SubscribeContinuation) continuation).kind == 7 && ((flaggedLabel = state.label) & Integer.MIN_VALUE) != 0) {
      // Clearing the high bit turns a flagged resume label such as 0x80000001 back into 1, which
      // selects the resumption branch.
      state.label = flaggedLabel - Integer.MIN_VALUE;
    } else {
      state = SubscribeContinuation.create(this, continuation, 7);
    }
    Object obj = state.result;
    CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
    int label = state.label;
    if (label != 0) {
      // Any label other than 0 or 1 is an invalid state and throws.
      if (label != 1) {
        throw CoroutineUtils.newIllegalState();
      }
      // On resumption, a failure stored in the result is rethrown before the response is used.
      ResultUtils.throwOnFailure(obj);
    } else {
      ParamsBuilder paramsBuilder = CachedFieldReader.newParamsAfter(obj);
      ParamsBuilder newParams = CoroutineUtils.newParams();
      ResultUnwrapper.putBoolean(paramsBuilder, "include_profile_pics", includeProfilePics);
      paramsBuilder.putInt("profile_picture_size", CollectionHelper.boxInt(profilePictureSize));
      RequestContext requestContext = ResultUnwrapper.requestContext();
      TreeMap paramsMap = CoroutineUtils.toTreeMap(paramsBuilder);
      TreeMap newParamsMap = CoroutineUtils.toTreeMap(newParams);
      SocialContextMapper mapper = SocialContextMapper.INSTANCE;
      PandoGraphQLRequest request = GraphQLRequestBuilder.create(requestContext, "IgHatchSocialContextQuery", "xig_hatch_fetch_social_context", CoroutineUtils.newArrayList(), paramsMap, newParamsMap, mapper);
      // A null cache age leaves the request's own default in place.
      if (freshCacheAgeMs != null) {
        ((GraphQLRequest) request).setFreshCacheAgeMs(freshCacheAgeMs.longValue());
      }
      if (maxToleratedCacheAgeMs != null) {
        ((GraphQLRequest) request).setMaxToleratedCacheAgeMs(maxToleratedCacheAgeMs.longValue());
      }
      // The label is set before the call, so a later resume enters the label 1 branch with the
      // response as its result.
      state.label = 1;
      obj = ApiCallKt.call(request, session, state);
      if (obj == suspended) {
        return suspended;
      }
    }
    Result3 response = (Result3) obj;
    // value stays null unless the node, the profile and the username are all present.
    if (response instanceof SuccessResult2) {
      GraphQLNode node = CoroutineUtils2.extractNode(response);
      Integer count = null;
      Object value = null;
      if (node != null) {
        GraphQLData graphQLData = node.innerData;
        Class cls = node.getClass();
        // A cached NullSentinel means the profile was already looked up and found absent. No
        // cached entry means the data is wrapped now and stored back, even when the wrapper is
        // null.
        Object cachedProfile = graphQLData.BTN(-192001046, cls);
        ProfileWrapper profileWrapper = null;
        if (cachedProfile != null) {
          if (cachedProfile == NullSentinel.INSTANCE) {
            cachedProfile = null;
          }
        } else {
          GraphQLData profileData = graphQLData.C4R(-192001046);
          if (profileData != null) {
            profileWrapper = new ProfileWrapper(profileData);
          }
          cachedProfile = profileWrapper;
          graphQLData.EP8(cls, profileWrapper, -192001046);
        }
        GraphQLNode profile = (GraphQLNode) cachedProfile;
        if (profile != null) {
          String username = profile.innerData.C4O(1605650384);
          if (username != null) {
            GraphQLData graphQLData2 = profile.innerData;
            Class cls2 = profile.getClass();
            // Cached edges are reused; otherwise each raw edge is wrapped in an EdgeWrapper, and
            // the list is resolved and cached under the same key.
            Object cachedEdges = graphQLData2.BTN(-1513641622, cls2);
            Object edges;
            if (cachedEdges != null) {
              edges = CoroutineUtils.asCollection(cachedEdges);
            } else {
              AbstractCollection edgeData = graphQLData2.COm(-1513641622);
              AbstractCollection wrappedEdges = CoroutineUtils.copyList(edgeData);
              Iterator edgeIterator = edgeData.iterator();
              while (edgeIterator.hasNext()) {
                GraphQLData next = CoroutineUtils.nextData(edgeIterator);
                wrappedEdges.add(new EdgeWrapper(next));
              }
              edges = GraphListResolver.resolve(graphQLData2, cls2, wrappedEdges, -1513641622);
            }
            AbstractCollection collection = ResultUnwrapper.toCollection(edges);
            ArrayList profileEntries = CoroutineUtils.copyList(collection);
            Iterator it = collection.iterator();
            while (it.hasNext()) {
              GraphQLNode edge = CollectionHelper.nextItem(it);
              String stringField = ResultUnwrapper.getStringField(edge.innerData);
              String name;
              // The primary string field is tried first. A null or empty trimmed result falls back
              // to readString, and if that also trims to nothing the name is null.
              if (stringField == null || (name = ErrorResultFactory.trimToNull(stringField)) == null || name.length() <= 0) {
                String readString = CachedFieldReader.readString(edge.innerData);
                if (readString != null) {
                  name = ErrorResultFactory.trimToNull(readString);
                  if (name == null || name.length() <= 0) {
                    name = null;
                  }
                } else {
                  name = null;
                }
              }
              GraphQLData graphQLData3 = edge.innerData;
              Class cls3 = edge.getClass();
              Object cachedPicture = graphQLData3.BTN(1782764648, cls3);
              PictureWrapper pictureWrapper = null;
              if (cachedPicture != null) {
                if (cachedPicture == NullSentinel.INSTANCE) {
                  cachedPicture = null;
                }
              } else {
                GraphQLData pictureData = graphQLData3.C4R(1782764648);
                if (pictureData != null) {
                  pictureWrapper = new PictureWrapper(pictureData);
                }
                cachedPicture = pictureWrapper;
                graphQLData3.EP8(cls3, pictureWrapper, 1782764648);
              }
              GraphQLNode picture = (GraphQLNode) cachedPicture;
              String url;
              // The URL is null when the picture, its field or any non-blank text is missing.
              if (picture == null || (url = picture.innerData.C4O(816450959)) == null || StringUtils.isBlank(url)) {
                url = null;
              }
              ProfileEntry profileEntry = new ProfileEntry();
              profileEntry.name = name;
              profileEntry.url = url;
              $StoreFenceHelper.DUMMY_VOLATILE = 0;
              profileEntries.add(profileEntry);
            }
            // Nulls are filtered out, so the URL and name lists can be shorter than the entries
            // and their indices need not line up. For example, 3 entries with one missing picture
            // give 2 URLs.
            ArrayList urls = CoroutineUtils.newArrayList();
            Iterator urlIterator = profileEntries.iterator();
            while (urlIterator.hasNext()) {
              String entryUrl = ((ProfileEntry) urlIterator.next()).url;
              if (entryUrl != null) {
                urls.add(entryUrl);
              }
            }
            ArrayList names = CoroutineUtils.newArrayList();
            Iterator nameIterator = profileEntries.iterator();
            while (nameIterator.hasNext()) {
              String entryName = ((ProfileEntry) nameIterator.next()).name;
              if (entryName != null) {
                names.add(entryName);
              }
            }
            // count stays null when the field is absent, so the SocialContext count can be null.
            if (profile.innerData.hasFieldValue(-1310734675)) {
              count = CollectionHelper.boxInt(GraphQLBooleanReader.getInt(profile, -1310734675));
              value = count;
            }
            SocialContext socialContext = new SocialContext();
            socialContext.username = username;
            socialContext.urls = urls;
            socialContext.names = names;
            socialContext.count = count;
            socialContext.entries = profileEntries;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            value = socialContext;
          }
        }
      }
      // Wraps the SocialContext, or null when the chain above broke off, as a success.
      response = ResultUnwrapper.toResult(value);
    } else if (!(response instanceof ErrorResult)) {
      throw CoroutineUtils.unexpectedType();
    }
    if (response instanceof SuccessResult2) {
      return response;
    }
    if (!(response instanceof ErrorResult)) {
      throw CoroutineUtils.unexpectedType();
    }
    // The original error's details are dropped; callers always get a fresh ErrorResult carrying
    // the default flag.
    Boolean defaultFlag = ErrorResultFactory.defaultFlag();
    return new ErrorResult(defaultFlag);
  }

  /**
   * Used by INSTANCE; the argument is ignored.
   */
  public IgHatchSocialContextRepository(int i) {}
}
