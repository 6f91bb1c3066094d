/*
 * RemixClip holds one editable video segment as a mutable record of public fields: timing and trim
 * values, speed, masks and their assets, generation metadata, effects and many flags. A few
 * helpers derive values from those fields: a speed-scaled duration, the trimmed range length and
 * its end offset, a name prefix and output name, and the full list of draft assets the segment
 * depends on. copyAll makes copies of a batch of segments by sending each through SegmentConverter
 * and then SegmentBuilder. equals, hashCode and toString give the record value semantics over
 * every field except payload.
 */
package app.ui;

import com.dalnera.common.clips.model.AudioOutputTransformData;
import com.dalnera.common.clips.model.SubjectEffectData;
import com.dalnera.creation.capture.quickcapture.video.model.IGHSLColorAdjustments;
import com.dalnera.creation.capture.quickcapture.video.model.IgColorAdjustments;
import com.dalnera.music.common.model.AudioAnalysisMetadata;
import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;
import com.dalnera.unifieddatamodel.volumecurve.VolumeCurve;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Fields are public and read directly by the helpers below, so a change to any field changes what
 * those helpers return and what hashCode gives. Don't mutate an instance while it is a key in a
 * hash-based collection. Several helpers dereference sourceVideo without a null check, so it must
 * be set before getScaledDuration, getOutputName, getAssets or hasNamedSource is called.
 */
public final class RemixClip implements SegmentModel, CopyableSegment {
    public float offsetValue;
    public float opacityLevel;
    /**
     * Divisor for getScaledDuration, taken by magnitude, so a negative speed scales the same as
     * its positive value; zero makes that quotient infinite.
     */
    public float recordingSpeed;
    public float adjustment;
    public float factor;
    public int endTimeInMs;
    public int maxTrimTimeMs;
    public int minTrimStartTimeInMs;
    public int minTrimTimeMs;
    public int startTimeInMs;
    public int takeIndex;
    /**
     * With rangeStart, bounds the trimmed range whose length getRangeLength and getRangeEndOffset
     * use; nothing here requires rangeEnd to be at least rangeStart.
     */
    public int rangeEnd;
    public int rangeStart;
    public AudioOutputTransformData unschematizedAudioOutputTransformData;
    public SubjectEffectData unschematizedSubjectEffectData;
    public TextModeGradientColors unschematizedTextModeGradientColors;
    public AiTransitionMetadata unschematizedAiTransitionMetadata;
    public AutoCreatedReelsInfo unschematizedAutoCreatedReelsInfo;
    public CutoutData unschematizedCutoutData;
    public GenAiImageToVideoMetadata unschematizedGenAiImageToVideoMetadata;
    public IGHSLColorAdjustments unschematizedHslColorAdjustments;
    public IgColorAdjustments unschematizedColorAdjustments;
    public Transform unschematizedCropTransform;
    public Transform unschematizedLayoutTransform;
    public RetouchFilterParams unschematizedRetouchFilterParams;
    public MagicCutMetadata unschematizedMagicCutMetadata;
    public GenerationState unschematizedGenerationState;
    public PuppetVideoMetadata unschematizedPuppetVideoMetadata;
    public RecordingSettings unschematizedRecordingSettings;
    public ReframeItemMetadata unschematizedReframeItemMetadata;
    public ReframeMetadata unschematizedReframeMetadata;
    public VideoSplitMetadata unschematizedVideoSplitMetadata;
    public StoryboardItemMetadata unschematizedStoryboardItemMetadata;
    public VideoToVideoMetadata unschematizedVideoToVideoMetadata;
    public AudioAnalysisMetadata unschematizedAudioAnalysisMetadata;
    public SegmentState segmentState;
    public ClipsDraftAsset greenscreenMaskAsset;
    public ClipsDraftAsset retouchMaskAsset;
    public ClipsDraftAsset subjectEffectMaskAsset;
    public ClipsDraftAsset videoOverlayMaskAsset;
    public Mask mask;
    public AiFuseMetadata aiFuseMetadata;
    public BlockSlot blockSlot;
    public CameraTracking cameraTracking;
    public ClipGenMetadata clipGenMetadata;
    /**
     * The one field that equals, hashCode and toString all leave out, so two segments that differ
     * only here compare equal and hash alike.
     */
    public SegmentPayload payload;
    public WireCache subjectEffectMaskWireCache;
    public WireCache videoOverlayMaskWireCache;
    public SegmentDecoration segmentDecoration;
    public RemoteAssetMetadata remoteAssetMetadata;
    public SegmentDetail segmentDetail;
    public StabilizationConfig stabilizationConfig;
    public VideoSegmentConversionType videoSegmentConversionType;
    public SegmentExtension segmentExtension;
    public ReversedVideoMetadata reversedVideoMetadata;
    public SourceVideo sourceVideo;
    public VolumeCurve volumeCurve;
    /**
     * Null counts as true in isEdited, so only an explicit FALSE lets that method return false.
     */
    public Boolean isCutoutPhotoTrack;
    public Boolean isDuplicate;
    public Boolean optionalFlag;
    public Boolean isReelsCutout;
    public Boolean opacityOption;
    public Boolean wasImportedWithFitModeFit;
    public Float optionalLevel;
    public Float optionalAdjustment;
    public Float voiceNoiseReductionLevel;
    public Integer blendMode;
    public Integer optionalPosition;
    public Integer optionalIndex;
    public Integer layerIndex;
    public Integer prefilledIndex;
    /**
     * Null here makes getRangeEndOffset return null rather than a number.
     */
    public Integer rangeOffset;
    public Integer optionalValue;
    public String appliedBlockSourceId;
    public String appliedBlockSourceType;
    public String audioEffectPreset;
    public String complianceError;
    public String importId;
    public String linkGroupId;
    public String originalMediumId;
    public String placeholderSegmentFilePath;
    public String privateAudioEffectId;
    public String privateVoiceEffectId;
    public String retakeListId;
    public String segmentId;
    public String relatedId;
    public String secondaryId;
    public String transitionOutEffect;
    /**
     * Decides both getOutputName's cutout suffix and, when non-null, whether isEdited is true.
     */
    public String videoOverlayMaskFilePath;
    public String voiceNoiseReductionFilePath;
    public List cropKeyframes;
    public List keyframes;
    public List mediaKeyframes;
    public List transitionInEffectCustomizations;
    public List transitionOutEffectCustomizations;
    public List unschematizedStackedTimelineActions;
    public boolean fillScreen;
    public boolean hasTemplateReusableAsset;
    public boolean hasVideoSlip;
    public boolean isBlockElement;
    public boolean isFaultySegment;
    /**
     * copyAll sets this on every copy it builds, and equals compares it, so a copy never equals a
     * source whose flag is false.
     */
    public boolean isFreezedFrame;
    public boolean isFromDraft;
    public boolean stateFlag;
    public boolean isMissingClip;
    public boolean isMotionPhoto;
    public boolean isMuted;
    public boolean isNonTranscodedPrefillVideo;
    public boolean modeFlag;
    public boolean isPlaceholder;
    public boolean optionEnabled;
    public boolean sourceFlag;
    public boolean isRemixOriginalSourcePending;
    public boolean isReplaced;
    public boolean isReplacedPlaceholder;
    public boolean auxFlag;
    public boolean isTranscoded;

