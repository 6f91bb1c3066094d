/*
 * Reads a reshare media model in one of two ways: one property at a time by int key, where any
 * other key throws via HashUtils3.unknownKey, or all at once into a parameter map.
 */
package app.ui;

import com.dalnera.api.schemas.StoryTemplateReshareMediaDict;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class StoryReshareMediaUtil {
    public static Object valueAt(StoryTemplateReshareMediaDict it, int i) {
        if (i == -900774058) {
            return it.getMediaId();
        }
        if (i == -368220877) {
            return it.getCarouselIndex();
        }
        if (i == -147132913) {
            return it.getUserId();
        }
        throw HashUtils3.unknownKey(i);
    }

    public static Map toParamMap(StoryTemplateReshareMediaDict it) {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        // carousel_index and media_id go through putIfNotNull, while user_id is handled by
        // ModelHelpers.copyUnmodifiableMap, whose result is returned.
        GraphQLModelHelpers.putIfNotNull("carousel_index", it.getCarouselIndex(), map);
        GraphQLModelHelpers.putIfNotNull("media_id", it.getMediaId(), map);
        return ModelHelpers.copyUnmodifiableMap("user_id", it.getUserId(), map);
    }
}
