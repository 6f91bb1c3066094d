/*
 * PluginMarker model wrapping a JSONObject; requireNonNull runs after super has received it.
 */
package app.ui;

import org.json.JSONObject;

public final class JsonBackedModelB extends JsonBackedModel implements PluginMarker {
    public JsonBackedModelB(JSONObject jsonObject) {
        super(jsonObject);
        Preconditions.requireNonNull(jsonObject);
    }
}
