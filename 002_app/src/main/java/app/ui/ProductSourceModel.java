/*
 * A JSON-backed product source whose toSourceItem wraps the same backing JSONObject in a new
 * ProductSourceItemImpl on each call.
 */
package app.ui;

import org.json.JSONObject;

public final class ProductSourceModel extends JsonBackedModel implements ProductSourceApi {
    public ProductSourceModel(JSONObject json) {
        super(json);
    }

    @Override
    public ProductSourceItem toSourceItem() {
        JSONObject obj = this.json;
        return new ProductSourceItemImpl(obj);
    }
}
