/*
 * Runs the short-drama series-sheet operations as suspending calls: loading the viewer's or the
 * producer's series, and adding or removing an episode in a playlist. Each operation is an
 * explicit continuation state machine. On first entry (label 0) it builds a GraphQL request, sets
 * the next label, then either returns COROUTINE_SUSPENDED or falls through with the answer. On
 * resume it jumps straight to handling the result. The two mutations run on the instance's
 * queryExecutor and map the payload's error code to a typed result. fetchSeriesSheet picks one of
 * two queries and hands it to fetchFromDataSource, which routes it through the session's
 * EpisodeSeriesFetcher under a per-user cache key.
 */
package com.dalnera.shortdrama.seriessheet.data;

import X.StringFormatter;
import X.CoroutineUtils;
import X.CallInputFactory;
import X.Converters;
import X.ArgChecks;
import X.SessionHelper;
import X.GraphQLHelpers;
import X.MobileConfigReader;
import X.ErrorResult;
import X.CallInput;
import X.NullSentinel;
import X.CoroutineHelper;
import X.ParamsHelper;
import X.DefaultOptions;
import X.Continuation;
import X.Result2;
import X.CoroutineSingletons;
import X.Deferred;
import X.MobileConfigProvider;
import X.GraphQLRequest;
import X.ResultUnwrapper;
import X.RequestContext;
import X.GraphQLNode;
import X.SuccessResult2;
import X.Result3;
import X.ParamsBuilder;
import X.GraphQLRequestBuilder;
import X.GraphQlExecutor;
import X.FrameWaitContinuation;
import X.ParsedResult;
import X.EmptyResult;
import X.RequestExecutor2;
import X.EpisodeFragment;
import X.PlaylistFragment;
import X.Preconditions;
import X.FeatureGate;
import X.LinkedMediaNotAllowed;
import X.GenericFailure;
import X.DuplicateEpisode;
import X.AddedEpisode;
import X.AddEpisodeResult;
import X.SeriesMapper;
import X.PendingFetchContinuation;
import X.SeriesSheetContinuation;
import X.FetchCallback;
import X.FetchResultCallback;
import X.ParseAddEpisode;
import X.ParseRemoveEpisode;
import X.ParseProducerSeries;
import X.ParseViewerSeries;
import X.FetchParams;
import X.EpisodeSeriesFetcher;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Instances only hold the session and its executor; every operation is a static method that takes
 * the instance as an explicit argument.
 */
public final class ShortDramaSeriesRepository {
    /**
     * Shared by both series-sheet queries, each of which wraps it in its own FetchCallback.
     */
    public static final SeriesMapper responseMapper = new SeriesMapper(0);

    public final GraphQlExecutor queryExecutor;
    public final UserSession userSession;

    /**
     * Rejects a null session, derives the executor from it, checks that result too, and then
     * stores both; the fields are final, so they never change after this.
     */
    public ShortDramaSeriesRepository(UserSession session) {
        Preconditions.checkNotNull(session);
        GraphQlExecutor executor = ArgChecks.createExecutor(session);
        Preconditions.checkNotNullReturn(executor);
        this.userSession = session;
        this.queryExecutor = executor;
    }

    /**
     * Fetches the request through the episode series fetcher, keyed by the cache key and the
     * viewer's user id, and maps the response with the parser.
     */
    public static final Object fetchFromDataSource(GraphQLRequest request, ShortDramaSeriesRepository repository,
            String cacheKey, Continuation continuation, Function1 parser) {
        // The tag check keeps a frame of the same class that belongs to a different method
        // (another tag) from being resumed here by mistake.
        PendingFetchContinuation safeContinuation;
        int label;
        // Reuse the caller's continuation when it is resuming this state machine.
        if (continuation instanceof PendingFetchContinuation
                && (safeContinuation = (PendingFetchContinuation) continuation).tag == 20
                && ((label = safeContinuation.label) & 0x80000000) != 0) {
            // Clearing the high bit turns a resume marker such as 0x80000001 into state 1.
            safeContinuation.label = label - Integer.MIN_VALUE;
        } else {
            safeContinuation = PendingFetchContinuation.create(repository, continuation, 20);
        }
        Object result = safeContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = safeContinuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            // This must run before any suspension point, because only what is kept on the frame
            // survives to the resume.
            PendingFetchContinuation.storeState(request, cacheKey, parser, safeContinuation, 1);
            // The deferred is tied to this frame, so awaiting it can suspend this method and later
            // resume it at state 1.
            Deferred deferred = SessionHelper.createDeferred(safeContinuation);
            UserSession session = repository.userSession;
            EpisodeSeriesFetcher fetcher = EpisodeSeriesFetcher.getInstance(session);
            // The user id is appended so cache entries differ per signed-in user; for example, key
            // "short_drama/series_sheet/producer_series" with user id 7 becomes that key plus
            // "/7".
            String lookupKey = StringFormatter.concat(cacheKey, "/", session.userId);
            // The callback receives the deferred and the parser, which links the fetch's outcome
            // to the await below.
            fetcher.fetch(request, new FetchResultCallback(6, deferred, parser), new FetchParams(0L, false, true, false),
                    lookupKey, DefaultOptions.DEFAULT, null);
            result = deferred.await();
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The direct path and the resumed path both end with a Result2, and only its value is
        // returned.
        return ((Result2) result).value;
    }

