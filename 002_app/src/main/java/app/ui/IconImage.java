/*
 * Exposes an image stored as JSON through CoverAsset. url, fallback_url and the URL expiry
 * timestamp are read as strings, and width and height as ints through the static getIntField
 * helper.
 */
package app.ui;

import org.json.JSONObject;

public final class IconImage extends JsonBackedModel implements CoverAsset {
    @Override
    public final String getFallbackUrl() {
        return this.getStringField("fallback_url");
    }
    @Override
    public final String getUrlExpirationTimestampMs() {
        return this.getStringField("url_expiration_timestamp_ms");
    }
    @Override
    public final int getHeight() {
        return JsonBackedModel.getIntField(this, "height");
    }
    @Override
    public final String getUrl() {
        return this.getStringField("url");
    }
    @Override
    public final int getWidth() {
        return JsonBackedModel.getIntField(this, "width");
    }
    public IconImage(JSONObject backingJson) {
        super(backingJson);
    }
}
