/*
 * Returns the string at key, or null when the key is missing or holds JSON null.
 */
package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonStringReader {
    public static final String getNonNullString(JSONObject json, String key) throws JSONException {
        if (json.has(key) && !json.isNull(key)) {
            return json.getString(key);
        }
        return null;
    }
}
