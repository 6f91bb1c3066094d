/*
 * Mutable pair of a JSON object payload and a type string.
 */
package app.ui;

import kotlinx.serialization.json.JsonObject;

public final class JsonPayloadHolder {
    public JsonObject payload;
    public String type;
}
