/*
 * Builds a ClipModel from twenty arguments by copying each into the field of the same name, with
 * no validation or defaults, so nulls and zeros are stored as given. The lists are stored by
 * reference, so later changes to a caller's list show up in the clip.
 */
package app.ui;

import java.util.List;

import redex.$StoreFenceHelper;

public abstract class ClipFactory {
    public static ClipModel create(
            OriginalSegment originalSegment,
            SourceSegment sourceSegment,
            MediaAttachment externalMedia,
            MediaAttachment graphic,
            VolumeCurveHolder volumeCurveHolder,
            MusicInfo music,
            ClipMetadata metadata,
            String clipId,
            String filePath,
            String title,
            String description,
            String sourceUri,
            String cameraEffect,
            String fontName,
            List segments,
            List trimmedSegments,
            List transformations,
            int effectId,
            int trimmed,
            boolean reused) {
        // The order of the assignments below does not matter, but all of them, including any added
        // later, must come before the volatile write at the end.
        ClipModel clip = new ClipModel();
        clip.fontName = fontName;
        clip.clipId = clipId;

        clip.metadata = metadata;
        clip.sourceSegment = sourceSegment;
        clip.originalSegment = originalSegment;

        clip.volumeCurveHolder = volumeCurveHolder;

        clip.trimmed = trimmed;
        clip.trimmedSegments = trimmedSegments;
        clip.segments = segments;
        clip.transformations = transformations;

        clip.effectId = effectId;
        clip.title = title;
        clip.sourceUri = sourceUri;
        clip.filePath = filePath;

        clip.music = music;
        clip.cameraEffect = cameraEffect;
        clip.description = description;

        clip.reused = reused;

        clip.externalMedia = externalMedia;
        clip.graphic = graphic;
        // Store fence so the fully built instance is safely published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return clip;
    }
}
