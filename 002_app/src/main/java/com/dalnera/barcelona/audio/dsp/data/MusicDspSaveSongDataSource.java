/*
 * Saves a song to a streaming service by running one of two GraphQL mutations and reducing the
 * response to a SaveSongResult. saveSong picks the mutation from the target's ordinal and sends
 * the track's audio cluster id. It suspends until the session's GraphQL call returns, then
 * extracts the save payload from the response and maps its status enum to a result. A non-success
 * result or any missing piece of the response ends as FAILED.
 */
package com.dalnera.barcelona.audio.dsp.data;

import X.CollectionHelpers;
import X.Continuation;
import X.CoroutineSingletons;
import X.EntryHelpers;
import X.GraphQLModel;
import X.ItasContext;
import X.ParamsMap;
import X.Preconditions;
import X.RequestBuilder;
import X.ResponseHolder;
import X.Result;
import X.ResultUnwrapper;
import X.SaveSongResult;
import X.SaveSongStatus;
import X.SaveSongTarget;
import X.SessionGraphQL;
import X.SpotifySaveMapper;
import X.SpotifySaveModel;
import X.Success;
import X.SuspendContinuation;
import X.YouTubeSaveMapper;
import X.YouTubeSaveModel;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.util.TreeMap;

public final class MusicDspSaveSongDataSource {
    /**
     * Shared instance from the int constructor; no state is kept.
     */
    public static final MusicDspSaveSongDataSource instance = new MusicDspSaveSongDataSource(0);

    public MusicDspSaveSongDataSource() {}

