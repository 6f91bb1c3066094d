/*
 * Reads the "autofillFields" entry of a JSON object, whose value is itself JSON array text held as
 * a string. It turns the array elements into strings, sorts them and joins them with ", ". Any
 * JSONException along the way is logged and gives null.
 */
package app.ui;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AutofillFieldsParser {
    public static final String parseAutofillFields(JSONObject jSONObject) {
        try {
            String string = jSONObject.getString("autofillFields");
            JSONArray jSONArray = new JSONArray(string);
            ArrayList newArrayList = CollectionUtils4.newArrayList();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                newArrayList.add(jSONArray.getString(i));
            }
            // Sorting makes the result depend only on which fields are present, not on their order
            // in the array.
            AbstractCollectionUtils.sortInPlace(newArrayList);
            return MutableCollectionUtilsKt.joinToString(", ", newArrayList);
        } catch (JSONException e) {
            JsonErrorLogger.logError("JSONObjectTransform", e, "Failed to parseRequestedFields", e);
            return null;
        }
    }
}
