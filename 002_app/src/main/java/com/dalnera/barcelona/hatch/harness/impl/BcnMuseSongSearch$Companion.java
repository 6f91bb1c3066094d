/*
 * Searches the music API for tracks matching a text query and converts each usable hit into a
 * MusicTrackModel. searchTrackModels is a suspending state machine with one suspension point, the
 * request's execute call. The end time argument is kept in the continuation across that suspension
 * and copied into every model. An error result yields an empty list instead of throwing.
 */
package com.dalnera.barcelona.hatch.harness.impl;

import shared.ApiRequest;
import shared.ApiResult;
import shared.BooleanUtils;
import shared.Continuation;
import shared.CoroutineHelper;
import shared.CoroutineSingletons;
import shared.CoroutineUtils;
import shared.EmptyList2;
import shared.EmptyMap;
import shared.ErrorResult;
import shared.MusicApi;
import shared.MusicCardType;
import shared.MusicProduct;
import shared.NumberUtils;
import shared.ResultUtils;
import shared.SearchParams;
import shared.StringUtils;
import shared.SuccessResult;
import shared.TrackItem;
import shared.TrackSearchContinuation;
import shared.TrackSearchResponse;

import com.dalnera.api.schemas.TrackData;
import com.dalnera.api.schemas.TrackMetadata;
import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class BcnMuseSongSearch$Companion {
    public BcnMuseSongSearch$Companion() {
    }

    /**
     * endTime is passed to the search in two argument positions and stored in each model; on
     * resume it is restored from state.saved rather than from the parameter.
     */
    public static final Object searchTrackModels(BcnMuseSongSearch$Companion companion, final UserSession userSession,
            final String queryText, final String endTime, final Continuation continuation) {
        String currentEndTime = endTime;
        // Reuse the caller's state machine when resuming, otherwise start a new one.
        TrackSearchContinuation state;
        int pending;
        if (continuation instanceof TrackSearchContinuation
                && (state = (TrackSearchContinuation) continuation).tag == 3
                && ((pending = state.label) & 0x80000000) != 0) {
            // The high bit on label marks a resume; subtracting Integer.MIN_VALUE clears it, so
            // 0x80000001 becomes 1.
            state.label = pending - Integer.MIN_VALUE;
        } else {
            state = new TrackSearchContinuation(continuation, companion, 3);
        }
        Object result = state.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalState();
            }
            currentEndTime = CoroutineHelper.resumeString(state.saved, result);
        } else {
            ResultUtils.throwOnFailure(result);
            MusicApi musicApi = MusicApi.INSTANCE;
            MusicProduct product = MusicProduct.STORY;
            EmptyMap emptyMap = EmptyMap.INSTANCE;
            // Search parameters start with an empty extra-parameter map and the STORY product.
            SearchParams params = new SearchParams(0);
            params.extraParams = emptyMap;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ApiRequest request = musicApi.search(product, userSession, params, queryText, null, endTime, endTime, null,
                    false, true, false);
            // endTime is saved before execute so it survives a suspension, and label 1 sends the
            // resumed call to the mapping below.
            state.saved = endTime;
            state.label = 1;
            result = request.execute(state);
            if (result == suspended) {
                return suspended;
            }
        }
        ApiResult apiResult = (ApiResult) result;
        // Only a success is mapped; an error yields an empty list and any other result type
        // throws.
        if (!(apiResult instanceof SuccessResult)) {
            if (!(apiResult instanceof ErrorResult)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            return EmptyList2.INSTANCE;
        }
        TrackSearchResponse response = (TrackSearchResponse) ((SuccessResult) apiResult).value;
        List items = response.items;
        ArrayList models = CoroutineUtils.newArrayList();
        // Hits without track data, or with a null or blank audio asset id, are dropped; the rest
        // become one model each, in order.
        for (TrackItem item : (List<TrackItem>) items) {
            TrackData data = item.trackData;
            if (data != null) {
                String assetId = data.getAudioAssetId();
                if (assetId != null && !StringUtils.isBlank(assetId)) {
                    TrackMetadata metadata = item.primaryMetadata;
                    // Primary metadata is preferred over the fallback and is used only for
                    // allowsSaving, which is false when both are absent.
                    if (metadata == null) {
                        metadata = item.fallbackMetadata;
                    }
                    String clusterId = data.getAudioClusterId();
                    ImageUrl coverUrl = data.getCoverArtworkUri();
                    // The cover uses the full artwork, else the thumbnail; the thumbnail is also
                    // passed on its own.
                    if (coverUrl == null) {
                        coverUrl = data.getCoverArtworkThumbnailUri();
                    }
                    ImageUrl thumbnailUrl = data.getCoverArtworkThumbnailUri();
                    String title = data.getTitle();
                    // Missing title and artist become empty strings, and missing highlights become
                    // an empty list.
                    if (title == null) {
                        title = "";
                    }
                    String artist = data.getDisplayArtist();
                    if (artist == null) {
                        artist = "";
                    }
                    String downloadUrl = data.getProgressiveDownloadUrl();
                    String manifest = data.getDashManifest();
                    int durationMs = NumberUtils.toInt(data.getDurationInMs());
                    List highlights = data.getHighlightStartTimesInMs();
                    if (highlights == null) {
                        highlights = EmptyList2.INSTANCE;
                    }
                    boolean explicit = data.isExplicit();
                    boolean hasLyrics = BooleanUtils.isTrue(data.getHasLyrics());
                    boolean allowsSaving;
                    if (metadata != null) {
                        allowsSaving = metadata.getAllowsSaving();
                    } else {
                        allowsSaving = false;
                    }
                    // The search id comes from the whole response, so every model from one search
                    // shares it.
                    String searchId = response.searchId;
                    if (searchId == null) {
                        searchId = "";
                    }
                    MusicCardType cardType = MusicCardType.ScrollableLyricsCard;
                    // Each model gets the lyrics card type, the response's search id and the
                    // restored end time.
                    models.add(new MusicTrackModel(null, cardType, coverUrl, null, thumbnailUrl, null, null, assetId,
                            clusterId, title, artist, downloadUrl, manifest, null, searchId, currentEndTime, highlights,
                            null, durationMs, 0, explicit, hasLyrics, allowsSaving));
                }
            }
        }
        return models;
    }

    /**
     * The marker argument is ignored; BcnMuseSongSearch builds its Companion through this
     * constructor.
     */
    public BcnMuseSongSearch$Companion(int marker) {
    }
}
