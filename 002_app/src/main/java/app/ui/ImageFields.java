/*
 * Reads one property of an image layout model by integer field id, or copies all of them into a
 * snake_case keyed map for serialization.
 */
package app.ui;

import java.util.Map;

public abstract class ImageFields {
    /**
     * The cdn_url case uses the same int that BackgroundOptionFields uses for its cdnUrl, and each
     * case returns one getter's value unchanged.
     */
    public static Object getImageField(ImageFields2 imageFields2, int fieldId) {
        switch (fieldId) {
            case -1221029593:
                return imageFields2.getHeight();
            case -783420964:
                return imageFields2.getMarginBottom();
            case -652560436:
                return imageFields2.getInstructionKeyId();
            case 113126854:
                return imageFields2.getWidth();
            case 543502411:
                return imageFields2.getMarginRight();
            case 635999837:
                return imageFields2.getCdnUrl();
            case 987181048:
                return imageFields2.getMarginLeft();
            case 1939875509:
                return imageFields2.getMediaType();
            case 1971515204:
                return imageFields2.getMarginTop();
            // Unlisted ids end here with the HashUtils3 error.
            default:
                throw HashUtils3.unknownFieldError(fieldId);
        }
    }

    public static Map toImageMap(ImageFields2 imageFields2) {
        Map map = CollectionUtils4.newLinkedHashMap();
        // cdn_url, height and instruction_key_id are put without null checks, while the four
        // margins are skipped when they are null.
        map.put("cdn_url", imageFields2.getCdnUrl());
        map.put("height", imageFields2.getHeight());
        map.put("instruction_key_id", imageFields2.getInstructionKeyId());
        GraphQLModelHelpers.putIfNotNull("margin_bottom", imageFields2.getMarginBottom(), map);
        GraphQLModelHelpers.putIfNotNull("margin_left", imageFields2.getMarginLeft(), map);
        GraphQLModelHelpers.putIfNotNull("margin_right", imageFields2.getMarginRight(), map);
        GraphQLModelHelpers.putIfNotNull("margin_top", imageFields2.getMarginTop(), map);
        // media_type is added through putNamedValue, and only when the getter returns non-null.
        MediaType3 mediaType = imageFields2.getMediaType();
        if (mediaType != null) {
            MapUtils.putNamedValue(mediaType, "media_type", map);
        }
        // width goes in last through putAndReturn, whose return value becomes the result.
        return LayoutInflaterUtils.putAndReturn("width", imageFields2.getWidth(), map);
    }
}
