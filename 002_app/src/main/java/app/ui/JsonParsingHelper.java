/*
 * Reads typed values out of kotlinx JsonObject trees and tolerates missing or wrongly typed
 * fields. getJsonString yields a primitive's content or null, and getJsonObjectList yields only
 * the object elements of an array. The two parse methods build IdAndTitle and ConnectorRequest
 * results on top of those two readers.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class JsonParsingHelper {
    /**
     * Returns null unless id is present and not blank. A missing or non-primitive title becomes
     * "", so a returned result always has a non-null title.
     */
    public static final IdAndTitle parseIdAndTitle(JsonObject jsonObject) {
        String jsonString = getJsonString("id", jsonObject);
        if (jsonString == null || StringUtils2.isBlank(jsonString)) {
            return null;
        }
        String jsonString2 = getJsonString("title", jsonObject);
        if (jsonString2 == null) {
            jsonString2 = "";
        }
        IdAndTitle idAndTitle = new IdAndTitle();
        idAndTitle.id = jsonString;
        idAndTitle.title = jsonString2;
        return idAndTitle;
    }

    public static final String getJsonString(String str, JsonObject jsonObject) {
        JsonElement jsonElement = (JsonElement) jsonObject.get(str);
        String str2 = null;
        // Objects, arrays and absent keys all fall through to null here.
        JsonPrimitive jsonPrimitive = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
        if (jsonPrimitive != null) {
            str2 = BooleanBoxing.contentOf(jsonPrimitive);
        }
        return str2;
    }

    /**
     * Parses each object under the key into a ConnectorRequest and drops those for which the
     * parser returns null. Each survivor is then passed, with its key, to addToBothCollections.
     * The same HashSet is shared across the whole second loop, so each call sees every key handled
     * before it, and only the list is returned.
     */
    public static final ArrayList parseUniqueItems(String str, JsonObject jsonObject) {
        ArrayList arrayListNewArrayList = CollectionUtils4.newArrayList();
        Iterator it = getJsonObjectList(str, jsonObject).iterator();
        while (it.hasNext()) {
            ConnectorRequest connectorRequestParseConnectorInfo = ConnectorJsonParser.parseConnectorInfo((JsonObject) it.next());
            if (connectorRequestParseConnectorInfo != null) {
                arrayListNewArrayList.add(connectorRequestParseConnectorInfo);
            }
        }
        HashSet hashSetNewHashSet = ObjectHelpers.newHashSet();
        ArrayList arrayListNewArrayList2 = CollectionUtils4.newArrayList();
        Iterator it2 = arrayListNewArrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            ComposerFlags.addToBothCollections(((ConnectorRequest) next).key, next, hashSetNewHashSet, arrayListNewArrayList2);
        }
        return arrayListNewArrayList2;
    }

    /**
     * Example: {"k": [{"a":1}, 2, "x", {}]} yields the two objects, and a missing key or a
     * non-array value yields a new empty list.
     */
    public static final List getJsonObjectList(String str, JsonObject jsonObject) {
        Object element = jsonObject.get(str);
        List list;
        if (element instanceof JsonArray) {
            list = (JsonArray) element;
        } else {
            list = EmptyList2.EMPTY;
        }
        ArrayList arrayListNewArrayList = CollectionUtils4.newArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof JsonObject) {
                arrayListNewArrayList.add(next);
            }
        }
        return arrayListNewArrayList;
    }
}
