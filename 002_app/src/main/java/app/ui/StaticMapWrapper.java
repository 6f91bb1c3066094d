/*
 * Exposes a static map's two image URLs as a PairTextHolder: getLeft returns "dark_theme_url" and
 * getRight returns "default_url" from the wrapped JSON.
 */
package app.ui;

import org.json.JSONObject;

public final class StaticMapWrapper extends JsonBackedModel implements PairTextHolder {
    public StaticMapWrapper(JSONObject jSONObject) {
        Preconditions.requireNonNull(jSONObject);
        super(jSONObject);
    }

    @Override
    public final String getLeft() {
        return getString("dark_theme_url");
    }

    @Override
    public final String getRight() {
        return getString("default_url");
    }

}
