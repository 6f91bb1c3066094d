/*
 * Wraps a JSON object and exposes its legacy REST item string.
 */
package app.ui;

import org.json.JSONObject;

public final class LegacyRestItemResponse extends JsonBackedModel implements LegacyRestItemPayload {
    public LegacyRestItemResponse(JSONObject jSONObject) {
        super(jSONObject);
    }

    @Override
    public final String getLegacyRestItem() {
        // Reads the string stored under the long key; how a missing key is handled depends on
        // getStringValue.
        return getStringValue("legacy_rest_item_dict_without_default_exclusion");
    }
}
