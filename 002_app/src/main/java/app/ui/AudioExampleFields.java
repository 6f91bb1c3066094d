/*
 * Gives two read paths over an AudioExampleMedia: fetching a single value by integer field id, or
 * building a snake_case keyed map under the given TraversalOptions. In the map builder, the
 * composition model, media source, image info, user and video versions each go through their own
 * helper, and the plain values go through putIfNotNull.
 */
package app.ui;

import com.dalnera.api.schemas.AudioExampleMedia;
import com.dalnera.model.mediasize.ImageInfo;

import java.util.Map;

public abstract class AudioExampleFields {
    /**
     * Each case returns one getter's result unchanged, so a null from a getter comes back as null.
     */
    public static Object getAudioExampleField(AudioExampleMedia audioExampleMedia, int fieldId) {
        switch (fieldId) {
            case -1876344045:
                return audioExampleMedia.getImageVersions2();
            case -1807676148:
                return audioExampleMedia.getBaselVideoCompositionModel();
            case -540704373:
                return audioExampleMedia.getExampleMediaSource();
            case -181834353:
                return audioExampleMedia.isDashEligible();
            case -134887560:
                return audioExampleMedia.getVideoDashManifest();
            case 3579:
                return audioExampleMedia.getPk();
            case 3136215:
                return audioExampleMedia.getFbid();
            case 3599307:
                return audioExampleMedia.getUser();
            case 706299096:
                return audioExampleMedia.getVideoDuration();
            case 713258463:
                return audioExampleMedia.getVideoVersions();
            case 1370685266:
                return audioExampleMedia.getVideoCodec();
            case 1911031876:
                return audioExampleMedia.getPlayCount();
            // Ids not listed here throw the HashUtils3 error.
            default:
                throw HashUtils3.unknownFieldError(fieldId);
        }
    }

    public static Map toAudioExampleMap(TraversalOptions traversalOptions, AudioExampleMedia audioExampleMedia) {
        // The map starts from a context built from traversalOptions, and the same options are
        // passed to putUserIntoMap below, so both work under one set of options.
        Map newContextMap = ComposeUtils.newContextMap(traversalOptions);
        GraphQLModelHelpers.putModelIfPresent(audioExampleMedia.getBaselVideoCompositionModel(), "basel_video_composition_model", newContextMap);
        MediaSource5 exampleMediaSource = audioExampleMedia.getExampleMediaSource();
        // The media source is written only when present, through putNamedValue rather than
        // putIfNotNull.
        if (exampleMediaSource != null) {
            MapUtils.putNamedValue(exampleMediaSource, "example_media_source", newContextMap);
        }
        GraphQLModelHelpers.putIfNotNull("fbid", audioExampleMedia.getFbid(), newContextMap);
        ImageInfo imageInfo = audioExampleMedia.getImageVersions2();
        // Image info is likewise skipped when null and otherwise written through putUnlockedValue.
        if (imageInfo != null) {
            SerializationHelpers.putUnlockedValue(imageInfo, "image_versions2", newContextMap);
        }
        GraphQLModelHelpers.putIfNotNull("is_dash_eligible", audioExampleMedia.isDashEligible(), newContextMap);
        GraphQLModelHelpers.putIfNotNull("pk", audioExampleMedia.getPk(), newContextMap);
        GraphQLModelHelpers.putIfNotNull("play_count", audioExampleMedia.getPlayCount(), newContextMap);
        AppUtils.putUserIntoMap(traversalOptions, audioExampleMedia.getUser(), newContextMap);
        GraphQLModelHelpers.putIfNotNull("video_codec", audioExampleMedia.getVideoCodec(), newContextMap);
        GraphQLModelHelpers.putIfNotNull("video_dash_manifest", audioExampleMedia.getVideoDashManifest(), newContextMap);
        GraphQLModelHelpers.putIfNotNull("video_duration", audioExampleMedia.getVideoDuration(), newContextMap);
        // The video versions entry is added last, and the map this helper returns is the result.
        return SerializationHelpers.putListEntryAlt("video_versions", audioExampleMedia.getVideoVersions(), newContextMap);
    }
}
