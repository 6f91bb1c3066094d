/*
 * Read-only view over a notification JSON object. Five getters each read one string key through
 * the base class's string accessor, so nothing is parsed or cached in this class.
 */
package app.ui;

import org.json.JSONObject;

public final class NotificationContent extends JsonBackedModel implements NotificationContentIntf {
    public NotificationContent(JSONObject jsonObject) {
        super(jsonObject);
    }

    @Override
    public final String getBody() {
        return getStringField("body");
    }

    @Override
    public final String getRequestId() {
        return getStringField("request_id");
    }

    @Override
    public final String getSource() {
        return getStringField("source");
    }

    @Override
    public final String getTitle() {
        return getStringField("title");
    }

    @Override
    public final String getType() {
        return getStringField("type");
    }
}
