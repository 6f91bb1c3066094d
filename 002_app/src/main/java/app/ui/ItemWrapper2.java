/*
 * Exposes a JSON object as an ItemHolder; each getItem call wraps the same JSON in a new
 * ItemDataWrapper.
 */
package app.ui;

import org.json.JSONObject;

public final class ItemWrapper2 extends JsonBackedModel implements ItemHolder {
    public ItemWrapper2(JSONObject jSONObject) {
        super(Preconditions.requireNonNull(jSONObject));
    }

    @Override
    public final ItemData getItem() {
        return new ItemDataWrapper(this.json);
    }
}
