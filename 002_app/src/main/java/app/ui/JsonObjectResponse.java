/*
 * ResponseSource over a JSONObject; each toResponseBody call wraps that same object in a new
 * JsonResponseBody.
 */
package app.ui;

import org.json.JSONObject;

public final class JsonObjectResponse extends JsonBackedModel implements ResponseSource {
    public JsonObjectResponse(JSONObject jSONObject) {
        super(jSONObject);
        NullChecks.requireNonNull(jSONObject);
    }

    @Override
    public final ResponsePayload toResponseBody() {
        return new JsonResponseBody(this.jsonObject);
    }
}
