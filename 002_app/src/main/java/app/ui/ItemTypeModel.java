/*
 * Wraps a JSONObject as an ItemTypeProvider that reads its "type" key.
 */
package app.ui;

import org.json.JSONObject;

public final class ItemTypeModel extends JsonBackedModel implements ItemTypeProvider {
    public ItemTypeModel(JSONObject jSONObject) {
        super(jSONObject);
    }

    @Override
    public final ItemType getType() {
        // Values that cannot be mapped return UNSET_OR_UNRECOGNIZED_ENUM_VALUE, not null.
        return (ItemType) getEnumField("type", ItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
