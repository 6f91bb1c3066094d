/*
 * Static helpers for the connector: they build an ApiException whose message has a fixed prefix,
 * trim strings down to null, and read a primitive's content from a JsonObject.
 */
package app.ui;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class HatchConnectorUtils {

    public HatchConnectorUtils() {}

    public static final ApiException createConnectorInfo(Integer errorCode, String message) {
        String fullMessage = StringUtils2.concat("hatch.connector.", message);
        return new ApiException(null, errorCode, fullMessage, null, null, null);
    }

    /**
     * Returns null when value is null or when trimming leaves length 0; otherwise returns the
     * trimmed text.
     */
    public static final String trimToNull(String value) {
        var trimmed = value != null ? ComposeFactory.trimString(value) : null;
        return trimmed == null || trimmed.length() <= 0 ? null : trimmed;
    }

    /**
     * json must be non-null. The result is null when the key is absent or maps to a non-primitive
     * element such as an object or array.
     */
    public static final String getPrimitiveString(String key, JsonObject json) {
        Preconditions.requireNonNull(json);
        Object element = json.get(key);
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive)element : null;
        return primitive != null ? SubscriptionTopic.contentOf(primitive) : null;
    }

    public HatchConnectorUtils(int i) {}
}
