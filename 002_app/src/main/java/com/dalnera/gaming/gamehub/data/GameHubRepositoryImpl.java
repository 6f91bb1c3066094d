/*
 * Fetches two gaming lists over GraphQL and maps the responses into plain result objects: a page
 * of recently played worlds, and a list of weels with its page info. Each fetch method is a
 * suspendable state machine. On first entry (label 0) it builds a request, saves what it needs in
 * its continuation and hands both to RequestExecutor2 with the shared executor, passing up the
 * suspended marker if one comes back. On resume (label 1) it picks up the stored result, walks
 * nested child models and drops incomplete entries. A null node at any level gives an empty
 * result, and error responses are rethrown as their own throwable.
 */
package com.dalnera.gaming.gamehub.data;

import X.AdLookup;
import X.ArgumentErrors;
import X.BlankChecks;
import X.CacheConfigurableRequest;
import X.CallInput;
import X.CompletionProgress;
import X.ContextHolder;
import X.Continuation;
import X.CoroutineDispatcher3;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.CursorToken;
import X.DeeplinkParser;
import X.EmptyList2;
import X.EmptyList3;
import X.ErrorResult;
import X.FrameWaitContinuation;
import X.GraphListResolver;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.GraphQlExecutor;
import X.IdentityMapper;
import X.IdentityMapperWeels;
import X.ImmutableList2;
import X.InputUtils;
import X.ListConversions;
import X.NextCursor;
import X.NoCursor;
import X.NodeFieldReader;
import X.NullChecks;
import X.NullCursor;
import X.NullSentinel;
import X.PageCursor2;
import X.PageInfo2;
import X.PageToken;
import X.ParamsBuilder;
import X.ParamsHelper;
import X.PlayCount;
import X.PlayedPageResult;
import X.PlayedWorld;
import X.PlayedWorldModel;
import X.ProgressInfo;
import X.ReadOnlyList;
import X.RecentlyPlayedContinuation;
import X.RecentlyPlayedDataModel;
import X.RecentlyPlayedModel;
import X.RequestContext;
import X.RequestContexts;
import X.RequestExecutor2;
import X.Result3;
import X.ResultUtils;
import X.StringFormatter;
import X.SuccessResult2;
import X.UnexpectedResultException;
import X.Weel;
import X.WeelItemModel;
import X.WeelsDataModel;
import X.WeelsResult;
import X.WeelsRootModel;
import X.WorldModel;

import android.net.Uri;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.b2mv.CommonHorizonDeeplink;
import com.dalnera.common.b2mv.HorizonWorldId;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

/**
 * Holds the executor and session that both fetch methods use; per-call state lives in each
 * method's continuation, not in these fields.
 */
public final class GameHubRepositoryImpl {
    /**
     * Runs every request built here: both fetch methods pass it to RequestExecutor2 together with
     * their continuation.
     */
    public GraphQlExecutor executor;
    /**
     * Read only by fetchWeels, to get the config context that supplies the request's two cache
     * ages.
     */
    public UserSession userSession;
    public CoroutineDispatcher3 dispatcher;

