/*
 * Wraps a non-null JSON object as an item attachment; toModel builds a new OptionListImpl over
 * that same JSON on each call.
 */
package app.ui;

import org.json.JSONObject;

public final class JsonBackedResponse2 extends JsonBackedModel implements ItemAttachment {
    public JsonBackedResponse2(JSONObject jSONObject) {
        super(jSONObject);
        Preconditions.requireNonNull(jSONObject);
    }

    @Override
    public final OptionListHolder toModel() {
        JSONObject jSONObject = this.json;
        return new OptionListImpl(jSONObject);
    }
}
