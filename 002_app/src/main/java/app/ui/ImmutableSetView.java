/*
 * Read-only set view that iterates and copies through a backing list but answers contains and size
 * from a lookup map. Both fields must be set before any call.
 */
package app.ui;

import java.util.Iterator;

public final class ImmutableSetView extends ImmutableCollectionBase {
    public transient ImmutableListBase items;
    public transient LookupMap lookup;

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return items.copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // A key mapped to null in the lookup is reported as absent.
        return lookup.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return items.listIterator(0);
    }

    @Override
    public final int size() {
        return lookup.size();
    }
}
