/*
 * Response type built from a JSONObject, passing it straight to the base response.
 */
package app.ui;

import org.json.JSONObject;

public final class JsonBackedResponse extends RemoteResponse {
    public JsonBackedResponse(JSONObject jSONObject) {
        super(jSONObject);
    }
}
