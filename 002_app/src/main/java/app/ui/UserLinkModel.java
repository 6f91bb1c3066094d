/*
 * Reads a link from a JSONObject: getTarget returns the display_name field, isExternal the
 * is_trusted flag and getUrl the url field.
 */
package app.ui;

import org.json.JSONObject;

public final class UserLinkModel extends JsonBackedModel implements UrlFlagHolder {
    public UserLinkModel(JSONObject jSONObject) {
        NullChecks.checkNotNull(jSONObject);
        super(jSONObject);
    }

    @Override
    public final String getTarget() {
        return getString("display_name");
    }

    @Override
    public final boolean isExternal() {
        return getBooleanValue("is_trusted");
    }

    @Override
    public final String getUrl() {
        return getString("url");
    }
}
