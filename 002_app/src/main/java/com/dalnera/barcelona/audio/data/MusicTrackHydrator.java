/*
 * Loads full track details for a MusicTrackModel and returns an updated copy. hydrateTrack builds
 * a request from the model's cluster and asset ids and hands it to the shared RequestQueue with a
 * callback that resumes the suspended call. On resume it merges the first returned track's audio
 * data, rights and duration into a copy of the model, wrapped in a TrackResult. hydrate is the
 * simpler entry point: it runs hydrateTrack without recomputing eligibility and unwraps the model,
 * yielding null when no usable track came back.
 */
package com.dalnera.barcelona.audio.data;

import X.CollectionHelpers;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.EmptyList;
import X.EntryHelpers;
import X.HydrateTrackContinuation;
import X.InvalidTrackResult;
import X.LicenseInfo;
import X.MusicAudioFactory;
import X.MusicAudioItem;
import X.MusicRequestFactory;
import X.MusicTrackRequest;
import X.MusicTrackResponse;
import X.NoTrackResult;
import X.RequestQueue;
import X.ResultUnwrapper;
import X.ResumableContinuation;
import X.ResumeCallback;
import X.RightsInfo;
import X.SessionHelper;
import X.SuspendContinuation;
import X.TrackPayload;
import X.TrackResult;

import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.List;

import redex.$StoreFenceHelper;

public final class MusicTrackHydrator {
    /**
     * Shared instance built with the int constructor; neither constructor sets any state.
     */
    public static final MusicTrackHydrator instance = new MusicTrackHydrator(0);

    public MusicTrackHydrator() {}

    /**
     * Returns the hydrated MusicTrackModel, null when hydrateTrack gives NoTrackResult or
     * InvalidTrackResult, or COROUTINE_SUSPENDED while the request is running.
     */
    public final Object hydrate(MusicTrackModel musicTrackModel, UserSession userSession, Continuation continuation) {
        SuspendContinuation suspendContinuation;
        int i;
        if (continuation instanceof SuspendContinuation
                && (suspendContinuation = (SuspendContinuation) continuation).kind == 18
                && ((i = suspendContinuation.label) & Integer.MIN_VALUE) != 0) {
            suspendContinuation.label = i - Integer.MIN_VALUE;
        } else {
            suspendContinuation = SuspendContinuation.create(this, continuation, 18);
        }
        Object obj = suspendContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (suspendContinuation.label) {
            case 0:
                ResultUnwrapper.throwOnFailure(obj);
                suspendContinuation.label = 1;
                obj = hydrateTrack(musicTrackModel, userSession, suspendContinuation, false);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultUnwrapper.throwOnFailure(obj);
                break;
            default:
                throw CollectionHelpers.illegalResumeState();
        }
        // Any outcome that is not a TrackResult becomes null here.
        if (!(obj instanceof TrackResult)) {
            obj = null;
        }
        TrackResult trackResult = (TrackResult) obj;
        if (trackResult != null) {
            return trackResult.model;
        }
        return null;
    }

