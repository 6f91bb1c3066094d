/*
 * A Set view whose size is the length of the given CompactArrayMap's keys array and whose
 * iteration is handed to an ArrayBackedSetIterator over this set.
 */
package app.ui;

import java.util.AbstractSet;
import java.util.Iterator;

public final class ArrayBackedSet extends AbstractSet {
    public final CompactArrayMap map;

    public ArrayBackedSet(final CompactArrayMap map) {
        super();
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        return new ArrayBackedSetIterator(this);
    }

    @Override
    public final int size() {
        return this.map.keys.length;
    }
}
