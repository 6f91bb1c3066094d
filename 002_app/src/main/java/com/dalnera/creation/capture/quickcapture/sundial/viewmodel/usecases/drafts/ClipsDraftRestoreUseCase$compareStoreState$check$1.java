/*
 * Checks whether the timeline state left by a draft restore matches a draft snapshot, and logs the
 * verdict. invokeSuspend compares the two sides track by track (video, overlays, audio overlays,
 * audio effects, voiceovers, stickers, timed adjustments, AR effect, volumes) and puts each
 * track's change entries into one map keyed by ClipsTrackType. It then picks a rule set from the
 * effect kind's ordinal and checks the map's keys against it. Each exit goes through the shared
 * StoreStateReporter under timestampMs and ends with finish. The exits are verified, unexpected,
 * unverifiable, or check_failed when an exception is caught.
 */
package com.dalnera.creation.capture.quickcapture.sundial.viewmodel.usecases.drafts;

import X.AdLogger;
import X.AddToCollection;
import X.AnalyticsEventBuilder3;
import X.AudioEffectItem;
import X.AudioEffectSegment;
import X.AudioTrackData;
import X.BooleanConverters;
import X.BooleanHelpers;
import X.ChangeEntry;
import X.ChangedFields;
import X.ClipsAnalyticsHolder;
import X.ClipsDraftSnapshot;
import X.ClipsEffectType;
import X.ClipsTimelineState;
import X.ClipsTrackType;
import X.CollectionFactory;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.CollectionUtils2;
import X.Continuation;
import X.CoroutineUtils;
import X.DefaultClipsEffectType;
import X.DiffLambda;
import X.DifferLambda;
import X.EmptyList;
import X.EmptySet;
import X.EntryFilters;
import X.EntryFormatter;
import X.EntryHelpers;
import X.ErrorReporter2;
import X.ExpectedStoreState;
import X.Function2;
import X.IgVideoSegment;
import X.IteratorErrors;
import X.LayoutTransform2;
import X.ListCopy;
import X.ListFlagLambda;
import X.ListHelper2;
import X.MapBuilder;
import X.MapHelpers;
import X.MapLambda;
import X.MapListHelpers;
import X.MapUtils;
import X.MutableList;
import X.Pair;
import X.Preconditions;
import X.ProjectAudioData;
import X.ReporterLambda;
import X.ResultHelper;
import X.SegmentBase;
import X.SizeMismatchChange;
import X.StickerItem;
import X.StoreChange;
import X.StoreStateDiffer;
import X.StoreStateEvent;
import X.StoreStateMatchKind;
import X.StoreStateReporter;
import X.StoreStateRules;
import X.StringConcat;
import X.StringFormatter;
import X.StringTable;
import X.SuspendLambda;
import X.TimedAdjustmentData;
import X.VoiceoverData;
import X.VoiceoverSegment;
import X.VolumeSettings;

import com.dalnera.camera.effect.models.CameraAREffect;
import com.dalnera.creation.capture.quickcapture.sundial.model.ClipsTimedAdjustment;
import com.dalnera.creation.capture.quickcapture.video.model.FilterAdjustments;
import com.dalnera.creation.capture.quickcapture.video.model.IGHSLColorAdjustments;
import com.dalnera.creation.capture.quickcapture.video.model.IgColorAdjustments;
import com.dalnera.creation.capture.quickcapture.video.model.VideoEffectAdjustments;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

/**
 * Coroutine body that captures six inputs in final fields; create passes all six unchanged into
 * each new instance, so nothing here is shared or mutated between runs.
 */
public final class ClipsDraftRestoreUseCase$compareStoreState$check$1 extends SuspendLambda implements Function2 {
    /**
     * Provides the storeStateReporter that every exit path of invokeSuspend logs to and finishes.
     */
    public final ClipsAnalyticsHolder analyticsHolder;
    /**
     * May be null; then no rule set is chosen, and the result can only be unverifiable (no
     * changes) or unexpected (some changes).
     */
    public final ClipsEffectType effectType;
    /**
     * Read only when building the ListFlagLambda for the timed-adjustment track; no other
     * comparison depends on it.
     */
    public final boolean strict;
    /**
     * Passed as the first argument to every event logger call and to finish, so all points and
     * annotations of one check share this value.
     */
    public final long timestampMs;
    public final ClipsDraftSnapshot draftSnapshot;
    public final ClipsTimelineState timelineState;