    /**
     * Returns a TrackResult, NoTrackResult for a null response, or InvalidTrackResult when the
     * response has no tracks; z selects whether eligibility is recomputed from the server's rights
     * info.
     */
    public final Object hydrateTrack(MusicTrackModel musicTrackModel, UserSession userSession, Continuation continuation, boolean z) {
        MusicTrackModel trackModel = musicTrackModel;
        UserSession session = userSession;
        HydrateTrackContinuation hydrateTrackContinuation;
        int i;
        if (continuation instanceof HydrateTrackContinuation
                && (hydrateTrackContinuation = (HydrateTrackContinuation) continuation).kind == 0
                && ((i = hydrateTrackContinuation.label) & Integer.MIN_VALUE) != 0) {
            hydrateTrackContinuation.label = i - Integer.MIN_VALUE;
        } else {
            hydrateTrackContinuation = new HydrateTrackContinuation(this, continuation);
        }
        Object obj = hydrateTrackContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (hydrateTrackContinuation.label) {
            case 0:
                ResultUnwrapper.throwOnFailure(obj);
                MusicTrackRequest request = MusicRequestFactory.INSTANCE.createTrackRequest(userSession, musicTrackModel.audioClusterId, musicTrackModel.audioAssetId);
                // The arguments are saved in the continuation because the locals are gone when the
                // request callback resumes this method at label 1.
                hydrateTrackContinuation.session = userSession;
                hydrateTrackContinuation.model = musicTrackModel;
                hydrateTrackContinuation.request = request;
                hydrateTrackContinuation.refresh = z;
                hydrateTrackContinuation.label = 1;
                ResumableContinuation resumableContinuation = SessionHelper.newContinuation(hydrateTrackContinuation);
                // The callback resumes resumableContinuation when the request completes; if
                // awaitResult reports suspension, this method returns and is re-entered at label 1
                // with the response.
                request.callback = new ResumeCallback(resumableContinuation, 4);
                RequestQueue.getInstance().schedule(request);
                obj = resumableContinuation.awaitResult();
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                z = hydrateTrackContinuation.refresh;
                trackModel = (MusicTrackModel) hydrateTrackContinuation.model;
                session = (UserSession) hydrateTrackContinuation.session;
                ResultUnwrapper.throwOnFailure(obj);
                break;
            default:
                throw CollectionHelpers.illegalResumeState();
        }
        MusicTrackResponse musicTrackResponse = (MusicTrackResponse) obj;
        if (musicTrackResponse == null) {
            return NoTrackResult.INSTANCE;
        }
        // Only the first track in the response is used; an empty list gives InvalidTrackResult.
        TrackPayload trackPayload = (TrackPayload) CollectionUtils.firstOrNull(musicTrackResponse.tracks);
        if (trackPayload == null) {
            return InvalidTrackResult.INSTANCE;
        }
        MusicAudioItem audioItem = MusicAudioFactory.create(session, trackPayload.audioData);
        ImageUrl coverArtworkUri = audioItem.getCoverArtworkUri();
        ImageUrl coverArtworkThumbnailUri = audioItem.getCoverArtworkThumbnailUri();
        String title = audioItem.getTitle();
        String displayArtist = audioItem.getDisplayArtist();
        String artistId = audioItem.getArtistId();
        String audioUrl = audioItem.getAudioUrl();
        // The model's own duration wins when positive: a model with durationInMs 0 takes the audio
        // item's duration, while one with 180000 keeps 180000.
        int durationMs = EntryHelpers.asInteger(trackModel.durationInMs).intValue();
        Boolean bool = null;
        if (durationMs <= 0) {
            durationMs = audioItem.getDurationMs();
        }
        List list = audioItem.getHighlightStartTimes();
        // Missing highlight times become an empty list, so the copy never holds null there.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        boolean explicit = audioItem.isExplicit();
        boolean hasLyrics = audioItem.hasLyrics();
        // The licensed flag stays null unless both rightsInfo and its licenseInfo are present.
        RightsInfo rightsInfo = trackPayload.rightsInfo;
        if (rightsInfo != null) {
            LicenseInfo licenseInfo = rightsInfo.licenseInfo;
            if (licenseInfo != null) {
                bool = licenseInfo.isLicensed;
            }
        }
        // With z true, the track counts as eligible unless the server explicitly sets isEligible
        // to false, so a missing rightsInfo or a null flag means eligible; with z false, the
        // model's existing isEligible is kept.
        z = z ? rightsInfo == null || !CollectionHelpers.isEqualTo(rightsInfo.isEligible, false) : trackModel.isEligible;
        // The copy is built from trackModel together with the artwork, text, audio url,
        // highlights, duration, licensing and flag values gathered above.
        MusicTrackModel musicTrackModel2 = MusicTrackModel.copyWith(null, trackModel, coverArtworkUri, coverArtworkThumbnailUri, bool, title, displayArtist, artistId, audioUrl, null, null, null, list,
                durationMs, 0, 8165387, explicit, hasLyrics, z);
        TrackResult trackResult = new TrackResult();
        trackResult.model = musicTrackModel2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return trackResult;
    }

    public MusicTrackHydrator(int i) {}
}
