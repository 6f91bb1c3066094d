package app.ui;

import java.util.LinkedHashMap;

/**
 * Field lookup by int key, and flattening into an attribute map, for MusicClipDict.
 */
public abstract class StickerSerializer {
    // The keys are the hash codes of the serialized field names.
    public static Object getFieldValue(MusicClipDict musicClipDict, int i) {
        switch (i) {
            case -1853231955:
                return musicClipDict.getMediaType();
            case -1221029593:
                return musicClipDict.getEndTime();
            case -1128035601:
                return musicClipDict.getLayerIndex();
            case -966120017:
                return musicClipDict.getAccessibilityLabel();
            case -753448353:
                return musicClipDict.getDurationMs();
            case -557632268:
                return musicClipDict.getStartTime();
            case -524107635:
                return musicClipDict.getPositionX();
            case -389942488:
                return musicClipDict.getPositionY();
            case -309882753:
                return musicClipDict.getSubtitle();
            case -40300674:
                return musicClipDict.getScaleX();
            case 120:
                return musicClipDict.getOffsetY();
            case 121:
                return musicClipDict.getWidth();
            case 122:
                return musicClipDict.getHeight();
            case 3355:
                return musicClipDict.getId();
            case 113126854:
                return musicClipDict.getOffsetX();
            case 278043675:
                return musicClipDict.getStickerDict();
            case 541071095:
                return musicClipDict.getOriginalMusicInfo();
            case 908355110:
                return musicClipDict.getMusicInfo();
            case 1082512652:
                return musicClipDict.getOriginalSoundData();
            case 1106770299:
                return musicClipDict.getScaleY();
            case 1457597201:
                return musicClipDict.getRotation();
            case 1615288471:
                return musicClipDict.getFontName();
            case 1939875509:
                return musicClipDict.getTextContent();
            case 1940351839:
                return musicClipDict.getDisplayName();
            default:
                throw HashUtils3.unknownKeyException(i);
        }
    }

    /**
     * Builds the attribute map for one model. The named keys are added in alphabetical order, each
     * value going through a helper keyed by its serialized name.
     */
    public static java.util.Map buildAttributeMap(MediaContext context, MusicClipDict model) {
        // LinkedHashMap keeps insertion order, so the result lists keys in the order of the calls
        // below. Reordering them changes the output order.
        LinkedHashMap attributeMap = ComposeUtils.newAttributeMap(context);
        GraphQLModelHelpers.putIfNotNull("attribution", model.getSubtitle(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("attribution_url", model.getAccessibilityLabel(), attributeMap);
        // Nested models get the context as well, unlike plain values.
        GraphQLModelHelpers.putResolvedIfPresent(model.getMusicInfo(), context, "client_original_sound_overlay", attributeMap);
        GraphQLModelHelpers.putIfNotNull("custom_text_color", model.getDisplayName(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("display_type", model.getFontName(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("end_time_ms", model.getStartTime(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("height", model.getEndTime(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("id", model.getId(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("is_fb_sticker", model.getLayerIndex(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("is_hidden", model.getDurationMs(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("is_pinned", model.getPositionX(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("is_sticker", model.getPositionY(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("media_type", model.getTextContent(), attributeMap);
        GraphQLModelHelpers.putResolvedIfPresent(model.getOriginalMusicInfo(), context, "music_asset_info", attributeMap);
        GraphQLModelHelpers.putResolvedIfPresent(model.getOriginalSoundData(), context, "original_sound_info", attributeMap);
        GraphQLModelHelpers.putIfNotNull("rotation", model.getScaleX(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("start_time_ms", model.getScaleY(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("sticker_style_enum", model.getRotation(), attributeMap);
        // The sticker dict and surface go through dedicated helpers that pick their own keys, and
        // sit between the alphabetical groups.
        ParcelListReader.putSubscriptionStickerEntry(model.getStickerDict(), context, attributeMap);
        ModelParsingHelpers.putSurface(model.getMediaType(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("width", model.getOffsetX(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("x", model.getOffsetY(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("y", model.getWidth(), attributeMap);
        // The last entry, z, is added by the helper whose result is the return value, so nothing
        // may be put into attributeMap after this call.
        return ModelHelpers.copyUnmodifiableMap("z", model.getHeight(), attributeMap);
    }
}