    /**
     * Fetches one page of recently played worlds, at most limit entries, starting at pageToken,
     * and returns a PlayedPageResult or the suspended marker. NullCursor asks with a null cursor,
     * a CursorToken supplies its cursor, and any other token type throws
     * UnexpectedResultException. The next cursor is a NextCursor only when the response sets its
     * more-pages flag; otherwise it is NoCursor. Every throwable, including the checks on counts
     * and cursors below, leaves through sneakyThrow unchanged.
     */
    public final Object fetchRecentlyPlayed(PageToken pageToken, Continuation continuation, int limit) {
        try {
            RecentlyPlayedContinuation recentlyPlayedContinuation;
            int tag;
            // Reuse the caller's continuation when this call is being resumed, otherwise start a new one
            if (continuation instanceof RecentlyPlayedContinuation
                    && (recentlyPlayedContinuation = (RecentlyPlayedContinuation) continuation).mergedType == 2
                    && ((tag = recentlyPlayedContinuation.tag) & 0x80000000) != 0) {
                // The sign bit marks a resumed call; subtracting Integer.MIN_VALUE clears it and
                // keeps the label, e.g. tag 0x80000001 becomes 1.
                recentlyPlayedContinuation.tag = tag - Integer.MIN_VALUE;
            } else {
                // A new continuation of kind 2 starts at label 0; the kind check above means one
                // made for fetchWeels (kind 16) is never taken for this method's own.
                recentlyPlayedContinuation = new RecentlyPlayedContinuation(this, continuation, 2);
            }
            Object result = recentlyPlayedContinuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Label 0 is the first entry, label 1 means the request finished and result holds its
            // value, and any other label throws as an illegal resume state.
            int label = recentlyPlayedContinuation.tag;
            if (label != 0) {
                if (label != 1) {
                    throw CoroutineUtils.illegalResumeState();
                }
                // On resume, limit is taken from the continuation, where it was saved before
                // suspending, so the size check below uses the page size the request was built
                // with.
                limit = recentlyPlayedContinuation.limit;
                // A failure delivered on resume is thrown here instead of being cast to Result3
                // below.
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                String cursor;
                // NullCursor sends a null cursor; a CursorToken sends its own string.
                if (NullChecks.areEqual(pageToken, NullCursor.INSTANCE)) {
                    cursor = null;
                } else {
                    if (!(pageToken instanceof CursorToken)) {
                        throw new UnexpectedResultException(0);
                    }
                    cursor = ((CursorToken) pageToken).cursor;
                }
                // Only the first builder gets values (limit and cursor); the second stays empty
                // and supplies the request's second parameter map.
                ParamsBuilder paramsBuilder = new ParamsBuilder();
                ParamsBuilder paramsBuilder2 = new ParamsBuilder();
                paramsBuilder.putInt("limit", limit);
                // putString stores the cursor, null for a NullCursor token, and returns the
                // context the request is built with.
                RequestContext requestContext = ParamsHelper.putString(paramsBuilder, "cursor", cursor);
                TreeMap params = paramsBuilder.input.A04();
                TreeMap params2 = paramsBuilder2.input.A04();
                IdentityMapper mapper = IdentityMapper.INSTANCE;
                PandoGraphQLRequest request = GraphQLRequestBuilder.build(requestContext, "IGGamesLastPlayedQuery",
                        "ig_game_hub_gaming", new ArrayList<>(), params, params2, mapper);
                GraphQlExecutor graphQlExecutor = executor;
                // The repository, limit and label 1 are saved before executing, so a resumed call
                // skips request building and goes straight to response handling.
                recentlyPlayedContinuation.repository = this;
                recentlyPlayedContinuation.limit = limit;
                recentlyPlayedContinuation.tag = 1;
                result = RequestExecutor2.execute(graphQlExecutor, request, recentlyPlayedContinuation);
                // If the executor suspends, the marker is passed up; the call is later re-entered
                // with this same continuation at label 1.
                if (result == suspended) {
                    return suspended;
                }
            }
            // A success is parsed below, an ErrorResult has its throwable rethrown, and any other
            // response throws UnexpectedResultException.
            Result3 response = (Result3) result;
            if (response instanceof SuccessResult2) {
                GraphQLNode root = CoroutineUtils2.dataOf(response);
                PageCursor2 nextCursor;
                ReadOnlyList worlds;
                if (root != null) {
                    GraphQLData rootData = root.innerData;
                    Class rootClass = root.getClass();
                    // Child models are cached on the parent; NullSentinel marks a cached null
                    Object cachedRecentlyPlayed = rootData.BTN(1655660269, rootClass);
                    RecentlyPlayedModel createdRecentlyPlayed = null;
                    // A non-null cached value is reused; only when nothing is cached is the child
                    // built from C4R data, left null if that is null, and passed to EP8 with the
                    // class and the same key.
                    if (cachedRecentlyPlayed != null) {
                        if (cachedRecentlyPlayed == NullSentinel.INSTANCE) {
                            cachedRecentlyPlayed = null;
                        }
                    } else {
                        GraphQLData data = rootData.C4R(1655660269);
                        if (data != null) {
                            createdRecentlyPlayed = new RecentlyPlayedModel(data);
                        }
                        cachedRecentlyPlayed = createdRecentlyPlayed;
                        rootData.EP8(rootClass, createdRecentlyPlayed, 1655660269);
                    }
                    GraphQLNode recentlyPlayed = (GraphQLNode) cachedRecentlyPlayed;
                    if (recentlyPlayed != null) {
                        GraphQLData recentlyPlayedData = recentlyPlayed.innerData;
                        Class recentlyPlayedClass = recentlyPlayed.getClass();
                        // The same cache-or-build step one level down gives the data model that
                        // holds the worlds and the page info.
                        Object cachedDataModel = recentlyPlayedData.BTN(-1346606470, recentlyPlayedClass);
                        RecentlyPlayedDataModel createdDataModel = null;
                        if (cachedDataModel != null) {
                            if (cachedDataModel == NullSentinel.INSTANCE) {
                                cachedDataModel = null;
                            }
                        } else {
                            GraphQLData data = recentlyPlayedData.C4R(-1346606470);
                            if (data != null) {
                                createdDataModel = new RecentlyPlayedDataModel(data);
                            }
                            cachedDataModel = createdDataModel;
                            recentlyPlayedData.EP8(recentlyPlayedClass, createdDataModel, -1346606470);
                        }
                        RecentlyPlayedDataModel recentlyPlayedDataModel = (RecentlyPlayedDataModel) cachedDataModel;
                        if (recentlyPlayedDataModel != null) {
                            // More worlds than requested is an error, not a reason to truncate:
                            // e.g. limit 10 with 12 worlds throws IllegalStateException and fails
                            // the whole fetch.
                            if (recentlyPlayedDataModel.getWorlds().size() > limit) {
                                String message = StringFormatter.format(recentlyPlayedDataModel.getWorlds().size(), limit,
                                        "Recently played returned ", " worlds for page size ");
                                throw new IllegalStateException(message);
                            }
                            GraphQLNode pageInfo = recentlyPlayedDataModel.getPageInfo();
                            Object pageCursor;
                            // A cursor is required only when page info exists, has the flag field
                            // and reads true; with page info null, the field absent or false, the
                            // result gets NoCursor.
                            if (pageInfo != null && pageInfo.innerData.hasFieldValue(140636634)
                                    && pageInfo.innerData.B0I(140636634)) {
                                GraphQLNode pageInfo2 = recentlyPlayedDataModel.getPageInfo();
                                String endCursor;
                                // With the flag set, a missing page info, a null end cursor or a
                                // blank one throws IllegalStateException instead of giving a page
                                // with no way to continue.
                                if (pageInfo2 == null || (endCursor = pageInfo2.innerData.C4O(1046535714)) == null
                                        || BlankChecks.isBlank(endCursor)) {
                                    throw new IllegalStateException("Recently played has more pages but did not return a cursor");
                                }
                                if (BlankChecks.isBlank(endCursor)) {
                                    throw new IllegalArgumentException("Expected a non-blank recently played cursor");
                                }
                                NextCursor next = new NextCursor();
                                pageCursor = next;
                                next.cursor = endCursor;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else {
                                pageCursor = NoCursor.INSTANCE;
                            }
                            nextCursor = (PageCursor2) pageCursor;
                            // Each world model becomes a PlayedWorld or is dropped; drops never
                            // fail the page, so it can hold fewer worlds than the response did.
                            AbstractCollection collection = recentlyPlayedDataModel.getWorlds();
                            AbstractCollection playedWorlds = new ArrayList<>();
                            for (PlayedWorldModel playedWorldModel : (AbstractCollection<PlayedWorldModel>) collection) {
                                String worldId = playedWorldModel.innerData.C4O(36230376);
                                CompletionProgress completionProgress = null;
                                // Worlds missing an id, name, deeplink or image are skipped
                                if (worldId != null && !BlankChecks.isBlank(worldId)) {
                                    String name = playedWorldModel.innerData.C4O(457802520);
                                    if (name != null && !BlankChecks.isBlank(name)) {
                                        String deeplinkString = playedWorldModel.innerData.C4O(629233382);
                                        if (deeplinkString != null && !BlankChecks.isBlank(deeplinkString)) {
                                            // A deeplink string that parses to null drops the
                                            // world even though it was non-blank.
                                            CommonHorizonDeeplink deeplink = DeeplinkParser.parse(deeplinkString);
                                            if (deeplink != null) {
                                                String imageString = playedWorldModel.innerData.C4O(280784824);
                                                if (imageString != null && !BlankChecks.isBlank(imageString)) {
                                                    // Uri.parse does not validate its input, so any
                                                    // non-blank image string is kept as the image URI.
                                                    Uri imageUri = Uri.parse(imageString);
                                                    if (imageUri != null) {
                                                        HorizonWorldId.create(worldId);
                                                        // Optional integer read from the world node; it
                                                        // stays null when the field is absent and is stored
                                                        // as the world's metric.
                                                        Integer metric = NodeFieldReader.optionalInt(playedWorldModel,
                                                                playedWorldModel.innerData, -792455577);
                                                        GraphQLNode progress = playedWorldModel.getProgress();
                                                        if (progress != null) {
                                                            // Completion progress is built only when both counts
                                                            // are present; if progress is null or either count
                                                            // is missing it stays null.
                                                            if (progress.innerData.hasFieldValue(-407873666)
                                                                    && progress.innerData.hasFieldValue(1235324663)) {
                                                                int completedCount = progress.innerData.B0M(-407873666);
                                                                int totalCount = progress.innerData.B0M(1235324663);
                                                                completionProgress = new CompletionProgress();
                                                                completionProgress.completedCount = completedCount;
                                                                completionProgress.totalCount = totalCount;
                                                                // The counts are checked after the object is built,
                                                                // and a bad pair throws and aborts the whole fetch:
                                                                // 0 of 5 and 3 of 5 pass, while 6 of 5, -1 of 5 and
                                                                // any total of 0 throw.
                                                                if (completedCount < 0) {
                                                                    throw ArgumentErrors.illegalArgument(
                                                                            "Expected non-negative completedCount, but was ",
                                                                            completedCount);
                                                                }
                                                                if (totalCount <= 0) {
                                                                    throw ArgumentErrors.illegalArgument(
                                                                            "Expected positive totalCount, but was ",
                                                                            totalCount);
                                                                }
                                                                if (completedCount > totalCount) {
                                                                    String message = StringFormatter.format(completedCount,
                                                                            totalCount,
                                                                            "Expected completedCount <= totalCount, but was ",
                                                                            " > ");
                                                                    throw new IllegalArgumentException(message);
                                                                }
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            } else {
                                                                completionProgress = null;
                                                            }
                                                        }
                                                        // Only a present, positive value gives a
                                                        // ProgressInfo; 0 or a negative value leaves it
                                                        // null. The value is read before the presence check,
                                                        // so presence alone decides whether it is used.
                                                        GraphQLNode progress2 = playedWorldModel.getProgress();
                                                        ProgressInfo progressInfo = null;
                                                        if (progress2 != null) {
                                                            int progressValue = progress2.innerData.B0M(-2114930864);
                                                            if (progress2.innerData.hasFieldValue(-2114930864)
                                                                    && progressValue > 0) {
                                                                progressInfo = new ProgressInfo();
                                                                progressInfo.value = progressValue;
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            }
                                                        }
                                                        // Play count accepts 0, unlike the progress value
                                                        // above; a missing field or a negative count leaves
                                                        // it null.
                                                        int playCountValue = playedWorldModel.innerData.B0M(-1447453413);
                                                        boolean hasPlayCount = playedWorldModel.innerData
                                                                .hasFieldValue(-1447453413);
                                                        PlayCount playCount = null;
                                                        if (hasPlayCount && playCountValue >= 0) {
                                                            playCount = new PlayCount();
                                                            playCount.count = playCountValue;
                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        }
                                                        // Assembled from the four checked values plus metric
                                                        // and the three optional pieces, any of which may be
                                                        // null.
                                                        PlayedWorld playedWorld = new PlayedWorld();
                                                        playedWorld.worldId = worldId;
                                                        playedWorld.name = name;
                                                        playedWorld.deeplink = deeplink;
                                                        playedWorld.imageUri = imageUri;
                                                        playedWorld.metric = metric;
                                                        playedWorld.completionProgress = completionProgress;
                                                        playedWorld.progressInfo = progressInfo;
                                                        playedWorld.playCount = playCount;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        playedWorlds.add(playedWorld);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The kept worlds are wrapped in an immutable list for the page
                            // result.
                            worlds = ImmutableList2.fromCollection(playedWorlds);
                        } else {
                            // A missing data model gives an empty page with NoCursor, the same as
                            // a null recently played node or a null root below, so paging ends
                            // without an error.
                            worlds = EmptyList3.EMPTY;
                            nextCursor = NoCursor.INSTANCE;
                        }
                    } else {
                        worlds = EmptyList3.EMPTY;
                        nextCursor = NoCursor.INSTANCE;
                    }
                } else {
                    worlds = EmptyList3.EMPTY;
                    nextCursor = NoCursor.INSTANCE;
                }
                NullChecks.requireNonNullResult(worlds);
                // Pairs the worlds with the cursor for the following page.
                PlayedPageResult pageResult = new PlayedPageResult();
                pageResult.worlds = worlds;
                pageResult.cursor = nextCursor;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return pageResult;
            }
            if (response instanceof ErrorResult) {
                // The executor's error leaves as its original throwable, through the catch below.
                throw (Throwable) ((ErrorResult) response).error;
            }
            throw new UnexpectedResultException(0);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Fetches the weels list with one request whose weels cursor is always null, and returns a
     * WeelsResult or the suspended marker. The request's two cache ages come from config read
     * through userSession. It checks less than fetchRecentlyPlayed: an item needs only a world and
     * a title, and the end cursor and more-pages flag are copied without checks. Throwables
     * propagate directly, since the method declares Throwable.
     */
    public final Object fetchWeels(Continuation continuation) throws Throwable {
        FrameWaitContinuation frameWaitContinuation;
        int tag;
        // Reuse the caller's continuation when this call is being resumed, otherwise start a new one
        if (continuation instanceof FrameWaitContinuation
                && (frameWaitContinuation = (FrameWaitContinuation) continuation).mergedType == 16
                && ((tag = frameWaitContinuation.tag) & 0x80000000) != 0) {
            // Same resume test as in fetchRecentlyPlayed; kind 16 tells this method's continuation
            // apart from kind 2.
            frameWaitContinuation.tag = tag - Integer.MIN_VALUE;
        } else {
            frameWaitContinuation = new FrameWaitContinuation(this, continuation, 16);
        }
        Object result = frameWaitContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frameWaitContinuation.tag;
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 and 1 are valid; anything else throws as an illegal resume state.
                throw CoroutineUtils.illegalResumeState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // The call input holds only the weels cursor, set to null, and is put into the first
            // builder under "input"; the second builder stays empty.
            CallInput callInput = GraphQlCallInput.A02.A02();
            CallInput.putValue(callInput, null, "weels_cursor");
            ContextHolder mobileConfig = CoroutineUtils.mobileConfig(userSession);
            ParamsBuilder paramsBuilder = new ParamsBuilder();
            ParamsBuilder paramsBuilder2 = new ParamsBuilder();
            GraphQlCallInput input = paramsBuilder.input;
            InputUtils.put(callInput, input, "input");
            // Unlike the recently played request, the context comes from a fixed schema name and
            // not from the parameter builder.
            RequestContext requestContext = RequestContexts.forSchema("ig4a-instagram-schema");
            TreeMap params = input.A04();
            TreeMap params2 = paramsBuilder2.input.A04();
            IdentityMapperWeels mapper = IdentityMapperWeels.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(requestContext, "IGWeelsQuery", "ig_gaming",
                    new ArrayList<>(), params, params2, mapper);
            MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) mobileConfig;
            ((CacheConfigurableRequest) request).setFreshCacheAgeMs(context.Bpe(36608428625566815L));
            ((CacheConfigurableRequest) request).setMaxToleratedCacheAgeMs(context.Bpe(36608428625501278L));
            GraphQlExecutor graphQlExecutor = executor;
            // Only the repository and label 1 are saved, because the response handling after
            // resuming needs no argument values.
            frameWaitContinuation.repository = this;
            frameWaitContinuation.tag = 1;
            result = RequestExecutor2.execute(graphQlExecutor, request, frameWaitContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = (Result3) result;
        if (response instanceof SuccessResult2) {
            GraphQLNode root = CoroutineUtils2.dataOf(response);
            // Defaults reported when page info or any parent node is missing: no end cursor and no
            // next page.
            boolean hasNextPage = false;
            String endCursor = null;
            List weels;
            if (root != null) {
                GraphQLData rootData = root.innerData;
                Class rootClass = root.getClass();
                // Child models are cached on the parent; NullSentinel marks a cached null
                Object cachedRootModel = rootData.BTN(-228080016, rootClass);
                WeelsRootModel createdRootModel = null;
                if (cachedRootModel != null) {
                    if (cachedRootModel == NullSentinel.INSTANCE) {
                        cachedRootModel = null;
                    }
                } else {
                    GraphQLData data = rootData.C4R(-228080016);
                    if (data != null) {
                        createdRootModel = new WeelsRootModel(data);
                    }
                    cachedRootModel = createdRootModel;
                    rootData.EP8(rootClass, createdRootModel, -228080016);
                }
                GraphQLNode weelsRoot = (GraphQLNode) cachedRootModel;
                if (weelsRoot != null) {
                    GraphQLData weelsRootData = weelsRoot.innerData;
                    Class weelsRootClass = weelsRoot.getClass();
                    Object cachedDataModel = weelsRootData.BTN(113008414, weelsRootClass);
                    WeelsDataModel createdDataModel = null;
                    if (cachedDataModel != null) {
                        if (cachedDataModel == NullSentinel.INSTANCE) {
                            cachedDataModel = null;
                        }
                    } else {
                        GraphQLData data = weelsRootData.C4R(113008414);
                        if (data != null) {
                            createdDataModel = new WeelsDataModel(data);
                        }
                        cachedDataModel = createdDataModel;
                        weelsRootData.EP8(weelsRootClass, createdDataModel, 113008414);
                    }
                    WeelsDataModel weelsDataModel = (WeelsDataModel) cachedDataModel;
                    if (weelsDataModel != null) {
                        GraphQLData weelsData = weelsDataModel.innerData;
                        Class weelsDataClass = weelsDataModel.getClass();
                        // The item list has its own cache: a cached value is unwrapped, otherwise
                        // every item's data becomes a WeelItemModel and the list is stored through
                        // GraphListResolver, whose return value is what gets used.
                        Object cachedItems = weelsData.BTN(108390809, weelsDataClass);
                        Object items;
                        if (cachedItems != null) {
                            items = CoroutineUtils.unwrapCached(cachedItems);
                        } else {
                            AbstractCollection itemData = weelsData.COm(108390809);
                            AbstractCollection itemModels = CoroutineUtils.newArrayListSized(itemData);
                            for (GraphQLData data : (AbstractCollection<GraphQLData>) itemData) {
                                itemModels.add(new WeelItemModel(data));
                            }
                            items = GraphListResolver.storeList(weelsData, weelsDataClass, itemModels, 108390809);
                        }
                        // The item list must be non-null here; an empty list simply gives no
                        // weels.
                        NullChecks.requireNonNullValue(items);
                        AbstractCollection collection = (AbstractCollection) items;
                        ArrayList weelList = new ArrayList<>();
                        weels = weelList;
                        for (GraphQLNode item : (AbstractCollection<GraphQLNode>) collection) {
                            // The group label is read from the data model, not the item, so every
                            // weel in the result gets the same value.
                            String groupLabel = weelsDataModel.innerData.C4O(277425268);
                            GraphQLData itemData = item.innerData;
                            Class itemClass = item.getClass();
                            // Each item's world goes through the same cache-or-build step; a null
                            // world drops the item.
                            Object cachedWorld = itemData.BTN(103772132, itemClass);
                            WorldModel createdWorld = null;
                            if (cachedWorld != null) {
                                if (cachedWorld == NullSentinel.INSTANCE) {
                                    cachedWorld = null;
                                }
                            } else {
                                GraphQLData data = itemData.C4R(103772132);
                                if (data != null) {
                                    createdWorld = new WorldModel(data);
                                }
                                cachedWorld = createdWorld;
                                itemData.EP8(itemClass, createdWorld, 103772132);
                            }
                            GraphQLNode world = (GraphQLNode) cachedWorld;
                            // Reset for each item so one item's media URI never carries into the
                            // next.
                            Uri mediaUri = null;
                            // Items without a world or a title are skipped
                            if (world != null) {
                                String title = world.innerData.C4O(-900774058);
                                if (title != null) {
                                    List labels = ListConversions.toList(item.innerData.COl(2140775389));
                                    // The world id is optional here, unlike in recently played;
                                    // when present it is passed to HorizonWorldId.create, and the
                                    // raw string is what the weel keeps.
                                    String worldId = item.innerData.C4O(36230376);
                                    if (worldId != null) {
                                        HorizonWorldId.create(worldId);
                                    } else {
                                        worldId = null;
                                    }
                                    String name = item.innerData.C4O(457802520);
                                    // Play count is optional and stays null when absent; there is
                                    // no sign check as in fetchRecentlyPlayed.
                                    Integer playCount = AdLookup.optionalInt(item.innerData, -1447453413);
                                    String thumbnailString = world.innerData.C4O(1333285803);
                                    // Thumbnail and media URIs are parsed only when their strings
                                    // are present; a null string leaves the URI null, while a
                                    // blank one is still parsed.
                                    Uri thumbnailUri = thumbnailString != null ? Uri.parse(thumbnailString) : null;
                                    String mediaString = world.innerData.C4O(1825632156);
                                    if (mediaString != null) {
                                        mediaUri = Uri.parse(mediaString);
                                    }
                                    String extra = world.innerData.C4O(3059181);
                                    // labels must be non-null before the weel is built.
                                    NullChecks.requireNonNullParameter(labels, 1);
                                    Weel weel = new Weel();
                                    weel.title = title;
                                    weel.labels = labels;
                                    weel.worldId = worldId;
                                    weel.name = name;
                                    weel.playCount = playCount;
                                    weel.thumbnailUri = thumbnailUri;
                                    weel.mediaUri = mediaUri;
                                    weel.extra = extra;
                                    weel.groupLabel = groupLabel;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    weelList.add(weel);
                                }
                            }
                        }
                        // End cursor and the more-pages flag are read separately and unchecked, so
                        // hasNextPage can be true with a null end cursor; both keep their defaults
                        // when page info is null.
                        GraphQLNode pageInfo = weelsDataModel.getPageInfo();
                        if (pageInfo != null) {
                            endCursor = pageInfo.innerData.C4O(1046535714);
                        }
                        GraphQLNode pageInfo2 = weelsDataModel.getPageInfo();
                        if (pageInfo2 != null) {
                            hasNextPage = pageInfo2.innerData.B0I(140636634);
                        }
                    } else {
                        // A missing data model, weels root or root gives an empty list with the
                        // default page info.
                        weels = EmptyList2.INSTANCE;
                    }
                } else {
                    weels = EmptyList2.INSTANCE;
                }
            } else {
                weels = EmptyList2.INSTANCE;
            }
            // Page info and result are built for every success, including the empty cases, so
            // callers always get both.
            PageInfo2 resultPageInfo = new PageInfo2();
            resultPageInfo.endCursor = endCursor;
            resultPageInfo.hasNextPage = hasNextPage;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            WeelsResult weelsResult = new WeelsResult();
            weelsResult.weels = weels;
            weelsResult.pageInfo = resultPageInfo;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return weelsResult;
        }
        // The executor's error is rethrown as its own throwable; any other response throws
        // UnexpectedResultException.
        if (response instanceof ErrorResult) {
            throw (Throwable) ((ErrorResult) response).error;
        }
        throw new UnexpectedResultException(0);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // throwable, checked or not, propagates unchanged. The method never returns normally; its
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
