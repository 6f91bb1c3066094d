/*
 * Wraps a raw JSON object and returns its "ad_ig_media_id" string as the subtitle, using the base
 * class lookup.
 */
package app.ui;

import org.json.JSONObject;

public final class AdMediaReference extends JsonBackedModel implements SubtitleHolder {
    public AdMediaReference(JSONObject raw) {
        super(raw);
    }

    @Override
    public final String getSubtitle() {
        return getStringValue("ad_ig_media_id");
    }
}
