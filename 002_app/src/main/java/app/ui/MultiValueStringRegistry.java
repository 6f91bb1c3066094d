/*
 * Keeps a static map from a path to the set of string values registered under it; register creates
 * the set on first use and adds to it afterwards.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.HashMap;

public abstract class MultiValueStringRegistry {
    public static final HashMap reverseLookup = MapFactory.newHashMap();
    public static final HashMap valuesByKey = MapFactory.newHashMap();

    public static final void register(String value, String path) {
        AbstractMap hashMap = valuesByKey;
        if (!hashMap.containsKey(path)) {
            hashMap.put(path, MutableSets.mutableSetOf(new String[]{value}));
        } else {
            AbstractCollection set = (AbstractCollection) hashMap.get(path);
            // A path already mapped to null stays null, and the value is dropped.
            if (set != null) {
                set.add(value);
                return;
            }
        }
    }
}
