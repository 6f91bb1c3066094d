/*
 * Reads a preview image from JSON through PreviewImageAlt. The fallback URL and expiry are read as
 * strings, and the decoration type comes from preview_image_decoration_type. Height, URL and width
 * are read through dedicated static helpers of JsonBackedModel rather than by key.
 */
package app.ui;

import org.json.JSONObject;

public final class PreviewImageV2 extends JsonBackedModel implements PreviewImageAlt {
    @Override
    public final String getFallbackUrl() {
        return this.getStringField("fallback_url");
    }
    @Override
    public final PreviewDecorationType getPreviewDecorationType() {
        return (PreviewDecorationType) this.getEnumField(
            "preview_image_decoration_type", 
            PreviewDecorationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
        );
    }
    @Override
    public final String getUrlExpirationTimestampMs() {
        return this.getStringField("url_expiration_timestamp_ms");
    }
    @Override
    public final int getHeight() {
        // As with the other two dimension and URL getters, no key is passed here; the helper
        // chooses the field itself.
        return JsonBackedModel.getHeightField(this);
    }
    @Override
    public final String getUrl() {
        return JsonBackedModel.getUrlField(this);
    }
    @Override
    public final int getWidth() {
        return JsonBackedModel.getWidthField(this);
    }
    public PreviewImageV2(JSONObject backingJson) {
        super(backingJson);
    }
}
