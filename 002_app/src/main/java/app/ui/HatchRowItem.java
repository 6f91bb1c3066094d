/*
 * JSON-backed row item whose action exists only for one type tag; any other tag gives a null
 * action.
 */
package app.ui;

import org.json.JSONObject;

public final class HatchRowItem extends JsonBackedModel implements MeEntityCompBackedIf {
    public HatchRowItem(JSONObject json) {
        super(json);
    }

    @Override
    public final ItemListProvider2 getAction() {
        // The same JSON object, not a child field, backs the returned provider when readType
        // equals the fixed tag.
        return JsonBackedModel.readType(this) != -512645815 ? null : new ItemListProviderImpl(json);
    }
}
