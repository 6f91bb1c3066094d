/*
 * Reads ContentData fields by numeric id and converts an instance into a map.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class ContentFieldReader {
    /**
     * Any id other than these three throws the exception built by HashUtils3.unknownField.
     */
    public static Object readField(ContentData instance, int id) {
        return switch (id) {
            case 110371416 -> instance.getTitle();
            case 951530617 -> instance.getContent();
            case 16365163 -> instance.getContentStyle();
            default -> throw HashUtils3.unknownField(id);
        };
    }

    /**
     * content and content_style are added only when non-null; title goes with the map to
     * copyUnmodifiableMap, whose result is returned.
     */
    public static java.util.Map toMap(ContentData instance) {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("content", instance.getContent(), map);
        GraphQLModelHelpers.putIfNotNull("content_style", instance.getContentStyle(), map);
        return ModelHelpers.copyUnmodifiableMap("title", instance.getTitle(), map);
    }
}
