/*
 * Reads a numeric field from a schema value, and wraps a field read from a snapshot into a new
 * schema value.
 */
package app.ui;

public abstract class SchemaValueCodec {

    public static final long extractLongValue(SchemaValue receiver) {
        if (receiver != null) {
            String stringObject = receiver.node.getStringObject(-995752982);
            if (stringObject != null) {
                // The field string is parsed in base 10. A null receiver, a missing string or a
                // null parse result all return -1, so they cannot be told apart from a stored -1.
                Number number = NumberParser.parseNumber(stringObject, 10);
                if (number != null) {
                    return number.longValue();
                }
            }
        }
        return -1L;
    }

    public static final SchemaValue createFromSnapshot(SchemaSnapshot source) {
        // A null snapshot returns null; otherwise the field read from it is paired with a fixed
        // config key.
        if (source != null) {
            TreeNode4 field = ViewUtils.readField(source.node, 592500844);
            ComponentContext3 key = CollectionUtils4.newConfigKey("ig4a-instagram-schema", 1255160362);
            return new SchemaValue(key, field);
        }
        return null;
    }
}