    // ── Add Episode ──

    public static Object addEpisodeToPlaylist(ShortDramaSeriesRepository repository, Boolean shouldShowOnProfileGrids,
            String playlistId, String episodeMediaId, Continuation continuation, boolean removeConflictingLinks) {
        // Adds an episode to a playlist with the add-episode mutation. The response becomes
        // AddedEpisode, DuplicateEpisode, LinkedMediaNotAllowed, or GenericFailure.
        FrameWaitContinuation frameWait;
        int label;
        if (continuation instanceof FrameWaitContinuation
                && (frameWait = (FrameWaitContinuation) continuation).tag == 25
                && ((label = frameWait.label) & 0x80000000) != 0) {
            frameWait.label = label - Integer.MIN_VALUE;
        } else {
            frameWait = FrameWaitContinuation.create(repository, continuation, 25);
        }
        Object result = frameWait.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frameWait.label;
        // Declared up front so it stays null unless a payload is found.
        String resultMessage = null;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            // On resume, the playlistId saved on the frame before suspending replaces the
            // argument, and it is later used as the fallback id.
            playlistId = CoroutineHelper.extractString(frameWait.savedPlaylistId, result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            // Both ids are checked before any request is built.
            Converters.checkIds(episodeMediaId, playlistId);
            CallInput callInput = CallInputFactory.createCallInput(GraphQlCallInput.A02, episodeMediaId, "episode_media_id");
            CallInput.set(callInput, playlistId, "playlist_id");
            // The conflict field is "REMOVE_LINKS" only when removeConflictingLinks is true;
            // otherwise it is sent as null.
            CallInput.set(callInput, removeConflictingLinks ? "REMOVE_LINKS" : null, "linked_media_conflict_resolution");
            // The Boolean is passed through as given, so a null leaves the choice unset.
            CallInput.set(callInput, shouldShowOnProfileGrids, "should_show_on_profile_grids");
            ParamsBuilder builder = CoroutineUtils.newParamsMap();
            ParamsBuilder builder2 = CoroutineUtils.newParamsMap();
            GraphQlCallInput graphQlCallInput = builder.input;
            // The whole call input is nested under the "data" key of the mutation input.
            RequestContext context = GraphQLHelpers.putInputData(callInput, graphQlCallInput, "data");
            TreeMap treeMap = graphQlCallInput.A04();
            TreeMap treeMap2 = CoroutineUtils.toTreeMap(builder2);
            ParseAddEpisode parser = ParseAddEpisode.INSTANCE;
            PandoGraphQLRequest requestObj = GraphQLRequestBuilder.buildMutation(context,
                    "ShortDramaSeriesAddEpisodeMutation", "linked_media_playlist_add_episode",
                    CoroutineUtils.emptyList(), treeMap, treeMap2, parser);
            GraphQlExecutor executor = repository.queryExecutor;
            // The playlist id and label 1 must be saved before executing, because the success
            // branch needs playlistId after a resume.
            frameWait.savedPlaylistId = playlistId;
            frameWait.label = 1;
            result = RequestExecutor2.execute(executor, requestObj, frameWait);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result3 result3 = (Result3) result;
        AddEpisodeResult addEpisodeResult;
        GenericFailure genericFailure;
        if (result3 instanceof SuccessResult2) {
            GraphQLNode node = SessionHelper.asGraphQLModel(result3);
            boolean hasPayload;
            String resultId;
            String resultCode;
            if (node != null) {
                GraphQLData innerData = node.innerData;
                Class cls = node.getClass();
                // The fragment is read through a per-class cache on innerData. A NullSentinel hit
                // stands for a known-absent field and becomes null. A miss parses the raw data, if
                // any, into an EpisodeFragment and stores the outcome, null included, so later
                // reads skip parsing.
                Object cached = innerData.BTN(1635986641, cls);
                EpisodeFragment fragment = null;
                if (cached != null) {
                    if (cached == NullSentinel.INSTANCE) {
                        cached = null;
                    }
                } else {
                    GraphQLData data = innerData.C4R(1635986641);
                    if (data != null) {
                        fragment = new EpisodeFragment(data);
                    }
                    cached = fragment;
                    innerData.EP8(cls, fragment, 1635986641);
                }
                GraphQLNode payload = (GraphQLNode) cached;
                if (payload != null) {
                    hasPayload = true;
                    resultId = payload.innerData.C4O(-2059483480);
                    resultCode = payload.innerData.C4O(1635686852);
                    resultMessage = payload.innerData.C4O(-1938755376);
                } else {
                    hasPayload = false;
                    resultId = null;
                    resultCode = null;
                }
            } else {
                hasPayload = false;
                resultId = null;
                resultCode = null;
            }
            Preconditions.checkNotNull(playlistId);
            // A success with no node or no payload becomes a GenericFailure with neither a message
            // nor a code.
            if (!hasPayload) {
                genericFailure = new GenericFailure();
                addEpisodeResult = genericFailure;
                genericFailure.errorMessage = null;
                genericFailure.errorCode = null;
            } else if ("DUPLICATE_EPISODE".equals(resultCode)) {
                DuplicateEpisode duplicateEpisode = new DuplicateEpisode(0);
                addEpisodeResult = duplicateEpisode;
                duplicateEpisode.message = resultMessage;
            } else if ("LINKED_MEDIA_NOT_ALLOWED".equals(resultCode)) {
                LinkedMediaNotAllowed linkedMediaNotAllowed = new LinkedMediaNotAllowed();
                addEpisodeResult = linkedMediaNotAllowed;
                linkedMediaNotAllowed.message = resultMessage;
            } else if (resultCode == null) {
                // No error code means the episode was added.
                String addedPlaylistId = resultId != null ? resultId : playlistId;
                // With no error code, a missing server id falls back to the requested playlist;
                // for example, adding to "p1" with resultId null yields AddedEpisode with
                // playlistId "p1".
                AddedEpisode addedEpisode = new AddedEpisode();
                addEpisodeResult = addedEpisode;
                addedEpisode.playlistId = addedPlaylistId;
            } else {
                // Any unrecognized code becomes a GenericFailure that keeps both the code and the
                // message.
                genericFailure = new GenericFailure();
                addEpisodeResult = genericFailure;
                genericFailure.errorMessage = resultMessage;
                genericFailure.errorCode = resultCode;
            }
        } else {
            // Only ErrorResult is accepted here; any other Result3 subtype throws.
            if (!(result3 instanceof ErrorResult)) {
                throw CoroutineUtils.unexpectedResult();
            }
            // A transport error keeps the throwable's message but carries no code.
            String errorMsg = ((Throwable) ((ErrorResult) result3).error).getMessage();
            genericFailure = new GenericFailure();
            addEpisodeResult = genericFailure;
            genericFailure.errorMessage = errorMsg;
            genericFailure.errorCode = null;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return addEpisodeResult;
    }

    // ── Remove Episode ──

    public static Object removeEpisodeFromPlaylist(ShortDramaSeriesRepository repository, String playlistId,
            String episodeMediaId, Continuation continuation) {
        // Removes an episode from a playlist with the remove-episode mutation. It returns
        // EmptyResult.INSTANCE when the payload has no error code; otherwise it returns a
        // ParsedResult whose errorMessage is the server message or null.
        SeriesSheetContinuation safeContinuation;
        int label;
        if (continuation instanceof SeriesSheetContinuation
                && (safeContinuation = (SeriesSheetContinuation) continuation).tag == 41
                && ((label = safeContinuation.label) & 0x80000000) != 0) {
            safeContinuation.label = label - Integer.MIN_VALUE;
        } else {
            safeContinuation = new SeriesSheetContinuation(repository, continuation, 41);
        }
        Object result = safeContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = safeContinuation.label;
        // Starts true and is cleared only when the node or its payload is missing.
        boolean hasPayload = true;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            Converters.checkIds(episodeMediaId, playlistId);
            CallInput callInput = CallInputFactory.createCallInput(GraphQlCallInput.A02, episodeMediaId, "episode_media_id");
            CallInput.set(callInput, playlistId, "playlist_id");
            ParamsBuilder builder = CoroutineUtils.newParamsMap();
            ParamsBuilder builder2 = CoroutineUtils.newParamsMap();
            GraphQlCallInput graphQlCallInput = builder.input;
            RequestContext context = GraphQLHelpers.putInputData(callInput, graphQlCallInput, "data");
            TreeMap treeMap = graphQlCallInput.A04();
            TreeMap treeMap2 = CoroutineUtils.toTreeMap(builder2);
            ParseRemoveEpisode parser = ParseRemoveEpisode.INSTANCE;
            PandoGraphQLRequest requestObj = GraphQLRequestBuilder.buildMutation(context,
                    "ShortDramaSeriesRemoveEpisodeMutation", "linked_media_playlist_remove_episode",
                    CoroutineUtils.emptyList(), treeMap, treeMap2, parser);
            GraphQlExecutor executor = repository.queryExecutor;
            // Only the label is saved, since nothing from the arguments is needed after the
            // resume.
            safeContinuation.label = 1;
            result = RequestExecutor2.execute(executor, requestObj, safeContinuation);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result3 result3 = (Result3) result;
        boolean isSuccess = result3 instanceof SuccessResult2;
        String resultMessage = null;
        if (isSuccess) {
            GraphQLNode node = SessionHelper.asGraphQLModel(result3);
            String resultCode;
            if (node != null) {
                GraphQLData innerData = node.innerData;
                Class cls = node.getClass();
                Object cached = innerData.BTN(173265996, cls);
                PlaylistFragment fragment = null;
                if (cached != null) {
                    if (cached == NullSentinel.INSTANCE) {
                        cached = null;
                    }
                } else {
                    GraphQLData data = innerData.C4R(173265996);
                    if (data != null) {
                        fragment = new PlaylistFragment(data);
                    }
                    cached = fragment;
                    innerData.EP8(cls, fragment, 173265996);
                }
                GraphQLNode payload = (GraphQLNode) cached;
                if (payload != null) {
                    // Only the code and message are read; unlike the add mutation, no id is used.
                    resultCode = payload.innerData.C4O(1635686852);
                    resultMessage = payload.innerData.C4O(-1938755376);
                } else {
                    hasPayload = false;
                    resultCode = null;
                }
            } else {
                hasPayload = false;
                resultCode = null;
            }
            ParsedResult parsedResult;
            // A missing payload gives the same result as a transport error: a ParsedResult with a
            // null message.
            if (!hasPayload) {
                parsedResult = new ParsedResult();
                parsedResult.errorMessage = null;
            } else {
                // No error code means the episode was removed.
                if (resultCode == null) {
                    // Success returns directly, before any ParsedResult is built.
                    return EmptyResult.INSTANCE;
                }
                // An empty message is reported as null; for example, "" becomes null, while "Not
                // found" is kept.
                String errorMessage = resultMessage == null || resultMessage.length() <= 0 ? null : resultMessage;
                parsedResult = new ParsedResult();
                parsedResult.errorMessage = errorMessage;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return parsedResult;
        }
        // Any Result3 that is neither success nor ErrorResult throws.
        if (!(result3 instanceof ErrorResult)) {
            throw CoroutineUtils.unexpectedResult();
        }
        // The error's content is dropped, and callers see only a ParsedResult with a null message.
        ParsedResult parsedResult = new ParsedResult();
        parsedResult.errorMessage = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return parsedResult;
    }

    // ── Fetch Series Sheet ──

    public static Object fetchSeriesSheet(ShortDramaSeriesRepository repository, String mediaId,
            Continuation continuation) {
        // Loads the series sheet. It uses either the viewer-series query, optionally scoped to
        // mediaId, or the producer-series query for the session's user, and it returns the value
        // mapped by fetchFromDataSource.
        SeriesSheetContinuation safeContinuation;
        int label;
        if (continuation instanceof SeriesSheetContinuation
                && (safeContinuation = (SeriesSheetContinuation) continuation).tag == 40
                && ((label = safeContinuation.label) & 0x80000000) != 0) {
            safeContinuation.label = label - Integer.MIN_VALUE;
        } else {
            safeContinuation = new SeriesSheetContinuation(repository, continuation, 40);
        }
        // This frame's resumed value is read from fetchResult rather than result.
        Object result = safeContinuation.fetchResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = safeContinuation.label;
        Object fetched;
        if (state != 0) {
            // Labels 1 and 2 only record which query was issued, and both resume into the same
            // unwrapping.
            if (state != 1 && state != 2) {
                throw CoroutineUtils.unexpectedState();
            }
            ResultUnwrapper.throwOnFailure(result);
            // Unwrapping the Result2 here matches what fetchFromDataSource returns on its direct
            // path.
            fetched = ((Result2) result).value;
        } else {
            ResultUnwrapper.throwOnFailure(result);
            UserSession session = repository.userSession;
            // The viewer-series query needs both the feature gate and the mobile-config flag, and
            // the config is read only when the gate passes.
            boolean isViewerSeriesEnabled = FeatureGate.isEnabled(session)
                    ? MobileConfigReader.getBoolean(MobileConfigProvider.get(session, false), 36323564927796777L)
                    : false;
            ParamsBuilder builder = CoroutineUtils.newParamsMap();
            ParamsBuilder builder2 = CoroutineUtils.newParamsMap();
            if (isViewerSeriesEnabled) {
                Converters.putIntParam(builder, 24);
                // Without a mediaId, the viewer query is sent unscoped.
                if (mediaId != null) {
                    ParamsHelper.putId(builder, mediaId);
                }
                RequestContext context = Converters.newContext();
                TreeMap treeMap = CoroutineUtils.toTreeMap(builder);
                TreeMap treeMap2 = CoroutineUtils.toTreeMap(builder2);
                ParseViewerSeries parser = ParseViewerSeries.INSTANCE;
                PandoGraphQLRequest request = GraphQLRequestBuilder.buildQuery(context,
                        "ShortDramaSeriesSheetViewerSeriesQuery", "xdt_viewer",
                        CoroutineUtils.emptyList(), treeMap, treeMap2, parser);
                // A separate cache key is used for each mediaId, and a plain key when there is
                // none; fetchFromDataSource then appends the user id.
                String cacheKey = mediaId == null ? "short_drama/series_sheet/viewer_series"
                        : StringFormatter.format("short_drama/series_sheet/viewer_series/", mediaId);
                SeriesMapper mapper = responseMapper;
                FetchCallback fetchCallback = new FetchCallback(mapper, 38);
                // The label is set before the nested call, and this frame is passed as its
                // continuation, so a suspension inside it resumes here as state 1.
                safeContinuation.label = 1;
                fetched = fetchFromDataSource(request, repository, cacheKey, safeContinuation, fetchCallback);
            } else {
                // The producer query is keyed only by the session's user id under "user_id", and
                // mediaId is ignored on this path.
                RequestContext context = ArgChecks.createContext(builder, "user_id", session.userId);
                TreeMap treeMap = CoroutineUtils.toTreeMap(builder);
                TreeMap treeMap2 = CoroutineUtils.toTreeMap(builder2);
                ParseProducerSeries parser = ParseProducerSeries.INSTANCE;
                PandoGraphQLRequest request = GraphQLRequestBuilder.buildQuery(context,
                        "ShortDramaSeriesSheetProducerSeriesQuery", "xig_get_user_linked_media_playlists",
                        CoroutineUtils.emptyList(), treeMap, treeMap2, parser);
                SeriesMapper mapper = responseMapper;
                FetchCallback fetchCallback = new FetchCallback(mapper, 39);
                // Label 2 marks the producer branch and resumes into the same handling as label 1.
                safeContinuation.label = 2;
                fetched = fetchFromDataSource(request, repository, "short_drama/series_sheet/producer_series",
                        safeContinuation, fetchCallback);
            }
            // If the nested fetch suspended, the marker is passed up unchanged so the caller
            // suspends too.
            if (fetched == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // On the direct path this is already the unwrapped value, with no Result2 around it.
        return fetched;
    }
}
