/*
 * Lets an object render itself as a JSONObject, possibly throwing JSONException.
 */
package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonSerializable {
    JSONObject toJson() throws JSONException;
}
