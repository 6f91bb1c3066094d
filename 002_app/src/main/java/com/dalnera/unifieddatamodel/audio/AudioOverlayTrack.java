/*
 * Holds one audio overlay on a video timeline as a parcelable value object. It carries timing
 * ints, string identifiers, effect and volume settings, an optional DownloadedTrack, and several
 * attached metadata objects. The constructor stores every argument as given, and equals, hashCode
 * and toString all walk the same fields in declaration order. writeToParcel writes every field in
 * a fixed positional sequence that the creator held in CREATOR has to read back in the same order.
 * getDraftAssets exposes the downloaded track's asset, if there is one, as a fresh list.
 */
package com.dalnera.unifieddatamodel.audio;

import X.CommonHelpers;
import X.DataClassHelpers;
import X.EmptyCollections;
import X.ParcelFloatHelpers;
import X.ParcelHelpers;
import X.ParcelListHelpers;
import X.StringPool;
import X.UnifiedDataModelCreator;
import X.ValueChecks;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.music.common.model.AudioAnalysisMetadata;
import com.dalnera.music.common.model.AudioTrackBeats;
import com.dalnera.music.common.model.AutoDuckingData;
import com.dalnera.music.common.model.InstagramAudioApplySource;
import com.dalnera.music.common.model.MusicAssetModel;
import com.dalnera.music.common.model.MusicBrowseCategory;
import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;
import com.dalnera.unifieddatamodel.volumecurve.VolumeCurve;

