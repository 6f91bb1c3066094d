/*
 * Wraps a JSON upsell object that exposes nested entries data, a visible flag and an integer type,
 * each with a presence check.
 */
package app.ui;

import org.json.JSONObject;

public final class StoryPromptUpsellResponse extends JsonBackedModel implements UpsellPayload {
    public StoryPromptUpsellResponse(JSONObject jSONObject) {
        super(jSONObject);
    }

    @Override
    public final EntriesPayload getData() {
        // The "data" field is read as a StoryEntriesResponse, giving access to its entries list.
        return (EntriesPayload) getTree(StoryEntriesResponse.class, "data");
    }

    @Override
    public final boolean isVisible() {
        return getBooleanField("visible");
    }

    @Override
    public final boolean hasType() {
        // hasType and hasVisibleField let callers tell a missing field from its default value
        // before they read getType or isVisible.
        return hasField(this, "type");
    }

    @Override
    public final boolean hasVisibleField() {
        return hasField(this, "visible");
    }

    @Override
    public final int getType() {
        return getIntField(this, "type");
    }
}
