/*
 * Plain mutable holder pairing an optional count with a JSON payload.
 */
package app.ui;

import org.json.JSONObject;

public final class JsonResponseHolder {
    public Integer count;
    public JSONObject payload;
}
