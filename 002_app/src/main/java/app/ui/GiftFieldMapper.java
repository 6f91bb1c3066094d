/*
 * Reads a gift object's title, id and image URL either singly by numeric key or together into a
 * map.
 */
package app.ui;

import com.dalnera.api.schemas.IGLiveBroadcastGiftGoalGift;

import java.util.LinkedHashMap;

public abstract class GiftFieldMapper {
    /**
     * Only the three keys below are accepted; any other key throws the exception that HashUtils3
     * builds for it.
     */
    public static Object getGiftField(final IGLiveBroadcastGiftGoalGift obj, final int n) {
        switch (n) {
            case 110371416: {
                return obj.CsD();
            }
            case 3355: {
                return obj.BcY();
            }
            case -877823861: {
                return obj.BfB();
            }
            default: {
                throw HashUtils3.newUnexpectedValueException(n);
            }
        }
    }

    public static java.util.Map toGiftMap(final IGLiveBroadcastGiftGoalGift obj) {
        final LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        // id and image_url go in only when non-null; the title is added by copyUnmodifiableMap,
        // and the map it returns is the result.
        GraphQLModelHelpers.putIfNotNull("id", obj.BcY(), map);
        GraphQLModelHelpers.putIfNotNull("image_url", obj.BfB(), map);
        return ModelHelpers.copyUnmodifiableMap("title", obj.CsD(), map);
    }
}
