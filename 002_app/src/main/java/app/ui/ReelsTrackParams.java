/*
 * Two static helpers read a ReelsTrackSource. getCardValue returns one field chosen by an integer
 * key, and buildTrackMetadata copies the source's fields into a map created from TraversalOptions.
 * Both use the same eleven getters, so a field added to the source has to be handled in the switch
 * and in the map building together.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.Map;

public abstract class ReelsTrackParams {

    // Returns the value of the field identified by the given field key
    public static Object getCardValue(ReelsTrackSource renderable, int tag) {
        // Each case returns the raw getter result, null included, so callers must know the
        // expected type for each key.
        switch (tag) {
            case -2028976363:
                return renderable.getTrackSchema();
            case -1964537064:
                return renderable.getClientStitchMetadata();
            case -772425076:
                return renderable.getStitchLink();
            case -357148978:
                return renderable.getThemeLink();
            case -153285260:
                return renderable.getCollectionCompoundId();
            case 501281532:
                return renderable.getMetadataId();
            case 501699126:
                return renderable.getCollectionTitle();
            case 700235949:
                return renderable.getPreviewMedia();
            case 1025801609:
                return renderable.getAudioClusterId();
            case 1096874389:
                return renderable.getSecondaryThemeLink();
            case 2106546059:
                return renderable.getPreviewTitleText();
            default:
                // Any key outside the eleven cases throws the exception built by
                // HashUtils.unknownKey.
                throw HashUtils.unknownKey(tag);
        }
    }

    // Serializes the source's fields into a map
    public static Map buildTrackMetadata(TraversalOptions opts, ReelsTrackSource source) {
        // The target map comes from ComposeUtils.newTrackMap given opts, and every step below adds
        // to it.
        AbstractMap map = ComposeUtils.newTrackMap(opts);

        GraphQLModelHelpers.putResolvedIfPresent(source.getClientStitchMetadata(), opts, "acr_client_stitch_metadata", map);

        StringParser linkField = source.getStitchLink();
        // Nested link objects are added only when present; getOrCreateAndAddToParent is given the
        // link, a key and the map.
        if (linkField != null) {
            MapUtils.getOrCreateAndAddToParent(linkField, StringTable.lookup(238), map);
        }

        GraphQLModelHelpers.putIfNotNull("acr_metadata_id", source.getMetadataId(), map);
        // audio_cluster_id is put without a null check, unlike the optional fields around it.
        map.put("audio_cluster_id", source.getAudioClusterId());
        // getPreviewMedia must not return null here, because toMap is called on its result
        // directly.
        map.put("preview_media", source.getPreviewMedia().toMap(opts));
        GraphQLModelHelpers.putIfNotNull("preview_title_text", source.getPreviewTitleText(), map);
        GraphQLModelHelpers.putIfNotNull("reels_collection_compound_id", source.getCollectionCompoundId(), map);
        GraphQLModelHelpers.putIfNotNull(StringTable.lookup(319), source.getCollectionTitle(), map);

        ThemeLink theme = source.getThemeLink();
        if (theme != null) {
            MapUtils.getOrCreateAndAddToParent(theme, "reels_collection_theme", map);
        }

        SecondaryThemeLink secondaryTheme = source.getSecondaryThemeLink();
        if (secondaryTheme != null) {
            MapUtils.getOrCreateAndAddToParent(secondaryTheme, StringTable.lookup(320), map);
        }

        // The track schema goes in last, and whatever putSerializedSticker returns becomes the
        // method's result.
        return SerializationHelpers.putSerializedSticker(source.getTrackSchema(), opts, "track_schema", map);
    }
}