    /**
     * Returns end minus start with no clamping or overflow check. For rangeStart 1000 and rangeEnd
     * 3500 it gives 2500. If end is below start the result is negative, for example 400 for start
     * 1200 and end 1600 reversed gives -400.
     */
    public static int getRangeLength(RemixClip videoSegment) {
        return videoSegment.rangeEnd - videoSegment.rangeStart;
    }

    // Copies each segment through a stored-form round trip and marks the copy through the builder.
    public static final List<RemixClip> copyAll(Iterable<RemixClip> iterable) {
        // Fails fast on a null iterable before any list is created or any element is read.
        Preconditions.requireNonNull(iterable);
        List<RemixClip> newArrayList = ListFactory.newArrayList(iterable);
        Iterator<RemixClip> it = iterable.iterator();
        while (it.hasNext()) {
            RemixClip next = Iterators.nextSegment(it);
            SegmentConverter converter = SegmentConverter.INSTANCE;
            // The copy is whatever fromStored builds from toStored's output, so any field the
            // stored form does not carry will not survive into the copy.
            RemixClip copy = converter.fromStored(converter.toStored(next));
            SegmentBuilder builder = new SegmentBuilder(copy);
            // The flag is set on the builder before build, so it is part of the returned segment.
            // The copy is marked this way even when the source already had the flag set.
            builder.isFreezedFrame = true;
            // Copies are appended in the iteration order of the input, so callers can pair them
            // with their sources by position after the list's initial contents.
            newArrayList.add(builder.build());
        }
        return newArrayList;
    }

    /**
     * Duration of the source scaled by playback speed and rounded to an int via
     * MathUtils.roundToInt. For durationMs 3000 at speed 2.0 the quotient is 1500 and the result
     * is 1500. At speed -0.5 Math.abs gives 0.5, so 3000 / 0.5 = 6000. At speed 0 the float
     * division gives infinity, or NaN when the duration is also 0, before rounding, so callers
     * should keep recordingSpeed non-zero.
     */
    @NeverInline
    public final int getScaledDuration() {
        return MathUtils.roundToInt(this.sourceVideo.durationMs / Math.abs(this.recordingSpeed));
    }

    /**
     * Offsets the trimmed length by rangeOffset. For rangeOffset 500 with range 1000 to 3500 the
     * length is 2500 and the result is 3000. A null rangeOffset yields null, not zero, so callers
     * must handle the absent case. Large values wrap on int overflow.
     */
    public final Integer getRangeEndOffset() {
        if (this.rangeOffset != null) {
            return Integer.valueOf(this.rangeOffset.intValue() + getRangeLength(this));
        }
        return null;
    }

    /**
     * The checks run in a fixed priority order, and the first match wins. A segment with
     * aiFuseMetadata gets "fuse_" even if clipGenMetadata is also set. One with clipGenMetadata
     * and an ANIMATE_V2 image-to-video type gets "clipgen_".
     */
    public final String getPrefix() {
        if (this.aiFuseMetadata != null) {
            return "fuse_";
        }
        if (this.clipGenMetadata != null) {
            return "clipgen_";
        }
        GenAiImageToVideoMetadata genAiImageToVideoMetadata = this.unschematizedGenAiImageToVideoMetadata;
        // The ANIMATE_V2 check uses the literal on the left, so a null metadata or null type
        // simply fails the match. Any other type, including null, gives "animate_" as long as the
        // metadata itself is present. With no metadata the result is the empty string.
        return "ANIMATE_V2".equals(genAiImageToVideoMetadata != null ? genAiImageToVideoMetadata.type : null) ? "animate_v2_" : genAiImageToVideoMetadata != null ? "animate_" : "";
    }

    @NeverInline
    public final String getOutputName() {
        // The overlay mask path decides the name. When it fails isNonEmptyString, the source's
        // outputName is returned as is.
        String str = this.videoOverlayMaskFilePath;
        if (!CollectionUtils.isNonEmptyString(str)) {
            return this.sourceVideo.outputName;
        }
        // Builds the name from the source's outputName, the literal "-cutout-" and a key that
        // ClassUtils.toStableKey derives from the mask path, so two segments on the same source
        // with different mask paths get names that differ in that key.
        return StringUtils.concatThree(this.sourceVideo.outputName, "-cutout-", ClassUtils.toStableKey(str));
    }

