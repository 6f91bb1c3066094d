/*
 * Builds two static maps over LookupEntry.entries when the class loads, one keyed by primaryKey
 * and one by secondaryKey. Both are sized from the entry count through MapSizing.capacityFor,
 * never below 16.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

public abstract class LookupTables {
    // Every entry, indexed by each of its two keys.
    public static final Map byPrimaryKey;
    public static final Map bySecondaryKey;

    static {
        List allEntries = LookupEntry.entries;

        int primaryCapacity = MapSizing.capacityFor(CollectionSizes.sizeOf(allEntries));
        AbstractMap primaryMap = CommonHelpers.newMap(primaryCapacity < 16 ? 16 : primaryCapacity);
        for (Object entry : allEntries) {
            // Map.put replaces the value on a repeated key, so the last entry with a given primary
            // key is the one kept; the secondary map behaves the same way.
            primaryMap.put(((LookupEntry) entry).primaryKey, entry);
        }
        byPrimaryKey = primaryMap;

        int secondaryCapacity = MapSizing.capacityFor(CollectionSizes.sizeOf(allEntries));
        AbstractMap secondaryMap = CommonHelpers.newMap(secondaryCapacity < 16 ? 16 : secondaryCapacity);
        for (Object entry : allEntries) {
            secondaryMap.put(((LookupEntry) entry).secondaryKey, entry);
        }
        bySecondaryKey = secondaryMap;
    }
}
