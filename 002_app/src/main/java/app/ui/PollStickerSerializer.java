/*
 * Reads an overlay sticker item's fields for serialization. getFieldValue returns one field chosen
 * by an int key. buildAttributeMap fills a map with the same snake_case keys the other sticker
 * serializers use, taking values from this item's getters, for example getLabel under attribution
 * and getScale under x. The overlay is resolved with the media context under poll_sticker, and the
 * last helper adds z and produces the returned map.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class PollStickerSerializer {
    // The keys are the hash codes of the serialized field names.
    public static Object getFieldValue(OverlayStickerItem overlayStickerItem, int i) {
        // The same key set as the other sticker serializers, plus one key for the overlay. Each
        // key maps to one getter.
        switch (i) {
            case -1853231955:
                return overlayStickerItem.getPreviewInfo();
            case -1532946243:
                return overlayStickerItem.getOverlay();
            case -1221029593:
                return overlayStickerItem.getDurationSeconds();
            case -1128035601:
                return overlayStickerItem.getWidth();
            case -966120017:
                return overlayStickerItem.getCaption();
            case -753448353:
                return overlayStickerItem.getHeight();
            case -557632268:
                return overlayStickerItem.getAspectRatio();
            case -524107635:
                return overlayStickerItem.getZIndex();
            case -389942488:
                return overlayStickerItem.getColorIndex();
            case -309882753:
                return overlayStickerItem.getLabel();
            case -40300674:
                return overlayStickerItem.getStartTime();
            case 120:
                return overlayStickerItem.getScale();
            case 121:
                return overlayStickerItem.getX();
            case 122:
                return overlayStickerItem.getY();
            case 3355:
                return overlayStickerItem.getId();
            case 113126854:
                return overlayStickerItem.getRotation();
            case 278043675:
                return overlayStickerItem.getStickerDict();
            case 1106770299:
                return overlayStickerItem.getEndTime();
            case 1457597201:
                return overlayStickerItem.getIndex();
            case 1615288471:
                return overlayStickerItem.getActionUrl();
            case 1939875509:
                return overlayStickerItem.getThumbnailUrl();
            case 1940351839:
                return overlayStickerItem.getAccessibilityText();
            default:
                // An unlisted key throws instead of returning null, so callers must pass only the
                // keys listed above.
                throw HashUtils3.unknownKeyException(i);
        }
    }

    public static java.util.Map buildAttributeMap(MediaContext context, OverlayStickerItem model) {
        // The attribute map is typed as a LinkedHashMap, so the order of the puts below is the
        // order of the output.
        LinkedHashMap attributeMap = ComposeUtils.newAttributeMap(context);
        GraphQLModelHelpers.putIfNotNull("attribution", model.getLabel(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("attribution_url", model.getCaption(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("custom_text_color", model.getAccessibilityText(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("display_type", model.getActionUrl(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("end_time_ms", model.getAspectRatio(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("height", model.getDurationSeconds(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("id", model.getId(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("is_fb_sticker", model.getWidth(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("is_hidden", model.getHeight(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("is_pinned", model.getZIndex(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("is_sticker", model.getColorIndex(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("media_type", model.getThumbnailUrl(), attributeMap);
        // The overlay is passed together with the media context, unlike the plain fields around
        // it.
        GraphQLModelHelpers.putResolvedIfPresent(model.getOverlay(), context, "poll_sticker", attributeMap);
        GraphQLModelHelpers.putIfNotNull("rotation", model.getStartTime(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("start_time_ms", model.getEndTime(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("sticker_style_enum", model.getIndex(), attributeMap);
        // stickerDict and the preview info go through dedicated helpers, and the preview info is
        // the value handed to putSurface.
        ParcelListReader.putSubscriptionStickerEntry(model.getStickerDict(), context, attributeMap);
        ModelParsingHelpers.putSurface(model.getPreviewInfo(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("width", model.getRotation(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("x", model.getScale(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("y", model.getX(), attributeMap);
        // The item's y getter supplies z, and the helper's result is what the caller receives.
        return ModelHelpers.copyUnmodifiableMap("z", model.getY(), attributeMap);
    }
}
