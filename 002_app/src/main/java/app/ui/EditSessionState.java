/*
 * Holds one clip's editable settings as public mutable fields and converts them to and from
 * RemixClip. Both constructors assign the same defaults, using -1 in several timing fields to mean
 * not yet known, and the RemixClip constructor then overwrites every field from that clip.
 * toSnapshot fills in a missing recording settings object, trim end, start, end, importId and fuse
 * metadata from the source video and AI transition, stores these back on this object, and returns
 * a new RemixClip marked as video. setPlaybackTiming swaps the source video, which affects the
 * timing only while those fields still hold their unset values.
 */
package app.ui;

import com.dalnera.common.clips.model.AudioOutputTransformData;
import com.dalnera.common.clips.model.SubjectEffectData;
import com.dalnera.creation.capture.quickcapture.video.model.IGHSLColorAdjustments;
import com.dalnera.creation.capture.quickcapture.video.model.IgColorAdjustments;
import com.dalnera.music.common.model.AudioAnalysisMetadata;
import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;
import com.dalnera.unifieddatamodel.volumecurve.VolumeCurve;

import java.util.List;

import redex.$StoreFenceHelper;

/**
 * No method here checks relations between fields, such as the trim start staying below the trim
 * end. Callers that write the public fields directly must keep them consistent themselves.
 */
