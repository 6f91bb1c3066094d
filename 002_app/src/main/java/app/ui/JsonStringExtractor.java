/*
 * Reads one string field from a JSON text and returns null when the key is absent or parsing
 * fails. Note the argument order: the key comes first and the JSON text second.
 */
package app.ui;

import org.json.JSONObject;

public abstract class JsonStringExtractor
{
    public static final String getJsonString(final String key, final String json) {
        Object value;
        try {
            final JSONObject jsonObject = BundleUtils2.parseJsonObject(json);
            if (jsonObject.has(key)) {
                value = jsonObject.getString(key);
            }
            else {
                value = null;
            }
        }
        catch (final Throwable t) {
            value = BundleUtils2.newWrappedError(t);
        }
        // A failed parse yields null instead of a value
        Object o = value;
        if (value instanceof FailureMarker) {
            o = null;
        }
        return (String)o;
    }
}
