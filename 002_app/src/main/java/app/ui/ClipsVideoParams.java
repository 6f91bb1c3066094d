/*
 * Exposes the fields of a video-resources response either one at a time by integer key or as an
 * ordered parameter map. getField maps each of five keys to a getter and throws for any other key.
 * buildParams fills a LinkedHashMap in a fixed order and skips absent values. The helper that adds
 * the video versions also produces the map that is returned.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ClipsVideoParams {
    /**
     * Each key selects exactly one getter, and the result is returned as it is, even when it is
     * null.
     */
    public static Object getField(VideoResourcesResponseType videoResourcesResponseType, int i) {
        if (i != -2059245672) {
            if (i != -134887560) {
                if (i != 713258463) {
                    if (i != 1756247589) {
                        if (i != 1861001547) {
                            throw ModelFieldErrors.unknownValue(i);
                        }
                        return videoResourcesResponseType.getClipsCaptionsTranslationsUrls();
                    }
                    return videoResourcesResponseType.getId();
                }
                return videoResourcesResponseType.getVideoVersions();
            }
            return videoResourcesResponseType.getVideoDashManifest();
        }
        return videoResourcesResponseType.getClipsTextTranslations();
    }

    /**
     * A LinkedHashMap keeps insertion order, so entries appear in the order of these calls; the id
     * entry's key is read from the shared string table.
     */
    public static Map buildParams(VideoResourcesResponseType videoResourcesResponseType) {
        LinkedHashMap newLinkedHashMap = CollectionFactory.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull(StringTable.getString(247), videoResourcesResponseType.getId(), newLinkedHashMap);
        GraphQLModelHelpers.putModelIfPresent(videoResourcesResponseType.getClipsCaptionsTranslationsUrls(), "clips_captions_translations_urls", newLinkedHashMap);
        GraphQLModelHelpers.putModelListIfPresent("clips_text_translations", videoResourcesResponseType.getClipsTextTranslations(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("video_dash_manifest", videoResourcesResponseType.getVideoDashManifest(), newLinkedHashMap);
        // This helper both adds the video versions and returns the map, so it has to stay the last
        // step.
        return SerializationHelpers.putListEntryAlt("video_versions", videoResourcesResponseType.getVideoVersions(), newLinkedHashMap);
    }
}