public final class EditSessionState {
    public boolean fillScreen;
    public boolean isFromDraft;
    public boolean isReplaced;
    /**
     * Null by default. toSnapshot replaces null with a settings object built from fixed arguments,
     * keeps it here, and divides by its speed field when it derives the trim end.
     */
    public RecordingSettings unschematizedRecordingSettings;
    public TextModeGradientColors unschematizedTextModeGradientColors;
    public LayoutTransform2 unschematizedLayoutTransform;
    public LayoutTransform2 unschematizedCropTransform;
    public boolean isMuted;
    public List keyframes;
    public List cropKeyframes;
    public Mask mask;
    /**
     * Both constructors start it from ComposerUtils.emptyString() rather than null; the RemixClip
     * constructor then replaces it with the clip's segmentId.
     */
    public String segmentId;
    public String segmentSourceId;
    /**
     * Starts at 0 and, unlike the trim end, is never derived or changed by toSnapshot.
     */
    public int trimStartTimeMs;
    /**
     * -1 (the default) and 0 both mean unset. toSnapshot replaces either with the source duration
     * divided by the absolute recording speed and writes the result back here. Any other value,
     * including a negative one such as -5, is passed to the snapshot as is.
     */
    public int trimEndTimeMs;
    /**
     * -1 means unset. toSnapshot copies sourceVideo.startTimeMs here on the first call, so a later
     * change of source video no longer moves it. Unlike the trim end, 0 counts as a real value
     * here.
     */
    public int startTimeInMs;
    /**
     * Resolved like startTimeInMs, but from sourceVideo.endTimeMs, and only -1 is treated as
     * unset.
     */
    public int endTimeInMs;
    /**
     * Stored apart from keyframes and not derived from that list's size; toSnapshot copies both as
     * they are.
     */
    public Integer keyframeCount;
    public Integer speedIndex;
    /**
     * Defaults to 1.0, as do opacityLevel and recordingSpeed below. toSnapshot passes all three
     * through without checking their range.
     */
    public float transformScale;
    public boolean isLooping;
    public Integer layerOffset;
    /**
     * Like opacityFlag, isCutoutPhotoTrack, isReelsCutout, isDuplicate and
     * wasImportedWithFitModeFit, this is a boxed Boolean that can be null as well as true or
     * false. The class never unboxes it, so a null is carried into snapshots as is.
     */
    public Boolean isAudioEnabledFlag;
    public boolean isFlagged;
    public boolean isHidden;
    public float opacityLevel;
    public Boolean opacityFlag;
    /**
     * Defaults to CanvasDrawUtils2.createDefaultSourceVideo(), but the RemixClip constructor
     * copies whatever the clip holds. toSnapshot reads its durationMs, startTimeMs and endTimeMs
     * whenever a timing field still holds its unset value, so it must be non-null by then or the
     * call ends in a NullPointerException.
     */
    public GeneratedSourceVideo sourceVideo;
    /**
     * Kept separate from the speed inside unschematizedRecordingSettings. The trim end derivation
     * divides by that speed, not by this field.
     */
    public float recordingSpeed;
    public SpeedCurve2 speedCurve;
    public boolean isReversed;
    public String videoOverlayMaskFilePath;
    public ClipsDraftAsset videoOverlayMaskAsset;
    public MaskWireCache videoOverlayMaskWireCache;
    public MaskWireCache subjectEffectMaskWireCache;
    public String subjectEffectMaskId;
    public ClipsDraftAsset subjectEffectMaskAsset;
    public ClipsDraftAsset greenscreenMaskAsset;
    public ClipsDraftAsset retouchMaskAsset;
    public GenerationState unschematizedGenerationState;
    public CutoutData unschematizedCutoutData;
    public SubjectEffectData unschematizedSubjectEffectData;
    public Boolean isCutoutPhotoTrack;
    public Boolean isReelsCutout;
    public boolean isRemixOriginalSourcePending;
    public boolean isRemixSourcePending;
    public boolean isNonTranscodedPrefillVideo;
    /**
     * These three start at -1 like the timing fields, but toSnapshot copies them unchanged, so a
     * snapshot can carry -1 in each.
     */
    public int minTrimTimeMs;
    public int maxTrimTimeMs;
    public int minTrimStartTimeInMs;
    /**
     * Starts true in both constructors; it is the only boolean field with a true default.
     */
    public boolean isTranscoded;
    /**
     * Together with complianceLevel, this is only stored and copied. toSnapshot builds a snapshot
     * whatever either field holds.
     */
    public String complianceError;
    public AutoCreatedReelsInfo unschematizedAutoCreatedReelsInfo;
    public float voiceNoiseReductionLevelOffset;
    public Float complianceLevel;
    /**
     * Both customization lists start as the same EmptyList.EMPTY object rather than null, so a
     * fresh state needs no null check. Assigning a new list to one field leaves the other as it
     * was.
     */
    public List transitionInEffectCustomizations;
    public List transitionOutEffectCustomizations;
    public String transitionOutEffect;
    /**
     * Has no default assignment, so it starts at 0 in the no-arg constructor.
     */
    public int takeIndex;
    public String retakeListId;
    /**
     * May be null here. toSnapshot replaces null with ComposerUtils.emptyString() and stores that
     * back, so a snapshot carries that value instead of null.
     */
    public String importId;
    public String linkGroupId;
    public VideoSplitMetadata unschematizedVideoSplitMetadata;
    public boolean hasVideoSlip;
    public Boolean isDuplicate;
    public Boolean wasImportedWithFitModeFit;
    public boolean hasTemplateReusableAsset;
    public Integer prefilledIndex;
    public IgColorAdjustments unschematizedColorAdjustments;
    public IGHSLColorAdjustments unschematizedHslColorAdjustments;
    public MediaEnhanceParams2 mediaEnhanceParams;
    public RetouchFilterParams unschematizedRetouchFilterParams;
    public RemoveBgFilterParams2 removeBgFilterParams;
    public String originalMediumId;
    /**
     * Defaults to 1.0F, not 0, in both constructors. toSnapshot does not touch it, so a state that
     * never sets it is snapshotted with 1.0F.
     */
    public float trimStartOffsetMs;
    public VolumeCurve volumeCurve;
    public MagicCutMetadata unschematizedMagicCutMetadata;
    public boolean isPlaceholder;
    public SegmentTemplate unschematizedReframeMetadata;
    public GenAiImageToVideoMetadata unschematizedGenAiImageToVideoMetadata;
    public VideoToVideoMetadata unschematizedVideoToVideoMetadata;
    public PuppetVideoMetadata unschematizedPuppetVideoMetadata;
    public RemoteAssetMetadata remoteAssetMetadata;
    /**
     * Source for aiFuseMetadata when the latter is null at snapshot time; both are still copied
     * into the snapshot.
     */
    public AiTransitionMetadata unschematizedAiTransitionMetadata;
    public Integer blendMode;
    public ClipGenMetadata clipGenMetadata;
    /**
     * Once toSnapshot derives it from the AI transition, it is stored here. Later changes to
     * unschematizedAiTransitionMetadata then no longer reach it unless this field is set back to
     * null.
     */
    public AiFuseMetadata aiFuseMetadata;
    public Float cutoutLevel;
    public String privateVoiceEffectId;
    public String privateAudioEffectId;
    public String audioEffectPreset;
    public AudioOutputTransformData unschematizedAudioOutputTransformData;
    public boolean isMissingClip;
    public boolean isMotionPhoto;
    public boolean isFreezedFrame;
    public boolean isBlockElement;
    public String appliedBlockSourceId;
    public String appliedBlockSourceType;
    public BlockSlotModel blockSlot;
    public CameraTrackingModel cameraTracking;
    public StabilizationConfig stabilizationConfig;
    public Integer layerIndex;
    /**
     * Separate from keyframes and cropKeyframes. All three lists start null, and they are shared
     * by reference with the source clip and with any snapshot.
     */
    public List mediaKeyframes;
    public VideoSegmentConversionType videoSegmentConversionType;
    public boolean isFaultySegment;
    public boolean isReplacedPlaceholder;
    public String voiceNoiseReductionFilePath;
    public Float voiceNoiseReductionLevel;
    public StoryboardItemMetadata unschematizedStoryboardItemMetadata;
    public ReversedVideoMetadata2 reversedVideoMetadata;
    public AudioAnalysisMetadata unschematizedAudioAnalysisMetadata;
    public String placeholderSegmentFilePath;
    public ReframeItemMetadata unschematizedReframeItemMetadata;
    public List unschematizedStackedTimelineActionList;
    public Integer layerIndexExtra;
    public StackedTimelineActions unschematizedStackedTimelineActions;

    /**
     * Sets the defaults toSnapshot depends on: -1 for the trim end, start, end and the three trim
     * limits; 1.0 for transformScale, opacityLevel, recordingSpeed and two offsets; and a default
     * source video. Fields not assigned keep Java defaults. For example, takeIndex is 0,
     * speedCurve and aiFuseMetadata are null, and isReversed is false.
     */
    public EditSessionState() {
        this.fillScreen = false;
        this.isFromDraft = false;
        this.isReplaced = false;
        this.unschematizedRecordingSettings = null;
        this.unschematizedTextModeGradientColors = null;
        this.unschematizedLayoutTransform = null;
        this.unschematizedCropTransform = null;
        this.isMuted = false;
        this.keyframes = null;
        this.cropKeyframes = null;
        this.mask = null;
        this.segmentId = ComposerUtils.emptyString();
        this.segmentSourceId = null;
        this.trimStartTimeMs = 0;
        // -1 is the unset marker toSnapshot checks. A default of 0 would also be derived, but any
        // other value would be kept as a real trim end.
        this.trimEndTimeMs = -1;
        this.startTimeInMs = -1;
        this.endTimeInMs = -1;
        this.keyframeCount = null;
        this.speedIndex = null;
        this.transformScale = 1.0F;
        this.isLooping = false;
        this.layerOffset = null;
        this.isAudioEnabledFlag = null;
        this.isFlagged = false;
        this.isHidden = false;
        this.opacityLevel = 1.0F;
        this.opacityFlag = null;
        // toSnapshot derives the default timing from whatever this returns, unless
        // setPlaybackTiming replaces it first.
        this.sourceVideo = CanvasDrawUtils2.createDefaultSourceVideo();
        this.recordingSpeed = 1.0F;
        this.maxTrimTimeMs = -1;
        this.minTrimTimeMs = -1;
        this.minTrimStartTimeInMs = -1;
        this.isTranscoded = true;
        this.voiceNoiseReductionLevelOffset = 1.0F;
        this.transitionOutEffectCustomizations = this.transitionInEffectCustomizations = EmptyList.EMPTY;
        this.trimStartOffsetMs = 1.0F;
    }

