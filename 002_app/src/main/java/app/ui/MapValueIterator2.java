/*
 * Iterates the values of a DefaultTint map. It walks the map's root and HashTrieConfig with a
 * HashTrieIterator and returns each entry's value. Removal is unsupported and throws
 * UnsupportedOperationException with a message from StringTable.
 */
package app.ui;

import java.util.Iterator;

public final class MapValueIterator2 implements Iterator, ListView2 {
    public final HashTrieIterator entryIterator;

    public MapValueIterator2(DefaultTint defaultTint) {
        Preconditions.checkIndex(defaultTint, 0);
        Object root = defaultTint.map;
        HashTrieConfig hashTrieConfig = defaultTint.config;
        this.entryIterator = new HashTrieIterator(root, hashTrieConfig);
    }

    @Override
    public final boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.entryIterator.next().value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException(StringTable.getString(19));
    }
}
