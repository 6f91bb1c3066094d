package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonStringReader {
    /**
     * Returns null when the key is absent or holds an explicit JSON null.
     */
    public static final String getNonNullString(JSONObject jSONObject, String str) throws JSONException {
        if (jSONObject.has(str) && !jSONObject.isNull(str)) {
            return jSONObject.getString(str);
        }
        return null;
    }
}
