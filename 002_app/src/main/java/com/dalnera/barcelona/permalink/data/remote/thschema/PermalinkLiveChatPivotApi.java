/*
 * Fetches the live chat pivot for a post and turns it into a LiveChatPivot. fetchLiveChatPivot is
 * a suspending state machine: on first entry it builds a GraphQL query keyed by the normalized
 * media id and executes it. Once the result arrives, either directly or on resumption, it walks
 * the response tree from feed medias to the first media, that media's live chat info, and the
 * info's pivot. Each child lookup goes through a cache on its parent, which creates the wrapper
 * model on first access and stores it, with a marker for absent children. A value object is
 * returned only when every level exists; otherwise the completed call yields null.
 */
package com.dalnera.barcelona.permalink.data.remote.thschema;

import shared.ApiResult;
import shared.CollectionHelpers;
import shared.CommonHelpers;
import shared.CoroutineState;
import shared.FeedMediaModel;
import shared.FeedMediasModel;
import shared.GraphQLCalls;
import shared.GraphQLHelpers;
import shared.GraphQLRequest;
import shared.GraphQLResponse;
import shared.GraphQLService;
import shared.LiveChatInfoModel;
import shared.LiveChatPivot;
import shared.LiveChatPivotModel;
import shared.MediaIds;
import shared.NullChecks;
import shared.NullMarker;
import shared.PivotContinuation;
import shared.PivotImageModel;
import shared.PivotLinkModel;
import shared.QueryDefaults;
import shared.QueryFactory;
import shared.QueryParams;
import shared.QueryVariables;
import shared.ResultChecks;
import shared.SessionHelpers;
import shared.SuccessResult;
import shared.SuspendContinuation;
import shared.TreeCache;
import shared.TreeModel;
import shared.ValueHelpers;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

/**
 * Has no fields besides INSTANCE; all per-call state lives in the continuation passed to
 * fetchLiveChatPivot.
 */
public final class PermalinkLiveChatPivotApi {
    public static final PermalinkLiveChatPivotApi INSTANCE = new PermalinkLiveChatPivotApi(0);

    public PermalinkLiveChatPivotApi() {
    }

