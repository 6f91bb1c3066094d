package app.ui;

import java.util.Iterator;

/**
 * Set view in which items drives iteration and copying, while lookup answers contains and size.
 * Both must hold the same elements.
 */
public final class ImmutableSetView extends ImmutableCollectionBase {
    public transient ImmutableListBase items;
    public transient LookupMap lookup;

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return items.copyIntoArray(objArr);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        // An element that lookup maps to null counts as absent.
        return lookup.get(obj) != null;
    }

    @Override // java.lang.Iterable, java.util.Collection, java.util.Set
    public final Iterator iterator() {
        return items.listIterator(0);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return lookup.size();
    }
}
