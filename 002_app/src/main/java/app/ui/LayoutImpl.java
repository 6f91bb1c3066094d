/*
 * JSON-backed layout model that can also be viewed as a LayoutVariant.
 */
package app.ui;

import org.json.JSONObject;

public final class LayoutImpl extends JsonBackedModel implements LayoutModel {
    public LayoutImpl(JSONObject jsonObject) {
        super(jsonObject);
    }

    @Override
    public LayoutVariant asLayoutVariant() {
        // Any type hash but the one expected returns null; a match rewraps this same JSON.
        if (JsonBackedModel.getTypeHash(this) != -2145662485) {
            return null;
        } else {
            JSONObject object = this.jsonObject;
            return new LayoutVariantImpl(object);
        }
    }
}
