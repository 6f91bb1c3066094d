/*
 * Reads a share target's six values from a wrapped JSON object, one key per getter, with nothing
 * cached in this class, so every call reads the JSON again. Description and subtitle go through
 * optSafeString, the other four through optString.
 */
package app.ui;

import org.json.JSONObject;

public final class IntegrationButton extends JsonBackedModel implements ShareTarget6 {

    @Override
    public final String getDescription() {
        return this.optSafeString("follow_up_prompt");
    }

    @Override
    public final String getAvatarUrl() {
        return this.optString("image_url");
    }

    @Override
    public final String getThreadKey() {
        return this.optString("integration_fbid");
    }

    @Override
    public final String getActionLabel() {
        return this.optString("label");
    }

    @Override
    public final String getSubtitleText() {
        return this.optSafeString("integration_slug");
    }

    @Override
    public final String getTitleText() {
        return this.optString("cta_label");
    }

    public IntegrationButton(JSONObject json) {
        super(json);
    }
}
