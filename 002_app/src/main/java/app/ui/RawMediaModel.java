/*
 * Reads the optional raw_media string from a JSONObject-backed model through getNullableString.
 */
package app.ui;

import org.json.JSONObject;

public final class RawMediaModel extends JsonBackedModel implements TitleBlock {
    public RawMediaModel(JSONObject jSONObject) {
        NullChecks.checkNotNull(jSONObject);
        super(jSONObject);
    }

    @Override
    public final String getRawMedia() {
        return getNullableString("raw_media");
    }
}
