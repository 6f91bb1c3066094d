/*
 * Gives two static views of a PostNode: getPostField returns one getter's value for a numeric key
 * and throws for any other key, while toFieldMap collects the fields under snake_case keys, with
 * the media type stored by enum name.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class PostFields {
    // Returns the field selected by its numeric key.
    public static Object getPostField(PostNode node, int fieldId) {
        switch (fieldId) {
            case -2060497896:
                return node.getSubtitle();
            case -1762229826:
                return node.getDestinationUrl();
            case -900774058:
                return node.getMediaId();
            case -877823861:
                return node.getImageUrl();
            case 110371416:
                return node.getTitle();
            case 407122934:
                return node.getAnswerSheetMediaType();
            case 1753008747:
                return node.getProductId();
            default:
                throw HashUtils3.unknownFieldException(fieldId);
        }
    }

    public static java.util.Map toFieldMap(PostNode node) {
        LinkedHashMap result = CollectionUtils4.newLinkedHashMap();
        AnswerSheetMediaType mediaType = node.getAnswerSheetMediaType();
        // A null media type adds no entry at all.
        if (mediaType != null) {
            MapUtils.putEnumName(mediaType, "answer_sheet_media_type", result);
        }
        GraphQLModelHelpers.putIfNotNull("destination_url", node.getDestinationUrl(), result);
        GraphQLModelHelpers.putIfNotNull("image_url", node.getImageUrl(), result);
        GraphQLModelHelpers.putIfNotNull("media_id", node.getMediaId(), result);
        GraphQLModelHelpers.putIfNotNull("product_id", node.getProductId(), result);
        GraphQLModelHelpers.putIfNotNull("subtitle", node.getSubtitle(), result);
        // The title is not put like the other fields but passed along with the map to
        // copyUnmodifiableMap, whose return value is the result.
        return ModelHelpers.copyUnmodifiableMap("title", node.getTitle(), result);
    }
}
