/*
 * Exposes a JSON object as a RangeHolder: getMin returns its "latitude" number and getMax its
 * "longitude" number, both through the base class's getDouble.
 */
package app.ui;

import org.json.JSONObject;

public final class CoordinatesWrapper extends JsonBackedModel implements RangeHolder {
    public CoordinatesWrapper(JSONObject jSONObject) {
        Preconditions.requireNonNull(jSONObject);
        super(jSONObject);
    }

    @Override
    public final double getMin() {
        return getDouble("latitude");
    }

    @Override
    public final double getMax() {
        return getDouble("longitude");
    }

}
