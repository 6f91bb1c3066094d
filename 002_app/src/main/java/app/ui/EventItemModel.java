/*
 * Wraps a JSONObject as an EventItem. Each getter reads one key through JsonBackedModel. Only name
 * uses getString; the other text fields use getOptionalString.
 */
package app.ui;

import org.json.JSONObject;

public final class EventItemModel extends JsonBackedModel implements EventItem {
    public EventItemModel(JSONObject jSONObject) {
        super(jSONObject);
    }

    @Override
    public final String getEventId() {
        return getOptionalString("event_id");
    }

    @Override
    public final String getImageUrl() {
        return getOptionalString("image_url");
    }

    @Override
    public final EventItemType getItemType() {
        // If item_type cannot be mapped to an EventItemType, the getter falls back to
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
        return (EventItemType) getEnumField("item_type", EventItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final String getStartLocal() {
        return getOptionalString("start_local");
    }

    @Override
    public final String getSummary() {
        return getOptionalString("summary");
    }

    @Override
    public final String getVenueName() {
        return getOptionalString("venue_name");
    }

    @Override
    public final String getName() {
        return getString("name");
    }

    @Override
    public final String getUrl() {
        // The URL does not come from a JSON key read here; it is delegated to
        // JsonBackedModel.defaultUrl with this model.
        return JsonBackedModel.defaultUrl(this);
    }
}