    /**
     * Copies a clip into a new working state. It first runs the same default assignments as the
     * no-arg constructor, then overwrites each field with the clip's value. Only references are
     * copied, so lists such as keyframes and mediaKeyframes, and objects such as masks and
     * metadata, are shared with remixClip; editing them in place changes both.
     */
    public EditSessionState(RemixClip remixClip) {
        Preconditions.checkIndex(remixClip, 0);
        // Each of these defaults is overwritten by a copy below; a default only takes effect for a
        // field whose copy line is removed.
        this.fillScreen = false;
        this.isFromDraft = false;
        this.isReplaced = false;
        this.unschematizedRecordingSettings = null;
        this.unschematizedTextModeGradientColors = null;
        this.unschematizedLayoutTransform = null;
        this.unschematizedCropTransform = null;
        this.isMuted = false;
        this.keyframes = null;
        this.cropKeyframes = null;
        this.mask = null;
        this.segmentId = ComposerUtils.emptyString();
        this.segmentSourceId = null;
        this.trimStartTimeMs = 0;
        this.trimEndTimeMs = -1;
        this.startTimeInMs = -1;
        this.endTimeInMs = -1;
        this.keyframeCount = null;
        this.speedIndex = null;
        this.transformScale = 1.0F;
        this.isLooping = false;
        this.layerOffset = null;
        this.isAudioEnabledFlag = null;
        this.isFlagged = false;
        this.isHidden = false;
        this.opacityLevel = 1.0F;
        this.opacityFlag = null;
        this.sourceVideo = CanvasDrawUtils2.createDefaultSourceVideo();
        this.recordingSpeed = 1.0F;
        this.maxTrimTimeMs = -1;
        this.minTrimTimeMs = -1;
        this.minTrimStartTimeInMs = -1;
        this.isTranscoded = true;
        this.voiceNoiseReductionLevelOffset = 1.0F;
        this.transitionOutEffectCustomizations = this.transitionInEffectCustomizations = EmptyList.EMPTY;
        this.trimStartOffsetMs = 1.0F;
        // From here every field is taken from remixClip. This includes unset timing values (-1, or
        // a 0 trim end) and any null sourceVideo or importId, which toSnapshot will later derive
        // or replace.
        this.fillScreen = remixClip.fillScreen;
        this.isFromDraft = remixClip.isFromDraft;
        this.isReplaced = remixClip.isReplaced;
        this.unschematizedRecordingSettings = remixClip.unschematizedRecordingSettings;
        this.unschematizedTextModeGradientColors = remixClip.unschematizedTextModeGradientColors;
        this.unschematizedLayoutTransform = remixClip.unschematizedLayoutTransform;
        this.unschematizedCropTransform = remixClip.unschematizedCropTransform;
        this.isMuted = remixClip.isMuted;
        this.keyframes = remixClip.keyframes;
        this.cropKeyframes = remixClip.cropKeyframes;
        this.mask = remixClip.mask;
        this.segmentId = remixClip.segmentId;
        this.segmentSourceId = remixClip.segmentSourceId;
        this.trimStartTimeMs = remixClip.trimStartTimeMs;
        this.trimEndTimeMs = remixClip.trimEndTimeMs;
        this.startTimeInMs = remixClip.startTimeInMs;
        this.endTimeInMs = remixClip.endTimeInMs;
        this.keyframeCount = remixClip.keyframeCount;
        this.speedIndex = remixClip.speedIndex;
        this.transformScale = remixClip.transformScale;
        this.isLooping = remixClip.isLooping;
        this.layerOffset = remixClip.layerOffset;
        this.isAudioEnabledFlag = remixClip.isAudioEnabledFlag;
        this.isFlagged = remixClip.isFlagged;
        this.isHidden = remixClip.isHidden;
        this.opacityLevel = remixClip.opacityLevel;
        this.opacityFlag = remixClip.opacityFlag;
        this.sourceVideo = remixClip.sourceVideo;
        this.recordingSpeed = remixClip.recordingSpeed;
        this.speedCurve = remixClip.speedCurve;
        this.isReversed = remixClip.isReversed;
        this.videoOverlayMaskFilePath = remixClip.videoOverlayMaskFilePath;
        this.videoOverlayMaskAsset = remixClip.videoOverlayMaskAsset;
        this.videoOverlayMaskWireCache = remixClip.videoOverlayMaskWireCache;
        this.subjectEffectMaskWireCache = remixClip.subjectEffectMaskWireCache;
        this.subjectEffectMaskId = remixClip.subjectEffectMaskId;
        this.subjectEffectMaskAsset = remixClip.subjectEffectMaskAsset;
        this.greenscreenMaskAsset = remixClip.greenscreenMaskAsset;
        this.retouchMaskAsset = remixClip.retouchMaskAsset;
        this.unschematizedGenerationState = remixClip.unschematizedGenerationState;
        this.unschematizedCutoutData = remixClip.unschematizedCutoutData;
        this.unschematizedSubjectEffectData = remixClip.unschematizedSubjectEffectData;
        this.isCutoutPhotoTrack = remixClip.isCutoutPhotoTrack;
        this.isReelsCutout = remixClip.isReelsCutout;
        this.isRemixOriginalSourcePending = remixClip.isRemixOriginalSourcePending;
        this.isRemixSourcePending = remixClip.isRemixSourcePending;
        this.isNonTranscodedPrefillVideo = remixClip.isNonTranscodedPrefillVideo;
        this.minTrimTimeMs = remixClip.minTrimTimeMs;
        this.maxTrimTimeMs = remixClip.maxTrimTimeMs;
        this.minTrimStartTimeInMs = remixClip.minTrimStartTimeInMs;
        this.isTranscoded = remixClip.isTranscoded;
        this.complianceError = remixClip.complianceError;
        this.unschematizedAutoCreatedReelsInfo = remixClip.unschematizedAutoCreatedReelsInfo;
        this.voiceNoiseReductionLevelOffset = remixClip.voiceNoiseReductionLevelOffset;
        this.complianceLevel = remixClip.complianceLevel;
        // The clip's lists replace the shared EMPTY defaults, so these fields may be null if the
        // clip holds null.
        this.transitionInEffectCustomizations = remixClip.transitionInEffectCustomizations;
        this.transitionOutEffectCustomizations = remixClip.transitionOutEffectCustomizations;
        this.transitionOutEffect = remixClip.transitionOutEffect;
        this.takeIndex = remixClip.takeIndex;
        this.retakeListId = remixClip.retakeListId;
        this.importId = remixClip.importId;
        this.linkGroupId = remixClip.linkGroupId;
        this.unschematizedVideoSplitMetadata = remixClip.unschematizedVideoSplitMetadata;
        this.hasVideoSlip = remixClip.hasVideoSlip;
        this.isDuplicate = remixClip.isDuplicate;
        this.wasImportedWithFitModeFit = remixClip.wasImportedWithFitModeFit;
        this.hasTemplateReusableAsset = remixClip.hasTemplateReusableAsset;
        this.prefilledIndex = remixClip.prefilledIndex;
        this.unschematizedColorAdjustments = remixClip.unschematizedColorAdjustments;
        this.unschematizedHslColorAdjustments = remixClip.unschematizedHslColorAdjustments;
        this.mediaEnhanceParams = remixClip.mediaEnhanceParams;
        this.unschematizedRetouchFilterParams = remixClip.unschematizedRetouchFilterParams;
        this.removeBgFilterParams = remixClip.removeBgFilterParams;
        this.originalMediumId = remixClip.originalMediumId;
        this.trimStartOffsetMs = remixClip.trimStartOffsetMs;
        this.volumeCurve = remixClip.volumeCurve;
        this.unschematizedMagicCutMetadata = remixClip.unschematizedMagicCutMetadata;
        this.isPlaceholder = remixClip.isPlaceholder;
        this.unschematizedReframeMetadata = remixClip.unschematizedReframeMetadata;
        this.unschematizedGenAiImageToVideoMetadata = remixClip.unschematizedGenAiImageToVideoMetadata;
        this.unschematizedVideoToVideoMetadata = remixClip.unschematizedVideoToVideoMetadata;
        this.unschematizedPuppetVideoMetadata = remixClip.unschematizedPuppetVideoMetadata;
        this.remoteAssetMetadata = remixClip.remoteAssetMetadata;
        this.unschematizedAiTransitionMetadata = remixClip.unschematizedAiTransitionMetadata;
        this.blendMode = remixClip.blendMode;
        this.clipGenMetadata = remixClip.clipGenMetadata;
        this.aiFuseMetadata = remixClip.aiFuseMetadata;
        this.cutoutLevel = remixClip.cutoutLevel;
        this.privateVoiceEffectId = remixClip.privateVoiceEffectId;
        this.privateAudioEffectId = remixClip.privateAudioEffectId;
        this.audioEffectPreset = remixClip.audioEffectPreset;
        this.unschematizedAudioOutputTransformData = remixClip.unschematizedAudioOutputTransformData;
        this.isMissingClip = remixClip.isMissingClip;
        this.isMotionPhoto = remixClip.isMotionPhoto;
        this.isFreezedFrame = remixClip.isFreezedFrame;
        this.isBlockElement = remixClip.isBlockElement;
        this.appliedBlockSourceId = remixClip.appliedBlockSourceId;
        this.appliedBlockSourceType = remixClip.appliedBlockSourceType;
        this.blockSlot = remixClip.blockSlot;
        this.cameraTracking = remixClip.cameraTracking;
        this.stabilizationConfig = remixClip.stabilizationConfig;
        this.layerIndex = remixClip.layerIndex;
        this.mediaKeyframes = remixClip.mediaKeyframes;
        this.videoSegmentConversionType = remixClip.videoSegmentConversionType;
        this.isFaultySegment = remixClip.isFaultySegment;
        this.isReplacedPlaceholder = remixClip.isReplacedPlaceholder;
        this.voiceNoiseReductionFilePath = remixClip.voiceNoiseReductionFilePath;
        this.voiceNoiseReductionLevel = remixClip.voiceNoiseReductionLevel;
        this.unschematizedStoryboardItemMetadata = remixClip.unschematizedStoryboardItemMetadata;
        this.reversedVideoMetadata = remixClip.reversedVideoMetadata;
        this.unschematizedAudioAnalysisMetadata = remixClip.unschematizedAudioAnalysisMetadata;
        this.placeholderSegmentFilePath = remixClip.placeholderSegmentFilePath;
        this.unschematizedReframeItemMetadata = remixClip.unschematizedReframeItemMetadata;
        this.unschematizedStackedTimelineActionList = remixClip.unschematizedStackedTimelineActionList;
        this.layerIndexExtra = remixClip.layerIndexExtra;
        this.unschematizedStackedTimelineActions = remixClip.unschematizedStackedTimelineActions;
    }

