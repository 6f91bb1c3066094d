/*
 * Wraps one SegmentSnapshot and builds it from JSON. parseFromJson requires the parser to sit on
 * the opening brace of an object. The entry keyed by the video media type is read as a video
 * segment, and any other entry is read as a clip draft and turned into an edit session snapshot.
 * Each entry replaces the result, so the last entry wins and an empty object yields null. Equality
 * and hashing go straight to the wrapped snapshot.
 */
package app.ui;

import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata;

import java.io.IOException;

public final class SerializableClipSegmentList {
    public final SegmentSnapshot delegate;

    /**
     * The default wraps the snapshot of a fresh, unedited EditSessionState.
     */
    public SerializableClipSegmentList() {
        this(new EditSessionState().toSnapshot());
    }

    public SerializableClipSegmentList(SegmentSnapshot segmentSnapshot) {
        Preconditions.requireNonNull(segmentSnapshot);
        this.delegate = segmentSnapshot;
    }

    public static final SerializableClipSegmentList parseFromJson(JsonParser2 jsonParser2) throws IOException {
        TimelineSegment timelineSegment;
        SerializableClipSegmentList serializableClipSegmentList = null;
        if (jsonParser2.getCurrentToken() != JsonToken.START_OBJECT) {
            throw BundleUtils2.newIOException("failed to parse SerializableIgClipSegmentList");
        }
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String nextName = jsonParser2.nextName();
            // Moves from the field name to its value, which both parsers start reading from.
            jsonParser2.nextToken();
            if (Preconditions.areEqual(nextName, MediaType.VIDEO.toString())) {
                timelineSegment = (TimelineSegment) JsonFieldReader.readField(jsonParser2, VideoSegmentJsonParser.INSTANCE);
            } else {
                ClipDraft clipDraft = (ClipDraft) ClipParser.INSTANCE.parseFromJsonParser(jsonParser2);
                Preconditions.checkNotNull(clipDraft);
                ColorGamut colorGamut = ColorGamut.TRANSFER_DISPLAY_P3;
                // Placeholder metadata with every field null or false, used only when the draft
                // carries none.
                MediaUploadMetadata uploadMetadata = new MediaUploadMetadata(null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, false, false, false, false, false);
                MediaSource mediaSource = MediaSource.GALLERY;
                String clipId = clipDraft.clipId;
                Preconditions.checkIndex(clipId, 0);
                int width = clipDraft.width;
                int height = clipDraft.height;
                int rotation = clipDraft.rotation;
                int durationMs = clipDraft.durationMs;
                MediaUploadMetadata draftUploadMetadata = clipDraft.uploadMetadata;
                if (draftUploadMetadata != null) {
                    uploadMetadata = draftUploadMetadata;
                }
                EditSessionState editSessionState = new EditSessionState();
                // The clip id fills three id arguments and durationMs fills several length
                // arguments; for a 4000 ms draft the trim runs from 0 to 4000 ms, so the whole
                // clip is kept.
                editSessionState.clipMedia = new ClipMediaInfo(null, null, null, uploadMetadata, null, null, mediaSource, colorGamut, null, null, clipId, clipId, null, null, null,
                        clipId, null, null, null, null, width, height, rotation, 0, durationMs, 0, durationMs, durationMs, 0L, true);
                editSessionState.trimStartMs = 0;
                editSessionState.trimEndMs = durationMs;
                String retakeId = clipDraft.retakeId;
                Preconditions.checkIndex(retakeId, 0);
                editSessionState.retakeId = retakeId;
                // The remaining draft fields are copied to the session state one to one before the
                // snapshot is taken.
                editSessionState.stackedTimelineActions = clipDraft.stackedTimelineActions;
                editSessionState.freezedFrame = clipDraft.freezedFrame;
                editSessionState.remixPending = clipDraft.remixPending;
                editSessionState.motionPhoto = clipDraft.motionPhoto;
                editSessionState.textGradientColors = clipDraft.textGradientColors;
                editSessionState.layoutTransform = clipDraft.layoutTransform;
                editSessionState.cropTransform = clipDraft.cropTransform;
                editSessionState.cropKeyframes = clipDraft.cropKeyframes;
                editSessionState.voiceNoiseReductionFilePath = clipDraft.voiceNoiseReductionFilePath;
                editSessionState.mask = clipDraft.mask;
                editSessionState.autoCreatedReelsInfo = clipDraft.autoCreatedReelsInfo;
                editSessionState.linkGroupId = clipDraft.linkGroupId;
                editSessionState.fillScreen = clipDraft.fillScreen;
                timelineSegment = editSessionState.toSnapshot();
            }
            serializableClipSegmentList = new SerializableClipSegmentList(timelineSegment);
        }
        return serializableClipSegmentList;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof SerializableClipSegmentList) && this.delegate.equals(((SerializableClipSegmentList) obj).delegate));
    }

    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