    /**
     * Gathers every draft asset the segment refers to into a new list, in a fixed order. First
     * come the source video's assets. Then the overlay mask asset, the overlay and subject-effect
     * wire cache assets, and the subject-effect, greenscreen and retouch masks. Then clip-gen,
     * AI-fuse, stabilization and reversed-video assets. Duplicates are not removed, so an asset
     * reachable two ways appears twice.
     */
    public final ArrayList<ClipsDraftAsset> getAssets() {
        ArrayList<ClipsDraftAsset> newArrayList = CollectionUtils.newArrayList();
        // sourceVideo is dereferenced unconditionally, so a segment without a source video throws
        // here.
        newArrayList.addAll(this.sourceVideo.getAssets());
        ClipsDraftAsset clipsDraftAsset = this.videoOverlayMaskAsset;
        if (clipsDraftAsset != null) {
            newArrayList.add(clipsDraftAsset);
        }
        WireCache wireCache = this.videoOverlayMaskWireCache;
        Collection overlayCacheAssets;
        // A present wire cache contributes its asset without a null check on that asset. An absent
        // cache contributes nothing through the shared empty list.
        if (wireCache != null) {
            ArrayList cacheList = CollectionUtils.newArrayList();
            overlayCacheAssets = cacheList;
            cacheList.add(wireCache.asset);
        } else {
            overlayCacheAssets = EmptyLists.INSTANCE;
        }
        newArrayList.addAll(overlayCacheAssets);
        WireCache wireCache2 = this.subjectEffectMaskWireCache;
        Collection subjectCacheAssets;
        if (wireCache2 != null) {
            ArrayList cacheList2 = CollectionUtils.newArrayList();
            subjectCacheAssets = cacheList2;
            cacheList2.add(wireCache2.asset);
        } else {
            subjectCacheAssets = EmptyLists.INSTANCE;
        }
        newArrayList.addAll(subjectCacheAssets);
        ClipsDraftAsset clipsDraftAsset2 = this.subjectEffectMaskAsset;
        // The three mask assets each are added only when non-null, in the order subject-effect,
        // greenscreen, retouch.
        if (clipsDraftAsset2 != null) {
            newArrayList.add(clipsDraftAsset2);
        }
        ClipsDraftAsset clipsDraftAsset4 = this.greenscreenMaskAsset;
        if (clipsDraftAsset4 != null) {
            newArrayList.add(clipsDraftAsset4);
        }
        ClipsDraftAsset clipsDraftAsset5 = this.retouchMaskAsset;
        if (clipsDraftAsset5 != null) {
            newArrayList.add(clipsDraftAsset5);
        }
        ClipGenMetadata clipGenMetadata2 = this.clipGenMetadata;
        Collection clipGenAssets;
        // Clip-gen contributes its generated source video's assets when that video is set, then
        // the unwatermarked video asset if present. Either part may be missing without affecting
        // the other.
        if (clipGenMetadata2 != null) {
            ArrayList clipGenList = CollectionUtils.newArrayList();
            clipGenAssets = clipGenList;
            SourceVideo generatedSourceVideo = clipGenMetadata2.generatedSourceVideo;
            clipGenList.addAll(generatedSourceVideo != null ? generatedSourceVideo.getAssets() : EmptyLists.INSTANCE);
            ClipsDraftAsset clipsDraftAsset6 = clipGenMetadata2.unwatermarkVideoAsset;
            if (clipsDraftAsset6 != null) {
                clipGenList.add(clipsDraftAsset6);
            }
        } else {
            clipGenAssets = EmptyLists.INSTANCE;
        }
        newArrayList.addAll(clipGenAssets);
        AiFuseMetadata aiFuseMetadata2 = this.aiFuseMetadata;
        Collection aiFuseAssets;
        // AI-fuse contributes only its generated source video's assets. A fuse record without a
        // generated video adds nothing.
        if (aiFuseMetadata2 != null) {
            ArrayList aiFuseList = CollectionUtils.newArrayList();
            aiFuseAssets = aiFuseList;
            SourceVideo generatedSourceVideo2 = aiFuseMetadata2.generatedSourceVideo;
            aiFuseList.addAll(generatedSourceVideo2 != null ? generatedSourceVideo2.getAssets() : EmptyLists.INSTANCE);
        } else {
            aiFuseAssets = EmptyLists.INSTANCE;
        }
        newArrayList.addAll(aiFuseAssets);
        StabilizationConfig stabilizationConfig = this.stabilizationConfig;
        Collection stabilizationAssets;
        // When stabilization is configured, its samples asset is added as is, with no null check
        // on the asset.
        if (stabilizationConfig != null) {
            ArrayList stabilizationList = CollectionUtils.newArrayList();
            stabilizationAssets = stabilizationList;
            stabilizationList.add(stabilizationConfig.samplesAsset);
        } else {
            stabilizationAssets = EmptyLists.INSTANCE;
        }
        newArrayList.addAll(stabilizationAssets);
        ReversedVideoMetadata reversedVideoMetadata = this.reversedVideoMetadata;
        Collection reversedAssets;
        // For reversed video, the original video's assets come first, then each reversed video's
        // source assets in list order. originalVideo and each reversedVideo.sourceVideo are read
        // without null checks.
        if (reversedVideoMetadata != null) {
            ArrayList reversedList = CollectionUtils.newArrayList();
            reversedAssets = reversedList;
            reversedList.addAll(reversedVideoMetadata.originalVideo.getAssets());
            for (ReversedVideo reversedVideo : (List<ReversedVideo>) reversedVideoMetadata.reversedVideos) {
                ArrayList newArrayList2 = CollectionUtils.newArrayList();
                newArrayList2.addAll(reversedVideo.sourceVideo.getAssets());
                reversedList.addAll(newArrayList2);
            }
        } else {
            reversedAssets = EmptyLists.INSTANCE;
        }
        newArrayList.addAll(reversedAssets);
        return newArrayList;
    }

    /**
     * True only when the source is flagged as named and its name is present and not blank. The
     * null test comes before isBlank so a missing name short-circuits instead of reaching that
     * call. For example, isNamed true with name "  " gives false if isBlank treats whitespace as
     * blank.
     */
    public final boolean hasNamedSource() {
        return this.sourceVideo.isNamed && this.sourceVideo.name != null && !StringChecks.isBlank(this.sourceVideo.name);
    }

