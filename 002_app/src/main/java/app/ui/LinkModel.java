/*
 * Wraps a JSONObject as LinkInfo, reading "title" and "url" through JsonBackedModel.getString.
 */
package app.ui;

import org.json.JSONObject;

public final class LinkModel extends JsonBackedModel implements LinkInfo {
    public LinkModel(JSONObject jSONObject) {
        super(jSONObject);
    }

    @Override
    public final String getTitle() {
        return getString("title");
    }

    @Override
    public final String getUrl() {
        return getString("url");
    }
}
