/*
 * Wraps a raw JSON object and returns its "notification_time" string as the description, using the
 * base class lookup.
 */
package app.ui;

import org.json.JSONObject;

public final class NotificationTimeRecord extends JsonBackedModel implements DescriptionHolder {
    public NotificationTimeRecord(JSONObject raw) {
        super(raw);
    }

    @Override
    public final String getDescription() {
        return getStringValue("notification_time");
    }
}
