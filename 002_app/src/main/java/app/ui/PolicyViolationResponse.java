/*
 * JSON-backed model that requires a non-null JSON object. It exposes its policy_violation field as
 * a FooterSource and reads its token through the JsonBackedModel helper.
 */
package app.ui;

import org.json.JSONObject;

public final class PolicyViolationResponse extends JsonBackedModel implements LsHolder {
    public PolicyViolationResponse(JSONObject jSONObject) {
        // The check runs inside the argument to super, because Java allows no statement before the
        // super call.
        super(checkedJson(jSONObject));
    }

    private static JSONObject checkedJson(JSONObject jSONObject) {
        Checks.checkJsonNotNull(jSONObject);
        return jSONObject;
    }

    @Override
    public final FooterSource getList() {
        return (FooterSource) getRawField(PolicyViolationField.class, "policy_violation");
    }

    @Override
    public final String getToken() {
        return JsonBackedModel.readToken(this);
    }
}
