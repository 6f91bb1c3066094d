/*
 * Declares a payload with a key, a title and an enabled state that fills itself from a JSONObject.
 */
package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonPayload {

   boolean isEnabled();

   String getTitle();

   String getKey();

   void populateFromJson(JSONObject data) throws JSONException;


}
