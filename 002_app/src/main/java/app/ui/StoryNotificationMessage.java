/*
 * Wraps a JSON notification with a nested message, a title and a request id. The message is read
 * as a LegacyRestItemResponse tree, and the title and request id come from helpers that take this
 * model.
 */
package app.ui;

import org.json.JSONObject;

public final class StoryNotificationMessage extends JsonBackedModel implements GenieMessagePayloadIntf {
    public StoryNotificationMessage(JSONObject jSONObject) {
        super(jSONObject);
    }

    @Override
    public final LegacyRestItemPayload getMessage() {
        // The "message" field is read as a LegacyRestItemResponse and returned through its payload
        // interface.
        return (LegacyRestItemPayload) getTree(LegacyRestItemResponse.class, "message");
    }

    @Override
    public final String getTitle() {
        return titleOf(this);
    }

    @Override
    public final String getRequestId() {
        return requestIdOf(this);
    }
}
