/*
 * Presents the values of an EntryMap as a collection: clear, contains, isEmpty and size go
 * straight to the map, and iteration walks it through a ValueIterator, so changes to the map show
 * through at once.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ValuesView extends AbstractCollection {
    public final EntryMap map;

    public ValuesView(EntryMap map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ValueIterator(this.map);
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