    /**
     * Treats a null isCutoutPhotoTrack as true, so the result is false only when that flag is
     * explicitly FALSE and videoOverlayMaskFilePath is null. With the flag null and no path the
     * result is still true. Any non-null path, even an empty one, makes it true regardless of the
     * flag.
     */
    public final boolean isEdited() {
        return CollectionUtils.getBooleanOrDefault(this.isCutoutPhotoTrack, true) || this.videoOverlayMaskFilePath != null;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns true at once. A null or a non-RemixClip argument falls to the
        // instanceof branch and returns false. Since the class is final, instanceof cannot admit a
        // subclass with different rules.
        if (this != obj) {
            if (obj instanceof RemixClip) {
                RemixClip remixClip = (RemixClip) obj;
                // Compares every field except payload, stopping at the first difference. Float
                // fields use Float.compare, so NaN equals NaN but 0.0f and -0.0f differ. Reference
                // fields go through Preconditions.areEqual. Any field added to or removed from
                // this chain must be changed the same way in hashCode, or equal segments could
                // hash differently.
                if (this.fillScreen != remixClip.fillScreen || this.isFromDraft != remixClip.isFromDraft || this.isReplaced != remixClip.isReplaced || !Preconditions.areEqual(this.unschematizedRecordingSettings, remixClip.unschematizedRecordingSettings) || !Preconditions.areEqual(this.unschematizedTextModeGradientColors, remixClip.unschematizedTextModeGradientColors) || !Preconditions.areEqual(this.unschematizedLayoutTransform, remixClip.unschematizedLayoutTransform) || !Preconditions.areEqual(this.unschematizedCropTransform, remixClip.unschematizedCropTransform) || this.isMuted != remixClip.isMuted || !Preconditions.areEqual(this.keyframes, remixClip.keyframes) || !Preconditions.areEqual(this.cropKeyframes, remixClip.cropKeyframes) || !Preconditions.areEqual(this.mask, remixClip.mask) || !Preconditions.areEqual(this.segmentId, remixClip.segmentId) || !Preconditions.areEqual(this.secondaryId, remixClip.secondaryId) || this.rangeStart != remixClip.rangeStart || this.rangeEnd != remixClip.rangeEnd || this.startTimeInMs != remixClip.startTimeInMs || this.endTimeInMs != remixClip.endTimeInMs || !Preconditions.areEqual(this.optionalIndex, remixClip.optionalIndex) || !Preconditions.areEqual(this.optionalValue, remixClip.optionalValue) || Float.compare(this.factor, remixClip.factor) != 0 || this.optionEnabled != remixClip.optionEnabled || !Preconditions.areEqual(this.rangeOffset, remixClip.rangeOffset) || !Preconditions.areEqual(this.optionalFlag, remixClip.optionalFlag) || this.stateFlag != remixClip.stateFlag || this.modeFlag != remixClip.modeFlag || Float.compare(this.opacityLevel, remixClip.opacityLevel) != 0 || !Preconditions.areEqual(this.opacityOption, remixClip.opacityOption) || !Preconditions.areEqual(this.sourceVideo, remixClip.sourceVideo) || Float.compare(this.recordingSpeed, remixClip.recordingSpeed) != 0 || !Preconditions.areEqual(this.segmentExtension, remixClip.segmentExtension) || this.auxFlag != remixClip.auxFlag || !Preconditions.areEqual(this.videoOverlayMaskFilePath, remixClip.videoOverlayMaskFilePath) || !Preconditions.areEqual(this.videoOverlayMaskAsset, remixClip.videoOverlayMaskAsset) || !Preconditions.areEqual(this.videoOverlayMaskWireCache, remixClip.videoOverlayMaskWireCache) || !Preconditions.areEqual(this.subjectEffectMaskWireCache, remixClip.subjectEffectMaskWireCache) || !Preconditions.areEqual(this.relatedId, remixClip.relatedId) || !Preconditions.areEqual(this.subjectEffectMaskAsset, remixClip.subjectEffectMaskAsset) || !Preconditions.areEqual(this.greenscreenMaskAsset, remixClip.greenscreenMaskAsset) || !Preconditions.areEqual(this.retouchMaskAsset, remixClip.retouchMaskAsset) || !Preconditions.areEqual(this.unschematizedGenerationState, remixClip.unschematizedGenerationState) || !Preconditions.areEqual(this.unschematizedCutoutData, remixClip.unschematizedCutoutData) || !Preconditions.areEqual(this.unschematizedSubjectEffectData, remixClip.unschematizedSubjectEffectData) || !Preconditions.areEqual(this.isCutoutPhotoTrack, remixClip.isCutoutPhotoTrack) || !Preconditions.areEqual(this.isReelsCutout, remixClip.isReelsCutout) || this.sourceFlag != remixClip.sourceFlag || this.isRemixOriginalSourcePending != remixClip.isRemixOriginalSourcePending || this.isNonTranscodedPrefillVideo != remixClip.isNonTranscodedPrefillVideo || this.minTrimTimeMs != remixClip.minTrimTimeMs || this.maxTrimTimeMs != remixClip.maxTrimTimeMs || this.minTrimStartTimeInMs != remixClip.minTrimStartTimeInMs || this.isTranscoded != remixClip.isTranscoded || !Preconditions.areEqual(this.complianceError, remixClip.complianceError) || !Preconditions.areEqual(this.unschematizedAutoCreatedReelsInfo, remixClip.unschematizedAutoCreatedReelsInfo) || Float.compare(this.adjustment, remixClip.adjustment) != 0 || !Preconditions.areEqual(this.optionalAdjustment, remixClip.optionalAdjustment) || !Preconditions.areEqual(this.transitionInEffectCustomizations, remixClip.transitionInEffectCustomizations) || !Preconditions.areEqual(this.transitionOutEffectCustomizations, remixClip.transitionOutEffectCustomizations) || !Preconditions.areEqual(this.transitionOutEffect, remixClip.transitionOutEffect) || this.takeIndex != remixClip.takeIndex || !Preconditions.areEqual(this.retakeListId, remixClip.retakeListId) || !Preconditions.areEqual(this.importId, remixClip.importId) || !Preconditions.areEqual(this.linkGroupId, remixClip.linkGroupId) || !Preconditions.areEqual(this.unschematizedVideoSplitMetadata, remixClip.unschematizedVideoSplitMetadata) || this.hasVideoSlip != remixClip.hasVideoSlip || !Preconditions.areEqual(this.isDuplicate, remixClip.isDuplicate) || !Preconditions.areEqual(this.wasImportedWithFitModeFit, remixClip.wasImportedWithFitModeFit) || this.hasTemplateReusableAsset != remixClip.hasTemplateReusableAsset || !Preconditions.areEqual(this.prefilledIndex, remixClip.prefilledIndex) || !Preconditions.areEqual(this.unschematizedColorAdjustments, remixClip.unschematizedColorAdjustments) || !Preconditions.areEqual(this.unschematizedHslColorAdjustments, remixClip.unschematizedHslColorAdjustments) || !Preconditions.areEqual(this.segmentDecoration, remixClip.segmentDecoration) || !Preconditions.areEqual(this.unschematizedRetouchFilterParams, remixClip.unschematizedRetouchFilterParams) || !Preconditions.areEqual(this.segmentDetail, remixClip.segmentDetail) || !Preconditions.areEqual(this.originalMediumId, remixClip.originalMediumId) || Float.compare(this.offsetValue, remixClip.offsetValue) != 0 || !Preconditions.areEqual(this.volumeCurve, remixClip.volumeCurve) || !Preconditions.areEqual(this.unschematizedMagicCutMetadata, remixClip.unschematizedMagicCutMetadata) || this.isPlaceholder != remixClip.isPlaceholder || !Preconditions.areEqual(this.unschematizedReframeMetadata, remixClip.unschematizedReframeMetadata) || !Preconditions.areEqual(this.unschematizedGenAiImageToVideoMetadata, remixClip.unschematizedGenAiImageToVideoMetadata) || !Preconditions.areEqual(this.unschematizedVideoToVideoMetadata, remixClip.unschematizedVideoToVideoMetadata) || !Preconditions.areEqual(this.unschematizedPuppetVideoMetadata, remixClip.unschematizedPuppetVideoMetadata) || !Preconditions.areEqual(this.remoteAssetMetadata, remixClip.remoteAssetMetadata) || !Preconditions.areEqual(this.unschematizedAiTransitionMetadata, remixClip.unschematizedAiTransitionMetadata) || !Preconditions.areEqual(this.blendMode, remixClip.blendMode) || !Preconditions.areEqual(this.clipGenMetadata, remixClip.clipGenMetadata) || !Preconditions.areEqual(this.aiFuseMetadata, remixClip.aiFuseMetadata) || !Preconditions.areEqual(this.optionalLevel, remixClip.optionalLevel) || !Preconditions.areEqual(this.privateVoiceEffectId, remixClip.privateVoiceEffectId) || !Preconditions.areEqual(this.privateAudioEffectId, remixClip.privateAudioEffectId) || !Preconditions.areEqual(this.audioEffectPreset, remixClip.audioEffectPreset) || !Preconditions.areEqual(this.unschematizedAudioOutputTransformData, remixClip.unschematizedAudioOutputTransformData) || this.isMissingClip != remixClip.isMissingClip || this.isMotionPhoto != remixClip.isMotionPhoto || this.isFreezedFrame != remixClip.isFreezedFrame || this.isBlockElement != remixClip.isBlockElement || !Preconditions.areEqual(this.appliedBlockSourceId, remixClip.appliedBlockSourceId) || !Preconditions.areEqual(this.appliedBlockSourceType, remixClip.appliedBlockSourceType) || !Preconditions.areEqual(this.blockSlot, remixClip.blockSlot) || !Preconditions.areEqual(this.cameraTracking, remixClip.cameraTracking) || !Preconditions.areEqual(this.stabilizationConfig, remixClip.stabilizationConfig) || !Preconditions.areEqual(this.layerIndex, remixClip.layerIndex) || !Preconditions.areEqual(this.mediaKeyframes, remixClip.mediaKeyframes) || this.videoSegmentConversionType != remixClip.videoSegmentConversionType || this.isFaultySegment != remixClip.isFaultySegment || this.isReplacedPlaceholder != remixClip.isReplacedPlaceholder || !Preconditions.areEqual(this.voiceNoiseReductionFilePath, remixClip.voiceNoiseReductionFilePath) || !Preconditions.areEqual(this.voiceNoiseReductionLevel, remixClip.voiceNoiseReductionLevel) || !Preconditions.areEqual(this.unschematizedStoryboardItemMetadata, remixClip.unschematizedStoryboardItemMetadata) || !Preconditions.areEqual(this.reversedVideoMetadata, remixClip.reversedVideoMetadata) || !Preconditions.areEqual(this.unschematizedAudioAnalysisMetadata, remixClip.unschematizedAudioAnalysisMetadata) || !Preconditions.areEqual(this.placeholderSegmentFilePath, remixClip.placeholderSegmentFilePath) || !Preconditions.areEqual(this.unschematizedReframeItemMetadata, remixClip.unschematizedReframeItemMetadata) || !Preconditions.areEqual(this.unschematizedStackedTimelineActions, remixClip.unschematizedStackedTimelineActions) || !Preconditions.areEqual(this.optionalPosition, remixClip.optionalPosition) || !Preconditions.areEqual(this.segmentState, remixClip.segmentState)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields as equals, in the same order, into one int. Each step multiplies
        // the running value by 31 and adds the next field's hash, with DataClassUtils helpers
        // handling booleans, floats, strings and nullable objects. Int overflow simply wraps,
        // which is expected here.
        int i = HashSeeds.ofBoolean(this.fillScreen);
        int i1 = DataClassUtils.addBoolean(this.isFromDraft, i);
        // Grouping into numbered locals only breaks the long expression. The result depends on
        // field order, so reordering terms changes every hash but keeps equal objects hashing
        // equal as long as both methods cover the same fields.
        int i2 = ((((DataClassUtils.addBoolean(this.isReplaced, i1) + DataClassUtils.hashOf(this.unschematizedRecordingSettings)) * 31 + DataClassUtils.hashOf(this.unschematizedTextModeGradientColors)) * 31 + DataClassUtils.hashOf(this.unschematizedLayoutTransform)) * 31 + DataClassUtils.hashOf(this.unschematizedCropTransform)) * 31;
        int i3 = (((DataClassUtils.addBoolean(this.isMuted, i2) + DataClassUtils.hashOf(this.keyframes)) * 31 + DataClassUtils.hashOf(this.cropKeyframes)) * 31 + DataClassUtils.hashOf(this.mask)) * 31;
        int i4 = DataClassUtils.addFloat((((((((DataClassUtils.addString(this.segmentId, i3) + DataClassUtils.hashOfString(this.secondaryId)) * 31 + this.rangeStart) * 31 + this.rangeEnd) * 31 + this.startTimeInMs) * 31 + this.endTimeInMs) * 31 + DataClassUtils.hashOf(this.optionalIndex)) * 31 + DataClassUtils.hashOf(this.optionalValue)) * 31, this.factor);
        int i5 = ((DataClassUtils.addBoolean(this.optionEnabled, i4) + DataClassUtils.hashOf(this.rangeOffset)) * 31 + DataClassUtils.hashOf(this.optionalFlag)) * 31;
        int i6 = DataClassUtils.addBoolean(this.stateFlag, i5);
        int i7 = (DataClassUtils.addFloat(DataClassUtils.addBoolean(this.modeFlag, i6), this.opacityLevel) + DataClassUtils.hashOf(this.opacityOption)) * 31;
        int i8 = (DataClassUtils.addFloat(CollectionUtils.addHash(this.sourceVideo, i7), this.recordingSpeed) + DataClassUtils.hashOf(this.segmentExtension)) * 31;
        int i9 = (((((((((((((DataClassUtils.addBoolean(this.auxFlag, i8) + DataClassUtils.hashOfString(this.videoOverlayMaskFilePath)) * 31 + DataClassUtils.hashOf(this.videoOverlayMaskAsset)) * 31 + DataClassUtils.hashOf(this.videoOverlayMaskWireCache)) * 31 + DataClassUtils.hashOf(this.subjectEffectMaskWireCache)) * 31 + DataClassUtils.hashOfString(this.relatedId)) * 31 + DataClassUtils.hashOf(this.subjectEffectMaskAsset)) * 31 + DataClassUtils.hashOf(this.greenscreenMaskAsset)) * 31 + DataClassUtils.hashOf(this.retouchMaskAsset)) * 31 + DataClassUtils.hashOf(this.unschematizedGenerationState)) * 31 + DataClassUtils.hashOf(this.unschematizedCutoutData)) * 31 + DataClassUtils.hashOf(this.unschematizedSubjectEffectData)) * 31 + DataClassUtils.hashOf(this.isCutoutPhotoTrack)) * 31 + DataClassUtils.hashOf(this.isReelsCutout)) * 31;
        int i10 = DataClassUtils.addBoolean(this.sourceFlag, i9);
        int i11 = DataClassUtils.addBoolean(this.isRemixOriginalSourcePending, i10);
        int i12 = (((DataClassUtils.addBoolean(this.isNonTranscodedPrefillVideo, i11) + this.minTrimTimeMs) * 31 + this.maxTrimTimeMs) * 31 + this.minTrimStartTimeInMs) * 31;
        int i13 = (DataClassUtils.addFloat(((DataClassUtils.addBoolean(this.isTranscoded, i12) + DataClassUtils.hashOfString(this.complianceError)) * 31 + DataClassUtils.hashOf(this.unschematizedAutoCreatedReelsInfo)) * 31, this.adjustment) + DataClassUtils.hashOf(this.optionalAdjustment)) * 31;
        int i14 = CollectionUtils.addHash(this.transitionInEffectCustomizations, i13);
        int i15 = ((((((CollectionUtils.addHash(this.transitionOutEffectCustomizations, i14) + DataClassUtils.hashOfString(this.transitionOutEffect)) * 31 + this.takeIndex) * 31 + DataClassUtils.hashOfString(this.retakeListId)) * 31 + DataClassUtils.hashOfString(this.importId)) * 31 + DataClassUtils.hashOfString(this.linkGroupId)) * 31 + DataClassUtils.hashOf(this.unschematizedVideoSplitMetadata)) * 31;
        int i16 = ((DataClassUtils.addBoolean(this.hasVideoSlip, i15) + DataClassUtils.hashOf(this.isDuplicate)) * 31 + DataClassUtils.hashOf(this.wasImportedWithFitModeFit)) * 31;
        int i17 = ((DataClassUtils.addFloat((((((((DataClassUtils.addBoolean(this.hasTemplateReusableAsset, i16) + DataClassUtils.hashOf(this.prefilledIndex)) * 31 + DataClassUtils.hashOf(this.unschematizedColorAdjustments)) * 31 + DataClassUtils.hashOf(this.unschematizedHslColorAdjustments)) * 31 + DataClassUtils.hashOf(this.segmentDecoration)) * 31 + DataClassUtils.hashOf(this.unschematizedRetouchFilterParams)) * 31 + DataClassUtils.hashOf(this.segmentDetail)) * 31 + DataClassUtils.hashOfString(this.originalMediumId)) * 31, this.offsetValue) + DataClassUtils.hashOf(this.volumeCurve)) * 31 + DataClassUtils.hashOf(this.unschematizedMagicCutMetadata)) * 31;
        int i18 = ((((((((((((((DataClassUtils.addBoolean(this.isPlaceholder, i17) + DataClassUtils.hashOf(this.unschematizedReframeMetadata)) * 31 + DataClassUtils.hashOf(this.unschematizedGenAiImageToVideoMetadata)) * 31 + DataClassUtils.hashOf(this.unschematizedVideoToVideoMetadata)) * 31 + DataClassUtils.hashOf(this.unschematizedPuppetVideoMetadata)) * 31 + DataClassUtils.hashOf(this.remoteAssetMetadata)) * 31 + DataClassUtils.hashOf(this.unschematizedAiTransitionMetadata)) * 31 + DataClassUtils.hashOf(this.blendMode)) * 31 + DataClassUtils.hashOf(this.clipGenMetadata)) * 31 + DataClassUtils.hashOf(this.aiFuseMetadata)) * 31 + DataClassUtils.hashOf(this.optionalLevel)) * 31 + DataClassUtils.hashOfString(this.privateVoiceEffectId)) * 31 + DataClassUtils.hashOfString(this.privateAudioEffectId)) * 31 + DataClassUtils.hashOfString(this.audioEffectPreset)) * 31 + DataClassUtils.hashOf(this.unschematizedAudioOutputTransformData)) * 31;
        int i19 = DataClassUtils.addBoolean(this.isMissingClip, i18);
        int i20 = DataClassUtils.addBoolean(this.isMotionPhoto, i19);
        int i21 = DataClassUtils.addBoolean(this.isFreezedFrame, i20);
        int i22 = ((((((((DataClassUtils.addBoolean(this.isBlockElement, i21) + DataClassUtils.hashOfString(this.appliedBlockSourceId)) * 31 + DataClassUtils.hashOfString(this.appliedBlockSourceType)) * 31 + DataClassUtils.hashOf(this.blockSlot)) * 31 + DataClassUtils.hashOf(this.cameraTracking)) * 31 + DataClassUtils.hashOf(this.stabilizationConfig)) * 31 + DataClassUtils.hashOf(this.layerIndex)) * 31 + DataClassUtils.hashOf(this.mediaKeyframes)) * 31 + DataClassUtils.hashOf(this.videoSegmentConversionType)) * 31;
        int i23 = DataClassUtils.addBoolean(this.isFaultySegment, i22);
        // segmentState is folded last through nullableHash, matching its place at the end of the
        // equals chain.
        return (((((((((DataClassUtils.addBoolean(this.isReplacedPlaceholder, i23) + DataClassUtils.hashOfString(this.voiceNoiseReductionFilePath)) * 31 + DataClassUtils.hashOf(this.voiceNoiseReductionLevel)) * 31 + DataClassUtils.hashOf(this.unschematizedStoryboardItemMetadata)) * 31 + DataClassUtils.hashOf(this.reversedVideoMetadata)) * 31 + DataClassUtils.hashOf(this.unschematizedAudioAnalysisMetadata)) * 31 + DataClassUtils.hashOfString(this.placeholderSegmentFilePath)) * 31 + DataClassUtils.hashOf(this.unschematizedReframeItemMetadata)) * 31 + DataClassUtils.hashOf(this.unschematizedStackedTimelineActions)) * 31 + DataClassUtils.hashOf(this.optionalPosition)) * 31 + DataClassUtils.nullableHash(this.segmentState);
    }

    @Override
    public final String toString() {
        // Prints each field as name=value in the order used by equals, starting from the label
        // passed to StringBuilders.start. Some separators are looked up by index from Strings and
        // MoreStrings rather than written inline, so keep each lookup beside the field it precedes
        // when editing. payload is not printed.
        StringBuilder builder = StringBuilders.start("IgVideoSegment(fillScreen=", this.fillScreen).append(", isFromDraft=").append(this.isFromDraft)
                .append(", isReplaced=").append(this.isReplaced).append(", unschematizedRecordingSettings=").append(this.unschematizedRecordingSettings)
                .append(", unschematizedTextModeGradientColors=").append(this.unschematizedTextModeGradientColors).append(", unschematizedLayoutTransform=")
                .append(this.unschematizedLayoutTransform).append(", unschematizedCropTransform=").append(this.unschematizedCropTransform).append(", isMuted=").append(this.isMuted)
                .append(", keyframes=").append(this.keyframes).append(", cropKeyframes=").append(this.cropKeyframes).append(", mask=")
                .append(this.mask).append(", segmentId=").append(this.segmentId).append(Strings.get(206)).append(this.secondaryId).append(Strings.get(210))
                .append(this.rangeStart).append(Strings.get(209)).append(this.rangeEnd).append(", startTimeInMs=").append(this.startTimeInMs)
                .append(", endTimeInMs=").append(this.endTimeInMs).append(Strings.get(166)).append(this.optionalIndex).append(Strings.get(213))
                .append(this.optionalValue).append(Strings.get(214)).append(this.factor).append(Strings.get(178)).append(this.optionEnabled).append(Strings.get(190))
                .append(this.rangeOffset).append(Strings.get(26)).append(this.optionalFlag).append(Strings.get(176)).append(this.stateFlag).append(Strings.get(177))
                .append(this.modeFlag).append(", opacityLevel=").append(this.opacityLevel).append(MoreStrings.get(175)).append(this.opacityOption)
                .append(", sourceVideo=").append(this.sourceVideo).append(", recordingSpeed=").append(this.recordingSpeed).append(MoreStrings.get(89))
                .append(this.segmentExtension).append(MoreStrings.get(177)).append(this.auxFlag).append(", videoOverlayMaskFilePath=").append(this.videoOverlayMaskFilePath)
                .append(", videoOverlayMaskAsset=").append(this.videoOverlayMaskAsset).append(", videoOverlayMaskWireCache=").append(this.videoOverlayMaskWireCache)
                .append(", subjectEffectMaskWireCache=").append(this.subjectEffectMaskWireCache).append(Strings.get(202)).append(this.relatedId)
                .append(", subjectEffectMaskAsset=").append(this.subjectEffectMaskAsset).append(", greenscreenMaskAsset=").append(this.greenscreenMaskAsset)
                .append(", retouchMaskAsset=").append(this.retouchMaskAsset).append(", unschematizedGenerationState=").append(this.unschematizedGenerationState)
                .append(", unschematizedCutoutData=").append(this.unschematizedCutoutData).append(", unschematizedSubjectEffectData=")
                .append(this.unschematizedSubjectEffectData).append(", isCutoutPhotoTrack=").append(this.isCutoutPhotoTrack).append(", isReelsCutout=").append(this.isReelsCutout)
                .append(Strings.get(179)).append(this.sourceFlag).append(", isRemixOriginalSourcePending=").append(this.isRemixOriginalSourcePending)
                .append(", isNonTranscodedPrefillVideo=").append(this.isNonTranscodedPrefillVideo).append(", minTrimTimeMs=").append(this.minTrimTimeMs)
                .append(", maxTrimTimeMs=").append(this.maxTrimTimeMs).append(", minTrimStartTimeInMs=").append(this.minTrimStartTimeInMs)
                .append(", isTranscoded=").append(this.isTranscoded).append(", complianceError=").append(this.complianceError)
                .append(", unschematizedAutoCreatedReelsInfo=").append(this.unschematizedAutoCreatedReelsInfo).append(Strings.get(205)).append(this.adjustment)
                .append(Strings.get(207)).append(this.optionalAdjustment).append(", transitionInEffectCustomizations=").append(this.transitionInEffectCustomizations)
                .append(", transitionOutEffectCustomizations=").append(this.transitionOutEffectCustomizations).append(", transitionOutEffect=")
                .append(this.transitionOutEffect).append(", takeIndex=").append(this.takeIndex).append(", retakeListId=").append(this.retakeListId).append(", importId=")
                .append(this.importId).append(", linkGroupId=").append(this.linkGroupId).append(", unschematizedVideoSplitMetadata=").append(this.unschematizedVideoSplitMetadata)
                .append(", hasVideoSlip=").append(this.hasVideoSlip).append(", isDuplicate=").append(this.isDuplicate)
                .append(", wasImportedWithFitModeFit=").append(this.wasImportedWithFitModeFit).append(", hasTemplateReusableAsset=").append(this.hasTemplateReusableAsset)
                .append(", prefilledIndex=").append(this.prefilledIndex).append(", unschematizedColorAdjustments=")
                .append(this.unschematizedColorAdjustments).append(", unschematizedHslColorAdjustments=").append(this.unschematizedHslColorAdjustments)
                .append(Strings.get(183)).append(this.segmentDecoration).append(", unschematizedRetouchFilterParams=").append(this.unschematizedRetouchFilterParams)
                .append(Strings.get(191)).append(this.segmentDetail).append(", originalMediumId=").append(this.originalMediumId).append(Strings.get(165))
                .append(this.offsetValue).append(", volumeCurve=").append(this.volumeCurve).append(", unschematizedMagicCutMetadata=").append(this.unschematizedMagicCutMetadata)
                .append(", isPlaceholder=").append(this.isPlaceholder).append(", unschematizedReframeMetadata=").append(this.unschematizedReframeMetadata)
                .append(", unschematizedGenAiImageToVideoMetadata=").append(this.unschematizedGenAiImageToVideoMetadata)
                .append(", unschematizedVideoToVideoMetadata=").append(this.unschematizedVideoToVideoMetadata).append(", unschematizedPuppetVideoMetadata=")
                .append(this.unschematizedPuppetVideoMetadata).append(", remoteAssetMetadata=").append(this.remoteAssetMetadata).append(", unschematizedAiTransitionMetadata=")
                .append(this.unschematizedAiTransitionMetadata).append(", blendMode=").append(this.blendMode).append(", clipGenMetadata=").append(this.clipGenMetadata)
                .append(", aiFuseMetadata=").append(this.aiFuseMetadata).append(Strings.get(167)).append(this.optionalLevel)
                .append(", privateVoiceEffectId=").append(this.privateVoiceEffectId).append(", privateAudioEffectId=").append(this.privateAudioEffectId)
                .append(", audioEffectPreset=").append(this.audioEffectPreset).append(", unschematizedAudioOutputTransformData=")
                .append(this.unschematizedAudioOutputTransformData).append(", isMissingClip=").append(this.isMissingClip).append(", isMotionPhoto=").append(this.isMotionPhoto)
                .append(", isFreezedFrame=").append(this.isFreezedFrame).append(", isBlockElement=").append(this.isBlockElement)
                .append(", appliedBlockSourceId=").append(this.appliedBlockSourceId).append(", appliedBlockSourceType=").append(this.appliedBlockSourceType)
                .append(", blockSlot=").append(this.blockSlot).append(", cameraTracking=").append(this.cameraTracking).append(MoreStrings.get(194))
                .append(this.stabilizationConfig).append(", layerIndex=").append(this.layerIndex).append(", mediaKeyframes=").append(this.mediaKeyframes)
                .append(", videoSegmentConversionType=").append(this.videoSegmentConversionType).append(", isFaultySegment=").append(this.isFaultySegment)
                .append(", isReplacedPlaceholder=").append(this.isReplacedPlaceholder).append(", voiceNoiseReductionFilePath=").append(this.voiceNoiseReductionFilePath)
                .append(", voiceNoiseReductionLevel=").append(this.voiceNoiseReductionLevel).append(", unschematizedStoryboardItemMetadata=")
                .append(this.unschematizedStoryboardItemMetadata).append(MoreStrings.get(187)).append(this.reversedVideoMetadata).append(", unschematizedAudioAnalysisMetadata=")
                .append(this.unschematizedAudioAnalysisMetadata).append(", placeholderSegmentFilePath=").append(this.placeholderSegmentFilePath)
                .append(", unschematizedReframeItemMetadata=").append(this.unschematizedReframeItemMetadata)
                .append(", unschematizedStackedTimelineActions=").append(this.unschematizedStackedTimelineActions).append(Strings.get(162)).append(this.optionalPosition);
        // Ends the text by passing segmentState, a separator looked up from Strings and the
        // builder to DataClassUtils.closeToString, which produces the returned string.
        return DataClassUtils.closeToString(this.segmentState, Strings.get(163), builder);
    }
}
