/*
 * Wraps a JSONObject and answers getUrl by calling readUrl with itself.
 */
package app.ui;

import org.json.JSONObject;

public final class JsonBackedUrlModel extends JsonBackedModel implements JsonUrlSource {
    public JsonBackedUrlModel(JSONObject jsonObject) {
        super(jsonObject);
    }

    @Override
    public final String getUrl() {
        return readUrl(this);
    }
}