    /**
     * The return type is Enum because the method yields either a SaveSongResult or the
     * COROUTINE_SUSPENDED marker while the mutation is in flight; str is the audio cluster id and
     * must not be null.
     */
    public final Enum saveSong(SaveSongTarget saveSongTarget, UserSession userSession, String str, Continuation continuation) {
        SuspendContinuation suspendContinuation;
        int i;
        // A resumed call has the sign bit of label set; clearing it restores label 1 or 2, which
        // later selects the payload field to read.
        if (continuation instanceof SuspendContinuation
                && (suspendContinuation = (SuspendContinuation) continuation).kind == 19
                && ((i = suspendContinuation.label) & Integer.MIN_VALUE) != 0) {
            suspendContinuation.label = i - Integer.MIN_VALUE;
        } else {
            suspendContinuation = SuspendContinuation.obtain(this, continuation, 19);
        }
        Object obj = suspendContinuation.resumeValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (suspendContinuation.label) {
            case 0:
                ResultUnwrapper.throwOnFailure(obj);
                int ordinal = saveSongTarget.ordinal();
                // Ordinal 0 sends the YouTube Music mutation and ordinal 1 the Spotify one; any
                // other target throws before a request is sent.
                if (ordinal == 0) {
                    ParamsMap params = CollectionHelpers.newParamsMap();
                    // The second map stays empty; both maps become sorted TreeMaps before the
                    // mutation is built.
                    ParamsMap params2 = CollectionHelpers.newParamsMap();
                    Preconditions.checkNotNullParameter(str, 0);
                    params.put("audio_cluster_id", str);
                    // Label is set before executing, so both a suspended call and an immediate
                    // result are read with the matching service's field below.
                    suspendContinuation.label = 1;
                    ItasContext itasContext = EntryHelpers.newItasContext();
                    TreeMap map = CollectionHelpers.toTreeMap(params);
                    TreeMap map2 = CollectionHelpers.toTreeMap(params2);
                    YouTubeSaveMapper youTubeSaveMapper = YouTubeSaveMapper.INSTANCE;
                    obj = SessionGraphQL.execute(RequestBuilder.buildMutation(itasContext, "MusicDspSaveSongToYouTubeMusicMutation",
                            "xdt_text_app_save_song_to_youtube_music", CollectionHelpers.emptyCollection(), map, map2, youTubeSaveMapper), userSession, suspendContinuation);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else if (ordinal == 1) {
                    ParamsMap params = CollectionHelpers.newParamsMap();
                    ParamsMap params2 = CollectionHelpers.newParamsMap();
                    Preconditions.checkNotNullParameter(str, 0);
                    params.put("audio_cluster_id", str);
                    suspendContinuation.label = 2;
                    ItasContext itasContext = EntryHelpers.newItasContext();
                    TreeMap map = CollectionHelpers.toTreeMap(params);
                    TreeMap map2 = CollectionHelpers.toTreeMap(params2);
                    SpotifySaveMapper spotifySaveMapper = SpotifySaveMapper.INSTANCE;
                    obj = SessionGraphQL.execute(RequestBuilder.buildMutation(itasContext, "MusicDspSaveSongToSpotifyMutation",
                            "xdt_text_app_save_song_to_spotify", CollectionHelpers.emptyCollection(), map, map2, spotifySaveMapper), userSession, suspendContinuation);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    throw CollectionHelpers.noWhenBranchMatched();
                }
                break;
            // Both labels share the resume path; the label check further down handles the
            // difference.
            case 1:
            case 2:
                ResultUnwrapper.throwOnFailure(obj);
                break;
            default:
                throw CollectionHelpers.illegalResumeState();
        }
        // Label 1 holds the YouTube Music response, label 2 the Spotify one.
        Object saveResponse = null;
        Result result = (Result) obj;
        // Only a Success whose holder and data are both non-null yields a payload; anything else
        // leaves saveResponse null.
        if (result instanceof Success) {
            ResponseHolder responseHolder = (ResponseHolder) ((Success) result).value;
            if (responseHolder != null) {
                GraphQLModel graphQLModel = (GraphQLModel) responseHolder.data;
                if (graphQLModel != null) {
                    GraphQLData innerData = graphQLModel.innerData;
                    Class cls = graphQLModel.getClass();
                    if (suspendContinuation.label == 1) {
                        // The payload model is looked up in the response's per-class model cache
                        // first. Only on a miss is it built from the tree field and then cached,
                        // so repeated reads of the same response reuse one object.
                        Object cached = innerData.getCachedModel(131817574, cls);
                        if (cached != null) {
                            saveResponse = CollectionHelpers.castModel(cached);
                        } else {
                            GraphQLData data = innerData.getTreeField(131817574);
                            saveResponse = new YouTubeSaveModel(data);
                            innerData.cacheModel(cls, saveResponse, 131817574);
                        }
                    } else {
                        Object cached = innerData.getCachedModel(831470295, cls);
                        if (cached != null) {
                            saveResponse = CollectionHelpers.castModel(cached);
                        } else {
                            GraphQLData data = innerData.getTreeField(831470295);
                            saveResponse = new SpotifySaveModel(data);
                            innerData.cacheModel(cls, saveResponse, 831470295);
                        }
                    }
                }
            }
        }
        GraphQLModel saveModel = (GraphQLModel) saveResponse;
        if (saveModel != null) {
            // Status ordinals map to results: 5, 6 and 12 need a relink, 9 and 10 mean saved, and
            // 11 means the track was not found; any other ordinal, a null status or no payload
            // falls through to FAILED.
            SaveSongStatus saveSongStatus = (SaveSongStatus) saveModel.innerData.getEnumField(SaveSongStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550);
            if (saveSongStatus != null) {
                switch (saveSongStatus.ordinal()) {
                    case 5:
                    case 6:
                    case 12:
                        return SaveSongResult.NEEDS_RELINK;
                    case 9:
                    case 10:
                        return SaveSongResult.SAVED;
                    case 11:
                        return SaveSongResult.TRACK_NOT_FOUND;
                    default:
                        break;
                }
            }
        }
        return SaveSongResult.FAILED;
    }

    public MusicDspSaveSongDataSource(int i) {}
}