    /**
     * Returns COROUTINE_SUSPENDED while the query is in flight, and after completion a
     * LiveChatPivot or null. mediaId must normalize to a non-null id.
     */
    public final Object fetchLiveChatPivot(UserSession userSession, String mediaId, SuspendContinuation continuation) {
        PivotContinuation state;
        int label;
        // Resume with the caller's continuation when it is this method's own, otherwise start a new one
        if (continuation instanceof PivotContinuation && (state = (PivotContinuation) continuation).methodId == 24
                && ((label = state.label) & Integer.MIN_VALUE) != 0) {
            // Clearing the sign bit leaves the plain resume point in state.label.
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = PivotContinuation.create(this, continuation, 24);
        }
        Object result = state.result;
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        // Label 1 is the only resume point, set just before execute; any other non-zero label
        // throws.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CommonHelpers.resumeException();
            }
            // On resumption, result holds the execute outcome, and a failure inside it is rethrown
            // before any parsing.
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            GraphQLService service = SessionHelpers.getGraphQLService(userSession);
            QueryVariables variables = CommonHelpers.newVariables();
            QueryVariables extraVariables = CommonHelpers.newVariables();
            String normalizedId = MediaIds.normalizeId(mediaId);
            // A null normalized id fails here, before any query is built.
            NullChecks.checkNotNullArgument(normalizedId, 0);
            // media_id is the only variable; the extra variables map stays empty.
            QueryParams params = GraphQLHelpers.buildParams(variables, "media_id", normalizedId);
            TreeMap variableMap = CommonHelpers.toSortedMap(variables);
            TreeMap extraVariableMap = CommonHelpers.toSortedMap(extraVariables);
            QueryDefaults queryDefaults = QueryDefaults.INSTANCE;
            // The request purpose and cache settings are the same for every call; only media_id
            // varies between requests.
            GraphQLRequest request = ((GraphQLRequest) QueryFactory.create(params, "BcnPermalinkLiveChatPivotQuery", "xth_text_app_feed_medias",
                    CommonHelpers.newList(), variableMap, extraVariableMap, queryDefaults)).setRequestPurpose(2).setFreshCacheAgeMs(0L)
                    .setMaxToleratedCacheAgeMs(0L).setEnsureCacheWrite(false);
            // The label is set before execute, so a resumption skips straight to parsing instead
            // of sending the query again.
            state.label = 1;
            result = GraphQLCalls.execute(service, request, state);
            // Suspension goes back to the caller unchanged; the caller later resumes this method
            // with label 1.
            if (result == suspended) {
                return suspended;
            }
        }
        // Reached both when execute returns directly and on resumption; in both cases result is
        // the ApiResult.
        ApiResult apiResult = (ApiResult) result;
        // Only a SuccessResult is parsed; any other ApiResult falls through to the final return.
        boolean succeeded = apiResult instanceof SuccessResult;
        String uri = null;
        Object fallback = null;
        if (succeeded) {
            SuccessResult success = (SuccessResult) apiResult;
            if (success != null) {
                GraphQLResponse response = (GraphQLResponse) success.value;
                if (response != null) {
                    // A missing data root, like any missing level below it, leads to the final
                    // null return.
                    TreeModel root = (TreeModel) response.getData();
                    if (root != null) {
                        GraphQLData rootData = root.innerData;
                        Class rootClass = root.getClass();
                        // Child trees are cached on the parent; NullMarker stands for a cached null
                        Object feedMediasTree = rootData.getCachedTree(-872653805, rootClass);
                        FeedMediasModel feedMedias = null;
                        if (feedMediasTree != null) {
                            // A cached NullMarker means the child was looked up before and was
                            // absent, so its tree is not read again.
                            if (feedMediasTree == NullMarker.INSTANCE) {
                                feedMediasTree = null;
                            }
                        } else {
                            // On first access the child data is wrapped in a model and cached,
                            // even when the child is missing and the model is null.
                            GraphQLData data = rootData.getTree(-872653805);
                            if (data != null) {
                                feedMedias = new FeedMediasModel(data);
                            }
                            feedMediasTree = feedMedias;
                            rootData.putCachedTree(rootClass, feedMedias, -872653805);
                        }
                        TreeModel feedMediasModel = (TreeModel) feedMediasTree;
                        if (feedMediasModel != null) {
                            GraphQLData feedData = feedMediasModel.innerData;
                            Class feedClass = feedMediasModel.getClass();
                            // The medias list is cached differently: a cached entry is unwrapped
                            // by CommonHelpers.unwrapCached instead of being compared with
                            // NullMarker.
                            Object cachedMedias = feedData.getCachedTree(-1078031089, feedClass);
                            Object medias;
                            if (cachedMedias != null) {
                                medias = CommonHelpers.unwrapCached(cachedMedias);
                            } else {
                                // Builds one FeedMediaModel per list entry, in order, then caches
                                // the whole list through TreeCache.cacheList.
                                AbstractCollection mediaDataList = feedData.getTreeList(-1078031089);
                                AbstractCollection mediaModels = CommonHelpers.newSizedList(mediaDataList);
                                Iterator it = mediaDataList.iterator();
                                while (it.hasNext()) {
                                    GraphQLData data = CommonHelpers.nextData(it);
                                    mediaModels.add(new FeedMediaModel(data));
                                }
                                medias = TreeCache.cacheList(feedData, feedClass, mediaModels, -1078031089);
                            }
                            // Only the first media is used; an empty list gives null here and the
                            // method returns null.
                            TreeModel firstMedia = (TreeModel) CollectionHelpers.firstOrNull(ValueHelpers.asList(medias));
                            if (firstMedia != null) {
                                GraphQLData mediaData = firstMedia.innerData;
                                Class mediaClass = firstMedia.getClass();
                                // The same lookup-or-create pattern repeats for the live chat
                                // info, its pivot, the pivot image and the pivot link, each cached
                                // on its own parent.
                                Object liveChatTree = mediaData.getCachedTree(-1198382791, mediaClass);
                                LiveChatInfoModel liveChatInfo = null;
                                if (liveChatTree != null) {
                                    if (liveChatTree == NullMarker.INSTANCE) {
                                        liveChatTree = null;
                                    }
                                } else {
                                    GraphQLData data = mediaData.getTree(-1198382791);
                                    if (data != null) {
                                        liveChatInfo = new LiveChatInfoModel(data);
                                    }
                                    liveChatTree = liveChatInfo;
                                    mediaData.putCachedTree(mediaClass, liveChatInfo, -1198382791);
                                }
                                TreeModel liveChatModel = (TreeModel) liveChatTree;
                                if (liveChatModel != null) {
                                    GraphQLData liveChatData = liveChatModel.innerData;
                                    Class liveChatClass = liveChatModel.getClass();
                                    Object pivotTree = liveChatData.getCachedTree(1090304366, liveChatClass);
                                    LiveChatPivotModel pivotModel = null;
                                    if (pivotTree != null) {
                                        if (pivotTree == NullMarker.INSTANCE) {
                                            pivotTree = null;
                                        }
                                    } else {
                                        GraphQLData data = liveChatData.getTree(1090304366);
                                        if (data != null) {
                                            pivotModel = new LiveChatPivotModel(data);
                                        }
                                        pivotTree = pivotModel;
                                        liveChatData.putCachedTree(liveChatClass, pivotModel, 1090304366);
                                    }
                                    TreeModel pivot = (TreeModel) pivotTree;
                                    if (pivot != null) {
                                        // Scalar fields are read directly from the pivot data and
                                        // go through no child cache.
                                        String id = GraphQLHelpers.getId(pivot);
                                        String title = pivot.innerData.getString(1930845088);
                                        String subtitle = pivot.innerData.getString(-1101673595);
                                        String description = pivot.innerData.getString(-1230343508);
                                        GraphQLData pivotData = pivot.innerData;
                                        Class pivotClass = pivot.getClass();
                                        Object imageTree = pivotData.getCachedTree(-527039932, pivotClass);
                                        PivotImageModel imageModel = null;
                                        if (imageTree != null) {
                                            if (imageTree == NullMarker.INSTANCE) {
                                                imageTree = null;
                                            }
                                        } else {
                                            GraphQLData data = pivotData.getTree(-527039932);
                                            if (data != null) {
                                                imageModel = new PivotImageModel(data);
                                            }
                                            imageTree = imageModel;
                                            pivotData.putCachedTree(pivotClass, imageModel, -527039932);
                                        }
                                        TreeModel image = (TreeModel) imageTree;
                                        // The image is optional: without it imageUrl is null and
                                        // the pivot is still returned.
                                        String imageUrl = image != null ? GraphQLHelpers.getUrl(image) : null;
                                        // The raw int value is converted by ValueHelpers.toInteger
                                        // before being stored as count.
                                        Integer count = ValueHelpers.toInteger(pivot.innerData.getIntValue(-385563149));
                                        ImmutableList facepileUrls = pivot.innerData.getStringList(692801115);
                                        GraphQLData linkData = pivot.innerData;
                                        // The link child is cached on the same pivot data and
                                        // class as the image, under a different key.
                                        Object linkTree = linkData.getCachedTree(1958893730, pivotClass);
                                        PivotLinkModel linkModel = null;
                                        if (linkTree != null) {
                                            if (linkTree == NullMarker.INSTANCE) {
                                                linkTree = null;
                                            }
                                        } else {
                                            GraphQLData data = linkData.getTree(1958893730);
                                            if (data != null) {
                                                linkModel = new PivotLinkModel(data);
                                            }
                                            linkTree = linkModel;
                                            linkData.putCachedTree(pivotClass, linkModel, 1958893730);
                                        }
                                        TreeModel link = (TreeModel) linkTree;
                                        // The link is optional: without it uri stays null in the
                                        // returned pivot.
                                        if (link != null) {
                                            uri = link.innerData.getString(116076);
                                            fallback = uri;
                                        }
                                        // Every field is assigned before the fence and the return,
                                        // so the object is complete when it is handed back.
                                        LiveChatPivot liveChatPivot = new LiveChatPivot();
                                        liveChatPivot.id = id;
                                        liveChatPivot.title = title;
                                        liveChatPivot.subtitle = subtitle;
                                        liveChatPivot.description = description;
                                        liveChatPivot.imageUrl = imageUrl;
                                        liveChatPivot.count = count;
                                        liveChatPivot.facepileUrls = facepileUrls;
                                        liveChatPivot.uri = uri;
                                        // Store fence before the object is published
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        return liveChatPivot;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // fallback is assigned only inside the branch that returns the pivot, so this return
        // yields null whenever the request failed or any level from the data root to the pivot was
        // missing.
        return fallback;
    }

    /**
     * Used to create INSTANCE; the argument is not read.
     */
    public PermalinkLiveChatPivotApi(int i) {
    }
}
