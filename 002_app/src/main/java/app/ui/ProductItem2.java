package app.ui;

import org.json.JSONObject;

/**
 * Exposes a product from JSON as a MediaItem3. Price, original price, merchant and ad tracking
 * code may be absent, while the id and URL are required.
 */
public final class ProductItem2 extends JsonBackedModel implements MediaItem3 {
    public ProductItem2(JSONObject object) {
        Preconditions.requireNonNull(object);
        super(object);
    }

    @Override
    public final String getAdTrackingCode() {
        return this.getOptionalStringField("ad_tracking_code");
    }

    @Override
    public final UriHolder getCta() {
        // The nested cta model is re-wrapped as a LinkItem3 over the same JSON object, so its
        // label and uri are read from it. The result is null when getNestedModel returns null.
        JsonBackedModel model = this.getNestedModel(CtaModel.class, "cta");
        if (model != null) {
            JSONObject jSONObject = model.json;
            return new LinkItem3(jSONObject);
        }
        return null;
    }

    @Override
    public final AssetLink getImage() {
        // Same pattern for the image, converted to an AssetLink.
        JsonBackedModel image = this.getNestedModel(ProductImage.class, "image");
        return image == null ? null : JsonBackedModel.toAssetLink(image);
    }

    @Override
    public final String getMerchant() {
        return this.getOptionalStringField("merchant");
    }

    @Override
    public final String getOriginalPrice() {
        return this.getOptionalStringField("original_price");
    }

    @Override
    public final String getPrice() {
        return this.getOptionalStringField("price");
    }

    @Override
    public final String getProductId() {
        return this.getStringField("product_id");
    }

    @Override
    public final String getProductUrl() {
        return this.getStringField("product_url");
    }

    @Override
    public final String getRawId() {
        return JsonBackedModel.rawIdOf(this);
    }
}
