/*
 * Turns an iterator over map entries into one over their values. The iterator field must be set
 * before use, and remove is passed through to it.
 */
package app.ui;

import java.util.Iterator;

public final class MapValueIterator implements Iterator {
    public Iterator iterator;

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return ((java.util.Map.Entry) this.iterator.next()).getValue();
    }

    @Override
    public final void remove() {
        this.iterator.remove();
    }
}