    /**
     * Resolves the unset values and builds a new RemixClip from the result, marked as video. It
     * mutates this object: the recording settings, trim end, start, end, importId and fuse
     * metadata are stored back. A second call therefore finds nothing unset and returns the same
     * timing values. Apart from the new RemixClip itself, every reference in the snapshot is
     * shared with this object.
     */
    public final RemixClip toSnapshot() {
        RecordingSettings recordingSettings = this.unschematizedRecordingSettings;
        // Null settings are filled in first so the trim end below has a speed to divide by. The
        // new object is kept here and is also what the snapshot receives.
        if (recordingSettings == null) {
            // Example: a state built by the no-arg constructor and never given settings gets this
            // object on its first toSnapshot call, and every later call reuses it.
            recordingSettings = new RecordingSettings(null, null, null, null, 1.0F, 1.0F, -1, 0, false);
            this.unschematizedRecordingSettings = recordingSettings;
        }
        // Example: durationMs 12000 at speed 1.5 gives 8000 before ExperimentReader.roundToInt,
        // and a speed of -3.0 gives 4000 because Math.abs drops the sign. A speed of 0 makes the
        // float quotient infinite, or NaN when the duration is also 0, before it is converted.
        if (this.trimEndTimeMs == -1) {
            GeneratedSourceVideo sourceVideo = this.sourceVideo;
            float speed = recordingSettings != null ? recordingSettings.speed : 1.0F;
            // Writes the derived value back at once, so the 0 check below sees the derived number
            // rather than -1.
            this.trimEndTimeMs = ExperimentReader.roundToInt(sourceVideo.durationMs / Math.abs(speed));
        }
        if (this.importId == null) {
            // Stored back so the snapshot, which reads this field again below, gets the
            // replacement.
            this.importId = ComposerUtils.emptyString();
        }
        // The trim end is read again after the -1 step, so a stored 0 is also derived here. If the
        // -1 step itself produced 0, for example for a zero-length source, this block repeats the
        // same computation from the same inputs.
        int trimEndTimeMs = this.trimEndTimeMs;
        float defaultSpeed = 1.0F;
        if (trimEndTimeMs == 0) {
            GeneratedSourceVideo sourceVideo = this.sourceVideo;
            RecordingSettings settings = this.unschematizedRecordingSettings;
            // The settings field was filled in above, so the speed here is the one stored on that
            // object.
            float speed = settings != null ? settings.speed : defaultSpeed;
            int computedEndTimeMs = ExperimentReader.roundToInt(sourceVideo.durationMs / Math.abs(speed));
            this.trimEndTimeMs = computedEndTimeMs;
            // The local is updated too, because the snapshot takes its trim end from this local
            // rather than from the field.
            trimEndTimeMs = computedEndTimeMs;
        }
        int startTimeInMs = this.startTimeInMs;
        // Example: startTimeInMs -1 with sourceVideo.startTimeMs 500 becomes 500, both on this
        // object and in the snapshot; a stored 0 stays 0.
        if (startTimeInMs == -1) {
            startTimeInMs = this.sourceVideo.startTimeMs;
            // Written back so later calls and other readers of this object see the resolved start
            // rather than -1.
            this.startTimeInMs = startTimeInMs;
        }
        int endTimeInMs = this.endTimeInMs;
        // Same rule for the end, taken from sourceVideo.endTimeMs.
        if (endTimeInMs == -1) {
            endTimeInMs = this.sourceVideo.endTimeMs;
            this.endTimeInMs = endTimeInMs;
        }
        AiTransitionMetadata aiTransitionMetadata = this.unschematizedAiTransitionMetadata;
        // Read once into locals. When the condition below fails, these same references go into the
        // snapshot unchanged.
        AiFuseMetadata aiFuseMetadata = this.aiFuseMetadata;
        // Derive the fuse metadata from the AI transition when none was set
        if (aiFuseMetadata == null && aiTransitionMetadata != null) {
            String transitionId = aiTransitionMetadata.transitionId;
            String generationState = aiTransitionMetadata.generationState;
            GeneratedSourceVideo generatedSourceVideo = aiTransitionMetadata.generatedSourceVideo;
            float playbackSpeed = aiTransitionMetadata.playbackSpeed;
            // The new fuse metadata copies the transition's id, generation state, source video
            // reference and playback speed, and starts with frameExtractionOffsetMs 0. It is
            // stored on this object so the derivation runs once.
            aiFuseMetadata = new AiFuseMetadata();
            aiFuseMetadata.transitionId = transitionId;
            aiFuseMetadata.generationState = generationState;
            aiFuseMetadata.generatedSourceVideo = generatedSourceVideo;
            aiFuseMetadata.playbackSpeed = playbackSpeed;
            aiFuseMetadata.frameExtractionOffsetMs = 0;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            this.aiFuseMetadata = aiFuseMetadata;
        }
        // From here the method only copies. Each field is read into a local after all the
        // derivations above, so the snapshot sees resolved values. The locals for the trim end,
        // start and end hold the same numbers now stored on this object.
        boolean fillScreen = this.fillScreen;
        boolean isFromDraft = this.isFromDraft;
        boolean isReplaced = this.isReplaced;
        RecordingSettings currentRecordingSettings = this.unschematizedRecordingSettings;
        TextModeGradientColors textModeGradientColors = this.unschematizedTextModeGradientColors;
        LayoutTransform2 layoutTransform = this.unschematizedLayoutTransform;
        LayoutTransform2 cropTransform = this.unschematizedCropTransform;
        boolean isMuted = this.isMuted;
        List keyframes = this.keyframes;
        List cropKeyframes = this.cropKeyframes;
        Mask mask = this.mask;
        String segmentId = this.segmentId;
        String segmentSourceId = this.segmentSourceId;
        int trimStartTimeMs = this.trimStartTimeMs;
        Integer keyframeCount = this.keyframeCount;
        Integer speedIndex = this.speedIndex;
        float transformScale = this.transformScale;
        boolean isLooping = this.isLooping;
        Integer layerOffset = this.layerOffset;
        Boolean isAudioEnabledFlag = this.isAudioEnabledFlag;
        boolean isFlagged = this.isFlagged;
        boolean isHidden = this.isHidden;
        float opacityLevel = this.opacityLevel;
        Boolean opacityFlag = this.opacityFlag;
        // The source video is passed by reference. Replacing it later through setPlaybackTiming
        // does not alter a snapshot already taken, but changes to that object's own fields are
        // seen through both.
        GeneratedSourceVideo sourceVideo = this.sourceVideo;
        float recordingSpeed = this.recordingSpeed;
        SpeedCurve2 speedCurve = this.speedCurve;
        boolean isReversed = this.isReversed;
        String videoOverlayMaskFilePath = this.videoOverlayMaskFilePath;
        ClipsDraftAsset videoOverlayMaskAsset = this.videoOverlayMaskAsset;
        MaskWireCache videoOverlayMaskWireCache = this.videoOverlayMaskWireCache;
        MaskWireCache subjectEffectMaskWireCache = this.subjectEffectMaskWireCache;
        String subjectEffectMaskId = this.subjectEffectMaskId;
        ClipsDraftAsset subjectEffectMaskAsset = this.subjectEffectMaskAsset;
        ClipsDraftAsset greenscreenMaskAsset = this.greenscreenMaskAsset;
        ClipsDraftAsset retouchMaskAsset = this.retouchMaskAsset;
        GenerationState generationState = this.unschematizedGenerationState;
        CutoutData cutoutData = this.unschematizedCutoutData;
        SubjectEffectData subjectEffectData = this.unschematizedSubjectEffectData;
        Boolean isCutoutPhotoTrack = this.isCutoutPhotoTrack;
        Boolean isReelsCutout = this.isReelsCutout;
        boolean isRemixOriginalSourcePending = this.isRemixOriginalSourcePending;
        boolean isRemixSourcePending = this.isRemixSourcePending;
        boolean isNonTranscodedPrefillVideo = this.isNonTranscodedPrefillVideo;
        int minTrimTimeMs = this.minTrimTimeMs;
        int maxTrimTimeMs = this.maxTrimTimeMs;
        int minTrimStartTimeInMs = this.minTrimStartTimeInMs;
        boolean isTranscoded = this.isTranscoded;
        String complianceError = this.complianceError;
        AutoCreatedReelsInfo autoCreatedReelsInfo = this.unschematizedAutoCreatedReelsInfo;
        float voiceNoiseReductionLevelOffset = this.voiceNoiseReductionLevelOffset;
        Float complianceLevel = this.complianceLevel;
        List transitionInEffectCustomizations = this.transitionInEffectCustomizations;
        List transitionOutEffectCustomizations = this.transitionOutEffectCustomizations;
        String transitionOutEffect = this.transitionOutEffect;
        int takeIndex = this.takeIndex;
        String retakeListId = this.retakeListId;
        String importId = this.importId;
        String linkGroupId = this.linkGroupId;
        VideoSplitMetadata videoSplitMetadata = this.unschematizedVideoSplitMetadata;
        boolean hasVideoSlip = this.hasVideoSlip;
        Boolean isDuplicate = this.isDuplicate;
        Boolean wasImportedWithFitModeFit = this.wasImportedWithFitModeFit;
        boolean hasTemplateReusableAsset = this.hasTemplateReusableAsset;
        Integer prefilledIndex = this.prefilledIndex;
        IgColorAdjustments colorAdjustments = this.unschematizedColorAdjustments;
        IGHSLColorAdjustments hslColorAdjustments = this.unschematizedHslColorAdjustments;
        MediaEnhanceParams2 mediaEnhanceParams = this.mediaEnhanceParams;
        RetouchFilterParams retouchFilterParams = this.unschematizedRetouchFilterParams;
        RemoveBgFilterParams2 removeBgFilterParams = this.removeBgFilterParams;
        String originalMediumId = this.originalMediumId;
        float trimStartOffsetMs = this.trimStartOffsetMs;
        VolumeCurve volumeCurve = this.volumeCurve;
        MagicCutMetadata magicCutMetadata = this.unschematizedMagicCutMetadata;
        boolean isPlaceholder = this.isPlaceholder;
        SegmentTemplate reframeMetadata = this.unschematizedReframeMetadata;
        GenAiImageToVideoMetadata genAiImageToVideoMetadata = this.unschematizedGenAiImageToVideoMetadata;
        VideoToVideoMetadata videoToVideoMetadata = this.unschematizedVideoToVideoMetadata;
        PuppetVideoMetadata puppetVideoMetadata = this.unschematizedPuppetVideoMetadata;
        RemoteAssetMetadata remoteAssetMetadata = this.remoteAssetMetadata;
        Integer blendMode = this.blendMode;
        ClipGenMetadata clipGenMetadata = this.clipGenMetadata;
        Float cutoutLevel = this.cutoutLevel;
        String privateVoiceEffectId = this.privateVoiceEffectId;
        String privateAudioEffectId = this.privateAudioEffectId;
        String audioEffectPreset = this.audioEffectPreset;
        AudioOutputTransformData audioOutputTransformData = this.unschematizedAudioOutputTransformData;
        boolean isMissingClip = this.isMissingClip;
        boolean isMotionPhoto = this.isMotionPhoto;
        boolean isFreezedFrame = this.isFreezedFrame;
        boolean isBlockElement = this.isBlockElement;
        String appliedBlockSourceId = this.appliedBlockSourceId;
        String appliedBlockSourceType = this.appliedBlockSourceType;
        BlockSlotModel blockSlot = this.blockSlot;
        CameraTrackingModel cameraTracking = this.cameraTracking;
        StabilizationConfig stabilizationConfig = this.stabilizationConfig;
        Integer layerIndex = this.layerIndex;
        List mediaKeyframes = this.mediaKeyframes;
        VideoSegmentConversionType videoSegmentConversionType = this.videoSegmentConversionType;
        boolean isFaultySegment = this.isFaultySegment;
        boolean isReplacedPlaceholder = this.isReplacedPlaceholder;
        String voiceNoiseReductionFilePath = this.voiceNoiseReductionFilePath;
        Float voiceNoiseReductionLevel = this.voiceNoiseReductionLevel;
        StoryboardItemMetadata storyboardItemMetadata = this.unschematizedStoryboardItemMetadata;
        ReversedVideoMetadata2 reversedVideoMetadata = this.reversedVideoMetadata;
        AudioAnalysisMetadata audioAnalysisMetadata = this.unschematizedAudioAnalysisMetadata;
        String placeholderSegmentFilePath = this.placeholderSegmentFilePath;
        ReframeItemMetadata reframeItemMetadata = this.unschematizedReframeItemMetadata;
        List stackedTimelineActionList = this.unschematizedStackedTimelineActionList;
        Integer layerIndexExtra = this.layerIndexExtra;
        StackedTimelineActions stackedTimelineActions = this.unschematizedStackedTimelineActions;
        // The snapshot is a fresh RemixClip filled field by field. Its mediaType is VIDEO even
        // when flags such as isMotionPhoto or isCutoutPhotoTrack are set.
        RemixClip remixClip = new RemixClip();
        remixClip.fillScreen = fillScreen;
        remixClip.isFromDraft = isFromDraft;
        remixClip.isReplaced = isReplaced;
        remixClip.unschematizedRecordingSettings = currentRecordingSettings;
        remixClip.unschematizedTextModeGradientColors = textModeGradientColors;
        remixClip.unschematizedLayoutTransform = layoutTransform;
        remixClip.unschematizedCropTransform = cropTransform;
        remixClip.isMuted = isMuted;
        remixClip.keyframes = keyframes;
        remixClip.cropKeyframes = cropKeyframes;
        remixClip.mask = mask;
        remixClip.segmentId = segmentId;
        remixClip.segmentSourceId = segmentSourceId;
        remixClip.trimStartTimeMs = trimStartTimeMs;
        remixClip.trimEndTimeMs = trimEndTimeMs;
        remixClip.startTimeInMs = startTimeInMs;
        remixClip.endTimeInMs = endTimeInMs;
        remixClip.keyframeCount = keyframeCount;
        remixClip.speedIndex = speedIndex;
        remixClip.transformScale = transformScale;
        remixClip.isLooping = isLooping;
        remixClip.layerOffset = layerOffset;
        remixClip.isAudioEnabledFlag = isAudioEnabledFlag;
        remixClip.isFlagged = isFlagged;
        remixClip.isHidden = isHidden;
        remixClip.opacityLevel = opacityLevel;
        remixClip.opacityFlag = opacityFlag;
        remixClip.sourceVideo = sourceVideo;
        remixClip.recordingSpeed = recordingSpeed;
        remixClip.speedCurve = speedCurve;
        remixClip.isReversed = isReversed;
        remixClip.videoOverlayMaskFilePath = videoOverlayMaskFilePath;
        remixClip.videoOverlayMaskAsset = videoOverlayMaskAsset;
        remixClip.videoOverlayMaskWireCache = videoOverlayMaskWireCache;
        remixClip.subjectEffectMaskWireCache = subjectEffectMaskWireCache;
        remixClip.subjectEffectMaskId = subjectEffectMaskId;
        remixClip.subjectEffectMaskAsset = subjectEffectMaskAsset;
        remixClip.greenscreenMaskAsset = greenscreenMaskAsset;
        remixClip.retouchMaskAsset = retouchMaskAsset;
        remixClip.unschematizedGenerationState = generationState;
        remixClip.unschematizedCutoutData = cutoutData;
        remixClip.unschematizedSubjectEffectData = subjectEffectData;
        remixClip.isCutoutPhotoTrack = isCutoutPhotoTrack;
        remixClip.isReelsCutout = isReelsCutout;
        remixClip.isRemixOriginalSourcePending = isRemixOriginalSourcePending;
        remixClip.isRemixSourcePending = isRemixSourcePending;
        remixClip.isNonTranscodedPrefillVideo = isNonTranscodedPrefillVideo;
        remixClip.minTrimTimeMs = minTrimTimeMs;
        remixClip.maxTrimTimeMs = maxTrimTimeMs;
        remixClip.minTrimStartTimeInMs = minTrimStartTimeInMs;
        remixClip.isTranscoded = isTranscoded;
        remixClip.complianceError = complianceError;
        remixClip.unschematizedAutoCreatedReelsInfo = autoCreatedReelsInfo;
        remixClip.voiceNoiseReductionLevelOffset = voiceNoiseReductionLevelOffset;
        remixClip.complianceLevel = complianceLevel;
        remixClip.transitionInEffectCustomizations = transitionInEffectCustomizations;
        remixClip.transitionOutEffectCustomizations = transitionOutEffectCustomizations;
        remixClip.transitionOutEffect = transitionOutEffect;
        remixClip.takeIndex = takeIndex;
        remixClip.retakeListId = retakeListId;
        remixClip.importId = importId;
        remixClip.linkGroupId = linkGroupId;
        remixClip.unschematizedVideoSplitMetadata = videoSplitMetadata;
        remixClip.hasVideoSlip = hasVideoSlip;
        remixClip.isDuplicate = isDuplicate;
        remixClip.wasImportedWithFitModeFit = wasImportedWithFitModeFit;
        remixClip.hasTemplateReusableAsset = hasTemplateReusableAsset;
        remixClip.prefilledIndex = prefilledIndex;
        remixClip.unschematizedColorAdjustments = colorAdjustments;
        remixClip.unschematizedHslColorAdjustments = hslColorAdjustments;
        remixClip.mediaEnhanceParams = mediaEnhanceParams;
        remixClip.unschematizedRetouchFilterParams = retouchFilterParams;
        remixClip.removeBgFilterParams = removeBgFilterParams;
        remixClip.originalMediumId = originalMediumId;
        remixClip.trimStartOffsetMs = trimStartOffsetMs;
        remixClip.volumeCurve = volumeCurve;
        remixClip.unschematizedMagicCutMetadata = magicCutMetadata;
        remixClip.isPlaceholder = isPlaceholder;
        remixClip.unschematizedReframeMetadata = reframeMetadata;
        remixClip.unschematizedGenAiImageToVideoMetadata = genAiImageToVideoMetadata;
        remixClip.unschematizedVideoToVideoMetadata = videoToVideoMetadata;
        remixClip.unschematizedPuppetVideoMetadata = puppetVideoMetadata;
        remixClip.remoteAssetMetadata = remoteAssetMetadata;
        // The AI transition is passed on as well, so a snapshot can carry both the transition and
        // the fuse metadata derived from it.
        remixClip.unschematizedAiTransitionMetadata = aiTransitionMetadata;
        remixClip.blendMode = blendMode;
        remixClip.clipGenMetadata = clipGenMetadata;
        remixClip.aiFuseMetadata = aiFuseMetadata;
        remixClip.cutoutLevel = cutoutLevel;
        remixClip.privateVoiceEffectId = privateVoiceEffectId;
        remixClip.privateAudioEffectId = privateAudioEffectId;
        remixClip.audioEffectPreset = audioEffectPreset;
        remixClip.unschematizedAudioOutputTransformData = audioOutputTransformData;
        remixClip.isMissingClip = isMissingClip;
        remixClip.isMotionPhoto = isMotionPhoto;
        remixClip.isFreezedFrame = isFreezedFrame;
        remixClip.isBlockElement = isBlockElement;
        remixClip.appliedBlockSourceId = appliedBlockSourceId;
        remixClip.appliedBlockSourceType = appliedBlockSourceType;
        remixClip.blockSlot = blockSlot;
        remixClip.cameraTracking = cameraTracking;
        remixClip.stabilizationConfig = stabilizationConfig;
        remixClip.layerIndex = layerIndex;
        remixClip.mediaKeyframes = mediaKeyframes;
        remixClip.videoSegmentConversionType = videoSegmentConversionType;
        remixClip.isFaultySegment = isFaultySegment;
        remixClip.isReplacedPlaceholder = isReplacedPlaceholder;
        remixClip.voiceNoiseReductionFilePath = voiceNoiseReductionFilePath;
        remixClip.voiceNoiseReductionLevel = voiceNoiseReductionLevel;
        remixClip.unschematizedStoryboardItemMetadata = storyboardItemMetadata;
        remixClip.reversedVideoMetadata = reversedVideoMetadata;
        remixClip.unschematizedAudioAnalysisMetadata = audioAnalysisMetadata;
        remixClip.placeholderSegmentFilePath = placeholderSegmentFilePath;
        remixClip.unschematizedReframeItemMetadata = reframeItemMetadata;
        remixClip.unschematizedStackedTimelineActionList = stackedTimelineActionList;
        remixClip.layerIndexExtra = layerIndexExtra;
        remixClip.unschematizedStackedTimelineActions = stackedTimelineActions;
        remixClip.mediaType = MediaType.VIDEO;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // This object stays usable after the call; it can be edited and snapshotted again, and
        // each call produces a separate RemixClip.
        return remixClip;
    }

    /**
     * Replaces the source video after passing it to Preconditions.requireNonNull. The trim end,
     * start and end are only derived from the source video while they hold their unset values.
     * Once toSnapshot has resolved them, a new source video leaves the timing unchanged until
     * those fields are reset to -1.
     */
    public final void setPlaybackTiming(GeneratedSourceVideo generatedSourceVideo) {
        Preconditions.requireNonNull(generatedSourceVideo);
        this.sourceVideo = generatedSourceVideo;
    }
}
