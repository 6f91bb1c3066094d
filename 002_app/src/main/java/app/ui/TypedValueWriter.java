/*
 * Writes one value under a key, using the writer method that matches its runtime type: String,
 * Long, Integer, Double or Boolean.
 */
package app.ui;

public abstract class TypedValueWriter {
    public static final void write(JsonWriter2 writer, Object value, String trackingToken, String key) {
        if (value instanceof String) {
            writer.writeString(trackingToken, key, (String) value);
            return;
        }

        if (value instanceof Long) {
            writer.writeLong(trackingToken, key, CollectionUtils4.toLong(value));
            return;
        }

        if (value instanceof Integer) {
            // Integers are widened and written through writeLong, so they are stored as longs.
            writer.writeLong(trackingToken, key, CollectionUtils4.toInt(value));
            return;
        }

        if (value instanceof Double) {
            var number = ViewMathUtils.toDouble(value);
            // Only the double path locks on the writer and requires a non-null key.
            synchronized (writer) {
                Preconditions.requireNotNull(key);
                JsonWriter2.putDouble(writer, number, trackingToken, key);
            }
            return;
        }

        // Any other type, and null, writes nothing.
        if (value instanceof Boolean) {
            writer.writeBoolean(trackingToken, key, CollectionUtils4.toBoolean(value));
        }
    }
}
