/*
 * Turns PercentageEntry items into a JSONArray of objects with "key" and "percentage", one per
 * entry in list order; a JSONException from put propagates.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PercentageJsonSerializer {
    public static final JSONArray toPercentageJsonArray(List list) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            PercentageEntry percentageEntry = (PercentageEntry) it.next();
            JSONObject jSONObjectPut = new JSONObject().put("key", percentageEntry.key);
            float fFloatValue = percentageEntry.value.floatValue();
            // NaN and both infinities fail the magnitude test and are written as 0.0; finite
            // values go through CoerceKt.coerceToUnitFloat.
            jSONArray.put(jSONObjectPut.put("percentage", Float.valueOf(Math.abs(fFloatValue) <= Float.MAX_VALUE ? CoerceKt.coerceToUnitFloat(fFloatValue) : 0.0f)));
        }
        return jSONArray;
    }
}
