/*
 * Wraps a JSON object whose only view is a DefaultPrimitive, built over that same object on every
 * call.
 */
package app.ui;

import X.C4S;

import org.json.JSONObject;

public final class PrimitivesWrapper extends JsonBackedModel implements CommonPrimitiveHolder {
    public PrimitivesWrapper(JSONObject root) {
        C4S.A0Y(root);
        super(root);
    }

    @Override
    public final ComponentRegistry2 asDefaultPrimitive() {
        return new DefaultPrimitive(this.jsonObject);
    }
}
