/*
 * Exposes a friction intervention button's action, primary flag, text and URL as a key map or by
 * integer id. toMap adds the first three only when non-null, in alphabetical key order, and
 * finishes with url through ModelHelpers.copyUnmodifiableMap.
 */
package app.ui;

import com.dalnera.api.schemas.GrowthFrictionInterventionButton;

import java.util.LinkedHashMap;

public abstract class GrowthFrictionButtonMapper {
    public static Object getValueById(GrowthFrictionInterventionButton object, int id) {
        if (id == -1422950858) {
            return object.getAction();
        }
        if (id == 3556653) {
            return object.getText();
        }
        if (id != 116079) {
            if (id == 1185544173) {
                return object.isPrimary();
            }
            // Ids other than the four handled ones throw instead of returning null.
            throw HashUtils3.unknownFieldException(id);
        }
        return object.getUrl();
    }

    public static java.util.Map toMap(GrowthFrictionInterventionButton object) {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("action", object.getAction(), map);
        GraphQLModelHelpers.putIfNotNull("is_primary", object.isPrimary(), map);
        GraphQLModelHelpers.putIfNotNull("text", object.getText(), map);
        return ModelHelpers.copyUnmodifiableMap("url", object.getUrl(), map);
    }
}
