/*
 * Reads a sticker model's fields for serialization in two ways. getFieldValue returns one field
 * chosen by an int key. buildAttributeMap copies the fields into a map keyed by snake_case names,
 * starting from a map made for the media context. Named keys are added in alphabetical order.
 * Tracking info, stickerDict and surface go through their own helpers, and the last helper adds z
 * and produces the returned map.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class NotifyMeStickerSerializer {
    // The keys are the hash codes of the serialized field names.
    public static Object getFieldValue(StickerModelC stickerModelC, int i) {
        // Each listed key maps to exactly one getter of the model, so callers must pass only these
        // keys.
        switch (i) {
            case -1853231955:
                return stickerModelC.getSurface();
            case -1221029593:
                return stickerModelC.getHeight();
            case -1128035601:
                return stickerModelC.isFbSticker();
            case -966120017:
                return stickerModelC.getAttributionUrl();
            case -753448353:
                return stickerModelC.isHidden();
            case -557632268:
                return stickerModelC.getEndTimeMs();
            case -524107635:
                return stickerModelC.isPinned();
            case -389942488:
                return stickerModelC.isSticker();
            case -309882753:
                return stickerModelC.getAttribution();
            case -40300674:
                return stickerModelC.getRotation();
            case 120:
                return stickerModelC.getX();
            case 121:
                return stickerModelC.getY();
            case 122:
                return stickerModelC.getZ();
            case 3355:
                return stickerModelC.getId();
            case 113126854:
                return stickerModelC.getWidth();
            case 278043675:
                return stickerModelC.getStickerDict();
            case 1106770299:
                return stickerModelC.getStartTimeMs();
            case 1457597201:
                return stickerModelC.getStickerStyleEnum();
            case 1557408844:
                return stickerModelC.getTrackingInfo();
            case 1615288471:
                return stickerModelC.getDisplayType();
            case 1939875509:
                return stickerModelC.getMediaType();
            case 1940351839:
                return stickerModelC.getCustomTextColor();
            default:
                // An unlisted key throws instead of returning null, so a null result can only come
                // from a getter.
                throw HashUtils3.unknownKeyException(i);
        }
    }

    /**
     * The attribute map is typed as a LinkedHashMap, so its entries keep insertion order, and
     * reordering these calls changes the order of the output.
     */
    public static java.util.Map buildAttributeMap(MediaContext context, StickerModelC model) {
        LinkedHashMap attributeMap = ComposeUtils.newAttributeMap(context);
        GraphQLModelHelpers.putIfNotNull("attribution", model.getAttribution(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("attribution_url", model.getAttributionUrl(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("custom_text_color", model.getCustomTextColor(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("display_type", model.getDisplayType(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("end_time_ms", model.getEndTimeMs(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("height", model.getHeight(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("id", model.getId(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("is_fb_sticker", model.isFbSticker(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("is_hidden", model.isHidden(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("is_pinned", model.isPinned(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("is_sticker", model.isSticker(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("media_type", model.getMediaType(), attributeMap);
        // Tracking info is written under notify_me_sticker through putModelIfPresent, not
        // putIfNotNull, which sets it apart from the plain fields.
        GraphQLModelHelpers.putModelIfPresent(model.getTrackingInfo(), "notify_me_sticker", attributeMap);
        GraphQLModelHelpers.putIfNotNull("rotation", model.getRotation(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("start_time_ms", model.getStartTimeMs(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("sticker_style_enum", model.getStickerStyleEnum(), attributeMap);
        // stickerDict and surface are written by dedicated helpers that choose their own keys, and
        // stickerDict also receives the media context.
        ParcelListReader.putSubscriptionStickerEntry(model.getStickerDict(), context, attributeMap);
        ModelParsingHelpers.putSurface(model.getSurface(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("width", model.getWidth(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("x", model.getX(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("y", model.getY(), attributeMap);
        // z is passed to the final helper instead of a separate put, and that helper's result is
        // the map the caller receives.
        return ModelHelpers.copyUnmodifiableMap("z", model.getZ(), attributeMap);
    }
}
