/*
 * Wraps a JSONObject and exposes its "nux_scope" and "nux_type" strings as the primary and
 * alternate codes of PairCodeHolder.
 */
package app.ui;

import java.util.Objects;

import org.json.JSONObject;

public final class NuxInfo extends JsonBackedModel implements PairCodeHolder {
    public NuxInfo(JSONObject jsonObject) {
        super(jsonObject);
        Objects.requireNonNull(jsonObject);
    }

    @Override
    public final String getCode() {
        return this.getStringByKey("nux_scope");
    }

    @Override
    public final String getCodeAlt() {
        return this.getStringByKey("nux_type");
    }
}
