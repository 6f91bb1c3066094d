/*
 * Wraps a JSON object, rejecting null before the base constructor runs, and builds its config
 * through JsonBackedModel.toAssetLink.
 */
package app.ui;

import org.json.JSONObject;

public final class LeadGenConfigModel extends JsonBackedModel implements ConfigProvider {

    public LeadGenConfigModel(JSONObject jsonObject) {
        ParamChecks.requireNonNull(jsonObject);
        super(jsonObject);
    }

    @Override
    public final AssetLink getConfig() {
        return JsonBackedModel.toAssetLink(this);
    }
}
