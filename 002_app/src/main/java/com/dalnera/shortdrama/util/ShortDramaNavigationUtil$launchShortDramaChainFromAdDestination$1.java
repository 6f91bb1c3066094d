/*
 * Coroutine body that, for a playlist and author, queries the short drama lane over GraphQL, finds
 * the position of the author's story among the lane items, and opens the clips viewer chain at
 * that position. Control runs in two stages: stage 0 builds and executes the query, and stage 1
 * handles the result when the executor has suspended. The response is unpacked through
 * GraphQLData's per-field cache, so each tree or list is built into a model once and then reused.
 * Under a config flag, the lane's media is also turned into entries and stored as pending in the
 * session's MediaSessionCache before navigation. Every outcome ends by passing a Boolean to
 * onResult and returning that same Boolean; it is true only when ClipsNavigator.open was reached.
 */
package com.dalnera.shortdrama.util;

import X.CaptionFailure;
import X.ChainSource;
import X.ClipsNavigator;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.Continuation;
import X.Converters;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.ExperimentGroups;
import X.ExtraStringTable;
import X.FieldReader;
import X.GraphQLClient;
import X.GraphQLModel;
import X.GraphQlResponse;
import X.LaneItemModel;
import X.LaneModel;
import X.LookupHelper;
import X.MediaCacheKey;
import X.MediaEdgeModel;
import X.MediaEntry;
import X.MediaFieldModel;
import X.MediaListEntry;
import X.MediaListState;
import X.MediaListWrapper;
import X.MediaModel;
import X.MediaRefModel;
import X.MediaSessionCache;
import X.MobileConfig;
import X.MobileConfigProvider;
import X.NoFilters;
import X.NullSentinel;
import X.ParamsMap;
import X.Preconditions;
import X.QueryExecutor;
import X.RequestBuilder;
import X.RequestConfig;
import X.Result;
import X.ResultUnwrapper;
import X.SessionAccess;
import X.SessionConverter;
import X.SessionHelper;
import X.ShortDramaLaneResponse;
import X.StringSplitter;
import X.StringTable;
import X.Success;
import X.SuspendLambda;
import X.TreeListCache;

import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.clips.intf.ClipsViewerSource;
import com.dalnera.common.session.UserSession;
import com.dalnera.shortdrama.preferences.ShortDramaAdsFreePreferences;
import com.dalnera.shortdrama.startingmedia.ShortDramaStartingMedia;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Captures every argument of the chain launch as a final field; stage is the only mutable state.
 */
public final class ShortDramaNavigationUtil$launchShortDramaChainFromAdDestination$1 extends SuspendLambda implements Function1 {
    /**
     * Resume point: 0 before the query is sent, and 1 once QueryExecutor.execute has been called,
     * so a resumed run goes straight to result handling.
     */
    public int stage;
    public final UserSession userSession;
    public final String playlistId;
    public final String authorId;
    public final Function1 onResult;
    public final FragmentActivity activity;
    public final String sourceTag;
    public final Integer startIndex;
    public final ChainSource chainSource;
    public final boolean fromAd;
    public final ShortDramaStartingMedia startingMedia;
    /**
     * Applied only when it is positive and the autoplay source is chosen; otherwise the navigator
     * receives 0.
     */
    public final Integer maxItems;

    public ShortDramaNavigationUtil$launchShortDramaChainFromAdDestination$1(FragmentActivity activity,
            ChainSource chainSource, UserSession userSession, ShortDramaStartingMedia startingMedia,
            Integer startIndex, Integer maxItems, String playlistId, String authorId, String sourceTag,
            Continuation completion, Function1 onResult, boolean fromAd) {
        // Arity 1 matches Function1.
        super(1, completion);
        this.userSession = userSession;
        this.playlistId = playlistId;
        this.authorId = authorId;
        this.onResult = onResult;
        this.activity = activity;
        this.sourceTag = sourceTag;
        this.startIndex = startIndex;
        this.chainSource = chainSource;
        this.fromAd = fromAd;
        this.startingMedia = startingMedia;
        this.maxItems = maxItems;
    }

