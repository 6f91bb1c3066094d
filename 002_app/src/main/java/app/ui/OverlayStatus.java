/*
 * A serializable snapshot of one overlay's state on a timeline: millisecond timings and trims,
 * playback speed and direction, effect, transform, crop, audio, mask and keyframe values, and file
 * paths. The static block builds a 47-slot descriptor array and leaves null in most slots. equals,
 * hashCode and toString all walk the same 47 fields in the same order, starting with index and
 * ending with row. A field added to the class therefore has to be added to all three, and to the
 * descriptor array, to keep them consistent.
 */
package app.ui;

import com.dalnera.basel.toolcalls.status.timeline.OverlayStatus$Companion;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class OverlayStatus {
    /**
     * Static initialisers and static blocks run in textual order, so this companion exists before
     * the descriptor block below executes.
     */
    public static final OverlayStatus$Companion Companion = new OverlayStatus$Companion(0);
    /**
     * Filled once by the static block and not reassigned anywhere in this class; its length, 47,
     * equals the number of instance fields declared below.
     */
    public static final LazyValue3[] descriptors;
    /**
     * Primitive fields such as this one always hold a value, while the boxed Float, Integer and
     * Boolean fields below can also be null.
     */
    public float effectIntensity;
    public Float clipLevelVolume;
    public Float cropBottom;
    public Float cropLeft;
    public Float cropRight;
    public Float cropTop;
    public Float effectiveGain;
    public Float rotation;
    /**
     * equals compares this with Float.compare, and does the same for effectIntensity, so NaN
     * matches NaN while 0.0f and -0.0f count as different.
     */
    public float speed;
    /**
     * Raw Map with no type arguments, so the compiler checks nothing about its keys or values;
     * mask2 is declared the same way.
     */
    public java.util.Map hslAdjustments;
    public int durationMs;
    public int index;
    public int originalDurationInMs;
    public int overlayEndMs;
    public int overlayStartMs;
    public int trimmedEndTimeInMs;
    public int trimmedStartTimeInMs;
    public OverlayMask mask;
    public OverlayFilter hiddenFilter;
    public SubjectMask subjectMask;
    public String effectName;
    public String filePath;
    public String mediaId;
    public String photoFilePath;
    public String previewPath;
    public String resolution;
    public String segmentId;
    public boolean hasSubjectEffectMask;
    public boolean isCutout;
    public boolean isMuted;
    public boolean isPhoto;
    public boolean isReversed;
    public Boolean fileExists;
    public Boolean isAutoMuted;
    public Boolean isGeneratingCutout;
    public Boolean isGhostTrack;
    public Boolean isHidden;
    public Boolean isMutedOverride;
    public Integer rotationDegrees;
    public Float scale;
    public Integer row;
    public Integer sourceEndTimeInMs;
    public Integer sourceStartTimeInMs;
    public Integer zIndex;
    public java.util.Map mask2;
    /**
     * Raw Lists; equals compares them as whole objects, and hashCode folds them in through
     * CollectionUtils4.hashList rather than the generic object hash.
     */
    public List opacityKeyframes;
    public List positionKeyframes;

    // One slot per serialized field; only a few fields need a dedicated serializer.
    static {
        // Built in two parts: slots 0 to 26 come from the first literal and slots 27 to 46 from
        // the second, and 27 plus 20 makes 47.
        LazyValue3[] lazyValues = new LazyValue3[47];
        // The 27-entry literal is handed to SerializerArrays.resolveInto together with the target
        // array; its non-null entries sit at indexes 23 and 24, which in the field order equals
        // uses are positionKeyframes and opacityKeyframes.
        int offset = SerializerArrays.resolveInto(new LazyValue3[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, ComposeLambdaFactory.createDescriptor(84), ModelFactories.createSerializerAtIndex(43), null, null}, lazyValues) ? 1 : 0;
        // Copies all 20 entries into slots 27 to 46; the non-null ones land at 38 and 39, which
        // match mask2 and hslAdjustments in that same field order, so the four non-null entries
        // line up with the list and map fields.
        System.arraycopy(new LazyValue3[]{null, null, null, null, null, null, null, null, null, null, null, ComposeLambdaFactory.createDescriptor(85),
                ComposeLambdaFactory.createDescriptor(86), null, null, null, null, null, null, null}, 0, lazyValues, 27, 20);
        // Assigned last, so the static field only ever refers to the completed array.
        descriptors = lazyValues;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns early without reading any field.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here; because the class
        // is final, no subclass can make the comparison asymmetric.
        if (!(obj instanceof OverlayStatus)) {
            return false;
        }
        OverlayStatus overlayStatus = (OverlayStatus) obj;
        // One short-circuiting chain over all 47 fields that stops at the first mismatch. Ints and
        // booleans are compared with !=, the two float fields with Float.compare, and every
        // reference field through Preconditions.areEqual.
        if (this.index != overlayStatus.index || !Preconditions.areEqual(this.segmentId, overlayStatus.segmentId) || this.durationMs != overlayStatus.durationMs || !Preconditions.areEqual(this.resolution, overlayStatus.resolution) || this.overlayStartMs != overlayStatus.overlayStartMs || this.overlayEndMs != overlayStatus.overlayEndMs || this.isPhoto != overlayStatus.isPhoto || !Preconditions.areEqual(this.filePath, overlayStatus.filePath) || this.trimmedStartTimeInMs != overlayStatus.trimmedStartTimeInMs || this.trimmedEndTimeInMs != overlayStatus.trimmedEndTimeInMs || this.originalDurationInMs != overlayStatus.originalDurationInMs || Float.compare(this.speed, overlayStatus.speed) != 0 || this.isReversed != overlayStatus.isReversed || !Preconditions.areEqual(this.effectName, overlayStatus.effectName) || Float.compare(this.effectIntensity, overlayStatus.effectIntensity) != 0 || !Preconditions.areEqual(this.previewPath, overlayStatus.previewPath) || !Preconditions.areEqual(this.rotationDegrees, overlayStatus.rotationDegrees) || !Preconditions.areEqual(this.scale, overlayStatus.scale) || !Preconditions.areEqual(this.zIndex, overlayStatus.zIndex) || this.isCutout != overlayStatus.isCutout || this.hasSubjectEffectMask != overlayStatus.hasSubjectEffectMask || !Preconditions.areEqual(this.subjectMask, overlayStatus.subjectMask) || !Preconditions.areEqual(this.mediaId, overlayStatus.mediaId) || !Preconditions.areEqual(this.positionKeyframes, overlayStatus.positionKeyframes) || !Preconditions.areEqual(this.opacityKeyframes, overlayStatus.opacityKeyframes) || this.isMuted != overlayStatus.isMuted || !Preconditions.areEqual(this.clipLevelVolume, overlayStatus.clipLevelVolume) || !Preconditions.areEqual(this.effectiveGain, overlayStatus.effectiveGain) || !Preconditions.areEqual(this.isMutedOverride, overlayStatus.isMutedOverride) || !Preconditions.areEqual(this.isAutoMuted, overlayStatus.isAutoMuted) || !Preconditions.areEqual(this.fileExists, overlayStatus.fileExists) || !Preconditions.areEqual(this.photoFilePath, overlayStatus.photoFilePath) || !Preconditions.areEqual(this.sourceStartTimeInMs, overlayStatus.sourceStartTimeInMs) || !Preconditions.areEqual(this.sourceEndTimeInMs, overlayStatus.sourceEndTimeInMs) || !Preconditions.areEqual(this.isHidden, overlayStatus.isHidden) || !Preconditions.areEqual(this.isGhostTrack, overlayStatus.isGhostTrack) || !Preconditions.areEqual(this.hiddenFilter, overlayStatus.hiddenFilter) || !Preconditions.areEqual(this.mask, overlayStatus.mask) || !Preconditions.areEqual(this.mask2, overlayStatus.mask2) || !Preconditions.areEqual(this.hslAdjustments, overlayStatus.hslAdjustments) || !Preconditions.areEqual(this.cropLeft, overlayStatus.cropLeft) || !Preconditions.areEqual(this.cropTop, overlayStatus.cropTop) || !Preconditions.areEqual(this.cropRight, overlayStatus.cropRight) || !Preconditions.areEqual(this.cropBottom, overlayStatus.cropBottom) || !Preconditions.areEqual(this.rotation, overlayStatus.rotation) || !Preconditions.areEqual(this.isGeneratingCutout, overlayStatus.isGeneratingCutout) || !Preconditions.areEqual(this.row, overlayStatus.row)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is the first field times 31, so for index 2 the running value starts at 62.
        // Each later step multiplies by 31 before adding the next field's hash, so swapping two
        // fields changes the result.
        int result = this.index * 31;
        // int arithmetic wraps silently on overflow; for a hash code only consistency with equals
        // matters.
        result = ((((HashUtils3.combineString(this.segmentId, result) + this.durationMs) * 31 + HashUtils3.hashString(this.resolution)) * 31
                + this.overlayStartMs) * 31 + this.overlayEndMs) * 31;
        // The HashUtils3 helpers take the running value and return the updated one, and each folds
        // in one field. speed is folded in last on this line, after the multiplications.
        result = HashUtils3.hashFloat(((((HashUtils3.hashBoolean(this.isPhoto, result) + HashUtils3.hashString(this.filePath)) * 31
                + this.trimmedStartTimeInMs) * 31 + this.trimmedEndTimeInMs) * 31 + this.originalDurationInMs) * 31, this.speed);
        result = ((((HashUtils3.hashFloat((HashUtils3.hashBoolean(this.isReversed, result) + HashUtils3.hashString(this.effectName)) * 31,
                this.effectIntensity) + HashUtils3.hashString(this.previewPath)) * 31 + HashUtils3.hashObject(this.rotationDegrees)) * 31
                + HashUtils3.hashObject(this.scale)) * 31 + HashUtils3.hashObject(this.zIndex)) * 31;
        result = HashUtils3.hashBoolean(this.isCutout, result);
        result = ((HashUtils3.hashBoolean(this.hasSubjectEffectMask, result) + HashUtils3.hashObject(this.subjectMask)) * 31
                + HashUtils3.hashString(this.mediaId)) * 31;
        // Both keyframe lists use the list-specific helper, and each call receives the result so
        // far.
        result = CollectionUtils4.hashList(this.positionKeyframes, result);
        result = CollectionUtils4.hashList(this.opacityKeyframes, result);
        // The fields from isMuted to row continue the same multiply-by-31 chain. A field compared
        // in equals should also be folded in here so the hash spreads well. A field missing from
        // equals must not be added here, or equal objects could hash differently.
        return ((((((((((((((((((((HashUtils3.hashBoolean(this.isMuted, result) + HashUtils3.hashObject(this.clipLevelVolume)) * 31
                + HashUtils3.hashObject(this.effectiveGain)) * 31 + HashUtils3.hashObject(this.isMutedOverride)) * 31
                + HashUtils3.hashObject(this.isAutoMuted)) * 31 + HashUtils3.hashObject(this.fileExists)) * 31
                + HashUtils3.hashString(this.photoFilePath)) * 31 + HashUtils3.hashObject(this.sourceStartTimeInMs)) * 31
                + HashUtils3.hashObject(this.sourceEndTimeInMs)) * 31 + HashUtils3.hashObject(this.isHidden)) * 31
                + HashUtils3.hashObject(this.isGhostTrack)) * 31 + HashUtils3.hashObject(this.hiddenFilter)) * 31
                + HashUtils3.hashObject(this.mask)) * 31 + HashUtils3.hashObject(this.mask2)) * 31
                + HashUtils3.hashObject(this.hslAdjustments)) * 31 + HashUtils3.hashObject(this.cropLeft)) * 31
                + HashUtils3.hashObject(this.cropTop)) * 31 + HashUtils3.hashObject(this.cropRight)) * 31
                + HashUtils3.hashObject(this.cropBottom)) * 31 + HashUtils3.hashObject(this.rotation)) * 31
                + HashUtils3.hashObject(this.isGeneratingCutout)) * 31 + HashUtils3.hashInteger(this.row);
    }

    @Override
    public final String toString() {
        // Reads every field into a local first, then builds the text in the same field order
        // equals uses.
        int index = this.index;
        String segmentId = this.segmentId;
        int durationMs = this.durationMs;
        String resolution = this.resolution;
        int overlayStartMs = this.overlayStartMs;
        int overlayEndMs = this.overlayEndMs;
        boolean isPhoto = this.isPhoto;
        String filePath = this.filePath;
        int trimmedStartTimeInMs = this.trimmedStartTimeInMs;
        int trimmedEndTimeInMs = this.trimmedEndTimeInMs;
        int originalDurationInMs = this.originalDurationInMs;
        float speed = this.speed;
        boolean isReversed = this.isReversed;
        String effectName = this.effectName;
        float effectIntensity = this.effectIntensity;
        String previewPath = this.previewPath;
        Integer rotationDegrees = this.rotationDegrees;
        Float scale = this.scale;
        Integer zIndex = this.zIndex;
        boolean isCutout = this.isCutout;
        boolean hasSubjectEffectMask = this.hasSubjectEffectMask;
        SubjectMask subjectMask = this.subjectMask;
        String mediaId = this.mediaId;
        List positionKeyframes = this.positionKeyframes;
        List opacityKeyframes = this.opacityKeyframes;
        boolean isMuted = this.isMuted;
        Float clipLevelVolume = this.clipLevelVolume;
        Float effectiveGain = this.effectiveGain;
        Boolean isMutedOverride = this.isMutedOverride;
        Boolean isAutoMuted = this.isAutoMuted;
        Boolean fileExists = this.fileExists;
        String photoFilePath = this.photoFilePath;
        Integer sourceStartTimeInMs = this.sourceStartTimeInMs;
        Integer sourceEndTimeInMs = this.sourceEndTimeInMs;
        Boolean isHidden = this.isHidden;
        Boolean isGhostTrack = this.isGhostTrack;
        OverlayFilter hiddenFilter = this.hiddenFilter;
        OverlayMask mask = this.mask;
        java.util.Map mask2 = this.mask2;
        java.util.Map hslAdjustments = this.hslAdjustments;
        Float cropLeft = this.cropLeft;
        Float cropTop = this.cropTop;
        Float cropRight = this.cropRight;
        Float cropBottom = this.cropBottom;
        Float rotation = this.rotation;
        Boolean isGeneratingCutout = this.isGeneratingCutout;
        Integer row = this.row;
        // Hands the index and the opening label to CollectionUtils4.newBuilderWithIndex to start
        // the text.
        StringBuilder sb = CollectionUtils4.newBuilderWithIndex(index, "OverlayStatus(index=");
        sb.append(", segmentId=");
        sb.append(segmentId);
        sb.append(", durationMs=");
        sb.append(durationMs);
        sb.append(", resolution=");
        sb.append(resolution);
        sb.append(", overlayStartMs=");
        sb.append(overlayStartMs);
        sb.append(", overlayEndMs=");
        sb.append(overlayEndMs);
        sb.append(", isPhoto=");
        sb.append(isPhoto);
        sb.append(", filePath=");
        sb.append(filePath);
        sb.append(", trimmedStartTimeInMs=");
        sb.append(trimmedStartTimeInMs);
        sb.append(", trimmedEndTimeInMs=");
        sb.append(trimmedEndTimeInMs);
        sb.append(", originalDurationInMs=");
        sb.append(originalDurationInMs);
        // speed, isReversed, effectName and effectIntensity are written by this helper, so their
        // labels and order come from MiscUtils2 rather than from this method.
        MiscUtils2.appendRecordingFields(effectName, sb, speed, effectIntensity, isReversed);
        // Appended with no label here; any previewPath label in the output has to come from the
        // helper call above.
        sb.append(previewPath);
        // rotationDegrees, scale and zIndex are written by a single MatrixUtil helper.
        MatrixUtil.appendIntFloatFields(rotationDegrees, scale, zIndex, sb);
        sb.append(", isCutout=");
        sb.append(isCutout);
        sb.append(", hasSubjectEffectMask=");
        sb.append(hasSubjectEffectMask);
        // subjectMask, mediaId and positionKeyframes go through one helper; opacityKeyframes,
        // which follows, is appended directly.
        MatrixUtil.appendSubjectFields(subjectMask, positionKeyframes, mediaId, sb);
        sb.append(", opacityKeyframes=");
        sb.append(opacityKeyframes);
        sb.append(", isMuted=");
        sb.append(isMuted);
        sb.append(", clipLevelVolume=");
        sb.append(clipLevelVolume);
        sb.append(", effectiveGain=");
        sb.append(effectiveGain);
        // The isAutoMuted label is passed in as text, while any label for isMutedOverride comes
        // from the helper itself.
        MatrixUtil.appendBooleanFields(isMutedOverride, isAutoMuted, ", isAutoMuted=", sb);
        sb.append(", fileExists=");
        sb.append(fileExists);
        sb.append(", photoFilePath=");
        sb.append(photoFilePath);
        sb.append(", sourceStartTimeInMs=");
        sb.append(sourceStartTimeInMs);
        sb.append(", sourceEndTimeInMs=");
        sb.append(sourceEndTimeInMs);
        sb.append(", isHidden=");
        sb.append(isHidden);
        sb.append(", isGhostTrack=");
        sb.append(isGhostTrack);
        sb.append(", hiddenFilter=");
        sb.append(hiddenFilter);
        // mask and mask2 are written together, with the mask label passed in as text.
        MatrixUtil.appendMaskFields(mask, mask2, ", mask=", sb);
        sb.append(", hslAdjustments=");
        sb.append(hslAdjustments);
        // The four crop values are written by MiscUtils2.appendCropFields, and rotation is then
        // appended with no label at the start of the final expression.
        MiscUtils2.appendCropFields(cropLeft, cropTop, cropRight, cropBottom, sb);
        // Finishes by appending rotation and isGeneratingCutout inline, then passes row and its
        // label to HashUtils3.appendWithPrefix, whose string this method returns.
        return HashUtils3.appendWithPrefix(row, ", row=", sb.append(rotation).append(", isGeneratingCutout=").append(isGeneratingCutout));
    }
}
