/*
 * Fetches one page of long-form media search results with a GraphQL query and turns the response
 * into a LongformResult. fetchLongformMedia is a suspending method written as a state machine:
 * label 0 builds and sends the request, and label 1 resumes with the network Result. A Success is
 * unpacked through lazily cached wrappers into mapped media items, a next-page token, a server
 * token and optional page info. A missing root or a failure Result is logged and returned as a
 * CaptionFailure, and malformed items are skipped one by one rather than failing the page.
 */
package com.dalnera.search.longform;

import X.CollectionHelpers;
import X.BooleanHelpers;
import X.EntryHelpers;
import X.CoroutineHelper;
import X.Converters;
import X.SessionHelper;
import X.Logger;
import X.CaptionFailure;
import X.NullSentinel;
import X.Continuation;
import X.CoroutineSingletons;
import X.SessionAccess;
import X.GraphQLRequest;
import X.MediaMapper;
import X.ResultUtils;
import X.GraphQLNode;
import X.GraphQLModel;
import X.Success;
import X.Result;
import X.ParamsBuilder;
import X.RequestBuilder;
import X.RequestScope;
import X.LongformResult;
import X.NetworkCall;
import X.MediaItem3;
import X.Preconditions;
import X.ContinuationImpl4;
import X.EmptyParams;
import X.PageInfo;
import X.LongformCoverWrapper;
import X.MediaItemWrapper;
import X.LongformRootWrapper;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import redex.$StoreFenceHelper;

/**
 * Holds no instance state, so the shared instance can serve every caller.
 */
public final class SearchLongformMediaFetcher {
    /**
     * Built through the int constructor, whose argument is ignored.
     */
    public static final SearchLongformMediaFetcher instance = new SearchLongformMediaFetcher(0);

    public SearchLongformMediaFetcher() {
    }

