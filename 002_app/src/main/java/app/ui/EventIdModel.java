/*
 * Exposes the wrapped JSON object's "event_id" value through JsonBackedModel.getString as an
 * EventIdHolder.
 */
package app.ui;

import org.json.JSONObject;

public final class EventIdModel extends JsonBackedModel implements EventIdHolder {
    public EventIdModel(JSONObject jSONObject) {
        super(jSONObject);
    }

    @Override
    public final String getEventId() {
        return getString("event_id");
    }
}
