package app.ui;

import org.json.JSONObject;

/**
 * Wraps a JSONObject. Passing null fails before the superclass sees it.
 */
public final class JsonBackedDictOne extends JsonBackedModel implements PluginMarker {
    public JsonBackedDictOne(JSONObject json) {
        super(checked(json));
    }

    // Runs the null check before the object reaches the superclass constructor.
    private static JSONObject checked(JSONObject json) {
        ObjectChecks.requireNonNull(json);
        return json;
    }
}