    /**
     * query, searchSessionId and serpSessionId must be non-null; pageToken is sent as is and later
     * compared with the returned token, and count becomes the page limit. Returns the suspension
     * marker, a wrapped LongformResult or a CaptionFailure.
     */
    public final Object fetchLongformMedia(
            UserSession userSession,
            Integer count,
            String query,
            String searchSessionId,
            String serpSessionId,
            String pageToken,
            Continuation continuation, int requestPurpose) {
        // These copies are replaced at label 1 by the values saved in the frame, since the
        // parameters do not carry them on resume.
        Object pageToken2 = pageToken;
        UserSession userSession2 = userSession;
        // The caller's frame is reused only when it belongs to this call and is being resumed
        int reusable;
        if (continuation instanceof ContinuationImpl4) {
            int kind = ((ContinuationImpl4) continuation).kind;
            reusable = 1;
            if (kind != 9) {
                reusable = 0;
            }
        } else {
            reusable = 0;
        }
        ContinuationImpl4 continuation2;
        resume: {
            if (reusable != 0) {
                continuation2 = (ContinuationImpl4) continuation;
                int label = continuation2.label;
                // The high bit marks a resumed frame; subtracting Integer.MIN_VALUE clears it, so
                // a stored 0x80000001 becomes label 1.
                if ((label & 0x80000000) != 0) {
                    continuation2.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            // A new frame of kind 9 starts at label 0.
            continuation2 = new ContinuationImpl4(this, continuation, 9, 42, 42);
        }
        Object result = continuation2.result;
        CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (continuation2.label) {
            case 0:
                ParamsBuilder params = CoroutineHelper.paramsAfterResult(result);
                ParamsBuilder paramsBuilder = CollectionHelpers.newParamsBuilder();
                // The thumbnail flag is declared here and switched on after the other variables
                // are set.
                params.addKey("prefer_landscape_thumbnail");
                Preconditions.checkArgNotNull(query, 0);
                params.putString("query", query);
                Preconditions.checkArgNotNull(searchSessionId, 0);
                params.putString("search_session_id", searchSessionId);
                Preconditions.checkArgNotNull(serpSessionId, 0);
                params.putString("serp_session_id", serpSessionId);
                params.putString("page_token", pageToken);
                params.putInt("limit", count);
                params.enable("prefer_landscape_thumbnail");

                // The request purpose passed by the caller is attached to the built request.
                GraphQLRequest request = ((GraphQLRequest) RequestBuilder.build(
                   Converters.newQueryContext(),
                   "SearchLongformMediaQuery",
                   "xig_search_longform_media",
                   CollectionHelpers.newArrayList(),
                   CollectionHelpers.toParamsMap(params),
                   CollectionHelpers.toParamsMap(paramsBuilder),
                   EmptyParams.INSTANCE
                )).setRequestPurpose(requestPurpose);
                RequestScope requestScope = SessionHelper.getRequestScope(userSession);
                // Session and page token go into the frame before the call, because after a
                // suspension label 1 needs them to build SessionAccess and compare tokens.
                continuation2.savedSession = userSession;
                continuation2.savedPageToken = pageToken;
                continuation2.label = 1;
                result = NetworkCall.execute(requestScope, request, continuation2);
                if (result == suspendedMarker) {
                    return suspendedMarker;
                }

                break;
            case 1:
                pageToken2 = continuation2.savedPageToken;
                userSession2 = (UserSession) continuation2.savedSession;
                // A failed continuation result is rethrown here rather than returned as a
                // CaptionFailure.
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw CollectionHelpers.badCoroutineState();
        }

        Result result2 = (Result) result;
        Object registerResult;

        // There are three outcomes: a Success with the root yields the result, a Success without
        // it becomes an exception, and a CaptionFailure passes its error on; any other Result type
        // throws.
        if (result2 instanceof Success) {
            GraphQLModel response = SessionHelper.getResponseData(result2);
            if (response != null) {
                GraphQLData responseData = response.innerData;
                Class responseClass = response.getClass();
                Object cachedRoot = responseData.getCachedField(-1030506573, responseClass);
                LongformRootWrapper rootWrapper = null;
                // The sentinel means the root was looked up before and found absent.
                if (cachedRoot != null) {
                    if (cachedRoot == NullSentinel.INSTANCE) {
                        cachedRoot = null;
                    }
                } else {
                    GraphQLData data = responseData.getTree(-1030506573);
                    if (data != null) {
                        rootWrapper = new LongformRootWrapper(data);
                    }
                    cachedRoot = rootWrapper;
                    responseData.cacheField(responseClass, rootWrapper, -1030506573);
                }
                GraphQLModel model = (GraphQLModel) cachedRoot;
                if (model != null) {
                    SessionAccess sessionAccess = SessionAccess.get(userSession2);
                    GraphQLData modelData = model.innerData;
                    Class modelClass = model.getClass();
                    Object cachedItems = modelData.getCachedField(-1078031089, modelClass);
                    Object itemsValue;
                    // Items are wrapped once and cached on the model data, so later reads reuse
                    // the same wrappers.
                    if (cachedItems != null) {
                        itemsValue = CollectionHelpers.castCached(cachedItems);
                    } else {
                        AbstractCollection rawItems = modelData.getTreeList(-1078031089);
                        AbstractCollection wrappedItems = CollectionHelpers.newArrayListFor(rawItems);
                        Iterator rawIterator = rawItems.iterator();
                        while (rawIterator.hasNext()) {
                            GraphQLData data = CollectionHelpers.nextData(rawIterator);
                            wrappedItems.add(new MediaItemWrapper(data));
                        }
                        itemsValue = GraphQLNode.cacheList(modelData, modelClass, wrappedItems, -1078031089);
                    }
                    AbstractCollection items = Converters.asCollection(itemsValue);

                    ArrayList mediaItems = CollectionHelpers.newArrayList();
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        GraphQLModel item = EntryHelpers.nextModel(iterator);
                        GraphQLData modernData;
                        MediaItem3 mediaItem;
                        // Each item needs its nested tree and a successful mapping. An exception
                        // or a null mapping skips only that item, so mediaItems keeps the mapped
                        // items in response order.
                        try {
                            modernData = Converters.requireTree(item.innerData, 1418745551);
                            Preconditions.checkNotNull(sessionAccess);
                            mediaItem = MediaMapper.map(modernData, sessionAccess, true);
                            if (mediaItem == null) {
                                continue;
                            }
                        } catch (Exception e) {
                            Logger.warn("SearchLongformMediaFetcher", "Skipping malformed long-form media", e);
                            continue;
                        }
                        mediaItems.add(mediaItem);
                    }
                    Boolean hasNextPage = BooleanHelpers.getBoolean(model.innerData, 140636634);
                    String nextPageToken = model.innerData.getString(1630607433);
                    // The next token is kept only when it is present, hasNextPage is true and it
                    // differs from the request token. For example, a request with "p1" answered
                    // with "p1" gives null, which ends paging instead of fetching the same page
                    // again.
                    String responsePageToken = (nextPageToken != null && CollectionHelpers.isEqualTo(hasNextPage, true) && !nextPageToken.equals(pageToken2)) ? nextPageToken
                            : null;
                    String serverToken = model.innerData.getString(1582405670);

                    GraphQLData coverData = model.innerData;
                    Object cachedCover = coverData.getCachedField(69151746, modelClass);
                    LongformCoverWrapper coverWrapper = null;
                    if (cachedCover != null) {
                        if (cachedCover == NullSentinel.INSTANCE) {
                            cachedCover = null;
                        }
                    } else {
                        GraphQLData data = coverData.getTree(69151746);
                        if (data != null) {
                            coverWrapper = new LongformCoverWrapper(data);
                        }
                        cachedCover = coverWrapper;
                        coverData.cacheField(modelClass, coverWrapper, 69151746);
                    }
                    GraphQLModel cover = (GraphQLModel) cachedCover;
                    PageInfo pageInfo = null;
                    // Page info is built only when the cover object is present, and in that case
                    // its child tree is required.
                    if (cover != null) {
                        GraphQLData pageInfoData = cover.innerData.requireTree(-1572426054);
                        pageInfo = new PageInfo(pageInfoData);
                    }

                    LongformResult result3 = new LongformResult();
                    result3.items = mediaItems;
                    result3.nextPageToken = responsePageToken;
                    result3.serverToken = serverToken;
                    result3.pageInfo = pageInfo;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return Converters.wrapResult(result3);
                }
            }
            // A Success with no data or no root becomes an error naming the query field.
            registerResult = CollectionHelpers.newException("No xig_search_longform_media");
        } else {
            if (!(result2 instanceof CaptionFailure)) {
                throw CollectionHelpers.noBranchMatched();
            }
            registerResult = ((CaptionFailure) result2).error;
        }

        // Both failure paths are logged and wrapped in a new CaptionFailure.
        Throwable throwable = (Throwable) registerResult;
        Logger.warn("SearchLongformMediaFetcher", "Long-form search request failed", throwable);
        return new CaptionFailure(throwable);
    }

    public SearchLongformMediaFetcher(int ignored) {
    }
}
