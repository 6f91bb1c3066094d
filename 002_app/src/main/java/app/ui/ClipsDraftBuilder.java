/*
 * Holds the settings of one clip in public mutable fields and turns them into a ClipItem through
 * buildDraft(). The no-argument constructor starts from the defaults listed below. The copy
 * constructor reads every field from an existing ClipItem, so a caller can copy, edit a few fields
 * and rebuild. buildDraft() neither validates nor fills anything in: it copies each field as it
 * stands onto a new ClipItem.
 */
package app.ui;

import com.dalnera.common.clips.model.AudioOutputTransformData;
import com.dalnera.music.common.model.AudioAnalysisMetadata;
import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;
import com.dalnera.unifieddatamodel.volumecurve.VolumeCurve;

import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Builder class for constructing {@link ClipItem} instances.
 *
 * <p>Mutable fields for building; defaults for optional fields:
 * - sourceIndex = -1
 * - originalVolume = 1.0f
 * - musicVolume = 1.0f
 * - uuid = CollectionUtils4.newUuid()
 * - trackList = EmptyList2.INSTANCE
 */
public final class ClipsDraftBuilder {

    /**
     * Start and end times are kept as given; nothing in this builder checks their order or range.
     */
    public int startTimeMs;
    public int endTimeMs;
    public String mediaPath;
    public ClipsDraftAsset clipAsset;
    public int width;
    public int height;
    public List effectList;
    public int frameRate;
    public boolean reversed;
    /**
     * -1 by default, which a caller can test to tell an unset index from index 0. The copy
     * constructor replaces it with the clip's own value.
     */
    public int sourceIndex;
    public float originalVolume;
    public boolean muted;
    public float musicVolume;
    public String captionText;
    public String filterName;
    public String lutName;
    public Float brightness;
    public Float contrast;
    public AudioOutputTransformData audioTransform;
    public Integer rotation;
    /**
     * A fresh id for each new builder. A builder made from an existing clip keeps that clip's
     * uuid, so the draft it builds shares the original's id.
     */
    public String uuid;
    public String transitionName;
    public boolean stabilized;
    public AudioAnalysisMetadata audioAnalysis;
    public String thumbnailPath;
    /**
     * Starts as the shared EmptyList2.INSTANCE rather than null, so a new draft never carries a
     * null track list unless a caller sets one.
     */
    public List trackList;
    public VolumeCurve volumeCurve;

    /**
     * Sets the defaults of the optional fields. Everything else starts at zero, false or null, so
     * effectList, volumeCurve and the other references stay null unless set.
     */
    public ClipsDraftBuilder() {
        this.sourceIndex = -1;
        this.originalVolume = 1.0f;
        this.musicVolume = 1.0f;
        String newUuid = CollectionUtils4.newUuid();
        this.uuid = newUuid;
        this.trackList = EmptyList2.INSTANCE;
    }

    /**
     * Sets the defaults first and then overwrites every one of them from clipItem, so none survive
     * on this path. Lists and objects such as effectList, trackList and clipAsset are assigned, so
     * builder and source share the same references.
     */
    public ClipsDraftBuilder(ClipItem clipItem) {
        Preconditions.requireNonNull(clipItem);
        this.sourceIndex = -1;
        this.originalVolume = 1.0f;
        this.musicVolume = 1.0f;
        String newUuid = CollectionUtils4.newUuid();
        this.uuid = newUuid;
        this.trackList = EmptyList2.INSTANCE;

        this.startTimeMs = clipItem.startTimeMs;
        this.endTimeMs = clipItem.endTimeMs;
        this.mediaPath = clipItem.mediaPath;
        this.clipAsset = clipItem.clipAsset;
        this.width = clipItem.width;
        this.height = clipItem.height;
        this.effectList = clipItem.effectList;
        this.frameRate = clipItem.frameRate;
        this.reversed = clipItem.reversed;
        this.sourceIndex = clipItem.sourceIndex;
        this.originalVolume = clipItem.originalVolume;
        this.muted = clipItem.muted;
        this.musicVolume = clipItem.musicVolume;
        this.captionText = clipItem.captionText;
        this.filterName = clipItem.filterName;
        this.lutName = clipItem.lutName;
        this.brightness = clipItem.brightness;
        this.contrast = clipItem.contrast;
        this.audioTransform = clipItem.audioTransform;
        this.rotation = clipItem.rotation;
        this.uuid = clipItem.uuid;
        this.transitionName = clipItem.transitionName;
        this.stabilized = clipItem.stabilized;
        this.audioAnalysis = clipItem.audioAnalysis;
        this.thumbnailPath = clipItem.thumbnailPath;
        this.trackList = clipItem.trackList;
        this.volumeCurve = clipItem.volumeCurve;
    }

    /**
     * Each call creates a new ClipItem, but effectList, trackList and the other references are the
     * builder's own objects. Changing those objects after the call also changes the built draft.
     */
    public final ClipItem buildDraft() {
        int startTimeMs = this.startTimeMs;
        int endTimeMs = this.endTimeMs;
        String mediaPath = this.mediaPath;
        ClipsDraftAsset clipAsset = this.clipAsset;
        int width = this.width;
        int height = this.height;
        List effectList = this.effectList;
        int frameRate = this.frameRate;
        boolean reversed = this.reversed;
        int sourceIndex = this.sourceIndex;
        float originalVolume = this.originalVolume;
        boolean muted = this.muted;
        float musicVolume = this.musicVolume;
        String captionText = this.captionText;
        String filterName = this.filterName;
        String lutName = this.lutName;
        Float brightness = this.brightness;
        Float contrast = this.contrast;
        AudioOutputTransformData audioTransform = this.audioTransform;
        Integer rotation = this.rotation;
        String uuid = this.uuid;
        String transitionName = this.transitionName;
        boolean stabilized = this.stabilized;
        AudioAnalysisMetadata audioAnalysis = this.audioAnalysis;
        String thumbnailPath = this.thumbnailPath;
        List trackList = this.trackList;
        VolumeCurve volumeCurve = this.volumeCurve;

        // The draft is created empty and then filled one field at a time. Every field is set, so
        // none keeps its ClipItem default.
        ClipItem clipDraft = new ClipItem();
        clipDraft.startTimeMs = startTimeMs;
        clipDraft.endTimeMs = endTimeMs;
        clipDraft.mediaPath = mediaPath;
        clipDraft.clipAsset = clipAsset;
        clipDraft.width = width;
        clipDraft.height = height;
        clipDraft.effectList = effectList;
        clipDraft.frameRate = frameRate;
        clipDraft.reversed = reversed;
        clipDraft.sourceIndex = sourceIndex;
        clipDraft.originalVolume = originalVolume;
        clipDraft.muted = muted;
        clipDraft.musicVolume = musicVolume;
        clipDraft.captionText = captionText;
        clipDraft.filterName = filterName;
        clipDraft.lutName = lutName;
        clipDraft.brightness = brightness;
        clipDraft.contrast = contrast;
        clipDraft.audioTransform = audioTransform;
        clipDraft.rotation = rotation;
        clipDraft.uuid = uuid;
        clipDraft.transitionName = transitionName;
        clipDraft.stabilized = stabilized;
        clipDraft.audioAnalysis = audioAnalysis;
        clipDraft.thumbnailPath = thumbnailPath;
        clipDraft.trackList = trackList;
        clipDraft.volumeCurve = volumeCurve;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return clipDraft;
    }
}
