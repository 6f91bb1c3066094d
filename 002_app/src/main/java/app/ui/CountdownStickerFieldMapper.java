/*
 * Reads the fields of a SlideStickerItem either one at a time or all at once. getFieldValue maps
 * an integer selector to a single getter. toFieldMap walks the getters in a fixed order and stores
 * each value under a string key in an insertion-ordered map. Both methods only read the item and
 * keep no state, so they may be called in any order. The string keys do not match the getter
 * names, so trace a field by the pairing written in toFieldMap, not by the names.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class CountdownStickerFieldMapper {
    /**
     * Each case maps one precomputed int selector to one getter. A selector that is not listed,
     * for example 0, does not return null; it throws the error built by
     * HashUtils3.unknownFieldError, so a new field needs its own case here.
     */
    public static Object getFieldValue(SlideStickerItem mw, int i) {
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
            case 568411439:
                return mw.getSlideInfo();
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

    /**
     * The map is created with the same traversal options, and entries land in the order of the
     * calls below, which fixes the iteration order callers see.
     */
    public static java.util.Map toFieldMap(TraversalOptions traversalOptions, SlideStickerItem mw) {
        LinkedHashMap newLinkedHashMap = ComposeUtils.newLinkedHashMap(traversalOptions);
        GraphQLModelHelpers.putIfNotNull("attribution", mw.getLabel(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("attribution_url", mw.getCaption(), newLinkedHashMap);
        // Unlike the plain entries, countdown_sticker is also given the traversal options, so the
        // slide info goes through a resolving helper rather than a plain put.
        GraphQLModelHelpers.putResolvedIfPresent(mw.getSlideInfo(), traversalOptions, "countdown_sticker", newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("custom_text_color", mw.getAccessibilityText(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("display_type", mw.getActionUrl(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("end_time_ms", mw.getAspectRatio(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("height", mw.getDurationSeconds(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("id", mw.getId(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("is_fb_sticker", mw.getWidth(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("is_hidden", mw.getHeight(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("is_pinned", mw.getZIndex(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("is_sticker", mw.getColorIndex(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("media_type", mw.getThumbnailUrl(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("rotation", mw.getStartTime(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("start_time_ms", mw.getEndTime(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("sticker_style_enum", mw.getIndex(), newLinkedHashMap);
        // These two helpers choose their own keys, so their entries are not named in this method.
        ParcelListReader.putSubscriptionStickerEntry(mw.getStickerDict(), traversalOptions, newLinkedHashMap);
        ModelParsingHelpers.putSurface(mw.getPreviewInfo(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("width", mw.getRotation(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("x", mw.getScale(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("y", mw.getX(), newLinkedHashMap);
        // The z entry goes through the helper whose result this method returns, so any new entry
        // must be added above this line.
        return ModelHelpers.copyUnmodifiableMap("z", mw.getY(), newLinkedHashMap);
    }
}
