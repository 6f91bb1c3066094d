/*
 * Reads the fields of a Keyed3, either one at a time by integer key or all at once into a map that
 * keeps insertion order.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ContentFieldAccessor {
    /**
     * A key outside the five cases throws the exception built by HashUtils3.invalidField instead
     * of returning null.
     */
    public static Object getField(Keyed3 keyed3, int i) {
        switch (i) {
            case -1972759566:
                return keyed3.getLoggingIndex();
            case -1422950858:
                return keyed3.getAction();
            case -1314850740:
                return keyed3.getTileId();
            case 3506294:
                return keyed3.getRole();
            case 951530617:
                return keyed3.getContent();
            default:
                throw HashUtils3.invalidField(i);
        }
    }

    /**
     * LinkedHashMap keeps the order action, content, logging_index, role, tile_id.
     */
    public static Map toFieldMap(Keyed3 keyed3) {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putObject(keyed3.getAction(), "action", map);
        GraphQLModelHelpers.putObject(keyed3.getContent(), "content", map);
        GraphQLModelHelpers.putNumber("logging_index", keyed3.getLoggingIndex(), map);
        OwnerRef2 role = keyed3.getRole();
        // role is added only when it is non-null, so a missing role leaves no role key. The other
        // helpers are called whatever their values are.
        if (role != null) {
            MapPutHelpers.putEnum(role, "role", map);
        }
        return ModelHelpers.putAndReturn("tile_id", keyed3.getTileId(), map);
    }
}
