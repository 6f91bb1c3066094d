/*
 * Copies a map into a new HashMap whose keys and values are their String.valueOf forms. A null map
 * returns null. Null values stay null rather than becoming "null". Keys whose strings collide,
 * such as Integer 1 and "1", collapse into one entry, and the last one in iteration order wins.
 */
package app.ui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class StringMapConverter {
    public static final HashMap toStringMap(Map map) {
        if (map == null) {
            return null;
        }
        HashMap newHashMap = MapFactory.newHashMap();
        Iterator iteratorOf = CollectionUtils4.iteratorOf(map);
        while (iteratorOf.hasNext()) {
            Map.Entry nextEntry = CollectionUtils4.nextEntry(iteratorOf);
            Object key = nextEntry.getKey();
            Object value = nextEntry.getValue();
            Preconditions.requireKey(key);
            if (value != null) {
                newHashMap.put(String.valueOf(key), String.valueOf(value));
            } else {
                newHashMap.put(String.valueOf(key), null);
            }
        }
        return newHashMap;
    }
}