    public ClipsDraftRestoreUseCase$compareStoreState$check$1(ClipsEffectType clipsEffectType, ClipsDraftSnapshot clipsDraftSnapshot, ClipsAnalyticsHolder clipsAnalyticsHolder, ClipsTimelineState clipsTimelineState, Continuation continuation, long timestampMs, boolean strict) {
        this.timelineState = clipsTimelineState;
        this.draftSnapshot = clipsDraftSnapshot;
        this.strict = strict;
        this.effectType = clipsEffectType;
        this.analyticsHolder = clipsAnalyticsHolder;
        this.timestampMs = timestampMs;
        // The arity 2 given to the superclass matches the two-argument invoke required by
        // Function2.
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClipsTimelineState clipsTimelineState = this.timelineState;
        ClipsDraftSnapshot clipsDraftSnapshot = this.draftSnapshot;
        boolean strict = this.strict;
        ClipsEffectType clipsEffectType = this.effectType;
        return new ClipsDraftRestoreUseCase$compareStoreState$check$1(clipsEffectType, clipsDraftSnapshot, this.analyticsHolder, clipsTimelineState, continuation, this.timestampMs, strict);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The helper's result is cast back to this class, so it must hand back an instance of it.
        // The body then runs at once with Unit as the resume value, and nothing in invokeSuspend
        // suspends.
        return ((ClipsDraftRestoreUseCase$compareStoreState$check$1) CollectionHelpers.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Sits outside the try, so anything it throws skips the check_failed reporting in the
        // catch clauses below.
        AdLogger.throwOnFailure(obj);
        try {
            ClipsTimelineState clipsTimelineState = this.timelineState;
            ClipsDraftSnapshot clipsDraftSnapshot = this.draftSnapshot;
            boolean strict = this.strict;
            // If either check throws an Exception, the catch below reports
            // store_state_check_failed instead of passing the exception to the caller.
            Preconditions.checkNotNull(clipsTimelineState);
            Preconditions.checkParameterNotNull(clipsDraftSnapshot);
            // Collects the change list of each track type in a fixed order through putChanges.
            // After build(), its key set is what the rule check treats as the set of changed
            // tracks.
            MapBuilder changesByTrack = CollectionFactory.newMapBuilder();
            StoreStateDiffer storeStateDiffer = StoreStateDiffer.INSTANCE;

            ClipsTrackType videoTrackType = ClipsTrackType.VIDEO_SEGMENTS;
            List currentSegments = clipsTimelineState.videoSegments;
            List snapshotSegments = clipsDraftSnapshot.videoSegments;
            MutableList videoChanges = ListCopy.createListBuilder();
            // Segments are paired by index, not by id. For example, inserting one clip at the
            // front shows up as field changes on every later pair plus one count mismatch.
            Iterator segmentPairs = CollectionUtils.zip(currentSegments, snapshotSegments).iterator();
            while (segmentPairs.hasNext()) {
                Pair pair = EntryHelpers.nextPair(segmentPairs);
                IgVideoSegment igVideoSegment = (IgVideoSegment) pair.first;
                SegmentBase snapshotBase = (SegmentBase) pair.second;
                ChangeEntry changeEntry;
                // The snapshot list holds SegmentBase values. Fields are compared only when the
                // snapshot element is also an IgVideoSegment; any other kind yields an entry with
                // no field names.
                if (snapshotBase instanceof IgVideoSegment) {
                    IgVideoSegment snapshotSegment = (IgVideoSegment) snapshotBase;
                    ChangedFields changedFields = new ChangedFields();
                    if (!Preconditions.areEqual(igVideoSegment.getVideoId(), snapshotSegment.getVideoId())) {
                        changedFields.add("videoId");
                    }
                    if (!Preconditions.areEqual(igVideoSegment.linkGroupId, snapshotSegment.linkGroupId)) {
                        changedFields.add("linkGroupId");
                    }
                    // Start and end are flagged on their own, and the duration check below is
                    // separate, so a pure shift flags start and end but not duration.
                    if (igVideoSegment.trimmedStartTimeInMs != snapshotSegment.trimmedStartTimeInMs) {
                        changedFields.add("trimmedStartTimeInMs");
                    }
                    if (igVideoSegment.trimmedEndTimeInMs != snapshotSegment.trimmedEndTimeInMs) {
                        changedFields.add("trimmedEndTimeInMs");
                    }
                    // Example: current 1000 to 3000 ms and snapshot 1500 to 3500 ms both give 2000
                    // ms. Start and end are flagged, but trimmedDurationInMs is not; trimming 1000
                    // to 3000 down to 1000 to 2500 flags both end and duration.
                    if (igVideoSegment.trimmedEndTimeInMs - igVideoSegment.trimmedStartTimeInMs != snapshotSegment.trimmedEndTimeInMs - snapshotSegment.trimmedStartTimeInMs) {
                        changedFields.add("trimmedDurationInMs");
                    }
                    if (igVideoSegment.opacityLevel != snapshotSegment.opacityLevel) {
                        changedFields.add("opacityLevel");
                    }
                    if (!Preconditions.areEqual(igVideoSegment.keyframes, snapshotSegment.keyframes)) {
                        changedFields.add("keyframes");
                    }
                    if (!Preconditions.areEqual(igVideoSegment.cameraTracking, snapshotSegment.cameraTracking)) {
                        changedFields.add("cameraTracking");
                    }
                    if (!Preconditions.areEqual(igVideoSegment.stabilization, snapshotSegment.stabilization)) {
                        changedFields.add("stabilization");
                    }
                    if (!Preconditions.areEqual(igVideoSegment.mask, snapshotSegment.mask)) {
                        changedFields.add("mask");
                    }
                    if (!Preconditions.areEqual(igVideoSegment.transitionInEffect, snapshotSegment.transitionInEffect)) {
                        changedFields.add("transitionInEffect");
                    }
                    if (!Preconditions.areEqual(igVideoSegment.transitionOutEffect, snapshotSegment.transitionOutEffect)) {
                        changedFields.add("transitionOutEffect");
                    }
                    if (igVideoSegment.transitionEffectSpeed != snapshotSegment.transitionEffectSpeed) {
                        changedFields.add("transitionEffectSpeed");
                    }
                    // Some fields go through areEqualFloats and others through != or areEqual. If
                    // a field's type changes, its comparison here has to change with it.
                    if (!Preconditions.areEqualFloats(igVideoSegment.transitionInEffectSpeed, snapshotSegment.transitionInEffectSpeed)) {
                        changedFields.add("transitionInEffectSpeed");
                    }
                    if (igVideoSegment.recordingSpeed != snapshotSegment.recordingSpeed) {
                        changedFields.add("recordingSpeed");
                    }
                    if (!Preconditions.areEqual(igVideoSegment.speedCurve, snapshotSegment.speedCurve)) {
                        changedFields.add("speedCurve");
                    }
                    if (!Preconditions.areEqual(igVideoSegment.colorFilterId, snapshotSegment.colorFilterId)) {
                        changedFields.add("colorFilterId");
                    }
                    if (!Preconditions.areEqualFloats(igVideoSegment.colorFilterStrength, snapshotSegment.colorFilterStrength)) {
                        changedFields.add("colorFilterStrength");
                    }
                    if (!Preconditions.areEqual(igVideoSegment.videoEffectFilterId, snapshotSegment.videoEffectFilterId)) {
                        changedFields.add("videoEffectFilterId");
                    }
                    if (igVideoSegment.videoEffectFilterSpeed != snapshotSegment.videoEffectFilterSpeed) {
                        changedFields.add("videoEffectFilterSpeed");
                    }
                    if (igVideoSegment.clipLevelVolume != snapshotSegment.clipLevelVolume) {
                        changedFields.add("clipLevelVolume");
                    }
                    if (!Preconditions.areEqual(igVideoSegment.volumeCurve, snapshotSegment.volumeCurve)) {
                        changedFields.add("volumeCurve");
                    }
                    if (!Preconditions.areEqual(igVideoSegment.audioOutputTransformData, snapshotSegment.audioOutputTransformData)) {
                        changedFields.add("audioOutputTransformData");
                    }
                    // The new effect id falls back to the legacy id on each side. So current
                    // audioEffectId null with legacy "a" against snapshot audioEffectId "a" counts
                    // as unchanged.
                    String str = igVideoSegment.audioEffectId;
                    if (str == null) {
                        str = igVideoSegment.legacyAudioEffectId;
                    }
                    String str2 = snapshotSegment.audioEffectId;
                    if (str2 == null) {
                        str2 = snapshotSegment.legacyAudioEffectId;
                    }
                    if (!Preconditions.areEqual(str, str2)) {
                        changedFields.add("audioEffectId");
                    }
                    if (!Preconditions.areEqual(igVideoSegment.retouchMaskAsset, snapshotSegment.retouchMaskAsset)) {
                        changedFields.add("retouchMaskAsset");
                    }
                    if (igVideoSegment.isMuted != snapshotSegment.isMuted) {
                        changedFields.add("isMuted");
                    }
                    // A null transform is replaced by an instance built with the same fixed
                    // arguments on both sides. So null on one side equals a transform holding
                    // exactly those values on the other.
                    LayoutTransform2 layoutTransform2 = igVideoSegment.layoutTransform;
                    if (layoutTransform2 == null) {
                        layoutTransform2 = new LayoutTransform2(null, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0, false);
                    }
                    LayoutTransform2 layoutTransform22 = snapshotSegment.layoutTransform;
                    if (layoutTransform22 == null) {
                        layoutTransform22 = new LayoutTransform2(null, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0, false);
                    }
                    if (!Preconditions.areEqual(layoutTransform2, layoutTransform22)) {
                        changedFields.add("layoutTransform");
                    }
                    // An empty field set means the pair matched; continue skips the add below, so
                    // only pairs that differ produce entries.
                    ChangedFields builtFields = ListHelper2.build(changedFields);
                    if (builtFields.isEmpty()) {
                        continue;
                    }
                    // The entry is labelled with the current side's video id, never the
                    // snapshot's.
                    String videoId = igVideoSegment.getVideoId();
                    changeEntry = new ChangeEntry(videoId, builtFields);
                } else {
                    // Segment kinds differ: report the segment without field details
                    String videoId = igVideoSegment.getVideoId();
                    // EmptySet marks that the kinds differ without naming fields; the entry still
                    // counts as a change for this track.
                    changeEntry = new ChangeEntry(videoId, EmptySet.INSTANCE);
                }
                videoChanges.add(changeEntry);
            }
            // Pairs beyond the shorter list get no field comparison. Example: 5 current and 3
            // snapshot segments compare 3 pairs and then append 2 SizeMismatchChange entries, and
            // the same happens when the counts are swapped.
            int videoCountDifference = Math.abs(currentSegments.size() - snapshotSegments.size());
            AbstractCollection videoMismatches = EntryHelpers.newArrayList(videoCountDifference);
            for (int i = 0; i < videoCountDifference; i++) {
                videoMismatches.add(SizeMismatchChange.INSTANCE);
            }
            videoChanges.addAll(videoMismatches);
            // The video track's list is built and stored even when nothing changed; what
            // putChanges does with an empty list is decided there.
            StoreStateDiffer.putChanges(videoTrackType, ListCopy.build(videoChanges), changesByTrack);

            ClipsTrackType overlayTrackType = ClipsTrackType.VIDEO_OVERLAY_SEGMENTS;
            List currentOverlays = clipsTimelineState.videoOverlaySegments;
            // Only the current side is defaulted to empty when null. A null snapshot list throws
            // NullPointerException while it is read, and the Exception catch reports check_failed.
            if (currentOverlays == null) {
                currentOverlays = EmptyList.INSTANCE;
            }
            List snapshotOverlays = clipsDraftSnapshot.videoOverlaySegments;
            int currentOverlayCapacity = BooleanConverters.mapCapacity(currentOverlays);
            // Capacity is floored at 16. LinkedHashMap keeps insertion order, and a repeated
            // segmentId keeps its first position but holds the last segment put under it.
            AbstractMap currentOverlaysById = BooleanHelpers.newLinkedHashMap(currentOverlayCapacity < 16 ? 16 : currentOverlayCapacity);
            for (Object overlay : currentOverlays) {
                currentOverlaysById.put(((IgVideoSegment) overlay).segmentId, overlay);
            }
            int snapshotOverlayCapacity = BooleanConverters.mapCapacity(snapshotOverlays);
            AbstractMap snapshotOverlaysById = BooleanHelpers.newLinkedHashMap(snapshotOverlayCapacity < 16 ? 16 : snapshotOverlayCapacity);
            for (Object overlay : snapshotOverlays) {
                snapshotOverlaysById.put(((IgVideoSegment) overlay).segmentId, overlay);
            }
            // Unlike the main video track, overlays are keyed by segmentId on both sides, so
            // diffMaps pairs them by id rather than by position.
            StoreStateDiffer.putChanges(overlayTrackType, StoreStateDiffer.diffMaps(currentOverlaysById, snapshotOverlaysById, new DiffLambda(84), new DifferLambda(storeStateDiffer, 9)), changesByTrack);

            ClipsTrackType audioOverlayTrackType = ClipsTrackType.AUDIO_OVERLAY_TRACKS;
            List currentTracks = clipsTimelineState.audioOverlayTracks;
            if (currentTracks == null) {
                currentTracks = EmptyList.INSTANCE;
            }
            List snapshotTracks = clipsDraftSnapshot.audioOverlayTracks;
            int currentTrackCapacity = BooleanConverters.mapCapacity(currentTracks);
            AbstractMap currentTracksById = BooleanHelpers.newLinkedHashMap(currentTrackCapacity < 16 ? 16 : currentTrackCapacity);
            for (Object track : currentTracks) {
                // Audio overlay tracks are keyed by their id field in the same way as overlays,
                // with the same rule for null current lists and repeated ids.
                currentTracksById.put(((AudioOverlayTrack) track).id, track);
            }
            int snapshotTrackCapacity = BooleanConverters.mapCapacity(snapshotTracks);
            AbstractMap snapshotTracksById = BooleanHelpers.newLinkedHashMap(snapshotTrackCapacity < 16 ? 16 : snapshotTrackCapacity);
            for (Object track : snapshotTracks) {
                snapshotTracksById.put(((AudioOverlayTrack) track).id, track);
            }
            DifferLambda trackDiffer = new DifferLambda(storeStateDiffer, 8);
            // The same shared function object as the sticker and timed-adjustment diffs is passed
            // here, with a differ lambda distinct from the overlay one.
            StoreStateDiffer.putChanges(audioOverlayTrackType, StoreStateDiffer.diffMaps(currentTracksById, snapshotTracksById, CollectionFactory.sharedFunction(352), trackDiffer), changesByTrack);

            ClipsTrackType audioEffectsTrackType = ClipsTrackType.AUDIO_EFFECTS;
            List currentEffectItems = clipsTimelineState.audioEffects;
            if (currentEffectItems == null) {
                currentEffectItems = EmptyList.INSTANCE;
            }
            // Both sides are defaulted to empty when null and then run through normalize. Items
            // that differ only in ways normalize removes therefore compare equal.
            ArrayList currentEffects = CollectionHelpers.newArrayListSized(currentEffectItems);
            for (AudioEffectItem audioEffectItem : (List<AudioEffectItem>) currentEffectItems) {
                currentEffects.add(StoreStateDiffer.normalize(audioEffectItem));
            }
            List snapshotEffectItems = clipsDraftSnapshot.audioEffects;
            if (snapshotEffectItems == null) {
                snapshotEffectItems = EmptyList.INSTANCE;
            }
            ArrayList snapshotEffects = CollectionHelpers.newArrayListSized(snapshotEffectItems);
            for (AudioEffectItem audioEffectItem : (List<AudioEffectItem>) snapshotEffectItems) {
                snapshotEffects.add(StoreStateDiffer.normalize(audioEffectItem));
            }
            MutableList effectChanges = ListCopy.createListBuilder();
            Iterator effectPairs = CollectionUtils.zip(currentEffects, snapshotEffects).iterator();
            while (effectPairs.hasNext()) {
                Pair pair = EntryHelpers.nextPair(effectPairs);
                // Normalized items are compared whole and by position. A differing pair yields an
                // entry with no id and no field names, so the log cannot say which effect or field
                // changed.
                if (!Preconditions.areEqual(pair.first, pair.second)) {
                    effectChanges.add(new ChangeEntry(null, EmptySet.INSTANCE));
                }
            }
            // Same count rule as the video track: 4 current against 6 snapshot effects compares 4
            // pairs and adds 2 SizeMismatchChange entries.
            int effectCountDifference = Math.abs(currentEffects.size() - snapshotEffects.size());
            AbstractCollection effectMismatches = EntryHelpers.newArrayList(effectCountDifference);
            for (int i = 0; i < effectCountDifference; i++) {
                effectMismatches.add(SizeMismatchChange.INSTANCE);
            }
            effectChanges.addAll(effectMismatches);
            StoreStateDiffer.putChanges(audioEffectsTrackType, ListCopy.build(effectChanges), changesByTrack);

            ClipsTrackType voiceoverTrackType = ClipsTrackType.VOICEOVER_SEGMENTS;
            ProjectAudioData projectAudioData = clipsTimelineState.projectAudio;
            VoiceoverData voiceoverData;
            AudioTrackData audioTrackData;
            List currentVoiceovers;
            // Any null link from projectAudio down to voiceoverSegments makes the current side
            // empty. Then every snapshot voiceover turns into a SizeMismatchChange entry.
            if (projectAudioData == null || (voiceoverData = projectAudioData.voiceoverData) == null || (audioTrackData = voiceoverData.audioTrackData) == null || (currentVoiceovers = audioTrackData.voiceoverSegments) == null) {
                currentVoiceovers = EmptyList.INSTANCE;
            }
            // The snapshot voiceover list is not defaulted; a null here throws and ends in the
            // check_failed path.
            List snapshotVoiceovers = clipsDraftSnapshot.voiceoverSegments;
            MutableList voiceoverChanges = ListCopy.createListBuilder();
            // Voiceovers are paired by index like video segments, not by their id field.
            Iterator voiceoverPairs = CollectionUtils.zip(currentVoiceovers, snapshotVoiceovers).iterator();
            while (voiceoverPairs.hasNext()) {
                Pair pair = EntryHelpers.nextPair(voiceoverPairs);
                VoiceoverSegment voiceoverSegment = (VoiceoverSegment) pair.first;
                VoiceoverSegment voiceoverSegment2 = (VoiceoverSegment) pair.second;
                ChangedFields changedFields = new ChangedFields();
                if (voiceoverSegment.clipStartTimeMs != voiceoverSegment2.clipStartTimeMs) {
                    changedFields.add("clipStartTimeMs");
                }
                if (voiceoverSegment.clipEndTimeMs != voiceoverSegment2.clipEndTimeMs) {
                    changedFields.add("clipEndTimeMs");
                }
                if (voiceoverSegment.clipTrimmedStartTimeMs != voiceoverSegment2.clipTrimmedStartTimeMs) {
                    changedFields.add("clipTrimmedStartTimeMs");
                }
                if (voiceoverSegment.clipTrimmedEndTimeMs != voiceoverSegment2.clipTrimmedEndTimeMs) {
                    changedFields.add("clipTrimmedEndTimeMs");
                }
                if (voiceoverSegment.snippetStartTimeMs != voiceoverSegment2.snippetStartTimeMs) {
                    changedFields.add("snippetStartTimeMs");
                }
                if (voiceoverSegment.volume != voiceoverSegment2.volume) {
                    changedFields.add("volume");
                }
                if (!Preconditions.areEqual(voiceoverSegment.volumeCurve, voiceoverSegment2.volumeCurve)) {
                    changedFields.add("volumeCurve");
                }
                if (voiceoverSegment.isMuted != voiceoverSegment2.isMuted) {
                    changedFields.add("isMuted");
                }
                if (voiceoverSegment.speed != voiceoverSegment2.speed) {
                    changedFields.add("speed");
                }
                if (!Preconditions.areEqualFloats(voiceoverSegment.voiceRepair, voiceoverSegment2.voiceRepair)) {
                    changedFields.add("voiceRepair");
                }
                if (!Preconditions.areEqualFloats(voiceoverSegment.voiceEnhance, voiceoverSegment2.voiceEnhance)) {
                    changedFields.add("voiceEnhance");
                }
                if (!Preconditions.areEqual(voiceoverSegment.audioOutputTransformData, voiceoverSegment2.audioOutputTransformData)) {
                    changedFields.add("audioOutputTransformData");
                }
                if (!Preconditions.areEqual(voiceoverSegment.voiceoverLayerIndex, voiceoverSegment2.voiceoverLayerIndex)) {
                    changedFields.add("voiceoverLayerIndex");
                }
                if (voiceoverSegment.sequenceNumber != voiceoverSegment2.sequenceNumber) {
                    changedFields.add("sequenceNumber");
                }
                // Same rule as for video segments: the current audioEffectId falls back to
                // legacyAudioEffectId before the comparison.
                String str3 = voiceoverSegment.audioEffectId;
                if (str3 == null) {
                    str3 = voiceoverSegment.legacyAudioEffectId;
                }
                String str4 = voiceoverSegment2.audioEffectId;
                if (str4 == null) {
                    str4 = voiceoverSegment2.legacyAudioEffectId;
                }
                if (!Preconditions.areEqual(str3, str4)) {
                    changedFields.add("audioEffectId");
                }
                ChangedFields builtFields = ListHelper2.build(changedFields);
                // Only pairs with at least one changed field are recorded, labelled with the
                // current voiceover's id.
                if (!builtFields.isEmpty()) {
                    String str5 = voiceoverSegment.id;
                    voiceoverChanges.add(new ChangeEntry(str5, builtFields));
                }
            }
            // Example: 2 current voiceovers against 0 in the snapshot give no pairs and 2
            // SizeMismatchChange entries.
            int voiceoverCountDifference = Math.abs(currentVoiceovers.size() - snapshotVoiceovers.size());
            AbstractCollection voiceoverMismatches = EntryHelpers.newArrayList(voiceoverCountDifference);
            for (int i = 0; i < voiceoverCountDifference; i++) {
                voiceoverMismatches.add(SizeMismatchChange.INSTANCE);
            }
            voiceoverChanges.addAll(voiceoverMismatches);
            StoreStateDiffer.putChanges(voiceoverTrackType, ListCopy.build(voiceoverChanges), changesByTrack);

            ClipsTrackType stickersTrackType = ClipsTrackType.STICKERS;
            List currentStickers = clipsTimelineState.stickers;
            if (currentStickers == null) {
                currentStickers = EmptyList.INSTANCE;
            }
            List snapshotStickers = clipsDraftSnapshot.stickers;
            // Read only by the MapLambda that diffs the remaining stickers near the end of this
            // section.
            Map stickerMetadata = clipsDraftSnapshot.stickerMetadata;
            MutableList stickerChanges = ListCopy.createListBuilder();
            List snapshotStickerItems = CollectionHelpers.newArrayList();
            List snapshotStickerIds = CollectionHelpers.newArrayList();
            // The snapshot side holds no element type that can be compared here, so any element is an error
            Iterator snapshotStickerIterator = snapshotStickers.iterator();
            if (snapshotStickerIterator.hasNext()) {
                throw IteratorErrors.unexpectedElement(snapshotStickerIterator);
            }
            // Used by addIfKeyAbsent to check each current sticker id before the sticker is
            // appended to stickersWithModel.
            HashSet seenStickerIds = EntryHelpers.newHashSet();
            Iterator snapshotIdIterator = snapshotStickerIds.iterator();
            if (snapshotIdIterator.hasNext()) {
                throw IteratorErrors.unexpectedElement(snapshotIdIterator);
            }
            ArrayList stickersWithModel = CollectionHelpers.newArrayList();
            for (Object sticker : currentStickers) {
                StickerItem stickerItem = (StickerItem) sticker;
                // Stickers with a null model are left out of the current side entirely, so they
                // can never show up as removed or changed.
                if (stickerItem.getModel() != null) {
                    ResultHelper.addIfKeyAbsent(stickerItem.getId(), sticker, seenStickerIds, stickersWithModel);
                }
            }
            int currentStickerCapacity = BooleanConverters.mapCapacity(stickersWithModel);
            // Current stickers are keyed by id with the same 16-entry capacity floor used for the
            // other tracks.
            AbstractMap currentStickersById = BooleanHelpers.newLinkedHashMap(currentStickerCapacity < 16 ? 16 : currentStickerCapacity);
            Iterator stickerIterator = stickersWithModel.iterator();
            while (stickerIterator.hasNext()) {
                Object sticker = stickerIterator.next();
                currentStickersById.put(((StickerItem) sticker).getId(), sticker);
            }
            int snapshotStickerCapacity = BooleanConverters.mapCapacity(snapshotStickerItems);
            AbstractMap snapshotStickersById = BooleanHelpers.newLinkedHashMap(snapshotStickerCapacity < 16 ? 16 : snapshotStickerCapacity);
            Iterator snapshotItemIterator = snapshotStickerItems.iterator();
            if (snapshotItemIterator.hasNext()) {
                throw IteratorErrors.unexpectedElement(snapshotItemIterator);
            }
            // Collects current stickers whose id is missing from the snapshot map, in the order of
            // the current map.
            LinkedHashMap removedById = CollectionHelpers.newLinkedHashMap();
            Iterator currentEntries = CollectionHelpers.entryIterator(currentStickersById);
            while (currentEntries.hasNext()) {
                Map.Entry entry = CollectionHelpers.nextEntry(currentEntries);
                if (!snapshotStickersById.containsKey(entry.getKey())) {
                    MapHelpers.putEntry(removedById, entry);
                }
            }
            Collection removedStickers = removedById.values();
            // Collects the reverse: snapshot stickers whose id is missing from the current map.
            LinkedHashMap addedById = CollectionHelpers.newLinkedHashMap();
            Iterator snapshotEntries = CollectionHelpers.entryIterator(snapshotStickersById);
            while (snapshotEntries.hasNext()) {
                Map.Entry entry = CollectionHelpers.nextEntry(snapshotEntries);
                if (!currentStickersById.containsKey(entry.getKey())) {
                    MapHelpers.putEntry(addedById, entry);
                }
            }
            Collection addedStickers = addedById.values();
            ArrayList removedSegments = CollectionHelpers.newArrayList();
            // Only removed entries that are AudioEffectSegment instances go on to the group
            // pairing. Other removed stickers stay in the maps and are left to the diff below.
            for (Object sticker : removedStickers) {
                if (sticker instanceof AudioEffectSegment) {
                    removedSegments.add(sticker);
                }
            }
            LinkedHashMap removedByGroup = CollectionHelpers.newLinkedHashMap();
            Iterator removedIterator = removedSegments.iterator();
            while (removedIterator.hasNext()) {
                Object segment = removedIterator.next();
                // Removed segments are grouped under their source's groupKey, and each group keeps
                // its encounter order.
                AddToCollection.add(MapListHelpers.getOrPutList(((AudioEffectSegment) segment).source.groupKey, removedByGroup), segment);
            }
            LinkedHashMap addedByGroup = CollectionHelpers.newLinkedHashMap();
            Iterator addedIterator = addedStickers.iterator();
            if (addedIterator.hasNext()) {
                throw IteratorErrors.unexpectedElement(addedIterator);
            }
            // Pair the first removed and first added sticker of each group
            ArrayList matchedPairs = CollectionHelpers.newArrayList();
            Iterator groupEntries = CollectionHelpers.entryIterator(addedByGroup);
            while (groupEntries.hasNext()) {
                Map.Entry entry = CollectionHelpers.nextEntry(groupEntries);
                Object key = entry.getKey();
                List addedGroup = (List) entry.getValue();
                // A group is paired only when both sides have it. Within it, only the first
                // element of each side is used, and a null group key is never paired.
                List removedGroup = CoroutineUtils.getList(key, removedByGroup);
                if (removedGroup != null) {
                    Object firstRemoved = CollectionUtils.firstOrNull(removedGroup);
                    if (firstRemoved != null) {
                        Object firstAdded = CollectionUtils.firstOrNull(addedGroup);
                        if (firstAdded != null && key != null) {
                            BooleanHelpers.addPair(firstRemoved, firstAdded, matchedPairs);
                        }
                    }
                }
            }
            // Holds the stickerId of the removed side of each matched pair. These ids are then
            // taken out of the current map before the diff.
            AbstractCollection matchedStickerIds = EntryHelpers.newHashSet();
            Iterator matchedIterator = matchedPairs.iterator();
            while (matchedIterator.hasNext()) {
                matchedStickerIds.add(((AudioEffectSegment) EntryHelpers.nextPair(matchedIterator).first).stickerId);
            }
            HashSet matchedSnapshotIds = EntryHelpers.newHashSet();
            Iterator matchedSnapshotIterator = matchedPairs.iterator();
            if (matchedSnapshotIterator.hasNext()) {
                throw IteratorErrors.unexpectedElement(matchedSnapshotIterator);
            }
            // Stickers that were paired are removed from both maps, so diffMaps does not report
            // them again as plain removals or additions.
            Map unmatchedCurrent = MapUtils.minusKeys(matchedStickerIds, currentStickersById);
            Map unmatchedSnapshot = MapUtils.minusKeys(matchedSnapshotIds, snapshotStickersById);
            MapLambda metadataLambda = new MapLambda(stickerMetadata, 33);
            // The remaining stickers are diffed by id. The lambda carries the snapshot's
            // stickerMetadata, so sticker comparisons can depend on that metadata.
            stickerChanges.addAll(StoreStateDiffer.diffMaps(unmatchedCurrent, unmatchedSnapshot, CollectionFactory.sharedFunction(352), metadataLambda));
            Iterator matchedChangeIterator = matchedPairs.iterator();
            if (matchedChangeIterator.hasNext()) {
                throw IteratorErrors.unexpectedElement(matchedChangeIterator);
            }
            // Sticker entries from diffMaps are the only content of this track's list.
            StoreStateDiffer.putChanges(stickersTrackType, ListCopy.build(stickerChanges), changesByTrack);

            ClipsTrackType timedAdjustmentsTrackType = ClipsTrackType.TIMED_ADJUSTMENTS;
            List currentAdjustments = clipsTimelineState.timedAdjustments;
            if (currentAdjustments == null) {
                currentAdjustments = EmptyList.INSTANCE;
            }
            List snapshotAdjustments = clipsDraftSnapshot.timedAdjustments;
            int currentAdjustmentCapacity = BooleanConverters.mapCapacity(currentAdjustments);
            AbstractMap currentAdjustmentsById = BooleanHelpers.newLinkedHashMap(currentAdjustmentCapacity < 16 ? 16 : currentAdjustmentCapacity);
            // Each current TimedAdjustmentData is copied into a ClipsTimedAdjustment so that both
            // maps hold the same type for diffMaps. Its id becomes the map key, as it does on the
            // snapshot side.
            for (TimedAdjustmentData timedAdjustmentData : (List<TimedAdjustmentData>) currentAdjustments) {
                String id = timedAdjustmentData.id;
                Integer filterIndex = timedAdjustmentData.filterIndex;
                int startTimeMs = timedAdjustmentData.startTimeMs;
                int endTimeMs = timedAdjustmentData.endTimeMs;
                IgColorAdjustments igColorAdjustments = timedAdjustmentData.colorAdjustments;
                IGHSLColorAdjustments iGHSLColorAdjustments = timedAdjustmentData.hslColorAdjustments;
                FilterAdjustments filterAdjustments = timedAdjustmentData.filterAdjustments;
                VideoEffectAdjustments videoEffectAdjustments = timedAdjustmentData.videoEffectAdjustments;
                boolean isApplied = timedAdjustmentData.isApplied;
                String presetId = timedAdjustmentData.presetId;
                Integer presetIndex = timedAdjustmentData.presetIndex;
                List segmentIds = timedAdjustmentData.segmentIds;
                String effectId = timedAdjustmentData.effectId;
                Integer effectIndex = timedAdjustmentData.effectIndex;
                boolean isGlobal = timedAdjustmentData.isGlobal;
                // One constructor argument is passed as null instead of being copied from the data
                // object. Whatever field it fills is therefore null on every current-side
                // adjustment.
                currentAdjustmentsById.put(id, new ClipsTimedAdjustment(filterAdjustments, iGHSLColorAdjustments, igColorAdjustments, videoEffectAdjustments, filterIndex, presetIndex, effectIndex, id, presetId, null, effectId, segmentIds, startTimeMs, endTimeMs, isApplied, isGlobal));
            }
            int snapshotAdjustmentCapacity = BooleanConverters.mapCapacity(snapshotAdjustments);
            AbstractMap snapshotAdjustmentsById = BooleanHelpers.newLinkedHashMap(snapshotAdjustmentCapacity < 16 ? 16 : snapshotAdjustmentCapacity);
            for (Object adjustment : snapshotAdjustments) {
                snapshotAdjustmentsById.put(((ClipsTimedAdjustment) adjustment).id, adjustment);
            }
            // Gets the raw current list and the strict flag; this is the only use of strict in the
            // whole comparison.
            ListFlagLambda adjustmentLambda = new ListFlagLambda(16, currentAdjustments, strict);
            StoreStateDiffer.putChanges(timedAdjustmentsTrackType, StoreStateDiffer.diffMaps(currentAdjustmentsById, snapshotAdjustmentsById, CollectionFactory.sharedFunction(352), adjustmentLambda), changesByTrack);

            ClipsTrackType arEffectTrackType = ClipsTrackType.AR_EFFECT;
            // Stays null unless projectAudio and its voiceoverData are both present; the volume
            // comparison below depends on that.
            AudioTrackData volumeData = null;
            VoiceoverData arVoiceoverData;
            CameraAREffect cameraAREffect;
            String currentEffectId;
            // The current AR effect id comes from projectAudio, then voiceoverData, then arEffect,
            // and is null if any of them is missing.
            if (projectAudioData != null && (arVoiceoverData = projectAudioData.voiceoverData) != null && (cameraAREffect = arVoiceoverData.arEffect) != null) {
                currentEffectId = cameraAREffect.id;
            } else {
                currentEffectId = null;
            }
            List arEffectChanges;
            // Equal ids, including null on both sides, give no entry. Any difference gives one
            // entry with no id and the single field effectId.
            if (Preconditions.areEqual(currentEffectId, clipsDraftSnapshot.arEffectId)) {
                arEffectChanges = EmptyList.INSTANCE;
            } else {
                Set effectIdField = Collections.singleton("effectId");
                arEffectChanges = Collections.singletonList(new ChangeEntry(null, effectIdField));
            }
            StoreStateDiffer.putChanges(arEffectTrackType, arEffectChanges, changesByTrack);

            ClipsTrackType volumesTrackType = ClipsTrackType.AUDIO_VOLUMES;
            if (projectAudioData != null) {
                VoiceoverData volumeVoiceoverData = projectAudioData.voiceoverData;
                if (volumeVoiceoverData != null) {
                    volumeData = volumeVoiceoverData.audioTrackData;
                }
            }
            VolumeSettings volumeSettings = clipsDraftSnapshot.volumes;
            List volumeChanges;
            // Volumes are compared only when both sides are present. If either is missing, the
            // track reports no change, even when the other side has volumes.
            if (volumeData != null && volumeSettings != null) {
                ChangedFields changedFields = new ChangedFields();
                // A 0.001 tolerance keeps float noise out. Example: 0.5 against 0.5005 differs by
                // 0.0005 and is not flagged, while 0.5 against 0.502 differs by 0.002 and flags
                // videoVolume.
                if (CollectionUtils2.absDifference(volumeData.videoVolume, volumeSettings.videoVolume) > 0.001f) {
                    changedFields.add("videoVolume");
                }
                if (CollectionUtils2.absDifference(volumeData.audioTrackVolume, volumeSettings.audioTrackVolume) > 0.001f) {
                    changedFields.add("audioTrackVolume");
                }
                if (CollectionUtils2.absDifference(volumeData.voiceoverVolume, volumeSettings.voiceoverVolume) > 0.001f) {
                    changedFields.add("voiceoverVolume");
                }
                ChangedFields builtFields = ListHelper2.build(changedFields);
                if (!builtFields.isEmpty()) {
                    // All changed volume fields go into one entry with no id, rather than one
                    // entry per field.
                    volumeChanges = Collections.singletonList(new ChangeEntry(null, builtFields));
                } else {
                    volumeChanges = EmptyList.INSTANCE;
                }
            } else {
                volumeChanges = EmptyList.INSTANCE;
            }
            StoreStateDiffer.putChanges(volumesTrackType, volumeChanges, changesByTrack);

            MapBuilder builtChanges = changesByTrack.build();
            ClipsEffectType clipsEffectType = this.effectType;
            ExpectedStoreState expectedStoreState = null;
            if (clipsEffectType != null) {
                ExpectedStoreState defaultRules = StoreStateRules.DEFAULT;
                // Rules are chosen by enum ordinal, so reordering or inserting constants in the
                // kind enum silently changes which rule set applies. Ordinals not listed leave
                // expectedStoreState null.
                int ordinal = clipsEffectType.kind.ordinal();
                switch (ordinal) {
                    // Ordinals 64, 65 and 68 to 71 share a rule set with ordinal 26. Ordinals 66
                    // and 67 share theirs with 8 and 9, as the nested switches below show.
                    case 64:
                    case 65:
                    case 68:
                    case 69:
                    case 70:
                    case 71:
                        expectedStoreState = StoreStateRules.FOR_TYPES_64_TO_71;
                        break;
                    case 66:
                    case 67:
                        expectedStoreState = StoreStateRules.FOR_TYPES_8_9_66_67;
                        break;
                    case 79:
                    case 80:
                    case 83:
                    case 84:
                    case 86:
                    case 87:
                    case 88:
                    case 89:
                    case 90:
                    case 94:
                    case 95:
                        expectedStoreState = StoreStateRules.FOR_TYPES_30_31_79_TO_95;
                        break;
                    default:
                        // Reached only for ordinals not matched above. The same happens for the
                        // innermost switch below.
                        switch (ordinal) {
                            case 5:
                            case 16:
                                expectedStoreState = StoreStateRules.FOR_TYPES_5_16;
                                break;
                            case 6:
                            case 7:
                            case 20:
                            case 22:
                                expectedStoreState = StoreStateRules.FOR_TYPES_6_7_20_22;
                                break;
                            case 8:
                            case 9:
                                expectedStoreState = StoreStateRules.FOR_TYPES_8_9_66_67;
                                break;
                            case 12:
                                expectedStoreState = StoreStateRules.FOR_TYPE_12;
                                break;
                            case 15:
                                expectedStoreState = StoreStateRules.FOR_TYPE_15;
                                break;
                            case 19:
                                expectedStoreState = StoreStateRules.FOR_TYPE_19;
                                break;
                            case 23:
                                expectedStoreState = StoreStateRules.FOR_TYPE_23;
                                break;
                            case 25:
                                expectedStoreState = StoreStateRules.FOR_TYPE_25;
                                break;
                            case 26:
                                // Ordinal 26 gets a rule set only when the effect type equals the
                                // default instance; otherwise it stays null.
                                if (clipsEffectType.equals(DefaultClipsEffectType.INSTANCE)) {
                                    expectedStoreState = StoreStateRules.FOR_TYPES_64_TO_71;
                                }
                                break;
                            case 30:
                            case 31:
                                expectedStoreState = StoreStateRules.FOR_TYPES_30_31_79_TO_95;
                                break;
                            default:
                                switch (ordinal) {
                                    case 128:
                                    case 148:
                                    case 151:
                                    case 152:
                                    case 153:
                                        expectedStoreState = StoreStateRules.FOR_TYPES_109_TO_153;
                                        break;
                                    case 129:
                                        expectedStoreState = StoreStateRules.FOR_TYPE_129;
                                        break;
                                    case 132:
                                    case 133:
                                    case 134:
                                    case 135:
                                    case 140:
                                    case 143:
                                        expectedStoreState = StoreStateRules.FOR_TYPES_132_TO_143;
                                        break;
                                    case 150:
                                        expectedStoreState = StoreStateRules.FOR_TYPE_150;
                                        break;
                                    default:
                                        // Ordinal 45 has its own rule set, while 109 and 115 share
                                        // the set used by 128 and 148 to 153. Any other ordinal
                                        // leaves the rules null.
                                        if (ordinal != 45) {
                                            if (ordinal == 109 || ordinal == 115) {
                                                expectedStoreState = StoreStateRules.FOR_TYPES_109_TO_153;
                                            }
                                        } else {
                                            expectedStoreState = StoreStateRules.FOR_TYPE_45;
                                        }
                                        break;
                                }
                        }
                }
            }

            // Without rules, an empty change map is logged as unverifiable and the method returns.
            // A non-empty map falls through to the unexpected path at the end.
            if (expectedStoreState == null) {
                if (builtChanges.isEmpty()) {
                    StoreStateReporter storeStateReporter = this.analyticsHolder.storeStateReporter;
                    long j = this.timestampMs;
                    storeStateReporter.eventLogger.markPoint(j, "store_state_unverifiable");
                    StoreStateReporter.finish(storeStateReporter, j);
                    return Unit.INSTANCE;
                }
            } else {
                Set requiredKeys = expectedStoreState.requiredKeys;
                // Every required track must appear among the changed keys. Extra changed keys are
                // judged in the loop below, not here.
                boolean matches = builtChanges.keySet().containsAll(requiredKeys);
                Set optionalKeys = expectedStoreState.optionalKeys;
                // At least one optional key must have changed when any are listed
                if (matches && !optionalKeys.isEmpty()) {
                    boolean anyOptionalChanged = false;
                    Iterator optionalIterator = optionalKeys.iterator();
                    while (optionalIterator.hasNext()) {
                        if (builtChanges.containsKey(optionalIterator.next())) {
                            anyOptionalChanged = true;
                            break;
                        }
                    }
                    // With no optional keys this step is skipped, so required keys alone decide
                    // the match.
                    matches = anyOptionalChanged;
                }
                // Each changed track that is neither required nor optional must be listed in
                // matchKinds. A track that is not listed fails the whole match.
                if (matches) {
                    Iterator changeEntries = builtChanges.entrySet().iterator();
                    while (changeEntries.hasNext()) {
                        Map.Entry entry = CollectionHelpers.nextEntry(changeEntries);
                        Object key = entry.getKey();
                        List value = (List) entry.getValue();
                        if (requiredKeys.contains(key) || optionalKeys.contains(key)) {
                            continue;
                        }
                        StoreStateMatchKind storeStateMatchKind = (StoreStateMatchKind) expectedStoreState.matchKinds.get(key);
                        if (storeStateMatchKind == null) {
                            matches = false;
                            break;
                        }
                        Preconditions.checkNotNull(value);
                        int kindOrdinal = storeStateMatchKind.ordinal();
                        // Kind ordinal 0 accepts the track whatever its changes are. Kind ordinal
                        // 1 accepts it only if every change reports isExpected. Any other ordinal
                        // throws, and if the thrown value is an Exception it ends in check_failed.
                        if (kindOrdinal == 0) {
                            continue;
                        }
                        if (kindOrdinal != 1) {
                            throw CollectionHelpers.noWhenBranchMatched();
                        }
                        // Example: required VIDEO_SEGMENTS and changes on VIDEO_SEGMENTS and
                        // STICKERS, with STICKERS mapped to kind 1. The check passes only if every
                        // sticker change is expected.
                        boolean allExpected = true;
                        Iterator valueIterator = value.iterator();
                        while (valueIterator.hasNext()) {
                            if (!((StoreChange) valueIterator.next()).isExpected()) {
                                allExpected = false;
                                break;
                            }
                        }
                        if (!allExpected) {
                            matches = false;
                            break;
                        }
                    }
                }
                if (matches) {
                    StoreStateReporter storeStateReporter = this.analyticsHolder.storeStateReporter;
                    long j = this.timestampMs;
                    // Builds a comma-joined summary of the changed entries for the annotation. An
                    // empty result is logged as none.
                    String changedKeys = StringFormatter.joinToString(",", EntryFilters.transform(builtChanges.entrySet(), 28), new EntryFormatter(19));
                    String changedSummary = changedKeys.length() == 0 ? "none" : changedKeys;
                    AnalyticsEventBuilder3 analyticsEventBuilder3 = storeStateReporter.eventLogger;
                    analyticsEventBuilder3.annotate(j, "store_state_changed", changedSummary);
                    // The verified path records the changed summary and the rule description, then
                    // marks store_state_verified and finishes the reporter.
                    analyticsEventBuilder3.annotate(j, "store_state_expected", expectedStoreState.describe());
                    analyticsEventBuilder3.markPoint(j, "store_state_verified");
                    StoreStateReporter.finish(storeStateReporter, j);
                    return Unit.INSTANCE;
                }
            }

            // Reached when rules exist but do not match, or when there are no rules yet some track
            // changed.
            StoreStateReporter storeStateReporter = this.analyticsHolder.storeStateReporter;
            long j = this.timestampMs;
            String changedKeys = StringFormatter.joinToString(",", EntryFilters.transform(builtChanges.entrySet(), 28), new EntryFormatter(19));
            if (changedKeys.length() == 0) {
                changedKeys = "none";
            }
            String expectedDescription;
            // The expected description falls back to unknown both when there are no rules and when
            // describe returns null.
            if (expectedStoreState == null || (expectedDescription = expectedStoreState.describe()) == null) {
                expectedDescription = "unknown";
            }
            AnalyticsEventBuilder3 analyticsEventBuilder33 = storeStateReporter.eventLogger;
            analyticsEventBuilder33.annotate(j, "store_state_changed", changedKeys);
            analyticsEventBuilder33.annotate(j, "store_state_expected", expectedDescription);
            StoreStateEvent storeStateEvent = StoreStateEvent.STORE_STATE_UNEXPECTED;
            // A second, differently transformed and formatted summary gives per-track detail for
            // the error event payload. It is joined to the expected description with a table
            // string between them.
            String changedDetails = StringFormatter.joinToString(",", EntryFilters.transform(builtChanges.entrySet(), 29), new ReporterLambda(storeStateReporter, 10));
            analyticsEventBuilder33.markPointWithData(j, "store_state_unexpected", "error_event", StringConcat.concat("changed=", changedDetails.length() == 0 ? "none" : changedDetails, StringTable.get(585), expectedDescription));
            // The failure is reported with STORE_STATE_UNEXPECTED before finish, so the failure
            // report comes before the reporter is finished.
            StoreStateReporter.reportFailure(storeStateEvent, storeStateReporter, j);
            StoreStateReporter.finish(storeStateReporter, j);
            return Unit.INSTANCE;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e2) {
            // Any other exception from the comparison is soft-reported and logged as
            // store_state_check_failed. The method then returns Unit, so the caller never sees the
            // exception.
            ErrorReporter2.softReport("ClipsDraftRestoreUseCase", "Undo/redo store state comparison failed", e2);
            StoreStateReporter storeStateReporter3 = this.analyticsHolder.storeStateReporter;
            long j4 = this.timestampMs;
            storeStateReporter3.eventLogger.markPoint(j4, "store_state_check_failed");
            StoreStateReporter.finish(storeStateReporter3, j4);
            return Unit.INSTANCE;
        }
    }
}
