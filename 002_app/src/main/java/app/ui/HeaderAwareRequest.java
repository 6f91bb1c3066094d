/*
 * Connection info for a URL that always reports an empty header map, returns a helper-made JSON
 * object for any key, and ignores remove and put.
 */
package app.ui;

import org.json.JSONObject;

public final class HeaderAwareRequest extends ConnectionInfo {
    @Override
    public final java.util.Map getHeaders() {
        return EmptyMap.INSTANCE;
    }

    @Override
    public final JSONObject readJson(String key) {
        return BundleUtils2.newJsonObject();
    }

    @Override
    public final void remove(String key) {
    }

    @Override
    public final void put(String key, JSONObject value) {
    }

    public HeaderAwareRequest(String url) {
        super(url);
    }
}
