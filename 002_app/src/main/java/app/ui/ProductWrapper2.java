package app.ui;

import org.json.JSONObject;

/**
 * Presents its own JSON object as a product, building a new ProductItem2 over the same JSON on
 * every call.
 */
public final class ProductWrapper2 extends JsonBackedModel implements MediaItemHolder {
    public ProductWrapper2(JSONObject object) {
        Preconditions.requireNonNull(object);
        super(object);
    }

    @Override
    public final MediaItem3 getProduct() {
        JSONObject jSONObject = this.json;
        return new ProductItem2(jSONObject);
    }
}
