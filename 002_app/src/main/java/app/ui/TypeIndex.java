/*
 * Hash map indexed by item type, created empty with a capacity equal to the number of ItemType
 * values.
 */
package app.ui;

import java.util.HashMap;

public final class TypeIndex {
    public final HashMap indexByType;

    public TypeIndex() {
        this.indexByType = HashMaps.newHashMapWithCapacity(ItemType.values().length);
    }
}
