package app.ui;

import org.json.JSONObject;

public final class MapItemWrapper extends JsonBackedModel implements MapItem {
    public MapItemWrapper(JSONObject jSONObject) {
        super(requireJson(jSONObject));
    }

    private static JSONObject requireJson(JSONObject jSONObject) {
        Preconditions.requireNonNull(jSONObject);
        return jSONObject;
    }

    @Override
    public final MapItemDetails getDetails() {
        // Builds a new wrapper around this.json on each call.
        return new MapItemDetailsWrapper(this.json);
    }
}
