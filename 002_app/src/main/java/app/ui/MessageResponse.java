/*
 * Wraps a non-null JSON object and exposes its message entry, read as a MessageKey model and cast
 * to LinkTargetHolder.
 */
package app.ui;

import org.json.JSONObject;

public final class MessageResponse extends JsonBackedModel implements LinkOwner {
    public MessageResponse(JSONObject jSONObject) {
        Preconditions.requireNonNull(jSONObject);
        super(jSONObject);
    }

    @Override
    public final LinkTargetHolder getMessage() {
        return (LinkTargetHolder) getModel(MessageKey.class, "message");
    }
}
