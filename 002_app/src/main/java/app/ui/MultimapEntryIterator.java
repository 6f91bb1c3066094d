/*
 * Walks the backing map of a MultimapBase and yields, for each key, a KeyValuesEntry holding the
 * key and the list that entryWrapper.wrap builds over that key's collection. next keeps the
 * current collection so that remove can delete the map entry, subtract the collection's size from
 * entryWrapper's running size, and clear it. remove throws an illegal-state exception when
 * isNotEmpty reports false for the kept collection.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MultimapEntryIterator implements Iterator {
    public Collection currentCollection;
    public final Iterator entryIterator;
    public final MultimapBase multimap;

    public MultimapEntryIterator(MultimapBase multimapBase) {
        this.multimap = multimapBase;
        this.entryIterator = CollectionUtils4.entriesIterator(multimapBase.map);
    }

    @Override
    public final boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        java.util.Map.Entry nextEntry = CollectionUtils4.nextEntry(this.entryIterator);
        // Remembered so that remove can later adjust the size count and clear this collection.
        this.currentCollection = (Collection) nextEntry.getValue();
        Object key = nextEntry.getKey();
        Collection collection = (Collection) nextEntry.getValue();
        List wrap = this.multimap.entryWrapper.wrap(key, collection);
        KeyValuesEntry result = new KeyValuesEntry();
        result.key = key;
        result.values = wrap;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    @Override
    public final void remove() {
        boolean hasCurrent = CollectionUtils4.isNotEmpty(this.currentCollection);
        String message = StringTable.getString(33);
        if (!hasCurrent) {
            throw CollectionUtils4.newIllegalState(message);
        }
        this.entryIterator.remove();
        // The size is subtracted before clear, because after clear the collection's size() would
        // be zero and the count would not change.
        this.multimap.entryWrapper.size -= this.currentCollection.size();
        this.currentCollection.clear();
        this.currentCollection = null;
    }
}
