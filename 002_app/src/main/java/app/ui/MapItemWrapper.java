/*
 * Exposes a JSON object as a MapItem; each getDetails call wraps the same JSON in a new
 * MapItemDetailsWrapper.
 */
package app.ui;

import org.json.JSONObject;

public final class MapItemWrapper extends JsonBackedModel implements MapItem {
    public MapItemWrapper(JSONObject jSONObject) {
        super(Preconditions.requireNonNull(jSONObject));
    }

    @Override
    public final MapItemDetails getDetails() {
        return new MapItemDetailsWrapper(this.json);
    }
}
