/*
 * Turns a GraphGuardianContent into an ordered key map and reads one field by integer id. toMap
 * adds body, button link, button title and image URL only when non-null, then passes title and the
 * map to ModelHelpers.copyUnmodifiableMap and returns what it builds.
 */
package app.ui;

import com.dalnera.api.schemas.GraphGuardianContent;

import java.util.LinkedHashMap;

public abstract class GraphGuardianContentMapper {
    public static java.util.Map toMap(GraphGuardianContent content) {
        java.util.LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("body", content.getBody(), map);
        GraphQLModelHelpers.putIfNotNull("button_link", content.getButtonLink(), map);
        GraphQLModelHelpers.putIfNotNull("button_title", content.getButtonTitle(), map);
        GraphQLModelHelpers.putIfNotNull("image_url", content.getImageUrl(), map);
        return ModelHelpers.copyUnmodifiableMap("title", content.getTitle(), map);
    }

    public static String getValueById(GraphGuardianContent content, int id) {
        switch (id) {
            case -1759645465:
                return content.getButtonLink();
            case -877823861:
                return content.getImageUrl();
            case 3029410:
                return content.getBody();
            case 110371416:
                return content.getTitle();
            case 1292959499:
                return content.getButtonTitle();
            // Only the five listed ids are known; any other id throws from
            // HashUtils3.unknownFieldException.
            default:
                throw HashUtils3.unknownFieldException(id);
        }
    }
}
