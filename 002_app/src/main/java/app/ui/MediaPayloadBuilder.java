/*
 * Turns a list of media items into a JSON array. Items whose source fails the validity check are
 * dropped first; each remaining item becomes an object holding its media id and value, wrapped
 * together with its encoded source.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MediaPayloadBuilder {
    public static final JSONArray buildMediaPayload(List list) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        ArrayList newArrayList = CollectionUtils4.newArrayList();
        // Every element is cast to CacheKey10, so a list holding another type fails here; an empty
        // list yields an empty array.
        for (Object obj : list) {
            if (JsonUtils.isValid(((CacheKey10) obj).source)) {
                newArrayList.add(obj);
            }
        }
        ArrayList arrayList = newArrayList;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            CacheKey10 item = (CacheKey10) it.next();
            JSONObject put = ObjectHelpers.newJsonObject().put("media_id", item.mediaId).put(StringLookup.lookupString(6), item.value);
            RuntimeChecks.requireNonNullObject(put);
            jsonArray.put(JsonUtils.wrap(JsonUtils.encode(item.source), StringConstants2.getStringByIndex(15), put));
        }
        return jsonArray;
    }
}