    @Override
    public final Continuation create(Continuation completion) {
        UserSession userSession = this.userSession;
        String playlistId = this.playlistId;
        String authorId = this.authorId;
        Function1 onResult = this.onResult;
        FragmentActivity activity = this.activity;
        String sourceTag = this.sourceTag;
        Integer startIndex = this.startIndex;
        ChainSource chainSource = this.chainSource;
        boolean fromAd = this.fromAd;
        ShortDramaStartingMedia startingMedia = this.startingMedia;
        Integer maxItems = this.maxItems;
        return new ShortDramaNavigationUtil$launchShortDramaChainFromAdDestination$1(activity, chainSource,
                userSession, startingMedia, startIndex, maxItems, playlistId, authorId, sourceTag, completion,
                onResult, fromAd);
    }

    @Override
    public final Object invoke(Object object) {
        // Makes a new instance for the given continuation and starts it with Unit as the initial
        // result.
        return ((ShortDramaNavigationUtil$launchShortDramaChainFromAdDestination$1) CoroutineHelper.createLambda(object, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object result = $result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.stage;
        boolean launched = true;
        // A nonzero stage means a resume after the query suspended; $result then holds the query
        // Result, once ResultUnwrapper.throwOnFailure has checked it.
        if (label != 0) {
            ResultUnwrapper.throwOnFailure($result);
        } else {
            ResultUnwrapper.throwOnFailure($result);
            UserSession session = this.userSession;
            ShortDramaAdsFreePreferences preferences = ShortDramaAdsFreePreferences.forSession(session);
            String playlistId = this.playlistId;
            // The ads-free state for this playlist, read from the session's preferences, is sent
            // as the dcp_entitlement_check flag.
            boolean isAdsFree = preferences.isAdsFree(playlistId);
            String authorId = this.authorId;
            ParamsMap params = CollectionHelpers.newParamsMap();
            ParamsMap extraParams = CollectionHelpers.newParamsMap();
            // Parameter names are declared before any values are set; several names come from
            // StringTable and are used as they stand.
            params.declare("include_all_items");
            params.declare(StringTable.get(247));
            params.declare(StringTable.get(248));
            params.declare("enable_likers_in_full_media");
            params.declare(StringTable.get(158));
            params.declare(StringTable.get(253));
            params.declare("exclude_caption_user_field");
            params.declare("exclude_main_user_field");
            params.declare("dcp_entitlement_check");
            // Only playlist_id, the author id, include_all_items and dcp_entitlement_check get
            // values; extraParams stays empty.
            params.putString("playlist_id", playlistId);
            params.putString(ExtraStringTable.get(891), authorId);
            params.putTrue("include_all_items");
            CoroutineHelper.putBoolean(params, "dcp_entitlement_check", isAdsFree);
            RequestConfig config = CoroutineHelper.newRequestConfig();
            TreeMap paramsMap = CollectionHelpers.toTreeMap(params);
            TreeMap extraParamsMap = CollectionHelpers.toTreeMap(extraParams);
            NoFilters filters = NoFilters.INSTANCE;
            ArrayList requestList = CollectionHelpers.newArrayList();
            PandoGraphQLRequest request = RequestBuilder.build(config, "ShortDramaLanePaginationQuery",
                    StringTable.get(583), requestList, paramsMap, extraParamsMap, filters);
            GraphQLClient client = SessionHelper.graphQLClient(session);
            // The stage is set before execute so that, if the call suspends, the resumed run takes
            // the result branch instead of resending the query.
            this.stage = 1;
            result = QueryExecutor.execute(client, request, this);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        Result queryResult = (Result) result;
        Function1 onResult;
        // Only a Success with non-null data can launch the chain. A null response, a null item
        // list or no author match all report false.
        if (queryResult instanceof Success) {
            ShortDramaLaneResponse response =
                    (ShortDramaLaneResponse) ((GraphQlResponse) ((Success) queryResult).value).getData();
            if (response != null) {
                GraphQLData responseData = response.innerData;
                Class responseClass = response.getClass();
                // Cache-or-build pattern: a cached lane model is unwrapped. Otherwise the required
                // tree is wrapped in a LaneModel and cached under the same field key for later
                // reads.
                Object cachedLane = responseData.getCached(520489250, responseClass);
                Object laneObject;
                if (cachedLane != null) {
                    laneObject = CollectionHelpers.unwrap(cachedLane);
                } else {
                    // getRequiredTree is used for the lane itself, unlike the optional getTree
                    // used for each item's media reference.
                    GraphQLData laneTree = responseData.getRequiredTree(520489250);
                    laneObject = new LaneModel(laneTree);
                    responseData.putCached(responseClass, laneObject, 520489250);
                }
                GraphQLModel lane = (GraphQLModel) laneObject;
                GraphQLData laneData = lane.innerData;
                Class laneClass = lane.getClass();
                Object cachedItems = laneData.getCached(-98023518, laneClass);
                if (cachedItems != null) {
                    // NullSentinel records that the field was already read and found absent, so it
                    // is treated as null without reading the tree list again.
                    if (cachedItems == NullSentinel.INSTANCE) {
                        cachedItems = null;
                    }
                } else {
                    AbstractCollection itemTrees = laneData.getTreeList(-98023518);
                    if (itemTrees != null) {
                        AbstractCollection itemModels = CollectionHelpers.newListFor(itemTrees);
                        Iterator iterator = itemTrees.iterator();
                        while (iterator.hasNext()) {
                            GraphQLData data = CollectionHelpers.nextData(iterator);
                            itemModels.add(new LaneItemModel(data));
                        }
                        // Item models are copied into an ImmutableList before they are cached.
                        cachedItems = ImmutableList.copyOf(itemModels);
                    } else {
                        cachedItems = null;
                    }
                    laneData.putCached(laneClass, cachedItems, -98023518);
                }
                AbstractCollection items = (AbstractCollection) cachedItems;
                if (items != null) {
                    // Collects, in lane order, the story id of each item whose media reference and
                    // story id are both present. Items lacking either are skipped, so indexes here
                    // can differ from raw item positions.
                    ArrayList laneStoryIds = CollectionHelpers.newArrayList();
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        GraphQLModel item = LookupHelper.nextTree(iterator);
                        GraphQLData itemData = item.innerData;
                        Class itemClass = item.getClass();
                        // Each item's media reference uses the same cache-or-build pattern; a
                        // missing tree leaves mediaRefModel null, and that null is what gets
                        // cached.
                        Object cachedMediaRef = itemData.getCached(103772132, itemClass);
                        MediaRefModel mediaRefModel = null;
                        if (cachedMediaRef != null) {
                            if (cachedMediaRef == NullSentinel.INSTANCE) {
                                cachedMediaRef = null;
                            }
                        } else {
                            GraphQLData data = itemData.getTree(103772132);
                            if (data != null) {
                                mediaRefModel = new MediaRefModel(data);
                            }
                            cachedMediaRef = mediaRefModel;
                            itemData.putCached(itemClass, mediaRefModel, 103772132);
                        }
                        GraphQLModel mediaRef = (GraphQLModel) cachedMediaRef;
                        if (mediaRef != null) {
                            String storyId = FieldReader.readStoryId(mediaRef.innerData);
                            if (storyId != null) {
                                laneStoryIds.add(storyId);
                            }
                        }
                    }
                    String authorId = this.authorId;
                    Iterator idIterator = laneStoryIds.iterator();
                    // Linear search: target ends as the index of the first story id whose
                    // StringSplitter.split value equals authorId, or -1 if none match. For
                    // example, ids [s1, s2, s3] with a match on s2 give target 1.
                    int target = 0;
                    while (true) {
                        if (!idIterator.hasNext()) {
                            target = -1;
                            break;
                        }
                        String storyId = CollectionHelpers.nextString(idIterator);
                        if (Preconditions.areEqual(StringSplitter.split(storyId, storyId), authorId)) {
                            break;
                        }
                        target++;
                    }
                    // macrosAuthorId is the story id at target; if it is null, the launch is
                    // abandoned and onResult gets false.
                    String macrosAuthorId = (String) CollectionUtils.getOrNull(laneStoryIds, target);
                    if (macrosAuthorId != null) {
                        GraphQLData laneMediaData = lane.innerData;
                        Object cachedMedia = laneMediaData.getCached(100526016, laneClass);
                        Object mediaObject;
                        if (cachedMedia != null) {
                            mediaObject = CollectionHelpers.unwrap(cachedMedia);
                        } else {
                            // Media edges are read with getRequiredTreeList and stored through
                            // TreeListCache.store, whose return value is the collection used
                            // below.
                            AbstractCollection mediaTrees = laneMediaData.getRequiredTreeList(100526016);
                            AbstractCollection mediaModels = CollectionHelpers.newListFor(mediaTrees);
                            Iterator mediaIterator = mediaTrees.iterator();
                            while (mediaIterator.hasNext()) {
                                GraphQLData data = CollectionHelpers.nextData(mediaIterator);
                                mediaModels.add(new MediaEdgeModel(data));
                            }
                            mediaObject = TreeListCache.store(laneMediaData, laneClass, mediaModels, 100526016);
                        }
                        AbstractCollection media = CoroutineHelper.asCollection(mediaObject);
                        // An empty media list skips the caching step, but navigation still
                        // proceeds.
                        if (!media.isEmpty()) {
                            UserSession session = this.userSession;
                            // The cache write is gated by a session config flag; with the flag
                            // off, nothing is stored in MediaSessionCache.
                            if (CollectionHelpers.isEnabled(CollectionHelpers.configFor(session, false), 36323564928714290L)) {
                                ArrayList entries = CollectionHelpers.newListFor(media);
                                Iterator mediaIterator = media.iterator();
                                while (mediaIterator.hasNext()) {
                                    // Each media edge must yield a MediaModel from its media
                                    // field, and entries are added in edge order.
                                    GraphQLModel mediaEdge = LookupHelper.nextTree(mediaIterator);
                                    SessionAccess sessionAccess = CoroutineHelper.sessionContext(session);
                                    String message = StringTable.get(44);
                                    Object mediaField = Converters.readModel(mediaEdge.innerData, MediaFieldModel.class,
                                            "media", new SessionConverter(sessionAccess, 4));
                                    Preconditions.checkNotNull(mediaField, message);
                                    MediaModel mediaModel = (MediaModel) mediaField;
                                    MediaEntry entry = new MediaEntry(mediaModel);
                                    MediaModel entryMedia = entry.media;
                                    entries.add(new MediaListEntry(entry, entryMedia, false));
                                }
                                // The cache is the session-scoped MediaSessionCache service,
                                // looked up by MediaCacheKey.
                                MediaSessionCache cache =
                                        (MediaSessionCache) session.getService(MediaSessionCache.class, MediaCacheKey.INSTANCE);
                                String playlistId = this.playlistId;
                                // The state carries the full lane response together with the built
                                // entries.
                                MediaListState state = new MediaListState();
                                state.response = response;
                                state.entries = entries;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                Preconditions.checkParam(playlistId, 0);
                                // Cache the lane so the chain viewer can reuse the already fetched media.
                                synchronized (cache.lock) {
                                    // The key is derived from the matched story id through the
                                    // same StringSplitter.split call used in the search.
                                    String key = StringSplitter.split(macrosAuthorId, macrosAuthorId);
                                    ((Number) cache.clock.invoke()).longValue();
                                    Preconditions.checkParam(key, 1);
                                    MediaListWrapper wrapper = new MediaListWrapper();
                                    wrapper.state = state;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    // Writing pending while holding cache.lock orders this write
                                    // against other holders of that lock; a later write replaces
                                    // this wrapper.
                                    cache.pending = wrapper;
                                }
                            }
                        }
                        FragmentActivity activity = this.activity;
                        UserSession userSession = this.userSession;
                        String playlistId = this.playlistId;
                        // mediaCount is the number of collected story ids, not the raw item count,
                        // so it shares the index space of targetIndex.
                        int mediaSize = laneStoryIds.size();
                        String sourceTag = this.sourceTag;
                        Integer startIndex = this.startIndex;
                        ChainSource chainSource = this.chainSource;
                        boolean fromAd = this.fromAd;
                        ShortDramaStartingMedia startingMedia = this.startingMedia;
                        Number maxItems = this.maxItems;
                        // The activity, session, playlist id and chainSource are all checked
                        // before navigation.
                        Preconditions.checkParam(activity, 0);
                        Preconditions.checkParam(userSession, 1);
                        Preconditions.checkStringNotNull(playlistId);
                        Preconditions.checkValueNotNull(chainSource);
                        MobileConfig mobileConfig = MobileConfigProvider.of(userSession, false);
                        ClipsViewerSource source;
                        // An experiment in the CLIPS_VIEWER group chooses the autoplay source, and
                        // that choice alone decides useAutoplayChainPolicy.
                        if (LookupHelper.isInGroup(ExperimentGroups.CLIPS_VIEWER, mobileConfig, 36323564927665703L)) {
                            source = ClipsViewerSource.SHORT_DRAMA_AUTOPLAY;
                        } else {
                            source = ClipsViewerSource.SHORT_DRAMA;
                        }
                        ClipsViewerSource autoplaySource = ClipsViewerSource.SHORT_DRAMA_AUTOPLAY;
                        int defaultNavSourceTag = 0;
                        boolean useAutoplayChainPolicy = CollectionHelpers.areSame(source, autoplaySource);
                        Integer mediaCount = mediaSize;
                        Integer targetIndex = target;
                        // Example: maxItems 5 with the autoplay source passes 5; maxItems 0, a
                        // null maxItems, or the plain SHORT_DRAMA source pass 0.
                        if (maxItems != null) {
                            int maxItemsValue = maxItems.intValue();
                            if (maxItemsValue > 0 && useAutoplayChainPolicy) {
                                defaultNavSourceTag = maxItemsValue;
                            }
                        }
                        // sourceTag fills two argument positions, and macrosAuthorId, the matched
                        // story id, goes to the navigator along with the count and the index.
                        ClipsNavigator.open(activity, source, chainSource, userSession, startingMedia, mediaCount,
                                targetIndex, startIndex, playlistId, macrosAuthorId, null, null, null, null, sourceTag,
                                sourceTag, null, defaultNavSourceTag, false, fromAd, useAutoplayChainPolicy);
                        onResult = this.onResult;
                    } else {
                        onResult = this.onResult;
                        launched = false;
                    }
                } else {
                    onResult = this.onResult;
                    launched = false;
                }
            } else {
                onResult = this.onResult;
                launched = false;
            }
        } else {
            // Any non-success result must be a CaptionFailure; any other type throws instead of
            // calling onResult.
            if (!(queryResult instanceof CaptionFailure)) {
                throw CollectionHelpers.noWhenBranchMatched();
            }
            onResult = this.onResult;
            launched = false;
        }
        // launched is still true only on the path that called ClipsNavigator.open; onResult
        // receives the same Boolean that is returned.
        Boolean launchedResult = launched;
        onResult.invoke(launchedResult);
        return launchedResult;
    }
}
