/*
 * Gives read access to a title and an action_url, both read as strings from the JSON object handed
 * to the constructor.
 */
package app.ui;

import org.json.JSONObject;

public final class ActionLink extends JsonBackedModel implements ActionLinkSource {
    @Override
    public final String getActionUrl() {
        return this.getStringField("action_url");
    }
    @Override
    public final String getTitle() {
        return this.getStringField("title");
    }
    public ActionLink(JSONObject backingJson) {
        super(backingJson);
    }
}
