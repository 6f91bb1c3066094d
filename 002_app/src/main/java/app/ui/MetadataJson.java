/*
 * Recursively turns plain values into JSON trees: null, existing elements, strings, booleans and
 * numbers become leaves, maps with string keys become objects, and iterables or object arrays
 * become arrays. Anything else, including primitive arrays such as int[], is rejected with an
 * exception.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

public abstract class MetadataJson {
    public static final RegexMatcher WHITESPACE_PATTERN = ObjectHelpers.newNamedHolder("\\s+");

    public static final JsonElement toJsonElement(Object value) {
        JsonElement jsonElement;

        // JsonElement is tested before Map and Iterable because a JsonObject is itself a Map and a
        // JsonArray a List, so built trees pass through untouched instead of being rebuilt.
        if (value == null) {
            jsonElement = JsonNull.INSTANCE;
        } else if (value instanceof JsonElement) {
            jsonElement = (JsonElement) value;
        } else if (value instanceof String) {
            jsonElement = BooleanBoxing.stringPrimitive((String) value);
        } else if (value instanceof Boolean) {
            jsonElement = BooleanBoxing.booleanPrimitive((Boolean) value);
        } else if (value instanceof Number) {
            jsonElement = BooleanBoxing.numberPrimitive((Number) value);
        } else if (value instanceof Map) {
            Set entrySet = ((Map) value).entrySet();
            AbstractMap linkedHashMap = ObjectHelpers.newLinkedHashMap(MapSizing.capacityFor(entrySet));

            Iterator iterator = entrySet.iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = CollectionHelpers.nextEntry(iterator);
                Object key = entry.getKey();

                Object mapKey = entry.getValue();
                // Any non-String key, null included, aborts the whole conversion: a map {1: "a"}
                // throws, while {"1": "a"} gives the object {"1":"a"}.
                if (!(key instanceof String)) {
                    throw CollectionHelpers.newIllegalArgument("Failed requirement.");
                }

                // Values recurse, so nested maps and lists become nested objects and arrays.
                linkedHashMap.put(key, toJsonElement(mapKey));
            }

            jsonElement = new JsonObject(linkedHashMap);
        } else {
            ArrayList list;

            if (value instanceof Iterable) {
                Iterable iterable = (Iterable) value;
                list = ListSizing.newListFor(iterable);

                for (Object nestedObj : iterable) {
                    list.add(toJsonElement(nestedObj));
                }
            } else {
                // Only arrays of references match; an int[] is not an Object[] and reaches the
                // error below.
                if (value instanceof Object[]) {
                    Object[] objArray = (Object[]) value;
                    int length = objArray.length;
                    list = ImageUrlFactory.newSizedList(length);

                    for (int i = 0; i < length; i++) {
                        list.add(toJsonElement(objArray[i]));
                    }
                } else {
                    throw CollectionHelpers.newIllegalArgument("Unsupported Hatch metadata value");
                }
            }

            jsonElement = new JsonArray(list);
        }

        return jsonElement;
    }
}
