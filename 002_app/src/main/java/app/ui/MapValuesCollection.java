/*
 * Read-only view of the values of a DefaultTint map. Membership and size are read from the map on
 * each call. Each iterator call builds a fresh MapValueIterator2 over the map's current root.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection extends EnumEntryFactory implements Collection, ListView2 {
    public final DefaultTint map;

    public MapValuesCollection(DefaultTint defaultTint) {
        super(0);
        this.map = defaultTint;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final Iterator iterator() {
        DefaultTint defaultTint = this.map;
        return new MapValueIterator2(defaultTint);
    }
}
