/*
 * Reads the fields of a FormatStickerItem, one by integer selector or all at once. getFieldValue
 * returns a single getter's result. toFieldMap builds an insertion-ordered map from string keys to
 * the item's values in a fixed call order. Neither method keeps state or changes the item. The
 * keys do not follow the getter names, so rely on the pairing written in toFieldMap when tracing
 * which value lands under which key.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class StickerFieldMapper {
    /**
     * Each listed selector picks exactly one getter. Any other value, such as 1, throws the error
     * from HashUtils3.unknownFieldError instead of returning null, so adding a field means adding
     * a case.
     */
    public static Object getFieldValue(FormatStickerItem mw, int i) {
        switch (i) {
            case -1853231955:
                return mw.getPreviewInfo();
            case -1221029593:
                return mw.getDurationSeconds();
            case -1128035601:
                return mw.getWidth();
            case -966120017:
                return mw.getCaption();
            case -753448353:
                return mw.getHeight();
            case -557632268:
                return mw.getAspectRatio();
            case -524107635:
                return mw.getZIndex();
            case -389942488:
                return mw.getColorIndex();
            case -309882753:
                return mw.getLabel();
            case -254399413:
                return mw.getFormat();
            case -40300674:
                return mw.getStartTime();
            case 120:
                return mw.getScale();
            case 121:
                return mw.getX();
            case 122:
                return mw.getY();
            case 3355:
                return mw.getId();
            case 113126854:
                return mw.getRotation();
            case 278043675:
                return mw.getStickerDict();
            case 1106770299:
                return mw.getEndTime();
            case 1457597201:
                return mw.getIndex();
            case 1615288471:
                return mw.getActionUrl();
            case 1939875509:
                return mw.getThumbnailUrl();
            case 1940351839:
                return mw.getAccessibilityText();
            default:
                throw HashUtils3.unknownFieldError(i);
        }
    }

    public static java.util.Map toFieldMap(TraversalOptions traversalOptions, FormatStickerItem mw) {
        // The map is created with the given traversal options, and insertion order follows the
        // calls below, so callers iterate keys in this order.
        LinkedHashMap newLinkedHashMap = ComposeUtils.newLinkedHashMap(traversalOptions);
        GraphQLModelHelpers.putIfNotNull("attribution", mw.getLabel(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("attribution_url", mw.getCaption(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("custom_text_color", mw.getAccessibilityText(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("display_type", mw.getActionUrl(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("end_time_ms", mw.getAspectRatio(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("height", mw.getDurationSeconds(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("id", mw.getId(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("is_fb_sticker", mw.getWidth(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("is_hidden", mw.getHeight(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("is_pinned", mw.getZIndex(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("is_sticker", mw.getColorIndex(), newLinkedHashMap);
        // join_chat_sticker is given the traversal options, so the format value goes through a
        // resolving helper instead of a plain put.
        GraphQLModelHelpers.putResolvedIfPresent(mw.getFormat(), traversalOptions, "join_chat_sticker", newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("media_type", mw.getThumbnailUrl(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("rotation", mw.getStartTime(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("start_time_ms", mw.getEndTime(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("sticker_style_enum", mw.getIndex(), newLinkedHashMap);
        // These helpers choose their own keys, so those entries have no key written in this
        // method.
        ParcelListReader.putSubscriptionStickerEntry(mw.getStickerDict(), traversalOptions, newLinkedHashMap);
        ModelParsingHelpers.putSurface(mw.getPreviewInfo(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("width", mw.getRotation(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("x", mw.getScale(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("y", mw.getX(), newLinkedHashMap);
        // The final z entry goes through the helper whose result is returned, so new keys belong
        // above this call.
        return ModelHelpers.copyUnmodifiableMap("z", mw.getY(), newLinkedHashMap);
    }
}