import instagram.core.camera.CaptureState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AudioOverlayTrack implements Parcelable {
    /**
     * Instances are rebuilt from a parcel by a UnifiedDataModelCreator built with the argument 25,
     * so that creator must consume values in exactly the order writeToParcel produces them.
     */
    public static final Parcelable.Creator CREATOR = new UnifiedDataModelCreator(25);
    /**
     * No method here checks the timing fields against each other, so nothing stops end before
     * start. Only snippetStartTimeInMs is final; the other three can be changed after
     * construction.
     */
    public final int snippetStartTimeInMs;
    public int snippetDurationInMs;
    public int startTimeInVideoInMs;
    public int endTimeInVideoInMs;
    public String audioClusterId;
    public String audioAssetId;
    public String originalSoundMediaId;
    public final MusicBrowseCategory unschematizedMusicBrowseCategory;
    public MusicAssetModel unschematizedMusicAsset;
    /**
     * Optional; when it is non-null, its trackAsset is the only thing getDraftAssets can return.
     */
    public DownloadedTrack downloadedTrack;
    public final String audioEffectId;
    public String audioEffectPreset;
    /**
     * volume is fixed at construction while isMuted can be toggled later, so a muted track still
     * keeps its volume value.
     */
    public final float volume;
    public boolean isMuted;
    /**
     * voiceRepair, audioLayerIndex and isBlockElement are boxed and may be null; writeToParcel
     * gives each one its own null-aware encoding.
     */
    public final Float voiceRepair;
    public String audioPlatformAppId;
    public InstagramAudioApplySource unschematizedAudioApplySource;
    public CaptureState unschematizedSourceCaptureState;
    public final String id;
    public final String linkGroupId;
    public boolean elementFlag;
    public boolean isReframeElement;
    public Integer audioLayerIndex;
    public final AudioTrackBeats unschematizedAudioBeats;
    public VolumeCurve volumeCurve;
    public AutoDuckingData unschematizedAutoDucking;
    public boolean isFaultySegment;
    public boolean isAudioUnavailable;
    public AudioAnalysisMetadata unschematizedAudioAnalysisMetadata;
    /**
     * May be null; writeToParcel keeps null distinct from an empty list.
     */
    public final List unschematizedStackedTimelineActions;
    public ProvenanceMetadata provenanceMetadata;
    public final String archiveAudioTranscript;
    public float additionalScale;
    public final Boolean isBlockElement;

    /**
     * Parameters are grouped by type rather than in field order, so swapping two neighbours of the
     * same type (the many String ids, the four timing ints) compiles silently. Each argument is
     * assigned unchanged, with no null or range check.
     */
    public AudioOverlayTrack(AudioAnalysisMetadata audioAnalysisMetadata, AudioTrackBeats audioBeats,
            AutoDuckingData autoDucking, InstagramAudioApplySource audioApplySource, MusicAssetModel musicAsset,
            MusicBrowseCategory musicBrowseCategory, DownloadedTrack downloadedTrack,
            ProvenanceMetadata provenanceMetadata, VolumeCurve volumeCurve, CaptureState sourceCaptureState,
            Boolean isBlockElement, Float voiceRepair, Integer audioLayerIndex, String audioClusterId,
            String audioAssetId, String originalSoundMediaId, String audioEffectId, String audioEffectPreset,
            String audioPlatformAppId, String id, String linkGroupId, String archiveAudioTranscript,
            List stackedTimelineActions, float volume, float additionalScale, int snippetStartTimeInMs,
            int snippetDurationInMs, int startTimeInVideoInMs, int endTimeInVideoInMs, boolean isMuted,
            boolean elementFlag, boolean isReframeElement, boolean isFaultySegment, boolean isAudioUnavailable) {
        this.snippetStartTimeInMs = snippetStartTimeInMs;
        this.snippetDurationInMs = snippetDurationInMs;
        this.startTimeInVideoInMs = startTimeInVideoInMs;
        this.endTimeInVideoInMs = endTimeInVideoInMs;
        this.audioClusterId = audioClusterId;
        this.audioAssetId = audioAssetId;
        this.originalSoundMediaId = originalSoundMediaId;
        this.unschematizedMusicBrowseCategory = musicBrowseCategory;
        this.unschematizedMusicAsset = musicAsset;
        this.downloadedTrack = downloadedTrack;
        this.audioEffectId = audioEffectId;
        this.audioEffectPreset = audioEffectPreset;
        this.volume = volume;
        this.isMuted = isMuted;
        this.voiceRepair = voiceRepair;
        this.audioPlatformAppId = audioPlatformAppId;
        this.unschematizedAudioApplySource = audioApplySource;
        this.unschematizedSourceCaptureState = sourceCaptureState;
        this.id = id;
        this.linkGroupId = linkGroupId;
        this.elementFlag = elementFlag;
        this.isReframeElement = isReframeElement;
        this.audioLayerIndex = audioLayerIndex;
        this.unschematizedAudioBeats = audioBeats;
        this.volumeCurve = volumeCurve;
        this.unschematizedAutoDucking = autoDucking;
        this.isFaultySegment = isFaultySegment;
        this.isAudioUnavailable = isAudioUnavailable;
        this.unschematizedAudioAnalysisMetadata = audioAnalysisMetadata;
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // up in equals, hashCode and the parcel output of this track.
        this.unschematizedStackedTimelineActions = stackedTimelineActions;
        this.provenanceMetadata = provenanceMetadata;
        this.archiveAudioTranscript = archiveAudioTranscript;
        this.additionalScale = additionalScale;
        this.isBlockElement = isBlockElement;
    }

    /**
     * Builds a new list with at most one element, the trackAsset of downloadedTrack. A null
     * downloadedTrack gives an empty list, and so does a track whose trackAsset is null; a track
     * with an asset gives a one-element list. The result is never the shared empty collection, so
     * callers may modify it freely.
     */
    public final ArrayList getDraftAssets() {
        ArrayList assets = CommonHelpers.newArrayList();
        DownloadedTrack track = downloadedTrack;
        Collection trackAssets;
        if (track != null) {
            ArrayList downloadedAssets = CommonHelpers.newArrayList();
            trackAssets = downloadedAssets;
            ClipsDraftAsset asset = track.trackAsset;
            if (asset != null) {
                downloadedAssets.add(asset);
            }
        } else {
            // The shared empty collection is only read by addAll below and is never returned.
            trackAssets = EmptyCollections.EMPTY;
        }
        assets.addAll(trackAssets);
        return assets;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Identity returns true at once; otherwise every field must match. Most reference fields go
     * through ValueChecks.areEqual, the apply source and capture state are compared with ==, and
     * the two floats use Float.compare, so NaN equals NaN while 0.0f and -0.0f differ. Most fields
     * are public and mutable, so changing one after the track is stored in a hash-based collection
     * breaks lookups.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AudioOverlayTrack) {
                AudioOverlayTrack track = (AudioOverlayTrack) o;
                // Comparisons run in field-declaration order, and && stops at the first mismatch.
                if (snippetStartTimeInMs == track.snippetStartTimeInMs
                        && snippetDurationInMs == track.snippetDurationInMs
                        && startTimeInVideoInMs == track.startTimeInVideoInMs
                        && endTimeInVideoInMs == track.endTimeInVideoInMs
                        && ValueChecks.areEqual(audioClusterId, track.audioClusterId)
                        && ValueChecks.areEqual(audioAssetId, track.audioAssetId)
                        && ValueChecks.areEqual(originalSoundMediaId, track.originalSoundMediaId)
                        && ValueChecks.areEqual(unschematizedMusicBrowseCategory, track.unschematizedMusicBrowseCategory)
                        && ValueChecks.areEqual(unschematizedMusicAsset, track.unschematizedMusicAsset)
                        && ValueChecks.areEqual(downloadedTrack, track.downloadedTrack)
                        && ValueChecks.areEqual(audioEffectId, track.audioEffectId)
                        && ValueChecks.areEqual(audioEffectPreset, track.audioEffectPreset)
                        && Float.compare(volume, track.volume) == 0 && isMuted == track.isMuted
                        && ValueChecks.areEqual(voiceRepair, track.voiceRepair)
                        && ValueChecks.areEqual(audioPlatformAppId, track.audioPlatformAppId)
                        && unschematizedAudioApplySource == track.unschematizedAudioApplySource
                        && unschematizedSourceCaptureState == track.unschematizedSourceCaptureState
                        && ValueChecks.areEqual(id, track.id) && ValueChecks.areEqual(linkGroupId, track.linkGroupId)
                        && elementFlag == track.elementFlag && isReframeElement == track.isReframeElement
                        && ValueChecks.areEqual(audioLayerIndex, track.audioLayerIndex)
                        && ValueChecks.areEqual(unschematizedAudioBeats, track.unschematizedAudioBeats)
                        && ValueChecks.areEqual(volumeCurve, track.volumeCurve)
                        && ValueChecks.areEqual(unschematizedAutoDucking, track.unschematizedAutoDucking)
                        && isFaultySegment == track.isFaultySegment && isAudioUnavailable == track.isAudioUnavailable
                        && ValueChecks.areEqual(unschematizedAudioAnalysisMetadata,
                                track.unschematizedAudioAnalysisMetadata)
                        && ValueChecks.areEqual(unschematizedStackedTimelineActions,
                                track.unschematizedStackedTimelineActions)
                        && ValueChecks.areEqual(provenanceMetadata, track.provenanceMetadata)
                        && ValueChecks.areEqual(archiveAudioTranscript, track.archiveAudioTranscript)
                        && Float.compare(additionalScale, track.additionalScale) == 0
                        && ValueChecks.areEqual(isBlockElement, track.isBlockElement)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the same order equals checks them, multiplying the running total by 31
        // before adding each next field's hash; int arithmetic wraps silently on overflow. For
        // example, snippetStartTimeInMs 1000 and snippetDurationInMs 500 start the chain at 1000 *
        // 31 + 500 = 31500.
        int hash = CommonHelpers.addFloatHash((((((((((((snippetStartTimeInMs * 31 + snippetDurationInMs) * 31
                + startTimeInVideoInMs) * 31 + endTimeInVideoInMs) * 31 + DataClassHelpers.stringHash(audioClusterId)) * 31
                + DataClassHelpers.stringHash(audioAssetId)) * 31 + DataClassHelpers.stringHash(originalSoundMediaId)) * 31
                + DataClassHelpers.objectHash(unschematizedMusicBrowseCategory)) * 31
                + DataClassHelpers.objectHash(unschematizedMusicAsset)) * 31
                + DataClassHelpers.objectHash(downloadedTrack)) * 31 + DataClassHelpers.stringHash(audioEffectId)) * 31
                + DataClassHelpers.stringHash(audioEffectPreset)) * 31, volume);
        // hash through hash5 only split the long chain into parts; each part feeds its total into
        // the next helper call, so moving a term changes every resulting hash value.
        int hash1 = ((((DataClassHelpers.addBooleanHash(isMuted, hash) + DataClassHelpers.objectHash(voiceRepair)) * 31
                + DataClassHelpers.stringHash(audioPlatformAppId)) * 31
                + DataClassHelpers.objectHash(unschematizedAudioApplySource)) * 31
                + DataClassHelpers.objectHash(unschematizedSourceCaptureState)) * 31;
        int hash2 = (DataClassHelpers.addStringHash(id, hash1) + DataClassHelpers.stringHash(linkGroupId)) * 31;
        int hash3 = DataClassHelpers.addBooleanHash(elementFlag, hash2);
        int hash4 = ((((DataClassHelpers.addBooleanHash(isReframeElement, hash3)
                + DataClassHelpers.objectHash(audioLayerIndex)) * 31 + DataClassHelpers.objectHash(unschematizedAudioBeats))
                * 31 + DataClassHelpers.objectHash(volumeCurve)) * 31
                + DataClassHelpers.objectHash(unschematizedAutoDucking)) * 31;
        int hash5 = DataClassHelpers.addBooleanHash(isFaultySegment, hash4);
        // The final term, isBlockElement, is added after the additionalScale fold without a
        // further multiply by 31.
        return CommonHelpers.addFloatHash(((((DataClassHelpers.addBooleanHash(isAudioUnavailable, hash5)
                + DataClassHelpers.objectHash(unschematizedAudioAnalysisMetadata)) * 31
                + DataClassHelpers.objectHash(unschematizedStackedTimelineActions)) * 31
                + DataClassHelpers.objectHash(provenanceMetadata)) * 31
                + DataClassHelpers.stringHash(archiveAudioTranscript)) * 31, additionalScale)
                + CommonHelpers.hashOrZero(isBlockElement);
    }

    @Override
    public final String toString() {
        // Each field is copied to a local and then appended as name=value in declaration order;
        // finishToString receives isBlockElement and its label to close the text.
        int snippetStart = snippetStartTimeInMs;
        int snippetDuration = snippetDurationInMs;
        int startInVideo = startTimeInVideoInMs;
        int endInVideo = endTimeInVideoInMs;
        String clusterId = audioClusterId;
        String assetId = audioAssetId;
        String soundMediaId = originalSoundMediaId;
        MusicBrowseCategory category = unschematizedMusicBrowseCategory;
        MusicAssetModel model = unschematizedMusicAsset;
        DownloadedTrack track = downloadedTrack;
        String effectId = audioEffectId;
        String effectPreset = audioEffectPreset;
        float trackVolume = volume;
        boolean muted = isMuted;
        Float repair = voiceRepair;
        String platformAppId = audioPlatformAppId;
        InstagramAudioApplySource source = unschematizedAudioApplySource;
        CaptureState state = unschematizedSourceCaptureState;
        String trackId = id;
        String groupId = linkGroupId;
        boolean flag = elementFlag;
        boolean reframe = isReframeElement;
        Integer layerIndex = audioLayerIndex;
        AudioTrackBeats beats = unschematizedAudioBeats;
        VolumeCurve curve = volumeCurve;
        AutoDuckingData ducking = unschematizedAutoDucking;
        boolean faulty = isFaultySegment;
        boolean unavailable = isAudioUnavailable;
        AudioAnalysisMetadata metadata = unschematizedAudioAnalysisMetadata;
        List actions = unschematizedStackedTimelineActions;
        ProvenanceMetadata provenance = provenanceMetadata;
        String transcript = archiveAudioTranscript;
        float scale = additionalScale;
        return DataClassHelpers.finishToString(isBlockElement, ", isBlockElement=",
                CommonHelpers.builderWithInt(snippetStart, "AudioOverlayTrack(snippetStartTimeInMs=")
                .append(", snippetDurationInMs=").append(snippetDuration)
                .append(", startTimeInVideoInMs=").append(startInVideo).append(", endTimeInVideoInMs=").append(endInVideo)
                .append(", audioClusterId=").append(clusterId).append(", audioAssetId=").append(assetId)
                .append(", originalSoundMediaId=").append(soundMediaId).append(", unschematizedMusicBrowseCategory=")
                .append(category).append(", unschematizedMusicAsset=").append(model).append(", downloadedTrack=")
                .append(track).append(", audioEffectId=").append(effectId).append(", audioEffectPreset=")
                .append(effectPreset).append(", volume=").append(trackVolume).append(", isMuted=").append(muted)
                .append(", voiceRepair=").append(repair).append(", audioPlatformAppId=").append(platformAppId)
                .append(", unschematizedAudioApplySource=").append(source)
                .append(", unschematizedSourceCaptureState=").append(state).append(", id=").append(trackId)
                .append(", linkGroupId=").append(groupId).append(StringPool.get(167)).append(flag)
                .append(", isReframeElement=").append(reframe).append(", audioLayerIndex=").append(layerIndex)
                .append(", unschematizedAudioBeats=").append(beats).append(", volumeCurve=").append(curve)
                .append(", unschematizedAutoDucking=").append(ducking).append(", isFaultySegment=").append(faulty)
                .append(", isAudioUnavailable=").append(unavailable)
                .append(", unschematizedAudioAnalysisMetadata=").append(metadata)
                .append(", unschematizedStackedTimelineActions=").append(actions).append(", provenanceMetadata=")
                .append(provenance).append(", archiveAudioTranscript=").append(transcript)
                .append(StringPool.get(14)).append(scale));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel is checked before any write, so a throw here leaves nothing half written.
        ValueChecks.requireNonNullArgument(parcel, 0);
        // This sequence is the wire format: values are positional with no names or version marker,
        // so adding, removing or reordering a write needs the same change in the reader behind
        // CREATOR.
        parcel.writeInt(snippetStartTimeInMs);
        parcel.writeInt(snippetDurationInMs);
        parcel.writeInt(startTimeInVideoInMs);
        parcel.writeInt(endTimeInVideoInMs);
        parcel.writeString(audioClusterId);
        parcel.writeString(audioAssetId);
        parcel.writeString(originalSoundMediaId);
        // writeParcelable records the object's class and accepts null, unlike the downloadedTrack
        // block below, which writes only a flag and the raw fields.
        parcel.writeParcelable(unschematizedMusicBrowseCategory, i);
        parcel.writeParcelable(unschematizedMusicAsset, i);
        // Nullable values are written as a presence flag followed by the value
        DownloadedTrack track = downloadedTrack;
        if (track == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // DownloadedTrack's fields are written inline with no class name, so after reading
            // flag 1 the reader has to rebuild a DownloadedTrack directly.
            track.writeToParcel(parcel, i);
        }
        parcel.writeString(audioEffectId);
        parcel.writeString(audioEffectPreset);
        parcel.writeFloat(volume);
        // Booleans are encoded as int 1 or 0.
        parcel.writeInt(isMuted ? 1 : 0);
        // voiceRepair is a boxed Float that may be null, so it goes through the nullable helper
        // rather than writeFloat; audioLayerIndex below follows the same pattern for Integer.
        ParcelFloatHelpers.writeNullableFloat(parcel, voiceRepair);
        parcel.writeString(audioPlatformAppId);
        parcel.writeParcelable(unschematizedAudioApplySource, i);
        parcel.writeParcelable(unschematizedSourceCaptureState, i);
        parcel.writeString(id);
        parcel.writeString(linkGroupId);
        parcel.writeInt(elementFlag ? 1 : 0);
        parcel.writeInt(isReframeElement ? 1 : 0);
        ParcelHelpers.writeNullableInt(parcel, audioLayerIndex);
        parcel.writeParcelable(unschematizedAudioBeats, i);
        parcel.writeParcelable(volumeCurve, i);
        parcel.writeParcelable(unschematizedAutoDucking, i);
        parcel.writeInt(isFaultySegment ? 1 : 0);
        parcel.writeInt(isAudioUnavailable ? 1 : 0);
        parcel.writeParcelable(unschematizedAudioAnalysisMetadata, i);
        List list = unschematizedStackedTimelineActions;
        // A null list writes only 0; a non-null list writes 1 before its contents, so an empty
        // list still stays distinct from null.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            Iterator iterator = ParcelHelpers.writeSizeAndIterate(parcel, list);
            while (iterator.hasNext()) {
                // The loop body never calls next() itself, so writeNextParcelable has to advance
                // the iterator or the loop would not end.
                ParcelListHelpers.writeNextParcelable(parcel, iterator, i);
            }
        }
        parcel.writeParcelable(provenanceMetadata, i);
        parcel.writeString(archiveAudioTranscript);
        parcel.writeFloat(additionalScale);
        Boolean blockElement = isBlockElement;
        // The tri-state Boolean takes one or two ints: null writes just 0 and returns early, TRUE
        // writes 1 then 1, and FALSE writes 1 then 0.
        if (blockElement == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(blockElement.booleanValue() ? 1 : 0);
    }
}
