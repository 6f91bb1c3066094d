/*
 * Wraps a non-null JSON object and exposes it as Details, building a new DetailsImpl from it on
 * each getDetails call.
 */
package app.ui;

import org.json.JSONObject;

public final class DetailsResponse extends JsonBackedModel implements DetailsHolder {
    public DetailsResponse(JSONObject jSONObject) {
        Preconditions.requireNonNull(jSONObject);
        super(jSONObject);
    }

    @Override
    public final Details getDetails() {
        return new DetailsImpl(this.json);
    }
}
