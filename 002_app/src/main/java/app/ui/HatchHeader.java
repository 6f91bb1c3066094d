/*
 * JSON-backed user block whose title is read from its own JSON by JsonBackedModel.readTitle.
 */
package app.ui;

import org.json.JSONObject;

public final class HatchHeader extends JsonBackedModel implements UserBlock {
    public HatchHeader(JSONObject json) {
        super(json);
    }

    @Override
    public final String getTitle() {
        return JsonBackedModel.readTitle(this);
    }
}
