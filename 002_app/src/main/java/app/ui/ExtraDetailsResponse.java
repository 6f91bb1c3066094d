/*
 * Wraps a non-null JSON object and exposes it as ExtraDetails, building a new ExtraDetailsImpl
 * from it on each call.
 */
package app.ui;

import org.json.JSONObject;

public final class ExtraDetailsResponse extends JsonBackedModel implements ExtraDetailsHolder {
    public ExtraDetailsResponse(JSONObject jSONObject) {
        Preconditions.requireNonNull(jSONObject);
        super(jSONObject);
    }

    @Override
    public final ExtraDetails getExtraDetails() {
        return new ExtraDetailsImpl(this.json);
    }
}
