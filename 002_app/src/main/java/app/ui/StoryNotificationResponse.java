/*
 * Wraps a JSON notification response with a message, a request id and an is_noop flag. The message
 * is read as a StoryIgMessage, which in turn leads to the upsell and entries models.
 */
package app.ui;

import org.json.JSONObject;

public final class StoryNotificationResponse extends JsonBackedModel implements FullAmendUpsellPayloadIntf {
    public StoryNotificationResponse(JSONObject jSONObject) {
        super(jSONObject);
    }

    @Override
    public final UpsellMessagePayload getMessage() {
        return (UpsellMessagePayload) getTree(StoryIgMessage.class, "message");
    }

    @Override
    public final String getRequestId() {
        return requestIdOf(this);
    }

    @Override
    public final boolean isNoop() {
        // The result depends on how getBooleanField treats an absent is_noop.
        return getBooleanField("is_noop");
    }
}
