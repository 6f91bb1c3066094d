package app.ui;

import org.json.JSONObject;

public final class MapItemWrapper extends JsonBackedModel implements MapItem {
    public MapItemWrapper(JSONObject jSONObject) {
        Preconditions.requireNonNull(jSONObject);
        super(jSONObject);
    }

    @Override
    public final MapItemDetails getDetails() {
        // Builds a new wrapper around this.json on each call.
        return new MapItemDetailsWrapper(this.json);
    }
}
