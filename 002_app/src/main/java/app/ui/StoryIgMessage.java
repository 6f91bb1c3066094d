/*
 * Wraps a JSON message with an igid string and a one-click upsell tree.
 */
package app.ui;

import org.json.JSONObject;

public final class StoryIgMessage extends JsonBackedModel implements UpsellMessagePayload {
    public StoryIgMessage(JSONObject jSONObject) {
        super(jSONObject);
    }

    @Override
    public final String getIgid() {
        return getString("igid");
    }

    @Override
    public final UpsellPayload getOneClickUpsell() {
        // The upsell is read as a StoryPromptUpsellResponse and returned through its payload
        // interface.
        return (UpsellPayload) getTree(StoryPromptUpsellResponse.class, "one_click_upsell");
    }
}
